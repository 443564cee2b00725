/*
 * Gives typed access to a ConstraintLayout root and three of its children. bind finds the children
 * by id, reuses the root itself as layoutNoInternet, and throws a NullPointerException naming the
 * first child it cannot find. Other bindings in this package call it on their included view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class NoInternetBinding {
    @NonNull
    public final TextView efforButton;

    /**
     * Refers to the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout layoutNoInternet;

    @NonNull
    public final ImageView noInternetImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout rootView;

    public NoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView efforButton,
            @NonNull ConstraintLayout layoutNoInternet, @NonNull ImageView noInternetImageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.efforButton = efforButton;
        this.layoutNoInternet = layoutNoInternet;
        this.noInternetImageView = noInternetImageView;
        this.textView = textView;
    }

    @NonNull
    public static NoInternetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_effort_again;
            // Bound from R.id.btn_effort_again; the field keeps its own spelling, efforButton.
            TextView efforButton = ViewBindings.findChildViewById(rootView, id);
            if (efforButton == null) {
                break missingId;
            }

            // Taken from rootView rather than looked up, because findChildViewById searches only
            // beneath the root; this cast also throws ClassCastException early if the root is not
            // a ConstraintLayout.
            ConstraintLayout layoutNoInternet = (ConstraintLayout) rootView;

            id = R.id.imageView2;
            ImageView noInternetImageView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetImageView == null) {
                break missingId;
            }

            // Resolved within this root only, so a textView elsewhere in an enclosing layout is
            // not matched.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new NoInternetBinding((ConstraintLayout) rootView, efforButton, layoutNoInternet,
                    noInternetImageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
