/*
 * Shows the film title and subtitle value held in preferences and lets the user move on from them.
 * OK goes straight to the player with the stored subtitle value, while the part button first
 * fetches the profile and only opens the text screen when it reports a subscription. The fragment
 * passes itself to that fetch as the ManageInternetInterface, so the four callbacks at the end
 * switch between the waiting, no-internet and main layouts while the request runs.
 */
package com.braretia.braretia.ui.film.lyric_film.step_1

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.braretia.braretia.R
import app.binding.ChooseFileBinding
import soldadex.Step4FragmentBase
import app.repository.ManageInternetInterface

class SoldadexStep4Fragment : Step4FragmentBase(R.layout.fragment_soldadex_step_4) ,ManageInternetInterface {

    val viewModel: SoldadexStep4Viewmodel by viewModels()
    private var _binding: ChooseFileBinding? = null
    /**
     * Reading binding before onViewCreated assigns _binding throws a NullPointerException.
     */
    val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        _binding = ChooseFileBinding.bind(view)

        binding.apply {
            include.ivBack.setOnClickListener {
                findNavController().navigateUp()
            }

            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }


            // The stored subtitle value is sent as the player's address_film_soldadex argument.
            btnOk.setOnClickListener{
                findNavController().navigate(
                    SoldadexStep4Directions.toSoldadexPlayer(viewModel.getSubtitleFilm())
                )
            }
           // Each click starts a new profile request and observes its result for as long as the
           // view lifecycle lasts.
           btnPartPart.setOnClickListener {
               viewModel
                   .fetchProfile(this@SoldadexStep4Fragment)
                   .observe(viewLifecycleOwner){
                       // Without a subscription, a red toast is shown and no navigation happens.
                       if (!it.data.has_subscription){
                           showRedToast("اشتراک شما به پایان رسیده است، لطفا اشتراک خود را تمدید کنید")
                       }else{
                           // The text screen gets id 0, isSoldadex true and the same stored value
                           // the OK button sends to the player.
                           findNavController().navigate(
                               SoldadexStep4Directions.toShowTextFilm(0,true,viewModel.getSubtitleFilm())
                           )
                       }

                   }


           }

            include.tvTitlePage.text = "لیریکفیلم"

            // The title goes into tvChoosedFileSub and the subtitle value into tvChoosedFile.
            tvChoosedFileSub.text=viewModel.getTitleFilm()
            tvChoosedFile.text=viewModel.getSubtitleFilm()
        }

    }



    /**
     * Inflates the custom red toast layout without a parent, puts the message in its text view,
     * and shows it for the long duration at the bottom, 10 pixels up.
     */
    private fun showRedToast(message:String){
        val layoutInflater = layoutInflater
        val layout = layoutInflater.inflate(R.layout.toast_red, null)
        val tv: TextView = layout.findViewById(R.id.text)
        tv.text = message
        val toast = Toast(requireContext())
        toast.apply {
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }


    /**
     * While the request runs, only the waiting layout is visible. The main content is INVISIBLE
     * rather than GONE, so it keeps its space.
     */
    override fun onRequestStarted() {

        binding.apply {
            layoutWaiting.root.visibility= View.VISIBLE
            clMainVisible.visibility=View.INVISIBLE
            layoutNoInternet.layoutNoInternet.visibility=View.INVISIBLE
        }
    }

    override fun onNoInternet() {

        binding.apply {
            layoutNoInternet.layoutNoInternet.visibility=View.VISIBLE
            clMainVisible.visibility=View.INVISIBLE
            layoutWaiting.root.visibility=View.INVISIBLE
        }
    }

    /**
     * On an error, the main content comes back and the error comment is shown as a red toast.
     */
    override fun onError(errorType: Int, comment: String) {

        binding.apply {
            layoutWaiting.root.visibility=View.INVISIBLE
            layoutNoInternet.layoutNoInternet.visibility=View.INVISIBLE
            clMainVisible.visibility=View.VISIBLE

            showRedToast(comment)
        }
    }

    override fun onSuccess() {

        binding.apply {
            layoutWaiting.root.visibility=View.INVISIBLE
            layoutNoInternet.layoutNoInternet.visibility=View.INVISIBLE
            clMainVisible.visibility=View.VISIBLE
        }
    }

}
