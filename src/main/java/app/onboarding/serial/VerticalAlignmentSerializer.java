/*
 * Unwraps the Lazy in VerticalAlignment.cachedSerializer, so the serializer is computed on first
 * access and reused afterwards.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.VerticalAlignment;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class VerticalAlignmentSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) VerticalAlignment.cachedSerializer).getValue();
    }
}
