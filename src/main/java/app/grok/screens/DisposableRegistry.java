/*
 * Keeps disposable registrations alive with an instance keeper and disposes all of them when the
 * keeper destroys this instance.
 */
package app.grok.screens;

import java.util.ArrayList;
import java.util.Iterator;

public final class DisposableRegistry implements com.arkivanov.essenty.instancekeeper.InstanceKeeper.Instance {
    /**
     * Every element must be a Registration, or the cast in onDestroy fails.
     */
    public final ArrayList disposables = new ArrayList();

    // Disposes every registered entry, then forgets them.
    @Override
    public final void onDestroy() {
        ArrayList arrayList = this.disposables;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Registration registration = (Registration) it.next();
            registration.handle.dispose();
        }
        // Clearing after the loop means a repeated onDestroy disposes nothing twice.
        arrayList.clear();
    }
}
