// Stand-in for Google Mobile Ads' RequestConfigurationParcel.
package h2;

import a2.r_2;

public final class v2_2 {
    public final r_2 configuration;

    public v2_2(r_2 configuration) {
        this.configuration = configuration;
    }
}
