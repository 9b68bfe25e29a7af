/*
 * The device-performance service of Play services, as DevicePerformanceServiceProxy calls it.
 */
package app.deviceperformance;

public interface DevicePerformanceService {
}
