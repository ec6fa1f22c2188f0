/*
 * Drives the home screen of a resistor colour-code app on the B4A runtime. Android lifecycle
 * callbacks forward into one process-wide BA object, which dispatches named events to the static
 * handler methods further down. Creation is split: onCreate builds an empty layout and polls until
 * it has a size, then afterFirstLayout creates the activity BA and raises globals, activity_create
 * and activity_resume in that order. Handlers copy the last-used band codes and log row from the
 * SQLite connection held by main into fields of acresistor and starter, apply one of two colour
 * schemes, and move to other activities by finishing this one. mostCurrent holds the live
 * instance, and the static handlers reach every view through it.
 */
package resistor.color.code.tronisoft;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class achome extends Activity implements B4AActivity{
	/**
	 * The live instance that static handlers and WaitForLayout work through; onPause clears it
	 * unless dontPause is set, and onResume and onCreate set it again.
	 */
	public static achome mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so later polls for the same creation stop
	 * at once; onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances of this activity and created only when null, so it outlives any
	 * single instance and keeps the loaded event subs.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * The last instance that paused without finishing; a new onCreate finishes it so two copies
     * never stay alive together, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; null means it has not been looked up yet, so
     * the lookup runs only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		// The first instance in the process builds processBA and sets the display density scale; a
		// later instance instead finishes the instance kept in previousOne, unless it is this same
		// object.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "resistor.color.code.tronisoft", "resistor.color.code.tronisoft.achome");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (achome).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout has raised create and resume, so events do not run
		// against a half-built activity.
		processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView below, since Android
		// rejects feature requests once content has been added.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN);
        // Cleared here and replaced in afterFirstLayout, so code using the shared reference never
        // sees the activity BA of a previous instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first layout poll is posted here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its LayoutParams to
	 * the measured size and hands over to afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid the view out yet, so the runnable re-posts
			// itself and checks again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises the startup events in order: shell-mode setup when that mode is on, process globals,
	 * globals, activity_create, then activity_resume. The guard drops a stale call when a newer
	 * instance has become mostCurrent in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "resistor.color.code.tronisoft", "resistor.color.code.tronisoft.achome");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity BA, so views built by this layout get a
        // fresh numbering.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "resistor.color.code.tronisoft.achome", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals have to exist before globals and activity_create run, because those
        // handlers use the timers and counters it sets up.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (achome) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The activity_create handler can finish this activity and start another, which clears or
		// replaces mostCurrent in onPause; in that case resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (achome) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is built once up front, so it is invalidated to
        // rebuild it with items added during activity_create; reflection keeps the call out of
        // older builds.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items added while the activity is created; onCreateOptionsMenu turns them into real
	 * menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, and any reflection failure is just printed so the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the B4A items are then not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added the method returns false, so Android shows no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and later an item flagged addToBar is shown in the action bar when there
            // is room; on older devices it stays in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises "<eventName>_click" with its event name lower-cased using BA.cul,
            // so the call reaches the handler whatever case the name was given in.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action-bar home button is handled here; other items fall through to the listener
    // each one received in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which avoids dispatch work on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the event name for one menu item and raises its _click event, passing the item title
	 * as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return achome.class;
	}
    /**
     * Returns true when the key is consumed. Hooks come first, then the activity_keypress handler,
     * and without such a handler the key goes back to Android.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is handled on a later message-loop pass and
            // reported as consumed right away, so the handler can run, finish the activity or open
            // another outside the key callback.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
		}
        return false;
    }
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (onKeyDownHandler(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress handler for one key code, either at once through runDirectly or
     * later through run with kc filled in.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null result or true counts as consumed; false on the back key finishes the
            // activity, and false on any other key lets Android handle it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;

        }
    }
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Same lookup caching as onKeySubExist, kept in a separate field for activity_keyup.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see it rather than the
		// intent that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is no B4A state to
        // pause.
        if (_activity == null)
            return;
        // A stale instance pausing after a newer one became current must not raise pause events or
        // clear mostCurrent.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (achome) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (achome) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as its user-closed flag, so it is true when the activity
        // is going away rather than being backgrounded.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is still alive is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised, so it runs after Android has finished its
        // own resume work.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity only weakly and raises activity_resume only if that same activity is
      * still mostCurrent when the message runs, so a resume queued for an instance that has since
      * been replaced is dropped.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            achome current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (achome) Resume **");
		    if (current == mostCurrent)
			    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA first so any pending B4A callback for this request code is
		// resolved, and the hook runs after that.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which lands in _globals below and rebuilds this instance's view
	 * and dialog fields before activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per permission. grantResults is indexed with the same i as
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            // Each event gets the permission name and true only when its grant code is
            // PERMISSION_GRANTED.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls the static initializeProcessGlobals of the main class in this package through
     * reflection; any failure, such as a missing class or method, is rethrown unchecked and stops
     * the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Row count of the last table read by one of the readers below; it is only used as the loop bound.
 */
