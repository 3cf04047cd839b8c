// Stand-in for Google Mobile Ads' RequestConfigurationParcel.
package h2;

import gms.RequestConfiguration;

public final class v2_2 {
    public final RequestConfiguration configuration;

    public v2_2(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
