// Stand-in for the User Messaging Platform's ConsentRequestParameters.
package s3;

public final class b_2 {
    public boolean a;
    public Object b;
    public Object c;
}
