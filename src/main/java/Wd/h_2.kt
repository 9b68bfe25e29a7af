package Wd

/** The state of a screen's content as its holders publish it. */
interface h_2

/** Content that has loaded: [a] is the screen's data. */
data class g_2(val a: Any?) : h_2
