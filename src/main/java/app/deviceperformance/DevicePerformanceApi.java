/*
 * Creates one static e_2 when the class loads, from "DevicePerformance.API",
 * DevicePerformanceClientBuilder(0) and w_2(10).
 */
package app.deviceperformance;

import Z7.e_2;

import j9.w_2;

public abstract class DevicePerformanceApi {
    public static final e_2 api;

    static {
        w_2 frc = new w_2(10);
        DevicePerformanceClientBuilder api0 = new DevicePerformanceClientBuilder(0);
        api = new e_2("DevicePerformance.API", api0, frc);
    }
}
