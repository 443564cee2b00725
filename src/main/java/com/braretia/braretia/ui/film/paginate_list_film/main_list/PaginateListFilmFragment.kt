package com.braretia.braretia.ui.film.paginate_list_film.main_list

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import app.binding.SearchScreenBinding
import loadstate.RetryLoadStateAdapter as LoadStateAdapter3

/**
 * Film list screen. The search box passes its text to the view model, and the paged results fill a
 * three-column grid.
 */
class PaginateListFilmFragment: BaseFragment(R.layout.fragment_pagination_list){
    private var _binding: SearchScreenBinding?=null
    /**
     * Valid only after onViewCreated has set the binding. Reading it before then throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: FilmListAdapter
    /**
     * Resolved once, on first use, and shared by the store, extras and factory producers so all
     * three use the same owner. It has no locking, so it must first be read from one thread.
     */
    private val viewModelStoreOwnerLazy = lazy(LazyThreadSafetyMode.NONE,
        ViewModelStoreOwnerProvider(FragmentProvider(this)))
    private val viewModel: PaginateListFilmViewmodel by createViewModelLazy(
        viewModelClass = PaginateListFilmViewmodel::class,
        storeProducer = ViewModelStoreProvider(viewModelStoreOwnerLazy),
        extrasProducer = CreationExtrasProvider(null,viewModelStoreOwnerLazy),
        factoryProducer = FactoryProvider(this,viewModelStoreOwnerLazy)
    )
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding= SearchScreenBinding.bind(view)
        adapter= FilmListAdapter()
        binding.let {binding->
            binding.toolbar.btnBack.setOnClickListener {
                findNavController().Z()
            }
            binding.toolbar.tvTitle.text="لیست فیلم ها"
            // The button and the keyboard search action run the same two steps, so keep them in
            // step.
            binding.btnSearch.setOnClickListener {
                binding.rvMusics.o1(0)
                viewModel.setQuery(binding.editText.text.toString())
            }

            // Returning false means the action is not consumed, so the editor's default handling
            // still runs.
            binding.editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.rvMusics.o1(0)
                    viewModel.setQuery(binding.editText.text.toString())
                }
                // بازگشت فالس
                false
            }

            binding.rvMusics.setHasFixedSize(true)
            binding.rvMusics.setLayoutManager(GridLayoutManager(C(),3))
            binding.rvMusics.adapter = adapter.withLoadStateHeaderAndFooter(
                footer = LoadStateAdapter3 { adapter.L() },
                header = LoadStateAdapter3 { adapter.L() })
            // Observing with the view's lifecycle ties the subscription to this view, not to the
            // fragment, which can outlive it.
            viewModel.results.observe(viewLifecycleOwner, FunctionObserver { data ->
                adapter.submitData(viewLifecycleOwner.lifecycle, data)
            })
            adapter.H { loadState ->
                binding.pbLoading.visibility=if (loadState.e().f() is LoadState.Loading) View.VISIBLE else View.GONE
                binding.rvMusics.visibility=if (loadState.e().f() is LoadState.NotLoading) View.VISIBLE else View.GONE
                binding.btnEffortAgain.visibility=if (loadState.e().f() is LoadState.Error) View.VISIBLE else View.GONE
                binding.tvNoInternet.visibility=if (loadState.e().f() is LoadState.Error) View.VISIBLE else View.GONE
                binding.ivNoInternet.visibility=if (loadState.e().f() is LoadState.Error) View.VISIBLE else View.GONE
                // The empty message shows only when loading has finished, the second state check
                // holds and the adapter has no items. Otherwise it is hidden so it does not stay
                // up once results arrive.
                if (loadState.e().f() is LoadState.NotLoading && loadState.a().a() && adapter.itemCount<1){
                    // This overrides the grid visibility set just above for the NotLoading state.
                    binding.rvMusics.visibility = View.GONE
                    binding.tvEmptyList.visibility = View.VISIBLE
                }else{
                    binding.tvEmptyList.visibility = View.GONE
                }
            }
            binding.btnEffortAgain.setOnClickListener {
                adapter.L()
            }
        }
        adapter.setOnItemClickListener(object : FilmListAdapter.OnItemClickListener {
            override fun onItemClick(data: DataX) {
                // The item's id is handed to the film introduction screen as its only argument.
                val action= PaginateListFilmFragmentDirections.actionToIntroduceFilm(data.id)
                findNavController().navigate(action)
            }
        })
        binding.editText.clearFocus()
    }

}
