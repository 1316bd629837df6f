/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. onLayout
 * stores the view size in bounds; draw paints the rounded shape into an offscreen layer, then
 * draws the normal image content into a second layer whose SRC_IN mode keeps only the pixels
 * inside that shape.
 */
package selrovia.goldlite.aeditsoft.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    private final Paint maskPaint = new Paint();
    private final Paint shapePaint;

    /**
     * Given in dp and scaled once by screen density in initPaints; e.g. 100 at density 2.0 becomes
     * 200 px.
     */
    private float cornerRadius = 100f;
    private final RectF bounds = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Paint();
        shapePaint = new Paint();
        initPaints();
    }

    private void initPaints() {
        maskPaint.setAntiAlias(true);
        // SRC_IN keeps the source only where the destination already has pixels, which is what
        // clips the content to the shape.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        shapePaint.setAntiAlias(true);
        cornerRadius *= getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        // Draw the rounded shape, then composite the view content into it
        canvas.saveLayer(bounds, shapePaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shapePaint);
        // Content drawn into this layer is later merged through maskPaint onto the shape layer.
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);

        super.draw(canvas);

        // Two restores match the two saveLayer calls: the first merges the content with SRC_IN,
        // the second puts the clipped result on the canvas.
        canvas.restore();
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // bounds is empty until the first layout, so nothing is drawn before then.
        bounds.set(0, 0, getWidth(), getHeight());
    }

    /**
     * The radius is used as given, in pixels, unlike the default, which was scaled by density.
     */
    public void setRectAdius(float radius) {
        cornerRadius = radius;
        // Call this to indicate that a view needs to be redrawn
        invalidate();
    }
}
