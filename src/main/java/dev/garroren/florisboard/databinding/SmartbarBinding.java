/*
 * Builds typed references to the views of the smartbar layout. Either inflate overload inflates
 * that layout and hands the root to bind. bind looks up eighteen required children by id and
 * passes them, with the root as a SmartbarView, to the private constructor. If any child is
 * missing, bind throws before a binding exists. All fields are final and set once, so a binding
 * always points at one fixed view tree.
 */
package dev.garroren.florisboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.garroren.florisboard.R;
import dev.garroren.florisboard.ime.core.FlorisViewFlipper;
import dev.garroren.florisboard.ime.text.keyboard.TextKeyboardView;
import dev.garroren.florisboard.ime.text.smartbar.CandidateView;
import dev.garroren.florisboard.ime.text.smartbar.SmartbarQuickActionButton;
import dev.garroren.florisboard.ime.text.smartbar.SmartbarView;

/**
 * A view binding class for the smartbar layout.
 */
public final class SmartbarBinding implements ViewBinding {
  /**
   * Holds the inflated layout root that getRoot returns. bind passes the same cast root for this
   * field and for the public smartbar field, so both refer to one object.
   */
  @NonNull
  private final SmartbarView rootView;

  /**
   * Each public child field below holds the view that bind found under the root by its id. Each is
   * non-null once construction finishes, because bind throws before calling the constructor if any
   * lookup fails.
   */
  @NonNull
  public final FlorisViewFlipper actionEndArea;

  @NonNull
  public final FlorisViewFlipper actionStartArea;

  @NonNull
  public final SmartbarQuickActionButton backButton;

  @NonNull
  public final CandidateView candidates;

  /**
   * clipboardCursorRow and numberRow share the TextKeyboardView type but are separate views, each
   * found through its own id.
   */
  @NonNull
  public final TextKeyboardView clipboardCursorRow;

  @NonNull
  public final FlorisViewFlipper mainArea;

  @NonNull
  public final TextKeyboardView numberRow;

  @NonNull
  public final SmartbarQuickActionButton privateModeButton;

  @NonNull
  public final SmartbarQuickActionButton quickActionMic;

  @NonNull
  public final SmartbarQuickActionButton quickActionOneHandedToggle;

  @NonNull
  public final SmartbarQuickActionButton quickActionOpenSettings;

  @NonNull
  public final SmartbarQuickActionButton quickActionOpenTheme;

  @NonNull
  public final SmartbarQuickActionButton quickActionOpenTranslation;

  @NonNull
  public final SmartbarQuickActionButton quickActionSwitchToEditingContext;

  @NonNull
  public final SmartbarQuickActionButton quickActionSwitchToMediaContext;

  @NonNull
  public final SmartbarQuickActionButton quickActionToggle;

  /**
   * The only ConstraintLayout field. bind still finds the quick action buttons by id from the
   * root, not through this container, so they are bound however deeply they are nested.
   */
  @NonNull
  public final ConstraintLayout quickActions;

  @NonNull
  public final SmartbarQuickActionButton quickCreateToggle;

  /**
   * Unlike the other public fields, this is not a looked-up child but the layout root itself, cast
   * in bind.
   */
  @NonNull
  public final SmartbarView smartbar;

  /**
   * The constructor is private, so instances come only from bind, which keeps the non-null
   * guarantee on every field.
   */
  private SmartbarBinding(@NonNull SmartbarView rootView, @NonNull FlorisViewFlipper actionEndArea,
      @NonNull FlorisViewFlipper actionStartArea, @NonNull SmartbarQuickActionButton backButton,
      @NonNull CandidateView candidates, @NonNull TextKeyboardView clipboardCursorRow,
      @NonNull FlorisViewFlipper mainArea, @NonNull TextKeyboardView numberRow,
      @NonNull SmartbarQuickActionButton privateModeButton,
      @NonNull SmartbarQuickActionButton quickActionMic,
      @NonNull SmartbarQuickActionButton quickActionOneHandedToggle,
      @NonNull SmartbarQuickActionButton quickActionOpenSettings,
      @NonNull SmartbarQuickActionButton quickActionOpenTheme,
      @NonNull SmartbarQuickActionButton quickActionOpenTranslation,
      @NonNull SmartbarQuickActionButton quickActionSwitchToEditingContext,
      @NonNull SmartbarQuickActionButton quickActionSwitchToMediaContext,
      @NonNull SmartbarQuickActionButton quickActionToggle,
      @NonNull ConstraintLayout quickActions,
      @NonNull SmartbarQuickActionButton quickCreateToggle, @NonNull SmartbarView smartbar) {
    this.rootView = rootView;
    this.actionEndArea = actionEndArea;
    this.actionStartArea = actionStartArea;
    this.backButton = backButton;
    this.candidates = candidates;
    this.clipboardCursorRow = clipboardCursorRow;
    this.mainArea = mainArea;
    this.numberRow = numberRow;
    this.privateModeButton = privateModeButton;
    this.quickActionMic = quickActionMic;
    this.quickActionOneHandedToggle = quickActionOneHandedToggle;
    this.quickActionOpenSettings = quickActionOpenSettings;
    this.quickActionOpenTheme = quickActionOpenTheme;
    this.quickActionOpenTranslation = quickActionOpenTranslation;
    this.quickActionSwitchToEditingContext = quickActionSwitchToEditingContext;
    this.quickActionSwitchToMediaContext = quickActionSwitchToMediaContext;
    this.quickActionToggle = quickActionToggle;
    this.quickActions = quickActions;
    this.quickCreateToggle = quickCreateToggle;
    this.smartbar = smartbar;
  }

