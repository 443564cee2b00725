/*
 * Wraps one song text row in one object of final fields: an analysis container, more controls, a
 * play icon and the English and Persian text. inflate creates the row from item_text_music and
 * hands it to bind. bind finds the six children in a fixed order and returns a complete instance,
 * or throws naming the first missing id. getRoot gives back the row's ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class TextMusicItemBinding {
    public final ConstraintLayout rootView;
    /**
     * Looked up by id cl_analysis and typed as ConstraintLayout, so the view under that id must be
     * one.
     */
    public final ConstraintLayout clAnalysis;
    public final ImageView ivMore;
    public final ImageView ivPlay;
    public final TextView tvEnglishText;
    public final TextView tvMore;
    public final TextView tvPersianText;

    public TextMusicItemBinding(ConstraintLayout rootView, ConstraintLayout clAnalysis, ImageView ivMore,
                                ImageView ivPlay, TextView tvEnglishText, TextView tvMore,
                                TextView tvPersianText) {
        this.rootView = rootView;
        this.clAnalysis = clAnalysis;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.tvEnglishText = tvEnglishText;
        this.tvMore = tvMore;
        this.tvPersianText = tvPersianText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a ConstraintLayout root with all six ids among its descendants; the root itself is
     * not searched.
     */
    public static TextMusicItemBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // A break from any lookup skips the return and falls through to the error code, with id
        // holding the failed lookup.
        missingId:
        {
            id = R.id.cl_analysis;
            ConstraintLayout clAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (clAnalysis == null) break missingId;

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) break missingId;

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) break missingId;

            // The local names are shorter than the field names; the constructor's argument order
            // decides which text ends up in tvEnglishText and which in tvPersianText.
            id = R.id.tv_english_text;
            TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglish == null) break missingId;

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) break missingId;

            id = R.id.tv_persian_text;
            TextView tvPersian = ViewBindings.findChildViewById(rootView, id);
            if (tvPersian == null) break missingId;

            // tvEnglish and tvPersian must stay in these positions, because the constructor takes
            // the English text before tvMore and the Persian text after it.
            return new TextMusicItemBinding((ConstraintLayout) rootView, clAnalysis, ivMore, ivPlay, tvEnglish, tvMore,
                    tvPersian);
        }
        // For example, if iv_more is absent, cl_analysis passes, the second lookup breaks, and the
        // message ends in id/iv_more.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Requires a non-null parent when attachToParent is true.
     */
    public static TextMusicItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Always inflated unattached; attaching, if asked for, happens by addView just below.
        View root = inflater.inflate(R.layout.item_text_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a row missing a child may already sit in parent when
        // this throws.
        return TextMusicItemBinding.bind(root);
    }

}
