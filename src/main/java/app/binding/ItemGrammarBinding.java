/*
 * Binds the views of one grammar list item whose root is a MaterialCardView. inflate creates
 * R.layout.item_grammar, optionally adds it to a parent, and passes it to bind. bind looks up each
 * required child by ID and builds the binding; the first child not found ends the lookup with a
 * NullPointerException naming its ID. The root card is exposed both as cardView and as root, and
 * getRoot returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class ItemGrammarBinding {

    public final MaterialCardView cardView;
    public final ConstraintLayout clAnalysis, constraintLayout12;
    /**
     * Holds the same object as cardView: bind casts rootView once for this field and also passes
     * rootView as the constructor's first argument.
     */
    public final MaterialCardView root;
    public final ImageView ivMore;
    public final Button learnCompletely;
    public final TextView tvDescription, tvGrammarsLevel, tvKnow, tvMore, tvType, tvWord;

    /**
     * The first and third parameters receive the same card from bind. Keep this argument order in
     * step with the call at the end of bind.
     */
    public ItemGrammarBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout clAnalysis,
                               @NonNull MaterialCardView root,
                               @NonNull ConstraintLayout constraintLayout12,
                               @NonNull ImageView ivMore,
                               @NonNull Button learnCompletely,
                               @NonNull TextView tvDescription,
                               @NonNull TextView tvGrammarsLevel,
                               @NonNull TextView tvKnow,
                               @NonNull TextView tvMore,
                               @NonNull TextView tvType,
                               @NonNull TextView tvWord) {
        this.cardView = rootView;
        this.clAnalysis = clAnalysis;
        this.root = root;
        this.constraintLayout12 = constraintLayout12;
        this.ivMore = ivMore;
        this.learnCompletely = learnCompletely;
        this.tvDescription = tvDescription;
        this.tvGrammarsLevel = tvGrammarsLevel;
        this.tvKnow = tvKnow;
        this.tvMore = tvMore;
        this.tvType = tvType;
        this.tvWord = tvWord;
    }

    /**
     * rootView must be a MaterialCardView. The cast happens right after cl_analysis is found, so a
     * wrong root type throws ClassCastException before the remaining lookups run. If cl_analysis
     * itself is missing, the missing-view error comes first.
     */
    @NonNull
    public static ItemGrammarBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block to the error below.
        missingId: {
            id = R.id.cl_analysis;
            ConstraintLayout clAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (clAnalysis == null) {
                break missingId;
            }
            // This cast is not a lookup, so id does not change here; a failure at this point is a
            // ClassCastException, not the missing-view error.
            MaterialCardView root = (MaterialCardView) rootView;

            id = R.id.constraintLayout12;
            ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.learn_completely;
            Button learnCompletely = ViewBindings.findChildViewById(rootView, id);
            if (learnCompletely == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_grammars_level;
            TextView tvGrammarsLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvGrammarsLevel == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            return new ItemGrammarBinding((MaterialCardView) rootView, clAnalysis, root, constraintLayout12, ivMore,
                    learnCompletely, tvDescription, tvGrammarsLevel, tvKnow, tvMore, tvType, tvWord);
        }
        // id still holds the lookup that failed. For example, if tv_know is absent, the message
        // names tv_know, and tv_more, tv_type and tv_word are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The layout is inflated with attachToParent false, so the parent only supplies layout
     * parameters. addView runs afterwards only when attachToParent is true, and bind runs in both
     * cases.
     */
    @NonNull
    public static ItemGrammarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_grammar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public MaterialCardView getRoot() {
        // cardView and root are the same card, so either field reaches the same view.
        return cardView;
    }


}
