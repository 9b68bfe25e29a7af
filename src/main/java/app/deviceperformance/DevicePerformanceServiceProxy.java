/*
 * Holds a remote IBinder. DevicePerformanceOperation reads the public binder field to run
 * transactions, and asBinder returns that same object.
 */
package app.deviceperformance;

import android.os.IBinder;
import android.os.IInterface;

public final class DevicePerformanceServiceProxy implements DevicePerformanceService, IInterface {
    public final IBinder binder;

    public DevicePerformanceServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    public final IBinder asBinder() {
        return this.binder;
    }
}
