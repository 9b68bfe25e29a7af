/*
 * Reads RichTextSize.cachedSerializer as a Lazy, so the serializer is computed once and reused
 * afterwards.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.RichTextSize;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class RichTextSizeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RichTextSize.cachedSerializer).getValue();
    }
}
