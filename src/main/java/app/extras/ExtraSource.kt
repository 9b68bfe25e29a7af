package app.extras

import app.extrainfo.ExtraInfo

/** Gives extra information about itself, or null. */
interface ExtraSource {
    fun extra(): ExtraInfo?
}
