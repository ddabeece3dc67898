/*
 * Builds frame-by-frame AnimationDrawable objects from numbered image files under the
 * download/ads/kuzaipic2 folder of external storage, chosen by an integer tag passed to
 * getAnimation. Each builder first requires external storage to be mounted. It then collects its
 * numbered files in order and, for most builders, the shared default.png.dat appended last; if any
 * of those files is absent it returns null instead of a partial animation. Frames are added in a
 * fixed sequence with durations in milliseconds, and many sequences end in a long hold on the
 * default frame. getWidth and getHeight give fixed pixel sizes per tag, and getInstance hands out
 * one lazily created shared object.
 */
package com.ralrorix.kuzai;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;

import com.ralrorix.kuzai.c.LogUtil;
import com.ralrorix.kuzai.c.FileBitmapLoader;
import com.ralrorix.kuzai.c.AssetBitmapLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Only the left, right and light builders are public; every other builder is private and is
 * reached only through getAnimation, which builds a new drawable and calls the loaders again on
 * each call.
 */
public class AnimationFactory {
	/**
	 * Shared instance for getInstance; it stays null until the first call creates it and is then
	 * kept for the life of the class.
	 */
	private static AnimationFactory af = null;
	/**
	 * Passed to every loader call; for the shared instance it is whatever Context the first
	 * getInstance caller supplied.
	 */
	private Context context;

	private AnimationDrawable leftDrawable = null;
	private AnimationDrawable rightDrawable = null;

	public AnimationFactory(Context context) {
		this.context = context;
	}

	/**
	 * Creates the instance on the first call only; later calls return that same object and ignore
	 * their argument, so a Context given after the first call is never stored. The constructor is
	 * public, so separate instances with their own Context can also exist.
	 */
	public static AnimationFactory getInstance(Context context) {
		if (af == null) {
			af = new AnimationFactory(context);
		}
		return af;
	}

