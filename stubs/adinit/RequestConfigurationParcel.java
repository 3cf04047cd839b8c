// Stand-in for Google Mobile Ads' RequestConfigurationParcel.
package adinit;

import gms.RequestConfiguration;

/**
 * Not Parcelable here, unlike the SDK's class.
 */
public final class RequestConfigurationParcel {
    public final RequestConfiguration configuration;

    public RequestConfigurationParcel(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
