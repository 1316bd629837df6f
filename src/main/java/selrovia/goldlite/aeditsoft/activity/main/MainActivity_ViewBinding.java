/*
 * Wires MainActivity to its inflated layout using Butter Knife's runtime helpers: the constructor
 * looks up each required view under the given source view, stores it in a field of the activity,
 * and for clickable views attaches a debouncing listener that forwards to a handler on the
 * activity. Each view that gets a listener is also kept in a private field of this binding so that
 * unbind can later detach it. unbind is the single teardown step; it clears the activity's view
 * fields, removes every listener the constructor attached, and may run at most once per binding.
 */
package selrovia.goldlite.aeditsoft.activity.main;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Implements Unbinder so the owner can release all view references and click listeners with one
 * unbind call once the layout is no longer in use.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is how unbind detects that bindings
   * were already cleared.
   */
  private MainActivity target;

  /**
   * This field and the View fields below it hold the same objects as the matching activity fields,
   * or views that have no activity field at all, and exist only so unbind can call
   * setOnClickListener(null) on each one.
   */
  private View viewLlContactsBottom;

  private View viewLlItemsBottom;

  private View viewLlAccountBottom;

  private View viewLlPaymentsBottom;

  private View viewLlReceiptsBottom;

  private View viewLlReportBottom;

  private View viewLlContact;

  private View viewLlItem;

  private View viewLlAccount;

  private View viewLlPayment;

  private View viewLlReceipt;

  private View viewLlProfile;

  private View viewLlReport;

  private View viewTvRptCashBook;

  private View viewTvRptItemRegister;

  private View viewTvRptAccountDetail;

  private View viewTvRptAccountSummary;

  private View viewTvRptItemStock;

  private View viewTvRptRateCut;

  private View viewTvRptProfit;

  private View viewLlLiverates;

  private View viewLlReminders;

  private View viewLlNotification;

  private View viewLlVoucherBottom;

  private View viewLlVoucher;

  private View viewLlVoucherWidget;

  private View viewLlPaymentsWidget;

  private View viewLlReceiptsWidget;

  /**
   * From here on several fields, such as this one and the share, backup, pricing, tutorials,
   * rate-app, settings, home-widget, contact-us and desktop views, back click-only bindings; the
   * constructor never stores them on the activity, so this binding holds their only reference.
   */
  private View viewLlSearchHome;

  private View viewLlAccountWidget;

  private View viewLlShare;

  private View viewLlBackup;

  private View viewLlPricing;

  private View viewLlTutorials;

  private View viewRateAppLayout;

  private View viewLlSettings;

  private View viewLlHomeWidget;

  private View viewLlContactUs;

  private View viewLlDesktop;

  /**
   * Binds every view eagerly in one pass; if any required id is missing or has the wrong type, an
   * exception is thrown part-way through, leaving the earlier fields set and their listeners
   * attached while the later ones stay unassigned.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is fetched once, cast into the activity field,
    // stored in this binding's own field and given its listener before the variable is overwritten
    // by the next lookup.
    View view;
    // Views with no click handler are fetched and type-checked in one call; the quoted description
    // is only used to build the exception message when the id is absent or the view is not a
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView fails with an exception naming both the field and the handler method if
    // R.id.llContactsBottom is not found under source, so the layout must contain every id listed
    // in this constructor.
    view = Utils.findRequiredView(source, R.id.llContactsBottom, "field 'llContactsBottom' and method 'onLlContactsBottomClicked'");
    // castView checks that the found view really is a LinearLayout before assignment; a different
    // widget class under the same id raises an exception instead of a later ClassCastException
    // inside the activity.
    target.llContactsBottom = Utils.castView(view, R.id.llContactsBottom, "field 'llContactsBottom'", LinearLayout.class);
    // Keeping the uncast View here lets unbind remove the listener even after the activity's own
    // field has been nulled.
    viewLlContactsBottom = view;
    // DebouncingOnClickListener, from Butter Knife, ignores a click that arrives before its posted
    // re-enable has run after the previous accepted click, which prevents double taps from opening
    // a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor parameter target rather than
        // this.target, so it keeps calling into the activity until unbind detaches it from the
        // view.
        target.onLlContactsBottomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llItemsBottom, "field 'llItemsBottom' and method 'onLlItemsBottomClicked'");
    target.llItemsBottom = Utils.castView(view, R.id.llItemsBottom, "field 'llItemsBottom'", LinearLayout.class);
    viewLlItemsBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlItemsBottomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAccountBottom, "field 'llAccountBottom' and method 'onLlAccountBottomClicked'");
    target.llAccountBottom = Utils.castView(view, R.id.llAccountBottom, "field 'llAccountBottom'", LinearLayout.class);
    viewLlAccountBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAccountBottomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPaymentsBottom, "field 'llPaymentsBottom' and method 'onLlPaymentsBottomClicked'");
    target.llPaymentsBottom = Utils.castView(view, R.id.llPaymentsBottom, "field 'llPaymentsBottom'", LinearLayout.class);
    viewLlPaymentsBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPaymentsBottomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llReceiptsBottom, "field 'llReceiptsBottom' and method 'onLlReceiptsBottomClicked'");
    target.llReceiptsBottom = Utils.castView(view, R.id.llReceiptsBottom, "field 'llReceiptsBottom'", LinearLayout.class);
    viewLlReceiptsBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlReceiptsBottomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llReportBottom, "field 'llReportBottom' and method 'onLlReportBottomClicked'");
    target.llReportBottom = Utils.castView(view, R.id.llReportBottom, "field 'llReportBottom'", LinearLayout.class);
    viewLlReportBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlReportBottomClicked();
      }
    });
    // The drawer entries use snake_case ids while the activity fields use camelCase; the
    // description string records the field name, so error messages show the Java name rather than
    // the resource id.
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onLlContactClicked'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    viewLlContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlContactClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem' and method 'onLlItemClicked'");
    target.llItem = Utils.castView(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    viewLlItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlItemClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onLlAccountClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    viewLlAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "field 'llPayment' and method 'onLlPaymentClicked'");
    target.llPayment = Utils.castView(view, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    viewLlPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPaymentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt, "field 'llReceipt' and method 'onLlReceiptClicked'");
    target.llReceipt = Utils.castView(view, R.id.ll_receipt, "field 'llReceipt'", LinearLayout.class);
    viewLlReceipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlReceiptClicked();
      }
    });
    // The activity field is literally named ll_profile, and the description string matches it, so
    // renaming the field requires changing both this line and the assignment in unbind.
    view = Utils.findRequiredView(source, R.id.ll_profile, "field 'll_profile' and method 'onLlProfileClicked'");
    target.ll_profile = Utils.castView(view, R.id.ll_profile, "field 'll_profile'", LinearLayout.class);
    viewLlProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlProfileClicked();
      }
    });
    // The arrow image is bound without a listener; clicks for the report section are handled on
    // llReport just below.
    target.reportArraowMaster = Utils.findRequiredViewAsType(source, R.id.reportArraowMaster, "field 'reportArraowMaster'", ImageView.class);
    // The report header forwards to the no-argument onViewClicked, whereas the voucher views
    // further down forward to onViewClicked(View); the two calls resolve to different overloads on
    // the activity.
    view = Utils.findRequiredView(source, R.id.llReport, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, R.id.llReport, "field 'llReport'", LinearLayout.class);
    viewLlReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each report TextView is cast to TextView, not LinearLayout, and forwards to its own
    // dedicated handler, so adding a report means adding an id, a field, a handler method and a
    // matching cleanup pair in unbind.
    view = Utils.findRequiredView(source, R.id.tvRptCashBook, "field 'tvRptCashBook' and method 'onTvRptCashBookClicked'");
    target.tvRptCashBook = Utils.castView(view, R.id.tvRptCashBook, "field 'tvRptCashBook'", TextView.class);
    viewTvRptCashBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRptCashBookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRptItemRegister, "field 'tvRptItemRegister' and method 'onTvRptItemRegisterClicked'");
    target.tvRptItemRegister = Utils.castView(view, R.id.tvRptItemRegister, "field 'tvRptItemRegister'", TextView.class);
    viewTvRptItemRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRptItemRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRptAccountDetail, "field 'tvRptAccountDetail' and method 'onTvRptAccountDetailClicked'");
    target.tvRptAccountDetail = Utils.castView(view, R.id.tvRptAccountDetail, "field 'tvRptAccountDetail'", TextView.class);
    viewTvRptAccountDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRptAccountDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRptAccountSummary, "field 'tvRptAccountSummary' and method 'onTvRptAccountSummaryClicked'");
    target.tvRptAccountSummary = Utils.castView(view, R.id.tvRptAccountSummary, "field 'tvRptAccountSummary'", TextView.class);
    viewTvRptAccountSummary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRptAccountSummaryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRptItemStock, "field 'tvRptItemStock' and method 'onTvRptItemStockClicked'");
    target.tvRptItemStock = Utils.castView(view, R.id.tvRptItemStock, "field 'tvRptItemStock'", TextView.class);
    viewTvRptItemStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRptItemStockClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRptRateCut, "field 'tvRptRateCut' and method 'onTvRptRateCutClicked'");
    target.tvRptRateCut = Utils.castView(view, R.id.tvRptRateCut, "field 'tvRptRateCut'", TextView.class);
    viewTvRptRateCut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRptRateCutClicked();
      }
    });
    // tvBackup is only a display field; the tappable backup entry is the separate ll_backup view
    // bound near the end, which routes to onBackupViewClicked.
    target.tvBackup = Utils.findRequiredViewAsType(source, R.id.tvBackup, "field 'tvBackup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRptProfit, "field 'tvRptProfit' and method 'onTvRptProfitClicked'");
    target.tvRptProfit = Utils.castView(view, R.id.tvRptProfit, "field 'tvRptProfit'", TextView.class);
    viewTvRptProfit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRptProfitClicked();
      }
    });
    // These drawer containers and the DrawerLayout itself are bound as plain fields with no
    // handlers, so any opening, closing or expanding of sections is left to the activity's own
    // code.
    target.reportLayoutDrawer = Utils.findRequiredViewAsType(source, R.id.report_layout_drawer, "field 'reportLayoutDrawer'", LinearLayout.class);
    target.llDrawerMaster = Utils.findRequiredViewAsType(source, R.id.ll_drawer_master, "field 'llDrawerMaster'", LinearLayout.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'leftDrawer'", ScrollView.class);
    // The live-rates, reminders and notification entries follow the same find, cast, store and
    // listen sequence as the navigation rows above.
    view = Utils.findRequiredView(source, R.id.ll_liverates, "field 'llLiverates' and method 'onLlLiveratesClicked'");
    target.llLiverates = Utils.castView(view, R.id.ll_liverates, "field 'llLiverates'", LinearLayout.class);
    viewLlLiverates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLiveratesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reminders, "field 'llReminders' and method 'onLlRemindersClicked'");
    target.llReminders = Utils.castView(view, R.id.ll_reminders, "field 'llReminders'", LinearLayout.class);
    viewLlReminders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlRemindersClicked();
      }
    });
    // Unlike its neighbours, the handler name here does not follow the onLlXxxClicked pattern, so
    // searching the activity for onLlNotificationClicked will not find it.
    view = Utils.findRequiredView(source, R.id.ll_notification, "field 'llNotification' and method 'onNotificationViewClicked'");
    target.llNotification = Utils.castView(view, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    viewLlNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationViewClicked();
      }
    });
    // This block binds the home screen content without listeners, including the ad banner, the
    // customer auto-complete box, the credit and debit totals and the per-city rate lists, each
    // checked against the exact widget class given.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.ivHomeDrop = Utils.findRequiredViewAsType(source, R.id.ivHomeDrop, "field 'ivHomeDrop'", ImageView.class);
    target.actCustomer = Utils.findRequiredViewAsType(source, R.id.actCustomer, "field 'actCustomer'", AutoCompleteTextView.class);
    target.homeTableLayout = Utils.findRequiredViewAsType(source, R.id.home_table_layout, "field 'homeTableLayout'", TableLayout.class);
    target.llHomeDrop = Utils.findRequiredViewAsType(source, R.id.llHomeDrop, "field 'llHomeDrop'", LinearLayout.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'tvCredit'", TextView.class);
    target.tvDebit = Utils.findRequiredViewAsType(source, R.id.debit, "field 'tvDebit'", TextView.class);
    // The RecyclerViews are only located and typed here; adapters and layout managers must be set
    // by the activity after binding, or these lists stay empty.
    target.lstChennai = Utils.findRequiredViewAsType(source, R.id.lst_chennai, "field 'lstChennai'", RecyclerView.class);
    target.ivLieRateMumbai = Utils.findRequiredViewAsType(source, R.id.ivLieRateMumbai, "field 'ivLieRateMumbai'", ImageView.class);
    target.llMumbaiRates = Utils.findRequiredViewAsType(source, R.id.llChennaiRates, "field 'llMumbaiRates'", LinearLayout.class);
    target.ivLiveRateAhd = Utils.findRequiredViewAsType(source, R.id.ivLiveRateAhd, "field 'ivLiveRateAhd'", ImageView.class);
    target.llAhdRates = Utils.findRequiredViewAsType(source, R.id.llAhdRates, "field 'llAhdRates'", LinearLayout.class);
    target.lstAhd = Utils.findRequiredViewAsType(source, R.id.lst_ahd, "field 'lstAhd'", RecyclerView.class);
    target.ivLiveRateRjt = Utils.findRequiredViewAsType(source, R.id.ivLiveRateRjt, "field 'ivLiveRateRjt'", ImageView.class);
    target.llRjtRates = Utils.findRequiredViewAsType(source, R.id.llRjtRates, "field 'llRjtRates'", LinearLayout.class);
    target.lstRajkot = Utils.findRequiredViewAsType(source, R.id.lst_rajkot, "field 'lstRajkot'", RecyclerView.class);
    // This handler receives the clicked view p0, so one onViewClicked(View) method on the activity
    // can serve both this bottom voucher button and ll_voucher by checking which view was passed.
    view = Utils.findRequiredView(source, R.id.llVoucherBottom, "field 'llVoucherBottom' and method 'onViewClicked'");
    target.llVoucherBottom = Utils.castView(view, R.id.llVoucherBottom, "field 'llVoucherBottom'", LinearLayout.class);
    viewLlVoucherBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as llVoucherBottom above; p0 is the only thing that tells the two callers
    // apart.
    view = Utils.findRequiredView(source, R.id.ll_voucher, "field 'llVoucher' and method 'onViewClicked'");
    target.llVoucher = Utils.castView(view, R.id.ll_voucher, "field 'llVoucher'", LinearLayout.class);
    viewLlVoucher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The voucher widget uses a separate no-argument handler, so its behaviour can differ from the
    // two voucher entries that share onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.llVoucherWidget, "field 'llVoucherWidget' and method 'onVoucherViewClicked'");
    target.llVoucherWidget = Utils.castView(view, R.id.llVoucherWidget, "field 'llVoucherWidget'", LinearLayout.class);
    viewLlVoucherWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoucherViewClicked();
      }
    });
    // The payments and receipts widgets each have their own handler, separate from the bottom-bar
    // and drawer entries that carry similar names.
    view = Utils.findRequiredView(source, R.id.llPaymentsWidget, "field 'llPaymentsWidget' and method 'onLlPaymentsWidgetClicked'");
    target.llPaymentsWidget = Utils.castView(view, R.id.llPaymentsWidget, "field 'llPaymentsWidget'", LinearLayout.class);
    viewLlPaymentsWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPaymentsWidgetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llReceiptsWidget, "field 'llReceiptsWidget' and method 'onLlReceiptsWidgetClicked'");
    target.llReceiptsWidget = Utils.castView(view, R.id.llReceiptsWidget, "field 'llReceiptsWidget'", LinearLayout.class);
    viewLlReceiptsWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlReceiptsWidgetClicked();
      }
    });
    // Click-only binding: the description names just the method, the activity gets no field for
    // this view, and only viewLlSearchHome keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.llSearchHome, "method 'onLlSearchHomeClicked'");
    viewLlSearchHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlSearchHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAccountWidget, "method 'onLlAccountWidgetClicked'");
    viewLlAccountWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAccountWidgetClicked();
      }
    });
    // The share, backup, pricing, tutorials, rate-app, settings, home-widget, contact-us and
    // desktop entries below repeat this pattern: located for their click only and never stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onShareClicked'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_backup, "method 'onBackupViewClicked'");
    viewLlBackup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackupViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pricing, "method 'onLlPricingClicked'");
    viewLlPricing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPricingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tutorials, "method 'onLlTutorialsClicked'");
    viewLlTutorials = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTutorialsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rateAppLayout, "method 'onRateAppLayoutClicked'");
    viewRateAppLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateAppLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings, "method 'onSettingsViewClicked'");
    viewLlSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeWidget, "method 'onHomeWidgetViewClicked'");
    viewLlHomeWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeWidgetViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'onViewClickedContact'");
    viewLlContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContact();
      }
    });
    // This is the last lookup; once it succeeds, every field and listener that unbind expects to
    // clear is non-null.
    view = Utils.findRequiredView(source, R.id.ll_desktop, "method 'onDesktopViewClicked'");
    viewLlDesktop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDesktopViewClicked();
      }
    });
  }

  /**
   * Releases all references taken by the constructor; it must be called at most once, because a
   * second call finds target null and throws.
   */
  @Override
  public void unbind() {
    // The local copy is read before the field is cleared so the fields below can still be nulled
    // through it.
    MainActivity target = this.target;
    // Guards against double unbinding; the IllegalStateException is the only signal, so callers
    // must not treat unbind as idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, a repeated call
    // still reports the bindings as already cleared.
    this.target = null;

    // Only fields the constructor assigned on the activity are nulled here; click-only views such
    // as llSearchHome never had an activity field and are handled solely in the listener section
    // below.
    target.toolbar = null;
    target.llContactsBottom = null;
    target.llItemsBottom = null;
    target.llAccountBottom = null;
    target.llPaymentsBottom = null;
    target.llReceiptsBottom = null;
    target.llReportBottom = null;
    target.llContact = null;
    target.llItem = null;
    target.llAccount = null;
    target.llPayment = null;
    target.llReceipt = null;
    target.ll_profile = null;
    target.reportArraowMaster = null;
    target.llReport = null;
    target.tvRptCashBook = null;
    target.tvRptItemRegister = null;
    target.tvRptAccountDetail = null;
    target.tvRptAccountSummary = null;
    target.tvRptItemStock = null;
    target.tvRptRateCut = null;
    target.tvBackup = null;
    target.tvRptProfit = null;
    target.reportLayoutDrawer = null;
    target.llDrawerMaster = null;
    target.tvAppVersion = null;
    target.drawerLayout = null;
    target.leftDrawer = null;
    target.llLiverates = null;
    target.llReminders = null;
    target.llNotification = null;
    target.adView = null;
    target.ivHomeDrop = null;
    target.actCustomer = null;
    target.homeTableLayout = null;
    target.llHomeDrop = null;
    target.tvCredit = null;
    target.tvDebit = null;
    target.lstChennai = null;
    target.ivLieRateMumbai = null;
    target.llMumbaiRates = null;
    target.ivLiveRateAhd = null;
    target.llAhdRates = null;
    target.lstAhd = null;
    target.ivLiveRateRjt = null;
    target.llRjtRates = null;
    target.lstRajkot = null;
    target.llVoucherBottom = null;
    target.llVoucher = null;
    target.llVoucherWidget = null;
    target.llPaymentsWidget = null;
    target.llReceiptsWidget = null;

    // Detaching each listener drops the anonymous class that captured the activity; nulling
    // this.target alone would not break that reference, because the views would keep the listeners
    // alive.
    viewLlContactsBottom.setOnClickListener(null);
    viewLlContactsBottom = null;
    viewLlItemsBottom.setOnClickListener(null);
    viewLlItemsBottom = null;
    viewLlAccountBottom.setOnClickListener(null);
    viewLlAccountBottom = null;
    viewLlPaymentsBottom.setOnClickListener(null);
    viewLlPaymentsBottom = null;
    viewLlReceiptsBottom.setOnClickListener(null);
    viewLlReceiptsBottom = null;
    viewLlReportBottom.setOnClickListener(null);
    viewLlReportBottom = null;
    viewLlContact.setOnClickListener(null);
    viewLlContact = null;
    viewLlItem.setOnClickListener(null);
    viewLlItem = null;
    viewLlAccount.setOnClickListener(null);
    viewLlAccount = null;
    viewLlPayment.setOnClickListener(null);
    viewLlPayment = null;
    viewLlReceipt.setOnClickListener(null);
    viewLlReceipt = null;
    viewLlProfile.setOnClickListener(null);
    viewLlProfile = null;
    viewLlReport.setOnClickListener(null);
    viewLlReport = null;
    viewTvRptCashBook.setOnClickListener(null);
    viewTvRptCashBook = null;
    viewTvRptItemRegister.setOnClickListener(null);
    viewTvRptItemRegister = null;
    viewTvRptAccountDetail.setOnClickListener(null);
    viewTvRptAccountDetail = null;
    viewTvRptAccountSummary.setOnClickListener(null);
    viewTvRptAccountSummary = null;
    viewTvRptItemStock.setOnClickListener(null);
    viewTvRptItemStock = null;
    viewTvRptRateCut.setOnClickListener(null);
    viewTvRptRateCut = null;
    viewTvRptProfit.setOnClickListener(null);
    viewTvRptProfit = null;
    viewLlLiverates.setOnClickListener(null);
    viewLlLiverates = null;
    viewLlReminders.setOnClickListener(null);
    viewLlReminders = null;
    viewLlNotification.setOnClickListener(null);
    viewLlNotification = null;
    // The two voucher views sharing onViewClicked(View) each had their own listener instance, so
    // both need their own removal here.
    viewLlVoucherBottom.setOnClickListener(null);
    viewLlVoucherBottom = null;
    viewLlVoucher.setOnClickListener(null);
    viewLlVoucher = null;
    viewLlVoucherWidget.setOnClickListener(null);
    viewLlVoucherWidget = null;
    viewLlPaymentsWidget.setOnClickListener(null);
    viewLlPaymentsWidget = null;
    viewLlReceiptsWidget.setOnClickListener(null);
    viewLlReceiptsWidget = null;
    // The click-only views are cleared in the same order they were bound, each losing its listener
    // before this binding drops its last reference to the view.
    viewLlSearchHome.setOnClickListener(null);
    viewLlSearchHome = null;
    viewLlAccountWidget.setOnClickListener(null);
    viewLlAccountWidget = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlBackup.setOnClickListener(null);
    viewLlBackup = null;
    viewLlPricing.setOnClickListener(null);
    viewLlPricing = null;
    viewLlTutorials.setOnClickListener(null);
    viewLlTutorials = null;
    viewRateAppLayout.setOnClickListener(null);
    viewRateAppLayout = null;
    viewLlSettings.setOnClickListener(null);
    viewLlSettings = null;
    viewLlHomeWidget.setOnClickListener(null);
    viewLlHomeWidget = null;
    viewLlContactUs.setOnClickListener(null);
    viewLlContactUs = null;
    // After this line the binding holds no views, listeners or activity, and the object can only
    // throw if unbind is called again.
    viewLlDesktop.setOnClickListener(null);
    viewLlDesktop = null;
  }
}
