// Stand-in for B4A's libGDX lgArray, not a renderer: a view of a list.
package anywheresoftware.b4a.libgdx.utils;

import java.util.List;

public class lgArray {
	private final List<?> list;

	public lgArray(List<?> list) {
		this.list = list;
	}

	public int Size() {
		return list.size();
	}

	public Object Get(int index) {
		return list.get(index);
	}
}
