/*
 * Checks ClsFile on in-memory streams. ReadLines is run on a UTF-16LE file that starts with its
 * byte order mark. ReadInt, ReadLong and ReadStringAscii are run at given byte offsets of a
 * little-endian record.
 */
package com.AV.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClsFileTest {

	@Test
	public void readsTheLinesOfAUtf16LeFileWithItsByteOrderMark() throws Exception {
		ByteArrayOutputStream file = new ByteArrayOutputStream();
		// FF FE is the UTF-16LE byte order mark, and the expected lines don't contain it, so
		// ReadLines must skip it.
		file.write(new byte[] { (byte) 0xFF, (byte) 0xFE });
		file.write("\u0628\u0633\u0645 one\ntwo\n".getBytes(StandardCharsets.UTF_16LE));

		ClsFile cls = new ClsFile(new ByteArrayInputStream(file.toByteArray()), "lines.txt");

		assertArrayEquals(new String[] { "\u0628\u0633\u0645 one", "two" }, cls.ReadLines());
	}

	@Test
	public void readsLittleEndianNumbersAndTextAtThePositionsGiven() {
		byte[] data = { 0x34, 0x12, (byte) 0xFE, (byte) 0xFF, 0x78, 0x56, 0x34, (byte) 0x92, 'H', 'i', 0, '!' };
		ClsFile cls = new ClsFile(new ByteArrayInputStream(data), "fields.bin");

		// Bytes 34 12 give 0x1234 and FE FF give 0xFFFE, so ReadInt reads two bytes, low byte
		// first, as unsigned; 78 56 34 92 give 0x92345678 as a positive long.
		assertEquals(0x1234, cls.ReadInt(0));
		assertEquals(0xFFFE, cls.ReadInt(2));
		assertEquals(0x92345678L, cls.ReadLong(4));
		// The four bytes from offset 8 are H, i, 0, !; the expected "Hi!" shows the zero byte is
		// left out rather than ending the string.
		assertEquals("Hi!", cls.ReadStringAscii(8, 4));
	}
}
