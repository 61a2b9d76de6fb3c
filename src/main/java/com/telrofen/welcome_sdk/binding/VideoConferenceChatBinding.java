/*
 * Holds the views of the video conference chat screen. inflate builds the layout without attaching
 * it, bind requires nine children by id, and the private constructor stores them with the
 * ConstraintLayout root. The message list, input field, send button and interviewer name are
 * public for the screen to use; the avatar, online indicator views and dividers are required but
 * private. Lookup stops at the first missing id and throws instead of producing a partial binding.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * View binding for the video conference chat fragment layout.
 */
public final class VideoConferenceChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final IncodeEditText etChat;

    /**
     * Bound from R.id.btnSend, not from an id matching the field name, so renaming either the
     * field or the layout id means updating bind too.
     */
    @NonNull
    public final IncodeButton sendButton;

    @NonNull
    private ImageView ivInterviewerAvatar;

    /**
     * Typed only as View, so bind accepts any view type under this id.
     */
    @NonNull
    private View onlineIndicator;

    @NonNull
    public final IncodeTextView tvInterviewerName;

    @NonNull
    private IncodeTextView txtOnlineIndicator;

    /**
     * Both dividers share IncodeDividerView, so their constructor arguments can be swapped without
     * a compile error.
     */
    @NonNull
    private IncodeDividerView dividerTop;

    @NonNull
    private IncodeDividerView dividerBottom;

    /**
     * The send button comes right after the root, ahead of the alphabetical rest; bind must pass
     * arguments in this exact order.
     */
    private VideoConferenceChatBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IncodeButton sendButton,
            @NonNull IncodeDividerView dividerBottom,
            @NonNull IncodeDividerView dividerTop,
            @NonNull IncodeEditText etChat,
            @NonNull ImageView ivInterviewerAvatar,
            @NonNull View onlineIndicator,
            @NonNull RecyclerView rvChat,
            @NonNull IncodeTextView tvInterviewerName,
            @NonNull IncodeTextView txtOnlineIndicator) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.etChat = etChat;
        this.ivInterviewerAvatar = ivInterviewerAvatar;
        this.onlineIndicator = onlineIndicator;
        this.rvChat = rvChat;
        this.tvInterviewerName = tvInterviewerName;
        this.txtOnlineIndicator = txtOnlineIndicator;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false; a non-null parent supplies only layout params, and the
     * caller adds the returned root itself.
     */
    @NonNull
    public static VideoConferenceChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        View root_ = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, root, false);
        return bind(root_);
    }

    /**
     * Private, so the binding is made only through inflate. id is set before each lookup; if
     * etChat is missing, for example, the fourth check fails with id at R.id.etChat and the
     * message names it.
     */
    @NonNull
    private static VideoConferenceChatBinding bind(@NonNull View view) {
        int id;
        // The first lookup, so a layout missing every child reports btnSend.
        id = R.id.btnSend;
        IncodeButton sendButton = ViewBindings.findChildViewById(view, id);
        if (sendButton != null) {
            id = R.id.dividerBottom;
            IncodeDividerView dividerBottom = ViewBindings.findChildViewById(view, id);
            if (dividerBottom != null) {
                id = R.id.dividerTop;
                IncodeDividerView dividerTop = ViewBindings.findChildViewById(view, id);
                if (dividerTop != null) {
                    id = R.id.etChat;
                    IncodeEditText etChat = ViewBindings.findChildViewById(view, id);
                    if (etChat != null) {
                        id = R.id.ivInterviewerAvatar;
                        ImageView ivInterviewerAvatar = ViewBindings.findChildViewById(view, id);
                        if (ivInterviewerAvatar != null) {
                            id = R.id.onlineIndicator;
                            View onlineIndicator = ViewBindings.findChildViewById(view, id);
                            if (onlineIndicator != null) {
                                id = R.id.rvChat;
                                RecyclerView rvChat = ViewBindings.findChildViewById(view, id);
                                if (rvChat != null) {
                                    id = R.id.tvInterviewerName;
                                    IncodeTextView tvInterviewerName = ViewBindings.findChildViewById(view, id);
                                    if (tvInterviewerName != null) {
                                        id = R.id.txtOnlineIndicator;
                                        IncodeTextView txtOnlineIndicator = ViewBindings.findChildViewById(view, id);
                                        if (txtOnlineIndicator != null) {
                                            // The unchecked cast requires the layout's top-level
                                            // element to be a ConstraintLayout, or this throws
                                            // ClassCastException.
                                            return new VideoConferenceChatBinding((ConstraintLayout) view, sendButton, dividerBottom, dividerTop, etChat, ivInterviewerAvatar, onlineIndicator, rvChat, tvInterviewerName, txtOnlineIndicator);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when one of the nine lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Delegates to getRootLayout so ViewBinding callers and typed callers share one root
        // instance.
        return getRootLayout();
    }
}
