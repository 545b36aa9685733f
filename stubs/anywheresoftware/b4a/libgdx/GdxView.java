// Stand-in for libGDX's Android game view, not a renderer: life-cycle events, touches and keys.
package anywheresoftware.b4a.libgdx;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.scene2d.lgStage;

/**
 * Runs a libGDX-style life cycle on the main thread instead of a GL thread: the first nonzero size
 * raises Create and then Resize, Resume starts a Render event every 16 ms through BA.handler, and
 * Pause stops it, disposing only when the activity is finishing.
 */
public class GdxView extends View {
	/** Seconds between the last two frames. */
	public static float delta;
	/** The input processor, set by lgStage.Initialize. */
	public static lgStage stage;
	private final BA ba;
	private final String ev;
	boolean catchBack;
	private boolean created, resumed, disposed;
	private long last;
	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			delta = (now - last) / 1000f;
			last = now;
			BA.handler.postDelayed(this, 16);
			ba.raiseEvent(GdxView.this, ev + "_Render");
		}
	};

	public GdxView(BA ba, String eventName) {
		super(ba.context);
		this.ba = ba;
		ev = eventName;
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	@Override
	protected void onSizeChanged(final int w, final int h, int oldw, int oldh) {
		if (w > 0 && h > 0)
			BA.handler.post(new Runnable() {
				public void run() {
					sized(w, h);
				}
			});
	}

	private void sized(int w, int h) {
		if (disposed)
			return;
		requestFocus();
		if (!created) {
			created = true;
			ba.raiseEvent(this, ev + "_Create");
		}
		ba.raiseEvent(this, ev + "_Resize", w, h);
		if (resumed)
			startFrames();
	}

	private void startFrames() {
		last = SystemClock.uptimeMillis();
		BA.handler.removeCallbacks(frame);
		BA.handler.postDelayed(frame, 16);
	}

	void resume() {
		if (resumed || disposed)
			return;
		resumed = true;
		if (created) {
			requestFocus();
			ba.raiseEvent(this, ev + "_Resume");
			startFrames();
		}
	}

	void pause() {
		BA.handler.removeCallbacks(frame);
		if (resumed && created)
			ba.raiseEvent(this, ev + "_Pause");
		resumed = false;
		// As in libGDX, only a finishing activity disposes.
		if (ba.activity != null && ba.activity.isFinishing())
			dispose();
	}

	private void dispose() {
		if (disposed)
			return;
		disposed = true;
		if (!created)
			return;
		pause();
		ba.raiseEvent(this, ev + "_Dispose");
	}

	/** Each pointer's down, move and up, in view pixels. */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int a = e.getActionMasked();
		if (stage == null)
			return true;
		if (a == MotionEvent.ACTION_MOVE) {
			for (int i = 0; i < e.getPointerCount(); i++)
				stage.touch(1, e.getX(i), e.getY(i), e.getPointerId(i), getWidth(), getHeight());
		} else if (a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_POINTER_DOWN
				|| a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_POINTER_UP) {
			int i = e.getActionIndex();
			int kind = a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_POINTER_DOWN ? 0 : 2;
			stage.touch(kind, e.getX(i), e.getY(i), e.getPointerId(i), getWidth(), getHeight());
		}
		return true;
	}

	private boolean caught(int keyCode) {
		// Catching the back key here also catches the menu key, which libGDX controls with its own
		// separate setting.
		return catchBack && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (!caught(keyCode))
			return super.onKeyDown(keyCode, event);
		if (stage != null)
			stage.key("_KeyDown", keyCode);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (!caught(keyCode))
			return super.onKeyUp(keyCode, event);
		if (stage != null)
			stage.key("_KeyUp", keyCode);
		return true;
	}
}
