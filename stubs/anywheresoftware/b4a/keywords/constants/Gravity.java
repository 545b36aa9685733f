package anywheresoftware.b4a.keywords.constants;

/*
 * Stand-in for B4A's Gravity constants (outside code).
 */
public class Gravity {
	public static final int FILL = android.view.Gravity.FILL;
}
