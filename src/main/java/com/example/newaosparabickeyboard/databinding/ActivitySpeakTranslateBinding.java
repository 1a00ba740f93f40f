/*
 * Binds the views of the activity_speak_translate layout into one object whose public final fields
 * give typed access to them. Callers either call inflate, which inflates the layout and passes its
 * root to bind, or call bind on a view tree they already hold. bind looks up every required id
 * under the root in a fixed sequence, stops at the first one it cannot find, and throws a
 * NullPointerException naming that id; otherwise it hands every found view to the private
 * constructor. The included shimmer layout is stored as its own binding object rather than as a
 * raw view.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;
import com.google.android.material.appbar.AppBarLayout;

// viewbinding for speaktranslate
public final class ActivitySpeakTranslateBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which is typed as ConstraintLayout because
     * bind casts the root to that type before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adplaceholder;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView arrangeimg;

    @NonNull
    public final ImageView bck;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RecyclerView recyclerviewlist;

    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * Holds the nested binding returned by SmallShimmerLayoutBinding.bind for the view with id
     * small_shimmer_layout, not that view itself.
     */
    @NonNull
    public final SmallShimmerLayoutBinding smallShimmerLayout;

    @NonNull
    public final Space space1;

    @NonNull
    public final ConstraintLayout speakbg;

    @NonNull
    public final ImageView speakinput;

    @NonNull
    public final ImageView speakoutput;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView txtinput;

    @NonNull
    public final TextView txtoutput;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; each field is
     * assigned once here and never changes afterwards.
     */
    private ActivitySpeakTranslateBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adplaceholder, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView arrangeimg, @NonNull ImageView bck, @NonNull ConstraintLayout container,
            @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerviewlist,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull SmallShimmerLayoutBinding smallShimmerLayout, @NonNull Space space1,
            @NonNull ConstraintLayout speakbg, @NonNull ImageView speakinput,
            @NonNull ImageView speakoutput, @NonNull TextView textView, @NonNull TextView txtinput,
            @NonNull TextView txtoutput) {
        this.rootView = rootView;
        this.adplaceholder = adplaceholder;
        this.appBarLayout = appBarLayout;
        this.arrangeimg = arrangeimg;
        this.bck = bck;
        this.container = container;
        this.mainLayout = mainLayout;
        this.recyclerviewlist = recyclerviewlist;
        this.relativeLayout2 = relativeLayout2;
        this.smallShimmerLayout = smallShimmerLayout;
        this.space1 = space1;
        this.speakbg = speakbg;
        this.speakinput = speakinput;
        this.speakoutput = speakoutput;
        this.textView = textView;
        this.txtinput = txtinput;
        this.txtoutput = txtoutput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: the root is not attached
        // anywhere and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root; the
        // third argument is false, so attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.activity_speak_translate, parent, false);
        // addView is called on parent with no null check, so attachToParent true requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpeakTranslateBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // The labeled block gives every failed lookup one exit: break jumps past the return to the
        // code that reports the id. For example, if both bck and speakbg are absent, bck is
        // checked first, so its name is the one in the message.
        missingId: {
            id = R.id.adplaceholder;
            FrameLayout adplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (adplaceholder == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.arrangeimg;
            ImageView arrangeimg = ViewBindings.findChildViewById(rootView, id);
            if (arrangeimg == null) {
                break missingId;
            }

            id = R.id.bck;
            ImageView bck = ViewBindings.findChildViewById(rootView, id);
            if (bck == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.recyclerviewlist;
            RecyclerView recyclerviewlist = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewlist == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.small_shimmer_layout;
            // Fetched as a plain View and checked for null before wrapping, so a missing include
            // is reported by its id like any other view.
            View smallShimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallShimmerLayout == null) {
                break missingId;
            }
            // Any exception from the nested bind is not caught here and leaves this method
            // directly, without the id-naming message below.
            SmallShimmerLayoutBinding binding_smallShimmerLayout = SmallShimmerLayoutBinding.bind(smallShimmerLayout);

            id = R.id.space1;
            Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.speakbg;
            ConstraintLayout speakbg = ViewBindings.findChildViewById(rootView, id);
            if (speakbg == null) {
                break missingId;
            }

            id = R.id.speakinput;
            ImageView speakinput = ViewBindings.findChildViewById(rootView, id);
            if (speakinput == null) {
                break missingId;
            }

            id = R.id.speakoutput;
            ImageView speakoutput = ViewBindings.findChildViewById(rootView, id);
            if (speakoutput == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.txtinput;
            TextView txtinput = ViewBindings.findChildViewById(rootView, id);
            if (txtinput == null) {
                break missingId;
            }

            id = R.id.txtoutput;
            TextView txtoutput = ViewBindings.findChildViewById(rootView, id);
            if (txtoutput == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a root of any other type fails with
            // ClassCastException here even when every id was found.
            return new ActivitySpeakTranslateBinding((ConstraintLayout) rootView, adplaceholder,
                    appBarLayout, arrangeimg, bck, container, mainLayout, recyclerviewlist,
                    relativeLayout2, binding_smallShimmerLayout, space1, speakbg, speakinput,
                    speakoutput, textView, txtinput, txtoutput);
        }
        // Reached only through a break; id still holds the value set just before the failed
        // lookup, and getResourceName turns it into the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
