// Stand-in for the body-editor loader (B4A wrapper names): reads the JSON body file and adds its shapes as jbox2d fixtures.
package aurelienribon.bodyeditor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.TreeMap;

public class BodyEditorLoader {
	private final TreeMap<String, JSONObject> bodies = new TreeMap<String, JSONObject>();

	/** Reads {"rigidBodies":[{name, imagePath, origin, polygons, circles}, ...]} from the assets. */
	public void InitializeWithFile(String assetName) throws Exception {
		InputStream in = BA.applicationContext.getAssets().open(assetName);
		JSONArray a = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("rigidBodies");
		in.close();
		bodies.clear();
		for (int i = 0; i < a.length(); i++)
			bodies.put(a.getJSONObject(i).getString("name"), a.getJSONObject(i));
	}

	public List SortedList() {
		List l = new List();
		l.Initialize();
		for (String name : bodies.keySet())
			l.Add(name);
		return l;
	}

	public String getImagePath(String name) throws Exception {
		return bodies.get(name).getString("imagePath");
	}

	/** One fixture per polygon and per circle, each placed (point - origin) * scale. */
	public void AttachFixture(Body body, String name, FixtureDef fd, float scale) throws Exception {
		// An unknown name gives a NullPointerException here, where the body-editor loader throws a
		// RuntimeException naming the missing body.
		JSONObject b = bodies.get(name), o = b.getJSONObject("origin");
		float ox = (float) o.getDouble("x"), oy = (float) o.getDouble("y");
		JSONArray polygons = b.optJSONArray("polygons"), circles = b.optJSONArray("circles");
		for (int i = 0; polygons != null && i < polygons.length(); i++) {
			JSONArray p = polygons.getJSONArray(i);
			Vec2[] vs = new Vec2[p.length()];
			for (int k = 0; k < vs.length; k++)
				vs[k] = new Vec2(((float) p.getJSONObject(k).getDouble("x") - ox) * scale, ((float) p.getJSONObject(k).getDouble("y") - oy) * scale);
			PolygonShape s = new PolygonShape();
			s.set(vs, vs.length);
			body.createFixture(fd, s);
		}
		for (int i = 0; circles != null && i < circles.length(); i++) {
			JSONObject c = circles.getJSONObject(i);
			CircleShape s = new CircleShape();
			s.m_p.set(((float) c.getDouble("cx") - ox) * scale, ((float) c.getDouble("cy") - oy) * scale);
			// The radius uses the absolute scale, unlike the body-editor loader, which multiplies
			// it by the scale as given.
			s.m_radius = (float) c.getDouble("r") * Math.abs(scale);
			body.createFixture(fd, s);
		}
	}

	public Vector2 getOrigin(String name, float scale) throws Exception {
		JSONObject o = bodies.get(name).getJSONObject("origin");
		return new Vector2().Set((float) o.getDouble("x") * scale, (float) o.getDouble("y") * scale);
	}
}
