/*
 * Checks that acresistor, accalc and achistory place their views as their layout scripts compute,
 * and how clsdialog shows and hides panels on the home activity. Views are found by their shown
 * text and wrapped so their frames can be compared. Expected sizes come from the content width and
 * height. The dialog checks cover the dimming overlay and centring, Back versus other keys, the
 * timer, hide, and the two toast strips.
 */
package resistor.color.code.tronisoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;

public class ScreensTest extends AppTestBase {
    /** The view that shows text on the screen, wrapped to read its frame. */
    static ConcreteViewWrapper find(View v, String text) {
        // Searches depth first in child order and returns the first view whose text matches
        // exactly, or null. The result is wrapped so that getLeft and the other getters read its
        // frame.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ConcreteViewWrapper found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    static ConcreteViewWrapper wrap(Object view) {
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view);
    }

    static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    @Test
    public void otherScreensAreLaidOutByTheirScripts() throws Exception {
        startApp()._btc2v.getObject().performClick();
        View resistor = content(launch(nextStarted()));
        // row is a sixth of the 55% of height below the keypad line. For h = 1200: (1200 - 540) /
        // 6 = 110. Home sits one row in from the right edge and History one row further left, a
        // row high.
        int w = resistor.getWidth(), h = resistor.getHeight(), row = (int) ((h - 0.45 * h) / 6);
        ConcreteViewWrapper home = find(resistor, "Home"), history = find(resistor, "History");
        assertEquals(w - row, home.getLeft());
        assertEquals(home.getLeft() - row, history.getLeft());
        assertEquals(row, history.getHeight());

        startApp()._btv2c.getObject().performClick();
        View calc = content(launch(nextStarted()));
        // = and . share a container whose top is at 45% of the height, and = lies fully within it.
        // TOL's right edge lines up with the right edge of =.
        ConcreteViewWrapper equal = find(calc, "="), container = wrap(equal.getParent());
        assertEquals((int) (h * 0.45), container.getTop());
        assertEquals(find(calc, ".").getParent(), equal.getParent());
        assertTrue(equal.getTop() + equal.getHeight() <= container.getHeight());
        assertEquals(find(calc, "TOL").getLeft(), equal.getLeft() + equal.getWidth() - find(calc, "TOL").getWidth());
        ConcreteViewWrapper code = find(calc, "Code");
        // The Code label spans its parent's full width.
        assertEquals(wrap(code.getParent()).getWidth(), code.getWidth());
        ConcreteViewWrapper two = find(calc, "2");
        // . sits a tenth of a row below the bottom of 2, within one pixel.
        assertEquals(two.getTop() + two.getHeight() + row / 10.0, find(calc, ".").getTop(), 1);

        View historyScreen = content(launch(achistory.class));
        ConcreteViewWrapper info = find(historyScreen, "Info"), back = find(historyScreen, "Back");
        // Info ends at the right edge, and Back's parent starts a tenth down. Back's top is eight
        // tenths plus 2 dip; for h = 1200 and density 2 that is 8 * 120 + 4 = 964.
        assertEquals(w, info.getLeft() + info.getWidth());
        assertEquals((int) (h / 10.0), wrap(back.getParent()).getTop());
        assertEquals(8 * (int) (h / 10.0) + (int) (2 * home.getObject().getResources().getDisplayMetrics().density),
                back.getTop(), 1);
    }

    @Test
    public void dialogShowsCentredOnADimmingOverlayAndHidesOnBackOrTimer() throws Exception {
        achome home = startApp();
        // A plain 200 by 100 panel holding an EditText serves as the dialog content.
        PanelWrapper input = new PanelWrapper();
        input.Initialize(home.activityBA, "");
        EditText edit = new EditText(home);
        input.AddView(edit, 0, 0, 100, 40);
        input.setWidth(200);
        input.setHeight(100);
        clsdialog dialog = new clsdialog();
        dialog._initialize(home.activityBA, home._activity, input);
        dialog._show();
        // show wraps the panel in an overlay the size of the activity, filled with argb(150, 0, 0,
        // 0), and centres it. For a width of 720 the panel's left is (720 - 200) / 2 = 260.
        ConcreteViewWrapper overlay = wrap(input.getParent());
        assertSame(home._activity.getObject(), overlay.getParent());
        assertEquals(home._activity.getWidth(), overlay.getWidth());
        assertEquals(home._activity.getHeight(), overlay.getHeight());
        assertEquals(Color.argb(150, 0, 0, 0), HomeTest.color(overlay.getObject()));
        assertEquals((home._activity.getWidth() - 200) / 2, input.getLeft());
        assertEquals((home._activity.getHeight() - 100) / 2, input.getTop());

        // A letter key leaves the overlay in place, while Back removes it.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertNotNull(overlay.getParent());
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(overlay.getParent());

        // showwithtimer removes the overlay after more than 1400 ms and by 1600 ms.
        dialog._showwithtimer();
        overlay = wrap(input.getParent());
        idle(1400);
        assertNotNull(overlay.getParent());
        idle(200);
        assertNull(overlay.getParent());

        dialog._show();
        overlay = wrap(input.getParent());
        // hide removes the overlay at once, without waiting.
        dialog._hide();
        assertNull(overlay.getParent());

        // The toasts centre the panel in their 80 dip strip.
        input.setHeight(40);
        // toastshow puts its strip's top at the given 50, and the 40-pixel panel is centred
        // vertically in the strip. toastconfirm centres it the same way.
        dialog._toastshow(50);
        ConcreteViewWrapper strip = wrap(input.getParent());
        assertEquals(50, strip.getTop());
        assertEquals((strip.getHeight() - 40) / 2, input.getTop());
        dialog._toasthide();
        dialog._toastconfirm(50);
        assertEquals((wrap(input.getParent()).getHeight() - 40) / 2, input.getTop());
    }
}
