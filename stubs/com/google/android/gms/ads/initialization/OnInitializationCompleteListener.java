// com.google.android.gms.ads.initialization.OnInitializationCompleteListener: part of the Google Mobile Ads stand-in, which replaces
// com.google.android.gms:play-services-ads (an ad service not used here). No network: initialisation
// reports no adapters, every load succeeds at once on the main thread with a blank ad, and show()
// reports shown, then dismissed. Only the members the project calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus initializationStatus);
}
