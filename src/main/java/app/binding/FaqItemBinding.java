/*
 * Binds the views of one item_faq card, either from a fresh inflation through inflate or from an
 * existing view through bind. inflate always inflates detached, attaches only on request, then
 * delegates to bind. bind casts the root to MaterialCardView, finds the six child views in order
 * and throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class FaqItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View spliter;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTopic;

  public FaqItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull View headerBackground, @NonNull ImageView ivMore, @NonNull View spliter,
      @NonNull TextView tvAnswer, @NonNull TextView tvQuestion, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerBackground = headerBackground;
    this.ivMore = ivMore;
    this.spliter = spliter;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvTopic = tvTopic;
  }

  /**
   * Returns the card itself, the same object held in cardView.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. It also returns
    // the inflated card rather than parent, and bind needs that card as its root.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // cardView comes from the root itself, not from a child lookup, so cardView and rootView are
    // always the same instance. A root that is not a MaterialCardView throws ClassCastException
    // before any lookup runs.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    // A break skips the return, and the throw reports the id assigned last, which is the one whose
    // lookup came back null.
    missingId: {
      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.spliter;
      View spliter = ViewBindings.findChildViewById(rootView, id);
      if (spliter == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new FaqItemBinding((MaterialCardView) rootView, cardView, headerBackground, ivMore,
          spliter, tvAnswer, tvQuestion, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
