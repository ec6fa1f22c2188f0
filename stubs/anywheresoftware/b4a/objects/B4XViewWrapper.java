// Stand-in for the B4A runtime library, written for this project: the cross-platform view
// wrapper, with its animations.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        if (!(lp instanceof BALayout.LayoutParams)) {
            lp = new BALayout.LayoutParams(0, 0, 0, 0);
            view().setLayoutParams(lp);
        }
        return (BALayout.LayoutParams) lp;
    }

    /** Moves and resizes the view to the given frame over duration ms (at once for 0). */
    public void SetLayoutAnimated(int duration, final int left, final int top, final int width, final int height) {
        final BALayout.LayoutParams lp = params();
        if (duration <= 0) {
            lp.left = left;
            lp.top = top;
            lp.width = width;
            lp.height = height;
            view().requestLayout();
            return;
        }
        final int l0 = lp.left, t0 = lp.top, w0 = lp.width, h0 = lp.height;
        ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                lp.left = (int) (l0 + (left - l0) * f);
                lp.top = (int) (t0 + (top - t0) * f);
                lp.width = (int) (w0 + (width - w0) * f);
                lp.height = (int) (h0 + (height - h0) * f);
                view().requestLayout();
            }
        });
        a.start();
    }

    /** Fades the view in or out over duration ms. */
    public void SetVisibleAnimated(int duration, final boolean visible) {
        final View v = view();
        if (visible) {
            v.setAlpha(0);
            v.setVisibility(View.VISIBLE);
        }
        v.animate().alpha(visible ? 1 : 0).setDuration(duration).withEndAction(new Runnable() {
            public void run() {
                if (!visible)
                    v.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void SetBitmap(Bitmap bitmap) {
        ((ImageView) view()).setImageBitmap(bitmap);
    }

    public void AddView(View child, int left, int top, int width, int height) {
        ((ViewGroup) view()).addView(child, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveViewFromParent() {
        if (view().getParent() instanceof ViewGroup)
            ((ViewGroup) view().getParent()).removeView(view());
    }

    public static class XUI {
        public static final int Color_White = android.graphics.Color.WHITE;
        public static final int Color_Black = android.graphics.Color.BLACK;

        public int Color_RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }

        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return (B4XViewWrapper) ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
