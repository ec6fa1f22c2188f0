/*
 * Shows a help screen as an Android activity on top of the B4A runtime. onCreate sets up the
 * process-wide runtime object and a root layout, then polls until that layout has a measured size;
 * afterFirstLayout then builds the per-activity runtime, creates the view wrappers and raises the
 * create and resume events that the static handlers below answer. Those handlers load the "dvHelp"
 * layout, size and colour its views for the theme held by the starter, and fill the main label
 * with styled usage text. The back key and the buttons finish this screen and start another
 * activity, or run a rating prompt that records the answer in an internal file and shows a timed
 * confirmation panel. The static mostCurrent links the lifecycle callbacks, the queued runnables
 * and the static handlers to the live instance.
 */
package resistor.color.code.tronisoft;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Lifecycle callbacks come first and forward to processBA as named events and hooks; the static
 * methods after the fields are the event handlers, and all of them reach views through
 * mostCurrent.
 */
public class achelp extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared by a real pause; the static handlers dereference
	 * it, so they run only while an instance is current.
	 */
	public static achelp mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero width, so the create sequence runs at most
	 * once per layout wait.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in the process; passed to activity_create and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process from the application context and reused by
	 * every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means not yet looked up; the first key event caches whether the handler exists.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA on the application context, loads its
		// handler table and records the display density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "resistor.color.code.tronisoft", "resistor.color.code.tronisoft.achelp");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (achelp).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout switches it back after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts window features only before content is set, so both requests come ahead
		// of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	
        }
		// Drops the link to the previous activity runtime; the new one is registered only once
		// afterFirstLayout has built it.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout instance does not stop at its first check.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true the layout poll begins 5 ms later; when it returns
        // false this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins its measured size into the
	 * layout params and runs afterFirstLayout once. For example, a first run that sees width 0
	 * reposts itself; a later run that sees 1080 px proceeds.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a duplicate poll once the create sequence has started.
			if (afterFirstLayout)
				return;
            // A pause that cleared mostCurrent ends the poll; no create sequence runs for that
            // instance.
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels keeps the root size constant for the views
			// loaded afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence in a fixed order: activity runtime, wrapper, process globals,
	 * activity globals, activity_create, then resume. It returns early when another instance has
	 * become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "resistor.color.code.tronisoft", "resistor.color.code.tronisoft.achelp");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first creation, CREATE passes the runtime
        // objects, and the wrapper is reinitialised against them.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "resistor.color.code.tronisoft.achelp", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both globals steps must come before activity_create, whose handler reads the wrappers
        // that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (achelp) Create, isFirst = " + isFirst + " **");
        // Handlers see isFirst true only once per process; clearing it afterwards makes later
        // creations report false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create started another instance or a pause cleared mostCurrent, resume is
		// not raised for this stale instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (achelp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The method is called by reflection on API 11 and above so the options menu is rebuilt
        // with the items added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * The list is created on first use and keeps items in insertion order, duplicates included;
	 * onCreateOptionsMenu turns each item into a menu entry.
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
            // The home button is enabled only when a handler for its click exists; a reflection
            // failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation, and no items are added here.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		// Each item becomes one entry, with an icon when it has a drawable and, on API 11 and
		// above, a request to show in the bar when there is room.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale, so an item named "Save"
			// raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this fixed item id raises activity_actionbarhomeclick and is consumed; entries built
    // from menuItems are consumed by their own click listener before reaching here.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is always returned, so the menu is always shown.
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
    /**
     * The event is raised only when its handler exists, and it carries the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Passes the item title as the event sender and returns true, so the click counts as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// For example, an event name "save" and a title "Save" raise save_click with "Save" as
			// the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object itself; no instance is created or needed.
     */
    public static Class<?> getObject() {
		return achelp.class;
	}
	/**
	 * A hook may consume the key first; otherwise activity_keypress decides, and when it does not
	 * exist the default handling applies.
	 */
	@Override
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above a back press is consumed at once and the handler runs in a
            // posted message; its result then decides whether finish() is called.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            		android.os.Build.VERSION.SDK_INT >= 18) {
            	HandleKeyDelayed hk = new HandleKeyDelayed();
            	hk.kc = keyCode;
            	BA.handler.post(hk);
            	return true;
            }
            else {
            	// Other keys, and back on older APIs, run the handler inline, and its result
            	// decides whether default handling follows.
            	if (new HandleKeyDelayed().runDirectly(keyCode))
            		return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc is used only when the object is posted; runDirectly takes its key code directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the key counts as handled. For example, _activity_keypress below
		 * always returns False, so a back press reaches finish() here as well.
		 */
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A missing result or true means the handler consumed the key.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same decision as onKeyDown without any back-key special case: a missing or true result
        // consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with isFinishing as the userClosed flag; unless dontPause is set it
     * marks the activity paused and clears mostCurrent, which stops pending resume messages and
     * layout polls for it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built the wrapper raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (achelp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (achelp) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes queued ResumeMessages and WaitForLayout polls exit without
        // acting.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) 
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Making this instance current again lets the static handlers reach its views.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after the current callback
        	// returns and only if this instance is still current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * The weak reference keeps a queued message from holding a destroyed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is discarded if a pause cleared mostCurrent or another instance replaced
			// it.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (achelp) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which gives mostCurrent fresh view wrappers and rating
	 * flags.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult per permission. Empty arrays raise nothing.
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is paired with whether its grant value equals PERMISSION_GRANTED;
            // any other value yields false.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure,
     * including a missing class or method, is rethrown unchecked and aborts the create sequence.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public resistor.color.code.tronisoft.clsdialog _dlgconfirm = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhead = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbody = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhomew2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncodew2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncalw2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenuhead = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlehead2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitle2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbversion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtronisoft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllogo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbutom = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrateus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbrainy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcomname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdesign = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlh2 = null;
/**
 * Static, but _globals resets both flags to false on every creation, so the rated state lasts only
 * until this activity is next created.
 */
public static boolean _ratemsg = false;
public static boolean _ratedone = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlconfirmmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbconfirmmsg = null;
/**
 * A process-wide timer created in _process_globals; each toast reinitialises it with its own
 * interval, and its tick hides the confirmation panel.
 */
public static anywheresoftware.b4a.objects.Timer _tm2 = null;
public resistor.color.code.tronisoft.main _main = null;
public resistor.color.code.tronisoft.accalc _accalc = null;
public resistor.color.code.tronisoft.achome _achome = null;
public resistor.color.code.tronisoft.achistory _achistory = null;
public resistor.color.code.tronisoft.sizetofit _sizetofit = null;
public resistor.color.code.tronisoft.acresistor _acresistor = null;
public resistor.color.code.tronisoft.acinfo _acinfo = null;
public resistor.color.code.tronisoft.colour _colour = null;
public resistor.color.code.tronisoft.starter _starter = null;
/**
 * Loads the layout first because _setinfo and _infotext work on the views that layout provides;
 * the starter's _txtcodedl selects the theme.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("dvHelp",mostCurrent.activityBA);
_setinfo(mostCurrent._starter._txtcodedl);
_infotext();
// Font scaling is reset on the activity's root view, converted to a panel wrapper.
mostCurrent._sizetofit._resetuserfontscale(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
return "";
}
/**
 * A back press finishes this screen and starts the screen matching the starter's exit value: 1
 * acHome, 2 acResistor, 3 acCalc, anything else none. For example, with 3 it starts acCalc and
 * returns False, so HandleKeyDelayed also calls finish().
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._starter._exiton==2) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("acResistor"));
 };
if (mostCurrent._starter._exiton==3) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("acCalc"));
 };
if (mostCurrent._starter._exiton==1) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("acHome"));
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back and the calculator button both finish this screen and start acCalc.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("acCalc"));
return "";
}
public static String  _btncalw2_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("acCalc"));
return "";
}
/**
 * Starts the activity named "acRESISTOR"; the back-key handler uses "acResistor" for the same
 * path.
 */
public static String  _btncodew2_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("acRESISTOR"));
return "";
}
/**
 * The home button runs the rating flow, the same as the rate button.
 */
