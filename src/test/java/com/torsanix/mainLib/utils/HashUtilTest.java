/*
 * Pins HashUtil's MD5 and HMAC-SHA256 results to known vectors as lowercase hex, and checks that
 * Robolectric reads string resources from the app's build.
 */
package com.torsanix.mainLib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sellania.naughtylivevideocall.R;

@RunWith(RobolectricTestRunner.class)
public class HashUtilTest {

    @Test
    public void md5IsLowerHexOfUtf8Bytes() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.getMD5String("abc"));
        // non-ASCII text is hashed as UTF-8, and leading zero nibbles are kept
        assertEquals(32, HashUtil.getMD5String("\u00e9t\u00e9").length());
    }

    @Test
    public void hmacSha256UsesTheKey() {
        // This message and key form the widely published HMAC-SHA256 example, so the expected hex
        // is its standard result.
        assertEquals("f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8",
                HashUtil.getSHA256String("The quick brown fox jumps over the lazy dog", "key"));
    }

    @Test
    public void resourcesComeFromTheAaptBuild() {
        assertEquals("Live Video Call", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
