/*
 * Inflates or wraps a list item layout and keeps its child views in final fields for direct
 * access. inflate creates the view tree and delegates to bind. bind looks up each required child
 * under the root in a fixed order and throws a NullPointerException naming the first one that is
 * absent. getRoot returns the top view so callers can attach it or hand it to a container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

/**
 * Layout file (res/layout/item_latest_views)
 */
public final class LatestViewItemBinding {
    /**
     * Bound from R.id.imageView22; several fields here carry names unlike their ids, so check bind
     * before renaming.
     */
    @NonNull
    public final ImageView decorImage;

    @NonNull
    public final ImageView filmImage;

    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * Bound from R.id.cl_main, a child of the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ProgressBar progress;

    /**
     * progressText, progressText2 and progressText3 come from R.id.tv_english, R.id.tv_persian and
     * R.id.txtProgress respectively.
     */
    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView progressText2;

    @NonNull
    public final TextView progressText3;

    @NonNull
    public final ImageView songImage;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order differs from the field declaration order, so a call must follow this
     * signature, not the field list.
     */
    public LatestViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainLayout,
            @NonNull ConstraintLayout infoLayout, @NonNull ImageView decorImage, @NonNull ImageView filmImage,
            @NonNull ImageView songImage, @NonNull ImageView tagImage, @NonNull ProgressBar progress,
            @NonNull TextView progressText, @NonNull TextView progressText2, @NonNull TextView progressText3) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.infoLayout = infoLayout;
        this.decorImage = decorImage;
        this.filmImage = filmImage;
        this.songImage = songImage;
        this.tagImage = tagImage;
        this.progress = progress;
        this.progressText = progressText;
        this.progressText2 = progressText2;
        this.progressText3 = progressText3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LatestViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false so the parent only supplies layout parameters;
        // the returned view is then the item root itself, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_latest_views, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if cl_main and constraintLayout3 are found but imageView22 is not, id is left as
     * R.id.imageView22 and the exception names that resource.
     */
    @NonNull
    public static LatestViewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cl_main;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
            if (decorImage == null) {
                break missingId;
            }

            id = R.id.iv_film;
            ImageView filmImage = ViewBindings.findChildViewById(rootView, id);
            if (filmImage == null) {
                break missingId;
            }

            id = R.id.iv_song;
            ImageView songImage = ViewBindings.findChildViewById(rootView, id);
            if (songImage == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Declared as ProgressBar, so the view with id progressBar must be a ProgressBar or a
            // subclass.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_english;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.tv_persian;
            TextView progressText2 = ViewBindings.findChildViewById(rootView, id);
            if (progressText2 == null) {
                break missingId;
            }

            id = R.id.txtProgress;
            TextView progressText3 = ViewBindings.findChildViewById(rootView, id);
            if (progressText3 == null) {
                break missingId;
            }

            // The root cast runs after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only here.
            return new LatestViewItemBinding((ConstraintLayout) rootView, mainLayout, infoLayout, decorImage, filmImage,
                    songImage, tagImage, progress, progressText, progressText2, progressText3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
