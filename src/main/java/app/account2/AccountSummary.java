/*
 * Plain mutable holder for a titled summary with a total, count, balance and a list of
 * AccountSummaryItem rows, written through its setters and read through its getters; its
 * package-private fields can also be reached directly from app.account2.
 */
package app.account2;

import java.util.ArrayList;

public class AccountSummary {
	String title;
	double total;
	int count;
	double balance;
	/**
	 * Starts as an empty list, so getItems is non-null unless setItems is given null; count is not
	 * derived from the list size and must be set separately.
	 */
	ArrayList<AccountSummaryItem> items = new ArrayList<>();

	public AccountSummary() {
	}

	public ArrayList<AccountSummaryItem> getItems() {
		return items;
	}

	public String getTitle() {
		return title;
	}

	public double getTotal() {
		return total;
	}

	public int getCount() {
		return count;
	}

	public double getBalance() {
		return balance;
	}

	public void setItems(ArrayList<AccountSummaryItem> items) {
		this.items = items;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	// The value is not stored.
	public void setAdjustment(double i) {
	}
}
