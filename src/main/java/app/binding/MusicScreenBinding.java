/*
 * Gathers the views of a music screen into one object of final fields. Unlike the list binding
 * above, it holds the no-internet image, text and retry button, a progress bar and an empty-list
 * text as direct fields, with only the toolbar as a nested binding. bind checks each of the eight
 * ids in a fixed order and returns a complete instance, or throws naming the first one absent. The
 * root must be a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braretia.braretia.R;

public final class MusicScreenBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnEffortAgain;
    public final ConstraintLayout clMainVisible;
    /**
     * Held here as a plain view, found directly under rootView, rather than inside a nested
     * no-internet binding.
     */
    public final ImageView ivNoInternet;
    public final ToolbarBinding toolbar;
    public final ProgressBar pbLoading;
    public final RecyclerView rvMusics;
    /**
     * Present as a required view, so a layout without tv_empty_list cannot be bound even if the
     * list is never empty.
     */
    public final TextView tvEmptyList;
    public final TextView tvNoInternet;

    public MusicScreenBinding(ConstraintLayout rootView, MaterialButton btnEffortAgain,
                              ConstraintLayout clMainVisible, ImageView ivNoInternet, ToolbarBinding toolbar,
                              ProgressBar pbLoading, RecyclerView rvMusics, TextView tvEmptyList,
                              TextView tvNoInternet) {
        this.rootView = rootView;
        this.btnEffortAgain = btnEffortAgain;
        this.clMainVisible = clMainVisible;
        this.ivNoInternet = ivNoInternet;
        this.toolbar = toolbar;
        this.pbLoading = pbLoading;
        this.rvMusics = rvMusics;
        this.tvEmptyList = tvEmptyList;
        this.tvNoInternet = tvNoInternet;
    }

    /**
     * Requires every id below to exist among rootView's descendants with the field's type; a wrong
     * type surfaces as ClassCastException at the assignment, not as the missing-id error.
     */
    public static MusicScreenBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // Any break jumps past the return to the error code below, keeping the id of the lookup
        // that failed.
        missingId:
        {
            id = R.id.btn_effort_again;
            MaterialButton btnEffortAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnEffortAgain == null) break missingId;

            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) break missingId;

            id = R.id.iv_no_internet;
            ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (ivNoInternet == null) break missingId;

            // The toolbar is found as a plain View and only then wrapped, so this check covers the
            // include itself, and ToolbarBinding.bind covers its children.
            id = R.id.l_toolbar;
            View lToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lToolbar == null) break missingId;
            ToolbarBinding toolbar = ToolbarBinding.bind(lToolbar);

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) break missingId;

            id = R.id.rv_musics;
            RecyclerView rvMusics = ViewBindings.findChildViewById(rootView, id);
            if (rvMusics == null) break missingId;

            id = R.id.tv_empty_list;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) break missingId;

            id = R.id.tv_no_internet;
            TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvNoInternet == null) break missingId;

            // All eight lookups passed; the root cast is the only check left before the instance
            // is built.
            return new MusicScreenBinding((ConstraintLayout) rootView, btnEffortAgain, clMainVisible, ivNoInternet,
                    toolbar, pbLoading, rvMusics, tvEmptyList, tvNoInternet);
        }
        // Turns the failed id into its resource name, for example a name ending in id/pb_loading
        // when the progress bar is absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
