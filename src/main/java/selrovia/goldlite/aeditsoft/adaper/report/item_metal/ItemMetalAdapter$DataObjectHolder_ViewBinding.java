/*
 * Connects an ItemMetalAdapter.DataObjectHolder to the views inside one inflated metal card and
 * later disconnects it. The constructor looks up nine view ids in the source view, casts each one
 * to the stated type and stores it in the matching holder field. unbind sets those same nine
 * fields back to null. ButterKnife.bind on the holder uses this class, so view_row_itemmetal must
 * contain every one of these ids with the right view type.
 */
package selrovia.goldlite.aeditsoft.adaper.report.item_metal;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemMetalAdapter$DataObjectHolder_ViewBinding implements Unbinder {
	private ItemMetalAdapter.DataObjectHolder target;

	public ItemMetalAdapter$DataObjectHolder_ViewBinding(ItemMetalAdapter.DataObjectHolder target, View source) {
		this.target = target;

		// Each lookup fails at once if its id is missing from the source view or the view there
		// has a different class. The quoted field name is used in that failure's message.
		target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
		target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
		target.itemmetalDropdownIcon = Utils.findRequiredViewAsType(source, R.id.itemmetal_dropdown_icon, "field 'itemmetalDropdownIcon'", ImageView.class);
		target.itemmetalItemExpander = Utils.findRequiredViewAsType(source, R.id.itemmetal_item_expander, "field 'itemmetalItemExpander'", LinearLayout.class);
		target.itemMetalTableLayout = Utils.findRequiredViewAsType(source, R.id.item_metal_table_layout, "field 'itemMetalTableLayout'", TableLayout.class);
		target.itemMetalTotalPcs = Utils.findRequiredViewAsType(source, R.id.itemMetalTotalPcs, "field 'itemMetalTotalPcs'", TextView.class);
		target.itemMetalTotalLessWt = Utils.findRequiredViewAsType(source, R.id.itemMetalTotalLessWt, "field 'itemMetalTotalLessWt'", TextView.class);
		target.itemMetalTotalGross = Utils.findRequiredViewAsType(source, R.id.itemMetalTotalGross, "field 'itemMetalTotalGross'", TextView.class);
		target.itemMetalTotalFine = Utils.findRequiredViewAsType(source, R.id.itemMetalTotalFine, "field 'itemMetalTotalFine'", TextView.class);
	}

	@Override
	public void unbind() {
		ItemMetalAdapter.DataObjectHolder target = this.target;
		// The first unbind clears target, so a second call finds null and throws instead of
		// clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, the holder keeps no references to the card's views. Any later use of these
		// fields gets null.
		target.cardSideColor = null;
		target.itemName = null;
		target.itemmetalDropdownIcon = null;
		target.itemmetalItemExpander = null;
		target.itemMetalTableLayout = null;
		target.itemMetalTotalPcs = null;
		target.itemMetalTotalLessWt = null;
		target.itemMetalTotalGross = null;
		target.itemMetalTotalFine = null;
	}
}
