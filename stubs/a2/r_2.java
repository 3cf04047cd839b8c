// Stand-in for Google Mobile Ads' RequestConfiguration: -1 is unset.
package a2;

public final class r_2 {
    public int a = -1;
    public int b = -1;
}
