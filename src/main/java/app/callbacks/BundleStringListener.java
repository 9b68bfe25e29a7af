/*
 * Callback interface that receives a Bundle along with a package-name string.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleStringListener {
    void onBundleReceived(Bundle bundle, String packageName);
}
