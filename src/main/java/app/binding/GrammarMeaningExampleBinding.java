/*
 * Wraps one grammar example row in one object of final fields: two pronunciation buttons, the
 * example text and its meaning. inflate creates the row from item_grammar_meaning_example and
 * passes it to bind. bind checks the four children in a fixed order and returns a complete
 * instance, or throws naming the first id it cannot find. getRoot gives back the row's
 * ConstraintLayout for use as an item view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class GrammarMeaningExampleBinding {
    public final ConstraintLayout rootView;
    public final ImageButton ivPronAmerica;
    public final ImageButton ivPronBritain;
    public final TextView tvExample;
    public final TextView tvMeaningExample;

    public GrammarMeaningExampleBinding(ConstraintLayout rootView, ImageButton ivPronAmerica,
                                        ImageButton ivPronBritain, TextView tvExample,
                                        TextView tvMeaningExample) {
        this.rootView = rootView;
        this.ivPronAmerica = ivPronAmerica;
        this.ivPronBritain = ivPronBritain;
        this.tvExample = tvExample;
        this.tvMeaningExample = tvMeaningExample;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a ConstraintLayout root whose descendants include all four ids below; the root
     * itself is never matched by the lookups.
     */
    public static GrammarMeaningExampleBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        missingId:
        {
            // The lookups run in this order, so if both pronunciation buttons are absent, the
            // error names iv_pron_america.
            id = R.id.iv_pron_america;
            ImageButton ivPronAmerica = ViewBindings.findChildViewById(rootView, id);
            if (ivPronAmerica == null) break missingId;

            id = R.id.iv_pron_britain;
            ImageButton ivPronBritain = ViewBindings.findChildViewById(rootView, id);
            if (ivPronBritain == null) break missingId;

            id = R.id.tv_example;
            TextView tvExample = ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) break missingId;

            id = R.id.tv_meaning_example;
            TextView tvMeaningExample = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaningExample == null) break missingId;

            // The root cast happens only here, after all lookups have succeeded, so a wrong root
            // type is reported only when every child was found.
            return new GrammarMeaningExampleBinding((ConstraintLayout) rootView, ivPronAmerica, ivPronBritain,
                    tvExample, tvMeaningExample);
        }
        // The message is built from the id of the last lookup attempted, which is the one that
        // came back null.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Requires a non-null parent whenever attachToParent is true.
     */
    public static GrammarMeaningExampleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The view is inflated unattached, even when attachToParent is true, and added by hand
        // below.
        View root = inflater.inflate(R.layout.item_grammar_meaning_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a layout missing a required child has already
        // been attached when the exception is thrown.
        return GrammarMeaningExampleBinding.bind(root);
    }
}
