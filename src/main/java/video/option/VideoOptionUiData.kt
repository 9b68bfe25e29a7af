/*
 * Holds the display text and icon style for one video option, and subtitle may be null.
 */
package video.option

import style.LabelStyle

data class VideoOptionUiData(val title: String, val subtitle: String?, val icon: LabelStyle)
