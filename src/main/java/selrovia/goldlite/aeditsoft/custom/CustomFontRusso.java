/*
 * Text view that swaps its typeface for the semi-bold font in the app's assets when it is built
 * from XML.
 */
package selrovia.goldlite.aeditsoft.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomFontRusso extends AppCompatTextView {
    public CustomFontRusso(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont();
    }

    private void applyCustomFont() {
        // Skipped in the layout editor preview; otherwise each instance loads the font from the
        // assets again instead of sharing one Typeface.
        if (!isInEditMode()) {
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "SourceSansPro-SemiBold.ttf");
            setTypeface(customFont);
        }
    }
}
