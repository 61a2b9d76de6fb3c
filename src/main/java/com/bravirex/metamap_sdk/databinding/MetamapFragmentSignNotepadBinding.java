/*
 * Binds the signature notepad screen. inflate creates the view tree from its layout resource, and
 * bind resolves eight child views before building the holder. These include the sign button, the
 * clear control, the bordered card, the progress layout, the signature canvas and the title and
 * message texts. Lookups run in declaration order, and the first missing view aborts binding with
 * a NullPointerException carrying that id's resource name. The root is cast to
 * BackgroundConstraintLayout only when the instance is built, after every lookup has succeeded.
 * Apart from the view references, the object keeps no state.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentSignNotepadBinding implements ViewBinding {
    /**
     * Typed as BackgroundConstraintLayout, so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout rootView;

    @NonNull
    public final com.bravirex.sdk_components.widget.MetamapIconButton btnSign;

    @NonNull
    public final TextView clearSignatureBTN;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView cvPdfContainer;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.ProgressBarLayout progress;

    @NonNull
    public final ImageView signRationaleIV;

    @NonNull
    public final com.bravirex.sdk_components.widget.signaturecanvas.NotepadView signatureViewNV;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.SubTitleTextView tvMessage;

    @NonNull
    public final com.bravirex.sdk_components.widget.appearance.TitleTextView tvTitle;

    /**
     * Private; bind is its only caller and passes only views it has already checked for null.
     */
    private MetamapFragmentSignNotepadBinding(@NonNull com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout rootView,
                                              @NonNull com.bravirex.sdk_components.widget.MetamapIconButton btnSign,
                                              @NonNull TextView clearSignatureBTN,
                                              @NonNull com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView cvPdfContainer,
                                              @NonNull com.bravirex.sdk_components.widget.appearance.ProgressBarLayout progress,
                                              @NonNull ImageView signRationaleIV,
                                              @NonNull com.bravirex.sdk_components.widget.signaturecanvas.NotepadView signatureViewNV,
                                              @NonNull com.bravirex.sdk_components.widget.appearance.SubTitleTextView tvMessage,
                                              @NonNull com.bravirex.sdk_components.widget.appearance.TitleTextView tvTitle) {
        this.rootView = rootView;
        this.btnSign = btnSign;
        this.clearSignatureBTN = clearSignatureBTN;
        this.cvPdfContainer = cvPdfContainer;
        this.progress = progress;
        this.signRationaleIV = signRationaleIV;
        this.signatureViewNV = signatureViewNV;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, handing back the layout root as
     * its concrete class.
     */
    @Override
    @NonNull
    public com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentSignNotepadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentSignNotepadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // that parent. The return value stays the layout root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.metamap_fragment_sign_notepad, parent, false);
        if (attachToParent) {
            // Callers passing attachToParent true must supply a non-null parent, because addView
            // is called on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentSignNotepadBinding bind(@NonNull View rootView) {
        int id;
        // The label lets every failed lookup jump straight to the error path below. id is
        // reassigned before each lookup, so it always names the view being sought.
        missingId:
        {
            id = R.id.btnSign;
            // findChildViewById yields null when no descendant of the root has this id, or when
            // the root is not a ViewGroup.
            com.bravirex.sdk_components.widget.MetamapIconButton btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }
            id = R.id.clearSignatureBTN;
            TextView clearSignatureBTN = ViewBindings.findChildViewById(rootView, id);
            if (clearSignatureBTN == null) {
                break missingId;
            }
            id = R.id.cvPdfContainer;
            com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView cvPdfContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvPdfContainer == null) {
                break missingId;
            }
            id = R.id.progress;
            com.bravirex.sdk_components.widget.appearance.ProgressBarLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.signRationaleIV;
            ImageView signRationaleIV = ViewBindings.findChildViewById(rootView, id);
            if (signRationaleIV == null) {
                break missingId;
            }
            id = R.id.signatureViewNV;
            com.bravirex.sdk_components.widget.signaturecanvas.NotepadView signatureViewNV = ViewBindings.findChildViewById(rootView, id);
            if (signatureViewNV == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            com.bravirex.sdk_components.widget.appearance.SubTitleTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            com.bravirex.sdk_components.widget.appearance.TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is some other view type. It is
            // reached only after all eight children were found.
            return new MetamapFragmentSignNotepadBinding((com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout) rootView, btnSign, clearSignatureBTN,
                    cvPdfContainer, progress, signRationaleIV, signatureViewNV, tvMessage, tvTitle);
        }
        // Example: if btnSign through progress are found but signRationaleIV is missing, the fifth
        // lookup breaks out with id equal to R.id.signRationaleIV. The exception message then
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
