/*
 * Gives typed access to the views of a playlist screen whose root is a ConstraintLayout. bind
 * walks the required IDs one by one and keeps the current ID in a local. When a lookup comes back
 * null, the block is left and a NullPointerException names the missing view. Otherwise every view
 * goes to the constructor, which only stores it in a final field. The toolbar is an included
 * layout that bind wraps in a ToolbarBinding rather than keeping it as a plain view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braretia.braretia.R;

public final class PlaylistFragmentBinding {

    public final FloatingActionButton addNewPlaylist;
    public final MaterialButton btnEffortAgain;
    public final ImageView btnSearch;
    public final ConstraintLayout clMainVisible, constraintLayout4, root;
    /**
     * searchInput is bound from R.id.editText; the field name and the ID differ, so look for
     * editText when tracing this view in the layout.
     */
    public final EditText searchInput;
    public final ImageView ivNoInternet;
    /**
     * toolbar wraps the included view found at R.id.l_toolbar.
     */
    public final ToolbarBinding toolbar;
    /**
     * progressBar is bound from R.id.pb_loading.
     */
    public final ProgressBar progressBar;
    public final RecyclerView rvPlaylist;
    /**
     * Both text views are required lookups, so a layout variant that drops either one makes bind
     * throw.
     */
    public final TextView tvEmptyList, tvNoInternet;
    /**
     * Argument order must match the final call in bind, which also follows the lookup order.
     */
    public PlaylistFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton addNewPlaylist,
                                    @NonNull MaterialButton btnEffortAgain,
                                    @NonNull ImageView btnSearch,
                                    @NonNull ConstraintLayout clMainVisible,
                                    @NonNull ConstraintLayout constraintLayout4,
                                    @NonNull EditText searchInput,
                                    @NonNull ImageView ivNoInternet,
                                    @NonNull ToolbarBinding toolbar,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull RecyclerView rvPlaylist,
                                    @NonNull TextView tvEmptyList,
                                    @NonNull TextView tvNoInternet) {
        this.root = rootView;
        this.addNewPlaylist = addNewPlaylist;
        this.btnEffortAgain = btnEffortAgain;
        this.btnSearch = btnSearch;
        this.clMainVisible = clMainVisible;
        this.constraintLayout4 = constraintLayout4;
        this.searchInput = searchInput;
        this.ivNoInternet = ivNoInternet;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.rvPlaylist = rvPlaylist;
        this.tvEmptyList = tvEmptyList;
        this.tvNoInternet = tvNoInternet;
    }

    /**
     * rootView must be a ConstraintLayout, or the cast in the final constructor call fails after
     * all lookups succeed. Lookups stop at the first null. For example, if btn_search is missing,
     * the error names btn_search and cl_main_visible onward are never checked.
     */
    @NonNull
    public static PlaylistFragmentBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the ID that was not found.
        int id;
        // A missing view breaks out of this block to the error below.
        missingId: {
            id = R.id.add_new_playlist;
            FloatingActionButton addNewPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (addNewPlaylist == null) {
                break missingId;
            }

            id = R.id.btn_effort_again;
            MaterialButton btnEffortAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnEffortAgain == null) {
                break missingId;
            }
            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }
            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }
            // This looks up the editText ID even though the result is stored as searchInput.
            id = R.id.editText;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.iv_no_internet;
            ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (ivNoInternet == null) {
                break missingId;
            }
            id = R.id.l_toolbar;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            // The wrapper is built only after the null check, so ToolbarBinding.bind is never
            // given null from here.
            ToolbarBinding toolbar = ToolbarBinding.bind(view2);

            id = R.id.pb_loading;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rv_playlist;
            RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (rvPlaylist == null) {
                break missingId;
            }
            id = R.id.tv_empty_list;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }
            id = R.id.tv_no_internet;
            TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvNoInternet == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast happens here.
            return new PlaylistFragmentBinding((ConstraintLayout) rootView, addNewPlaylist, btnEffortAgain, btnSearch,
                    clMainVisible, constraintLayout4, searchInput, ivNoInternet, toolbar, progressBar, rvPlaylist, tvEmptyList,
                    tvNoInternet);
        }
        // Reached only through a break. The numeric id is turned into its resource name for a
        // readable crash message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps callers from receiving a binding with missing
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
