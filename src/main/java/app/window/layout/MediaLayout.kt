package app.window.layout

import app.window.WindowInfo
import app.window.area.AreaBounds
import app.window.area.LayoutSpec

/** Layout of the media screen for a window, a spec and the display area it must avoid. */
data class MediaLayout(val window: WindowInfo, val spec: LayoutSpec, val area: AreaBounds?)
