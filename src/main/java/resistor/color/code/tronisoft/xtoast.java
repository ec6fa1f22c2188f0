package resistor.color.code.tronisoft;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Class module that achome creates; none of its subs is called.
 */
public class xtoast extends B4AClass.ImplB4AClass implements BA.SubDelegator{
		public java.lang.Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
		}
}
