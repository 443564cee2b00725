/*
 * Provides typed references to every view of the idiom meaning item layout. inflate creates the
 * layout from R.layout.item_idiom_meaning and hands the new view to bind; bind can also be called
 * directly on a view inflated elsewhere. bind resolves nineteen child views by ID in a fixed order
 * and fails fast with a NullPointerException naming the first absent ID. Because of that, a
 * binding built by bind has no null fields. The item's top-level view is kept as root and returned
 * by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.braretia.braretia.R;

/**
 * All twenty fields are final and assigned only in the constructor, which does no checking of its
 * own; the non-null guarantee comes from bind.
 */
public final class IdiomMeaningItemBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout btnExit;

    /**
     * Bound to R.id.btn_exit_, with a trailing underscore, which is a different ID from btnExit's
     * R.id.btn_exit.
     */
    @NonNull
    public final TextView btnExitText;

    @NonNull
    public final ChipGroup cgCategories;

    @NonNull
    public final ConstraintLayout clMediaExamples;

    @NonNull
    public final ConstraintLayout clPlayMediaExample;

    @NonNull
    public final ConstraintLayout constraintLayout17;

    @NonNull
    public final MaterialCardView cvAddToLeitner;

    @NonNull
    public final CardView cvMediaExamples;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RecyclerView rvMeansExample;

    @NonNull
    public final RecyclerView rvSynOpp;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvLabelNumberMediaExample;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNumberMediaExample;

    @NonNull
    public final TextView tvPlay;

    @NonNull
    public final TextView tvWord;

    public IdiomMeaningItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout btnExit,
            @NonNull TextView btnExitText,
            @NonNull ChipGroup cgCategories,
            @NonNull ConstraintLayout clMediaExamples,
            @NonNull ConstraintLayout clPlayMediaExample,
            @NonNull ConstraintLayout constraintLayout17,
            @NonNull MaterialCardView cvAddToLeitner,
            @NonNull CardView cvMediaExamples,
            @NonNull ImageView imageView12,
            @NonNull ImageView ivImage,
            @NonNull ImageView ivPlay,
            @NonNull RecyclerView rvMeansExample,
            @NonNull RecyclerView rvSynOpp,
            @NonNull TextView tvDescription,
            @NonNull TextView tvLabelNumberMediaExample,
            @NonNull TextView tvLevel,
            @NonNull TextView tvNumberMediaExample,
            @NonNull TextView tvPlay,
            @NonNull TextView tvWord) {
        this.root = root;
        this.btnExit = btnExit;
        this.btnExitText = btnExitText;
        this.cgCategories = cgCategories;
        this.clMediaExamples = clMediaExamples;
        this.clPlayMediaExample = clPlayMediaExample;
        this.constraintLayout17 = constraintLayout17;
        this.cvAddToLeitner = cvAddToLeitner;
        this.cvMediaExamples = cvMediaExamples;
        this.imageView12 = imageView12;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.rvMeansExample = rvMeansExample;
        this.rvSynOpp = rvSynOpp;
        this.tvDescription = tvDescription;
        this.tvLabelNumberMediaExample = tvLabelNumberMediaExample;
        this.tvLevel = tvLevel;
        this.tvNumberMediaExample = tvNumberMediaExample;
        this.tvPlay = tvPlay;
        this.tvWord = tvWord;
    }

    /**
     * Returns the same view that was passed to bind as rootView, cast to ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IdiomMeaningItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot forced to false, so parent only supplies layout parameters.
        // With true, inflate would return parent instead of the item, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.item_idiom_meaning, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If attachToParent is true, the view is already in parent before bind runs, so a failing
        // bind leaves it attached.
        return bind(root);
    }

    @NonNull
    public static IdiomMeaningItemBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so that, after a break, the exception below can name
        // the view that was missing.
        int id;
        // Labeled block used as an early exit: the first null lookup breaks out, which skips the
        // return and reaches the throw. Later IDs are never checked, so only one missing view is
        // reported per call.
        missingId:
        {
            id = R.id.btn_exit;
            ConstraintLayout btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btn_exit_;
            TextView btnExitText = ViewBindings.findChildViewById(rootView, id);
            if (btnExitText == null) {
                break missingId;
            }

            id = R.id.cg_categories;
            ChipGroup cgCategories = ViewBindings.findChildViewById(rootView, id);
            if (cgCategories == null) {
                break missingId;
            }

            id = R.id.cl_media_examples;
            ConstraintLayout clMediaExamples = ViewBindings.findChildViewById(rootView, id);
            if (clMediaExamples == null) {
                break missingId;
            }

            id = R.id.cl_play_media_example;
            ConstraintLayout clPlayMediaExample = ViewBindings.findChildViewById(rootView, id);
            if (clPlayMediaExample == null) {
                break missingId;
            }

            id = R.id.constraintLayout17;
            ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout17 == null) {
                break missingId;
            }

            id = R.id.cv_add_to_leitner;
            MaterialCardView cvAddToLeitner = ViewBindings.findChildViewById(rootView, id);
            if (cvAddToLeitner == null) {
                break missingId;
            }

            id = R.id.cv_media_examples;
            CardView cvMediaExamples = ViewBindings.findChildViewById(rootView, id);
            if (cvMediaExamples == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.rv_means_example;
            RecyclerView rvMeansExample = ViewBindings.findChildViewById(rootView, id);
            if (rvMeansExample == null) {
                break missingId;
            }

            id = R.id.rv_syn_opp;
            RecyclerView rvSynOpp = ViewBindings.findChildViewById(rootView, id);
            if (rvSynOpp == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvـlabel_number_media_example;
            TextView tvLabelNumberMediaExample = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelNumberMediaExample == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_number_media_example;
            TextView tvNumberMediaExample = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberMediaExample == null) {
                break missingId;
            }

            id = R.id.tv_play;
            TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // The arguments are positional, and several share a type: seven TextViews and five
            // ConstraintLayouts. Swapping two of the same type would still compile but bind the
            // wrong views, so this order must follow the constructor's parameter list.
            return new IdiomMeaningItemBinding(
                    (ConstraintLayout) rootView,
                    btnExit,
                    btnExitText,
                    cgCategories,
                    clMediaExamples,
                    clPlayMediaExample,
                    constraintLayout17,
                    cvAddToLeitner,
                    cvMediaExamples,
                    imageView12,
                    ivImage,
                    ivPlay,
                    rvMeansExample,
                    rvSynOpp,
                    tvDescription,
                    tvLabelNumberMediaExample,
                    tvLevel,
                    tvNumberMediaExample,
                    tvPlay,
                    tvWord);
        }
        // For example, if cg_categories is absent, id stays R.id.cg_categories and the message
        // ends with a string of the form package:id/cg_categories, as returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
