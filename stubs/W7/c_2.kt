// Stands in for WorkManager's ConstraintController under its renamed name.
package W7

/** A controller over its tracker [a]. */
abstract class c_2(@JvmField val a: X7.e_2)
