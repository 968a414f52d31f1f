/*
 * Packs many unrelated jobs into one object whose only state is two untyped slots, primary and
 * secondary: a Kotlin type-system context, a JSON value writer, a debug-properties loader, a
 * video-encoder setup callback, a transport-stream section reader, a work-token map, a
 * key-to-index allocator, an offset animator, an image-options builder and an event-message
 * encoder. Each constructor fills the slots for one of these roles, and the methods of that role
 * cast the slots back to those types. Calling a method on an instance built for another role fails
 * with a ClassCastException or NullPointerException at the first cast. The type-system overrides
 * mostly forward to TypeSystemOps and touch no slot; areEqualTypeConstructors is the exception and
 * reads both slots. Only getFactory and animateOffset write a slot after construction, so the
 * slots otherwise keep the types the chosen constructor gave them.
 */
@file:Suppress("UNCHECKED_CAST")

package app.bridge

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager

import animations.OffsetAnimationTask

import bits.ParsableBitArray

import caches.SizedCache

import calls.Call
import calls.CallAdapter
import calls.ExecutorCallbackCall

import camera.CameraUnavailableException

import captured.CapturedType
import captured.CapturedTypeConstructor

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.n6_2
import com.google.android.gms.internal.measurement.o0_2
import com.google.android.gms.internal.measurement.o_2

import common.Checks

import compat.CameraManagerCompat

import core.AnimationSpecs
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import core.VideoEncoderSession

import coroutines.Builders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

import descriptors.TypeParameterDescriptor

import kotlinx.serialization.encoding.Encoder
import encoder.EncoderImpl
import encoder.EncoderInfoProvider

import errors.ErrorTypeKind
import errors.ErrorUtils

import events.EventHolder

import extractor.ExtractorOutput

import futures.FutureCallback
import futures.Futures

import concurrent.ListenableFuture

import gestures.GestureThresholds

import io.sentry.ILogger
import io.sentry.JsonObjectSerializer
import io.sentry.ObjectWriter
import io.sentry.SentryLevel
import io.sentry.internal.debugmeta.IDebugMetaLoader
import io.sentry.vendor.gson.stream.JsonWriter

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Writer
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Properties
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import logging.Logger

import mainthread.MainThreadHandler

import mapping.HardwareBitmapService
import mapping.VarianceMapping

import metadata.EventMessage

import pools.ObjectPool

import profiles.CamcorderProfileHelper

import raw.RawType

import refs.ReferenceTable

import registry.ListenerRegistry

import request.ErrorResult
import coil.request.ImageRequest
import request.NullRequestDataException
import request.Options

import runnables.ExecutorTask

import scheduling.CameraExecutors

import scripting.ScriptEnvironment

import size.Dimension
import androidx.compose.ui.geometry.Size

import snapshot.Snapshots

import support.BitmapConfigs
import support.Requests
import support.SystemCallbacks

import surfaces.SupportedSurfaceCombination

import tasks.CompletionCallback
import tasks.CompletionListener
import kotlinx.coroutines.scheduling.Task

import androidx.work.impl.StartStopToken

import ts.SectionPayloadReader
import ts.SectionReader
import ts.TrackIdGenerator
import ts.TsExtractor

import typechecker.NewCapturedTypeConstructor
import typechecker.SubstitutionSupplier
import typechecker.TypeConstructorEquality
import typechecker.TypeIntersector
import typechecker.TypeSystemContext
import typechecker.TypeSystemOps

import typemodel.ArgumentList
import typemodel.CaptureStatus
import typemodel.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import typemodel.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import typemodel.TypeVariance

import types.DefinitelyNotNullType
import types.DynamicType
import types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import types.TypeAttributes
import types.TypeConstructor
import types.TypeFunctions
import types.TypeProjection
import types.UnwrappedType

import androidx.compose.ui.unit.Density

import util.ParsableByteArray
import util.TimestampAdjuster

import video.Recorder
import video.RecorderState
import video.RecordingRecord
import video.SurfaceUpdateListener
import video.VideoEncoderSetup

import work.SessionReadyCallback
import androidx.work.impl.model.WorkGenerationalId
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Holds two slots whose contents depend on the constructor used; each group of
 * methods reads them as the types its constructor stored there.
 */
