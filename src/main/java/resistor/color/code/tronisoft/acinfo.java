/*
 * Shows a scrollable information screen whose label holds one styled text block, with links that
 * open a store page, a web site, an email app or a rating prompt. Startup runs in a fixed order:
 * onCreate makes the process-wide BA once and posts WaitForLayout, which polls until the root
 * layout has a width and then calls afterFirstLayout. That builds the per-instance BA, runs the
 * globals and raises activity_create and activity_resume, which the runtime dispatches by name to
 * the static underscore methods below. Those methods reach every view through the static
 * mostCurrent, so they need a live, current instance. Navigation targets come from values read on
 * the starter module.
 */
package resistor.color.code.tronisoft;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class acinfo extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and a real pause
	 * clears it. afterFirstLayout, onPause and ResumeMessage compare against it so that work
	 * queued for a replaced instance is dropped.
	 */
	public static acinfo mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has real sizes. Each onCreate resets it to false so the
	 * new instance runs its own setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create raised in this process. It is passed to that handler as
	 * its first-time flag and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. It is built only by the first onCreate in the process and kept
	 * by later instances, so every handler below can raise events through it even before a layout
	 * exists.
	 */
	public static BA processBA;
    /**
     * Per-instance context, built in afterFirstLayout. It stays null until then, and onResume
     * relies on that to tell a pending create from a normal resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. It stays null when no items were added, and
     * onCreateOptionsMenu then reports that there is no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both window constants are read in onCreate before setContentView, because window features
	 * can no longer be requested once content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, so at most one copy stays around.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the paused
     * flag unset.
     */
    public static boolean dontPause;
    /**
     * Null means the lookup has not run yet. After the first key press it caches whether a
     * key-press handler exists, so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Hides the confirmation toast. It is created in _process_globals and re-initialised with the
 * toast duration on every _toastconfirmmsg call. _tm2_tick hides the toast and disables the timer,
 * so each toast fires it once.
 */
public static Timer _tm2 = null;
/**
 * Becomes true only when the user picks Rate in _rateme. After that the dialog is replaced by a
 * thank-you toast. _globals resets it every time the activity is created.
 */
public static boolean _ratemsg = false;
/**
 * Set after either answer in _rateme and returned by it as text, for example "true".
 */
public static boolean _ratedone = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first create, loadHtSubs registers this class's methods so that event names such
		// as activity_create can be dispatched to them. The display density is stored once for
		// layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "resistor.color.code.tronisoft", "resistor.color.code.tronisoft.acinfo");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acinfo).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises the resume event, so events are not treated
        // as coming from an active screen in the meantime.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the previous instance's context before the new one exists. Shared code
        // therefore cannot reach a stale activity BA between now and afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout, which returns early when the flag is set, does its work
		// for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, after 5 ms, only when startFromActivity returns true.
        // When it returns false, this method schedules nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while the layout wait was pending. In that case
        // this one skips setup entirely.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "resistor.color.code.tronisoft", "resistor.color.code.tronisoft.acinfo");
        
        // Published as a weak reference so that shared code can reach this instance's context
        // without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance loads any layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra events are raised only when the runtime reports shell mode, and SHELL only on the
        // first create in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "resistor.color.code.tronisoft.acinfo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		    _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the per-instance globals. activity_create relies on
        // both, because _globals recreates the view wrappers that the layout then fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (acinfo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so any instance created later in the same process
		// receives false.
		isFirst = false;
		// Checked again because the create handler can start or finish activities, and another
		// instance may now be current. If so, this one does not mark itself resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acinfo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and up, so the menu is
        // rebuilt with the items added during create. A failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use, so adding an item is the only thing that makes
		// onCreateOptionsMenu build a menu. Duplicate items are added again.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		boolean result = false;
		super.onCreateOptionsMenu(menu);
		try {
            // The action-bar home button is enabled only when a home-click handler exists.
            // Reflection is used, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the items from
        // addMenuItem are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		// Each item gets its title, its icon if one is set and, on API 11 and up, action-bar
		// placement when addToBar is set. Its listener raises the lower-cased event name plus
		// _click, so an item named "mnuAbout" raises mnuabout_click.
		for (final B4AMenuItem bmi : menuItems) {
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		result = true;
			
		return result;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one fixed item id is routed to the home-click event. Items built in
    // onCreateOptionsMenu are consumed by their own click listener, and every other id goes to the
    // superclass.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and returning true always lets the menu be shown.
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
       // The focus event is raised only when a handler for it exists, so its cost is skipped
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the event prefix built in onCreateOptionsMenu. The click is raised with the item title
	 * as sender, and returning true marks it handled.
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
    /**
     * Returns this class, for callers that need the activity's class.
     */
    public static Class<?> getObject() {
		return acinfo.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook is consulted first, and if it reports true the key is consumed before any event
        // handler is looked up.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a key-press handler present, Back on API 18 and up is queued to run later and
			// reported as handled at once. Every other key runs the handler right away.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode)) {
					return true;
				}
			}
		}
		// Reached when there is no key-press handler or the handler returned false for a key other
		// than Back.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result, meaning no value was returned, counts as handled just like true. Only
			// an explicit false lets the superclass see the key-up.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent is stored so that later getIntent calls return it rather than the intent
		// that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // The pause work is skipped when create never reached afterFirstLayout or when another
        // instance is now current, because there is then no event state to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acinfo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause gives up ownership. With dontPause set, mostCurrent stays this
        // instance and the paused flag stays off.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is merely leaving the screen is remembered, so a later onCreate can
        // close it. A finishing instance is not remembered.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is destroyed, so the next onCreate does not try to finish
		// anything.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after the current
        	// lifecycle call returns and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Keeps only a weak reference to its activity. run does nothing if no instance is current or a
     * different one took over before the message was handled.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acinfo) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first. The hook then receives only the request and result
		// codes, not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and recreates this instance's view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Raises one event per permission, passing the permission name and whether it was granted.
		// grantResults must be at least as long as permissions, and empty arrays raise nothing.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
		}
			
	}

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the package's main class by reflection. For
                // the package resistor.color.code.tronisoft the class looked up is
                // resistor.color.code.tronisoft.main. Any failure is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded first, because _setinfo and _infotext change views that it supplies.
