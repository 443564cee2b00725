/*
 * Holds direct, typed references to the child views of one inflated screen layout, so callers can
 * reach each view without repeated lookups. The static bind method is the entry point. It takes
 * the inflated root view and looks up every required child by its resource id, in a fixed order,
 * stopping at the first one that is absent. Once all sixty are found, it passes them and the root
 * to the constructor, which only stores them in public final fields that never change afterward.
 * The view under layout_waiting is wrapped in its own nested binding rather than kept as a plain
 * view. A missing child ends bind with a NullPointerException that names the resource id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braretia.braretia.R;

// Binding class for the player screen layout
public final class PlayerScreenBinding3 {
    /**
     * The view handed to bind, held as a ConstraintLayout. bind casts it only after every child
     * lookup has succeeded, so a root of another type fails with ClassCastException, and only when
     * all children are present; if a child is missing, the missing-view error comes first.
     */
    public final ConstraintLayout root;
    /**
     * Not the same view as ivBackward: the two come from different ids (btnBackward and
     * iv_backward), so setting a listener on one has no effect on the other. btnForward and
     * ivForward are split the same way.
     */
    public final ImageView btnBackward;
    public final ImageView btnComment;
    public final ImageView btnDialog;
    public final ImageView btnForward;
    public final ImageView btnLike;
    public final ImageView btnNext;
    public final ImageView btnPlay;
    public final ImageView btnPrev;
    /**
     * The only plain Button among the controls; the other tappable controls are ImageViews. bind
     * throws ClassCastException if the view with this id is not a Button.
     */
    public final Button btnSubscription;
    public final ConstraintLayout clComment;
    public final ConstraintLayout clLike;
    public final ConstraintLayout clMainVisible;
    public final ConstraintLayout clNextPrev;
    public final ConstraintLayout clNextText;
    public final ConstraintLayout clPrevText;
    public final ConstraintLayout clReviewWord;
    public final ConstraintLayout clShowText;
    public final ConstraintLayout clSinger1;
    public final ConstraintLayout clSinger2;
    public final ConstraintLayout clSinger3;
    public final ConstraintLayout clSubscription;
    public final ConstraintLayout constraintLayout2;
    /**
     * Typed as LinearLayout, not ConstraintLayout, because bind casts it that way; code using this
     * field gets LinearLayout methods only.
     */
    public final LinearLayout constraintLayout6;
    /**
     * ImageFilterView comes from the ConstraintLayout utils library and is an ImageView subclass,
     * so ordinary image calls work on it.
     */
    public final ImageFilterView imageFilterView2;
    public final ImageFilterView imageFilterView3;
    public final ImageView ivArrowSpeed;
    public final ImageView ivBack;
    public final ImageView ivBackward;
    public final ImageView ivCrossSpeed;
    public final ImageView ivForward;
    public final ImageView ivSinger;
    /**
     * A ConstraintLayout container, not an ImageView, so ImageView methods such as
     * setImageResource will not compile against this field.
     */
    public final ConstraintLayout ivSplitText;
    /**
     * A nested binding object, not a View. The views inside the waiting layout are reached through
     * its own fields, and it is built from the view found under layout_waiting.
     */
    public final UploadStatusBinding layoutWaiting;
    public final TextView moreInfoSinger1;
    public final TextView moreInfoSinger2;
    public final TextView moreInfoSinger3;
    public final ConstraintLayout playerFooterBg;
    /**
     * Binding only finds these three lists and attaches nothing. An adapter and a layout manager
     * must be set by the caller before any of them shows rows.
     */
    public final RecyclerView rvSinger1;
    public final RecyclerView rvSinger2;
    public final RecyclerView rvSinger3;
    public final ScrollView scrollView;
    /**
     * Progress, max and change listeners are left as the layout defines them; binding does not
     * touch this SeekBar's state.
     */
    public final SeekBar songProgressBar;
    /**
     * Typed as the platform android.widget.Switch. A layout that declares a switch class not
     * derived from it would make the cast in bind throw ClassCastException.
     */
    public final Switch switchEnglish;
    public final Switch switchPersian;
    public final TextView textView13;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView tvComment;
    public final TextView tvCurrent;
    public final TextView tvEnglish;
    public final TextView tvLike;
    public final TextView tvPersian;
    public final TextView tvSinger1;
    public final TextView tvSinger2;
    public final TextView tvSinger3;
    public final TextView tvSpeedPlay;
    public final TextView tvTechShadow;
    public final TextView tvTitle;
    public final TextView tvTitlePer;
    public final TextView tvTotal;

    /**
     * Stores each argument unchanged, with no null or type checks. Only bind makes sure every
     * argument is non-null, so calling this constructor directly skips that check.
     */
    public PlayerScreenBinding3(
            ConstraintLayout root,
            ImageView btnBackward,
            ImageView btnComment,
            ImageView btnDialog,
            ImageView btnForward,
            ImageView btnLike,
            ImageView btnNext,
            ImageView btnPlay,
            ImageView btnPrev,
            Button btnSubscription,
            ConstraintLayout clComment,
            ConstraintLayout clLike,
            ConstraintLayout clMainVisible,
            ConstraintLayout clNextPrev,
            ConstraintLayout clNextText,
            ConstraintLayout clPrevText,
            ConstraintLayout clReviewWord,
            ConstraintLayout clShowText,
            ConstraintLayout clSinger1,
            ConstraintLayout clSinger2,
            ConstraintLayout clSinger3,
            ConstraintLayout clSubscription,
            ConstraintLayout constraintLayout2,
            LinearLayout constraintLayout6,
            ImageFilterView imageFilterView2,
            ImageFilterView imageFilterView3,
            ImageView ivArrowSpeed,
            ImageView ivBack,
            ImageView ivBackward,
            ImageView ivCrossSpeed,
            ImageView ivForward,
            ImageView ivSinger,
            ConstraintLayout ivSplitText,
            UploadStatusBinding layoutWaiting,
            TextView moreInfoSinger1,
            TextView moreInfoSinger2,
            TextView moreInfoSinger3,
            ConstraintLayout playerFooterBg,
            RecyclerView rvSinger1,
            RecyclerView rvSinger2,
            RecyclerView rvSinger3,
            ScrollView scrollView,
            SeekBar songProgressBar,
            Switch switchEnglish,
            Switch switchPersian,
            TextView textView13,
            TextView textView27,
            TextView textView28,
            TextView tvComment,
            TextView tvCurrent,
            TextView tvEnglish,
            TextView tvLike,
            TextView tvPersian,
            TextView tvSinger1,
            TextView tvSinger2,
            TextView tvSinger3,
            TextView tvSpeedPlay,
            TextView tvTechShadow,
            TextView tvTitle,
            TextView tvTitlePer,
            TextView tvTotal) {
        // Many neighbouring parameters share a type, for example the long run of TextViews.
        // Swapping two arguments would still compile but would wire fields to the wrong views.
        // Adding or removing a view means changing the field list, this parameter list, these
        // assignments and the call in bind together, in the same order.
        this.root = root;
        this.btnBackward = btnBackward;
        this.btnComment = btnComment;
        this.btnDialog = btnDialog;
        this.btnForward = btnForward;
        this.btnLike = btnLike;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPrev = btnPrev;
        this.btnSubscription = btnSubscription;
        this.clComment = clComment;
        this.clLike = clLike;
        this.clMainVisible = clMainVisible;
        this.clNextPrev = clNextPrev;
        this.clNextText = clNextText;
        this.clPrevText = clPrevText;
        this.clReviewWord = clReviewWord;
        this.clShowText = clShowText;
        this.clSinger1 = clSinger1;
        this.clSinger2 = clSinger2;
        this.clSinger3 = clSinger3;
        this.clSubscription = clSubscription;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout6 = constraintLayout6;
        this.imageFilterView2 = imageFilterView2;
        this.imageFilterView3 = imageFilterView3;
        this.ivArrowSpeed = ivArrowSpeed;
        this.ivBack = ivBack;
        this.ivBackward = ivBackward;
        this.ivCrossSpeed = ivCrossSpeed;
        this.ivForward = ivForward;
        this.ivSinger = ivSinger;
        this.ivSplitText = ivSplitText;
        this.layoutWaiting = layoutWaiting;
        this.moreInfoSinger1 = moreInfoSinger1;
        this.moreInfoSinger2 = moreInfoSinger2;
        this.moreInfoSinger3 = moreInfoSinger3;
        this.playerFooterBg = playerFooterBg;
        this.rvSinger1 = rvSinger1;
        this.rvSinger2 = rvSinger2;
        this.rvSinger3 = rvSinger3;
        this.scrollView = scrollView;
        this.songProgressBar = songProgressBar;
        this.switchEnglish = switchEnglish;
        this.switchPersian = switchPersian;
        this.textView13 = textView13;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.tvComment = tvComment;
        this.tvCurrent = tvCurrent;
        this.tvEnglish = tvEnglish;
        this.tvLike = tvLike;
        this.tvPersian = tvPersian;
        this.tvSinger1 = tvSinger1;
        this.tvSinger2 = tvSinger2;
        this.tvSinger3 = tvSinger3;
        this.tvSpeedPlay = tvSpeedPlay;
        this.tvTechShadow = tvTechShadow;
        this.tvTitle = tvTitle;
        this.tvTitlePer = tvTitlePer;
        this.tvTotal = tvTotal;
    }

    /**
     * Resolves every required child of rootView and returns a fully populated binding; it never
     * returns null. rootView must be the inflated root of the matching layout, and it must be a
     * ConstraintLayout. A missing child ends the call with NullPointerException. A child of the
     * wrong type ends it with ClassCastException from the cast at that lookup.
     */
    public static PlayerScreenBinding3 bind(View rootView) {
        // These locals have no initializers. Java's definite-assignment rule still accepts the
        // constructor call, because each local is assigned and null-checked before control can
        // reach that call. The only other exit from the block is a break, and the code after the
        // block reads none of them.
        ImageView btnBackward;
        ImageView btnComment;
        ImageView btnDialog;
        ImageView btnForward;
        ImageView btnLike;
        ImageView btnNext;
        ImageView btnPlay;
        ImageView btnPrev;
        Button btnSubscription;
        ConstraintLayout clComment;
        ConstraintLayout clLike;
        ConstraintLayout clMainVisible;
        ConstraintLayout clNextPrev;
        ConstraintLayout clNextText;
        ConstraintLayout clPrevText;
        ConstraintLayout clReviewWord;
        ConstraintLayout clShowText;
        ConstraintLayout clSinger1;
        ConstraintLayout clSinger2;
        ConstraintLayout clSinger3;
        ConstraintLayout clSubscription;
        ConstraintLayout constraintLayout2;
        LinearLayout constraintLayout6;
        ImageFilterView imageFilterView2;
        ImageFilterView imageFilterView3;
        ImageView ivArrowSpeed;
        ImageView ivBack;
        ImageView ivBackward;
        ImageView ivCrossSpeed;
        ImageView ivForward;
        ImageView ivSinger;
        ConstraintLayout ivSplitText;
        UploadStatusBinding layoutWaiting;
        // Keeps the raw view found under layout_waiting. That view is converted into a nested
        // binding, so the found View and the resulting binding need separate variables of
        // different types.
        View layoutWaitingView;
        TextView moreInfoSinger1;
        TextView moreInfoSinger2;
        TextView moreInfoSinger3;
        ConstraintLayout playerFooterBg;
        RecyclerView rvSinger1;
        RecyclerView rvSinger2;
        RecyclerView rvSinger3;
        ScrollView scrollView;
        SeekBar songProgressBar;
        Switch switchEnglish;
        Switch switchPersian;
        TextView textView13;
        TextView textView27;
        TextView textView28;
        TextView tvComment;
        TextView tvCurrent;
        TextView tvEnglish;
        TextView tvLike;
        TextView tvPersian;
        TextView tvSinger1;
        TextView tvSinger2;
        TextView tvSinger3;
        TextView tvSpeedPlay;
        TextView tvTechShadow;
        TextView tvTitle;
        TextView tvTitlePer;
        TextView tvTotal;

        // Set just before each lookup. After a break it therefore still holds the id of the first
        // view that was not found, and the code after the block reads it to build the error.
        int id;
        // Any missing view leaves the block with its id set for the error message
        missingId:
        {
            // The lookups run top to bottom in this fixed order. ViewBindings.findChildViewById
            // searches below rootView, not rootView itself. When several views are missing, only
            // the first in this order is reported: if both btn_like and tv_total are absent, the
            // error names btn_like.
            id = R.id.btnBackward;
            // The cast runs before the null check. In Java a cast of null succeeds, so a missing
            // view gets to the check below. A view that is present but of another type throws
            // ClassCastException here instead of being reported as missing.
            btnBackward = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // The break leaves the labeled block and skips every later lookup and the constructor.
            // Control goes straight to the error path with id still equal to btnBackward.
            if (btnBackward == null) break missingId;

            id = R.id.btn_comment;
            btnComment = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnComment == null) break missingId;

            id = R.id.btn_dialog;
            btnDialog = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnDialog == null) break missingId;

            id = R.id.btnForward;
            btnForward = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnForward == null) break missingId;

            id = R.id.btn_like;
            btnLike = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) break missingId;

            id = R.id.btn_next;
            btnNext = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;

            id = R.id.btnPlay;
            btnPlay = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) break missingId;

            id = R.id.btn_prev;
            btnPrev = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) break missingId;

            id = R.id.btn_subscription;
            // The only cast to Button. A view with this id that is an ImageView or any other
            // non-Button type fails here with ClassCastException.
            btnSubscription = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSubscription == null) break missingId;

            id = R.id.cl_comment;
            clComment = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clComment == null) break missingId;

            id = R.id.cl_like;
            clLike = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clLike == null) break missingId;

            id = R.id.cl_main_visible;
            clMainVisible = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) break missingId;

            id = R.id.cl_next_prev;
            clNextPrev = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clNextPrev == null) break missingId;

            id = R.id.cl_next_text;
            clNextText = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clNextText == null) break missingId;

            id = R.id.cl_prev_text;
            clPrevText = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clPrevText == null) break missingId;

            id = R.id.cl_review_word;
            clReviewWord = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clReviewWord == null) break missingId;

            id = R.id.cl_show_text;
            clShowText = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clShowText == null) break missingId;

            id = R.id.cl_singer_1;
            clSinger1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clSinger1 == null) break missingId;

            id = R.id.cl_singer_2;
            clSinger2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clSinger2 == null) break missingId;

            id = R.id.cl_singer_3;
            clSinger3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clSinger3 == null) break missingId;

            id = R.id.cl_subscription;
            clSubscription = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clSubscription == null) break missingId;

            id = R.id.constraintLayout2;
            constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) break missingId;

            id = R.id.constraintLayout6;
            // Cast to LinearLayout, which must match the field type declared above; the id name
            // says nothing about the type.
            constraintLayout6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) break missingId;

            id = R.id.imageFilterView2;
            imageFilterView2 = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageFilterView2 == null) break missingId;

            id = R.id.imageFilterView3;
            imageFilterView3 = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageFilterView3 == null) break missingId;

            id = R.id.iv_arrow_speed;
            ivArrowSpeed = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivArrowSpeed == null) break missingId;

            id = R.id.iv_back;
            ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;

            id = R.id.iv_backward;
            ivBackward = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBackward == null) break missingId;

            id = R.id.iv_cross_speed;
            ivCrossSpeed = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCrossSpeed == null) break missingId;

            id = R.id.iv_forward;
            ivForward = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivForward == null) break missingId;

            id = R.id.iv_singer;
            ivSinger = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSinger == null) break missingId;

            id = R.id.iv_split_text;
            // Cast to ConstraintLayout even though the field name starts with iv. The layout must
            // declare this id on a ConstraintLayout or the cast fails.
            ivSplitText = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSplitText == null) break missingId;

            id = R.id.layout_waiting;
            // No cast: the result stays a plain View because the next steps hand it to the nested
            // binding's own bind method.
            layoutWaitingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // Checked before the nested bind, so UploadStatusBinding.bind is never handed null. A
            // missing waiting layout is reported under layout_waiting like any other missing view.
            if (layoutWaitingView == null) break missingId;
            // Nothing here catches exceptions, so any exception thrown by the nested bind passes
            // out of this method unchanged, and it does not go through the missing-view message
            // built below.
            layoutWaiting = UploadStatusBinding.bind(layoutWaitingView);

            id = R.id.more_info_singer_1;
            moreInfoSinger1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (moreInfoSinger1 == null) break missingId;

            id = R.id.more_info_singer_2;
            moreInfoSinger2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (moreInfoSinger2 == null) break missingId;

            id = R.id.more_info_singer_3;
            moreInfoSinger3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (moreInfoSinger3 == null) break missingId;

            id = R.id.player_footer_bg;
            playerFooterBg = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (playerFooterBg == null) break missingId;

            id = R.id.rv_singer_1;
            // Cast to RecyclerView from the AndroidX library. A view declared with another list
            // class fails here.
            rvSinger1 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvSinger1 == null) break missingId;

            id = R.id.rv_singer_2;
            rvSinger2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvSinger2 == null) break missingId;

            id = R.id.rv_singer_3;
            rvSinger3 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvSinger3 == null) break missingId;

            id = R.id.scrollView;
            scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;

            id = R.id.songProgressBar;
            // Cast to SeekBar, which the field type requires; a plain ProgressBar under this id
            // would not pass the cast.
            songProgressBar = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (songProgressBar == null) break missingId;

            id = R.id.switch_english;
            // Cast to android.widget.Switch; the persian switch just below needs the same class.
            switchEnglish = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (switchEnglish == null) break missingId;

            id = R.id.switch_persian;
            switchPersian = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (switchPersian == null) break missingId;

            id = R.id.textView13;
            textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) break missingId;

            id = R.id.textView27;
            textView27 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) break missingId;

            id = R.id.textView28;
            textView28 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) break missingId;

            id = R.id.tv_comment;
            tvComment = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) break missingId;

            id = R.id.tv_current;
            tvCurrent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) break missingId;

            id = R.id.tv_english;
            tvEnglish = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEnglish == null) break missingId;

            id = R.id.tv_like;
            tvLike = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) break missingId;

            id = R.id.tv_persian;
            tvPersian = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPersian == null) break missingId;

            id = R.id.tv_singer_1;
            tvSinger1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSinger1 == null) break missingId;

            id = R.id.tv_singer_2;
            tvSinger2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSinger2 == null) break missingId;

            id = R.id.tv_singer_3;
            tvSinger3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSinger3 == null) break missingId;

            id = R.id.tv_speed_play;
            tvSpeedPlay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedPlay == null) break missingId;

            id = R.id.tv_tech_shadow;
            tvTechShadow = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTechShadow == null) break missingId;

            id = R.id.tv_title;
            tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            id = R.id.tv_title_per;
            tvTitlePer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePer == null) break missingId;

            // The last lookup. Control reaches the return below only after this view, and every
            // view before it, has been found.
            id = R.id.tv_total;
            tvTotal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) break missingId;

            // rootView is cast to ConstraintLayout only here, after all children are found. The
            // arguments must follow the constructor's parameter order exactly; the compiler cannot
            // catch two same-typed arguments given in swapped places.
            return new PlayerScreenBinding3(
                    (ConstraintLayout) rootView,
                    btnBackward,
                    btnComment,
                    btnDialog,
                    btnForward,
                    btnLike,
                    btnNext,
                    btnPlay,
                    btnPrev,
                    btnSubscription,
                    clComment,
                    clLike,
                    clMainVisible,
                    clNextPrev,
                    clNextText,
                    clPrevText,
                    clReviewWord,
                    clShowText,
                    clSinger1,
                    clSinger2,
                    clSinger3,
                    clSubscription,
                    constraintLayout2,
                    constraintLayout6,
                    imageFilterView2,
                    imageFilterView3,
                    ivArrowSpeed,
                    ivBack,
                    ivBackward,
                    ivCrossSpeed,
                    ivForward,
                    ivSinger,
                    ivSplitText,
                    layoutWaiting,
                    moreInfoSinger1,
                    moreInfoSinger2,
                    moreInfoSinger3,
                    playerFooterBg,
                    rvSinger1,
                    rvSinger2,
                    rvSinger3,
                    scrollView,
                    songProgressBar,
                    switchEnglish,
                    switchPersian,
                    textView13,
                    textView27,
                    textView28,
                    tvComment,
                    tvCurrent,
                    tvEnglish,
                    tvLike,
                    tvPersian,
                    tvSinger1,
                    tvSinger2,
                    tvSinger3,
                    tvSpeedPlay,
                    tvTechShadow,
                    tvTitle,
                    tvTitlePer,
                    tvTotal
            );
        }
        // This line is reached only through a break, so the id is always one of the R.id values
        // tried above. getResourceName gives the full "package:type/entry" form. For example, a
        // missing tv_total reports com.braretia.braretia:id/tv_total.
        String resourceName = rootView.getResources().getResourceName(id);
        // The missing-view case surfaces as NullPointerException, not a checked or custom
        // exception, so a caller that wants to handle it must catch that type. The message is the
        // fixed prefix joined to the full resource name by String.concat.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
