/*
 * Holds references to the views of a review overview screen: three status cards, their icons and
 * counters, a start button, and three included sub-layouts. bind looks up each child by ID in a
 * fixed order. For each included layout it wraps the found view in that layout's own binding, then
 * calls the constructor. The first lookup that returns null ends the process with a
 * NullPointerException that names the missing ID. As a result, an instance built by bind has every
 * field set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

/**
 * Fields are final and are set only in the constructor, so a binding stays tied to the view tree
 * it was bound from.
 */
public final class ReviewBinding2 {
    @NonNull
    public final ConstraintLayout root;
    public final MaterialCardView btnStartReview;
    public final ConstraintLayout clMainVisible;
    public final NoInternetBinding noInternet;
    public final WaitingBinding waiting;
    public final CardView cvLearned, cvLearning, cvReadyToLearn;
    /**
     * The names do not follow the IDs: imageIcon1 through imageIcon6 are bound to imageView11,
     * imageView111, imageView1111, imageView9, imageView91 and imageView911, in that order.
     */
    public final ImageView imageIcon1, imageIcon2, imageIcon3, imageIcon4, imageIcon5, imageIcon6;
    public final ToolbarBinding toolbar;
    public final TextView textView33, textView331, tvHowToWorkApp, tvLearnedNum, tvLearningNum, tvNextReview, tvNextReviewText, tvReadyToLearn, tvReadyToLearnNum, tvStartReview;

    /**
     * The parameter order differs from the field declaration order. For example, the cards and
     * icons come before toolbar, noInternet and waiting here, so callers must follow this list
     * rather than the fields above.
     */
    public ReviewBinding2(
            @NonNull ConstraintLayout root,
            MaterialCardView btnStartReview,
            ConstraintLayout clMainVisible,
            CardView cvLearned,
            CardView cvLearning,
            CardView cvReadyToLearn,
            ImageView imageIcon1,
            ImageView imageIcon2,
            ImageView imageIcon3,
            ImageView imageIcon4,
            ImageView imageIcon5,
            ImageView imageIcon6,
            ToolbarBinding toolbar,
            NoInternetBinding noInternet,
            WaitingBinding waiting,
            TextView textView33,
            TextView textView331,
            TextView tvHowToWorkApp,
            TextView tvLearnedNum,
            TextView tvLearningNum,
            TextView tvNextReview,
            TextView tvNextReviewText,
            TextView tvReadyToLearn,
            TextView tvReadyToLearnNum,
            TextView tvStartReview) {

        this.root = root;
        this.btnStartReview = btnStartReview;
        this.clMainVisible = clMainVisible;
        this.cvLearned = cvLearned;
        this.cvLearning = cvLearning;
        this.cvReadyToLearn = cvReadyToLearn;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.imageIcon3 = imageIcon3;
        this.imageIcon4 = imageIcon4;
        this.imageIcon5 = imageIcon5;
        this.imageIcon6 = imageIcon6;
        this.toolbar = toolbar;
        this.noInternet = noInternet;
        this.waiting = waiting;
        this.textView33 = textView33;
        this.textView331 = textView331;
        this.tvHowToWorkApp = tvHowToWorkApp;
        this.tvLearnedNum = tvLearnedNum;
        this.tvLearningNum = tvLearningNum;
        this.tvNextReview = tvNextReview;
        this.tvNextReviewText = tvNextReviewText;
        this.tvReadyToLearn = tvReadyToLearn;
        this.tvReadyToLearnNum = tvReadyToLearnNum;
        this.tvStartReview = tvStartReview;
    }

