/*
 * Gives typed access to the views of the item_idiom_meaning_example layout. inflate builds the
 * view tree and then calls bind, which finds four required child views by id and wraps them, with
 * the root, in an immutable holder. bind either returns a complete holder or throws, so callers
 * never receive a partly filled one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class IdiomMeaningExampleBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton ivPronAmerica;

    @NonNull
    public final ImageButton ivPronBritain;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvMeaningExample;

    public IdiomMeaningExampleBinding(@NonNull ConstraintLayout root,
            @NonNull ImageButton ivPronAmerica,
            @NonNull ImageButton ivPronBritain,
            @NonNull TextView tvExample,
            @NonNull TextView tvMeaningExample) {
        this.root = root;
        this.ivPronAmerica = ivPronAmerica;
        this.ivPronBritain = ivPronBritain;
        this.tvExample = tvExample;
        this.tvMeaningExample = tvMeaningExample;
    }

    @NonNull
    public static IdiomMeaningExampleBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a break leaves the labelled block it
        // still names the view that was not found.
        int id;
        missingId: {
            id = R.id.iv_pron_america;
            // findChildViewById searches below rootView, skipping rootView itself, and returns
            // null when no descendant has the id.
            ImageButton ivPronAmerica = ViewBindings.findChildViewById(rootView, id);
            if (ivPronAmerica == null) {
                break missingId;
            }

            id = R.id.iv_pron_britain;
            ImageButton ivPronBritain = ViewBindings.findChildViewById(rootView, id);
            if (ivPronBritain == null) {
                break missingId;
            }

            id = R.id.tv_example;
            TextView tvExample = ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) {
                break missingId;
            }

            id = R.id.tv_meaning_example;
            TextView tvMeaningExample = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaningExample == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than the missing-id
            // error.
            return new IdiomMeaningExampleBinding((ConstraintLayout) rootView, ivPronAmerica,
                    ivPronBritain, tvExample, tvMeaningExample);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IdiomMeaningExampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root while
        // still using parent for its layout parameters. Attaching is then done by hand, so bind
        // receives that root rather than parent.
        View root = inflater.inflate(R.layout.item_idiom_meaning_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
