/*
 * Gives typed access to a player screen. The views include ImageView buttons, one Button, a
 * SeekBar with two time TextViews, a RecyclerView inside a NestedScrollView, several
 * ConstraintLayouts, a LinearLayout, text views, and an included layout bound through
 * UploadStatusBinding. bind looks up 27 children under the root in a fixed order and throws with
 * the resource name of the first one missing. Otherwise it casts the root to ConstraintLayout and
 * passes everything to the constructor, which only stores the references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.braretia.braretia.R;

import androidx.viewbinding.ViewBindings;

public final class PlayerScreenBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBackward;

    @NonNull
    public final ImageView btnDialog;

    @NonNull
    public final ImageView btnForward;

    @NonNull
    public final ImageView btnPlay;

    /**
     * The only android.widget.Button in this class. The playback controls are ImageViews, so they
     * are handled as images with click handling, not as Buttons.
     */
    @NonNull
    public final Button btnSubscription;

    /**
     * bind casts the view under R.id.cl_main_visible to LinearLayout, so in this layout that
     * element must be a LinearLayout or a subclass. CodeShareBinding casts the same id name to
     * ConstraintLayout in its own layout.
     */
    @NonNull
    public final LinearLayout clMainVisible;

    @NonNull
    public final ConstraintLayout clReview;

    @NonNull
    public final ConstraintLayout clSubscription;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView ivArrowSpeed;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCrossSpeed;

    @NonNull
    public final ImageView ivDescription;

    @NonNull
    public final ImageView ivSinger;

    /**
     * A nested UploadStatusBinding, not a view. CodeShareBinding binds the same id
     * R.id.layout_waiting through WaitingBinding, so each screen's included layout must match the
     * binding used for it.
     */
    @NonNull
    public final UploadStatusBinding layoutWaiting;

    @NonNull
    public final ConstraintLayout playerFooterBg;

    @NonNull
    public final RecyclerView rvPodcast;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SeekBar songProgressBar;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvPersianText;

    @NonNull
    public final TextView tvSpeedPlay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitlePer;

    @NonNull
    public final TextView tvTotal;

    /**
     * Takes 28 parameters, the root plus 27 children, in field order, and stores them without
     * checks. bind supplies them in that same order.
     */
    public PlayerScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBackward,
            @NonNull ImageView btnDialog,
            @NonNull ImageView btnForward,
            @NonNull ImageView btnPlay,
            @NonNull Button btnSubscription,
            @NonNull LinearLayout clMainVisible,
            @NonNull ConstraintLayout clReview,
            @NonNull ConstraintLayout clSubscription,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ImageView ivArrowSpeed,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivCrossSpeed,
            @NonNull ImageView ivDescription,
            @NonNull ImageView ivSinger,
            @NonNull UploadStatusBinding layoutWaiting,
            @NonNull ConstraintLayout playerFooterBg,
            @NonNull RecyclerView rvPodcast,
            @NonNull NestedScrollView scrollView,
            @NonNull SeekBar songProgressBar,
            @NonNull TextView textView13,
            @NonNull TextView tvCurrent,
            @NonNull TextView tvLevel,
            @NonNull TextView tvPersianText,
            @NonNull TextView tvSpeedPlay,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTitlePer,
            @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btnBackward = btnBackward;
        this.btnDialog = btnDialog;
        this.btnForward = btnForward;
        this.btnPlay = btnPlay;
        this.btnSubscription = btnSubscription;
        this.clMainVisible = clMainVisible;
        this.clReview = clReview;
        this.clSubscription = clSubscription;
        this.constraintLayout2 = constraintLayout2;
        this.ivArrowSpeed = ivArrowSpeed;
        this.ivBack = ivBack;
        this.ivCrossSpeed = ivCrossSpeed;
        this.ivDescription = ivDescription;
        this.ivSinger = ivSinger;
        this.layoutWaiting = layoutWaiting;
        this.playerFooterBg = playerFooterBg;
        this.rvPodcast = rvPodcast;
        this.scrollView = scrollView;
        this.songProgressBar = songProgressBar;
        this.textView13 = textView13;
        this.tvCurrent = tvCurrent;
        this.tvLevel = tvLevel;
        this.tvPersianText = tvPersianText;
        this.tvSpeedPlay = tvSpeedPlay;
        this.tvTitle = tvTitle;
        this.tvTitlePer = tvTitlePer;
        this.tvTotal = tvTotal;
    }

    /**
     * Requires rootView to be a ConstraintLayout holding all 27 ids. The root cast happens only in
     * the return, so with a root of the wrong type every lookup still runs before
     * ClassCastException is thrown.
     */
    @NonNull
    public static PlayerScreenBinding bind(@NonNull View rootView) {
        // A view that is not found breaks out with its id left in id.
        int id;
        missingId: {
            // The ids mix naming styles, such as btnBackward and btn_dialog. Each must match the
            // layout exactly, because the R.id names come from the layout.
            id = R.id.btnBackward;
            ImageView btnBackward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBackward == null) {
                break missingId;
            }

            id = R.id.btn_dialog;
            ImageView btnDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDialog == null) {
                break missingId;
            }

            id = R.id.btnForward;
            ImageView btnForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnForward == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_subscription;
            // A Button is required here. A view of another class under this id fails the cast
            // rather than reaching the missing-view path.
            Button btnSubscription = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubscription == null) {
                break missingId;
            }

            id = R.id.cl_main_visible;
            LinearLayout clMainVisible = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.cl_review;
            ConstraintLayout clReview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clReview == null) {
                break missingId;
            }

            id = R.id.cl_subscription;
            ConstraintLayout clSubscription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSubscription == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_speed;
            ImageView ivArrowSpeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowSpeed == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cross_speed;
            ImageView ivCrossSpeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCrossSpeed == null) {
                break missingId;
            }

            id = R.id.iv_description;
            ImageView ivDescription = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDescription == null) {
                break missingId;
            }

            id = R.id.iv_singer;
            ImageView ivSinger = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSinger == null) {
                break missingId;
            }

            id = R.id.layout_waiting;
            // The waiting layout is looked up as a plain View and only its presence is checked
            // before it is handed to UploadStatusBinding.
            View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) {
                break missingId;
            }
            // Any exception from UploadStatusBinding.bind propagates out of this method, and the
            // remaining 12 lookups are skipped.
            UploadStatusBinding binding_layoutWaiting = UploadStatusBinding.bind(layoutWaiting);

            id = R.id.player_footer_bg;
            ConstraintLayout playerFooterBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerFooterBg == null) {
                break missingId;
            }

            id = R.id.rv_podcast;
            // Only the reference is taken; no adapter or layout manager is set here. Callers must
            // set both before the list can show items.
            RecyclerView rvPodcast = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPodcast == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.songProgressBar;
            SeekBar songProgressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (songProgressBar == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_persian_text;
            TextView tvPersianText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPersianText == null) {
                break missingId;
            }

            id = R.id.tv_speed_play;
            TextView tvSpeedPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedPlay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_per;
            TextView tvTitlePer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePer == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. Many of them share the ImageView or
            // TextView type, so a swap would compile yet wire the wrong view.
            return new PlayerScreenBinding((ConstraintLayout) rootView, btnBackward, btnDialog,
                    btnForward, btnPlay, btnSubscription, clMainVisible, clReview, clSubscription,
                    constraintLayout2, ivArrowSpeed, ivBack, ivCrossSpeed, ivDescription, ivSinger,
                    binding_layoutWaiting, playerFooterBg, rvPodcast, scrollView, songProgressBar,
                    textView13, tvCurrent, tvLevel, tvPersianText, tvSpeedPlay, tvTitle, tvTitlePer,
                    tvTotal);
        }
        // id holds the last value set before the break, which is the first missing child. For
        // example, if tv_level is absent, tv_current was already found and the message names
        // tv_level's resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown explicitly as a NullPointerException with a message, so a caller that catches it
        // can tell which layout id is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
