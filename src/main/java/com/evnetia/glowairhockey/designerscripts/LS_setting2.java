/*
 * Positions a full-screen image, a centred header, a wide centred panel, a row of five images
 * across the panel and a bottom button, each as a fraction of the given width and height.
 * LS_general fetches every view by name from the supplied map and sets its geometry in place. A
 * name missing from the map makes get return null, and the .vw access throws. imageview2 and
 * imageview3 are centred from the width just assigned, so their widths must be set first.
 */
package com.evnetia.glowairhockey.designerscripts;

public class LS_setting2 {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewsData,
	int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

designerViewsData.get("imageview1").vw.setWidth((int)((1 *width)));
designerViewsData.get("imageview1").vw.setHeight((int)((1 *height)));
designerViewsData.get("imageview1").vw.setLeft((int)((0 *width)));
designerViewsData.get("imageview1").vw.setTop((int)((0 *height)));

// The header spans 0.23 to 0.32 of the height, ending where the panel starts. For a width of 1080,
// the width is (int)(0.69*1080) = 745, and the left is (int)((1080 - 745) / 2.0) = 167.
designerViewsData.get("imageview2").vw.setWidth((int)((0.69 *width)));
designerViewsData.get("imageview2").vw.setHeight((int)((0.09 *height)));
designerViewsData.get("imageview2").vw.setTop((int)((0.23 *height)));
designerViewsData.get("imageview2").vw.setLeft((int)((1 *width -(designerViewsData.get("imageview2").vw.getWidth()))/2.0));

designerViewsData.get("imageview3").vw.setWidth((int)((0.94 *width)));
designerViewsData.get("imageview3").vw.setHeight((int)((0.3 *height)));
designerViewsData.get("imageview3").vw.setTop((int)((0.32 *height)));
designerViewsData.get("imageview3").vw.setLeft((int)((1 *width -(designerViewsData.get("imageview3").vw.getWidth()))/2.0));

// imageview4 to imageview7 are 0.22 wide, with lefts stepping by 0.19 (0.11, 0.3, 0.49, 0.68), so
// neighbours overlap by 0.03 and the row spans 0.11 to 0.90. At top 0.4 and height 0.13, they end
// at 0.53, inside the panel's 0.32 to 0.62.
designerViewsData.get("imageview4").vw.setWidth((int)((0.22 *width)));
designerViewsData.get("imageview4").vw.setHeight((int)((0.13 *height)));
designerViewsData.get("imageview4").vw.setTop((int)((0.4 *height)));
designerViewsData.get("imageview4").vw.setLeft((int)((0.11 *width)));

designerViewsData.get("imageview5").vw.setWidth((int)((0.22 *width)));
designerViewsData.get("imageview5").vw.setHeight((int)((0.13 *height)));
designerViewsData.get("imageview5").vw.setTop((int)((0.4 *height)));
designerViewsData.get("imageview5").vw.setLeft((int)((0.3 *width)));

designerViewsData.get("imageview6").vw.setWidth((int)((0.22 *width)));
designerViewsData.get("imageview6").vw.setHeight((int)((0.13 *height)));
designerViewsData.get("imageview6").vw.setTop((int)((0.4 *height)));
designerViewsData.get("imageview6").vw.setLeft((int)((0.49 *width)));

designerViewsData.get("imageview7").vw.setWidth((int)((0.22 *width)));
designerViewsData.get("imageview7").vw.setHeight((int)((0.13 *height)));
designerViewsData.get("imageview7").vw.setTop((int)((0.4 *height)));
designerViewsData.get("imageview7").vw.setLeft((int)((0.68 *width)));

// imageview8 is wider at 0.25 and spans 0.39 to 0.64, so it covers parts of imageview5 and
// imageview6 at the same top.
designerViewsData.get("imageview8").vw.setWidth((int)((0.25 *width)));
designerViewsData.get("imageview8").vw.setHeight((int)((0.13 *height)));
designerViewsData.get("imageview8").vw.setTop((int)((0.4 *height)));
designerViewsData.get("imageview8").vw.setLeft((int)((0.39 *width)));

// button1 uses a fixed left of 0.36 rather than the centring formula. It runs from 0.73 to 0.90 of
// the height.
designerViewsData.get("button1").vw.setWidth((int)((0.29 *width)));
designerViewsData.get("button1").vw.setHeight((int)((0.17 *height)));
designerViewsData.get("button1").vw.setTop((int)((0.73 *height)));
designerViewsData.get("button1").vw.setLeft((int)((0.36*width)));
}
}
