/*
 * Binds the language list layout, whose root is a MaterialCardView, to its list, search field and
 * toolbar. inflate builds the layout and passes it to bind, which finds the three children by id
 * in order and throws naming the first one missing.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;
import com.google.android.material.card.MaterialCardView;

public final class BottomlistitemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView recylerviewlist;

  @NonNull
  public final SearchView searchviewlang;

  @NonNull
  public final Toolbar toolbar;

  private BottomlistitemsBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView recylerviewlist, @NonNull SearchView searchviewlang,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recylerviewlist = recylerviewlist;
    this.searchviewlang = searchviewlang;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomlistitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomlistitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the card itself is returned. It is added to parent
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomlistitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomlistitemsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, where id still holds the id that was not
    // found.
    missingId: {
      id = R.id.recylerviewlist;
      RecyclerView recylerviewlist = ViewBindings.findChildViewById(rootView, id);
      if (recylerviewlist == null) {
        break missingId;
      }

      id = R.id.searchviewlang;
      SearchView searchviewlang = ViewBindings.findChildViewById(rootView, id);
      if (searchviewlang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException even though all three children were found.
      return new BottomlistitemsBinding((MaterialCardView) rootView, recylerviewlist, searchviewlang,
          toolbar);
    }
    // Resolves the id to its resource name, of the form package:id/toolbar when the toolbar is
    // missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
