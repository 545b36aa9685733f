// Stand-in for libGDX's AndroidApplicationConfiguration, not a renderer: the settings first.java makes.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useAccelerometer, useCompass, useWakelock;
}
