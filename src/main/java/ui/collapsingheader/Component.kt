/*
 * Layout ids of the two children of the fallback header layout.
 */
package ui.collapsingheader

enum class Component {
    Header,
    Body
}
