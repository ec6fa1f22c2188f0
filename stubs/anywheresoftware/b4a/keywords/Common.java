// Stand-in for the B4A runtime library, written for this project: the B4A keywords that the
// modules call, over Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
    public static Colors Colors = null;

    public static class Colors {
        public static final int Black = android.graphics.Color.BLACK;
        public static final int White = android.graphics.Color.WHITE;
        public static final int Green = android.graphics.Color.GREEN;
        public static final int LightGray = 0xFFCCCCCC;

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return android.graphics.Color.argb(a, r, g, b);
        }
    }

    /** The button that closed a dialog: Android's DialogInterface.BUTTON_* values. */
    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
    }

    public static class Typeface {
        public static final android.graphics.Typeface SANS_SERIF = android.graphics.Typeface.SANS_SERIF;
    }

    public static class File {
        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().getAbsolutePath();
        }
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return BA.ObjectToCharSequence(o);
    }

    /**
     * The format argument is ignored here and the value is only turned into a string. B4A instead
     * formats numbers according to the format string.
     */
    public static String SmartStringFormatter(String format, Object o) {
        return String.valueOf(o);
    }

    /**
     * The color argument is ignored, and each message goes to the Android log under the tag "B4A".
     */
    public static void LogImpl(String id, String msg, int color) {
        Log.i("B4A", msg);
    }

    public static List<Object> ArrayToList(Object[] items) {
        return new ArrayList<Object>(Arrays.asList(items));
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    /** A percentage of the width of the activity that ba belongs to. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static double Ceil(double d) {
        return Math.ceil(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    /**
     * Starts an activity: a module name (in any case) of this package, or an Intent as it is. It
     * is started from the current activity, or from the application as a new task.
     */
    public static void StartActivity(BA ba, Object activity) {
        Context context = currentActivity(ba);
        Intent intent;
        if (activity instanceof Intent) {
            intent = (Intent) activity;
        } else {
            intent = new Intent();
            intent.setClassName(context, context.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
        }
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Resumes rs on the main thread after ms milliseconds. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                BA.resume(rs, ba, null);
            }
        }, ms);
    }

    /** Resumes rs with the arguments of the next event of that name raised on ba. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        // senderFilter is ignored, so an event of that name from any sender resumes rs. B4A
        // instead resumes only for the given sender when one is passed.
        ba.waitFor(event, rs);
    }

    /** The activity that ba's process shows now, or the application when none does. */
    private static Context currentActivity(BA ba) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return activityBA != null ? activityBA.activity : BA.applicationContext;
    }

    private static AlertDialog buildDialog(BA ba, CharSequence message, CharSequence title, String positive,
                                           String cancel, String negative, Bitmap icon,
                                           DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(currentActivity(ba))
                .setMessage(message).setTitle(title);
        if (positive.length() > 0)
            b.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            b.setNegativeButton(negative, listener);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        return b.create();
    }

    /** A modal dialog: returns the DialogResponse of the button pressed. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
                              String negative, Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        final boolean[] answered = {false};
        AlertDialog dialog = buildDialog(ba, message, title, positive, cancel, negative, icon,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        result[0] = which;
                        answered[0] = true;
                    }
                });
        dialog.setCancelable(false);
        Msgbox.waitFor(dialog, () -> answered[0]);
        return result[0];
    }

    /** Shows the dialog and raises msgbox_result on ba with the button pressed. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, final BA ba,
                                      boolean cancelable) {
        AlertDialog dialog = buildDialog(ba, message, title, positive, cancel, negative, icon.getObjectOrNull(),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        ba.raiseEvent(d, "msgbox_result", which);
                    }
                });
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
