/*
 * Resolves a root and nine views from an inflated layout that combines a scrolling content area,
 * an empty-state group, a RecyclerView, a FloatingActionButton and three included sub-layouts.
 * bind looks them up in a fixed order. As it reaches the l_toolbar, layout_no_internet and
 * layout_waiting views, it wraps each in its own binding class. It throws a NullPointerException
 * naming the first ID not found. The constructor only stores what bind hands it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braretia.braretia.R;

public final class PlaylistBinding3 {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Typed NestedScrollView, unlike the clMainVisible field of PlaybackSpeedBinding, which is a
     * ConstraintLayout; the lookup of R.id.cl_main_visible here expects a NestedScrollView.
     */
    @NonNull
    public final NestedScrollView clMainVisible;
    @NonNull
    public final ConstraintLayout clNothing;
    @NonNull
    public final ImageView ivNothing;
    @NonNull
    public final ToolbarBinding lToolbar;
    @NonNull
    public final NoInternetBinding layoutNoInternet;
    @NonNull
    public final WaitingBinding layoutWaiting;
    /**
     * A Material FloatingActionButton, looked up like the other views with no special handling.
     */
    @NonNull
    public final FloatingActionButton removePlaylist;
    @NonNull
    public final RecyclerView rvMusics;
    @NonNull
    public final TextView tvNothing;

    /**
     * Only stores the ten references in the order bind passes them; it checks none of them.
     */
    public PlaylistBinding3(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView clMainVisible,
            @NonNull ConstraintLayout clNothing, @NonNull ImageView ivNothing, @NonNull ToolbarBinding lToolbar,
            @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
            @NonNull FloatingActionButton removePlaylist, @NonNull RecyclerView rvMusics,
            @NonNull TextView tvNothing) {
        this.rootView = rootView;
        this.clMainVisible = clMainVisible;
        this.clNothing = clNothing;
        this.ivNothing = ivNothing;
        this.lToolbar = lToolbar;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.removePlaylist = removePlaylist;
        this.rvMusics = rvMusics;
        this.tvNothing = tvNothing;
    }

    @NonNull
    public static PlaylistBinding3 bind(@NonNull View rootView) {
        // Set before each lookup so the throw can name the one that failed.
        int id;
        missingId:
        {
            id = R.id.cl_main_visible;
            NestedScrollView clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible != null) {
                id = R.id.cl_nothing;
                ConstraintLayout clNothing = ViewBindings.findChildViewById(rootView, id);
                if (clNothing != null) {
                    id = R.id.iv_nothing;
                    ImageView ivNothing = ViewBindings.findChildViewById(rootView, id);
                    if (ivNothing != null) {
                        id = R.id.l_toolbar;
                        // One View local is reused for the three included layouts, and it is
                        // reassigned before each lookup.
                        View findViewById = ViewBindings.findChildViewById(rootView, id);
                        if (findViewById != null) {
                            // Nested binds run in place, so an exception from one stops the
                            // remaining lookups.
                            ToolbarBinding lToolbar = ToolbarBinding.bind(findViewById);
                            id = R.id.layout_no_internet;
                            findViewById = ViewBindings.findChildViewById(rootView, id);
                            if (findViewById != null) {
                                NoInternetBinding layoutNoInternet = NoInternetBinding.bind(findViewById);
                                id = R.id.layout_waiting;
                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                if (findViewById != null) {
                                    WaitingBinding layoutWaiting = WaitingBinding.bind(findViewById);
                                    id = R.id.remove_playlist;
                                    FloatingActionButton removePlaylist = ViewBindings.findChildViewById(rootView, id);
                                    if (removePlaylist != null) {
                                        id = R.id.rv_musics;
                                        RecyclerView rvMusics = ViewBindings.findChildViewById(rootView, id);
                                        if (rvMusics != null) {
                                            id = R.id.tv_nothing;
                                            TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
                                            // Returned only once tv_nothing, the last ID, is
                                            // found; the root cast to ConstraintLayout happens
                                            // here and throws ClassCastException for another root
                                            // type.
                                            if (tvNothing != null) return new PlaylistBinding3((ConstraintLayout) rootView, clMainVisible, clNothing, ivNothing, lToolbar, layoutNoInternet, layoutWaiting, removePlaylist, rvMusics, tvNothing);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rv_musics is absent, id is R.id.rv_musics, so the message names rv_musics
        // and tv_nothing is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
