/*
 * Robolectric tests for AnimationFactory, run against shadowed external storage. setUp marks
 * storage mounted, creates the frame directory and fetches the factory. Each test writes 2×2 PNG
 * frame files filled with a colour derived from the file's name, so reading one pixel of a built
 * frame shows which file it came from. The tests then check frame order, durations, looping, size
 * lookups and logging. They also check that missing files, unknown tags or unusable storage give
 * null.
 */
package com.ralrorix.kuzai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimationFactoryTest {
	/**
	 * Each entry is a file prefix followed by its file count. writeAll turns "start11" into start1
	 * through start11.
	 */
	private static final String[] SETS = { "start11", "download3", "exit6",
			"sun3", "mon3", "tue3", "wed6", "thur3", "fri3", "sat3", "brush3",
			"eat3", "smile4", "tired4", "poor3", "sleep2", "early3", "uping6",
			"glass5", "light2" };

	private File dir;
	private AnimationFactory af;

	@Before
	public void setUp() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// This is the directory the factory is expected to read frames from. mkdirs creates it on
		// the fresh shadow storage.
		dir = new File(Environment.getExternalStorageDirectory(), "download/ads/kuzaipic2");
		dir.mkdirs();
		af = AnimationFactory.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Each frame file is a 2×2 PNG in a colour of its own name. */
	private static int colour(String name) {
		// The low 24 bits of the hash become RGB and the OR forces full alpha, so the PNG
		// round-trip keeps the exact value. For example, a hash of 0x12345678 gives 0xFF345678.
		return 0xFF000000 | (name.hashCode() & 0xFFFFFF);
	}

	private void write(String prefix, int count) throws IOException {
		// Numbering starts at 1 and includes count, so ("wave_left", 2) writes wave_left1 and
		// wave_left2, and a count of 0 writes nothing.
		for (int i = 1; i <= count; i++) {
			write(prefix + i);
		}
	}

	private void write(String name) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colour(name));
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png.dat"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private void writeAll() throws IOException {
		for (String set : SETS) {
			// The regex strips trailing digits: "thur3" gives prefix "thur", and the remaining "3"
			// is parsed as the count.
			String prefix = set.replaceAll("\\d+$", "");
			write(prefix, Integer.parseInt(set.substring(prefix.length())));
		}
		write("default");
	}

	private void delete(String name) {
		new File(dir, name + ".png.dat").delete();
	}

	private static int pixel(AnimationDrawable anim, int frame) {
		// Reads the top-left pixel, which equals colour(name) of the source file because the whole
		// bitmap is one colour.
		return ((BitmapDrawable) anim.getFrame(frame)).getBitmap().getPixel(0, 0);
	}

	@Test
	public void startAnimationIsBuiltFromItsFiles() throws IOException {
		write("start", 11);
		write("default");
		// The expected order is start1 to start9, then 8 and 9 again, then 10 and 11 three times,
		// then default. That makes 18 frames: the first 11 last 100 ms, the next six 10 ms, and
		// default 2500 ms.
		String[] files = { "start1", "start2", "start3", "start4", "start5",
				"start6", "start7", "start8", "start9", "start8", "start9",
				"start10", "start11", "start10", "start11", "start10", "start11",
				"default" };
		int[] durations = { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100,
				100, 10, 10, 10, 10, 10, 10, 2500 };

		AnimationDrawable anim = af.getAnimation(1);

		assertEquals(files.length, anim.getNumberOfFrames());
		assertFalse(anim.isOneShot());
		for (int i = 0; i < files.length; i++) {
			assertEquals("duration " + i, durations[i], anim.getDuration(i));
			assertEquals("frame " + i, colour(files[i]), pixel(anim, i));
		}
	}

	@Test
	public void everyTagGetsItsOwnBuilder() throws IOException {
		writeAll();
		// tag, first frame's file, frame count
		Object[][] table = { { 1, "start1", 18 }, { 2, "download1", 13 },
				{ 3, "exit1", 8 }, { 11, "sun1", 10 }, { 12, "mon1", 13 },
				{ 13, "tue1", 10 }, { 14, "wed1", 19 }, { 15, "thur1", 13 },
				{ 16, "fri1", 13 }, { 17, "sat1", 10 }, { 31, "brush1", 4 },
				{ 32, "eat1", 13 }, { 33, "smile1", 4 }, { 34, "eat1", 13 },
				{ 35, "tired1", 5 }, { 36, "smile1", 4 }, { 37, "eat1", 13 },
				{ 38, "poor1", 13 }, { 39, "sleep1", 3 }, { 40, "early1", 5 },
				{ 101, "uping1", 204 }, { 103, "glass1", 5 }, { 104, "light1", 2 } };
		for (Object[] row : table) {
			int tag = (Integer) row[0];
			AnimationDrawable anim = af.getAnimation(tag);
			assertEquals("tag " + tag, row[2], anim.getNumberOfFrames());
			assertEquals("tag " + tag, colour((String) row[1]), pixel(anim, 0));
			// Only the poor animation plays once.
			assertEquals("tag " + tag, tag == 38, anim.isOneShot());
		}
	}

	@Test
	public void returnsNullWithoutMountedStorageOrFiles() throws IOException {
		writeAll();
		// Tags 0 and 105 give null even with every file present.
		assertNull(af.getAnimation(0));
		assertNull(af.getAnimation(105));

		// A single missing start file makes tag 1 null, while download, which does not use it,
		// still builds.
		delete("start5");
		assertNull(af.getAnimation(1));
		assertEquals(13, af.getAnimation(2).getNumberOfFrames());

		// Glass needs the default file though it shows no default frame; smile does not need it.
		delete("default");
		// Once default is gone, download and glass give null but smile still builds its 4 frames.
		assertNull(af.getAnimation(2));
		assertNull(af.getAnimation(103));
		assertEquals(4, af.getAnimation(33).getNumberOfFrames());

		// Read-only storage counts as unusable: the smile animation that built a moment ago now
		// gives null.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertNull(af.getAnimation(33));
	}

	@Test
	public void holidayFallsBackToTheOtherSet() throws IOException {
		write("xmas", 6);
		write("default");
		// Enough tries that both random picks come up.
		for (int i = 0; i < 20; i++) {
			AnimationDrawable anim = af.getAnimation(102);
			assertEquals(6, anim.getNumberOfFrames());
			assertEquals(colour("xmas1"), pixel(anim, 0));
		}
		// Removing xmas6 leaves the xmas set incomplete, so every pick must end on the 7-frame
		// xman set. Once xman7 is also gone, neither set is complete and the result is null.
		delete("xmas6");
		write("xman", 7);
		for (int i = 0; i < 20; i++) {
			AnimationDrawable anim = af.getAnimation(102);
			assertEquals(7, anim.getNumberOfFrames());
			assertEquals(colour("xman1"), pixel(anim, 0));
		}
		delete("xman7");
		assertNull(af.getAnimation(102));
	}

	@Test
	public void sizesByTag() {
		// Each row holds tag, width and height. The unlisted tag 999 gets the same 73×100 as tag
		// 1.
		int[][] sizes = { { 101, 150, 151 }, { 102, 480, 550 },
				{ 103, 219, 102 }, { 104, 480, 282 }, { 1, 73, 100 },
				{ 999, 73, 100 } };
		for (int[] size : sizes) {
			assertEquals("width " + size[0], size[1], af.getWidth(size[0]));
			assertEquals("height " + size[0], size[2], af.getHeight(size[0]));
		}
	}

	@Test
	public void everyRequestIsLogged() {
		// Storage is removed and 999 is an unknown tag, yet both calls still log, in call order.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		af.getAnimation(3);
		af.getAnimation(999);
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("kuzai")) {
			messages.add(item.msg);
		}
		assertEquals(List.of("getAnimByTag --- 3", "getAnimByTag --- 999"), messages);
	}

	@Test
	public void sideAnimationsUseTheBundledPoses() throws IOException {
		write("blink_left1");
		write("wave_left", 2);
		write("blink_right1");
		write("wave_right", 2);
		// Both sides share these 12 durations: frames 4 and 11 hold for 30000 ms, and frames 5 to
		// 10 are the wave at 100 ms each.
		int[] durations = { 100, 200, 100, 200, 30000, 100, 100, 100, 100, 100, 100, 30000 };
		// These indices are the bundled pose images rather than written files, which is why
		// leftFiles holds null there.
		int[] sideFrames = { 1, 3, 4, 11 };

		AnimationDrawable left = af.createLeftAnimation();
		AnimationDrawable right = af.createRightAnimation();
		for (AnimationDrawable anim : new AnimationDrawable[] { left, right }) {
			assertEquals(durations.length, anim.getNumberOfFrames());
			for (int i = 0; i < durations.length; i++) {
				assertEquals("duration " + i, durations[i], anim.getDuration(i));
			}
		}
		String[] leftFiles = { "blink_left1", null, "blink_left1", null, null,
				"wave_left1", "wave_left2", "wave_left1", "wave_left2", "wave_left1", "wave_left2" };
		for (int i = 0; i < leftFiles.length; i++) {
			if (leftFiles[i] != null) {
				assertEquals("frame " + i, colour(leftFiles[i]), pixel(left, i));
				// Each right frame comes from the same file name with "left" replaced by "right".
				assertEquals("frame " + i, colour(leftFiles[i].replace("left", "right")), pixel(right, i));
			}
		}
		// The poses are the bundled images: a solid shape, left's colour apart from right's.
		for (int i : sideFrames) {
			Bitmap leftPose = ((BitmapDrawable) left.getFrame(i)).getBitmap();
			Bitmap rightPose = ((BitmapDrawable) right.getFrame(i)).getBitmap();
			// The pixel is taken at the centre, inside the shape, and its colour tells the left
			// pose from the right.
			assertEquals(0xFF3366CC, leftPose.getPixel(leftPose.getWidth() / 2, leftPose.getHeight() / 2));
			assertEquals(0xFFE07020, rightPose.getPixel(rightPose.getWidth() / 2, rightPose.getHeight() / 2));
		}

		// Removing one written file from each side makes both create methods give null.
		delete("wave_left2");
		delete("blink_right1");
		assertNull(af.createLeftAnimation());
		assertNull(af.createRightAnimation());
	}
}
