// Stand-in for an obfuscated Mobile Ads class, only used as ProgressState's source type.
package com.google.android.gms.internal.ads;

public final class an1 {
}
