// Part of the web-service stand-in: the home screen's version check and advert, and backups.
package standin;

import java.util.Map;

class HomeRoutes {

    static void register(WebService service) {
        Store store = service.store;

        service.route("Main/Home", form -> {
            String version = form.text("Version");
            Map<String, Object> answer = Routes.ok("");
            // 2: this version may no longer be used; 1: a newer one is out; 0: up to date.
            answer.put("VersionCode", older(version, store.minimumVersion) ? 2 : older(version, store.latestVersion) ? 1 : 0);
            answer.put("Version", store.latestVersion);
            answer.put("Advertise", store.advertise);
            answer.put("AdvertiseLink", store.advertiseLink);
            return answer;
        });

        service.route("CommonAPI/BackUp", form -> {
            StringBuilder backup = new StringBuilder("Backup of " + form.text("CompName") + " from " + form.text("FromDate")
                    + " to " + form.text("ToDate") + " for " + form.text("Email") + "\n");
            for (Store.Customer customer : store.customersFor(form.number("CompID"), form.number("UserType"), "")) {
                double[] balance = store.balance(customer);
                backup.append("Customer ").append(customer.name).append(": fine ").append(balance[0])
                        .append(", cash ").append(balance[1]).append('\n');
            }
            for (Store.Item item : store.itemsOf(form.number("CompID"))) {
                backup.append("Item ").append(item.name).append('\n');
            }
            // Nothing is mailed here, despite the answer's wording: the backup text is only kept
            // in store.backups and printed.
            store.backups.add(backup.toString());
            System.out.println("[web service] backup sent:\n" + backup);
            return Routes.ok("Backup sent to " + form.text("Email"));
        });
    }

    /** Whether dotted version a is before b, as 1.2 is before 1.10. */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }
}