public static int _rownumber = 0;
/**
 * Starts at -1 from _process_globals and becomes 0 after any reader finds at least one row.
 */
public static int _currentindex = 0;
public static anywheresoftware.b4a.objects.Timer _tm = null;
public static anywheresoftware.b4a.objects.Timer _tm2 = null;
public clsdialog _dlgnames = null;
public clsdialog _dlgconfirm = null;
public static boolean _ratemsg = false;
public static boolean _ratedone = false;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhead = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnliconcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgeticon = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btv2c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btc2v = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbc2v = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbv2c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btlike = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtronisoft = null;
public njdude.fontawesome.lib.customfonts _segoe = null;
public njdude.fontawesome.lib.customfonts _segoeblack = null;
public njdude.fontawesome.lib.customfonts _segoebold = null;
public njdude.fontawesome.lib.customfonts _segoesemibold = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsubtitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btsmd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btdl = null;
/**
 * Colour mode flag: 0 selects the first scheme in _setdl, and _btdl_click switches it between 0
 * and 1.
 */
public static int _dl = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoast = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtoast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoastcon = null;
public resistor.color.code.tronisoft.xtoast _xtoast = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlconfirmmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbconfirmmsg = null;
public resistor.color.code.tronisoft.main _main = null;
public resistor.color.code.tronisoft.accalc _accalc = null;
public resistor.color.code.tronisoft.achistory _achistory = null;
public resistor.color.code.tronisoft.sizetofit _sizetofit = null;
public resistor.color.code.tronisoft.acresistor _acresistor = null;
public resistor.color.code.tronisoft.acinfo _acinfo = null;
public resistor.color.code.tronisoft.achelp _achelp = null;
public resistor.color.code.tronisoft.colour _colour = null;
public resistor.color.code.tronisoft.starter _starter = null;
/**
 * Starts the resumable sub with its state at 0. The first resume runs up to the Sleep and returns,
 * so afterFirstLayout goes on to raise activity_resume before the rest of this sub runs.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for activity_create: state 0 loads the layout and fonts, state 1 runs after the 10
 * ms Sleep, and -1 ends it.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(resistor.color.code.tronisoft.achome parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
resistor.color.code.tronisoft.achome parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// _exiton is set to a different value on each way this screen starts or leaves: 1 here and after a
// reset, 0 on back, 2 and 3 on the two navigation buttons.
starter._exiton = 1;
parent.mostCurrent._activity.LoadLayout("dvHome",mostCurrent.activityBA);
parent.mostCurrent._segoesemibold._initialize(processBA,"SEGOESEMIBOLD.TTF");
parent.mostCurrent._segoebold._initialize(processBA,"SEGOEBOLD.TTF");
// Sleep hands control back to the message loop; the runtime calls resume again after 10 ms, which
// enters case 1 because state was set to 1 first.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,10);
this.state = 1;
return;
case 1:
this.state = -1;
// The database readers run again in activity_resume; this pass also applies the stored mode and
// fonts, which that handler does not do.
_readdatabase();
_getlastbandcode();
_getlastband5();
_getlastband4();
// restore the saved day/night mode
parent._dl = starter._txtcodedl;
_setdl(parent._dl);
// The bold font is applied to every view under the root panel except those matched by "Special",
// and the scaling reset then runs over the same root panel.
parent.mostCurrent._segoebold._setcustomfontstoallviewsexcept((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject())),"Special");
parent.mostCurrent._sizetofit._resetuserfontscale(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject())));
if (true) break;

            }
        }
    }
}
/**
 * Back finishes this screen and opens Main. The result is false for every key, so keys other than
 * back go on to Android, and for back the caller's own back handling also runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
starter._exiton = 0;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reloads the log row and the three band tables each time the screen comes back, so values changed
 * on other screens show up here.
 */
