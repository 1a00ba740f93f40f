/*
 * Builds and holds the views of the activity_adload layout. The inflate methods create the view
 * tree from that layout and pass its root to bind. bind looks up the progress bar and the text
 * view by id under the root and returns an object holding them, with getRoot giving back the root.
 * If either child is missing, bind throws instead of returning a partly filled object.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;

public final class ActivityAdloadBinding implements ViewBinding {
    
    public final ProgressBar progress;

    
    public final TextView textView10;

    private final ConstraintLayout rootView;

    private ActivityAdloadBinding(ConstraintLayout rootView, ProgressBar progress, TextView textView10) {
        this.rootView = rootView;
        this.progress = progress;
        this.textView10 = textView10;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is left to
        // addView below, so bind receives the inflated root rather than the parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_adload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdloadBinding bind(@NonNull View rootView) {
        
        int id;
        // A failed lookup sets id and breaks out of this block, so the exception names the first
        // missing view in lookup order. For example, if progress is found but textView10 is not,
        // the message ends with textView10's resource name.
        missingId: {
            ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) {
                id = R.id.progress;
                break missingId;
            }
            TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
            if (textView10 == null) {
                id = R.id.textView10;
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityAdloadBinding((ConstraintLayout) rootView, progress, textView10);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
