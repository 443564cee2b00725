/*
 * STAND-IN for the Myket in-app billing helper (IabHelper of Myket's billing client, with its
 * IabResult and Inventory), which no registry here serves. It holds only the members that
 * MyketFragment calls. It never talks to a store: setup reports billing as unavailable, every
 * purchase flow ends as failed with no purchase, the inventory is empty and nothing is consumed.
 * No purchase can succeed through it; the user always stays unpaid.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import billingutil.Purchase;

public class BillingHelper {

    /** Myket's response code for "billing unavailable". */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public BillingHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(OnSetupFinishedListener listener) {
        if (listener != null) listener.onSetupFinished(unavailable());
    }

    public void launchPurchaseFlow(Activity activity, String sku, OnPurchaseFinishedListener listener,
            String extraData) {
        if (listener != null) listener.onPurchaseFinished(unavailable(), null);
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        // Setup always reports billing unavailable without contacting any store; the real helper
        // binds to the store's billing service and can report success.
        if (listener != null) listener.onQueryInventoryFinished(unavailable(), new Inventory());
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        if (listener != null) listener.onConsumeFinished(purchase, unavailable());
    }

    public void dispose() {
    }

    private static Result unavailable() {
        return new Result(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing unavailable (stand-in)");
    }

    /** Outcome of a billing call; never a success here. */
    public static class Result {
        private final int response;
        private final String message;

        public Result(int response, String message) {
            this.response = response;
            this.message = message;
        }

        public int getResponse() {
            return response;
        }

        public boolean isSuccess() {
            return response == 0;
        }

        public boolean isFailure() {
            return !isSuccess();
        }

        @Override
        public String toString() {
            return "Result: " + message + " (response: " + response + ")";
        }
    }

    /** What the user owns; always empty here. */
    public static class Inventory {
        public Purchase getPurchase(String sku) {
            return null;
        }
    }

    public interface OnSetupFinishedListener {
        void onSetupFinished(Result result);
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(Result result, Purchase purchase);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(Result result, Inventory inventory);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, Result result);
    }
}
