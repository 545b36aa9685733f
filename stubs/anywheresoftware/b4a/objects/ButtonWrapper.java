package anywheresoftware.b4a.objects;

/*
 * Stand-in for B4A's ButtonWrapper (outside code).
 */

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
}
