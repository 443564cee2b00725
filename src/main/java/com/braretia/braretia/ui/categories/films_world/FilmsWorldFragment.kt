/*
 * Builds the film-world screen from one response that FilmsWorldViewModel.fetchFilmWorlds returns
 * as LiveData: a vertical list of categories and two horizontal rows of films and free films. The
 * fragment passes itself to that fetch as the ManageInternetInterface, so its four callbacks
 * switch between the waiting, no-internet and main layouts while the request runs. Taps on a
 * category, on a film inside a category or on either row navigate by id. Films are routed by their
 * type to the film or serial detail screen. Typed text opens the search screen once it has at
 * least two characters.
 */
package com.braretia.braretia.ui.categories.films_world

import app.categories.adapters.CategoryAdapter
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import com.braretia.braretia.data.api.entity.music_world.category.Category
import app.binding.MainListBinding
import app.repository.ManageInternetInterface

class FilmsWorldFragment : BaseFragment(R.layout.fragment_films_world), ManageInternetInterface {

    /**
     * Set in onViewCreated and read through getBinding, which throws while it is still null.
     */
    private var _binding: MainListBinding? = null
    val viewModel: FilmsWorldViewModel by viewModels()
    /**
     * All three adapters are built in onViewCreated and stay null before it, and the public
     * getters return them as they are.
     */
    private var caregoriesAdapter : CategoryAdapter?=null
    private var filmsAdapter : FilmsListAdapter?=null
    private var freeFilmsAdapter : FilmsListAdapter?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = MainListBinding.bind(view)


        // New adapters are built each time the view is created, so the listeners below attach to
        // these instances.
        caregoriesAdapter= CategoryAdapter()
        filmsAdapter= FilmsListAdapter()
        freeFilmsAdapter= FilmsListAdapter()


        // The toolbar's description icon is hidden, and its back arrow pops one step off the
        // navigation stack.
        getBinding().lToolbar.ivDescription.visibility=View.GONE
        getBinding().lToolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        getBinding().lToolbar.tvTitlePage.text="دنیای فیلم"


        // A category tap opens the film-by-category screen with that category's id.
        caregoriesAdapter!!.setOnItemClickListener(object:CategoryAdapter.OnCategoryItemClickListener
        {
            override fun onCategoryItemClick(category: Category) {
                findNavController().navigate(FilmsWorldFragmentDirections.actionFilmsWorldFragmentToFilmByCategoryFragment(
                    category.id
                ))

            }

        })


        getBinding().btnSearchContainer.setOnClickListener {

            search()

        }
        // The films row's heading opens the paged list of all films.
        getBinding().tvFilms.setOnClickListener {
            findNavController().navigate(R.id.action_filmsWorldFragment_to_paginateListFilmFragment)
        }

