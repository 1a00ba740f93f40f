// com.google.android.gms.ads.AdLoader: part of the Google Mobile Ads stand-in, which replaces
// com.google.android.gms:play-services-ads (an ad service not used here). No network: initialisation
// reports no adapters, every load succeeds at once on the main thread with a blank ad, and show()
// reports shown, then dismissed. Only the members the project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native ad request: loadAd hands a blank NativeAd to the forNativeAd listener on the main thread. */
public class AdLoader {
  private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;

  private AdLoader(Builder builder) {
    onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
  }

  public void loadAd(AdRequest adRequest) {
    new Handler(Looper.getMainLooper()).post(
        () -> onNativeAdLoadedListener.onNativeAdLoaded(new NativeAd()));
  }

  public static class Builder {
    private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;

    public Builder(Context context, String adUnitId) {
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
      this.onNativeAdLoadedListener = onNativeAdLoadedListener;
      return this;
    }

    public Builder withAdListener(AdListener adListener) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