public static String  _activity_resume() throws Exception{
_readdatabase();
_getlastbandcode();
_getlastband5();
_getlastband4();
return "";
}
public static String  _btc2v_click() throws Exception{
starter._exiton = 2;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("acResistor"));
return "";
}
/**
 * Switches the mode between 0 and 1, with any value other than 1 counted as 0, applies it, copies
 * it to starter and writes it to the current log row.
 */
public static String  _btdl_click() throws Exception{
if (_dl==1) { 
_setdl((int) (0));
starter._txtcodedl = (int) (0);
_dl = (int) (0);
_updateentry();
 }else {
_setdl((int) (1));
starter._txtcodedl = (int) (1);
_dl = (int) (1);
_updateentry();
 };
return "";
}
public static String  _btlike_click() throws Exception{
_rateme();
return "";
}
public static String  _btsmd_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("https://play.google.com/store/apps/details?id=resistor.smd.code.calculator.tronisoft")));
return "";
}
public static String  _btv2c_click() throws Exception{
starter._exiton = 3;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("acCalc"));
return "";
}
public static String  _delrec() throws Exception{
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM tbl_log");
return "";
}
/**
 * Starts the reset sequence; it is reached only from the reset confirmation in
 * _pnlgeticon_longclick.
 */
public static void  _delrechistory() throws Exception{
ResumableSub_delrecHistory rsub = new ResumableSub_delrecHistory(null);
rsub.resume(processBA, null);
}
/**
 * State 0 clears tblHistory, rewrites the fixed default row of each band table and tbllastcalc,
 * and shows a toast; after the 1000 ms Sleep, state 1 sets _exiton to 1, finishes this screen and
 * opens Main.
 */
public static class ResumableSub_delrecHistory extends BA.ResumableSub {
public ResumableSub_delrecHistory(resistor.color.code.tronisoft.achome parent) {
this.parent = parent;
}
resistor.color.code.tronisoft.achome parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
;
// clear the history and put every table back to its default values
parent.mostCurrent._main._sql1.ExecNonQuery("DELETE FROM tblHistory");
// The default band values are bound as parameters, while the band key is joined into the SQL as a
// quoted string, for example WHERE band = '2' for the six-band row.
parent.mostCurrent._main._sql1.ExecNonQuery2("UPDATE tblCode Set Band1= ?,Band2= ?, Band3= ?, Band4= ?, band5 =?, band6 =? WHERE band =  '"+BA.NumberToString(2)+"'",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(1),(Object)(0),(Object)(0),(Object)(2),(Object)(4),(Object)(5)}));
parent.mostCurrent._main._sql1.ExecNonQuery2("UPDATE tblBand5 Set Band1= ?,Band2= ?, Band3= ?, Band4= ?, band5 =? WHERE band =  '"+BA.NumberToString(1)+"'",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(1),(Object)(0),(Object)(0),(Object)(2),(Object)(4)}));
parent.mostCurrent._main._sql1.ExecNonQuery2("UPDATE tblBand4 Set Band1= ?,Band2= ?, Band3= ?, Band4= ? WHERE band =  '"+BA.NumberToString(0)+"'",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(1),(Object)(0),(Object)(2),(Object)(6)}));
parent.mostCurrent._main._sql1.ExecNonQuery2("UPDATE tbllastcalc Set codevalue= ?,ohm= ?, tol= ?, coef= ? WHERE band =  '"+BA.NumberToString(2)+"'",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(""),(Object)("\u03a9"),(Object)("\u00b11%"),(Object)("15ppm/\u00b0c")}));
parent.mostCurrent._main._sql1.ExecNonQuery2("UPDATE tbllastcalc Set codevalue= ?,ohm= ?, tol= ?, coef= ? WHERE band =  '"+BA.NumberToString(1)+"'",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(""),(Object)("\u03a9"),(Object)("\u00b11%"),(Object)("")}));
parent.mostCurrent._main._sql1.ExecNonQuery2("UPDATE tbllastcalc Set codevalue= ?,ohm= ?, tol= ?, coef= ? WHERE band =  '"+BA.NumberToString(0)+"'",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(""),(Object)("\u03a9"),(Object)("\u00b15%"),(Object)("")}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Resetting Application"), anywheresoftware.b4a.keywords.Common.False);
// main's _reset flag is set before leaving, so Main can tell it was opened after a reset.
parent.mostCurrent._main._reset = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
;
starter._exiton = (int) (1);
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
if (true) break;

            }
        }
    }
}
/**
 * Copies every row of tblBand4 into acresistor's four-band fields in order, so the values of the
 * last row are the ones that remain; for 3 rows the loop visits positions 0, 1 and 2. An empty
 * table leaves the fields and _currentindex unchanged, and the cursor is closed in either case.
 */
