/*
 * Checks the MD5 helper, the map-to-string form and urlEncoder, and that a signData result
 * verifies against its own map but not after a value changes or against an empty map.
 */
package com.brinofen.md5.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MakeSignOrVerifyTest {
	@Test
	public void md5HexDigestsTheBytesOfTheNamedCharset() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md5Hex("abc"));
		// UTF-8 and GBK give different bytes for the same text, hence different digests.
		assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5Util.md5Hex("中文"));
		assertEquals("bcce109775e8e1972e9f5fcda3e12895", MD5Util.md5Hex("中文", "GBK"));
	}

	@Test
	public void coverMap2StringSortsByKeyAndDropsEmptyValues() throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("b", "2");
		map.put("a", "1");
		map.put("c", "");
		map.put("d", null);
		// c (empty) and d (null) are dropped, and keys come out sorted despite being inserted as b
		// before a.
		assertEquals("a=1&b=2", MakeSignOrVerify.coverMap2String(map));
		assertEquals("%D6%D0", MakeSignOrVerify.urlEncoder("中", "GBK"));
	}

	@Test
	public void unsignDataFailsOnceAValueChanges() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("orderNo", "A1001");
		map.put("amount", "100");
		String sign = MakeSignOrVerify.signData(map);
		assertTrue(MakeSignOrVerify.unsignData(map, sign));
		map.put("amount", "101");
		assertFalse(MakeSignOrVerify.unsignData(map, sign));
		assertFalse(MakeSignOrVerify.unsignData(new HashMap<String, String>(), sign));
	}
}
