/*
 * Gives typed, final references to the views of the item_grammar_details layout, so callers avoid
 * repeated lookups. inflate builds the layout from its resource and passes the new root to bind.
 * bind looks up each required child by ID in a fixed order. It either returns a binding holding
 * all of them or throws with the name of the first ID it could not find. The root must be a
 * MaterialCardView, and every field is set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class GrammarDetailsItemBinding {
    /**
     * The layout's root card, returned by getRoot; bind also stores this same object in
     * materialCard.
     */
    public final MaterialCardView rootView;

    /**
     * Same object as rootView, because bind casts the root itself instead of searching for a child
     * with its own ID.
     */
    public final MaterialCardView materialCard;

    public final ConstraintLayout clMediaExamples;

    public final ConstraintLayout clPlayMediaExample;

    public final ConstraintLayout clSecond;

    public final CardView mediaExamplesCard;

    public final ImageView ivPlay;

    public final RecyclerView rvExamples;

    public final TextView tvLabelNumberMediaExample;

    public final TextView tvNumberMediaExample;

    public final TextView tvPlay;

    public final TextView tvWord;

    public final View view2;

    /**
     * Stores each argument unchanged without checks; the non-null guarantee for these views comes
     * from bind, which calls this only after every lookup has succeeded.
     */
    public GrammarDetailsItemBinding(MaterialCardView rootView,
            MaterialCardView materialCard, ConstraintLayout clMediaExamples,
            ConstraintLayout clPlayMediaExample, ConstraintLayout clSecond,
            CardView mediaExamplesCard, ImageView ivPlay,
            RecyclerView rvExamples, TextView tvLabelNumberMediaExample,
            TextView tvNumberMediaExample, TextView tvPlay,
            TextView tvWord, View view2) {
        this.rootView = rootView;
        this.materialCard = materialCard;
        this.clMediaExamples = clMediaExamples;
        this.clPlayMediaExample = clPlayMediaExample;
        this.clSecond = clSecond;
        this.mediaExamplesCard = mediaExamplesCard;
        this.ivPlay = ivPlay;
        this.rvExamples = rvExamples;
        this.tvLabelNumberMediaExample = tvLabelNumberMediaExample;
        this.tvNumberMediaExample = tvNumberMediaExample;
        this.tvPlay = tvPlay;
        this.tvWord = tvWord;
        this.view2 = view2;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static GrammarDetailsItemBinding bind(View rootView) {
        // The root must be a MaterialCardView: any other view fails this cast with
        // ClassCastException before a single child lookup runs.
        MaterialCardView materialCard = (MaterialCardView) rootView;
        // Written before every lookup, so after a break it still holds the ID whose view was not
        // found.
        int id;
        // Each lookup breaks out of this labelled block on null, and later IDs are then never
        // searched. Only when all eleven children are found does the return inside it run, so
        // falling out of the block always means an absent view.
        missingId: {
            id = R.id.cl_media_examples;
            // findChildViewById searches below the root rather than the root itself and returns
            // null when no descendant has this ID. Its generic result is cast to the declared type
            // at the assignment, so a view of the wrong type throws ClassCastException here.
            ConstraintLayout clMediaExamples = ViewBindings.findChildViewById(rootView, id);
            if (clMediaExamples == null) {
                break missingId;
            }

            id = R.id.cl_play_media_example;
            ConstraintLayout clPlayMediaExample = ViewBindings.findChildViewById(rootView, id);
            if (clPlayMediaExample == null) {
                break missingId;
            }

            id = R.id.cl_second;
            ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
            if (clSecond == null) {
                break missingId;
            }

            id = R.id.cv_media_examples;
            CardView mediaExamplesCard = ViewBindings.findChildViewById(rootView, id);
            if (mediaExamplesCard == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.rv_examples;
            RecyclerView rvExamples = ViewBindings.findChildViewById(rootView, id);
            if (rvExamples == null) {
                break missingId;
            }

            id = R.id.tvـlabel_number_media_example;
            TextView tvLabelNumberMediaExample = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelNumberMediaExample == null) {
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

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // rootView is passed twice, filling both the rootView and materialCard fields with the
            // same card.
            return new GrammarDetailsItemBinding((MaterialCardView) rootView, materialCard, clMediaExamples, clPlayMediaExample, clSecond, mediaExamplesCard, ivPlay, rvExamples, tvLabelNumberMediaExample, tvNumberMediaExample, tvPlay, tvWord, view2);
        }
        // getResourceName gives the full package:type/entry name of the ID that broke the block.
        // If both iv_play and tv_word are absent, only iv_play is reported, because it is searched
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may be null only when attachToParent is false, since a true flag calls
     * parent.addView.
     */
    public static GrammarDetailsItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the new root itself is returned and bound, while passing
        // parent still lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.item_grammar_details, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a lookup then throws, the incomplete view stays
            // added to parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
