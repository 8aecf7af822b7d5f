/*
 * Checks that NumberParser's helpers turn text into ints, hex ints, doubles and floats, or else
 * give back the caller's fallback or null. It also checks isValidLatLng's latitude and longitude
 * bounds.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The group ids, sku ids and icon codes that H5 pages and banner links hand to the app go through
 * NumberParser; anything unreadable must fall back instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberParserTest {

    @Test
    public void intIdsFromLinksParseOrFallBack() {
        assertEquals(12, NumberParser.parseIntOrDefault("12", 0));
        // Surrounding spaces are trimmed before parsing, so " 7 " reads as 7.
        assertEquals(7, NumberParser.parseIntOrDefault(" 7 ", 0));
        assertEquals(0, NumberParser.parseIntOrDefault("", 0));
        assertEquals(-1, NumberParser.parseIntOrDefault(null, -1));
        // A trailing letter makes the whole text unreadable; "12" is not taken as a partial
        // result.
        assertEquals(-1, NumberParser.parseIntOrDefault("12a", -1));
        // Text that is blank after trimming falls back the same way as empty text.
        assertEquals(-1, NumberParser.parseIntOrDefault("   ", -1));
        // int overflow is unreadable too
        assertEquals(0, NumberParser.parseIntOrDefault("2147483648", 0));
        // Decimal text is not an int, so the nullable variant gives null.
        assertNull(NumberParser.parseIntOrNull("1.5"));
    }

    @Test
    public void iconCodesParseAsHex() {
        // In radix 16, "e6a1" is 14·4096 + 6·256 + 10·16 + 1 = 59041.
        assertEquals(0xe6a1, NumberParser.parseIntRadixOrDefault("e6a1", 16, 0));
        assertEquals(0, NumberParser.parseIntRadixOrDefault("xyz", 16, 0));
    }

    @Test
    public void decimalsAndCoordinates() {
        // A leading space is accepted, and a delta of 0.0 works because 3.25 is exact in binary.
        assertEquals(3.25, NumberParser.parseDoubleOrNull(" 3.25"), 0.0);
        assertNull(NumberParser.parseDoubleOrNull("abc"));
        assertEquals(1.5f, NumberParser.parseFloatOrDefault("1.5", 0f), 0f);
        assertEquals(9f, NumberParser.parseFloatOrDefault("", 9f), 0f);

        assertTrue(NumberParser.isValidLatLng(39.9, 116.4));
        // Both bounds are inclusive: latitude −90 and longitude 180 pass.
        assertTrue(NumberParser.isValidLatLng(-90.0, 180.0));
        assertFalse(NumberParser.isValidLatLng(90.1, 116.4));
        assertFalse(NumberParser.isValidLatLng(39.9, -180.5));
        // NaN is rejected as a coordinate.
        assertFalse(NumberParser.isValidLatLng(Double.NaN, 116.4));
    }
}
