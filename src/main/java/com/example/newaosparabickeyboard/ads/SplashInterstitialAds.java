package com.example.newaosparabickeyboard.ads;

import android.app.Activity;
import android.content.Context;

/**
 * The splash screen's interstitial, kept apart from the app's other one but loaded and shown the
 * same way.
 */
public class SplashInterstitialAds {
    public static final SplashInterstitialAds instance = new SplashInterstitialAds();

    private final InterstitialAds interstitialAds = new InterstitialAds();

    public static SplashInterstitialAds getInstance() {
        return instance;
    }

    public void loadGoogleSplashInterstitial(Activity activity, String adUnitId) {
        interstitialAds.loadGoogleInterstitial(activity, adUnitId);
    }

    /** Shows the loaded ad; does nothing when none is loaded. */
    public void showGoogleSplashInterstitial(Activity activity, Context context) {
        interstitialAds.showGoogleInterstitial(activity, context);
    }
}
