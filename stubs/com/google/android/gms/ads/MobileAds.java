// com.google.android.gms.ads.MobileAds: part of the Google Mobile Ads stand-in, which replaces
// com.google.android.gms:play-services-ads (an ad service not used here). No network: initialisation
// reports no adapters, every load succeeds at once on the main thread with a blank ad, and show()
// reports shown, then dismissed. Only the members the project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

/** Initialisation completes on the main thread with an empty adapter map. */
public class MobileAds {
  private static float appVolume = 1f;

  private MobileAds() {
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    new Handler(Looper.getMainLooper()).post(
        () -> listener.onInitializationComplete(Collections::emptyMap));
  }

  public static void setAppVolume(float volume) {
    appVolume = volume;
  }
}
