package payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.braretia.braretia.R

/**
 * Which payment route this build offers, and the small UI helpers of the payment screens.
 *
 * A store build sells subscriptions through the store's in-app billing (Myket); a direct build
 * pays on the web (Zarinpal) and may show card-to-card transfer. Each pair of predicates below
 * answers for exactly one of the two builds. The build chooses one (payment/build.properties, from the
 * pom's store.build); the direct build is the default.
 */
object PaymentUiHelper {

    /** true for the store build (in-app billing), false for the direct build (web payment). */
    private val STORE_BUILD = javaClass.getResourceAsStream("build.properties")
        ?.use { java.util.Properties().apply { load(it) }.getProperty("store.build") } == "true"

    /**
     * Returns this same object, so every caller sees the one STORE_BUILD value.
     */
    val instance: PaymentUiHelper get() = this

    /**
     * Fixed for the whole process, because build.properties is read once when the object
     * initialises. Only the exact value "true" selects the store build. A missing file or key
     * gives the direct build.
     */
    fun isStoreBuild(): Boolean = STORE_BUILD
    fun isDirectBuild(): Boolean = !STORE_BUILD

    /**
     * Each predicate below is STORE_BUILD or its negation, so it adds nothing to isStoreBuild() or
     * isDirectBuild().
     */
    fun isPurchaseEnabled(): Boolean = STORE_BUILD
    fun isMarketPayment(): Boolean = STORE_BUILD
    fun isDirectPayment(): Boolean = !STORE_BUILD
    fun isMyketVersion(): Boolean = STORE_BUILD
    fun isDirectVersion(): Boolean = !STORE_BUILD
    fun usesInAppPayment(): Boolean = STORE_BUILD
    fun usesWebPayment(): Boolean = !STORE_BUILD
    fun isPremium(): Boolean = STORE_BUILD
    fun isFree(): Boolean = !STORE_BUILD
    fun isAlternativeFlow(): Boolean = STORE_BUILD
    fun shouldOpenPayment(): Boolean = STORE_BUILD
    fun shouldOpenSubscription(): Boolean = !STORE_BUILD
    fun shouldUseZarinpal(): Boolean = !STORE_BUILD
    fun isPrimaryStore(): Boolean = STORE_BUILD
    fun isSecondaryStore(): Boolean = !STORE_BUILD

    /** Stores forbid other ways of paying, so card-to-card is offered only by the direct build. */
    fun shouldHideCardToCard(): Boolean = STORE_BUILD
    /**
     * Must stay the negation of shouldHideCardToCard().
     */
    fun shouldShowCardToCard(): Boolean = !STORE_BUILD

    /** Copies the text (a card number) to the clipboard and confirms with a green toast. */
    fun copyText(text: String, context: Context, inflater: LayoutInflater) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
        showToast(R.layout.toast_green, "شماره کارت با موفقیت کپی شد", inflater, context)
    }

    fun showErrorMessage(message: String, inflater: LayoutInflater, context: Context) {
        showToast(R.layout.toast_red, message, inflater, context)
    }

    fun showMessage(message: String, inflater: LayoutInflater, context: Context) {
        showToast(R.layout.toast_red, message, inflater, context)
    }

    private fun showToast(layoutId: Int, message: String, inflater: LayoutInflater, context: Context) {
        // With no parent, the root's layout_ attributes are dropped; the toast supplies its own
        // params.
        val layout = inflater.inflate(layoutId, null)
        // Both toast layouts need a TextView with id text, or this throws.
        layout.findViewById<TextView>(R.id.text).text = message
        val toast = Toast(context)
        // The offset is 10 pixels above the bottom edge, not dp.
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        // From Android 11, a toast with a custom view is shown only while the app is in the
        // foreground.
        toast.view = layout
        toast.show()
    }
}
