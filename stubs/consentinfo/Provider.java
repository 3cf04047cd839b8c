// Stand-in for the User Messaging Platform's provider.
package consentinfo;

public final class Provider {
    public final Object value;

    public Provider(Object value) {
        this.value = value;
    }

    public final Object get() {
        return value;
    }
}
