package TelroLia.animation;

import java.awt.Image;
import java.util.ArrayList;

/**
 * A list of images, each shown for its own duration. The game calls update with the time that
 * has passed, draws getImage, and watches getEndAni to chain the next step once the last frame's
 * hold is over. The animation then starts again from its first frame, so one object serves every
 * slash, spell, heal and spawn.
 */
public class Animation {

	private ArrayList<Image> frames = new ArrayList<Image>();
	/**
	 * Running totals: frames of 100 and 200 ms give 100 and 300, so at 150 ms frameIndex is 1.
	 */
	private ArrayList<Long> endTimes = new ArrayList<Long>(); // time at which each frame ends
	private long totalTime;
	private long aniTime;
	private int frameIndex;
	private boolean endAni;

	public synchronized void addFrame(Image image, long duration) {
		totalTime += duration;
		frames.add(image);
		endTimes.add(totalTime);
	}

	public synchronized void update(long elapsed) {
		if (frames.isEmpty()) {
			return;
		}
		aniTime += elapsed;
		// The next cycle starts at 0 and any overshoot past totalTime is dropped; endAni stays
		// true until setEndAni clears it.
		if (aniTime >= totalTime) {
			endAni = true;
			aniTime = 0;
			frameIndex = 0;
		}
		// aniTime is now below totalTime, the last end time, so this stops at the last frame at
		// the latest.
		while (aniTime >= endTimes.get(frameIndex)) {
			frameIndex++;
		}
	}

	public synchronized Image getImage() {
		return frames.isEmpty() ? null : frames.get(frameIndex);
	}

	public synchronized boolean getEndAni() {
		return endAni;
	}

	public synchronized void setEndAni(boolean endAni) {
		this.endAni = endAni;
	}
}
