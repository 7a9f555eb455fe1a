/*
 * Checks that getData(String) gives text other than its input, and that getData(InputStream) on
 * lines of such text gives the plain values back, each followed by a newline, in file order.
 */
package com.AV.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SETest {

	@Test
	public void valuesEncryptedOneALineComeBackDecrypted() {
		String first = SE.getData("Bismillah");
		String second = SE.getData("second value, a longer one than the first");
		assertNotEquals("Bismillah", first);

		// Two values of different lengths, one per line, show that each line is decrypted on its
		// own.
		String file = first + "\n" + second + "\n";
		String decrypted = SE.getData(new ByteArrayInputStream(file.getBytes(StandardCharsets.UTF_8)));

		assertEquals("Bismillah\nsecond value, a longer one than the first\n", decrypted);
	}
}
