// Stand-in for the User Messaging Platform's provider.
package consentinfo;

public final class Provider<T> {
    public final T value;

    public Provider(T value) {
        this.value = value;
    }

    public final T get() {
        return value;
    }
}
