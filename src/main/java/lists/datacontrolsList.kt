package lists

import androidx.compose.runtime.Composer
import app.chat5.EditedImageList

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/** Reruns [EditedImageList] with the same arguments when its scope recomposes alone. */
@Suppress("ClassName")
class datacontrolsList(val entries: List<*>, val onClick: Any?, val modifier: Any?, val changed: Int, val kind: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        EditedImageList(changed or 1, modifier.cast(), entries.cast(), onClick.cast(), composer.cast())
    }
}
