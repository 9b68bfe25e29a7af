// Stands in for androidx.core's InputConnectionCompat.OnCommitContentListener under a renamed name.
package commit

import android.os.Bundle
import com.google.firebase.messaging.n_2

/** Called when the keyboard commits content; [n] carries the content info, [i] the flags. */
interface CommitContentListener {
    fun handleInputContent(n: n_2, i: Int, bundle: Bundle?): Boolean
}