// _setinfo takes the theme from the starter's _txtcodedl, and the user font scale is reset on the
// root panel last, after the text is set.
mostCurrent._activity.LoadLayout("dvInfo",mostCurrent.activityBA);
_setinfo(mostCurrent._starter._txtcodedl);
_infotext();
mostCurrent._sizetofit._resetuserfontscale(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// On Back, starter exit code 2 goes to the resistor screen, 3 to the calculator and 1 to home,
// finishing this activity each time. The method always returns false, so HandleKeyDelayed then
// calls finish for Back even when the exit code matches none of these. Other keys reach the
// superclass.
if (_keycode==KeyEvent.KEYCODE_BACK) { 
if (mostCurrent._starter._exiton ==2) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"acResistor");
 };
if (mostCurrent._starter._exiton ==3) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"acCalc");
 };
if (mostCurrent._starter._exiton ==1) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"acHome");
 };
 };
return false;
}
/**
 * Both lifecycle handlers do nothing, but they exist so the dispatched pause and resume events
 * find a method.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
// Uses the same exit-code routing as the Back key. With any exit code other than 1, 2 or 3, the
// button does nothing and the activity stays open.
if (mostCurrent._starter._exiton ==2) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"acResistor");
 };
if (mostCurrent._starter._exiton ==3) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"acCalc");
 };
if (mostCurrent._starter._exiton ==1) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"acHome");
 };
return "";
}
public static String  _btncalw2_click() throws Exception{
// Finishes this screen before starting the calculator, so pressing Back there does not return
// here.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"acCalc");
return "";
}
public static String  _btncodew2_click() throws Exception{
// Finishes this screen before starting the resistor screen, so pressing Back there does not return
// here.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"acResistor");
return "";
}
public static String  _btnhomew2_click() throws Exception{
// Opens the rating prompt, exactly as _btnrateus_click does.
_rateme();
return "";
}
public static String  _btnrateus_click() throws Exception{
_rateme();
return "";
}
/**
 * Reached when the linked word built by _createclickablercc3 is tapped. It logs the tag, which is
 * the word's text, and opens a fixed store page in the browser.
 */
public static String  _code_click(Object _tag) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _webs = null;
anywheresoftware.b4a.keywords.Common.LogImpl("015925250","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tag),0);
_webs = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_webs.OpenBrowser("https://play.google.com/store/apps/details?id=resistor.color.code.tronisoft")));
return "";
}
/**
 * Reached when the linked word built by _createclickablercc2 is tapped. It logs the word and opens
 * the same store page as _code_click.
 */
