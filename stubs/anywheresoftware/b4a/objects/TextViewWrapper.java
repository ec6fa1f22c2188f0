// Stand-in for the B4A runtime library, written for this project: the text properties of labels
// and buttons.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

/** TextSize is in dip at a user font scale of 1, so the user's font scale enlarges it. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    private float unit() {
        TextView tv = getObject();
        DisplayMetrics dm = tv.getResources().getDisplayMetrics();
        return dm.density * tv.getResources().getConfiguration().fontScale;
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(TypedValue.COMPLEX_UNIT_PX, size * unit());
    }

    public float getTextSize() {
        return getObject().getTextSize() / unit();
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    /** Left, top, right and bottom, in pixels. */
    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public int[] getPadding() {
        TextView tv = getObject();
        return new int[]{tv.getPaddingLeft(), tv.getPaddingTop(), tv.getPaddingRight(), tv.getPaddingBottom()};
    }
}
