package button

/** A button's size; the no-argument one is the design system's standard size. */
class ButtonSize
