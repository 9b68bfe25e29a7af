/*
 * Which camera lens to bind.
 */
package app.lens

enum class LensFacing {
    FRONT,
    BACK
}
