/*
 * A mutable row holding a label, an amount and a balance, which CashBookGroup collects. All three
 * are plain stored values with no computation or checks.
 */
package app.cashbook;

public class CashBookTotals {

    /**
     * These fields are package-private, so other classes in app.cashbook can read and write them
     * directly, bypassing the setters.
     */
    String label;
    double amount;
    double balance;

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public void setNote(String note) {
        // the value is not stored
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
