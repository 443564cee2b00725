/*
 * Shows the songs world screen: a search box, horizontal rows of most viewed, recent and free
 * songs, and a vertical list of categories. All of these are filled from one LiveData that the
 * view model returns. onViewCreated binds the view, creates the four adapters and wires the clicks
 * that open the song player, a category or the search results. It then starts the load, passing
 * the fragment itself as the ManageInternetInterface. Its onRequestStarted, onNoInternet, onError
 * and onSuccess each leave exactly one of the waiting, no-internet and main layouts visible.
 */
package com.braretia.braretia.ui.categories.songs_world

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchFragmentBinding
import app.categories.adapters.CategoryAdapter
import app.music.showtext.ShowTextAdapter
import app.repository.ManageInternetInterface
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import com.braretia.braretia.data.api.entity.music_world.ResponseMusicWorlds
import com.braretia.braretia.data.api.entity.music_world.category.Category
import base.BaseFragment
import common.ViewTags

class SongsWorldFragment :
    BaseFragment(R.layout.fragment_songs_world),
    ManageInternetInterface {
    /**
     * Stays null until onViewCreated binds the view. Reading binding before that throws a
     * NullPointerException because of the non-null assertion.
     */
    private var _binding: SearchFragmentBinding? = null
    val binding: SearchFragmentBinding
        get() = _binding!!
    /**
     * The adapters are created in onViewCreated. They are nullable so that onDestroyView can call
     * pause on them with safe calls.
     */
    private var mostViewedAdapter: ShowTextAdapter? = null
    private var recentAdapter: ShowTextAdapter? = null
    private var freeAdapter: ShowTextAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null
    val viewModel: SongsWorldViewModel by viewModels()

    /**
     * Used by onError to show the message in the inflated toast_red view. The toast sits at the
     * bottom of the screen, offset 10 pixels upward, for the long duration.
     */
    private fun showToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_red, null)
        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }
    /**
     * Does nothing for a null view. Otherwise it closes the soft keyboard attached to that view's
     * window token.
     */
    private fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onSearchClicked(view: View) {
        performSearch()
    }

    /**
     * Returns true only for the search IME action, which marks the event as handled. Every other
     * action returns false, so default editor handling goes on.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            hideKeyboard(binding.searchInput)
            return true
        }
        return false
    }

    private fun performSearch() {
        // Search type 0 means the songs radio button is checked; any other state sends 1.
        val searchType = if (binding.radioSongs.isChecked) 0 else 1
        val query = binding.searchInput.text.toString()
        // The query is not trimmed, so spaces count toward the two-character minimum. For example,
        // "ab" navigates, while "a" only shows the toast.
        if (query.length >= 2) {
            findNavController().navigate(
                SongsWorldFragmentDirections.actionToSearchResult(searchType, query)
            )
        } else {
            Toast.makeText(
                context,
                "حداقل دو حرف را وارد نمایید",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Pauses the three song adapters when the view goes away. The category adapter has no pause
     * call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        freeAdapter?.pause()
        recentAdapter?.pause()
        mostViewedAdapter?.pause()
    }


    override fun onRequestStarted() {
        binding.waiting.layout.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading");
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any use of binding below, since every listener and the observer read
        // views through it.
        _binding = SearchFragmentBinding.bind(view)
        mostViewedAdapter = ShowTextAdapter()
        recentAdapter = ShowTextAdapter()
        freeAdapter = ShowTextAdapter()
        categoryAdapter = CategoryAdapter()
        binding.toolbar.ivDescription.visibility = View.GONE
        binding.toolbar.ivBack.setOnClickListener(this@SongsWorldFragment::onBackClicked)
        binding.toolbar.tvTitlePage.text = "دنیای آهنگ"
        binding.btnSearchContainer.setOnClickListener(this@SongsWorldFragment::onSearchClicked)
        binding.searchInput.setOnEditorActionListener(this@SongsWorldFragment::onEditorAction)
        // The newest row's heading opens the whole paged list of the latest songs (get_last_music_list).
        binding.tvNewest.setOnClickListener {
            findNavController().navigate(R.id.action_songsWorldFragment_to_paginateListMusicFragment, bundleOf("status" to ViewTags.tagNoHintList()))
        }
        // Each song row click sends a one-element array holding the clicked Data to the player.
        // The three listeners differ only in how they build that array.
        mostViewedAdapter!!.setOnItemClickListener(object : ShowTextAdapter.OnItemClickListener {
            override fun onItemClick(stMusic: Data) {
                Log.i("MEDIAPLAYEROK", arrayOf(stMusic).toString())
                findNavController().navigate(
                    SongsWorldFragmentDirections.actionToSongPlayerFragment(
                        arrayOf(stMusic)
                    )
                )
            }
        })
        recentAdapter!!.setOnItemClickListener(object : ShowTextAdapter.OnItemClickListener {
            override fun onItemClick(stMusic: Data) {
                val list = ArrayList<Data>()
                list.add(stMusic)
                Log.i("MEDIAPLAYEROK", list.toTypedArray().toString())
                findNavController().navigate(
                    SongsWorldFragmentDirections.actionToSongPlayerFragment(
                        list.toTypedArray()
                    )
                )
            }
        })
        freeAdapter!!.setOnItemClickListener(object : ShowTextAdapter.OnItemClickListener {
            override fun onItemClick(stMusic: Data) {
                val list = ArrayList<Data>()
                list.add(stMusic)
                Log.i("MEDIAPLAYEROK", list.toTypedArray().toString())
                findNavController().navigate(
                    SongsWorldFragmentDirections.actionToSongPlayerFragment(
                        list.toTypedArray()
                    )
                )
            }
        })
        // The id of the clicked category is passed on. Any exception thrown by navigate is caught
        // and ignored, which leaves the user on this screen.
        categoryAdapter!!.setOnItemClickListener(object : CategoryAdapter.OnCategoryItemClickListener {
            override fun onCategoryItemClick(category: Category) {
                try {
                    findNavController().navigate(
                        SongsWorldFragmentDirections.actionToCategoryMainFragment(
                            category.id
                        )
                    )
                } catch (e: Exception) {

                }
            }
        })
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each new
        // view creation calls loadMusicWorlds again and gets a fresh observer.
        viewModel.loadMusicWorlds(this@SongsWorldFragment)
            .observe(viewLifecycleOwner) { responseCombination: ResponseMusicWorlds? ->
                if (responseCombination != null) {
                    // The comparison with true treats a null list and an empty list alike: both
                    // hide the row and its heading.
                    if (responseCombination.data.most_viewed_musics?.isNotEmpty() == true) {
                        // The third argument sets reverseLayout to true, so the first song is laid
                        // out at the end side of the row.
                        binding.recyclerView3s.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                        binding.recyclerView3s.adapter = mostViewedAdapter
                        mostViewedAdapter!!.submitList(responseCombination.data.most_viewed_musics)
                    } else {
                        binding.recyclerView3s.visibility = View.GONE
                        binding.tvMostViews.visibility = View.GONE
                    }
                    if (responseCombination.data.recent_musics?.isNotEmpty() == true) {
                        binding.rvNewests.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                        binding.rvNewests.adapter = recentAdapter
                        recentAdapter?.submitList(responseCombination.data.recent_musics)
                    } else {
                        binding.rvNewests.visibility = View.GONE
                        binding.tvNewest.visibility = View.GONE
                    }
                    // Unlike the two rows above, the free row and the categories list have no
                    // empty check. They are always attached and given whatever list arrives.
                    binding.rvFreeMusicss.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                    binding.rvFreeMusicss.adapter = freeAdapter
                    freeAdapter?.submitList(responseCombination.data.free_musics)


                    // With no orientation given, LinearLayoutManager lays out the categories
                    // vertically.
                    binding.rvCategories.layoutManager = LinearLayoutManager(context)
                    binding.rvCategories.adapter = categoryAdapter
                    categoryAdapter?.submitList(responseCombination.data.categories)
                }
            }

    }

    override fun onNoInternet() {
        binding.noInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.waiting.layout.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    /**
     * Only comment reaches the user, through the red toast; reason is just logged. The main
     * content is shown again rather than an error layout.
     */
    override fun onError(reason: Int, comment: String) {
        binding.waiting.layout.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        showToast(comment)
        Log.i("ProfileFragment", "$reason$comment")
    }

    /**
     * Shows the main content and hides the waiting and no-internet layouts.
     */
    override fun onSuccess() {
        binding.waiting.layout.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }
}
