/*
 * Shows one category's details, loaded through the view model with the fragment itself as the
 * request callback that switches between the waiting, content and no-internet layers. When the
 * data arrives, is_parent and belongs_to decide which adapter fills rvList and which count and
 * icon appear. The click listener classes in this package handle item taps by navigating onward.
 * The like button sends like or unlike requests, and two handler classes apply the results by
 * reading and writing binding, stCategory, likeCount and userLiked on this fragment. A bottom
 * sheet blocks paid content for users who are not logged in.
 */
package com.braretia.braretia.ui.categories.main

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music_world.category.Category
import app.binding.DetailFragmentBinding
import app.repository.ManageInternetInterface
import payment.PaymentUiHelper

class CategoryMainFragment : BaseFragment(R.layout.fragment_main_category), ManageInternetInterface {

    /**
     * Set in onViewCreated and dereferenced with !! here and by the handler and callback classes,
     * so none of them may run before the view is bound.
     */
    var binding: DetailFragmentBinding? = null
    val viewModel: CategoryMainViewmodel by viewModels()
    /**
     * Seeded from user_like_it on each load and flipped by the two like result handlers.
     * onLikeClick reads it to choose between a like request and an unlike request.
     */
    var userLiked: Boolean = false
    /**
     * Parsed once per load and never changed afterwards. The handlers show it, or it plus or minus
     * one, depending on the loaded user_like_it.
     */
    var likeCount: Int = 0
    var wordDefinitionAdapter: ProgressAdapter? = null
    var categoryAdapter: CategoryAdapter? = null
    var grammarAdapter: GrammarListAdapter? = null
    var musicAdapter: MusicAdapter? = null
    var filmAdapter: FilmListAdapter? = null
    var podcastAdapter: PodcastAdapter? = null
    /**
     * Set on each category emission. The like result handlers read its user_like_it, so they rely
     * on a load having arrived first.
     */
    lateinit var stCategory: Category

    /**
     * Closes the sheet first. It then opens the purchase screen when PaymentUiHelper reports
     * purchase enabled, and the subscription info screen otherwise.
     */
    private fun onSubscribeClick(dialog: BottomSheetDialog, it: View?) {
        dialog.dismiss()
        val direction = if (PaymentUiHelper.isPurchaseEnabled()) {
            CategoryMainDirections.toPurchase()
        } else {
            CategoryMainDirections.toSubscriptionInfo()
        }
        findNavController().navigate(direction)
    }

    private fun onDismissClick(dialog: BottomSheetDialog, it: View?) {
        dialog.dismiss()
    }

    /**
     * Called when the load starts. Only the waiting layer is visible until onSuccess, onError or
     * onNoInternet swaps it out.
     */
    override fun onRequestStarted() {
        binding!!.waiting.layout.visibility = View.VISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.INVISIBLE
    }

