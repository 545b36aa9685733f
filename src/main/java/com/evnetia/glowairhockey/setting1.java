/*
 * Lets each player pick one of four paddle colours. Images 7 to 10 form player 1's row and images
 * 11 to 14 form player 2's. A click stores the 1-based position in main and moves that row's
 * marker, imageview15 or imageview16, over the chosen image with _centermarker. On create the
 * markers are placed from the stored values, so the screen opens showing the current choice. The
 * lifecycle code follows the other screens: a process BA built once, a 5 ms layout poll, then
 * globals and activity_create.
 */
package com.evnetia.glowairhockey;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class setting1 extends Activity {
	/**
	 * The live instance; onPause clears it and onResume restores it.
	 */
	public static setting1 mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
public Common __c = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview4 = null;
public ImageViewWrapper _imageview5 = null;
public ImageViewWrapper _imageview6 = null;
public ImageViewWrapper _imageview7 = null;
public ImageViewWrapper _imageview8 = null;
public ImageViewWrapper _imageview9 = null;
public ImageViewWrapper _imageview10 = null;
public ImageViewWrapper _imageview11 = null;
public ImageViewWrapper _imageview12 = null;
public ImageViewWrapper _imageview13 = null;
public ImageViewWrapper _imageview14 = null;
public ImageViewWrapper _imageview15 = null;
public ImageViewWrapper _imageview16 = null;
public ButtonWrapper _button1 = null;
    public static Class<?> getObject() {
		return setting1.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first setting1 instance in the process builds this BA; later ones reuse it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.evnetia.glowairhockey", "com.evnetia.glowairhockey.setting1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// Must come before setContentView, as Android requires.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Posted from here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A zero width means the view is not measured yet, so the check runs again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is copied into the layout params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Ignore an instance that is no longer current.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evnetia.glowairhockey", "com.evnetia.glowairhockey.setting1");
        _activity = new ActivityWrapper(activityBA, "activity");
        // Delegates to main through reflection so the settings have their defaults.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (setting1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after the create event; a replaced instance stays paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is set up yet before afterFirstLayout runs.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Only unpause once afterFirstLayout has built activityBA.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
    	 try {
    			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("setting1",mostCurrent.activityBA);
// The stored value is 1-based: paddle1color 2 gives index 1, which selects imageview8. Values
// outside 1 to 4 throw an ArrayIndexOutOfBoundsException.
_centermarker(mostCurrent._imageview15,new ImageViewWrapper[]{mostCurrent._imageview7,mostCurrent._imageview8,mostCurrent._imageview9,mostCurrent._imageview10}[main._paddle1color-1]);
// The same applies to player 2 with images 11 to 14; paddle2color 1 selects imageview11.
_centermarker(mostCurrent._imageview16,new ImageViewWrapper[]{mostCurrent._imageview11,mostCurrent._imageview12,mostCurrent._imageview13,mostCurrent._imageview14}[main._paddle2color-1]);
return "";
}
public static String  _button1_click() throws Exception{
// Closing keeps the picks, because each click already wrote its pick to main.
mostCurrent._activity.Finish();
return "";
}
/**
 * Row 1 picks player 1's paddle colour (_paddle1color), row 2 player 2's (_paddle2color).
 */
public static String  _imageview7_click() throws Exception{
// Stored at once; there is no confirm step.
main._paddle1color = 1;
_centermarker(mostCurrent._imageview15,mostCurrent._imageview7);
return "";
}
public static String  _imageview8_click() throws Exception{
main._paddle1color = 2;
_centermarker(mostCurrent._imageview15,mostCurrent._imageview8);
return "";
}
public static String  _imageview9_click() throws Exception{
main._paddle1color = 3;
_centermarker(mostCurrent._imageview15,mostCurrent._imageview9);
return "";
}
public static String  _imageview10_click() throws Exception{
main._paddle1color = 4;
_centermarker(mostCurrent._imageview15,mostCurrent._imageview10);
return "";
}
public static String  _imageview11_click() throws Exception{
// Second row: the same pattern for player 2, with marker imageview16.
main._paddle2color = 1;
_centermarker(mostCurrent._imageview16,mostCurrent._imageview11);
return "";
}
public static String  _imageview12_click() throws Exception{
main._paddle2color = 2;
_centermarker(mostCurrent._imageview16,mostCurrent._imageview12);
return "";
}
public static String  _imageview13_click() throws Exception{
main._paddle2color = 3;
_centermarker(mostCurrent._imageview16,mostCurrent._imageview13);
return "";
}
public static String  _imageview14_click() throws Exception{
main._paddle2color = 4;
_centermarker(mostCurrent._imageview16,mostCurrent._imageview14);
return "";
}
/**
 * Centres the marker over the picked image.
 */
public static String  _centermarker(ImageViewWrapper _marker,ImageViewWrapper _target) throws Exception{
// Centres horizontally: target left 100, width 80 and marker width 40 give 100 + (80 - 40) / 2 =
// 120. An odd difference such as 81 - 40 gives 120.5, which the int cast truncates to 120. A
// marker wider than the target gets a negative offset and overhangs both sides.
_marker.setLeft((int) (_target.getLeft()+(_target.getWidth()-_marker.getWidth())/(double)2));
// The same rule applies vertically, using top and height.
_marker.setTop((int) (_target.getTop()+(_target.getHeight()-_marker.getHeight())/(double)2));
return "";
}
public static String  _globals() throws Exception{
// Recreated before activity_create, so the marker and row wrappers exist when it first positions
// them.
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
mostCurrent._imageview7 = new ImageViewWrapper();
mostCurrent._imageview8 = new ImageViewWrapper();
mostCurrent._imageview9 = new ImageViewWrapper();
mostCurrent._imageview10 = new ImageViewWrapper();
mostCurrent._imageview11 = new ImageViewWrapper();
mostCurrent._imageview12 = new ImageViewWrapper();
mostCurrent._imageview13 = new ImageViewWrapper();
mostCurrent._imageview14 = new ImageViewWrapper();
mostCurrent._imageview15 = new ImageViewWrapper();
mostCurrent._imageview16 = new ImageViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// No process state here.
return "";
}
}
