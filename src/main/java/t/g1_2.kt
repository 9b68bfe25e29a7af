// The source that the header of app/ui/compose3/ComposeLambda.kt kind 0 shows beside its subject; no file shows its fields.
package t

/** The header's source. */
class g1_2
