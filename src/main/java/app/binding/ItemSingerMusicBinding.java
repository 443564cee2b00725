/*
 * Binds the views of one song list item built from R.layout.item_singer_music, rooted at a
 * ConstraintLayout. inflate creates the layout and forwards the new view to bind. bind looks up
 * thirteen child views by ID in a fixed order and passes them, with the root, to the constructor.
 * If any lookup returns null, the search stops and a NullPointerException names that ID. getRoot
 * returns the same ConstraintLayout that bind was given.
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

public final class ItemSingerMusicBinding {


    /**
     * root is the bound view itself; constraintLayout3 is a separate child found by ID.
     */
    public final ConstraintLayout constraintLayout3, root;
    /**
     * ivComment and ivPlay are typed as AppCompatImageView, so their layout entries must be that
     * class or a subclass. A plain ImageView there throws ClassCastException when bind assigns the
     * lookup result.
     */
    public final AppCompatImageView ivComment;
    public final ImageView ivLike;
    public final AppCompatImageView ivPlay;
    public final ImageView ivSinger;
    public final LinearLayout linearLayout2;
    /**
     * relMostPopularSongs is a MaterialCardView inside the item, distinct from the
     * ConstraintLayout root.
     */
    public final MaterialCardView relMostPopularSongs;
    public final TextView tvCountLike, tvFree, tvLevel, tvSingers, tvTitle, txtCountComment;
    /**
     * Parameters follow the lookup order in bind. Since most of them are TextViews, swapping two
     * still compiles, so keep this list and the final call in bind in step.
     */
    public ItemSingerMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout3,
                                   @NonNull AppCompatImageView ivComment,
                                   @NonNull ImageView ivLike,
                                   @NonNull AppCompatImageView ivPlay,
                                   @NonNull ImageView ivSinger,
                                   @NonNull LinearLayout linearLayout2,
                                   @NonNull MaterialCardView relMostPopularSongs,
                                   @NonNull TextView tvCountLike,
                                   @NonNull TextView tvFree,
                                   @NonNull TextView tvLevel,
                                   @NonNull TextView tvSingers,
                                   @NonNull TextView tvTitle,
                                   @NonNull TextView txtCountComment) {
        this.root = rootView;
        this.constraintLayout3 = constraintLayout3;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.ivPlay = ivPlay;
        this.ivSinger = ivSinger;
        this.linearLayout2 = linearLayout2;
        this.relMostPopularSongs = relMostPopularSongs;
        this.tvCountLike = tvCountLike;
        this.tvFree = tvFree;
        this.tvLevel = tvLevel;
        this.tvSingers = tvSingers;
        this.tvTitle = tvTitle;
        this.txtCountComment = txtCountComment;
    }

    /**
     * Only the first missing view in lookup order is reported. With iv_like and tv_free both
     * absent, the error names iv_like and tv_free is never checked. rootView must also be a
     * ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static ItemSingerMusicBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so it always names the view currently being
        // checked.
        int id;
        // A missing view breaks out of this block to the error below.
        missingId: {
            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }
            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }
            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            id = R.id.iv_singer;
            ImageView ivSinger = ViewBindings.findChildViewById(rootView, id);
            if (ivSinger == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            // The card is looked up by its ID like any other child; it does not take part in the
            // root cast.
            id = R.id.rel_most_popular_songs;
            MaterialCardView relMostPopularSongs = ViewBindings.findChildViewById(rootView, id);
            if (relMostPopularSongs == null) {
                break missingId;
            }
            id = R.id.tv_count_like;
            TextView tvCountLike = ViewBindings.findChildViewById(rootView, id);
            if (tvCountLike == null) {
                break missingId;
            }
            id = R.id.tv_free;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }
            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }
            id = R.id.tv_singers;
            TextView tvSingers = ViewBindings.findChildViewById(rootView, id);
            if (tvSingers == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.txt_count_comment;
            TextView txtCountComment = ViewBindings.findChildViewById(rootView, id);
            if (txtCountComment == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; only at this point is the root cast
            // to ConstraintLayout.
            return new ItemSingerMusicBinding((ConstraintLayout) rootView, constraintLayout3, ivComment, ivLike,
                    ivPlay, ivSinger, linearLayout2, relMostPopularSongs, tvCountLike, tvFree,
                    tvLevel,
                    tvSingers, tvTitle, txtCountComment);
        }
        // Reached only by a break. The numeric id becomes its full resource name so the message
        // shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The parent is passed to inflate only for layout parameters; the new view is attached by
     * addView only when attachToParent is true, and then bound either way.
     */
    @NonNull
    public static ItemSingerMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_singer_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns root, the view given to bind, not the inner constraintLayout3.
        return root;
    }


}
