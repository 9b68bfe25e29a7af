// The subject that the header of app/ui/compose3/ComposeLambda.kt kind 0 shows; no file shows its fields, so it is drawn by its text.
package t

/** The header's subject. */
class k1_2
