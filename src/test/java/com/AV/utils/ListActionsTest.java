/*
 * Checks that ListActions' shuffles return the same items, each exactly once, for one list and for
 * an array of lists, and return null for null input. Order isn't compared, since it is random;
 * results are sorted before comparison.
 */
package com.AV.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListActionsTest {

	/**
	 * Sorting a copy leaves the list passed in, possibly the one under test, in its own order.
	 */
	private static ArrayList<String> sorted(ArrayList<String> list) {
		ArrayList<String> copy = new ArrayList<String>(list);
		Collections.sort(copy);
		return copy;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void shuffledListsHoldTheSameItemsEachOnce() {
		ArrayList<String> items = new ArrayList<String>(Arrays.asList("a", "b", "c", "d", "e", "f"));
		ListActions actions = new ListActions();

		assertEquals(items, sorted(actions.getRandomizedList(items)));

		// Each slot is checked on its own, so the shuffle must keep the lists apart and in their
		// slots.
		ArrayList<String>[] lists = new ArrayList[] { items, new ArrayList<String>(Arrays.asList("x", "y")) };
		ArrayList<String>[] shuffled = actions.getRandomizedLists(lists);
		assertEquals(items, sorted(shuffled[0]));
		assertEquals(Arrays.asList("x", "y"), sorted(shuffled[1]));
	}

	@Test
	public void nullGivesNull() {
		ListActions actions = new ListActions();
		assertNull(actions.getRandomizedList(null));
		assertNull(actions.getRandomizedLists(null));
	}
}