    @NonNull
    public static ReviewBinding2 bind(@NonNull View rootView) {
        // Holds the ID being looked up; after a break it still names the view that was absent, and
        // the exception message is built from it.
        int id;
        // Labeled block used for early exit: a null lookup breaks out, which skips the return and
        // reaches the throw. Only the first missing ID is ever reported.
        missingId:
        {
            id = R.id.btn_start_review;
            MaterialCardView btnStartReview = ViewBindings.findChildViewById(rootView, id);
            if (btnStartReview == null) {
                break missingId;
            }

            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.cv_learned;
            CardView cvLearned = ViewBindings.findChildViewById(rootView, id);
            if (cvLearned == null) {
                break missingId;
            }

            id = R.id.cv_learning;
            CardView cvLearning = ViewBindings.findChildViewById(rootView, id);
            if (cvLearning == null) {
                break missingId;
            }

            id = R.id.cv_ready_to_learn;
            CardView cvReadyToLearn = ViewBindings.findChildViewById(rootView, id);
            if (cvReadyToLearn == null) {
                break missingId;
            }

            // imageIcon1 is taken from R.id.imageView11, not from an ID matching its own name; the
            // five lookups after it follow the same renaming.
            id = R.id.imageView11;
            ImageView imageIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon1 == null) {
                break missingId;
            }

            id = R.id.imageView111;
            ImageView imageIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon2 == null) {
                break missingId;
            }

            id = R.id.imageView1111;
            ImageView imageIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon3 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon4 == null) {
                break missingId;
            }

            id = R.id.imageView91;
            ImageView imageIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon5 == null) {
                break missingId;
            }

            id = R.id.imageView911;
            ImageView imageIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon6 == null) {
                break missingId;
            }

            id = R.id.l_toolbar;
            // This lookup only needs a plain View because the included layout is handed to
            // ToolbarBinding.bind, which builds the nested binding stored in the toolbar field.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception from inside ToolbarBinding.bind
            // surfaces ahead of any later missing ID, such as layout_no_internet.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.layout_no_internet;
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingId;
            }
            NoInternetBinding noInternet = NoInternetBinding.bind(noInternetView);

            id = R.id.layout_waiting;
            View waitingView = ViewBindings.findChildViewById(rootView, id);
            if (waitingView == null) {
                break missingId;
            }
            WaitingBinding waiting = WaitingBinding.bind(waitingView);

            id = R.id.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.textView331;
            TextView textView331 = ViewBindings.findChildViewById(rootView, id);
            if (textView331 == null) {
                break missingId;
            }

            id = R.id.tv_how_to_work_app;
            TextView tvHowToWorkApp = ViewBindings.findChildViewById(rootView, id);
            if (tvHowToWorkApp == null) {
                break missingId;
            }

            id = R.id.tv_learned_num;
            TextView tvLearnedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnedNum == null) {
                break missingId;
            }

            id = R.id.tv_learning_num;
            TextView tvLearningNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLearningNum == null) {
                break missingId;
            }

            id = R.id.tv_next_review;
            TextView tvNextReview = ViewBindings.findChildViewById(rootView, id);
            if (tvNextReview == null) {
                break missingId;
            }

            id = R.id.tv_next_review_text;
            TextView tvNextReviewText = ViewBindings.findChildViewById(rootView, id);
            if (tvNextReviewText == null) {
                break missingId;
            }

            id = R.id.tv_ready_to_learn;
            TextView tvReadyToLearn = ViewBindings.findChildViewById(rootView, id);
            if (tvReadyToLearn == null) {
                break missingId;
            }

            id = R.id.tv_ready_to_learn_num;
            TextView tvReadyToLearnNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReadyToLearnNum == null) {
                break missingId;
            }

            id = R.id.tv_start_review;
            TextView tvStartReview = ViewBindings.findChildViewById(rootView, id);
            if (tvStartReview == null) {
                break missingId;
            }

            // rootView is cast, so the layout root must be a ConstraintLayout; any other type
            // throws ClassCastException here, even though all lookups succeeded.
            return new ReviewBinding2(
                    (ConstraintLayout) rootView,
                    btnStartReview,
                    clMainVisible,
                    cvLearned,
                    cvLearning,
                    cvReadyToLearn,
                    imageIcon1,
                    imageIcon2,
                    imageIcon3,
                    imageIcon4,
                    imageIcon5,
                    imageIcon6,
                    toolbar,
                    noInternet,
                    waiting,
                    textView33,
                    textView331,
                    tvHowToWorkApp,
                    tvLearnedNum,
                    tvLearningNum,
                    tvNextReview,
                    tvNextReviewText,
                    tvReadyToLearn,
                    tvReadyToLearnNum,
                    tvStartReview);
        }
        // For example, if tv_next_review is absent, id still holds R.id.tv_next_review, and the
        // message ends with package:id/tv_next_review as returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view that bind received as rootView.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
