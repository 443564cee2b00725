/*
 * Binds the three views of one list item, an ImageView and two TextViews, to the item's
 * ConstraintLayout root. inflate creates the item from R.layout.item_text_podcast, optionally adds
 * it to parent, and hands it to bind. bind checks iv_play, tv_english_text and tv_persian_text in
 * that order and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class PodcastTextItemBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvEnglishText;
    @NonNull
    public final TextView tvPersianText;

    public PodcastTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
            @NonNull TextView tvEnglishText, @NonNull TextView tvPersianText) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.tvEnglishText = tvEnglishText;
        this.tvPersianText = tvPersianText;
    }

    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * Inflating with attachToParent false returns the item root rather than parent, which bind
     * needs. When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static PodcastTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text_podcast, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PodcastTextItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the throw names the first absent one.
        int id;
        missingId:
        {
            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay != null) {
                id = R.id.tv_english_text;
                TextView tvEnglishText = ViewBindings.findChildViewById(rootView, id);
                if (tvEnglishText != null) {
                    id = R.id.tv_persian_text;
                    TextView tvPersianText = ViewBindings.findChildViewById(rootView, id);
                    // Example: an absent tv_english_text leaves id at that ID, so tv_persian_text
                    // is never looked up and the message names tv_english_text.
                    if (tvPersianText != null) return new PodcastTextItemBinding((ConstraintLayout) rootView, ivPlay, tvEnglishText, tvPersianText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
