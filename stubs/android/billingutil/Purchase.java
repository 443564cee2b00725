/*
 * STAND-IN for the Purchase record of Myket's billing client, which no registry here serves.
 * It holds only what MyketFragment reads (sku and token). The stand-in billing.BillingHelper never
 * creates one, since no purchase can succeed through it.
 */
package billingutil;

public class Purchase {
    private final String sku;
    private final String token;

    public Purchase(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }
}
