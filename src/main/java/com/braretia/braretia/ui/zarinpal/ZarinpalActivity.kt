package com.braretia.braretia.ui.zarinpal

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.braretia.braretia.R
import api.ApiService
import base.BaseFragment
import payment.PaymentUiHelper
import app.binding.DiscountFaqBinding
import faq.FaqAdapter
import app.repository.ManageInternetInterface

/**
 * Screen for buying a subscription: plans, FAQ, discount banner and a card-to-card payment dialog.
 */
class ZarinpalActivity : BaseFragment(R.layout.fragment_zarinpal),
    ManageInternetInterface {

    private val viewModel: ZarinpalViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Observed with the fragment as owner, not viewLifecycleOwner, so delivery follows the
        // fragment's lifecycle; a null event is ignored.
        viewModel.events.observe(this) { plans ->
            plans?.let { ApiService.handle(it.content) }
        }
    }

    var cardNumber = ""
    var cardName = ""
    private var binding: DiscountFaqBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated has set binding.
     */
    private val getBinding get() = binding!!
    /**
     * Loading, no-internet and content are exclusive states; INVISIBLE keeps each layout's space
     * reserved.
     */
    override fun onRequestStarted() {
        getBinding.layoutWaiting.root.visibility = View.VISIBLE
        getBinding.clMainVisible.visibility = View.INVISIBLE
        getBinding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    lateinit var adapter: FaqAdapter
    private lateinit var adapterCart: PlanAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DiscountFaqBinding.bind(view)
        getBinding.lToolbar.ivBack.setOnClickListener { findNavController().navigateUp() }
        getBinding.lToolbar.tvTitlePage.text = "خرید اشتراک"
        val back = getBinding.lToolbar.ivDescription
        back.visibility = View.GONE


        // When neither check holds, the button keeps the visibility from the layout.
        if (PaymentUiHelper.shouldHideCardToCard()) getBinding.clCardToCard.visibility = View.GONE
        else if (PaymentUiHelper.shouldShowCardToCard()) getBinding.clCardToCard.visibility = View.VISIBLE


        adapter = FaqAdapter()
        getBinding.rvFaqs.adapter = adapter
        getBinding.rvFaqs.layoutManager = LinearLayoutManager(context)
        // Load FAQ data
        viewModel.loadSubscriptionFaq(this).observe(viewLifecycleOwner) { response ->
            if (!response.data.isNullOrEmpty()) {
                adapter.submitList(response.data)
                getBinding.rvFaqs.visibility = View.VISIBLE
            } else {
                getBinding.rvFaqs.visibility = View.GONE
            }
        }


        // Must exist before observeSubscriptions, whose observer attaches it to the list.
        adapterCart = PlanAdapter()
        observeSubscriptions()



        viewModel.loadSettings(this).observe(viewLifecycleOwner) { settings ->
            val discountValue = settings.data.subscription_discount_value
            // The empty check runs first, so toInt never sees null or ""; a value like "15" shows
            // "15%", and "0" hides the banner.
            if (!discountValue.isNullOrEmpty() && discountValue.toInt() != 0) {

                getBinding.cvDiscount.visibility = View.VISIBLE
                getBinding.tvPercentDiscount.text = "$discountValue%"
                getBinding.tvDescriptionDiscount.text = settings.data.subscription_discount_text


            } else getBinding.cvDiscount.visibility = View.GONE

            // Until settings arrive these stay empty, so an early card dialog shows blank card
            // fields.
            cardNumber = settings.data.bank_account_card_number
            cardName = settings.data.bank_account_card_name
        }


        adapterCart.setPayClickListener(object : PlanAdapter.OnPayClickListener {
            override fun onPayClick(currentItem: com.braretia.braretia.data.api.entity.zarin.subscriptions.Data) {
                // Passes only the plan id; the detail screen works from that id.
                val action = ZarinpalActivityDirections.actionToDetail(currentItem.id)
                findNavController().navigate(action)

            }
        })



        getBinding.btnContactUs.setOnClickListener {
            val action = ZarinpalActivityDirections.actionToSubscriptions()
            findNavController().navigate(action)
        }



        getBinding.clCardToCard.setOnClickListener {
            showCardToCardDialog(requireContext())

        }
    }

    override fun onNoInternet() {
        getBinding.layoutNoInternet.rootView.visibility = View.VISIBLE
        getBinding.clMainVisible.visibility = View.INVISIBLE
        getBinding.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    fun showCardToCardDialog(context: Context) {


        val dialog = BottomSheetDialog(context, R.style.WideDialog)
        dialog.setTitle("NumberPicker")
        dialog.setContentView(R.layout.dialog_card_to_card)


        // Each lookup throws if dialog_card_to_card lacks that id.
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)!!
        val tvInfo = dialog.findViewById<TextView>(R.id.tv_info)!!
        val tvCardNumber = dialog.findViewById<TextView>(R.id.card_number)!!
        val tvCardName = dialog.findViewById<TextView>(R.id.card_name)!!
        val btnResume = dialog.findViewById<MaterialCardView>(R.id.cv_resume)!!
        val tvExit = dialog.findViewById<TextView>(R.id.tv_exit)!!
        val btnExit = dialog.findViewById<ConstraintLayout>(R.id.cv_exit)!!
        val tvResume = dialog.findViewById<TextView>(R.id.tv_resume)!!
        val ivCopy = dialog.findViewById<ImageView>(R.id.iv_copy)!!


        tvCardNumber.text = cardNumber
        tvCardName.text = cardName

        ivCopy.setOnClickListener {
            // Copies the card number held when the icon is clicked, not when the dialog opened.
            PaymentUiHelper.copyText(cardNumber, requireContext(), layoutInflater)

        }

        // Goes to the same destination as subscriptionsButton, then closes the dialog.
        btnResume.setOnClickListener {
            val action = ZarinpalActivityDirections.actionToSubscriptions()
            findNavController().navigate(action)
            dialog.dismiss()
        }
        btnExit.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Unlike onNoInternet, keeps the content visible and shows the message over it.
     */
    override fun onError(reason: Int, comment: String) {

        getBinding.layoutWaiting.root.visibility = View.INVISIBLE
        getBinding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        getBinding.clMainVisible.visibility = View.VISIBLE
        PaymentUiHelper.showErrorMessage(comment, layoutInflater, requireContext())
        Log.i("ProfileFragment", "$reason$comment")
    }


    override fun onSuccess() {

        getBinding.layoutWaiting.root.visibility = View.INVISIBLE
        getBinding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        getBinding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    private fun observeSubscriptions() {
        viewModel.loadSubscriptions(this).observe(viewLifecycleOwner) { plans ->
            plans?.let { it ->
                getBinding.viewPager.layoutManager = LinearLayoutManager(context)
                getBinding.viewPager.adapter = adapterCart
                adapterCart.submitList(it.data)
            }
        }
    }
}
