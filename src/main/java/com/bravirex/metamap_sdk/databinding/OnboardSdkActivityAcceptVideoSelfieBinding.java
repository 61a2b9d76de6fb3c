/*
 * Binds the onboard_sdk_activity_accept_video_selfie layout, whose root is a ScrollView, to an
 * accept button and to text views for the title and the content. Callers get an instance either
 * through inflate or by passing an already inflated tree to bind. Both paths share one bind
 * routine, which resolves every child id before it constructs the holder. No field aliases the
 * root, so getRoot is the only way to reach the ScrollView.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

public final class OnboardSdkActivityAcceptVideoSelfieBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final IncodeButton btnAccept;

    @NonNull
    public final IncodeTextView tvContent;

    @NonNull
    public final IncodeTextView tvTitle;

    /**
     * Private, so instances come only from bind, which makes sure every argument was found.
     */
    private OnboardSdkActivityAcceptVideoSelfieBinding(@NonNull ScrollView rootView,
            @NonNull IncodeButton btnAccept,
            @NonNull IncodeTextView tvContent,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that its LayoutParams type is used for the root. Attaching
        // happens afterwards, only when requested, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardSdkActivityAcceptVideoSelfieBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's descendants for the id and
            // returns null when it is absent, which leads to the break.
            id = R.id.btnAccept;
            IncodeButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.tvContent;
            IncodeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView. Any other root type throws
            // ClassCastException here, not the missing-view exception.
            return new OnboardSdkActivityAcceptVideoSelfieBinding((ScrollView) rootView, btnAccept, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name; for example, when only
        // tvTitle is absent the name ends in id/tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
