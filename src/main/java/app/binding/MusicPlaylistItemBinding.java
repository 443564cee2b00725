/*
 * Keeps typed references to every view of one music playlist row: artwork, the play, like, comment
 * and delete icons, and the title, singers, level, free-label and count texts. inflate creates the
 * row from item_music_playlist and hands it to bind. bind looks up each of fourteen ids in order
 * and builds the binding only when all are present. Otherwise it throws with the first missing
 * id's resource name. A list adapter can hold one instance per row and set text or click listeners
 * through its fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class MusicPlaylistItemBinding {

/**
 * The row's top view, cast from the view given to bind; getRoot returns this same reference.
 */
@NonNull
public final ConstraintLayout root;

/**
 * Found under id constraintLayout3, an id EffortScreenBinding also uses. The search is limited to
 * this row's tree, so the two never collide.
 */
@NonNull
public final ConstraintLayout container;

/**
 * Declared AppCompatImageView, a narrower type than the plain ImageView icons. The view under
 * iv_comment must be that class or the assignment in bind throws ClassCastException.
 */
@NonNull
public final AppCompatImageView commentIcon;

@NonNull
public final ImageView deleteIcon;

@NonNull
public final ImageView likeIcon;

@NonNull
public final AppCompatImageView playIcon;

@NonNull
public final ImageView singerImage;

@NonNull
public final LinearLayout linearLayout;

@NonNull
public final MaterialCardView popularSongsCard;

@NonNull
public final TextView likeCount;

@NonNull
public final TextView freeLabel;

@NonNull
public final TextView level;

@NonNull
public final TextView singers;

@NonNull
public final TextView title;

@NonNull
public final TextView commentCount;

/**
 * Stores references without checks. Only bind ensures that all of them come from the same row.
 */
public MusicPlaylistItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout container, @NonNull AppCompatImageView commentIcon,
        @NonNull ImageView deleteIcon, @NonNull ImageView likeIcon,
        @NonNull AppCompatImageView playIcon, @NonNull ImageView singerImage,
        @NonNull LinearLayout linearLayout, @NonNull MaterialCardView popularSongsCard,
        @NonNull TextView likeCount, @NonNull TextView freeLabel, @NonNull TextView level,
        @NonNull TextView singers, @NonNull TextView title, @NonNull TextView commentCount) {
    this.root = rootView;
    this.container = container;
    this.commentIcon = commentIcon;
    this.deleteIcon = deleteIcon;
    this.likeIcon = likeIcon;
    this.playIcon = playIcon;
    this.singerImage = singerImage;
    this.linearLayout = linearLayout;
    this.popularSongsCard = popularSongsCard;
    this.likeCount = likeCount;
    this.freeLabel = freeLabel;
    this.level = level;
    this.singers = singers;
    this.title = title;
    this.commentCount = commentCount;
}

@NonNull
public ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static MusicPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it
    // without adding the row. That lets list containers that add rows themselves call this with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_music_playlist, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static MusicPlaylistItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // The labeled block gives every failed lookup one exit that skips the constructor and keeps
    // the failing id for the message.
    missingId: {
        // Each id is assigned before its lookup, so the message always names the view that was not
        // found. When several are absent, the earliest in this order is reported.
        id = R.id.constraintLayout3;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            break missingId;
        }

        id = R.id.iv_comment;
        AppCompatImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
        if (commentIcon == null) {
            break missingId;
        }

        id = R.id.iv_delete;
        ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
        if (deleteIcon == null) {
            break missingId;
        }

        id = R.id.iv_like;
        ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
        if (likeIcon == null) {
            break missingId;
        }

        id = R.id.iv_play;
        // Also declared AppCompatImageView, with the same cast requirement as the comment icon.
        AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
        if (playIcon == null) {
            break missingId;
        }

        id = R.id.iv_singer;
        ImageView singerImage = ViewBindings.findChildViewById(rootView, id);
        if (singerImage == null) {
            break missingId;
        }

        id = R.id.linearLayout2;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null) {
            break missingId;
        }

        id = R.id.rel_most_popular_songs;
        MaterialCardView popularSongsCard = ViewBindings.findChildViewById(rootView, id);
        if (popularSongsCard == null) {
            break missingId;
        }

        id = R.id.tv_count_like;
        TextView likeCount = ViewBindings.findChildViewById(rootView, id);
        if (likeCount == null) {
            break missingId;
        }

        id = R.id.tv_free;
        TextView freeLabel = ViewBindings.findChildViewById(rootView, id);
        if (freeLabel == null) {
            break missingId;
        }

        id = R.id.tv_level;
        TextView level = ViewBindings.findChildViewById(rootView, id);
        if (level == null) {
            break missingId;
        }

        id = R.id.tv_singers;
        TextView singers = ViewBindings.findChildViewById(rootView, id);
        if (singers == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.txt_count_comment;
        TextView commentCount = ViewBindings.findChildViewById(rootView, id);
        if (commentCount == null) {
            break missingId;
        }

        // The root is cast after all fourteen lookups pass, so a non-ConstraintLayout root throws
        // ClassCastException only at this point.
        return new MusicPlaylistItemBinding((ConstraintLayout) rootView, container, commentIcon,
                deleteIcon, likeIcon, playIcon, singerImage, linearLayout, popularSongsCard,
                likeCount, freeLabel, level, singers, title, commentCount);
    }
    // Example: if only tv_level is absent, the ten earlier lookups succeed, id stays
    // R.id.tv_level, and the exception reads "Missing required view with ID: " plus a name shaped
    // like "<package>:id/tv_level".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
