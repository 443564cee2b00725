/*
 * Renders a list of categories in which each row shows a title and a nested horizontal list chosen
 * by the category's data. Rows whose is_parent is not 0 show child categories; the rest show
 * musics, films or podcasts, chosen by belongs_to. Each bind creates fresh nested adapters and
 * stores them in the outer adapter's public fields, so those fields always point at the adapters
 * of the row bound last. Clicks inside the nested lists are forwarded to the three listener
 * interfaces, whose setters must run before any click arrives. Rows are matched for diffing by
 * category id.
 */
package app.categories.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryListBinding
import app.categories.children.ChildrenCategoryAdapter
import app.music.showtext.FilmAdapter
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import com.braretia.braretia.data.api.entity.music_world.category.Category
import com.braretia.braretia.data.api.entity.podcast.podcast_world.Podcast
import com.braretia.braretia.ui.categories.main.MusicAdapter
import com.braretia.braretia.ui.categories.podcasts_world.PodcastsWorldAdapter

class CategoryAdapter :
        ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(DIFF_CALLBACK) {
    /**
     * Every bind replaces these four, so they track only the most recently bound row, not any
     * particular visible row.
     */
    var childrenAdapter: ChildrenCategoryAdapter? = null
    var musicsAdapter: MusicAdapter? = null
    var filmsAdapter: FilmAdapter? = null
    var podcastsAdapter: PodcastsWorldAdapter? = null
    /**
     * These are lateinit, so a click forwarded before the matching setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnCategoryItemClickListener
    private lateinit var onFilmItemClickListener: OnFilmItemClickListener
    private lateinit var onPodcastItemClickListener: OnPodcastItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnCategoryItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnFilmItemClickListener(onFilmItemClickListener: OnFilmItemClickListener) {
        this.onFilmItemClickListener = onFilmItemClickListener
    }
    fun setOnPodcastItemClickListener(onPodcastItemClickListener: OnPodcastItemClickListener) {
        this.onPodcastItemClickListener = onPodcastItemClickListener
    }


    interface OnCategoryItemClickListener {
        fun onCategoryItemClick(category: Category)
    }

    interface OnFilmItemClickListener {
        fun onFilmItemClick(dataX: DataX)
    }
    interface OnPodcastItemClickListener {
        fun onPodcastItemClick(podcast: Podcast)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        category?.let { holder.bind(it) }
    }


    inner class CategoryViewHolder(private val binding: CategoryListBinding, private val context: Context) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds new nested adapters on every call instead of reusing earlier ones, so a recycled
         * holder never keeps the previous category's items or click listener.
         */
        fun bind(category: Category) {
            binding.tvTitle.text = category.title
            childrenAdapter = ChildrenCategoryAdapter()
            filmsAdapter = FilmAdapter()
            musicsAdapter = MusicAdapter()
            podcastsAdapter = PodcastsWorldAdapter()
            if (category.is_parent == 0){
                // Cleared first so that a recycled row shows no stale items. A "word_definitions"
                // or unmatched belongs_to leaves the nested list with no adapter at all.
                binding.rvCategories.adapter = null
                when(category.belongs_to){
                    "word_definitions" -> {}
                    "musics" -> {
                        // reverseLayout is true, so the first item is placed at the end edge of
                        // the horizontal row.
                        binding.rvCategories.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                        binding.rvCategories.adapter = musicsAdapter
                        musicsAdapter?.submitList(category.musics)

                        musicsAdapter?.setOnItemClickListener(object : MusicAdapter.OnItemClickListener {
                            override fun onItemClick(idMusic: String) {
                                // A music click reports the whole enclosing category to the outer
                                // listener, and the clicked idMusic is dropped.
                                onItemClickListener.onCategoryItemClick(category)
                            }
                        })

                    }
                    "films" -> {
                        binding.rvCategories.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                        binding.rvCategories.adapter = filmsAdapter
                        filmsAdapter?.submitList(category.films)
                        filmsAdapter?.setOnItemClickListener(object : FilmAdapter.FilmItemClickListener {
                            override fun onItemClick(dataX: DataX) {
                                // Film and podcast clicks pass the clicked item itself straight
                                // through to their outer listeners.
                                onFilmItemClickListener.onFilmItemClick(dataX)
                            }
                        })
                    }
                    "podcasts" -> {
                        binding.rvCategories.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                        binding.rvCategories.adapter = podcastsAdapter
                        podcastsAdapter?.submitList(category.podcasts)
                        podcastsAdapter?.setOnItemClickListener(object : PodcastsWorldAdapter.OnItemClickListener {
                            override fun onItemClick(freePodcast: Podcast) {
                                onPodcastItemClickListener.onPodcastItemClick(freePodcast)
                            }
                        })
                    }
                }
            }else{
                // Parent categories list their children with the same reversed horizontal layout
                // used for the leaf lists.
                binding.rvCategories.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                binding.rvCategories.adapter = childrenAdapter
                childrenAdapter?.submitList(category.children)
            }

            // This runs in both branches, so the new children adapter gets a listener even when it
            // was never attached to the view. Any Exception thrown while attaching is swallowed,
            // so bind still completes.
            try {
                childrenAdapter?.setOnItemClickListener(object :ChildrenCategoryAdapter.OnItemClickListener{
                    override fun onItemClick(category: Category) {
                        // A child click reaches the outer listener through the same callback that
                        // music clicks use, but it carries the child category rather than the
                        // row's own category.
                        onItemClickListener.onCategoryItemClick(category)
                    }
                })
            }catch (_:Exception){}
        }
    }

    companion object {
        /**
         * Rows are matched by id. Contents are compared with Category's equals, so a matched row
         * is rebound only when equals reports a difference.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }
}
