/*
 * Round-trips plain objects through AradCache under Robolectric: two saves, a list, a find by id,
 * an update and a removal, each checked by reading back.
 */
package com.norrolio.arad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AradCacheTest {
	/**
	 * One field of each kind stored: an int id as key, text, a double and a boolean.
	 */
	public static class Shop {
		int id;
		String name;
		double rating;
		boolean open;
	}

	static Shop shop(int id, String name, double rating, boolean open) {
		Shop s = new Shop();
		s.id = id;
		s.name = name;
		s.rating = rating;
		s.open = open;
		return s;
	}

	@Test
	public void roundTrip() {
		AradCache cache = AradCache.getInstance(new AradConfig().store);
		cache.save(shop(1, "莲香楼", 4.5, true));
		// A name with a quote and SQL comment text must come back unchanged and must not affect
		// the other row.
		cache.save(shop(2, "翠华 ' OR 1=1 --", 4.0, false));
		assertEquals(2, cache.getList(Shop.class).size());

		Shop found = cache.find(Shop.class, 2);
		assertEquals("翠华 ' OR 1=1 --", found.name);
		assertEquals(4.0, found.rating, 0);
		found.open = true;
		found.name = "翠华餐厅";
		cache.update(found);
		Shop updated = cache.find(Shop.class, 2);
		assertEquals("翠华餐厅", updated.name);
		assertEquals(true, updated.open);

		cache.remove(updated);
		assertNull(cache.find(Shop.class, 2));
		// After id 2 is removed, only the first shop remains.
		assertEquals("莲香楼", cache.getList(Shop.class).get(0).name);
	}
}
