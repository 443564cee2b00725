/*
 * Holds typed references to the views of one detail screen, found by ID beneath a ConstraintLayout
 * root. The static bind method checks each required view in a fixed order and keeps the ID it is
 * checking in a single local. If every lookup succeeds, bind hands the whole set to the
 * constructor. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that resource. Two of the IDs mark included layouts, and these are
 * wrapped in their own binding classes rather than kept as plain views. Every field is final and
 * set once in the constructor, so the object keeps no other state.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class DetailFragmentBinding {

    public final ImageView btnComment;
    public final ImageView btnLike;
    public final ImageView btnNumItems;
    public final Button btnReviewWords;
    /**
     * root is the view given to bind, cast to ConstraintLayout; clMainVisible, constraintLayout15
     * and constraintLayout2 are separate layouts found by ID beneath it.
     */
    public final ConstraintLayout clMainVisible, constraintLayout15, constraintLayout2, root;
    public final ImageView ivBack, ivCategory;
    /**
     * noInternet and waiting wrap the included layouts found at layout_no_internet and
     * layout_waiting, so callers reach the views inside them through these child bindings.
     */
    public final NoInternetBinding noInternet;
    public final UploadProgressBinding waiting;
    public final RecyclerView rvList;
    public final TextView tvComment, tvDescription, tvLike, tvNumItems, tvTitle, tvTitlePer;
    /**
     * Argument order must match the call at the end of bind. Many parameters share a type, so
     * swapping two of them still compiles but stores views in the wrong fields.
     */
    public DetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnComment,
                                  @NonNull ImageView btnLike,
                                  @NonNull ImageView btnNumItems,
                                  @NonNull Button btnReviewWords,
                                  @NonNull ConstraintLayout clMainVisible,
                                  @NonNull ConstraintLayout constraintLayout15,
                                  @NonNull ConstraintLayout constraintLayout2,
                                  @NonNull ImageView ivBack,
                                  @NonNull ImageView ivCategory,
                                  @NonNull NoInternetBinding noInternet,
                                  @NonNull UploadProgressBinding waiting,
                                  @NonNull RecyclerView rvList,
                                  @NonNull TextView tvComment,
                                  @NonNull TextView tvDescription,
                                  @NonNull TextView tvLike,
                                  @NonNull TextView tvNumItems,
                                  @NonNull TextView tvTitle,
                                  @NonNull TextView tvTitlePer) {
        // The root is stored next to its children so callers can reach the whole inflated tree
        // from this one object.
        this.root = rootView;
        this.btnComment = btnComment;
        this.btnLike = btnLike;
        this.btnNumItems = btnNumItems;
        this.btnReviewWords = btnReviewWords;
        this.clMainVisible = clMainVisible;
        this.constraintLayout15 = constraintLayout15;
        this.constraintLayout2 = constraintLayout2;
        this.ivBack = ivBack;
        this.ivCategory = ivCategory;
        this.noInternet = noInternet;
        this.waiting = waiting;
        this.rvList = rvList;
        this.tvComment = tvComment;
        this.tvDescription = tvDescription;
        this.tvLike = tvLike;
        this.tvNumItems = tvNumItems;
        this.tvTitle = tvTitle;
        this.tvTitlePer = tvTitlePer;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or the cast in the final constructor call
     * throws ClassCastException after every lookup has succeeded. Views are required in the order
     * below. For example, with btn_comment present and btn_like absent, the block is left while id
     * holds R.id.btn_like, so the error names btn_like and no later view is checked.
     */
    @NonNull
    public static DetailFragmentBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a break it still identifies the view that
        // was missing.
        int id;
        // A missing view breaks out of this block to the error below.
        missingId: {
            id = R.id.btn_comment;
            ImageView btnComment = ViewBindings.findChildViewById(rootView, id);
            if (btnComment == null) {
                break missingId;
            }
            id = R.id.btn_like;
            ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }
            id = R.id.btn_num_items;
            ImageView btnNumItems = ViewBindings.findChildViewById(rootView, id);
            if (btnNumItems == null) {
                break missingId;
            }

            id = R.id.btn_review_words;
            Button btnReviewWords = ViewBindings.findChildViewById(rootView, id);
            if (btnReviewWords == null) {
                break missingId;
            }

            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }
            id = R.id.constraintLayout15;
            ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout15 == null) {
                break missingId;
            }
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_category;
            ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View first, because the wrapper binding is
            // built from that view.
            id = R.id.layout_no_internet;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so NoInternetBinding.bind is never
            // called with null from here.
            NoInternetBinding noInternet = NoInternetBinding.bind(view2);

            id = R.id.layout_waiting;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            // The same order holds as for noInternet: look up, null-check, then wrap.
            UploadProgressBinding waiting = UploadProgressBinding.bind(view3);

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }
            id = R.id.tv_num_items;
            TextView tvNumItems = ViewBindings.findChildViewById(rootView, id);
            if (tvNumItems == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_title_per;
            TextView tvTitlePer = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePer == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast of rootView is the one point here
            // where a wrong root type fails.
            return new DetailFragmentBinding((ConstraintLayout) rootView, btnComment, btnLike, btnNumItems,
                    btnReviewWords, clMainVisible, constraintLayout15, constraintLayout2, ivBack,
                    ivCategory, noInternet, waiting,
                    rvList, tvComment, tvDescription, tvLike, tvNumItems, tvTitle, tvTitlePer);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name, which makes the message readable in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
