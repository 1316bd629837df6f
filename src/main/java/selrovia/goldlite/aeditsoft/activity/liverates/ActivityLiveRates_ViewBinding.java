/*
 * Connects ActivityLiveRates's view fields to the views of its layout and later releases them. The
 * constructor looks up each id in the source view and assigns it, with the right type, to the
 * matching field. unbind clears the target and sets each field to null. The ids here must stay in
 * step with the @BindView annotations on the activity, including the Mumbai fields that use the
 * chennai ids.
 */
package selrovia.goldlite.aeditsoft.activity.liverates;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ActivityLiveRates_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that state makes a second unbind throw.
   */
  private ActivityLiveRates target;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is missing from source
   * or has another view type, so a layout change shows up at bind time.
   */
  public ActivityLiveRates_ViewBinding(ActivityLiveRates target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLiveRatesNarration = Utils.findRequiredViewAsType(source, R.id.tvLiveRatesNarration, "field 'tvLiveRatesNarration'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.ivLieRateMumbai = Utils.findRequiredViewAsType(source, R.id.ivLieRateMumbai, "field 'ivLieRateMumbai'", ImageView.class);
    target.llMumbaiRates = Utils.findRequiredViewAsType(source, R.id.llChennaiRates, "field 'llMumbaiRates'", LinearLayout.class);
    target.lstMumbai = Utils.findRequiredViewAsType(source, R.id.lst_chennai, "field 'lstMumbai'", RecyclerView.class);
    target.ivLiveRateAhd = Utils.findRequiredViewAsType(source, R.id.ivLiveRateAhd, "field 'ivLiveRateAhd'", ImageView.class);
    target.llAhdRates = Utils.findRequiredViewAsType(source, R.id.llAhdRates, "field 'llAhdRates'", LinearLayout.class);
    target.lstAhd = Utils.findRequiredViewAsType(source, R.id.lst_ahd, "field 'lstAhd'", RecyclerView.class);
    target.ivLiveRateRjt = Utils.findRequiredViewAsType(source, R.id.ivLiveRateRjt, "field 'ivLiveRateRjt'", ImageView.class);
    target.llRjtRates = Utils.findRequiredViewAsType(source, R.id.llRjtRates, "field 'llRjtRates'", LinearLayout.class);
    target.lstRajkot = Utils.findRequiredViewAsType(source, R.id.lst_rajkot, "field 'lstRajkot'", RecyclerView.class);
  }

  /**
   * Drops the activity reference before setting its fields to null, so the binding holds nothing
   * afterwards. The views must not be used once this has run.
   */
  @Override
  public void unbind() {
    ActivityLiveRates target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLiveRatesNarration = null;
    target.scrollView = null;
    target.adView = null;
    target.ivLieRateMumbai = null;
    target.llMumbaiRates = null;
    target.lstMumbai = null;
    target.ivLiveRateAhd = null;
    target.llAhdRates = null;
    target.lstAhd = null;
    target.ivLiveRateRjt = null;
    target.llRjtRates = null;
    target.lstRajkot = null;
  }
}
