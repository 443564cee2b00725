/*
 * Gives typed access to the image, title and description of one slide of a slide show layout.
 * inflate builds R.layout.layout_slide_show and passes the result to bind. bind finds the three
 * children by ID, fails with a NullPointerException naming the first missing one, and reuses the
 * root view itself as parentPage.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class SlideShowBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivSlideShow;

    /**
     * Always the same object as root, because bind assigns rootView to both.
     */
    @NonNull
    public final ConstraintLayout parentPage;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    public SlideShowBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView ivSlideShow,
        @NonNull ConstraintLayout parentPage,
        @NonNull TextView tvDescription,
        @NonNull TextView tvTitle) {
      this.root = root;
      this.ivSlideShow = ivSlideShow;
      this.parentPage = parentPage;
      this.tvDescription = tvDescription;
      this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static SlideShowBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Passing false keeps inflate returning the slide's root rather than parent, which bind
      // needs; parent still supplies layout parameters.
      View root = inflater.inflate(R.layout.layout_slide_show, parent, false);
      // A true attachToParent requires a non-null parent, since addView is called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SlideShowBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.iv_slide_show;
        ImageView ivSlideShow = ViewBindings.findChildViewById(rootView, id);
        if (ivSlideShow == null) {
          break missingId;
        }

        // Not looked up by ID: the root itself serves as the parent page, and the cast throws
        // ClassCastException if the root is not a ConstraintLayout.
        ConstraintLayout parentPage = (ConstraintLayout) rootView;

        id = R.id.tv_description;
        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new SlideShowBinding((ConstraintLayout) rootView, ivSlideShow, parentPage,
            tvDescription, tvTitle);
      }
      // id still holds the last ID tried, so a missing tv_title yields a message ending in
      // package:id/tv_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
