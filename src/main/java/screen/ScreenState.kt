// A detail screen's state (ContentLambda2 kind 3).
package screen

/** A detail screen's state: the items shown beside the details. */
interface ScreenState {
    val items: List<*>
}
