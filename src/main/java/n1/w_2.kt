package n1

/** The video state of the media action bar: [a] the video lengths (seconds) that can be picked. */
data class w_2(@JvmField val a: List<Int>)