        // The keyboard's search action works like the search button and also closes the keyboard.
        // Returning true consumes that action, while false leaves other actions to default
        // handling.
        getBinding().editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId== EditorInfo.IME_ACTION_SEARCH)
            {
                search()

                hideKeyboard(
                    _binding!!.editText
                );
                true
            } else false
        }



        // Films shown inside category rows: types 1, 4 and 5 open the film detail screen and types
        // 2 and 3 open the serial detail screen, each with the item's id. Any other type does
        // nothing because the when has no else branch.
        caregoriesAdapter!!.setOnFilmItemClickListener(object:CategoryAdapter.OnFilmItemClickListener{
            override fun onFilmItemClick(dataX: DataX) {

                when (dataX.type) {
                    1 -> {
                        findNavController().navigate(
                            FilmsWorldFragmentDirections.actionFilmsWorldFragmentToFilmDetailFragment2(dataX.id)
                        )

                    }
                    2,3 -> {
                        findNavController().navigate(
                            FilmsWorldFragmentDirections.actionFilmsWorldFragmentToSerialDetailFragment(dataX.id)
                        )

                    }
                    4,5 -> {
                        findNavController().navigate(
                            FilmsWorldFragmentDirections.actionFilmsWorldFragmentToFilmDetailFragment2(dataX.id)
                        )

                    }
                }

            }

        })

        // Same type routing as for category films; for example, a film with type 3 opens the
        // serial detail screen with its id.
        filmsAdapter!!.onItemClickListener=object:FilmsListAdapter.OnItemClickListener{
            override fun onFilmClick(data:DataX) {
                when (data.type) {
                    1 -> {
                        findNavController().navigate(
                            FilmsWorldFragmentDirections.actionFilmsWorldFragmentToFilmDetailFragment2(data.id)
                        )

                    }
                    2,3 -> {
                        findNavController().navigate(
                            FilmsWorldFragmentDirections.actionFilmsWorldFragmentToSerialDetailFragment(data.id)
                        )

                    }
                    4,5 -> {
                        findNavController().navigate(
                            FilmsWorldFragmentDirections.actionFilmsWorldFragmentToFilmDetailFragment2(data.id)
                        )

                    }
                }
            }
        }

        // Free-film row, with the same type-to-screen routing as the other two lists.
        freeFilmsAdapter!!.onItemClickListener=object:FilmsListAdapter.OnItemClickListener{
            override fun onFilmClick(data:DataX) {

                when (data.type) {
                    1 -> {
                        findNavController().navigate(
                            FilmsWorldFragmentDirections.actionFilmsWorldFragmentToFilmDetailFragment2(data.id)
                        )

                    }
                    2,3 -> {
                        findNavController().navigate(
                            FilmsWorldFragmentDirections.actionFilmsWorldFragmentToSerialDetailFragment(data.id)
                        )

                    }
                    4,5 -> {
                        findNavController().navigate(
                            FilmsWorldFragmentDirections.actionFilmsWorldFragmentToFilmDetailFragment2(data.id)
                        )

                    }
                }
            }

        }



        // Observed with viewLifecycleOwner, so emissions stop reaching this code once the view is
        // destroyed. A null emission is skipped.
        viewModel.fetchFilmWorlds(this@FilmsWorldFragment).observe(viewLifecycleOwner) {


            // Each emission re-attaches layout managers and adapters before submitting, so the
            // three lists show the latest response.
            it?.let {
                //categories
                getBinding().rvCategories.layoutManager =
                    LinearLayoutManager(context)
                getBinding().rvCategories.adapter =caregoriesAdapter
                caregoriesAdapter?.submitList(it.data.categories)


                // Horizontal with reverseLayout true, so the first film sits at the far end of the
                // row and the list runs back from there.
                getBinding().rvFilms.layoutManager =
                    LinearLayoutManager(context,RecyclerView.HORIZONTAL,true)
                getBinding().rvFilms.adapter =filmsAdapter
                filmsAdapter?.submitList(it.data.films)

                //free items
                getBinding().rvFreeFilms.layoutManager =
                    LinearLayoutManager(context,RecyclerView.HORIZONTAL,true)
                getBinding().rvFreeFilms.adapter =freeFilmsAdapter
                freeFilmsAdapter?.submitList(it.data.free_films)

            }
        }


    }

    /**
     * Counts characters without trimming. "ab" opens the search screen with that query, while "a"
     * or an empty field only shows a toast. A space counts, so " a" passes.
     */
    private fun search(){
        var query:String=getBinding().editText.text.toString()
        if (query.length>=2)
        {
            findNavController().navigate(FilmsWorldFragmentDirections.actionFilmsWorldFragmentToSearchFilmFragment(
                query
            ))
        }else
        {
            Toast.makeText(context,"حداقل دو حرف را وارد نمایید",Toast.LENGTH_LONG).show()
        }
    }



    fun getCategoriesAdapter():CategoryAdapter?
    {
        return caregoriesAdapter
    }
    fun getFreeFilmsAdapter():FilmsListAdapter?
    {
        return freeFilmsAdapter
    }

    fun getFilmsAdapter():FilmsListAdapter?
    {
        return filmsAdapter
    }

    /**
     * Non-null access to _binding; calling it before onViewCreated throws a NullPointerException.
     */
    fun getBinding(): MainListBinding {
        return _binding!!
    }

    /**
     * Shows text in the custom toast_red layout, near the bottom with a 10-pixel offset, for a
     * long duration.
     */
    private fun showToast(text: String) {
        val layout: View =
            layoutInflater.inflate(
                R.layout.toast_red,
                null
            )
        val textToast = layout.findViewById<View>(R.id.text) as TextView
        textToast.text = text
        val toast = Toast(context)

        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Each of the four callbacks sets all three panels, so exactly one of waiting, no-internet or
     * main content is visible whatever the previous state was.
     */
    override fun onRequestStarted() {
        getBinding().layoutWaiting.layout.visibility = View.VISIBLE
        getBinding().clMainVisible.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")


    }

    override fun onSuccess() {
        getBinding().layoutWaiting.layout.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding().clMainVisible.visibility = View.VISIBLE

        Log.i("ProfileFragment", "loadedCompleteSuccess")


    }
    /**
     * An error brings back the main content instead of a blank screen and shows the comment in the
     * red toast. The reason is only logged.
     */
    override fun onError(reason: Int, comment: String) {
        getBinding().layoutWaiting.layout.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding().clMainVisible.visibility = View.VISIBLE
        showToast(comment)
        Log.i("ProfileFragment", reason.toString()+ comment)
    }

    override fun onNoInternet() {

        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        getBinding().clMainVisible.visibility = View.INVISIBLE
        getBinding().layoutWaiting.layout.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }
    /**
     * Does nothing for a null view; otherwise asks the input method manager to close the keyboard
     * attached to that view's window.
     */
    fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view
                    .getWindowToken(), 0
            )
        }
    }
}
