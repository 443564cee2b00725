/*
 * Shows a paged, searchable music list whose data source is picked by an integer "status"
 * argument. onViewCreated binds the views and wires the search button and the keyboard search
 * action to viewModel.updateQuery. It then branches on status: each list branch puts the
 * fragment's MusicListAdapter, wrapped with retry header and footer rows, into the RecyclerView
 * and feeds it the matching paged LiveData from the view model. A load-state listener switches
 * between progress, error, empty and list views, and tapping an item hides the keyboard and opens
 * the detail screen. onDestroyView uses the adapter that onViewCreated creates, so onViewCreated
 * must run first.
 */
package com.braretia.braretia.ui.paginate_list_music

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.braretia.braretia.R
import base.BaseFragment
import common.ViewTags
import app.binding.SearchScreenBinding
import loadstate.RetryLoadStateAdapter as LoadStateRetry

class PaginateListMusicFragment : BaseFragment(R.layout.fragment_pagination_list) {

    /**
     * Set in onViewCreated. Nothing in this class sets it back to null.
     */
    private var binding: SearchScreenBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated has bound the view. Every listener
     * and observer below reads views through this getter.
     */
    val requireBinding get() = binding!!
    /**
     * Scoped to the fragment, not to the view, so the query and the paged streams outlive view
     * recreation while the adapter below does not.
     */
    val viewModel by viewModels<PaginateListMusicViewmodel>()