public static String  _color_click(Object _tag) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _webs = null;
anywheresoftware.b4a.keywords.Common.LogImpl("015859714","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tag),0);
_webs = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_webs.OpenBrowser("https://play.google.com/store/apps/details?id=resistor.color.code.tronisoft")));
return "";
}
/**
 * Underlines and colours the text and makes it raise sales_click with the text as its tag. PopAll
 * closes every span opened here, so nothing leaks into the text appended after it.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _createclickableemail(String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Underline().Color((int) (0xff00d0ff)).Clickable(processBA,"sales",(Object)(_text)).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence((Object)(_text))).PopAll();
return _cs;
}
/**
 * Same styling as the email link, but a tap raises rate_click. In _infotext the word "rate" is
 * built this way, so tapping it opens _rateme.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _createclickablerate(String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Underline().Color((int) (0xff00d0ff)).Clickable(processBA,"rate",(Object)(_text)).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence((Object)(_text))).PopAll();
return _cs;
}
/**
 * Green link that raises Resistor_click, which is handled by _resistor_click with the word as its
 * tag.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _createclickablercc1(String _text2) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Clickable(processBA,"Resistor",(Object)(_text2)).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence((Object)(_text2))).PopAll();
return _cs;
}
/**
 * Green link that raises Color_click, which is handled by _color_click.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _createclickablercc2(String _text3) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Clickable(processBA,"Color",(Object)(_text3)).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence((Object)(_text3))).PopAll();
return _cs;
}
/**
 * Green link that raises Code_click, which is handled by _code_click.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _createclickablercc3(String _text4) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Underline().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Clickable(processBA,"Code",(Object)(_text4)).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence((Object)(_text4))).PopAll();
return _cs;
}
/**
 * Link in the heading colour that raises Tronisoft_click, which is handled by _tronisoft_click and
 * opens a fixed web site.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _createclickableword(String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Underline().Color((int) (0xff00d0ff)).Clickable(processBA,"Tronisoft",(Object)(_text)).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence((Object)(_text))).PopAll();
return _cs;
}
public static void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
// Starts the effect by running the state machine once. Control comes back here at its first Sleep,
// and later steps run when the runtime resumes it.
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(null,_parent,_x,_y,_clr);
rsub.resume(processBA, null);
}
// Draws a filled circle into a bitmap, then spawns five expanding halos 800 ms apart.
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
/**
 * Each call to resume runs states until a Sleep returns control. The 800 ms sleep later resumes
 * the object in state 7. parent is passed as null by the caller and is never read.
 */
public ResumableSub_CreateHaloEffect(resistor.color.code.tronisoft.acinfo parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
resistor.color.code.tronisoft.acinfo parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
int _x;
int _y;
int _clr;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _radius = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
int _index = 0;
/**
 * step7 and limit7 are the loop's step and upper bound. The check in state 5 handles a negative
 * step too, though here the step is always 1.
 */
int step7;
int limit7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Builds the source bitmap once and shares it among all halos. With density 2 the radius is 300
// px, so a 600 by 600 panel is made and a circle of radius 300 is drawn at its centre. The panel
// is used only as the canvas target and is never added to a parent.
case 0:
this.state = 1;
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = acinfo.mostCurrent._xui.CreatePanel(processBA,"");
_radius = anywheresoftware.b4a.keywords.Common.DipToCurrent(150);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
_cvs.DrawCircle(_cvs.getTargetRect().getCenterX(),_cvs.getTargetRect().getCenterY(),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// Leaves the switch so the while loop runs again with the state just set. The same pattern moves
// between every pair of states below.
if (true) break;

case 1:
this.state = 4;
step7 = 1;
limit7 = (int) (5);
// Sets _index to 1 and goes to state 5 for the loop test. Indexes 1 to 5 therefore start five
// halos.
_index = (int) (1) ;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
// A halo starts, and then this routine pauses. The sleep also follows the fifth halo, so the
// routine ends about 4000 ms after it started, while the last halo still animates until about 7000
// ms.
_createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
anywheresoftware.b4a.keywords.Common.Sleep(acinfo.mostCurrent.activityBA,this,(int) (800));
this.state = 7;
// Returning here hands control back. The runtime later calls resume, which continues in state 7
// and then increments the index.
return;
case 7:
this.state = 6;
if (true) break;

case 6:
this.state = 5;
_index = (int) (_index+step7);
 if (true) break;

case 5:
this.state = 4;
// When the index is still within the bound, the loop body in state 3 runs. Otherwise state 4 ends
// the routine for good.
if ((step7 > 0 && _index <= limit7) || (step7 < 0 && _index >= limit7)) this.state = 3;
if (true) break;

case 4:
this.state = -1;
if (true) return ;

            }
        }
    }
}
public static void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(null,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(processBA, null);
}
// Grows and fades one halo image over three seconds, then removes it.
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
/**
 * Receives the shared bitmap together with the centre point and radius. Like the outer routine, it
 * receives parent as null and never reads it.
 */
