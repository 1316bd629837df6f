/*
 * Shows language rows in a RecyclerView, each with its name, a sample letter and a background set
 * by the item's selected flag. A tapped row's LanguageItem goes to the LanguageSelectListener
 * given at construction. The adapter keeps the caller's list rather than a copy, so items the
 * caller adds appear after it calls notifyDataSetChanged.
 */
package selrovia.goldlite.aeditsoft.activity.language;

import selrovia.goldlite.aeditsoft.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {

    public interface LanguageSelectListener {
        void onLanguageSelected(LanguageItem item);
    }

    Context context;
    LanguageSelectListener listener;
    ArrayList<LanguageItem> items;

    public LanguageAdapter(Context context,ArrayList<LanguageItem> items, LanguageSelectListener listener) {
        this.context=context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The sample letter comes from an exact, case-sensitive match on the name. Any other name,
     * such as "English " with a trailing space, takes the default.
     */
    @Override
    public void onBindViewHolder(final LanguageViewHolder holder, int position) {
        holder.getLangText().setText(items.get(position).getName());
        holder.getUtfText().setVisibility(View.VISIBLE);
        switch (items.get(position).name) {
            case "English":
                holder.getUtfText().setText("A");
                break;
            case "Hindi":
                holder.getUtfText().setText("अ");
                break;
            case "Gujarati":
                holder.getUtfText().setText("અ");
                break;
            default:
                holder.getUtfText().setText("A");
        }
        // The listener is replaced on each bind. The position is read from the holder at click
        // time, so a row that moved after binding reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLanguageSelected(items.get(holder.getAdapterPosition()));
            }
        });

        // Selected rows get the inverse drawable. Both branches set a background because a
        // recycled row keeps whatever background it was last given.
        if (items.get(position).selected)
            holder.itemView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.language_selector_inverse));
        else
            holder.itemView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.language_selector));
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_row_select_language, parent, false);
        return new LanguageViewHolder(itemView);
    }
}
