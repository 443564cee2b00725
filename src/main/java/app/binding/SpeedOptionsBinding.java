/*
 * Binds a speed options view tree whose root is a ConstraintLayout, resolving a LinearLayout
 * container and five text views by id and storing them in final fields. Only bind is offered, so
 * the tree is built elsewhere and its root passed in. bind throws if any of the six ids is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class SpeedOptionsBinding {
   public final ConstraintLayout root;
   /**
    * The same field name is a ConstraintLayout in PlayerSettingsBinding. Here the cl_main_visible
    * view must be a LinearLayout, or the assignment in bind throws ClassCastException.
    */
   public final LinearLayout clMainVisible;
   public final TextView x1;
   public final TextView x125;
   public final TextView x15;
   public final TextView x5;
   public final TextView x75;

   public SpeedOptionsBinding(@NonNull ConstraintLayout rootView,
       @NonNull LinearLayout clMainVisible, @NonNull TextView x1, @NonNull TextView x125,
       @NonNull TextView x15, @NonNull TextView x5, @NonNull TextView x75) {
     this.root = rootView;
     this.clMainVisible = clMainVisible;
     this.x1 = x1;
     this.x125 = x125;
     this.x15 = x15;
     this.x5 = x5;
     this.x75 = x75;
   }

   @NonNull
   public static SpeedOptionsBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // Lookups run in declaration order. If x_1_25 is absent, x_1 has already been found, but
       // the method still throws with id equal to R.id.x_1_25, and no binding is returned.
       id = R.id.cl_main_visible;
       LinearLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
       if (clMainVisible == null) {
         break missingId;
       }

       id = R.id.x_1;
       TextView x1 = ViewBindings.findChildViewById(rootView, id);
       if (x1 == null) {
         break missingId;
       }

       id = R.id.x_1_25;
       TextView x125 = ViewBindings.findChildViewById(rootView, id);
       if (x125 == null) {
         break missingId;
       }

       id = R.id.x_1_5;
       TextView x15 = ViewBindings.findChildViewById(rootView, id);
       if (x15 == null) {
         break missingId;
       }

       id = R.id.x_5;
       TextView x5 = ViewBindings.findChildViewById(rootView, id);
       if (x5 == null) {
         break missingId;
       }

       id = R.id.x_75;
       TextView x75 = ViewBindings.findChildViewById(rootView, id);
       if (x75 == null) {
         break missingId;
       }

       // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
       // throws ClassCastException.
       return new SpeedOptionsBinding((ConstraintLayout) rootView, clMainVisible, x1, x125, x15, x5,
           x75);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
