/*
 * Shows four posters in a ViewPager2 that moves only when the next control is tapped, with a
 * TabLayout of dot indicators styled by hand. onViewCreated binds the layout, links tabs to pages
 * through TabLayoutMediator, hands the posters to the adapter and restyles the tabs on each page
 * selection. currentPage follows the pager position and also counts one extra tap on the last
 * page. That tap makes tvLogin visible, and the tap after it records the intro as seen and
 * navigates to login. The skip control does the same right away.
 */
package com.braretia.braretia.ui.slider_introduce

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding.AuthTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.braretia.braretia.R
import base.BaseFragment
import tutorial.TutorialAdapter

class SliderIntroduceFragment : BaseFragment(R.layout.fragment_slider_introduce) {

    private val viewModel: SliderIntroduceViewmodel by viewModels()

    private var binding: AuthTabsBinding? = null
    /**
     * Throws if used before onViewCreated assigns binding, so the helpers below may only run once
     * the view exists.
     */
    private val getBinding get() = binding!!

    private lateinit var adapterSlideShow: TutorialAdapter
    /**
     * Index of the page shown, raised only by the next control; it goes one past the last page
     * index to mark that the final tap was taken.
     */
    private var currentPage = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AuthTabsBinding.bind(view)

        adapterSlideShow = TutorialAdapter()
        getBinding.viewPager.adapter = adapterSlideShow
        // Swiping is off, so the pager moves only through goToNextPage and currentPage stays in
        // step with the page shown.
        getBinding.viewPager.isUserInputEnabled = false

        val posters = listOf(
            R.drawable.poster_1,
            R.drawable.poster_2,
            R.drawable.poster_3,
            R.drawable.poster_4
        )
        // Indexed by tab position in the mediator below, so it needs one entry per poster.
        val tabTitles = listOf("", "", "","")

        TabLayoutMediator(
            getBinding.tabLayout,
            getBinding.viewPager
        ) { tab, pos -> tab.setCustomView(createTabView(tabTitles[pos])) }.attach()

        // Posted so it runs only after the rest of this setup, including submitList, has finished.
        getBinding.tabLayout.post {
            adjustTabMargins()
            updateTabStyles(getBinding.viewPager.currentItem)
        }

        // Each setCurrentItem from goToNextPage lands here, so the tab styles follow every page
        // change.
        getBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyles(position)
            }
        })

        adapterSlideShow.submitList(posters)

        // Skips the remaining pages, recording the intro as seen before going to login.
        getBinding.tvPass.setOnClickListener {
            viewModel.markIntroSeen()
            findNavController()
                .navigate(
                    SliderIntroduceDirections.toLoginFragment()
                )
        }
        getBinding.clNext.setOnClickListener {
            goToNextPage()

            // Checked before the currentPage == 3 branch, so the tap that raises currentPage to 4
            // does not also navigate. With four posters, taps move the page from 0 to 1, 2 and 3.
            // The fourth tap, on page 3, shows tvLogin and sets 4. On the fifth tap goToNextPage
            // does nothing and this branch navigates.
            if(currentPage == 4){
                viewModel.markIntroSeen()
                findNavController()
                    .navigate(
                        SliderIntroduceDirections.toLoginFragment()
                    )
            }
            // On the last page show the login button; the next tap leaves the intro
            if(currentPage == 3){
                getBinding.tvLogin.visibility = View.VISIBLE
                currentPage++
            }

        }
    }

    private fun createTabView(title: String): View {
        val v = layoutInflater.inflate(R.layout.item_tab, null)
        v.findViewById<TextView>(R.id.tvTab).text = title
        return v
    }

    /**
     * Moves only while a later page exists; with four items it advances from currentPage 0, 1 or 2
     * and does nothing at 3 or above.
     */
    private fun goToNextPage() {
        if (adapterSlideShow.currentList.size - 1 > currentPage) {
            getBinding.viewPager.setCurrentItem(currentPage + 1, true)
            currentPage++
        }
    }

    // ===== Helpers =====
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    private fun setSquareSizeDp(tv: TextView, sizeDp: Int) {
        // Size in dp times the display density, truncated; for example, 10dp at density 2.75 gives
        // 27px.
        val px = dpToPx(sizeDp)
        val lp = tv.layoutParams
        lp.width = px
        lp.height = px
        tv.layoutParams = lp
        // Padding and minimum sizes are cleared so that leftovers from the pill style cannot
        // enlarge the fixed square.
        tv.setPadding(0, 0, 0, 0)
        tv.minWidth = 0
        tv.minHeight = 0
    }

    private fun adjustTabMargins() {
        // The tab layout's first child holds the tab views; if it is not a ViewGroup, nothing is
        // adjusted.
        val strip = getBinding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until strip.childCount) {
            val child = strip.getChildAt(i)
            // Children whose params carry no margins are skipped.
            val lp = child.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
            lp.marginStart = dpToPx(2)
            lp.marginEnd = dpToPx(2)
            child.layoutParams = lp
            child.setPadding(0, 0, 0, 0)
        }
        getBinding.tabLayout.requestLayout()
    }

    private fun updateTabStyles(currentPosition: Int) {
        for (i in 0 until getBinding.tabLayout.tabCount) {
            val tab = getBinding.tabLayout.getTabAt(i)
            // Tab views sit in the tab layout's first child; making them non-clickable means a tap
            // on a dot is not handled as a click.
            val strip = getBinding.tabLayout.getChildAt(0) as ViewGroup
            strip.getChildAt(i).isClickable = false

            val tvTab = tab?.customView?.findViewById<TextView>(R.id.tvTab)
            tvTab?.let {
                when {
                    // Current page: a pill 10dp high whose width wraps its content but is at least
                    // 22dp, with 4dp padding on each side.
                    i == currentPosition -> {
                        it.setBackgroundResource(R.drawable.bg_tab_current_pill)
                        it.setTextColor(Color.WHITE)
                        val lp = it.layoutParams
                        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        lp.height = dpToPx(10)
                        it.layoutParams = lp
                        it.setPadding(dpToPx(4), dpToPx(0), dpToPx(4), dpToPx(0))
                        it.minWidth = dpToPx(10 * 2 + 2)
                    }

                    // Earlier pages get a filled 10dp circle, later ones an outlined circle with
                    // black text.
                    i < currentPosition -> {
                        it.setBackgroundResource(R.drawable.bg_tab_passed_circle)
                        it.setTextColor(Color.WHITE)
                        setSquareSizeDp(it, 10)
                    }

                    else -> {
                        it.setBackgroundResource(R.drawable.bg_tab_upcoming_circle_outline)
                        it.setTextColor(Color.BLACK)
                        setSquareSizeDp(it, 10)
                    }
                }
                it.requestLayout()
            }
        }
    }
}
