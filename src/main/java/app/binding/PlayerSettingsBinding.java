/*
 * Binds an already-built player settings view tree: bind searches the root's descendants for 23
 * required ids in a fixed order, then stores the results with the root in final fields. The
 * results are a media3 PlayerView, buttons, switches, image and text views, and several
 * ConstraintLayout containers. Only bind is offered, so the view tree is inflated elsewhere and
 * its root is passed in here. One child, layout_waiting, is wrapped in its own WaitingBinding
 * rather than stored as a raw view. A lookup that returns null stops the sequence and throws, so a
 * returned binding has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.braretia.braretia.R;

public final class PlayerSettingsBinding {
   public final ConstraintLayout root;
   public final Button btnSubscription;
   public final ConstraintLayout clMainVisible;
   public final ConstraintLayout clNextText;
   public final ConstraintLayout clPrevText;
   public final ConstraintLayout clShowText;
   public final ConstraintLayout clSubscription;
   public final CardView cvSpeedPlay;
   public final PlayerView exoView;
   public final ImageView ivArrowSpeed;
   public final ImageView ivBackward;
   public final ImageView ivForward;
   public final ImageView ivPlay;
   /**
    * Holds the binding built from the layout_waiting view, not the view itself, so that layout's
    * children are reached through this object.
    */
   public final WaitingBinding layoutWaiting;
   public final SwitchMaterial switchEnglish;
   public final SwitchMaterial switchPersian;
   public final TextView textView13;
   public final TextView textView27;
   public final TextView textView28;
   public final TextView textView40;
   public final TextView tvCurrentSpeedHeader;
   public final TextView tvEnglish;
   public final TextView tvPersian;
   /**
    * Filled from the tv_speed_play id, not a cl_ id, and typed as ConstraintLayout, so the view
    * carrying that id in the layout must be a ConstraintLayout or a subclass.
    */
   public final ConstraintLayout clSpeedPlay;

   /**
    * Stores whatever views it is given and checks nothing itself; bind is the path that guarantees
    * each view matches its id.
    */
   public PlayerSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubscription,
       @NonNull ConstraintLayout clMainVisible, @NonNull ConstraintLayout clNextText,
       @NonNull ConstraintLayout clPrevText, @NonNull ConstraintLayout clShowText,
       @NonNull ConstraintLayout clSubscription, @NonNull CardView cvSpeedPlay,
       @NonNull PlayerView exoView, @NonNull ImageView ivArrowSpeed, @NonNull ImageView ivBackward,
       @NonNull ImageView ivForward, @NonNull ImageView ivPlay,
       @NonNull WaitingBinding layoutWaiting, @NonNull SwitchMaterial switchEnglish,
       @NonNull SwitchMaterial switchPersian, @NonNull TextView textView13,
       @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView40,
       @NonNull TextView tvCurrentSpeedHeader, @NonNull TextView tvEnglish,
       @NonNull TextView tvPersian, @NonNull ConstraintLayout clSpeedPlay) {
     this.root = rootView;
     this.btnSubscription = btnSubscription;
     this.clMainVisible = clMainVisible;
     this.clNextText = clNextText;
     this.clPrevText = clPrevText;
     this.clShowText = clShowText;
     this.clSubscription = clSubscription;
     this.cvSpeedPlay = cvSpeedPlay;
     this.exoView = exoView;
     this.ivArrowSpeed = ivArrowSpeed;
     this.ivBackward = ivBackward;
     this.ivForward = ivForward;
     this.ivPlay = ivPlay;
     this.layoutWaiting = layoutWaiting;
     this.switchEnglish = switchEnglish;
     this.switchPersian = switchPersian;
     this.textView13 = textView13;
     this.textView27 = textView27;
     this.textView28 = textView28;
     this.textView40 = textView40;
     this.tvCurrentSpeedHeader = tvCurrentSpeedHeader;
     this.tvEnglish = tvEnglish;
     this.tvPersian = tvPersian;
     this.clSpeedPlay = clSpeedPlay;
   }

   @NonNull
   public static PlayerSettingsBinding bind(@NonNull View rootView) {
     int id;
     // The labeled block lets any of the 23 lookups jump straight to the throw with id still
     // holding the failed id. Lookups after that point are never tried, so the error names only
     // the first absent view in this order.
     missingId: {
       id = R.id.btn_subscription;
       // findChildViewById is generic, so its result is cast to the declared type on assignment.
       // If the view with this id is of another class, a ClassCastException is thrown here instead
       // of the missing-view error.
       Button btnSubscription = ViewBindings.findChildViewById(rootView, id);
       if (btnSubscription == null) {
         break missingId;
       }

       id = R.id.cl_main_visible;
       ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
       if (clMainVisible == null) {
         break missingId;
       }

       id = R.id.cl_next_text;
       ConstraintLayout clNextText = ViewBindings.findChildViewById(rootView, id);
       if (clNextText == null) {
         break missingId;
       }

       id = R.id.cl_prev_text;
       ConstraintLayout clPrevText = ViewBindings.findChildViewById(rootView, id);
       if (clPrevText == null) {
         break missingId;
       }

       id = R.id.cl_show_text;
       ConstraintLayout clShowText = ViewBindings.findChildViewById(rootView, id);
       if (clShowText == null) {
         break missingId;
       }

       id = R.id.cl_subscription;
       ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
       if (clSubscription == null) {
         break missingId;
       }

       id = R.id.cv_speed_play;
       CardView cvSpeedPlay = ViewBindings.findChildViewById(rootView, id);
       if (cvSpeedPlay == null) {
         break missingId;
       }

       id = R.id.exoView;
       PlayerView exoView = ViewBindings.findChildViewById(rootView, id);
       if (exoView == null) {
         break missingId;
       }

       id = R.id.iv_arrow_speed;
       ImageView ivArrowSpeed = ViewBindings.findChildViewById(rootView, id);
       if (ivArrowSpeed == null) {
         break missingId;
       }

       id = R.id.iv_backward;
       ImageView ivBackward = ViewBindings.findChildViewById(rootView, id);
       if (ivBackward == null) {
         break missingId;
       }

       id = R.id.iv_forward;
       ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
       if (ivForward == null) {
         break missingId;
       }

       id = R.id.iv_play;
       ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
       if (ivPlay == null) {
         break missingId;
       }

       id = R.id.layout_waiting;
       // Looked up as a plain View because it is handed to WaitingBinding.bind below, and any
       // exception that call throws propagates out of this method unchanged.
       View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
       if (layoutWaiting == null) {
         break missingId;
       }
       // The nested bind runs before the remaining lookups, so a failure inside this layout
       // surfaces before a missing switch_english or any later id would be reported.
       WaitingBinding binding_layoutWaiting = WaitingBinding.bind(layoutWaiting);

       id = R.id.switch_english;
       SwitchMaterial switchEnglish = ViewBindings.findChildViewById(rootView, id);
       if (switchEnglish == null) {
         break missingId;
       }

       id = R.id.switch_persian;
       SwitchMaterial switchPersian = ViewBindings.findChildViewById(rootView, id);
       if (switchPersian == null) {
         break missingId;
       }

       id = R.id.textView13;
       TextView textView13 = ViewBindings.findChildViewById(rootView, id);
       if (textView13 == null) {
         break missingId;
       }

       id = R.id.textView27;
       TextView textView27 = ViewBindings.findChildViewById(rootView, id);
       if (textView27 == null) {
         break missingId;
       }

       id = R.id.textView28;
       TextView textView28 = ViewBindings.findChildViewById(rootView, id);
       if (textView28 == null) {
         break missingId;
       }

       id = R.id.textView40;
       TextView textView40 = ViewBindings.findChildViewById(rootView, id);
       if (textView40 == null) {
         break missingId;
       }

       id = R.id.tv_current_speed_header;
       TextView tvCurrentSpeedHeader = ViewBindings.findChildViewById(rootView, id);
       if (tvCurrentSpeedHeader == null) {
         break missingId;
       }

       id = R.id.tv_english;
       TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
       if (tvEnglish == null) {
         break missingId;
       }

       id = R.id.tv_persian;
       TextView tvPersian = ViewBindings.findChildViewById(rootView, id);
       if (tvPersian == null) {
         break missingId;
       }

       id = R.id.tv_speed_play;
       ConstraintLayout clSpeedPlay = ViewBindings.findChildViewById(rootView, id);
       if (clSpeedPlay == null) {
         break missingId;
       }

       // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
       // throws ClassCastException.
       return new PlayerSettingsBinding((ConstraintLayout) rootView, btnSubscription, clMainVisible,
           clNextText, clPrevText, clShowText, clSubscription, cvSpeedPlay, exoView, ivArrowSpeed,
           ivBackward, ivForward, ivPlay, binding_layoutWaiting, switchEnglish, switchPersian,
           textView13, textView27, textView28, textView40, tvCurrentSpeedHeader, tvEnglish,
           tvPersian, clSpeedPlay);
     }
     // getResourceName turns the integer id into its package:type/entry name. For example, if the
     // iv_play lookup failed, the message ends with a name of the form package:id/iv_play.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
