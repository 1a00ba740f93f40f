/*
 * Binds the views of the text-translate screen layout to typed final fields, so callers reach each
 * widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up every required child by id in a fixed order. At the first one it cannot find, it
 * stops and throws with that id's resource name, so a returned instance always has every field
 * set. The nested shimmer section is wrapped in its own binding object rather than stored as a
 * plain view.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, since the constructor is private. Each field refers to a view
 * inside the single tree rooted at rootView, so holding an instance keeps that whole tree
 * reachable.
 */
public final class ActivityTxtTranslateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because the layout's
   * top element must be one for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adplaceholder;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bck;

  @NonNull
  public final ImageView btnspeakericon;

  @NonNull
  public final TextView btntranslate;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final CardView cardview3;

  @NonNull
  public final ImageView comparetext;

  @NonNull
  public final ImageView copyicon;

  @NonNull
  public final TextView copytxt;

  @NonNull
  public final ImageView deleteicon;

  @NonNull
  public final TextView deletetxt;

  @NonNull
  public final EditText edtTranslatetext;

  @NonNull
  public final EditText edtTypetext;

  @NonNull
  public final ImageView imgspeaktotext;

  @NonNull
  public final TextView inputCountryTv;

  @NonNull
  public final ImageView inputFlagIv;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final TextView outputCountryTv;

  @NonNull
  public final ImageView outputFlagIv;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView shareicon;

  @NonNull
  public final TextView sharetext;

  /**
   * Unlike the other fields, this is not a view but a nested binding built from the section found
   * under small_shimmer_layout, so that section's widgets are reached one level deeper, through
   * this object.
   */
  @NonNull
  public final SmallShimmerLayoutBinding smallShimmerLayout;

  @NonNull
  public final TextView speakertxt;

  @NonNull
  public final FrameLayout spinner1;

  @NonNull
  public final Spinner spinnerTxtFrom;

  @NonNull
  public final Spinner spinnerTxtTo;

  @NonNull
  public final ConstraintLayout spinners;

  @NonNull
  public final TextView textView;

  /**
   * Only stores the references; bind has already checked every argument for null, so no check is
   * repeated here.
   */
  private ActivityTxtTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adplaceholder, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView bck, @NonNull ImageView btnspeakericon, @NonNull TextView btntranslate,
      @NonNull CardView cardview2, @NonNull CardView cardview3, @NonNull ImageView comparetext,
      @NonNull ImageView copyicon, @NonNull TextView copytxt, @NonNull ImageView deleteicon,
      @NonNull TextView deletetxt, @NonNull EditText edtTranslatetext,
      @NonNull EditText edtTypetext, @NonNull ImageView imgspeaktotext,
      @NonNull TextView inputCountryTv, @NonNull ImageView inputFlagIv,
      @NonNull RelativeLayout mainLayout, @NonNull NativeAdLayout nativeAdContainer,
      @NonNull TextView outputCountryTv, @NonNull ImageView outputFlagIv,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView shareicon,
      @NonNull TextView sharetext, @NonNull SmallShimmerLayoutBinding smallShimmerLayout,
      @NonNull TextView speakertxt, @NonNull FrameLayout spinner1, @NonNull Spinner spinnerTxtFrom,
      @NonNull Spinner spinnerTxtTo, @NonNull ConstraintLayout spinners, @NonNull TextView textView) {
    this.rootView = rootView;
    this.adplaceholder = adplaceholder;
    this.appBarLayout = appBarLayout;
    this.bck = bck;
    this.btnspeakericon = btnspeakericon;
    this.btntranslate = btntranslate;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.comparetext = comparetext;
    this.copyicon = copyicon;
    this.copytxt = copytxt;
    this.deleteicon = deleteicon;
    this.deletetxt = deletetxt;
    this.edtTranslatetext = edtTranslatetext;
    this.edtTypetext = edtTypetext;
    this.imgspeaktotext = imgspeaktotext;
    this.inputCountryTv = inputCountryTv;
    this.inputFlagIv = inputFlagIv;
    this.mainLayout = mainLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.outputCountryTv = outputCountryTv;
    this.outputFlagIv = outputFlagIv;
    this.relativeLayout2 = relativeLayout2;
    this.shareicon = shareicon;
    this.sharetext = sharetext;
    this.smallShimmerLayout = smallShimmerLayout;
    this.speakertxt = speakertxt;
    this.spinner1 = spinner1;
    this.spinnerTxtFrom = spinnerTxtFrom;
    this.spinnerTxtTo = spinnerTxtTo;
    this.spinners = spinners;
    this.textView = textView;
  }

  /**
   * Returns the top of the inflated tree, the same view that was passed to bind, which is the view
   * to place on screen or attach to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element have no parent to build
   * layout params from and are not applied; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityTxtTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout params; attaching is
   * done separately below.
   */
  @NonNull
  public static ActivityTxtTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_txt_translate, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // fails with a NullPointerException. The view is added before bind runs, so if bind then
    // throws, the incomplete view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, but rootView itself must be a
   * ConstraintLayout, or the final cast throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityTxtTranslateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was
    // missing, and the code after the block relies on that to build the message.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the construction; only the
    // path that finds all views reaches the return inside it.
    missingId: {
      id = R.id.adplaceholder;
      // findChildViewById searches the children of rootView rather than matching rootView itself.
      // It returns null when nothing with the id is found or when the root is not a ViewGroup.
      FrameLayout adplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adplaceholder == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bck;
      ImageView bck = ViewBindings.findChildViewById(rootView, id);
      if (bck == null) {
        break missingId;
      }

      id = R.id.btnspeakericon;
      ImageView btnspeakericon = ViewBindings.findChildViewById(rootView, id);
      if (btnspeakericon == null) {
        break missingId;
      }

      id = R.id.btntranslate;
      TextView btntranslate = ViewBindings.findChildViewById(rootView, id);
      if (btntranslate == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.cardview3;
      CardView cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.comparetext;
      ImageView comparetext = ViewBindings.findChildViewById(rootView, id);
      if (comparetext == null) {
        break missingId;
      }

      id = R.id.copyicon;
      ImageView copyicon = ViewBindings.findChildViewById(rootView, id);
      if (copyicon == null) {
        break missingId;
      }

      id = R.id.copytxt;
      TextView copytxt = ViewBindings.findChildViewById(rootView, id);
      if (copytxt == null) {
        break missingId;
      }

      id = R.id.deleteicon;
      ImageView deleteicon = ViewBindings.findChildViewById(rootView, id);
      if (deleteicon == null) {
        break missingId;
      }

      id = R.id.deletetxt;
      TextView deletetxt = ViewBindings.findChildViewById(rootView, id);
      if (deletetxt == null) {
        break missingId;
      }

      id = R.id.edt_translatetext;
      EditText edtTranslatetext = ViewBindings.findChildViewById(rootView, id);
      if (edtTranslatetext == null) {
        break missingId;
      }

      id = R.id.edt_typetext;
      EditText edtTypetext = ViewBindings.findChildViewById(rootView, id);
      if (edtTypetext == null) {
        break missingId;
      }

      id = R.id.imgspeaktotext;
      ImageView imgspeaktotext = ViewBindings.findChildViewById(rootView, id);
      if (imgspeaktotext == null) {
        break missingId;
      }

      id = R.id.inputCountryTv;
      TextView inputCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (inputCountryTv == null) {
        break missingId;
      }

      id = R.id.inputFlagIv;
      ImageView inputFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (inputFlagIv == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.outputCountryTv;
      TextView outputCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (outputCountryTv == null) {
        break missingId;
      }

      id = R.id.outputFlagIv;
      ImageView outputFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (outputFlagIv == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.shareicon;
      ImageView shareicon = ViewBindings.findChildViewById(rootView, id);
      if (shareicon == null) {
        break missingId;
      }

      id = R.id.sharetext;
      TextView sharetext = ViewBindings.findChildViewById(rootView, id);
      if (sharetext == null) {
        break missingId;
      }

      id = R.id.small_shimmer_layout;
      // Looked up as a plain View because the included section is wrapped by its own binding
      // rather than stored directly.
      View small_shimmer_layout = ViewBindings.findChildViewById(rootView, id);
      if (small_shimmer_layout == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside this section and can throw for a view missing
      // there; that exception propagates out of this method unchanged.
      SmallShimmerLayoutBinding smallShimmerLayout = SmallShimmerLayoutBinding.bind(small_shimmer_layout);

      id = R.id.speakertxt;
      TextView speakertxt = ViewBindings.findChildViewById(rootView, id);
      if (speakertxt == null) {
        break missingId;
      }

      id = R.id.spinner1;
      FrameLayout spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner_txt_from;
      Spinner spinnerTxtFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxtFrom == null) {
        break missingId;
      }

      id = R.id.spinner_txt_To;
      Spinner spinnerTxtTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxtTo == null) {
        break missingId;
      }

      id = R.id.spinners;
      ConstraintLayout spinners = ViewBindings.findChildViewById(rootView, id);
      if (spinners == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityTxtTranslateBinding((ConstraintLayout) rootView, adplaceholder,
          appBarLayout, bck, btnspeakericon, btntranslate, cardview2, cardview3, comparetext,
          copyicon, copytxt, deleteicon, deletetxt, edtTranslatetext, edtTypetext, imgspeaktotext,
          inputCountryTv, inputFlagIv, mainLayout, nativeAdContainer, outputCountryTv, outputFlagIv,
          relativeLayout2, shareicon, sharetext, smallShimmerLayout, speakertxt, spinner1,
          spinnerTxtFrom, spinnerTxtTo, spinners, textView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/bck when the bck
    // view is missing, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported and later ids are not checked, so
    // fixing one missing view can reveal another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