public ResumableSub_CreateHaloEffectHelper(resistor.color.code.tronisoft.acinfo parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
resistor.color.code.tronisoft.acinfo parent;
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

// The image starts with zero size at (x, y) and animates to a square of side 2r centred there,
// while fading out over the same 3000 ms. With x = 100 and r = 300 it ends at left -200 with width
// 600, so it appears to grow from the centre.
case 0:
this.state = -1;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(acinfo.mostCurrent.activityBA,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (3000);
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,anywheresoftware.b4a.keywords.Common.False);
// Sleeps for the whole animation so that the view is removed only after it has finished fading.
anywheresoftware.b4a.keywords.Common.Sleep(acinfo.mostCurrent.activityBA,this,_duration);
this.state = 1;
return;
case 1:
this.state = -1;
// Removing the view keeps finished halos from piling up on the parent.
_p.RemoveViewFromParent();
if (true) return ;

            }
        }
    }
}
public static String  _globals() throws Exception{
// Recreates every view wrapper for this instance. The layout loaded in _activity_create then fills
// them. The rate flags are reset here, so a choice made in an earlier instance is not remembered
// in memory.
mostCurrent._dlgconfirm = new resistor.color.code.tronisoft.clsdialog();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_ratemsg = false;
_ratedone = false;
mostCurrent._pnlhead = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnhomew2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncodew2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncalw2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlmenuhead = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlehead2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbtitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtronisoft = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllogo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbutom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlh2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnrateus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbcomname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdesign = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbrainy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbvname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlconfirmmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbconfirmmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dlgnames = new resistor.color.code.tronisoft.clsdialog();
mostCurrent._dlgconfirm = new resistor.color.code.tronisoft.clsdialog();
return "";
}
/**
 * Builds the whole information text in one builder: headings at size 22, body text at size 16 in
 * bold and a centred size-12 footer. Each styled run ends with PopAll so its size and bold style
 * do not carry over. The email and rate links are built separately and embedded in the text as
 * finished pieces.
 */