public static String  _getlastband4() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM tblBand4")));
if (_c.getRowCount()>0) { 
_rownumber = _c.getRowCount();
{
final int step12 = 1;
final int limit12 = (int) (_rownumber-1);
// A loop with step 1 and limit rows minus 1 visits every row once; the negative-step test never
// holds here.
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_c.setPosition(_i);
mostCurrent._acresistor._code4id = _c.GetInt("ID");
mostCurrent._acresistor._txband41 = _c.GetInt("band1");
mostCurrent._acresistor._txband42 = _c.GetInt("band2");
mostCurrent._acresistor._txband43 = _c.GetInt("band3");
mostCurrent._acresistor._txband44 = _c.GetInt("band4");
 }
};
_currentindex = (int) (0);
 };
_c.Close();
return "";
}
/**
 * Same pattern as _getlastband4 for tblBand5 and the five-band fields, with the last row's values
 * left in place.
 */
public static String  _getlastband5() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT * FROM tblBand5")));
if (_c.getRowCount()>0) { 
_rownumber = _c.getRowCount();
{
final int step12 = 1;
final int limit12 = (int) (_rownumber-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_c.setPosition(_i);
mostCurrent._acresistor._code5id = _c.GetInt("ID");
mostCurrent._acresistor._txband51 = _c.GetInt("band1");
mostCurrent._acresistor._txband52 = _c.GetInt("band2");
mostCurrent._acresistor._txband53 = _c.GetInt("band3");
mostCurrent._acresistor._txband54 = _c.GetInt("band4");
mostCurrent._acresistor._txband55 = _c.GetInt("band5");
 }
};
_currentindex = (int) (0);
 };
_c.Close();
return "";
}
/**
 * Same pattern for tblCode with an explicit list of columns, filling acresistor's six-band fields
 * and _codeid from the last row.
 */
public static String  _getlastbandcode() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT ID,band1,band2,band3,band4,band5,band6 FROM tblCode")));
if (_c.getRowCount()>0) { 
_rownumber = _c.getRowCount();
{
final int step12 = 1;
final int limit12 = (int) (_rownumber-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_c.setPosition(_i);
mostCurrent._acresistor._codeid = _c.GetInt("ID");
mostCurrent._acresistor._txband1 = _c.GetInt("band1");
mostCurrent._acresistor._txband2 = _c.GetInt("band2");
mostCurrent._acresistor._txband3 = _c.GetInt("band3");
mostCurrent._acresistor._txband4 = _c.GetInt("band4");
mostCurrent._acresistor._txband5 = _c.GetInt("band5");
mostCurrent._acresistor._txband6 = _c.GetInt("band6");
 }
};
_currentindex = (int) (0);
 };
_c.Close();
return "";
}
/**
 * Runs on every creation of this activity through initializeGlobals, so the view wrappers,
 * dialogs, _dl and both rate flags start fresh for each instance; the thank-you branch of _rateme
 * therefore only shows after rating in the same instance.
 */
public static String  _globals() throws Exception{
mostCurrent._dlgnames = new clsdialog();
mostCurrent._dlgconfirm = new clsdialog();
_ratemsg = false;
_ratedone = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._pnlhead = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnliconcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgeticon = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btv2c = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btc2v = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbc2v = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbv2c = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btlike = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbtronisoft = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._segoe = new njdude.fontawesome.lib.customfonts();
mostCurrent._segoeblack = new njdude.fontawesome.lib.customfonts();
mostCurrent._segoebold = new njdude.fontawesome.lib.customfonts();
mostCurrent._segoesemibold = new njdude.fontawesome.lib.customfonts();
mostCurrent._lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbsubtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btsmd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btdl = new anywheresoftware.b4a.objects.ButtonWrapper();
_dl = (int) (0);
mostCurrent._pnltoast = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbtoast = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltoastcon = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xtoast = new resistor.color.code.tronisoft.xtoast();
mostCurrent._pnlconfirmmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbconfirmmsg = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lbtronisoft_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("https://www.vendor.example")));
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts the reset confirmation when the icon panel is long-pressed; a reset happens only through
 * the state machine below.
 */
