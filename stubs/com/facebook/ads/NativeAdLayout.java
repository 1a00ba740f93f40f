// com.facebook.ads.NativeAdLayout: stand-in for the Facebook Audience Network ad container view
// (com.facebook.android:audience-network-sdk), an ad service not used here. A plain FrameLayout
// that layouts can declare.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
  public NativeAdLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
