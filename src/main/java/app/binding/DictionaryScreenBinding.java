/*
 * Keeps direct references to the views of one screen layout so callers reach them without repeated
 * lookups. The static bind method walks the layout under a given root and looks up each required
 * child by resource id in a fixed order. It wraps the toolbar, no-internet and waiting sections in
 * their own binding objects and hands everything to the constructor. The first child it cannot
 * find ends the lookup and raises a NullPointerException naming that child's resource. After
 * construction every field is final, so a binding reflects the views present when bind ran.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each view field below is filled by one lookup in bind; adding a field means adding both a lookup
 * there and a constructor parameter in the matching position.
 */
public final class DictionaryScreenBinding {
    /**
     * Found under R.id.btn_search and declared as a ConstraintLayout, so the layout must give that
     * id to a ConstraintLayout or bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnSearch;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Filled from R.id.cardView7, not from an id spelled like this field, so renaming that id in
     * the layout also means editing its lookup in bind.
     */
    @NonNull
    public final MaterialCardView cardViewSecond;

    @NonNull
    public final ConstraintLayout clDictionary;

    @NonNull
    public final NestedScrollView clMainVisible;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ConstraintLayout headerTranslate;

    /**
     * Spelled to match its layout id R.id.horizonta_scorll_view; changing either spelling requires
     * changing both.
     */
    @NonNull
    public final HorizontalScrollView horizontaScorllView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivVolumeAmerica;

    @NonNull
    public final ImageView ivVolumeBritain;

    /**
     * Holds the nested ToolbarBinding built from the view with id l_toolbar, not that View itself.
     */
    @NonNull
    public final ToolbarBinding lToolbar;

    @NonNull
    public final TextView label;

    /**
     * Built by NoInternetBinding.bind, so the included view must be a ConstraintLayout that itself
     * holds btn_effort_again, imageView2 and textView children.
     */
    @NonNull
    public final NoInternetBinding layoutNoInternet;

    /**
     * Nested UploadProgressBinding built from the view with id layout_waiting after its presence
     * is checked.
     */
    @NonNull
    public final UploadProgressBinding layoutWaiting;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final RecyclerView rvEnglishMeanings;

    @NonNull
    public final RecyclerView rvIdioms;

    @NonNull
    public final RecyclerView rvMeanings;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView tvAmericanTextPron;

    @NonNull
    public final TextView tvBritainTextPron;

    @NonNull
    public final TextView tvEnglishEnglish;

    @NonNull
    public final TextView tvIdioms;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvWord;