class MultiRoleAdapter : TypeSystemContext, ObjectWriter, IDebugMetaLoader, CompletionListener,
    CallAdapter<Any?, Any?>, FutureCallback<Any?>, SectionPayloadReader {
    /**
     * Public mutable JVM field, so code outside the class can read or replace it directly;
     * animateOffset overwrites it with each newly launched job.
     */
    @kotlin.jvm.JvmField var primary: Any? = null
    /**
     * Also a public JVM field; getFactory fills it with the backend map when it is null, and
     * animateOffset replaces it with a fresh or copied AnimationState on every accepted call.
     */
    @kotlin.jvm.JvmField var secondary: Any? = null

    /**
     * Leaves both slots null, which suits only methods that accept null slots, such as adapt,
     * which then returns the call unwrapped, and the forwarding type-system methods.
     */
    constructor() {}

    /**
     * Builds one SupportedSurfaceCombination per camera id, keyed by that id in the HashMap in
     * primary; every entry shares the single CamcorderProfileHelper kept in secondary.
     */
    @Throws(CameraUnavailableException::class)
    constructor(context: Context, cameraManager: Any?, cameraIds: LinkedHashSet<*>) {
        val profileHelper = CamcorderProfileHelper()
        this.primary = HashMap<String, Any?>()
        this.secondary = profileHelper
        // Uses the caller's manager only when it already is a CameraManagerCompat; any other
        // value, null included, is replaced by one created from the context and the main-thread
        // handler.
        val managerCompat = if (cameraManager is CameraManagerCompat) cameraManager else CameraManagerCompat.from(context, MainThreadHandler.getInstance())
        val iterator = cameraIds.iterator()
        while (iterator.hasNext()) {
            // Each element must be a String, or this cast throws; the LinkedHashSet cannot repeat
            // an id, so every key is put exactly once.
            val cameraId = iterator.next() as String
            (this.primary as HashMap<String, Any?>).put(cameraId, SupportedSurfaceCombination(context, cameraId, managerCompat, this.secondary as CamcorderProfileHelper))
        }
    }

    /**
     * JSON role: primary holds the stream writer that writeName, the write methods, beginObject
     * and endObject drive, and secondary holds the serializer used by writeObject, limited to
     * maxDepth.
     */
    constructor(writer: Writer, maxDepth: Int) {
        this.primary = JsonWriter(writer)
        this.secondary = JsonObjectSerializer(maxDepth)
    }

    /**
     * Type-equality role for areEqualTypeConstructors; the map may be null, in which case only the
     * axioms in secondary can make distinct constructors equal.
     */
    constructor(map: HashMap<*, *>?, equalityAxioms: TypeConstructorEquality) {
        this.primary = map
        this.secondary = equalityAxioms
    }

    /**
     * Generic pair for the roles whose slot types the caller picks: for example a Context and null
     * for getFactory, a Context and an ILogger for Y, a ParsableBitArray and a TsExtractor for
     * consume, a session and a VideoEncoderSetup for onSuccess and onFailure, or a registry and a
     * callback for onComplete.
     */
    constructor(first: Any?, second: Any?) {
        this.primary = first
        this.secondary = second
    }

    /**
     * The InputMethodManager is not fetched here but on the first getInputMethodManager call;
     * LazyThreadSafetyMode.NONE takes no lock, so concurrent first calls may each run the lookup.
     */
    constructor(view: View) {
        this.primary = view
        this.secondary = lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Chooses slot contents by role number: 3 gives two TreeMaps (dispatch), 6 a 16-entry
     * reference table with a queue, 17 a ConcurrentHashMap with a counter (indexFor), 18 an object
     * pool and a sized cache, 21 an animation state only (animateOffset), 22 a lock object with a
     * LinkedHashMap (the work-token methods), and every other number a byte buffer with its data
     * stream (encode).
     */
    constructor(role: Int) {
        if (role != 3) {
            if (role != 6) {
                if (role != 17) {
                    if (role != 18) {
                        if (role != 21) {
                            if (role != 22) {
                                // Fallback for any unlisted role, for example 0 or 5; the buffer
                                // starts at 512 bytes and grows as encode writes larger messages.
                                val byteArrayOutputStream = ByteArrayOutputStream(512)
                                this.primary = byteArrayOutputStream
                                this.secondary = DataOutputStream(byteArrayOutputStream)
                                return
                            }
                            // The plain object in secondary serves only as the monitor that
                            // tokenFor, remove, containsId and removeByWorkSpecId synchronize on;
                            // the map in primary is guarded by it.
                            this.secondary = Any()
                            this.primary = LinkedHashMap<Any?, Any?>()
                            return
                        }
                        // Role 21 leaves primary null, so the first animateOffset call finds no
                        // earlier job to cancel; the state starts at value 0 with both time fields
                        // at Long.MIN_VALUE and not running.
                        val converter = AnimationSpecs.FLOAT_CONVERTER
                        val zero: Float = 0.0f
                        this.secondary = AnimationState(converter, zero, converter.convertToVector.invoke(zero) as AnimationVector, Long.MIN_VALUE, Long.MIN_VALUE, false)
                        return
                    }
                    this.primary = ObjectPool(2)
                    this.secondary = SizedCache(16)
                    return
                }
                // Role 17: the counter starts at 0, so indexFor hands out 0, 1, 2 and so on in the
                // order new keys first arrive.
                this.primary = ConcurrentHashMap<String, Int>()
                this.secondary = AtomicInteger(0)
                return
            }
            this.primary = ReferenceTable(arrayOfNulls<Reference<*>>(16))
            this.secondary = ReferenceQueue<Any?>()
            return
        }
        // Role 3: primary holds the callbacks dispatch runs first and secondary those it runs
        // afterwards; a TreeMap yields keys in sorted order, so callbacks run in key order rather
        // than insertion order.
        this.primary = TreeMap<Any?, Any?>()
        this.secondary = TreeMap<Any?, Any?>()
    }

    companion object {

        @JvmStatic
        fun createTypeAttributes(attributes: List<Any?>): TypeAttributes {
            // An empty list returns the shared TypeAttributes.EMPTY instance instead of
            // allocating; any non-empty list gets a new TypeAttributes wrapping it.
            return if (attributes.isEmpty()) TypeAttributes.EMPTY else TypeAttributes(attributes)
        }

        @JvmStatic
        fun errorResult(request: ImageRequest, error: Throwable): ErrorResult {
            if (error is NullRequestDataException) {
                val defaults = request.defaults
                val fallbackOptions = Requests.DEFAULT_OPTIONS
            } else {
                val defaults = request.defaults
                val fallbackOptions = Requests.DEFAULT_OPTIONS
            }
            return ErrorResult(null, request, error)
        }
    }

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? {
        return TypeSystemOps.asFlexibleType(type)
    }

    /**
     * Maps a backend name to a CctBackendFactory by reflection; needs primary to be a Context and
     * secondary null or an already built name-to-class map.
     */
    fun getFactory(name: String): CctBackendFactory? {
        // The map is built once and cached in secondary, including the empty map used when
        // metadata cannot be read, so a failed lookup is not retried on later calls.
        if (this.secondary as Map<*, *>? == null) {
            val context = this.primary as Context
            val metaData = try {
                val packageManager = context.getPackageManager()
                if (packageManager == null) {
                    SentryLogcatAdapter.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    // Reads the metaData bundle of the TransportBackendDiscovery service entry in
                    // this app's manifest; a missing package manager, service info or package all
                    // end as null metadata.
                    val serviceInfo = packageManager.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        SentryLogcatAdapter.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                SentryLogcatAdapter.w("BackendRegistry", "Application info not found.")
                null
            }
            val backends: Map<*, *> = if (metaData == null) {
                SentryLogcatAdapter.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                Collections.EMPTY_MAP
            } else {
                val hashMap = HashMap<String, String>()
                val iterator = metaData.keySet().iterator()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = metaData.get(key)
                    // Only String values under keys starting with "backend:" count; for key
                    // "backend:abc" with value "x, y" the map gains x→abc and y→abc, since
                    // substring(8) drops the 8-character prefix and each comma part is trimmed.
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim()
                            if (trimmed.isNotEmpty()) {
                                // Empty parts such as the one in "x,,y" are skipped; if two keys
                                // list the same name, the key the iteration reaches last
                                // overwrites the earlier class name.
                                hashMap.put(trimmed, key.substring(8))
                            }
                        }
                    }
                }
                hashMap
            }
            this.secondary = backends
        }
        // Names absent from the map return null without touching reflection.
        val className = (this.secondary as Map<*, *>).get(name) as String?
        if (className == null) {
            return null
        }
        try {
            // Loads the class, checks it is a CctBackendFactory subtype and calls its no-argument
            // constructor; each reflection failure caught below is logged and becomes a null
            // result.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            SentryLogcatAdapter.w("BackendRegistry", "Class $className is not found.", e)
            return null
        } catch (e: IllegalAccessException) {
            SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate $className.", e)
            return null
        } catch (e: InstantiationException) {
            SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate $className.", e)
            return null
        } catch (e: NoSuchMethodException) {
            SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate $className", e)
            return null
        } catch (e: InvocationTargetException) {
            SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate $className", e)
            return null
        }
    }

    /**
     * True only for class-type constructors whose type is not a stub type; both checks must pass.
     */
    override fun isClassTypeWithoutStub(type: SimpleTypeMarker): Boolean {
        return TypeSystemOps.isClassTypeConstructor(typeConstructorOf(type)) && !TypeSystemOps.isStubType(type)
    }

    /**
     * Returns a stable index per key, allocating the next counter value for a key seen for the
     * first time; needs the role 17 constructor.
     */
    fun indexFor(key: String): Int {
        val concurrentHashMap = this.primary as ConcurrentHashMap<String, Int>
        // Lock-free fast path for keys that already have an index.
        val existing = concurrentHashMap.get(key)
        if (existing != null) {
            return existing
        }
        // Re-reads under the map's monitor so two threads racing on the same new key get the same
        // index and the counter advances once: with "a" and "b" stored as 0 and 1, a new key "c"
        // gets 2 and every later "c" also gets 2.
        return synchronized(concurrentHashMap) {
            val current = concurrentHashMap.get(key)
            if (current != null) {
                current
            } else {
                val next = (this.secondary as AtomicInteger).getAndIncrement()
                concurrentHashMap.putIfAbsent(key, next)
                next
            }
        }
    }

    override fun captureFromArguments(type: SimpleTypeMarker): SimpleType? {
        val status = CaptureStatus.FOR_SUBTYPING
        return TypeSystemOps.captureFromArguments(type)
    }

    /**
     * Needs the View constructor; the first call runs the system-service lookup on the view's
     * context and later calls return the same manager.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (this.secondary as Lazy<*>).value as InputMethodManager
    }

    override fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType {
        return TypeSystemOps.withNullability(type, nullable)
    }

    /**
     * Stores the member name for the next value written; needs the JSON constructor and returns
     * this adapter so calls can be chained.
     */
    fun writeName(name: String?): MultiRoleAdapter {
        val writer = this.primary as JsonWriter
        if (name == null) {
            throw NullPointerException("name == null")
        }
        // A name still waiting in l0 makes a second writeName throw, so each name must be followed
        // by a value before the next name.
        if (writer.l0 != null) {
            throw IllegalStateException()
        }
        // A zero X is reported as a closed writer, so names cannot be written after that point.
        if (writer.X == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        writer.l0 = name
        return this
    }

    /**
     * Simple types give their own constructor; any other type falls back to its lower bound, so a
     * flexible type answers with its lower bound's constructor.
     */
    override fun typeConstructorOf(type: KotlinTypeMarker): TypeConstructor {
        val simpleType = TypeSystemOps.asSimpleType(type)
        return TypeSystemOps.typeConstructor(simpleType ?: this.lowerBoundIfFlexible(type))
    }

    /**
     * Builds decoding Options from an image request and target size; primary must be
     * SystemCallbacks and secondary a HardwareBitmapService.
     */
    fun options(request: ImageRequest, size: Size): Options {
        // Transformations force ARGB_8888 when the requested config is not in
        // VALID_TRANSFORMATION_CONFIGS; otherwise a non-HARDWARE config is kept, and HARDWARE is
        // kept only if the request allows it and the service accepts this size, else ARGB_8888 is
        // used.
        val bitmapConfig: Bitmap.Config = if (request.transformations.isNotEmpty() && request.bitmapConfig !in BitmapConfigs.VALID_TRANSFORMATION_CONFIGS) {
            Bitmap.Config.ARGB_8888
        } else if (request.bitmapConfig != Bitmap.Config.HARDWARE || (request.allowHardware && (this.secondary as HardwareBitmapService).allowHardware(size))) {
            request.bitmapConfig
        } else {
            Bitmap.Config.ARGB_8888
        }
        // While offline, the request's network cache policy is replaced by the fixed value 4.
        val networkCachePolicy = if ((this.primary as SystemCallbacks).isOnline) request.networkCachePolicy else 4
        // RGB_565 is permitted only when the request allows it, there are no transformations and
        // the chosen config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && bitmapConfig != Bitmap.Config.ALPHA_8
        val width = size.width
        val undefined = Dimension.UNDEFINED
        // The request's scale is used only when both width and height are defined; if either is
        // UNDEFINED the scale passed on is 2.
        val scale = if (width != undefined && size.height != undefined) request.scale else 2
        return Options(request.context, bitmapConfig, size, scale, Requests.allowInexactSize(request), allowRgb565, request.premultipliedAlpha, request.diskCacheKey, request.headers, request.tags, request.parameters, request.memoryCachePolicy, networkCachePolicy)
    }

    override fun upperBound(type: FlexibleType): SimpleType? {
        return TypeSystemOps.upperBound(type)
    }

    /**
     * Removes and returns every token whose id has the given workSpecId, whatever its generation;
     * needs the role 22 constructor and holds its lock throughout.
     */
    fun removeByWorkSpecId(workSpecId: String): List<*> {
        return synchronized(this.secondary!!) {
            val linkedHashMap = this.primary as LinkedHashMap<Any?, Any?>
            val matching = LinkedHashMap<Any?, Any?>()
            for (entry in linkedHashMap.entries) {
                if ((entry.key as WorkGenerationalId).workSpecId == workSpecId) {
                    matching.put(entry.key, entry.value)
                }
            }
            // Matches are gathered first and removed in a second pass because removing from the
            // map while iterating its entries would throw ConcurrentModificationException.
            for (id in matching.keys) {
                (this.primary as LinkedHashMap<Any?, Any?>).remove(id)
            }
            // The returned list is a new list of the removed tokens in their insertion order, and
            // is empty when nothing matched.
            matching.values.toList()
        }
    }

    /**
     * Deliberately does nothing; constructors are not recorded in this context.
     */
    override fun recordTypeConstructor(type: SimpleTypeMarker, constructor: TypeConstructorMarker) {
    }

    /**
     * Returns the removed token, or null when the id had none.
     */
    fun remove(id: WorkGenerationalId): StartStopToken? {
        return synchronized(this.secondary!!) {
            (this.primary as LinkedHashMap<Any?, Any?>).remove(id) as StartStopToken?
        }
    }

    override fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker {
        return TypeSystemOps.asArgumentList(type)
    }

    /**
     * A null or empty indent gives compact output with ":" as separator; any other indent, such as
     * two spaces, is stored and the separator becomes ": ".
     */
    fun setIndent(indent: String?) {
        val writer = this.primary as JsonWriter
        if (indent == null || indent.length == 0) {
            writer.Y = null
            writer.Z = ":"
        } else {
            writer.Y = indent
            writer.Z = ": "
        }
    }

    override fun toUnwrappedType(type: KotlinTypeMarker): UnwrappedType {
        return TypeSystemOps.toUnwrappedType(type)
    }

    /**
     * Get-or-create under the role 22 lock: the same id returns the same token until remove or
     * removeByWorkSpecId drops it, after which a new token is made.
     */
    fun tokenFor(id: WorkGenerationalId): StartStopToken {
        return synchronized(this.secondary!!) {
            val linkedHashMap = this.primary as LinkedHashMap<Any?, Any?>
            var token = linkedHashMap[id]
            if (token == null) {
                token = StartStopToken(id)
                linkedHashMap.put(id, token)
            }
            token as StartStopToken
        }
    }

    override fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullType? {
        return TypeSystemOps.asDefinitelyNotNullType(type)
    }

    /**
     * Starts a new offset animation by delta; needs the role 21 constructor (or an equivalent
     * pair) and a scope to launch in.
     */
    fun animateOffset(delta: Float, density: Density, scope: CoroutineScope) {
        // Deltas at or below the gesture threshold converted to pixels, negative ones included,
        // are ignored and leave the current animation running.
        if (delta <= density.toPx(GestureThresholds.MIN_DISTANCE)) {
            return
        }
        // The state read below happens with the current snapshot made non-observable, and the
        // finally block restores it even if launching fails.
        val snapshot = Snapshots.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            val current = ((this.secondary as AnimationState<Any?, Any?>).valueState.value as Number).toFloat()
            // Any earlier animation job is cancelled before the state is replaced, so at most one
            // job drives the state at a time.
            val job: Job? = this.primary as JobSupport?
            if (job != null) {
                job.cancel(null)
            }
            val state = this.secondary as AnimationState<Any?, Any?>
            // A running animation continues from its current value minus delta, for example 10
            // with delta 4 becomes 6; an idle one restarts at -delta with a new state.
            if (state.isRunning) {
                this.secondary = AnimationSpecs.copyState(state, current - delta, 0.0f, 30)
            } else {
                this.secondary = AnimationState(AnimationSpecs.FLOAT_CONVERTER, -delta, null, 60)
            }
            // The new job is kept in primary so the next call can cancel it; the task receives
            // this adapter and so works on the state stored in secondary.
            this.primary = Builders.launch(scope, null, OffsetAnimationTask(this, null, 8), 3)
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, observer)
        }
    }

    override fun isStarProjection(projection: TypeProjection): Boolean {
        return TypeSystemOps.isStarProjection(projection)
    }

    /**
     * Writes a double as a JSON number; NaN and infinities are rejected unless k0 is set.
     */
    @Throws(IOException::class)
    fun writeDouble(value: Double): MultiRoleAdapter {
        val writer = this.primary as JsonWriter
        writer.p()
        if (!writer.k0 && (value.isNaN() || value.isInfinite())) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        writer.b()
        writer.I.append(value.toString())
        return this
    }

    /**
     * False for any non-flexible type, because both bounds are then the type itself; true when a
     * flexible type's bounds have different constructors.
     */
    override fun hasDifferentBoundConstructors(type: KotlinTypeMarker): Boolean {
        return TypeSystemOps.typeConstructor(this.lowerBoundIfFlexible(type)) != TypeSystemOps.typeConstructor(this.upperBoundIfFlexible(type))
    }

    /**
     * Longs need no finiteness check, so the value is written directly after the same p and b
     * steps as the other writers.
     */
    @Throws(IOException::class)
    fun writeLong(value: Long): MultiRoleAdapter {
        val writer = this.primary as JsonWriter
        writer.p()
        writer.b()
        writer.I.write(value.toString())
        return this
    }

    override fun argumentsCount(type: KotlinTypeMarker): Int {
        return TypeSystemOps.argumentsCount(type)
    }

    /**
     * Hands the value, the logger and this adapter to the serializer kept in secondary, so it
     * needs the JSON constructor.
     */
    @Throws(IOException::class)
    fun writeObject(logger: ILogger, value: Any?): MultiRoleAdapter {
        (this.secondary as JsonObjectSerializer).L(this, logger, value)
        return this
    }

    /**
     * True when exactly one bound is marked nullable, as for a flexible type whose lower bound is
     * String and upper bound is String?.
     */
    override fun hasFlexibleNullability(type: UnwrappedType): Boolean {
        return TypeSystemOps.isMarkedNullable(this.lowerBoundIfFlexible(type)) != TypeSystemOps.isMarkedNullable(this.upperBoundIfFlexible(type))
    }

    /**
     * A null Boolean goes through k, the same path writeString and writeNumber use for null.
     */
    @Throws(IOException::class)
    fun writeNullableBoolean(value: Boolean?): MultiRoleAdapter {
        val writer = this.primary as JsonWriter
        if (value == null) {
            writer.k()
            return this
        }
        writer.p()
        writer.b()
        writer.I.write(if (value) "true" else "false")
        return this
    }

    /**
     * Returns null instead of throwing for an index outside the range: with two arguments, indexes
     * 0 and 1 are returned and -1 or 2 give null.
     */
    override fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeProjection? {
        return if (index >= 0 && index < TypeSystemOps.argumentsCount(type)) TypeSystemOps.getArgument(type, index) else null
    }

    /**
     * Checks the decimal string, so Double and Float NaN or infinities are caught, while integer
     * types never produce those strings.
     */
    @Throws(IOException::class)
    fun writeNumber(number: Number?): MultiRoleAdapter {
        val writer = this.primary as JsonWriter
        if (number == null) {
            writer.k()
            return this
        }
        writer.p()
        val numberStr = number.toString()
        if (!writer.k0 && (numberStr == "-Infinity" || numberStr == "Infinity" || numberStr == "NaN")) {
            throw IllegalArgumentException("Numeric values must be finite, but was $number")
        }
        writer.b()
        writer.I.append(numberStr)
        return this
    }

    override fun isIntersectionType(type: SimpleTypeMarker): Boolean {
        return TypeSystemOps.isIntersection(TypeSystemOps.typeConstructor(type))
    }

    @Throws(IOException::class)
    fun writeString(value: String?): MultiRoleAdapter {
        val writer = this.primary as JsonWriter
        if (value == null) {
            writer.k()
            return this
        }
        writer.p()
        writer.b()
        writer.m(value)
        return this
    }

    /**
     * Unwraps a definitely-not-null type to its original; every other type, or one with no
     * original, is returned unchanged.
     */
    override fun originalIfDefinitelyNotNull(type: SimpleTypeMarker): SimpleTypeMarker {
        val notNullType = TypeSystemOps.asDefinitelyNotNullType(type)
        if (notNullType != null) {
            val original = TypeSystemOps.original(notNullType)
            if (original != null) {
                return original
            }
        }
        return type
    }

    @Throws(IOException::class)
    fun writeBoolean(value: Boolean): MultiRoleAdapter {
        val writer = this.primary as JsonWriter
        writer.p()
        writer.b()
        writer.I.write(if (value) "true" else "false")
        return this
    }

    override fun lowerType(type: CapturedTypeMarker): UnwrappedType? {
        return TypeSystemOps.lowerType(type)
    }

    /**
     * Runs each callback in primary and then each in secondary, in sorted key order, all with the
     * same one-element argument list wrapping holder; needs the role 3 constructor.
     */
    fun dispatch(environment: ScriptEnvironment, holder: EventHolder) {
        val afterCallbacks = this.secondary as TreeMap<Any?, Any?>
        val wrapper = n6_2(holder)
        val beforeCallbacks = this.primary as TreeMap<Any?, Any?>
        for (key in beforeCallbacks.keys) {
            // A clone of holder.current is taken before each first-stage callback so its changes
            // can be undone.
            val saved = (holder.current as c_2).clone() as c_2
            val result = (beforeCallbacks.get(key) as o_2).b(environment, Collections.singletonList(wrapper))
            // A g_2 result is converted with o0_2.k; any other result counts as -1.
            val code = if (result is g_2) {
                o0_2.k(result.I)
            } else {
                -1
            }
            // Codes 2 and -1 restore the saved state, so changes made by that callback are
            // discarded; any other code keeps them.
            if (code != 2 && code != -1) {
                continue
            }
            holder.current = saved
        }
        // Second-stage callbacks run without a saved copy, so whatever they change is kept
        // regardless of their result.
        for (key in afterCallbacks.keys) {
            val result = (afterCallbacks.get(key) as o_2).b(environment, Collections.singletonList(wrapper))
            if (result is g_2) {
                o0_2.k(result.I)
            }
        }
    }

    override fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType {
        return TypeSystemOps.createFlexibleType(this, lowerBound, upperBound)
    }

    override fun identicalArguments(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean {
        return TypeSystemOps.identicalArguments(first, second)
    }

    override fun capturedTypeConstructor(type: CapturedTypeMarker): NewCapturedTypeConstructor {
        return TypeSystemOps.capturedTypeConstructor(type)
    }

    override fun typeParameterVariance(parameter: TypeParameterDescriptor): TypeVariance {
        return VarianceMapping.toTypeVariance(parameter.variance)
    }

    /**
     * Intersects a list of unwrapped types: an empty list throws, a single type is returned as is,
     * and any error member turns the whole result into an error type.
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedType {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size == 1) {
            return types.single() as UnwrappedType
        }
        val lowerBounds = ArrayList<SimpleType>(types.size)
        var hasErrorType = false
        var hasFlexibleTypes = false
        val it = types.iterator()
        while (it.hasNext()) {
            val type = it.next() as UnwrappedType
            hasErrorType = hasErrorType || TypeFunctions.isError(type)
            val simpleType: SimpleType = if (type is SimpleType) {
                type
            } else if (type is FlexibleType) {
                hasFlexibleTypes = true
                type.lower
            } else {
                // Only simple and flexible types are accepted; any other unwrapped type throws
                // here.
                throw NoWhenBranchMatchedException()
            }
            lowerBounds.add(simpleType)
        }
        if (hasErrorType) {
            return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
        }
        val intersector = TypeIntersector
        // With only simple types the result is their intersection, with no flexible wrapper.
        if (!hasFlexibleTypes) {
            return intersector.intersectTypes(lowerBounds)
        }
        // If any member is flexible, the result is flexible: lower bound from the intersection of
        // lowers, upper from that of uppers, so [A, (B..B?)] gives (A&B..A&B?).
        val upperBounds = ArrayList<Any?>(types.size)
        val it2 = types.iterator()
        while (it2.hasNext()) {
            upperBounds.add(TypeFunctions.upperIfFlexible(it2.next() as UnwrappedType))
        }
        return TypeFunctions.flexibleType(intersector.intersectTypes(lowerBounds), intersector.intersectTypes(upperBounds))
    }

    override fun isSingleClassifierType(type: SimpleTypeMarker): Boolean {
        return TypeSystemOps.isSingleClassifierType(type)
    }

    /**
     * Loads the debug-meta properties asset; needs a Context in primary and an ILogger in
     * secondary, and returns a one-element list on success or null after logging a failure.
     */
    override fun Y(): List<Properties>? {
        val logger = this.secondary as ILogger
        val assets = (this.primary as Context).getAssets()
        try {
            BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { stream ->
                val properties = Properties()
                properties.load(stream)
                // Returning from inside use still closes the stream before the list reaches the
                // caller.
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            // A missing file is logged at INFO only, while read errors and malformed content are
            // logged as errors; all three cases return null.
            logger.m(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties")
        } catch (e: IOException) {
            logger.f(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.e(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }
        return null
    }

    override fun originalType(type: DefinitelyNotNullType): SimpleType? {
        return TypeSystemOps.original(type)
    }

    // Registers a section reader for every new PID listed in the section; entry 0 is dropped afterwards.
    override fun consume(data: ParsableByteArray) {
        // Needs a ParsableBitArray in primary, whose data array must hold at least 4 bytes, and
        // the owning TsExtractor in secondary.
        val extractor = this.secondary as TsExtractor
        val readers = extractor.payloadReaders
        val bitArray = this.primary as ParsableBitArray
        // Returns unless the first byte is 0 and the second byte has its top bit set; both reads
        // advance the position even when the check fails.
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Skips the remaining 6 header bytes, after which the rest of the section is read as
        // 4-byte entries.
        data.skipBytes(6)
        val count = data.bytesLeft() / 4
        for (i in 0 until count) {
            data.readBytes(bitArray.data, 0, 4)
            bitArray.setPosition(0)
            // Each entry is a 16-bit program number, 3 skipped bits and a 13-bit PID: bytes 00 01
            // E1 00 give program 1 and PID 256.
            val programNumber = bitArray.readBits(16)
            bitArray.skipBits(3)
            // Entries for program 0 are read past without registering a reader.
            if (programNumber == 0) {
                bitArray.skipBits(13)
            } else {
                val pid = bitArray.readBits(13)
                // A PID that already has a reader is left alone, so remainingPmtCount rises once
                // per newly registered PID.
                if (readers.get(pid) == null) {
                    readers.put(pid, SectionReader(androidx.room.z_2(extractor, pid)))
                    extractor.remainingPmtCount++
                }
            }
        }
        // Drops the reader stored under PID 0 so this section is not handled again.
        readers.remove(0)
    }

    override fun asSimpleType(type: KotlinTypeMarker): SimpleType? {
        return TypeSystemOps.asSimpleType(type)
    }

    /**
     * Does nothing; this reader needs no timestamp adjuster, output or track ids.
     */
    override fun init(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
    }

    /**
     * A simple type counts its own arguments, an ArgumentList reports its size, and any other list
     * type throws IllegalStateException.
     */
    override fun argumentListSize(list: TypeArgumentListMarker): Int {
        if (list is SimpleTypeMarker) {
            return TypeSystemOps.argumentsCount(list as KotlinTypeMarker)
        }
        if (list !is ArgumentList) {
            throw IllegalStateException(("unknown type argument list type: " + list + ", " + list::class).toString())
        }
        return list.size
    }

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isAnyConstructor(constructor)
    }

    override fun lowerBound(type: FlexibleType): SimpleType? {
        return TypeSystemOps.lowerBound(type)
    }

    /**
     * Called when the video encoder is ready; primary must be the session that created it and
     * secondary the VideoEncoderSetup, and a null encoder is only logged.
     */
    override fun onSuccess(result: Any?) {
        val encoder = result as Encoder?
        Logger.debug("Recorder", "VideoEncoder is created. $encoder")
        if (encoder != null) {
            val currentSession = (this.secondary as VideoEncoderSetup).recorder.videoEncoderSession
            val session = this.primary as VideoEncoderSession?
            var continuation = false
            var recordToStart: RecordingRecord? = null
            // Preconditions: the session in primary must still be the recorder's current session
            // and no encoder may be installed yet; checkState throws otherwise.
            Checks.checkState(null, currentSession === session)
            Checks.checkState(null, (this.secondary as VideoEncoderSetup).recorder.videoEncoder == null)
            val recorder = (this.secondary as VideoEncoderSetup).recorder
            val readySession = this.primary as VideoEncoderSession
            val executor = recorder.sequentialExecutor
            val videoEncoder = readySession.encoder as EncoderImpl
            recorder.videoEncoder = videoEncoder
            recorder.videoEncoderInfo.update((videoEncoder.infoProvider as EncoderInfoProvider).getEncoderInfo())
            val mediaFormat = recorder.videoEncoder.mediaFormat
            if (mediaFormat.containsKey("bitrate")) {
                mediaFormat.getInteger("bitrate")
            }
            val encoderState = readySession.encoderState
            var errorCode = 4
            // The session's surface is handed to the recorder only when its encoderState is 4; in
            // every other state the recorder is told the surface is null.
            val surface: Surface? = if (encoderState != 4) {
                null
            } else {
                readySession.activeSurface as Surface?
            }
            recorder.latestSurface = surface
            recorder.onSurfaceChanged(surface)
            val listener = SurfaceUpdateListener(recorder)
            readySession.readyExecutor = executor
            readySession.surfaceListener = listener
            // Session readiness is observed through a future that does not pass cancellation back
            // to the session's future, with the callback run on the recorder's sequential
            // executor.
            Futures.addCallback(Futures.nonCancellationPropagating(readySession.readyFuture as ListenableFuture<*>), SessionReadyCallback(recorder, 16, readySession), executor)
            val activeRecorder = (this.secondary as VideoEncoderSetup).recorder
            var recordToFinalize: RecordingRecord? = null
            var startPaused = false
            // The state decision is made under the recorder lock, while starting, pausing or
            // finalizing happens after the lock is released.
            synchronized(activeRecorder.lock) {
                val ordinal = activeRecorder.state.ordinal
                when (ordinal) {
                    0 -> {
                        activeRecorder.setState(RecorderState.IDLING)
                        recordToFinalize = null
                        startPaused = false
                        errorCode = 0
                    }
                    1, 2 -> {
                        startPaused = ordinal == 2
                        if (activeRecorder.activeRecording != null) {
                            recordToFinalize = null
                            errorCode = 0
                        } else if (activeRecorder.sourceState == 3) {
                            recordToFinalize = activeRecorder.pendingRecording
                            activeRecorder.pendingRecording = null
                            activeRecorder.onPendingRecordingCleared()
                            val pendingStates = Recorder.PENDING_STATES
                        } else {
                            // Otherwise the pending recording is activated and started afterwards,
                            // paused when the state ordinal was 2.
                            recordToStart = activeRecorder.activatePendingRecording(activeRecorder.state)
                            recordToFinalize = null
                            errorCode = 0
                        }
                    }
                    // Ordinals 3 and 7 should never see this callback and fail with an
                    // AssertionError.
                    3, 7 -> throw AssertionError("Incorrectly invoke onConfigured() in state " + activeRecorder.state)
                    4, 5 -> {
                        startPaused = ordinal == 5
                        // Ordinals 4 and 5 must belong to a persistent recording; they continue it
                        // with the new encoder, paused for ordinal 5.
                        Checks.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording", activeRecorder.isPersistentRecordingInProgress())
                        recordToFinalize = null
                        errorCode = 0
                        continuation = true
                    }
                    6 -> {
                        // Ordinal 6 is accepted only while the recorder waits for a new surface;
                        // otherwise it is an assertion failure.
                        if (!activeRecorder.shouldWaitForNewSurface) {
                            throw AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.")
                        }
                        recordToFinalize = null
                        startPaused = false
                        errorCode = 0
                    }
                    8 -> {
                        Logger.warn("Recorder", "onConfigured() was invoked when the Recorder had encountered error")
                        recordToFinalize = null
                        startPaused = false
                        errorCode = 0
                    }
                    else -> {
                        recordToFinalize = null
                        startPaused = false
                        errorCode = 0
                    }
                }
            }
            val toStart = recordToStart
            val toFinalize = recordToFinalize
            // A continued recording reconnects its encoder callbacks, starts the encoder and
            // pauses it again if it was paused; a new recording is started or a pending one
            // finalized with errorCode.
            if (continuation) {
                activeRecorder.updateEncoderCallbacks(activeRecorder.inProgressRecording, true)
                activeRecorder.videoEncoder.start()
                if (startPaused) {
                    activeRecorder.videoEncoder.pause()
                    return
                }
            } else {
                if (toStart != null) {
                    activeRecorder.startRecording(toStart, startPaused)
                    return
                }
                if (toFinalize != null) {
                    activeRecorder.finalizePendingRecording(toFinalize, errorCode)
                }
            }
        }
    }

    /**
     * Retries encoder setup until maxRetries is reached, then moves the recorder to ERROR and
     * finalizes any pending recording.
     */
    override fun onFailure(t: Throwable) {
        Logger.error(t, "Recorder", "VideoEncoder Setup error: " + t)
        val setup = this.secondary as VideoEncoderSetup
        var retryCount = setup.retryCount
        // With maxRetries 3, failures one to three each schedule a retry and the fourth ends in
        // the error path below.
        if (retryCount < setup.maxRetries) {
            retryCount++
            setup.retryCount = retryCount
            val retry = io.sentry.android.core.internal.modules.a_2(23, this)
            val executor = setup.recorder.sequentialExecutor
            val delay = Recorder.RETRY_DELAY_MS
            val unit = TimeUnit.MILLISECONDS
            // The delay is timed on the main-thread executor, but ExecutorTask hands the retry to
            // the recorder's sequential executor; the future is kept in retryFuture.
            setup.retryFuture = CameraExecutors.mainThreadExecutor().schedule(ExecutorTask(executor, 11, retry), delay, unit)
            return
        }
        val recorder = setup.recorder
        var recordToFinalize: RecordingRecord? = null
        synchronized(recorder.lock) {
            val ordinal = recorder.state.ordinal
            recordToFinalize = null
            when (ordinal) {
                // Ordinals 1 and 2 detach the pending recording, reset the stream id to -1 and
                // enter ERROR; ordinal 0 does the same with nothing to detach.
                1, 2 -> {
                    recordToFinalize = recorder.pendingRecording
                    recorder.pendingRecording = null
                    recorder.setStreamId(-1)
                    recorder.setState(RecorderState.ERROR)
                }
                0 -> {
                    recorder.setStreamId(-1)
                    recorder.setState(RecorderState.ERROR)
                }
                // Ordinals 3 to 7 are treated as impossible here; ordinals above 7 change nothing.
                3, 4, 5, 6, 7 -> throw AssertionError("Encountered encoder setup error while in unexpected state " + recorder.state + ": " + t)
                else -> {
                }
            }
        }
        val toFinalize = recordToFinalize
        if (toFinalize != null) {
            // Finalization with code 7 runs outside the lock, and only when a pending recording
            // was detached above.
            recorder.finalizePendingRecording(toFinalize, 7)
        }
    }

    override fun isClassConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isClassTypeConstructor(constructor)
    }

    override fun projectionVariance(projection: TypeProjection): TypeVariance {
        return TypeSystemOps.projectionVariance(projection)
    }

    override fun supertypes(constructor: TypeConstructorMarker): Collection<*> {
        return TypeSystemOps.supertypes(constructor)
    }

    override fun isOldCapturedType(type: CapturedTypeMarker): Boolean {
        return type is CapturedType
    }

    /**
     * Removes the callback in secondary from the registry's listener list under the registry's own
     * lock, so it is not notified again.
     */
    override fun onComplete(task: Task) {
        val registry = this.primary as ListenerRegistry
        val callback = this.secondary as CompletionCallback
        synchronized(registry.lock) {
            registry.listeners.remove(callback)
        }
    }

    override fun isDenotableType(type: SimpleTypeMarker): Boolean {
        return TypeSystemOps.isDenotable(TypeSystemOps.typeConstructor(type))
    }

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isDenotable(constructor)
    }

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? {
        return TypeSystemOps.asCapturedType(this, type)
    }

    override fun hasRecursiveBounds(parameter: TypeParameterDescriptor, constructor: TypeConstructorMarker?): Boolean {
        return TypeSystemOps.hasRecursiveBounds(parameter, constructor)
    }

    /**
     * Without an executor in secondary the call is returned as is; otherwise it is wrapped in
     * ExecutorCallbackCall with that executor.
     */
    override fun adapt(call: Call<Any?>): Any? {
        val executor = this.secondary as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorCallbackCall(executor, call)
    }

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isIntegerLiteralTypeConstructor(constructor)
    }

    override fun simpleTypeConstructor(type: SimpleTypeMarker): TypeConstructor {
        return TypeSystemOps.typeConstructor(type)
    }

    override fun checkSimpleType(type: SimpleTypeMarker) {
        TypeSystemOps.checkSimpleType(type)
    }

    override fun asDynamicType(type: KotlinTypeMarker): DynamicType? {
        return TypeSystemOps.asDynamicType(type)
    }

    override fun isProjectionNotNull(type: CapturedTypeMarker): Boolean {
        return TypeSystemOps.isProjectionNotNull(type)
    }

    /**
     * True only for a simple type that is definitely not null; non-simple types give false rather
     * than throwing.
     */
    override fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean {
        val simpleType = TypeSystemOps.asSimpleType(type)
        return (if (simpleType != null) TypeSystemOps.asDefinitelyNotNullType(simpleType) else null) != null
    }

    override fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isNothingConstructor(constructor)
    }

    override fun possibleIntegerTypes(type: SimpleTypeMarker): Collection<*> {
        return TypeSystemOps.possibleIntegerTypes(this, type)
    }

    /**
     * Same dispatch as argumentListSize: simple types index their own arguments, ArgumentList
     * indexes its elements, anything else throws.
     */
    override fun getArgumentAt(list: TypeArgumentListMarker, index: Int): TypeProjection {
        if (list is SimpleTypeMarker) {
            return TypeSystemOps.getArgument(list as KotlinTypeMarker, index)
        }
        if (list !is ArgumentList) {
            throw IllegalStateException(("unknown type argument list type: " + list + ", " + list::class).toString())
        }
        return list.get(index) as TypeProjection
    }

    override fun checkFlexibleType(type: KotlinTypeMarker) {
        TypeSystemOps.asFlexibleType(type)
    }

    override fun argumentAt(type: KotlinTypeMarker, index: Int): TypeProjection {
        return TypeSystemOps.getArgument(type, index)
    }

    /**
     * Flexible types give their lower bound; any other type must be simple, or the !! throws
     * NullPointerException.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType {
        val flexibleType = TypeSystemOps.asFlexibleType(type)
        if (flexibleType != null) {
            val lower = TypeSystemOps.lowerBound(flexibleType)
            if (lower != null) {
                return lower
            }
        }
        return TypeSystemOps.asSimpleType(type)!!
    }

    override fun projectionType(projection: TypeProjection): UnwrappedType {
        return TypeSystemOps.projectionType(projection)
    }

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isCommonFinalClassConstructor(constructor)
    }

    override fun isRawType(type: KotlinTypeMarker): Boolean {
        return type is RawType
    }

    override fun captureStatus(type: CapturedTypeMarker): CaptureStatus {
        return TypeSystemOps.captureStatus(type)
    }

    override fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor {
        return TypeSystemOps.getParameter(constructor, index)
    }

    override fun parametersCount(constructor: TypeConstructorMarker): Int {
        return TypeSystemOps.parametersCount(constructor)
    }

    /**
     * Mirror of lowerBoundIfFlexible, returning the upper bound and throwing the same way for
     * types that are neither.
     */
    override fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleType {
        val flexibleType = TypeSystemOps.asFlexibleType(type)
        if (flexibleType != null) {
            val upper = TypeSystemOps.upperBound(flexibleType)
            if (upper != null) {
                return upper
            }
        }
        return TypeSystemOps.asSimpleType(type)!!
    }

    override fun constructorProjection(constructor: CapturedTypeConstructor): TypeProjection {
        return TypeSystemOps.constructorProjection(constructor)
    }

    /**
     * True when the type is simple and is a captured type; other types give false.
     */
    override fun isCapturedType(type: SimpleTypeMarker): Boolean {
        val simpleType = TypeSystemOps.asSimpleType(type)
        return (if (simpleType != null) TypeSystemOps.asCapturedType(this, simpleType) else null) != null
    }

    override fun substitutionSupplier(type: SimpleTypeMarker): SubstitutionSupplier {
        return TypeSystemOps.substitutionSupplier(this, type)
    }

    /**
     * Constructors are equal if the type operations say so, if the axioms in secondary say so, or
     * if the map in primary maps one onto the other: with map {A→B}, both (A, B) and (B, A) are
     * equal, but (A, C) is not.
     */
    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        // Both arguments must be TypeConstructor instances; require throws
        // IllegalArgumentException otherwise.
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        if (!TypeSystemOps.areEqualConstructors(c1, c2)) {
            val map = this.primary as Map<*, *>?
            if (!(this.secondary as TypeConstructorEquality).areEqual(c1, c2)) {
                if (map != null) {
                    val image1 = map[c1] as TypeConstructor?
                    val image2 = map[c2] as TypeConstructor?
                    if (image1 != null && image1 == c2 || image2 != null && image2 == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * Opens a JSON object by pushing 3 onto the V stack, the value endObject passes to d, and
     * writing the opening brace.
     */
    @Throws(IOException::class)
    fun beginObject(): MultiRoleAdapter {
        val writer = this.primary as JsonWriter
        writer.p()
        writer.b()
        val size = writer.X
        val stack = writer.V
        // A full stack is doubled before the push, so nesting depth is limited only by memory: a
        // 32-slot stack grows to 64 on the 33rd level.
        if (size == stack.size) {
            writer.V = Arrays.copyOf(stack, size * 2)
        }
        writer.V[writer.X++] = 3
        writer.I.write(123)
        return this
    }

    override fun checkSimpleTypeBounds(type: SimpleTypeMarker) {
        TypeSystemOps.checkSimpleTypeBounds(type)
    }

    /**
     * Checked under the same role 22 lock as the other work-token methods, so it sees their
     * completed updates.
     */
    fun containsId(id: WorkGenerationalId): Boolean {
        return synchronized(this.secondary!!) {
            (this.primary as LinkedHashMap<Any?, Any?>).containsKey(id)
        }
    }

    override fun isMarkedNullable(type: SimpleTypeMarker): Boolean {
        return TypeSystemOps.isMarkedNullable(type)
    }

    override fun prepareType(type: KotlinTypeMarker): KotlinTypeMarker {
        return TypeSystemOps.prepareType(this, type)
    }

    /**
     * Serializes an event message into the reused buffer; needs the fallback role constructor.
     */
    fun encode(message: EventMessage): ByteArray {
        val stream = this.secondary as DataOutputStream
        val buffer = this.primary as ByteArrayOutputStream
        // Clearing the buffer first keeps bytes from the previous message out of this one.
        buffer.reset()
        try {
            // writeBytes keeps only the low byte of each char, and a 0 byte ends each string, so
            // scheme "a" and value null give 61 00 00.
            stream.writeBytes(message.schemeIdUri)
            stream.writeByte(0)
            val value = message.value
            stream.writeBytes(if (value == null) "" else value)
            stream.writeByte(0)
            // Duration and id follow as two 8-byte big-endian longs, then the raw message data
            // with no length prefix.
            stream.writeLong(message.durationMs)
            stream.writeLong(message.id)
            stream.write(message.messageData)
            stream.flush()
            // toByteArray returns a copy, so the array stays intact when the next call resets the
            // buffer.
            return buffer.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun isIntersection(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isIntersection(constructor)
    }

    /**
     * Closes the object that beginObject opened by passing 3, 5 and the closing brace to d.
     */
    @Throws(IOException::class)
    fun endObject(): MultiRoleAdapter {
        (this.primary as JsonWriter).d(3, 5, '}')
        return this
    }

    /**
     * Needs primary to hold the Type this adapter reports.
     */
    override fun responseType(): Type {
        return this.primary as Type
    }
}
