/*
 * Wraps the text input layout, whose LinearLayout root is exposed both through getRoot and as
 * textInput. inflate inflates that layout and calls bind. bind casts the root and looks up the
 * single required TextKeyboardView, throwing with the id's resource name if it is absent.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.ime.text.keyboard.TextKeyboardView;

/**
 * A view binding class for the text input layout.
 */
public final class TextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textInput;

  @NonNull
  public final TextKeyboardView textInputKeyboardView;

  /**
   * Private, so only bind builds instances. textInput and rootView always receive the same object.
   */
  private TextInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout textInput,
      @NonNull TextKeyboardView textInputKeyboardView) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.textInputKeyboardView = textInputKeyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, and parent only supplies
    // layout params. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout textInput = (LinearLayout) rootView;

      id = R.id.text_input_keyboard_view;
      TextKeyboardView textInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (textInputKeyboardView == null) {
        break missingId;
      }

      return new TextInputLayoutBinding((LinearLayout) rootView, textInput, textInputKeyboardView);
    }
    // Reached only when text_input_keyboard_view is absent under the root. The message then ends
    // with the package name followed by ":id/text_input_keyboard_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
