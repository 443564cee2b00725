/*
 * Wraps one review item card in one object of final fields: a play icon and an English and a
 * Persian text line. inflate creates the card from item_text_music_in_review and passes it to
 * bind. bind looks up the three children and returns a complete instance, or throws naming the
 * first id that is missing. getRoot returns the card for use as an item view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class ReviewTextMusicBinding {
    public final MaterialCardView rootView;
    public final ImageView ivPlay;
    public final TextView tvEnglishText;
    public final TextView tvPersianText;

    public ReviewTextMusicBinding(MaterialCardView rootView, ImageView ivPlay, TextView tvEnglishText,
                                  TextView tvPersianText) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.tvEnglishText = tvEnglishText;
        this.tvPersianText = tvPersianText;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Requires a MaterialCardView root whose descendants include iv_play, tv_english_text and
     * tv_persian_text.
     */
    public static ReviewTextMusicBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // Falling out of this block by break is the only way to reach the error code below.
        missingId:
        {
            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) break missingId;

            id = R.id.tv_english_text;
            TextView tvEnglishText = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishText == null) break missingId;

            id = R.id.tv_persian_text;
            TextView tvPersianText = ViewBindings.findChildViewById(rootView, id);
            if (tvPersianText == null) break missingId;

            // The root is cast only after all three lookups pass, so a wrong root type throws
            // ClassCastException rather than the missing-id error.
            return new ReviewTextMusicBinding((MaterialCardView) rootView, ivPlay, tvEnglishText, tvPersianText);
        }
        // Names the lookup that returned null, by its full resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * If attachToParent is true, parent must be non-null for the addView call.
     */
    public static ReviewTextMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated with the parent for layout params but left unattached, so the flag alone
        // decides whether it is added.
        View root = inflater.inflate(R.layout.item_text_music_in_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Plain bind here resolves to this class's own static bind.
        return bind(root);
    }
}
