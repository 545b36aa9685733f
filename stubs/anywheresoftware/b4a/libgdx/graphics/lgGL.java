// Stand-in for B4A's libGDX lgGL, not a renderer: GL calls do nothing.
package anywheresoftware.b4a.libgdx.graphics;

public class lgGL {
	public void glClear(int mask) {
	}
}
