/*
 * Single Function0 that switches on its fixed index to produce one default value. Depending on the
 * index it returns null, a serializer, a shared token or defaults object, a boxed boolean or
 * float, a size or spacing value, or a Typography. Index 6 and any index outside 0 to 28 throw
 * IllegalStateException. ProvidedComponents uses index 0 as the default factory of its composition
 * local. Cases that use new build a fresh object on every call, and the others return the same
 * shared instance each time.
 */
package userui;

import serializers.EnumSerializers;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import app.history.DefaultHistoryConfigSerializer;
import app.history.DefaultSettingsConfigSerializer;
import app.history.DefaultTasksConfigSerializer;

import highlights.CacheDataSourceFactory;
import highlights.HighlightsFollowupSerializer;

import config.SchemaConfig;

import feedback.EntryOrigin;
import feedback.FeedbackAction;

import navigation.ConversationRequest;
import navigation.StandbyArgsSerializer;

import schema.Schema;
import schema.SchemaDefaults;

import state.EmptyState;

import androidx.compose.material3.Typography;
import theme.DimensionTokens;
import theme.ElevationTokens;
import theme.FlagDefaults;
import theme.FlagValues;
import theme.ImageEditInFocus;
import theme.ShapeTokens;
import theme.SpacingValues;
import app.lambdas2.ThemeValues;
import theme.VisibilityValues;

import userprofile.data.AnonUserProfileSerializer;

import wrappers.WrappedSerializer;

import tokens.CreateMediaPostRequestLambda;
import tokens.SaveDefaults;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;

import units.SizeValue;

import holders.BooleanHolder;

public final class ComponentProvider implements Function0 {
    /**
     * Chosen at construction and never changed, so one instance always takes the same branch.
     */
    public final int index;

    public ComponentProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Index 0 is the default of ProvidedComponents.componentFactory, so reading that local
            // with nothing provided gives null.
            case 0: {
                ProvidableCompositionLocal contextKey = ProvidedComponents.componentFactory;
                return null;
            }
            case 1: {
                Schema schema = SchemaConfig.INSTANCE;
                return SchemaDefaults.DEFAULT;
            }
            case 2: {
                ProvidableCompositionLocal contextKey = EntryOrigin.INSTANCE;
                return null;
            }
            case 3:
                return FeedbackAction.DEFAULT;
            case 4:
                // The follow-up serializer is wrapped with the int argument 1.
                return new WrappedSerializer(HighlightsFollowupSerializer.INSTANCE, 1);
            case 5:
                return CacheDataSourceFactory.Companion.serializer();
            case 6:
                // Index 6 has no default value; invoking it always throws with this message.
                throw new IllegalStateException("LocalWidgetStrings not provided");
            case 7:
                return ConversationRequest.Companion.serializer();
            case 8:
                // The string becomes the serial name of an enum serializer built over
                // ConversationRequest's values.
                return EnumSerializers.enumSerializer("ai.x.navigation.LoginArgs.LoginRedirectSource", ConversationRequest.values());
            case 9:
                // ObjectSerializer encodes no fields and on decoding returns the given instance;
                // the string is its serial name.
                return new ObjectSerializer("ai.x.navigation.StandbyArgs", StandbyArgsSerializer.INSTANCE, new Annotation[0]);
            case 10:
                // A new EmptyState on each call, not a shared one.
                return new EmptyState();
            case 11: {
                float dimension = DimensionTokens.DEFAULT;
                return ShapeTokens.INSTANCE;
            }
            case 12: {
                float dimension = DimensionTokens.DEFAULT;
                return ElevationTokens.INSTANCE;
            }
            case 13:
                // A fresh value on each call, with every long argument zero and the two trailing
                // ints passed as written.
                return ImageEditInFocus.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        -1, 65535);
            case 14: {
                Object contextKey = ImageEditInFocus.INSTANCE;
                return Boolean.TRUE;
            }
            case 15:
                return Float.valueOf(1.0f);
            case 16: {
                BooleanHolder holder = VisibilityValues.INSTANCE;
                return Boolean.TRUE;
            }
            case 17:
                // Cases 17 and 22 each build a new SizeValue per call, with 48 and 0 as the
                // argument.
                return new SizeValue(48);
            case 18: {
                Object contextKey = FlagValues.INSTANCE;
                return Boolean.FALSE;
            }
            case 19:
                return FlagDefaults.INSTANCE;
            case 20:
                return new SpacingValues(0L, 3);
            case 21:
                return new ThemeValues();
            case 22:
                return new SizeValue(0);
            case 23:
                return SaveDefaults.INSTANCE;
            case 24:
                // The thirty Typography arguments are fifteen styles given twice: nine display,
                // headline and title styles plus body and label, then the same fifteen again in
                // the same order.
                TextStyle textStyleHolder = CreateMediaPostRequestLambda.displayLarge;
                TextStyle textStyleHolder2 = CreateMediaPostRequestLambda.displayMedium;
                TextStyle textStyleHolder3 = CreateMediaPostRequestLambda.displaySmall;
                TextStyle textStyleHolder4 = CreateMediaPostRequestLambda.headlineLarge;
                TextStyle textStyleHolder5 = CreateMediaPostRequestLambda.headlineMedium;
                TextStyle textStyleHolder6 = CreateMediaPostRequestLambda.headlineSmall;
                TextStyle textStyleHolder7 = CreateMediaPostRequestLambda.titleLarge;
                TextStyle textStyleHolder8 = CreateMediaPostRequestLambda.titleMedium;
                TextStyle textStyleHolder9 = CreateMediaPostRequestLambda.titleSmall;
                TextStyle primary = textStyleHolder;
                TextStyle secondary = textStyleHolder2;
                return new Typography(primary, secondary, textStyleHolder3, textStyleHolder4, textStyleHolder5, textStyleHolder6, textStyleHolder7, textStyleHolder8, textStyleHolder9, CreateMediaPostRequestLambda.bodyLarge, CreateMediaPostRequestLambda.bodyMedium, CreateMediaPostRequestLambda.bodySmall, CreateMediaPostRequestLambda.labelLarge, CreateMediaPostRequestLambda.labelMedium, CreateMediaPostRequestLambda.labelSmall, textStyleHolder, secondary, textStyleHolder3, textStyleHolder4, textStyleHolder5, textStyleHolder6, textStyleHolder7, textStyleHolder8, textStyleHolder9, CreateMediaPostRequestLambda.bodyLarge, CreateMediaPostRequestLambda.bodyMedium, CreateMediaPostRequestLambda.bodySmall, CreateMediaPostRequestLambda.labelLarge, CreateMediaPostRequestLambda.labelMedium, CreateMediaPostRequestLambda.labelSmall);
            case 25:
                // Cases 25 to 28 each pair a serial name with that config's own singleton
                // serializer; none share an instance.
                return new ObjectSerializer("ai.x.grok.history.DefaultGrokHistoryRootComponent.Config.History", DefaultHistoryConfigSerializer.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("ai.x.grok.history.DefaultGrokHistoryRootComponent.Config.Settings", DefaultSettingsConfigSerializer.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("ai.x.grok.history.DefaultGrokHistoryRootComponent.Config.Tasks", DefaultTasksConfigSerializer.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("ai.x.subsystem.grok.userprofile.UserProfileData.AnonUserProfile", AnonUserProfileSerializer.INSTANCE, new Annotation[0]);
            // Reached for any negative index or any index above 28.
            default:
                throw new IllegalStateException("no user component provided");
        }
    }
}
