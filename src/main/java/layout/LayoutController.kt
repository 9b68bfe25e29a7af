package layout

/** The app's layout binding, provided through the module graph; its implementation is bound by the module that owns it. */
interface LayoutController
