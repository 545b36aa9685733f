/*
 * Runs a touch air hockey match inside an Android activity built on the B4A runtime. The lifecycle
 * methods create the activity and raise its event subs, and _activity_create embeds a libGDX view
 * whose "LG" events call _lg_create, _lg_render and _lg_dispose; a 10 ms timer calls _timer1_tick
 * to steer paddles, score goals and run menu countdowns. Box2D with zero gravity moves the puck
 * and both paddles, _lg_update copies body positions onto stage images and spots goals, and
 * contact-end events bring sound, vibration, flashes and pooled particle effects. Game state sits
 * in static fields shared by the render callbacks, the timer and the stage input handlers, and the
 * flags _paused, _winmenu, _lostmenu, _timermenu and _loadingmenu decide whether physics steps and
 * which overlay _buildmenu shows and _removemenuactors takes down. Positions are pixels divided by
 * _ppu (100), so the 480 by 800 table is 4.8 by 8.0 world units.
 */
package com.evnetia.glowairhockey;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgGL;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffectPool;
import anywheresoftware.b4a.libgdx.scene2d.lgButton;
import anywheresoftware.b4a.libgdx.scene2d.lgImage;
import anywheresoftware.b4a.libgdx.scene2d.lgLabel;
import anywheresoftware.b4a.libgdx.scene2d.lgStage;
import anywheresoftware.b4a.libgdx.scene2d.lgTextureRegionDrawable;
import anywheresoftware.b4a.libgdx.utils.lgArray;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import aurelienribon.bodyeditor.BodyEditorLoader;

import b4a.example.dateutils;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive each activity instance and hold the match, while the instance fields hold
 * the libGDX, Box2D and scene objects; _globals recreates those for every new instance, and static
 * code reaches them through mostCurrent.
 */
public class first extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs reach every instance
	 * field through it.
	 */
	public static first mostCurrent;
	/**
	 * Reset in onCreate and set by WaitForLayout, so afterFirstLayout runs once per created
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared after the first create in the
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by later instances; it raises every
	 * event sub in this class.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
/**
 * Level description filled from hockey.json in _lg_create; _build_bg walks its _objectlist.
 */
public static cul _leveldata = null;
/**
 * The five _body_ codes are set to 1 to 5 by _process_globals and compared with the last two
 * digits of each image tag in _createbodyforimage.
 */
public static int _body_static = 0;
public static int _body_kinematic = 0;
public static int _body_dynamic = 0;
public static int _body_static_hide = 0;
public static int _body_static_sensor = 0;
/**
 * Physics steps per second, used by _lg_render to clamp long frames.
 */
public static int _step_rate = 0;
public static float _frametime = 0f;
public static int _score1 = 0;
public static int _score2 = 0;
public static boolean _paused = false;
public static boolean _lostmenu = false;
public static boolean _winmenu = false;
public static boolean _gameended = false;
public static MathUtils _utils = null;
public static int _screen_width = 0;
public static int _screen_height = 0;
public static float _start_pos_ball_x = 0f;
public static float _start_pos_ball_y = 0f;
public static float _start_pos_ply_x = 0f;
public static float _start_pos_ply_y = 0f;
public static float _start_pos_cpu_x = 0f;
public static float _start_pos_cpu_y = 0f;
public static float _renderdx = 0f;
public static float _renderdy = 0f;
public static float _ddd = 0f;
public static float _ddf = 0f;
public static float _zzz = 0f;
public static float _dts = 0f;
/**
 * Pixels per world unit. It stays 0 until _init_bg sets 100, and the pixel constants below are
 * divided by it, so it must be set before the table, HUD or menus are built.
 */
public static float _ppu = 0f;
/**
 * Touch targets for each paddle in world units, written by the stage touch handlers and read by
 * _updatepaddles.
 */
public static float _ply_pos_x = 0f;
public static float _ply_pos_y = 0f;
public static float _cpu_pos_x = 0f;
public static float _cpu_pos_y = 0f;
/**
 * Pointer index that owns each paddle, so drags and lifts of other fingers leave that paddle
 * alone.
 */
public static int _fgr_ply = 0;
public static int _fgr_cpu = 0;
/**
 * True while a finger holds the paddle; when false _updatepaddles stops it.
 */
public static boolean _ply_act = false;
public static boolean _cpu_act = false;
/**
 * Set by _updatepaddles when the puck is close to the computer paddle near its end line, and
 * cleared once they are more than 1.0 unit apart.
 */
public static boolean _opponentchasing = false;
/**
 * Gains that turn the distance to a target into paddle velocity in _updatepaddles.
 */
public static float _ply_speed = 0f;
public static float _cpu_speed = 0f;
/**
 * Gain used instead of _cpu_speed while _opponentchasing is set.
 */
public static float _mainopponent_speed_control = 0f;
/**
 * Speed cap for the puck, applied in _lg_render once it goes faster than 10 units per second.
 */
public static float _mainspeed_control = 0f;
/**
 * Fires every 10 ms once _activity_resume enables it and calls _timer1_tick.
 */
public static Timer _g_tmr = null;
/**
 * Set at the end of _lg_create; before that _timer1_tick does nothing, since the bodies and images
 * it uses are not built yet.
 */
public static boolean _gameready = false;
/**
 * Tick countdowns started at 100 by _lg_update when the puck crosses an end line; the paired
 * booleans stay true until _check_ball has scored the goal and reset the puck.
 */
public static int _state_goal_cpu = 0;
public static boolean _ball_goal_cpu = false;
public static int _state_goal_ply = 0;
public static boolean _ball_goal_ply = false;
public static Phone.PhoneVibrate _pv1 = null;
public static SoundPoolWrapper _sp1 = null;
/**
 * Sound ids returned by the sound pool in _load_sound.
 */
public static int _knock_sound = 0;
public static int _hit_sound = 0;
public static int _goal_sound = 0;
/**
 * Turns on the Box2D debug renderer and switches the camera to world units.
 */
public static boolean _dbgdraw = false;
/**
 * Ticks left in the video offer countdown, from 1000 down to 0.
 */
public static int _timeoutcounter = 0;
public static boolean _timermenu = false;
public static boolean _videoshowed = false;
/**
 * Full width of the countdown bar image, taken when menu 4 is built.
 */
public static float _timer_bar_width = 0f;
public static int _spareint = 0;
/**
 * Ticks left on the loading splash; its image blinks every 50 ticks.
 */
public static int _flashtimer = 0;
public static boolean _loadingmenu = false;
public static boolean _flashshowed = false;
/**
 * Set by _globals so the first timer tick fades the puck in once.
 */
public static boolean _initingame = false;
public static int _maxparticles = 0;
/**
 * Kind 1, 2 or 3 of the effect in the same activeFx slot, matching sparkPool, bigBurstPool and
 * ringPool, so _lg_render frees it to the pool it came from.
 */
public static int[] _particlekinds = null;
/**
 * Reset to 0 once it passes 2, at which point Show_IAD is called.
 */
public static int _pauseclicks = 0;
public static int _viewwidth = 0;
public static int _viewheight = 0;
public static int _heightoffset = 0;
    /**
     * Cached result of looking up activity_keypress, done on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public LibGDX libGdx = null;
public lgGL gl = null;
public lgWorld world = null;
public lgOrthographicCamera camera = null;
public Box2DDebugRenderer debugRenderer = null;
public lgSpriteBatch spriteBatch = null;
public lgStage stage = null;
public BodyEditorLoader bodyEditorLoader = null;
public lgBitmapFont hudFont = null;
public lgTexture pauseButtonTex = null;
public lgTexture pauseButtonPressedTex = null;
public lgButton pauseButton = null;
public lgLabel score2Label = null;
public lgLabel score1Label = null;
public lgImage menuBackdrop = null;
public lgImage pauseMenuPanel = null;
public lgImage pauseMenuSoundIcon = null;
public lgImage pauseMenuVibIcon = null;
public lgImage pauseMenuSoundToggle = null;
public lgImage pauseMenuVibToggle = null;
public lgButton pauseMenuResumeButton = null;
public lgButton pauseMenuMenuButton = null;
public lgTexture blackTex = null;
public lgTexture pausedTex = null;
public lgTexture soundButtonTex = null;
public lgTexture vibrateButtonTex = null;
public lgTexture blankButtonTex = null;
public lgTexture resumeButtonTex = null;
public lgTexture resumeButtonPressedTex = null;
public lgTexture menuButtonTex = null;
public lgTexture menuButtonPressedTex = null;
public lgImage winTitleImage = null;
public lgButton winResumeButton = null;
public lgButton winMenuButton = null;
public lgTexture winTitleTex = null;
public lgTexture winResumeTex = null;
public lgTexture winResumePressedTex = null;
public lgTexture winMenuTex = null;
public lgTexture winMenuPressedTex = null;
public lgImage lostTitleImage = null;
public lgButton lostResumeButton = null;
public lgButton lostMenuButton = null;
public lgTexture loseTitleTex = null;
public lgTexture loseResumeTex = null;
public lgTexture loseResumePressedTex = null;
public lgTexture loseMenuTex = null;
public lgTexture loseMenuPressedTex = null;
public lgImage continueImage = null;
public lgImage watchImage = null;
public lgImage loading0Image = null;
public lgImage loading1Image = null;
public lgButton exitButton = null;
public lgButton videoButton = null;
public lgTexture bgTex = null;
public lgTexture continueTex = null;
public lgTexture watchTex = null;
public lgTexture loading0Tex = null;
public lgTexture loading1Tex = null;
public lgTexture exitTex = null;
public lgTexture videoTex = null;
public lgImage loadMenuImage = null;
public lgTexture loadingTex = null;
/**
 * Every texture _build_bg loads for the table, kept so _lg_dispose can free them.
 */
public List tableTextures = null;
public lgImage pad1Image = null;
public lgImage pad2Image = null;
public lgImage ballImage = null;
public Body pad1Body = null;
public Body pad2Body = null;
public Body ballBody = null;
public lgParticleEffect sparkFx = null;
public lgParticleEffect bigBurstFx = null;
public lgParticleEffect ringFx = null;
public lgParticleEffectPool sparkPool = null;
public lgParticleEffectPool bigBurstPool = null;
public lgParticleEffectPool ringPool = null;
/**
 * Running particle effects; a null slot is free for _add_fx, and _lg_render nulls a slot when its
 * effect completes.
 */
public lgParticleEffect[] activeFx = null;
public ConcreteViewWrapper gdxView = null;
public JavaObject adBridge = null;
public JavaObject spareJava = null;
public JavaObject nadView = null;
public JavaObject relativeLayoutClass = null;
public dateutils dateUtils = null;
public main mainModule = null;
public setting settingsModule = null;
public setting1 settings1Module = null;
public setting2 settings2Module = null;
public diff diffModule = null;

/**
 * User data put on each body by _createbodyforimage; _handlebodycontact reads name, and Bd2Img
 * keeps the image only for kinematic and dynamic bodies while the others get null.
 */
public static class _objbodyinfo {
public boolean IsInitialized;
public String name;
public int layer;
public boolean sensor;
public lgImage Bd2Img;
public void Initialize() {
IsInitialized = true;
name = "";
layer = 0;
sensor = false;
Bd2Img = new lgImage();
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}
    public static Class<?> getObject() {
		return first.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in the process builds the shared BA, loads the event subs of this
        // class and records the display density used for layout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.evnetia.glowairhockey", "com.evnetia.glowairhockey.first");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (first).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout or ResumeMessage clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The window feature has to be requested before setContentView; Android throws if it comes
		// later.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // No activity BA is visible until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is also handed to the starter helper; when that call returns true, the first layout
        // poll is posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins the measured size into the
	 * layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A finished poll or a paused activity ends the polling.
			if (afterFirstLayout || mostCurrent == null)
				return;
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
	/**
	 * Builds the activity BA, then raises globals, activity_create and activity_resume in that
	 * order; the mostCurrent checks drop the work when a newer instance or a pause has taken over
	 * in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evnetia.glowairhockey", "com.evnetia.glowairhockey.first");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The extra SHELL and CREATE events are raised only when the runtime runs in shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evnetia.glowairhockey.first", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then per-instance globals, then activity_create, which uses
        // the objects _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (first) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to a pause or a newer instance, and the resume is then
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (first) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt on API 11 and
        // later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a sub exists to receive its click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Without items no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked for the bar go there when room allows.
                    if (bmi.addToBar) {
					    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Choosing the entry raises the lower-cased event name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick; other items get the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * A hook may consume the key first. When activity_keypress exists, back on API 18 and later is
     * posted to run after this call and reported handled at once, while other keys run now and are
     * consumed only when the sub says so.
     */
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key; false for the back key finishes the activity, so
         * back leaves unless the sub returns true.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    /**
     * Same rule as onKeyDown, applied to activity_keyup and with no special case for back.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so getIntent returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, and an older instance is ignored once
        // a newer one is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // isFinishing is passed as the UserClosed argument of activity_pause.
        BA.LogInfo("** Activity (first) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, a pending ResumeMessage exits early.
        mostCurrent = null;
        // Only an instance that is not finishing is recorded for a later onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Made current again before the resume event is posted.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted so activity_resume is raised after onResume returns; skipped when a different
     * instance is current or the activity paused again before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (first) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA handles the result before the hook sees it.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
    	 try {
    			// Calls the static initializeProcessGlobals of main by reflection; any failure is
    			// rethrown as an unchecked exception.
    			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }

/**
 * One event is raised per permission.
 */
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
Object[] o;
    // grantResults[i] is the result for permissions[i].
    if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
        o = new Object[] {permissions[i], true};
else
        o = new Object[] {permissions[i], false};
processBA.raiseEventFromDifferentThread(null,null,0, "activity_permissionresult", true, o);
}
}

