/*
 * Binder that the device-performance service calls back with its answer: transaction 1 carries
 * a status code and a result bundle, which complete the task source (a non-zero status fails it).
 */
package app.deviceperformance;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DevicePerformanceCallback extends Binder {
    public final TaskCompletionSource taskCompletionSource;

    public DevicePerformanceCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
        attachInterface(null, "com.google.android.gms.deviceperformance.internal.IDevicePerformanceCallbacks");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.deviceperformance.internal.IDevicePerformanceCallbacks");
        int status = data.readInt();
        Bundle result = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        if (status == 0) {
            taskCompletionSource.trySetResult(result);
        } else {
            taskCompletionSource.trySetException(new IllegalStateException("Device performance call failed with status " + status));
        }
        return true;
    }
}
