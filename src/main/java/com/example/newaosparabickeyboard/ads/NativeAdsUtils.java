/*
 * Fills a caller's FrameLayout with a native ad. Each public method supplies an AdViewFactory and
 * hands it to load, which drives the shimmer and the placeholder's visibility and, once an ad
 * arrives, swaps the factory's view into the placeholder. The big and splash methods share one
 * ad_unified factory. The small one builds small_ad, which shows a body but no star rating. The
 * static helpers fill and show each asset view the ad supplies and hide the rest. The class keeps
 * no fields, so its one instance can serve several placeholders at once.
 */
package com.example.newaosparabickeyboard.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.newaosparabickeyboard.databinding.AdUnifiedBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import dev.garroren.florisboard.databinding.SmallAdBinding;

/**
 * Native ads shown in a placeholder: the shimmer runs while the ad loads, then the filled ad view
 * takes the placeholder's place. A failed load hides both.
 */
public class NativeAdsUtils {
    public static final NativeAdsUtils instance = new NativeAdsUtils();

    public static NativeAdsUtils getInstance() {
        return instance;
    }

    /** The big ad, in the ad_unified layout. */
    public void loadCustomNativeAds(String adUnitId, Activity activity, Context context,
                                    FrameLayout placeholder, ShimmerFrameLayout shimmer) {
        loadUnified(adUnitId, activity, context, placeholder, shimmer);
    }

    /** The splash screen's ad, in the same layout as the big one. */
    public void loadCustomSplashNativeAds(String adUnitId, Activity activity, Context context,
                                          FrameLayout placeholder, ShimmerFrameLayout shimmer) {
        loadUnified(adUnitId, activity, context, placeholder, shimmer);
    }

    /** The small ad, in the small_ad layout. */
    public void loadCustomSmallNativeAds(String adUnitId, Activity activity, Context context,
                                         FrameLayout placeholder, ShimmerFrameLayout shimmer) {
        load(adUnitId, activity, context, placeholder, shimmer, nativeAd -> {
            // placeholder is passed only so the layout gets its layout params. load adds the view
            // to it afterwards.
            SmallAdBinding binding = SmallAdBinding.inflate(activity.getLayoutInflater(), placeholder, false);
            NativeAdView adView = binding.getRoot();
            adView.setHeadlineView(binding.adHeadline);
            adView.setBodyView(binding.adBody);
            adView.setCallToActionView(binding.adCallToAction);
            adView.setIconView(binding.adAppIcon);
            adView.setMediaView(binding.adMedia);
            showText(adView.getHeadlineView(), nativeAd.getHeadline());
            showText(adView.getBodyView(), nativeAd.getBody());
            showText(adView.getCallToActionView(), nativeAd.getCallToAction());
            showIcon(adView.getIconView(), nativeAd.getIcon());
            showMedia(adView, nativeAd.getMediaContent());
            // setNativeAd comes last, after every asset view has been registered and filled.
            adView.setNativeAd(nativeAd);
            return adView;
        });
    }

    /**
     * Serves both the big and the splash ad, which differ only by the ad unit passed in.
     */
    private void loadUnified(String adUnitId, Activity activity, Context context,
                             FrameLayout placeholder, ShimmerFrameLayout shimmer) {
        load(adUnitId, activity, context, placeholder, shimmer, nativeAd -> {
            AdUnifiedBinding binding = AdUnifiedBinding.inflate(activity.getLayoutInflater(), placeholder, false);
            NativeAdView adView = binding.getRoot();
            adView.setHeadlineView(binding.adHeadline);
            adView.setCallToActionView(binding.adCallToAction);
            adView.setIconView(binding.adAppIcon);
            adView.setMediaView(binding.adMedia);
            adView.setStarRatingView(binding.adStars);
            showText(adView.getHeadlineView(), nativeAd.getHeadline());
            showText(adView.getCallToActionView(), nativeAd.getCallToAction());
            showIcon(adView.getIconView(), nativeAd.getIcon());
            showMedia(adView, nativeAd.getMediaContent());
            // A null rating hides the bar instead of showing zero stars.
            Double starRating = nativeAd.getStarRating();
            if (starRating == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(starRating.floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);
            return adView;
        });
    }

    /** Builds the ad view for a loaded ad. */
    private interface AdViewFactory {
        NativeAdView create(NativeAd nativeAd);
    }

    private void load(String adUnitId, Activity activity, Context context, FrameLayout placeholder,
                      ShimmerFrameLayout shimmer, AdViewFactory factory) {
        // The shimmer shows at once; only the two load callbacks stop it.
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        // The loader uses context, while inflation and the closing check use activity.
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAd -> {
                    // The screen may have closed while the ad loaded.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    // Reached only while the activity is alive, so the factory never inflates for
                    // a closed screen.
                    NativeAdView adView = factory.create(nativeAd);
                    // removeAllViews clears whatever the placeholder held before, such as an
                    // earlier ad, so one ad view sits in it.
                    placeholder.removeAllViews();
                    placeholder.addView(adView);
                    placeholder.setVisibility(View.VISIBLE);
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Nothing is added on failure; shimmer and placeholder both end GONE.
                        shimmer.stopShimmer();
                        shimmer.setVisibility(View.GONE);
                        placeholder.setVisibility(View.GONE);
                    }
                })
                .build();
        // Each call starts a new request. Nothing here cancels an earlier one aimed at the same
        // placeholder.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A non-null text requires the view to be a TextView; null hides the view.
     */
    private static void showText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-null icon requires the view to be an ImageView; null hides the view.
     */
    private static void showIcon(View view, NativeAd.Image icon) {
        if (icon == null) {
            view.setVisibility(View.GONE);
        } else {
            ((ImageView) view).setImageDrawable(icon.getDrawable());
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The factory must have set the media view on adView before this runs.
     */
    private static void showMedia(NativeAdView adView, MediaContent mediaContent) {
        if (mediaContent == null) {
            adView.getMediaView().setVisibility(View.GONE);
        } else {
            adView.getMediaView().setMediaContent(mediaContent);
            adView.getMediaView().setVisibility(View.VISIBLE);
        }
    }
}
