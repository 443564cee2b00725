/*
 * Shows the grammar category screen: a toolbar with info, back and title actions, and a list of
 * categories fetched through GrammarCategoryViewModel. The fragment passes itself to the request
 * as the ManageInternetInterface, and its four callbacks switch which of three panels is visible:
 * waiting, no internet, or the main content. When category data arrives it is submitted to a
 * CategoryAdapter, and a tap on a card navigates to that category by its id.
 */
package com.braretia.braretia.ui.categories.grammars

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CategoriesScreenBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music_world.ResponseWordDictionary
import com.braretia.braretia.data.api.entity.music_world.category.Category
import base.BaseFragment

class GrammarCategoryFragment : BaseFragment(R.layout.fragment_grammar_categories),
    ManageInternetInterface {

    private val viewModel: GrammarCategoryViewModel by viewModels()
    private var binding: CategoriesScreenBinding? = null
    /**
     * Throws if read before onViewCreated has set binding.
     */
    val requireBinding get() = binding!!
    private var adapter: CategoryAdapter? = null

    /**
     * Inflates the custom red toast layout, puts s into its text view, and shows it for the long
     * duration at the bottom, 10 pixels up.
     */
    private fun showRedToast(s: String) {
        val layout: View = layoutInflater.inflate(R.layout.toast_red, null)
        (layout.findViewById<View>(R.id.text) as TextView).text = s
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CategoriesScreenBinding.bind(view)
        adapter = CategoryAdapter()

        binding!!.toolbar.ivDescription.setOnClickListener {
            findNavController().navigate(
                GrammarCategoryFragmentDirections.actionToInfoBottomDialog(
                    "instruction-grammars"
                )
            )
        }
        binding!!.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding!!.toolbar.tvTitlePage.text = "یادگیری گرامر"
        // The title opens the searchable list of all grammars (nothing else on the screens leads there).
        binding!!.toolbar.tvTitlePage.setOnClickListener {
            findNavController().navigate(R.id.action_grammarCategoryFragment_to_pagingGrammarListFragment)
        }

        // Registered before any list is submitted, so no card can be tapped while the adapter's
        // lateinit listener is still unset.
        adapter!!.setOnItemClickListener(object : CategoryAdapter.OnItemClickListener {
            override fun onItemClick(category: Category) {
                findNavController().navigate(GrammarCategoryFragmentDirections.actionToCategoryMain(category.id))
            }
        })

        // Null data is ignored; the layout manager and adapter are attached only once a non-null
        // response arrives, and data.data then replaces the shown list.
        viewModel.observeInternetStatus(this).observe(viewLifecycleOwner) { data: ResponseWordDictionary? ->
            if (data != null) {
                binding!!.rvCategories.layoutManager = LinearLayoutManager(context)
                binding!!.rvCategories.adapter = adapter
                adapter?.submitList(data.data)
            }

        }
    }

    /**
     * Each of these callbacks makes exactly one of the waiting, no-internet and main panels
     * visible; all use binding!!, so they must only fire while the view exists.
     */
    override fun onRequestStarted() {
        binding!!.waiting.layout.visibility = View.VISIBLE
        binding!!.mainVisible.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onNoInternet() {
        binding!!.noInternet.layoutNoInternet.visibility = View.VISIBLE
        binding!!.mainVisible.visibility = View.INVISIBLE
        binding!!.waiting.layout.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    /**
     * On error the main panel stays visible, so a list that is already shown remains on screen,
     * and comment is shown to the user in the red toast.
     */
    override fun onError(status: Int, comment: String) {
        binding!!.waiting.layout.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.mainVisible.visibility = View.VISIBLE
        showRedToast(comment)
        Log.i("ProfileFragment", status.toString() + comment)
    }

    override fun onSuccess() {
        binding!!.waiting.layout.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.mainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }
}
