/*
 * @e_2 interface for share destinations, implemented by CopyLinkDestination and
 * SystemShareDestination.
 */
package app.grok.media;

import kotlinx.serialization.Serializable;

@Serializable
public interface ShareDestination {

    ShareDestinationCompanion Companion = ShareDestinationCompanion.INSTANCE;
}
