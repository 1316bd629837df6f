/*
 * Runs the add-or-edit voucher screen. In onCreate it reads a PagingInfo from the launching intent
 * and picks a theme, then sets up the views only when the first-row value is -1, 1 or 2. After
 * that it either fetches the next voucher number (last row -1) or loads an existing voucher. Each
 * section (ornaments, fine, cash, rate-cut fine, rate-cut rupees, remarks, havala, cash-for-fine,
 * fine-for-cash) is a collapsible drop, and opening one closes the rest. The save buttons hand a
 * section's list item and edit index to a manager object, then refresh the totals and counters.
 * The helpers and managers get this activity passed in, or through getInstance, and use its public
 * fields. A successful save opens the detail screen, broadcasts list resets and finishes.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.detail.ActivityVoucherDetail;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.activity.BaseActivity;
import app.model.contact.PagingInfo;
import app.model.receipt.ReceiptDetailListItem;
import app.model.receipt.ReceiptDetailModel;
import app.model.receipt.ReceiptNoModel;
import app.model.voucher.VoucherSaveModel;
import app.support.AppPreferences;
import app.support.AppUtils;

import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.cash.CashEntryManager;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.fine.FineFocusListeners;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.fine.FineItemManager;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.support.VoucherAddHelper;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.support.VoucherFineTotals;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.support.VoucherCashTotals;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.focus.OrnamentFocusWatcher;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.focus.OrnamentRowManager;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ratecutfine.RateCutFineManager;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ratecutfine.RateCutFocusListeners;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ratecutrs.RateCutRsManager;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ratecutrs.RcrFocusHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Implements VoucherAddListener so that fetchers and list adapters can call back into the screen.
 * Each position-based callback is routed to one section's manager, and the result callbacks fill
 * the header or end the screen.
 */
public class ActivityVoucherAdd extends BaseActivity implements VoucherAddListener {

