// Stand-in for Play Services' ClientSettings.
package internal;

public final class ClientConfig {
}
