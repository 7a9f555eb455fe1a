/*
 * Checks ShareApp's intents on a Robolectric activity. Share must wrap a send intent in a chooser
 * carrying the app's web market link, or the given addresses, subject and text. openMarketLink and
 * searchMarketLink must start market: URIs. When no activity can take those, the same address as a
 * web link must load in a WebView placed in the activity's content view.
 */
package com.AV.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Each call takes the next started intent, checks it is a chooser and returns the intent
	 * inside it, which is what Share filled in; since each call consumes one started activity,
	 * calls must follow the order of the Share calls.
	 */
	private Intent sharedIntent() {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	private String webViewUrl() {
		// The test expects the WebView to be the first child of android.R.id.content.
		ViewGroup content = activity.findViewById(android.R.id.content);
		return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
	}

	@Test
	public void shareStartsAChooserCarryingTheLink() {
		ShareApp share = new ShareApp(activity);

		assertTrue(share.Share("com.example.app"));
		assertEquals("http://market.android.com/details?id=com.example.app&feature=search_result",
				sharedIntent().getStringExtra(Intent.EXTRA_TEXT));

		assertTrue(share.Share(new String[] { "a@example.com" }, "Subject", "http://example.com/x"));
		Intent sent = sharedIntent();
		assertArrayEquals(new String[] { "a@example.com" }, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Subject", sent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("http://example.com/x", sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void marketLinksOpenTheMarket() {
		ShareApp share = new ShareApp(activity);

		assertTrue(share.openMarketLink("com.example.app"));
		assertEquals("market://details?id=com.example.app",
				shadowOf(activity).getNextStartedActivity().getDataString());

		assertTrue(share.searchMarketLink("quran"));
		assertEquals("market://search?q=quran", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void withoutAMarketTheWebAddressLoadsInAWebView() {
		// checkActivities(true) makes Robolectric refuse to start intents that no known activity
		// resolves, so the market: URIs fail and ShareApp's web fallback runs.
		shadowOf(activity.getApplication()).checkActivities(true);
		ShareApp share = new ShareApp(activity);

		share.openMarketLink("com.example.app");
		assertEquals("http://market.android.com/details?id=com.example.app&feature=search_result", webViewUrl());

		// "holy quran,recitation" is expected URL-encoded as holy+quran%2Crecitation, a space
		// becoming + and a comma %2C, with so=1&c=apps appended.
		share.searchMarketLink("holy quran,recitation");
		assertEquals("http://market.android.com/search?q=holy+quran%2Crecitation&so=1&c=apps", webViewUrl());
	}
}
