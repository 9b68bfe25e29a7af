/*
 * Reads PermissionRepromptBehavior.cachedSerializer as a Lazy, so the serializer is created on
 * first access and returned afterwards.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.PermissionRepromptBehavior;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class PermissionRepromptBehaviorSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PermissionRepromptBehavior.cachedSerializer).getValue();
    }
}
