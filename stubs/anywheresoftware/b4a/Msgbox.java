// Stand-in for the B4A runtime library, written for this project: the modal message box state.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog modal;

    /** Closes the modal dialog that is open, if any; its caller then gets no button. */
    public static void dismiss(boolean includeAsync) {
        if (modal != null)
            modal.dismiss();
    }

    /**
     * Shows dialog and runs the main thread's messages until done() returns true or the dialog is
     * dismissed, so that the caller can wait for an answer on the main thread.
     */
    public static void waitFor(Dialog dialog, java.util.function.BooleanSupplier done) {
        modal = dialog;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!done.getAsBoolean() && dialog.isShowing()) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            modal = null;
        }
    }
}
