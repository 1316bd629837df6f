// Part of the web-service stand-in: the data it keeps for the life of its process.
package standin;

import java.util.ArrayList;
import java.util.List;

public class Store {

    /** Every menu code the app checks, with view, add, edit and delete rights. */
    static final String ALL_RIGHTS = "12:1111,13:1111,14:1111,22:1111,23:1111,24:1111,29:1111,30:1111,31:1111,32:1111,35:1111,36:1111,38:1111";

    public static class Company {
        public int id;
        public String name, address, city, mobile, email;
        public boolean combinePaymentReceipt;
    }

    public static class User {
        public int id, compId, userType;
        public String userName, password, fullName, mobile, email, rights, accCustIds = "", registrationId;
        /** 1 unpaid, 2 paid. */
        public int subType = 1;
        public long subscriptionEnd;
    }

    public static class Customer {
        public int id, compId, groupId, creditDays;
        public String name, mobile, phone, address, city, openingDate, salesManMapping = "";
        public double wastage, openingFine, openingCash;
        public boolean active = true;
    }

    public static class Item {
        public int id, compId, pcs;
        public String name, openingDate;
        public double saleTouch, saleWastage, purchaseTouch, purchaseWastage, gross, fine;
        public boolean active = true;
    }

    /** A payment (PRType 1) or receipt (2) voucher with its rows. */
    public static class Voucher {
        public int id, compId, custId, prType, recNo, havalaCustId, havalaRecId, createdBy;
        /** MM/dd/yyyy, as the app sends it. */
        public String date, remarks = "";
        public boolean combined, verified;
        /** "carry forward" or "settle payment" for the entries the desktop books make at a year's end; "" for a voucher. */
        public String kind = "";
        public List<Row> rows = new ArrayList<>();

        /** The fine and cash this voucher moves on the customer's account. */
        double[] effect() {
            double[] moved = new double[2];
            for (Row row : rows) {
                add(moved, row.effect());
            }
            return moved;
        }
    }

    /** One voucher row. PayMode: 0 fine, 1 cash, 2 cash for fine, 3 fine for cash, 4 ornament, 5 rate-cut fine, 6 rate-cut Rs. PayRec 1 goes out, 2 comes in. */
    public static class Row {
        public int payMode, payRec, itemId, pcs;
        public double fine, touch, wastage, gross, lessWt, netWt, rate, amount;
        public String remarks = "";

        /** 1 for a row coming in, -1 for one going out. */
        int sign() {
            return payRec == 1 ? -1 : 1;
        }

        /** The fine and cash this row moves on the account, as the voucher screen totals them. */
        double[] effect() {
            return new double[]{payMode == 0 || payMode >= 4 ? sign() * fine : 0, payMode == 1 || payMode >= 4 ? sign() * amount : 0};
        }
    }

    public static class Reminder {
        public int id, compId, custId;
        /** MM/dd/yyyy, as the app sends it. */
        public String date, detail;
        public boolean done;
    }

    public static class Notification {
        public int compId, custId;
        public String title, text;
        public long time;
    }

    public static class Sms {
        public String number, text;
    }

    public final List<Voucher> vouchers = new ArrayList<>();
    public final List<Reminder> reminders = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<Sms> messages = new ArrayList<>();

    /** What Main/Home tells the app: the newest version, the oldest one still allowed, an advert. */
    public String latestVersion = "1.0", minimumVersion = "1.0", advertise = "", advertiseLink = "";

    /** Each backup the service made, as it would have gone out by e-mail. */
    public final List<String> backups = new ArrayList<>();

    public final List<Company> companies = new ArrayList<>();
    public final List<Customer> customers = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<User> users = new ArrayList<>();
    private int nextId = 1;

    int newId() {
        return nextId++;
    }

    /** An id no record has yet, for records a test puts in directly. */
    public synchronized int newIdForTests() {
        return newId();
    }

    Company company(int id) {
        for (Company company : companies) {
            if (company.id == id) {
                return company;
            }
        }
        return null;
    }

