// Stand-in for Play Services' Api.ClientKey.
package keys;

public final class KeyToken {
    public final int id;

    public KeyToken(int id) {
        this.id = id;
    }
}
