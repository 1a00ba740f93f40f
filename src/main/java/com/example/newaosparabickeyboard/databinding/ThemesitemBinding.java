/*
 * Binds the themesitem layout: its LinearLayout root, the btn_apply TextView and the ivThemes
 * ImageView. The inflate overloads inflate R.layout.themesitem and pass the root to bind, which
 * resolves both children by id and builds the binding only if both exist. A missing child raises a
 * NullPointerException carrying its resource name.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;

/**
 * References for the themesitem layout, one theme row of the theme gallery.
 */
public final class ThemesitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView ivThemes;

  private ThemesitemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull ImageView ivThemes) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivThemes = ivThemes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row root, not parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.themesitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_apply, then ivThemes; the first that returns null breaks out with id naming
    // it.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivThemes;
      ImageView ivThemes = ViewBindings.findChildViewById(rootView, id);
      if (ivThemes == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ThemesitemBinding((LinearLayout) rootView, btnApply, ivThemes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
