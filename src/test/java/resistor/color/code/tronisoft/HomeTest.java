/*
 * Checks the home screen end to end. Each test starts the app from main as the launcher does,
 * clicks the wrapped views, and then reads the results back. The database is read through column,
 * rate.txt through readInt, and the next started activity through nextStarted. freshProcess clears
 * the activities' static state but not the database or files, so the theme and rating choices
 * carry over into a simulated new process. Toasts and the delayed restart are timed by advancing
 * the main looper with idle rather than by sleeping.
 */
package resistor.color.code.tronisoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {
    /**
     * Reads a solid background colour. It throws ClassCastException if the background is another
     * kind of drawable, and NullPointerException if the view has none.
     */
    static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void themeButtonTogglesDarkAndTheNextLaunchRestoresIt() throws Exception {
        // The light theme shows the header as rgb(78, 130, 255). One click turns the header black
        // and the activity background rgb(38, 38, 38), and stores 1 in tblLog.dlcode.
        achome home = startApp();
        assertEquals(Color.rgb(78, 130, 255), color(home._pnlhead.getObject()));
        home._btdl.getObject().performClick();
        assertEquals(Color.BLACK, color(home._pnlhead.getObject()));
        assertEquals(Color.rgb(38, 38, 38), color(home._activity.getObject()));
        assertEquals(Arrays.asList("1"), column("SELECT dlcode FROM tblLog"));

        // Restarts mid-test while the tblLog row survives. The new home therefore opens dark, and
        // the next click toggles back to light, storing 0.
        freshProcess();
        home = startApp();
        assertEquals(Color.BLACK, color(home._pnlhead.getObject()));
        home._btdl.getObject().performClick();
        assertEquals(Arrays.asList("0"), column("SELECT dlcode FROM tblLog"));
    }

    @Test
    public void menuButtonsOpenTheCalculatorScreens() throws Exception {
        // btc2v sets starter._exiton to 2, finishes home and starts acresistor; btv2c sets it to 3
        // and starts accalc. startApp runs again because the first home is already finishing.
        achome home = startApp();
        home._btc2v.getObject().performClick();
        assertEquals(2, starter._exiton);
        assertTrue(home.isFinishing());
        assertEquals(acresistor.class.getName(), nextStarted().getComponent().getClassName());

        home = startApp();
        home._btv2c.getObject().performClick();
        assertEquals(3, starter._exiton);
        assertEquals(accalc.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rateWritesOneOpensTheStoreAndShowsTheConfirmToast() throws Exception {
        achome home = startApp();
        // The button press is queued before the click so that it runs once the rating dialog is
        // showing.
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        home._btlike.getObject().performClick();
        assertEquals("Like this App?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // The positive answer writes the int 1 to rate.txt, starts the store intent for this app's
        // package, and attaches the confirm panel inside a wrapper on the activity.
        assertEquals(1, readInt("rate.txt"));
        assertEquals("market://details?id=resistor.color.code.tronisoft", nextStarted().getDataString());
        assertEquals("Thanks for rating this app", home._lbconfirmmsg.getText());
        View toast = (View) home._pnlconfirmmsg.getParent();
        assertSame(home._activity.getObject(), toast.getParent());
        // By 1600 ms the wrapper has been detached. Only that upper bound is pinned, not the exact
        // hide delay.
        idle(1600);
        assertNull(toast.getParent());

        // Rated already: the thank-you toast, and no dialog.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // rate.txt now holds 1, so the click opens no new dialog: the latest dialog is still the
        // same object. Nothing is started, and only the already-rated text is shown.
        home._btlike.getObject().performClick();
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("You have rated this app. Thank you.", home._lbconfirmmsg.getText());
        assertNull(nextStarted());
    }

    @Test
    public void likeAgainWithinTheIdleTimeReplacesTheToastAndLeavesNoStrip() throws Exception {
        achome home = startApp();
        ViewGroup activity = (ViewGroup) home._activity.getObject();
        // The child count is taken before any toast, to prove afterwards that repeated toasts
        // leave no stray wrapper behind.
        int children = activity.getChildCount();
        answerNextDialog(DialogInterface.BUTTON_POSITIVE);
        home._btlike.getObject().performClick();
        View first = (View) home._pnlconfirmmsg.getParent();
        idle(500);
        // A second click 500 ms into the first toast detaches the old wrapper at once and attaches
        // a new one to the activity.
        home._btlike.getObject().performClick();
        assertNull(first.getParent());
        assertSame(activity, ((View) home._pnlconfirmmsg.getParent()).getParent());
        idle(500);
        home._btlike.getObject().performClick();
        idle(1600);
        // Once the last toast's time has passed, the activity is back to its starting number of
        // children.
        assertEquals(children, activity.getChildCount());
    }

    @Test
    public void cancelWritesZeroAndStartsNothing() throws Exception {
        achome home = startApp();
        // The neutral button is the cancel choice. It still writes 0 to rate.txt and starts no
        // intent.
        answerNextDialog(DialogInterface.BUTTON_NEUTRAL);
        home._btlike.getObject().performClick();
        assertEquals(0, readInt("rate.txt"));
        assertNull(nextStarted());
    }

    @Test
    public void storeAndVendorLinksOpenTheBrowser() throws Exception {
        achome home = startApp();
        // btsmd opens a view intent on another app's store page, and the vendor label opens a web
        // page. Both go out as ACTION_VIEW with a data string.
        home._btsmd.getObject().performClick();
        Intent smd = nextStarted();
        assertEquals(Intent.ACTION_VIEW, smd.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=resistor.smd.code.calculator.tronisoft",
                smd.getDataString());
        home._lbtronisoft.getObject().performClick();
        assertEquals("https://www.vendor.example", nextStarted().getDataString());
    }

    @Test
    public void resetYesPutsTheDefaultsBackAndRestartsAtMain() throws Exception {
        achome home = startApp();
        // Every table that the reset restores is changed first, so each later assert proves the
        // reset happened rather than reading untouched defaults.
        main._sql1.ExecNonQuery("INSERT INTO tblHistory (band, codevalue) VALUES (1, '100')");
        main._sql1.ExecNonQuery("UPDATE tblCode SET band1 = 9, band6 = 9");
        main._sql1.ExecNonQuery("UPDATE tblBand4 SET band4 = 9");
        main._sql1.ExecNonQuery("UPDATE tbllastcalc SET tol = 'x', codevalue = '47'");
        // The reset is reached by a long click on the icon panel, not by a plain click.
        home._pnlgeticon.getObject().performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to reset?", shadowOf(dialog).getTitle());
        // On this dialog the negative button carries the YES label, so the button constants do not
        // match the answers.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "YES"
        idle(10);
        assertEquals(Arrays.asList(), column("SELECT * FROM tblHistory"));
        // Reads band1 through band6 of tblCode as one column. The defaults are 1, 0, 0, 2, 4, 5.
        assertEquals(Arrays.asList("1", "0", "0", "2", "4", "5"),
                column("SELECT band1 FROM tblCode UNION ALL SELECT band2 FROM tblCode UNION ALL SELECT band3 FROM tblCode"
                        + " UNION ALL SELECT band4 FROM tblCode UNION ALL SELECT band5 FROM tblCode UNION ALL SELECT band6 FROM tblCode"));
        assertEquals(Arrays.asList("6"), column("SELECT band4 FROM tblBand4"));
        assertEquals(Arrays.asList("\u00b15%", "\u00b11%", "\u00b11%"), column("SELECT tol FROM tbllastcalc ORDER BY band"));
        assertEquals(Arrays.asList(""), column("SELECT DISTINCT codevalue FROM tbllastcalc"));
        // The toast shows at once, but home finishes only after about a second. It then starts
        // main, and launching that intent opens home again.
        assertEquals("Resetting Application", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        idle(1000);
        assertTrue(home.isFinishing());
        Intent restart = nextStarted();
        assertEquals(main.class.getName(), restart.getComponent().getClassName());
        launch(restart);
        assertEquals(achome.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void resetNoChangesNothing() throws Exception {
        achome home = startApp();
        main._sql1.ExecNonQuery("INSERT INTO tblHistory (band, codevalue) VALUES (1, '100')");
        home._pnlgeticon.getObject().performLongClick();
        // Here NO is the positive button. After 1100 ms, longer than the YES path waits, the
        // history row is intact, home is still open and nothing has started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "NO"
        idle(1100);
        assertEquals(Arrays.asList("100"), column("SELECT codevalue FROM tblHistory"));
        assertFalse(home.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void backClosesTheAppThroughMainAndALaterLaunchOpensHome() throws Exception {
        achome home = startApp();
        // Back on home sets _exiton to 0, finishes home and starts main. That main finishes
        // without starting anything, yet a later launcher start still reaches home.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
        assertEquals(0, starter._exiton);
        assertTrue(home.isFinishing());
        main m = launch(nextStarted());
        assertTrue(m.isFinishing());
        assertNull(nextStarted());
        assertNotNull(startApp());
    }

    @Test
    public void resumeReadsTheLastBandValues() throws Exception {
        // startHome keeps the controller so that pause and resume run on the same activity. Resume
        // rereads tblBand4, tblBand5 and tblLog into the acresistor and starter statics.
        ActivityController<achome> c = startHome();
        main._sql1.ExecNonQuery("UPDATE tblBand4 SET band1 = 7");
        main._sql1.ExecNonQuery("UPDATE tblBand5 SET band5 = 8");
        main._sql1.ExecNonQuery("UPDATE tblLog SET lastband = 2");
        c.pause().resume();
        idle(10);
        assertEquals(7, acresistor._txband41);
        assertEquals(8, acresistor._txband55);
        assertEquals(2, starter._txtbandcode);
    }

    @Test
    public void toastMessageShowsAndHidesAfter2100Ms() throws Exception {
        achome home = startApp();
        // _toastmsg is static and draws on the current home. Its strip is still attached at 2000
        // ms and gone by 2200 ms.
        achome._toastmsg("Saved");
        assertEquals("Saved", home._lbtoast.getText());
        View strip = (View) home._pnltoast.getParent();
        assertSame(home._activity.getObject(), strip.getParent());
        idle(2000);
        assertNotNull(strip.getParent());
        idle(200);
        assertNull(strip.getParent());
    }
}
