/*
 * Gives typed access to the views of a search screen with a ConstraintLayout root. bind checks
 * eighteen IDs in a fixed order and wraps the three included layouts, at l_toolbar,
 * layout_no_internet and layout_waiting, in their own binding classes. It then passes the results
 * to the constructor, which stores them in final fields. The current ID is kept in one local, so
 * the first lookup that returns null leaves the labeled block and becomes a NullPointerException
 * naming that resource.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class SearchFragmentBinding {

    /**
     * contentLayout is bound from R.id.constraintLayout4, not from an ID matching its own name.
     */
    public final ConstraintLayout contentLayout;
    public final LinearLayout btnSearchContainer;
    /**
     * In this binding clMainVisible is a NestedScrollView found at cl_main_visible, not a
     * ConstraintLayout. Code that treats the field of the same name in the other bindings as a
     * ConstraintLayout does not carry over here.
     */
    public final NestedScrollView clMainVisible;
    public final ConstraintLayout root;
    /**
     * searchInput is bound from R.id.editText.
     */
    public final EditText searchInput;
    /**
     * searchIcon is bound from R.id.iv_search_icon.
     */
    public final ImageView searchIcon;
    /**
     * toolbar, noInternet and waiting wrap the included views at l_toolbar, layout_no_internet and
     * layout_waiting.
     */
    public final ToolbarBinding toolbar;
    public final NoInternetBinding noInternet;
    public final UploadProgressBinding waiting;
    /**
     * The group and both radio buttons are each looked up by their own ID; bind does not check
     * that the buttons sit inside the group.
     */
    public final RadioGroup radioGroupPron;
    public final RadioButton radioLyrics;
    public final RadioButton radioSongs;
    public final RecyclerView recyclerView3s;
    /**
     * Every RecyclerView here is a required lookup, so a layout missing any one of them fails in
     * bind.
     */
    public final RecyclerView rvCategories, rvFreeMusicss, rvNewests;
    public final TextView tvFreeMusicss, tvMostViews, tvNewest;
    /**
     * Parameters follow the lookup order in bind, not the field declaration order. contentLayout,
     * for example, is declared first but passed third. Many share a type, so a swap compiles
     * silently.
     */
    public SearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnSearchContainer,
                                  @NonNull NestedScrollView clMainVisible,
                                  @NonNull ConstraintLayout contentLayout, @NonNull EditText searchInput,
                                  @NonNull ImageView searchIcon,
                                  @NonNull ToolbarBinding toolbar,
                                  @NonNull NoInternetBinding noInternet,
                                  @NonNull UploadProgressBinding waiting,
                                  @NonNull RadioGroup radioGroupPron,
                                  @NonNull RadioButton radioLyrics,
                                  @NonNull RadioButton radioSongs,
                                  @NonNull RecyclerView recyclerView3s,
                                  @NonNull RecyclerView rvCategories,
                                  @NonNull RecyclerView rvFreeMusicss,
                                  @NonNull RecyclerView rvNewests,
                                  @NonNull TextView tvFreeMusicss,
                                  @NonNull TextView tvMostViews,
                                  @NonNull TextView tvNewest) {
        // Each argument is stored once; the object never changes afterwards.
        this.root = rootView;
        this.btnSearchContainer = btnSearchContainer;
        this.clMainVisible = clMainVisible;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.toolbar = toolbar;
        this.noInternet = noInternet;
        this.waiting = waiting;
        this.radioGroupPron = radioGroupPron;
        this.radioLyrics = radioLyrics;
        this.radioSongs = radioSongs;
        this.recyclerView3s = recyclerView3s;
        this.rvCategories = rvCategories;
        this.rvFreeMusicss = rvFreeMusicss;
        this.rvNewests = rvNewests;
        this.tvFreeMusicss = tvFreeMusicss;
        this.tvMostViews = tvMostViews;
        this.tvNewest = tvNewest;
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException once every
     * lookup has passed. Lookups stop at the first null. For example, if radio_lyrics is absent,
     * the error names radio_lyrics and radio_songs onward are not checked.
     */
    @NonNull
    public static SearchFragmentBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so after a break it names the view that was not
        // found.
        int id;
        // A missing view breaks out of this block to the error below.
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
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.iv_search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            // Each included layout is found as a plain View, null-checked, and only then wrapped,
            // so no wrapper is ever built from a missing view.
            id = R.id.l_toolbar;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(view2);

            id = R.id.layout_no_internet;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            NoInternetBinding noInternet = NoInternetBinding.bind(view3);

            id = R.id.layout_waiting;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }
            UploadProgressBinding waiting = UploadProgressBinding.bind(view4);

            id = R.id.radio_group_pron;
            RadioGroup radioGroupPron = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupPron == null) {
                break missingId;
            }
            id = R.id.radio_lyrics;
            RadioButton radioLyrics = ViewBindings.findChildViewById(rootView, id);
            if (radioLyrics == null) {
                break missingId;
            }
            id = R.id.radio_songs;
            RadioButton radioSongs = ViewBindings.findChildViewById(rootView, id);
            if (radioSongs == null) {
                break missingId;
            }
            // The recycler views and text views below are checked one by one in the same order as
            // the constructor's trailing parameters.
            id = R.id.recyclerView3s;
            RecyclerView recyclerView3s = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3s == null) {
                break missingId;
            }
            id = R.id.rv_categories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }
            id = R.id.rv_free_musicss;
            RecyclerView rvFreeMusicss = ViewBindings.findChildViewById(rootView, id);
            if (rvFreeMusicss == null) {
                break missingId;
            }
            id = R.id.rv_newests;
            RecyclerView rvNewests = ViewBindings.findChildViewById(rootView, id);
            if (rvNewests == null) {
                break missingId;
            }
            id = R.id.tv_free_musicss;
            TextView tvFreeMusicss = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeMusicss == null) {
                break missingId;
            }
            id = R.id.tv_most_views;
            TextView tvMostViews = ViewBindings.findChildViewById(rootView, id);
            if (tvMostViews == null) {
                break missingId;
            }
            id = R.id.tv_newest;
            TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
            if (tvNewest == null) {
                break missingId;
            }
            // Reached only after all eighteen lookups succeed; the root cast happens here.
            return new SearchFragmentBinding((ConstraintLayout) rootView, btnSearchContainer, clMainVisible,
                    contentLayout, searchInput, searchIcon, toolbar, noInternet, waiting,
                    radioGroupPron, radioLyrics,
                    radioSongs, recyclerView3s, rvCategories, rvFreeMusicss,
                    rvNewests, tvFreeMusicss, tvMostViews, tvNewest);
        }
        // Reached only through a break. getResourceName maps the failing numeric id to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never holds a binding with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
