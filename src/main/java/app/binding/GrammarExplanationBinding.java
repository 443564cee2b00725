/*
 * Wraps a grammar explanation card, with its example list, mini title and word text, in one object
 * of final fields. inflate creates the card from item_grammar_explanations and hands it to bind.
 * bind casts the root to a MaterialCardView, looks up the three children in order and throws
 * naming the first id that is absent. Callers get the card back through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class GrammarExplanationBinding {
    public final MaterialCardView rootView;
    /**
     * Always the same object as rootView, because bind passes the one cast root view for both
     * parameters.
     */
    public final MaterialCardView rootCard;
    public final RecyclerView rvExamples;
    public final TextView tvMiniTitle;
    public final TextView tvWord;

    public GrammarExplanationBinding(MaterialCardView rootView, MaterialCardView rootCard, RecyclerView rvExamples,
                                     TextView tvMiniTitle, TextView tvWord) {
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.rvExamples = rvExamples;
        this.tvMiniTitle = tvMiniTitle;
        this.tvWord = tvWord;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Requires a MaterialCardView root whose subtree holds rv_examples, tv_mini_title and tv_word.
     */
    public static GrammarExplanationBinding bind(View rootView) {

        // This cast comes before any lookup, so a root of another type throws ClassCastException
        // at once, before any missing id can be reported.
        MaterialCardView rootCard = (MaterialCardView) rootView;

        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // Any break below skips the return and jumps to the error code after the block, with id
        // set to the lookup that failed.
        missingId:
        {
            id = R.id.rv_examples;
            RecyclerView rvExamples = ViewBindings.findChildViewById(rootView, id);
            if (rvExamples == null) break missingId;

            id = R.id.tv_mini_title;
            TextView tvMiniTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiniTitle == null) break missingId;

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) break missingId;

            return new GrammarExplanationBinding((MaterialCardView) rootView, rootCard, rvExamples, tvMiniTitle,
                    tvWord);
        }
        // Converts the failed numeric id back to its resource name so the message says which view
        // is missing.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static GrammarExplanationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching, so attaching stays under the flag below.
        View root = inflater.inflate(R.layout.item_grammar_explanations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child in the inflated layout makes this throw, and the view may already have
        // been added to parent by then.
        return GrammarExplanationBinding.bind(root);
    }
}
