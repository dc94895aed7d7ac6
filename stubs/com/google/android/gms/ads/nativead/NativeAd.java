// Stand-in for Google Mobile Ads: the native ad type, which the app only declares.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
