/*
 * Companion singleton of DeleteConfirmationDialogState.
 */
package app.factories;

public final class VideoRepository {
    public static final VideoRepository INSTANCE = new VideoRepository();

    /**
     * Private, so INSTANCE, created when the class loads, is the only instance.
     */
    private VideoRepository() {
    }
}