public static String  _infotext() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (22)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_LEFT")).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("APP INFORMATION")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+"\"Having trouble decoding resistor color codes\"?  Use this professional tool for finding the value of 4, 5 or 6-band type resistors. It has an enhanced, clean user interface for quick determination of component values especially those in-circuit that cannot be measured directly using a multimeter.")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
// The email link is a separate builder whose spans are complete. Appending it inside this run
// keeps the clickable span on only the address text.
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+"New feature requests, helpful feedback and bug fixes welcome - email: ")).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_createclickableemail("sales@acmedevices.example").getObject())).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(".")).PopAll();
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+" Let us know if we can improve it to work better for your specific device.")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("Version 3")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+"- Touch the bands to change color or use the larger buttons.")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+"- Fully supports 4, 5 and 6 band resistor types.")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+"- Supports a range of small and large smartphones and tablets.")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (22)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_LEFT")).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("COLOR TO VALUE USAGE")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+"To use this tool, select a particular color for each of the bands of your resistor and watch how the actual bands on the resistor illustration change. The resistance value is displayed together with the tolerance and the temperature coefficient (for six band type).\n"+"\t "));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (22)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_LEFT")).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("VALUE TO COLOR USAGE")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("Simply enter the value, select the multiplier (Ohm, kOhm, MOhm or GOhm), the desired precision (e.g. 1%) and then hit '='.")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Bold().Size((int) (16)).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("The resistor image will update with the colors for the data values.")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (22)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_LEFT")).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("SUPPORT US")).PopAll();
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("This is a free app with no special permissions to install, but please feel free to visit our online store for hardware and electronics or general word of mouth support!"));
// The word "rate" becomes a link that raises rate_click, so tapping it inside the paragraph opens
// the rating prompt.
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+"We hope you like this and would kindly ")).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_createclickablerate("rate").getObject()));
_cs.Size((int) (16)).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+" this 5 stars, so that we can continue to develop \"ad free\" apps.")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (22)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_LEFT")).Bold().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("WARNINGS AND CAUTIONS")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Bold().Size((int) (16)).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("THE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR IMPLIED, INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF MERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS OR COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY, WHETHER IN AN ACTION OF CONTRACT, TORT OR OTHERWISE, ARISING FROM, OUT OF OR IN CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE.")).PopAll().Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (12)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("\u00a9 Copyright Acme Devices Limited 2020. "));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Append(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("UI Design by Sample Design Studio")).PopAll();
// The text must be set before click events are enabled, or the links in the label would not
// respond to taps.
mostCurrent._label1.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_cs.getObject()));
_cs.EnableClickEvents((android.widget.TextView)(mostCurrent._label1.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process. _toastconfirmmsg re-initialises it with the event name tm2 and the
// toast's duration before each use.
_tm2 = new Timer();
return "";
}
public static String  _rate_click(Object _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("016056322","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tag),0);
// Tapping the rate link opens the same rating prompt as the buttons.
_rateme();
return "";
}
public static String  _rateme() throws Exception{
int _result = 0;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _fapp = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// On the first request, the dialog waits for an answer. Choosing Rate writes 1 to rate.txt in
// internal storage, opens the store through a market intent and shows a toast at 70% of the screen
// height, which is 1344 px on a 1920 px screen. Any other answer writes 0 and leaves _ratemsg
// false, so the next request asks again.
if (_ratemsg==anywheresoftware.b4a.keywords.Common.False) { 
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("If you like this app and think it is useful then please rate it 5 stars to let others know."),BA.ObjectToCharSequence("Like this App?"),"Rate","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_ratemsg = anywheresoftware.b4a.keywords.Common.True;
_fapp = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_fapp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.txt",anywheresoftware.b4a.keywords.Common.False);
// Writes the value at the file's current position. The file is closed right after, before the
// store is opened.
_fapp.WriteInt((int) (1),_fapp.CurrentPosition);
_fapp.Close();
_ratedone = anywheresoftware.b4a.keywords.Common.True;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=resistor.color.code.tronisoft");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
_toastconfirmmsg("Thanks for rating this app",(int) (1500),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (16));
 }else {
_fapp = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_fapp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.txt",anywheresoftware.b4a.keywords.Common.False);
_fapp.WriteInt((int) (0),_fapp.CurrentPosition);
_fapp.Close();
_ratedone = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
// Reached once Rate was chosen in this instance, and shows only a thank-you toast.
_toastconfirmmsg("You have rated this app. Thank you.",(int) (1500),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (16));
 };
// Returns the flag converted to text, which is "true" after any answer in this instance.
return BA.ObjectToString(_ratedone);
}
/**
 * Reached when the linked word built by _createclickablercc1 is tapped. It logs the word and opens
 * the same store page as the other word links.
 */
public static String  _resistor_click(Object _tag) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _webs = null;
anywheresoftware.b4a.keywords.Common.LogImpl("015794178","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tag),0);
_webs = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_webs.OpenBrowser("https://play.google.com/store/apps/details?id=resistor.color.code.tronisoft")));
return "";
}
public static String  _sales_click(Object _tag) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.keywords.Common.LogImpl("015990786","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tag),0);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the mail app through a mailto view intent, whose address comes from the fixed text below.
_i.Initialize("android.intent.action.VIEW","mailto: sales@acmedevices.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
/**
 * Lays out the screen by screen percentage and then colours it by theme. Buttons are one fifth of
 * the width and one tenth of the height, so on 1080 by 1920 px each is 216 by 192 px. The
 * calculator button sits at left 0, the code button at 216 and the home button at 1080 - 216 =
 * 864.
 */
public static String  _setinfo(int _theme) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdr = null;
float _btnwidth = 0f;
float _screenwidth = 0f;
float _btnheight = 0f;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_screenwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_btnwidth = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)5);
_btnheight = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)10);
mostCurrent._pnlmenuhead.setTop(mostCurrent._activity.getTop());
mostCurrent._btncalw2.setWidth((int) (_btnwidth));
mostCurrent._btncodew2.setWidth((int) (_btnwidth));
mostCurrent._btncalw2.setLeft((int) (0));
mostCurrent._btncodew2.setLeft((int) (_btnwidth));
// The header height must be set before the next panels are placed, because their tops are computed
// from it.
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
mostCurrent._pnlehead2.setTop(mostCurrent._pnlmenuhead.getHeight());
// The logo panel is moved up by 2 px so that it overlaps the panel above with no gap, and it is
// sent to the back so the overlap does not cover that panel.
mostCurrent._pnllogo.setTop((int) (mostCurrent._pnlehead2.getHeight()+mostCurrent._pnlmenuhead.getHeight()-2));
mostCurrent._pnllogo.SendToBack();
mostCurrent._lbtronisoft.setTop((int) (mostCurrent._pnllogo.getTop()+mostCurrent._pnllogo.getHeight()));
mostCurrent._pnlinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The info panel fills the space between the stacked headers and the bottom bar. On a 1920 px
// screen with 192 px headers of 200 and 300 px, it starts at 692 and is 1920 - (692 + 192) = 1036
// px high.
mostCurrent._pnlinfo.setTop((int) (mostCurrent._pnlmenuhead.getHeight()+mostCurrent._pnlehead2.getHeight()+mostCurrent._pnllogo.getHeight()));
mostCurrent._pnlinfo.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pnlmenuhead.getHeight()+mostCurrent._pnlehead2.getHeight()+mostCurrent._pnllogo.getHeight()+_btnheight)));
// The label leaves 25 dip at the bottom of the info panel and starts 3 dip from its top, taking
// the full panel width.
mostCurrent._label1.setHeight((int) (mostCurrent._pnlinfo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
mostCurrent._label1.setWidth(mostCurrent._pnlinfo.getWidth());
mostCurrent._label1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The bottom bar is one button high and pinned to the bottom edge, at 1728 px on a 1920 px screen.
mostCurrent._pnlbutom.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_btnheight));
mostCurrent._pnlbutom.setHeight((int) (_btnheight));
// theme 0 is the light theme, anything else the dark one
if (_theme==0) { 
// Both drawables use the same colour with corner radius 15. _cd is shared by four buttons, and
// _cdr is used only for the rate button.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (78),(int) (130),(int) (255)),(int) (15));
_cdr.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (78),(int) (130),(int) (255)),(int) (15));
mostCurrent._btnrateus.setBackground((android.graphics.drawable.Drawable)(_cdr.getObject()));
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
// In the dark theme, buttons and the header are black, the other panels and the label are RGB 38,
// 38, 38, and all titles and button text are white.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (15));
_cdr.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (15));
mostCurrent._btnrateus.setBackground((android.graphics.drawable.Drawable)(_cdr.getObject()));
mostCurrent._btncalw2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btncodew2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btnhomew2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._btnback.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._pnlmenuhead.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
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
public static String  _tm2_tick() throws Exception{
// Hides the current toast and stops the timer, so each toast disappears once after its duration.
mostCurrent._dlgconfirm._toasthideconfirm();
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _toastconfirmmsg(String _msg,int _duration,int _toptoast,int _fontsize) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbackgr = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
// Re-initialising sets this toast's duration, given in milliseconds, on the shared timer. If the
// timer is still enabled from an earlier toast, that toast is hidden first so two toasts never
// overlap.
_tm2.Initialize(processBA,"tm2",(long) (_duration));
if (_tm2.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlgconfirm._toasthideconfirm();
 };
// A fresh dialog object is made for each toast, and the timer is enabled before the view is built
// so hiding always follows.
mostCurrent._dlgconfirm = new resistor.color.code.tronisoft.clsdialog();
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pnlbackgr = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackgr.Initialize(mostCurrent.activityBA,"");
// Loading this layout provides the confirm panel and label that the dialog and the sizing code
// below use.
_pnlbackgr.LoadLayout("2.bal",mostCurrent.activityBA);
mostCurrent._dlgconfirm._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._pnlconfirmmsg);
mostCurrent._dlgconfirm._toastconfirm(_toptoast);
mostCurrent._pnlconfirmmsg.BringToFront();
mostCurrent._lbconfirmmsg.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_msg));
// a 1x1 canvas, used only to measure the message width
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._lbconfirmmsg.setTextSize((float) (_fontsize));
// The label width is set to the measured text width rounded up, so the message fits on one line
// without clipping.
mostCurrent._lbconfirmmsg.setWidth((int) (anywheresoftware.b4a.keywords.Common.Ceil(_canvas.MeasureStringWidth(mostCurrent._lbconfirmmsg.getText(),mostCurrent._lbconfirmmsg.getTypeface(),mostCurrent._lbconfirmmsg.getTextSize()))));
mostCurrent._lbconfirmmsg.BringToFront();
mostCurrent._pnlconfirmmsg.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The panel is 30 dip wider than the text and centred on the screen, and the label is centred
// inside it. On a 1080 px screen at density 2 with 400 px of text, the panel is 460 px wide at
// left 310 and the label sits at left 30.
mostCurrent._pnlconfirmmsg.setWidth((int) (mostCurrent._lbconfirmmsg.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._pnlconfirmmsg.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._pnlconfirmmsg.getWidth()/(double)2));
mostCurrent._lbconfirmmsg.setLeft((int) (mostCurrent._pnlconfirmmsg.getWidth()/(double)2-mostCurrent._lbconfirmmsg.getWidth()/(double)2));
return "";
}
public static String  _tronisoft_click(Object _tag) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _webs = null;
anywheresoftware.b4a.keywords.Common.LogImpl("015728642","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tag),0);
_webs = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Reached when the link built by _createclickableword is tapped. It logs the word and opens a
// fixed web site in the browser.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_webs.OpenBrowser("https://www.acmedevices.example")));
return "";
}

    /**
     * Runs the key-press handler either at once from onKeyDown or later from the handler queue.
     * When it runs later, its result is discarded, because onKeyDown already reported the key as
     * handled.
     */
    private class HandleKeyDelayed implements Runnable  {
    		int kc;
    		public void run() {
    			runDirectly(kc);
    		}
    		public boolean runDirectly(int kc) {
    			// A null or true result from the handler consumes the key. False on Back finishes
    			// the activity and still counts as handled, while false on any other key lets the
    			// caller pass it to the superclass.
    			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
    			if (res == null || res == true)
    				return true;
    			if (kc == KeyEvent.KEYCODE_BACK) {
    				finish();
    				return true;
    			}
    			return false;
    		}
    		
    }
