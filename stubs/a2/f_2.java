// Stand-in for Google Mobile Ads' AdRequest.Builder.
package a2;

import gms.RequestBuilder;

public final class f_2 extends RequestBuilder {
}
