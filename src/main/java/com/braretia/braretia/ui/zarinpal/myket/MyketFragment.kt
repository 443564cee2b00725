package com.braretia.braretia.ui.zarinpal.myket

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiService
import base.BaseFragment
import billing.BillingHelper
import billingutil.Purchase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.zarin.subscriptions.Data
import com.braretia.braretia.ui.zarinpal.PlanAdapter
import app.repository.ManageInternetInterface
import app.binding.DiscountFaqBinding
import faq.FaqAdapter
import payment.PaymentUiHelper

class MyketFragment : BaseFragment(R.layout.fragment_zarinpal), ManageInternetInterface {

    private var binding: DiscountFaqBinding? = null
    /**
     * Valid only between onViewCreated and the destruction of the view; any access outside that
     * window throws.
     */
    private val boundBinding get() = binding!!

    private val viewModel by viewModels<MyketViewModel>()

    lateinit var adapter: FaqAdapter
    private lateinit var adapterCart: PlanAdapter
    private var billingHelper: BillingHelper? = null

    var cardNumber: String = ""
    var cardName: String = ""
    private val defaultAmount = "10000"


    /** ---------------------- Billing Logic ---------------------- */
    private fun initBilling() {
        billingHelper = BillingHelper(context, "YOUR_MYKET_PUBLIC_KEY")
            .apply { enableDebugLogging(true) }
        billingHelper?.startSetup { result ->
            Log.d("MyketBilling", if (result.isSuccess) "Setup successful." else "Problem setting up In-app Billing: $result")
        }
    }

    fun startPurchase(productId: String) {
        billingHelper?.launchPurchaseFlow(activity, productId, { result, purchase ->
            if (result.isFailure) {
                // response code 7: item already owned
                if (result.response == 7) {
                    // Consuming the owned item lets the same product be bought again, as the
                    // purchase is treated as consumable rather than a lasting entitlement.
                    checkPurchasedSku(productId)
                }
                return@launchPurchaseFlow
            }
            purchase?.let {
                // The observer is tied to the view lifecycle, so a purchase finishing after the
                // view is destroyed is neither reported nor consumed here.
                viewModel.purchasePlan(it.sku, it.token, this)
                    .observe(viewLifecycleOwner) { message ->
                        Toast.makeText(context, message.message, Toast.LENGTH_LONG).show()
                        // The purchase is consumed only after the server has answered the
                        // purchasePlan call, so a failed report leaves it owned and recoverable
                        // through the response-7 path.
                        consumePurchase(it)
                        findNavController().navigate(MyketNavDirections.actionToResult())
                    }
            }
        }, "payload")
    }

    private fun checkPurchasedSku(sku: String) {
        billingHelper?.queryInventoryAsync { result, inventory ->
            if (result.isSuccess && inventory != null) {
                // Null when the inventory holds no purchase for this sku, in which case nothing is
                // consumed.
                val purchase = inventory.getPurchase(sku)
                purchase?.let(::consumePurchase)
            }
        }
    }

    private fun consumePurchase(purchase: Purchase) {
        billingHelper?.consumeAsync(purchase) { _, result ->
            Log.d("MyketBilling", if (result.isSuccess) "Purchase consumed successfully." else "Error consuming purchase: $result")
        }
    }

    /** ---------------------- UI Logic ---------------------- */
    private fun showCardDialog(context: Context) {
        val dialog = BottomSheetDialog(context, R.style.WideDialog).apply {
            setTitle("NumberPicker")
            setContentView(R.layout.dialog_card_to_card)

            val title = findViewById<TextView>(R.id.tv_title)!!
            val info = findViewById<TextView>(R.id.tv_info)!!
            val cardNumberView = findViewById<TextView>(R.id.card_number)!!
            val cardNameView = findViewById<TextView>(R.id.card_name)!!
            val btnResume = findViewById<MaterialCardView>(R.id.cv_resume)!!
            val exit = findViewById<TextView>(R.id.tv_exit)!!
            val exitCard = findViewById<ConstraintLayout>(R.id.cv_exit)!!
            val resume = findViewById<TextView>(R.id.tv_resume)!!
            val copy = findViewById<ImageView>(R.id.iv_copy)!!

            cardNumberView.text = cardNumber
            cardNameView.text = cardName

            copy.setOnClickListener {
                // Copies the stored card number, not the text currently shown in the view.
                PaymentUiHelper.copyText(cardNumber, requireContext(), this@MyketFragment.layoutInflater)
            }
            btnResume.setOnClickListener {
                // Navigates before dismissing the dialog, so it closes even though the fragment
                // has already moved on.
                findNavController().navigate(MyketNavDirections.actionToPayment())
                this.dismiss()
            }
            exitCard.setOnClickListener { this.dismiss() }

            show()
        }
    }

