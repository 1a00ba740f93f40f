/*
 * Wraps the setup_fragment_welcome layout with no child fields. The only check is that the root is
 * non-null and castable to ScrollView.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dev.garroren.florisboard.R;

public final class SetupFragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private SetupFragmentWelcomeBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false yields layout params without attaching. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.setup_fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupFragmentWelcomeBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this explicit check reports it by name
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SetupFragmentWelcomeBinding((ScrollView) rootView);
  }
}
