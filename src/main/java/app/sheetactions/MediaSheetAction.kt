package app.sheetactions

/** An action of the media sheet. */
interface MediaSheetAction