public static String  _btnhomew2_click() throws Exception{
_rateme();
return "";
}
public static String  _btnrateus_click() throws Exception{
_rateme();
return "";
}
/**
 * Raised through a span whose event name is Code; it logs the clicked word and opens the app's
 * store page in a browser, as the Color and Resistor handlers do.
 */
public static String  _code_click(Object _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("017825794","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=resistor.color.code.tronisoft")));
return "";
}
public static String  _color_click(Object _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("017760258","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=resistor.color.code.tronisoft")));
return "";
}
/**
 * Each _createclickable builder returns one underlined, coloured, clickable span that passes its
 * own text to the click handler; PopAll closes every style pushed before it.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _createclickableemail(String _text) throws Exception{
return (new anywheresoftware.b4a.objects.CSBuilder().Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (208),(int) (255))).Clickable(processBA,"sales",(Object)(_text)).Append(BA.ObjectToCharSequence(_text)).PopAll());
}
public static anywheresoftware.b4a.objects.CSBuilder  _createclickablerate(String _text) throws Exception{
return (new anywheresoftware.b4a.objects.CSBuilder().Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (208),(int) (255))).Clickable(processBA,"rate",(Object)(_text)).Append(BA.ObjectToCharSequence(_text)).PopAll());
}
public static anywheresoftware.b4a.objects.CSBuilder  _createclickablercc1(String _text) throws Exception{
return (new anywheresoftware.b4a.objects.CSBuilder().Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Clickable(processBA,"Resistor",(Object)(_text)).Append(BA.ObjectToCharSequence(_text)).PopAll());
}
public static anywheresoftware.b4a.objects.CSBuilder  _createclickablercc2(String _text) throws Exception{
return (new anywheresoftware.b4a.objects.CSBuilder().Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Clickable(processBA,"Color",(Object)(_text)).Append(BA.ObjectToCharSequence(_text)).PopAll());
}
public static anywheresoftware.b4a.objects.CSBuilder  _createclickablercc3(String _text) throws Exception{
return (new anywheresoftware.b4a.objects.CSBuilder().Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Clickable(processBA,"Code",(Object)(_text)).Append(BA.ObjectToCharSequence(_text)).PopAll());
}
public static anywheresoftware.b4a.objects.CSBuilder  _createclickableword(String _text) throws Exception{
return (new anywheresoftware.b4a.objects.CSBuilder().Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (208),(int) (255))).Clickable(processBA,"Tronisoft",(Object)(_text)).Append(BA.ObjectToCharSequence(_text)).PopAll());
}
/**
 * Starts the resumable sub, which runs until its first Sleep and then returns; the remaining halos
 * continue later on the main thread.
 */