/**
 * Raised by afterFirstLayout. The libGDX view is created here, and its own create callback,
 * _lg_create, builds the game later.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Binds adBridge to a static helper class, so later RunMethod calls on it are static calls.
mostCurrent.adBridge.InitializeStatic("com.evnetia.star.SDKAgent");
AndroidApplicationConfiguration _cfg = new AndroidApplicationConfiguration();
// Sensors are off, and the wake lock keeps the screen on while the view runs.
_cfg.useAccelerometer = false;
_cfg.useCompass = false;
_cfg.useWakelock = true;
// The "LG" prefix routes the view's callbacks to _lg_create, _lg_render, _lg_resize and
// _lg_dispose.
mostCurrent.gdxView = mostCurrent.libGdx.InitializeView2(mostCurrent.activityBA,_cfg,"LG");
mostCurrent._activity.LoadLayout("first",mostCurrent.activityBA);
// Added after the "first" layout loads, so it covers the whole activity on top of it.
mostCurrent._activity.AddView(mostCurrent.gdxView.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// container for native ads, placed in the middle half of the screen
mostCurrent.relativeLayoutClass.InitializeStatic("android.widget.RelativeLayout");
// The container view is built with the context from _getcontextobject.
mostCurrent.nadView = mostCurrent.relativeLayoutClass.InitializeNewInstance("android.widget.RelativeLayout",new Object[]{_getcontextobject()});
mostCurrent.nadView.RunMethod("setGravity",new Object[]{Gravity.FILL});
// Placed 25% down from the top, with half the screen's height.
mostCurrent._activity.AddView((View)mostCurrent.nadView.getObject(),0,Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA));
_gameready = false;
// Created stopped; _activity_resume enables it.
_g_tmr.Initialize(processBA,"Timer1",10L);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent.adBridge.RunMethod("onPause",new Object[]{_getcontextobject()});
// Stopping the timer freezes paddle steering, scoring and menu countdowns while the activity is
// away.
_g_tmr.setEnabled(false);
if (mostCurrent.libGdx.IsInitialized()) { 
mostCurrent.libGdx.Pause();}
// Releases the keep-alive taken in _activity_resume.
Phone.PhoneWakeState.ReleaseKeepAlive();
// Leaving with no overlay open opens the pause menu and calls Show_IAD, so play waits for the user
// on return.
if (Common.Not(_paused) && Common.Not(_winmenu) && Common.Not(_lostmenu) && Common.Not(_timermenu) && Common.Not(_videoshowed)) { 
Common.Log("is paused");
_paused = true;
_buildmenu(1);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_IAD",Common.Null);
}
// A close by the user also removes the views.
if (_userclosed) { 
mostCurrent._activity.RemoveAllViews();}
return "";
}
public static String  _activity_resume() throws Exception{
Phone.PhoneWakeState.KeepAlive(processBA,true);
if (mostCurrent.libGdx.IsInitialized()) { 
// libGDX rendering resumes only once the view has been initialized.
mostCurrent.libGdx.Resume();}
_g_tmr.setEnabled(true);
mostCurrent.adBridge.RunMethod("onResume",new Object[]{_getcontextobject()});
return "";
}
/**
 * Puts a pooled effect into the first empty slot of activeFx, with at most _maxparticles (10) live
 * at once. Positions come in world units and are multiplied by _ppu for the pixel camera, so (2.4,
 * 4.0) becomes (240, 400). Returns "true" once a free slot was taken, even for an unknown kind, and
 * "" when every slot is busy; in that case the effect is dropped.
 */
public static String  _add_fx(float _x,float _y,int _kind) throws Exception{
final int _limit = _maxparticles - 1;
// Slots are scanned from 0, so a new effect takes the lowest free index.
for (int _i = 0; _i <= _limit; _i++) {
if (mostCurrent.activeFx[_i] != null) { 
continue;
}
// Kind 1 takes from sparkPool, 2 from bigBurstPool and 3 from ringPool, and _particlekinds records
// which pool, for the later Free in _lg_render.
switch (_kind) {
case 1:
mostCurrent.activeFx[_i] = mostCurrent.sparkPool.Obtain();
_particlekinds[_i] = 1;
break;
case 2:
mostCurrent.activeFx[_i] = mostCurrent.bigBurstPool.Obtain();
_particlekinds[_i] = 2;
break;
case 3:
mostCurrent.activeFx[_i] = mostCurrent.ringPool.Obtain();
_particlekinds[_i] = 3;
break;
default:
break;
}
// An unknown kind leaves the slot null, so nothing is started there.
if (mostCurrent.activeFx[_i] != null) { 
mostCurrent.activeFx[_i].SetPosition(_ppu*_x,_ppu*_y);
mostCurrent.activeFx[_i].Start();
}
return BA.ObjectToString(true);
}
return "";
}
/**
 * Every body name in the loader whose image path equals _imgnm gets a body built on this image, so
 * one image can yield several bodies or none.
 */
public static String  _createbodiesforimage(lgImage _img,String _imgnm) throws Exception{
List _lst = mostCurrent.bodyEditorLoader.SortedList();
final int _limit = _lst.getSize() - 1;
for (int _i = 0; _i <= _limit; _i++) {
// getImagePath of each body name is compared with the image path from the level file.
if (mostCurrent.bodyEditorLoader.getImagePath(BA.ObjectToString(_lst.Get(_i))).equals(_imgnm)) { 
_createbodyforimage(BA.ObjectToString(_lst.Get(_i)),_img);
}
}
return "";
}
/**
 * _name becomes the actor name and, as the event prefix, routes clicks to the sub named after it
 * plus _click, as "MenuPause" reaches _menupause_click.
 */
public static lgButton  _createbutton(String _name,lgTexture _texture,lgTexture _texturedown,float _x,float _y) throws Exception{
lgButton.lgButtonStyle _style = new lgButton.lgButtonStyle();
lgButton _btn = new lgButton();
_style.Initialize(_createdrawable(_texture),_createdrawable(_texturedown));
_btn.Initialize(processBA,_style,_name);
// The size is the texture's pixel size over _ppu: a texture 64 pixels wide gives 0.64 units.
_btn.SetBounds(_x,_y,(float) ((double) _texture.getWidth()/_ppu),(float) ((double) _texture.getHeight()/_ppu));
// Brought to the front and added last, so the button sits above everything already on the stage.
_btn.toFront();
mostCurrent.stage.AddActor(_btn);
return _btn;
}
/**
 * Same as _createbutton, but the size comes from _width and _height in pixels; the menus pass 220
 * by 64, which gives 2.2 by 0.64 units.
 */
public static lgButton  _createsizedbutton(String _name,lgTexture _texture,lgTexture _texturedown,float _x,float _y,float _width,float _height) throws Exception{
lgButton.lgButtonStyle _style = new lgButton.lgButtonStyle();
lgButton _btn = new lgButton();
_style.Initialize(_createdrawable(_texture),_createdrawable(_texturedown));
_btn.Initialize(processBA,_style,_name);
_btn.SetBounds(_x,_y,(float) ((double) _width/_ppu),(float) ((double) _height/_ppu));
_btn.toFront();
mostCurrent.stage.AddActor(_btn);
return _btn;
}
/**
 * Images get a ClickListener with the same name, so a tap reaches the sub named after it plus
 * _click with the event and coordinates, as "PauseMenuSound" does; images that should ignore taps
 * are made untouchable by the caller.
 */
public static lgImage  _createimage(String _name,lgTexture _texture,float _x,float _y) throws Exception{
lgImage _img = new lgImage();
ClickListener _listener = new ClickListener();
_listener.Initialize(processBA,_name);
_img.Initialize4(processBA,_texture,_name);
_img.SetBounds(_x,_y,(float) ((double) _texture.getWidth()/_ppu),(float) ((double) _texture.getHeight()/_ppu));
_img.toFront();
_img.addListener(_listener);
mostCurrent.stage.AddActor(_img);
return _img;
}
/**
 * Same as _createimage, with a pixel size that is divided by _ppu like the others.
 */
public static lgImage  _createsizedimage(String _name,lgTexture _texture,float _x,float _y,float _width,float _height) throws Exception{
lgImage _img = new lgImage();
ClickListener _listener = new ClickListener();
_listener.Initialize(processBA,_name);
_img.Initialize4(processBA,_texture,_name);
_img.SetBounds(_x,_y,(float) ((double) _width/_ppu),(float) ((double) _height/_ppu));
_img.toFront();
_img.addListener(_listener);
mostCurrent.stage.AddActor(_img);
return _img;
}
public static lgLabel  _createlabel(String _name,String _text,float _x,float _y) throws Exception{
lgLabel _label = new lgLabel();
lgLabel.lgLabelStyle _style = new lgLabel.lgLabelStyle();
_style.Initialize(mostCurrent.hudFont,Color.WHITE);
_label.Initialize(processBA,BA.ObjectToCharSequence(_text),_style,_name);
_label.setAutoPack(true);
_label.setWrap(false);
// Width and height come from the text bounds in hudFont, divided by _ppu.
_label.SetBounds(_x,_y,(float) ((double) mostCurrent.hudFont.GetBounds(BA.ObjectToCharSequence(_text)).Width/_ppu),(float) ((double) mostCurrent.hudFont.GetBounds(BA.ObjectToCharSequence(_text)).Height/_ppu));
_label.SetAlignment2(1);
_label.setName(_name);
_label.toFront();
mostCurrent.stage.AddActor(_label);
return _label;
}
/**
 * Box2D boxes are given as half extents around a centre, so the corner-and-size input is
 * converted: x 0, y 0, w 4.8, h 0.1 gives a centre at (2.4, 0.05).
 */
public static String  _createstaticbox(float _x,float _y,float _w,float _h) throws Exception{
FixtureDef _bodyfixture = new FixtureDef();
PolygonShape _shape = new PolygonShape();
_shape.SetAsBox((float) (_w/2.0),(float) (_h/2.0));
_bodyfixture.shape = _shape;
BodyDef _bodydef = new BodyDef();
_bodydef.position.Set((float) (_x+_w/2.0),(float) (_y+_h/2.0));
// The BodyDef keeps its default settings, which make the body static, and the body gets no user
// data, so _handlebodycontact skips it.
mostCurrent.world.CreateBody(_bodydef).createFixture(_bodyfixture);
// The shape is needed only to build the fixture and is freed right after.
_shape.dispose();
return "";
}
/**
 * Builds one Box2D body for a level image from the named shape in the loader, records the puck and
 * paddle bodies and their start positions, and returns the body.
 */
