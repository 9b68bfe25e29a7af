package app.ui4

/** The fixed sizes of the feed and photo grids, under the name the feed screen uses. */
typealias ItemSpacing = dimens.Dimens