    /**
     * Binds the view, wires the back, like and comment buttons, creates fresh adapters and
     * observes the category load. All later UI work goes through this binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DetailFragmentBinding.bind(view)

        binding!!.ivBack.setOnClickListener { onBackClick(it) }

        // Bundle.getLong gives 0 when the key is missing, so the !! only throws when the fragment
        // has no arguments. This id is reused for like, comment and word review navigation.
        val categoryId = arguments?.getLong("category_id")!!

        // Initialize adapters
        wordDefinitionAdapter = ProgressAdapter()
        categoryAdapter = CategoryAdapter()
        grammarAdapter = GrammarListAdapter()
        musicAdapter = MusicAdapter()
        filmAdapter = FilmListAdapter()
        podcastAdapter = PodcastAdapter()
        binding!!.rvList.layoutManager = LinearLayoutManager(context)

        // Load category data
        viewModel.loadCategory(categoryId, this).observe(viewLifecycleOwner) { category ->
            category?.let {
                // Each emission from loadCategory refills the screen. A null emission is skipped
                // and leaves whatever was already shown.
                stCategory = it.data

                // Parent categories list their children, and other categories list their own items
                // chosen by belongs_to. Among parents, only word_definitions and musics fill the
                // list; any other belongs_to leaves rvList and the count untouched.
                if (it.data.is_parent == 1) {
                    when (it.data.belongs_to) {
                        "word_definitions" -> {
                            // Visibility is set explicitly here because the leaf word_definitions
                            // branch sets the opposite state on the same two views.
                            binding!!.rvList.visibility = View.VISIBLE
                            binding!!.btnReviewWords.visibility = View.GONE
                            binding!!.rvList.adapter = wordDefinitionAdapter
                            binding!!.btnNumItems.setImageResource(R.drawable.num_items)
                            // Any exception while reading the count falls back to showing 0. Every
                            // branch below repeats this pattern.
                            try {
                                binding!!.tvNumItems.text = it.data.children.size.toString()
                            } catch (e: Exception) {
                                binding!!.tvNumItems.text = "0"
                            }
                            wordDefinitionAdapter!!.submitList(it.data.children)
                            // The adapter receives the logged-in state as its subscription flag.
                            // WordDefinitionClickListener repeats the paid check when an item is
                            // tapped.
                            wordDefinitionAdapter!!.setHasSubscription(viewModel.isLoggedIn())
                            wordDefinitionAdapter!!.setOnItemClickListener(
                                WordDefinitionClickListener(this)
                            )
                        }

                        "grammers" -> {

                        }

                        "films" -> {

                        }

                        "musics" -> {
                            // Music parents list their child categories with CategoryAdapter. A
                            // tap opens this same screen for the child id through
                            // CategoryItemClickListener.
                            binding!!.rvList.adapter = categoryAdapter
                            binding!!.btnNumItems.setImageResource(R.drawable.num_items)
                            try {
                                binding!!.tvNumItems.text = it.data.children.size.toString()
                            } catch (e: Exception) {
                                binding!!.tvNumItems.text = "0"
                            }
                            categoryAdapter!!.submitList(it.data.children)
                            categoryAdapter!!.setOnItemClickListener(CategoryItemClickListener(this))
                        }

                        "podcasts" -> {

                        }
                    }
                } else {
                    when (it.data.belongs_to) {
                        "word_definitions" -> {
                            // Hide recycler view and show review words button
                            binding!!.rvList.visibility = View.GONE
                            binding!!.btnReviewWords.visibility = View.VISIBLE

                            // Update item count
                            binding!!.btnNumItems.setImageResource(R.drawable.note_2)
                            // The count here is the size of word_definitions, the leaf's own
                            // words, not of children.
                            try {
                                binding!!.tvNumItems.text =
                                    it.data.word_definitions?.size.toString()
                            } catch (e: Exception) {
                                binding!!.tvNumItems.text = "0"
                            }

                            // A user who is not logged in gets the subscription sheet as soon as a
                            // paid category loads. In that case the review button gets no click
                            // listener.
                            if (!viewModel.isLoggedIn() && it.data.permission_type == "paid")
                                showSubscriptionDialog(requireContext())
                            else
                                binding!!.btnReviewWords.setOnClickListener {
                                    val action =
                                        CategoryMainDirections.toWordReview(
                                            0L,
                                            categoryId, // categoryId
                                            "",
                                            "category"
                                        )
                                    // Popping categoryMainFragment inclusively removes this screen
                                    // from the back stack, so leaving the review goes past it.
                                    // WordDefinitionClickListener opens the same review without
                                    // this option.
                                    val options = NavOptions.Builder()
                                        .setPopUpTo(R.id.categoryMainFragment, true)
                                        .build()

                                    findNavController().navigate(action, options)
                                }
                        }

                        "grammers" -> {
                            // Grammar leaves list grammers. A tap passes the grammar id string to
                            // GrammarClickListener, which opens grammar details.
                            binding!!.rvList.adapter = grammarAdapter
                            binding!!.btnNumItems.setImageResource(R.drawable.book)
                            try {
                                binding!!.tvNumItems.text = it.data.grammers?.size.toString()
                            } catch (e: Exception) {
                                binding!!.tvNumItems.text = "0"
                            }
                            grammarAdapter!!.submitList(it.data.grammers)
                            grammarAdapter!!.setGrammarDetailsListener(
                                GrammarClickListener(this)
                            )
                        }

                        "musics" -> {
                            binding!!.rvList.adapter = musicAdapter
                            binding!!.btnNumItems.setImageResource(R.drawable.music_main)
                            try {
                                binding!!.tvNumItems.text = it.data.musics?.size.toString()
                            } catch (e: Exception) {
                                binding!!.tvNumItems.text = "0"
                            }
                            musicAdapter!!.submitList(it.data.musics)
                            // MusicClickListener receives the whole response so it can reorder the
                            // full musics list around the tapped track before opening the player.
                            musicAdapter!!.setOnItemClickListener(
                                MusicClickListener(it, this)
                            )
                        }

                        "podcasts" -> {
                            // Unlike the other leaf branches, this one sets no icon on
                            // btnNumItems, which keeps whatever it already shows.
                            binding!!.rvList.adapter = podcastAdapter
                            try {
                                binding!!.tvNumItems.text = it.data.podcasts?.size.toString()
                            } catch (e: Exception) {
                                binding!!.tvNumItems.text = "0"
                            }
                            podcastAdapter!!.submitList(it.data.podcasts)
                            podcastAdapter!!.setOnItemClickListener(
                                PodcastClickListener(it, this)
                            )
                        }

                        "films" -> {
                            // Film taps go to FilmClickListener, which picks film or series
                            // details from the item type.
                            binding!!.rvList.adapter = filmAdapter
                            binding!!.btnNumItems.setImageResource(R.drawable.film_main)
                            try {
                                binding!!.tvNumItems.text = it.data.films?.size.toString()
                            } catch (e: Exception) {
                                binding!!.tvNumItems.text = "0"
                            }
                            filmAdapter!!.submitList(it.data.films)
                            filmAdapter!!.setOnItemClickListener(
                                FilmClickListener(this)
                            )
                        }
                    }
                }

                // These shared fields are filled for every category, parent or not, after the
                // branch above has run.
                binding!!.tvTitle.text = it.data.subtitle
                binding!!.tvTitlePer.text = it.data.title
                binding!!.tvComment.text = it.data.readable_comment
                binding!!.tvDescription.text = it.data.description
                // The poster loads asynchronously, with a placeholder until it arrives and corners
                // rounded by 24 pixels.
                Glide.with(requireContext())
                    .load(it.data.category_poster)
                    .placeholder(R.drawable.music_place_holder)
                    .apply(
                        RequestOptions()
                            .transform(RoundedCorners(24))
                    )
                    .into(binding!!.ivCategory)
                // tvLike shows the readable text as given, while likeCount below is the parsed
                // number that the handlers display.
                binding!!.tvLike.text = it.data.readable_like
                // The like count is parsed from the readable text. A null value or a formatted
                // value such as "1.2k" gives 0.
                likeCount = it.data.readable_like?.toIntOrNull() ?: 0
                // Any nonzero user_like_it counts as liked. heart_red marks the unliked state and
                // blood_heart the liked one, matching the icons the two result handlers set. For
                // example, user_like_it 1 with readable_like "12" gives userLiked true, likeCount
                // 12 and blood_heart.
                userLiked = it.data.user_like_it != 0
                if (it.data.user_like_it == 0) {
                    binding!!.btnLike.setImageResource(R.drawable.heart_red)
                } else {
                    binding!!.btnLike.setImageResource(R.drawable.blood_heart)
                }
            }
        }

        // Both listeners use the id from the arguments rather than the loaded category.
        binding!!.btnLike.setOnClickListener { onLikeClick(categoryId, it) }
        binding!!.btnComment.setOnClickListener { onCategoryOpenClick(categoryId, it) }
    }

    /**
     * Builds a long toast from the toast_red layout and puts the message in its text view, placed
     * at the bottom with a 10 pixel offset. The offline callbacks call it when there is no
     * internet.
     */
    fun showErrorToast(message: String) {
        val layoutInflater = layoutInflater
        val layout: View = layoutInflater.inflate(R.layout.toast_red, null)

        val tv: TextView = layout.findViewById(R.id.text)
        tv.text = message

        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * The button is deactivated before the request. The offline callbacks reactivate it on error,
     * and the result handlers set its final state.
     */
    private fun onLikeClick(categoryId: Long, it: View) {
        binding!!.btnLike.isActivated = false
        // userLiked is set from the loaded user_like_it, so a liked category's first tap unlikes.
        if (userLiked)
            // An unlike result goes to LikeSuccessHandler and a like result goes to
            // UnlikeSuccessHandler, both relative to the loaded count. With likeCount 12 and
            // user_like_it 1, taps show 11 and then 12. With user_like_it 0, taps show 13 and then
            // 12.
            viewModel.setCategoryLike(
                false,
                categoryId,
                OfflineFetchCallback(this)
            ).observe(viewLifecycleOwner, LikeSuccessHandler(this))
        else
            viewModel.setCategoryLike(
                true,
                categoryId,
                OfflineLikeCallback(this)
            ).observe(viewLifecycleOwner, UnlikeSuccessHandler(this))
    }

    /**
     * Opens the comments screen with this category id and the string "category".
     */
    private fun onCategoryOpenClick(categoryId: Long, it: View) {
        findNavController().navigate(CategoryMainDirections.toComments(categoryId, "category"))
    }

    /**
     * Builds a bottom sheet from dialog_info2. Every findViewById uses !!, so that layout must
     * contain all six ids. The resume card leads to onSubscribeClick, and the exit area only
     * dismisses the sheet.
     */
    fun showSubscriptionDialog(context: Context) {
        val dialog = BottomSheetDialog(context, R.style.WideDialog)
        dialog.apply {
            setTitle("NumberPicker")
            setContentView(R.layout.dialog_info2)

            val tvTitle = findViewById<TextView>(R.id.tv_title)!!
            val tvInfo = findViewById<TextView>(R.id.tv_info)!!

            val cvExit = findViewById<ConstraintLayout>(R.id.cv_exit)!!
            val cvResume = findViewById<MaterialCardView>(R.id.cv_resume)!!
            val tvExit = findViewById<TextView>(R.id.tv_exit)!!
            val tvResume = findViewById<TextView>(R.id.tv_resume)!!

            tvExit.text = "بستن"
            tvResume.text = "خرید اشتراک"

            tvTitle.text = "خرید اشتراک"
            tvInfo.text =
                "کاربر عزیز، برای دسترسی به این بخش نیازمند تهیه اشتراک هستید.\n" +
                        "برای مشاهده پلن ها به صفحه خرید اشتراک مراجعه نمایید."

            cvResume.setOnClickListener {
                onSubscribeClick(dialog, it)
            }

            cvExit.setOnClickListener {
                onDismissClick(dialog, it)
            }

            show()
        }
    }


    /**
     * A failed load still reveals the main content with whatever the views already hold. It also
     * shows the comment as a long toast and writes it to the log.
     */
    override fun onError(reason: Int, comment: String) {
        binding!!.waiting.layout.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
        Toast.makeText(context, comment, Toast.LENGTH_LONG).show()
        Log.i("LOGLOGLOG", comment)
    }

    override fun onSuccess() {
        binding!!.waiting.layout.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.VISIBLE
    }

    /**
     * Hides both the waiting layer and the main content, so only the no-internet layer shows.
     */
    override fun onNoInternet() {
        binding!!.waiting.layout.visibility = View.INVISIBLE
        binding!!.clMainVisible.visibility = View.INVISIBLE
        binding!!.noInternet.layoutNoInternet.visibility = View.VISIBLE
    }
}