    User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /** The company's active customers a user may see: a salesman (type 4) only those mapped to him. */
    List<Customer> customersFor(int compId, int userType, String accCustIds) {
        List<Customer> found = new ArrayList<>();
        List<String> allowed = java.util.Arrays.asList(accCustIds.split(","));
        for (Customer customer : customers) {
            if (customer.compId == compId && customer.active
                    && (userType != 4 || allowed.contains(String.valueOf(customer.id)))) {
                found.add(customer);
            }
        }
        return found;
    }

    Customer customer(int id) {
        for (Customer customer : customers) {
            if (customer.id == id) {
                return customer;
            }
        }
        return null;
    }

    boolean hasVouchers(Customer customer) {
        for (Voucher voucher : vouchers) {
            if (voucher.custId == customer.id || voucher.havalaCustId == customer.id) {
                return true;
            }
        }
        return false;
    }

    boolean hasVouchers(Item item) {
        for (Voucher voucher : vouchers) {
            for (Row row : voucher.rows) {
                if (row.itemId == item.id) {
                    return true;
                }
            }
        }
        return false;
    }

    Item item(int id) {
        for (Item item : items) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    /** The customer's fine and cash now: the opening balance and every voucher row since. */
    double[] balance(Customer customer) {
        double[] balance = {customer.openingFine, customer.openingCash};
        for (Voucher voucher : vouchersOf(customer)) {
            add(balance, voucher.effect());
        }
        return balance;
    }

    /** Adds fine and cash moved to a running fine and cash. */
    static void add(double[] total, double[] moved) {
        total[0] += moved[0];
        total[1] += moved[1];
    }

    /** Vouchers by date, and in the order they were made within a date. */
    static final java.util.Comparator<Voucher> OLDEST_FIRST =
            java.util.Comparator.comparing((Voucher voucher) -> isoDate(voucher.date)).thenComparingInt(voucher -> voucher.id);

    Voucher voucher(int id) {
        for (Voucher voucher : vouchers) {
            if (voucher.id == id) {
                return voucher;
            }
        }
        return null;
    }

    Reminder reminder(int id) {
        for (Reminder reminder : reminders) {
            if (reminder.id == id) {
                return reminder;
            }
        }
        return null;
    }

    /** The customer's vouchers, oldest first. */
    public List<Voucher> vouchersOf(Customer customer) {
        List<Voucher> found = new ArrayList<>();
        for (Voucher voucher : vouchers) {
            if (voucher.custId == customer.id) {
                found.add(voucher);
            }
        }
        found.sort(OLDEST_FIRST);
        return found;
    }

    /** MM/dd/yyyy to dd/MM/yyyy, as the app shows dates. */
    static String shownDate(String usDate) {
        String[] part = usDate.split("/");
        return String.format("%02d/%02d/%s", Integer.parseInt(part[1]), Integer.parseInt(part[0]), part[2]);
    }

    /** The date of the customer's latest voucher, as the app's models read dates; "" when none. */
    String lastTransactionDate(Customer customer) {
        String last = "";
        for (Voucher voucher : vouchers) {
            if (voucher.custId == customer.id) {
                String date = isoDate(voucher.date);
                if (date.compareTo(last) > 0) {
                    last = date;
                }
            }
        }
        return last;
    }

    /** MM/dd/yyyy to yyyy-MM-ddT00:00:00. */
    static String isoDate(String usDate) {
        String[] part = usDate.split("/");
        return String.format("%s-%02d-%02dT00:00:00", part[2], Integer.parseInt(part[0]), Integer.parseInt(part[1]));
    }

    public List<Item> itemsOf(int compId) {
        List<Item> found = new ArrayList<>();
        for (Item item : items) {
            if (item.compId == compId && item.active) {
                found.add(item);
            }
        }
        return found;
    }

    public User userNamed(String userName) {
        for (User user : users) {
            if (user.userName.equalsIgnoreCase(userName.trim())) {
                return user;
            }
        }
        return null;
    }
}
