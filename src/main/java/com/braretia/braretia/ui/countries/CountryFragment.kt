/*
 * Lists the countries a user can pick from and hands the choice back to the login screen.
 * LoginFragment.setSelectedCountry stores the choice, then the fragment navigates up.
 * onViewCreated binds the view, fills countries, attaches a new CountryAdapter and submits the
 * list. It then sets the click listener, which must be in place before the user taps a row.
 */
package com.braretia.braretia.ui.countries

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CountryListBinding
import com.braretia.braretia.R
import com.braretia.braretia.ui.register.login.LoginFragment
import base.BaseFragment
import country.CountryData

class CountryFragment : BaseFragment(R.layout.fragment_country) {

    private lateinit var adapter: CountryAdapter
    private var _binding: CountryListBinding? = null
    private val binding get() = _binding!!
    var countries: ArrayList<CountryData> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = CountryListBinding.bind(view)

        // This must run before submitList, because loadCountries replaces countries with a new
        // list and an earlier submit would pass the old one.
        loadCountries()
        adapter = CountryAdapter()
        binding.rvCountries.layoutManager = LinearLayoutManager(context)
        binding.rvCountries.adapter = adapter
        adapter.submitList(countries)

        adapter.onItemClickListener = object : CountryAdapter.OnCountryClickListener {
            override fun onItemClick(countryInfo: CountryData) {
                // The selection goes to LoginFragment through its static setter rather than a
                // navigation result, and navigateUp then returns to the previous screen.
                LoginFragment.setSelectedCountry(countryInfo)
                findNavController().navigateUp()
            }
        }
    }

    fun loadCountries() {
        // The list is replaced rather than cleared, so it holds only one entry: Iran with code 98.
        countries = arrayListOf()
        countries.add(CountryData("Iran", 98, "IR", "IRN"))
    }
}
