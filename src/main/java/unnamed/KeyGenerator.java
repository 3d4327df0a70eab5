/*
 * Single-method interface; each implementation decides how the two strings combine into the int.
 */
package unnamed;

/**
 * Maps two strings to an int key.
 */
public interface KeyGenerator {
    int generateKey(String value1, String value2);
}
