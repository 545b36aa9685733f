package anywheresoftware.b4a.audio;

/*
 * Stand-in for B4A's SoundPoolWrapper (outside code): plays short sounds through Android's
 * SoundPool.
 */

import android.media.AudioAttributes;
import android.media.SoundPool;

import anywheresoftware.b4a.BA;

public class SoundPoolWrapper {
	private SoundPool pool;

	public void Initialize(int maxStreams) {
		pool = new SoundPool.Builder().setMaxStreams(maxStreams)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
	}

	/** Returns the sound's id for Play. This program loads from the assets folder only. */
	public int Load(String dir, String fileName) throws java.io.IOException {
		return pool.load(BA.applicationContext.getAssets().openFd(fileName), 1);
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Release() {
		pool.release();
	}
}
