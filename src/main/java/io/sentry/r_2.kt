/*
 * A single class carries many unrelated roles. It implements ten supertypes and keeps one payload
 * in `third`, whose runtime type is set by the constructor that ran and recorded in `kind`. Each
 * method casts `third` to the type it needs: a text Layout, a RecyclerView layout manager, a
 * cascading menu popup, a mastery repository, an image loader, a fling calculator, a package
 * fragment provider or a Store. Calling a method on an instance built for another role therefore
 * fails with a cast error. The larger methods do several jobs: build structured log events and
 * their attributes, flatten exception chains into a deque, look up and validate memory-cached
 * bitmaps, derive image cache keys, measure JPEG payloads, and write arbitrary values as JSON by
 * recursive type dispatch.
 */
package io.sentry

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import animation.IndexedAction
import cache.CachePolicies
import common.PlaceholderState
import common.ScopeAction
import decode.DecodeUtils
import defaults.DefaultHolder
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import coil.size.Dimension
import dispatch.DispatcherProvider
import androidx.compose.animation.FlingCalculator
import fling.FlingMath
import fling.FrictionDefaults
import fragments.FragmentMenuProvider
import imaging.RequestUtils
import iterables.Iterables
import javamodel.JavaClassModel
import javapackages.JavaPackageFragment
import javapackages.JavaPackageScope
import json.ObjectWriter
import keyers.Keyer
import launch.TaskLauncher
import coil.EventListener
import loader.ImageLoaderImpl
import logging.LogParameters
import lookup.LookupLocation
import mastery.MasteryRepository
import memory.CachedValue
import memory.MemoryCache
import memory.MemoryCacheKey
import memory.WeakEntry
import menu.ActionMenuPresenter
import menu.MenuItemHoverListener
import menu.MenuModeCallback
import menuhost.MenuProvider
import menus.CascadingMenuInfo
import menus.CascadingMenuPopup
import menus.MenuBuilder
import menus.MenuItemImpl
import menus.MenuPopupHelper
import models.MasteryState
import names.QualifiedName
import packages.PackageFragmentProvider
import pager.PageChangeCallback
import pairs.ValuePair
import quirks.DeviceQuirks
import recycler.BoundsCallback
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import recycler.LayoutParams
import coil.request.ImageRequest
import request.Options
import request.SuccessResult
import runnables.HoverRunnable
import scopes.MemberScope
import size.PixelDimension
import coil.size.Size
import state.StateFactory
import support.Store
import sync.SyncAdapter
import app.progress.SyncSnapshot
import androidx.compose.ui.unit.Density
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.URI
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicIntegerArray
import io.sentry.util.Objects
import io.sentry.exception.ExceptionMechanismException
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryException
import io.sentry.protocol.User
import io.sentry.util.JsonSerializationUtils
import io.sentry.util.Platform
import androidx.recyclerview.widget.RecyclerView
import io.sentry.android.replay.util.TextLayout

/**
 * Only get and onMenuModeChange consult `kind`. Every other member assumes the caller picked an
 * instance whose payload has the right type.
 */
