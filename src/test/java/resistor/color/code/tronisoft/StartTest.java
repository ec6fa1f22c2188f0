/*
 * Starts the app through its launcher and checks three things. The home activity must become
 * achome.mostCurrent. Its dvHome layout must place the header, menu, titles and SMD button
 * relative to the activity height. The default database rows must be loaded into the static fields
 * of starter and acresistor and into tbllastcalc.
 */
package resistor.color.code.tronisoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void launcherOpensHomeLaidOutWithTheDefaultDatabase() throws Exception {
        achome home = startApp();
        assertSame(home, achome.mostCurrent);
        // dvHome is bound to achome's fields and laid out by LS_dvhome: header a sixth of the height.
        int height = home._activity.getHeight();
        assertEquals(height / 6, home._pnlhead.getHeight());
        assertSame(home._pnlmenu.getObject(), home._btc2v.getParent());
        // The menu's top is 2.5 header heights, truncated to whole pixels.
        assertEquals((int) (2.5 * home._pnlhead.getHeight()), home._pnlmenu.getTop());
        assertEquals(home._pnlhead.getHeight() / 2, home._lbtitle.getHeight());
        assertEquals(home._lbtitle.getHeight(), home._lbsubtitle.getTop());
        // The SMD button is anchored to the bottom edge of the activity.
        assertEquals(height - home._btsmd.getHeight(), home._btsmd.getTop());
        assertEquals("Install SMD Calculator", home._btsmd.getText());
        // The default rows were read into starter and acresistor.
        assertEquals(1, starter._txtid);
        assertEquals(0, starter._txtcodedl);
        assertEquals(5, acresistor._txband6);
        assertEquals(6, acresistor._txband44);
        // Ordering by band makes the last of the three rows the one whose tolerance is ±1%.
        Cursor c = main._sql1.ExecQuery("SELECT band, tol FROM tbllastcalc ORDER BY band");
        assertEquals(3, c.getCount());
        assertTrue(c.moveToLast());
        assertEquals("\u00b11%", c.getString(1));
        c.close();
    }
}
