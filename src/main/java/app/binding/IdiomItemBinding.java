/*
 * Holds the five views of one list item layout plus its root, and offers two ways in. inflate
 * creates the item from R.layout.item_idiom and then calls bind, while bind alone works on a view
 * inflated elsewhere. bind resolves the IDs in a fixed order and throws on the first one it cannot
 * find, naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class IdiomItemBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageButton ivPronAmerica;
    @NonNull
    public final ImageButton ivPronBritain;
    @NonNull
    public final RecyclerView rvMeans;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvWord;

    public IdiomItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivPronAmerica,
            @NonNull ImageButton ivPronBritain, @NonNull RecyclerView rvMeans,
            @NonNull TextView tvLevel, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.ivPronAmerica = ivPronAmerica;
        this.ivPronBritain = ivPronBritain;
        this.rvMeans = rvMeans;
        this.tvLevel = tvLevel;
        this.tvWord = tvWord;
    }

    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * Inflates with parent so the root gets layout parameters, but with attachToParent false, so
     * the call returns the item root rather than parent; attaching is then done by hand. When
     * attachToParent is true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static IdiomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_idiom, parent, false);
        if (attachToParent) parent.addView(root);
        // bind runs after any addView, so an absent ID throws with the item already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static IdiomItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw names the ID whose lookup just returned null.
        int id;
        missingId:
        {
            id = R.id.iv_pron_america;
            ImageButton ivPronAmerica = ViewBindings.findChildViewById(rootView, id);
            if (ivPronAmerica != null) {
                id = R.id.iv_pron_britain;
                ImageButton ivPronBritain = ViewBindings.findChildViewById(rootView, id);
                if (ivPronBritain != null) {
                    id = R.id.rv_means;
                    RecyclerView rvMeans = ViewBindings.findChildViewById(rootView, id);
                    if (rvMeans != null) {
                        id = R.id.tv_level;
                        TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
                        if (tvLevel != null) {
                            id = R.id.tv_word;
                            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
                            // Example: if tv_level is absent, id still holds R.id.tv_level when
                            // control leaves the block, and tv_word is never looked up.
                            if (tvWord != null) return new IdiomItemBinding((ConstraintLayout) rootView, ivPronAmerica, ivPronBritain, rvMeans, tvLevel, tvWord);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
