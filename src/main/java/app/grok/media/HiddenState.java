/*
 * @e_2 interface for HiddenState, implemented by the Hidden singleton.
 */
package app.grok.media;

import Dh.e_2;

@e_2
public interface HiddenState {

    HiddenStateCompanion Companion = HiddenStateCompanion.INSTANCE;
}
