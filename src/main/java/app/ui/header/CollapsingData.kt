/**
 * The collapsing header's parent data under the names that `app.lambdas.MultiActionLambda` kind 1
 * (the header's placement) uses: the static and dynamic items of `ui.collapsingheader`.
 */
package app.ui.header

/** The static item: keeps its place and gives the collapsed height. */
typealias CollapsingDataStatic = ui.collapsingheader.StaticItemData

/** The dynamic item: collapses away as the header scrolls. */
typealias CollapsingDataDynamic = ui.collapsingheader.DynamicItemData
