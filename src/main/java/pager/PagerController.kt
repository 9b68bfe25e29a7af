package pager

/** A pager's loader state: [hasError] is set once loading a page failed (DispatchFunction kind 26, on an IOException). */
interface PagerController {
    var hasError: Boolean
}
