/*
 * Decodes an image file at a storage path into a drawable, with no check that the file exists.
 */
package com.ralrorix.kuzai.c;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Loads an animation frame from a file on storage. The ".png.dat" files are plain images.
 */
public class FileBitmapLoader {
	public static Drawable load(Context context, String path) {
		// BitmapFactory.decodeFile returns null for a missing or undecodable file, and the
		// drawable is still built around that null bitmap.
		return new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(path));
	}
}
