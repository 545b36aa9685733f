// Stand-in for B4A's libGDX library (LibGDX object), not a renderer: it hosts the game view.
package anywheresoftware.b4a.libgdx;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class LibGDX {
	private GdxView view;

	public ConcreteViewWrapper InitializeView2(BA ba, AndroidApplicationConfiguration config, String eventName) {
		view = new GdxView(ba, eventName);
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(view);
		return w;
	}

	public boolean IsInitialized() {
		return view != null;
	}

	public void Pause() {
		view.pause();
	}

	public void Resume() {
		view.resume();
	}

	/** Runs the sub on the UI thread: at once when called there, as Activity.runOnUiThread does. */
	public void CallSubUI(final BA ba, final String sub, final Object arg) {
		ba.activity.runOnUiThread(new Runnable() {
			public void run() {
				ba.raiseEvent(LibGDX.this, sub, arg);
			}
		});
	}

	public lgFiles Files() {
		return new lgFiles();
	}

	public lgInput Input() {
		return new lgInput();
	}

	public lgGraphics Graphics() {
		return new lgGraphics();
	}

	public static class lgFiles {
		public lgFileHandle internal(String path) {
			return new lgFileHandle(path);
		}
	}

	public class lgInput {
		public void setCatchBackKey(boolean catchBack) {
			view.catchBack = catchBack;
		}
	}

	public static class lgGraphics {
		/** Seconds between the last two frames. */
		public float getDeltaTime() {
			return GdxView.delta;
		}
	}
}
