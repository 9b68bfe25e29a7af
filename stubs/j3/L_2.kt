// Stands in for a renamed media item whose content loads in the background: c gives the pending load.
package j3

import com.google.common.util.concurrent.ListenableFuture

interface L_2 {
    /** The item's pending load. */
    fun c(): ListenableFuture<*>
}
