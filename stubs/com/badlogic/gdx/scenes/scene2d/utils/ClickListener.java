// Stand-in for B4A's libGDX ClickListener, not a renderer: a tap on its actor raises <name>_Click.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ClickListener extends InputListener {
}
