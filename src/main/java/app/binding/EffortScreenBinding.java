/*
 * Gathers the effort screen's thirty child views, plus a nested toolbar binding, into final fields
 * so screen code can show, hide and fill them directly. bind takes a tree that is already inflated
 * and looks each id up in turn. It builds the object only if every lookup succeeds. The first
 * absent id ends the search with a NullPointerException that carries that id's resource name. No
 * view is looked up again after construction, so the fields stay tied to the tree passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.braretia.braretia.R;

public final class EffortScreenBinding {

/**
 * The same object as the view handed to bind, kept with its ConstraintLayout type after the cast
 * at construction.
 */
@NonNull
public final ConstraintLayout root;

@NonNull
public final MaterialButton btnEffortAgain;

@NonNull
public final ConstraintLayout clEmptyList;

@NonNull
public final ConstraintLayout clMain;

@NonNull
public final ConstraintLayout clMainVisible;

/**
 * Found under id constraintLayout3, the same id MusicPlaylistItemBinding uses for its container.
 * Each lookup is scoped to the root passed to bind, so the shared id causes no clash between
 * layouts.
 */
@NonNull
public final ConstraintLayout container;

/**
 * Found under id constraintLayout6 but typed LinearLayout. The lookup's generic result is cast to
 * the declared type, so that view must really be a LinearLayout or the assignment throws
 * ClassCastException.
 */
@NonNull
public final LinearLayout linearLayout;

@NonNull
public final ConstraintLayout deleteBooklet;

@NonNull
public final ImageView filterIcon2;

@NonNull
public final ImageView filterIcon3;

@NonNull
public final ImageView icon17;

@NonNull
public final ImageView icon2;

@NonNull
public final ImageView icon3;

@NonNull
public final ImageView filmImage;

@NonNull
public final ImageView noInternetImage;

@NonNull
public final ImageView nothingImage;

@NonNull
public final ImageView songImage;

/**
 * A nested binding rather than a raw view: bind finds the l_toolbar root and passes it to
 * ToolbarBinding.bind, so the toolbar's own children are reached through this field.
 */
@NonNull
public final ToolbarBinding toolbar;

@NonNull
public final ConstraintLayout makeBooklet;

@NonNull
public final ProgressBar loadingBar;

@NonNull
public final ConstraintLayout reviewLayout;

@NonNull
public final RecyclerView itemsList;

@NonNull
public final SwitchMaterial showDescSwitch;

@NonNull
public final TextView text2;

@NonNull
public final TextView text9;

@NonNull
public final TextView cancelText;

@NonNull
public final TextView emptyListText;

@NonNull
public final TextView englishText;

@NonNull
public final TextView labelNumWords;

@NonNull
public final TextView noInternetText;

@NonNull
public final TextView numWordsText;

@NonNull
public final TextView persianText;

/**
 * Assigns references only. Callers that skip bind must supply views from one tree themselves,
 * since nothing here checks that they belong together.
 */
public EffortScreenBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton btnEffortAgain, @NonNull ConstraintLayout clEmptyList,
        @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMainVisible,
        @NonNull ConstraintLayout container, @NonNull LinearLayout linearLayout,
        @NonNull ConstraintLayout deleteBooklet, @NonNull ImageView filterIcon2,
        @NonNull ImageView filterIcon3, @NonNull ImageView icon17, @NonNull ImageView icon2,
        @NonNull ImageView icon3, @NonNull ImageView filmImage, @NonNull ImageView noInternetImage,
        @NonNull ImageView nothingImage, @NonNull ImageView songImage,
        @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout makeBooklet,
        @NonNull ProgressBar loadingBar, @NonNull ConstraintLayout reviewLayout,
        @NonNull RecyclerView itemsList, @NonNull SwitchMaterial showDescSwitch,
        @NonNull TextView text2, @NonNull TextView text9, @NonNull TextView cancelText,
        @NonNull TextView emptyListText, @NonNull TextView englishText,
        @NonNull TextView labelNumWords, @NonNull TextView noInternetText,
        @NonNull TextView numWordsText, @NonNull TextView persianText) {
    this.root = rootView;
    this.btnEffortAgain = btnEffortAgain;
    this.clEmptyList = clEmptyList;
    this.clMain = clMain;
    this.clMainVisible = clMainVisible;
    this.container = container;
    this.linearLayout = linearLayout;
    this.deleteBooklet = deleteBooklet;
    this.filterIcon2 = filterIcon2;
    this.filterIcon3 = filterIcon3;
    this.icon17 = icon17;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.filmImage = filmImage;
    this.noInternetImage = noInternetImage;
    this.nothingImage = nothingImage;
    this.songImage = songImage;
    this.toolbar = toolbar;
    this.makeBooklet = makeBooklet;
    this.loadingBar = loadingBar;
    this.reviewLayout = reviewLayout;
    this.itemsList = itemsList;
    this.showDescSwitch = showDescSwitch;
    this.text2 = text2;
    this.text9 = text9;
    this.cancelText = cancelText;
    this.emptyListText = emptyListText;
    this.englishText = englishText;
    this.labelNumWords = labelNumWords;
    this.noInternetText = noInternetText;
    this.numWordsText = numWordsText;
    this.persianText = persianText;
}

/**
 * Resolves each field in the order the constructor takes them and stops at the first absent view.
 * No lookup is retried, and no partial binding is ever returned.
 */
