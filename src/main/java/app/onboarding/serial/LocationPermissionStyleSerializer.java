/*
 * Reads LocationPermissionStyle.cachedSerializer as a Lazy, so the serializer is created on first
 * access and reused afterwards.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.LocationPermissionStyle;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class LocationPermissionStyleSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LocationPermissionStyle.cachedSerializer).getValue();
    }
}
