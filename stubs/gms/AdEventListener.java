// Stand-in for Google Mobile Ads' AdListener: told when a banner fails to load.
package gms;

public abstract class AdEventListener {
    public void collapseBanner() {
    }
}
