/*
 * Holds typed references to the activity_main views, found once by bind. Both inflate methods end
 * in bind, which looks the views up by id in field order and stops at the first one missing,
 * throwing with that id's resource name. The views with ids dr and shimmer_layout are wrapped in
 * their own bindings rather than kept as plain views. The private constructor means every instance
 * comes from a completed bind.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;

/**
 * References for the activity_main layout. The root DrawerLayout is also drawyerView, and dr and
 * shimmerLayout bind the included drawer menu and shimmer layouts.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adplaceholder;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final NavDrawerBinding dr;

  @NonNull
  public final DrawerLayout drawyerView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final TextView upgradePremiumBtn2;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adplaceholder,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull NavDrawerBinding dr,
      @NonNull DrawerLayout drawyerView, @NonNull ImageView menuIcon,
      @NonNull ShimmerLayoutBinding shimmerLayout, @NonNull TextView upgradePremiumBtn2) {
    this.rootView = rootView;
    this.adplaceholder = adplaceholder;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.dr = dr;
    this.drawyerView = drawyerView;
    this.menuIcon = menuIcon;
    this.shimmerLayout = shimmerLayout;
    this.upgradePremiumBtn2 = upgradePremiumBtn2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always gets the layout's own
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // Only a full pass reaches the return.
    missingId: {
      id = R.id.adplaceholder;
      FrameLayout adplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adplaceholder == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.dr;
      View dr = ViewBindings.findChildViewById(rootView, id);
      if (dr == null) {
        break missingId;
      }
      // NavDrawerBinding.bind checks the views inside the included layout and throws itself if one
      // is missing.
      NavDrawerBinding binding_dr = NavDrawerBinding.bind(dr);

      // No lookup is needed here: drawyerView is the root cast to DrawerLayout. A root of another
      // type fails with ClassCastException.
      DrawerLayout drawyerView = (DrawerLayout) rootView;

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The included shimmer layout is bound the same way and fails on its own missing views.
      ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.upgradePremiumBtn2;
      TextView upgradePremiumBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumBtn2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, adplaceholder, btn1, btn2, btn3, btn4,
          btn5, btn6, binding_dr, drawyerView, menuIcon, binding_shimmerLayout, upgradePremiumBtn2);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
