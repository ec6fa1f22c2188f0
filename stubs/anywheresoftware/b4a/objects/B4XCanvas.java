// Stand-in for the B4A runtime library, written for this project: a canvas that draws into a
// bitmap of a view's size.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class B4XCanvas {
    private Bitmap bitmap;
    private Canvas canvas;
    private B4XRect targetRect;

    public void Initialize(B4XViewWrapper view) {
        android.view.View v = (android.view.View) view.getObject();
        int w = Math.max(1, v.getLayoutParams().width), h = Math.max(1, v.getLayoutParams().height);
        // The circles go only into this off-screen bitmap, which the view never shows, unlike B4A,
        // whose B4XCanvas draws on the view itself.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        targetRect = new B4XRect(w, h);
    }

    public B4XRect getTargetRect() {
        return targetRect;
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, p);
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        return b;
    }

    /** The canvas area, from 0,0. */
    public static class B4XRect {
        private final float width, height;

        B4XRect(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public float getCenterX() {
            return width / 2;
        }

        public float getCenterY() {
            return height / 2;
        }

        public float getWidth() {
            return width;
        }
    }
}
