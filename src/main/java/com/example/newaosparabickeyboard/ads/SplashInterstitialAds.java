package com.example.newaosparabickeyboard.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The splash screen's interstitial, kept apart from the app's other one: a load keeps the ad until
 * it is shown; once shown it is dropped and the next one loads with the same ad unit.
 */
public class SplashInterstitialAds {
    public static final SplashInterstitialAds instance = new SplashInterstitialAds();

    private InterstitialAd interstitialAd;
    private String adUnitId;

    public static SplashInterstitialAds getInstance() {
        return instance;
    }

    public void loadGoogleSplashInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /** Shows the loaded ad; does nothing when none is loaded. */
    public void showGoogleSplashInterstitial(Activity activity, Context context) {
        if (interstitialAd == null) {
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                interstitialAd = null;
                AppOpenAd.isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppOpenAd.isShowingAd = false;
                loadGoogleSplashInterstitial(activity, adUnitId);
            }
        });
        interstitialAd.show(activity);
    }
}
