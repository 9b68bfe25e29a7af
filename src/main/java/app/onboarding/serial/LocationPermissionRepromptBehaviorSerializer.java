/*
 * Unwraps the Lazy in LocationPermissionRepromptBehavior.cachedSerializer, so the serializer is
 * computed once and returned on every later call.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.LocationPermissionRepromptBehavior;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class LocationPermissionRepromptBehaviorSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LocationPermissionRepromptBehavior.cachedSerializer).getValue();
    }
}
