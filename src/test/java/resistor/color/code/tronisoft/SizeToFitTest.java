/*
 * Checks the sizetofit module on real labels and buttons inside a started app, where text is
 * measured with real fonts. The label helper starts the app on first use and keeps its home
 * activity and BA for the rest of the test, so all views of one test share one screen. heightAt is
 * the probe: it sets a font size, wraps at a width and reads back the height. The tests run it
 * just around each fitted result to show that a slightly smaller or larger value would break the
 * fit. The cases are font-scale reset through nested panels, fitting to a width or height, the
 * largest font for a box, and measuring without touching the source label.
 */
package resistor.color.code.tronisoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics: text is measured with real fonts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SizeToFitTest extends AppTestBase {
    static final String TEXT = "The quick brown fox jumps over the lazy dog";
    achome home;
    BA ba;

    /**
     * Each call adds a new label at 0,0 with the given size, the fixed text and font size 16. The
     * app is started only on the first call, because home is null until then.
     */
    LabelWrapper label(int width, int height) throws Exception {
        if (home == null) {
            home = startApp();
            ba = home.activityBA;
        }
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "");
        home._activity.AddView(l.getObject(), 0, 0, width, height);
        l.setText(TEXT);
        l.setTextSize(16);
        return l;
    }

    /** The label's height with its text wrapped at width, at font size. */
    static int heightAt(LabelWrapper l, float size, int width) throws Exception {
        // The font size is set before the width fit so that the wrap is measured at the new size.
        sizetofit._setfontsize(null, l, size);
        sizetofit._sizetofitwidth(null, l, width);
        return l.getHeight();
    }

    @Test
    public void resetUserFontScaleDividesEveryTextSizeDownThroughPanels() throws Exception {
        // The font scale is set before startApp so that the activity starts with it. The reset is
        // then expected to divide the sizes 20 and 16 by 2, giving 10 and 8.
        RuntimeEnvironment.setFontScale(2f);
        home = startApp();
        PanelWrapper outer = new PanelWrapper(), inner = new PanelWrapper();
        outer.Initialize(home.activityBA, "");
        inner.Initialize(home.activityBA, "");
        LabelWrapper l = new LabelWrapper();
        l.Initialize(home.activityBA, "");
        l.setTextSize(20);
        // The button is built directly and wrapped, not initialized through a BA.
        ButtonWrapper b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), new Button(home));
        b.setTextSize(16);
        outer.AddView(inner.getObject(), 0, 0, 100, 100);
        inner.AddView(l.getObject(), 0, 0, 100, 20);
        // The label sits two panels down and the button one panel down, so the reset has to
        // recurse through panels to reach both.
        outer.AddView(b.getObject(), 0, 0, 100, 20);
        sizetofit._resetuserfontscale(home.activityBA, outer);
        assertEquals(10, l.getTextSize(), 0.01);
        assertEquals(8, b.getTextSize(), 0.01);
    }

    @Test
    public void widthFitWrapsAndANegativeWidthShrinksToTheNarrowestOfTheSameHeight() throws Exception {
        LabelWrapper l = label(200, 20);
        sizetofit._sizetofitwidth(ba, l, 200);
        int wrapped = l.getHeight();
        assertEquals(200, l.getWidth());
        // A label 2000 wide keeps the text on one line, so its height is lower than the wrapped
        // height at 200.
        assertTrue(wrapped > heightAt(label(2000, 20), 16, 2000));
        // A negative width asks for the narrowest width that keeps the same height. Making it two
        // pixels narrower must add a line.
        sizetofit._sizetofitwidth(ba, l, -200);
        int narrow = l.getWidth();
        assertTrue(narrow < 200);
        assertEquals(wrapped, l.getHeight());
        assertTrue(heightAt(l, 16, narrow - 2) > wrapped);
    }

    @Test
    public void heightFitFindsTheNarrowestWidthThatFitsTheHeight() throws Exception {
        LabelWrapper l = label(100, 20);
        // target is three one-line heights. The fit must land between one line and target, and a
        // width three pixels smaller must reach target.
        int oneLine = heightAt(l, 16, 5000), target = 3 * oneLine;
        sizetofit._sizetofitheight(ba, l, target);
        int width = l.getWidth();
        assertTrue(l.getHeight() < target && l.getHeight() > oneLine);
        assertTrue(heightAt(l, 16, width - 3) >= target);

        // A width that meets the target exactly is kept.
        int exact = heightAt(l, 16, 150);
        sizetofit._sizetofitheight(ba, l, exact);
        assertEquals(exact, l.getHeight());
    }

    @Test
    public void fontFitsTakeTheLargestFontThatFitsTheBox() throws Exception {
        // The box is 300 by 150 and the font starts at 16, so a fit that only shrinks would fail
        // the first check.
        LabelWrapper l = label(300, 150);
        sizetofit._sizefonttofit(ba, l, TEXT);
        float size = l.getTextSize();
        assertTrue(size > 16);
        // Sizes 0.3 below and above the fit bracket it: the smaller one stays under 150 and the
        // larger one reaches it.
        assertTrue(heightAt(l, size - 0.3f, 300) < 150);
        assertTrue(heightAt(l, size + 0.3f, 300) >= 150);

        ButtonWrapper b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), new Button(home));
        home._activity.AddView(b.getObject(), 0, 0, 300, 150);
        sizetofit._sizefonttofitb(ba, b, TEXT);
        float fitted = b.getTextSize();
        // The button's view is wrapped as a label so that heightAt can measure it in the same way.
        LabelWrapper asLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), b.getObject());
        assertTrue(heightAt(asLabel, fitted - 0.3f, 300) < 150);
        assertTrue(heightAt(asLabel, fitted + 0.3f, 300) >= 150);
        b.setWidth(300);
        b.setHeight(150);
        // The second button routine runs on the same 300 by 150 box and must agree with the first
        // within 0.3.
        sizetofit._sizefonttofitbutton(ba, b, TEXT);
        assertEquals(fitted, b.getTextSize(), 0.3);
    }

    @Test
    public void measureExpectedSizeLeavesTheSourceAndTheScreenAsTheyWere() throws Exception {
        LabelWrapper l = label(120, 30);
        ViewGroup screen = home._activity.getObject();
        int children = screen.getChildCount();
        // Width and height 0 ask for the natural one-line metrics, width 120 wraps the text, and
        // the 300 by 150 box also fits the font.
        sizetofit._sizetofit_metrics natural = sizetofit._measureexpectedsize(ba, l, 0, 0);
        sizetofit._sizetofit_metrics wrapped = sizetofit._measureexpectedsize(ba, l, 120, 0);
        sizetofit._sizetofit_metrics box = sizetofit._measureexpectedsize(ba, l, 300, 150);
        assertEquals(children, screen.getChildCount());
        assertEquals(120, l.getWidth());
        assertEquals(30, l.getHeight());
        TextView plain = label(5000, 20).getObject();
        // The natural width may differ by up to 2 pixels from the paint's own rounded-up text
        // width.
        assertEquals(Math.ceil(plain.getPaint().measureText(TEXT)), natural.Width, 2);
        assertEquals(120, wrapped.Width, 0);
        assertTrue(wrapped.Height > natural.Height);
        assertEquals(16, natural.Fontsize, 0.01);
        // The box fit may overshoot the height of 150 by up to 5 pixels.
        assertTrue(box.Fontsize > 16 && box.Height <= 150 + 5);
    }
}
