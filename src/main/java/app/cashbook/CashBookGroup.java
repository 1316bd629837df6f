/*
 * Groups CashBookTotals rows under a name with a total and a balance; nothing here computes those
 * figures, which hold whatever the caller sets.
 */
package app.cashbook;

import java.util.ArrayList;

public class CashBookGroup {

    /**
     * Starts empty so getEntries is non-null until setEntries stores another list, which is then
     * shared, not copied.
     */
    ArrayList<CashBookTotals> entries = new ArrayList<>();

    String name;
    double total;
    double balance;

    public ArrayList<CashBookTotals> getEntries() {
        return entries;
    }

    public String getName() {
        return name;
    }

    public double getTotal() {
        return total;
    }

    public double getBalance() {
        return balance;
    }

    public void setEntries(ArrayList<CashBookTotals> entries) {
        this.entries = entries;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
