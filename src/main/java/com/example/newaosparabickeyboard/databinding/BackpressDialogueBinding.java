/*
 * Binds the views of the back-press dialogue layout, whose root is a ConstraintLayout, to typed
 * final fields. inflate builds the layout and passes it to bind. bind looks up each required child
 * by id in a fixed order; it stops at the first absent one and throws with its resource name, and
 * otherwise builds the instance. The shimmer section is wrapped in a nested binding rather than
 * stored as a plain view.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;
import com.facebook.ads.NativeAdLayout;

public final class BackpressDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitbtn;

  @NonNull
  public final ImageView imageView;

  /**
   * A ConstraintLayout child distinct from the root; the root itself is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final TextView notnowbtn;

  @NonNull
  public final TextView ratebtn;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * A nested binding over the included shimmer section, giving access to that section's own views.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final FrameLayout splashAdplaceholder;

  @NonNull
  public final TextView txt;

  /**
   * Private; bind is the only caller, and it passes only non-null references.
   */
  private BackpressDialogueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitbtn,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layout,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull TextView notnowbtn,
      @NonNull TextView ratebtn, @NonNull RelativeLayout relativeLayout2,
      @NonNull ShimmerLayoutBinding shimmerLayout, @NonNull FrameLayout splashAdplaceholder,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.exitbtn = exitbtn;
    this.imageView = imageView;
    this.layout = layout;
    this.nativeAdContainer = nativeAdContainer;
    this.notnowbtn = notnowbtn;
    this.ratebtn = ratebtn;
    this.relativeLayout2 = relativeLayout2;
    this.shimmerLayout = shimmerLayout;
    this.splashAdplaceholder = splashAdplaceholder;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackpressDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpressDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens in the next step, so
    // the returned view is the layout root that bind expects. A null parent with attachToParent
    // set to true fails in addView.
    View root = inflater.inflate(R.layout.backpress_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackpressDialogueBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.exitbtn;
      TextView exitbtn = ViewBindings.findChildViewById(rootView, id);
      if (exitbtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.notnowbtn;
      TextView notnowbtn = ViewBindings.findChildViewById(rootView, id);
      if (notnowbtn == null) {
        break missingId;
      }

      id = R.id.ratebtn;
      TextView ratebtn = ViewBindings.findChildViewById(rootView, id);
      if (ratebtn == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Fetched as a plain View, then wrapped by ShimmerLayoutBinding.bind, which can throw in
      // turn if a view inside that section is missing.
      View shimmer_layout = ViewBindings.findChildViewById(rootView, id);
      if (shimmer_layout == null) {
        break missingId;
      }
      ShimmerLayoutBinding shimmerLayout = ShimmerLayoutBinding.bind(shimmer_layout);

      id = R.id.splash_adplaceholder;
      FrameLayout splashAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (splashAdplaceholder == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when all ten lookups in this method succeed; the cast fails with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new BackpressDialogueBinding((ConstraintLayout) rootView, exitbtn, imageView, layout,
          nativeAdContainer, notnowbtn, ratebtn, relativeLayout2, shimmerLayout, splashAdplaceholder,
          txt);
    }
    // Only the first missing id in lookup order is named. For example, if both exitbtn and txt
    // were absent, the message would name exitbtn, because its lookup comes first and breaks out
    // before txt is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
