/*
 * Unwraps the Lazy in ActionType.cachedSerializer, so the serializer is created once and then
 * shared.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ActionType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ActionTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ActionType.cachedSerializer).getValue();
    }
}
