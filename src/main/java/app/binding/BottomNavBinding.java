/*
 * Holds typed references to the views of a bottom navigation bar so callers can use them without
 * repeated lookups. The static bind method walks a fixed list of ids under a given root and stops
 * at the first one that is not found, reporting it by resource name. Otherwise it passes every
 * found view to the constructor, which only stores them in public final fields. Each of five
 * groups (Leitner, main page, play list, profile, search) has a ConstraintLayout, an ImageView, a
 * plain View and a TextView, plus one extra TextView and the root itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change once built, because every field is final. Only bind checks that the
 * views exist; the public constructor accepts whatever it is given.
 */
public final class BottomNavBinding {
    /**
     * The bound root. When built by bind, this is the same object as nv.
     */
    @NonNull
    public final BottomNavigationView rootView;

    /**
     * The five ConstraintLayout fields are looked up first in bind, so a missing container is
     * reported before any missing icon, line or label.
     */
    @NonNull
    public final ConstraintLayout clLeitner;

    @NonNull
    public final ConstraintLayout clMainPage;

    @NonNull
    public final ConstraintLayout clPlayList;

    @NonNull
    public final ConstraintLayout clProfile;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final ImageView ivLeitner;

    @NonNull
    public final ImageView ivMainPage;

    @NonNull
    public final ImageView ivPlayList;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final View lineLeitner;

    @NonNull
    public final View lineMainPage;

    @NonNull
    public final View linePlayList;

    @NonNull
    public final View lineProfile;

    @NonNull
    public final View lineSearch;

    /**
     * The root itself, taken by cast rather than by lookup. When built by bind, rootView and nv
     * refer to one object.
     */
    @NonNull
    public final BottomNavigationView nv;

    @NonNull
    public final TextView tvLeitner;

    @NonNull
    public final TextView tvMainPage;

    /**
     * The only view with no counterpart in the other four groups. bind requires it like the rest,
     * so a layout without it fails.
     */
    @NonNull
    public final TextView tvNumLeitner;

    @NonNull
    public final TextView tvPlayList;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final TextView tvSearch;

    public BottomNavBinding(@NonNull BottomNavigationView rootView,
            @NonNull ConstraintLayout clLeitner,
            @NonNull ConstraintLayout clMainPage,
            @NonNull ConstraintLayout clPlayList,
            @NonNull ConstraintLayout clProfile,
            @NonNull ConstraintLayout clSearch,
            @NonNull ImageView ivLeitner,
            @NonNull ImageView ivMainPage,
            @NonNull ImageView ivPlayList,
            @NonNull ImageView ivProfile,
            @NonNull ImageView ivSearch,
            @NonNull View lineLeitner,
            @NonNull View lineMainPage,
            @NonNull View linePlayList,
            @NonNull View lineProfile,
            @NonNull View lineSearch,
            @NonNull BottomNavigationView nv,
            @NonNull TextView tvLeitner,
            @NonNull TextView tvMainPage,
            @NonNull TextView tvNumLeitner,
            @NonNull TextView tvPlayList,
            @NonNull TextView tvProfile,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.clLeitner = clLeitner;
        this.clMainPage = clMainPage;
        this.clPlayList = clPlayList;
        this.clProfile = clProfile;
        this.clSearch = clSearch;
        this.ivLeitner = ivLeitner;
        this.ivMainPage = ivMainPage;
        this.ivPlayList = ivPlayList;
        this.ivProfile = ivProfile;
        this.ivSearch = ivSearch;
        this.lineLeitner = lineLeitner;
        this.lineMainPage = lineMainPage;
        this.linePlayList = linePlayList;
        this.lineProfile = lineProfile;
        this.lineSearch = lineSearch;
        this.nv = nv;
        this.tvLeitner = tvLeitner;
        this.tvMainPage = tvMainPage;
        this.tvNumLeitner = tvNumLeitner;
        this.tvPlayList = tvPlayList;
        this.tvProfile = tvProfile;
        this.tvSearch = tvSearch;
    }

    /**
     * Requires rootView to be a BottomNavigationView that contains every listed id. When several
     * ids are absent, the lookup order decides which one is reported, since only the first missing
     * one is named.
     */
    @NonNull
    public static BottomNavBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id left in id.
        int id;
        // Each failed lookup breaks to the code after this labeled block and skips its return.
        // Reaching the code past the block therefore always means a lookup returned null.
        missingId: {
            id = R.id.cl_leitner;
            // If a view exists under this id but is not a ConstraintLayout, the cast throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout clLeitner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLeitner == null) {
                break missingId;
            }

            id = R.id.cl_main_page;
            ConstraintLayout clMainPage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMainPage == null) {
                break missingId;
            }

            id = R.id.cl_play_list;
            ConstraintLayout clPlayList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPlayList == null) {
                break missingId;
            }

            id = R.id.cl_profile;
            ConstraintLayout clProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clProfile == null) {
                break missingId;
            }

            id = R.id.cl_search;
            ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.iv_leitner;
            ImageView ivLeitner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeitner == null) {
                break missingId;
            }

            id = R.id.iv_main_page;
            ImageView ivMainPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMainPage == null) {
                break missingId;
            }

            id = R.id.iv_play_list;
            ImageView ivPlayList = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayList == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // The line views are kept as plain View with no cast, so a view of any class with
            // these ids is accepted.
            id = R.id.line_leitner;
            View lineLeitner = ViewBindings.findChildViewById(rootView, id);
            if (lineLeitner == null) {
                break missingId;
            }

            id = R.id.line_main_page;
            View lineMainPage = ViewBindings.findChildViewById(rootView, id);
            if (lineMainPage == null) {
                break missingId;
            }

            id = R.id.line_play_list;
            View linePlayList = ViewBindings.findChildViewById(rootView, id);
            if (linePlayList == null) {
                break missingId;
            }

            id = R.id.line_profile;
            View lineProfile = ViewBindings.findChildViewById(rootView, id);
            if (lineProfile == null) {
                break missingId;
            }

            id = R.id.line_search;
            View lineSearch = ViewBindings.findChildViewById(rootView, id);
            if (lineSearch == null) {
                break missingId;
            }

            // If rootView is not a BottomNavigationView, this cast throws ClassCastException, even
            // though every child before it was found.
            BottomNavigationView nv = (BottomNavigationView) rootView;

            id = R.id.tv_leitner;
            TextView tvLeitner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeitner == null) {
                break missingId;
            }

            id = R.id.tv_main_page;
            TextView tvMainPage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMainPage == null) {
                break missingId;
            }

            id = R.id.tv_num_leitner;
            TextView tvNumLeitner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumLeitner == null) {
                break missingId;
            }

            id = R.id.tv_play_list;
            TextView tvPlayList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayList == null) {
                break missingId;
            }

            id = R.id.tv_profile;
            TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // nv is passed twice, as the first argument and as the seventeenth. That is why
            // rootView and nv end up equal.
            return new BottomNavBinding(nv, clLeitner, clMainPage,
                    clPlayList, clProfile, clSearch, ivLeitner, ivMainPage, ivPlayList, ivProfile,
                    ivSearch, lineLeitner, lineMainPage, linePlayList, lineProfile, lineSearch, nv,
                    tvLeitner, tvMainPage, tvNumLeitner, tvPlayList, tvProfile, tvSearch);
        }
        // id still holds the value of the failed lookup. getResourceName turns it into the full
        // package:type/entry name; for example, a missing cl_main_page is reported by name rather
        // than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown deliberately with a message naming the view, not from dereferencing null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
