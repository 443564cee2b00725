/*
 * Collects twenty-two views of one layout into a single immutable holder, so callers read fields
 * instead of calling findViewById. bind looks each id up beneath the root in a fixed order and
 * wraps three included layouts in their own binding classes. It builds the holder only after every
 * lookup has succeeded; the first absent view aborts with a NullPointerException that names its
 * id. getRoot returns the root cast to ConstraintLayout, the same object that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class SearchBinding2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout btnSearch;

    /**
     * The field name and its id differ. This field is filled from the view whose id is cardView7,
     * so the layout must keep that id for the lookup to succeed.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout clMainVisible;

    @NonNull
    public final ConstraintLayout clNothing;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNothing;

    /**
     * One of three fields holding nested binding objects; the others are layoutNoInternet and
     * layoutWaiting. All three are built from included views during bind.
     */
    @NonNull
    public final ToolbarBinding lToolbar;

    @NonNull
    public final TextView label;

    @NonNull
    public final NoInternetBinding layoutNoInternet;

    @NonNull
    public final UploadProgressBinding layoutWaiting;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final RecyclerView rvFilms;

    @NonNull
    public final RecyclerView rvMusics;

    @NonNull
    public final RecyclerView rvSingers;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final TextView tvCategories;

    @NonNull
    public final TextView tvFilms;

    @NonNull
    public final TextView tvMusics;

    @NonNull
    public final TextView tvNothing;

    @NonNull
    public final TextView tvSingers;

    /**
     * Assigns the twenty-three arguments without checks. Argument order must match the parameter
     * list exactly, because several parameters share a type, such as the four RecyclerViews and
     * the five trailing TextViews, and a swap between them would still compile.
     */
    public SearchBinding2(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout btnSearch,
            @NonNull MaterialCardView cardView,
            @NonNull ConstraintLayout clMainVisible,
            @NonNull ConstraintLayout clNothing,
            @NonNull ConstraintLayout constraintLayout9,
            @NonNull EditText editText,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivNothing,
            @NonNull ToolbarBinding lToolbar,
            @NonNull TextView label,
            @NonNull NoInternetBinding layoutNoInternet,
            @NonNull UploadProgressBinding layoutWaiting,
            @NonNull RecyclerView rvCategories,
            @NonNull RecyclerView rvFilms,
            @NonNull RecyclerView rvMusics,
            @NonNull RecyclerView rvSingers,
            @NonNull ScrollView scrollView2,
            @NonNull TextView tvCategories,
            @NonNull TextView tvFilms,
            @NonNull TextView tvMusics,
            @NonNull TextView tvNothing,
            @NonNull TextView tvSingers) {
        this.root = root;
        this.btnSearch = btnSearch;
        this.cardView = cardView;
        this.clMainVisible = clMainVisible;
        this.clNothing = clNothing;
        this.constraintLayout9 = constraintLayout9;
        this.editText = editText;
        this.ivClose = ivClose;
        this.ivNothing = ivNothing;
        this.lToolbar = lToolbar;
        this.label = label;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.rvCategories = rvCategories;
        this.rvFilms = rvFilms;
        this.rvMusics = rvMusics;
        this.rvSingers = rvSingers;
        this.scrollView2 = scrollView2;
        this.tvCategories = tvCategories;
        this.tvFilms = tvFilms;
        this.tvMusics = tvMusics;
        this.tvNothing = tvNothing;
        this.tvSingers = tvSingers;
    }

    @NonNull
    public static SearchBinding2 bind(@NonNull View rootView) {
        // Holds the id being tried. After a break it still names the view that was missing, and
        // the message after the labelled block depends on that.
        int id;
        missingId: {
            id = R.id.btn_search;
            ConstraintLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cardView7;
            // findChildViewById hands back its result already cast to the declared type. A view
            // with this id that is not a MaterialCardView therefore fails with ClassCastException
            // at this assignment, not with the missing-id message.
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.cl_nothing;
            ConstraintLayout clNothing = ViewBindings.findChildViewById(rootView, id);
            if (clNothing == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_nothing;
            ImageView ivNothing = ViewBindings.findChildViewById(rootView, id);
            if (ivNothing == null) {
                break missingId;
            }

            id = R.id.l_toolbar;
            // The toolbar include is taken as a plain View and handed to ToolbarBinding.bind. That
            // call may itself throw a NullPointerException naming one of the toolbar's own ids,
            // such as iv_back, rather than l_toolbar.
            View lToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.layout_no_internet;
            View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) {
                break missingId;
            }
            // Only the presence of the included views is checked here. Whatever
            // NoInternetBinding.bind and UploadProgressBinding.bind require of their contents is
            // enforced inside those calls.
            NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

            id = R.id.layout_waiting;
            View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) {
                break missingId;
            }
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

            id = R.id.rv_musics;
            RecyclerView rvMusics = ViewBindings.findChildViewById(rootView, id);
            if (rvMusics == null) {
                break missingId;
            }

            id = R.id.rv_singers;
            RecyclerView rvSingers = ViewBindings.findChildViewById(rootView, id);
            if (rvSingers == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.tv_categories;
            TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
            if (tvCategories == null) {
                break missingId;
            }

            id = R.id.tv_films;
            TextView tvFilms = ViewBindings.findChildViewById(rootView, id);
            if (tvFilms == null) {
                break missingId;
            }

            id = R.id.tv_musics;
            TextView tvMusics = ViewBindings.findChildViewById(rootView, id);
            if (tvMusics == null) {
                break missingId;
            }

            // The order of lookups decides which id is reported. If tv_nothing and tv_singers are
            // both absent, the message names tv_nothing, because the walk breaks there before
            // reaching tv_singers.
            id = R.id.tv_nothing;
            TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
            if (tvNothing == null) {
                break missingId;
            }

            id = R.id.tv_singers;
            TextView tvSingers = ViewBindings.findChildViewById(rootView, id);
            if (tvSingers == null) {
                break missingId;
            }

            // Reached only once all twenty-two lookups have returned non-null. The root cast comes
            // last, so a root of another type is detected only after every child has been found.
            return new SearchBinding2((ConstraintLayout) rootView, btnSearch, cardView, clMainVisible,
                    clNothing, constraintLayout9, editText, ivClose, ivNothing, binding_lToolbar,
                    label, binding_layoutNoInternet, binding_layoutWaiting, rvCategories, rvFilms,
                    rvMusics, rvSingers, scrollView2, tvCategories, tvFilms, tvMusics, tvNothing,
                    tvSingers);
        }
        // Builds the message from the id's resource name, for example one ending in id/tv_singers
        // when that view is the first missing. getResourceName throws Resources.NotFoundException
        // if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object stored in root, so the field and this getter expose one instance.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
