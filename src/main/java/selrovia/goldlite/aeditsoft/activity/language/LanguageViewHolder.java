/*
 * Finds the row's views once per inflated layout, so binding does not search the view tree again.
 * The adapter reads the name and sample-letter views through the getters; the layout field has no
 * getter.
 */
package selrovia.goldlite.aeditsoft.activity.language;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LanguageViewHolder extends RecyclerView.ViewHolder {

    TextView langText, utfText;
    RelativeLayout utfTextLayout;

    public LanguageViewHolder(View itemView) {
        super(itemView);

        langText = (TextView) itemView.findViewById(R.id.text_view_lang);
        utfText = (TextView) itemView.findViewById(R.id.utf_text);
        utfTextLayout = (RelativeLayout) itemView.findViewById(R.id.utf_text_lay);

    }

    public TextView getLangText() {
        return langText;
    }

    public TextView getUtfText() {
        return utfText;
    }


}