public static Body  _createbodyforimage(String _bodyname,lgImage _img) throws Exception{
BodyDef _bodydef = new BodyDef();
// the image tag holds layer * 100 + body type
switch (BA.switchObjectToInt(BA.ObjectToNumber(_img.getTag())%100.0,_body_static,_body_kinematic,_body_dynamic,_body_static_hide,_body_static_sensor)) {
// switchObjectToInt returns the position of the match in the list of codes, so case 0 is code 1
// and case 4 is code 5; tag 203 gives 203 % 100 = 3, which is case 2, a dynamic body on layer 2.
case 0: {
_bodydef.type = lgWorld.BODYTYPE_Static;
 break; }
case 1: {
_bodydef.type = lgWorld.BODYTYPE_Kinematic;
 break; }
case 2: {
_bodydef.type = lgWorld.BODYTYPE_Dynamic;
 break; }
case 3: {
_bodydef.type = lgWorld.BODYTYPE_Static;
 break; }
case 4: {
_bodydef.type = lgWorld.BODYTYPE_Static;
 break; }
// A code outside 1 to 5 keeps the BodyDef default type.
default: {
 break; }
}
// The puck is dynamic whatever its tag says.
if (_img.getName().equals("ball")) { 
_bodydef.type = lgWorld.BODYTYPE_Dynamic;}
FixtureDef _fixturedef = new FixtureDef();
// Low friction and restitution 0.8 let the puck slide and keep most of its speed on rebounds.
_fixturedef.density = 10.0F;
_fixturedef.friction = 0.01F;
_fixturedef.restitution = 0.8F;
// Only code 5 makes a sensor.
if (BA.ObjectToNumber(_img.getTag())%100.0==_body_static_sensor) { 
_fixturedef.isSensor = true;
 }else {
_fixturedef.isSensor = false;
 }
Body _body = mostCurrent.world.CreateBody(_bodydef);
_objbodyinfo _bodyinfo = new _objbodyinfo();
_bodyinfo.Initialize();
_bodyinfo.name = _img.getName();
_bodyinfo.sensor = _fixturedef.isSensor;
// Dividing the tag by 100 and dropping the fraction gives the layer: 203 gives 2.
_bodyinfo.layer = (int) (BA.ObjectToNumber(_img.getTag())/100.0);
if (BA.ObjectToNumber(_img.getTag())%100.0!=_body_kinematic && BA.ObjectToNumber(_img.getTag())%100.0!=_body_dynamic) { 
_bodyinfo.Bd2Img = (lgImage) Common.Null;
 }else {
_bodyinfo.Bd2Img = _img;
 }
_body.setUserData(_bodyinfo);
// The fixture is scaled to the image's drawn width in world units.
mostCurrent.bodyEditorLoader.AttachFixture(_body,_bodyname,_fixturedef,_img.getWidth()*_img.getScaleX());
Vector2 _origin = mostCurrent.bodyEditorLoader.getOrigin(_bodyname,_img.getWidth());
// Degrees become radians with 3.14 as pi, so 90 gives 1.57.
_body.setTransform2(_img.getX()+_origin.x,_origin.y+_img.getY(),(float) (_img.getRotation()*3.14/180.0));
// Invisible images get inactive bodies, and code 4 makes the body inactive even when the image is
// shown.
if (_img.getVisible()) { 
_body.setActive(true);}
else {
_body.setActive(false);}
if (BA.ObjectToNumber(_img.getTag())%100.0==_body_static_hide) { 
_body.setActive(false);}
if (_img.getName().equals("ball")) { 
// The puck never spins and is flagged as a bullet, so Box2D checks it continuously against the
// fast paddles.
_body.setFixedRotation(true);
_body.setBullet(true);
// Positions stored here are where _reset_ball puts each body back.
mostCurrent.ballBody = _body;
_start_pos_ball_x = _body.getPosition().x;
_start_pos_ball_y = _body.getPosition().y;
}
if (_img.getName().equals("pad1")) { 
mostCurrent.pad1Body = _body;
_start_pos_ply_x = _body.getPosition().x;
_start_pos_ply_y = _body.getPosition().y;
}
if (_img.getName().equals("pad2")) { 
mostCurrent.pad2Body = _body;
_start_pos_cpu_x = _body.getPosition().x;
_start_pos_cpu_y = _body.getPosition().y;
}
Common.Log("Body:"+_bodyname+" "+BA.ObjectToString(_img.getTag())+" "+_img.getName());
return _body;
}
/**
 * The world was created with the event prefix Box2D_1, so this runs when two fixtures stop
 * touching, which Box2D reports during world.Step in _lg_render. Each such end vibrates through
 * _play_shock before both bodies go to _handlebodycontact.
 */
public static String  _box2d_1_endcontact(Contact _contact) throws Exception{
_handlebodycontact(_contact.getFixtureA().getBody(),_contact.getFixtureB().getBody());
_play_shock();
return "";
}
/**
 * Builds the table from the level data: one stage image per ImageView entry, plus Box2D bodies for
 * the touchable ones.
 */
public static String  _build_bg() throws Exception{
// Body shapes come from the "hockey" definition file and are matched to images by path in
// _createbodiesforimage.
mostCurrent.bodyEditorLoader.InitializeWithFile("hockey");
mostCurrent.tableTextures.Initialize();
Map _node = new Map();
final int _limit = _leveldata._objectlist.getSize() - 1;
for (int _i = 0; _i <= _limit; _i++) {
_node.setObject((Map.MyMap) _leveldata._objectlist.Get(_i));
// Entries of other classes are skipped.
if (_node != null && BA.ObjectToString(_node.Get("classname")).equals("ImageView")) { 
Map _options = new Map();
_options.setObject((Map.MyMap) _node.Get("options"));
int _zorder = (int) BA.ObjectToNumber(_options.Get("ZOrder"));
Map _filedata = new Map();
_filedata.setObject((Map.MyMap) _options.Get("fileNameData"));
// Paddle and puck images are swapped for the colours chosen in main before the texture loads.
String _path = _pickthemedimage(BA.ObjectToString(_filedata.Get("path")));
lgTexture _tex = new lgTexture();
_tex.Initialize(_path);
_tex.SetFilter(lgTexture.FILTER_Linear,lgTexture.FILTER_Linear);
// Kept so _lg_dispose can free it.
mostCurrent.tableTextures.Add(_tex);
lgImage _img = new lgImage();
_img.Initialize4(processBA,_tex,"Img");
_img.setScale((float) BA.ObjectToNumber(_options.Get("scaleX")),(float) BA.ObjectToNumber(_options.Get("scaleY")));
_img.setVisible(BA.ObjectToBoolean(_options.Get("visible")));
_img.setTag(_options.Get("tag"));
// The origin is the anchor point in world units, so rotation and scaling turn around it.
_img.setOrigin((float) (BA.ObjectToNumber(_options.Get("anchorPointX"))*BA.ObjectToNumber(_options.Get("width"))/_ppu),(float) (BA.ObjectToNumber(_options.Get("anchorPointY"))*BA.ObjectToNumber(_options.Get("height"))/_ppu));
// The sign of the level rotation is flipped for the stage.
_img.setRotation((float) (BA.ObjectToNumber(_options.Get("rotation"))*-1.0));
_img.setName(BA.ObjectToString(_options.Get("name")));
_img.setSize((float) (BA.ObjectToNumber(_options.Get("width"))/_ppu),(float) (BA.ObjectToNumber(_options.Get("height"))/_ppu));
String _touchable = BA.ObjectToString(_options.Get("touchAble"));
// Level x and y name the anchor point in pixels, so the image corner is that point minus anchor
// times size: x 240, anchorPointX 0.5 and width 60 give (240 - 30) / 100 = 2.1 units.
_img.setPosition((float) ((BA.ObjectToNumber(_options.Get("x"))-BA.ObjectToNumber(_options.Get("anchorPointX"))*BA.ObjectToNumber(_options.Get("width")))/_ppu),(float) ((BA.ObjectToNumber(_options.Get("y"))-BA.ObjectToNumber(_options.Get("anchorPointY"))*BA.ObjectToNumber(_options.Get("height")))/_ppu));
// Flips are negative scales, applied around the origin.
if (BA.ObjectToBoolean(_options.Get("flipX"))) { 
_img.setScaleX(_img.getScaleX()*-1.0F);}
if (BA.ObjectToBoolean(_options.Get("flipY"))) { 
_img.setScaleY(_img.getScaleY()*-1.0F);}
// Images are added in list order, so later entries draw on top.
mostCurrent.stage.AddActor(_img);
// Only touchable images get bodies.
if (BA.ObjectToBoolean(_touchable)) { 
_createbodiesforimage(_img,_path);}
// These three images are kept for _lg_update, which moves them with their bodies.
if (_img.getName().equals("ball")) { 
mostCurrent.ballImage = _img;}
if (_img.getName().equals("pad1")) { 
mostCurrent.pad1Image = _img;}
if (_img.getName().equals("pad2")) { 
mostCurrent.pad2Image = _img;}
}
}
return "";
}
public static String  _build_board() throws Exception{
return "";
}
public static String  _build_hud() throws Exception{
// The score digits use a bitmap font and its page image from the 03-01 folder.
mostCurrent.hudFont.Initialize3(mostCurrent.libGdx.Files().internal("03-01/num.fnt"),mostCurrent.libGdx.Files().internal("03-01/num.png"));
mostCurrent.hudFont.SetTextureFilter(lgBitmapFont.FILTER_Linear,lgBitmapFont.FILTER_Linear);
mostCurrent.hudFont.setUseIntegerPositions(false);
// Scaled by 1 / _ppu so its glyphs are sized in world units like the stage.
mostCurrent.hudFont.Scale((float) (1.0/_ppu));
_loadtexture(mostCurrent.pauseButtonTex,"03-01\\Button_Paused.png");
_loadtexture(mostCurrent.pauseButtonPressedTex,"03-01\\Button_Paused_0.png");
// With _ppu 100 the pause button sits at (3.8, 3.95), the first score label at (4.0, 3.95) and the
// second at (4.0, 5.0).
mostCurrent.pauseButton = _createbutton("MenuPause",mostCurrent.pauseButtonTex,mostCurrent.pauseButtonPressedTex,(float) (380.0/_ppu),(float) (395.0/_ppu));
mostCurrent.score1Label = _createlabel("MenuScore1","0",(float) (400.0/_ppu),(float) (395.0/_ppu));
// The score labels don't take touches.
mostCurrent.score1Label.setTouchable(lgLabel.TOUCHABLE_Disabled);
mostCurrent.score2Label = _createlabel("MenuScore2","0",(float) (400.0/_ppu),(float) (500.0/_ppu));
mostCurrent.score2Label.setTouchable(lgLabel.TOUCHABLE_Disabled);
return "";
}
/**
 * Runs each timer tick while not paused. The countdowns drop by one per tick, so a goal counts 100
 * ticks, about one second, after the puck crosses the line.
 */
public static String  _check_ball() throws Exception{
if (_state_goal_cpu>0) { 
_state_goal_cpu--;}
if (_state_goal_ply>0) { 
_state_goal_ply--;}
// A puck past the top line scores for player 1 and restarts 0.8 units above the centre spot
// through _reset_ball(2).
if (_state_goal_cpu==0 && _ball_goal_cpu) { 
_ball_goal_cpu = false;
_reset_ball(2);
_score1++;
// Both labels are refreshed with at least one digit and no decimals.
mostCurrent.score1Label.setText(BA.ObjectToCharSequence(Common.NumberFormat(_score1,1,0)));
mostCurrent.score2Label.setText(BA.ObjectToCharSequence(Common.NumberFormat(_score2,1,0)));
// Player 1 wins on the seventh goal; otherwise the puck fades back in.
if (_score1>6) { 
_showwinmenu();
 }else {
_playactoreffect("ball",5);
 }
}
// A puck past the bottom line scores for the opponent and restarts 0.8 units below the centre
// spot.
if (_state_goal_ply==0 && _ball_goal_ply) { 
_ball_goal_ply = false;
_reset_ball(1);
_score2++;
mostCurrent.score1Label.setText(BA.ObjectToCharSequence(Common.NumberFormat(_score1,1,0)));
mostCurrent.score2Label.setText(BA.ObjectToCharSequence(Common.NumberFormat(_score2,1,0)));
// The opponent's seventh goal opens the video offer countdown when hasVideo reports one ready, and
// the lost menu otherwise. Once _videoshowed is set, play goes on until the opponent's ninth goal,
// which shows the lost menu.
if (_score2>6 && Common.Not(_videoshowed)) { 
if (BA.ObjectToBoolean(mostCurrent.adBridge.RunMethod("hasVideo",new Object[]{"main"}))) { 
Common.Log("canPlayVideo");
_showendofgamemenu(1);
 }else {
Common.Log("cannot PlayVideo");
_showendofgamemenu(2);
 }
 }else if (_score2>8) { 
_showendofgamemenu(2);
 }else {
_playactoreffect("ball",5);
 }
}
return "";
}
/**
 * Pushes a puck sitting in a table corner back toward the middle with a force of 10 on each axis.
 * The corner zones are x under 0.8 or over 4.0 combined with y over 7.2 or under 1.8, and this
 * runs only from contact handling, as a contact with the puck ends.
 */
public static String  _check_near_board(Body _ball) throws Exception{
if (_ball.getPosition().x<80.0/_ppu && _ball.getPosition().y>720.0/_ppu) { 
// The top-left corner pushes right and down; the other three cases mirror it.
_ball.applyForceToCenter2(10.0F,-10.0F,true);
}
if (_ball.getPosition().x>400.0/_ppu && _ball.getPosition().y>720.0/_ppu) { 
_ball.applyForceToCenter2(-10.0F,-10.0F,true);
}
if (_ball.getPosition().x<80.0/_ppu && _ball.getPosition().y<180.0/_ppu) { 
_ball.applyForceToCenter2(10.0F,10.0F,true);
}
if (_ball.getPosition().x>400.0/_ppu && _ball.getPosition().y<180.0/_ppu) { 
_ball.applyForceToCenter2(-10.0F,10.0F,true);
}
return "";
}
/**
 * Keeps a paddle target between the side walls, 0.72 to 4.08 units with _ppu 100, for either
 * player; other player numbers pass the value through. A target of 0.3 becomes 0.72.
 */
public static float  _clamp_x(int _player,float _ccx) throws Exception{
if (_player==1) { 
if (_ccx<72.0/_ppu) { 
_ccx = (float) (72.0/_ppu);
return _ccx;}
if (_ccx>408.0/_ppu) { 
_ccx = (float) (408.0/_ppu);
return _ccx;}
}
if (_player==2) { 
if (_ccx<72.0/_ppu) { 
_ccx = (float) (72.0/_ppu);}
else if (_ccx>408.0/_ppu) { 
_ccx = (float) (408.0/_ppu);}
}
return _ccx;
}
/**
 * Player 1 is held between 1.58 and 3.93 units, below the 4.45 centre line, and player 2 between
 * 4.98 and 7.26, above it, so neither paddle enters the other half. A target of 5.0 for player 1
 * becomes 3.93.
 */
