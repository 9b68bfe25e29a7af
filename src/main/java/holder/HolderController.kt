package holder

/** A pager whose selected page can be changed by index. */
interface HolderController {
    fun selectIndex(index: Int)
}
