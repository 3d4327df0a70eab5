package unnamed;

/**
 * Marks a screen built on BaseMVPCompatActivity.
 */
public interface ActivityContract {
}
