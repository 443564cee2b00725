/*
 * Collects the views of a comment screen into one object of final fields, so callers reach each
 * view through a field. bind builds an instance from an inflated view tree: it looks up each
 * required child by id in a fixed order and wraps the three included sub-layouts in their own
 * binding types. It either returns an instance whose fields are all non-null or throws naming the
 * first id it could not find. The root passed in must itself be a ConstraintLayout, or the final
 * cast fails after every lookup has succeeded.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class CommentsBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardView7;
    public final ConstraintLayout clMainVisible;
    public final EditText etComment;
    public final ImageFilterView ivSend;
    /**
     * Binding over the included layout found under id l_toolbar; the field name does not match
     * that id.
     */
    public final ToolbarBinding toolbar;
    /**
     * This and layoutWaiting hold nested bindings rather than raw views, so their inner views are
     * reached through one more field step.
     */
    public final NoInternetBinding layoutNoInternet;
    public final UploadProgressBinding layoutWaiting;
    public final RecyclerView rvComments;

    /**
     * Stores the references without checks; when built through bind, every argument is already
     * non-null.
     */
    public CommentsBinding(ConstraintLayout rootView, MaterialCardView cardView7, ConstraintLayout clMainVisible,
                           EditText etComment, ImageFilterView ivSend, ToolbarBinding toolbar,
                           NoInternetBinding layoutNoInternet, UploadProgressBinding layoutWaiting,
                           RecyclerView rvComments) {
        this.rootView = rootView;
        this.cardView7 = cardView7;
        this.clMainVisible = clMainVisible;
        this.etComment = etComment;
        this.ivSend = ivSend;
        this.toolbar = toolbar;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.rvComments = rvComments;
    }

    /**
     * Each lookup below either stores a view and moves on or breaks out of the labeled block, so
     * at most one id is ever reported even if several are absent.
     */
    public static CommentsBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // A break from inside this block skips the return and lands on the error code after it,
        // with id still holding the lookup that failed.
        missingId:
        {
            id = R.id.cardView7;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when no match exists. Because the result is cast to the declared type at
            // this assignment, a view with the right id but the wrong class throws
            // ClassCastException here rather than taking the break.
            MaterialCardView cardView7 = ViewBindings.findChildViewById(rootView, id);
            if (cardView7 == null) break missingId;

            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) break missingId;

            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) break missingId;

            id = R.id.iv_send;
            ImageFilterView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) break missingId;

            id = R.id.l_toolbar;
            View lToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lToolbar == null) break missingId;
            // The nested bind runs before the later lookups, so if it throws over its own missing
            // child, that error surfaces ahead of any missing id further down this method.
            ToolbarBinding toolbar = ToolbarBinding.bind(lToolbar);

            id = R.id.layout_no_internet;
            View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) break missingId;
            NoInternetBinding noInternet = NoInternetBinding.bind(layoutNoInternet);

            id = R.id.layout_waiting;
            View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) break missingId;
            UploadProgressBinding waiting = UploadProgressBinding.bind(layoutWaiting);

            id = R.id.rv_comments;
            RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
            if (rvComments == null) break missingId;

            // Reached only when all eight lookups succeeded; the cast is the only check that the
            // root has the expected type.
            return new CommentsBinding((ConstraintLayout) rootView, cardView7, clMainVisible, etComment, ivSend,
                    toolbar, noInternet, waiting, rvComments);
        }
        // getResourceName returns the full name in package:type/entry form; for example, a missing
        // et_comment produces a message ending in id/et_comment, which points straight at the view
        // to add to the layout.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
