package sheets

/** The bottom sheet was expanded. */
data object SheetExpanded

/** The bottom sheet was collapsed. */
data object SheetCollapsed
