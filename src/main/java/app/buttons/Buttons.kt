package app.buttons

/** The app's buttons under the name the sheets use: the one [buttons.Buttons]. */
typealias Buttons = buttons.Buttons
