/*
 * Binds a toolbar layout whose root is itself a Toolbar. bind finds three child views by id and
 * exposes the root twice, as root and as toolbar. Other bindings call bind on their included
 * toolbar view, so its missing-id error can surface from their bind methods.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class ToolbarBinding {
    @NonNull
    public final Toolbar root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDescription;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitlePage;

    public ToolbarBinding(@NonNull Toolbar root,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivDescription,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvTitlePage) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivDescription = ivDescription;
        this.toolbar = toolbar;
        this.tvTitlePage = tvTitlePage;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Tracks the id being tried, so that the message after the labelled block names the first
        // missing view.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_description;
            ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
            if (ivDescription == null) {
                break missingId;
            }

            // The root view itself is the toolbar.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tv_title_page;
            TextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePage == null) {
                break missingId;
            }

            // root and toolbar are the same object. The Toolbar cast happens before the
            // tv_title_page lookup, so a root that is not a Toolbar and also lacks tv_title_page
            // throws ClassCastException, not the missing-id error.
            return new ToolbarBinding((Toolbar) rootView, ivBack, ivDescription, toolbar,
                    tvTitlePage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
