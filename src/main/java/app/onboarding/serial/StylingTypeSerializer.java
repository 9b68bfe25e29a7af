/*
 * Reads StylingType.cachedSerializer as a Lazy, so the serializer is created once and then shared.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.StylingType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class StylingTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) StylingType.cachedSerializer).getValue();
    }
}
