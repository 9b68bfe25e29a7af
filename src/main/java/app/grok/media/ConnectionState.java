/*
 * @e_2 interface for ConnectionState, implemented by the Connected, Connecting and Disconnected
 * singletons.
 */
package app.grok.media;

import kotlinx.serialization.Serializable;

@Serializable
public interface ConnectionState {

    ConnectionStateCompanion Companion = ConnectionStateCompanion.INSTANCE;
}
