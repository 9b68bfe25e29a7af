package app.util

import app.imagine.model.SheetState

/** [sheet] with its visibility flipped. */
fun toggled(sheet: SheetState): SheetState = sheet.copy(isVisible = !sheet.isVisible)
