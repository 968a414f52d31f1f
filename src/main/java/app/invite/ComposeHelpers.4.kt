package app.invite

import android.content.Context
import android.os.Looper
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dispatch.IconVectors
import build.designand.cyvaro.analytics.AdditionalParam
import c2.ShapePresets
import app.ui4.DrawBlocks
import androidx.compose.ui.layout.ContentScale
import fw.GmsDynamiteThread
import app.season.ui.SizedIconRestarter
import h4.ComposeNodeFactories
import app.mood2.ActionWrappers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import i3.ModifierMaterializer
import jj.Images
import jn.ComposeOutlines
import app.nav.PreviewRestarters
import app.animation2.AnimateFloatAsState
import app.animation2.AnimateUtils
import app.animation2.SemanticsBlocks
import app.countdown.PreviewContents
import app.countdown.StepProgressRowRestarter
import app.pledge.TaskPhase
import app.pledge.TaskStatus
import app.analytics5.NoOpActions
import p3.Color2
import p3.ShapeDefaults
import p4.SemanticsModifiers
import app.fonts.FontFamilies
import app.ui8.RangeUtils
import app.ui8.TypographyStyles
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.SemanticColors
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.Strokes
import app.cyvaro.ui.ThemeColors
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles
import executors.ResourceHelpers
import s4.TextStyle
import app.coroutines.tasks.Icons
import app.coroutines.tasks.Texts
import androidx.compose.foundation.layout.Arrangement
import u1.BoxLayout
import u1.ColumnKt
import u1.RowKt
import u1.SpacerLayout
import v1.PreconditionChecks
import app.screens.ClipModifiers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.font.FontWeight
import y6.ComposeCleanup
import zq.ListFactory
import androidx.compose.ui.materializeModifier
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge

object ComposeHelpers {

    // Cached context class loader of the GmsDynamite thread.
    @JvmField
    var classLoader: ClassLoader? = null

    /**
     * Thread found or started by getDynamiteClassLoader. It stays null until a search succeeds.
     */
    @JvmField
    var backgroundThread: Thread? = null

