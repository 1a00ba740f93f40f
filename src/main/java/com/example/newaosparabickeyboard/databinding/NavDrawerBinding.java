/*
 * Holds typed references to the root LinearLayout and the seven TextView entries of the nav_drawer
 * layout. Both inflate overloads inflate R.layout.nav_drawer and pass the root to bind, which is
 * also the entry point for a view tree inflated elsewhere. bind looks up each child by id in a
 * fixed order and builds the binding only when all seven are present. The first absent id aborts
 * with a NullPointerException that names it. Every field is final and set once in the private
 * constructor, so a binding stays tied to the tree it was built from.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;

/**
 * References for the nav_drawer layout, the drawer menu included in activity_main.
 */
public final class NavDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedBackBtn;

  @NonNull
  public final TextView moreAppsBtn;

  @NonNull
  public final TextView prefencesBtn;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final TextView rateUsBtn;

  @NonNull
  public final TextView shareAppBtn;

  @NonNull
  public final TextView upgradePremiumBtn;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private NavDrawerBinding(@NonNull LinearLayout rootView, @NonNull TextView feedBackBtn,
      @NonNull TextView moreAppsBtn, @NonNull TextView prefencesBtn, @NonNull TextView privacyBtn,
      @NonNull TextView rateUsBtn, @NonNull TextView shareAppBtn,
      @NonNull TextView upgradePremiumBtn) {
    this.rootView = rootView;
    this.feedBackBtn = feedBackBtn;
    this.moreAppsBtn = moreAppsBtn;
    this.prefencesBtn = prefencesBtn;
    this.privacyBtn = privacyBtn;
    this.rateUsBtn = rateUsBtn;
    this.shareAppBtn = shareAppBtn;
    this.upgradePremiumBtn = upgradePremiumBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params; attaching happens separately below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the return.
    missingId: {
      id = R.id.feedBackBtn;
      TextView feedBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedBackBtn == null) {
        break missingId;
      }

      id = R.id.moreAppsBtn;
      TextView moreAppsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsBtn == null) {
        break missingId;
      }

      id = R.id.prefencesBtn;
      TextView prefencesBtn = ViewBindings.findChildViewById(rootView, id);
      if (prefencesBtn == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      TextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rateUsBtn;
      TextView rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.shareAppBtn;
      TextView shareAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAppBtn == null) {
        break missingId;
      }

      id = R.id.upgradePremiumBtn;
      TextView upgradePremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumBtn == null) {
        break missingId;
      }

      return new NavDrawerBinding((LinearLayout) rootView, feedBackBtn, moreAppsBtn, prefencesBtn,
          privacyBtn, rateUsBtn, shareAppBtn, upgradePremiumBtn);
    }
    // For example, if rateUsBtn is absent, id is R.id.rateUsBtn here and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
