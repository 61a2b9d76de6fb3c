/*
 * Binds the SMS code entry screen. inflate creates the view tree from its layout resource. bind
 * looks up the action button, progress layout, pass-code view, error hint, resend timer, subtitle
 * and title by id, then passes them with the root to the private constructor. Lookups go in a
 * fixed order, and the first one that returns null ends binding with a NullPointerException that
 * names the missing id. The root serves both as the binding root and as clSMSInputParentLayout,
 * and instances carry only these references.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentSmsInputBinding implements ViewBinding {
    /**
     * Holds the layout root; getRoot returns it with its concrete BackgroundConstraintLayout type.
     */
    @NonNull
    private final com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout rootView;

    @NonNull
    public final com.bravirex.sdk_components.widget.UnderlineTextView btnActionPrimary;

    /**
     * Refers to the same view as rootView; bind obtains it by casting the root, not by a child
     * lookup.
     */
    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout clSMSInputParentLayout;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.ProgressBarLayout pbProgress;

    @NonNull
    public final com.bravirex.sdk_components.widget.PassCodeView pcvPassCode;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.ErrorTextView tvErrorHint;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.BodyTextView tvResendTimer;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.SubTitleTextView tvSubtitle;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.TitleTextView tvTitle;

    /**
     * Only bind calls this, after all seven lookups returned non-null views.
     */
    private MetamapFragmentSmsInputBinding(@NonNull com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout rootView,
                                           @NonNull com.bravirex.sdk_components.widget.UnderlineTextView btnActionPrimary,
                                           @NonNull com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout clSMSInputParentLayout,
                                           @NonNull com.bravirex.sdk_components.widget.appearance.ProgressBarLayout pbProgress,
                                           @NonNull com.bravirex.sdk_components.widget.PassCodeView pcvPassCode,
                                           @NonNull com.bravirex.sdk_components.widget.appearance.ErrorTextView tvErrorHint,
                                           @NonNull com.bravirex.sdk_components.widget.appearance.BodyTextView tvResendTimer,
                                           @NonNull com.bravirex.sdk_components.widget.appearance.SubTitleTextView tvSubtitle,
                                           @NonNull com.bravirex.sdk_components.widget.appearance.TitleTextView tvTitle) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.clSMSInputParentLayout = clSMSInputParentLayout;
        this.pbProgress = pbProgress;
        this.pcvPassCode = pcvPassCode;
        this.tvErrorHint = tvErrorHint;
        this.tvResendTimer = tvResendTimer;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the returned root is neither attached
        // nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root, with layout params
        // derived from parent when one is given. Attaching is left to the next step.
        View root = inflater.inflate(R.layout.metamap_fragment_sms_input, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentSmsInputBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this label skips the return and reaches the throw, with id holding the
        // id of the lookup that failed.
        missingId:
        {
            id = R.id.btnActionPrimary;
            com.bravirex.sdk_components.widget.UnderlineTextView btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            // The root cast sits after the btnActionPrimary lookup. A root lacking that child
            // reports a missing view before the cast is tried, while a root of another type throws
            // ClassCastException here.
            com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout clSMSInputParentLayout = (com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout) rootView;
            id = R.id.pbProgress;
            com.bravirex.sdk_components.widget.appearance.ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            id = R.id.pcvPassCode;
            // Returns null when no descendant of the root has this id, which sends control to the
            // throw.
            com.bravirex.sdk_components.widget.PassCodeView pcvPassCode = ViewBindings.findChildViewById(rootView, id);
            if (pcvPassCode == null) {
                break missingId;
            }
            id = R.id.tvErrorHint;
            com.bravirex.sdk_components.widget.appearance.ErrorTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }
            id = R.id.tvResendTimer;
            com.bravirex.sdk_components.widget.appearance.BodyTextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvResendTimer == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            com.bravirex.sdk_components.widget.appearance.SubTitleTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            com.bravirex.sdk_components.widget.appearance.TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Casts rootView again to the same type, so the first and third constructor arguments
            // are the same object.
            return new MetamapFragmentSmsInputBinding((com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout) rootView, btnActionPrimary, clSMSInputParentLayout,
                    pbProgress, pcvPassCode, tvErrorHint, tvResendTimer, tvSubtitle, tvTitle);
        }
        // Example: if every lookup succeeds up to tvResendTimer but tvSubtitle is absent, id holds
        // R.id.tvSubtitle. The message is then the fixed prefix followed by that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so code that wants to handle a layout
        // mismatch has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