public static float  _clamp_y(int _player,float _ccy) throws Exception{
if (_player==1) { 
if (_ccy<158.0/_ppu) { 
_ccy = (float) (158.0/_ppu);
return _ccy;}
if (_ccy>393.0/_ppu) { 
_ccy = (float) (393.0/_ppu);
return _ccy;}
}
if (_player==2) { 
if (_ccy<498.0/_ppu) { 
_ccy = (float) (498.0/_ppu);}
else if (_ccy>726.0/_ppu) { 
_ccy = (float) (726.0/_ppu);}
}
return _ccy;
}
/**
 * Reached through CallSubUI with "Close_Activity" from the menu buttons.
 */
public static String  _close_activity(Object _result) throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _control_update() throws Exception{
return "";
}
/**
 * Receives both bodies of an ended contact in either order, so each side is checked by name.
 * Bodies without an _objbodyinfo, such as the boxes from _createstaticbox, are skipped.
 */
public static String  _handlebodycontact(Body _bdy1,Body _bdy2) throws Exception{
_objbodyinfo _oinfo = (_objbodyinfo) _bdy1.getUserData();
if (_oinfo!= null) { 
// Bodies b10 to b80 play the hit sound, flash their partner image b11 to b81 for 0.1 s and start a
// ring effect 0.3 units off the other body: up for b10 and b20, left for b30 and b50, right for
// b40 and b60, down for b70 and b80.
if (_oinfo.name.equals("b10")) { 
_play_sound(_hit_sound);
_playactoreffect("b11",1);
_add_fx(_bdy2.getPosition().x,(float) (_bdy2.getPosition().y+30.0/_ppu),3);
}
if (_oinfo.name.equals("b20")) { 
_play_sound(_hit_sound);
_playactoreffect("b21",1);
_add_fx(_bdy2.getPosition().x,(float) (_bdy2.getPosition().y+30.0/_ppu),3);
}
if (_oinfo.name.equals("b30")) { 
_play_sound(_hit_sound);
_playactoreffect("b31",1);
_add_fx((float) (_bdy2.getPosition().x-30.0/_ppu),_bdy2.getPosition().y,3);
}
if (_oinfo.name.equals("b40")) { 
_play_sound(_hit_sound);
_playactoreffect("b41",1);
_add_fx((float) (_bdy2.getPosition().x+30.0/_ppu),_bdy2.getPosition().y,3);
}
if (_oinfo.name.equals("b50")) { 
_play_sound(_hit_sound);
_playactoreffect("b51",1);
_add_fx((float) (_bdy2.getPosition().x-30.0/_ppu),_bdy2.getPosition().y,3);
}
if (_oinfo.name.equals("b60")) { 
_play_sound(_hit_sound);
_playactoreffect("b61",1);
_add_fx((float) (_bdy2.getPosition().x+30.0/_ppu),_bdy2.getPosition().y,3);
}
if (_oinfo.name.equals("b70")) { 
_play_sound(_hit_sound);
_playactoreffect("b71",1);
_add_fx(_bdy2.getPosition().x,(float) (_bdy2.getPosition().y-30.0/_ppu),3);
}
if (_oinfo.name.equals("b80")) { 
_play_sound(_hit_sound);
_playactoreffect("b81",1);
_add_fx(_bdy2.getPosition().x,(float) (_bdy2.getPosition().y-30.0/_ppu),3);
}
// The puck gets a spark where it is and the corner push.
if (_oinfo.name.equals("ball")) { 
_add_fx(_bdy1.getPosition().x,_bdy1.getPosition().y,1);
_check_near_board(_bdy1);
}
// A paddle plays the knock sound and pulses its image.
if (_oinfo.name.equals("pad1")) { 
_play_sound(_knock_sound);
_playactoreffect("pad1",2);
}
if (_oinfo.name.equals("pad2")) { 
_play_sound(_knock_sound);
_playactoreffect("pad2",2);
}
}
// Same checks with the two bodies' roles swapped.
_objbodyinfo _oinfo2 = (_objbodyinfo) _bdy2.getUserData();
if (_oinfo2!= null) { 
if (_oinfo2.name.equals("b10")) { 
_play_sound(_hit_sound);
_playactoreffect("b11",1);
_add_fx(_bdy1.getPosition().x,(float) (_bdy1.getPosition().y+30.0/_ppu),3);
}
if (_oinfo2.name.equals("b20")) { 
_play_sound(_hit_sound);
_playactoreffect("b21",1);
_add_fx(_bdy1.getPosition().x,(float) (_bdy1.getPosition().y+30.0/_ppu),3);
}
if (_oinfo2.name.equals("b30")) { 
_play_sound(_hit_sound);
_playactoreffect("b31",1);
_add_fx((float) (_bdy1.getPosition().x-30.0/_ppu),_bdy1.getPosition().y,3);
}
if (_oinfo2.name.equals("b40")) { 
_play_sound(_hit_sound);
_playactoreffect("b41",1);
_add_fx((float) (_bdy1.getPosition().x+30.0/_ppu),_bdy1.getPosition().y,3);
}
if (_oinfo2.name.equals("b50")) { 
_play_sound(_hit_sound);
_playactoreffect("b51",1);
_add_fx((float) (_bdy1.getPosition().x-30.0/_ppu),_bdy1.getPosition().y,3);
}
if (_oinfo2.name.equals("b60")) { 
_play_sound(_hit_sound);
_playactoreffect("b61",1);
_add_fx((float) (_bdy1.getPosition().x+30.0/_ppu),_bdy1.getPosition().y,3);
}
if (_oinfo2.name.equals("b70")) { 
_play_sound(_hit_sound);
_playactoreffect("b71",1);
_add_fx(_bdy1.getPosition().x,(float) (_bdy1.getPosition().y-30.0/_ppu),3);
}
if (_oinfo2.name.equals("b80")) { 
_play_sound(_hit_sound);
_playactoreffect("b81",1);
_add_fx(_bdy1.getPosition().x,(float) (_bdy1.getPosition().y-30.0/_ppu),3);
}
if (_oinfo2.name.equals("ball")) { 
_add_fx(_bdy2.getPosition().x,_bdy2.getPosition().y,1);
_check_near_board(_bdy2);
}
if (_oinfo2.name.equals("pad1")) { 
_play_sound(_knock_sound);
_playactoreffect("pad1",2);
}
if (_oinfo2.name.equals("pad2")) { 
_play_sound(_knock_sound);
_playactoreffect("pad2",2);
}
}
return "";
}
/**
 * 1 starts the video offer countdown; 2 opens the lost menu once, guarded by _lostmenu; any other
 * value opens it the same way and also calls Show_IAD.
 */
public static String  _showendofgamemenu(int _amenu) throws Exception{
if (_amenu==1) { 
_starttimeoutcountdown();
 }else if(_amenu==2) { 
if (Common.Not(_lostmenu)) { 
_lostmenu = true;
_buildmenu(2);
}
 }else if (Common.Not(_lostmenu)) { 
_lostmenu = true;
_buildmenu(2);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_IAD",Common.Null);
 }
return "";
}
/**
 * Opens the win menu once, guarded by _winmenu, and calls Show_IAD.
 */
public static String  _showwinmenu() throws Exception{
if (Common.Not(_winmenu)) { 
_winmenu = true;
_buildmenu(3);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_IAD",Common.Null);
}
return "";
}
/**
 * Returns getContext() of the object behind _activity, which the adBridge calls and
 * _getscreenheight use.
 */
public static Object  _getcontextobject() throws Exception{
JavaObject _jo1 = new JavaObject();
_jo1.setObject(mostCurrent._activity.getObject());
return _jo1.RunMethod("getContext",(Object[]) Common.Null);
}
/**
 * Scans the stage actors in order and returns the first whose name matches, or null when none
 * does.
 */
public static Actor  _findactorbyname(String _aname) throws Exception{
lgArray _actors = mostCurrent.stage.GetActorsList();
final int _limit = _actors.Size() - 1;
Actor _act;
for (int _i = 0; _i <= _limit; _i++) {
_act = (Actor) _actors.Get(_i);
if (_act.getName().equals(_aname)) { 
return _act;}
}
_act = (Actor) Common.Null;
return _act;
}
/**
 * From API 17 the real display height, including system bars, comes from getRealMetrics; before
 * that the layout height is used.
 */
public static int  _getscreenheight() throws Exception{
int _h1;
if (Phone.getSdkVersion()>=17) { 
JavaObject _jo1 = new JavaObject();
_jo1.setObject(_getcontextobject());
_jo1.setObject(_jo1.RunMethodJO("getWindowManager",(Object[]) Common.Null).RunMethod("getDefaultDisplay",(Object[]) Common.Null));
JavaObject _metrics = new JavaObject();
_metrics.InitializeNewInstance("android.util.DisplayMetrics",(Object[]) Common.Null);
_jo1.RunMethod("getRealMetrics",new Object[]{_metrics.getObject()});
_h1 = (int) BA.ObjectToNumber(_metrics.GetField("heightPixels"));
 }else {
_h1 = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
 }
return _h1;
}
/**
 * Runs for each new instance. _maxparticles (10) sizes activeFx and _particlekinds; _init_fx later
 * empties every slot.
 */
public static String  _globals() throws Exception{
mostCurrent.libGdx = new LibGDX();
mostCurrent.gl = new lgGL();
mostCurrent.world = new lgWorld();
mostCurrent.camera = new lgOrthographicCamera();
mostCurrent.debugRenderer = new Box2DDebugRenderer();
mostCurrent.spriteBatch = new lgSpriteBatch();
mostCurrent.stage = new lgStage();
mostCurrent.bodyEditorLoader = new BodyEditorLoader();
mostCurrent.hudFont = new lgBitmapFont();
mostCurrent.pauseButtonTex = new lgTexture();
mostCurrent.pauseButtonPressedTex = new lgTexture();
mostCurrent.pauseButton = new lgButton();
mostCurrent.score2Label = new lgLabel();
mostCurrent.score1Label = new lgLabel();
mostCurrent.menuBackdrop = new lgImage();
mostCurrent.pauseMenuPanel = new lgImage();
mostCurrent.pauseMenuSoundIcon = new lgImage();
mostCurrent.pauseMenuVibIcon = new lgImage();
mostCurrent.pauseMenuSoundToggle = new lgImage();
mostCurrent.pauseMenuVibToggle = new lgImage();
mostCurrent.pauseMenuResumeButton = new lgButton();
mostCurrent.pauseMenuMenuButton = new lgButton();
mostCurrent.blackTex = new lgTexture();
mostCurrent.pausedTex = new lgTexture();
mostCurrent.soundButtonTex = new lgTexture();
mostCurrent.vibrateButtonTex = new lgTexture();
mostCurrent.blankButtonTex = new lgTexture();
mostCurrent.resumeButtonTex = new lgTexture();
mostCurrent.resumeButtonPressedTex = new lgTexture();
mostCurrent.menuButtonTex = new lgTexture();
mostCurrent.menuButtonPressedTex = new lgTexture();
mostCurrent.winTitleImage = new lgImage();
mostCurrent.winResumeButton = new lgButton();
mostCurrent.winMenuButton = new lgButton();
mostCurrent.winTitleTex = new lgTexture();
mostCurrent.winResumeTex = new lgTexture();
mostCurrent.winResumePressedTex = new lgTexture();
mostCurrent.winMenuTex = new lgTexture();
mostCurrent.winMenuPressedTex = new lgTexture();
mostCurrent.lostTitleImage = new lgImage();
mostCurrent.lostResumeButton = new lgButton();
mostCurrent.lostMenuButton = new lgButton();
mostCurrent.loseTitleTex = new lgTexture();
mostCurrent.loseResumeTex = new lgTexture();
mostCurrent.loseResumePressedTex = new lgTexture();
mostCurrent.loseMenuTex = new lgTexture();
mostCurrent.loseMenuPressedTex = new lgTexture();
mostCurrent.continueImage = new lgImage();
mostCurrent.watchImage = new lgImage();
mostCurrent.loading0Image = new lgImage();
mostCurrent.loading1Image = new lgImage();
mostCurrent.exitButton = new lgButton();
mostCurrent.videoButton = new lgButton();
mostCurrent.bgTex = new lgTexture();
mostCurrent.continueTex = new lgTexture();
mostCurrent.watchTex = new lgTexture();
mostCurrent.loading0Tex = new lgTexture();
mostCurrent.loading1Tex = new lgTexture();
mostCurrent.exitTex = new lgTexture();
mostCurrent.videoTex = new lgTexture();
mostCurrent.loadMenuImage = new lgImage();
mostCurrent.loadingTex = new lgTexture();
mostCurrent.tableTextures = new List();
mostCurrent.pad1Image = new lgImage();
mostCurrent.pad2Image = new lgImage();
mostCurrent.ballImage = new lgImage();
// Placeholders until _createbodyforimage assigns the bodies of the level.
mostCurrent.pad1Body = new Body();
mostCurrent.pad2Body = new Body();
mostCurrent.ballBody = new Body();
// Makes the first timer tick fade the puck in.
_initingame = true;
mostCurrent.sparkFx = new lgParticleEffect();
mostCurrent.bigBurstFx = new lgParticleEffect();
mostCurrent.ringFx = new lgParticleEffect();
mostCurrent.sparkPool = new lgParticleEffectPool();
mostCurrent.bigBurstPool = new lgParticleEffectPool();
mostCurrent.ringPool = new lgParticleEffectPool();
_maxparticles = 10;
mostCurrent.activeFx = new lgParticleEffect[_maxparticles];
final int _length = mostCurrent.activeFx.length;
for (int _i = 0; _i < _length; _i++) {
mostCurrent.activeFx[_i] = new lgParticleEffect();
}
_particlekinds = new int[_maxparticles];
mostCurrent.gdxView = new ConcreteViewWrapper();
mostCurrent.adBridge = new JavaObject();
mostCurrent.spareJava = new JavaObject();
_pauseclicks = 0;
_viewwidth = 0;
_viewheight = 0;
_heightoffset = 0;
mostCurrent.nadView = new JavaObject();
mostCurrent.relativeLayoutClass = new JavaObject();
return "";
}
/**
 * Reached through CallSubUI from _removemenuactors and _buildmenu(5); hides the native view
 * through adBridge and shows the banner again.
 */
