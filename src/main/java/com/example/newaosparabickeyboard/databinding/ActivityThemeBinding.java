/*
 * Gathers the views of the activity_theme layout into a single object with twenty public final
 * fields, so callers use typed references instead of repeated id lookups. inflate creates the
 * layout and delegates to bind, and bind can also be called on an existing tree. bind resolves
 * each required id in a fixed sequence and throws a NullPointerException naming the first id it
 * cannot find, so a layout that matches only in part never yields an instance. Two of the ids
 * point at included layouts, which are wrapped in their own binding classes before being stored.
 */
package com.example.newaosparabickeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.newaosparabickeyboard.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable holders: every field is final and filled once by the private
 * constructor, which only bind calls.
 */
public final class ActivityThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adplaceholder;

    @NonNull
    public final FrameLayout adplaceholder2;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView bckBtn;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final CardView card;

    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView keyboardPreview;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final NativeAdLayout nativeAdContainer;

    @NonNull
    public final ConstraintLayout preLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout22;

    @NonNull
    public final ScrollView scrollPreview;

    /**
     * Holds the binding returned by ShimmerLayoutBinding.bind for the view with id shimmer_layout,
     * not the view itself.
     */
    @NonNull
    public final ShimmerLayoutBinding shimmerLayout;

    /**
     * Holds the binding returned by SmallShimmerLayoutBinding.bind for the view with id
     * smalll_shimmer_layout2.
     */
    @NonNull
    public final SmallShimmerLayoutBinding smalllShimmerLayout2;

    @NonNull
    public final SwitchMaterial switchBtn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView themesRv;

    /**
     * Arguments come in the same order as the lookups in bind; several share a type, so swapping
     * two of them, such as adplaceholder and adplaceholder2 or relativeLayout2 and
     * relativeLayout22, would still compile but put the wrong view in each field.
     */
    private ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adplaceholder,
            @NonNull FrameLayout adplaceholder2, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView bckBtn, @NonNull Button btnApply, @NonNull CardView card,
            @NonNull EditText input, @NonNull ImageView keyboardPreview, @NonNull RelativeLayout mainLayout,
            @NonNull NativeAdLayout nativeAdContainer, @NonNull ConstraintLayout preLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout22,
            @NonNull ScrollView scrollPreview, @NonNull ShimmerLayoutBinding shimmerLayout,
            @NonNull SmallShimmerLayoutBinding smalllShimmerLayout2, @NonNull SwitchMaterial switchBtn,
            @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull RecyclerView themesRv) {
        this.rootView = rootView;
        this.adplaceholder = adplaceholder;
        this.adplaceholder2 = adplaceholder2;
        this.appBarLayout = appBarLayout;
        this.bckBtn = bckBtn;
        this.btnApply = btnApply;
        this.card = card;
        this.input = input;
        this.keyboardPreview = keyboardPreview;
        this.mainLayout = mainLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.preLayout = preLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout22 = relativeLayout22;
        this.scrollPreview = scrollPreview;
        this.shimmerLayout = shimmerLayout;
        this.smalllShimmerLayout2 = smalllShimmerLayout2;
        this.switchBtn = switchBtn;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.themesRv = themesRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root is neither added to a container nor
        // given a container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent, when non-null, only supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.activity_theme, parent, false);
        // addView is called on parent with no null check, so attachToParent true requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this block to the throw below; only the path where all
        // twenty ids resolve reaches the return.
        missingId: {
            id = R.id.adplaceholder;
            FrameLayout adplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (adplaceholder == null) {
                break missingId;
            }

            id = R.id.adplaceholder2;
            FrameLayout adplaceholder2 = ViewBindings.findChildViewById(rootView, id);
            if (adplaceholder2 == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bckBtn;
            ImageView bckBtn = ViewBindings.findChildViewById(rootView, id);
            if (bckBtn == null) {
                break missingId;
            }

            // Resource ids keep the layout's names, such as btn_apply, while fields use camel
            // case, so a failure message must be traced by the id name rather than the field name.
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.keyboard_preview;
            ImageView keyboardPreview = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPreview == null) {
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

            id = R.id.pre_layout;
            ConstraintLayout preLayout = ViewBindings.findChildViewById(rootView, id);
            if (preLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout22;
            RelativeLayout relativeLayout22 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout22 == null) {
                break missingId;
            }

            id = R.id.scroll_preview;
            ScrollView scrollPreview = ViewBindings.findChildViewById(rootView, id);
            if (scrollPreview == null) {
                break missingId;
            }

            id = R.id.shimmer_layout;
            // Looked up as a plain View because only the nested binding built from it is kept; a
            // missing include is reported by its id like any other view.
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // An exception thrown inside the nested bind is not caught here and leaves this method
            // directly, without the id-naming message below.
            ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);

            id = R.id.smalll_shimmer_layout2;
            View smalllShimmerLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (smalllShimmerLayout2 == null) {
                break missingId;
            }
            SmallShimmerLayoutBinding binding_smalllShimmerLayout2 = SmallShimmerLayoutBinding.bind(smalllShimmerLayout2);

            id = R.id.switch_btn;
            SwitchMaterial switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.themesRv;
            RecyclerView themesRv = ViewBindings.findChildViewById(rootView, id);
            if (themesRv == null) {
                break missingId;
            }

            // The cast requires the root of activity_theme to be a ConstraintLayout; any other
            // root type throws ClassCastException even after every lookup succeeded.
            return new ActivityThemeBinding((ConstraintLayout) rootView, adplaceholder, adplaceholder2,
                    appBarLayout, bckBtn, btnApply, card, input, keyboardPreview, mainLayout,
                    nativeAdContainer, preLayout, relativeLayout2, relativeLayout22, scrollPreview,
                    binding_shimmerLayout, binding_smalllShimmerLayout2, switchBtn, tabLayout, textView,
                    themesRv);
        }
        // id holds the last id tried, which is the missing one; for example, if switch_btn and
        // themesRv are both absent, switch_btn is checked first and is the one named in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
