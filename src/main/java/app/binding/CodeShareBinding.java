/*
 * Gives typed access to a screen built around a code text: two MaterialButtons, three plain
 * TextViews, a ConstraintLayout container, and three included layouts for a toolbar, a no-internet
 * state and a waiting state. bind looks up each required view under the root in a fixed order and
 * throws with the resource name of the first one that is missing. Included layouts are found as
 * plain views and then bound through their own binding classes. The fields store those nested
 * binding objects, not the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class CodeShareBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMainVisible;

    @NonNull
    public final MaterialButton ivCopy;

    @NonNull
    public final MaterialButton ivShare;

    /**
     * A nested binding rather than a view, built from the view found under R.id.l_toolbar.
     */
    @NonNull
    public final ToolbarBinding lToolbar;

    /**
     * Built from the view under R.id.layout_no_internet; note that the field name differs from the
     * id.
     */
    @NonNull
    public final NoInternetBinding noInternet;

    /**
     * Built from the view under R.id.layout_waiting. PlayerScreenBinding binds that same id
     * through UploadStatusBinding instead.
     */
    @NonNull
    public final WaitingBinding waiting;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView tvCode;

    public CodeShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMainVisible,
            @NonNull MaterialButton ivCopy,
            @NonNull MaterialButton ivShare,
            @NonNull ToolbarBinding lToolbar,
            @NonNull NoInternetBinding noInternet,
            @NonNull WaitingBinding waiting,
            @NonNull TextView textView20,
            @NonNull TextView textView21,
            @NonNull TextView textView22,
            @NonNull TextView tvCode) {
        this.rootView = rootView;
        this.clMainVisible = clMainVisible;
        this.ivCopy = ivCopy;
        this.ivShare = ivShare;
        this.lToolbar = lToolbar;
        this.noInternet = noInternet;
        this.waiting = waiting;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.tvCode = tvCode;
    }

    /**
     * Each nested bind call runs as soon as its view is found. Any exception it throws therefore
     * leaves this method before later ids such as tv_code are checked.
     */
    @NonNull
    public static CodeShareBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id left in id.
        int id;
        missingId: {
            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            MaterialButton ivCopy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_share;
            MaterialButton ivShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.l_toolbar;
            // Looked up as a plain View because only the id is checked here. Typed access comes
            // from ToolbarBinding.bind in the next step.
            View lToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

            id = R.id.layout_no_internet;
            View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) {
                break missingId;
            }
            NoInternetBinding binding_noInternet = NoInternetBinding.bind(layoutNoInternet);

            id = R.id.layout_waiting;
            View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) {
                break missingId;
            }
            WaitingBinding binding_waiting = WaitingBinding.bind(layoutWaiting);

            id = R.id.textView20;
            TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. Several arguments
            // share a type, so swapping two of them would still compile but would wire the wrong
            // view.
            return new CodeShareBinding((ConstraintLayout) rootView, clMainVisible, ivCopy, ivShare,
                    binding_lToolbar, binding_noInternet, binding_waiting, textView20, textView21,
                    textView22, tvCode);
        }
        // Only reached after a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
