/*
 * Makes one blocking binder call to the device-performance service. It wraps the given completion
 * source in a DevicePerformanceCallback, sends that callback as a binder with transaction code 1,
 * and checks the reply for a remote exception.
 */
package app.deviceperformance;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import ra.j;

import sa.e_2;

public final class DevicePerformanceOperation
        implements j {
    public static final DevicePerformanceOperation INSTANCE = new DevicePerformanceOperation();

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            e_2 client = (e_2) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;

            DevicePerformanceCallback deviceHeapStatsListener = new DevicePerformanceCallback(taskCompletionSource);

            DevicePerformanceServiceProxy proxy = (DevicePerformanceServiceProxy) ((DevicePerformanceService) client.t());

            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.deviceperformance.internal.IDevicePerformanceService");

            int i = Ma.a.a;
            // A strong binder gives the service a live handle it can call back on.
            parcel.writeStrongBinder(deviceHeapStatsListener);

            Parcel parcel1 = Parcel.obtain();
            try {
                // Flag 0 makes the call block until the reply is filled.
                proxy.binder.transact(1, parcel, parcel1, 0);

                // Rethrows an exception that the service wrote into the reply.
                parcel1.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                parcel.recycle();
                parcel1.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. RemoteException) that accept() does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
