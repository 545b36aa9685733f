package anywheresoftware.b4a.objects.streams;

/*
 * Stand-in for B4A's File (outside code): only the assets folder's name.
 */
public class File {
	public static String getDirAssets() {
		return "AssetsDir";
	}
}
