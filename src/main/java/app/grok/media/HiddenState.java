/*
 * @e_2 interface for HiddenState, implemented by the Hidden singleton.
 */
package app.grok.media;

import kotlinx.serialization.Serializable;

@Serializable
public interface HiddenState {

    HiddenStateCompanion Companion = HiddenStateCompanion.INSTANCE;
}
