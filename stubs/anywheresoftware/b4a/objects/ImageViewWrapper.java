package anywheresoftware.b4a.objects;

/*
 * Stand-in for B4A's ImageViewWrapper (outside code).
 */

import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
