package anywheresoftware.b4a.objects;

/*
 * Stand-in for B4A's ActivityWrapper (outside code). Its object is the activity's BALayout.
 * LoadLayout reads <name>.bal from the assets, a plain text format of this stand-in, one view a
 * line in drawing order: "<Button|ImageView> <name> <#AARRGGBB background> [text]". It adds the
 * views, fills the activity's view fields of the same name, then runs the layout's designer script.
 */

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	@SuppressWarnings("unchecked")
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(layoutFile + ".bal"), "UTF-8"));
		for (String line; (line = reader.readLine()) != null;) {
			String[] parts = line.trim().split(" ", 4);
			if (parts.length < 3)
				continue;
			View view;
			if (parts[0].equals("Button")) {
				Button button = new Button(ba.context);
				button.setText(parts.length > 3 ? parts[3] : "");
				button.setTextColor(Color.WHITE);
				view = button;
			} else {
				view = new ImageView(ba.context);
			}
			view.setBackgroundColor(Color.parseColor(parts[2]));
			String name = parts[1].toLowerCase(BA.cul);
			Field field = findField(ba, "_" + name);
			ViewWrapper<View> vw = (ViewWrapper<View>) (field != null && ViewWrapper.class.isAssignableFrom(field.getType())
					? field.getType().getDeclaredConstructor().newInstance() : new ConcreteViewWrapper());
			vw.setObject(view);
			// Each view starts with zero place and size, whereas B4A sets each from the layout
			// file; here only the designer script run below places them.
			getObject().addView(view, new BALayout.LayoutParams(0, 0, 0, 0));
			vw.innerInitialize(ba, name);
			if (field != null)
				field.set(ba.activity, vw);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(vw));
		}
		reader.close();
		// Only the general script runs here, while B4A's layout loader also runs the script of the
		// variant that fits the screen.
		Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + layoutFile)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, getObject().getWidth(), getObject().getHeight(), BALayout.getDeviceScale());
	}

	private static Field findField(BA ba, String name) {
		try {
			return ba.activity.getClass().getField(name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void Finish() {
		ba.activity.finish();
	}
}
