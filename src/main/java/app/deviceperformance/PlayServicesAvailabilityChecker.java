/*
 * Works out a Play services availability code once and keeps it in a static field that every
 * instance shares.
 */
package app.deviceperformance;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import Z7.e_2;

public final class PlayServicesAvailabilityChecker extends qa.f_2 {

    /**
     * Code 1 means not yet checked. Any other value is returned as it is, because this method
     * never resets it.
     */
    public static int availabilityState = 1;

    public PlayServicesAvailabilityChecker(Context context, HiddenActivity hiddenActivity, e_2 api, qa.b_2 apiOptions, qa.e_2 apiSettings) {
        super(context, hiddenActivity, api, apiOptions, apiSettings);
    }

    public synchronized int checkAvailability() {
        int resultCode;

        // For example, a first call whose check returns 0 stores 4. A later call returns 4 without
        // checking again.
        if (PlayServicesAvailabilityChecker.availabilityState == 1) {
            Context context = this.a;

            pa.f_2 availability = pa.e_2.d;
            resultCode = availability.b(context, 12451000);
            if (resultCode == 0) {
                PlayServicesAvailabilityChecker.availabilityState = 4;
                return 4;
            }
            else if (availability.a(context, resultCode, null) != null || Da.d_2.a(context, "com.google.android.gms.auth.api.fallback") == 0) {
                PlayServicesAvailabilityChecker.availabilityState = 2;
                return 2;
            }
            PlayServicesAvailabilityChecker.availabilityState = 3;
            return 3;
        }

        return PlayServicesAvailabilityChecker.availabilityState;
    }
}
