// Part of the web-service stand-in: registration, login, the general lists, and passwords.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class UserRoutes {

    static void register(WebService service) {
        Store store = service.store;

        service.route("User/SaveCompanyWithDetail", form -> {
            if (store.userNamed(form.text("Username")) != null) {
                return Routes.fail("User name " + form.text("Username").trim() + " already exists");
            }
            Store.Company company = new Store.Company();
            company.id = store.newId();
            company.name = form.text("CompName");
            company.address = form.text("Address");
            company.city = form.text("City");
            company.mobile = form.text("Mobile");
            company.email = form.text("Email");
            store.companies.add(company);
            Store.User user = new Store.User();
            user.id = store.newId();
            user.compId = company.id;
            user.userType = 1;
            user.userName = form.text("Username").trim();
            user.fullName = form.text("FullName");
            user.password = form.text("UserPass");
            user.mobile = company.mobile;
            user.email = company.email;
            user.rights = Store.ALL_RIGHTS;
            user.subscriptionEnd = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365);
            store.users.add(user);
            return Routes.ok("Company " + company.name + " registered, log in as " + user.userName);
        });

        service.route("User/UserLogin", form -> {
            Store.User user = store.userNamed(form.text("UserName"));
            if (user == null || !user.password.equals(form.text("UserPass"))) {
                return Routes.fail("Invalid user name or password");
            }
            user.registrationId = form.text("RegistrationID");
            Store.Company company = store.company(user.compId);
            Map<String, Object> answer = Routes.ok("Login successful");
            answer.put("CompID", company.id);
            answer.put("UserID", user.id);
            answer.put("CustID", 0);
            answer.put("CompName", company.name);
            answer.put("HeaderText", company.name);
            answer.put("Address", company.address + ", " + company.city);
            answer.put("Email", user.email);
            answer.put("MobileNo", user.mobile);
            answer.put("FullName", user.fullName);
            answer.put("UserRights", user.rights);
            answer.put("UserType", user.userType);
            answer.put("SubType", user.subType);
            answer.put("SubEndDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(user.subscriptionEnd));
            answer.put("AccCustIDs", user.accCustIds);
            answer.put("RefferalCode", "Keep your shop's books on AE Jewel. Invitation code AEJ" + user.id);
            answer.put("IsResetPassword", true);
            answer.put("IsCombinePaymentReceipt", company.combinePaymentReceipt);
            List<Map<String, Object>> words = new ArrayList<>();
            words.add(creditDebit(0, "જમા", "ઉધાર"));
            words.add(creditDebit(1, "Credit", "Debit"));
            words.add(creditDebit(2, "जमा", "नामे"));
            answer.put("CreditDebitList", words);
            return answer;
        });

        service.route("GeneralDetail/GetGeneralList", form -> {
            List<Map<String, Object>> customers = new ArrayList<>();
            for (Store.Customer customer : store.customersFor(form.number("CompID"), form.number("LoginUserType"), form.text("AccCustIDs"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("CustID", customer.id);
                row.put("CustName", customer.name);
                customers.add(row);
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Item item : store.itemsOf(form.number("CompID"))) {
                items.add(Routes.item(item));
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("CustList", customers);
            answer.put("ItemList", items);
            return answer;
        });

        service.route("InsertNewUser/GetSecurityQuestion", form -> {
            Store.User user = store.userNamed(form.text("UserName"));
            if (user == null) {
                return Routes.fail("User name " + form.text("UserName") + " was not found");
            }
            Map<String, Object> answer = Routes.ok("User found");
            answer.put("UserID", user.id);
            answer.put("UserName", user.userName);
            return answer;
        });

        service.route("InsertNewUser/ResetPassword", form -> {
            Store.User user = store.user(form.number("UserID"));
            if (user == null) {
                return Routes.fail("User was not found");
            }
            user.password = form.text("NewUserPass");
            return Routes.ok("Password reset");
        });

        service.route("InsertNewUser/ChangePassword", form -> {
            Store.User user = store.user(form.number("UserID"));
            if (user == null || !user.password.equals(form.text("UserPass"))) {
                return Routes.fail("The old password is wrong");
            }
            user.password = form.text("NewUserPass");
            return Routes.ok("Password changed");
        });
    }

    private static Map<String, Object> creditDebit(int language, String credit, String debit) {
        Map<String, Object> words = new LinkedHashMap<>();
        words.put("LanguageID", language);
        words.put("CreditText", credit);
        words.put("DebitText", debit);
        return words;
    }
}
