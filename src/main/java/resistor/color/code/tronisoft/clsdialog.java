/*
 * Presents a caller-supplied panel either as a centred dialog over a dimmed full-screen cover or
 * as a transparent 80-dip strip at a chosen top offset. _initialize stores the activity and the
 * input panel and sets up a 1500 ms timer; it must run before any show or toast method, because
 * they all read those fields. Each show method builds a new cover panel, moves the input panel
 * onto it, and brings it to the front. The hide methods remove the cover, which detaches the input
 * panel with it. _showwithtimer also starts the timer, whose tick stops it and hides the cover.
 */
package resistor.color.code.tronisoft;

import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    	/**
    	 * Sub lookup table shared by every instance; the first instance to initialize loads it,
    	 * and later instances reuse it.
    	 */
    	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    	
		/**
		 * Creates this instance's BA only while ba is still null, so repeated calls keep the first
		 * one. _class_globals runs on every call, though, and resets the wrapper fields. It is
		 * called through reflection in shell mode and through raiseEvent2 otherwise.
		 */
		private void innerInitialize(BA _ba) throws Exception {
            if (ba == null) {
                ba = new BA(_ba, this, htSubs, "resistor.color.code.tronisoft.clsdialog");
    			if (htSubs == null) {
    				ba.loadHtSubs(this.getClass());
    				htSubs = ba.htSubs;
    			}
                
            }
            if (BA.isShellModeRuntimeCheck(ba)) 	
				   this.getClass().getMethod("_class_globals", clsdialog.class).invoke(this, new Object[] {null});
			else
				ba.raiseEvent2(null, true, "class_globals", false);
		}

		/**
		 * Stores the sender for the current thread, then reports SubNotFound whatever sub name is
		 * passed.
		 */
		public java.lang.Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
		}
	public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _aact = null;
public anywheresoftware.b4a.objects.PanelWrapper _apnlinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscreen = null;
public anywheresoftware.b4a.objects.Timer _tmm = null;
public resistor.color.code.tronisoft.main _main = null;
public resistor.color.code.tronisoft.accalc _accalc = null;
public resistor.color.code.tronisoft.achome _achome = null;
public resistor.color.code.tronisoft.achistory _achistory = null;
public resistor.color.code.tronisoft.sizetofit _sizetofit = null;
public resistor.color.code.tronisoft.acresistor _acresistor = null;
public resistor.color.code.tronisoft.acinfo _acinfo = null;
public resistor.color.code.tronisoft.achelp _achelp = null;
public resistor.color.code.tronisoft.colour _colour = null;
public resistor.color.code.tronisoft.starter _starter = null;
/**
 * Gives each field a fresh, unconnected wrapper. _initialize later replaces _aact and _apnlinput,
 * and each show method initializes _pnlscreen.
 */
public String  _class_globals() throws Exception{
_aact = new anywheresoftware.b4a.objects.ActivityWrapper();
_apnlinput = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlscreen = new anywheresoftware.b4a.objects.PanelWrapper();
_tmm = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * The input panel was added as a child of the cover, so removing the cover also takes the input
 * panel off screen.
 */
public String  _hide() throws Exception{
_pnlscreen.RemoveView();
return "";
}
public String  _hidewithtimer() throws Exception{
_pnlscreen.RemoveView();
return "";
}
/**
 * The timer raises timer1_tick events every 1500 ms, but only _showwithtimer enables it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
innerInitialize(_ba);
_aact = _act;
_apnlinput = _pnl;
_tmm.Initialize(ba,"timer1",(long) (1500));
return "";
}
/**
 * Back hides the dialog and returns true, so the key counts as handled. Every other key returns
 * false and is left to the view.
 */
public boolean  _on_keypress(Object _sender,int _keycode,Object _event) throws Exception{
boolean _handled = false;
_handled = false;
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
__c.LogImpl("021692418","On_KeyPress",0);
_hide();
_handled = __c.True;
 }else {
_handled = __c.False;
 };
return _handled;
}
public String  _pnlscreen_click() throws Exception{
return "";
}
/**
 * Uses reflection on the wrapped view to install a key listener that raises On_KeyPress on this
 * class. It also makes the view focusable, including in touch mode, so it can receive key events.
 */
