package anywheresoftware.b4a;

/*
 * Stand-in for B4A's Msgbox (outside code): this program opens no modal dialogs.
 */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean force) {
	}
}