    private fun observeSubscriptions() {
        viewModel.getSubscriptionPlans(this).observe(viewLifecycleOwner) { subs ->
            subs?.let {
                boundBinding.viewPager.apply {
                    layoutManager = LinearLayoutManager(this@MyketFragment.context)
                    adapter = adapterCart
                }
                adapterCart.submitList(it.data)
            }
        }
    }

    /**
     * The helper is disposed with the view, so billing callbacks arriving later find a null helper
     * and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        billingHelper?.dispose()
        billingHelper = null
    }

    /** ---------------------- Lifecycle ---------------------- */
    override fun onResume() {
        super.onResume()
        // Observed with the fragment itself as owner, so each resume adds another observer that
        // lasts as long as the fragment.
        viewModel.getUserInfo().observe(this) { data ->
            data?.let { ApiService.saveUserInfo(it.userInfo) }
        }
    }

    /** ---------------------- Overridden Methods ---------------------- */
    override fun onRequestStarted() {
        boundBinding.layoutWaiting.root.visibility = View.VISIBLE
        boundBinding.clMainVisible.visibility = View.INVISIBLE
        boundBinding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DiscountFaqBinding.bind(view)

        // Header Setup
        boundBinding.lToolbar.ivBack.setOnClickListener { findNavController().navigateUp() }
        boundBinding.lToolbar.tvTitlePage.text = "خرید اشتراک"
        boundBinding.lToolbar.ivDescription.visibility = View.GONE

        adapter = FaqAdapter()
        boundBinding.rvFaqs.adapter = adapter
        boundBinding.rvFaqs.layoutManager = LinearLayoutManager(context)
        viewModel.getSubscriptionSection(this).observe(viewLifecycleOwner) { response ->
            val faqs = response.data
            // An empty list hides the FAQ section entirely and leaves the adapter's earlier
            // contents as they were.
            val hasFaqs = !faqs.isNullOrEmpty()
            if (hasFaqs) adapter.submitList(response.data)
            boundBinding.rvFaqs.visibility = if (hasFaqs) View.VISIBLE else View.GONE
        }

        // The adapter must exist before observeSubscriptions, because its observer assigns it to
        // the list.
        adapterCart = PlanAdapter()
        observeSubscriptions()
        viewModel.getPlans(this).observe(viewLifecycleOwner) { plan ->
            plan.let {
                val discountValue = it.data.subscription_discount_value
                // The null check must come first; toInt() still throws if the value is not a plain
                // integer, such as "12.5".
                if (!discountValue.isNullOrEmpty()
                    && discountValue.toInt() != 0) {
                    boundBinding.cvDiscount.visibility = View.VISIBLE
                    // With a value of "15" the label reads "15%".
                    boundBinding.tvPercentDiscount.text = "${it.data.subscription_discount_value}%"
                    boundBinding.tvDescriptionDiscount.text = it.data.subscription_discount_text
                } else {
                    boundBinding.cvDiscount.visibility = View.GONE
                }
                // Stored for the card dialog, which shows whatever values were loaded last and
                // empty text if the plans have not arrived yet.
                cardNumber = it.data.bank_account_card_number
                cardName = it.data.bank_account_card_name
            }
        }
        // Started after the observers, so purchases can only be launched once setup has been
        // requested; startPurchase does nothing while the helper is null.
        initBilling()
        // When neither check holds, the button keeps the visibility set in the layout.
        when {
            PaymentUiHelper.shouldHideCardToCard() -> boundBinding.clCardToCard.visibility = View.GONE
            PaymentUiHelper.shouldShowCardToCard() -> boundBinding.clCardToCard.visibility = View.VISIBLE
        }
        adapterCart.setPayClickListener(object : PlanAdapter.OnPayClickListener {
            override fun onPayClick(currentItem: Data) {
                // The plan's interface_key is used as the product id in the billing flow.
                startPurchase(currentItem.interface_key)
            }
        })
        boundBinding.cvFree.setOnClickListener { }
        boundBinding.clCardToCard.setOnClickListener { showCardDialog(requireContext()) }
    }

    override fun onNoInternet() {
        boundBinding.layoutNoInternet.rootView.visibility = View.VISIBLE
        boundBinding.clMainVisible.visibility = View.INVISIBLE
        boundBinding.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    override fun onError(reason: Int, comment: String, ) {
        boundBinding.layoutWaiting.root.visibility = View.INVISIBLE
        boundBinding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        boundBinding.clMainVisible.visibility = View.VISIBLE
        PaymentUiHelper.showMessage(comment, layoutInflater, requireContext())
        Log.i("ProfileFragment", "$reason$comment")
    }

    override fun onSuccess() {
        boundBinding.layoutWaiting.root.visibility = View.INVISIBLE
        boundBinding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        boundBinding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }
}
