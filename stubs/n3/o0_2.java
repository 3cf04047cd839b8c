// Stand-in for the User Messaging Platform's provider.
package n3;

public final class o0_2 {
    public final Object value;

    public o0_2(Object value) {
        this.value = value;
    }

    public final Object a_4() {
        return value;
    }
}
