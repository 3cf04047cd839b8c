// Stand-in for Play Services' client-telemetry feature list.
package featureset;

import feature.FeatureInfo;

public final class TelemetryFeatures {
    public static final FeatureInfo primary = new FeatureInfo("CLIENT_TELEMETRY", 1);
    public static final FeatureInfo[] all = { primary };
}
