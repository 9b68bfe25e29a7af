package unnamed

import androidx.compose.runtime.Composer
import app.chat5.EditedImageItem
import app.chat5.PagerSection
import app.chat5.SyncPagerScroll

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/** Reruns [PagerSection] with the same arguments when its scope recomposes alone. */
class ListStateLambda(val entries: List<*>, val pagerState: Any?, val changed: Int, val kind: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        PagerSection(entries, pagerState.cast(), composer.cast(), changed or 1)
    }
}

/** Reruns [EditedImageItem] with the same arguments when its scope recomposes alone. */
class Schedule_Container(val entry: Any?, val onClick: Any?, val modifier: Any?, val changed: Int, val kind: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        EditedImageItem(entry.cast(), onClick.cast(), modifier.cast(), composer.cast(), changed or 1)
    }
}

/** Reruns [SyncPagerScroll] with the same arguments when its scope recomposes alone. */
class StateListCallbackLambda(val pagerState: Any?, val list: List<*>, val onPageChange: Any?, val changed: Int, val kind: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        SyncPagerScroll(pagerState.cast(), list, onPageChange.cast(), composer.cast(), changed or 1)
    }
}
