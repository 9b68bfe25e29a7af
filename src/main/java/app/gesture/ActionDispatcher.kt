/*
 * Runs one of thirty action bodies when invoked, chosen by the integer kind that is fixed at
 * construction. Nearly every body casts target to the type it expects, so a target of the wrong
 * type fails with ClassCastException only when invoke runs. Most bodies are one-liners that read a
 * field, call a factory, or trigger or close something and return Unit. A few bodies are longer:
 * preparing an image directory, sending a RemoteAction's PendingIntent, guarding access to a
 * navigation entry's saved state, and a full two-pass bitmap decode with EXIF orientation,
 * sampling and scaling.
 */
package app.gesture

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import grok_api.ChatClient
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel
import java.io.File
import kotlin.math.roundToInt
import app.serializers.lazy.Orientation
import app.imagegen.ImageStorage
import app.caldaza.work.CaldaZaRepository
import app.lambdas2.B2_2
import app.lambdas2.V3_2

// Runs one of several small action bodies, selected by kind, against the target.
class ActionDispatcher(val target: Any?, val kind: Int) : Function0<Any?> {

    /**
     * This constructor fixes kind at 24, so invoke calls the choice action's invoke and returns
     * true; the scope argument is not kept.
     */
    constructor(choiceAction: io.intercom.android.sdk.survey.ui.questiontype.choice.d_2, scope: o5.U0) : this(choiceAction, 24)

