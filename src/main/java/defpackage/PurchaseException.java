/*
 * Unchecked exception that carries a message along with the AdRequest2 it concerns.
 */
package defpackage;

public final class PurchaseException extends RuntimeException {
    public final AdRequest2 purchase;

    public PurchaseException(String message, AdRequest2 purchase) {
        super(message);
        this.purchase = purchase;
    }
}
