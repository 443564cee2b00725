/*
 * Collects the views of a media player screen into one object of final fields: playback and page
 * controls, a media3 PlayerView, the text list, the language check boxes, titles, and two nested
 * bindings for the no-internet and waiting layouts. bind looks up all twenty-six children of the
 * root in a fixed order. Two of them are included layouts that it wraps in NoInternetBinding and
 * UploadProgressBinding before moving on. It returns an instance only when every lookup succeeded,
 * and otherwise throws naming the first missing id. Several fields are named differently from the
 * ids they are bound to, so search by id, not by field name, when changing the layout.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class PlayerScreenBinding2 {
    public final ConstraintLayout rootView;
    public final ImageView btnNext;
    public final ImageView btnPrev;
    public final ConstraintLayout clMainVisible;
    public final ConstraintLayout clShowText;
    /**
     * Bound to the view with id constraintLayout11.
     */
    public final ConstraintLayout clSectionOne;
    /**
     * Bound to the view with id constraintLayout2.
     */
    public final ConstraintLayout clSectionTwo;
    /**
     * Typed as MaterialCardView, so the view under cv_exo_player must be that class or a subclass.
     */
    public final MaterialCardView cvExoPlayer;
    /**
     * Typed as the androidx CardView; a view of another card class under cv_index_page fails the
     * cast in bind.
     */
    public final CardView cvIndexPage;
    /**
     * Declared as TextView, so the field can hold an EditText as well as a plain TextView; only
     * TextView methods are available through it.
     */
    public final TextView editText4;
    /**
     * Bound to the view with id exoView, which must be a media3 PlayerView.
     */
    public final PlayerView playerView;
    public final ImageView ivArrowPage;
    public final ImageView ivArrowSpeed;
    public final ImageView ivBack;
    public final ImageView ivCrossSpeed;
    public final ImageView ivDescription;
    /**
     * Nested bindings rather than views; their inner views are reached through these two fields.
     */
    public final NoInternetBinding layoutNoInternet;
    public final UploadProgressBinding layoutWaiting;
    public final RecyclerView rvListText;
    /**
     * Both language toggles are typed as CheckBox, so each view found must be a CheckBox or a
     * subclass.
     */
    public final CheckBox switchEnglish;
    public final CheckBox switchPersian;
    public final TextView textView24;
    public final TextView textView41;
    public final TextView textView5;
    public final TextView tvCountAllPage;
    public final TextView tvSpeedPlay;
    public final TextView tvTitle;
    public final TextView tvTitlePer;

    /**
     * Takes twenty-eight arguments in the same order as the fields; adding a view means updating
     * this list, the assignments and the call at the end of bind together.
     */
    public PlayerScreenBinding2(ConstraintLayout rootView, ImageView btnNext, ImageView btnPrev,
                                ConstraintLayout clMainVisible, ConstraintLayout clShowText,
                                ConstraintLayout clSectionOne, ConstraintLayout clSectionTwo,
                                MaterialCardView cvExoPlayer, CardView cvIndexPage, TextView editText4,
                                PlayerView playerView, ImageView ivArrowPage, ImageView ivArrowSpeed,
                                ImageView ivBack, ImageView ivCrossSpeed, ImageView ivDescription,
                                NoInternetBinding layoutNoInternet, UploadProgressBinding layoutWaiting,
                                RecyclerView rvListText, CheckBox switchEnglish, CheckBox switchPersian,
                                TextView textView24, TextView textView41, TextView textView5,
                                TextView tvCountAllPage, TextView tvSpeedPlay, TextView tvTitle,
                                TextView tvTitlePer) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.clMainVisible = clMainVisible;
        this.clShowText = clShowText;
        this.clSectionOne = clSectionOne;
        this.clSectionTwo = clSectionTwo;
        this.cvExoPlayer = cvExoPlayer;
        this.cvIndexPage = cvIndexPage;
        this.editText4 = editText4;
        this.playerView = playerView;
        this.ivArrowPage = ivArrowPage;
        this.ivArrowSpeed = ivArrowSpeed;
        this.ivBack = ivBack;
        this.ivCrossSpeed = ivCrossSpeed;
        this.ivDescription = ivDescription;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.rvListText = rvListText;
        this.switchEnglish = switchEnglish;
        this.switchPersian = switchPersian;
        this.textView24 = textView24;
        this.textView41 = textView41;
        this.textView5 = textView5;
        this.tvCountAllPage = tvCountAllPage;
        this.tvSpeedPlay = tvSpeedPlay;
        this.tvTitle = tvTitle;
        this.tvTitlePer = tvTitlePer;
    }

    /**
     * Requires a ConstraintLayout root whose descendants include every id looked up below.
     */
    public static PlayerScreenBinding2 bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // A break anywhere in this block skips the constructor call and goes to the error code,
        // with id still set to the failed lookup.
        missingId:
        {
            // The order of these lookups decides which id the error names when several are absent;
            // here btn_next is checked first.
            id = R.id.btn_next;
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;

            id = R.id.btn_prev;
            ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) break missingId;

            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) break missingId;

            id = R.id.cl_show_text;
            ConstraintLayout clShowText = ViewBindings.findChildViewById(rootView, id);
            if (clShowText == null) break missingId;

            // The id and the local name differ here, and again for constraintLayout2 and exoView
            // below.
            id = R.id.constraintLayout11;
            ConstraintLayout clSectionOne = ViewBindings.findChildViewById(rootView, id);
            if (clSectionOne == null) break missingId;

            id = R.id.constraintLayout2;
            ConstraintLayout clSectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (clSectionTwo == null) break missingId;

            id = R.id.cv_exo_player;
            MaterialCardView cvExoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (cvExoPlayer == null) break missingId;

            id = R.id.cv_index_page;
            CardView cvIndexPage = ViewBindings.findChildViewById(rootView, id);
            if (cvIndexPage == null) break missingId;

            // The result is assigned to a TextView, so any TextView subclass under editText4
            // passes this step.
            id = R.id.editText4;
            TextView editText4 = ViewBindings.findChildViewById(rootView, id);
            if (editText4 == null) break missingId;

            // The generic lookup casts to PlayerView at this assignment; a view of another class
            // under exoView throws ClassCastException instead of taking the break.
            id = R.id.exoView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) break missingId;

            id = R.id.iv_arrow_page;
            ImageView ivArrowPage = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowPage == null) break missingId;

            id = R.id.iv_arrow_speed;
            ImageView ivArrowSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowSpeed == null) break missingId;

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;

            id = R.id.iv_cross_speed;
            ImageView ivCrossSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivCrossSpeed == null) break missingId;

            id = R.id.iv_description;
            ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
            if (ivDescription == null) break missingId;

            id = R.id.layout_no_internet;
            View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) break missingId;
            // Wrapping happens right after the include is found, so a child missing inside it
            // throws from NoInternetBinding.bind before layout_waiting is even checked.
            NoInternetBinding noInternet = NoInternetBinding.bind(layoutNoInternet);

            id = R.id.layout_waiting;
            View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) break missingId;
            // The same wrapping as above, for the waiting layout, so its own missing children are
            // reported before rv_list_text is looked up.
            UploadProgressBinding waiting = UploadProgressBinding.bind(layoutWaiting);

            id = R.id.rv_list_text;
            RecyclerView rvListText = ViewBindings.findChildViewById(rootView, id);
            if (rvListText == null) break missingId;

            id = R.id.switch_english;
            CheckBox switchEnglish = ViewBindings.findChildViewById(rootView, id);
            if (switchEnglish == null) break missingId;

            id = R.id.switch_persian;
            CheckBox switchPersian = ViewBindings.findChildViewById(rootView, id);
            if (switchPersian == null) break missingId;

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) break missingId;

            id = R.id.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) break missingId;

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) break missingId;

            id = R.id.tv_count_all_page;
            TextView tvCountAllPage = ViewBindings.findChildViewById(rootView, id);
            if (tvCountAllPage == null) break missingId;

            id = R.id.tv_speed_play;
            TextView tvSpeedPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedPlay == null) break missingId;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            id = R.id.tv_title_per;
            TextView tvTitlePer = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePer == null) break missingId;

            // Reached only when all twenty-six lookups succeeded; the arguments follow the
            // constructor's order, with the two wrapped bindings in place of their raw views.
            return new PlayerScreenBinding2((ConstraintLayout) rootView, btnNext, btnPrev, clMainVisible, clShowText,
                    clSectionOne, clSectionTwo, cvExoPlayer, cvIndexPage, editText4, playerView, ivArrowPage,
                    ivArrowSpeed, ivBack, ivCrossSpeed, ivDescription, noInternet, waiting, rvListText, switchEnglish,
                    switchPersian, textView24, textView41, textView5, tvCountAllPage, tvSpeedPlay, tvTitle,
                    tvTitlePer);
        }
        // For example, a layout without tv_title_per gets past every earlier lookup and then
        // throws with a message ending in id/tv_title_per.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
