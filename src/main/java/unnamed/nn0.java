package unnamed;

/**
 * Maps two strings to an int key.
 */
public interface nn0 {
    int a(String value1, String value2);
}