    /**
     * The view given to bind, cast to ConstraintLayout; all the other views were found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only stores references. The NonNull annotations are hints for tools and are not enforced at
     * run time, so a null passed here surfaces only when the field is first used.
     */
    public DictionaryScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnSearch,
            @NonNull MaterialCardView cardView, @NonNull MaterialCardView cardViewSecond,
            @NonNull ConstraintLayout clDictionary, @NonNull NestedScrollView clMainVisible,
            @NonNull ConstraintLayout constraintLayout8, @NonNull EditText editText,
            @NonNull ConstraintLayout headerTranslate, @NonNull HorizontalScrollView horizontaScorllView,
            @NonNull ImageView ivClose, @NonNull ImageView ivVolumeAmerica, @NonNull ImageView ivVolumeBritain,
            @NonNull ToolbarBinding lToolbar, @NonNull TextView label,
            @NonNull NoInternetBinding layoutNoInternet, @NonNull UploadProgressBinding layoutWaiting,
            @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvEnglishMeanings,
            @NonNull RecyclerView rvIdioms, @NonNull RecyclerView rvMeanings, @NonNull TextView textView22,
            @NonNull TextView tvAmericanTextPron, @NonNull TextView tvBritainTextPron,
            @NonNull TextView tvEnglishEnglish, @NonNull TextView tvIdioms, @NonNull TextView tvLevel,
            @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.cardView = cardView;
        this.cardViewSecond = cardViewSecond;
        this.clDictionary = clDictionary;
        this.clMainVisible = clMainVisible;
        this.constraintLayout8 = constraintLayout8;
        this.editText = editText;
        this.headerTranslate = headerTranslate;
        this.horizontaScorllView = horizontaScorllView;
        this.ivClose = ivClose;
        this.ivVolumeAmerica = ivVolumeAmerica;
        this.ivVolumeBritain = ivVolumeBritain;
        this.lToolbar = lToolbar;
        this.label = label;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.rvCategories = rvCategories;
        this.rvEnglishMeanings = rvEnglishMeanings;
        this.rvIdioms = rvIdioms;
        this.rvMeanings = rvMeanings;
        this.textView22 = textView22;
        this.tvAmericanTextPron = tvAmericanTextPron;
        this.tvBritainTextPron = tvBritainTextPron;
        this.tvEnglishEnglish = tvEnglishEnglish;
        this.tvIdioms = tvIdioms;
        this.tvLevel = tvLevel;
        this.tvWord = tvWord;
    }

    /**
     * Resolves every required view under rootView or throws. Example: with btn_search, cardView
     * and cardView7 present but cl_dictionary absent, the block is left while id still holds
     * R.id.cl_dictionary, and the message names that resource. Views later in the order are never
     * looked up, so when several are missing only the first is reported.
     */
    @NonNull
    public static DictionaryScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The label and the String declared after the block share the name missingId, which Java
        // allows because labels and variables live in separate namespaces.
        missingId: {
            id = R.id.btn_search;
            // findChildViewById searches the children of rootView and returns null on no match;
            // its generic result is cast to the declared type, so a view of another class fails
            // here with ClassCastException instead of the missing-view message.
            ConstraintLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardView7;
            MaterialCardView cardViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSecond == null) {
                break missingId;
            }

            id = R.id.cl_dictionary;
            ConstraintLayout clDictionary = ViewBindings.findChildViewById(rootView, id);
            if (clDictionary == null) {
                break missingId;
            }

            id = R.id.cl_main_visible;
            NestedScrollView clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.header_translate;
            ConstraintLayout headerTranslate = ViewBindings.findChildViewById(rootView, id);
            if (headerTranslate == null) {
                break missingId;
            }

            id = R.id.horizonta_scorll_view;
            HorizontalScrollView horizontaScorllView = ViewBindings.findChildViewById(rootView, id);
            if (horizontaScorllView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_volume_america;
            ImageView ivVolumeAmerica = ViewBindings.findChildViewById(rootView, id);
            if (ivVolumeAmerica == null) {
                break missingId;
            }

            id = R.id.iv_volume_britain;
            ImageView ivVolumeBritain = ViewBindings.findChildViewById(rootView, id);
            if (ivVolumeBritain == null) {
                break missingId;
            }

            id = R.id.l_toolbar;
            // Kept as a plain View because it is only handed to the nested binding's bind method.
            View lToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lToolbar == null) {
                break missingId;
            }
            // Runs after the null check, so ToolbarBinding.bind never receives null; whatever it
            // throws leaves this method unchanged.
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
            // NoInternetBinding.bind casts this view to ConstraintLayout and checks its own
            // children, so a wrong included layout is reported by that inner bind with a child's
            // id rather than layout_no_internet.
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

            id = R.id.rv_english_meanings;
            RecyclerView rvEnglishMeanings = ViewBindings.findChildViewById(rootView, id);
            if (rvEnglishMeanings == null) {
                break missingId;
            }

            id = R.id.rv_idioms;
            RecyclerView rvIdioms = ViewBindings.findChildViewById(rootView, id);
            if (rvIdioms == null) {
                break missingId;
            }

            id = R.id.rv_meanings;
            RecyclerView rvMeanings = ViewBindings.findChildViewById(rootView, id);
            if (rvMeanings == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.tv_american_text_pron;
            TextView tvAmericanTextPron = ViewBindings.findChildViewById(rootView, id);
            if (tvAmericanTextPron == null) {
                break missingId;
            }

            id = R.id.tv_britain_text_pron;
            TextView tvBritainTextPron = ViewBindings.findChildViewById(rootView, id);
            if (tvBritainTextPron == null) {
                break missingId;
            }

            id = R.id.tv_english_english;
            TextView tvEnglishEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishEnglish == null) {
                break missingId;
            }

            id = R.id.tv_idioms;
            TextView tvIdioms = ViewBindings.findChildViewById(rootView, id);
            if (tvIdioms == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast happens last, so a root that
            // is not a ConstraintLayout throws ClassCastException even though all children were
            // found.
            return new DictionaryScreenBinding((ConstraintLayout) rootView, btnSearch, cardView, cardViewSecond,
                    clDictionary, clMainVisible, constraintLayout8, editText, headerTranslate, horizontaScorllView,
                    ivClose, ivVolumeAmerica, ivVolumeBritain, binding_lToolbar, label, binding_layoutNoInternet,
                    binding_layoutWaiting, rvCategories, rvEnglishMeanings, rvIdioms, rvMeanings, textView22,
                    tvAmericanTextPron, tvBritainTextPron, tvEnglishEnglish, tvIdioms, tvLevel, tvWord);
        }
        // id holds the first missing view's id here; getResourceName expands it into the full
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
