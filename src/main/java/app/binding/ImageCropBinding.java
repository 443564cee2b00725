/*
 * Binds the four required children of an image-cropping layout to final fields so callers can use
 * them without lookups: two buttons, a CropImageView and a LinearLayout. bind finds each one by ID
 * in order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.braretia.braretia.R;

public final class ImageCropBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button getCroppedButton;

    /**
     * Found under R.id.imageView5. The lookup's generic return is cast to CropImageView at the
     * assignment, so a different view class under that ID throws ClassCastException instead of
     * returning null.
     */
    @NonNull
    public final CropImageView cropImage;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Button replaceButton;

    public ImageCropBinding(
        @NonNull ConstraintLayout root,
        @NonNull Button getCroppedButton,
        @NonNull CropImageView cropImage,
        @NonNull LinearLayout linearLayout,
        @NonNull Button replaceButton) {
      this.root = root;
      this.getCroppedButton = getCroppedButton;
      this.cropImage = cropImage;
      this.linearLayout = linearLayout;
      this.replaceButton = replaceButton;
    }

    @NonNull
    public static ImageCropBinding bind(@NonNull View rootView) {
      // Keeps the last ID tried so the throw after the labeled block can name whichever view was
      // missing.
      int id;
      missingId: {
        id = R.id.get_cropped;
        Button getCroppedButton = ViewBindings.findChildViewById(rootView, id);
        if (getCroppedButton == null) {
          break missingId;
        }

        id = R.id.imageView5;
        CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
        if (cropImage == null) {
          break missingId;
        }

        id = R.id.linearLayout5;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null) {
          break missingId;
        }

        id = R.id.replace;
        Button replaceButton = ViewBindings.findChildViewById(rootView, id);
        if (replaceButton == null) {
          break missingId;
        }

        // Requires the layout's root to be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        return new ImageCropBinding((ConstraintLayout) rootView, getCroppedButton, cropImage,
            linearLayout, replaceButton);
      }
      // For example, a missing R.id.replace leaves id at that value, and the message ends with
      // package:id/replace.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
