package model

/** Describes a model; [create] builds it. */
fun interface ModelSpec {
    fun create(): Any
}
