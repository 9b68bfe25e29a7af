package app.draw

/** The chip-row scope under the name that the chip lambdas (app.ui.ComposeLambda variants 1 and 2) capture. */
typealias ChipStyle = ChipRowHost
