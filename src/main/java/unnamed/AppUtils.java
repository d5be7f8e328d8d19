/*
 * Decodes a Base64 string and reads the bytes as UTF-8. Invalid Base64 makes Base64.decode throw
 * IllegalArgumentException.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

public class AppUtils {
	/** The inverse of how a password is stored: Base64 of its UTF-8 bytes. */
	public static String decode(String stored) {
		return new String(Base64.decode(stored, Base64.DEFAULT), Charset.forName("UTF-8"));
	}
}
