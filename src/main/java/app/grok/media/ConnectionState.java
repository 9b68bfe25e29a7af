/*
 * @e_2 interface for ConnectionState, implemented by the Connected, Connecting and Disconnected
 * singletons.
 */
package app.grok.media;

import Dh.e_2;

@e_2
public interface ConnectionState {

    ConnectionStateCompanion Companion = ConnectionStateCompanion.INSTANCE;
}
