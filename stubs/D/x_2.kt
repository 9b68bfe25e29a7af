// Stands in for the layout mode of a renamed rich-text renderer: text set inline or as blocks.
package D

enum class x_2 {
    INLINE,
    BLOCK,
}
