/*
 * Wraps one inflated list-item layout and gives typed access to its singer image, a card and two
 * title texts. inflate builds the view tree and always finishes with bind. bind checks the four
 * required children in order and throws naming the first missing one. getRoot returns the item's
 * outer ConstraintLayout.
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

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class CategoryMusicItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSinger;

    @NonNull
    public final MaterialCardView relMostPopularSongs;

    @NonNull
    public final TextView tvPersianTitle;

    @NonNull
    public final TextView tvTitle;

    public CategoryMusicItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSinger,
            @NonNull MaterialCardView relMostPopularSongs,
            @NonNull TextView tvPersianTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSinger = ivSinger;
        this.relMostPopularSongs = relMostPopularSongs;
        this.tvPersianTitle = tvPersianTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the view itself when asked, so the returned binding
     * wraps the item root rather than the parent. When attachToParent is true, parent must be
     * non-null because parent.addView is called on it.
     */
    @NonNull
    public static CategoryMusicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category_music_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryMusicItemBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id left in id.
        int id;
        missingId: {
            id = R.id.iv_singer;
            ImageView ivSinger = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSinger == null) {
                break missingId;
            }

            id = R.id.rel_most_popular_songs;
            MaterialCardView relMostPopularSongs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (relMostPopularSongs == null) {
                break missingId;
            }

            id = R.id.tv_persian_title;
            TextView tvPersianTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPersianTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all four lookups. A root of
            // another class therefore fails with ClassCastException only once every child was
            // found.
            return new CategoryMusicItemBinding((ConstraintLayout) rootView, ivSinger,
                    relMostPopularSongs, tvPersianTitle, tvTitle);
        }
        // Reached only after a break. The stored id is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
