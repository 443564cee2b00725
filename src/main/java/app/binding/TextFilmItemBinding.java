/*
 * Holds typed references to the views of the item_text_film layout. inflate creates the layout
 * from its resource and hands the root to bind. bind finds seven required children by ID in a
 * fixed order and returns a binding with all of them, or throws naming the first ID that had no
 * view. The root's ConstraintLayout type is checked only by the final cast.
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

public final class TextFilmItemBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clAnalysis;

    /**
     * Bound from the layout ID constraintLayout23; the field name plays no part in the lookup.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView ivMore;

    public final ImageView ivPlay;

    public final TextView tvEnglishText;

    public final TextView tvMore;

    public final TextView tvPersianText;

    /**
     * Stores the arguments as given with no checks; bind supplies only views it has already found
     * non-null.
     */
    public TextFilmItemBinding(ConstraintLayout rootView,
            ConstraintLayout clAnalysis, ConstraintLayout contentLayout,
            ImageView ivMore, ImageView ivPlay,
            TextView tvEnglishText, TextView tvMore,
            TextView tvPersianText) {
        this.rootView = rootView;
        this.clAnalysis = clAnalysis;
        this.contentLayout = contentLayout;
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
     * Every lookup writes its ID into id before searching, so a break leaves id naming the absent
     * view. Views are searched in field order, and the first absence wins.
     */
    public static TextFilmItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_analysis;
            // The generic lookup casts its result to ConstraintLayout here, so a view with this ID
            // but another type throws ClassCastException instead of the missing-view error.
            ConstraintLayout clAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (clAnalysis == null) {
                break missingId;
            }

            id = R.id.constraintLayout23;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tv_english_text;
            TextView tvEnglishText = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishText == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_persian_text;
            TextView tvPersianText = ViewBindings.findChildViewById(rootView, id);
            if (tvPersianText == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a wrong root type raises
            // ClassCastException only when every child was found.
            return new TextFilmItemBinding((ConstraintLayout) rootView, clAnalysis, contentLayout,
                    ivMore, ivPlay, tvEnglishText, tvMore, tvPersianText);
        }
        // Reached only through a break. If both iv_more and tv_more are absent, the message names
        // iv_more, because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A true attachToParent needs a non-null parent; the view is added before bind runs, so it
     * stays attached even if bind then throws.
     */
    public static TextFilmItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false yields layout params for that parent without attaching, and
        // returns the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.item_text_film, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
