/*
 * Connects a CashBookReportAdapter.DataObjectHolder to the views inside one inflated card and
 * later disconnects it. The constructor looks up each of the seven view ids in the source view and
 * stores the result in the matching holder field. unbind nulls the same fields. ButterKnife.bind
 * on the holder uses this class, so every id here must exist in view_row_cashbook with the stated
 * view type.
 */
package selrovia.goldlite.aeditsoft.adaper.report.cashbook;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CashBookReportAdapter$DataObjectHolder_ViewBinding implements Unbinder {
	private CashBookReportAdapter.DataObjectHolder target;

	/**
	 * findRequiredViewAsType fails at once if an id is missing or its view has a different type.
	 * The quoted field name is used in that error message.
	 */
	public CashBookReportAdapter$DataObjectHolder_ViewBinding(CashBookReportAdapter.DataObjectHolder target, View source) {
		this.target = target;

		target.cashbookDate = Utils.findRequiredViewAsType(source, R.id.cashbookDate, "field 'cashbookDate'", TextView.class);
		target.cashbookDropdownIcon = Utils.findRequiredViewAsType(source, R.id.cashbook_dropdown_icon, "field 'cashbookDropdownIcon'", ImageView.class);
		target.cashbookItemExpander = Utils.findRequiredViewAsType(source, R.id.cashbook_item_expander, "field 'cashbookItemExpander'", LinearLayout.class);
		target.contactDetailItemDetailTableLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_item_detail_table_layout, "field 'contactDetailItemDetailTableLayout'", TableLayout.class);
		target.cashbookTotalPaid = Utils.findRequiredViewAsType(source, R.id.cashbookTotalPaid, "field 'cashbookTotalPaid'", TextView.class);
		target.cashbookTotalReceived = Utils.findRequiredViewAsType(source, R.id.cashbookTotalReceived, "field 'cashbookTotalReceived'", TextView.class);
		target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		CashBookReportAdapter.DataObjectHolder target = this.target;
		// The first unbind clears target, so a second call finds null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every field drops the holder's references to the card's views.
		target.cashbookDate = null;
		target.cashbookDropdownIcon = null;
		target.cashbookItemExpander = null;
		target.contactDetailItemDetailTableLayout = null;
		target.cashbookTotalPaid = null;
		target.cashbookTotalReceived = null;
		target.cardSideColor = null;
	}
}
