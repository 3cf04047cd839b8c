// Stand-in for Play Services' TelemetryLoggingOptions.
package internal;

import apiclient.ClientOptions;

public final class TelemetryConfig implements ClientOptions {
    public final String apiName;

    public TelemetryConfig(String apiName) {
        this.apiName = apiName;
    }
}
