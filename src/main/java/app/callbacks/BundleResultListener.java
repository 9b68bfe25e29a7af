/*
 * Callback interface that receives one Bundle result through onResult.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleResultListener {
    void onResult(Bundle result);
}
