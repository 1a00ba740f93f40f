/*
 * Gives typed access to the activity_setting views. The inflate methods create the layout under
 * its ConstraintLayout root, and bind finds each child by id in field order. The first missing
 * view aborts the whole binding with an exception naming it. The view with id large_shimmer_layout
 * is an included layout, so it gets its own ShimmerLayoutBinding instead of a plain reference.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;

/**
 * References for the activity_setting layout, the keyboard setup steps.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adplaceholder;

  @NonNull
  public final ImageView enablekeyboardimage;

  @NonNull
  public final Button imageView4;

  @NonNull
  public final Button imageView5;

  @NonNull
  public final ShimmerLayoutBinding largeShimmerLayout;

  @NonNull
  public final ImageView switchkeyobardimage;

  @NonNull
  public final TextView textView2;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adplaceholder, @NonNull ImageView enablekeyboardimage,
      @NonNull Button imageView4, @NonNull Button imageView5,
      @NonNull ShimmerLayoutBinding largeShimmerLayout, @NonNull ImageView switchkeyobardimage,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adplaceholder = adplaceholder;
    this.enablekeyboardimage = enablekeyboardimage;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.largeShimmerLayout = largeShimmerLayout;
    this.switchkeyobardimage = switchkeyobardimage;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached below, so the view bound is the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break leaves the block with id naming the missing
    // view, and only a full pass reaches the constructor.
    missingId: {
      id = R.id.adplaceholder;
      FrameLayout adplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adplaceholder == null) {
        break missingId;
      }

      id = R.id.enablekeyboardimage;
      ImageView enablekeyboardimage = ViewBindings.findChildViewById(rootView, id);
      if (enablekeyboardimage == null) {
        break missingId;
      }

      id = R.id.imageView4;
      Button imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      Button imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.large_shimmer_layout;
      View largeShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeShimmerLayout == null) {
        break missingId;
      }
      // ShimmerLayoutBinding.bind runs its own id checks inside the included layout, so a gap
      // there throws from that call.
      ShimmerLayoutBinding binding_largeShimmerLayout = ShimmerLayoutBinding.bind(largeShimmerLayout);

      id = R.id.switchkeyobardimage;
      ImageView switchkeyobardimage = ViewBindings.findChildViewById(rootView, id);
      if (switchkeyobardimage == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if bind is given a root of another type.
      return new ActivitySettingBinding((ConstraintLayout) rootView, adplaceholder,
          enablekeyboardimage, imageView4, imageView5, binding_largeShimmerLayout,
          switchkeyobardimage, textView2);
    }
    // getResourceName gives the missing id's package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
