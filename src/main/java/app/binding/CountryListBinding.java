/*
 * Wraps a root view and its single required RecyclerView, found under R.id.rv_countries. bind
 * either returns both, with the root cast to ConstraintLayout, or throws a NullPointerException
 * naming that ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.braretia.braretia.R;

public final class CountryListBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvCountries;

    public CountryListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCountries) {
        this.rootView = rootView;
        this.rvCountries = rvCountries;
    }

    @NonNull
    public static CountryListBinding bind(@NonNull View rootView) {
        int id = R.id.rv_countries;
        RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
        // With only one lookup, a failure always reports rv_countries; the root cast runs only
        // after that view is found.
        if (rvCountries != null) return new CountryListBinding((ConstraintLayout) rootView, rvCountries);
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
