// Stand-in for the B4A runtime library, written for this project: reflection on Target.
package anywheresoftware.b4a.agraham.reflection;

import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    /** The BA of the activity that ba's process shows now. */
    public BA GetActivityBA(BA ba) {
        return ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
    }

    public Object GetField(String name) throws Exception {
        return Target.getClass().getField(name).get(Target);
    }

    /** Key events of the Target view raise sub(view, keyCode, event); its boolean says handled. */
    public void SetOnKeyListener(final BA ba, String sub) {
        final String event = sub.toLowerCase(BA.cul);
        ((View) Target).setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent e) {
                Object handled = ba.raiseEvent(v, event, v, keyCode, e);
                return handled instanceof Boolean && (Boolean) handled;
            }
        });
    }

    /** Calls method with one argument of the given type ("java.lang.boolean" is boolean). */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> cls;
        Object value;
        if (type.equals("java.lang.boolean")) {
            cls = boolean.class;
            value = Boolean.parseBoolean(arg);
        } else {
            cls = Class.forName(type);
            value = arg;
        }
        return Target.getClass().getMethod(method, cls).invoke(Target, value);
    }
}
