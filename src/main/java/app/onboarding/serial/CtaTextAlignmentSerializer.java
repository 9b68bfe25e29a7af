/*
 * Reads CtaTextAlignment.cachedSerializer as a Lazy, so the serializer is computed once and then
 * reused.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.CtaTextAlignment;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class CtaTextAlignmentSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) CtaTextAlignment.cachedSerializer).getValue();
    }
}
