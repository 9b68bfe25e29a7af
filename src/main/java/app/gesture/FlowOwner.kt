/*
 * Owner of a FlowCollectTask: what the collected values are handed to, and what is told when
 * the collection ends.
 */
package app.gesture

interface FlowOwner
