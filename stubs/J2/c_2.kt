// Stands in for the merged activity-result contracts of androidx.activity (kind 2: RequestMultiplePermissions, kind 4: TakePicture).
package J2

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("ClassName", "UNCHECKED_CAST")
class c_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    /**
     * Only two kinds are built; any other kind throws IllegalArgumentException when the contract
     * is constructed.
     */
    private val real: ActivityResultContract<Any?, Any?> = when (kind) {
        2 -> ActivityResultContracts.RequestMultiplePermissions()
        4 -> ActivityResultContracts.TakePicture()
        else -> throw IllegalArgumentException("kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}