    override fun invoke(): Any? {
        // Each branch returns its own value, so callers must know which result type goes with the
        // kind they built; kinds outside 0..28 fall to the final else.
        when (this.kind) {
            0 -> return SimpleMargin(this.target as Orientation, 0.0f);
            1 -> {
                return 0L;
            }
            // The public folder under the context's cache directory is created with File.mkdir
            // when absent, and the nested images path is built under it and passed on before being
            // returned.
            2 -> {
                val cacheDir = (this.target as ImageStorage).context.cacheDir
                val publicDir = File(cacheDir, "public")
                if (!publicDir.exists()) {
                    publicDir.mkdir()
                }
                val absolutePath = File(publicDir, "grok_images").absolutePath
                val imagesPath = ji.E_2.f(absolutePath, false)
                val fileSystem = ji.q.x
                if (!fileSystem.l(imagesPath)) {
                    fileSystem.a(imagesPath)
                }
                return imagesPath
            }
            3 -> {
                // The ordinal is mapped one-to-one onto the Ints 0 to 3; a fifth constant would
                // throw NoWhenBranchMatchedException here.
                return when ((this.target as e3.a).a().ordinal) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                (this.target as nh.w_2).n(Unit)
                return Unit;
            }
            5 -> {
                // memoryClass is the app's heap limit in megabytes, so a device reporting 192 gets
                // 256 and one reporting exactly 128 gets 128.
                val activityManager = (this.target as g1.l).h.getSystemService("activity") as ActivityManager
                return if (activityManager.memoryClass > 128) 256 else 128
            }
            6 -> return (this.target as j4.e_2).Z();
            7 -> {
                (this.target as f4.g_2).close();
                return Unit;
            }
            8 -> {
                // On API 34 and above the intent is sent with an options bundle derived from
                // ActivityOptions.makeBasic(); older levels send it with no options.
                val pendingIntent : android.app.PendingIntent = (this.target as android.app.RemoteAction).getActionIntent();
                // A cancelled intent is logged and swallowed on every API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(androidx.media3.datasource.d_2.e(android.app.ActivityOptions.makeBasic()).toBundle());
                    } catch (e : android.app.PendingIntent.CanceledException) {
                        android.util.Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (e : android.app.PendingIntent.CanceledException) {
                        android.util.Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                }

                return Unit;
            }
            9 -> {
                return (this.target as i8.n_2).T0.value as s8.j;
            }
            10 -> {
                return HelpCenterViewModel.a(this.target as HelpCenterViewModel);
            }
            11 -> {
                return InboxViewModel.a(this.target as InboxViewModel);
            }
            12 -> return QuestionState.a(this.target as QuestionState);
            13 -> return TicketsScreenViewModel.a(this.target as TicketRepository);
            14 -> {
                (this.target as j2.i_2).r();

                return Unit;
            }
            15 -> {
                // Kind 15 reads the image twice from the same buffered source: first only its
                // bounds, MIME type and config, then the real pixels with sampling and scaling set
                // from those bounds.
                val options: android.graphics.BitmapFactory.Options = android.graphics.BitmapFactory.Options();
                val decoder: j8.d_2 = this.target as j8.d_2;
                val imageSource = decoder.a;
                val catchingSource = B8.c_2(imageSource.f0(), 1);
                val bufferedSource = ji.b_2.c(catchingSource);
                // With inJustDecodeBounds set, decodeStream fills outWidth, outHeight, outMimeType
                // and outConfig without allocating pixels; the flag must be cleared before the
                // second pass or no bitmap would come back.
                options.inJustDecodeBounds = true;
                android.graphics.BitmapFactory.decodeStream(ji.L_2(bufferedSource.d()), null, options);
                // After each read of the source, any exception held in catchingSource.Z is
                // rethrown, so a failed read stops the decode instead of being hidden behind
                // default bounds or orientation data.
                val boundsException = catchingSource.Z as Exception?;
                if (boundsException != null) throw boundsException;
                options.inJustDecodeBounds = false;
                val outMimeType = options.outMimeType;
                val policyOrdinal = decoder.d.ordinal;

                // Exif data is only read when the policy asks for it (and, for the second policy, only for supported mime types).
                val exifData: j8.j = when {
                    policyOrdinal == 0 -> {
                        j8.j.c;
                    }
                    policyOrdinal == 1 && (outMimeType == null || !j8.m_2.a.contains(outMimeType)) -> {
                        j8.j.c;
                    }
                    policyOrdinal == 1 || policyOrdinal == 2 -> {
                        val exifInputStream = B8.o_2(ji.L_2(bufferedSource.d()), 2);
                        val exifInterface = K6.g_2(exifInputStream);
                        val isFlippedExif = exifInterface.q();
                        val rotationExif = exifInterface.l();
                        j8.j(isFlippedExif, rotationExif)
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }

                val exifException = catchingSource.Z as Exception?;
                if (exifException != null) throw exifException;
                options.inMutable = false;
                val requestOptions = decoder.b;
                val colorSpace = requestOptions.c;
                if (colorSpace != null) options.inPreferredColorSpace = colorSpace;
                options.inPremultiplied = requestOptions.h;
                // Rotation is in degrees and is compared only against 90 and 270 to decide whether
                // width and height swap.
                val rotationDegrees = exifData.b;
                val config : android.graphics.Bitmap.Config? = requestOptions.b;
                val isFlipped = exifData.a;
                // A flip or rotation needs a software config because the bitmap drawn onto at the
                // end is created with the decoded config, and a HARDWARE bitmap cannot be created
                // blank or drawn into with a Canvas.
                val config2 = if ((isFlipped || rotationDegrees > 0) && (config == null || config == android.graphics.Bitmap.Config.HARDWARE)) android.graphics.Bitmap.Config.ARGB_8888 else config;
                // When requestOptions.g is set, an ARGB_8888 JPEG is decoded as RGB_565, which
                // takes 2 bytes per pixel instead of 4 and works here because JPEG carries no
                // alpha.
                var config3 = if (!requestOptions.g || config2 != android.graphics.Bitmap.Config.ARGB_8888 || options.outMimeType != "image/jpeg") config2 else android.graphics.Bitmap.Config.RGB_565;
                // A half-float source keeps RGBA_F16 unless HARDWARE was chosen, so it is not
                // narrowed to 8 bits per channel.
                if (options.outConfig == android.graphics.Bitmap.Config.RGBA_F16 && config3 != android.graphics.Bitmap.Config.HARDWARE) config3 = android.graphics.Bitmap.Config.RGBA_F16;
                options.inPreferredConfig = config3;
                val dataSource = imageSource.a();
                val isResourceSource = dataSource is j8.x_2;
                val context = requestOptions.a_2;
                val targetSize = requestOptions.d;
                // In this case BitmapFactory's own density scaling, from the resource density to
                // the screen dpi, replaces the sample-size calculation below.
                if (isResourceSource && targetSize == t8.i_2.c) {
                    options.inSampleSize = 1;
                    options.inScaled = true;
                    options.inDensity = (dataSource as j8.x_2).d;
                    options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                } else {
                    val outWidth = options.outWidth;
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // Sizes are swapped for 90 and 270 so that they are compared with the
                            // target after rotation; a 4000x3000 source rotated 90 counts as
                            // 3000x4000.
                            val srcWidth = if (rotationDegrees == 90 || rotationDegrees == 270) outHeight else outWidth;
                            val srcHeight = if (rotationDegrees == 90 || rotationDegrees == 270) outWidth else outHeight;
                            val scale = requestOptions.e;
                            val dstWidth = if (targetSize == t8.i_2.c) srcWidth else x8.f_2.e(targetSize.a, scale);
                            val dstHeight = if (targetSize == t8.i_2.c) srcHeight else x8.f_2.e(targetSize.b, scale);
                            // highestOneBit gives the largest power of two not above the integer
                            // ratio: 3000x4000 toward 1000x1000 gives ratios 3 and 4, hence 2 and
                            // 4. Ordinal 0 takes 2 and ordinal 1 takes 4; a target larger than the
                            // source gives 0, which is raised to 1.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight);
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthRatio, heightRatio)
                                1 -> Math.max(widthRatio, heightRatio)
                                else -> {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                            if (sampleSize < 1) sampleSize = 1;
                            options.inSampleSize = sampleSize;
                            // This is the scale still needed after sampling: with sample size 2
                            // the image is 1500x2000, giving 0.667 and 0.5. Ordinal 0 takes 0.667
                            // so the image still covers the target, and ordinal 1 takes 0.5 so it
                            // fits inside it.
                            val widthScale = dstWidth / (srcWidth / sampleSize.toDouble());
                            val heightScale = dstHeight / (srcHeight / sampleSize.toDouble());
                            var scaleFactor = when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                            if (requestOptions.f) scaleFactor = kotlin.ranges.a.e0(scaleFactor, 1.0);
                            val isUnscaled = scaleFactor == 1.0;
                            options.inScaled = !isUnscaled;
                            // BitmapFactory scales by inTargetDensity divided by inDensity, and
                            // fixing one side at Int.MAX_VALUE keeps the ratio as precise as an
                            // Int allows. For example, 0.5 gives a target density of about
                            // 1073741824.
                            if (!isUnscaled) {
                                if (scaleFactor > 1.0) {
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt();
                                    options.inTargetDensity = Int.MAX_VALUE;
                                } else {
                                    options.inDensity = Int.MAX_VALUE;
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt();
                                }
                            }
                        } else {
                            // The bounds pass found no usable height, so the image is decoded at
                            // full size without scaling.
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    } else {
                        // The bounds pass found no usable width, so nothing can be computed and
                        // the image is decoded at full size without scaling.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                }

                // use closes the buffered source whether the decode returns or throws.
                val decoded : Bitmap? = bufferedSource.use { source ->
                    android.graphics.BitmapFactory.decodeStream(ji.L_2(source), null, options)
                }

                val decodeException = catchingSource.Z as Exception?;
                if (decodeException != null) throw decodeException;
                // A null bitmap with no recorded exception means the bytes were read but were not
                // a decodable image.
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                }

                // Setting the screen density on the bitmap lets the BitmapDrawable built with the
                // same resources draw it at its pixel size.
                decoded.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                var result: Bitmap;
                // The flip and rotation are applied about the center, and mapRect then gives the
                // new bounds. A 400x200 image rotated 90 maps to x 100..300 and y -100..300, so it
                // is moved by (-100, 100) onto a 200x400 bitmap.
                if (isFlipped || rotationDegrees > 0) {
                    val matrix: android.graphics.Matrix = android.graphics.Matrix();
                    val centerX = decoded.getWidth() / 2.0f;
                    val centerY = decoded.getHeight() / 2.0f;
                    if (isFlipped) matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    if (rotationDegrees > 0) matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY);

                    val width = decoded.getWidth().toFloat();
                    val height = decoded.getHeight().toFloat();
                    val bounds = RectF(0.0f, 0.0f, width, height);
                    matrix.mapRect(bounds);
                    val left = bounds.left;
                    if (left != 0.0f || bounds.top != 0.0f) matrix.postTranslate(-left, -bounds.top);
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) Bitmap.createBitmap(decoded.getWidth(), decoded.getHeight(), decoded.config ?: Bitmap.Config.ARGB_8888)
                    else Bitmap.createBitmap(decoded.getHeight(), decoded.getWidth(), decoded.config ?: Bitmap.Config.ARGB_8888);

                    Canvas(transformed).drawBitmap(decoded, matrix, j8.l.a);

                    // Once it has been drawn into the new bitmap, the decoded bitmap is recycled,
                    // so only the transformed copy is returned.
                    decoded.recycle();
                    result = transformed;
                } else result = decoded;

                val bitmapDrawable = BitmapDrawable(context.getResources(), result);
                // This flag tells the caller that the result is smaller or scaled compared with
                // the source, whether from sampling or from density scaling.
                val isSampled: Boolean = options.inSampleSize > 1 || options.inScaled;
                return j8.g_2(bitmapDrawable, isSampled);

            }
            16 -> {
                return (this.target as CaldaZaRepository).client.create(ChatClient::class);
            }
            17 -> {
                // The saved-state handle is fetched only when entryState.i is set and the
                // lifecycle state j.d is not DESTROYED; each failing check throws its own message.
                val entryState: o7.c_2 = (this.target as l7.i_2).I0
                if (!entryState.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added " + "to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " + "reaches the CREATED state).");
                } else if (entryState.j.d == androidx.lifecycle.x_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the " + "NavBackStackEntry is destroyed.");
                } else {
                    val storeOwner = entryState.m.value as androidx.lifecycle.q0;
                    return (Ya.D_2.a(entryState.a, storeOwner, 4).a(o7.b_2::class) as o7.b_2).a;
                }
            }
            18 -> {
                val node = this.target as m1.r_2
                // Both d() calls run, W0 first, and their results come back as one Pair.
                return Pair(node.W0.d(), node.X0.d());
            }
            19 -> {
                val state = (this.target as R0.a0_2).b
                // A null b yields null instead of throwing.
                return if (state != null) state.d else null;
            }
            20 -> {
                val view = (this.target as app.holder.H_2).Y as View;
                // The service is looked up through the context of the held view, so Y must be a
                // View or the cast fails.
                return view.getContext().getSystemService("input_method") as android.view.inputmethod.InputMethodManager;
            }
            // Passing false creates a minimal connection rather than one that acts as a full
            // editor.
            21 -> return android.view.inputmethod.BaseInputConnection((this.target as app.holder.P).a, false);
            22 -> return T4.b_2(((this.target as I3.o_2).Y.value as T4.b_2).a);
            23 -> {
                val owner = this.target as u4.k0_2;
                lh.K_2.p(owner.V0(), null, null, u4.e0_2(owner, null), 3);
                return Unit;
            }
            24 -> {
                (this.target as io.intercom.android.sdk.survey.ui.questiontype.choice.d_2).invoke();
                return true;
            }
            25 -> {
                (this.target as B2_2).E0.invoke();
                return Unit;
            }
            26 -> return (this.target as V3_2).d;
            27 -> return Answer.MediaAnswer.MediaItem.a(this.target as Answer.MediaAnswer.MediaItem)
            // Returns true only when the Z value of c() has length zero.
            28 -> return (this.target as l4.l).c().Z.length == 0
            else -> {
                (this.target as C1.o_2).a(true);
                return Unit;
            }
        }
    }
}