public static void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(null,_parent,_x,_y,_clr);
rsub.resume(processBA, null);
}
/**
 * Locals are kept as fields so they survive each Sleep, and state selects the block to run when
 * resume is called again.
 */
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(resistor.color.code.tronisoft.achelp parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
resistor.color.code.tronisoft.achelp parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x;
int _y;
int _clr;
int _radius = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
int _i = 0;
int step1;
int limit1;

// state machine: draws a circle bitmap once, then spawns five expanding halos 800 ms apart
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Builds one square panel of side 2×radius, with radius 150 dip, and paints a filled circle
// covering it into a bitmap that every halo reuses. For example, at density 2 the radius is 300
// px, the panel 600×600 and the circle centred at (300, 300).
case 0:
this.state = 1;
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent.mostCurrent._xui.CreatePanel(processBA,"");
_radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
_cvs.DrawCircle(_cvs.getTargetRect().getCenterX(),_cvs.getTargetRect().getCenterY(),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
break;

// Sets up the loop counter _i from 1 to 5 in steps of 1.
case 1:
this.state = 4;
step1 = 1;
limit1 = 5;
_i = (int) (1) ;
this.state = 5;
break;

// The helper returns at its own first Sleep, so halos overlap; this sub then sleeps 800 ms and
// re-enters at state 7.
case 3:
this.state = 6;
_createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (800));
this.state = 7;
return;
// Back from the Sleep, it goes on to the counter increment.
case 7:
this.state = 6;
break;

case 4:
this.state = -1;
break;

// The step is positive, so the body runs while _i ≤ 5: five halos for _i = 1 to 5, and at 6 the
// sub ends through state 4.
case 5:
this.state = 4;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 3;
break;

// Adds the step and returns to the loop test.
case 6:
this.state = 5;
_i = ((int)(0 + _i + step1)) ;
break;
            }
        }
    }
}
/**
 * Each call starts an independent resumable sub that animates and then removes one halo.
 */