  @Override
  @NonNull
  public SmartbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent. A non-null parent still supplies layout params, and attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.smartbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root instance that may just have been added to parent, so the binding
    // and the attached tree share views.
    return bind(root);
  }

  @NonNull
  public static SmartbarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing id. Only that id is reported, and
    // later ones are never checked.
    missingId: {
      id = R.id.action_end_area;
      FlorisViewFlipper actionEndArea = ViewBindings.findChildViewById(rootView, id);
      if (actionEndArea == null) {
        break missingId;
      }

      id = R.id.action_start_area;
      FlorisViewFlipper actionStartArea = ViewBindings.findChildViewById(rootView, id);
      if (actionStartArea == null) {
        break missingId;
      }

      id = R.id.back_button;
      SmartbarQuickActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.candidates;
      CandidateView candidates = ViewBindings.findChildViewById(rootView, id);
      if (candidates == null) {
        break missingId;
      }

      id = R.id.clipboard_cursor_row;
      TextKeyboardView clipboardCursorRow = ViewBindings.findChildViewById(rootView, id);
      if (clipboardCursorRow == null) {
        break missingId;
      }

      id = R.id.main_area;
      FlorisViewFlipper mainArea = ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.number_row;
      TextKeyboardView numberRow = ViewBindings.findChildViewById(rootView, id);
      if (numberRow == null) {
        break missingId;
      }

      id = R.id.private_mode_button;
      SmartbarQuickActionButton privateModeButton = ViewBindings.findChildViewById(rootView, id);
      if (privateModeButton == null) {
        break missingId;
      }

      id = R.id.quick_action_mic;
      SmartbarQuickActionButton quickActionMic = ViewBindings.findChildViewById(rootView, id);
      if (quickActionMic == null) {
        break missingId;
      }

      id = R.id.quick_action_one_handed_toggle;
      SmartbarQuickActionButton quickActionOneHandedToggle = ViewBindings.findChildViewById(rootView, id);
      if (quickActionOneHandedToggle == null) {
        break missingId;
      }

      id = R.id.quick_action_open_settings;
      SmartbarQuickActionButton quickActionOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (quickActionOpenSettings == null) {
        break missingId;
      }

      id = R.id.quick_action_open_theme;
      SmartbarQuickActionButton quickActionOpenTheme = ViewBindings.findChildViewById(rootView, id);
      if (quickActionOpenTheme == null) {
        break missingId;
      }

      id = R.id.quick_action_open_translation;
      SmartbarQuickActionButton quickActionOpenTranslation = ViewBindings.findChildViewById(rootView, id);
      if (quickActionOpenTranslation == null) {
        break missingId;
      }

      id = R.id.quick_action_switch_to_editing_context;
      SmartbarQuickActionButton quickActionSwitchToEditingContext = ViewBindings.findChildViewById(rootView, id);
      if (quickActionSwitchToEditingContext == null) {
        break missingId;
      }

      id = R.id.quick_action_switch_to_media_context;
      SmartbarQuickActionButton quickActionSwitchToMediaContext = ViewBindings.findChildViewById(rootView, id);
      if (quickActionSwitchToMediaContext == null) {
        break missingId;
      }

      id = R.id.quick_action_toggle;
      SmartbarQuickActionButton quickActionToggle = ViewBindings.findChildViewById(rootView, id);
      if (quickActionToggle == null) {
        break missingId;
      }

      id = R.id.quick_actions;
      ConstraintLayout quickActions = ViewBindings.findChildViewById(rootView, id);
      if (quickActions == null) {
        break missingId;
      }

      id = R.id.quick_create_toggle;
      SmartbarQuickActionButton quickCreateToggle = ViewBindings.findChildViewById(rootView, id);
      if (quickCreateToggle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a SmartbarView, for example when
      // bind is given the root of a different layout. This happens after all child lookups have
      // succeeded.
      SmartbarView smartbar = (SmartbarView) rootView;

      return new SmartbarBinding((SmartbarView) rootView, actionEndArea, actionStartArea,
          backButton, candidates, clipboardCursorRow, mainArea, numberRow, privateModeButton,
          quickActionMic, quickActionOneHandedToggle, quickActionOpenSettings, quickActionOpenTheme,
          quickActionOpenTranslation, quickActionSwitchToEditingContext,
          quickActionSwitchToMediaContext, quickActionToggle, quickActions, quickCreateToggle,
          smartbar);
    }
    // Example: if action_end_area and action_start_area are found but back_button is not, the
    // block exits with id equal to R.id.back_button. getResourceName then gives the package name
    // followed by ":id/back_button", and that full name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
