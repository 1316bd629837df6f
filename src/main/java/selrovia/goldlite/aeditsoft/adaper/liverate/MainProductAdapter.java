/*
 * Shows live rate products as rows of symbol, sell value and change in a RecyclerView. Two stored
 * string settings decide on each bind whether the sell value and the change group are visible, the
 * sign of the change picks the up or down icon, and the status picks the sell value color. The
 * list passed in is held and later refilled in place by setProducts, so the caller's list and the
 * adapter's list stay the same object.
 */
package selrovia.goldlite.aeditsoft.adaper.liverate;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.custom.CustomFontRusso;
import selrovia.goldlite.aeditsoft.model.live_rates_model.MainProductModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.support.PrefsStore;

import java.util.List;

public class MainProductAdapter extends RecyclerView.Adapter<MainProductAdapter.MainProductViewHolder> {
    private List<MainProductModel> products;
    /**
     * Read on every bind, so a change to the display settings shows once rows are rebound.
     */
    private PrefsStore formatter;
    private int redColor;
    private int greenColor;
    private int blackColor;


    public MainProductAdapter(List<MainProductModel> retProduct, Context context) {
        this.products = retProduct;
        this.formatter = new PrefsStore(context);
        // Colors are resolved once from the context so that binds do not look them up per row.
        this.redColor = ContextCompat.getColor(context, R.color.red);
        this.greenColor = ContextCompat.getColor(context, R.color.green);
        ContextCompat.getColor(context, R.color.white);
        this.blackColor = ContextCompat.getColor(context, R.color.black);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products == null ? 0 : products.size();
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(MainProductViewHolder holder, int position) {
        // Any exception in binding, such as a change value that is not a number or a null status,
        // is printed and swallowed; the row then keeps whatever the steps before the failure set,
        // plus any values left from its last use.
        try {
            MainProductModel retProduct = products.get(position);
            holder.symbol.setText(retProduct.getSymbol());

            // The setting must be stored as the string "true", in any case; a missing key yields
            // the empty default and hides the sell value.
            if (formatter.getString("sell_value", "").equalsIgnoreCase("true")) {
                holder.sellValue.setVisibility(View.VISIBLE);
                holder.sellValue.setText(retProduct.getAsk());
            } else {
                holder.sellValue.setVisibility(View.GONE);
            }

            String shiftas = retProduct.getChange();

            if (formatter.getString("diffrence_value", "").equalsIgnoreCase("true")) {
                holder.diffText.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.bracketLeft.setVisibility(View.VISIBLE);
                holder.bracketRight.setVisibility(View.VISIBLE);

                holder.diffText.setText(shiftas);
                // Example: "-0.50" parses below zero and shows the red icon, while "0" or "1.25"
                // shows green. A value that Float.parseFloat rejects throws and jumps to the
                // catch, so the status color below is not applied.
                if (Float.parseFloat(shiftas) < 0) {
                    holder.statusIcon.setImageResource(R.drawable.red);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.green);
                }
            } else {
                holder.diffText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.bracketLeft.setVisibility(View.GONE);
                holder.bracketRight.setVisibility(View.GONE);
            }

            // A rising status colors the sell value red and a falling one green; "eq" and any
            // other status clear the background and use black. All comparisons ignore case.
            if (retProduct.getStatus().equalsIgnoreCase("up")) {
                holder.sellValue.setTextColor(redColor);


            } else if (retProduct.getStatus().equalsIgnoreCase("down")) {
                holder.sellValue.setTextColor(greenColor);

            } else if (retProduct.getStatus().equalsIgnoreCase("eq")) {
                holder.sellValue.setBackgroundResource(0);
                holder.sellValue.setTextColor(blackColor);
            } else {
                holder.sellValue.setBackgroundResource(0);
                holder.sellValue.setTextColor(blackColor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MainProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_product_row, parent, false));
    }

    /**
     * Empties and refills the list given to the constructor, so that list must be mutable and
     * changes for its owner too; then every row is redrawn.
     */
    public void setProducts(List<MainProductModel> newProducts) {
        this.products.clear();
        this.products.addAll(newProducts);
        notifyDataSetChanged();
    }

    class MainProductViewHolder extends RecyclerView.ViewHolder {
        CustomFontRusso symbol;
        CustomFontRusso sellValue;
        LinearLayout mainLayout;
        LinearLayout diffLayout;
        LinearLayout buyView;
        CustomFontRusso diffText;
        ImageView statusIcon;
        CustomFontRusso bracketLeft;
        CustomFontRusso bracketRight;

        /**
         * Looks up each child view once, when the row is inflated, so later binds only set values.
         */
        MainProductViewHolder(View view) {
            super(view);
            symbol = (CustomFontRusso) view.findViewById(R.id.tvMainProductName);
            sellValue = (CustomFontRusso) view.findViewById(R.id.tvsellValue);
            buyView = (LinearLayout) view.findViewById(R.id.llBuyView);
            mainLayout = (LinearLayout) view.findViewById(R.id.main_ll);
            diffLayout = (LinearLayout) view.findViewById(R.id.diff_ll);
            diffText = (CustomFontRusso) view.findViewById(R.id.txt_diff);
            statusIcon = (ImageView) view.findViewById(R.id.img);
            bracketLeft = (CustomFontRusso) view.findViewById(R.id.bracket1);
            bracketRight = (CustomFontRusso) view.findViewById(R.id.bracket2);
        }

    }
}
