/*
 * Turns a string into its MD5 hex form. The UTF-8 encoding is fixed, so the same text hashes the
 * same on every device.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing helper.
 */
public class Md5Utils {

    /**
     * The MD5 digest of the UTF-8 bytes of value, as 32 lower-case hex digits.
     */
    public static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so byte 0x0a becomes "0a" and the 16-byte digest
                // always yields exactly 32 characters. A negative byte such as -1 prints as the
                // two digits "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
