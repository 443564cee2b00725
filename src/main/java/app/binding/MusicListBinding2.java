/*
 * Gathers the views of a music list screen into one object of final fields: the main container,
 * the list and three included sub-layouts. bind looks up each required view in a fixed order and
 * wraps the includes in ToolbarBinding, NoInternetBinding and UploadProgressBinding. It then
 * returns a complete instance, or throws naming the first id that was missing. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class MusicListBinding2 {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clMainVisible;
    /**
     * Binding over the included layout found under id l_toolbar, not a raw view.
     */
    public final ToolbarBinding toolbar;
    public final NoInternetBinding layoutNoInternet;
    public final UploadProgressBinding layoutWaiting;
    public final RecyclerView rvMusics;

    public MusicListBinding2(ConstraintLayout rootView, ConstraintLayout clMainVisible, ToolbarBinding toolbar,
                             NoInternetBinding layoutNoInternet, UploadProgressBinding layoutWaiting,
                             RecyclerView rvMusics) {
        this.rootView = rootView;
        this.clMainVisible = clMainVisible;
        this.toolbar = toolbar;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.rvMusics = rvMusics;
    }

    /**
     * Every lookup either stores its view or breaks to the error code, so the returned object
     * never holds a null field.
     */
    public static MusicListBinding2 bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // Leaving this block by break bypasses the return; falling out is possible only that way,
        // because the block ends in a return.
        missingId:
        {
            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) break missingId;

            id = R.id.l_toolbar;
            View lToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lToolbar == null) break missingId;
            // The nested bind can throw for children missing inside the toolbar layout before
            // rv_musics is even looked up.
            ToolbarBinding toolbar = ToolbarBinding.bind(lToolbar);

            id = R.id.layout_no_internet;
            View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) break missingId;
            // The found view is wrapped here, and only the wrapper is kept; the raw view stays
            // reachable through the nested binding.
            NoInternetBinding noInternet = NoInternetBinding.bind(layoutNoInternet);

            id = R.id.layout_waiting;
            View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) break missingId;
            UploadProgressBinding waiting = UploadProgressBinding.bind(layoutWaiting);

            id = R.id.rv_musics;
            RecyclerView rvMusics = ViewBindings.findChildViewById(rootView, id);
            if (rvMusics == null) break missingId;

            // The cast of rootView is the last step, so a non-ConstraintLayout root fails with
            // ClassCastException only after all lookups pass.
            return new MusicListBinding2((ConstraintLayout) rootView, clMainVisible, toolbar, noInternet, waiting, rvMusics);
        }
        // Reports the id of the lookup that failed, by its full resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
