/*
 * Keyword helpers computed from the activity's BA layout and context.
 */
package anywheresoftware.b4a.keywords;

/*
 * Stand-in for B4A's Common keywords (outside code): the keywords this program calls.
 */

import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;

import java.text.NumberFormat;

public class Common {
	public static final Object Null = null;
	/**
	 * Fixed at 1 in this stub, unlike B4A, where it is the device's scale, so dip sizes pass
	 * through here as raw pixels.
	 */
	public static float Density = 1f;

	public static boolean Not(boolean value) {
		return !value;
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/** Percent of the activity's width, in px. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		NumberFormat format = NumberFormat.getInstance(BA.cul);
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}

	/** activity is a module's class, as getObject() returns it, or its name. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Class<?> c = activity instanceof Class ? (Class<?>) activity
				: Class.forName(ba.context.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
		ba.context.startActivity(new Intent(ba.context, c));
	}

	public static class LayoutValues {
		public int Height;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		android.util.DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Height = dm.heightPixels;
		return lv;
	}
}
