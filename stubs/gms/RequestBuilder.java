// Stand-in for Google Mobile Ads' AdRequest.Builder.
package gms;

public class RequestBuilder {
}
