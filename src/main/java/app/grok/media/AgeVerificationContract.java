/*
 * Exposes a pending source, sheet, message and action; the PendingAction held by
 * AgeVerificationSheet implements it.
 */
package app.grok.media;

import app.lightbox.LightboxMode;
import app.content.ImageWithPrompt;

public interface AgeVerificationContract {
    LightboxMode getPendingSource();

    SuccessVideoState getPendingSheet();

    ImageWithPrompt getPendingMessage();

    Action getPendingAction();
}
