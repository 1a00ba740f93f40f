/*
 * Binds the shimmer_native_ad layout to typed fields: a ShimmerFrameLayout root holding an app
 * icon, a headline, a call-to-action button and two text views. inflate builds the tree and calls
 * bind. bind finds each child by id and stops at the first missing one with an exception naming
 * it. The root fills two slots: getRoot and the shimmerNativeKeyboardLayout field both return the
 * same ShimmerFrameLayout object.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.garroren.florisboard.R;

public final class ShimmerNativeAdBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView adAppIconS;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadlineS;

  /**
   * This is the same object as rootView; it is public, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerNativeKeyboardLayout;

  @NonNull
  public final TextView txtAdS;

  @NonNull
  public final TextView txtH;

  private ShimmerNativeAdBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView adAppIconS, @NonNull Button adCallToAction,
      @NonNull TextView adHeadlineS, @NonNull ShimmerFrameLayout shimmerNativeKeyboardLayout,
      @NonNull TextView txtAdS, @NonNull TextView txtH) {
    this.rootView = rootView;
    this.adAppIconS = adAppIconS;
    this.adCallToAction = adCallToAction;
    this.adHeadlineS = adHeadlineS;
    this.shimmerNativeKeyboardLayout = shimmerNativeKeyboardLayout;
    this.txtAdS = txtAdS;
    this.txtH = txtH;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.shimmer_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeAdBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure message can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ad_app_icon_s;
      ImageView adAppIconS = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconS == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline_s;
      TextView adHeadlineS = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineS == null) {
        break missingId;
      }

      // There is no lookup or null check here because this slot is the root, cast directly. It can
      // never be the reported missing id, but a root of another type throws ClassCastException.
      ShimmerFrameLayout shimmerNativeKeyboardLayout = (ShimmerFrameLayout) rootView;

      id = R.id.txtAd_s;
      TextView txtAdS = ViewBindings.findChildViewById(rootView, id);
      if (txtAdS == null) {
        break missingId;
      }

      id = R.id.txt_h;
      TextView txtH = ViewBindings.findChildViewById(rootView, id);
      if (txtH == null) {
        break missingId;
      }

      return new ShimmerNativeAdBinding((ShimmerFrameLayout) rootView, adAppIconS, adCallToAction,
          adHeadlineS, shimmerNativeKeyboardLayout, txtAdS, txtH);
    }
    // Resolves the saved id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
