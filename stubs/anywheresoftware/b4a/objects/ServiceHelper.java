// Stand-in for the B4A runtime library, written for this project: starts the Starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /**
         * Starts the app's starter service and returns true: the activity then goes on with its
         * layout at once.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                                                boolean isService) {
            activity.startService(new Intent().setClassName(activity, activity.getPackageName() + ".starter"));
            return true;
        }
    }
}
