/*
 * Gives typed access to one comment list item: a card root, an inner ConstraintLayout, and text
 * views for the comment, admin comment, date and two titles. inflate builds the item and hands it
 * to bind. bind checks six children in order and throws naming the first missing one; otherwise it
 * builds the object. getRoot returns the card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class MusicCommentItemBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clAdmin;

    /**
     * When built by bind, this is the same object as rootView, because the card is the root
     * itself, not a child.
     */
    @NonNull
    public final MaterialCardView cv;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentAdmin;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleReplay;

    /**
     * Stores the arguments as given, with no checks. Only bind guarantees that each view is
     * present.
     */
    public MusicCommentItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout clAdmin,
            @NonNull MaterialCardView cv,
            @NonNull TextView tvComment,
            @NonNull TextView tvCommentAdmin,
            @NonNull TextView tvDate,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTitleReplay) {
        this.rootView = rootView;
        this.clAdmin = clAdmin;
        this.cv = cv;
        this.tvComment = tvComment;
        this.tvCommentAdmin = tvCommentAdmin;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvTitleReplay = tvTitleReplay;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, then adds the view to parent only when attachToParent is true. In that
     * case parent must be non-null.
     */
    @NonNull
    public static MusicCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicCommentItemBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id left in id.
        int id;
        missingId: {
            id = R.id.cl_admin;
            ConstraintLayout clAdmin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAdmin == null) {
                break missingId;
            }

            // The card is the root, so it is cast rather than looked up. A root of another class
            // throws ClassCastException here, before the remaining text views are checked.
            MaterialCardView cv = (MaterialCardView) rootView;

            id = R.id.tv_comment;
            TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_admin;
            TextView tvCommentAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentAdmin == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_replay;
            TextView tvTitleReplay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleReplay == null) {
                break missingId;
            }

            // rootView and cv both receive the root cast to MaterialCardView.
            return new MusicCommentItemBinding((MaterialCardView) rootView, clAdmin, cv, tvComment,
                    tvCommentAdmin, tvDate, tvTitle, tvTitleReplay);
        }
        // Reached only after a failed lookup. The message names the resource whose id was left in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
