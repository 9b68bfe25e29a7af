/*
 * Holds three media helpers. showMediaControls is a Compose function in lowered form: it checks
 * its arguments against the changed bitmask, may skip, remembers a coroutine scope, a
 * CoroutineHolder and three functions, and passes them to l.a. initializeCache creates one shared
 * future under the singleton holder's lock, maps its result and bridges it to the given
 * continuation. createVideoCache builds a Media3 SimpleCache with least-recently-used eviction
 * under the app's cache directory.
 */
package app.media3;

import app.chat2.ComposableWrapper;

import mediaitem.MediaItemConfig;

import N4.s_2;

import O5.l;

import U4.K_2;

import android.content.Context;

import androidx.glance.appwidget.protobuf.l0_2;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.recyclerview.widget.j;

import text.StringFormat;

import com.google.firebase.messaging.n_2;

import d3.r_2;

import slider.CameraSliderAction;

import transform.Transformer;

import java.io.File;

import Jd.E_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import lh.G_2;

import ob.F_2;
import ob.v_2;

import app.lambdas2.SwitchLambda;

import lambdas.ComposeLambda;

import coroutine.CoroutineHolder;

import z4.D_2;
import androidx.compose.runtime.ScopeUpdateScope;
import z4.O_2;
import z4.k0_2;
import z4.o_2;
import androidx.compose.runtime.Composer;

import app.room.flow.DispatchLambda;

public abstract class MediaUtils {

    public static void showMediaControls(s_2 modifier, boolean isDefaultFeedPlaying,
            long mediaId, float[] currentPosition, Function1 onValueChange, Composer composer,
            int changed) {
        int dirty;
        Composer composer1 = (Composer) composer;
        composer1.startRestartGroup(1813075079);
        // changed packs three bits per parameter after bit 0; for modifier (mask 6) 4 means
        // changed and 2 means unchanged, and it is compared only when the caller left its slot
        // empty.
        if ((changed & 6) == 0) {
            dirty = changed | (composer1.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The isDefaultFeedPlaying slot is always marked as 48 without comparing; the mediaId slot
        // becomes 128 only when the caller left it empty.
        dirty |= 48;
        if ((changed & 384) == 0) {
            dirty |= 128;
        }
        int positionFlags = changed & 3072;
        if (positionFlags == 0) {
            dirty |= composer1.changedInstance(currentPosition != null ? new K_2(currentPosition) : null) ? 2048 : 1024;
        }
        int callbackFlags = changed & 24576;
        if (callbackFlags == 0) {
            dirty |= composer1.changedInstance(onValueChange) ? 16384 : 8192;
        }
        // 9363 masks bit 0 and the low bit of each of the five slots (2, 16, 128, 1024, 8192); the
        // body is skipped only when exactly those low bits are set and the composer allows
        // skipping.
        if ((dirty & 9363) == 9362 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            composer1.startDefaults();
            int dirty1;
            // With bit 0 set and valid defaults the passed values are kept; otherwise
            // isDefaultFeedPlaying becomes true and mediaId becomes 0, whatever was passed. Both
            // branches clear bits 7 to 9 (896) of the mediaId slot.
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                dirty1 = dirty & -897;
            } else {
                dirty1 = dirty & -897;
                isDefaultFeedPlaying = true;
                mediaId = 0;
            }
            composer1.endDefaults();
            Object cachedScope = composer1.rememberedValue();
            // Each remembered slot is read positionally, so the rememberedValue calls must keep
            // this order; a value equal to o_2.a means nothing is stored yet and the object is
            // created and stored.
            Object empty = o_2.a;
            if (cachedScope == empty) {
                G_2 coroutineContext = O_2.i(EmptyCoroutineContext.INSTANCE, composer1);
                cachedScope = new D_2(coroutineContext);
                composer1.updateRememberedValue(cachedScope);
            }
            G_2 coroutineScope = ((D_2) cachedScope).x;
            Object cachedHolder = composer1.rememberedValue();
            if (cachedHolder == empty) {
                cachedHolder = new CoroutineHolder(coroutineScope);
                composer1.updateRememberedValue(cachedHolder);
            }
            CoroutineHolder holder = (CoroutineHolder) cachedHolder;

            Object cachedFactory = composer1.rememberedValue();
            if (cachedFactory == empty) {
                cachedFactory = new ComposeLambda(12);
                composer1.updateRememberedValue(cachedFactory);
            }
            Function1 factory = (Function1) cachedFactory;

            boolean holderChanged = composer1.changedInstance(holder);

            Object cachedReset = composer1.rememberedValue();
            // The reset function is rebuilt whenever the holder instance changes.
            if (holderChanged || cachedReset == empty) {
                cachedReset = new DispatchLambda(holder, 25);
                composer1.updateRememberedValue(cachedReset);
            }
            Function1 onReset = (Function1) cachedReset;

            boolean inputsChanged = composer1.changed(mediaId) | composer1.changedInstance(holder);

            // 57344 covers the onValueChange slot and 112 the isDefaultFeedPlaying slot; together
            // with mediaId, holder and the wrapped position, a change in any of them rebuilds the
            // CameraSliderAction.
            boolean flagsChanged = inputsChanged | (57344 & dirty1) == 16384 | (112 & dirty1) == 32;
            K_2 floatArrayWrapper = currentPosition != null ? new K_2(currentPosition) : null;
            boolean anyChanged = composer1.changedInstance(floatArrayWrapper) | flagsChanged;

            Object cachedUpdate = composer1.rememberedValue();
            if (anyChanged || cachedUpdate == empty) {
                Object cameraSliderAction = new CameraSliderAction(mediaId, holder, onValueChange, isDefaultFeedPlaying, currentPosition);
                composer1.updateRememberedValue(cameraSliderAction);
                cachedUpdate = cameraSliderAction;
            }

            Function1 update = (Function1) cachedUpdate;

            // Shifting by 3 moves modifier's slot bits into l.a's second slot (mask 112), and 6
            // fills its first slot.
            l.a(factory, modifier, onReset, null, update, composer1, dirty1 << 3 & 112 | 6, 8);
        }
        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope calls back through ComposableWrapper with the current argument
            // values and the original changed flags.
            endRestartGroup.updateScope(new ComposableWrapper(modifier, isDefaultFeedPlaying, mediaId, currentPosition, onValueChange, changed));
        }
    }

