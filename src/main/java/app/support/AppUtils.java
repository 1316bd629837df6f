/*
 * Static helpers used across the app: number and date formatting, input checks, locale switching,
 * list-height measurement, a flag file on disk, and intents for sharing, inviting and opening the
 * store page. The credit/debit formatters print a magnitude followed by the credit or debit label
 * from AppPreferences; positive values take the credit label and all others the debit label. Many
 * helpers catch their own exceptions, print or log them, and return an empty string or false
 * instead of throwing. Several helpers act through the current BaseActivity or the application
 * instance, so those must be available when called.
 */
package app.support;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import app.activity.BaseActivity;
import app.callback.SelectionListener;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class AppUtils {
    /**
     * Switches the app-wide resources to the given language code; the SDK 17 check uses setLocale
     * on newer platforms and the locale field on older ones. Unlike changeLanguage, it sends no
     * broadcast.
     */
    public static void setLanguage(String language){
        Locale locale = new Locale(language);
        Resources res = AEJewelApp.getAppContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            conf.setLocale(locale);
        } else {
            conf.locale = locale;
        }
        res.updateConfiguration(conf, dm);
    }

    /**
     * True only when the whole string parses as an int, such as "42" or "-7"; "4.2", "", null and
     * values beyond the int range give false.
     */
    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }
    /**
     * Truncates toward zero before grouping, so 1234.9 prints as 1,234 and -0.5 as 0; the cast
     * clamps values past the int range.
     */
    public static String formatWhole(double value){
        try {
            DecimalFormat df = new DecimalFormat("#,##,###");
            return df.format((int)value);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Prints the magnitude as a grouped whole number, a space, then the credit label for positive
     * values and the debit label otherwise; -2500.7 gives "2,500 " plus the debit label, and zero
     * takes the debit label.
     */
    public static String formatCurrency(double value){
        try {
            DecimalFormat df = new DecimalFormat("#,##,###");
            StringBuilder record=new StringBuilder();
            record.append(df.format((int)(value>0?value:value*-1))).append(value>0? " "+AppPreferences.getInstance().getCredit():" "+AppPreferences.getInstance().getDebit());
                return record.toString();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Converts date-time text in the first pattern to day/month/year; text that does not parse
     * gives an empty string. Both formats use the default time zone, so the calendar day is kept.
     */
    public static String toDisplayDate(String date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf5 = new SimpleDateFormat("dd/MM/yyyy");
        Date dateObject = null;
        String displayDate="";
        try {
            dateObject = sdf1.parse(date);
            displayDate = sdf5.format(dateObject);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return displayDate;
    }
    /**
     * Swaps day and month between two slash formats; text that does not parse gives an empty
     * string.
     */
    public static String toUsDate(String date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdf5 = new SimpleDateFormat("MM/dd/yyyy");
        Date dateObject = null;
        String displayDate="";
        try {
            dateObject = sdf1.parse(date);
            displayDate = sdf5.format(dateObject);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return displayDate;
    }

    /**
     * Same input pattern as toDisplayDate, but the output has a two-digit year.
     */
    public static String toShortDate(String date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf5 = new SimpleDateFormat("dd/MM/yy");
        Date dateObject = null;
        String displayDate="";
        try {
            dateObject = sdf1.parse(date);
            displayDate = sdf5.format(dateObject);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return displayDate;
    }

    /**
     * String.format uses the default locale, so the decimal separator can be a comma; this also
     * applies to formatThreeDecimals and formatWithUnit.
     */
    public static String formatTwoDecimals(double d) {
        return String.format("%.2f", d);
    }

    public static String formatThreeDecimals(double d) {
        try {
            return String.format("%.3f", d);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Rounds the magnitude to three decimals and adds the credit label when d is positive,
     * otherwise the debit label; -0.1234 gives "0.123 " plus the debit label.
     */
    public static String formatWithUnit(double d){
        return String.format("%.3f", d>0?d:d*-1)+" "+(d>0? AppPreferences.getInstance().getCredit():AppPreferences.getInstance().getDebit());
    }
    /**
     * Null or empty text counts as zero; any other text must parse, or NumberFormatException
     * reaches the caller, including for text made only of spaces.
     */
    public static double parseDoubleOrZero(String s){
        return ((s == null || s.length() == 0) ? 0 : Double.parseDouble(s));
    }
    /**
     * Positive input keeps its original text, so "5" becomes "5 " plus the credit label; other
     * values are printed from the negated double, so "-3" becomes "3.0 " plus the debit label.
     * Text that does not parse gives an empty string.
     */
    public static String appendUnit(String value) {
        try {
            return Double.parseDouble(value) > 0 ? value + " " + AppPreferences.getInstance().getCredit() : (Double.parseDouble(value) * -1) + " " + AppPreferences.getInstance().getDebit();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Day and 1-based month with no zero padding, because Calendar months count from 0; the fifth
     * day of month index 2 gives "5/3/" followed by the year.
     */
    public static String getTodayDate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return String.valueOf(day + "/" + (month + 1) + "/" + year);
    }
    /**
     * Whole days since the stored subscription end date, minus one. The millisecond gap is divided
     * by 86,400,000 and truncated, so 3.5 days past gives 3 - 1 = 2, and an end date still ahead
     * gives a negative count. Throws ParseException if the stored text is not day/month/two-digit
     * year.
     */
    public static int daysSinceStart() throws ParseException {
        String actual = AppPreferences.getInstance().getSubscriptionEndDate();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        Date d = sdf.parse(actual);
        int diff = (int) ((new Date().getTime() - d.getTime()) / (1000 * 60 * 60 * 24)) - 1;
        return diff;
    }

    public static String normalize(String x) {
        try {
            x.contains("-");
            return x;

        }
        catch (Exception e){
            e.printStackTrace();
        }
        return x;
    }
    /**
     * Two decimals with a spelled-out sign: -1.234 gives " - W1.23" once the minus is stripped, 2
     * gives " + W2.00", and zero takes the plus branch.
     */
    public static String formatSignedWeight(double weight){
        if(weight < 0){
            return " - W"+String.valueOf(AppUtils.formatTwoDecimals(weight)).replace("-","");
        }
        else{
            return " + W"+AppUtils.formatTwoDecimals(weight);
        }
    }
    /**
     * Opens a chooser for an invitation whose text is the stored referral code, built on a
     * message/rfc822 email intent. Each activity that accepts a plain-text send is scanned. Those
     * whose package name contains one of the listed messaging substrings get an explicit intent
     * added as an initial chooser entry, and one of them also gets a subject and email type. Any
     * exception is logged and reported with a toast.
     */
    public static void shareApp(final AppCompatActivity context) {
        String refferalCode="";
        try {
            refferalCode = AppPreferences.getInstance().getRefferelCode();
            Intent email = new Intent();
            email.setAction(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(refferalCode));
            email.putExtra(Intent.EXTRA_SUBJECT, "Invitation to use " + context.getString(R.string.app_name));
            email.setType("message/rfc822");

            PackageManager pm = context.getPackageManager();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            Intent openInChooser = Intent.createChooser(email, "Invite a Friend");

            List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
            List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
            for (int i = 0; i < resInfo.size(); i++) {
                // Repackage matching share targets as LabeledIntents
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;
                // A package that matches the email substring is pinned on the base email intent
                // and does not become an extra entry.
                if (packageName.contains("email")) {
                    email.setPackage(packageName);
                }
                else if (packageName.contains("whatsapp") ||
                        packageName.contains("hike") ||
                        packageName.contains("message") ||
                        packageName.contains("mms") ||
                        packageName.contains("android.gm")) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                    intent.setType("text/plain");
                    if (packageName.contains("whatsapp")) {
                        intent.putExtra(Intent.EXTRA_TEXT, refferalCode);
                    } else if (packageName.contains("hike")) {
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, refferalCode);
                    } else if (packageName.contains("mms") || packageName.contains("message")) {
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, refferalCode);
                    } else if (packageName.contains("android.gm")) {
                        intent.putExtra(Intent.EXTRA_TEXT, refferalCode);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Invitation to use Vyapar app!!");
                        intent.setType("message/rfc822");
                    }
                    intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
                }
            }

            // convert intentList to array
            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList
                    .size()]);

            // These extra entries appear in the chooser alongside the targets that resolve the
            // base email intent.
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            context.startActivity(openInChooser);
        } catch (Exception e) {
            Log.i("Reminder failure", e.getStackTrace().toString());
            Toast.makeText(context, "Invite couldn't be sent. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * True when the text parses as a double, including forms such as "1e3" or "NaN"; s must not be
     * null, because parseDouble then throws NullPointerException, which this method does not
     * catch.
     */
    public static boolean isNumeric(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    /**
     * Only a string made entirely of letters is rejected outright; any other string passes when it
     * is 10 to 12 characters long, inclusive.
     */
    public static boolean isValidPhone(String phone) {
        if(!Pattern.matches("[a-zA-Z]+", phone)) {
            return phone.length() >= 10 && phone.length() <= 12;
        }
        return false;
    }

    /**
     * Makes the file at the active path exist exactly when enable is true: an existing file is
     * deleted when enable is false, and a missing one is created when it is true. The other two
     * cases do nothing, and creation errors are printed rather than thrown.
     */
    public static void syncFlagFile(boolean enable){
        if(new File(AEJewelApp.getActiveFilePath()).exists()){
            if(!enable){
                File file=new File(AEJewelApp.getActiveFilePath());
                if(file.exists()){
                    file. delete();
                }
            }
        }
        else if(!new File(AEJewelApp.getActiveFilePath()).exists()){
            if(enable){
                File file=new File(AEJewelApp.getActiveFilePath());
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same result as formatWhole: truncates, then groups, so 98765.4 gives 98,765.
     */
    public  static String formatWholeNumber(double value){
        try {
            DecimalFormat df = new DecimalFormat("#,##,###");
            return df.format((int)value);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Gets a fresh view for each row from the adapter, with no recycled view, measures it with
     * unbounded specs and adds its height, then adds one divider per row; three 40px rows with a
     * 1px divider give 123.
     */
    public static int measureListViewHeight(ListView listView){
        int totalHeight = 0;
        for (int i = 0; i < listView.getCount(); i++) {
            View listItem = listView.getAdapter().getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }

        totalHeight += listView.getDividerHeight() * (listView.getCount());
        return  totalHeight;
    }
    public static double negate(double value){
        return value*-1;
    }

    /**
     * Same locale switch as setLanguage but on the given context's resources, followed by a
     * broadcast of the app's language-changed action so registered receivers can react.
     */
    public static void changeLanguage(Context context, String language){
        Locale locale = new Locale(language);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            conf.setLocale(locale);
        } else {
            conf.locale = locale;
        }
        res.updateConfiguration(conf, dm);
        Intent localeChangeIntent = new Intent("selrovia.goldlite.aeditsoft.Language.Changed");
        context.sendBroadcast(localeChangeIntent);
    }


    /**
     * Shares the file at external files dir + path + fileName through the app's FileProvider; path
     * is joined directly, so it needs its own leading and trailing separators. setType after
     * setDataAndType clears the data URI, so the receiver gets the file through EXTRA_STREAM with
     * the read-grant flag. On ActivityNotFoundException the same share is tried once more, and a
     * second failure hides the progress indicator and shows a toast.
     */
    public static void shareFile(String fileName,String path) {
        try{
            File path_file = new File(BaseActivity.getInstance().getExternalFilesDir(null) + path+ fileName);
            Uri path_uri=FileProvider.getUriForFile(BaseActivity.getInstance(),"selrovia.goldlite.aeditsoft.fileprovider",path_file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setDataAndType(path_uri, "application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, path_uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (path_uri != null) {
                intent.setType("*/*");
            } else {
                intent.setType("text/plain");
            }
            BaseActivity.getInstance().startActivity(intent);
            BaseActivity.getInstance().hideProgress();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try{
                File path_file = new File(BaseActivity.getInstance().getExternalFilesDir(null) + path+ fileName);
                Uri path_uri=FileProvider.getUriForFile(BaseActivity.getInstance(),"selrovia.goldlite.aeditsoft.fileprovider",path_file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setDataAndType(path_uri, "application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, path_uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (path_uri != null) {
                    intent.setType("*/*");
                } else {
                    intent.setType("text/plain");
                }
                BaseActivity.getInstance().startActivity(intent);
                BaseActivity.getInstance().hideProgress();
            } catch (ActivityNotFoundException retryException) {
                retryException.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                Toast.makeText(BaseActivity.getInstance(), "No app found to share this file.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Lists three languages and passes the tapped position to the listener (0 English, 1 Gujarati,
     * 2 Hindi), then dismisses the dialog.
     */
    public static void showLanguageDialog(final SelectionListener listener) {
        final Builder builder = new Builder(BaseActivity.getInstance());
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(BaseActivity.getInstance(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("English");
        arrayAdapter.add("Gujarati");
        arrayAdapter.add("Hindi");
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSelected(which);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Opens this app's listing in a store app through a market URI, and falls back to the web
     * store page when no app handles it. NEW_TASK is required because the activity is started from
     * the application context rather than an activity.
     */
    public static void openStoreListing() {
        String appPackageName = AEJewelApp.getInstance().getPackageName();
        try {
            AEJewelApp.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException anfe) {
            AEJewelApp.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
