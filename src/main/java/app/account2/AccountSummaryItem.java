/*
 * Mutable row of an account summary carrying a label, name and remarks plus debit, credit,
 * balance, opening, closing, weight, total and count values, which callers set and read one by
 * one.
 */
package app.account2;

public class AccountSummaryItem{
	String label;
	String name;
	String remarks;
	/**
	 * No setter computes another value, so a debit of 100 and a credit of 40 do not yield a
	 * balance of 60 unless the caller sets it.
	 */
	double debit;
	double credit;
	double balance;
	double opening;
	double closing;
	double weight;
	double total;
	int count;

	/**
	 * The empty constructor leaves numbers at 0 and strings null until the setters run.
	 */
	public AccountSummaryItem() {
	}

	public double getOpening() {
		return opening;
	}

	public double getClosing() {
		return closing;
	}

	public double getDebit() {
		return debit;
	}

	public String getRemarks() {
		return remarks;
	}

	public double getTotal() {
		return total;
	}

	public String getName() {
		return name;
	}

	public double getWeight() {
		return weight;
	}

	public int getCount() {
		return count;
	}

	public String getLabel() {
		return label;
	}

	public double getCredit() {
		return credit;
	}

	public double getBalance() {
		return balance;
	}

	public void setOpening(double opening) {
		this.opening = opening;
	}

	public void setClosing(double closing) {
		this.closing = closing;
	}

	public void setDebit(double debit) {
		this.debit = debit;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setCredit(double credit) {
		this.credit = credit;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}
}
