package haptics

/** Short vibrations for the voice controls (none are played yet). */
class HapticFeedback