public static String  _hide_nad(Object _result) throws Exception{
Common.Log("Hide NAD");
mostCurrent.adBridge.RunMethod("hideNative",new Object[]{_getcontextobject()});
Common.Log("showbanner");
mostCurrent.adBridge.RunMethod("showBanner",new Object[]{_getcontextobject()});
return "";
}
/**
 * Closes menu 4 once; repeat calls do nothing.
 */
public static String  _endtimeoutmenu() throws Exception{
if (_timermenu) { 
_timermenu = false;
_removemenuactors(4);
}
return "";
}
/**
 * Same for the loading splash, menu 5.
 */
public static String  _endloading() throws Exception{
if (_loadingmenu) { 
_loadingmenu = false;
_removemenuactors(5);
}
return "";
}
/**
 * Takes down the actors of a menu numbered as in _buildmenu; the code list starts at 0, so case n
 * is menu n. Menus 1, 2, 3 and 5 also call Hide_NAD, the countdown menu does not.
 */
public static String  _removemenuactors(int _menu) throws Exception{
switch (BA.switchObjectToInt(_menu,0,1,2,3,4,5)) {
case 1: {
mostCurrent.menuBackdrop.remove();
mostCurrent.pauseMenuPanel.remove();
mostCurrent.pauseMenuSoundIcon.remove();
mostCurrent.pauseMenuSoundToggle.remove();
mostCurrent.pauseMenuVibIcon.remove();
mostCurrent.pauseMenuVibToggle.remove();
mostCurrent.pauseMenuResumeButton.remove();
mostCurrent.pauseMenuMenuButton.remove();
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Hide_NAD",Common.Null);
 break; }
case 2: {
mostCurrent.menuBackdrop.remove();
mostCurrent.lostTitleImage.remove();
mostCurrent.lostResumeButton.remove();
mostCurrent.lostMenuButton.remove();
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Hide_NAD",Common.Null);
 break; }
case 3: {
mostCurrent.menuBackdrop.remove();
mostCurrent.winTitleImage.remove();
mostCurrent.winResumeButton.remove();
mostCurrent.winMenuButton.remove();
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Hide_NAD",Common.Null);
 break; }
case 4: {
mostCurrent.menuBackdrop.remove();
mostCurrent.continueImage.remove();
mostCurrent.watchImage.remove();
mostCurrent.loading0Image.remove();
mostCurrent.loading1Image.remove();
mostCurrent.exitButton.remove();
mostCurrent.videoButton.remove();
 break; }
case 5: {
mostCurrent.menuBackdrop.remove();
mostCurrent.loadMenuImage.remove();
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Hide_NAD",Common.Null);
 break; }
default: {
 break; }
}
return "";
}
/**
 * Sets the logical table size to 480 by 800 pixels and _ppu to 100, giving 4.8 by 8.0 world units;
 * it has to run before anything divides by _ppu.
 */
public static String  _init_bg() throws Exception{
_screen_width = 480;
_screen_height = 800;
_ppu = 100.0F;
_viewwidth = Common.PerXToCurrent(100.0F,mostCurrent.activityBA);
_viewheight = Common.PerYToCurrent(100.0F,mostCurrent.activityBA);
_heightoffset = _getscreenheight()-_viewheight;
_heightoffset = 0;
return "";
}
/**
 * Loads the three particle definitions "p", "pbig" and "pring", with their images from the asset
 * root. Each pool is given an initial capacity of 1 and a maximum of 10.
 */
public static String  _init_fx() throws Exception{
mostCurrent.sparkFx.Initialize();
mostCurrent.sparkFx.Load(mostCurrent.libGdx.Files().internal("p"),mostCurrent.libGdx.Files().internal(""));
mostCurrent.sparkPool.Initialize2(mostCurrent.sparkFx,1,10);
mostCurrent.bigBurstFx.Initialize();
mostCurrent.bigBurstFx.Load(mostCurrent.libGdx.Files().internal("pbig"),mostCurrent.libGdx.Files().internal(""));
mostCurrent.bigBurstPool.Initialize2(mostCurrent.bigBurstFx,1,10);
mostCurrent.ringFx.Initialize();
mostCurrent.ringFx.Load(mostCurrent.libGdx.Files().internal("pring"),mostCurrent.libGdx.Files().internal(""));
mostCurrent.ringPool.Initialize2(mostCurrent.ringFx,1,10);
final int _limit = _maxparticles - 1;
for (int _i = 0; _i <= _limit; _i++) {
mostCurrent.activeFx[_i] = (lgParticleEffect) Common.Null;
_particlekinds[_i] = 0;
}
return "";
}
/**
 * Clears scores and every menu flag, so it also serves restarts. _difficulty 1 to 5
 * sets the opponent speed to 3, 5, 10, 15 or 20 and the cap to 10, 12, 14, 16 or 20; other values
 * keep the previous speeds. Mode 2 gives both paddles 30 and a cap of 15.
 */
public static String  _init_game() throws Exception{
_score1 = 0;
_score2 = 0;
_paused = false;
_winmenu = false;
_lostmenu = false;
_gameended = false;
if (main._gamemode==2) { 
_ply_speed = 30.0F;
_cpu_speed = 30.0F;
_mainspeed_control = 15.0F;
 }else {
switch (BA.switchObjectToInt(main._difficulty,1,2,3,4,5)) {
case 0:
_ply_speed = 30.0F;
_cpu_speed = 3.0F;
_mainspeed_control = 10.0F;
break;
case 1:
_ply_speed = 30.0F;
_cpu_speed = 5.0F;
_mainspeed_control = 12.0F;
break;
case 2:
_ply_speed = 30.0F;
_cpu_speed = 10.0F;
_mainspeed_control = 14.0F;
break;
case 3:
_ply_speed = 30.0F;
_cpu_speed = 15.0F;
_mainspeed_control = 16.0F;
break;
case 4:
_ply_speed = 30.0F;
_cpu_speed = 20.0F;
_mainspeed_control = 20.0F;
break;
default:
break;
}
 }
_videoshowed = false;
_timermenu = false;
_loadingmenu = false;
return "";
}
/**
 * Loads every menu texture up front, since _buildmenu can be called at any point in play.
 */
public static String  _loadtextures() throws Exception{
_loadtexture(mostCurrent.blackTex,"black.png");
_loadtexture(mostCurrent.pausedTex,"03-02/Paused.png");
_loadtexture(mostCurrent.soundButtonTex,"03-02/Button_Sound.png");
_loadtexture(mostCurrent.vibrateButtonTex,"03-02/Button_Vibrate.png");
_loadtexture(mostCurrent.blankButtonTex,"03-02/Button_.png");
_loadtexture(mostCurrent.resumeButtonTex,"03-02/Button_Resume.png");
_loadtexture(mostCurrent.resumeButtonPressedTex,"03-02/Button_Resume_0.png");
_loadtexture(mostCurrent.menuButtonTex,"03-02/Button_Menu.png");
_loadtexture(mostCurrent.menuButtonPressedTex,"03-02/Button_Menu_0.png");
_loadtexture(mostCurrent.winTitleTex,"03-03Win/You_Win.png");
_loadtexture(mostCurrent.winResumeTex,"03-03Win/Button_Resume.png");
_loadtexture(mostCurrent.winResumePressedTex,"03-03Win/Button_Resume_0.png");
_loadtexture(mostCurrent.winMenuTex,"03-03Win/Button_Menu.png");
_loadtexture(mostCurrent.winMenuPressedTex,"03-03Win/Button_Menu_0.png");
_loadtexture(mostCurrent.loseTitleTex,"03-03Lost/You_Lose.png");
_loadtexture(mostCurrent.loseResumeTex,"03-03Lost/Button_Resume.png");
_loadtexture(mostCurrent.loseResumePressedTex,"03-03Lost/Button_Resume_0.png");
_loadtexture(mostCurrent.loseMenuTex,"03-03Lost/Button_Menu.png");
_loadtexture(mostCurrent.loseMenuPressedTex,"03-03Lost/Button_Menu_0.png");
_loadtexture(mostCurrent.continueTex,"continue.png");
_loadtexture(mostCurrent.watchTex,"watch.png");
_loadtexture(mostCurrent.loading0Tex,"loading01.png");
_loadtexture(mostCurrent.loading1Tex,"loading02.png");
_loadtexture(mostCurrent.exitTex,"x.png");
_loadtexture(mostCurrent.videoTex,"video.png");
_loadtexture(mostCurrent.loadingTex,"loading.png");
_loadtexture(mostCurrent.bgTex,"bg.png");
return "";
}
/**
 * Linear filtering keeps textures smooth when drawn at world-unit sizes.
 */
public static String  _loadtexture(lgTexture _loadtex,String _path) throws Exception{
_loadtex.Initialize(_path);
_loadtex.SetFilter(lgTexture.FILTER_Linear,lgTexture.FILTER_Linear);
return "";
}
/**
 * libGDX create callback, and the order matters: effects and stage first, then a zero-gravity
 * world with event prefix Box2D_1, sounds, match settings, _ppu in _init_bg, the table from
 * hockey.json, the HUD and menu textures. The puck then goes to its start spot, _gameready lets
 * the timer act, and the loading splash opens with play paused.
 */
public static String  _lg_create() throws Exception{
_init_fx();
mostCurrent.stage.Initialize(processBA,"ST");
InputListener _listener = new InputListener();
_listener.Initialize(processBA,"ST");
mostCurrent.stage.AddCaptureListener(_listener);
// Back is caught, so the key reaches _st_keydown instead of leaving the activity.
mostCurrent.libGdx.Input().setCatchBackKey(true);
mostCurrent.spriteBatch.Initialize();
if (_dbgdraw) { 
mostCurrent.debugRenderer.Initialize2(true,false,false,false,false,false);
 }else {
mostCurrent.debugRenderer.Initialize2(false,false,false,false,false,false);
 }
Vector2 _gravity = new Vector2();
mostCurrent.world.Initialize(processBA,_gravity.Set(0.0F,0.0F),false,"Box2D_1");
// Continuous physics is on, which the puck's bullet flag relies on.
mostCurrent.world.SetContinuousPhysics(true);
mostCurrent.world.SetWarmStarting(true);
_load_sound();
_init_game();
_init_bg();
_leveldata._initialize(processBA,"hockey.json");
_build_bg();
_build_board();
_build_hud();
_loadtextures();
_reset_ball(0);
_gameready = true;
_startloading();
return "";
}
/**
 * Frees the world, renderers, font, every texture, the stage, the particle effects and pools, and
 * the sound pool when the libGDX view is disposed.
 */
