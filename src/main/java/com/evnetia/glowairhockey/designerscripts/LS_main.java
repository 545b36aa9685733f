/*
 * Lays out a full-size image and four centred buttons as fractions of the given width and height.
 * Unlike a view-by-view layout, the steps are grouped by property: every width first, then every
 * height, then the left and top for each button. Grouping the widths first is what lets the later
 * left calculations read back the final widths through getWidth().
 */
package com.evnetia.glowairhockey.designerscripts;

public class LS_main {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewsData,
	int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

designerViewsData.get("imageview1").vw.setTop((int)((0 *height)));
designerViewsData.get("imageview1").vw.setLeft((int)((0 *width)));
designerViewsData.get("imageview1").vw.setHeight((int)((1 *height)));
designerViewsData.get("imageview1").vw.setWidth((int)((1 *width)));

// These widths must stay above the left assignments below, because each left is derived from the
// width already set.
designerViewsData.get("button1").vw.setWidth((int)((0.87 *width)));
designerViewsData.get("button2").vw.setWidth((int)((0.87 *width)));
designerViewsData.get("button3").vw.setWidth((int)((0.87 *width)));
designerViewsData.get("button4").vw.setWidth((int)((0.87 *width)));

designerViewsData.get("button1").vw.setHeight((int)((0.12* height)));
designerViewsData.get("button2").vw.setHeight((int)((0.12* height)));
designerViewsData.get("button3").vw.setHeight((int)((0.12* height)));
designerViewsData.get("button4").vw.setHeight((int)((0.12* height)));


// For a width of 1080, the width is (int)(0.87*1080) = 939, so the left is (int)((1080 - 939) /
// 2.0) = (int)70.5 = 70. The tops step by 0.12, equal to the height, so the buttons sit edge to
// edge from 0.3 down to 0.78.
designerViewsData.get("button1").vw.setLeft((int)(( 1* width-(designerViewsData.get("button1").vw.getWidth()))/2.0));
designerViewsData.get("button1").vw.setTop((int)((0.3 * height)));
designerViewsData.get("button2").vw.setLeft((int)(( 1* width-(designerViewsData.get("button2").vw.getWidth()))/2.0));
designerViewsData.get("button2").vw.setTop((int)((0.42 * height)));
designerViewsData.get("button3").vw.setLeft((int)(( 1* width-(designerViewsData.get("button3").vw.getWidth()))/2.0));
designerViewsData.get("button3").vw.setTop((int)((0.54 * height)));
designerViewsData.get("button4").vw.setLeft((int)(( 1* width-(designerViewsData.get("button4").vw.getWidth()))/2.0));
designerViewsData.get("button4").vw.setTop((int)((0.66 * height)));

}
}
