/*
 * Builds and holds the views of the activity_launching layout, including an ad container, an
 * animation view, and a nested binding for an included shimmer layout. inflate creates the tree
 * and passes its root to bind. bind looks up each child by id in a fixed order and returns one
 * object holding them. The first missing id ends bind with an exception naming it.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.newaosparabickeyboard.R;
import com.facebook.ads.NativeAdLayout;

public final class ActivityLaunchingBinding implements ViewBinding {
    
    public final ImageView imageView;

    
    public final ImageView imageView2;

    
    public final NativeAdLayout nativeAdContainer;

    
    public final LottieAnimationView progressBar;

    
    public final RelativeLayout relativeLayout2;

    
    /**
     * A binding for an included layout rather than a view; its inner views are reached through
     * this object.
     */
    public final ShimmerLayoutBinding shimmerLayout;

    
    public final FrameLayout splashAdplaceholder;

    
    public final TextView textView4;

    /**
     * The top-level view of the layout, kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    private ActivityLaunchingBinding(ConstraintLayout rootView, ImageView imageView,
            ImageView imageView2, NativeAdLayout nativeAdContainer,
            LottieAnimationView progressBar, RelativeLayout relativeLayout2,
            ShimmerLayoutBinding shimmerLayout, FrameLayout splashAdplaceholder, TextView textView4) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.nativeAdContainer = nativeAdContainer;
        this.progressBar = progressBar;
        this.relativeLayout2 = relativeLayout2;
        this.shimmerLayout = shimmerLayout;
        this.splashAdplaceholder = splashAdplaceholder;
        this.textView4 = textView4;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. addView attaches separately so
        // that bind gets the inflated root. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_launching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaunchingBinding bind(@NonNull View rootView) {

        int id;
        // Any lookup that returns null records its id and breaks out here, so later views are not
        // searched. For example, if imageView and imageView2 are found but native_ad_container is
        // not, the exception names native_ad_container.
        missingId: {
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                id = R.id.imageView;
                break missingId;
            }
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
            if (imageView2 == null) {
                id = R.id.imageView2;
                break missingId;
            }
            NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, R.id.native_ad_container);
            if (nativeAdContainer == null) {
                id = R.id.native_ad_container;
                break missingId;
            }
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout2);
            if (relativeLayout2 == null) {
                id = R.id.relativeLayout2;
                break missingId;
            }
            // Only checked for presence here, because the id marks an included layout that is
            // bound separately on the next line.
            View shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmer_layout);
            if (shimmerLayout == null) {
                id = R.id.shimmer_layout;
                break missingId;
            }
            // The nested binding is created before splash_adplaceholder and textView4 are looked
            // up. A failure inside it therefore appears ahead of any check on those two views.
            ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);
            FrameLayout splashAdplaceholder = ViewBindings.findChildViewById(rootView, R.id.splash_adplaceholder);
            if (splashAdplaceholder == null) {
                id = R.id.splash_adplaceholder;
                break missingId;
            }
            TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
            if (textView4 == null) {
                id = R.id.textView4;
                break missingId;
            }
            // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException is
            // thrown.
            return new ActivityLaunchingBinding((ConstraintLayout) rootView, imageView, imageView2,
                    nativeAdContainer, progressBar, relativeLayout2, binding_shimmerLayout,
                    splashAdplaceholder, textView4);
        }
        // The recorded id is turned into its full package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
