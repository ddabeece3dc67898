/*
 * Reads a named image from the app's assets and wraps it as a drawable. It logs through LogUtil
 * and returns null when the asset cannot be opened.
 */
package com.ralrorix.kuzai.c;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an animation frame from the app's assets, such as kuzai_res/ralrorix_side.png.
 */
public class AssetBitmapLoader {
	/**
	 * Returns null when the asset cannot be read.
	 */
	public static Drawable load(Context context, String name) {
		// The try-with-resources closes the stream on both paths. Only an IOException reaches the
		// catch, so data that opens but will not decode still yields a drawable.
		try (InputStream in = context.getAssets().open(name)) {
			return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			LogUtil.log("asset not found --- " + name);
			return null;
		}
	}
}
