package com.braretia.braretia.ui.leitner.leitner_items

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.DataX
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MusicListBinding3
import loadstate.RetryLoadStateAdapter as MusicLoadStateAdapter

@AndroidEntryPoint
class PaginateListLeitnerFragment :
    BaseFragment(R.layout.fragment_pagination_leitner) {


    private val viewModel: PaginateListLeitnerViewmodel by viewModels()

    private var _binding: MusicListBinding3? = null
    /**
     * Valid only between onViewCreated and view teardown; access outside that throws.
     */
    private val binding get() = _binding!!


    lateinit var adapter: LeitnerItemsAdapter

    private var status : String = ""



    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }




    private fun onShowDescriptionChanged(button: CompoundButton, switch: Boolean) {
        adapter.setSelectionMode(switch)
    }

    private fun onRetryClick(view: View) {
        adapter.retry()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MusicListBinding3.bind(view)

        adapter = LeitnerItemsAdapter()
        binding.toolbar.btnBack.setOnClickListener { onBackClick(it) }
        binding.toolbar.btnAction.visibility = View.GONE
        // Throws if the "status" argument is missing; any value other than "learning" or "learned"
        // leaves the title empty and never starts a search.
        status = arguments?.getString("status")!!

        if(status == "learning"){
            binding.toolbar.tvTitle.setText("درحال یادگیری")
            viewModel.search("learning")
            binding.tvEmptyList.text = "لیست لغات و عبارات درحال یادگیری خالی می باشد"
        }
        else if(status == "learned"){
            binding.toolbar.tvTitle.setText("یادگرفته شده")
            viewModel.search("learned")
            binding.tvEmptyList.text = "لیست لغات و عبارات یادگرفته شده خالی می باشد"
        }







        binding.rvMusics.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PaginateListLeitnerFragment.context)
            // Wraps the items adapter; both header and footer retry through the items adapter.
            adapter = this@PaginateListLeitnerFragment.adapter.withLoadStateHeaderAndFooter(
                header = MusicLoadStateAdapter { this@PaginateListLeitnerFragment.adapter.retry() },
                footer = MusicLoadStateAdapter { this@PaginateListLeitnerFragment.adapter.retry() }
            )
        }

        // Each new PagingData replaces the previous one; submitData is tied to the view lifecycle
        // so it stops with the view.
        viewModel.results.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // Runs on every load-state change; visibility follows only the source refresh state, so
        // append errors leave the list shown and are handled by the footer.
        adapter.addLoadStateListener { loadState ->
            binding.apply {
                pbLoading.isVisible = loadState.source.refresh is LoadState.Loading
                rvMusics.isVisible = loadState.source.refresh is LoadState.NotLoading
                switchShowDesc.isVisible = loadState.source.refresh is LoadState.NotLoading
                btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error

                // Loaded, nothing more to append and no items: show the empty-list view
                if (
                    loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter.itemCount < 1
                ) {
                    rvMusics.isVisible = false
                    clEmptyList.isVisible = true
                    switchShowDesc.isVisible = false
                } else {
                    clEmptyList.isVisible = false
                    switchShowDesc.isVisible = true
                }
            }
        }

        // Applies the switch's current (possibly restored) state before the listener is attached,
        // so the adapter starts in sync.
        adapter.setSelectionMode(binding.switchShowDesc.isChecked)

        binding.switchShowDesc.setOnCheckedChangeListener { button, switch ->
            onShowDescriptionChanged(button, switch)
        }


        binding.btnEffortAgain.setOnClickListener { onRetryClick(it) }

        adapter.setOnItemClickListener(object : LeitnerItemsAdapter.OnItemClickListener {
            override fun onItemClick(dataX: DataX) {
               findNavController().navigate(
                    PaginateListLeitnerFragmentDirections.actionToReview(dataX.review_id)
                )
            }
        })

        // Set by a destination further up the stack when it returns; true reloads the list from
        // the first page.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("dialog_result")
            ?.observe(viewLifecycleOwner) {
            if (it == true) {
                adapter.refresh()
            }
        }


    }


}