@NonNull
public static EffortScreenBinding bind(@NonNull View view) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with one break,
    // while id keeps the value of the lookup that failed.
    missingId: {
        // Setting id before each lookup is what makes the error message name the right view. When
        // several views are missing, the earliest in this sequence is the one reported.
        id = R.id.btn_effort_again;
        MaterialButton btnEffortAgain = ViewBindings.findChildViewById(view, id);
        if (btnEffortAgain == null) {
            break missingId;
        }

        id = R.id.cl_empty_list;
        ConstraintLayout clEmptyList = ViewBindings.findChildViewById(view, id);
        if (clEmptyList == null) {
            break missingId;
        }

        id = R.id.cl_main;
        ConstraintLayout clMain = ViewBindings.findChildViewById(view, id);
        if (clMain == null) {
            break missingId;
        }

        id = R.id.cl_main_visible;
        ConstraintLayout clMainVisible = ViewBindings.findChildViewById(view, id);
        if (clMainVisible == null) {
            break missingId;
        }

        id = R.id.constraintLayout3;
        ConstraintLayout container = ViewBindings.findChildViewById(view, id);
        if (container == null) {
            break missingId;
        }

        id = R.id.constraintLayout6;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout == null) {
            break missingId;
        }

        id = R.id.delete_booklet;
        ConstraintLayout deleteBooklet = ViewBindings.findChildViewById(view, id);
        if (deleteBooklet == null) {
            break missingId;
        }

        id = R.id.imageFilterView2;
        ImageView filterIcon2 = ViewBindings.findChildViewById(view, id);
        if (filterIcon2 == null) {
            break missingId;
        }

        id = R.id.imageFilterView3;
        ImageView filterIcon3 = ViewBindings.findChildViewById(view, id);
        if (filterIcon3 == null) {
            break missingId;
        }

        id = R.id.imageView17;
        ImageView icon17 = ViewBindings.findChildViewById(view, id);
        if (icon17 == null) {
            break missingId;
        }

        id = R.id.imageView2;
        ImageView icon2 = ViewBindings.findChildViewById(view, id);
        if (icon2 == null) {
            break missingId;
        }

        id = R.id.imageView3;
        ImageView icon3 = ViewBindings.findChildViewById(view, id);
        if (icon3 == null) {
            break missingId;
        }

        id = R.id.iv_film;
        ImageView filmImage = ViewBindings.findChildViewById(view, id);
        if (filmImage == null) {
            break missingId;
        }

        id = R.id.iv_no_internet;
        ImageView noInternetImage = ViewBindings.findChildViewById(view, id);
        if (noInternetImage == null) {
            break missingId;
        }

        id = R.id.iv_nothing;
        ImageView nothingImage = ViewBindings.findChildViewById(view, id);
        if (nothingImage == null) {
            break missingId;
        }

        id = R.id.iv_song;
        ImageView songImage = ViewBindings.findChildViewById(view, id);
        if (songImage == null) {
            break missingId;
        }

        id = R.id.l_toolbar;
        // Held as a plain View because the whole include root is passed on. Its null check runs
        // first, so a missing include is reported under l_toolbar rather than failing inside
        // ToolbarBinding.bind.
        View toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            break missingId;
        }
        // The lookups after this one run only if ToolbarBinding.bind returns normally. Any
        // exception it throws passes straight out of this method, uncaught.
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

        id = R.id.make_booklet;
        ConstraintLayout makeBooklet = ViewBindings.findChildViewById(view, id);
        if (makeBooklet == null) {
            break missingId;
        }

        id = R.id.pb_loading;
        ProgressBar loadingBar = ViewBindings.findChildViewById(view, id);
        if (loadingBar == null) {
            break missingId;
        }

        id = R.id.review;
        ConstraintLayout reviewLayout = ViewBindings.findChildViewById(view, id);
        if (reviewLayout == null) {
            break missingId;
        }

        id = R.id.rv_items;
        // The list view is only found here; adapter and layout manager setup are left to the
        // caller.
        RecyclerView itemsList = ViewBindings.findChildViewById(view, id);
        if (itemsList == null) {
            break missingId;
        }

        id = R.id.switch_show_desc;
        SwitchMaterial showDescSwitch = ViewBindings.findChildViewById(view, id);
        if (showDescSwitch == null) {
            break missingId;
        }

        id = R.id.textView2;
        TextView text2 = ViewBindings.findChildViewById(view, id);
        if (text2 == null) {
            break missingId;
        }

        id = R.id.textView9;
        TextView text9 = ViewBindings.findChildViewById(view, id);
        if (text9 == null) {
            break missingId;
        }

        id = R.id.tv_cancel;
        TextView cancelText = ViewBindings.findChildViewById(view, id);
        if (cancelText == null) {
            break missingId;
        }

        id = R.id.tv_empty_list;
        TextView emptyListText = ViewBindings.findChildViewById(view, id);
        if (emptyListText == null) {
            break missingId;
        }

        id = R.id.tv_english;
        TextView englishText = ViewBindings.findChildViewById(view, id);
        if (englishText == null) {
            break missingId;
        }

        id = R.id.tv_label_num_words;
        TextView labelNumWords = ViewBindings.findChildViewById(view, id);
        if (labelNumWords == null) {
            break missingId;
        }

        id = R.id.tv_no_internet;
        TextView noInternetText = ViewBindings.findChildViewById(view, id);
        if (noInternetText == null) {
            break missingId;
        }

        id = R.id.tv_num_words;
        TextView numWordsText = ViewBindings.findChildViewById(view, id);
        if (numWordsText == null) {
            break missingId;
        }

        id = R.id.tv_persian;
        TextView persianText = ViewBindings.findChildViewById(view, id);
        if (persianText == null) {
            break missingId;
        }

        // The root is cast here, so a root that is not a ConstraintLayout throws
        // ClassCastException only after all thirty-one lookups have passed.
        return new EffortScreenBinding((ConstraintLayout) view, btnEffortAgain, clEmptyList,
                clMain, clMainVisible, container, linearLayout, deleteBooklet, filterIcon2,
                filterIcon3, icon17, icon2, icon3, filmImage, noInternetImage, nothingImage,
                songImage, binding_toolbar, makeBooklet, loadingBar, reviewLayout, itemsList,
                showDescSwitch, text2, text9, cancelText, emptyListText, englishText, labelNumWords,
                noInternetText, numWordsText, persianText);
    }
    // Example: if only tv_persian is missing, every earlier lookup succeeds and id ends as
    // R.id.tv_persian. The exception then reads "Missing required view with ID: " followed by a
    // name shaped like "<package>:id/tv_persian".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