public static void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(null,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(processBA, null);
}
/**
 * Holds one halo's image view across its Sleep so state 1 can remove it.
 */
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(resistor.color.code.tronisoft.achelp parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
resistor.color.code.tronisoft.achelp parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp;
int _x;
int _y;
int _clr;
int _radius;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _duration = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Adds an image view with the circle bitmap at (x, y) with size zero, then grows and fades it over
// 3000 ms and sleeps for the same time.
case 0:
this.state = -1;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (3000);
// The target square is centred on (x, y). For example, x = 500, y = 800 and radius = 300 give left
// 200, top 500 and side 600.
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,_duration);
this.state = 1;
return;
// Removes the faded view so halos do not pile up in the parent.
case 1:
this.state = -1;
_p.RemoveViewFromParent();
break;

            }
        }
    }
}
/**
 * Gives mostCurrent new, unbound wrappers for every view field and resets the rating flags; it
 * runs before activity_create loads the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._dlgconfirm = new resistor.color.code.tronisoft.clsdialog();
mostCurrent._pnlhead = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnhomew2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncodew2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncalw2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlmenuhead = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlehead2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllogo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbtitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtronisoft = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbutom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnrateus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbrainy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbcomname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbvname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdesign = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlh2 = new anywheresoftware.b4a.objects.PanelWrapper();
// These resets run on every creation, so _rateme asks again after the screen is recreated.
_ratemsg = false;
_ratedone = false;
mostCurrent._pnlconfirmmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbconfirmmsg = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Builds the help text as styled spans: each section pushes a size, bold and, for headings, left
 * alignment, appends its text, and closes the styles with PopAll before a newline.
 */
