/*
 * Assigns the four views the activity uses to its fields by resource id, and clears them on
 * unbind. Utils.findRequiredViewAsType fails with the given field description if a view is missing
 * or has another type. unbind works only once; a second call throws IllegalStateException because
 * target is already null.
 */
package selrovia.goldlite.aeditsoft.activity.notification;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ActivityNotificationList_ViewBinding implements Unbinder {
    private ActivityNotificationList target;

    public ActivityNotificationList_ViewBinding(ActivityNotificationList target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);

    }

    @Override
    public void unbind() {
        ActivityNotificationList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.emptyview = null;
        target.adView = null;

    }
}
