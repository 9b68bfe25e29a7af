package Pe

/** The action button's surface and label: the first commit's `CardContentLambda` (kind 0 draws, 1 first provides an unset minimum size). */
typealias x_2 = app.ui.button.CardContentLambda
