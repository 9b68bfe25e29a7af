/*
 * Unwraps the Lazy in UserIdentifierDisplayType.cachedSerializer, so every call after the first
 * returns the same serializer.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.UserIdentifierDisplayType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class UserIdentifierDisplayTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) UserIdentifierDisplayType.cachedSerializer).getValue();
    }
}
