/*
 * Style of a drawn grid: the line width ([fontSize]), the colour of the first line
 * ([offsetInfo] start, when set) and the grid shape ([brush]). SwitchDrawLambda reads it.
 */
package app.draw

class LayoutInfo(
    val fontSize: Float,
    val offsetInfo: ColorSpan?,
    val brush: Shape?
)

/**
 * Colours at the start and end of a span; null means not set.
 */
class ColorSpan(val start: Long?, val end: Long?)
