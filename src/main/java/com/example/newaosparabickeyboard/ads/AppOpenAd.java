package com.example.newaosparabickeyboard.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.newaosparabickeyboard.ui.EmptyActivity;
import com.example.newaosparabickeyboard.ui.LaunchingActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Shows an app-open ad each time the app comes back to the foreground, over the activity then on
 * screen, except over the splash and while another full-screen ad shows. After one is dismissed
 * the next loads.
 */
public class AppOpenAd implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /** True while any full-screen ad of the app (app-open or interstitial) is on screen. */
    static boolean isShowingAd = false;

    private final Application application;
    private com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;
    private Activity currentActivity;

    public AppOpenAd(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    private void loadAd() {
        // Like every ad unit of the app, its id comes from Remote Config.
        String adUnitId = FirebaseRemoteConfig.getInstance().getString("app_open");
        com.google.android.gms.ads.appopen.AppOpenAd.load(application, adUnitId,
                new AdRequest.Builder().build(),
                new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    /** The app came to the foreground. */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (appOpenAd == null || isShowingAd || currentActivity instanceof LaunchingActivity
                || currentActivity instanceof EmptyActivity) {
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                loadAd();
            }
        });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
