package unnamed;

/**
 * Base of the MVP request contracts.
 */
public interface BaseModel {
}
