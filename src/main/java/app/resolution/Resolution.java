package app.resolution;

/**
 * The result that a resolver gives for one URI resolver config.
 */
public interface Resolution {
}
