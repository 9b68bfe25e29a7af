/*
 * Interface with a single no-argument method that returns an untyped Object.
 */
package util.providers;

public interface ValueProvider {
    Object get();
}