    /**
     * A new instance is created on each onViewCreated. Any code that reads it before the first
     * onViewCreated hits an UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MusicListAdapter

    /**
     * Stops the adapter's playback when the view is torn down, so audio tied to list rows does not
     * keep running once the rows are gone. This depends on onViewCreated having assigned the
     * adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter.pausePlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchScreenBinding.bind(view)

        // Because the adapter is created per view, the observers and load-state listeners added
        // below are attached to a fresh instance each time and do not pile up across view
        // recreations.
        adapter = MusicListAdapter()

        requireBinding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Page title text, shown in Persian, set the same way for every status.
        requireBinding.toolbar.tvTitlePage.text =
            "لیست موزیک ها"

        // Null when the fragment has no arguments. A bundle without the key gives 0 from getInt.
        val status = arguments?.getInt("status")

        // Search resets the list to the first row before changing the query, so results from a new
        // search start at the top rather than at the old scroll offset.
        requireBinding.btnSearch.setOnClickListener {
            requireBinding.rvMusics.scrollToPosition(0)
            viewModel.updateQuery(requireBinding.editText.text.toString())
        }

        // Applies the same scroll-then-query step when the keyboard's search action fires. Other
        // editor actions are ignored here.
        requireBinding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requireBinding.rvMusics.scrollToPosition(0)
                viewModel.updateQuery(requireBinding.editText.text.toString())
            }
            // Returning false leaves the action unconsumed, so the system's default handling for
            // the editor action still runs.
            false
        }

        // General hint. Most branches below replace it with a level-specific text, and the
        // tagNoHintList branch keeps this one.
        requireBinding.editText.hint = "جستجو در همه آهنگ ها"

        // Each branch wires the list to a different LiveData stream from the view model. Branches
        // that end in return skip the clearFocus call at the end of the method. That holds for
        // beginner, intermediate, professional, expert and search-focus. Plain, request and
        // no-hint fall through to it.
        when (status) {
            // Uses the shared setup in showDefaultList, backed by viewModel.allMusics.
            ViewTags.tagPlainList() -> showDefaultList()
            // This setup is the template repeated in the intermediate, professional, expert,
            // request and no-hint branches; only the hint text and the observed LiveData differ.
            ViewTags.tagBeginner() -> {
                requireBinding.editText.hint =
                    "جستجو در آهنگ های مبتدی"
                // Inside apply, "adapter" means the RecyclerView's adapter property. The
                // fragment's own field therefore has to be reached through
                // this@PaginateListMusicFragment.
                requireBinding.rvMusics.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@PaginateListMusicFragment.context)
                    // withLoadStateHeaderAndFooter returns a concatenated adapter. The header row
                    // reflects the prepend load state and the footer row the append load state,
                    // and both call retry on the paging adapter when tapped.
                    adapter = this@PaginateListMusicFragment.adapter.withLoadStateHeaderAndFooter(
                        header = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() }),
                        footer = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() })
                    )
                }

                // Each new PagingData emitted by the view model replaces the previous one in the
                // adapter. Passing the view lifecycle stops submission when the view is destroyed.
                viewModel.beginnerMusics.observe(viewLifecycleOwner) {
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                }

                // The listener is called on every load-state change. It drives the full-screen
                // indicators from source.refresh, which covers the initial or refreshed load.
                // Paging failures further down the list surface in the footer row instead.
                adapter.addLoadStateListener { loadState ->
                    requireBinding.apply {
                        // Exactly one of progress, list or error group is shown per refresh state.
                        // Loading shows the spinner, NotLoading shows the list, and Error shows
                        // the retry button together with the no-internet text and image.
                        pbLoading.isVisible = loadState.source.refresh is LoadState.Loading
                        rvMusics.isVisible = loadState.source.refresh is LoadState.NotLoading
                        btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                        tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                        ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error

                        // Empty case: refresh finished without error, append reports no further
                        // pages, and the adapter holds no items. For example, a search whose first
                        // page returns zero rows and signals the end hides the list and shows
                        // tvEmptyList. A first page with three rows leaves itemCount at 3, so
                        // tvEmptyList stays hidden.
                        if (loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached &&
                            adapter.itemCount < 1
                        ) {
                            // Overrides the visibility set a few lines above in the same pass, so
                            // the empty text is not drawn over an empty list.
                            rvMusics.isVisible = false
                            tvEmptyList.isVisible = true
                        } else {
                            tvEmptyList.isVisible = false
                        }
                    }
                }

                // Full-screen retry for a failed refresh; it reuses the same adapter.retry as the
                // header and footer rows.
                requireBinding.btnEffortAgain.setOnClickListener {
                    adapter.retry()
                }

                // The listener is stored on the adapter, so setting it again on a later view
                // replaces it rather than adding a second one.
                adapter.setOnItemClickListener(object : MusicListAdapter.OnItemClickListener {
                    override fun onItemClick(stMusic: com.braretia.braretia.data.api.entity.music.complete_info_music.Data) {
                        // Keyboard is closed only while the fragment is attached to an activity;
                        // otherwise the step is skipped and navigation still runs.
                        activity?.let { hideKeyboard(it) }
                        // The detail destination takes an array, and a tap passes a one-element
                        // array holding just the tapped item.
                        findNavController().navigate(
                            PaginateListMusicFragmentDirections.actionToMusicDetail(
                                arrayOf(
                                    stMusic
                                )
                            )
                        )
                    }
                })
                // Returns before the clearFocus call, so the search field keeps whatever focus it
                // had.
                return
            }
            // Same wiring as the beginner branch, fed by viewModel.intermediateMusics.
            ViewTags.tagIntermediate() -> {
                requireBinding.editText.hint =
                    "جستجو در آهنگ های سطح متوسط"
                requireBinding.rvMusics.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@PaginateListMusicFragment.context)
                    adapter = this@PaginateListMusicFragment.adapter.withLoadStateHeaderAndFooter(
                        header = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() }),
                        footer = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() })
                    )
                }

                viewModel.intermediateMusics.observe(viewLifecycleOwner) {
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                }

                // Identical load-state handling to the beginner branch. A change to the visibility
                // rules must be made in every branch and in showDefaultList.
                adapter.addLoadStateListener { loadState ->
                    requireBinding.apply {
                        pbLoading.isVisible = loadState.source.refresh is LoadState.Loading
                        rvMusics.isVisible = loadState.source.refresh is LoadState.NotLoading
                        btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                        tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                        ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error

                        if (loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached &&
                            adapter.itemCount < 1
                        ) {
                            rvMusics.isVisible = false
                            tvEmptyList.isVisible = true
                        } else {
                            tvEmptyList.isVisible = false
                        }
                    }
                }

                requireBinding.btnEffortAgain.setOnClickListener {
                    adapter.retry()
                }

                adapter.setOnItemClickListener(object : MusicListAdapter.OnItemClickListener {
                    override fun onItemClick(stMusic: com.braretia.braretia.data.api.entity.music.complete_info_music.Data) {
                        activity?.let { hideKeyboard(it) }
                        findNavController().navigate(
                            PaginateListMusicFragmentDirections.actionToMusicDetail(
                                arrayOf(
                                    stMusic
                                )
                            )
                        )
                    }
                })
                // As in the beginner branch, this skips the final clearFocus.
                return
            }
            // Same wiring as the beginner branch, fed by viewModel.professionalMusics.
            ViewTags.tagProfessional() -> {
                requireBinding.editText.hint =
                    "جستجو در آهنگ های سطح حرفه ای"
                requireBinding.rvMusics.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@PaginateListMusicFragment.context)
                    adapter = this@PaginateListMusicFragment.adapter.withLoadStateHeaderAndFooter(
                        header = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() }),
                        footer = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() })
                    )
                }

                viewModel.professionalMusics.observe(viewLifecycleOwner) {
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                }

                adapter.addLoadStateListener { loadState ->
                    requireBinding.apply {
                        pbLoading.isVisible = loadState.source.refresh is LoadState.Loading
                        rvMusics.isVisible = loadState.source.refresh is LoadState.NotLoading
                        btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                        tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                        ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error

                        if (loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached &&
                            adapter.itemCount < 1
                        ) {
                            rvMusics.isVisible = false
                            tvEmptyList.isVisible = true
                        } else {
                            tvEmptyList.isVisible = false
                        }
                    }
                }

                requireBinding.btnEffortAgain.setOnClickListener {
                    adapter.retry()
                }

                adapter.setOnItemClickListener(object : MusicListAdapter.OnItemClickListener {
                    override fun onItemClick(stMusic: com.braretia.braretia.data.api.entity.music.complete_info_music.Data) {
                        activity?.let { hideKeyboard(it) }
                        findNavController().navigate(
                            PaginateListMusicFragmentDirections.actionToMusicDetail(
                                arrayOf(
                                    stMusic
                                )
                            )
                        )
                    }
                })
                return
            }
            // Same wiring as the beginner branch, fed by viewModel.expertMusics.
            ViewTags.tagExpert() -> {
                requireBinding.editText.hint =
                    "جستجو در آهنگ های سطح فوق حرفه ای"
                requireBinding.rvMusics.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@PaginateListMusicFragment.context)
                    adapter = this@PaginateListMusicFragment.adapter.withLoadStateHeaderAndFooter(
                        header = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() }),
                        footer = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() })
                    )
                }

                viewModel.expertMusics.observe(viewLifecycleOwner) {
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                }

                adapter.addLoadStateListener { loadState ->
                    requireBinding.apply {
                        pbLoading.isVisible = loadState.source.refresh is LoadState.Loading
                        rvMusics.isVisible = loadState.source.refresh is LoadState.NotLoading
                        btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                        tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                        ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error

                        if (loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached &&
                            adapter.itemCount < 1
                        ) {
                            rvMusics.isVisible = false
                            tvEmptyList.isVisible = true
                        } else {
                            tvEmptyList.isVisible = false
                        }
                    }
                }

                requireBinding.btnEffortAgain.setOnClickListener {
                    adapter.retry()
                }

                adapter.setOnItemClickListener(object : MusicListAdapter.OnItemClickListener {
                    override fun onItemClick(stMusic: com.braretia.braretia.data.api.entity.music.complete_info_music.Data) {
                        activity?.let { hideKeyboard(it) }
                        findNavController().navigate(
                            PaginateListMusicFragmentDirections.actionToMusicDetail(
                                arrayOf(
                                    stMusic
                                )
                            )
                        )
                    }
                })
                return
            }
            // Shows the general list, then moves focus to the search field and asks for the soft
            // keyboard, so the user can type straight away.
            ViewTags.tagSearchFocus() -> {
                showDefaultList()
                requireBinding.editText.requestFocus()
                // The service lookup goes through the nullable activity, so with no attached
                // activity imm is null and showSoftInput is skipped.
                val imm =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(requireBinding.editText, 1)
                // Returning here is what keeps the focus just requested; the clearFocus below
                // would otherwise drop it.
                return
            }
            // Same wiring as the beginner branch, fed by viewModel.requestedMusics. It has no
            // return, so the method ends by clearing focus from the search field.
            ViewTags.tagRequest() -> {
                requireBinding.editText.hint = "جستجو در آهنگ های درخواستی"
                requireBinding.rvMusics.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@PaginateListMusicFragment.context)
                    adapter = this@PaginateListMusicFragment.adapter.withLoadStateHeaderAndFooter(
                        header = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() }),
                        footer = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() })
                    )
                }

                viewModel.requestedMusics.observe(viewLifecycleOwner) {
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                }

                adapter.addLoadStateListener { loadState ->
                    requireBinding.apply {
                        pbLoading.isVisible = loadState.source.refresh is LoadState.Loading
                        rvMusics.isVisible = loadState.source.refresh is LoadState.NotLoading
                        btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                        tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                        ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error

                        if (loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached &&
                            adapter.itemCount < 1
                        ) {
                            rvMusics.isVisible = false
                            tvEmptyList.isVisible = true
                        } else {
                            tvEmptyList.isVisible = false
                        }
                    }
                }

                requireBinding.btnEffortAgain.setOnClickListener {
                    adapter.retry()
                }

                adapter.setOnItemClickListener(object : MusicListAdapter.OnItemClickListener {
                    override fun onItemClick(stMusic: com.braretia.braretia.data.api.entity.music.complete_info_music.Data) {
                        activity?.let { hideKeyboard(it) }
                        findNavController().navigate(
                            PaginateListMusicFragmentDirections.actionToMusicDetail(
                                arrayOf(
                                    stMusic
                                )
                            )
                        )
                    }
                })
            }
            // Keeps the general hint from the top of the method and observes viewModel.listMusics.
            // Like the request branch, it falls through to clearFocus.
            ViewTags.tagNoHintList() -> {
                requireBinding.rvMusics.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@PaginateListMusicFragment.context)
                    adapter = this@PaginateListMusicFragment.adapter.withLoadStateHeaderAndFooter(
                        header = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() }),
                        footer = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() })
                    )
                }

                viewModel.listMusics.observe(viewLifecycleOwner) {
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)
                }

                adapter.addLoadStateListener { loadState ->
                    requireBinding.apply {
                        pbLoading.isVisible = loadState.source.refresh is LoadState.Loading
                        rvMusics.isVisible = loadState.source.refresh is LoadState.NotLoading
                        btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                        tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                        ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error

                        if (loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached &&
                            adapter.itemCount < 1
                        ) {
                            rvMusics.isVisible = false
                            tvEmptyList.isVisible = true
                        } else {
                            tvEmptyList.isVisible = false
                        }
                    }
                }

                requireBinding.btnEffortAgain.setOnClickListener {
                    adapter.retry()
                }

                adapter.setOnItemClickListener(object : MusicListAdapter.OnItemClickListener {
                    override fun onItemClick(stMusic: com.braretia.braretia.data.api.entity.music.complete_info_music.Data) {
                        activity?.let { hideKeyboard(it) }
                        findNavController().navigate(
                            PaginateListMusicFragmentDirections.actionToMusicDetail(
                                arrayOf(
                                    stMusic
                                )
                            )
                        )
                    }
                })
            }
            // Missing or unknown status: no list is shown
            else -> return
        }

        // Reached only by the plain, request and no-hint branches. It takes focus off the search
        // field so the keyboard does not open over the list.
        requireBinding.editText.clearFocus()
    }

    /**
     * Closes the soft keyboard for whichever view in the activity currently has focus.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus, a new unattached View is used. Its window token is null, so the
        // hide request has no window to act on.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    /**
     * Shared setup for the plain and search-focus statuses, backed by viewModel.allMusics. It
     * performs the same adapter, observer, load-state, retry and click wiring as the per-level
     * branches in onViewCreated.
     */
    fun showDefaultList() {
        requireBinding.rvMusics.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PaginateListMusicFragment.context)
            // As in the branches, the qualified reference picks the fragment's MusicListAdapter
            // rather than the RecyclerView's adapter property being assigned.
            adapter = this@PaginateListMusicFragment.adapter.withLoadStateHeaderAndFooter(
                header = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() }),
                footer = LoadStateRetry(retry = { this@PaginateListMusicFragment.adapter.retry() })
            )
        }

        // Must be called from onViewCreated or later, since it observes with viewLifecycleOwner
        // and reads views through requireBinding.
        viewModel.allMusics.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        adapter.addLoadStateListener { loadState ->
            requireBinding.apply {
                pbLoading.isVisible = loadState.source.refresh is LoadState.Loading
                rvMusics.isVisible = loadState.source.refresh is LoadState.NotLoading
                btnEffortAgain.isVisible = loadState.source.refresh is LoadState.Error
                tvNoInternet.isVisible = loadState.source.refresh is LoadState.Error
                ivNoInternet.isVisible = loadState.source.refresh is LoadState.Error

                // Same empty-list rule as in the branches: no items after a finished refresh with
                // the end of pages reached shows tvEmptyList in place of the list.
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter.itemCount < 1
                ) {
                    rvMusics.isVisible = false
                    tvEmptyList.isVisible = true
                } else {
                    tvEmptyList.isVisible = false
                }
            }
        }

        requireBinding.btnEffortAgain.setOnClickListener {
            adapter.retry()
        }

        // A tap closes the keyboard if an activity is attached, then opens the detail screen with
        // a one-element array holding the tapped item.
        adapter.setOnItemClickListener(object : MusicListAdapter.OnItemClickListener {
            override fun onItemClick(stMusic: com.braretia.braretia.data.api.entity.music.complete_info_music.Data) {
                activity?.let { hideKeyboard(it) }
                findNavController().navigate(
                    PaginateListMusicFragmentDirections.actionToMusicDetail(
                        arrayOf(
                            stMusic
                        )
                    )
                )
            }
        })
    }
}
