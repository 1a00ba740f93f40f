// com.google.android.gms.ads.nativead.NativeAdView: part of the Google Mobile Ads stand-in, which replaces
// com.google.android.gms:play-services-ads (an ad service not used here). No network: initialisation
// reports no adapters, every load succeeds at once on the main thread with a blank ad, and show()
// reports shown, then dismissed. Only the members the project calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Root of a native ad layout: keeps the asset views registered with it and the ad. */
public class NativeAdView extends FrameLayout {
  private View headlineView;
  private View bodyView;
  private View callToActionView;
  private View iconView;
  private MediaView mediaView;
  private View starRatingView;
  private NativeAd nativeAd;

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setBodyView(View view) {
    bodyView = view;
  }

  public View getBodyView() {
    return bodyView;
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setIconView(View view) {
    iconView = view;
  }

  public View getIconView() {
    return iconView;
  }

  public void setMediaView(MediaView view) {
    mediaView = view;
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public void setStarRatingView(View view) {
    starRatingView = view;
  }

  public View getStarRatingView() {
    return starRatingView;
  }

  public void setNativeAd(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }
}
