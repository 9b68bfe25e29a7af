package app.stack

/** The scope a stack child is animated in. */
interface StackAnimationScope
