// Stand-in for Facebook Audience Network: the native ad layout type, which the app only declares.
package com.facebook.ads;

public class NativeAdLayout {
}
