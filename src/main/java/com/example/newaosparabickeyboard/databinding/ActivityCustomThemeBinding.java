/*
 * Builds and holds every view of the activity_custom_theme layout, including a nested binding for
 * the included shimmer layout. inflate creates the tree and hands its root to bind. bind looks up
 * each required child by id in a fixed order, wraps the included layout in its own binding, and
 * returns one object exposing all of them. The first missing id stops bind with an exception, so a
 * returned instance never has a null field.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCustomThemeBinding implements ViewBinding {
    
    public final FrameLayout adplaceholder;

    
    public final AppBarLayout appBarLayout;

    
    public final RecyclerView backgroundRecyclerview;

    
    public final ImageView bck;

    
    public final ImageView btn1;

    
    public final ImageView btn2;

    
    public final ImageView btn3;

    
    public final ImageView btn4;

    
    public final ImageView btn5;

    
    public final RecyclerView fontRecyclerview;

    
    public final View fontline;

    
    public final EditText input;

    
    public final RecyclerView keyRecyclerview;

    
    public final EditText keyview;

    
    public final RelativeLayout mainLayout;

    /**
     * Unlike the other fields, this is not looked up by id. bind fills it with the root view
     * itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout parent;

    
    public final ConstraintLayout relativeLayout2;

    
    /**
     * Holds a binding object rather than a view; the views inside the included layout are reached
     * through this object's own fields.
     */
    public final SmallShimmerLayoutBinding smalllShimmerLayout;

    
    public final RecyclerView soundRecyclerview;

    
    public final View soundline;

    
    public final View styleline;

    
    public final LinearLayout tabLayout;

    
    public final TextView textView22;

    
    public final View walpaperline;

    private final ConstraintLayout rootView;

    /**
     * Only stores references. The constructor is private, so every instance comes through bind,
     * which has already checked each looked-up field against null.
     */
    private ActivityCustomThemeBinding(ConstraintLayout rootView, FrameLayout adplaceholder,
            AppBarLayout appBarLayout, RecyclerView backgroundRecyclerview, ImageView bck,
            ImageView btn1, ImageView btn2, ImageView btn3, ImageView btn4, ImageView btn5,
            RecyclerView fontRecyclerview, View fontline, EditText input,
            RecyclerView keyRecyclerview, EditText keyview, RelativeLayout mainLayout,
            ConstraintLayout parent, ConstraintLayout relativeLayout2,
            SmallShimmerLayoutBinding smalllShimmerLayout, RecyclerView soundRecyclerview,
            View soundline, View styleline, LinearLayout tabLayout, TextView textView22,
            View walpaperline) {
        this.rootView = rootView;
        this.adplaceholder = adplaceholder;
        this.appBarLayout = appBarLayout;
        this.backgroundRecyclerview = backgroundRecyclerview;
        this.bck = bck;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.fontRecyclerview = fontRecyclerview;
        this.fontline = fontline;
        this.input = input;
        this.keyRecyclerview = keyRecyclerview;
        this.keyview = keyview;
        this.mainLayout = mainLayout;
        this.parent = parent;
        this.relativeLayout2 = relativeLayout2;
        this.smalllShimmerLayout = smalllShimmerLayout;
        this.soundRecyclerview = soundRecyclerview;
        this.soundline = soundline;
        this.styleline = styleline;
        this.tabLayout = tabLayout;
        this.textView22 = textView22;
        this.walpaperline = walpaperline;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root therefore gets no layout params from a container, and
        // nothing is attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to build layout params for the root. Attaching
        // happens through addView, so bind still receives the inflated root and not the parent. A
        // null parent with attachToParent true throws when addView is called.
        View root = inflater.inflate(R.layout.activity_custom_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomThemeBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup stores its id and breaks out of this labelled block, skipping every
        // later lookup. The code after the block then turns that id into an exception message. For
        // example, if the first nine lookups succeed and fontline is missing, id holds
        // R.id.fontline and no later view is searched.
        missingId: {
            FrameLayout adplaceholder = ViewBindings.findChildViewById(rootView, R.id.adplaceholder);
            if (adplaceholder == null) {
                id = R.id.adplaceholder;
                break missingId;
            }
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout == null) {
                id = R.id.appBarLayout;
                break missingId;
            }
            RecyclerView backgroundRecyclerview = ViewBindings.findChildViewById(rootView, R.id.background_recyclerview);
            if (backgroundRecyclerview == null) {
                id = R.id.background_recyclerview;
                break missingId;
            }
            ImageView bck = ViewBindings.findChildViewById(rootView, R.id.bck);
            if (bck == null) {
                id = R.id.bck;
                break missingId;
            }
            ImageView btn1 = ViewBindings.findChildViewById(rootView, R.id.btn1);
            if (btn1 == null) {
                id = R.id.btn1;
                break missingId;
            }
            ImageView btn2 = ViewBindings.findChildViewById(rootView, R.id.btn2);
            if (btn2 == null) {
                id = R.id.btn2;
                break missingId;
            }
            ImageView btn3 = ViewBindings.findChildViewById(rootView, R.id.btn3);
            if (btn3 == null) {
                id = R.id.btn3;
                break missingId;
            }
            ImageView btn4 = ViewBindings.findChildViewById(rootView, R.id.btn4);
            if (btn4 == null) {
                id = R.id.btn4;
                break missingId;
            }
            ImageView btn5 = ViewBindings.findChildViewById(rootView, R.id.btn5);
            if (btn5 == null) {
                id = R.id.btn5;
                break missingId;
            }
            RecyclerView fontRecyclerview = ViewBindings.findChildViewById(rootView, R.id.font_recyclerview);
            if (fontRecyclerview == null) {
                id = R.id.font_recyclerview;
                break missingId;
            }
            View fontline = ViewBindings.findChildViewById(rootView, R.id.fontline);
            if (fontline == null) {
                id = R.id.fontline;
                break missingId;
            }
            EditText input = ViewBindings.findChildViewById(rootView, R.id.input);
            if (input == null) {
                id = R.id.input;
                break missingId;
            }
            RecyclerView keyRecyclerview = ViewBindings.findChildViewById(rootView, R.id.key_recyclerview);
            if (keyRecyclerview == null) {
                id = R.id.key_recyclerview;
                break missingId;
            }
            EditText keyview = ViewBindings.findChildViewById(rootView, R.id.keyview);
            if (keyview == null) {
                id = R.id.keyview;
                break missingId;
            }
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
            if (mainLayout == null) {
                id = R.id.mainLayout;
                break missingId;
            }
            // Needs no null check because it is the root itself. The cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout parent = (ConstraintLayout) rootView;
            ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout2);
            if (relativeLayout2 == null) {
                id = R.id.relativeLayout2;
                break missingId;
            }
            // Looked up as a plain View because the id belongs to an included layout; only its
            // presence is checked here.
            View smalllShimmerLayout = ViewBindings.findChildViewById(rootView, R.id.smalll_shimmer_layout);
            if (smalllShimmerLayout == null) {
                id = R.id.smalll_shimmer_layout;
                break missingId;
            }
            // Wrapping happens before the remaining lookups. Any exception from the nested bind
            // therefore surfaces before the views below are searched.
            SmallShimmerLayoutBinding binding_smalllShimmerLayout = SmallShimmerLayoutBinding.bind(smalllShimmerLayout);
            RecyclerView soundRecyclerview = ViewBindings.findChildViewById(rootView, R.id.sound_recyclerview);
            if (soundRecyclerview == null) {
                id = R.id.sound_recyclerview;
                break missingId;
            }
            View soundline = ViewBindings.findChildViewById(rootView, R.id.soundline);
            if (soundline == null) {
                id = R.id.soundline;
                break missingId;
            }
            View styleline = ViewBindings.findChildViewById(rootView, R.id.styleline);
            if (styleline == null) {
                id = R.id.styleline;
                break missingId;
            }
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                id = R.id.tab_layout;
                break missingId;
            }
            TextView textView22 = ViewBindings.findChildViewById(rootView, R.id.textView22);
            if (textView22 == null) {
                id = R.id.textView22;
                break missingId;
            }
            View walpaperline = ViewBindings.findChildViewById(rootView, R.id.walpaperline);
            if (walpaperline == null) {
                id = R.id.walpaperline;
                break missingId;
            }
            // All locals are non-null at this point, because each lookup above either succeeded or
            // left the block.
            return new ActivityCustomThemeBinding((ConstraintLayout) rootView, adplaceholder,
                    appBarLayout, backgroundRecyclerview, bck, btn1, btn2, btn3, btn4, btn5,
                    fontRecyclerview, fontline, input, keyRecyclerview, keyview, mainLayout, parent,
                    relativeLayout2, binding_smalllShimmerLayout, soundRecyclerview, soundline, styleline,
                    tabLayout, textView22, walpaperline);
        }
        // getResourceName gives the full package:type/entry name of the first missing id, which
        // makes the message readable. The call itself throws if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
