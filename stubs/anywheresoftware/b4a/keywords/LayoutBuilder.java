package anywheresoftware.b4a.keywords;

/*
 * Stand-in for B4A's LayoutBuilder (outside code): the view entries that designer scripts place.
 */

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** The scripts here place every view by fractions of the screen, so no auto-scale applies. */
	public static void setScaleRate(double rate) {
	}
}
