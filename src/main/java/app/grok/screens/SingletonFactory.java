/*
 * Packs many zero-argument factories into one Function0. The index given at construction picks a
 * branch in invoke, which may build a fresh object, return a shared instance or descriptor, return
 * null, or throw. Indexes 2–8, 19 and 25 wrap a singleton object in an ObjectSerializer under a
 * fixed serial name. Indexes 1 and 28, and any index outside 0–28, throw IllegalStateException
 * instead of returning.
 */
package app.grok.screens;

import Hh.I_2;
import Hh.w0_2;

import Ih.e_2;
import Ih.p_2;
import Ih.r_2;
import Ih.t_2;
import Ih.u_2;

import app.dispatch5.ActionStore;
import app.cache.EmptyCache;
import app.cards.CardState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.brivevel.LambdaDispatcher;
import app.dispatch.IndexedLambda;
import app.cache.DefaultDispatcher;
import app.cache.DispatcherHolder;
import app.dispatchers.ModelStore;
import app.fallback.Fallback;
import app.fallback.FallbackLocals;
import app.lambdas.LambdaWrapper;
import app.results.ResultHolder;
import app.rootnav.LoadingNavState;
import app.dispatch3.BriveVelConfig;
import app.dispatch3.DebugConfig;
import app.dispatch3.LicensesConfig;
import app.dispatch3.RecentlyDeletedConfig;
import app.dispatch3.RootConfig;
import app.dispatch3.SharedLinksConfig;
import app.dispatch3.UserProfileConfig;
import app.ui.nav.ImageFeedPage;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import ui.action.ActionLocals;
import ui.action.DispatchMapperFn;

public final class SingletonFactory implements Function0 {
    /**
     * Fixed at construction, and invoke switches on it every call, so one instance always yields
     * the same branch.
     */
    public final int index;

    public SingletonFactory(int index) {
        this.index = index;
    }

    // Each index selects one factory; several only touch a holder class before returning.
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Gives a fresh registry on each call. Cases 9–11, 18, 21 and 22 also build new
                // objects each time, while 12, 20 and 24 return shared instances.
                return new DisposableRegistry();
            case 1:
                // Fails outright because no saved-state registry owner is available for this slot.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                // The string becomes the descriptor's serial name, and the object passed is the
                // only value this serializer produces. Changing the string changes how values are
                // named when encoded.
                return new ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.BriveVel", BriveVelConfig.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.DebugSettings", DebugConfig.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.Licenses", LicensesConfig.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.RecentlyDeletedConversation", RecentlyDeletedConfig.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.Root", RootConfig.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.SharedLinks", SharedLinksConfig.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.UserProfile", UserProfileConfig.INSTANCE, new Annotation[0]);
            case 9:
                return new CardState(null);
            case 10:
                return new LambdaWrapper(new IndexedLambda(28), false);
            case 11:
                ActionStore controlsStore = new ActionStore(new LambdaDispatcher(10));
                // initialize runs before the store is returned, so callers get a store that is
                // already set up.
                controlsStore.initialize();
                return controlsStore;
            case 12:
                ProvidableCompositionLocal defaultsSource = FallbackLocals.local;
                return Fallback.defaultValue;
            case 13:
                // Cases 13–17 each return getDescriptor() of a static member instead of building a
                // new object.
                return u_2.a_2.getDescriptor();
            case 14:
                return r_2.a_2.getDescriptor();
            case 15:
                return p_2.a_2.getDescriptor();
            case 16:
                return t_2.a_2.getDescriptor();
            case 17:
                return e_2.a_2.getDescriptor();
            case 18:
                w0_2 serializer = w0_2.a;
                // The same w0_2.a value fills both of the first two arguments.
                return new I_2(serializer, serializer, 1);
            case 19:
                return new ObjectSerializer("ai.x.grok.main.RootNavState.Loading", LoadingNavState.INSTANCE, new Annotation[0]);
            case 20:
                ProvidableCompositionLocal contextKey = DispatcherHolder.key;
                return DefaultDispatcher.instance;
            case 21:
                return new ModelStore();
            case 22:
                return new DispatchMapperFn(new LinkedHashMap<>());
            case 23:
                ProvidableCompositionLocal defaultsSource2 = ActionLocals.local;
                // Cases 23, 26 and 27 return null, so callers of those slots must accept a null
                // result.
                return null;
            case 24:
                return EmptyCache.instance;
            case 25:
                return new ObjectSerializer("ai.x.grok.home.GrokHomePagerComponent.Page.ImageFeed", ImageFeedPage.INSTANCE, new Annotation[0]);
            case 26:
                return null;
            case 27:
                ProvidableCompositionLocal defaultsSource3 = ResultHolder.local;
                return null;
            case 28:
                // Index 28 has no value to give and throws, as index 1 does.
                throw new IllegalStateException("No default size");
            default:
                // Any index not listed, such as 29 or -1, lands here and throws.
                throw new IllegalStateException("No default context");
        }
    }
}
