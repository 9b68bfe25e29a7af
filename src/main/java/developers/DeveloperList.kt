package developers

/** The developers that the developer list dialog offers (see app.photopicker.DialogsKt.showDeveloperList). */
interface DeveloperList
