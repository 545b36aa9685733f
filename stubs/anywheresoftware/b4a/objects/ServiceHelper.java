package anywheresoftware.b4a.objects;

/*
 * Stand-in for B4A's ServiceHelper (outside code): this program has no starter service, so an
 * activity always goes on to wait for its layout.
 */

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean fromActivity) {
			return true;
		}
	}
}
