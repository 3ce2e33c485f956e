package app.model;

/**
 * Declares no fields or methods; only the implicit constructor exists.
 */
public class RandomUtils {
}
