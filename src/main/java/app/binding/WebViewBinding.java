/*
 * Binds a layout holding a WebView, a container and two included layouts. bind looks up four ids
 * beneath the root, wraps the two includes in NoInternetBinding and UploadProgressBinding, and
 * casts the root to ConstraintLayout once every lookup succeeds. A missing view stops the walk and
 * throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class WebViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clMainVisible;

    @NonNull
    public final NoInternetBinding layoutNoInternet;

    @NonNull
    public final UploadProgressBinding layoutWaiting;

    @NonNull
    public final WebView webview;

    public WebViewBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clMainVisible,
            @NonNull NoInternetBinding layoutNoInternet,
            @NonNull UploadProgressBinding layoutWaiting,
            @NonNull WebView webview) {
        this.root = root;
        this.clMainVisible = clMainVisible;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutWaiting = layoutWaiting;
        this.webview = webview;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_main_visible;
            ConstraintLayout clMainVisible = ViewBindings.findChildViewById(rootView, id);
            if (clMainVisible == null) {
                break missingId;
            }

            id = R.id.layout_no_internet;
            // Only the existence of the included view is checked here; its contents are left to
            // NoInternetBinding.bind.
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
            UploadProgressBinding binding_layoutWaiting = UploadProgressBinding.bind(layoutWaiting);

            id = R.id.webview;
            // webview is looked up last, so a layout missing both it and cl_main_visible reports
            // cl_main_visible.
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new WebViewBinding((ConstraintLayout) rootView, clMainVisible,
                    binding_layoutNoInternet, binding_layoutWaiting, webview);
        }
        // Turns the recorded int id back into its resource name for the message. id still holds
        // the value set just before the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
