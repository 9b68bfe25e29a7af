package app.binding

import android.os.Bundle

/** Owns the saver that writes its state into a bundle when the state is saved; null saves nothing. */
class SavedStateHolder(val saver: Saver?) {
    interface Saver {
        fun saveTo(bundle: Bundle)
    }
}
