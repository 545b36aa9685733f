package anywheresoftware.b4a;

/*
 * Stand-in for B4A's B4AMenuItem (outside code): an options menu entry.
 */

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
