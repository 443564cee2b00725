/*
 * Gathers the views of a layout with a list, two CheckBox toggles, several text views and three
 * included sub-layouts, resolving them once under a given root. bind checks 19 IDs in a fixed
 * order. It turns the views at l_toolbar, layout_no_internet and layout_waiting into
 * ToolbarBinding, NoInternetBinding and WaitingBinding as soon as each is found. It throws a
 * NullPointerException naming the first absent ID. Only after every lookup succeeds is the root
 * cast to ConstraintLayout and passed to the constructor, which just stores the references.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

/**
 * An immutable holder: fields are assigned once, and the referenced views are the live ones in the
 * inflated tree.
 */
public final class PlaybackSpeedBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clMainVisible;
    @NonNull
    public final ConstraintLayout clShowText;
    /**
     * Declared as CardView despite its name; bind looks it up as a CardView, so any other view
     * class under R.id.constraintLayout22 makes bind fail with ClassCastException.
     */
    @NonNull
    public final CardView constraintLayout22;
    @NonNull
    public final ImageView ivArrowSpeed;
    @NonNull
    public final ImageView ivSinger;
    /**
     * This and the two fields after it are nested bindings that hold their own child views; this
     * class keeps only the binding objects, not the included root views.
     */
    @NonNull
    public final ToolbarBinding lToolbar;
    @NonNull
    public final NoInternetBinding layoutNoInternet;
    @NonNull
    public final WaitingBinding layoutWaiting;
    @NonNull
    public final RecyclerView rvListText;
    /**
     * Both toggles are CheckBox fields, so a view of an unrelated class under switch_english or
     * switch_persian makes bind fail with ClassCastException.
     */
    @NonNull
    public final CheckBox switchEnglish;
    @NonNull
    public final CheckBox switchPersian;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView tvCurrentSpeedHeader;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvPersianTitle;
    @NonNull
    public final TextView tvSingers;
    /**
     * Holds a ConstraintLayout, not a TextView, even though its ID starts with tv_.
     * ConstraintLayout has no setText, so it cannot be treated like the other tv_ fields.
     */
    @NonNull
    public final ConstraintLayout tvSpeedPlay;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes 20 references in the order bind passes them and only stores them. It checks nothing,
     * so a direct call skips bind's guard against absent views.
     */
    public PlaybackSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMainVisible,
            @NonNull ConstraintLayout clShowText, @NonNull CardView constraintLayout22,
            @NonNull ImageView ivArrowSpeed, @NonNull ImageView ivSinger, @NonNull ToolbarBinding lToolbar,
            @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
            @NonNull RecyclerView rvListText, @NonNull CheckBox switchEnglish,
            @NonNull CheckBox switchPersian, @NonNull TextView textView40,
            @NonNull TextView tvCurrentSpeedHeader, @NonNull TextView tvFree,
            @NonNull TextView tvLevel, @NonNull TextView tvPersianTitle, @NonNull TextView tvSingers,
            @NonNull ConstraintLayout tvSpeedPlay, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clMainVisible = clMainVisible;
        this.clShowText = clShowText;
        this.constraintLayout22 = constraintLayout22;
        this.ivArrowSpeed = ivArrowSpeed;
        this.ivSinger = ivSinger;
        this.lToolbar = lToolbar;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.rvListText = rvListText;
        this.switchEnglish = switchEnglish;
        this.switchPersian = switchPersian;
        this.textView40 = textView40;
        this.tvCurrentSpeedHeader = tvCurrentSpeedHeader;
        this.tvFree = tvFree;
        this.tvLevel = tvLevel;
        this.tvPersianTitle = tvPersianTitle;
        this.tvSingers = tvSingers;
        this.tvSpeedPlay = tvSpeedPlay;
        this.tvTitle = tvTitle;
    }

    /**
     * Resolves each required view under rootView. It returns only a fully populated binding or
     * throws, and it casts rootView to ConstraintLayout last.
     */
    @NonNull
    public static PlaybackSpeedBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the throw reports the ID whose lookup just returned null.
        int id;
        missingId:
        {
            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible != null) {
                id = R.id.cl_show_text;
                ConstraintLayout clShowText = ViewBindings.findChildViewById(rootView, id);
                if (clShowText != null) {
                    id = R.id.constraintLayout22;
                    CardView constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout22 != null) {
                        id = R.id.iv_arrow_speed;
                        ImageView ivArrowSpeed = ViewBindings.findChildViewById(rootView, id);
                        if (ivArrowSpeed != null) {
                            id = R.id.iv_singer;
                            ImageView ivSinger = ViewBindings.findChildViewById(rootView, id);
                            if (ivSinger != null) {
                                id = R.id.l_toolbar;
                                // A plain View local, reused for all three included layouts. It is
                                // reassigned before each lookup, so each nested bind sees only its
                                // own view.
                                View findViewById = ViewBindings.findChildViewById(rootView, id);
                                if (findViewById != null) {
                                    // The nested bind runs at once. If it throws, the later
                                    // lookups such as layout_no_internet never happen, and this
                                    // method's own message is not produced.
                                    ToolbarBinding lToolbar = ToolbarBinding.bind(findViewById);
                                    id = R.id.layout_no_internet;
                                    // Reassigning drops the local reference to the toolbar view,
                                    // which by now is held only inside lToolbar.
                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                    if (findViewById != null) {
                                        NoInternetBinding layoutNoInternet = NoInternetBinding.bind(findViewById);
                                        id = R.id.layout_waiting;
                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                        if (findViewById != null) {
                                            // The third and last nested binding; after this, the
                                            // lookups are ordinary typed views again.
                                            WaitingBinding layoutWaiting = WaitingBinding.bind(findViewById);
                                            id = R.id.rv_list_text;
                                            RecyclerView rvListText = ViewBindings.findChildViewById(rootView, id);
                                            if (rvListText != null) {
                                                id = R.id.switch_english;
                                                CheckBox switchEnglish = ViewBindings.findChildViewById(rootView, id);
                                                if (switchEnglish != null) {
                                                    id = R.id.switch_persian;
                                                    CheckBox switchPersian = ViewBindings.findChildViewById(rootView, id);
                                                    if (switchPersian != null) {
                                                        id = R.id.textView40;
                                                        TextView textView40 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView40 != null) {
                                                            id = R.id.tv_current_speed_header;
                                                            TextView tvCurrentSpeedHeader = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvCurrentSpeedHeader != null) {
                                                                id = R.id.tv_free;
                                                                TextView tvFree = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvFree != null) {
                                                                    id = R.id.tv_level;
                                                                    TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvLevel != null) {
                                                                        id = R.id.tv_persian_title;
                                                                        TextView tvPersianTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvPersianTitle != null) {
                                                                            id = R.id.tv_singers;
                                                                            TextView tvSingers = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvSingers != null) {
                                                                                id = R.id.tv_speed_play;
                                                                                // Looked up as a ConstraintLayout to match the field
                                                                                // type; a TextView under R.id.tv_speed_play would
                                                                                // fail here with ClassCastException.
                                                                                ConstraintLayout tvSpeedPlay = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvSpeedPlay != null) {
                                                                                    id = R.id.tv_title;
                                                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                    // The constructor arguments follow the field
                                                                                    // declaration order. Many neighbours share the
                                                                                    // TextView type, so a swapped pair would still
                                                                                    // compile.
                                                                                    if (tvTitle != null) return new PlaybackSpeedBinding((ConstraintLayout) rootView, clMainVisible, clShowText, constraintLayout22, ivArrowSpeed, ivSinger, lToolbar, layoutNoInternet, layoutWaiting, rvListText, switchEnglish, switchPersian, textView40, tvCurrentSpeedHeader, tvFree, tvLevel, tvPersianTitle, tvSingers, tvSpeedPlay, tvTitle);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if layout_waiting is absent, id holds R.id.layout_waiting, the message names
        // it, and rv_list_text through tv_title are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