    @JvmStatic
    fun SizedIcon(
        horizontalPadding: Float,
        size: Float,
        alpha: Float,
        changed: Int,
        resourceName: String,
        composer: Composer,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2103882944)
        // Only size is compared with the composer here. The other arguments count as unchanged
        // unless the caller's changed bits mark them. The body is skipped only when the bits show
        // no change and the composer allows skipping.
        if (((changed or (if (composerImpl.changed(size)) 256 else 128)) and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
            val modifierCompanion = Modifier
            val boxModifier = ModifierMaterializer.alpha(
                androidx.compose.foundation.layout.a_2.k(modifierCompanion, horizontalPadding, 0.0f, 2),
                alpha,
            )
            val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.Center, false)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = materializeModifier(composerImpl, boxModifier)
            val nodeConstructor = ComposeUiNodeBridge.getConstructor()
            // Emits the box node: measure policy, locals, key hash and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composerImpl, localMap, ComposeNodeFactories.setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                ComposeOutlines.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, materialized, ComposeUiNodeBridge.getSetModifier())
            // Both values scale with size. For size 40 they are 0.8 × 40 = 32 and 0.1 × 40 = 4.
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.layout.d_2.s(modifierCompanion, 0.8f * size),
                        size,
                    ),
                    0.0f,
                    0.1f * size,
                    1,
                ),
                Color2.baseColor,
                ShapePresets.rounded,
            )
            composerImpl.startReplaceGroup(2013542768)
            // Created on first composition and reused, so the modifier gets the same draw block
            // instance on every recomposition.
            var drawBlock = composerImpl.rememberedValue()
            if (drawBlock === Composer.Empty) {
                drawBlock = DrawBlocks(25)
                composerImpl.updateRememberedValue(drawBlock)
            }
            val drawFunction = drawBlock as Function1<*, *>
            composerImpl.end(false)
            BoxLayout.emptyBox(androidx.compose.ui.graphics.a_2.a(backgroundModifier, drawFunction), composerImpl, 0)
            // The drawable is looked up by name on every full run of the body, not remembered.
            // getIdentifier returns 0 when no drawable has that name, and then only the background
            // box is drawn.
            val drawableResId = context.resources.getIdentifier(
                resourceName,
                "drawable",
                context.packageName,
            )
            composerImpl.startReplaceGroup(2013552096)
            if (drawableResId != 0) {
                Images.image(
                    ResourceHelpers.painterResource(drawableResId, composerImpl, 0),
                    null,
                    androidx.compose.foundation.layout.d_2.h(modifierCompanion, size),
                    null,
                    ContentScale.fit,
                    0.0f,
                    null,
                    composerImpl,
                    24624,
                    104,
                )
            }
            composerImpl.end(false)
            // Closes the box node opened by startReusableNode. The replace groups inside must
            // already be closed for the group structure to stay balanced.
            composerImpl.end(true)
        }
        // When non-null, the restart block re-runs this function with the same arguments and
        // changed bits.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = SizedIconRestarter(horizontalPadding, size, alpha, changed, resourceName)
        }
    }

    @JvmStatic
    fun buildAnalyticsParams(
        daysInactive: Int,
        trialDay: Int,
        trialDaysLeft: Int?,
        variant: String,
    ): List<AdditionalParam> {
        val variantParam = AdditionalParam("variant", variant)
        val daysInactiveParam = AdditionalParam("days_inactive", daysInactive.toString())
        val trialDayParam = AdditionalParam("trial_day", trialDay.toString())
        // A missing value is sent as "-1", so the key is always present. A real -1 looks the same.
        val daysLeft = trialDaysLeft ?: -1
        // Five params in fixed order, and platform is always "android". Example: (3, 2, null, "b")
        // gives variant=b, days_inactive=3, trial_day=2, trial_days_left=-1, platform=android.
        val params = arrayOf(
            variantParam,
            daysInactiveParam,
            trialDayParam,
            AdditionalParam("trial_days_left", daysLeft.toString()),
            AdditionalParam("platform", "android"),
        )
        return ListFactory.listOf(*params)
    }

    /**
     * Maps a step index to its status for the current phase, using the declaration order of
     * TaskPhase. Index 0 is always Done. Index 1 is Queued at ordinal 0, Active at ordinal 1 and
     * Done from ordinal 2. Index 2 is Active from ordinal 2 and Queued before that. Any other
     * index, negative ones included, is Queued. Reordering the TaskPhase constants changes every
     * result.
     */
    @JvmStatic
    fun mapTaskStatus(
        phase: TaskPhase,
        index: Int,
    ): TaskStatus {
        val ordinal = phase.ordinal
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return TaskStatus.Queued
                }
                if (ordinal >= 2) {
                    return TaskStatus.Active
                }
                return TaskStatus.Queued
            }
            if (ordinal >= 2) {
                return TaskStatus.Done
            }
            if (ordinal >= 1) {
                return TaskStatus.Active
            }
            return TaskStatus.Queued
        }
        return TaskStatus.Done
    }

    @JvmStatic
    fun PreviewBrutalist(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-171564135)
        // The preview skips only when the caller passed no change bits and the composer allows
        // skipping.
        if (changed == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            AppTheme.ThemeWrapper(true, ThemeStyle.Brutalist, PreviewContents.brutalistDark, composerImpl, 438, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // When non-null, the restart block re-runs this preview with the same changed bits.
            scope.block = PreviewRestarters(changed, 20)
        }
    }

    /**
     * Returns the context class loader of the "GmsDynamite" thread, finding or
     * starting that thread in the "dynamiteLoader" thread group on first use.
     */
    @Synchronized
    @JvmStatic
    fun getDynamiteClassLoader(): ClassLoader? {
        // The cache is filled only with a non-null loader, so while the thread reports none, every
        // call repeats the read below. @Synchronized lets only one caller at a time run this
        // search and write the two fields.
        if (classLoader == null) {
            var thread = backgroundThread
            var loader: ClassLoader? = null
            if (thread == null) {
                val mainGroup = Looper.getMainLooper().thread.threadGroup
                if (mainGroup != null) {
                    // Locks on the Void class object, which any code in the process can also lock,
                    // so this group and thread search runs one at a time with any other code
                    // holding that lock.
                    synchronized(Void::class.java) {
                        try {
                            val activeGroupCount = mainGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                            mainGroup.enumerate(groups)
                            var loaderGroup: ThreadGroup? = null
                            var groupIndex = 0
                            while (groupIndex < activeGroupCount) {
                                val candidate = groups[groupIndex]!!
                                if ("dynamiteLoader" == candidate.name) {
                                    loaderGroup = candidate
                                    break
                                }
                                groupIndex++
                            }
                            if (loaderGroup == null) {
                                // Created under the main thread's group only when no child group
                                // has this name, so later searches find it by name instead of
                                // adding another.
                                loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                            }
                            val activeCount = loaderGroup.activeCount()
                            val threads = arrayOfNulls<Thread>(activeCount)
                            loaderGroup.enumerate(threads)
                            var threadIndex = 0
                            while (threadIndex < activeCount) {
                                val candidate = threads[threadIndex]!!
                                if ("GmsDynamite" == candidate.name) {
                                    thread = candidate
                                    break
                                }
                                threadIndex++
                            }
                            if (thread == null) {
                                val created = GmsDynamiteThread(loaderGroup, "GmsDynamite")
                                thread = created
                                // The new thread starts with a null context class loader, so a
                                // read made right after start can still return null and leave the
                                // cache empty.
                                created.contextClassLoader = null
                                created.start()
                            }
                        } catch (e: SecurityException) {
                            // The SecurityException is logged and swallowed. Any thread found
                            // before the failure is kept, and otherwise the search is retried on
                            // the next call.
                            io.sentry.android.core.e0_2.p(
                                "DynamiteLoaderV2CL",
                                "Failed to enumerate thread/threadgroup " + e.message,
                            )
                        }
                    }
                }
                // Stored even when still null (no main thread group, or the search threw), and
                // then the next call searches again. Once a thread is stored, later calls skip the
                // group search and only reread its loader.
                backgroundThread = thread
            }
            val lockThread = thread
            if (lockThread != null) {
                // The loader is read while holding the thread object's monitor, so the read waits
                // for any other holder of that monitor.
                synchronized(lockThread) {
                    try {
                        loader = backgroundThread!!.contextClassLoader
                    } catch (e: SecurityException) {
                        io.sentry.android.core.e0_2.p(
                            "DynamiteLoaderV2CL",
                            "Failed to get thread context classloader " + e.message,
                        )
                    }
                }
            }
            classLoader = loader
        }
        return classLoader
    }

    @JvmStatic
    fun PreviewBrutalistAlt(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1572942109)
        if (changed == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            AppTheme.ThemeWrapper(false, ThemeStyle.Brutalist, PreviewContents.brutalistLight, composerImpl, 438, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PreviewRestarters(changed, 18)
        }
    }

    @JvmStatic
    fun PreviewSemi(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1276933733)
        if (changed == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            AppTheme.ThemeWrapper(true, ThemeStyle.Semi, PreviewContents.semiDark, composerImpl, 438, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PreviewRestarters(changed, 19)
        }
    }

    @JvmStatic
    fun StepProgressRow(
        themeStyle: ThemeStyle,
        progress: Float,
        showBack: Boolean,
        showSkip: Boolean,
        onBack: Function0<*>,
        onSkip: Function0<*>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(836516062)
        var showSkipValue = showSkip
        var dirty = changed or 6
        // This bit of defaults marks showSkip as omitted by the caller. The dirty bits then skip
        // comparing it, and its value is forced to false below.
        val skipDefaulted = defaults and 8
        if (skipDefaulted != 0) {
            dirty = changed or 0xc06
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(showSkipValue)) 2048 else 1024)
        }
        val resultStyle: ThemeStyle
        val resultOnBack: Function0<*>
        val resultOnSkip: Function0<*>
        val resultModifier: Modifier
        // Skips only when the combined bits show no change and the composer is skipping. On that
        // path the incoming values are kept for the restart block.
        if (((dirty or 0x1b6000) and 0x92493) == 599186 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resultStyle = themeStyle
            resultOnBack = onBack
            resultOnSkip = onSkip
            resultModifier = modifier
        } else {
            resultStyle = ThemeStyle.Brutalist
            if (skipDefaulted != 0) {
                showSkipValue = false
            }
            composerImpl.startReplaceGroup(-1481270739)
            var backDefault = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (backDefault === empty) {
                backDefault = NoOpActions(11)
                composerImpl.updateRememberedValue(backDefault)
            }
            resultOnBack = backDefault as Function0<*>
            var skipDefault = ComposeOutlines.nextRememberedValue(-1481269811, composerImpl, false)
            if (skipDefault === empty) {
                skipDefault = NoOpActions(11)
                composerImpl.updateRememberedValue(skipDefault)
            }
            resultOnSkip = skipDefault as Function0<*>
            composerImpl.end(false)
            val colors = composerImpl.consume(AppTheme.LocalColors) as ThemeColors
            // Progress is clamped before animating: 1.3 becomes 1.0 and -0.2 becomes 0.0. Changes
            // animate over a 200 ms tween.
            val animatedProgress = AnimateFloatAsState.animate(
                RangeUtils.coerceIn(progress, 0.0f, 1.0f),
                AnimateUtils.tween(200, 0, null, 6),
                null,
                null,
                composerImpl,
                48,
                28,
            )
            val borderColor = colors.content
            val borderWidth = Strokes.borderWidth
            val modifierCompanion = Modifier
            resultModifier = modifierCompanion
            val fullWidth = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
            val screenHorizontal = SpacingScale.screenHorizontal
            val columnModifier = androidx.compose.foundation.layout.a_2.q(
                fullWidth,
                screenHorizontal,
                SpacingScale.screenTop,
                screenHorizontal,
                0.0f,
                8,
            )
            val startArrangement = Arrangement.start
            val columnPolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.spacedBy(SpacingScale.itemGap + 2),
                Alignment.Start,
                composerImpl,
                6,
            )
            val columnHash = composerImpl.compoundKeyHash.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnMaterialized = materializeModifier(composerImpl, columnModifier)
            val nodeConstructor = ComposeUiNodeBridge.getConstructor()
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeFactories.setResolvedCompositionLocals
            UpdaterBridge.set(composerImpl, columnLocals, setLocals)
            val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composerImpl, columnMaterialized, setModifier)

            // Progress track with its animated fill.
            val trackWidth = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
            // Used twice, for the track and for the skip label modifier.
            val smallGap = 4f
            val trackSized = androidx.compose.foundation.layout.d_2.h(trackWidth, smallGap)
            val shape = ShapeDefaults.rectangle
            val trackClipped = ClipModifiers.clip(trackSized, shape)
            val trackColor = colors.content
            val contentColor = colors.content
            val trackModifier = androidx.compose.foundation.a_2.b(trackClipped, Color2.withAlpha(0.1f, trackColor), shape)
                .then(com.google.android.gms.internal.play_billing.a0_2.d0(modifierCompanion, Strokes.borderWidth, contentColor, shape))
            val trackPolicy = BoxLayout.rememberMeasurePolicy(Alignment.TopStart, false)
            val trackHash = composerImpl.compoundKeyHash.hashCode()
            val trackLocals = composerImpl.currentCompositionLocalMap()
            val trackMaterialized = materializeModifier(composerImpl, trackModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, trackPolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, trackLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != trackHash) {
                ComposeOutlines.updateCompositeKeyHash(trackHash, composerImpl, trackHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, trackMaterialized, setModifier)
            // The fill reads the animated value, not the raw progress, so it trails a new value by
            // up to the tween length.
            BoxLayout.emptyBox(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                        (animatedProgress.value as Number).toFloat(),
                    ),
                    SemanticColors.accent,
                    shape,
                ),
                composerImpl,
                0,
            )
            composerImpl.end(true)

            // Row with the back button and the skip label.
            val rowWidth = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 1.0f)
            val rowHeight = 36f
            val rowModifier = androidx.compose.foundation.layout.d_2.b(rowWidth, 0.0f, rowHeight, 1)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48)
            val rowHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap()
            val rowMaterialized = materializeModifier(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, rowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, rowMaterialized, setModifier)
            if (showBack) {
                composerImpl.startReplaceGroup(-826329998)
                val backModifier = com.google.android.gms.internal.play_billing.a0_2.d0(
                    androidx.compose.foundation.a_2.b(
                        ClipModifiers.clip(androidx.compose.foundation.layout.d_2.o(modifierCompanion, rowHeight), shape),
                        Color2.withAlpha(0.05f, contentColor),
                        shape,
                    ),
                    borderWidth,
                    borderColor,
                    shape,
                )
                composerImpl.startReplaceGroup(-1689214251)
                var backClick = composerImpl.rememberedValue()
                if (backClick === empty) {
                    // Remembered on first composition and reused after that.
                    backClick = ActionWrappers(26, resultOnBack)
                    composerImpl.updateRememberedValue(backClick)
                }
                val backClickAction = backClick as Function0<*>
                composerImpl.end(false)
                val clickableBack = androidx.compose.foundation.a_2.f(backModifier, false, null, backClickAction, 7)
                composerImpl.startReplaceGroup(-1689212696)
                var backSemantics = composerImpl.rememberedValue()
                if (backSemantics === empty) {
                    backSemantics = SemanticsBlocks(7)
                    composerImpl.updateRememberedValue(backSemantics)
                }
                val backSemanticsBlock = backSemantics as Function1<*, *>
                composerImpl.end(false)
                val backButtonModifier = SemanticsModifiers.semantics(clickableBack, false, backSemanticsBlock)
                val backPolicy = BoxLayout.rememberMeasurePolicy(Alignment.Center, false)
                val backHash = composerImpl.compoundKeyHash.hashCode()
                val backLocals = composerImpl.currentCompositionLocalMap()
                val backMaterialized = materializeModifier(composerImpl, backButtonModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composerImpl, backPolicy, setMeasurePolicy)
                UpdaterBridge.set(composerImpl, backLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != backHash) {
                    ComposeOutlines.updateCompositeKeyHash(backHash, composerImpl, backHash, setCompositeKeyHash)
                }
                UpdaterBridge.set(composerImpl, backMaterialized, setModifier)
                val backIcon = IconVectors.arrowBack()
                val iconColor = colors.content
                val iconModifier = androidx.compose.foundation.layout.d_2.o(modifierCompanion, 14f)
                Icons.icon(backIcon, null, iconModifier, iconColor, composerImpl, 432, 0)
                composerImpl.end(true)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-825577411)
                // Built from the same rowHeight-based modifier as the back button, so both
                // branches reserve the same slot at the row start.
                SpacerLayout.spacer(androidx.compose.foundation.layout.d_2.o(modifierCompanion, rowHeight), composerImpl)
                composerImpl.end(false)
            }
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0f > 0.0)) {
                PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The weighted spacer takes the row's remaining width, which pushes the skip label to
            // the end.
            SpacerLayout.spacer(LayoutWeightElement(1.0f, true), composerImpl)
            composerImpl.startReplaceGroup(-1689195246)
            if (showSkipValue) {
                val skipStyle = TextStyle.copyWithDefaults(
                    TypographyStyles.resolve(TypeStyles.label),
                    0L,
                    ResourceHelpers.sp(14),
                    FontWeight.medium,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777209,
                )
                val skipColor = Color2.withAlpha(0.55f, contentColor)
                composerImpl.startReplaceGroup(-1689183115)
                var skipClick = composerImpl.rememberedValue()
                if (skipClick === empty) {
                    // Remembered on first composition and reused after that.
                    skipClick = ActionWrappers(27, resultOnSkip)
                    composerImpl.updateRememberedValue(skipClick)
                }
                val skipClickAction = skipClick as Function0<*>
                composerImpl.end(false)
                val skipModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.f(modifierCompanion, false, null, skipClickAction, 7),
                    smallGap,
                    SpacingScale.labelVertical,
                )
                composerImpl.startReplaceGroup(-1689178968)
                var skipSemantics = composerImpl.rememberedValue()
                if (skipSemantics === empty) {
                    skipSemantics = SemanticsBlocks(8)
                    composerImpl.updateRememberedValue(skipSemantics)
                }
                val skipSemanticsBlock = skipSemantics as Function1<*, *>
                composerImpl.end(false)
                val skipLabelModifier = SemanticsModifiers.semantics(skipModifier, false, skipSemanticsBlock)
                val skipFont = FontFamilies.family(400, 2, composerImpl, false)
                Texts.text(
                    "Skip",
                    skipLabelModifier,
                    skipColor,
                    0L,
                    null,
                    null,
                    skipFont,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    skipStyle,
                    composerImpl,
                    6,
                    0,
                    65464,
                )
            }
            // Closes the skip-label group and the row and column nodes opened above, in that
            // order.
            ComposeCleanup.endGroups(composerImpl, false, true, true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Passes showSkipValue, which is already false when defaulted, so a restart sees the
            // resolved value.
            scope.block = StepProgressRowRestarter(
                resultStyle,
                progress,
                showBack,
                showSkipValue,
                resultOnBack,
                resultOnSkip,
                resultModifier,
                changed,
                defaults,
            )
        }
    }
}
