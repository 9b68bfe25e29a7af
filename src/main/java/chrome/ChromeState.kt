package chrome

/** Whether the app's chrome (bars and drawer) is expanded, and how to change it. */
class ChromeState(val onExpandedChange: (Boolean) -> Unit, val isExpanded: Boolean)