public String  _setreflector(anywheresoftware.b4a.objects.ConcreteViewWrapper _curview) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _curview.getObject();
_r.SetOnKeyListener(ba,"On_KeyPress");
_r.RunMethod2("setFocusable","True","java.lang.boolean");
_r.RunMethod2("setFocusableInTouchMode","True","java.lang.boolean");
return "";
}
public String  _show() throws Exception{
int _a = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList _views;
int _count;
// Each call makes a new cover that fills the activity and is painted black at alpha 150 of 255,
// dimming what lies behind.
_pnlscreen.Initialize(ba,"pnlScreen");
_aact.AddView((android.view.View)(_pnlscreen.getObject()),(int) (0),(int) (0),_aact.getWidth(),_aact.getHeight());
_pnlscreen.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_pnlscreen.BringToFront();
// The panel is detached from its current parent first, because an Android view can have only one
// parent.
_apnlinput.RemoveView();
// Centres the panel on the cover. For example, an activity 720 wide and a panel 400 wide give a
// left of (720-400)/2 = 160; the top is worked out the same way from the heights.
_pnlscreen.AddView((android.view.View)(_apnlinput.getObject()),(int) ((_aact.getWidth()-_apnlinput.getWidth())/(double)2),(int) ((_aact.getHeight()-_apnlinput.getHeight())/(double)2),_apnlinput.getWidth(),_apnlinput.getHeight());
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The recursive listing includes views nested inside child panels, so EditTexts at any depth get
// the Back handler.
_views = _apnlinput.GetAllViewsRecursive();
_count = _views.getSize();
// route key presses of every EditText to On_KeyPress so Back closes the dialog
for (;_a < _count;_a++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_views.Get(_a)));
if (_v.getObjectOrNull() instanceof EditText)
 {
_setreflector(_v);
 };
 }
;
_apnlinput.BringToFront();
return "";
}
public String  _showwithtimer() throws Exception{
int _a = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList _views;
int _count;
// The timer is enabled before the dialog is built. About 1500 ms later, _timer1_tick removes the
// cover.
_tmm.setEnabled(__c.True);
_pnlscreen.Initialize(ba,"pnlScreen");
_aact.AddView((android.view.View)(_pnlscreen.getObject()),(int) (0),(int) (0),_aact.getWidth(),_aact.getHeight());
_pnlscreen.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_pnlscreen.BringToFront();
_apnlinput.RemoveView();
_pnlscreen.AddView((android.view.View)(_apnlinput.getObject()),(int) ((_aact.getWidth()-_apnlinput.getWidth())/(double)2),(int) ((_aact.getHeight()-_apnlinput.getHeight())/(double)2),_apnlinput.getWidth(),_apnlinput.getHeight());
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_views = _apnlinput.GetAllViewsRecursive();
_count = _views.getSize();
// route key presses of every EditText to On_KeyPress so Back closes the dialog
for (;_a < _count;_a++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_views.Get(_a)));
if (_v.getObjectOrNull() instanceof EditText)
 {
_setreflector(_v);
 };
 }
;
_apnlinput.BringToFront();
return "";
}
/**
 * Disabling the timer first means each _showwithtimer produces exactly one hide.
 */
public String  _timer1_tick() throws Exception{
_tmm.setEnabled(__c.False);
_hidewithtimer();
return "";
}
/**
 * Places a full-width strip at _top, 80 dip high and fully transparent, so only the input panel
 * shows, centred within it. For example, at density 2 the strip is 160 px, and a 100 px panel sits
 * at y = (160-100)/2 = 30. No Back-key listener is attached, and the method always returns true.
 */
public boolean  _toastconfirm(int _top) throws Exception{
_pnlscreen.Initialize(ba,"pnlScreen");
_aact.AddView((android.view.View)(_pnlscreen.getObject()),(int) (0),_top,_aact.getWidth(),__c.DipToCurrent((int) (80)));
_pnlscreen.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_pnlscreen.BringToFront();
_apnlinput.RemoveView();
_pnlscreen.AddView((android.view.View)(_apnlinput.getObject()),(int) ((_aact.getWidth()-_apnlinput.getWidth())/(double)2),(int) ((__c.DipToCurrent((int) (80))-_apnlinput.getHeight())/(double)2),_apnlinput.getWidth(),_apnlinput.getHeight());
_apnlinput.BringToFront();
return __c.True;
}
public String  _toasthide() throws Exception{
_pnlscreen.RemoveView();
return "";
}
public String  _toasthideconfirm() throws Exception{
_pnlscreen.RemoveView();
return "";
}
/**
 * Same layout as _toastconfirm: a transparent 80-dip strip at _top with the panel centred in it,
 * returning true.
 */
public boolean  _toastshow(int _top) throws Exception{
_pnlscreen.Initialize(ba,"pnlScreen");
_aact.AddView((android.view.View)(_pnlscreen.getObject()),(int) (0),_top,_aact.getWidth(),__c.DipToCurrent((int) (80)));
_pnlscreen.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_pnlscreen.BringToFront();
_apnlinput.RemoveView();
_pnlscreen.AddView((android.view.View)(_apnlinput.getObject()),(int) ((_aact.getWidth()-_apnlinput.getWidth())/(double)2),(int) ((__c.DipToCurrent((int) (80))-_apnlinput.getHeight())/(double)2),_apnlinput.getWidth(),_apnlinput.getHeight());
_apnlinput.BringToFront();
return __c.True;
}
}