    private static final String TAG = ActivityVoucherAdd.class.getName();
    /**
     * Read from the "customerShareModel" extra. getFirstRow picks the theme, the spinner defaults
     * and the isOutward extra. getLastRow chooses between a new voucher (-1) and loading an
     * existing one. getSortKey fills the customer field.
     */
    public PagingInfo customerModel;
    /**
     * Replaced whenever onPaymentAdded is called.
     */
    public ReceiptDetailModel voucherModel;
    /**
     * Set in onCreate and returned by getInstance.
     */
    static ActivityVoucherAdd instance;
    /**
     * Each index belongs to one section. A value of -1 means the next save in that section builds
     * a new item; any other value is the list position whose item is passed to the manager. The
     * index returns to -1 after every save and whenever its drop is closed.
     */
    public int ornaEditIndex = -1, fineEditIndex = -1, cashEditIndex = -1, rateCutFineEditIndex = -1, rateCutRsEditIndex = -1;
    private InterstitialAd interstitialAd;
    /**
     * Each list backs one section. The section's save handler passes the list's edit item to its
     * manager, and after the save the list size drives that section's counter badge.
     */
    public ArrayList<ReceiptDetailListItem> ornaItems = new ArrayList<>();
    public ArrayList<ReceiptDetailListItem> fineItems = new ArrayList<>();
    public ArrayList<ReceiptDetailListItem> cashItems = new ArrayList<>();
    public ArrayList<ReceiptDetailListItem> cashForFineItems = new ArrayList<>();
    public ArrayList<ReceiptDetailListItem> fineForCashItems = new ArrayList<>();
    public ArrayList<ReceiptDetailListItem> rateCutFineItems = new ArrayList<>();
    public ArrayList<ReceiptDetailListItem> rateCutRsItems = new ArrayList<>();
    @BindView(R.id.LinearLayout2)
    public LinearLayout LinearLayout2;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.llReceiptMain2)
    public LinearLayout llReceiptMain2;

    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.actAddReceiptCustomer)
    public AutoCompleteTextView actAddReceiptCustomer;

    @BindView(R.id.actHavalCustomers)
    public AutoCompleteTextView actHavalCustomers;

    @BindView(R.id.etVoucherRemarks)
    public EditText etVoucherRemarks;
    @BindView(R.id.llAddReceiptHavalaDrop)
    LinearLayout llAddReceiptHavalaDrop;
    @BindView(R.id.chbAddReceiptHavala)
    CheckBox chbAddReceiptHavala;
    @BindView(R.id.ivHavalaDrop)
    ImageView ivHavalaDrop;

    @BindView(R.id.llOrnamentsDrop)
    public LinearLayout llOrnamentsDrop;

    //ornaments
    @BindView(R.id.spOrnaPRType)
    public Spinner spOrnaPRType;
    @BindView(R.id.etOrnaGross)
    public EditText etOrnaGross;
    @BindView(R.id.etOrnaLessWeight)
    public EditText etOrnaLessWeight;
    @BindView(R.id.etOrnaNetWt)
    public EditText etOrnaNetWt;
    @BindView(R.id.etOrnaTouch)
    public EditText etOrnaTouch;
    @BindView(R.id.etOrnaWastage)
    public EditText etOrnaWastage;
    @BindView(R.id.etOrnaFine)
    public EditText etOrnaFine;
    @BindView(R.id.etOrnaPcs)
    public EditText etOrnaPcs;
    @BindView(R.id.etOrnaAmount)
    public EditText etOrnaAmount;
    @BindView(R.id.etOrnaRemarks)
    public EditText etOrnaRemarks;

    @BindView(R.id.ivOrnaDrop)
    public ImageView ivOrnaDrop;
    @BindView(R.id.llCashDrop)
    public LinearLayout llCashDrop;
    @BindView(R.id.llFineMeltedDrop)
    public LinearLayout llFineMeltedDrop;
    @BindView(R.id.llRateCutFineDrop)
    public LinearLayout llRateCutFineDrop;
    @BindView(R.id.llCashForFineDrop)
    public LinearLayout llCashForFineDrop;
    @BindView(R.id.llFineForCashDrop)
    public LinearLayout llFineForCashDrop;

    //fine
    @BindView(R.id.spFinePRType)
    public Spinner spFinePRType;
    @BindView(R.id.etFineGross)
    public EditText etFineGross;
    @BindView(R.id.etFineTouch)
    public EditText etFineTouch;
    @BindView(R.id.etFineWastage)
    public EditText etFineWastage;
    @BindView(R.id.etFineFine)
    public EditText etFineFine;
    @BindView(R.id.etFineRemarks)
    public EditText etFineRemarks;
    //payments and receipts
    @BindView(R.id.spCashPRType)
    public Spinner spCashPRType;
    @BindView(R.id.etCashAmount)
    public EditText etCashAmount;
    @BindView(R.id.etCashRemarks)
    public EditText etCashRemarks;
    @BindView(R.id.actOrnaItems)
    public AutoCompleteTextView actOrnaItems;
    @BindView(R.id.llOrnaItems)
    public LinearLayout llOrnaItems;
    @BindView(R.id.llFineItems)
    public LinearLayout llFineItems;
    @BindView(R.id.llCashItems)
    public LinearLayout llCashItems;
    @BindView(R.id.llRateCutFineItems)
    public LinearLayout llRateCutFineItems;
    @BindView(R.id.llRateCutRsItems)
    public LinearLayout llRateCutRsItems;

    @BindView(R.id.tvFineCounter)
    public TextView tvFineCounter;
    @BindView(R.id.tvCashCounter)
    public TextView tvCashCounter;
    @BindView(R.id.tvOrnaCounter)
    public TextView tvOrnaCounter;
    @BindView(R.id.tvCashForFineCounter)
    public TextView tvCashForFineCounter;
    @BindView(R.id.tvFineForCashCounter)
    public TextView tvFineForCashCounter;
    @BindView(R.id.txtOrnaPcs)
    TextInputLayout txtOrnaPcs;
    @BindView(R.id.txtOrnaAmount)
    TextInputLayout txtOrnaAmount;
    @BindView(R.id.etAddReceiptDateFinal)
    public TextView etAddReceiptDateFinal;
    @BindView(R.id.etAddReceiptNo)
    public EditText etAddReceiptNo;
    @BindView(R.id.tvAddReceiptDate)
    public TextView tvAddReceiptDate;
    @BindView(R.id.tvAddReceiptNo)
    public TextView tvAddReceiptNo;
    @BindView(R.id.tvAddReceiptTotalFine)
    public TextView tvAddReceiptTotalFine;
    @BindView(R.id.tvAddReceiptTotalCash)
    public TextView tvAddReceiptTotalCash;
    @BindView(R.id.ivReceiptCashDrop)
    public ImageView ivReceiptCashDrop;
    @BindView(R.id.ivAddReceiptFMPlus)
    public ImageView ivFineMeltedDrop;
    @BindView(R.id.ivRatecutFineDrop)
    public ImageView ivRatecutFineDrop;
    @BindView(R.id.ivFineForCashDrop)
    public ImageView ivFineForCashDrop;
    @BindView(R.id.ivCashForFineDrop)
    public ImageView ivCashForFineDrop;
    @BindView(R.id.tvRatecutFineCounter)
    public TextView tvRatecutFineCounter;
    @BindView(R.id.etRCFRate)
    public EditText etRCFRate;
    @BindView(R.id.etRCFFine)
    public EditText etRCFFine;
    @BindView(R.id.etRCFAmount)
    public EditText etRCFAmount;
    @BindView(R.id.etRCFRemarks)
    public EditText etRCFRemarks;
    @BindView(R.id.llRateCutRsDrop)
    public LinearLayout llRateCutRsDrop;
    @BindView(R.id.ivRatecutRsDrop)
    public ImageView ivRatecutRsDrop;
    @BindView(R.id.tvRatecutRsCounter)
    public TextView tvRatecutRsCounter;
    @BindView(R.id.etRCRRate)
    public EditText etRCRRate;
    @BindView(R.id.etRCRFine)
    public EditText etRCRFine;
    @BindView(R.id.etRCRAmount)
    public EditText etRCRAmount;
    @BindView(R.id.etRCRRemarks)
    public EditText etRCRRemarks;

    @BindView(R.id.llRemarksDrop)
    LinearLayout llRemarksDrop;
    @BindView(R.id.ivRemarksDrop)
    ImageView ivRemarksDrop;

    @BindView(R.id.spRCFPRType)
    public Spinner spRCFPRType;

    @BindView(R.id.spRCRPRType)
    public Spinner spRCRPRType;

    @BindView(R.id.llRCFPayrec)
    public LinearLayout llRCFPayrec;
    @BindView(R.id.llRCRPayrec)
    public LinearLayout llRCRPayrec;
    @BindView(R.id.llFinePayrec)
    public LinearLayout llFinePayrec;
    @BindView(R.id.llCashPayrec)
    public LinearLayout llCashPayrec;
    @BindView(R.id.llOrnaPayrec)
    public LinearLayout llOrnaPayrec;

    /**
     * Index 0 is the "in" label and index 1 is "out". A voucher whose first row is 1 selects index
     * 1 on all five spinners. The strings come from the application instance because this
     * initializer runs before onCreate.
     */
    private String[] inOutLabels = new String[]{AEJewelApp.getInstance().getString(R.string.in), AEJewelApp.getInstance().getString(R.string.out)};


    /**
     * When ornaEditIndex is -1 the manager gets a fresh item; otherwise it gets the existing
     * entry. For example, with index 2 it receives ornaItems.get(2). The index is reset afterwards
     * so the next save starts a new row. The counter is read after the manager has updated the
     * list, so it shows the new size and is hidden when the list is empty.
     */
    @OnClick(R.id.btnSaveOrna)
    public void onSaveOrnaClicked() {
        hideKeyboard(actOrnaItems);
        OrnamentRowManager.getInstance().saveOrnament(
                this,
                ornaEditIndex == -1 ? new ReceiptDetailListItem() : ornaItems.get(ornaEditIndex),
                ornaEditIndex
        );
        ornaEditIndex = -1;
        updateTotals();
        tvOrnaCounter.setVisibility(ornaItems.size() > 0 ? View.VISIBLE : View.GONE);
        tvOrnaCounter.setText(String.valueOf(ornaItems.size()));
    }

    /**
     * Same save pattern as ornaments, for the fine list with fineEditIndex. The keyboard is hidden
     * first so the counter and totals are not covered.
     */
    @OnClick(R.id.btnFineSave)
    public void onFineSaveViewClicked() {
        hideKeyboard(etFineGross);
        FineItemManager.getInstance().saveFine(
                this,
                fineEditIndex == -1 ? new ReceiptDetailListItem() : fineItems.get(fineEditIndex),
                fineEditIndex
        );
        fineEditIndex = -1;
        updateTotals();
        tvFineCounter.setVisibility(fineItems.size() > 0 ? View.VISIBLE : View.GONE);
        tvFineCounter.setText(String.valueOf(fineItems.size()));
    }

    /**
     * Same save pattern for cash entries. A non-negative cashEditIndex makes the manager work on
     * that existing cash item instead of a new one.
     */
    @OnClick(R.id.btnSaveCash)
    public void onSaveCashViewClicked() {
        hideKeyboard(etCashAmount);
        CashEntryManager.getInstance().saveCashEntry(
                this,
                cashEditIndex == -1
                        ? new ReceiptDetailListItem()
                        : cashItems.get(cashEditIndex),
                cashEditIndex
        );
        cashEditIndex = -1;
        updateTotals();

        tvCashCounter.setVisibility(cashItems.size() > 0 ? View.VISIBLE : View.GONE);
        tvCashCounter.setText(String.valueOf(cashItems.size()));
    }

    /**
     * Tapping the final date field opens a date picker that writes into that same field.
     */
    @OnClick(R.id.etAddReceiptDateFinal)
    public void onViewClicked() {
        showTruitonDatePickerDialog(etAddReceiptDateFinal);
    }

    /**
     * Toggles the havala drop. Opening calls hideAllDrops first so that only one drop stays open.
     * Closing goes through hideAllDrops as well, which also turns the arrow back down.
     */
    @OnClick(R.id.llAddReceiptHavala)
    public void onHavalaViewClicked() {
        if (llAddReceiptHavalaDrop.getVisibility() == View.GONE) {
            hideAllDrops();
            llAddReceiptHavalaDrop.setVisibility(View.VISIBLE);
            ivHavalaDrop.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
        } else {
            hideKeyboard(actHavalCustomers);
            hideAllDrops();
        }
    }

    /**
     * Opening refreshes the ornament rows shown in the drop. Closing discards any edit in
     * progress: the index is reset and the inputs are cleared, so the next save adds a row rather
     * than overwriting the one being edited.
     */
    @OnClick(R.id.llOrnaments)
    public void onLlOrnamentsClicked() {
        if (llOrnamentsDrop.getVisibility() == View.GONE) {
            hideAllDrops();
            llOrnamentsDrop.setVisibility(View.VISIBLE);
            ivOrnaDrop.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
            OrnamentRowManager.getInstance().refreshList(this);
        } else {
            ornaEditIndex = -1;
            OrnamentRowManager.getInstance().clearInputs();
            hideKeyboard(etOrnaGross);
            hideAllDrops();
        }
    }

    /**
     * The remarks drop has no list, so toggling only hides or shows it and hides the keyboard on
     * close.
     */
    @OnClick(R.id.llAddReceiptRemarks)
    public void onLlAddReceiptRemarksClicked() {
        if (llRemarksDrop.getVisibility() == View.GONE) {
            hideAllDrops();
            llRemarksDrop.setVisibility(View.VISIBLE);
            ivRemarksDrop.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
        } else {
            hideKeyboard(etVoucherRemarks);
            hideAllDrops();
        }
    }

    /**
     * Same open/close rules as ornaments, for the cash section. Closing drops the pending cash
     * edit and clears its inputs.
     */
    @OnClick(R.id.llAddReceiptCash)
    public void onLlAddReceiptCashClicked() {
        if (llCashDrop.getVisibility() == View.GONE) {
            hideAllDrops();
            llCashDrop.setVisibility(View.VISIBLE);
            ivReceiptCashDrop.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
            CashEntryManager.getInstance().refreshList(this);
        } else {
            cashEditIndex = -1;
            CashEntryManager.getInstance().clearInputs();
            hideKeyboard(etCashAmount);
            hideAllDrops();
        }
    }

    /**
     * Same save pattern for rate-cut fine items, driven by rateCutFineEditIndex.
     */
    @OnClick(R.id.btnSaveRateCutFine)
    public void onRateCutFineClicked() {
        hideKeyboard(etRCFAmount);
        RateCutFineManager.getInstance().saveItem(
                this,
                rateCutFineEditIndex == -1
                        ? new ReceiptDetailListItem()
                        : rateCutFineItems.get(rateCutFineEditIndex),
                rateCutFineEditIndex
        );
        rateCutFineEditIndex = -1;
        updateTotals();

        tvRatecutFineCounter.setVisibility(rateCutFineItems.size() > 0 ? View.VISIBLE : View.GONE);
        tvRatecutFineCounter.setText(String.valueOf(rateCutFineItems.size()));
    }


    /**
     * This drop has no list refresh, edit index or input clearing, so opening and closing only
     * change its visibility and arrow.
     */
    @OnClick(R.id.llAddReceiptCashForFine)
    public void onLlAddReceiptCashForFineClicked() {
        if (llCashForFineDrop.getVisibility() == View.GONE) {
            hideAllDrops();
            llCashForFineDrop.setVisibility(View.VISIBLE);
            ivCashForFineDrop.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
        } else {
            hideAllDrops();
        }
    }

    /**
     * Toggles the fine-for-cash drop with the same visibility-only handling as cash-for-fine.
     */
    @OnClick(R.id.llAddReceiptFineForCash)
    public void onLlAddReceiptFineForCashClicked() {
        if (llFineForCashDrop.getVisibility() == View.GONE) {
            hideAllDrops();
            llFineForCashDrop.setVisibility(View.VISIBLE);
            ivFineForCashDrop.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
        } else {
            hideAllDrops();
        }
    }


    /**
     * Opening refreshes the fine list. Closing resets fineEditIndex and clears the fine fields so
     * that a half-finished edit is not saved later.
     */
    @OnClick(R.id.llAddReceiptFineMelted)
    public void onLlAddReceiptFineMeltedClicked() {
        if (llFineMeltedDrop.getVisibility() == View.GONE) {
            hideAllDrops();
            llFineMeltedDrop.setVisibility(View.VISIBLE);
            ivFineMeltedDrop.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
            FineItemManager.getInstance().refreshList(this);
        } else {
            fineEditIndex = -1;
            FineItemManager.getInstance().clearFields();
            hideKeyboard(etFineFine);
            hideAllDrops();
        }
    }

    /**
     * Same open/close handling for rate-cut fine. Closing cancels the pending edit before
     * collapsing.
     */
    @OnClick(R.id.llAddReceiptRatecutFine)
    public void onLlAddReceiptRatecutFineClicked() {
        if (llRateCutFineDrop.getVisibility() == View.GONE) {
            hideAllDrops();
            llRateCutFineDrop.setVisibility(View.VISIBLE);
            ivRatecutFineDrop.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
            RateCutFineManager.getInstance().refreshList(this);
        } else {
            rateCutFineEditIndex = -1;
            RateCutFineManager.getInstance().clearInputs();
            hideKeyboard(etRCFRate);
            hideAllDrops();
        }
    }

    /**
     * Same open/close handling for rate-cut rupees, with rateCutRsEditIndex and its inputs reset
     * on close.
     */
    @OnClick(R.id.llAddReceiptRatecutRs)
    public void onLlAddReceiptRatecutRsClicked() {
        if (llRateCutRsDrop.getVisibility() == View.GONE) {
            hideAllDrops();
            llRateCutRsDrop.setVisibility(View.VISIBLE);
            ivRatecutRsDrop.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
            RateCutRsManager.getInstance().refreshList(this);
        } else {
            rateCutRsEditIndex = -1;
            RateCutRsManager.getInstance().clearInputs();
            hideKeyboard(etRCRRate);
            hideAllDrops();
        }
    }

    /**
     * Same save pattern for rate-cut rupee items. The counter reflects rateCutRsItems after the
     * manager has applied the save.
     */
    @OnClick(R.id.btnSaveRateCutRs)
    public void onRateCutRsClicked() {
        hideKeyboard(etRCRAmount);
        RateCutRsManager.getInstance().saveItem(
                this,
                rateCutRsEditIndex == -1
                        ? new ReceiptDetailListItem()
                        : rateCutRsItems.get(rateCutRsEditIndex),
                rateCutRsEditIndex
        );
        rateCutRsEditIndex = -1;
        updateTotals();

        tvRatecutRsCounter.setVisibility(rateCutRsItems.size() > 0 ? View.VISIBLE : View.GONE);
        tvRatecutRsCounter.setText(String.valueOf(rateCutRsItems.size()));
    }



    /**
     * Totals are not computed here; they are read from the shared fine and cash total objects.
     * Fine is shown with three decimals and cash as a whole number. Every save handler calls this
     * after its manager runs, so the header follows the lists.
     */
    public void updateTotals() {

        this.tvAddReceiptTotalFine.setText(AppUtils.formatThreeDecimals(VoucherFineTotals.getInstance().getTotalFine()));
        this.tvAddReceiptTotalCash.setText(AppUtils.formatWhole(VoucherCashTotals.getInstance().getTotalCash()));
    }

    public static ActivityVoucherAdd getInstance() {
        return instance;
    }

    /**
     * Collapses every drop that is currently visible and sets its arrow back to the down icon;
     * drops that are already gone are left alone. Toggle handlers call it both to close the tapped
     * drop and to close the others before opening a new one.
     */
    void hideAllDrops() {
        if (llOrnamentsDrop.getVisibility() == View.VISIBLE) {
            llOrnamentsDrop.setVisibility(View.GONE);
            ivOrnaDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }

        if (llFineMeltedDrop.getVisibility() == View.VISIBLE) {
            llFineMeltedDrop.setVisibility(View.GONE);
            ivFineMeltedDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }
        if (llCashDrop.getVisibility() == View.VISIBLE) {
            llCashDrop.setVisibility(View.GONE);
            ivReceiptCashDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }

        if (llRateCutFineDrop.getVisibility() == View.VISIBLE) {
            llRateCutFineDrop.setVisibility(View.GONE);
            ivRatecutFineDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }

        if (llRateCutRsDrop.getVisibility() == View.VISIBLE) {
            llRateCutRsDrop.setVisibility(View.GONE);
            ivRatecutRsDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }

        if (llRateCutFineDrop.getVisibility() == View.VISIBLE) {
            llRateCutFineDrop.setVisibility(View.GONE);
            ivRatecutFineDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }

        if (llCashForFineDrop.getVisibility() == View.VISIBLE) {
            llCashForFineDrop.setVisibility(View.GONE);
            ivCashForFineDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }

        if (llFineForCashDrop.getVisibility() == View.VISIBLE) {
            llFineForCashDrop.setVisibility(View.GONE);
            ivFineForCashDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }

        if (llRemarksDrop.getVisibility() == View.VISIBLE) {
            llRemarksDrop.setVisibility(View.GONE);
            ivRemarksDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }

        if (llAddReceiptHavalaDrop.getVisibility() == View.VISIBLE) {
            llAddReceiptHavalaDrop.setVisibility(View.GONE);
            ivHavalaDrop.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
        }

    }

    /**
     * Positions from the list callbacks go to different managers. This one opens the rate-cut fine
     * edit/delete dialog for that row.
     */
    @Override
    public void onItemDeleted(int position) {
        RateCutFineManager.getInstance().showEditDeleteDialog(this, position);
    }

    /**
     * Opens the rate-cut rupee options for the tapped row.
     */
    @Override
    public void onItemEdit(int position) {
        RateCutRsManager.getInstance().showEditOptions(this, position);
    }

    /**
     * Opens the ornament edit dialog for the given row.
     */
    @Override
    public void onPositionChanged(int position) {
        OrnamentRowManager.getInstance().showEditDialog(this, position);
    }

    /**
     * Rebuilds the customer, havala-customer and ornament-item suggestions when data is refreshed.
     * Unlike setupViews, it uses new helper objects instead of getInstance.
     */
    @Override
    public void onDataRefreshed() {
        new VoucherAddHelper().setupReceiptCustomer();
        new VoucherAddHelper().setupHavalCustomers();
        new VoucherAddHelper().setupOrnaItems();
    }

    /**
     * Opens the fine edit/delete dialog for the tapped fine row.
     */
    @Override
    public void onItemMenu(int position) {
        FineItemManager.getInstance().showEditDeleteDialog(this, position);
    }

    /**
     * Keeps the latest receipt model passed in by the caller.
     */
    @Override
    public void onPaymentAdded(ReceiptDetailModel receiptModel) {

        this.voucherModel = receiptModel;
    }

    /**
     * Opens the cash entry options for the tapped cash row.
     */
    @Override
    public void onCashItemClick(int position) {
        CashEntryManager.getInstance().showEntryOptions(this, position);
    }


    /**
     * Needs ButterKnife.bind to have run, because every bound view is used here, and it needs
     * customerModel to be set. The toolbar is built from the first-row value. Suggestions and
     * payrec visibility come next, then each section's focus listeners, then the spinner adapters.
     * The spinner selection below depends on those adapters being set already.
     */
    void setupViews() {
        VoucherAddHelper.getInstance().setupToolbar(this, toolbar, llReceiptMain2, customerModel.getFirstRow());
        VoucherAddHelper.getInstance().setupReceiptCustomer();
        VoucherAddHelper.getInstance().setupHavalCustomers();
        VoucherAddHelper.getInstance().setupOrnaItems();
        VoucherAddHelper.getInstance().updatePayrecVisibility();
        OrnamentFocusWatcher.getInstance().bindListeners();
        FineFocusListeners.getInstance().bindFocusListeners();
        CashEntryManager.getInstance().bindFocusListeners();
        RateCutFocusListeners.getInstance().setupListeners();
        RcrFocusHandler.getInstance().attachListeners();

        spOrnaPRType.setAdapter(new VoucherTypeAdapter(this, inOutLabels));
        spCashPRType.setAdapter(new VoucherTypeAdapter(this, inOutLabels));
        spFinePRType.setAdapter(new VoucherTypeAdapter(this, inOutLabels));
        spRCFPRType.setAdapter(new VoucherTypeAdapter(this, inOutLabels));
        spRCRPRType.setAdapter(new VoucherTypeAdapter(this, inOutLabels));

        // The customer field starts with the customer's sort key.
        actAddReceiptCustomer.setText(customerModel.getSortKey());

        // Only first row 1 moves all five spinners to index 1 ("out"). Types -1 and 2 keep the
        // adapter default at index 0 ("in").
        if (customerModel.getFirstRow() == 1) {
            spOrnaPRType.setSelection(1);
            spCashPRType.setSelection(1);
            spFinePRType.setSelection(1);
            spRCFPRType.setSelection(1);
            spRCRPRType.setSelection(1);
        }

        // The havala customer field is editable only while the havala box is checked.
        chbAddReceiptHavala.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    actHavalCustomers.setEnabled(true);
                } else {
                    actHavalCustomers.setEnabled(false);

                }
            }
        });

        // The action string must match the sender's exactly, or resets will never arrive.
        // onDestroy unregisters this receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(resetReceiver, new IntentFilter("selrovia.goldlite.aeditsoft.resetGeneralAgain"));
    }

    /**
     * Amount and pieces inputs are shown only to paid users; other users do not see them in the
     * ornament form.
     */
    void updateOrnaInputVisibility() {
        txtOrnaAmount.setVisibility(AppPreferences.getInstance().isPaidUser() ? View.VISIBLE : View.GONE);
        txtOrnaPcs.setVisibility(AppPreferences.getInstance().isPaidUser() ? View.VISIBLE : View.GONE);
    }

    /**
     * The interstitial is created and loaded here, ahead of time, so it can be shown at once after
     * a successful save. onCreate calls this only when the network is connected.
     */
    void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_1));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    /**
     * setTheme has to run before setContentView, or the inflated layout would ignore it. For
     * example, first row 2 gives Theme_receipt and -1 gives Theme_voucher. A value of 0, or
     * anything outside -1..2, skips both the theme and all setup, leaving the layout unconfigured.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        customerModel = (PagingInfo) getIntent().getSerializableExtra("customerShareModel");
        // voucher types -1, 1 (payment) and 2 (receipt) are handled here
        if (customerModel.getFirstRow() >= -1 && customerModel.getFirstRow() <= 2 && customerModel.getFirstRow() != 0) {
            setTheme(customerModel.getFirstRow() == 1 ? R.style.Theme_payment
                    : customerModel.getFirstRow() == 2 ? R.style.Theme_receipt : R.style.Theme_voucher);
        }
        setContentView(R.layout.activity_add_voucher);
        // The static reference is set before binding and setup, so code that reaches this screen
        // through getInstance sees it from this point on.
        instance = this;
        ButterKnife.bind(this);

        if (customerModel.getFirstRow() >= -1 && customerModel.getFirstRow() <= 2 && customerModel.getFirstRow() != 0) {

            setupViews();
            setupAds();
            updateOrnaInputVisibility();
            // When offline, only a network alert is shown: no voucher data is fetched and no
            // interstitial is loaded.
            if (isNetworkConnected()) {
                // A last row of -1 means a new voucher, so the next voucher number is fetched for
                // the voucher type. Any other value is used as the voucher id whose detail is
                // loaded for editing. The analytics event label tells the two cases apart.
                if (customerModel.getLastRow() == -1) {
                    AEJewelApp.getInstance().trackEvent("VoucherAdd", "VoucherAdd", TAG);
                    new NextVoucherNoFetcher(this, customerModel.getFirstRow())
                            .fetchNextVoucherNo();
                } else {
                    AEJewelApp.getInstance().trackEvent("VoucherAdd", "VoucherEdit", TAG);
                    new VoucherDetailFetcher(this, customerModel.getLastRow()).fetchVoucherDetail();
                }
                loadInterstitialAd();
            } else {
                showNetworkAlert();
            }
        }
    }

    /**
     * Paid users get the banner hidden. Everyone else gets a banner request built with a test
     * device id from resources.
     */
    void setupAds() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).build());
        }
    }



    /**
     * Adds the save action, which onOptionsItemSelected submits.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Removes the reset receiver that setupViews registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver);
    }

    /**
     * Uses the same first-row range check as onCreate, so saving is only possible on a screen that
     * was set up. The submitter does the validation and the request.
     */
    @OnClick(R.id.save_voucher)
    public void onSaveClicked() {
        if (customerModel.getFirstRow() >= -1 && customerModel.getFirstRow() <= 2 && customerModel.getFirstRow() != 0) {
            VoucherSubmitter.getInstance().submit(this);
        }
    }

    /**
     * Re-fetches the general list only when the "resetGeneralAgain" extra is true. The extra
     * defaults to false, so broadcasts without it are ignored.
     */
    BroadcastReceiver resetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            boolean resetGeneralAgain = intent.getBooleanExtra("resetGeneralAgain", false);

            if (resetGeneralAgain) {
                new GeneralListFetcher(ActivityVoucherAdd.this).fetchGeneralList();
            }
        }
    };

    /**
     * Fills the header for a new voucher: the fetched next number, today's date, fine total 0.000
     * and cash total 0. Cash is set as the plain text "0" to match the whole-number format
     * updateTotals uses.
     */
    @Override
    public void onEntryAdded(ReceiptNoModel receiptNoModel) {
        etAddReceiptNo.setText(String.valueOf(receiptNoModel.getNextRecNo()));
        etAddReceiptDateFinal.setText(AppUtils.getTodayDate());
        tvAddReceiptTotalFine.setText(AppUtils.formatThreeDecimals(0.0));
        tvAddReceiptTotalCash.setText(String.valueOf(0));
    }

    /**
     * The message is shown as a toast whatever the result. Only message code "0" goes on: it opens
     * the detail screen with isOutward set to the first-row value and the saved receipt id. It
     * also broadcasts voucher and account resets so other screens reload. For non-paid users it
     * shows the interstitial if loaded, then finishes. Any other code keeps the user on the screen
     * with their entries intact.
     */
    @Override
    public void onVoucherSelected(VoucherSaveModel voucher) {
        AEJewelApp.getInstance().showToast(voucher.getMessage());

        if (voucher.getMessageCode().equals("0")) {
            Intent detailIntent = new Intent(this, ActivityVoucherDetail.class);
            detailIntent.putExtra("isOutward", customerModel.getFirstRow());
            detailIntent.putExtra("receiptId", voucher.getRecId());
            startActivity(detailIntent);

            Intent receiptIntent = new Intent("selrovia.goldlite.aeditsoft.resetVouchersAgain");
            receiptIntent.putExtra("resetVouchersAgain", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(receiptIntent);

            Intent accountsIntent = new Intent("selrovia.goldlite.aeditsoft.resetAccountsAgain");
            accountsIntent.putExtra("resetAccountsAgain", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(accountsIntent);

            if (!AppPreferences.getInstance().isPaidUser()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            finish();
        }
    }


    /**
     * Confirms before leaving. Yes finishes the activity and drops any unsaved items. No only
     * dismisses the dialog.
     */
    void showExitDialog() {
        AlertDialog.Builder dialogBuilder;
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.alert_title);
        dialogBuilder.setIcon(R.drawable.ic_warning_black_24dp);
        dialogBuilder.setMessage(R.string.sure_exit_screen);//Setting message manually and performing action on button click
        dialogBuilder.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                finish();
            }
        });
        dialogBuilder.setNegativeButton(R.string.dialog_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * The home arrow goes through the same exit confirmation as back. The save action uses the
     * same type guard as onSaveClicked. The superclass handler is called after the switch in every
     * case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                showExitDialog();
                break;
            case R.id.action_save:
                if (customerModel.getFirstRow() >= -1 && customerModel.getFirstRow() <= 2 && customerModel.getFirstRow() != 0) {
                    VoucherSubmitter.getInstance().submit(this);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does not call super, so back never closes the screen directly; it always asks first.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }
}