public static String  _infotext() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// Headings use size 24 and body lines size 18; the CRLF appends add blank lines between sections.
_cs.Size((int) (24)).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_LEFT"))).Bold().Append(BA.ObjectToCharSequence("How to use:")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (18)).Bold().Append(BA.ObjectToCharSequence("To find out the color bands for a value, enter the value, select the multiplier (Ohm, kOhm, MOhm Or GOhm), the desired precision (e.g. 1%) and then press '='. The resistor image will update with the colors for the data values.")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (18)).Bold().Append(BA.ObjectToCharSequence("Select correct mode for either 4 or 5 band (default) or 6 band resistor (which has a color band for temperature coefficient rating)")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (24)).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_LEFT"))).Bold().Append(BA.ObjectToCharSequence("Keys Summary:")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Bold().Size((int) (18)).Append(BA.ObjectToCharSequence("'C' clear screen / start again")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Size((int) (18)).Append(BA.ObjectToCharSequence("'5 Band' alternate 5 (default) to 4 or 6 band")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Size((int) (18)).Append(BA.ObjectToCharSequence("'TOL' change precision")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Size((int) (18)).Append(BA.ObjectToCharSequence("'Ohm...' select Ohm, kOhm, MOhm or GOhm")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Size((int) (18)).Append(BA.ObjectToCharSequence("'CO' change temperature coefficient")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Size((int) (18)).Append(BA.ObjectToCharSequence("'=' calculate colors / get result")).PopAll().Append(BA.ObjectToCharSequence("\n"));
// The finished text is set on _label1, and click events are enabled on that same TextView.
mostCurrent._label1.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.EnableClickEvents((android.widget.TextView)(mostCurrent._label1.getObject()));
return "";
}
public static String  _label1_click() throws Exception{
return "";
}
/**
 * Only the timer is created here; _toastconfirmmsg gives it an interval before each use.
 */
public static String  _process_globals() throws Exception{
_tm2 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Only logs the clicked word; nothing is opened.
 */
public static String  _rate_click(Object _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("017629186","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text),0);
return "";
}
/**
 * Asks once with a modal Rate/Cancel box; Rate opens the market page, writes 1 to rate.txt and
 * thanks the user, while any other answer writes 0. Returns _ratedone as a string, so "false" only
 * when the flag was already set and never reset.
 */
public static String  _rateme() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
anywheresoftware.b4a.objects.IntentWrapper _im = null;
int _req = 0;
// After Rate has been chosen, later calls only show the thank-you toast; Cancel leaves the flag
// false so the next press asks again.
if (_ratemsg==anywheresoftware.b4a.keywords.Common.False) { 
_req = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("If you like this app and think it is useful then please rate it 5 stars to let others know."),BA.ObjectToCharSequence("Like this App?"),"Rate","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_req==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_ratemsg = anywheresoftware.b4a.keywords.Common.True;
// The file is opened for writing in the internal directory, and the int goes at the current
// position, which is the start of a freshly opened file.
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.txt",anywheresoftware.b4a.keywords.Common.False);
_raf.WriteInt((int) (1),_raf.CurrentPosition);
_raf.Close();
_ratedone = anywheresoftware.b4a.keywords.Common.True;
_im = new anywheresoftware.b4a.objects.IntentWrapper();
_im.Initialize("android.intent.action.VIEW","market://details?id=resistor.color.code.tronisoft");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_im.getObject()));
_toastconfirmmsg("Thanks for rating this app",(int) (1500),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (16));
 }else {
// A declined prompt overwrites the same position with 0.
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.txt",anywheresoftware.b4a.keywords.Common.False);
_raf.WriteInt((int) (0),_raf.CurrentPosition);
_raf.Close();
_ratedone = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
// The toast sits at 70% of the screen height, shows for 1500 ms, and uses text size 16.
_toastconfirmmsg("You have rated this app. Thank you.",(int) (1500),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (16));
 };
// Both prompt branches set _ratedone to true before this conversion.
return BA.ObjectToString(_ratedone);
}
/**
 * Raised through the span named Resistor; it logs the word and opens the store page in a browser.
 */
public static String  _resistor_click(Object _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("017694722","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=resistor.color.code.tronisoft")));
return "";
}
/**
 * Opens a mailto link through a VIEW intent, so the choice of mail app is left to the system.
 */
public static String  _sales_click(Object _text) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _mail = null;
anywheresoftware.b4a.keywords.Common.LogImpl("017563650","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text),0);
_mail = new anywheresoftware.b4a.objects.IntentWrapper();
_mail.Initialize("android.intent.action.VIEW","mailto: sales@vendor.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_mail.getObject()));
return "";
}
/**
 * Sizes every region from the screen: a button is one fifth of the width and one tenth of the
 * height. For example, on 1080×1920 px each button is 216×192, the code button sits at left 216,
 * the home button at 864, the info panel at top 192 with height 1536, and the bottom panel at top
 * 1728.
 */
public static String  _setinfo(int _theme) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
float _screenwidth = 0f;
float _btnwidth = 0f;
float _btnheight = 0f;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The percentage helpers convert a share of the activity's size into pixels.
_screenwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_btnwidth = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)5);
_btnheight = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)10);
mostCurrent._pnlmenuhead.setTop(mostCurrent._activity.getTop());
mostCurrent._btncalw2.setWidth((int) (_btnwidth));
mostCurrent._btncodew2.setWidth((int) (_btnwidth));
mostCurrent._btncalw2.setLeft((int) (0));
mostCurrent._btncodew2.setLeft((int) (_btnwidth));
// The menu header height is set here; every later top that reads _pnlmenuhead.getHeight depends on
// this line coming first.
mostCurrent._pnlmenuhead.setHeight((int) (_btnheight));
mostCurrent._btncalw2.setTop((int) (0));
mostCurrent._btncalw2.setHeight((int) (_btnheight));
mostCurrent._btncodew2.setTop((int) (0));
mostCurrent._btncodew2.setHeight((int) (_btnheight));
mostCurrent._pnlehead2.setWidth((int) (_screenwidth));
mostCurrent._pnllogo.setWidth((int) (_screenwidth));
mostCurrent._btnhomew2.setTop((int) (0));
mostCurrent._btnhomew2.setWidth((int) (_btnwidth));
mostCurrent._btnhomew2.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_btnwidth));
mostCurrent._btnhomew2.setHeight((int) (_btnheight));
mostCurrent._label1.setLeft((int) (mostCurrent._lbtitle1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The header rows stack downward: the second header goes below the menu header, the logo below
// both, and the name label below the logo.
mostCurrent._pnlehead2.setTop(mostCurrent._pnlmenuhead.getHeight());
mostCurrent._pnllogo.setTop((int) (mostCurrent._pnlehead2.getHeight()+mostCurrent._pnlmenuhead.getHeight()));
mostCurrent._lbtronisoft.setTop((int) (mostCurrent._pnllogo.getTop()+mostCurrent._pnllogo.getHeight()));
mostCurrent._pnlinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlinfo.setTop(mostCurrent._pnlmenuhead.getHeight());
// Info panel height is the screen height minus the menu header and the bottom bar, each one button
// tall; _label1 then takes that height less 25 dip.
mostCurrent._pnlinfo.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pnlmenuhead.getHeight()+_btnheight)));
mostCurrent._label1.setHeight((int) (mostCurrent._pnlinfo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
mostCurrent._label1.setWidth(mostCurrent._pnlinfo.getWidth());
mostCurrent._label1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The bottom bar is pinned one button height above the screen's bottom edge.
mostCurrent._pnlbutom.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_btnheight));
mostCurrent._pnlbutom.setHeight((int) (_btnheight));
// theme 0 is the light theme, anything else the dark one
if (_theme==0) { 
// Both drawables have the same fixed RGB colour and a corner radius of 15; _cd is one drawable
// shared by four buttons.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (78),(int) (130),(int) (255)),(int) (15));
_cd2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (78),(int) (130),(int) (255)),(int) (15));
mostCurrent._btnrateus.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
mostCurrent._btncalw2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btncodew2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btnhomew2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btnback.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._label1.setColor(mostCurrent._xui.Color_White);
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._activity.setColor(mostCurrent._xui.Color_White);
mostCurrent._pnlmenuhead.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (78),(int) (130),(int) (255)));
mostCurrent._pnlh2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlbutom.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlehead2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlh2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlbutom.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnllogo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbtitle1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbvname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbbrainy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbtitle2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbcomname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbdesign.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btncalw2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btncodew2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnhomew2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
// The dark theme uses black buttons and a black menu header, RGB 38/38/38 panels and the same grey
// behind _label1, with white text throughout.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (15));
_cd2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (15));
mostCurrent._btnrateus.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
mostCurrent._btncalw2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btncodew2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btnhomew2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btnback.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._pnlmenuhead.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// _xui.Color_RGB builds the same opaque grey for every dark panel.
mostCurrent._pnlehead2.setColor(mostCurrent._xui.Color_RGB((int) (38),(int) (38),(int) (38)));
mostCurrent._pnlh2.setColor(mostCurrent._xui.Color_RGB((int) (38),(int) (38),(int) (38)));
mostCurrent._pnlinfo.setColor(mostCurrent._xui.Color_RGB((int) (38),(int) (38),(int) (38)));
mostCurrent._pnlbutom.setColor(mostCurrent._xui.Color_RGB((int) (38),(int) (38),(int) (38)));
mostCurrent._pnllogo.setColor(mostCurrent._xui.Color_RGB((int) (38),(int) (38),(int) (38)));
mostCurrent._lbtitle1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbvname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbbrainy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbtitle2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbcomname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbdesign.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btncalw2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btncodew2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnhomew2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label1.setColor(mostCurrent._xui.Color_RGB((int) (38),(int) (38),(int) (38)));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * Hides the confirmation panel and disables the timer, so each toast closes after one tick.
 */
