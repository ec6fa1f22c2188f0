// Stand-in for the B4A runtime library, written for this project: the base of class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        /** The instance's own BA: its subs run on this instance. */
        public BA ba;
    }
}
