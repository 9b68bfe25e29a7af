package app.lambdas2

/**
 * The shared-animation scope used where none is provided; each use gets its own.
 */
class DefaultSharedAnimationScope
