/*
 * Runs the start screen and holds, as static fields, the game settings shared across screens. Its
 * lifecycle code matches the other screens: a one-time process BA, a 5 ms poll until the layout
 * has a size, then globals and activity_create. initializeProcessGlobals is the single entry that
 * sets every module's process globals, and a flag makes it run once. Button 1 sets mode 1 and
 * opens diff, button 2 sets mode 2 and opens first directly, button 3 opens setting, and button 4
 * closes the screen.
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

public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set on the first initializeProcessGlobals call and never reset, so the defaults in
     * _process_globals apply once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
/**
 * Set to 1 by button 1 and by diff, and to 2 by button 2.
 */
public static int _gamemode = 0;
/**
 * Paddle and puck colours are 1-based: setting1 and setting2 subtract 1 to index arrays of four
 * images, so only 1 to 4 are valid there.
 */
public static int _paddle1color = 0;
public static int _paddle2color = 0;
public static int _puckcolor = 0;
/**
 * diff's buttons write 1 to 4 here; two-player mode leaves the last value in place.
 */
public static int _difficulty = 0;
/**
 * Both flags are flipped by setting's image clicks.
 */
public static boolean _ismuted = false;
public static boolean _vibrationenabled = false;
public Common __c = null;
public ImageViewWrapper _imageview1 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Created by the first main instance in the process and reused after that.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.evnetia.glowairhockey", "com.evnetia.glowairhockey.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        processBA.setActivityPaused(true);
		if (!includeTitle) {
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
        // The wait is posted from here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Polls every 5 ms until the view is measured; a zero width means it is not measured
            // yet.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the measured size into the layout params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evnetia.glowairhockey", "com.evnetia.glowairhockey.main");
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Only a still-current instance unpauses after the create event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs.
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
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Runs the process globals of every module once per process. first.java calls it by reflection.
     */
    public static void initializeProcessGlobals() {
        // Later calls, including the reflective ones from other screens, return at once.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                // main's own defaults are set first, before the other modules' subs run.
                main._process_globals();
                first._process_globals();
                diff._process_globals();
                setting._process_globals();
                setting1._process_globals();
                setting2._process_globals();
            } catch (Exception e) {
                // A failure in any module surfaces as an unchecked exception, and the flag stays
                // set.
                throw new RuntimeException(e);
            }
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}
/**
 * One player: the difficulty screen opens the match.
 */
public static String  _button1_click() throws Exception{
_gamemode = 1;
// diff writes the mode again together with the difficulty before it starts first.
Common.StartActivity(mostCurrent.activityBA,diff.getObject());
return "";
}
public static String  _button2_click() throws Exception{
_gamemode = 2;
// Two players skip diff, so _difficulty keeps whatever value it last had.
Common.StartActivity(mostCurrent.activityBA,first.getObject());
return "";
}
public static String  _button3_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,setting.getObject());
return "";
}
public static String  _button4_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Each new instance gets fresh wrappers before the "main" layout loads.
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
return "";
}
/**
 * The settings that first reads. Nothing is persisted: they live as long as the process. Paddle
 * colours 1 to 4 are Blue, Red, Green, Yellow; puck colours Red, Green, Yellow, Blue.
 */
public static String  _process_globals() throws Exception{
// Called once per process through initializeProcessGlobals, so later visits to this screen do not
// reset the choices.
_gamemode = 1;
_paddle1color = 2;
_paddle2color = 1;
_puckcolor = 3;
_difficulty = 1;
_ismuted = false;
_vibrationenabled = true;
return "";
}
}