    public static Object initializeCache(Context context, E_2 continuation) {
        CacheSingleton singleton = CacheSingleton.INSTANCE;
        CacheHolder holder = CacheSingleton.INSTANCE.holder;
        F_2 cacheState;
        // The first call builds the future chain and stores it in holder.instanceFuture; later
        // calls reuse that stored future instead of starting again.
        synchronized (holder.lock) {
            F_2 existingFuture = holder.instanceFuture;
            if (existingFuture == null) {
                r_2 builder = new r_2(context, null);
                m3.d_2 setupFuture = m3.d_2.a(holder.initFuture);
                DispatchLambda init = new DispatchLambda(builder, 20);
                // Chains the holder's init future into the builder step, and runs it and the
                // callback attached below on the executor from v_2.u().
                m3.d_2 cachedFuture = m3.h_2.h(setupFuture, new Transformer(init, 13), v_2.u());
                holder.instanceFuture = cachedFuture;
                j onSuccess = new j(holder, builder, context, 22);
                l3.a mainExecutor = v_2.u();
                cachedFuture.f(new m3.g_2(0, cachedFuture, onSuccess), mainExecutor);
                existingFuture = m3.h_2.e(cachedFuture);
            }
            cacheState = existingFuture;
        }
        SwitchLambda mapFuture = new SwitchLambda(15);
        io.intercom.android.sdk.activities.a wrappedMapFuture = new io.intercom.android.sdk.activities.a(mapFuture);
        l3.a backgroundExecutor = v_2.u();
        // The shared result is mapped through SwitchLambda and handed to l0_2.v together with the
        // continuation.
        return l0_2.v(m3.h_2.h(cacheState, new n_2(wrappedMapFuture, 10), backgroundExecutor), continuation);
    }

    public static SimpleCache createVideoCache(Context context, MediaItemConfig config) {
        File cacheDir = context.getCacheDir();
        StringBuilder builder = new StringBuilder();
        String videoCachePath = StringFormat.concat(config.basePath, "/video-cache", builder);
        File videoCacheDir = new File(cacheDir, videoCachePath);
        // Evicts least-recently-used entries once the cache exceeds 50 * 1024 * 1024 = 52,428,800
        // bytes.
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(50 * 1024 * 1024);
        StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
        // Media3 allows one SimpleCache per directory at a time, so a second call for the same
        // basePath fails while the first cache is still in use.
        return new SimpleCache(videoCacheDir, evictor, databaseProvider);
    }
}
