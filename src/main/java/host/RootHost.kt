package host

/** Holds the app's root component once it is created. */
interface RootHost {
    val component: Any
}
