/*
 * Wraps an already inflated QR scan help view tree. There is no inflate method, so the caller
 * passes a view to the public bind, which looks up eleven required children in a fixed order and
 * builds the binding. The root is stored as a plain View with no cast, so bind accepts any root
 * type, while qrScanHelp is a separate FrameLayout found below the root. Only that container and
 * the continue button are public; the four issue icons, four issue texts and the common-issues
 * heading are required but private.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import com.bravirex.metamap_sdk.R;

/**
 * View binding for the QR scan help layout; the root is kept as a plain View.
 */
public final class QrScanHelpBinding implements ViewBinding {
    /**
     * Kept as exactly the View passed to bind, because bind performs no cast.
     */
    @NonNull
    private final View rootView;

    /**
     * Found by id below the root, so it is never the root view itself even though both come from
     * the same hierarchy.
     */
    @NonNull
    public final FrameLayout qrScanHelp;

    @NonNull
    public final IncodeButton btnHelpQrScanContinue;

    /**
     * The four icons and the texts below are required by bind but cannot be read outside this
     * class.
     */
    @NonNull
    private ImageView ivIssue1;

    @NonNull
    private ImageView ivIssue2;

    @NonNull
    private ImageView ivIssue3;

    @NonNull
    private ImageView ivIssue4;

    @NonNull
    private IncodeTextView tvCommonIssues;

    @NonNull
    private IncodeTextView tvIssue1;

    @NonNull
    private IncodeTextView tvIssue2;

    @NonNull
    private IncodeTextView tvIssue3;

    @NonNull
    private IncodeTextView tvIssue4;

    /**
     * The root comes first, then the children in the order bind looks them up, with qrScanHelp
     * after the four icons; the call in bind must keep this positional order.
     */
    private QrScanHelpBinding(
            @NonNull View rootView,
            @NonNull IncodeButton btnHelpQrScanContinue,
            @NonNull ImageView ivIssue1,
            @NonNull ImageView ivIssue2,
            @NonNull ImageView ivIssue3,
            @NonNull ImageView ivIssue4,
            @NonNull FrameLayout qrScanHelp,
            @NonNull IncodeTextView tvCommonIssues,
            @NonNull IncodeTextView tvIssue1,
            @NonNull IncodeTextView tvIssue2,
            @NonNull IncodeTextView tvIssue3,
            @NonNull IncodeTextView tvIssue4) {
        this.rootView = rootView;
        this.btnHelpQrScanContinue = btnHelpQrScanContinue;
        this.ivIssue1 = ivIssue1;
        this.ivIssue2 = ivIssue2;
        this.ivIssue3 = ivIssue3;
        this.ivIssue4 = ivIssue4;
        this.qrScanHelp = qrScanHelp;
        this.tvCommonIssues = tvCommonIssues;
        this.tvIssue1 = tvIssue1;
        this.tvIssue2 = tvIssue2;
        this.tvIssue3 = tvIssue3;
        this.tvIssue4 = tvIssue4;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the stored view directly; there is no typed root accessor because the root's
        // type is not fixed here.
        return rootView;
    }

    /**
     * Public because this class has no inflate; the caller owns inflation and attachment. A view
     * with no children cannot match any id, so the first lookup fails and the exception names
     * btnHelpQrScanContinue.
     */
    @NonNull
    public static QrScanHelpBinding bind(@NonNull View view) {
        // Holds the id being searched, so after a failed check it names the first missing view.
        int id;
        id = R.id.btnHelpQrScanContinue;
        IncodeButton btnHelpQrScanContinue = ViewBindings.findChildViewById(view, id);
        if (btnHelpQrScanContinue != null) {
            id = R.id.ivIssue1;
            ImageView ivIssue1 = ViewBindings.findChildViewById(view, id);
            if (ivIssue1 != null) {
                id = R.id.ivIssue2;
                ImageView ivIssue2 = ViewBindings.findChildViewById(view, id);
                if (ivIssue2 != null) {
                    id = R.id.ivIssue3;
                    ImageView ivIssue3 = ViewBindings.findChildViewById(view, id);
                    if (ivIssue3 != null) {
                        id = R.id.ivIssue4;
                        ImageView ivIssue4 = ViewBindings.findChildViewById(view, id);
                        if (ivIssue4 != null) {
                            id = R.id.qrScanHelp;
                            // A missing container fails binding the same way as a missing icon or
                            // text.
                            FrameLayout qrScanHelp = ViewBindings.findChildViewById(view, id);
                            if (qrScanHelp != null) {
                                id = R.id.tvCommonIssues;
                                IncodeTextView tvCommonIssues = ViewBindings.findChildViewById(view, id);
                                if (tvCommonIssues != null) {
                                    id = R.id.tvIssue1;
                                    IncodeTextView tvIssue1 = ViewBindings.findChildViewById(view, id);
                                    if (tvIssue1 != null) {
                                        id = R.id.tvIssue2;
                                        IncodeTextView tvIssue2 = ViewBindings.findChildViewById(view, id);
                                        if (tvIssue2 != null) {
                                            id = R.id.tvIssue3;
                                            IncodeTextView tvIssue3 = ViewBindings.findChildViewById(view, id);
                                            if (tvIssue3 != null) {
                                                id = R.id.tvIssue4;
                                                IncodeTextView tvIssue4 = ViewBindings.findChildViewById(view, id);
                                                if (tvIssue4 != null) {
                                                    // Passes the given view unchanged as the root, in
                                                    // contrast to the cast root in the other bindings.
                                                    return new QrScanHelpBinding(view, btnHelpQrScanContinue, ivIssue1, ivIssue2, ivIssue3, ivIssue4, qrScanHelp, tvCommonIssues, tvIssue1, tvIssue2, tvIssue3, tvIssue4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the full resource name goes into the
        // unchecked exception.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
