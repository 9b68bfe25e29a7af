/*
 * Supplies default values, several of them for composition locals: invoke switches on the index
 * fixed at construction and returns one value per case. DefaultProviders uses indexes 0, 1 and 2
 * for sharedAnimationScope, defaultGlanceProvider and clusteringProvider. Some cases return null
 * or a shared constant, some build a new object on each call, some return a serializer, and three
 * throw IllegalStateException, so a reader with no provided value fails at once.
 */
package app.ui.compose2;

import Hh.J_2;
import kotlinx.serialization.internal.ObjectSerializer;
import Hh.z0_2;

import app.commands.ResetCommand;
import app.conversation.ChatConfig;
import app.conversation.HomeConfig;
import app.defaults.DefaultValues;
import app.gesture.GestureKeys;
import app.lambdas2.DefaultSharedAnimationScope;
import app.locals.AnimationKeys;
import app.locals.ConversationViewModel2;
import app.locals.LocalKeys;
import app.locals.ScreenKeys;
import app.locals.TypographyKeys;
import app.media.CreateMediaPostRequest;
import prompt.PromptType;
import app.scheduling.SchedulingState;

import com.google.android.gms.internal.measurement.N1_2;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import theme.ColorSchemeKeys;
import theme.DefaultThemeResolver;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

// Default-value factories, one per index.
public final class ProviderDefaults implements Function0 {
    /**
     * Fixed per instance, so a given instance always yields the same kind of value.
     */
    public final int index;

    public ProviderDefaults(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    ProvidableCompositionLocal local = DefaultProviders.emptyProvider;
                    // Cases 0, 3, 5, 10, 12 and 27 return null, so code reading those defaults
                    // must accept null.
                    return null;
                }
            case 1:
                // Cases 1, 8 and 19 throw instead of returning, which makes a value mandatory:
                // reading a local backed by one of them with no provider above raises
                // IllegalStateException with the given message.
                throw new IllegalStateException("No default glance id");
            case 2:
                {
                    ProvidableCompositionLocal local = DefaultProviders.emptyProvider;
                    // Cases 2, 4, 6 and 13 return the same shared instance on every call, so every
                    // reader sees one object.
                    return DefaultValues.DEFAULT;
                }
            case 3:
                {
                    ProvidableCompositionLocal local = ScreenKeys.LOCAL;
                    return null;
                }
            case 4:
                return AnimationKeys.DEFAULT;
            case 5:
                {
                    ProvidableCompositionLocal local = TypographyKeys.LOCAL;
                    return null;
                }
            case 6:
                return ConversationViewModel2.DEFAULT;
            case 7:
                {
                    ProvidableCompositionLocal local = TypographyKeys.LOCAL;
                    // Returns a boxed Float of 1.0.
                    return 1.0F;
                }
            case 8:
                throw new IllegalStateException("LocalSharedAnimationScope not provided");
            case 9:
                // Cases 9 and 11 construct a new object on each call, so separate readers get
                // separate instances.
                return new DefaultSharedAnimationScope();
            case 10:
                {
                    ProvidableCompositionLocal local = LocalKeys.LOCAL;
                    return null;
                }
            case 11:
                return new SchedulingState();
            case 12:
                {
                    ProvidableCompositionLocal local = ColorSchemeKeys.LOCAL;
                    return null;
                }
            case 13:
                {
                    ProvidableCompositionLocal local = ColorSchemeKeys.LOCAL;
                    return DefaultThemeResolver.DEFAULT;
                }
            case 14:
                return N1_2.G(-2, null, null, 6);
            case 15:
                // Cases 15 and 16 build object serializers over the ChatConfig and HomeConfig
                // singletons, each with a serial name and an empty annotation array; case 18
                // returns the companion serializer of CreateMediaPostRequest, and case 26 passes a
                // name and PromptType.values() to z0_2.b.
                return new ObjectSerializer("ai.x.grok.conversation.DefaultGrokConversationComponent.Config.Chat", ChatConfig.INSTANCE,
                        new Annotation[0]);
            case 16:
                return new ObjectSerializer("ai.x.grok.conversation.DefaultGrokConversationComponent.Config.Home", HomeConfig.INSTANCE,
                        new Annotation[0]);
            case 17:
                return new J_2(N1.g_2.a_2, 1);
            case 18:
                return CreateMediaPostRequest.Companion.serializer();
            case 19:
                throw new IllegalStateException("No DeviceClusteringProvider provided");
            case 20:
                // Cases 20 through 24 return Unit and differ only in index.
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return ResetCommand.create(24);
            case 26:
                return z0_2.b("ai.x.grok.conversation.modelselector.PromptType", PromptType.values());
            case 27:
                {
                    ProvidableCompositionLocal local = GestureKeys.LOCAL;
                    return null;
                }
            case 28:
                // Case 28 and the default branch give the same result, so indexes above 28, or
                // negative ones, behave like 28.
                return L5.IntOffsets.box(0L);
            default:
                return L5.IntOffsets.box(0L);
        }
    }
}
