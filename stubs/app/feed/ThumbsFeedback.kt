// Stands in for a feed loader's callbacks (retry wanted, loading done) under a renamed name.
package app.feed

interface ThumbsFeedback {
    fun requestRetry()

    fun signalDone()
}
