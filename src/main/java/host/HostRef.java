/*
 * Wraps an owner object in one final reference that is set at construction.
 */
package host;

public final class HostRef {

    public final Object owner;

    public HostRef(Object owner) {
        this.owner = owner;
    }
}
