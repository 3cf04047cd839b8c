// Stand-in for Google Mobile Ads' LoadAdError.
package gms;

public final class AdErrorInfo {
    public final Object message;

    public AdErrorInfo(String message) {
        this.message = message;
    }
}
