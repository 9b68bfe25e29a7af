package chain

/**
 * A modifier element that is counted when a modifier chain is folded.
 */
interface ChainedModifier
