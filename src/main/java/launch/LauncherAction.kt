package launch

/** Starts [launcher] (the photo picker, kind 2, or the camera, kind 3). */
class LauncherAction(val launcher: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (val target = launcher) {
            is app.photopicker.ui.PhotoPickerLauncher -> target.launch(null)
            is Function0<*> -> target.invoke()
            is Function1<*, *> -> (target as (Any?) -> Any?).invoke(null)
        }
    }
}
