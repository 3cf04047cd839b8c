// Stand-in for Google Mobile Ads' AdRequest; noFill makes every load of the stand-in fail, as a test sets it.
package gms;

public class AdRequestData {
    public static boolean noFill;
    public final RequestBuilder builder;

    public AdRequestData(RequestBuilder builder) {
        this.builder = builder;
    }
}
