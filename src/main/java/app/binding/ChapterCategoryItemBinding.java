/*
 * Holds direct references to the views of one chapter category list item, so callers can reach
 * them without repeated lookups. inflate builds the view tree from the item_chapter_category
 * layout and passes it to bind. bind finds the five child views by id in a fixed order and wraps
 * them, with the root, in one object whose fields never change. If any child is absent, bind
 * throws instead, naming the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class ChapterCategoryItemBinding {

@NonNull
public final ConstraintLayout root;

@NonNull
public final ImageView singerImage;

@NonNull
public final MaterialCardView popularSongsCard;

@NonNull
public final TextView freeLabel;

@NonNull
public final TextView persianTitle;

@NonNull
public final TextView title;

/**
 * Stores the views as given with no checks; bind is the path that ensures every field is a view
 * found under rootView.
 */
public ChapterCategoryItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView singerImage, @NonNull MaterialCardView popularSongsCard,
        @NonNull TextView freeLabel, @NonNull TextView persianTitle, @NonNull TextView title) {
    this.root = rootView;
    this.singerImage = singerImage;
    this.popularSongsCard = popularSongsCard;
    this.freeLabel = freeLabel;
    this.persianTitle = persianTitle;
    this.title = title;
}

@NonNull
public ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static ChapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params from the
    // parent without adding the view. The add happens below only when requested, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_chapter_category, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ChapterCategoryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with one break and land
    // on the error lines, with id still set to the failing id.
    missingId: {
        id = R.id.iv_singer;
        ImageView singerImage = ViewBindings.findChildViewById(rootView, id);
        if (singerImage == null) {
            break missingId;
        }

        id = R.id.rel_most_popular_songs;
        MaterialCardView popularSongsCard = ViewBindings.findChildViewById(rootView, id);
        if (popularSongsCard == null) {
            break missingId;
        }

        id = R.id.tv_free;
        TextView freeLabel = ViewBindings.findChildViewById(rootView, id);
        if (freeLabel == null) {
            break missingId;
        }

        id = R.id.tv_persian_title;
        TextView persianTitle = ViewBindings.findChildViewById(rootView, id);
        if (persianTitle == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        // The root is cast, so a layout whose top view is not a ConstraintLayout fails here with
        // ClassCastException even after every lookup has succeeded.
        return new ChapterCategoryItemBinding((ConstraintLayout) rootView, singerImage,
                popularSongsCard, freeLabel, persianTitle, title);
    }
    // Example: if only tv_free is absent, the two earlier lookups pass and id still holds
    // R.id.tv_free. The message then ends in that id's resource name, shaped like
    // "<package>:id/tv_free".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