public Common __c = null;
/**
 * The wrappers below are created in _globals and bound to views by the layouts loaded in
 * _activity_create and _toastconfirmmsg. Static code reaches them only through mostCurrent.
 */
public clsdialog _dlgconfirm = null;
public B4XViewWrapper.XUI _xui = null;
public PanelWrapper _pnlhead = null;
public PanelWrapper _pnlbody = null;
public ButtonWrapper _btnhomew2 = null;
public ButtonWrapper _btncodew2 = null;
public ButtonWrapper _btncalw2 = null;
public PanelWrapper _pnlmenuhead = null;
public PanelWrapper _pnlehead2 = null;
public LabelWrapper _lbtitle2 = null;
public LabelWrapper _lbtitle1 = null;
public LabelWrapper _lbversion = null;
public LabelWrapper _lbtronisoft = null;
public ImageViewWrapper _imlogo = null;
public LabelWrapper _label1 = null;
public PanelWrapper _pnlinfo = null;
public PanelWrapper _pnllogo = null;
public PanelWrapper _pnlbutom = null;
public PanelWrapper _pnlh2 = null;
public ButtonWrapper _btnrateus = null;
public ButtonWrapper _btnback = null;
public LabelWrapper _lbcomname = null;
public LabelWrapper _lbdesign = null;
public LabelWrapper _lbbrainy = null;
public LabelWrapper _lbvname = null;
public PanelWrapper _pnlconfirmmsg = null;
public LabelWrapper _lbconfirmmsg = null;
public clsdialog _dlgnames = null;
public main _main = null;
public accalc _accalc = null;
public achome _achome = null;
public achistory _achistory = null;
public sizetofit _sizetofit = null;
public acresistor _acresistor = null;
public achelp _achelp = null;
public colour _colour = null;
/**
 * Supplies _exiton, which selects where Back and the back button lead, and _txtcodedl, which
 * selects the theme in _activity_create.
 */
public starter _starter = null;


  /**
   * Polls the root layout every 5 ms until it has a width. It stops without doing anything when
   * setup already ran or no instance is current.
   */
  static class WaitForLayout implements Runnable {

	@Override
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
		// Fixes the layout parameters to the measured size, so that the size used during setup
		// stays as it was measured.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// The flag is set before setup runs, so any extra queued copy of this runnable returns at
		// once instead of running setup twice.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
	
}
}