public static String  _lg_dispose() throws Exception{
mostCurrent.world.dispose();
mostCurrent.debugRenderer.dispose();
mostCurrent.spriteBatch.dispose();
mostCurrent.hudFont.dispose();
mostCurrent.pauseButtonTex.dispose();
mostCurrent.pauseButtonPressedTex.dispose();
mostCurrent.blackTex.dispose();
mostCurrent.pausedTex.dispose();
mostCurrent.soundButtonTex.dispose();
mostCurrent.vibrateButtonTex.dispose();
mostCurrent.blankButtonTex.dispose();
mostCurrent.resumeButtonTex.dispose();
mostCurrent.resumeButtonPressedTex.dispose();
mostCurrent.menuButtonTex.dispose();
mostCurrent.menuButtonPressedTex.dispose();
mostCurrent.winTitleTex.dispose();
mostCurrent.winResumeTex.dispose();
mostCurrent.winResumePressedTex.dispose();
mostCurrent.winMenuTex.dispose();
mostCurrent.winMenuPressedTex.dispose();
mostCurrent.loseTitleTex.dispose();
mostCurrent.loseResumeTex.dispose();
mostCurrent.loseResumePressedTex.dispose();
mostCurrent.loseMenuTex.dispose();
mostCurrent.loseMenuPressedTex.dispose();
mostCurrent.continueTex.dispose();
mostCurrent.watchTex.dispose();
mostCurrent.loading0Tex.dispose();
mostCurrent.loading1Tex.dispose();
mostCurrent.exitTex.dispose();
mostCurrent.videoTex.dispose();
mostCurrent.loadingTex.dispose();
mostCurrent.bgTex.dispose();
final int _limit = mostCurrent.tableTextures.getSize() - 1;
for (int _i = 0; _i <= _limit; _i++) {
((lgTexture) mostCurrent.tableTextures.Get(_i)).dispose();
}
mostCurrent.stage.dispose();
mostCurrent.sparkFx.dispose();
mostCurrent.bigBurstFx.dispose();
mostCurrent.ringFx.dispose();
mostCurrent.sparkPool.dispose();
mostCurrent.bigBurstPool.dispose();
mostCurrent.ringPool.dispose();
_unload_sound();
Common.Log("release resoure");
return "";
}
public static String  _lg_pause() throws Exception{
return "";
}
public static String  _lg_render() throws Exception{
_renderdx = 0.0F;
_renderdy = 0.0F;
// Physics and image sync run only with no overlay open; the stage and particles are still drawn
// every frame, so menus appear over a frozen table.
if (Common.Not(_paused) && Common.Not(_winmenu) && Common.Not(_lostmenu) && Common.Not(_timermenu)) { 
_control_update();
_lg_update();
_frametime = mostCurrent.libGdx.Graphics().getDeltaTime();
if (_frametime>2.0/_step_rate) { 
_frametime = (float) (1.0/_step_rate);}
// 8 velocity and 3 position iterations per step.
mostCurrent.world.Step(_frametime,8,3);
// Only speeds above 10 are capped to _mainspeed_control: a cap of 12 leaves a speed of 11 as it is
// and cuts 18 to 12.
if (mostCurrent.ballBody.getLinearVelocity().dst_xy(0.0F,0.0F)>10.0F) { 
mostCurrent.ballBody.setLinearVelocity(mostCurrent.ballBody.getLinearVelocity().limit(_mainspeed_control));}
}
mostCurrent.gl.glClear(lgGL.GL10_COLOR_BUFFER_BIT);
mostCurrent.stage.Act();
mostCurrent.stage.Draw();
// The sprite batch uses the camera, which spans pixels unless _dbgdraw is set; this is why _add_fx
// multiplies positions by _ppu.
mostCurrent.camera.Update();
mostCurrent.spriteBatch.setProjectionMatrix(mostCurrent.camera.getCombined());
mostCurrent.spriteBatch.Begin();
final int _limit = _maxparticles - 1;
for (int _i = 0; _i <= _limit; _i++) {
if (mostCurrent.activeFx[_i]!= null) { 
mostCurrent.activeFx[_i].Draw2(mostCurrent.spriteBatch,mostCurrent.libGdx.Graphics().getDeltaTime());
// switchObjectToInt maps kinds 1, 2 and 3 to cases 0, 1 and 2, so each finished effect goes back
// to its own pool before its slot is emptied.
if (mostCurrent.activeFx[_i].IsComplete()) { 
switch (BA.switchObjectToInt(_particlekinds[_i],1,2,3)) {
case 0: {
mostCurrent.sparkPool.Free(mostCurrent.activeFx[_i]);
 break; }
case 1: {
mostCurrent.bigBurstPool.Free(mostCurrent.activeFx[_i]);
 break; }
case 2: {
mostCurrent.ringPool.Free(mostCurrent.activeFx[_i]);
 break; }
default: {
 break; }
}
mostCurrent.activeFx[_i] = (lgParticleEffect) Common.Null;
}
}
}
mostCurrent.spriteBatch.End();
if (_dbgdraw) { 
mostCurrent.debugRenderer.render(mostCurrent.world.getInternalObject(),mostCurrent.camera.getCombined());
}
return "";
}
/**
 * The surface size is not used: the stage viewport is fixed at 4.8 by 8.0 units, and false is the
 * keep-aspect flag, so the table stretches to fill any screen.
 */
public static String  _lg_resize(int _width,int _height) throws Exception{
// The debug renderer draws in world units, so the camera switches to them with _dbgdraw; otherwise
// it spans 480 by 800 pixels centred at (240, 400).
if (_dbgdraw) { 
mostCurrent.camera.Initialize2((float) ((double) _screen_width/_ppu),(float) ((double) _screen_height/_ppu));
mostCurrent.camera.getPosition().set((float) ((double) _screen_width/_ppu/2.0),(float) ((double) _screen_height/_ppu/2.0),0.0F);
 }else {
mostCurrent.camera.Initialize2(_screen_width,_screen_height);
mostCurrent.camera.getPosition().set((float) (_screen_width/2.0),(float) (_screen_height/2.0),0.0F);
 }
mostCurrent.stage.SetViewport((float) ((double) _screen_width/_ppu),(float) ((double) _screen_height/_ppu),false);
return "";
}
public static String  _lg_resume() throws Exception{
return "";
}
/**
 * Called from _lg_render before world.Step, so the images show body positions from the previous
 * step.
 */
public static String  _lg_update() throws Exception{
// Each image is placed at its body's position minus the image origin and turned by the body angle
// converted to degrees.
mostCurrent.ballImage.setX(mostCurrent.ballBody.getPosition().x-mostCurrent.ballImage.getOriginX());
mostCurrent.ballImage.setY(mostCurrent.ballBody.getPosition().y-mostCurrent.ballImage.getOriginY());
mostCurrent.ballImage.setRotation(mostCurrent.ballBody.getAngle()*MathUtils.radiansToDegrees);
mostCurrent.pad1Image.setX(mostCurrent.pad1Body.getPosition().x-mostCurrent.pad1Image.getOriginX());
mostCurrent.pad1Image.setY(mostCurrent.pad1Body.getPosition().y-mostCurrent.pad1Image.getOriginY());
mostCurrent.pad1Image.setRotation(mostCurrent.pad1Body.getAngle()*MathUtils.radiansToDegrees);
mostCurrent.pad2Image.setX(mostCurrent.pad2Body.getPosition().x-mostCurrent.pad2Image.getOriginX());
mostCurrent.pad2Image.setY(mostCurrent.pad2Body.getPosition().y-mostCurrent.pad2Image.getOriginY());
mostCurrent.pad2Image.setRotation(mostCurrent.pad2Body.getAngle()*MathUtils.radiansToDegrees);
// Above y 8.0 the puck is past the top line. The flag stops repeat triggers until _check_ball
// scores, and the puck is halted where it is.
if (mostCurrent.ballBody.getPosition().y>800.0/_ppu && Common.Not(_ball_goal_cpu)) { 
_ball_goal_cpu = true;
_state_goal_cpu = 100;
mostCurrent.ballBody.setLinearVelocity2(0.0F,0.0F);
_play_sound(_goal_sound);
_playactoreffect("ball",4);
_add_fx(mostCurrent.ballBody.getPosition().x,mostCurrent.ballBody.getPosition().y,2);
}
// Below y 0.9 the puck is past the bottom line; the rest mirrors the top case.
if (mostCurrent.ballBody.getPosition().y<90.0/_ppu && Common.Not(_ball_goal_ply)) { 
_ball_goal_ply = true;
_state_goal_ply = 100;
mostCurrent.ballBody.setLinearVelocity2(0.0F,0.0F);
_play_sound(_goal_sound);
_playactoreffect("ball",4);
_add_fx(mostCurrent.ballBody.getPosition().x,mostCurrent.ballBody.getPosition().y,2);
}
// A puck outside the side walls is put back on the lower half and faded in.
if (mostCurrent.ballBody.getPosition().x<0.0F || mostCurrent.ballBody.getPosition().x>480.0/_ppu) { 
Common.Log("Ball out of!");
_reset_ball(1);
_playactoreffect("ball",5);
}
return "";
}
/**
 * The pool plays up to 10 streams at once; Load returns the ids kept for _play_sound.
 */
public static String  _load_sound() throws Exception{
_sp1.Initialize(10);
_knock_sound = _sp1.Load(File.getDirAssets(),"sound/knocker.ogg");
_hit_sound = _sp1.Load(File.getDirAssets(),"sound/reelclick.ogg");
_goal_sound = _sp1.Load(File.getDirAssets(),"sound/gun.wav");
return "";
}
/**
 * Closes the lost menu and asks the UI side to finish the activity.
 */
public static String  _lostmenumenu_click(boolean _isclick) throws Exception{
_removemenuactors(2);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Close_Activity",Common.Null);
return "";
}
/**
 * Starts a fresh match on the same table: _init_game clears scores and flags, the labels show 0
 * and the puck returns to its start spot.
 */
public static String  _lostmenuresume_click(boolean _isclick) throws Exception{
_removemenuactors(2);
_init_game();
mostCurrent.score1Label.setText(BA.ObjectToCharSequence(Common.NumberFormat(_score1,1,0)));
mostCurrent.score2Label.setText(BA.ObjectToCharSequence(Common.NumberFormat(_score2,1,0)));
_reset_ball(0);
_playactoreffect("ball",5);
return "";
}
/**
 * Declining the video offer ends the countdown and opens the lost menu.
 */
public static String  _menuexit_click(boolean _isclick) throws Exception{
_endtimeoutmenu();
_showendofgamemenu(2);
return "";
}
/**
 * Opens the pause menu only when no overlay is up, the loading splash included.
 */
public static String  _menupause_click(boolean _isclick) throws Exception{
Common.Log("PauseBtn");
if (Common.Not(_paused) && Common.Not(_winmenu) && Common.Not(_lostmenu) && Common.Not(_timermenu) && Common.Not(_loadingmenu)) { 
_paused = true;
_buildmenu(1);
// an interstitial is shown on every third pause
_pauseclicks++;
if (_pauseclicks>2) { 
_pauseclicks = 0;
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_IAD",Common.Null);
}
}
return "";
}
/**
 * Closes the offer countdown, fades the puck in and calls Show_VAD, which sets _videoshowed only
 * when a video is ready.
 */
public static String  _menuvideo_click(boolean _isclick) throws Exception{
_endtimeoutmenu();
_playactoreffect("ball",5);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_VAD",Common.Null);
return "";
}
/**
 * Swaps paddle and puck images for the colour chosen in main. The Blue paddle follows _paddle2color
 * and the Red one _paddle1color, where 1 to 4 pick Blue, Red, Green and Yellow. The puck follows
 * _puckcolor: 1 Red, 2 Green, 3 Yellow, 4 Blue. Other states and other paths return the path
 * unchanged.
 */
public static String  _pickthemedimage(String _path) throws Exception{
if (_path.equals("03-01/Change_Paddles_Blue.png")) { 
switch (BA.switchObjectToInt(main._paddle2color,1,2,3,4)) {
case 0:
return "03-01/Change_Paddles_Blue.png";
case 1:
return "03-01/Change_Paddles_Red.png";
case 2:
return "03-01/Change_Paddles_Green.png";
case 3:
return "03-01/Change_Paddles_Yellow.png";
default:
break;
}
}
if (_path.equals("03-01/Change_Paddles_Red.png")) { 
switch (BA.switchObjectToInt(main._paddle1color,1,2,3,4)) {
case 0:
return "03-01/Change_Paddles_Blue.png";
case 1:
return "03-01/Change_Paddles_Red.png";
case 2:
return "03-01/Change_Paddles_Green.png";
case 3:
return "03-01/Change_Paddles_Yellow.png";
default:
break;
}
}
if (_path.equals("03-01/Change_Puck_Yellow.png")) { 
switch (BA.switchObjectToInt(main._puckcolor,1,2,3,4)) {
case 0:
_path = "03-01/Change_Puck_Red.png";
break;
case 1:
_path = "03-01/Change_Puck_Green.png";
break;
case 2:
_path = "03-01/Change_Puck_Yellow.png";
break;
case 3:
_path = "03-01/Change_Puck_Blue.png";
break;
default:
break;
}
}
return _path;
}
/**
 * Closes the pause menu and the activity.
 */
public static String  _pausemenumenu_click(boolean _isclick) throws Exception{
_removemenuactors(1);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Close_Activity",Common.Null);
return "";
}
/**
 * The menu is taken down before unpausing; physics steps again on the next frame.
 */
public static String  _pausemenuresume_click(boolean _isclick) throws Exception{
_removemenuactors(1);
_paused = false;
return "";
}
/**
 * Flips main._ismuted, which _play_sound reads, and shows the blank overlay on the sound button
 * while muted.
 */
public static String  _pausemenusound_click(InputEvent _event,float _x,float _y) throws Exception{
Common.Log("SoundBtn");
main._ismuted = Common.Not(main._ismuted);
if (main._ismuted) { 
mostCurrent.pauseMenuSoundToggle.setVisible(true);
 }else {
mostCurrent.pauseMenuSoundToggle.setVisible(false);
 }
return "";
}
/**
 * Flips main._vibrationenabled, which _play_shock reads; the overlay shows while vibration is off.
 */
