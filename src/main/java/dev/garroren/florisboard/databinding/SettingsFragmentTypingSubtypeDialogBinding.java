/*
 * Binds the settings_fragment_typing_subtype_dialog layout to typed fields. inflate builds the
 * view tree and hands it to bind, which looks up the language, currency set and layout spinners
 * plus the error text view by id. bind then passes them, with the root cast to NestedScrollView,
 * to the private constructor. Every field is final and set once, so a binding only ever refers to
 * the views found at bind time. Whether callers inflate a fresh tree or bind an existing one, both
 * paths run the same id checks, so a layout lacking any required id throws instead of yielding a
 * partial binding.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;

public final class SettingsFragmentTypingSubtypeDialogBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot, which returns it typed as NestedScrollView
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatSpinner charactersLayoutSpinner;

  @NonNull
  public final AppCompatSpinner currencySetSpinner;

  @NonNull
  public final TextView errorBox;

  @NonNull
  public final AppCompatSpinner languageSpinner;

  @NonNull
  public final AppCompatSpinner numericAdvancedLayoutSpinner;

  @NonNull
  public final AppCompatSpinner numericLayoutSpinner;

  @NonNull
  public final AppCompatSpinner numericRowLayoutSpinner;

  @NonNull
  public final AppCompatSpinner phone2LayoutSpinner;

  @NonNull
  public final AppCompatSpinner phoneLayoutSpinner;

  @NonNull
  public final AppCompatSpinner symbols2LayoutSpinner;

  @NonNull
  public final AppCompatSpinner symbolsLayoutSpinner;

  private SettingsFragmentTypingSubtypeDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatSpinner charactersLayoutSpinner,
      @NonNull AppCompatSpinner currencySetSpinner, @NonNull TextView errorBox,
      @NonNull AppCompatSpinner languageSpinner,
      @NonNull AppCompatSpinner numericAdvancedLayoutSpinner,
      @NonNull AppCompatSpinner numericLayoutSpinner,
      @NonNull AppCompatSpinner numericRowLayoutSpinner,
      @NonNull AppCompatSpinner phone2LayoutSpinner, @NonNull AppCompatSpinner phoneLayoutSpinner,
      @NonNull AppCompatSpinner symbols2LayoutSpinner,
      @NonNull AppCompatSpinner symbolsLayoutSpinner) {
    this.rootView = rootView;
    this.charactersLayoutSpinner = charactersLayoutSpinner;
    this.currencySetSpinner = currencySetSpinner;
    this.errorBox = errorBox;
    this.languageSpinner = languageSpinner;
    this.numericAdvancedLayoutSpinner = numericAdvancedLayoutSpinner;
    this.numericLayoutSpinner = numericLayoutSpinner;
    this.numericRowLayoutSpinner = numericRowLayoutSpinner;
    this.phone2LayoutSpinner = phone2LayoutSpinner;
    this.phoneLayoutSpinner = phoneLayoutSpinner;
    this.symbols2LayoutSpinner = symbols2LayoutSpinner;
    this.symbolsLayoutSpinner = symbolsLayoutSpinner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static SettingsFragmentTypingSubtypeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentTypingSubtypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attachment is
    // handled separately below, which is why attachToRoot is always false here.
    View root = inflater.inflate(R.layout.settings_fragment_typing_subtype_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentTypingSubtypeDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves the labeled block on the first null, in the order listed. If both
    // error_box and language_spinner were absent, only error_box would be reported, since it is
    // checked first.
    missingId: {
      id = R.id.characters_layout_spinner;
      AppCompatSpinner charactersLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (charactersLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.currency_set_spinner;
      AppCompatSpinner currencySetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySetSpinner == null) {
        break missingId;
      }

      id = R.id.error_box;
      TextView errorBox = ViewBindings.findChildViewById(rootView, id);
      if (errorBox == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      AppCompatSpinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.numeric_advanced_layout_spinner;
      AppCompatSpinner numericAdvancedLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numericAdvancedLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.numeric_layout_spinner;
      AppCompatSpinner numericLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numericLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.numeric_row_layout_spinner;
      AppCompatSpinner numericRowLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numericRowLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.phone2_layout_spinner;
      AppCompatSpinner phone2LayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phone2LayoutSpinner == null) {
        break missingId;
      }

      id = R.id.phone_layout_spinner;
      AppCompatSpinner phoneLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.symbols2_layout_spinner;
      AppCompatSpinner symbols2LayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (symbols2LayoutSpinner == null) {
        break missingId;
      }

      id = R.id.symbols_layout_spinner;
      AppCompatSpinner symbolsLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (symbolsLayoutSpinner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a NestedScrollView.
      return new SettingsFragmentTypingSubtypeDialogBinding((NestedScrollView) rootView,
          charactersLayoutSpinner, currencySetSpinner, errorBox, languageSpinner,
          numericAdvancedLayoutSpinner, numericLayoutSpinner, numericRowLayoutSpinner,
          phone2LayoutSpinner, phoneLayoutSpinner, symbols2LayoutSpinner, symbolsLayoutSpinner);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
