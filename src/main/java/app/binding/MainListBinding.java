/*
 * Binds an already inflated layout to typed fields. bind looks up thirteen child views by id in a
 * fixed order, wraps three of them in ToolbarBinding, NoInternetBinding and UploadProgressBinding,
 * and casts the root to ConstraintLayout. The first lookup that fails stops the walk and raises a
 * NullPointerException naming that id. Callers inflate the layout themselves and read the public
 * root field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class MainListBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout btnSearchContainer;

    @NonNull
    public final NestedScrollView clMainVisible;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivSearchIcon;

    /**
     * lToolbar, layoutNoInternet and layoutWaiting hold binding objects built from included views
     * during bind, not the views themselves.
     */
    @NonNull
    public final ToolbarBinding lToolbar;

    @NonNull
    public final NoInternetBinding layoutNoInternet;

    @NonNull
    public final UploadProgressBinding layoutWaiting;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final RecyclerView rvFilms;

    @NonNull
    public final RecyclerView rvFreeFilms;

    @NonNull
    public final TextView tvFilms;

    @NonNull
    public final TextView tvFreeFilms;

    /**
     * Takes parts that are already bound and performs no lookups. Nothing here checks that the
     * views belong to one tree or that they match the layout's ids.
     */
    public MainListBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout btnSearchContainer,
            @NonNull NestedScrollView clMainVisible,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull EditText editText,
            @NonNull ImageView ivSearchIcon,
            @NonNull ToolbarBinding lToolbar,
            @NonNull NoInternetBinding layoutNoInternet,
            @NonNull UploadProgressBinding layoutWaiting,
            @NonNull RecyclerView rvCategories,
            @NonNull RecyclerView rvFilms,
            @NonNull RecyclerView rvFreeFilms,
            @NonNull TextView tvFilms,
            @NonNull TextView tvFreeFilms) {
        this.root = root;
        this.btnSearchContainer = btnSearchContainer;
        this.clMainVisible = clMainVisible;
        this.constraintLayout4 = constraintLayout4;
        this.editText = editText;
        this.ivSearchIcon = ivSearchIcon;
        this.lToolbar = lToolbar;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.rvCategories = rvCategories;
        this.rvFilms = rvFilms;
        this.rvFreeFilms = rvFreeFilms;
        this.tvFilms = tvFilms;
        this.tvFreeFilms = tvFreeFilms;
    }

    @NonNull
    public static MainListBinding bind(@NonNull View rootView) {
        // id is set before each lookup and read after the labelled block, which is how the
        // exception reports the first view that could not be found. For example, if both rv_films
        // and tv_free_films are absent, the message names rv_films because it is checked first.
        int id;
        missingId: {
            id = R.id.btn_search_container;
            LinearLayout btnSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchContainer == null) {
                break missingId;
            }

            id = R.id.cl_main_visible;
            NestedScrollView clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.l_toolbar;
            // The included toolbar is fetched as a plain View and only then bound. A null here
            // breaks out with id l_toolbar, whereas a failure inside ToolbarBinding.bind throws
            // its own NullPointerException naming the toolbar's missing child instead.
            View lToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

            id = R.id.layout_no_internet;
            View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) {
                break missingId;
            }
            // Only the existence of the included view is checked here; what it must contain is
            // left to NoInternetBinding.bind.
            NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

            id = R.id.layout_waiting;
            View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) {
                break missingId;
            }
            // The waiting include follows the same pattern: the outer check covers only the
            // included view, and UploadProgressBinding.bind deals with its contents.
            UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

            id = R.id.rv_categories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.rv_films;
            RecyclerView rvFilms = ViewBindings.findChildViewById(rootView, id);
            if (rvFilms == null) {
                break missingId;
            }

            id = R.id.rv_free_films;
            RecyclerView rvFreeFilms = ViewBindings.findChildViewById(rootView, id);
            if (rvFreeFilms == null) {
                break missingId;
            }

            id = R.id.tv_films;
            TextView tvFilms = ViewBindings.findChildViewById(rootView, id);
            if (tvFilms == null) {
                break missingId;
            }

            id = R.id.tv_free_films;
            TextView tvFreeFilms = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeFilms == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The cast of rootView is the last
            // check and throws ClassCastException if the root is not a ConstraintLayout.
            return new MainListBinding((ConstraintLayout) rootView, btnSearchContainer, clMainVisible,
                    constraintLayout4, editText, ivSearchIcon, binding_lToolbar,
                    binding_layoutNoInternet, binding_layoutWaiting, rvCategories, rvFilms,
                    rvFreeFilms, tvFilms, tvFreeFilms);
        }
        // getResourceName turns the int id back into a readable name of the form package:id/entry
        // for the message. Only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
