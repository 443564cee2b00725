/*
 * Wraps an already inflated FrameLayout player screen in typed references. These cover six lyric
 * text views, cards and containers, a Media3 PlayerView, image views, index, speed and example
 * text views, two embedded sub-layouts wrapped in their own bindings, and three optional
 * LinearLayouts. bind looks up the 27 required IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The three optional views are fetched
 * without that check and may be stored as null. The root is cast to FrameLayout only once every
 * required view is found, and callers reach it through rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class LyricPlayerBinding {
  /**
   * Typed FrameLayout, unlike the ConstraintLayout roots of the other screens; bind casts the
   * passed view to it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView afterLyricEnglishText;

  @NonNull
  public final TextView afterLyricPersianText;

  @NonNull
  public final TextView beforeLyricEnglishText;

  @NonNull
  public final TextView beforeLyricPersianText;

  /**
   * Held as a TextView, so only TextView methods are available on it without a further cast;
   * icClose is the same.
   */
  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final ConstraintLayout clEquPlayer;

  @NonNull
  public final ConstraintLayout clMainData;

  @NonNull
  public final ConstraintLayout clMainVisible;

  @NonNull
  public final ConstraintLayout clSpeedPlay;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final MaterialCardView cvNextExample;

  @NonNull
  public final MaterialCardView cvPrevExample;

  @NonNull
  public final MaterialCardView cvSub;

  /**
   * bind only finds this view; nothing in this class attaches a player to it.
   */
  @NonNull
  public final PlayerView exoView;

  @NonNull
  public final TextView icClose;

  @NonNull
  public final ImageView ivArrowSpeed;

  @NonNull
  public final ImageView ivEqu;

  @NonNull
  public final NoInternetBinding layoutNoInternet;

  @NonNull
  public final WaitingBinding layoutWaiting;

  /**
   * Unlike the other fields, this may be null when the bound view has no child with this ID, so
   * callers must null-check it. linearLayout3 and linearLayout6 follow the same rule.
   */
  @Nullable
  public final LinearLayout lineButton;

  @Nullable
  public final LinearLayout linearLayout3;

  @Nullable
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView mainLyricEnglishText;

  @NonNull
  public final TextView mainLyricPersianText;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNextExample;

  @NonNull
  public final TextView tvPrevExample;

  @NonNull
  public final TextView tvSpeedPlay;

  public LyricPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView afterLyricEnglishText, @NonNull TextView afterLyricPersianText,
      @NonNull TextView beforeLyricEnglishText, @NonNull TextView beforeLyricPersianText,
      @NonNull TextView btnPlay, @NonNull MaterialCardView cardView4,
      @NonNull MaterialCardView cardView5, @NonNull ConstraintLayout clEquPlayer,
      @NonNull ConstraintLayout clMainData, @NonNull ConstraintLayout clMainVisible,
      @NonNull ConstraintLayout clSpeedPlay, @NonNull ConstraintLayout clSubscription,
      @NonNull MaterialCardView cvNextExample, @NonNull MaterialCardView cvPrevExample,
      @NonNull MaterialCardView cvSub, @NonNull PlayerView exoView, @NonNull TextView icClose,
      @NonNull ImageView ivArrowSpeed, @NonNull ImageView ivEqu,
      @NonNull NoInternetBinding layoutNoInternet, @NonNull WaitingBinding layoutWaiting,
      @Nullable LinearLayout lineButton, @Nullable LinearLayout linearLayout3,
      @Nullable LinearLayout linearLayout6, @NonNull TextView mainLyricEnglishText,
      @NonNull TextView mainLyricPersianText, @NonNull TextView tvIndex,
      @NonNull TextView tvNextExample, @NonNull TextView tvPrevExample,
      @NonNull TextView tvSpeedPlay) {
    this.rootView = rootView;
    this.afterLyricEnglishText = afterLyricEnglishText;
    this.afterLyricPersianText = afterLyricPersianText;
    this.beforeLyricEnglishText = beforeLyricEnglishText;
    this.beforeLyricPersianText = beforeLyricPersianText;
    this.btnPlay = btnPlay;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.clEquPlayer = clEquPlayer;
    this.clMainData = clMainData;
    this.clMainVisible = clMainVisible;
    this.clSpeedPlay = clSpeedPlay;
    this.clSubscription = clSubscription;
    this.cvNextExample = cvNextExample;
    this.cvPrevExample = cvPrevExample;
    this.cvSub = cvSub;
    this.exoView = exoView;
    this.icClose = icClose;
    this.ivArrowSpeed = ivArrowSpeed;
    this.ivEqu = ivEqu;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWaiting = layoutWaiting;
    this.lineButton = lineButton;
    this.linearLayout3 = linearLayout3;
    this.linearLayout6 = linearLayout6;
    this.mainLyricEnglishText = mainLyricEnglishText;
    this.mainLyricPersianText = mainLyricPersianText;
    this.tvIndex = tvIndex;
    this.tvNextExample = tvNextExample;
    this.tvPrevExample = tvPrevExample;
    this.tvSpeedPlay = tvSpeedPlay;
  }

  @NonNull
  public static LyricPlayerBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.after_lyric_english_text;
      TextView afterLyricEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (afterLyricEnglishText == null) {
        break missingId;
      }

      id = R.id.after_lyric_persian_text;
      TextView afterLyricPersianText = ViewBindings.findChildViewById(rootView, id);
      if (afterLyricPersianText == null) {
        break missingId;
      }

      id = R.id.before_lyric_english_text;
      TextView beforeLyricEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (beforeLyricEnglishText == null) {
        break missingId;
      }

      id = R.id.before_lyric_persian_text;
      TextView beforeLyricPersianText = ViewBindings.findChildViewById(rootView, id);
      if (beforeLyricPersianText == null) {
        break missingId;
      }

      id = R.id.btn_play;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cardView4;
      MaterialCardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      MaterialCardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cl_equ_player;
      ConstraintLayout clEquPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clEquPlayer == null) {
        break missingId;
      }

      id = R.id.cl_main_data;
      ConstraintLayout clMainData = ViewBindings.findChildViewById(rootView, id);
      if (clMainData == null) {
        break missingId;
      }

      id = R.id.cl_main_visible;
      ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
      if (clMainVisible == null) {
        break missingId;
      }

      id = R.id.cl_speed_play;
      ConstraintLayout clSpeedPlay = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedPlay == null) {
        break missingId;
      }

      id = R.id.cl_subscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.cv_next_example;
      MaterialCardView cvNextExample = ViewBindings.findChildViewById(rootView, id);
      if (cvNextExample == null) {
        break missingId;
      }

      id = R.id.cv_prev_example;
      MaterialCardView cvPrevExample = ViewBindings.findChildViewById(rootView, id);
      if (cvPrevExample == null) {
        break missingId;
      }

      id = R.id.cv_sub;
      MaterialCardView cvSub = ViewBindings.findChildViewById(rootView, id);
      if (cvSub == null) {
        break missingId;
      }

      id = R.id.exoView;
      // The generic result is cast to PlayerView on assignment, so a view with this ID of another
      // type throws ClassCastException rather than being reported as missing.
      PlayerView exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.ic_close;
      TextView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_arrow_speed;
      ImageView ivArrowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSpeed == null) {
        break missingId;
      }

      id = R.id.iv_equ;
      ImageView ivEqu = ViewBindings.findChildViewById(rootView, id);
      if (ivEqu == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped by NoInternetBinding.bind. Any exception from that
      // call propagates before the later IDs are checked; layout_waiting below works the same way.
      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_waiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

      // These three views are optional and may be null.
      LinearLayout lineButton = ViewBindings.findChildViewById(rootView, R.id.line_button);

      // These optional lookups pass their IDs directly instead of through id. id still holds
      // layout_waiting here, but that is harmless because the next required lookup reassigns id
      // before any break can happen.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);

      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, R.id.linearLayout6);

      // Required checks resume here. A failure from this point on reports one of these IDs, never
      // an optional one.
      id = R.id.main_lyric_english_text;
      TextView mainLyricEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (mainLyricEnglishText == null) {
        break missingId;
      }

      id = R.id.main_lyric_persian_text;
      TextView mainLyricPersianText = ViewBindings.findChildViewById(rootView, id);
      if (mainLyricPersianText == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_next_example;
      TextView tvNextExample = ViewBindings.findChildViewById(rootView, id);
      if (tvNextExample == null) {
        break missingId;
      }

      id = R.id.tv_prev_example;
      TextView tvPrevExample = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevExample == null) {
        break missingId;
      }

      id = R.id.tv_speed_play;
      TextView tvSpeedPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedPlay == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order exactly. Many share the TextView or
      // ConstraintLayout type, so swapping two would still compile but bind the wrong views.
      return new LyricPlayerBinding((FrameLayout) rootView, afterLyricEnglishText,
          afterLyricPersianText, beforeLyricEnglishText, beforeLyricPersianText, btnPlay, cardView4,
          cardView5, clEquPlayer, clMainData, clMainVisible, clSpeedPlay, clSubscription,
          cvNextExample, cvPrevExample, cvSub, exoView, icClose, ivArrowSpeed, ivEqu,
          binding_layoutNoInternet, binding_layoutWaiting, lineButton, linearLayout3, linearLayout6,
          mainLyricEnglishText, mainLyricPersianText, tvIndex, tvNextExample, tvPrevExample,
          tvSpeedPlay);
    }
    // For example, if only tv_speed_play is absent, all 26 earlier required lookups succeed and
    // this message names tv_speed_play; the nested bindings built along the way are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
