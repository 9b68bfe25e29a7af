/*
 * @e_2 interface for share destinations, implemented by CopyLinkDestination and
 * SystemShareDestination.
 */
package app.grok.media;

import Dh.e_2;

@e_2
public interface ShareDestination {

    ShareDestinationCompanion Companion = ShareDestinationCompanion.INSTANCE;
}
