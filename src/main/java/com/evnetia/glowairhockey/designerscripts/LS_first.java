/*
 * Places the views of one layout by setting each view's width, height, left and top as fractions
 * of the width and height passed in, all in one static method. Several views are centred
 * horizontally from the width they were just given, and one image spans the whole area.
 */
package com.evnetia.glowairhockey.designerscripts;

public class LS_first {

	// Sizes and positions are given as fractions of the screen width and height.
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Sets the LayoutBuilder scale rate once, before any view is sized or placed.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Each key looked up must be present in the map, or get returns null and the call throws
// NullPointerException. The int casts truncate, so for a width of 1000 this button is 130 wide.
views.get("button1").vw.setWidth((int)(0.13d * width));
views.get("button1").vw.setHeight((int)(0.08d * height));
views.get("button1").vw.setLeft((int)(0.8d * width));
views.get("button1").vw.setTop((int)(0.45d * height));
views.get("button2").vw.setWidth((int)(0.44d * width));
views.get("button2").vw.setHeight((int)(0.12d * height));
// Left is computed from the width set just above, so width must be set first; with width 1000 the
// button is 440 wide and left is 500 - 220 = 280, which centres it.
views.get("button2").vw.setLeft((int)(0.5d * width - views.get("button2").vw.getWidth() / (double)2));
views.get("button2").vw.setTop((int)(0.37d * height));
views.get("button3").vw.setWidth((int)(0.44d * width));
views.get("button3").vw.setHeight((int)(0.12d * height));
views.get("button3").vw.setLeft((int)(0.5d * width - views.get("button3").vw.getWidth() / (double)2));
views.get("button3").vw.setTop((int)(0.52d * height));
views.get("button4").vw.setWidth((int)(0.44d * width));
views.get("button4").vw.setHeight((int)(0.12d * height));
views.get("button4").vw.setLeft((int)(0.5d * width - views.get("button4").vw.getWidth() / (double)2));
views.get("button4").vw.setTop((int)(0.67d * height));
views.get("button5").vw.setWidth((int)(0.44d * width));
views.get("button5").vw.setHeight((int)(0.12d * height));
views.get("button5").vw.setLeft((int)(0.5d * width - views.get("button5").vw.getWidth() / (double)2));
// Gets the same size and top as button3, so both views occupy the same rectangle.
views.get("button5").vw.setTop((int)(0.52d * height));
views.get("imageview1").vw.setWidth((int)(0.13d * width));
views.get("imageview1").vw.setHeight((int)(0.06d * height));
views.get("imageview1").vw.setLeft((int)(0.8d * width));
views.get("imageview1").vw.setTop((int)(0.38d * height));
views.get("imageview2").vw.setWidth((int)(0.13d * width));
views.get("imageview2").vw.setHeight((int)(0.06d * height));
views.get("imageview2").vw.setLeft((int)(0.8d * width));
views.get("imageview2").vw.setTop((int)(0.54d * height));
views.get("imageview3").vw.setWidth((int)(0.18d * width));
views.get("imageview3").vw.setHeight((int)(0.09d * height));
views.get("imageview3").vw.setLeft((int)(0.06d * width));
views.get("imageview3").vw.setTop((int)(0.44d * height));
// Spans the full width and height starting from the top-left corner.
views.get("imageview4").vw.setWidth((int)(1d * width));
views.get("imageview4").vw.setHeight((int)(1d * height));
views.get("imageview4").vw.setLeft(0);
views.get("imageview4").vw.setTop(0);
views.get("imageview5").vw.setWidth((int)(0.58d * width));
views.get("imageview5").vw.setHeight((int)(0.13d * height));
// Centred the same way as the buttons, using the 0.58 width set just above.
views.get("imageview5").vw.setLeft((int)(0.5d * width - views.get("imageview5").vw.getWidth() / (double)2));
views.get("imageview5").vw.setTop((int)(0.59d * height));
	}
}
