package voice

import components.ComponentParams

/** Builds the voice mode from the dependencies the screen graph hands it. */
class VoiceComponentFactory(val params: ComponentParams)
