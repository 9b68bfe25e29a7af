package imagegen.ui

/** A one-off effect of the feed shown by the screen (snackbar or permission request). */
interface EffectEvent
