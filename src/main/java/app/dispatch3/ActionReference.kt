package app.dispatch3

/** A host action run without arguments. */
fun interface ActionReference {
    operator fun invoke()
}
