/*
 * Serializable marker type for delete-dialog states; its Companion is VideoRepository's singleton.
 */
package app.factories;

import annotations.SerializableModel;

@SerializableModel
public interface DeleteConfirmationDialogState {
    public static final VideoRepository Companion = VideoRepository.INSTANCE;
}
