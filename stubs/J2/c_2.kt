// Stands in for a merged class of activity-result contracts chosen by kind; each kind hands on to the real contract.
package J2

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Kind 2: RequestMultiplePermissions (a map of permission to granted); kind 4: TakePicture (saved or not). */
@Suppress("UNCHECKED_CAST")
class c_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        2 -> ActivityResultContracts.RequestMultiplePermissions()
        4 -> ActivityResultContracts.TakePicture()
        else -> throw IllegalArgumentException("No activity-result contract of kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
