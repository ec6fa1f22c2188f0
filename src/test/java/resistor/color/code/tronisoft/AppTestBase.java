package resistor.color.code.tronisoft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as the launcher does, each test in a fresh process state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final Class<?>[] ACTIVITIES = {main.class, achome.class, acresistor.class, accalc.class,
            achistory.class, acinfo.class, achelp.class};

    /** Robolectric keeps static fields between tests: this is what a new process would have. */
    @Before
    public void freshProcess() throws Exception {
        if (main._sql1 != null && main._sql1.IsInitialized())
            main._sql1.getObject().close();
        for (Class<?> c : ACTIVITIES) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                switch (f.getName()) {
                    case "mostCurrent": case "processBA": case "previousOne": f.set(null, null); break;
                    case "isFirst": f.set(null, true); break;
                    case "afterFirstLayout": case "processGlobalsRun": f.set(null, false); break;
                    default:
                }
            }
        }
    }

    /** Lets ms pass on the main thread, 10 ms at a time, so that each task runs on time. */
    static void idle(long ms) {
        for (long t = 0; t < ms; t += 10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, ms - t)));
    }

    /** Creates and shows the activity that intent names, and lets its create and resume run. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> controller(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle(100);
        return c;
    }

    static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        return AppTestBase.<T>controller(intent).get();
    }

    static <T extends Activity> T launch(Class<T> cls) throws ClassNotFoundException {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Presses the button of the dialog that the next click opens, once it shows. */
    static void answerNextDialog(int button) {
        new Handler(Looper.getMainLooper()).post(
                () -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
    }

    static int readInt(String file) throws Exception {
        try (DataInputStream in = new DataInputStream(new FileInputStream(
                new File(RuntimeEnvironment.getApplication().getFilesDir(), file)))) {
            return in.readInt();
        }
    }

    /** The first column of each row, as text. */
    static List<String> column(String query) {
        List<String> values = new ArrayList<>();
        try (Cursor c = main._sql1.ExecQuery(query)) {
            while (c.moveToNext())
                values.add(c.getString(0));
        }
        return values;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The launcher intent starts main, which opens the home screen. */
    static ActivityController<achome> startHome() throws ClassNotFoundException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "resistor.color.code.tronisoft.main");
        launch(launcher);
        return controller(nextStarted());
    }

    static achome startApp() throws ClassNotFoundException {
        return startHome().get();
    }
}
