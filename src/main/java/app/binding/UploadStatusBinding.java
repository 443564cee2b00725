/*
 * Gives typed access to a ConstraintLayout holding a pb_upload ProgressBar: bind casts the root,
 * finds the bar among its children and returns both, throwing with the ID name if the bar is
 * absent.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braretia.braretia.R;
import androidx.viewbinding.ViewBindings;

public final class UploadStatusBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout layout;

  public final ProgressBar pbUpload;

  public UploadStatusBinding(ConstraintLayout root, ConstraintLayout layout, ProgressBar pbUpload) {
    this.root = root;
    this.layout = layout;
    this.pbUpload = pbUpload;
  }

  public static UploadStatusBinding bind(View rootView) {
    int id;
    missingId: {
      // root and layout are the same object; a root that is not a ConstraintLayout fails this cast
      // before pb_upload is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.pb_upload;
      ProgressBar pbUpload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      return new UploadStatusBinding((ConstraintLayout) rootView, layout, pbUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