	/**
	 * Returns true only when the storage state string equals MEDIA_MOUNTED; states such as
	 * read-only mounted or removed give false, and every builder then returns null.
	 */
	private boolean isExternalStorageMounted() {
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			return true;
		} else
			return false;
	}

	/**
	 * Needs start1 through start11 plus the default, twelve files in all. The list holds them in
	 * that order, so indices 0 to 10 are start1 to start11 and index 11 is the default frame used
	 * last.
	 */
	private AnimationDrawable createStartAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			// With oneShot false the sequence starts again from its first frame after the last one
			// ends.
			anim.setOneShot(false);
			List<File> startFileList = new ArrayList<File>();
			// Each path joins the external storage root, the folder and the file number; for
			// example i = 3 gives .../download/ads/kuzaipic2/start3.png.dat.
			for (int i = 1; i <= 11; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/start" + i
								+ ".png.dat");
				// Stops at the first missing file and returns null, so no frames are loaded unless
				// every file is present; the loaders run only after all checks pass.
				if (!strPathFile.exists()) {
					return null;
				}
				startFileList.add(strPathFile);
			}
			// default
			File defaultPath = new File(Environment.getExternalStorageDirectory()+ "/download/ads/kuzaipic2/default.png.dat");
			// The default file is shared by most builders, so if it is missing every builder that
			// checks it also returns null.
			if (!defaultPath.exists()) {
				return null;
			}
			startFileList.add(defaultPath);

			// start1 to start9 play in sequence at 100 ms each, 900 ms in total.
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(0).getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(1).getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(2).getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(3).getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(4).getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(5).getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(6).getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(7).getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(8).getAbsolutePath()), 100);

			// start8 and start9 are shown once more, adding 200 ms before the fast section.
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(7).getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(8).getAbsolutePath()), 100);
			
			// start10 and start11 alternate three times at 10 ms each, a 60 ms flicker of six
			// frames.
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(9).getAbsolutePath()), 10);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(10).getAbsolutePath()), 10);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(9).getAbsolutePath()), 10);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(10).getAbsolutePath()), 10);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(9).getAbsolutePath()), 10);
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(10).getAbsolutePath()), 10);
			
			// Index 11 is the default file added after the loop and is held 2500 ms, so one pass
			// lasts 900 + 200 + 60 + 2500 = 3660 ms over 18 frames before repeating.
			anim.addFrame(FileBitmapLoader.load(context, startFileList.get(11).getAbsolutePath()), 2500);

			return anim;
		}
		return null;
	}

	/**
	 * Loops over download1 to download3, with the default appended at index 3.
	 */
	private AnimationDrawable createDownloadAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> downloadFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/download" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				downloadFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			downloadFileList.add(defaultPath);

			// Each pass adds frames 0, 1 and 2, then 1 again to step back to the middle image;
			// three passes give 12 frames of 150 ms, 1800 ms in total.
			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, downloadFileList
						.get(0).getAbsolutePath()), 150);
				anim.addFrame(FileBitmapLoader.load(context, downloadFileList
						.get(1).getAbsolutePath()), 150);
				anim.addFrame(FileBitmapLoader.load(context, downloadFileList
						.get(2).getAbsolutePath()), 150);

				anim.addFrame(FileBitmapLoader.load(context, downloadFileList
						.get(1).getAbsolutePath()), 150);
			}
			// The default hold brings one cycle to 1800 + 2500 = 4300 ms.
			anim.addFrame(FileBitmapLoader.load(context, downloadFileList.get(3)
					.getAbsolutePath()), 2500);
			return anim;
		}
		return null;
	}

	/**
	 * Same frame layout and timing as the download animation, 4300 ms, using poor1 to poor3.
	 */
	private AnimationDrawable createPoorAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			// Unlike the other builders this one is one-shot, so it plays its 13 frames once and
			// stops on the last one, the default image.
			anim.setOneShot(true);
			List<File> poorFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/poor" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				poorFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			poorFileList.add(defaultPath);

			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, poorFileList
						.get(0).getAbsolutePath()), 150);
				anim.addFrame(FileBitmapLoader.load(context, poorFileList
						.get(1).getAbsolutePath()), 150);
				anim.addFrame(FileBitmapLoader.load(context, poorFileList
						.get(2).getAbsolutePath()), 150);

				anim.addFrame(FileBitmapLoader.load(context, poorFileList
						.get(1).getAbsolutePath()), 150);
			}
			anim.addFrame(FileBitmapLoader.load(context, poorFileList.get(3)
					.getAbsolutePath()), 2500);
			return anim;
		}
		return null;
	}

	/**
	 * Uses exit1 to exit6, so the default sits at index 6 rather than 3.
	 */
	private AnimationDrawable createExitAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> exitFileList = new ArrayList<File>();
			for (int i = 1; i <= 6; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/exit" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				exitFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			exitFileList.add(defaultPath);

			// The order is exit1, exit2, exit3, back to exit2, then exit4, exit5 and exit6, seven
			// frames of 100 ms.
			anim.addFrame(FileBitmapLoader.load(context, exitFileList.get(0)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, exitFileList.get(1)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, exitFileList.get(2)
					.getAbsolutePath()), 100);

			anim.addFrame(FileBitmapLoader.load(context, exitFileList.get(1)
					.getAbsolutePath()), 100);

			anim.addFrame(FileBitmapLoader.load(context, exitFileList.get(3)
					.getAbsolutePath()), 100);

			anim.addFrame(FileBitmapLoader.load(context, exitFileList.get(4)
					.getAbsolutePath()), 100);

			anim.addFrame(FileBitmapLoader.load(context, exitFileList.get(5)
					.getAbsolutePath()), 100);

			// Index 6 is the default; with its 2500 ms hold a cycle lasts 700 + 2500 = 3200 ms.
			anim.addFrame(FileBitmapLoader.load(context, exitFileList.get(6)
					.getAbsolutePath()), 2500);
			return anim;
		}
		return null;
	}

	/**
	 * Three passes of mon1, mon2, mon3, mon2 at 100 ms give 1200 ms, and the default at index 3
	 * adds 2500 ms, 3700 ms per cycle.
	 */
	private AnimationDrawable createMondayAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> mondayFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/mon" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				mondayFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			mondayFileList.add(defaultPath);

			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, mondayFileList
						.get(0).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, mondayFileList
						.get(1).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, mondayFileList
						.get(2).getAbsolutePath()), 100);

				anim.addFrame(FileBitmapLoader.load(context, mondayFileList
						.get(1).getAbsolutePath()), 100);
			}
			anim.addFrame(FileBitmapLoader.load(context, mondayFileList.get(3)
					.getAbsolutePath()), 2500);
			return anim;
		}
		return null;
	}

	/**
	 * Unlike Monday, each pass is just tue1, tue2, tue3 with no step back, at 150 ms: 3 × 3 × 150
	 * = 1350 ms, plus 2500 ms of default, 3850 ms.
	 */
	private AnimationDrawable createTuesdayAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> tuesdayFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/tue" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				tuesdayFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			tuesdayFileList.add(defaultPath);

			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, tuesdayFileList
						.get(0).getAbsolutePath()), 150);
				anim.addFrame(FileBitmapLoader.load(context, tuesdayFileList
						.get(1).getAbsolutePath()), 150);
				anim.addFrame(FileBitmapLoader.load(context, tuesdayFileList
						.get(2).getAbsolutePath()), 150);
			}
			anim.addFrame(FileBitmapLoader.load(context, tuesdayFileList.get(3)
					.getAbsolutePath()), 2500);
			return anim;
		}
		return null;
	}

	/**
	 * Needs six numbered files, wed1 to wed6, so the default lands at index 6.
	 */
	private AnimationDrawable createWednesdayAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> wednesdayFileList = new ArrayList<File>();
			for (int i = 1; i <= 6; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/wed" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				wednesdayFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			wednesdayFileList.add(defaultPath);

			// Each pass plays all six images in order at 100 ms; three passes make 18 frames and
			// 1800 ms, and the default hold brings the cycle to 4300 ms.
			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, wednesdayFileList
						.get(0).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, wednesdayFileList
						.get(1).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, wednesdayFileList
						.get(2).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, wednesdayFileList
						.get(3).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, wednesdayFileList
						.get(4).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, wednesdayFileList
						.get(5).getAbsolutePath()), 100);
			}
			anim.addFrame(FileBitmapLoader.load(context, wednesdayFileList
					.get(6).getAbsolutePath()), 2500);
			return anim;
		}
		return null;
	}

	/**
	 * Same layout and timing as Monday, 3700 ms per cycle, with the thur prefix.
	 */
	private AnimationDrawable createThursdayAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> thursdayFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/thur" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				thursdayFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			thursdayFileList.add(defaultPath);

			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, thursdayFileList
						.get(0).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, thursdayFileList
						.get(1).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, thursdayFileList
						.get(2).getAbsolutePath()), 100);

				anim.addFrame(FileBitmapLoader.load(context, thursdayFileList
						.get(1).getAbsolutePath()), 100);
			}
			anim.addFrame(FileBitmapLoader.load(context, thursdayFileList.get(3)
					.getAbsolutePath()), 2500);
			return anim;
		}
		return null;
	}

	/**
	 * Same frame order as Monday, using the fri prefix.
	 */
	private AnimationDrawable createFridayAnimation() {
		if (isExternalStorageMounted()) {

			AnimationDrawable anim = new AnimationDrawable();

			anim.setOneShot(false);
			List<File> fridayFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/fri" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				fridayFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			fridayFileList.add(defaultPath);

			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, fridayFileList.get(
						0).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, fridayFileList.get(
						1).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, fridayFileList.get(
						2).getAbsolutePath()), 100);

				anim.addFrame(FileBitmapLoader.load(context, fridayFileList.get(
						1).getAbsolutePath()), 100);
			}
			// Here the closing default frame lasts only 100 ms instead of 2500 ms, so a cycle is
			// 1200 + 100 = 1300 ms and the loop restarts almost at once.
			anim.addFrame(FileBitmapLoader.load(context, fridayFileList.get(3)
					.getAbsolutePath()), 100);

			return anim;
		}
		return null;
	}

	/**
	 * Three passes of sat1, sat2, sat3 at 100 ms make 900 ms, then 2500 ms of default, 3400 ms per
	 * cycle.
	 */
	private AnimationDrawable createSaturdayAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> saturdayFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/sat" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				saturdayFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			saturdayFileList.add(defaultPath);

			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, saturdayFileList
						.get(0).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, saturdayFileList
						.get(1).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, saturdayFileList
						.get(2).getAbsolutePath()), 100);
			}
			anim.addFrame(FileBitmapLoader.load(context, saturdayFileList.get(3)
					.getAbsolutePath()), 2500);
			return anim;
		}
		return null;
	}

	/**
	 * Same as Saturday with the sun prefix, 3400 ms per cycle.
	 */
	private AnimationDrawable createSundayAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> sundayFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/sun" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				sundayFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			sundayFileList.add(defaultPath);

			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, sundayFileList
						.get(0).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, sundayFileList
						.get(1).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, sundayFileList
						.get(2).getAbsolutePath()), 100);
			}
			anim.addFrame(FileBitmapLoader.load(context, sundayFileList.get(3)
					.getAbsolutePath()), 2500);
			return anim;
		}
		return null;
	}

	/**
	 * Needs smile1 to smile4 only; no default file is checked or shown.
	 */
	private AnimationDrawable createSmileAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> smileFileList = new ArrayList<File>();
			for (int i = 1; i <= 4; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/smile" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				smileFileList.add(strPathFile);
			}

			// The first and last images are held 5000 ms each with two 50 ms frames between them,
			// so a cycle is 5000 + 50 + 50 + 5000 = 10100 ms.
			anim.addFrame(FileBitmapLoader.load(context, smileFileList.get(0)
					.getAbsolutePath()), 5000);
			anim.addFrame(FileBitmapLoader.load(context, smileFileList.get(1)
					.getAbsolutePath()), 50);
			anim.addFrame(FileBitmapLoader.load(context, smileFileList.get(2)
					.getAbsolutePath()), 50);
			anim.addFrame(FileBitmapLoader.load(context, smileFileList.get(3)
					.getAbsolutePath()), 5000);
			return anim;
		}
		return null;
	}

	/**
	 * The default sits at index 3 after eat1 to eat3.
	 */
	private AnimationDrawable createEatAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> eatFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/eat" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				eatFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			eatFileList.add(defaultPath);

			// Each pass is eat1 for 200 ms, eat2 for 100 ms, eat3 for 200 ms and eat2 for 100 ms,
			// 600 ms; three passes give 1800 ms.
			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, eatFileList.get(0)
						.getAbsolutePath()), 200);
				anim.addFrame(FileBitmapLoader.load(context, eatFileList.get(1)
						.getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, eatFileList.get(2)
						.getAbsolutePath()), 200);
				anim.addFrame(FileBitmapLoader.load(context, eatFileList.get(1)
						.getAbsolutePath()), 100);
			}
			// The default hold is 30000 ms, so a full cycle takes 31800 ms and the image sits
			// still for most of it.
			anim.addFrame(FileBitmapLoader.load(context, eatFileList.get(3)
					.getAbsolutePath()), 30000);
			return anim;
		}
		return null;
	}

	/**
	 * Plays brush1, brush2 and brush3 once at 200, 100 and 100 ms, then the default at index 3 for
	 * 30000 ms, 30400 ms per cycle.
	 */
	private AnimationDrawable createBrushAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> brushFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/brush" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				brushFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			brushFileList.add(defaultPath);

			anim.addFrame(FileBitmapLoader.load(context, brushFileList.get(0)
					.getAbsolutePath()), 200);
			anim.addFrame(FileBitmapLoader.load(context, brushFileList.get(1)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, brushFileList.get(2)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, brushFileList.get(3)
					.getAbsolutePath()), 30000);
			return anim;
		}
		return null;
	}

	/**
	 * Four numbered files put the default at index 4.
	 */
	private AnimationDrawable createTiredAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> tiredFileList = new ArrayList<File>();
			for (int i = 1; i <= 4; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/tired" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				tiredFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			tiredFileList.add(defaultPath);

			// Durations are 500, 100, 1000 and 100 ms, then 30000 ms on the default, 31700 ms per
			// cycle.
			anim.addFrame(FileBitmapLoader.load(context, tiredFileList.get(0)
					.getAbsolutePath()), 500);
			anim.addFrame(FileBitmapLoader.load(context, tiredFileList.get(1)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, tiredFileList.get(2)
					.getAbsolutePath()), 1000);
			anim.addFrame(FileBitmapLoader.load(context, tiredFileList.get(3)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, tiredFileList.get(4)
					.getAbsolutePath()), 30000);
			return anim;
		}
		return null;
	}

	/**
	 * Only sleep1 and sleep2 are needed, so the default is index 2; the cycle is 100 + 100 + 30000
	 * = 30200 ms.
	 */
	private AnimationDrawable createSleepAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> sleepFileList = new ArrayList<File>();
			for (int i = 1; i <= 2; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/sleep" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				sleepFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			sleepFileList.add(defaultPath);

			anim.addFrame(FileBitmapLoader.load(context, sleepFileList.get(0)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, sleepFileList.get(1)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, sleepFileList.get(2)
					.getAbsolutePath()), 30000);
			return anim;
		}
		return null;
	}

	/**
	 * Frames go early1, early2, early3, early2, with both early2 frames lasting only 10 ms, then
	 * the default at index 3 for 30000 ms: 200 + 10 + 350 + 10 + 30000 = 30570 ms.
	 */
	private AnimationDrawable createEarlyAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> earlyFileList = new ArrayList<File>();
			for (int i = 1; i <= 3; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/early" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				earlyFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			earlyFileList.add(defaultPath);

			anim.addFrame(FileBitmapLoader.load(context, earlyFileList.get(0)
					.getAbsolutePath()), 200);
			anim.addFrame(FileBitmapLoader.load(context, earlyFileList.get(1)
					.getAbsolutePath()), 10);
			anim.addFrame(FileBitmapLoader.load(context, earlyFileList.get(2)
					.getAbsolutePath()), 350);
			anim.addFrame(FileBitmapLoader.load(context, earlyFileList.get(1)
					.getAbsolutePath()), 10);
			anim.addFrame(FileBitmapLoader.load(context, earlyFileList.get(3)
					.getAbsolutePath()), 30000);
			return anim;
		}
		return null;
	}

	/**
	 * Needs uping1 to uping6 and the default; the default is appended at index 6, and if it is
	 * missing the result is null.
	 */
	private AnimationDrawable createUpingAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> upingFileList = new ArrayList<File>();
			for (int i = 1; i <= 6; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/uping" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				upingFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			upingFileList.add(defaultPath);

			// The intro shows uping1 to uping4 at 500, 100, 200 and 100 ms, 900 ms in total.
			anim.addFrame(FileBitmapLoader.load(context, upingFileList.get(0)
					.getAbsolutePath()), 500);
			anim.addFrame(FileBitmapLoader.load(context, upingFileList.get(1)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, upingFileList.get(2)
					.getAbsolutePath()), 200);
			anim.addFrame(FileBitmapLoader.load(context, upingFileList.get(3)
					.getAbsolutePath()), 100);

			// uping5 and uping6 then alternate 100 times at 100 ms each, adding 200 frames and
			// 20000 ms. A cycle therefore has 204 frames and lasts 20900 ms, and the loader runs
			// 200 times in this loop alone.
			for (int i = 0; i < 100; ++i) {
				anim.addFrame(FileBitmapLoader.load(context, upingFileList
						.get(4).getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, upingFileList
						.get(5).getAbsolutePath()), 100);
			}
			return anim;
		}
		return null;
	}

	/**
	 * setOneShot is not called, so playback keeps AnimationDrawable's default of repeating. The
	 * default file must be present for a non-null result.
	 */
	private AnimationDrawable createGlassAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			List<File> glassFileList = new ArrayList<File>();
			for (int i = 1; i <= 5; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/glass" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				glassFileList.add(strPathFile);
			}

			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			glassFileList.add(defaultPath);

			// glass1 to glass5 play at 50 ms each, a 250 ms cycle.
			anim.addFrame(FileBitmapLoader.load(context, glassFileList.get(0)
					.getAbsolutePath()), 50);
			anim.addFrame(FileBitmapLoader.load(context, glassFileList.get(1)
					.getAbsolutePath()), 50);
			anim.addFrame(FileBitmapLoader.load(context, glassFileList.get(2)
					.getAbsolutePath()), 50);
			anim.addFrame(FileBitmapLoader.load(context, glassFileList.get(3)
					.getAbsolutePath()), 50);
			anim.addFrame(FileBitmapLoader.load(context, glassFileList.get(4)
					.getAbsolutePath()), 50);
			return anim;
		}
		return null;
	}

	/**
	 * Seven numbered files, xman1 to xman7, with the default after them at index 7.
	 */
	private AnimationDrawable createXmanAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> xmanFileList = new ArrayList<File>();
			for (int i = 1; i <= 7; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/xman" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				xmanFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			xmanFileList.add(defaultPath);

			// Durations are 100 ms for the first four images, 50 ms for the fifth, 300 ms for the
			// sixth and 100 ms for the seventh, 850 ms per cycle with no long hold.
			anim.addFrame(FileBitmapLoader.load(context, xmanFileList.get(0)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, xmanFileList.get(1)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, xmanFileList.get(2)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, xmanFileList.get(3)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, xmanFileList.get(4)
					.getAbsolutePath()), 50);

			anim.addFrame(FileBitmapLoader.load(context, xmanFileList.get(5)
					.getAbsolutePath()), 300);

			anim.addFrame(FileBitmapLoader.load(context, xmanFileList.get(6)
					.getAbsolutePath()), 100);
			return anim;
		}
		return null;
	}

	/**
	 * Six numbered files plus the default, which sits at index 6.
	 */
	private AnimationDrawable createXmasAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> xmasFileList = new ArrayList<File>();
			for (int i = 1; i <= 6; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/xmas" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				xmasFileList.add(strPathFile);
			}

			// default
			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			xmasFileList.add(defaultPath);

			// The first and last images flash for 10 ms and the middle four last 100 ms each, 420
			// ms per cycle.
			anim.addFrame(FileBitmapLoader.load(context, xmasFileList.get(0)
					.getAbsolutePath()), 10);
			anim.addFrame(FileBitmapLoader.load(context, xmasFileList.get(1)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, xmasFileList.get(2)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, xmasFileList.get(3)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, xmasFileList.get(4)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, xmasFileList.get(5)
					.getAbsolutePath()), 10);
			return anim;
		}
		return null;
	}

	/**
	 * Combines one blink image and two wave images from the folder with a side image loaded from
	 * ralrorix_side.png; no default file is involved. The list holds blink_left1 at index 0 and
	 * wave_left1 and wave_left2 at indices 1 and 2, so the two collecting loops must keep that
	 * order.
	 */
	public AnimationDrawable createLeftAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> leftFileList = new ArrayList<File>();
			for (int i = 1; i <= 1; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/blink_left" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				leftFileList.add(strPathFile);
			}

			// These are appended after the blink file, which puts wave_left1 and wave_left2 at
			// indices 1 and 2.
			for (int i = 1; i <= 2; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/wave_left" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				leftFileList.add(strPathFile);
			}

			// Two blinks, each the blink image for 100 ms then the side image for 200 ms, 600 ms
			// in total.
			for (int i = 0; i < 2; i++) {
				anim.addFrame(FileBitmapLoader.load(context, leftFileList.get(0)
						.getAbsolutePath()), 100);
				// The side image comes through AssetBitmapLoader by a relative name, not from the
				// kuzaipic2 folder, and no exists check covers it.
				anim.addFrame(AssetBitmapLoader.load(context, "kuzai_res/ralrorix_side.png"), 200);
			}
			// A 30000 ms rest on the side image separates the blinks from the wave.
			anim.addFrame(AssetBitmapLoader.load(context, "kuzai_res/ralrorix_side.png"), 30000);

			// Three waves alternate wave_left1 and wave_left2 at 100 ms each, 600 ms in total.
			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, leftFileList.get(1)
						.getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, leftFileList.get(2)
						.getAbsolutePath()), 100);
			}
			// A second 30000 ms rest; one cycle is 600 + 30000 + 600 + 30000 = 61200 ms before it
			// loops.
			anim.addFrame(AssetBitmapLoader.load(context, "kuzai_res/ralrorix_side.png"), 30000);

			return anim;
		}
		return null;
	}

	/**
	 * Tags 101 to 104 have their own widths, and every other tag gives 73, including all the
	 * getAnimation tags below 100. For example, tag 103 gives 219 and tag 33 gives 73.
	 */
	public int getWidth(int animationTag) {
		int width = 480;
		switch (animationTag) {
		case 103:
			width = 219;
			break;
		case 101:
			width = 150;
			break;
		case 102:
		case 104:
			// Tags 102 and 104 share a width of 480 but get different heights from getHeight.
			width = 480;
			break;
		default:
			width = 73;
			break;
		}
		return width;
	}

	/**
	 * Paired with getWidth for the same tag: 101 gives 150 by 151, 102 gives 480 by 550, 103 gives
	 * 219 by 102, 104 gives 480 by 282, and any other tag gives 73 by 100.
	 */
	public int getHeight(int animationTag) {
		int height = 100;
		switch (animationTag) {
		case 103:
			height = 102;
			break;
		case 101:
			height = 151;
			break;
		case 102:
			height = 550;
			break;
		case 104:
			height = 282;
			break;
		default:
			height = 100;
			break;
		}
		return height;
	}

	/**
	 * Same layout and 61200 ms timing as createLeftAnimation, using blink_right1,
	 * wave_right1..wave_right2 and the ralrorix_side2 asset.
	 */
	public AnimationDrawable createRightAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> rightFileList = new ArrayList<File>();
			for (int i = 1; i <= 1; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/blink_right" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				rightFileList.add(strPathFile);
			}

			for (int i = 1; i <= 2; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/wave_right" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				rightFileList.add(strPathFile);
			}

			// Same blink pattern as the left version. The side2 frame is loaded by its asset name
			// without an existence check, so only the three folder files decide whether null is
			// returned.
			for (int i = 0; i < 2; i++) {
				anim.addFrame(FileBitmapLoader.load(context, rightFileList.get(0)
						.getAbsolutePath()), 100);
				anim.addFrame(AssetBitmapLoader.load(context, "kuzai_res/ralrorix_side2.png"), 200);
			}
			anim.addFrame(AssetBitmapLoader.load(context, "kuzai_res/ralrorix_side2.png"), 30000);

			for (int i = 0; i < 3; i++) {
				anim.addFrame(FileBitmapLoader.load(context, rightFileList.get(1)
						.getAbsolutePath()), 100);
				anim.addFrame(FileBitmapLoader.load(context, rightFileList.get(2)
						.getAbsolutePath()), 100);
			}
			anim.addFrame(AssetBitmapLoader.load(context, "kuzai_res/ralrorix_side2.png"), 30000);

			return anim;
		}
		return null;
	}

	/**
	 * Needs light1, light2 and the default, and the default must be present for a non-null result;
	 * the two light images alternate at 100 ms, a 200 ms loop.
	 */
	public AnimationDrawable createLightAnimation() {
		if (isExternalStorageMounted()) {
			AnimationDrawable anim = new AnimationDrawable();
			anim.setOneShot(false);
			List<File> lightFileList = new ArrayList<File>();
			for (int i = 1; i <= 2; i++) {
				File strPathFile = new File(
						Environment.getExternalStorageDirectory()
								+ "/download/ads/kuzaipic2/light" + i
								+ ".png.dat");
				if (!strPathFile.exists()) {
					return null;
				}
				lightFileList.add(strPathFile);
			}

			File defaultPath = new File(
					Environment.getExternalStorageDirectory()
							+ "/download/ads/kuzaipic2/default.png.dat");
			if (!defaultPath.exists()) {
				return null;
			}
			lightFileList.add(defaultPath);

			anim.addFrame(FileBitmapLoader.load(context, lightFileList.get(0)
					.getAbsolutePath()), 100);
			anim.addFrame(FileBitmapLoader.load(context, lightFileList.get(1)
					.getAbsolutePath()), 100);
			return anim;
		}
		return null;
	}

	/**
	 * Maps a tag to one builder and returns its new drawable. It returns null for an unmapped tag,
	 * or when the builder found storage unmounted or a file missing. The left and right builders
	 * have no tag here. Several tags share a builder: 33 and 36 both give the smile animation, and
	 * 32, 34 and 37 all give the eat animation.
	 */
	public AnimationDrawable getAnimation(int animationTag) {
		// Logs every requested tag, including unmapped ones, before any file work.
		LogUtil.log("getAnimByTag --- " + animationTag);
		AnimationDrawable animationDrawable = null;
		switch (animationTag) {
		// Tags 1 to 3 select the start, download and exit animations; 11 to 17 select Sunday
		// through Saturday, with 11 for Sunday and 12 for Monday.
		case 1: {
			animationDrawable = createStartAnimation();
		}
			break;
		case 2: {
			animationDrawable = createDownloadAnimation();
		}
			break;
		case 3: {
			animationDrawable = createExitAnimation();
		}
			break;
		case 12:
			animationDrawable = createMondayAnimation();
			break;
		case 13:
			animationDrawable = createTuesdayAnimation();
			break;
		case 14:
			animationDrawable = createWednesdayAnimation();
			break;
		case 15:
			animationDrawable = createThursdayAnimation();
			break;
		case 16:
			animationDrawable = createFridayAnimation();
			break;
		case 17:
			animationDrawable = createSaturdayAnimation();
			break;
		case 11: {
			animationDrawable = createSundayAnimation();
		}
			break;
		case 33: {
			animationDrawable = createSmileAnimation();
		}
			break;
		case 32: {
			animationDrawable = createEatAnimation();
		}
			break;
		case 31: {
			animationDrawable = createBrushAnimation();
		}
			break;
		case 36: {
			animationDrawable = createSmileAnimation();
		}
			break;
		case 34: {
			animationDrawable = createEatAnimation();
		}
			break;
		case 35: {
			animationDrawable = createTiredAnimation();
		}
			break;
		case 37: {
			animationDrawable = createEatAnimation();
		}
			break;
		case 38: {
			animationDrawable = createPoorAnimation();
		}
			break;
		case 39: {
			animationDrawable = createSleepAnimation();
		}
			break;
		case 40: {
			animationDrawable = createEarlyAnimation();
		}
		break;
		// Tags 101 to 104 are the only ones that getWidth and getHeight size individually.
		case 101:
			animationDrawable = createUpingAnimation();
			break;
		case 102: {
			// pick one of the two holiday animations at random, falling back to the other
			Random rand = new Random();
			// nextInt() % 10 lies in -9..9 and Math.abs folds it to 0..9, so 0 to 4 try Xmas first
			// and 5 to 9 try Xman first, close to an even split. For example, nextInt() = -23
			// gives -3, then 3, so Xmas is tried first.
			int value = Math.abs(rand.nextInt() % 10);
			if (value < 5) {
				animationDrawable = createXmasAnimation();
				// If the first choice returns null the other is tried, so null comes back only
				// when both builders fail.
				if (animationDrawable == null)
					animationDrawable = createXmanAnimation();
			} else {
				animationDrawable = createXmanAnimation();
				if (animationDrawable == null)
					animationDrawable = createXmasAnimation();
			}
		}
			break;
		case 103:
			animationDrawable = createGlassAnimation();
			break;
		case 104:
			animationDrawable = createLightAnimation();
			break;
		// Any other tag leaves the result null and no builder runs.
		default:
			break;
		}

		// Each call returns a newly built drawable that getAnimation does not store in this
		// object, so callers keep their own reference.
		return animationDrawable;
	}
}
