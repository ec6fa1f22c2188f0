// Stand-in for the B4A runtime library, written for this project: the activity, through the
// layout that holds its views.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        innerInitialize(ba, eventName, ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        innerInitialize(ba, eventName, ba.vg);
    }

    public void Finish() {
        ((Activity) getObject().getContext()).finish();
    }
}
