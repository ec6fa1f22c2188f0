/*
 * Checks the acinfo and achelp screens. Covered are their script layout, theme colours and undone
 * font scale, the clickable spans in their texts, the rate buttons, where the navigation buttons
 * and Back lead for each starter._exiton, and the halo animation. tap clicks a span directly
 * rather than through touch events. started turns the next started intent into one comparable
 * string.
 */
package resistor.color.code.tronisoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

public class InfoHelpTest extends AppTestBase {
    /** Taps the clickable span that covers word in text, as LinkMovementMethod does. */
    static void tap(TextView view, CharSequence text, String word) {
        // The text must be Spanned, or the cast throws. The first span whose covered text equals
        // word exactly is clicked. If no span matches, an AssertionError names the word.
        Spanned s = (Spanned) text;
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().equals(word)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link on " + word);
    }

    static String started() {
        Intent i = nextStarted();
        // Activity intents carry a component, while browser, mail and store intents carry only
        // data, so either one comes back as a string. If nothing was started, nextStarted gives
        // null and this throws NullPointerException.
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
    }

    @Test
    public void infoOpensLaidOutInTheLightThemeWithItsText() throws Exception {
        acinfo info = launch(acinfo.class);
        // The bottom bar takes the last tenth of the height, and the home button starts at the
        // last fifth of the width. The rate button sits a fifth plus three sixths of a fifth in.
        // For w = 720 that is 144 + 3 * 24 = 216.
        int w = info._activity.getWidth(), h = info._activity.getHeight();
        assertEquals((int) (h - h / 10f), info._pnlbutom.getTop());
        assertEquals((int) (h / 10f), info._pnlbutom.getHeight());
        assertEquals((int) (w - w / 5f), info._btnhomew2.getLeft());
        assertEquals((int) (w / 5f + 3 * (w / 5f / 6)), info._btnrateus.getLeft());
        // label1 fills pnlinfo less 25 dip, converted to pixels.
        assertEquals(info._pnlinfo.getHeight() - Common.DipToCurrent(25), info._label1.getHeight());
        assertEquals(Color.rgb(78, 130, 255), HomeTest.color(info._pnlmenuhead.getObject()));
        assertEquals(Color.BLACK, info._label1.getObject().getCurrentTextColor());
        assertTrue(info._label1.getText().startsWith("\nAPP INFORMATION"));
        assertTrue(info._label1.getObject().getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void infoAndHelpFollowTheDarkTheme() throws Exception {
        // The home theme click stores dark in the database. Screens launched later read it: info
        // has a black background and white text, and help's panel is rgb(38, 38, 38).
        startApp()._btdl.getObject().performClick();
        acinfo info = launch(acinfo.class);
        assertEquals(Color.BLACK, HomeTest.color(info._activity.getObject()));
        assertEquals(Color.WHITE, info._label1.getObject().getCurrentTextColor());
        achelp help = launch(achelp.class);
        assertEquals(Color.rgb(38, 38, 38), HomeTest.color(help._pnlinfo.getObject()));
        assertEquals(Color.WHITE, help._lbtitle1.getObject().getCurrentTextColor());
        assertTrue(help._label1.getText().startsWith("How to use:"));
    }

    @Test
    public void userFontScaleIsUndone() throws Exception {
        // The title size is measured at font scale 1, then again after a scale of 2 and a fresh
        // launch. The sizes match within 0.01, so the screen cancels the user's scale.
        float plain = launch(acinfo.class)._lbtitle1.getObject().getTextSize();
        org.robolectric.RuntimeEnvironment.setFontScale(2f);
        freshProcess();
        assertEquals(plain, launch(acinfo.class)._lbtitle1.getObject().getTextSize(), 0.01);
    }

    @Test
    public void infoLinksRaiseTheirSubs() throws Exception {
        acinfo info = launch(acinfo.class);
        TextView label = info._label1.getObject();
        // The mail intent's data string keeps a space after the colon, exactly as the screen
        // builds it.
        tap(label, label.getText(), "sales@acmedevices.example");
        assertEquals("mailto: sales@acmedevices.example", started());
        // The rate word in the info text runs the same dialog as the rate button.
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        tap(label, label.getText(), "rate");
        assertEquals(1, readInt("rate.txt"));
        assertEquals("market://details?id=resistor.color.code.tronisoft", started());
        launch(achelp.class);
        String play = "https://play.google.com/store/apps/details?id=resistor.color.code.tronisoft";
        // Each of the six static builders returns a CSBuilder whose span covers the given word,
        // and every one opens this app's store page. label serves only as the view that onClick
        // receives.
        for (CSBuilder cs : new CSBuilder[]{acinfo._createclickablercc1("a"), acinfo._createclickablercc2("a"),
                acinfo._createclickablercc3("a"), achelp._createclickablercc1("a"), achelp._createclickablercc2("a"),
                achelp._createclickablercc3("a")}) {
            tap(label, cs.getObject(), "a");
            assertEquals(play, started());
        }
        // The createclickableword builders differ: info's opens one web site and help's another.
        tap(label, acinfo._createclickableword("a").getObject(), "a");
        assertEquals("https://www.acmedevices.example", started());
        tap(label, achelp._createclickableword("a").getObject(), "a");
        assertEquals("https://www.vendor.example", started());
    }

    @Test
    public void rateButtonsRunTheRateDialog() throws Exception {
        acinfo info = launch(acinfo.class);
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        info._btnrateus.getObject().performClick();
        assertEquals(1, readInt("rate.txt"));
        assertEquals("market://details?id=resistor.color.code.tronisoft", started());
        View toast = (View) info._pnlconfirmmsg.getParent();
        assertSame(info._activity.getObject(), toast.getParent());
        idle(1600);
        assertNull(toast.getParent());
        // Once rated, btnhomew2 on info also runs the rate sub, showing the already-rated text
        // instead of a dialog.
        info._btnhomew2.getObject().performClick();
        assertEquals("You have rated this app. Thank you.", info._lbconfirmmsg.getText());

        achelp help = launch(achelp.class);
        // On help, btnhomew2 with cancel writes 0. btnrateus with the positive answer then writes
        // 1 and shows the thanks text.
        answerNextDialog(DialogInterface.BUTTON_NEUTRAL);
        help._btnhomew2.getObject().performClick();
        assertEquals(0, readInt("rate.txt"));
        assertNull(nextStarted());
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        help._btnrateus.getObject().performClick();
        assertEquals(1, readInt("rate.txt"));
        assertEquals("Thanks for rating this app", help._lbconfirmmsg.getText());
    }

    /** Presses back (key or button) on a new screen while starter._exiton is exiton. */
    static String back(Class<? extends Activity> screen, int exiton, boolean key) throws Exception {
        Activity a = launch(screen);
        // _exiton is set after launch, so the value in force when back is pressed is this one,
        // whatever the screen's create did.
        starter._exiton = exiton;
        if (key)
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        else
            ((ButtonWrapper) a.getClass().getField("_btnback").get(a)).getObject().performClick();
        idle(10);
        assertTrue(a.isFinishing());
        // started throws if back starts nothing, so exiton 0 is not tried here.
        return started();
    }

    @Test
    public void buttonsAndBackGoWhereTheirSubsSay() throws Exception {
        acinfo info = launch(acinfo.class);
        info._btncalw2.getObject().performClick();
        assertTrue(info.isFinishing());
        assertEquals(accalc.class.getName(), started());
        launch(acinfo.class)._btncodew2.getObject().performClick();
        assertEquals(acresistor.class.getName(), started());
        launch(achelp.class)._btncodew2.getObject().performClick();
        assertEquals(acresistor.class.getName(), started());
        launch(achelp.class)._btncalw2.getObject().performClick();
        assertEquals(accalc.class.getName(), started());

        // The array is indexed by exiton: 1 leads to home, 2 to acresistor and 3 to accalc, and
        // index 0 is unused. Help's back button goes to accalc for every value, unlike its Back
        // key.
        String[] where = {null, achome.class.getName(), acresistor.class.getName(), accalc.class.getName()};
        for (int exiton = 1; exiton <= 3; exiton++) {
            assertEquals(where[exiton], back(acinfo.class, exiton, false));
            assertEquals(where[exiton], back(acinfo.class, exiton, true));
            assertEquals(where[exiton], back(achelp.class, exiton, true));
            assertEquals(accalc.class.getName(), back(achelp.class, exiton, false));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void haloEffectGrowsFadesAndRemovesFiveHalos() throws Exception {
        acinfo info = launch(acinfo.class);
        ViewGroup parent = info._pnlinfo.getObject();
        // size is the full halo diameter, 300 dip in pixels.
        int before = parent.getChildCount(), size = 2 * Common.DipToCurrent(150);
        // With the choreographer paused, animation frames advance only as idle moves the looper
        // clock.
        ShadowChoreographer.setPaused(true); // animation frames follow the clock
        acinfo._createhaloeffect((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent),
                100, 120, Color.RED);
        // The first halo is the child added at index before. Its bitmap is a red circle of size
        // pixels, transparent in the corners.
        ImageView first = (ImageView) parent.getChildAt(before);
        Bitmap circle = ((BitmapDrawable) first.getDrawable()).getBitmap();
        assertEquals(size, circle.getWidth());
        assertEquals(Color.RED, circle.getPixel(size / 2, size / 2));
        assertEquals(Color.TRANSPARENT, circle.getPixel(0, 0));
        BALayout.LayoutParams frame = (BALayout.LayoutParams) first.getLayoutParams();
        // The halo starts with zero width at x = 100, so it grows from the given centre.
        assertEquals(100, frame.left);
        assertEquals(0, frame.width);
        idle(1000);
        // More halos join over time: two after one second, four shortly before three seconds.
        assertEquals(before + 2, parent.getChildCount());
        idle(1990);
        assertEquals(before + 4, parent.getChildCount());
        // Near the end the first halo has nearly full width. Its left is about 100 - size / 2,
        // keeping the centre, and its alpha is near zero. By 3010 ms it is removed.
        assertTrue(frame.width > size * 0.95);
        assertEquals(100 - size / 2, frame.left, size * 0.03);
        assertTrue(first.getAlpha() < 0.05);
        idle(20);
        assertNull(first.getParent());
        idle(4000);
        // After four more seconds every added halo has been removed from the panel.
        assertEquals(before, parent.getChildCount());
    }
}