public static String  _tm2_tick() throws Exception{
mostCurrent._dlgconfirm._toasthideconfirm();
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows a centred message panel near the top and hides it after the given number of milliseconds
 * through _tm2_tick.
 */
public static String  _toastconfirmmsg(String _msg,int _interval,int _offset,int _txtsize) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
// The timer is reinitialised with this toast's interval before the running check.
_tm2.Initialize(processBA,"tm2",(long) (_interval));
// A toast still showing is stopped and hidden before the new one replaces it.
if (_tm2.getEnabled()) { 
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlgconfirm._toasthideconfirm();
 };
// A new dialog object replaces the old one, so the next tick hides this toast.
mostCurrent._dlgconfirm = new resistor.color.code.tronisoft.clsdialog();
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// Loads the layout "2.bal" into a new panel before the dialog is initialised with the message
// panel.
_pnl.LoadLayout("2.bal",mostCurrent.activityBA);
mostCurrent._dlgconfirm._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnlconfirmmsg);
mostCurrent._dlgconfirm._toastconfirm(_offset);
mostCurrent._pnlconfirmmsg.BringToFront();
mostCurrent._lbconfirmmsg.setText(BA.ObjectToCharSequence(_msg));
// a 1x1 canvas is only used to measure the message width
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._lbconfirmmsg.setTextSize((float) (_txtsize));
// The text size is set on the line above, before measuring, so the width matches the drawn text;
// the measured width is rounded up, for example 231.4 px to 232.
mostCurrent._lbconfirmmsg.setWidth((int) (anywheresoftware.b4a.keywords.Common.Ceil(_cv.MeasureStringWidth(mostCurrent._lbconfirmmsg.getText(),(android.graphics.Typeface)(mostCurrent._lbconfirmmsg.getTypeface()),mostCurrent._lbconfirmmsg.getTextSize()))));
mostCurrent._lbconfirmmsg.BringToFront();
mostCurrent._pnlconfirmmsg.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The panel is 30 dip wider than the label and centred on the screen. For example, at density 2
// with a 1080 px screen and a 232 px label, the panel is 292 px wide at left 394.
mostCurrent._pnlconfirmmsg.setWidth((int) (mostCurrent._lbconfirmmsg.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
// The label is centred inside the panel; in that example its left is 146 − 116 = 30 px.
mostCurrent._pnlconfirmmsg.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._pnlconfirmmsg.getWidth()/(double)2)));
mostCurrent._lbconfirmmsg.setLeft((int) ((mostCurrent._pnlconfirmmsg.getWidth()/(double)2)-(mostCurrent._lbconfirmmsg.getWidth()/(double)2)));
return "";
}
/**
 * Raised through the span named Tronisoft; it logs the word and opens a web page in a browser.
 */
public static String  _tronisoft_click(Object _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("017498114","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://www.vendor.example")));
return "";
}
}
