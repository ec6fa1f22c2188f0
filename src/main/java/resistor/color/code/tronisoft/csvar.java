/*
 * Holds only references to other modules and the common keywords, with no state of its own.
 * _initialize links the instance to the BA runtime and runs the empty _class_globals.
 */
package resistor.color.code.tronisoft;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class csvar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    	/**
    	 * Sub lookup table shared by all instances and filled by the first initialization.
    	 */
    	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    	
		/**
		 * Builds the BA once per instance and then runs _class_globals on every call, through
		 * reflection in shell mode and through raiseEvent2 otherwise.
		 */
		private void innerInitialize(BA _ba) throws Exception {
            if (ba == null) {
                ba = new BA(_ba, this, htSubs, "resistor.color.code.tronisoft.csvar");
    			if (htSubs == null) {
    				ba.loadHtSubs(this.getClass());
    				htSubs = ba.htSubs;
    			}
                
            }
            if (BA.isShellModeRuntimeCheck(ba)) 	
				   this.getClass().getMethod("_class_globals", csvar.class).invoke(this, new Object[] {null});
			else
				ba.raiseEvent2(null, true, "class_globals", false);
		}

		/**
		 * Records the sender and answers SubNotFound for any sub name.
		 */
		public java.lang.Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
		}
	public anywheresoftware.b4a.keywords.Common __c = null;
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
public String  _class_globals() throws Exception{
return "";
}
/**
 * Must be called once after construction to set ba; without it, ba stays null.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
}
