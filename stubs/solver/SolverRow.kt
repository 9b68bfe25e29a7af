// Stands in for ConstraintLayout's solver row (not served).
package solver

open class SolverRow(@JvmField var variable: SolverVariable? = null, @JvmField var constantValue: Float = 0f)
