/*
 * Handles swipes on RecyclerView rows through ItemTouchHelper, with reordering turned off. Each
 * horizontal swipe is passed to the SwipeListener with its direction and the row's adapter
 * position. While a row is being swiped, onChildDraw paints a colored background with an icon on
 * the side being revealed before the library moves the row. When preferences combine payments and
 * receipts, both sides use the same grey color and the outward icon.
 */
package app.callback;

import selrovia.goldlite.aeditsoft.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.support.AppPreferences;

public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    private Paint paint = new Paint();

    /**
     * Receives every completed swipe; it is not checked for null.
     */
    private SwipeListener listener;
    Context context;

    public SwipeCallback(Context context, SwipeListener listener) {
        // no drag, swipe left and right
        super(0, 12);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the selection is cleared; in that case the
        // default handling is skipped.
        if (viewHolder != null)
            super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row has already left the
        // adapter, so the listener has to cope with that value.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int paramInt1, int paramInt2) {
        return super.convertToAbsoluteDirection(paramInt1, paramInt2);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    /**
     * Returning false keeps rows from changing places.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // action state 1: the item is being swiped
        if (actionState == 1) {

            View itemView = viewHolder.itemView;
            // The icon box is one third of the row height on each side and inset by that same
            // third. For example, a 90 px row gives width 30, so the icon fills a 30 by 30 square
            // starting 30 px in from the edge.
            float height = (float) itemView.getBottom() - itemView.getTop();
            float width = height / 3;

            int paidColorId = Color.parseColor("#ffd66c6c");
            int recColorId = Color.parseColor("#ff53B770");
            int paidIconId = R.drawable.ic_outward_white;
            int recIconId = R.drawable.ic_inward_white;

            // In combined payment and receipt mode, both swipe sides look the same.
            if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
                paidColorId = Color.parseColor("#ff909a9c");
                recColorId = Color.parseColor("#ff909a9c");
                paidIconId = R.drawable.ic_outward_white;
                recIconId = R.drawable.ic_outward_white;
            }

            // A positive dX (a swipe to the right) uses the paid color and icon on the left side;
            // zero or a negative dX uses the receipt color and icon on the right side.
            if (dX > 0) {
                paint.setColor(paidColorId);
                // The background runs from the row's left edge to x = dX.
                RectF background = new RectF(itemView.getLeft(), itemView.getTop(), dX,
                        itemView.getBottom());
                c.drawRect(background, paint);
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), paidIconId);

                RectF icon_dest = new RectF(itemView.getLeft() + width, itemView.getTop() + width, itemView.getLeft() + 2 * width, itemView.getBottom() - width);
                c.drawBitmap(icon, null, icon_dest, paint);

            } else {
                paint.setColor(recColorId);
                // dX is negative here, so the background grows leftward from the row's right edge
                // as the swipe goes further.
                RectF background = new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                c.drawRect(background, paint);

                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), recIconId);
                RectF icon_dest = new RectF(itemView.getRight() - 2 * width, itemView.getTop() + width, itemView.getRight() - width, itemView.getBottom() - width);
                c.drawBitmap(icon, null, icon_dest, paint);
            }

        }
        // Runs after the background is drawn, so the library's translation of the row by dX slides
        // it aside and shows the background beneath.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }


    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }


    /**
     * Implemented by the screen that owns the list, to act on a swiped row.
     */
    public interface SwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
