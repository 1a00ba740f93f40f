// com.google.android.gms.ads.nativead.MediaView: part of the Google Mobile Ads stand-in, which replaces
// com.google.android.gms:play-services-ads (an ad service not used here). No network: initialisation
// reports no adapters, every load succeeds at once on the main thread with a blank ad, and show()
// reports shown, then dismissed. Only the members the project calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** Shows a native ad's media; the stand-in only keeps the content it is given. */
public class MediaView extends FrameLayout {
  private MediaContent mediaContent;

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMediaContent(MediaContent mediaContent) {
    this.mediaContent = mediaContent;
  }
}
