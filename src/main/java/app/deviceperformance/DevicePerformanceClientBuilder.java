/*
 * Builds the client of the device-performance API; kind tells the client type.
 */
package app.deviceperformance;

public final class DevicePerformanceClientBuilder {
    public final int kind;

    public DevicePerformanceClientBuilder(int kind) {
        this.kind = kind;
    }
}