public static void  _pnlgeticon_longclick() throws Exception{
ResumableSub_pnlGetIcon_LongClick rsub = new ResumableSub_pnlGetIcon_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * States: 0 shows the dialog and waits, 7 stores the answer, 1 picks a branch, 3 does nothing, 5
 * runs the reset, and 6 ends.
 */
public static class ResumableSub_pnlGetIcon_LongClick extends BA.ResumableSub {
public ResumableSub_pnlGetIcon_LongClick(resistor.color.code.tronisoft.achome parent) {
this.parent = parent;
}
resistor.color.code.tronisoft.achome parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The dialog is non-blocking with an empty cancel label, so it shows only the two buttons; its
// answer comes back through the msgbox_result event awaited just below.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("If yes, program will be reset."),BA.ObjectToCharSequence("Are you sure want to reset?"),"NO","","YES",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),achome.processBA,anywheresoftware.b4a.keywords.Common.False);
// WaitFor suspends this sub until msgbox_result is raised, then resume is called with the answer
// in result[0] and state 7.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", achome.processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
// the positive button is labelled "NO"; any other answer resets
this.state = 6;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
if (true) break;

case 5:
this.state = 6;
_delrechistory();
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Sets the process-wide counters and creates both timers once; the timers are given their tick
 * events and intervals later, in the two toast methods.
 */
public static String  _process_globals() throws Exception{
_rownumber = 0;
_currentindex = -1;
_tm = new anywheresoftware.b4a.objects.Timer();
_tm2 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Offers rating only until the user picks Rate in this instance; either answer stores 1 for Rate
 * or 0 otherwise in rate.txt in the internal folder and sets _ratedone. The result is _ratedone as
 * text.
 */
public static String  _rateme() throws Exception{
int _result = 0;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _r = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (_ratemsg) { 
_toastconfirmmsg("You have rated this app. Thank you.",(int) (1500),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (16));
 }else {
_result = 0;
// Msgbox2 is the blocking dialog, so the answer is read straight from its return value instead of
// through an event.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("If you like this app and think it is useful then please rate it 5 stars to let others know."),BA.ObjectToCharSequence("Like this App?"),"Rate","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_ratemsg = anywheresoftware.b4a.keywords.Common.True;
_r = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// The write starts at CurrentPosition of the newly opened file, so the flag is written at its
// start.
_r.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.txt",anywheresoftware.b4a.keywords.Common.False);
_r.WriteInt((int) (1),_r.CurrentPosition);
_r.Close();
_ratedone = anywheresoftware.b4a.keywords.Common.True;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=resistor.color.code.tronisoft");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
_toastconfirmmsg("Thanks for rating this app",(int) (1500),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (16));
 }else {
_r = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_r.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.txt",anywheresoftware.b4a.keywords.Common.False);
_r.WriteInt((int) (0),_r.CurrentPosition);
_r.Close();
_ratedone = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return BA.ObjectToString(_ratedone);
}
/**
 * Copies the ID, mode code and last band values from tblLog into starter, the last row winning as
 * in the band readers; _updateentry later uses the copied ID to write the mode back to that row.
 */
public static String  _readdatabase() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery("SELECT ID,dlcode,lastband,lastbandCalc FROM tblLog")));
if (_c.getRowCount()>0) { 
_rownumber = _c.getRowCount();
{
final int step12 = 1;
final int limit12 = (int) (_rownumber-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_c.setPosition(_i);
mostCurrent._starter._txtid = _c.GetInt("ID");
mostCurrent._starter._txtcodedl = _c.GetInt("dlcode");
mostCurrent._starter._txtbandcode = _c.GetInt("lastband");
mostCurrent._starter._txtbandcal = _c.GetInt("lastbandCalc");
 }
};
_currentindex = (int) (0);
 };
_c.Close();
return "";
}
/**
 * Colours the header, background, buttons and labels for the given mode; both branches set the
 * same button text and SMD button colours. Each ColorDrawable gets a colour and a corner radius in
 * dip: 15 for the two navigation buttons, 20 for the mode button and 13 for the like button.
 */
public static String  _setdl(int _mode) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdmain = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cddl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdlike = null;
_cdmain = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cddl = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdlike = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// mode 0 is the light theme, any other value the dark one
if (_mode==0) { 
mostCurrent._pnlhead.setColor(mostCurrent._xui.Color_RGB((int) (78),(int) (130),(int) (255)));
_cdmain.Initialize(mostCurrent._xui.Color_RGB((int) (78),(int) (130),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_cddl.Initialize(mostCurrent._xui.Color_RGB((int) (224),(int) (230),(int) (226)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_cdlike.Initialize(mostCurrent._xui.Color_White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)));
mostCurrent._activity.setColor(mostCurrent._xui.Color_White);
mostCurrent._btc2v.setBackground((android.graphics.drawable.Drawable)(_cdmain.getObject()));
mostCurrent._btv2c.setBackground((android.graphics.drawable.Drawable)(_cdmain.getObject()));
mostCurrent._btsmd.setText(BA.ObjectToCharSequence("Install SMD Calculator"));
mostCurrent._btsmd.setColor(mostCurrent._xui.Color_RGB((int) (44),(int) (62),(int) (80)));
mostCurrent._btsmd.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._lbtitle.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._lbsubtitle.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._activity.setColor(mostCurrent._xui.Color_White);
mostCurrent._btdl.setTextColor(mostCurrent._xui.Color_RGB((int) (78),(int) (130),(int) (255)));
mostCurrent._btdl.setBackground((android.graphics.drawable.Drawable)(_cddl.getObject()));
mostCurrent._btlike.setBackground((android.graphics.drawable.Drawable)(_cdlike.getObject()));
mostCurrent._lbc2v.setTextColor(mostCurrent._xui.Color_Black);
mostCurrent._lbv2c.setTextColor(mostCurrent._xui.Color_Black);
mostCurrent._lbtronisoft.setTextColor(mostCurrent._xui.Color_Black);
mostCurrent._btlike.setTextColor(mostCurrent._xui.Color_Black);
 }else {
mostCurrent._pnlhead.setColor(mostCurrent._xui.Color_RGB((int) (0),(int) (0),(int) (0)));
_cdmain.Initialize(mostCurrent._xui.Color_RGB((int) (61),(int) (56),(int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_cddl.Initialize(mostCurrent._xui.Color_RGB((int) (208),(int) (194),(int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_cdlike.Initialize(mostCurrent._xui.Color_RGB((int) (38),(int) (38),(int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)));
mostCurrent._activity.setColor(mostCurrent._xui.Color_RGB((int) (38),(int) (38),(int) (38)));
mostCurrent._btc2v.setBackground((android.graphics.drawable.Drawable)(_cdmain.getObject()));
mostCurrent._btv2c.setBackground((android.graphics.drawable.Drawable)(_cdmain.getObject()));
mostCurrent._lbc2v.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._lbv2c.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._btsmd.setText(BA.ObjectToCharSequence("Install SMD Calculator"));
mostCurrent._btsmd.setColor(mostCurrent._xui.Color_RGB((int) (44),(int) (62),(int) (80)));
mostCurrent._btsmd.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._lbtitle.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._lbsubtitle.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._lbtronisoft.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._btdl.setTextColor(mostCurrent._xui.Color_White);
mostCurrent._btdl.setBackground((android.graphics.drawable.Drawable)(_cddl.getObject()));
mostCurrent._btlike.setBackground((android.graphics.drawable.Drawable)(_cdlike.getObject()));
mostCurrent._btlike.setTextColor(mostCurrent._xui.Color_White);
 };
return "";
}
/**
 * Fires once, 2100 ms after _toastmsg enables the timer, and hides that toast before stopping the
 * timer.
 */
public static String  _tm1_tick() throws Exception{
mostCurrent._dlgnames._toasthide();
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fires once, after the interval given to _toastconfirmmsg, and hides the confirmation toast
 * before stopping the timer.
 */
public static String  _tm2_tick() throws Exception{
mostCurrent._dlgconfirm._toasthideconfirm();
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows a short message centred across the screen at height _poslevel with text size _textsize,
 * and hides it again through tm2 after _idletime ms. A toast still shown from an earlier call is
 * hidden first, and a fresh dialog object replaces the old one.
 */
public static String  _toastconfirmmsg(String _toastmsg,int _idletime,int _poslevel,int _textsize) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _toastcon = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
_tm2.Initialize(processBA,"tm2",(long) (_idletime));
if (_tm2.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlgconfirm._toasthideconfirm();
 };
mostCurrent._dlgconfirm = new clsdialog();
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_toastcon = new anywheresoftware.b4a.objects.PanelWrapper();
_toastcon.Initialize(mostCurrent.activityBA,"");
// The loaded layout holds the confirmation panel and label used below.
_toastcon.LoadLayout("2.bal",mostCurrent.activityBA);
mostCurrent._dlgconfirm._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnlconfirmmsg);
mostCurrent._dlgconfirm._toastconfirm(_poslevel);
mostCurrent._pnlconfirmmsg.BringToFront();
mostCurrent._lbconfirmmsg.setText(BA.ObjectToCharSequence(_toastmsg));
// a tiny canvas is only needed to measure the text width
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._lbconfirmmsg.setTextSize((float) (_textsize));
// The label is made exactly as wide as the measured text, rounded up to whole pixels.
mostCurrent._lbconfirmmsg.setWidth((int) (anywheresoftware.b4a.keywords.Common.Ceil(_cvs.MeasureStringWidth(mostCurrent._lbconfirmmsg.getText(),mostCurrent._lbconfirmmsg.getTypeface(),(float) (mostCurrent._lbconfirmmsg.getTextSize())))));
mostCurrent._lbconfirmmsg.BringToFront();
mostCurrent._pnlconfirmmsg.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Worked example with a 1080 px wide screen, a 300 px label and a density of 2: the panel is 300 +
// 60 = 360 px wide, its left edge is 540 - 180 = 360, and the label sits 180 - 150 = 30 px into
// the panel.
mostCurrent._pnlconfirmmsg.setWidth((int) (mostCurrent._lbconfirmmsg.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._pnlconfirmmsg.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._pnlconfirmmsg.getWidth()/(double)2));
mostCurrent._lbconfirmmsg.setLeft((int) ((mostCurrent._pnlconfirmmsg.getWidth()/(double)2)-(mostCurrent._lbconfirmmsg.getWidth()/(double)2)));
return "";
}
/**
 * Shows a message centred on screen for 2100 ms through tm1 and dialog _dlgnames, first hiding any
 * toast still on screen. The outer panel covers the whole activity, and only the inner container
 * is sized to the text.
 */
public static String  _toastmsg(String _toastmsg) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _toastcon = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
_tm.Initialize(processBA,"tm1",(long) (2100));
if (_tm.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlgnames._toasthide();
 };
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_toastcon = new anywheresoftware.b4a.objects.PanelWrapper();
_toastcon.Initialize(mostCurrent.activityBA,"");
_toastcon.LoadLayout("1.bal",mostCurrent.activityBA);
mostCurrent._lbtoast.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
mostCurrent._dlgnames._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnltoast);
mostCurrent._dlgnames._toastshow(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA));
mostCurrent._pnltoast.BringToFront();
mostCurrent._lbtoast.setText(BA.ObjectToCharSequence(_toastmsg));
// a tiny canvas is only needed to measure the text width
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// The label gets 10 dip of extra width over the measured text, and the container adds 30 dip more,
// centred the same way as in _toastconfirmmsg.
mostCurrent._lbtoast.setWidth((int) (anywheresoftware.b4a.keywords.Common.Ceil(_cvs.MeasureStringWidth(mostCurrent._lbtoast.getText(),mostCurrent._lbtoast.getTypeface(),(float) (mostCurrent._lbtoast.getTextSize())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnltoast.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltoast.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltoast.setLeft((int) (0));
mostCurrent._lbtoast.BringToFront();
mostCurrent._pnltoast.setTop((int) (0));
mostCurrent._pnltoastcon.setWidth((int) (mostCurrent._lbtoast.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._pnltoastcon.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._pnltoastcon.getWidth()/(double)2));
mostCurrent._lbtoast.setLeft((int) ((mostCurrent._pnltoastcon.getWidth()/(double)2)-(mostCurrent._lbtoast.getWidth()/(double)2)));
return "";
}
/**
 * Stores the current mode in the tblLog row whose ID was last copied into starter by
 * _readdatabase; the mode is bound as a parameter while the ID is joined into the SQL as a quoted
 * string.
 */
public static String  _updateentry() throws Exception{
mostCurrent._main._sql1.ExecNonQuery2("UPDATE tblLog Set dlCode = ? WHERE ID =  '"+BA.NumberToString(mostCurrent._starter._txtid)+"'",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_dl)}));
return "";
}
}
