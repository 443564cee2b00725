/*
 * Binds the exit and resume dialog: a FrameLayout root, two containers, a resume card, four text
 * views and two nested bindings for the no-internet and waiting sub-layouts. bind finds each by id
 * in order and wraps the two included roots through NoInternetBinding.bind and
 * UploadProgressBinding.bind. It returns the object only when all are present; otherwise it
 * throws, naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.braretia.braretia.R;

public final class ExitResumeDialogBinding {

@NonNull
public final FrameLayout root;

@NonNull
public final ConstraintLayout mainVisible;

@NonNull
public final ConstraintLayout exitContainer;

@NonNull
public final MaterialCardView resumeCard;

/**
 * A nested binding for the layout_no_internet include; that sub-layout's own views are reached
 * through this object, not through fields here.
 */
@NonNull
public final NoInternetBinding noInternetLayout;

@NonNull
public final UploadProgressBinding waitingLayout;

@NonNull
public final TextView exitText;

@NonNull
public final MaterialTextView infoText;

@NonNull
public final TextView resumeText;

@NonNull
public final MaterialTextView titleText;

/**
 * Stores references only. bind is what guarantees the nested bindings were built from children of
 * the same root.
 */
public ExitResumeDialogBinding(@NonNull FrameLayout rootView,
        @NonNull ConstraintLayout mainVisible, @NonNull ConstraintLayout exitContainer,
        @NonNull MaterialCardView resumeCard, @NonNull NoInternetBinding noInternetLayout,
        @NonNull UploadProgressBinding waitingLayout, @NonNull TextView exitText,
        @NonNull MaterialTextView infoText, @NonNull TextView resumeText,
        @NonNull MaterialTextView titleText) {
    this.root = rootView;
    this.mainVisible = mainVisible;
    this.exitContainer = exitContainer;
    this.resumeCard = resumeCard;
    this.noInternetLayout = noInternetLayout;
    this.waitingLayout = waitingLayout;
    this.exitText = exitText;
    this.infoText = infoText;
    this.resumeText = resumeText;
    this.titleText = titleText;
}

@NonNull
public static ExitResumeDialogBinding bind(@NonNull View view) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // A single break from any failed lookup skips construction and keeps the failing id in id for
    // the message.
    missingId: {
        id = R.id.cl_main_visible;
        ConstraintLayout mainVisible = ViewBindings.findChildViewById(view, id);
        if (mainVisible == null) {
            break missingId;
        }

        // Resolved from cv_exit as a ConstraintLayout. The generic lookup casts to the declared
        // type, so that view must be one or the assignment throws ClassCastException.
        id = R.id.cv_exit;
        ConstraintLayout exitContainer = ViewBindings.findChildViewById(view, id);
        if (exitContainer == null) {
            break missingId;
        }

        id = R.id.cv_resume;
        MaterialCardView resumeCard = ViewBindings.findChildViewById(view, id);
        if (resumeCard == null) {
            break missingId;
        }

        id = R.id.layout_no_internet;
        // Kept as a plain View so it can be handed whole to NoInternetBinding.bind. The null check
        // comes first, so an absent include is reported under layout_no_internet.
        View layoutNoInternet = ViewBindings.findChildViewById(view, id);
        if (layoutNoInternet == null) {
            break missingId;
        }
        NoInternetBinding binding_noInternetLayout = NoInternetBinding.bind(layoutNoInternet);

        id = R.id.layout_waiting;
        View layoutWaiting = ViewBindings.findChildViewById(view, id);
        if (layoutWaiting == null) {
            break missingId;
        }
        // Both nested binds run in the middle of the sequence, so an exception from either one
        // stops the lookups of tv_exit through tv_title.
        UploadProgressBinding binding_waitingLayout = UploadProgressBinding.bind(layoutWaiting);

        id = R.id.tv_exit;
        TextView exitText = ViewBindings.findChildViewById(view, id);
        if (exitText == null) {
            break missingId;
        }

        id = R.id.tv_info;
        // Typed MaterialTextView, unlike tv_exit and tv_resume. The view under tv_info must
        // therefore be that subclass, or the cast at assignment fails.
        MaterialTextView infoText = ViewBindings.findChildViewById(view, id);
        if (infoText == null) {
            break missingId;
        }

        id = R.id.tv_resume;
        TextView resumeText = ViewBindings.findChildViewById(view, id);
        if (resumeText == null) {
            break missingId;
        }

        id = R.id.tv_title;
        MaterialTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            break missingId;
        }

        // The root is cast to FrameLayout, so this binding only fits trees whose top view is one.
        return new ExitResumeDialogBinding((FrameLayout) view, mainVisible, exitContainer,
                resumeCard, binding_noInternetLayout, binding_waitingLayout, exitText, infoText,
                resumeText, titleText);
    }
    // Example: if only tv_resume is missing, id holds R.id.tv_resume and the message ends with a
    // name shaped like "<package>:id/tv_resume".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
