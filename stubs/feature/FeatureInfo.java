// Stand-in for Play Services' Feature (a named, versioned API feature).
package feature;

public final class FeatureInfo {
    public final String name;
    public final long version;

    public FeatureInfo(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
