/*
 * Checks ArabicSupportRTL against a Robolectric activity. getAyahsArrayList should join the lines
 * of several UTF-16 streams in order and drop blank ones. getInputStreamsFromAssest should give an
 * empty list for a name not among the assets. LoadData should set a TextView's text either
 * unchanged or reversed. The reversal case depends on DeviceInfo.isArabicSupportEnabled(), so the
 * test reads that value first and asks for both settings, which keeps it passing whichever way the
 * device reports.
 */
package com.AV.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArabicSupportRTLTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static InputStream utf16(String text) {
		// Java's UTF_16 charset writes a byte order mark before the text, so each stream starts
		// the way a UTF-16 file on disk would.
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_16));
	}

	@Test
	public void dataFilesGiveTheirLinesWithoutBlankOnes() {
		// The first stream has an empty line between its two lines, and the expected list has
		// three entries: the blank is dropped and the second stream's line follows the first's.
		ArrayList<InputStream> files = new ArrayList<InputStream>(Arrays.asList(
				utf16("\u0627\u0644\u062d\u0645\u062f \u0644\u0644\u0647\n\nsecond\n"), utf16("third\n")));

		assertEquals(Arrays.asList("\u0627\u0644\u062d\u0645\u062f \u0644\u0644\u0647", "second", "third"),
				new ArabicSupportRTL(activity).getAyahsArrayList(files));
	}

	@Test
	public void nameNotAmongTheAssetsGivesNoStream() {
		assertTrue(new ArabicSupportRTL(activity).getInputStreamsFromAssest(new String[] { "missing.txt" }).isEmpty());
	}

	@Test
	public void loadDataReversesTextWithItsSpacesOnlyWhereItShould() {
		// LoadData reverses the text where isArabicSupportEnabled() and the rearranging asked for differ
		boolean reversesByDefault = new DeviceInfo().isArabicSupportEnabled();
		TextView view = new TextView(activity);

		assertTrue(new ArabicSupportRTL(activity, reversesByDefault).LoadData(view, "abc def ghi"));
		assertEquals("abc def ghi", view.getText().toString());

		// Asking for the opposite of the default reverses every character, spaces included, so
		// "abc def ghi" becomes "ihg fed cba"; trim() lets the check pass even if whitespace
		// surrounds the result.
		assertTrue(new ArabicSupportRTL(activity, !reversesByDefault).LoadData(view, "abc def ghi"));
		assertEquals("ihg fed cba", view.getText().toString().trim());
	}
}
