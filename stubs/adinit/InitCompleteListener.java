// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package adinit;

public interface InitCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