public static String  _pausemenuvib_click(InputEvent _event,float _x,float _y) throws Exception{
Common.Log("VibBtn");
main._vibrationenabled = Common.Not(main._vibrationenabled);
if (main._vibrationenabled) { 
mostCurrent.pauseMenuVibToggle.setVisible(false);
 }else {
mostCurrent.pauseMenuVibToggle.setVisible(true);
 }
return "";
}
/**
 * A 50 ms vibration, only when enabled.
 */
public static String  _play_shock() throws Exception{
if (main._vibrationenabled) { 
Phone.PhoneVibrate.Vibrate(processBA,50L);}
return "";
}
/**
 * Plays at full volume on both channels with no loop, only when not muted.
 */
public static String  _play_sound(int _sound) throws Exception{
if (Common.Not(main._ismuted)) { 
_sp1.Play(_sound,1.0F,1.0F,1,0,0.0F);}
return "";
}
/**
 * Runs once per process before the first _globals. It sets the body type codes 1 to 5, 60 physics
 * steps per second and default gains; _init_game overwrites the speeds for difficulties 1 to 5 and
 * for two-player mode.
 */
public static String  _process_globals() throws Exception{
_leveldata = new cul();
_body_static = 1;
_body_kinematic = 2;
_body_dynamic = 3;
_body_static_hide = 4;
_body_static_sensor = 5;
_step_rate = 60;
_frametime = 0.0F;
_score1 = 0;
_score2 = 0;
_paused = false;
_lostmenu = false;
_winmenu = false;
_gameended = false;
_utils = new MathUtils();
_screen_width = 0;
_screen_height = 0;
_start_pos_ball_x = 0.0F;
_start_pos_ball_y = 0.0F;
_start_pos_ply_x = 0.0F;
_start_pos_ply_y = 0.0F;
_start_pos_cpu_x = 0.0F;
_start_pos_cpu_y = 0.0F;
_renderdx = 0.0F;
_renderdy = 0.0F;
_ddd = 0.0F;
_ddf = 0.0F;
_zzz = 0.0F;
_dts = 0.0F;
_ppu = 0.0F;
_ply_pos_x = 0.0F;
_ply_pos_y = 0.0F;
_cpu_pos_x = 0.0F;
_cpu_pos_y = 0.0F;
_fgr_ply = 0;
_fgr_cpu = 0;
_ply_act = false;
_cpu_act = false;
_opponentchasing = false;
_ply_speed = 10.0F;
_cpu_speed = 10.0F;
_mainopponent_speed_control = 1.0F;
_mainspeed_control = 10.0F;
_g_tmr = new Timer();
_gameready = false;
_state_goal_cpu = 0;
_ball_goal_cpu = false;
_state_goal_ply = 0;
_ball_goal_ply = false;
_pv1 = new Phone.PhoneVibrate();
_sp1 = new SoundPoolWrapper();
_knock_sound = 0;
_hit_sound = 0;
_goal_sound = 0;
_dbgdraw = false;
_timeoutcounter = 0;
_timermenu = false;
_videoshowed = false;
_timer_bar_width = 0.0F;
_spareint = 0;
_flashtimer = 0;
_loadingmenu = false;
_flashshowed = false;
return "";
}
/**
 * Side 0 puts the puck on its start spot, 1 puts it 0.8 units lower and 2 puts it 0.8 units
 * higher, while any other side leaves it where it is. In every case the puck stops and both
 * paddles go back to their start positions.
 */
public static String  _reset_ball(int _side) throws Exception{
switch (BA.switchObjectToInt(_side,0,1,2)) {
case 0:
mostCurrent.ballBody.setTransform2(_start_pos_ball_x,_start_pos_ball_y,0.0F);
break;
case 1:
mostCurrent.ballBody.setTransform2(_start_pos_ball_x,(float) (_start_pos_ball_y-80.0/_ppu),0.0F);
break;
case 2:
mostCurrent.ballBody.setTransform2(_start_pos_ball_x,(float) (_start_pos_ball_y+80.0/_ppu),0.0F);
break;
default:
break;
}
mostCurrent.ballBody.setLinearVelocity2(0.0F,0.0F);
mostCurrent.pad1Body.setTransform2(_start_pos_ply_x,_start_pos_ply_y,0.0F);
mostCurrent.pad2Body.setTransform2(_start_pos_cpu_x,_start_pos_cpu_y,0.0F);
return "";
}
public static String  _sdk_onbackpressed(Object _result) throws Exception{
return "";
}
/**
 * Runs scene2d actions on a named actor: 1 shows it for 0.1 s and hides it, 2 pulses its scale to
 * 1.05 and back over 0.2 s, 3 sets alpha to 1 then 0.8, 4 grows it to 4 times while fading out
 * over 0.5 s, 5 scales it to 0.8 while fading in. A missing actor or other number does nothing.
 */
public static String  _playactoreffect(String _aname,int _effect) throws Exception{
Actor _act = _findactorbyname(_aname);
if (_act!= null) { 
switch (_effect) {
case 1:
_act.addAction(Actions.Sequence3(Actions.Show(),Actions.Delay(0.1F),Actions.Hide()));
break;
case 2:
_act.addAction(Actions.Sequence2(Actions.ScaleTo2(1.05F,1.05F,0.1F),Actions.ScaleTo2(1.0F,1.0F,0.1F)));
break;
case 3:
_act.addAction(Actions.Sequence2(Actions.Alpha2(1.0F,0.1F),Actions.Alpha2(0.8F,0.1F)));
break;
case 4:
_act.addAction(Actions.Parallel2(Actions.ScaleTo2(4.0F,4.0F,0.5F),Actions.FadeOut(0.5F)));
break;
case 5:
_act.addAction(Actions.Parallel2(Actions.ScaleTo2(0.8F,0.8F,0.5F),Actions.FadeIn(0.5F)));
break;
default:
break;
}
}
return "";
}
/**
 * Reached through CallSubUI; shows adBridge's interstitial for "game" only when hasInterstitial is
 * true.
 */
public static String  _show_iad(Object _result) throws Exception{
Common.Log("Show IAD");
if (BA.ObjectToBoolean(mostCurrent.adBridge.RunMethod("hasInterstitial",new Object[]{"game"}))) { 
mostCurrent.adBridge.RunMethod("showInterstitial",new Object[]{"game"});
}
return "";
}
/**
 * When hasNative reports one for "main", the banner is hidden and the native view goes into
 * nadView; otherwise the banner is shown.
 */
public static String  _show_nad(Object _result) throws Exception{
if (BA.ObjectToBoolean(mostCurrent.adBridge.RunMethod("hasNative",new Object[]{"main"}))) { 
Common.Log("hidebanner");
mostCurrent.adBridge.RunMethod("hideBanner",new Object[]{_getcontextobject()});
Common.Log("Show NAD");
mostCurrent.adBridge.RunMethod("showNative",new Object[]{mostCurrent.nadView.getObject(),1,"main"});
 }else {
Common.Log("NAD not loaded");
Common.Log("showbanner");
mostCurrent.adBridge.RunMethod("showBanner",new Object[]{_getcontextobject()});
 }
return "";
}
/**
 * _videoshowed is set before the video starts, so _check_ball does not offer it again.
 */
public static String  _show_vad(Object _result) throws Exception{
if (BA.ObjectToBoolean(mostCurrent.adBridge.RunMethod("hasVideo",new Object[]{"main"}))) { 
Common.Log("Play Video");
_videoshowed = true;
mostCurrent.adBridge.RunMethod("showVideo",new Object[]{"main"});
}
return "";
}
/**
 * Opens the countdown menu once; _timermenu also stops physics in _lg_render until _endtimeoutmenu
 * clears it.
 */
public static String  _starttimeoutcountdown() throws Exception{
if (Common.Not(_timermenu)) { 
_timermenu = true;
_timeoutcounter = 1000;
_buildmenu(4);
}
return "";
}
/**
 * Pauses play behind the loading splash for 300 ticks, about 3 s at 10 ms; _flashshowed starts
 * true because the image is created visible.
 */
public static String  _startloading() throws Exception{
if (Common.Not(_loadingmenu)) { 
_paused = true;
_loadingmenu = true;
_flashshowed = true;
_flashtimer = 300;
_buildmenu(5);
}
return "";
}
/**
 * Builds overlay 1 pause, 2 lost, 3 win, 4 video offer countdown or 5 loading splash over a
 * full-screen backdrop. Each call makes new actors and overwrites the fields, so callers build a
 * menu only when its flag shows it closed, and _removemenuactors with the same number takes it
 * down.
 */
public static String  _buildmenu(int _menu) throws Exception{
switch (BA.switchObjectToInt(_menu,0,1,2,3,4,5)) {
case 1: {
mostCurrent.menuBackdrop = _createimage("MenuBlack",mostCurrent.blackTex,0.0F,0.0F);
mostCurrent.menuBackdrop.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.pauseMenuPanel = _createimage("PauseMenuPaused",mostCurrent.pausedTex,(float) (108.0/_ppu),(float) (680.0/_ppu));
mostCurrent.pauseMenuPanel.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.pauseMenuSoundIcon = _createimage("PauseMenuSound",mostCurrent.soundButtonTex,(float) (100.0/_ppu),(float) (60.0/_ppu));
mostCurrent.pauseMenuSoundToggle = _createimage("PauseMenuSoundButton",mostCurrent.blankButtonTex,(float) (105.0/_ppu),(float) (95.0/_ppu));
mostCurrent.pauseMenuSoundToggle.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.pauseMenuVibIcon = _createimage("PauseMenuVib",mostCurrent.vibrateButtonTex,(float) (278.0/_ppu),(float) (60.0/_ppu));
mostCurrent.pauseMenuVibToggle = _createimage("PauseMenuVibButton",mostCurrent.blankButtonTex,(float) (298.0/_ppu),(float) (95.0/_ppu));
mostCurrent.pauseMenuVibToggle.setTouchable(lgImage.TOUCHABLE_Disabled);
// The blank toggle images cover the sound button while muted and the vibration button while
// vibration is off, matching what the click handlers do.
if (main._ismuted) { 
mostCurrent.pauseMenuSoundToggle.setVisible(true);
 }else {
mostCurrent.pauseMenuSoundToggle.setVisible(false);
 }
if (main._vibrationenabled) { 
mostCurrent.pauseMenuVibToggle.setVisible(false);
 }else {
mostCurrent.pauseMenuVibToggle.setVisible(true);
 }
mostCurrent.pauseMenuResumeButton = _createsizedbutton("PauseMenuResume",mostCurrent.resumeButtonTex,mostCurrent.resumeButtonPressedTex,(float) (0.0/_ppu),(float) (600.0/_ppu),220.0F,64.0F);
mostCurrent.pauseMenuMenuButton = _createsizedbutton("PauseMenuMenu",mostCurrent.menuButtonTex,mostCurrent.menuButtonPressedTex,(float) (260.0/_ppu),(float) (600.0/_ppu),220.0F,64.0F);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_NAD",Common.Null);
 break; }
case 2: {
mostCurrent.menuBackdrop = _createimage("MenuBlack",mostCurrent.blackTex,0.0F,0.0F);
mostCurrent.menuBackdrop.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.lostTitleImage = _createimage("LostMenuLost",mostCurrent.loseTitleTex,(float) (82.0/_ppu),(float) (680.0/_ppu));
mostCurrent.lostTitleImage.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.lostResumeButton = _createsizedbutton("LostMenuResume",mostCurrent.loseResumeTex,mostCurrent.loseResumePressedTex,(float) (0.0/_ppu),(float) (600.0/_ppu),220.0F,64.0F);
mostCurrent.lostMenuButton = _createsizedbutton("LostMenuMenu",mostCurrent.loseMenuTex,mostCurrent.loseMenuPressedTex,(float) (260.0/_ppu),(float) (600.0/_ppu),220.0F,64.0F);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_NAD",Common.Null);
 break; }
case 3: {
mostCurrent.menuBackdrop = _createimage("MenuBlack",mostCurrent.blackTex,0.0F,0.0F);
mostCurrent.menuBackdrop.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.winTitleImage = _createimage("WinMenuWin",mostCurrent.winTitleTex,(float) (81.0/_ppu),(float) (680.0/_ppu));
mostCurrent.winTitleImage.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.winResumeButton = _createsizedbutton("WinMenuResume",mostCurrent.winResumeTex,mostCurrent.winResumePressedTex,(float) (0.0/_ppu),(float) (600.0/_ppu),220.0F,64.0F);
mostCurrent.winMenuButton = _createsizedbutton("WinMenuMenu",mostCurrent.winMenuTex,mostCurrent.winMenuPressedTex,(float) (260.0/_ppu),(float) (600.0/_ppu),220.0F,64.0F);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_NAD",Common.Null);
 break; }
case 4: {
mostCurrent.menuBackdrop = _createimage("MenuBlack",mostCurrent.blackTex,0.0F,0.0F);
mostCurrent.menuBackdrop.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.continueImage = _createimage("MenuCont",mostCurrent.continueTex,(float) (90.0/_ppu),(float) (565.0/_ppu));
mostCurrent.continueImage.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.watchImage = _createimage("MenuWatch",mostCurrent.watchTex,(float) (60.0/_ppu),(float) (411.0/_ppu));
mostCurrent.watchImage.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.loading0Image = _createimage("MenuLoading0",mostCurrent.loading0Tex,(float) (39.0/_ppu),(float) (334.0/_ppu));
mostCurrent.loading0Image.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.loading1Image = _createimage("MenuLoading1",mostCurrent.loading1Tex,(float) (56.0/_ppu),(float) (350.0/_ppu));
mostCurrent.loading1Image.setTouchable(lgImage.TOUCHABLE_Disabled);
// Full bar width, which _updatetimeoutcountdown scales down.
_timer_bar_width = mostCurrent.loading1Image.getWidth();
// The exit and video buttons use one texture for both states.
mostCurrent.exitButton = _createbutton("MenuExit",mostCurrent.exitTex,mostCurrent.exitTex,(float) (428.0/_ppu),(float) (749.0/_ppu));
mostCurrent.videoButton = _createbutton("MenuVideo",mostCurrent.videoTex,mostCurrent.videoTex,(float) (125.0/_ppu),(float) (262.0/_ppu));
 break; }
case 5: {
mostCurrent.menuBackdrop = _createimage("MenuBlack",mostCurrent.bgTex,0.0F,0.0F);
mostCurrent.menuBackdrop.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.loadMenuImage = _createimage("LoadMenu",mostCurrent.loadingTex,(float) (139.0/_ppu),(float) (600.0/_ppu));
mostCurrent.loadMenuImage.setTouchable(lgImage.TOUCHABLE_Disabled);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Hide_NAD",Common.Null);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_NAD",Common.Null);
 break; }
default: {
 break; }
}
return "";
}
public static String  _st_enter(InputEvent _event,float _x,float _y,int _pointer,Actor _actor) throws Exception{
return "";
}
public static String  _st_exit(InputEvent _event,float _x,float _y,int _pointer,Actor _actor) throws Exception{
return "";
}
/**
 * Back and menu keys reach here from the stage, and other keys return at once. With no win, lost,
 * countdown or loading overlay up, the key opens the pause menu, counting toward Show_IAD like the
 * pause button, or closes it when already paused.
 */
