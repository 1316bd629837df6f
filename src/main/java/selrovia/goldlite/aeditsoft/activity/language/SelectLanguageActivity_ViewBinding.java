/*
 * Binds the toolbar and the ad banner of a SelectLanguageActivity to their views by id.
 * Utils.findRequiredViewAsType fails if either view is missing or has the wrong type. unbind
 * clears both fields and the target, and a second call throws IllegalStateException.
 */
package selrovia.goldlite.aeditsoft.activity.language;

import butterknife.internal.Utils;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
  private SelectLanguageActivity target;

  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    SelectLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.adView = null;
  }
}
