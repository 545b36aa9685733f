package anywheresoftware.b4a;

/*
 * Stand-in for B4A's B4AActivity interface (outside code).
 */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
