/*
 * Lets the player pick one of four puck colours. Images 4 to 7 are the choices. A click stores the
 * 1-based position in main._puckcolor and moves the marker imageview8 over the picked image with
 * _centermarker, and on create the marker is placed from the stored value. Lifecycle handling
 * matches the other screens: a process BA built once, a 5 ms layout poll, then globals and
 * activity_create before unpausing.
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

public class setting2 extends Activity {
	/**
	 * The live instance that static subs reach; it is null while the screen is paused.
	 */
	public static setting2 mostCurrent;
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
public ButtonWrapper _button1 = null;
    public static Class<?> getObject() {
		return setting2.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Built by the first setting2 instance of the process, then reused.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.evnetia.glowairhockey", "com.evnetia.glowairhockey.setting2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// Has to come before setContentView.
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
        // Only posted here when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means layout is not done, so the check runs again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A superseded instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evnetia.glowairhockey", "com.evnetia.glowairhockey.setting2");
        _activity = new ActivityWrapper(activityBA, "activity");
        // Calls main by reflection so the shared defaults exist.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (setting2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Unpause only if this instance is still current after the create event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout there is no _activity and nothing to pause.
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
        // activityBA exists only after afterFirstLayout has run.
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
mostCurrent._activity.LoadLayout("setting2",mostCurrent.activityBA);
// The value is 1-based: puckcolor 3 gives index 2, which is imageview6, so main's default of 3
// opens the screen with the marker on imageview6. Values outside 1 to 4 throw an
// ArrayIndexOutOfBoundsException.
_centermarker(mostCurrent._imageview8,new ImageViewWrapper[]{mostCurrent._imageview4,mostCurrent._imageview5,mostCurrent._imageview6,mostCurrent._imageview7}[main._puckcolor-1]);
return "";
}
public static String  _button1_click() throws Exception{
// The pick is already in main, so closing keeps it.
mostCurrent._activity.Finish();
return "";
}
/**
 * The puck colour (_puckcolor).
 */
public static String  _imageview4_click() throws Exception{
// Stored immediately, then the marker moves.
main._puckcolor = 1;
_centermarker(mostCurrent._imageview8,mostCurrent._imageview4);
return "";
}
public static String  _imageview5_click() throws Exception{
main._puckcolor = 2;
_centermarker(mostCurrent._imageview8,mostCurrent._imageview5);
return "";
}
public static String  _imageview6_click() throws Exception{
main._puckcolor = 3;
_centermarker(mostCurrent._imageview8,mostCurrent._imageview6);
return "";
}
public static String  _imageview7_click() throws Exception{
main._puckcolor = 4;
_centermarker(mostCurrent._imageview8,mostCurrent._imageview7);
return "";
}
/**
 * Centres the marker over the picked image.
 */
public static String  _centermarker(ImageViewWrapper _marker,ImageViewWrapper _target) throws Exception{
// Target left 50, width 60 and marker width 61 give 50 + (60 - 61) / 2 = 49.5, which the int cast
// truncates to 49, so a wider marker overhangs the target.
_marker.setLeft((int) (_target.getLeft()+(_target.getWidth()-_marker.getWidth())/(double)2));
// Vertical placement uses top and height the same way.
_marker.setTop((int) (_target.getTop()+(_target.getHeight()-_marker.getHeight())/(double)2));
return "";
}
public static String  _globals() throws Exception{
// Recreated per instance before activity_create, so imageview4 to imageview8 exist when the marker
// is placed.
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
mostCurrent._imageview7 = new ImageViewWrapper();
mostCurrent._imageview8 = new ImageViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// No process state of its own.
return "";
}
}
