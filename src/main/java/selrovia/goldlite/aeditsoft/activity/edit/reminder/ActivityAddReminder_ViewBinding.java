/*
 * Connects the reminder screen's layout views to the fields of ActivityAddReminder. Clicks on the
 * date field and the save button are routed to onOpeningDateViewClicked and onViewClicked. unbind
 * clears the fields, detaches both listeners and throws if it is called again.
 */
package selrovia.goldlite.aeditsoft.activity.edit.reminder;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ActivityAddReminder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this marks the binding as already cleared.
   */
  private ActivityAddReminder target;

  /**
   * Kept only so unbind can remove the date field's listener.
   */
  private View viewOpeningDate;

  private View viewSaveNewInfo;

  /**
   * Each view is required, so a missing id or a wrong view class makes Butter Knife throw
   * IllegalStateException, with the quoted description in the message.
   */
  public ActivityAddReminder_ViewBinding(final ActivityAddReminder target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actAddReminder = Utils.findRequiredViewAsType(source, R.id.actAddReminder, "field 'actAddReminder'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.etOpeningDate, "field 'etOpeningDate' and method 'onOpeningDateViewClicked'");
    target.etOpeningDate = Utils.castView(view, R.id.etOpeningDate, "field 'etOpeningDate'", EditText.class);
    viewOpeningDate = view;
    // The debouncing listener lets one of two quick taps through, so only one date picker opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpeningDateViewClicked();
      }
    });
    target.etAddReminderNotes = Utils.findRequiredViewAsType(source, R.id.etAddReminderNotes, "field 'etAddReminderNotes'", EditText.class);
    target.switchReminderDone = Utils.findRequiredViewAsType(source, R.id.switchReminderDone, "field 'switchReminderDone'", SwitchCompat.class);
    // The save button calls onViewClicked, which validates the input and then sends the reminder.
    view = Utils.findRequiredView(source, R.id.save_new_info, "field 'saveNewInfo' and method 'onViewClicked'");
    target.saveNewInfo = Utils.castView(view, R.id.save_new_info, "field 'saveNewInfo'", Button.class);
    viewSaveNewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.bottomButtonLayout = Utils.findRequiredViewAsType(source, R.id.bottom_button_layout, "field 'bottomButtonLayout'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    ActivityAddReminder target = this.target;
    // A second unbind throws here instead of reaching the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.actAddReminder = null;
    target.etOpeningDate = null;
    target.etAddReminderNotes = null;
    target.switchReminderDone = null;
    target.saveNewInfo = null;
    target.bottomButtonLayout = null;
    target.adView = null;

    // Removing the listeners stops the views from calling the activity after unbind and drops the
    // anonymous listeners' reference to it.
    viewOpeningDate.setOnClickListener(null);
    viewOpeningDate = null;
    viewSaveNewInfo.setOnClickListener(null);
    viewSaveNewInfo = null;
  }
}
