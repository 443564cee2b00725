/*
 * Binds a subtitle chooser screen: bind resolves 23 required ids under the ConstraintLayout root
 * in a fixed order. Three of them — the include, layout_no_internet and layout_waiting — are
 * wrapped in their own binding objects instead of being stored as raw views. The rest (buttons,
 * cards, image and text views, and a plain View) are stored directly in final fields. Only bind is
 * offered, so the view tree must already exist. A null lookup ends the sequence and throws, and
 * any exception from a nested bind propagates, so a returned instance has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braretia.braretia.R;

public final class SubtitleChooserBinding {
   public final ConstraintLayout root;
   public final Button btnBack;
   public final Button btnOk;
   public final MaterialCardView cardView3;
   public final MaterialCardView cardView6;
   public final ConstraintLayout clMainVisible;
   /**
    * Resolved from the include id rather than one matching this field's name; it holds the
    * ToolbarBinding built from that view.
    */
   public final ToolbarBinding includedSubtitle;
   /**
    * Several iv-prefixed fields here are TextViews, so the views under those ids must be
    * TextViews, or the assignments in bind throw ClassCastException.
    */
   public final TextView ivChooseFilm;
   public final TextView ivChooseSubtitle;
   public final ImageView ivCloseSub;
   public final TextView ivConfirmation;
   public final TextView ivIntroduction;
   public final ImageView ivSubtitle;
   public final NoInternetBinding layoutNoInternet;
   public final WaitingBinding layoutWaiting;
   /**
    * Kept as a plain View, so only View methods are available on it without a cast.
    */
   public final View split;
   public final TextView tvChooseFilm;
   public final TextView tvChooseSubtitle;
   public final TextView tvChoosedFileSub;
   public final TextView tvConfirmation;
   public final TextView tvIntroduction;
   public final TextView tvPoints;
   public final TextView tvSubtitle;
   public final TextView tvWaiting;

   public SubtitleChooserBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
       @NonNull Button btnOk, @NonNull MaterialCardView cardView3,
       @NonNull MaterialCardView cardView6, @NonNull ConstraintLayout clMainVisible,
       @NonNull ToolbarBinding includedSubtitle, @NonNull TextView ivChooseFilm,
       @NonNull TextView ivChooseSubtitle, @NonNull ImageView ivCloseSub,
       @NonNull TextView ivConfirmation, @NonNull TextView ivIntroduction,
       @NonNull ImageView ivSubtitle, @NonNull NoInternetBinding layoutNoInternet,
       @NonNull WaitingBinding layoutWaiting, @NonNull View split, @NonNull TextView tvChooseFilm,
       @NonNull TextView tvChooseSubtitle, @NonNull TextView tvChoosedFileSub,
       @NonNull TextView tvConfirmation, @NonNull TextView tvIntroduction,
       @NonNull TextView tvPoints, @NonNull TextView tvSubtitle, @NonNull TextView tvWaiting) {
     // Stores whatever views it is given and checks nothing itself; bind is the path that
     // guarantees each view matches its id.
     this.root = rootView;
     this.btnBack = btnBack;
     this.btnOk = btnOk;
     this.cardView3 = cardView3;
     this.cardView6 = cardView6;
     this.clMainVisible = clMainVisible;
     this.includedSubtitle = includedSubtitle;
     this.ivChooseFilm = ivChooseFilm;
     this.ivChooseSubtitle = ivChooseSubtitle;
     this.ivCloseSub = ivCloseSub;
     this.ivConfirmation = ivConfirmation;
     this.ivIntroduction = ivIntroduction;
     this.ivSubtitle = ivSubtitle;
     this.layoutNoInternet = layoutNoInternet;
     this.layoutWaiting = layoutWaiting;
     this.split = split;
     this.tvChooseFilm = tvChooseFilm;
     this.tvChooseSubtitle = tvChooseSubtitle;
     this.tvChoosedFileSub = tvChoosedFileSub;
     this.tvConfirmation = tvConfirmation;
     this.tvIntroduction = tvIntroduction;
     this.tvPoints = tvPoints;
     this.tvSubtitle = tvSubtitle;
     this.tvWaiting = tvWaiting;
   }

   @NonNull
   public static SubtitleChooserBinding bind(@NonNull View rootView) {
     int id;
     // The labeled block lets any lookup jump to the throw with id still set. For example, if
     // btn_ok is missing: btn_back is found, btn_ok returns null, and the break leaves id equal to
     // R.id.btn_ok, so the message names it. cardView3 and every later id are never searched.
     missingId: {
       id = R.id.btn_back;
       // findChildViewById is generic, so its result is cast to the declared type on assignment,
       // and a view of the wrong class throws ClassCastException here.
       Button btnBack = ViewBindings.findChildViewById(rootView, id);
       if (btnBack == null) {
         break missingId;
       }

       id = R.id.btn_ok;
       Button btnOk = ViewBindings.findChildViewById(rootView, id);
       if (btnOk == null) {
         break missingId;
       }

       id = R.id.cardView3;
       MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, id);
       if (cardView3 == null) {
         break missingId;
       }

       id = R.id.cardView6;
       MaterialCardView cardView6 = ViewBindings.findChildViewById(rootView, id);
       if (cardView6 == null) {
         break missingId;
       }

       id = R.id.cl_main_visible;
       ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
       if (clMainVisible == null) {
         break missingId;
       }

       id = R.id.include;
       // The include root is found as a plain View and then bound. ToolbarBinding.bind runs before
       // the later lookups, so an error raised inside it comes ahead of any missing view listed
       // after it.
       View includeSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (includeSubtitle == null) {
         break missingId;
       }
       ToolbarBinding binding_includedSubtitle = ToolbarBinding.bind(includeSubtitle);

       id = R.id.iv_choose_film;
       TextView ivChooseFilm = ViewBindings.findChildViewById(rootView, id);
       if (ivChooseFilm == null) {
         break missingId;
       }

       id = R.id.iv_choose_subtitle;
       TextView ivChooseSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (ivChooseSubtitle == null) {
         break missingId;
       }

       id = R.id.iv_close_sub;
       ImageView ivCloseSub = ViewBindings.findChildViewById(rootView, id);
       if (ivCloseSub == null) {
         break missingId;
       }

       id = R.id.iv_confirmation;
       TextView ivConfirmation = ViewBindings.findChildViewById(rootView, id);
       if (ivConfirmation == null) {
         break missingId;
       }

       id = R.id.iv_introduction;
       TextView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
       if (ivIntroduction == null) {
         break missingId;
       }

       id = R.id.iv_subtitle;
       ImageView ivSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (ivSubtitle == null) {
         break missingId;
       }

       id = R.id.layout_no_internet;
       // Only the NoInternetBinding built from this view is stored, not the raw view. An exception
       // from that bind call leaves this method before layout_waiting is searched.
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
       // As with the two includes above, the nested binding replaces the raw view. Its bind call
       // runs in sequence, before split and the text views are looked up.
       WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

       id = R.id.split;
       View split = ViewBindings.findChildViewById(rootView, id);
       if (split == null) {
         break missingId;
       }

       id = R.id.tv_choose_film;
       TextView tvChooseFilm = ViewBindings.findChildViewById(rootView, id);
       if (tvChooseFilm == null) {
         break missingId;
       }

       id = R.id.tv_choose_subtitle;
       TextView tvChooseSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (tvChooseSubtitle == null) {
         break missingId;
       }

       id = R.id.tv_choosed_file_sub;
       TextView tvChoosedFileSub = ViewBindings.findChildViewById(rootView, id);
       if (tvChoosedFileSub == null) {
         break missingId;
       }

       id = R.id.tv_confirmation;
       TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
       if (tvConfirmation == null) {
         break missingId;
       }

       id = R.id.tv_introduction;
       TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
       if (tvIntroduction == null) {
         break missingId;
       }

       id = R.id.tv_points;
       TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
       if (tvPoints == null) {
         break missingId;
       }

       id = R.id.tv_subtitle;
       TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (tvSubtitle == null) {
         break missingId;
       }

       id = R.id.tv_waiting;
       TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
       if (tvWaiting == null) {
         break missingId;
       }

       // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
       // throws ClassCastException.
       return new SubtitleChooserBinding((ConstraintLayout) rootView, btnBack, btnOk, cardView3,
           cardView6, clMainVisible, binding_includedSubtitle, ivChooseFilm, ivChooseSubtitle,
           ivCloseSub, ivConfirmation, ivIntroduction, ivSubtitle, binding_layoutNoInternet,
           binding_layoutWaiting, split, tvChooseFilm, tvChooseSubtitle, tvChoosedFileSub,
           tvConfirmation, tvIntroduction, tvPoints, tvSubtitle, tvWaiting);
     }
     // Converts the failed id into a name of the form package:id/entry, so the message names the
     // first view that was not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