class r_2 : l1_2, w3_2, io.sentry.android.replay.util.TextLayout, io.sentry.logger.a_2, BoundsCallback,
    MenuItemHoverListener, Animations, PageChangeCallback, SyncAdapter<MasteryState>, MenuModeCallback {
    /**
     * Fling role (kind 13): wraps a FlingCalculator built from the default friction and the given
     * density, which getTargetValue reads back.
     */
    constructor(density: Density) {
        this.kind = 13
        this.third = FlingCalculator(FrictionDefaults.friction, density)
    }

    constructor(capacity: Int) {
        this.kind = 1
        this.third = Store(capacity, 4)
    }

    /**
     * Mastery sync role (kind 20): keeps the repository for fetchMemoryState and applyToMemory.
     * Construction also launches an IndexedAction on the background dispatcher, so every instance
     * built this way starts that task.
     */
    constructor(repository: MasteryRepository) {
        this.kind = 20
        this.third = repository
        val action: IndexedAction = IndexedAction(5)
        TaskLauncher.launch(DispatcherProvider.background, action)
    }

    /**
     * Image loader role (kind 27): only the loader is kept as payload; getCachedImage and
     * newCacheKey read its memory cache and keyers.
     */
    constructor(imageLoader: ImageLoaderImpl, writer: ObjectWriter) {
        this.kind = 27
        this.third = imageLoader
    }

    /**
     * General form: any caller-chosen kind with any payload, so matching the payload to the
     * methods later called is up to the caller.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.third = value
    }

    /**
     * The Byte argument only selects this overload; kind alone picks the payload. Kind 26 returns
     * before assignment and leaves third null.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        if (kind == 26) {
            return
        }
        // Kind 12 stores the device's LargeJpegImageQuirk lookup, which may be null; getJpegSize
        // checks for that null. Kinds not listed here fall to p_2.
        this.third = when (kind) {
            12 -> DeviceQuirks.instance.get(LargeJpegImageQuirk::class.java)
            18 -> DefaultHolder()
            28 -> CopyOnWriteArrayList<Any>()
            29 -> StateFactory.create(false)
            else -> io.sentry.transport.p_2()
        }
    }

    /**
     * Spring role (kind 15): builds one FloatSpringSpec per vector dimension, each taking that
     * dimension's value as its third argument, so a 2-dimension vector yields an array of two
     * specs.
     */
    constructor(vector: AnimationVector, dampingRatio: Float, stiffness: Float) {
        this.kind = 15
        val count = vector.getSize()
        val specs = Array(count) { i -> FloatSpringSpec(dampingRatio, stiffness, vector.get(i)) }
        third = specs
    }

    /**
     * Set exactly once in each constructor. It is read to choose a branch in get and
     * onMenuModeChange.
     */
    val kind: Int
    /**
     * Nullable role payload. Methods cast it directly to their expected type.
     */
    var third: Any? = null

    /**
     * Requires a SentryOptions payload; the result is whatever u4_2.d().c reports for the options'
     * fatal logger.
     */
    override fun a(): Boolean {
        return u4_2.d().c((third as SentryOptions).getFatalLogger())
    }

    override fun getLineTop(line: Int): Int {
        return (third as Layout).getLineTop(line)
    }

    /**
     * The position is taken from offset alone; the line argument is not passed on.
     */
    override fun getPrimaryHorizontal(line: Int, offset: Int): Float {
        return (third as Layout).getPrimaryHorizontal(offset)
    }

    /**
     * Capture path for a structured log. It returns with a warning when the instance or the log
     * feature is disabled, drops a null message silently, formats the message, resolves trace and
     * span ids, and hands the event to the scope's client. Any throwable in the body is caught and
     * logged at ERROR, so callers never see an exception from this method.
     */
    override fun d(level: a5_2, params: LogParameters, message: String?, vararg args: Any?) {
        val api: u3_2 = third as u3_2
        val options: SentryOptions = api.k()
        val scope = api.e
        try {
            if (!api.isEnabled) {
                options.getLogger().log(SentryLevel.WARNING, "Instance is disabled and this 'logger' call is a no-op.")
                return
            }
            if (!options.getLogs().a) {
                options.getLogger().log(SentryLevel.WARNING, "Sentry Log is disabled and this 'logger' call is a no-op.")
                return
            }
            // A null message returns before any timestamp or formatting work, and without a
            // warning.
            if (message == null) {
                return
            }
            val timestamp: f4_2 = options.getDateProvider().a()
            // Without args the message is used verbatim, so a literal % is not interpreted. With
            // args, a format failure such as "%d" with a String argument is logged and the raw
            // message is kept.
            val formatted: String = if (args.isEmpty()) message
                              else {
                try {
                    String.format(message, *args)
                } catch (throwable: Throwable) {
                    api.k().getLogger().log(SentryLevel.ERROR, "Error while running log through String.format", throwable)
                    message
                }
            }
            // The propagation context is read before the span check. When no span is active, a
            // ScopeAction runs through withPropagationContext, and the ids below are then read
            // from the object obtained here.
            val propagationContext = scope.getPropagationContext()
            val span: ISpan? = scope.getSpan()
            if (span == null) {
                scope.withPropagationContext(ScopeAction(scope, 26, options))
            }
            val traceId: io.sentry.protocol.SentryId
            val spanId: h6_2
            // An active span's context supplies both ids; otherwise both come from the propagation
            // context.
            if (span == null) {
                traceId = propagationContext.traceId as io.sentry.protocol.SentryId
                spanId = propagationContext.spanId as h6_2
            } else {
                val spanContext = span.w()
                traceId = spanContext.I
                spanId = spanContext.V
            }
            // The timestamp's d() value is divided by 10^9, so 1_500_000_000 becomes 1.5.
            val event: y4_2 = y4_2(traceId, timestamp.d().toDouble() / Math.pow(10.0, 9.0), formatted, level)
            // Attributes are built from the unformatted template and the raw args, so each
            // argument is also recorded separately from the formatted text.
            event.k0 = createLogAttributes(params, message, spanId, *args)
            event.Z = level.getSeverityNumber()
            scope.getClient().captureLog(event, scope)
        } catch (throwable: Throwable) {
            options.getLogger().log(SentryLevel.ERROR, "Error while capturing log event", throwable)
        }
    }

    /**
     * This key and getCacheFileName below identify the mastery data to the SyncAdapter contract.
     */
    override fun getKey(): String {
        return "mastery"
    }

    /**
     * Cancels callbacks posted with this menu as token, which matches the delayed HoverRunnable
     * that onItemHoverEnter schedules for the same menu.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (third as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns the child's top edge minus its decoration inset and top margin. For example, top
     * 100, inset 8 and margin 4 give 88.
     */
    override fun getChildStart(view: View): Int {
        val params: ViewGroup.MarginLayoutParams = view.getLayoutParams() as LayoutParams
        val insetsParams: LayoutParams = view.getLayoutParams() as LayoutParams
        return view.getTop() - insetsParams.decorInsets.top - params.topMargin
    }

    /**
     * Spring instances (kind 15) index into the per-dimension array. Any other kind returns the
     * single payload spec for every index.
     */
    override fun get(index: Int): FloatAnimationSpec {
        if (kind != 15) return (third as FloatAnimationSpec)
        return (third as Array<FloatSpringSpec>)[index]
    }

    /**
     * Builds the b_2 component only when a cache dir path exists and w3_2.w accepts it. Otherwise
     * the same error is logged, whether the path was null or rejected, and null is returned.
     */
    override fun h(scopes: z0_2, options: SentryOptions): androidx.credentials.playservices.b_2? {
        Objects.requireNonNull(scopes, "Scopes are required")
        Objects.requireNonNull(options, "SentryOptions is required")
        val cacheDirPath: String? = (third as io.sentry.android.core.n_2).I.getCacheDirPath()
        if (cacheDirPath != null && w3_2.w(options.getLogger(), cacheDirPath)) {
            return androidx.credentials.playservices.b_2(
                options.getLogger(), cacheDirPath, z_2(
                    scopes, options.getSerializer(), options.getLogger(), options.getFlushTimeoutMillis(), options.getMaxQueueSize()
                ), File(cacheDirPath)
            )
        }
        options.getLogger().log(SentryLevel.ERROR, "No cache dir path is defined in options.")
        return null
    }

    override fun getLineBottom(line: Int): Int {
        return (third as Layout).getLineBottom(line)
    }

    override fun getLineStart(line: Int): Int {
        return (third as Layout).getLineStart(line)
    }

    override val lineCount: Int get() {
        return (third as Layout).getLineCount()
    }

    /**
     * Together with getParentEnd, this bounds the vertical range that getChildStart and
     * getChildEnd are measured against.
     */
    override fun getParentStart(): Int {
        return (third as RecyclerView.LayoutManager).getPaddingTop()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Pairs the repository's current state with its timestamp for the sync layer; the debug log
     * repeats both values.
     */
    override fun fetchMemoryState(): SyncSnapshot<MasteryState> {
        val repository: MasteryRepository = third as MasteryRepository
        val state: MasteryState = repository.getState()
        val snapshot: SyncSnapshot<MasteryState> = SyncSnapshot(state, repository.timestamp)
        Log.d("MasterySyncAdapter", "fetchMemoryState() - totalXP: " + state.totalXp + ", timestamp: " + repository.timestamp)
        return snapshot
    }

    /**
     * The usable bottom is the height minus the bottom padding, for example 800 - 16 = 784.
     */
    override fun getParentEnd(): Int {
        val layoutManager: RecyclerView.LayoutManager = third as RecyclerView.LayoutManager
        return layoutManager.height - layoutManager.getPaddingBottom()
    }

    /**
     * Picks the ForegroundColorSpan covering the most characters; on ties the first span returned
     * by getSpans is kept. Non-Spanned text, text with no spans, or spans that are all detached
     * give null.
     */
    override val dominantTextColor: Int? get() {
        val layout: Layout = third as Layout
        if (layout.getText() is Spanned) {
            val text: CharSequence? = layout.getText()
            val spans: Array<ForegroundColorSpan> = (text as Spanned).getSpans(
                0, layout.getText().length, ForegroundColorSpan::class.java
            )
            // Starting at Int.MIN_VALUE lets even a zero-length span win when it is the only
            // attached one.
            var maxLength: Int = Int.MIN_VALUE
            var foregroundColor: Int? = null
            for (span: ForegroundColorSpan in spans) {
                val text1: CharSequence? = layout.getText()
                val spanStart: Int = (text1 as Spanned).getSpanStart(span)
                val text2: CharSequence? = layout.getText()
                val spanEnd: Int = (text2 as Spanned).getSpanEnd(span)
                // getSpanStart and getSpanEnd return -1 for a span no longer attached to the text,
                // so such spans are skipped.
                if (spanStart != -1 && spanEnd != -1) {
                    val textLength: Int = spanEnd - spanStart
                    if (textLength > maxLength) {
                        foregroundColor = span.getForegroundColor()
                        maxLength = textLength
                    }
                }
            }
            if (foregroundColor != null) {
                return foregroundColor or -16777216
            }
        }
        return null
    }

    /**
     * The snapshot data is cast to MasteryState. The state is written to the repository before the
     * timestamp.
     */
    override fun applyToMemory(snapshot: SyncSnapshot<MasteryState>) {
        val state: MasteryState = snapshot.data as MasteryState
        val totalXp: Int = state.totalXp
        val timestamp: String = snapshot.timestamp
        Log.d("MasterySyncAdapter", "applyToMemory() - totalXP: " + totalXp + ", timestamp: " + timestamp)
        val repository: MasteryRepository = third as MasteryRepository
        repository.setState(state)
        repository.timestamp = timestamp
    }

    override fun getLineVisibleEnd(line: Int): Int {
        return (third as Layout).getLineVisibleEnd(line)
    }

    override fun getCacheFileName(): String {
        return "mastery_cache.json"
    }

    /**
     * First clears every pending callback on the hover handler (null token). It then finds the
     * hovered menu among the showing menus and schedules a HoverRunnable 200 ms later, tagged with
     * that menu so onItemHoverExit can cancel it. A menu that is not showing returns right after
     * the clear and schedules nothing.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val popup: CascadingMenuPopup = third as CascadingMenuPopup
        val handler: Handler = popup.subMenuHoverHandler
        handler.removeCallbacksAndMessages(null)
        val showingMenus: ArrayList<CascadingMenuInfo> = popup.showingMenus as ArrayList<CascadingMenuInfo>
        var j: Int = -1
        var index: Int = 0
        val size: Int = showingMenus.size
        // Linear search by identity that stops at the first entry whose menu is the same object; j
        // stays -1 when none matches.
        while (true) {
            if (index < size) {
                val info: CascadingMenuInfo = showingMenus.get(index) as CascadingMenuInfo
                if (menu !== info.menu) {
                    index++
                    continue
                }
                j = index
            }
            break
        }
        if (j == -1) {
            return
        }
        val itemDelay: Int = 200
        // nextInfo is the menu shown after the hovered one, or null when the hovered menu is last.
        // With three menus showing and j = 1, it is the entry at index 2.
        val nextInfo: CascadingMenuInfo?
        val nextIndex: Int = j + 1
        if (nextIndex < showingMenus.size) {
            nextInfo = showingMenus.get(nextIndex) as CascadingMenuInfo
        }
        else {
            nextInfo = null
        }
        var runnable: HoverRunnable = HoverRunnable(this@r_2, nextInfo, item, menu, 6)
        // The time is based on uptimeMillis, as postAtTime requires, and the menu token is what
        // removeCallbacksAndMessages(menu) matches.
        var eventTime: Long = SystemClock.uptimeMillis() + itemDelay
        handler.postAtTime(runnable, menu, eventTime)
    }

    override fun getChildAt(index: Int): View? {
        return (third as RecyclerView.LayoutManager).getChildAt(index)
    }

    override fun onPageSelected(position: Int) {}

    override fun getEllipsisCount(line: Int): Int {
        return (third as Layout).getEllipsisCount(line)
    }

    /**
     * Mirror of getChildStart: the bottom plus decoration inset and bottom margin. For example,
     * bottom 300, inset 8 and margin 4 give 312.
     */
    override fun getChildEnd(view: View): Int {
        val params: ViewGroup.MarginLayoutParams = view.getLayoutParams() as LayoutParams
        val insetsParams: LayoutParams = view.getLayoutParams() as LayoutParams
        return view.getBottom() + insetsParams.decorInsets.bottom + params.bottomMargin
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {}

    /**
     * Builds the attribute map sent with a log event. It holds the origin, one typed entry per
     * argument, the template when there were arguments, the SDK, environment and release when set,
     * the parent span id, a server address off Android, and user id, name and email when present.
     */
    fun createLogAttributes(params: LogParameters, template: String?, spanId: h6_2?, vararg args: Any?): HashMap<String, io.sentry.protocol.j?> {
        val api: u3_2 = third as u3_2

        val logAttributes: HashMap<String, io.sentry.protocol.j?> = HashMap<String, io.sentry.protocol.j?>()
        logAttributes.put("sentry.origin", io.sentry.protocol.j(a4_2.STRING, params.origin as Any?))
        var parameterIndex: Int = 0
        // The first match sets the type: Boolean, then Int, then any other Number as DOUBLE, else
        // STRING. So 3 is INTEGER, 3L and 2.5f are DOUBLE, and null or a String is STRING.
        for (arg: Any? in args) {
            val type: a4_2
            if (arg is Boolean) {
                type = a4_2.BOOLEAN
            }
            else if (arg is Int) {
                type = a4_2.INTEGER
            }
            else if (arg is Number) {
                type = a4_2.DOUBLE
            }
            else {
                type = a4_2.STRING
            }
            // Keys are positional, so the first argument is stored under
            // sentry.message.parameter.0.
            val key: String = "sentry.message.parameter." + parameterIndex
            logAttributes.put(key, io.sentry.protocol.j(type, arg))
            parameterIndex++
        }
        // The template is attached only when at least one argument was given.
        if (parameterIndex > 0 && logAttributes.get("sentry.message.template") == null) {
            logAttributes.put("sentry.message.template", io.sentry.protocol.j(a4_2.STRING, template as Any?))
        }
        val sdkVersion: io.sentry.protocol.SdkVersion? = api.k().getSdkVersion()
        if (sdkVersion != null) {
            logAttributes.put("sentry.sdk.name", io.sentry.protocol.j(a4_2.STRING, sdkVersion.name as Any?))
            logAttributes.put("sentry.sdk.version", io.sentry.protocol.j(sdkVersion.version, a4_2.STRING.apiName()))
        }
        val environment: String? = api.k().getEnvironment()
        if (environment != null) {
            logAttributes.put("sentry.environment", io.sentry.protocol.j(a4_2.STRING, environment as Any?))
        }
        val release: String? = api.k().getRelease()
        if (release != null) {
            logAttributes.put("sentry.release", io.sentry.protocol.j(a4_2.STRING, release as Any?))
        }
        // Added even when spanId is null, unlike the optional entries around it.
        logAttributes.put("sentry.trace.parent_span_id", io.sentry.protocol.j(a4_2.STRING, spanId))
        // A server address is considered only off Android. An explicit server name wins;
        // otherwise, when attaching is enabled, the value b of the i0_2 instance is used.
        if (!io.sentry.util.Platform.isAndroid()) {
            val options: SentryOptions = api.k()
            val serverName: String? = options.getServerName()
            if (serverName != null) {
                logAttributes.put("server.address", io.sentry.protocol.j(serverName, a4_2.STRING.apiName()))
            }
            else if (options.isAttachServerName()) {
                // compareAndSet on d lets only one caller through to b() once c is below the
                // current time.
                val businessInstance: i0_2 = i0_2.a()
                if (businessInstance.c < System.currentTimeMillis() && businessInstance.d
                        .compareAndSet(false, true)
                    ) {
                    businessInstance.b()
                }
                val b: String? = businessInstance.b
                if (b != null) {
                    logAttributes.put("server.address", io.sentry.protocol.j(b, a4_2.STRING.apiName()))
                }
            }
        }
        // User fields are copied one by one, and null fields are left out rather than stored as
        // null.
        val user: io.sentry.protocol.User? = api.e.getUser()
        if (user != null) {
            val id: String? = user.id
            if (id != null) {
                logAttributes.put("user.id", io.sentry.protocol.j(id, a4_2.STRING.apiName()))
            }
            val name: String? = user.username
            if (name != null) {
                logAttributes.put("user.name", io.sentry.protocol.j(name, a4_2.STRING.apiName()))
            }
            val email: String? = user.email
            if (email != null) {
                logAttributes.put("user.email", io.sentry.protocol.j(email, a4_2.STRING.apiName()))
            }
        }
        return logAttributes
    }

    /**
     * Walks a throwable, its suppressed throwables (recursively) and its cause chain, adding one
     * SentryException per throwable to the front of deque. The shared set ends the walk at any
     * throwable already visited, which stops cycles. For example, with counter at -1, the top
     * throwable gets id 0 and no parent, a suppressed one gets id 1 with parent 0, and the cause
     * gets id 2 with parent 0.
     */
    fun collectExceptions(
        first: Throwable?, counter: AtomicInteger, set: HashSet<Throwable>, deque: ArrayDeque<io.sentry.protocol.SentryException>, type: String?
    ) {
        var e: Throwable? = first
        var s: String? = type
        var id: Int = counter.get()
        while (e != null && set.add(e)) {
            if (s == null) {
                s = "chained"
            }
            val mainThread: Boolean
            val meta: io.sentry.protocol.Mechanism
            val thread: Thread
            // A mechanism wrapper is unwrapped: its inner throwable is reported with the wrapper's
            // mechanism, thread and snapshot flag. A plain throwable gets a fresh Mechanism and
            // the current thread.
            if (e is io.sentry.exception.ExceptionMechanismException) {
                val wrapper: io.sentry.exception.ExceptionMechanismException = e
                meta = wrapper.exceptionMechanism
                e = wrapper.throwable
                thread = wrapper.thread
                mainThread = wrapper.isSnapshot
            }
            else {
                meta = io.sentry.protocol.Mechanism()
                thread = Thread.currentThread()
                mainThread = false
            }
            // Only an explicit FALSE marks the throwable as not handled; a null isHandled gives
            // notHandled = false.
            val notHandled: Boolean = java.lang.Boolean.FALSE == meta.isHandled()
            // Frames are built by the payload's c from the stack trace of the reported, unwrapped
            // throwable.
            val frames = (third as e2_2).c(e!!.getStackTrace(), notHandled)
            deque.addFirst(buildException(e, meta, thread.getId(), frames, mainThread))
            // buildException keeps this same Mechanism object, so the type and ids set below still
            // land in the entry just added. The first link keeps the caller's type, or "chained"
            // if none was given. Later causes get "chained" because s is reset at the loop end.
            if (meta.type == null) {
                meta.type = s
            }
            if (counter.get() >= 0) {
                meta.parentId = id
            }
            // The local id feeds the cause's parentId. Recursive calls read the counter afresh, so
            // suppressed entries take this entry's id as parent.
            id = counter.incrementAndGet()
            meta.exceptionId = id
            val suppressed: Array<Throwable>? = e.getSuppressed()
            if (suppressed != null && suppressed.size > 0) {
                for (item: Throwable in suppressed) {
                    collectExceptions(item, counter, set, deque, "suppressed")
                }
            }
            e = e.cause
            s = null
        }
    }

    /**
     * Looks up a bitmap for key in the loader's memory cache, strong entries first and weak ones
     * second. It returns the bitmap only if it suits this request: not a hardware bitmap when
     * hardware is disallowed, and sized for size at the given scale. Returns null when the policy
     * disables memory reads, no cache exists, or nothing suitable is found.
     */
    fun getCachedImage(
        request: ImageRequest, key: MemoryCacheKey, size: Size, scale: Int
    ): CachedValue? {
        if (CachePolicies.isReadEnabled(request.memoryCachePolicy)) {
            val memoryCache: MemoryCache? = (third as ImageLoaderImpl).memoryCacheLazy.getValue() as MemoryCache?
            var cached: CachedValue?
            if (memoryCache == null) {
                cached = null
            } else {
                cached = memoryCache.strongCache.get(key)
                if (cached == null) {
                    val weakCache: Store = memoryCache.weakCache
                    // The weak lookup runs under the store's lock, and the first entry whose
                    // bitmap has not been collected wins.
                    synchronized(weakCache) {
                        val entries: ArrayList<*>? = (weakCache.entries as LinkedHashMap<*, *>).get(key) as ArrayList<*>?
                        cached = null
                        if (entries != null) {
                            val count: Int = entries.size
                            for (index in 0 until count) {
                                val entry: WeakEntry = entries.get(index) as WeakEntry
                                val bitmap: Bitmap? = entry.bitmapRef.get() as Bitmap?
                                val found: CachedValue? = if (bitmap == null) null else CachedValue(bitmap, entry.extras)
                                if (found != null) {
                                    cached = found
                                    break
                                }
                            }
                            // Post-increment: cleanUp runs when the count before incrementing was
                            // 10 or more. The count only moves on lookups that found an entry list
                            // for the key.
                            if (weakCache.operationCount++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            }
            val hit: CachedValue? = cached
            if (hit != null) {
                val bitmap: Bitmap = hit.bitmap
                val config: Bitmap.Config? = bitmap.getConfig()
                val valid: Boolean
                // A null config is treated as ARGB_8888, so only a known HARDWARE config can fail
                // this check.
                if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                    valid = false
                } else {
                    val any: Any? = hit.extras.get("coil#is_sampled")
                    val sampled: Boolean? = any as? Boolean
                    val isSampled: Boolean = sampled ?: false
                    // For Size.ORIGINAL, only a bitmap that was not sampled qualifies.
                    if (size == Size.ORIGINAL) {
                        valid = !isSampled
                    } else {
                        // When the key records a transformation size, it must equal
                        // size.toString() exactly; newCacheKey is where that size is stored.
                        val transformationSize: String? = key.extras.get("coil#transformation_size") as String?
                        if (transformationSize != null) {
                            valid = transformationSize == size.toString()
                        } else {
                            val width: Int = bitmap.getWidth()
                            val height: Int = bitmap.getHeight()
                            val widthDimension: Dimension = size.width
                            // An undefined dimension becomes Int.MAX_VALUE, which the exact test
                            // below counts as unconstrained.
                            val dstWidth: Int = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension: Dimension = size.height
                            val dstHeight: Int = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier: Double = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                            val inexact: Boolean = RequestUtils.allowInexactSize(request)
                            // A bitmap within one pixel of the requested size on a constrained side is reused as is.
                            var matches = false
                            // The inexact case caps the multiplier at 1, so an upscale is judged
                            // at the bitmap's own size. For example, width 200, dstWidth 100 and
                            // multiplier 0.5 give 200 * 0.5 = 100, a match.
                            if (inexact) {
                                val clamped: Double = if (multiplier > 1.0) 1.0 else multiplier
                                if (Math.abs(dstWidth - width * clamped) <= 1.0 || Math.abs(dstHeight - clamped * height) <= 1.0) {
                                    matches = true
                                }
                            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE
                                    || Math.abs(dstWidth - width) <= 1) && (dstHeight == Int.MIN_VALUE
                                    || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)) {
                                matches = true
                            }
                            // Failing the pixel test, the bitmap is still reused when no rescale
                            // is needed or inexact sizing is allowed, unless an upscale would
                            // apply to a sampled bitmap.
                            valid = matches || ((multiplier == 1.0 || inexact) && (!(multiplier > 1.0) || !isSampled))
                        }
                    }
                }
                if (valid) {
                    return hit
                }
            }
        }
        return null
    }

    /**
     * Predicts where a fling settles: coefficient * exp(rate / (rate - 1) * deceleration), signed
     * by the velocity and added to the start. Zero velocity has signum 0, so the start value comes
     * back unchanged.
     */
    fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator: FlingCalculator = third as FlingCalculator
        val deceleration: Double = calculator.splineDeceleration(initialVelocity).toDouble()
        val rate: Double = FlingMath.decelerationRate.toDouble()
        val coefficient: Double = (calculator.friction * calculator.coefficient).toDouble()
        val distance: Float = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * The walk applies only when the quirk is present and one of three holds: the device is a
     * listed Samsung model, the quirk's own e() check passes, or the array exceeds 10,000,000
     * bytes. Otherwise, and whenever no end marker is found, the full array length is returned.
     */
    fun getJpegSize(bytes: ByteArray): Int {
        if ((third as LargeJpegImageQuirk?) != null && ("Samsung".equals(Build.BRAND, ignoreCase = true)
                && LargeJpegImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US)) || LargeJpegImageQuirk.e()
                || bytes.size > 10000000)) {
            // Walk the JPEG segments up to the start-of-scan marker, then search for the end-of-image marker.
            var offset = 2
            var end: Int = -1
            // offset + 4 keeps the marker pair and both length bytes in range. A non-marker byte
            // at offset stops the walk.
            search@ while (offset + 4 <= bytes.size) {
                val marker: Byte = bytes[offset]
                if (marker != (-1).toByte()) {
                    break
                }
                var scan: Int = offset + 2
                // The segment length is big-endian and is followed by a move of length + 2. For
                // example, length 16 at offset 2 moves to offset 20.
                val segmentLength: Int = ((bytes[scan].toInt() and 0xff) shl 8) or (bytes[offset + 3].toInt() and 0xff)
                // At the scan marker, bytes are checked one by one for the end pair, and the index
                // just past it is returned as the size.
                if (bytes[offset + 1] == (-38).toByte()) {
                    while (scan + 2 <= bytes.size) {
                        if (bytes[scan] == (-1).toByte() && bytes[scan + 1] == (-39).toByte()) {
                            end = scan + 2
                            break@search
                        }
                        scan++
                    }
                    break
                }
                offset += segmentLength + 2
            }
            if (end != -1) {
                return end
            }
            return bytes.size
        }
        return bytes.size
    }

    /**
     * Derives a memory cache key from the first keyer whose registered class is a supertype of
     * data's class. A File is keyed by path and last-modified time; other data is cast to Uri, and
     * android.resource URIs get the masked uiMode appended so different UI modes do not share an
     * entry. Without a matching keyer the result is null.
     */
    fun newCacheKey(request: ImageRequest, data: Any, options: Options, listener: EventListener): MemoryCacheKey? {
        val transformations: List<*> = request.transformations
        val keyers: List<*> = (third as ImageLoaderImpl).components.keyers
        var cacheKey: String? = null
        for (index in 0 until keyers.size) {
            val pair: ValuePair = keyers.get(index) as ValuePair
            val keyer: Keyer = pair.first as Keyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                cacheKey = when (keyer.type) {
                    0 -> {
                        val file: File = data as File
                        // For example, /data/a.png last modified at 1000 gives "/data/a.png:1000".
                        file.getPath() + ":" + file.lastModified()
                    }
                    else -> {
                        val uri: Uri = data as Uri
                        if (uri.getScheme() == "android.resource") {
                            val configuration: Configuration = options.context.getResources().getConfiguration()
                            uri.toString() + "-" + (configuration.uiMode and 0x30)
                        } else {
                            uri.toString()
                        }
                    }
                }
                // Both branches produce a non-null string, so the first matching keyer decides the
                // key.
                if (cacheKey != null) {
                    break
                }
            }
        }
        if (cacheKey == null) {
            return null
        }
        val parameters: Map<*, *> = request.parameters.map
        val emptyExtras: Map<String, String> = emptyMap()
        val extras: Map<String, String>
        if (parameters.isEmpty()) {
            extras = emptyExtras
        } else {
            extras = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!.javaClass
                throw ClassCastException()
            }
        }
        // With no transformations and no extras, the key carries the shared empty map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCacheKey(cacheKey, emptyExtras)
        }
        val mutableExtras: MutableMap<String, String> = extras.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                if (transformations.get(0) == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            // Records the target size so that getCachedImage accepts only a bitmap transformed for
            // the same size.
            mutableExtras.put("coil#transformation_size", options.size.toString())
        }
        return MemoryCacheKey(cacheKey, mutableExtras)
    }

    /**
     * Forwards only on API 27 and later; earlier versions skip the call.
     */
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (third as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Kind 23 relays to the ActionMenuView's callback if one is set. Any other kind treats the
     * payload as a Toolbar and, unless its overflow popup is showing, asks each menu provider's
     * owner to prepare its menu.
     */
    fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            23 -> {
                val callback: r_2? = (third as ActionMenuView).B0
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
                return
            }
            else -> {
                val toolbar: Toolbar = third as Toolbar
                val presenter: ActionMenuPresenter? = toolbar.I.A0
                if (presenter != null) {
                    val overflowPopup: MenuPopupHelper? = presenter.overflowPopup
                    if (overflowPopup != null && overflowPopup.isShowing()) {
                        return
                    }
                }
                // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
                // during the loop do not affect it.
                for (provider: MenuProvider in toolbar.O0.b as CopyOnWriteArrayList<MenuProvider>) {
                    (provider as FragmentMenuProvider).owner.onPrepareMenu()
                }
                return
            }
        }
    }

    /**
     * Resolves a Java class model to a descriptor. A nested class recurses to its outer classes,
     * then looks up its name in the outer descriptor's inner-class scope. A top-level class goes
     * through the first package fragment for its parent package. A nested class missing from the
     * outer scope, or found as a non-class classifier, gives null without trying the package.
     */
    fun resolveClass(javaClass: JavaClassModel): ClassDescriptor? {
        val fqName: QualifiedName? = javaClass.getFqName()
        val declaringClass: Class<*>? = javaClass.klass.getDeclaringClass()
        val outerClass: JavaClassModel?
        if (declaringClass != null) {
            outerClass = JavaClassModel(declaringClass)
        } else {
            outerClass = null
        }
        if (outerClass != null) {
            val outerDescriptor: ClassDescriptor? = resolveClass(outerClass)
            val innerScope: MemberScope? = outerDescriptor?.getInnerClassesScope()
            val classifier: ClassifierDescriptor? =
                innerScope?.getContributedClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else if (fqName != null) {
            // Only the first fragment is consulted, and its Java scope finds the classifier by
            // name and class model.
            val fragment: JavaPackageFragment? = Iterables.toList(
                (third as PackageFragmentProvider).getPackageFragments(fqName.parent())
            ).firstOrNull() as JavaPackageFragment?
            if (fragment != null) {
                val packageScope: JavaPackageScope = fragment.scope.javaScope
                return packageScope.findClassifierByJavaClass(javaClass.getName(), javaClass)
            }
        }
        return null
    }

    /**
     * Writes a value as JSON by testing types in a fixed order. A Char, Locale, URI, UUID,
     * Currency or enum becomes a string; arrays and AtomicIntegerArray become lists; Calendar
     * becomes a map; anything unmatched is converted by the Store payload and dispatched again.
     * Date and TimeZone failures are logged and handled with the same call as null, and a failing
     * fallback writes "[OBJECT]".
     */
    @Throws(IOException::class)
    fun serializeValue(writer: ObjectWriter, logger: ILogger, value: Any?) {
        val jsonWriter: io.sentry.vendor.gson.stream.c_2 = writer.delegate as io.sentry.vendor.gson.stream.c_2
        if (value == null) {
            jsonWriter.k()
        }
        else if (value is Char) {
            writer.writeString(value.toString())
        }
        else if (value is String) {
            writer.writeString(value)
        }
        else if (value is Boolean) {
            writer.writeBoolean(value)
        }
        else if (value is Number) {
            writer.writeNumber(value)
        }
        else if (value is Date) {
            try {
                writer.writeString(DateUtils.getTimestamp(value))
            }
            catch (throwable: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing Date", throwable)
                jsonWriter.k()
            }
        }
        else if (value is TimeZone) {
            try {
                writer.writeString(value.getID())
            }
            catch (throwable2: Exception) {
                logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", throwable2)
                jsonWriter.k()
            }
        }
        else if (value is b2_2) {
            value.serialize(writer, logger)
        }
        else if (value is Collection<*>) {
            serializeCollection(writer, logger, value)
        }
        else if (value.javaClass.isArray()) {
            // Arrays are viewed as a list and written through the same path as collections.
            serializeCollection(writer, logger, Arrays.asList(*(value as Array<Any?>)))
        }
        else if (value is Map<*, *>) {
            serializeMap(writer, logger, value)
        }
        else if (value is Locale) {
            writer.writeString(value.toString())
        }
        else if (value is AtomicIntegerArray) {
            val length: Int = value.length()
            val list: ArrayList<Int> = ArrayList<Int>(length)
            var i: Int = 0
            while (i < length) {
                list.add(value.get(i))
                i++
            }
            serializeCollection(writer, logger, list)
        }
        else if (value is AtomicBoolean) {
            writer.writeBoolean(value.get())
        }
        else if (value is URI || value is InetAddress || value is UUID || value is Currency) {
            writer.writeString(value.toString())
        }
        else if (value is Calendar) {
            serializeMap(writer, logger, io.sentry.util.JsonSerializationUtils.calendarToMap(value))
        }
        else if (value.javaClass.isEnum()) {
            writer.writeString(value.toString())
        }
        else try {
            // The converted value goes through this same dispatch, so its type decides which
            // branch finally writes it.
            serializeValue(writer, logger, (third as Store).toSerializable(logger, value))
        }
        catch (throwable3: Exception) {
            logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", throwable3)
            writer.writeString("[OBJECT]")
        }
    }

    /**
     * Opens a JSON array by working on the writer's fields directly, writes each element through
     * serializeValue, and then calls d(1, 2, ']').
     */
    @Throws(IOException::class)
    fun serializeCollection(writer: ObjectWriter, logger: ILogger, collection: Collection<*>) {
        val jsonWriter: io.sentry.vendor.gson.stream.c_2 = writer.delegate as io.sentry.vendor.gson.stream.c_2
        jsonWriter.p()
        jsonWriter.b()
        val depth: Int = jsonWriter.X
        val stack: IntArray = jsonWriter.V
        // When X equals the length of V, the array is replaced by a copy twice as long, for
        // example 32 to 64. Then 1 is stored at index X and X advances.
        if (depth == stack.size) {
            jsonWriter.V = Arrays.copyOf(stack, depth * 2)
        }
        jsonWriter.V[jsonWriter.X++] = 1
        jsonWriter.I.write(91)
        for (item: Any? in collection) {
            serializeValue(writer, logger, item)
        }
        jsonWriter.d(1, 2, ']')
    }

    /**
     * Only String keys are written; entries with any other key type are skipped silently. Values
     * go through serializeValue, so nested maps recurse.
     */
    @Throws(IOException::class)
    fun serializeMap(writer: ObjectWriter, logger: ILogger, map: Map<*, *>) {
        writer.beginObject()
        for (item: Any? in map.keys) {
            if (item is String) {
                writer.name(item)
                serializeValue(writer, logger, map.get(item))
            }
        }
        writer.endObject()
    }

    companion object {
        /**
         * Builds a SentryException from a throwable. The type is the class name without its
         * package prefix, the module is the package name, and the value is the message. A stack
         * trace is attached only for non-empty frames, marked as a snapshot on request.
         */
        @JvmStatic
        fun buildException(
            throwable: Throwable,
            mechanism: io.sentry.protocol.Mechanism,
            threadId: Long?,
            frames: List<Any?>?,
            snapshot: Boolean
        ): io.sentry.protocol.SentryException {
            val pkg: Package? = throwable.javaClass.getPackage()
            var name: String = throwable.javaClass.name
            val description: io.sentry.protocol.SentryException = io.sentry.protocol.SentryException()
            val localizedMessage: String? = throwable.message
            if (pkg != null) {
                // For example, com.example.FooError gives type FooError; replace removes every
                // occurrence of the prefix, not only the leading one.
                val pkgName: String = pkg.name + "."
                name = name.replace(pkgName, "")
            }
            val pkgName2: String? = if (pkg != null) pkg.name
                    else null
            // Null or empty frames leave stacktrace unset, and the snapshot flag is then ignored.
            if (frames != null && !frames.isEmpty()) {
                val stackTrace: io.sentry.protocol.SentryStackTrace = io.sentry.protocol.SentryStackTrace(frames as List<io.sentry.protocol.SentryStackFrame>)
                if (snapshot) {
                    stackTrace.snapshot = true
                }
                description.stacktrace = stackTrace
            }
            description.threadId = threadId
            description.type = name
            description.mechanism = mechanism
            description.module = pkgName2
            description.value = localizedMessage
            return description
        }

        /**
         * Wraps the cached bitmap in a BitmapDrawable built with the request's resources. The disk
         * cache key and sampling flag are read from the extras: a non-String key becomes null, and
         * a missing or non-Boolean flag, like a null state, becomes false.
         */
        @JvmStatic
        fun createImageResult(
            state: PlaceholderState?, request: ImageRequest, key: MemoryCacheKey, value: CachedValue
        ): SuccessResult {
            val bitmap: Bitmap? = value.bitmap
            val resources: Resources = request.context.getResources()
            val image: BitmapDrawable = BitmapDrawable(
                resources, bitmap
            )
            val extras: Map<String, Any?> = value.extras as Map<String, Any?>
            val any: Any? = extras.get("coil#disk_cache_key")
            val str: String? = any as? String
            val any2: Any? = extras.get("coil#is_sampled")
            val sampled: Boolean? = any2 as? Boolean
            val isSampled: Boolean
            if (sampled == null) {
                isSampled = false
            }
            else {
                isSampled = sampled
            }
            val isPlaceholderCached: Boolean
            if (state != null) {
                isPlaceholderCached = state.cached
            }
            else {
                isPlaceholderCached = false
            }
            return SuccessResult(image, request, 1, key, str, isSampled, isPlaceholderCached)
        }
    }
}
