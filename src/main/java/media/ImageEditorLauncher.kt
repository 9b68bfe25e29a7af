package media

import kotlinx.coroutines.CoroutineScope

/** Starts image edits in [scope], the scope the app graph gives it. */
class ImageEditorLauncher(val scope: CoroutineScope)
