/*
 * Checks ImageHandler's flips and rotation by marking one corner of a small bitmap red and
 * asserting where that pixel lands and what size the result has; null input must give null. Native
 * graphics mode makes Bitmap pixels real, so their moves can be read back.
 */
package com.AV.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageHandlerTest {

	/* A 3x2 white bitmap whose top left pixel is red */
	private static Bitmap marked() {
		Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		bitmap.setPixel(0, 0, Color.RED);
		return bitmap;
	}

	/**
	 * The white check at (0,0) proves the red pixel moved there from the corner rather than being
	 * copied.
	 */
	private static void assertRedAt(Bitmap bitmap, int x, int y, int width, int height) {
		assertEquals(width, bitmap.getWidth());
		assertEquals(height, bitmap.getHeight());
		assertEquals(Color.RED, bitmap.getPixel(x, y));
		assertEquals(Color.WHITE, bitmap.getPixel(0, 0));
	}

	@Test
	public void flipsMoveThePixelToTheOppositeSide() {
		ImageHandler handler = new ImageHandler();
		// In a 3x2 image a vertical flip sends (0,0) to (0,1) and a horizontal flip sends it to
		// (2,0); both keep the size.
		assertRedAt(handler.getFlipedVertical(marked()), 0, 1, 3, 2);
		assertRedAt(handler.getFlipedHorizantal(marked()), 2, 0, 3, 2);
	}

	@Test
	public void rotatesByTheAngleGiven() {
		// A 90-degree turn makes the 3x2 image 2x3 and sends the top left pixel to (1,0), the new
		// top right, which is where a clockwise turn puts it.
		assertRedAt(new ImageHandler().getRotated(marked(), 90), 1, 0, 2, 3);
	}

	@Test
	public void nullBitmapGivesNull() {
		ImageHandler handler = new ImageHandler();
		assertNull(handler.getFlipedVertical(null));
		assertNull(handler.getFlipedHorizantal(null));
		assertNull(handler.getRotated(null, 90));
	}
}
