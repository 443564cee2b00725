/*
 * Shows a screen of free podcasts in a horizontal row above a list of categories, and opens other
 * screens through the navigation graph. onViewCreated builds both adapters, wires their tap
 * handlers to navigation actions and then observes the LiveData returned by the view model. The
 * fragment passes itself to the view model as the ManageInternetInterface. The request then
 * reports back through onRequestStarted, onNoInternet, onError and onSuccess, which switch between
 * the waiting, no-internet and main content layers. The list data itself arrives only through the
 * observer.
 */
package com.braretia.braretia.ui.categories.podcasts_world

import app.categories.adapters.CategoryAdapter
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.binding.FreeMusicsBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music_world.category.Category
import com.braretia.braretia.data.api.entity.podcast.podcast_world.Podcast
import com.braretia.braretia.data.api.entity.podcast.podcast_world.ResponsePodcastWorld
import app.repository.ManageInternetInterface

class PodcastsWorldFragment : BaseFragment(R.layout.fragment_podcasts_world), ManageInternetInterface {
    lateinit var binding: FreeMusicsBinding
    var podcastAdapter: PodcastsWorldAdapter? = null
    var categoryAdapter: CategoryAdapter? = null
    private val viewModel: PodcastsWorldViewModel by viewModels()

    /**
     * Inflates a custom toast layout with no parent and puts the message in its text view. The
     * toast is shown for the long duration at the bottom, lifted 10 pixels.
     */
    private fun showToast(message: String) {
        val layout = layoutInflater.inflate(R.layout.toast_red, null)

        val textView = layout.findViewById<View>(R.id.text) as TextView
        textView.text = message

        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Hides the content while a request runs; one of the other three callbacks later reveals the
     * matching layer.
     */
    override fun onRequestStarted() {
        binding.waiting.layout.visibility = View.VISIBLE
        binding.mainContent.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FreeMusicsBinding.bind(view)
        // New adapters are made each time the view is created, so an earlier view's adapters and
        // their listeners are not carried over.
        podcastAdapter = PodcastsWorldAdapter()
        categoryAdapter = CategoryAdapter()

        binding.toolbar.ivDescription.visibility = View.GONE

        binding.toolbar.ivBack.setOnClickListener { t -> onBackClicked(t) }
        binding.toolbar.tvTitlePage.text = "دنیای پادکست"


        // Routes a tap by podcast type. Types 2 and 3 open the detail screen. Type 1 opens the
        // episodes screen when the podcast has a parent_id, and the detail screen otherwise. Any
        // other type does nothing.
        podcastAdapter!!.setOnItemClickListener(object: PodcastsWorldAdapter.OnItemClickListener {
            override fun onItemClick(podcast: Podcast) {
                when(podcast.type) {
                    2 -> {
                        findNavController().navigate(PodcastsWorldFragmentDirections.actionPodcastDetail(podcast_id = podcast.id))
                    }
                    3 -> {
                        findNavController().navigate(PodcastsWorldFragmentDirections.actionPodcastDetail(podcast_id = podcast.id))
                    }

                    1 -> {
                        if (podcast.parent_id != null) {
                            findNavController().navigate(PodcastsWorldFragmentDirections.actionPodcastEpisodes(podcast_id = podcast.id, isFromWorld=true))
                        } else {
                            findNavController().navigate(PodcastsWorldFragmentDirections.actionPodcastDetail(podcast_id = podcast.id))
                        }
                    }
                }
            }
        })

        // Podcasts tapped inside a category row follow the same routing by type as the free
        // podcast row above.
        categoryAdapter!!.setOnPodcastItemClickListener(object: CategoryAdapter.OnPodcastItemClickListener {
            override fun onPodcastItemClick(podcast: Podcast) {
                when(podcast.type) {
                    2 -> {
                        findNavController().navigate(PodcastsWorldFragmentDirections.actionPodcastDetail(podcast_id = podcast.id))
                    }
                    3 -> {
                        findNavController().navigate(PodcastsWorldFragmentDirections.actionPodcastDetail(podcast_id = podcast.id))
                    }

                    1 -> {
                        if (podcast.parent_id != null) {
                            findNavController().navigate(PodcastsWorldFragmentDirections.actionPodcastEpisodes(podcast_id = podcast.id, isFromWorld=true))
                        } else {
                            findNavController().navigate(PodcastsWorldFragmentDirections.actionPodcastDetail(podcast_id = podcast.id))
                        }
                    }
                }
            }
        })

        categoryAdapter!!.setOnItemClickListener(object: CategoryAdapter.OnCategoryItemClickListener {
            override fun onCategoryItemClick(category: Category) {

                // Any exception from navigate is caught and dropped, so a failed navigation leaves
                // the user on this screen with no message.
                try {
                    findNavController().navigate(
                        PodcastsWorldFragmentDirections.actionCategory(
                            category_id = category.id
                        )
                    )
                } catch (e: Exception) {
                }
            }
        })


        // Passing this fragment starts the status callbacks, while the returned LiveData delivers
        // the response separately.
        val response: LiveData<ResponsePodcastWorld?> = viewModel.observeData(this)

        // A null response changes nothing. Emissions are tied to viewLifecycleOwner and stop when
        // the view is destroyed, so the binding is not touched after that.
        response.observe(viewLifecycleOwner) { world ->
            if (world != null) {
                // A null or empty free list hides both the row and its title with GONE; the
                // categories below are filled either way.
                if (!world.data.free_podcasts.isNullOrEmpty()) {
                    binding.freeMusics.visibility = View.VISIBLE
                    binding.freeMusicsTitle.visibility = View.VISIBLE

                    // reverseLayout is true, so the podcasts are laid out in reverse order along
                    // the horizontal row.
                    binding.freeMusics.layoutManager =
                        LinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL,
                            true
                        )
                    binding.freeMusics.adapter = podcastAdapter
                    podcastAdapter?.submitList(world.data.free_podcasts)
                } else {
                    binding.freeMusics.visibility = View.GONE
                    binding.freeMusicsTitle.visibility = View.GONE
                }

                binding.categories.layoutManager = LinearLayoutManager(context)
                binding.categories.adapter = categoryAdapter
                categoryAdapter?.submitList(world.data.categories)
            }
        }
    }

    /**
     * Covers both the content and the waiting layer with the no-internet layout.
     */
    override fun onNoInternet() {
        binding.noInternet.layoutNoInternet.visibility = View.VISIBLE
        binding.mainContent.visibility = View.INVISIBLE
        binding.waiting.layout.visibility = View.INVISIBLE

        Log.i("ProfileFragment", "noInternet")
    }

    /**
     * Shows the main content rather than the no-internet layer, so whatever was already loaded
     * stays visible, and shows comment in the custom toast. The log joins reason and comment with
     * no separator, so 404 and "Not found" log as "404Not found".
     */
    override fun onError(reason: Int, comment: String) {
        binding.waiting.layout.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.mainContent.visibility = View.VISIBLE

        showToast(comment)

        Log.i("ProfileFragment", "$reason$comment")
    }

    override fun onSuccess() {
        binding.waiting.layout.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.mainContent.visibility = View.VISIBLE

        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }
}
