/*
 * Turns an ARGB bitmap into a row-major grayscale buffer for ZXing decoding, computed once in the
 * constructor.
 */
package cn.aldarix.app.utils.SannerCodeUtil;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {

	private byte[] luminance;

	public BitmapLuminanceSource(Bitmap bitmap) {
		super(bitmap.getWidth(), bitmap.getHeight());
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		this.luminance = new byte[bitmap.getWidth() * bitmap.getHeight()];

		bitmap.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());

		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			// Weights green twice, as (R + 2G + B) / 4; white gives 1020 / 4 = 255, stored as byte
			// -1.
			this.luminance[i] = (byte) ((((p >> 16) & 0xff) + 2 * ((p >> 8) & 0xff) + (p & 0xff)) / 4);
		}
	}

	@Override
	public byte[] getMatrix() {
		return luminance;
	}

	@Override
	public byte[] getRow(int y, byte[] row) {
		// Copies row y; row must be non-null and at least width long.
		System.arraycopy(luminance, y * getWidth(), row, 0, getWidth());
		return row;
	}

}