public static String  _st_keydown(InputEvent _event,int _keycode) throws Exception{
if (_keycode!=KeyCodes.KEYCODE_BACK && _keycode!=KeyCodes.KEYCODE_MENU) { 
return "";
}
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"SDK_onBackPressed",Common.Null);
if (Common.Not(_winmenu) && Common.Not(_lostmenu) && Common.Not(_timermenu) && Common.Not(_loadingmenu)) { 
if (Common.Not(_paused)) { 
_paused = true;
_buildmenu(1);
_pauseclicks++;
if (_pauseclicks>2) { 
_pauseclicks = 0;
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Show_IAD",Common.Null);
}
 }else {
_removemenuactors(1);
_paused = false;
 }
}
return "";
}
public static String  _st_keytyped(InputEvent _event,char _character) throws Exception{
return "";
}
public static String  _st_keyup(InputEvent _event,int _keycode) throws Exception{
return "";
}
public static String  _st_touchdown(InputEvent _event,float _x,float _y,int _pointer) throws Exception{
if (main._gamemode==1) { 
// against the computer only the lower half is controlled by touch
if (_y<=445.0/_ppu) { 
// The target sits 0.4 units above the finger, so a touch at y 2.0 aims at 2.4 before _clamp_y.
_ply_pos_x = _x;
_ply_pos_y = (float) (_y+40.0/_ppu);
_ply_act = true;
_fgr_ply = _pointer;
}
 }else if (_y>445.0/_ppu) { 
_cpu_pos_x = _x;
_cpu_pos_y = (float) (_y-40.0/_ppu);
_cpu_act = true;
_fgr_cpu = _pointer;
 }else {
_ply_pos_x = _x;
_ply_pos_y = (float) (_y+40.0/_ppu);
_ply_act = true;
_fgr_ply = _pointer;
 }
// Marks the event as handled by this capture listener.
_event.handle();
return "";
}
/**
 * In one-player mode any finger dragging on the lower half takes pad1 over. In two-player mode
 * only the owning finger moves each paddle, and a finger dragged across the centre line stops
 * moving its paddle until it comes back.
 */
public static String  _st_touchdragged(InputEvent _event,float _x,float _y,int _pointer) throws Exception{
if (main._gamemode==1) { 
if (_y<=445.0/_ppu) { 
_ply_pos_x = _x;
_ply_pos_y = (float) (_y+40.0/_ppu);
_ply_act = true;
_fgr_ply = _pointer;
}
 }else if (_y>445.0/_ppu) { 
if (_pointer==_fgr_cpu) { 
_cpu_pos_x = _x;
_cpu_pos_y = (float) (_y-40.0/_ppu);
}
 }else if (_pointer==_fgr_ply) { 
_ply_pos_x = _x;
_ply_pos_y = (float) (_y+40.0/_ppu);
 }
return "";
}
/**
 * Both owners start at pointer 0, so in one-player mode lifting that finger also clears _cpu_act,
 * which that mode does not read.
 */
public static String  _st_touchup(InputEvent _event,float _x,float _y,int _pointer) throws Exception{
if (_pointer==_fgr_ply) { 
_ply_act = false;
}
if (_pointer==_fgr_cpu) { 
_cpu_act = false;
}
return "";
}
/**
 * Wraps a whole texture in a region drawable for the button styles.
 */
public static lgTextureRegionDrawable  _createdrawable(lgTexture _texture) throws Exception{
lgTextureRegionDrawable _drawable = new lgTextureRegionDrawable();
lgTextureRegion _region = new lgTextureRegion();
_region.InitializeWithTexture(_texture);
_drawable.Initialize2(_region);
return _drawable;
}
/**
 * Runs every 10 ms while enabled and does nothing before _gameready. Paddles are steered even
 * while paused, but with the world not stepping they move only after play resumes. Exceptions are
 * stored and logged, so the timer keeps firing.
 */
public static String  _timer1_tick() throws Exception{
try {
if (_gameready) { 
if (_initingame) { 
_initingame = false;
_playactoreffect("ball",5);
}
_updatepaddles();
if (Common.Not(_paused)) { 
_check_ball();
}
if (_timermenu) { 
_updatetimeoutcountdown();
}
if (_loadingmenu) { 
_updateloading();
}
}
} catch (Exception e) {
processBA.setLastException(e);
Common.Log("Lost timer");
}
return "";
}
public static String  _updatepaddles() throws Exception{
// Steering sets velocity to the target minus the position, scaled by a gain, so speed falls as the
// paddle closes in: 0.5 units away with _ply_speed 30 gives 15 units per second.
Vector2 _velocity = new Vector2();
if (main._gamemode==1) { 
if (_ply_act) { 
_velocity.Set(_clamp_x(1,_ply_pos_x)-mostCurrent.pad1Body.getPosition().x,_clamp_y(1,_ply_pos_y)-mostCurrent.pad1Body.getPosition().y);
_velocity.scl(_ply_speed);
mostCurrent.pad1Body.setLinearVelocity(_velocity);
 }else {
// With no touch the paddle stops instead of coasting.
mostCurrent.pad1Body.setLinearVelocity2(0.0F,0.0F);
 }
// the computer paddle follows the ball while it is on its half
if (mostCurrent.ballBody.getPosition().y>445.0/_ppu) { 
// Near the walls, x under 1.5 or over 3.17, the aim moves 0.05 toward the wall; in each branch it
// is 0.22 units below the puck.
if (mostCurrent.ballBody.getPosition().x<150.0/_ppu) { 
_velocity.Set(_clamp_x(2,(float) (mostCurrent.ballBody.getPosition().x-5.0/_ppu))-mostCurrent.pad2Body.getPosition().x,_clamp_y(2,(float) (mostCurrent.ballBody.getPosition().y-22.0/_ppu))-mostCurrent.pad2Body.getPosition().y);
 }else if (mostCurrent.ballBody.getPosition().x>317.0/_ppu) { 
_velocity.Set(_clamp_x(2,(float) (mostCurrent.ballBody.getPosition().x+5.0/_ppu))-mostCurrent.pad2Body.getPosition().x,_clamp_y(2,(float) (mostCurrent.ballBody.getPosition().y-22.0/_ppu))-mostCurrent.pad2Body.getPosition().y);
 }else {
_velocity.Set(_clamp_x(2,mostCurrent.ballBody.getPosition().x)-mostCurrent.pad2Body.getPosition().x,_clamp_y(2,(float) (mostCurrent.ballBody.getPosition().y-22.0/_ppu))-mostCurrent.pad2Body.getPosition().y);
 }
// Chasing starts when the puck is within 0.6 of pad2 and above y 7.0, and stops only beyond 1.0,
// so it does not flip on and off at one distance.
if (mostCurrent.ballBody.getPosition().dst(mostCurrent.pad2Body.getPosition())<60.0/_ppu && mostCurrent.ballBody.getPosition().y>700.0/_ppu) { 
_opponentchasing = true;
}
if (_opponentchasing && mostCurrent.ballBody.getPosition().dst(mostCurrent.pad2Body.getPosition())>100.0/_ppu) { 
_opponentchasing = false;
}
 }else {
// With the puck on the lower half the computer follows its x along y 7.26, the top of its range.
_velocity.Set(_clamp_x(2,mostCurrent.ballBody.getPosition().x)-mostCurrent.pad2Body.getPosition().x,_clamp_y(2,(float) (726.0/_ppu))-mostCurrent.pad2Body.getPosition().y);
 }
// Chasing overrides both aims: pad2 heads for (2.4, 7.0) with gain _mainopponent_speed_control,
// which _process_globals sets to 1, below any _cpu_speed that _init_game sets.
if (_opponentchasing) { 
_velocity.Set((float) (240.0/_ppu-mostCurrent.pad2Body.getPosition().x),(float) (700.0/_ppu-mostCurrent.pad2Body.getPosition().y));
_velocity.scl(_mainopponent_speed_control);
mostCurrent.pad2Body.setLinearVelocity(_velocity);
 }else {
_velocity.scl(_cpu_speed);
mostCurrent.pad2Body.setLinearVelocity(_velocity);
 }
 }else {
// Two-player mode steers both paddles from their own touches with the same rule.
if (_ply_act) { 
_velocity.Set(_clamp_x(1,_ply_pos_x)-mostCurrent.pad1Body.getPosition().x,_clamp_y(1,_ply_pos_y)-mostCurrent.pad1Body.getPosition().y);
_velocity.scl(_ply_speed);
mostCurrent.pad1Body.setLinearVelocity(_velocity);
 }else {
mostCurrent.pad1Body.setLinearVelocity2(0.0F,0.0F);
 }
if (_cpu_act) { 
_velocity.Set(_clamp_x(2,_cpu_pos_x)-mostCurrent.pad2Body.getPosition().x,_clamp_y(2,_cpu_pos_y)-mostCurrent.pad2Body.getPosition().y);
_velocity.scl(_cpu_speed);
mostCurrent.pad2Body.setLinearVelocity(_velocity);
 }else {
mostCurrent.pad2Body.setLinearVelocity2(0.0F,0.0F);
 }
 }
return "";
}
public static String  _unload_sound() throws Exception{
// Frees the sound pool and the sounds loaded into it.
_sp1.Release();
return "";
}
/**
 * _timeoutcounter falls from 1000 by one per tick, about ten seconds at 10 ms. The bar shows the
 * share that is left: at 250 it is a quarter of _timer_bar_width. At 0 the offer closes and the
 * lost menu opens.
 */
public static String  _updatetimeoutcountdown() throws Exception{
if (_timeoutcounter>0) { 
_timeoutcounter--;
 }else {
_endtimeoutmenu();
_showendofgamemenu(2);
 }
mostCurrent.loading1Image.setWidth((float) (_timeoutcounter/1000.0*_timer_bar_width));
return "";
}
/**
 * Each tick takes one off _flashtimer and flips the image at every multiple of 50, that is at 250,
 * 200, 150, 100, 50 and 0, six flips over 300 ticks. The tick after it reaches 0 closes the splash
 * and unpauses.
 */
public static String  _updateloading() throws Exception{
if (_flashtimer>0) { 
_flashtimer--;
if (_flashtimer%50==0) { 
_flashshowed = Common.Not(_flashshowed);
mostCurrent.loadMenuImage.setVisible(_flashshowed);
}
 }else {
_endloading();
_paused = false;
 }
return "";
}
/**
 * Closes the win menu and the activity.
 */
public static String  _winmenumenu_click(boolean _isclick) throws Exception{
_removemenuactors(3);
mostCurrent.libGdx.CallSubUI(mostCurrent.activityBA,"Close_Activity",Common.Null);
return "";
}
/**
 * Same restart as _lostmenuresume_click, from the win menu.
 */
public static String  _winmenuresume_click(boolean _isclick) throws Exception{
_removemenuactors(3);
_init_game();
mostCurrent.score1Label.setText(BA.ObjectToCharSequence(Common.NumberFormat(_score1,1,0)));
mostCurrent.score2Label.setText(BA.ObjectToCharSequence(Common.NumberFormat(_score2,1,0)));
_reset_ball(0);
_playactoreffect("ball",5);
return "";
}
}
