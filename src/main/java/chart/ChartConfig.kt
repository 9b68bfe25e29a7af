package chart

/** How a chart's content is drawn: at [scale] times its size. */
class ChartConfig(val scale: Float)
