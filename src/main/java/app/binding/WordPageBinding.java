/*
 * Gives typed, final references to the views of a FrameLayout-rooted page, including a nested
 * binding for its included no-internet layout. bind takes an already-inflated view tree and walks
 * 41 child IDs in a fixed order, recording each ID before searching. It either returns a binding
 * holding every found view or throws with the resource name of the first ID that had no view.
 * Views are checked only for presence and, through the generic lookup, for type; nothing here
 * reads or changes their state.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class WordPageBinding {
    /**
     * The page root; bind casts the view it was given to FrameLayout, so no other root type can
     * produce a binding.
     */
    public final FrameLayout rootView;

    public final TextView baseWordToWordRelative;

    public final TextView btnBaseWord;

    public final TextView btnGrammars;

    /**
     * Unlike the other btn fields this is a ConstraintLayout, so the layout must declare btn_idiom
     * with that type or the assignment in bind fails.
     */
    public final ConstraintLayout btnIdiom;

    public final TextView btnWord;

    public final ConstraintLayout clMainVisible;

    public final ConstraintLayout clMainWord;

    public final ConstraintLayout clMainWordHeader;

    public final ConstraintLayout clTab;

    /**
     * Bound from the layout ID constraintLayout8; renaming this field does not change which view
     * is found.
     */
    public final ConstraintLayout contentLayout8;

    public final ConstraintLayout headerTranslate;

    /**
     * Each field ending in Base pairs with a field of the same name without it and is bound from
     * the matching ID with a _base suffix. There are seven such pairs, from headerTranslate to
     * tvLevel.
     */
    public final ConstraintLayout headerTranslateBase;

    /**
     * Bound from the layout ID horizonta_scorll_view exactly as it is spelled; the field name does
     * not affect the lookup.
     */
    public final HorizontalScrollView horizontalScrollView;

    public final ImageView ivBack;

    public final ImageView ivLearn;

    public final ImageButton ivVolumeAmerica;

    public final ImageButton ivVolumeAmericaBase;

    public final ImageButton ivVolumeBritain;

    public final ImageButton ivVolumeBritainBase;

    /**
     * Holds a binding object, not a view: bind first finds the included layout's root and then
     * wraps it with NoInternetBinding.bind.
     */
    public final NoInternetBinding layoutNoInternet;

    /**
     * A plain ProgressBar found directly, so the layout_waiting ID must name that widget type
     * itself in this layout.
     */
    public final ProgressBar layoutWaiting;

    public final LinearLayout lineTextha;

    /**
     * The four RecyclerView fields are exposed as found; bind sets no adapter or layout manager,
     * so whoever uses the binding must configure them.
     */
    public final RecyclerView rvEnglishMeanings;

    public final RecyclerView rvIdioms;

    public final RecyclerView rvMeanings;

    public final RecyclerView rvTextGrammars;

    public final TextView tvAmericanTextPron;

    public final TextView tvAmericanTextPronBase;

    public final TextView tvBritainTextPron;

    public final TextView tvBritainTextPronBase;

    public final TextView tvEnglishEnglish;

    public final TextView tvEnglishPersian;

    public final TextView tvGoToMeaning;

    public final TextView tvGoToMeaningBase;

    public final TextView tvIdiom;

    public final TextView tvLevel;

    public final TextView tvLevelBase;

    public final TextView tvMeaning;

    public final TextView tvNumCompleted;

    public final TextView tvPhrase;

    public final TextView tvWord;

    /**
     * Stores each argument unchanged with no checks; the non-null guarantees come from bind, which
     * calls this only after every lookup has succeeded.
     */
    public WordPageBinding(FrameLayout rootView, TextView baseWordToWordRelative,
            TextView btnBaseWord, TextView btnGrammars,
            ConstraintLayout btnIdiom, TextView btnWord,
            ConstraintLayout clMainVisible, ConstraintLayout clMainWord,
            ConstraintLayout clMainWordHeader, ConstraintLayout clTab,
            ConstraintLayout contentLayout8, ConstraintLayout headerTranslate,
            ConstraintLayout headerTranslateBase,
            HorizontalScrollView horizontalScrollView, ImageView ivBack,
            ImageView ivLearn, ImageButton ivVolumeAmerica,
            ImageButton ivVolumeAmericaBase, ImageButton ivVolumeBritain,
            ImageButton ivVolumeBritainBase,
            NoInternetBinding layoutNoInternet, ProgressBar layoutWaiting,
            LinearLayout lineTextha, RecyclerView rvEnglishMeanings,
            RecyclerView rvIdioms, RecyclerView rvMeanings,
            RecyclerView rvTextGrammars, TextView tvAmericanTextPron,
            TextView tvAmericanTextPronBase, TextView tvBritainTextPron,
            TextView tvBritainTextPronBase, TextView tvEnglishEnglish,
            TextView tvEnglishPersian, TextView tvGoToMeaning,
            TextView tvGoToMeaningBase, TextView tvIdiom, TextView tvLevel,
            TextView tvLevelBase, TextView tvMeaning,
            TextView tvNumCompleted, TextView tvPhrase, TextView tvWord) {
        this.rootView = rootView;
        this.baseWordToWordRelative = baseWordToWordRelative;
        this.btnBaseWord = btnBaseWord;
        this.btnGrammars = btnGrammars;
        this.btnIdiom = btnIdiom;
        this.btnWord = btnWord;
        this.clMainVisible = clMainVisible;
        this.clMainWord = clMainWord;
        this.clMainWordHeader = clMainWordHeader;
        this.clTab = clTab;
        this.contentLayout8 = contentLayout8;
        this.headerTranslate = headerTranslate;
        this.headerTranslateBase = headerTranslateBase;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBack = ivBack;
        this.ivLearn = ivLearn;
        this.ivVolumeAmerica = ivVolumeAmerica;
        this.ivVolumeAmericaBase = ivVolumeAmericaBase;
        this.ivVolumeBritain = ivVolumeBritain;
        this.ivVolumeBritainBase = ivVolumeBritainBase;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.lineTextha = lineTextha;
        this.rvEnglishMeanings = rvEnglishMeanings;
        this.rvIdioms = rvIdioms;
        this.rvMeanings = rvMeanings;
        this.rvTextGrammars = rvTextGrammars;
        this.tvAmericanTextPron = tvAmericanTextPron;
        this.tvAmericanTextPronBase = tvAmericanTextPronBase;
        this.tvBritainTextPron = tvBritainTextPron;
        this.tvBritainTextPronBase = tvBritainTextPronBase;
        this.tvEnglishEnglish = tvEnglishEnglish;
        this.tvEnglishPersian = tvEnglishPersian;
        this.tvGoToMeaning = tvGoToMeaning;
        this.tvGoToMeaningBase = tvGoToMeaningBase;
        this.tvIdiom = tvIdiom;
        this.tvLevel = tvLevel;
        this.tvLevelBase = tvLevelBase;
        this.tvMeaning = tvMeaning;
        this.tvNumCompleted = tvNumCompleted;
        this.tvPhrase = tvPhrase;
        this.tvWord = tvWord;
    }

    /**
     * Expects the root of an already inflated page layout; nothing is inflated here, so the caller
     * must have created the view tree first.
     */
    public static WordPageBinding bind(View rootView) {
        // Set before every lookup so that, when a lookup breaks out, it still holds the ID that
        // was not found.
        int id;
        // Labelled block: any null lookup breaks out past the return. Reaching the code after it
        // therefore means one absent view was detected, and the IDs after it were never searched.
        missingId: {
            id = R.id.baseWordToWordRelative;
            // findChildViewById is generic, so its result is cast to TextView at this assignment.
            // A view with this ID but of another type raises ClassCastException here rather than
            // the missing-view error.
            TextView baseWordToWordRelative = ViewBindings.findChildViewById(rootView, id);
            if (baseWordToWordRelative == null) {
                break missingId;
            }

            id = R.id.btn_base_word;
            TextView btnBaseWord = ViewBindings.findChildViewById(rootView, id);
            if (btnBaseWord == null) {
                break missingId;
            }

            id = R.id.btn_grammars;
            TextView btnGrammars = ViewBindings.findChildViewById(rootView, id);
            if (btnGrammars == null) {
                break missingId;
            }

            // The declared ConstraintLayout type is enforced by the cast at this assignment, just
            // as for the TextView lookups around it.
            id = R.id.btn_idiom;
            ConstraintLayout btnIdiom = ViewBindings.findChildViewById(rootView, id);
            if (btnIdiom == null) {
                break missingId;
            }

            id = R.id.btn_word;
            TextView btnWord = ViewBindings.findChildViewById(rootView, id);
            if (btnWord == null) {
                break missingId;
            }

            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.cl_main_word;
            ConstraintLayout clMainWord = ViewBindings.findChildViewById(rootView, id);
            if (clMainWord == null) {
                break missingId;
            }

            id = R.id.cl_main_word_header;
            ConstraintLayout clMainWordHeader = ViewBindings.findChildViewById(rootView, id);
            if (clMainWordHeader == null) {
                break missingId;
            }

            id = R.id.cl_tab;
            ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
            if (clTab == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout contentLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout8 == null) {
                break missingId;
            }

            id = R.id.header_translate;
            ConstraintLayout headerTranslate = ViewBindings.findChildViewById(rootView, id);
            if (headerTranslate == null) {
                break missingId;
            }

            id = R.id.header_translate_base;
            ConstraintLayout headerTranslateBase = ViewBindings.findChildViewById(rootView, id);
            if (headerTranslateBase == null) {
                break missingId;
            }

            id = R.id.horizonta_scorll_view;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_learn;
            ImageView ivLearn = ViewBindings.findChildViewById(rootView, id);
            if (ivLearn == null) {
                break missingId;
            }

            id = R.id.iv_volume_america;
            ImageButton ivVolumeAmerica = ViewBindings.findChildViewById(rootView, id);
            if (ivVolumeAmerica == null) {
                break missingId;
            }

            id = R.id.iv_volume_america_base;
            ImageButton ivVolumeAmericaBase = ViewBindings.findChildViewById(rootView, id);
            if (ivVolumeAmericaBase == null) {
                break missingId;
            }

            id = R.id.iv_volume_britain;
            ImageButton ivVolumeBritain = ViewBindings.findChildViewById(rootView, id);
            if (ivVolumeBritain == null) {
                break missingId;
            }

            id = R.id.iv_volume_britain_base;
            ImageButton ivVolumeBritainBase = ViewBindings.findChildViewById(rootView, id);
            if (ivVolumeBritainBase == null) {
                break missingId;
            }

            id = R.id.layout_no_internet;
            // Looked up as a plain View because only its presence matters at this step; checking
            // the included layout's children is left to the nested binding.
            View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) {
                break missingId;
            }
            // Runs in the middle of the sequence, so any exception NoInternetBinding.bind throws
            // leaves bind here, before layout_waiting and the later IDs are checked.
            NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

            id = R.id.layout_waiting;
            ProgressBar layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) {
                break missingId;
            }

            id = R.id.line_textha;
            LinearLayout lineTextha = ViewBindings.findChildViewById(rootView, id);
            if (lineTextha == null) {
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

            id = R.id.rv_text_grammars;
            RecyclerView rvTextGrammars = ViewBindings.findChildViewById(rootView, id);
            if (rvTextGrammars == null) {
                break missingId;
            }

            id = R.id.tv_american_text_pron;
            TextView tvAmericanTextPron = ViewBindings.findChildViewById(rootView, id);
            if (tvAmericanTextPron == null) {
                break missingId;
            }

            id = R.id.tv_american_text_pron_base;
            TextView tvAmericanTextPronBase = ViewBindings.findChildViewById(rootView, id);
            if (tvAmericanTextPronBase == null) {
                break missingId;
            }

            id = R.id.tv_britain_text_pron;
            TextView tvBritainTextPron = ViewBindings.findChildViewById(rootView, id);
            if (tvBritainTextPron == null) {
                break missingId;
            }

            id = R.id.tv_britain_text_pron_base;
            TextView tvBritainTextPronBase = ViewBindings.findChildViewById(rootView, id);
            if (tvBritainTextPronBase == null) {
                break missingId;
            }

            id = R.id.tv_english_english;
            TextView tvEnglishEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishEnglish == null) {
                break missingId;
            }

            id = R.id.tv_english_persian;
            TextView tvEnglishPersian = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishPersian == null) {
                break missingId;
            }

            id = R.id.tv_go_to_meaning;
            TextView tvGoToMeaning = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToMeaning == null) {
                break missingId;
            }

            id = R.id.tv_go_to_meaning_base;
            TextView tvGoToMeaningBase = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToMeaningBase == null) {
                break missingId;
            }

            id = R.id.tv_idiom;
            TextView tvIdiom = ViewBindings.findChildViewById(rootView, id);
            if (tvIdiom == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_level_base;
            TextView tvLevelBase = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelBase == null) {
                break missingId;
            }

            id = R.id.tv_meaning;
            TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaning == null) {
                break missingId;
            }

            id = R.id.tv_num_completed;
            TextView tvNumCompleted = ViewBindings.findChildViewById(rootView, id);
            if (tvNumCompleted == null) {
                break missingId;
            }

            id = R.id.tv_phrase;
            TextView tvPhrase = ViewBindings.findChildViewById(rootView, id);
            if (tvPhrase == null) {
                break missingId;
            }

            // Last of the 41 lookups; the binding is built only after this one succeeds.
            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all lookups, so a wrong root type
            // surfaces as ClassCastException and only when every child was found. The nested
            // binding is passed in place of the raw included view.
            return new WordPageBinding((FrameLayout) rootView, baseWordToWordRelative, btnBaseWord,
                    btnGrammars, btnIdiom, btnWord, clMainVisible, clMainWord, clMainWordHeader,
                    clTab, contentLayout8, headerTranslate, headerTranslateBase,
                    horizontalScrollView, ivBack, ivLearn, ivVolumeAmerica, ivVolumeAmericaBase,
                    ivVolumeBritain, ivVolumeBritainBase, binding_layoutNoInternet, layoutWaiting,
                    lineTextha, rvEnglishMeanings, rvIdioms, rvMeanings, rvTextGrammars,
                    tvAmericanTextPron, tvAmericanTextPronBase, tvBritainTextPron,
                    tvBritainTextPronBase, tvEnglishEnglish, tvEnglishPersian, tvGoToMeaning,
                    tvGoToMeaningBase, tvIdiom, tvLevel, tvLevelBase, tvMeaning, tvNumCompleted,
                    tvPhrase, tvWord);
        }
        // If both tv_idiom and tv_word are absent, the sequence breaks at tv_idiom first, so the
        // message names that ID in the package:id/entry form returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
