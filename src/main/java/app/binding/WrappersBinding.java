/*
 * Holds typed references to the views of a ConstraintLayout-rooted screen, three of which are
 * included sub-layouts wrapped in their own binding classes. bind looks up nine children by ID in
 * a fixed order. For each included layout it first finds the include's root view and then
 * delegates to that layout's bind. The first ID with no view ends the search, and bind throws with
 * that ID's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class WrappersBinding {
    public final ConstraintLayout rootView;

    /**
     * In this layout the cl_main_visible ID must resolve to a NestedScrollView; a view of another
     * type makes the assignment in bind throw ClassCastException.
     */
    public final NestedScrollView clMainVisible;

    public final ConstraintLayout clNothing;

    public final ImageView ivNothing;

    /**
     * The three binding-typed fields hold nested bindings, built in bind from the roots of the
     * toolbar, no-internet and waiting includes.
     */
    public final ToolbarBinding lToolbar;

    public final NoInternetBinding layoutNoInternet;

    public final UploadProgressBinding layoutWaiting;

    public final RecyclerView rvWrappers;

    public final TextView textView11;

    public final TextView tvNothing;

    public WrappersBinding(ConstraintLayout rootView,
            NestedScrollView clMainVisible, ConstraintLayout clNothing,
            ImageView ivNothing, ToolbarBinding lToolbar,
            NoInternetBinding layoutNoInternet,
            UploadProgressBinding layoutWaiting, RecyclerView rvWrappers,
            TextView textView11, TextView tvNothing) {
        this.rootView = rootView;
        this.clMainVisible = clMainVisible;
        this.clNothing = clNothing;
        this.ivNothing = ivNothing;
        this.lToolbar = lToolbar;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.rvWrappers = rvWrappers;
        this.textView11 = textView11;
        this.tvNothing = tvNothing;
    }

    /**
     * Expects an already inflated view tree, and id is written before each lookup so that a break
     * leaves it naming the absent view.
     */
    public static WrappersBinding bind(View rootView) {
        int id;
        // Any null lookup breaks past the return, so the code after this block runs only when a
        // required view was not found.
        missingId: {
            id = R.id.cl_main_visible;
            NestedScrollView clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.cl_nothing;
            ConstraintLayout clNothing = ViewBindings.findChildViewById(rootView, id);
            if (clNothing == null) {
                break missingId;
            }

            id = R.id.iv_nothing;
            ImageView ivNothing = ViewBindings.findChildViewById(rootView, id);
            if (ivNothing == null) {
                break missingId;
            }

            id = R.id.l_toolbar;
            // Found as a plain View first, so an absent include is reported under l_toolbar; only
            // afterwards does ToolbarBinding.bind check its own children.
            View lToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

            id = R.id.layout_no_internet;
            View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) {
                break missingId;
            }
            // Nested binds run in lookup order, so an exception from one of them leaves bind
            // before any later ID is checked.
            NoInternetBinding binding_layoutNoInternet = NoInternetBinding.bind(layoutNoInternet);

            id = R.id.layout_waiting;
            View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaiting == null) {
                break missingId;
            }
            UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

            id = R.id.rv_wrappers;
            RecyclerView rvWrappers = ViewBindings.findChildViewById(rootView, id);
            if (rvWrappers == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tv_nothing;
            TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
            if (tvNothing == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nine lookups, so a wrong root
            // type throws ClassCastException only when every child was found.
            return new WrappersBinding((ConstraintLayout) rootView, clMainVisible, clNothing,
                    ivNothing, binding_lToolbar, binding_layoutNoInternet, binding_layoutWaiting,
                    rvWrappers, textView11, tvNothing);
        }
        // If both rv_wrappers and tv_nothing are absent, the message names rv_wrappers, because it
        // is searched first; getResourceName gives its full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
