/*
 * Wraps a ConstraintLayout that contains a pb_upload ProgressBar; other bindings pass it an
 * included view to get typed access to that bar. bind needs the root itself to be a
 * ConstraintLayout and the bar to be among its children, otherwise it throws.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class UploadProgressBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout layout;

  public final ProgressBar pbUpload;

  public UploadProgressBinding(ConstraintLayout root, ConstraintLayout layout,
      ProgressBar pbUpload) {
    this.root = root;
    this.layout = layout;
    this.pbUpload = pbUpload;
  }

  public static UploadProgressBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type fails with ClassCastException; root
      // and layout end up as the same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.pb_upload;
      ProgressBar pbUpload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      return new UploadProgressBinding((ConstraintLayout) rootView, layout, pbUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
