/*
 * Which intrinsic measurement a ClipNode sizes its content to.
 */
package app.layout

enum class SizeMode {
    Min,
    Max
}
