// Stand-in for the B4A runtime library, written for this project: marks a generated activity.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
