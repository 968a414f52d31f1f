/*
 * Mostly Compose UI for several screens and developer-panel sections, plus a few unrelated helpers
 * for handlers, access tokens, file deletion, parsing, bitmaps and remote views. Every composable
 * follows the same sequence. It opens a restart group and merges each argument's comparison result
 * into a dirty mask, which decides whether the body can be skipped. It then creates or reuses a
 * layout node, sets the measure policy, composition locals, composite key hash and modifier, emits
 * its children, closes the node, and hands a restart lambda the caller's arguments. The recorder
 * card runs from a preview through recordingPanel into RecordingIcon and RecordingStatusText, then
 * into Waveform, which picks LevelWaveform or WaveformAnimation. Developer sections share a
 * remembered coroutine scope and a status MutableState that are passed into their button lambdas.
 */
package app.ui8

import androidx.compose.foundation.layout.aspectRatio
import android.content.Context
import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import androidx.compose.ui.graphics.painter.BitmapPainter
import app.billing.AuthenticationManager
import badgeactions.AchievementLambda
import build.designand.cyvaro.R
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.user.User
import clickactions.ClickWrapperLambda
import defaultactions.DefaultActionLambda
import devpanel.DevPanelContent
import devpanel.DevPanelLambda
import devpanel.DevPanelState
import devpanelui.DevPanelRestartLambda
import androidx.compose.ui.layout.MeasurePolicy
import okio.Path
import homedata.HomeDataStore
import app.insight.z0_2
import app.animation2.h0_2
import localization.Strings
import app.progress.DayItemManager
import managers.StreaksManager
import overlayactions.OverlayClickLambda
import overlayactions.OverlayRestartLambda
import androidx.compose.ui.graphics.Shape
import panelactions.BoxRestartLambda
import panelactions.PanelCardLambda
import panelactions.ScopeStatusLambda
import popupactions.PopupButtonsLambda
import popupactions.PopupsRestartLambda
import popupactions.ProgressContentLambda
import recapactions.RecapButtonsLambda
import recorderactions.RecorderRestartLambda
import restartactions.FunctionsRestartLambda
import screenactions.CallbackRestartLambda
import screenactions.InsightRestartLambda
import screenactions.StateEffectLambda
import screenactions.ToggleRestartLambda
import sectionactions.ButtonGridLambda
import statusactions.StatusResetLambda
import stepeffects.StepEffectLambda
import style.ContentVariant
import app.coroutines.tasks.a6
import app.coroutines.tasks.c4_2
import app.coroutines.tasks.y3_2
import app.theme.packed.AppColors
import tutorialactions.StepLambda
import tutorialactions.TutorialButtonsLambda
import app.fonts.AppFonts
import uiactions.CaptionRestartLambda
import uiactions.DescriptionLambda
import uiactions.IconRestartLambda
import uiactions.ManagersRestartLambda
import uiactions.ModifierRestartLambda
import uiactions.PulseRestartLambda
import androidx.compose.ui.graphics.vector.DefaultFillType
import voicenote.PreviewRestartLambda
import voicenote.RecorderState
import voicenote.WaveformRestartLambda
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.MutableState
import waveformactions.AnimatedWaveformRestartLambda
import y6.r1_2
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Date
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import libbridge.AnimateAsStateKtBridge
import libbridge.AnimationSpecKtBridge
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.BuildersKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.EffectsKtBridge
import libbridge.ImageKtBridge
import libbridge.InfiniteTransitionKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.draw.alpha
import libbridge.SnapshotStateKtBridge
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.draw.scale
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import libbridge.BackgroundKtBridge
import libbridge.ClickableKtBridge
import libbridge.PaddingKtBridge
import libbridge.BoxScopeInstanceBridge
import okio.FileSystem
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import libbridge.ComposedModifierKtBridge
import io.sentry.android.core.SentryLogcatAdapter
import androidx.compose.foundation.layout.heightIn
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import androidx.compose.animation.core.LinearEasing
import libbridge.IconKtBridge
import androidx.compose.ui.platform.testTag
import libbridge.ShadowKtBridge
import libbridge.AnimatedVisibilityKtBridge
import androidx.compose.ui.semantics.semantics
import androidx.media3.datasource.DataSource
import androidx.compose.animation.core.TweenSpec

object ScreenComposables {
    @JvmField
    var cachedVector: ImageVector? = null

    /**
     * Cache for the vector built by getWarningIcon. It is null until that method first runs; after
     * that, every call returns this same instance.
     */
    @JvmField
    var warningIconCache: ImageVector? = null

    @JvmField
    var cachedVectorExtra: ImageVector? = null

    /**
     * Shows a full-width column with an accent-coloured "Week Recap" title above a FlowRow whose
     * items come from ButtonGridLambda(3, onShowWeekRecap), spaced 8 dp both ways. Only
     * onShowWeekRecap is compared. Its slot gets 4 when the instance changed and 2 otherwise. The
     * body is skipped only when the low two bits equal 2, meaning the argument is unchanged and no
     * recompose was forced, and the composer reports skipping.
     */
    @JvmStatic
    fun WeekRecapSection(onShowWeekRecap: Function0<*>, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1683890010)
        if (((if ((changed and 6) == 0) changed or (if (impl.changedInstance(onShowWeekRecap)) 4 else 2) else changed) and 3) == 2 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            val fillWidth = baseModifier.fillMaxWidth(1.0f)
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, fillWidth)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            // startReusableNode must be matched by the endNode at the end of this branch. When
            // inserting, a new node is created from nodeFactory; on later passes useNode keeps the
            // existing one. Every layout in this object repeats this sequence, each time setting
            // measure policy, locals, key hash and modifier in the same order.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The composite key hash is applied to the node only on insertion or when it differs
            // from the remembered value, so recompositions with an unchanged hash skip that apply
            // call.
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            val fontSize = TextUnitKtBridge.getSp(14)
            val font = AppFonts.bodyFont(600, 2, impl, false)
            val titleColor = AppColors.accent
            val spacing = 8f
            TextKtBridge.Text("Week Recap", PaddingKtBridge.padding(baseModifier, 0.0f, spacing, 1), titleColor, fontSize, null, null, font, 0L,
                    null, null, 0L, 0, false, 0, 0, null, impl, 3510, 0, 130992)
            libbridge.FlowLayoutKtBridge.FlowRow(baseModifier.fillMaxWidth(1.0f), ArrangementBridge.spacedBy(spacing), ArrangementBridge.spacedBy(spacing), null, 0, 0,
                    ComposableLambdaKtBridge.rememberComposableLambda(-856872405, true, ButtonGridLambda(3, onShowWeekRecap), impl, 54), impl, 1573302, 56)
            impl.endNode()
        }
        // endRestartGroup can return null, and then no lambda is stored. When a scope comes back,
        // the lambda it gets holds onShowWeekRecap and the caller's original changed value, not
        // the computed dirty mask.
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = CallbackRestartLambda(changed, 18, onShowWeekRecap)
        }
    }

    /**
     * Sets status immediately, then launches StatusResetLambda on coroutineScope with selector 10.
     * assignStateInScopeAlt below differs only in using selector 11.
     */
    @JvmStatic
    fun assignStateInScope(coroutineScope: CoroutineScope, status: MutableState<String?>, message: String) {
        // status already holds message when launch is called, so anything reading status sees the
        // new text before the launched StatusResetLambda has had a chance to run.
        status.value = message
        BuildersKtBridge.launch(coroutineScope, null, StatusResetLambda(status, null, 10), 3)
    }

    @JvmStatic
    fun assignStateInScopeAlt(coroutineScope: CoroutineScope, status: MutableState<String?>, message: String) {
        status.value = message
        BuildersKtBridge.launch(coroutineScope, null, StatusResetLambda(status, null, 11), 3)
    }

    /**
     * Closes source and drops any IOException raised by close. A null source does nothing, and
     * exceptions other than IOException still propagate to the caller.
     */
    @JvmStatic
    fun closeQuietly(source: androidx.media3.datasource.DataSource?) {
        if (source != null) {
            try {
                source.close()
            } catch (e: IOException) {
                // Errors while closing are ignored.
            }
        }
    }

    /**
     * Returns a Handler on looper whose messages are posted asynchronously where that is possible.
     * API 28 and later delegate to Handler.createAsync. Older releases reach the hidden Handler(Looper,
     * Callback, boolean) constructor by reflection, with the callback null and the async flag
     * true.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 on, the platform factory is used and no reflection is attempted.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper)
        }
        try {
            // java.lang.Boolean.TYPE selects the primitive boolean parameter. Looking up the boxed
            // Boolean class instead would find no matching constructor and end in the
            // NoSuchMethodException branch.
            return Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                .newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            // The three reflective failures (access, instantiation and missing constructor) each
            // log a warning under the tag HandlerCompat and fall back to Handler(looper). That
            // fallback is an ordinary, non-asynchronous handler, so callers on old releases can
            // receive one.
            SentryLogcatAdapter.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: InstantiationException) {
            SentryLogcatAdapter.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: NoSuchMethodException) {
            SentryLogcatAdapter.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the constructor itself is unwrapped. RuntimeException and
            // Error causes are rethrown unchanged; any other cause is wrapped in a
            // RuntimeException, so no checked exception leaves this method.
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            if (cause is Error) {
                throw cause
            }
            throw RuntimeException(cause)
        }
    }

    /**
     * Rebuilds a wi.a_2 from the named fields of json. A "version" above 1 is refused with wi.n_2
     * before any other field is read. Token, ids, dates and the two permission lists are read with
     * json.i, json.h and json.f. expired_permissions is null-checked, and
     * data_access_expiration_time and graph_domain are read with explicit fallbacks of 0L and
     * null.
     */
    @JvmStatic
    fun accessTokenFromJson(json: hw.c_2): wi.a_2 {
        // Versions 0 and 1 pass this check; a version of 2 throws before anything else is parsed.
        if (json.e("version") > 1) {
            throw wi.n_2("Unknown AccessToken serialization format.")
        }
        val token = json.i("token")
        val expiresAt = Date(json.h("expires_at"))
        val permissions = json.f("permissions")
        val declinedPermissions = json.f("declined_permissions")
        val expiredPermissions = json.p("expired_permissions")
        val lastRefresh = Date(json.h("last_refresh"))
        val source = wi.h_2.valueOf(json.i("source"))
        val applicationId = json.i("application_id")
        val userId = json.i("user_id")
        // With the 0L fallback, a missing value gives Date(0), the epoch, rather than the current
        // time.
        val dataAccessExpirationTime = Date(json.r("data_access_expiration_time", 0L))
        val graphDomain = json.t("graph_domain", null)
        // The constructor takes token, applicationId and userId first, then the three permission
        // lists, source and the three dates. That differs from the order the fields are read
        // above, so keep both in step when adding a field. A null expired list becomes an empty
        // ArrayList rather than being passed as null.
        return wi.a_2(token, applicationId, userId, qj.d0_2.C(permissions), qj.d0_2.C(declinedPermissions),
                if (expiredPermissions == null) ArrayList<String>() else qj.d0_2.C(expiredPermissions), source,
                expiresAt, lastRefresh, dataAccessExpirationTime, graphDomain)
    }

    /**
     * Deletes the entries under directory depth first but never directory itself, because
     * fileSystem.d is called only on children. If listing the directory throws
     * FileNotFoundException, the call returns quietly without error.
     */
    @JvmStatic
    fun deleteRecursively(fileSystem: FileSystem, directory: Path) {
        val children: List<*>
        try {
            children = fileSystem.g(directory)
        } catch (e: FileNotFoundException) {
            return
        }
        var firstError: IOException? = null
        // A failure does not stop the loop: every remaining child is still tried. Only the first
        // IOException is kept, and it is rethrown once the loop has finished.
        for (child in children as List<Path>) {
            try {
                // When fileSystem.h(child).b is true, the method recurses into child before
                // calling fileSystem.d(child). If the recursion throws, that exception is caught
                // here like any other and fileSystem.d is skipped for this child.
                if (fileSystem.h(child).b) {
                    deleteRecursively(fileSystem, child)
                }
                fileSystem.d(child)
            } catch (e: IOException) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        if (firstError != null) {
            throw firstError
        }
    }

    @JvmStatic
    fun getCurrentAccessToken(): wi.a_2? {
        return wi.g_2.f.x().c
    }

    /**
     * Builds a 24 by 24 filled warning vector on the first call and caches it in warningIconCache.
     * The outline is a triangle from (1,21) across to (23,21) and up to (12,2). Two 2-unit-wide
     * rectangles at x 11 to 13 form the mark: one spans y 16 to 18, the other y 10 to 14.
     */
    @JvmStatic
    fun getWarningIcon(): ImageVector {
        val cached = warningIconCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = DefaultFillType
        val fill = SolidColor(ColorBridge.getBlack())
        val path = PathBuilder()
        path.moveTo(1.0f, 21.0f)
        path.horizontalLineToRelative(22.0f)
        path.lineTo(12.0f, 2.0f)
        path.lineTo(1.0f, 21.0f)
        path.close()
        // Relative trace from (13,18): left 2 to (11,18), up 2 to (11,16), right 2 to (13,16),
        // then down 2 back to the start.
        path.moveTo(13.0f, 18.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        // Same pattern for the taller bar: from (13,14) left to (11,14), up 4 to (11,10), right to
        // (13,10), then down 4 to close.
        path.moveTo(13.0f, 14.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-4.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(4.0f)
        path.close()
        // The three closed subpaths go into one path node list with a single black SolidColor
        // fill, so the glyph is one solid shape.
        ImageVector.Builder.a(builder, path.nodes, fill, 14336)
        val icon = builder.b()
        warningIconCache = icon
        return icon
    }

    /**
     * A token is active when one exists and the current time is not after token.I. Because
     * Date.after is strict, a current time exactly equal to token.I still counts as active; a null
     * token is always inactive.
     */
    @JvmStatic
    fun isAccessTokenActive(): Boolean {
        val token = wi.g_2.f.x().c
        return token != null && !Date().after(token.I)
    }

    /**
     * Runs a backtracking parse of input, starting from format and initialContainer. It returns
     * the container of the first branch whose steps consume the whole input. Pending branches are
     * yu.j entries that carry a container, a step and a position. A step runs its operations in
     * order, then either ends the branch or queues its follow-up steps as new entries. If every
     * branch fails, all collected errors are merged into one yu.i_2 exception.
     */
    @JvmStatic
    fun parseInput(format: yu.o_2, input: CharSequence, initialContainer: yu.c_2): yu.c_2 {
        val errors = ArrayList<yu.h_2>()
        // The search starts from a single entry at position 0.
        val pending = arrayListOf(yu.j(initialContainer, format, 0))
        outer@ while (true) {
            // A null result here means no branches are left. This is the only path on which the
            // loop ends in failure.
            val entry = zq.t_2.X(pending) as yu.j?
            if (entry == null) {
                // When there is more than one error, the list first goes through zq.s_2.Q with
                // yu.k_2(0) before the message is built.
                if (errors.size > 1) {
                    zq.s_2.Q(errors, yu.k_2(0))
                }
                val message: String
                if (errors.size == 1) {
                    // Example with a single error: position 4 whose message lambda returns "x"
                    // gives "Position 4: x". The text comes from invoking the error's b field as a
                    // Function0, so it is built only at this point.
                    message = "Position " + errors[0].a + ": " + ((errors[0].b as Function0<*>).invoke() as String)
                } else {
                    // The capacity of 33 characters per error is only a starting size; longer
                    // messages simply grow the builder. The errors are joined with ", " after the
                    // prefix "Errors: ", each formatted through yu.m_2.I.
                    val builder = StringBuilder(errors.size * 33)
                    zq.n_2.q0(errors, builder, ", ", "Errors: ", null, yu.m_2.I, 56)
                    message = builder.toString()
                }
                throw yu.i_2(message)
            }
            // The operations receive the result of calling a() on the entry's container. That
            // result is also what gets returned when this branch succeeds.
            val container = (entry.a as yu.c_2).a() as yu.c_2
            var position = entry.c
            val step = entry.b
            val operations = step.a
            val followUps = step.b
            val size = operations.size
            var index = 0
            while (index < size) {
                // An operation returns an Int holding the new position on success, or a yu.h_2 on
                // failure. Any other result throws IllegalStateException and ends the whole parse.
                val result = (step.a[index] as yu.n_2).a(container, input, position)
                if (result is Int) {
                    position = result
                    index++
                    continue
                }
                if (result !is yu.h_2) {
                    throw IllegalStateException("Unexpected parse result: $result")
                }
                // A failed operation records its error and abandons the rest of this branch; the
                // outer loop then moves on to the next pending entry.
                errors.add(result)
                continue@outer
            }
            // A step with no follow-ups ends its branch. The branch succeeds only when position
            // equals input.length; otherwise a yu.l_2.I error is recorded at that position. For
            // example, input "abc" with position left at 2 records an error at 2.
            if (followUps.isEmpty()) {
                if (position == input.length) {
                    return container
                }
                errors.add(yu.h_2(position, yu.l_2.I))
                continue
            }
            // Follow-up steps are pushed in reverse so the first one is tried next.
            var next = followUps.size - 1
            if (next >= 0) {
                while (true) {
                    val previous = next - 1
                    pending.add(yu.j(container, followUps[next] as yu.o_2, position))
                    if (previous < 0) {
                        break
                    }
                    next = previous
                }
            }
        }
    }

    @JvmStatic
    fun registerDefaults(target: uu.e_2) {
        target.f(wu.c_2(uu.d0_2()))
    }

    @JvmStatic
    fun setCurrentAccessToken(token: wi.a_2?) {
        wi.g_2.f.x().c(token, true)
    }

    /**
     * Returns the class part and name joined with a dot. The class part comes from lt.b_2.e when
     * cs.d_2.f returns a value for kt.d_2.g(classDescriptor).i(); otherwise it comes from q2.s_2.o
     * with vs.f_2.d.
     */
    @JvmStatic
    fun internalMemberName(classDescriptor: ClassDescriptor, name: String): String {
        val classMapMarker = cs.d_2.a
        val fqName = kt.d_2.g(classDescriptor).i()
        val classId = cs.d_2.f(fqName)
        val internalName: String
        if (classId != null) {
            internalName = lt.b_2.e(classId)
        } else {
            internalName = q2.s_2.o(classDescriptor, vs.f_2.d)
        }
        return "$internalName.$name"
    }

    /**
     * Packs the image size into one Long for BitmapPainter, with width in the high 32 bits and
     * height in the low 32. For example, width 200 and height 100 give (200 shl 32) or 100 =
     * 858993459300. Masking the height with 0xffffffffL stops sign extension from overwriting the
     * width bits. filterQuality is written to painter.l0 after construction.
     */
    @JvmStatic
    fun createBitmapPainter(image: p3.f_2, filterQuality: Int): BitmapPainter {
        val width = image.a.width
        val size = (image.a.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        val painter = BitmapPainter(image, size)
        painter.l0 = filterQuality
        return painter
    }

    /**
     * Shows a full-width row with the translated question "Do you aim to reduce screen time?" on
     * the left and an 18 dp tall check image on the right, pushed apart by SpaceBetween. The skip
     * test merges in the comparison of the local variant and sets slot 2 with 0x180. The modifier
     * argument is never compared, and once the body runs the restart lambda receives Modifier in
     * its place.
     */
    @JvmStatic
    fun ReduceScreenTimeCard(modifier: Modifier?, composer: Composer, changed: Int) {
        val variant = ContentVariant.ORIGINAL
        val impl = composer as Composer
        impl.startRestartGroup(-1608098113)
        val usedModifier: Modifier?
        if ((((if (impl.changed(variant)) 32 else 16) or changed or 0x180) and 0x93) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val baseModifier = Modifier
            val fillWidth = baseModifier.fillMaxWidth(1.0f)
            val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, impl, 54)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, fillWidth)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, rowPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            val question = Strings.translate("Do you aim to reduce screen time?")
            val font = AppFonts.bodyFont(500, 2, impl, false)
            val fontSize = io.sentry.config.a_2.Z(14f, impl)
            val textVariant = ContentVariant.ORIGINAL
            TextKtBridge.Text(question, null, AppColors.textSecondary, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 130994)
            val checkIcon = PainterResources_androidKtBridge.painterResource(R.drawable.check_circle_orange, impl, 0)
            usedModifier = baseModifier
            ImageKtBridge.Image(checkIcon, null, usedModifier.height(Dp(18f)), null, null, 0.0f, null, impl, 432, 120)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = ModifierRestartLambda(usedModifier, changed)
        }
    }

    /**
     * Draws an 8 dp track with a fill bar layered on top. The fill's width fraction animates over
     * 1000 ms to 1.0 when filled is true and to 0.5 otherwise, so an unfilled indicator still
     * shows half a bar. Both layers are clipped with a corner radius of trackHeight / 2 = 4 dp,
     * which gives fully rounded ends. Only filled is compared for skipping.
     */
    @JvmStatic
    fun ProgressIndicator(filled: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        val variant = ContentVariant.ORIGINAL
        val impl = composer as Composer
        impl.startRestartGroup(1491295879)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(filled)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val usedModifier: Modifier?
        if ((((if ((changed and 0x30) == 0) dirty or (if (impl.changed(variant)) 32 else 16) else dirty) or 0x180) and 0x93) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val screenWidthDp = (impl.consume(LocalConfiguration) as Configuration).screenWidthDp
            val trackHeight = 8f
            val textVariant = ContentVariant.ORIGINAL
            val trackColor = AppColors.surfaceMuted
            val fillColor = AppColors.accent
            // progress.value is read during composition, so each animation frame recomposes this
            // function and rebuilds the fill modifier with the new fraction.
            val progress: State<*> = AnimateAsStateKtBridge.animateFloatAsState(if (filled) 1.0f else 0.5f, AnimationSpecKtBridge.tween(1000, 0, null, 6), "progress", null, impl, 3120, 20)
            usedModifier = Modifier
            val boxModifier = usedModifier.fillMaxWidth(1.0f).height(Dp(trackHeight))
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, boxModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            val trackModifier = usedModifier.fillMaxWidth(1.0f).height(Dp(trackHeight))
            val cornerRadius = trackHeight / 2
            val clipped = trackModifier.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
            val rectangle: Shape = RectangleShape
            // The track is emitted first and the fill second, so inside the Box the fill is drawn
            // on top of the track.
            BoxKtBridge.Box(BackgroundKtBridge.background(clipped, trackColor, rectangle), impl, 0)
            BoxKtBridge.Box(
                    usedModifier.fillMaxWidth((progress.value as Number).toFloat()).height(Dp(trackHeight)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius)).background(Color(fillColor.toULong()), rectangle), impl, 0)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = ToggleRestartLambda(filled, usedModifier, changed, 1)
        }
    }

    /**
     * Draws a shadowed card with 20 dp corners and 20 dp padding. Inside are a muted "To move
     * forward, specify" line, the translated question centred in white, and a row of "No" and
     * "Yes" pill buttons. Either button runs the same onAnswer, so the callback cannot tell which
     * one was tapped. The caller's changed value comes first in the parameter list; question,
     * variant and onAnswer occupy slots 0 to 2 of it.
     */
    @JvmStatic
    fun YesNoQuestion(changed: Int, modifier: Modifier?, question: String, onAnswer: Function0<*>, composer: Composer) {
        val variant = ContentVariant.ORIGINAL
        val impl = composer as Composer
        impl.startRestartGroup(2062886053)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(question)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(variant)) 32 else 16)
        }
        // 0xc00 fills slot 3 unconditionally. The 0x493 skip test therefore depends only on the
        // force bit and the slots for question, variant and onAnswer.
        val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (impl.changedInstance(onAnswer)) 256 else 128) else dirty) or 0xc00
        val usedModifier: Modifier?
        if ((dirtyAll and 0x493) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
            usedModifier = modifier
        } else {
            // Each button gets half of the screen width minus 120 dp. For example, a 360 dp wide
            // screen gives (360 - 120) / 2 = 120 dp per button.
            val buttonWidth = ((impl.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat() - 120) / 2
            val textVariant = ContentVariant.ORIGINAL
            val background = AppColors.background
            val mutedText = AppColors.textMuted
            val white = ColorBridge.getWhite()
            val baseModifier = Modifier
            val fillWidth = baseModifier.fillMaxWidth(1.0f)
            val cornerRadius = 20f
            val shadowColor = AppColors.shadow
            val cardModifier = BackgroundKtBridge.background(ShadowKtBridge.shadow(fillWidth,
                    0f, RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius), shadowColor, shadowColor, 4).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius)), background, RectangleShape).padding(Dp(cornerRadius))
            val centerHorizontally = Alignment.CenterHorizontally
            val spacing = 12f
            // Children are centred horizontally and spaced 12 dp apart; the same 12 value also
            // sets the intro text size below.
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(spacing), centerHorizontally, impl, 54)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, cardModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(impl, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(impl, localMap, setLocals)
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(impl, materialized, setModifier)
            val intro = Strings.translate("To move forward, specify")
            val introFont = AppFonts.bodyFont(400, 2, impl, false)
            TextKtBridge.Text(intro, null, mutedText, io.sentry.config.a_2.Z(spacing, impl), null, null, introFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, impl, 0, 0, 130994)
            // question is translated here at display time, so callers pass the untranslated text.
            val questionText = Strings.translate(question)
            val questionFont = AppFonts.headingFont(700, 2, impl, false)
            val questionSize = io.sentry.config.a_2.Z(14f, impl)
            TextKtBridge.Text(questionText, PaddingKtBridge.padding(baseModifier, 30f, 0.0f, 2), white, questionSize, null, null, questionFont, 0L, null,
                    TextAlignBridge.box(3), 0L, 0, false, 0, 0, null, impl, 48, 0, 130480)
            val rowModifier = baseModifier.fillMaxWidth(1.0f)
            // SpaceBetween puts "No" at the start edge and "Yes" at the end edge of the full-width
            // row, with the leftover width between them.
            val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, impl, 6)
            val rowHash = impl.compoundKeyHash.hashCode()
            val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKtBridge.materializeModifier(impl, rowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, rowPolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, rowLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != rowHash) {
                impl.updateRememberedValue(rowHash); impl.apply(rowHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, rowMaterialized, setModifier)
            impl.startReplaceGroup(-221232551)
            val buttonHeight = 44f
            val borderColor = AppColors.buttonBorder
            val contentColor = AppColors.buttonContent
            val buttonColor = AppColors.surfaceMuted
            val width = buttonWidth
            val widthDp = DpBridge.box(width)
            val buttonBackground = Color(buttonColor.toULong())
            // Bits 7 to 9 of dirtyAll, onAnswer's slot, are shifted up by 15 and merged with a
            // fixed pattern. The buttons' flags therefore follow whether onAnswer changed.
            val buttonFlags = ((dirtyAll shl 15) and 0x1c00000) or 0x6d86
            ActionButtons.pillButton(null, "No", false, widthDp, buttonHeight, null, buttonBackground, contentColor, 0L, background, 0.0f, borderColor, 500, 14.0f, 0.0f, 0.0f, onAnswer, 0.0f, false,
                    false, null, 0.0f, false, 0.0f, null, impl, 14180400, buttonFlags, 0, 66947877)
            ActionButtons.pillButton(null, "Yes", false, DpBridge.box(width), buttonHeight, null, Color(buttonColor.toULong()), contentColor, 0L, background, 0.0f, borderColor, 500, 14.0f, 0.0f,
                    0.0f, onAnswer, 0.0f, false, false, null, 0.0f, false, 0.0f, null, impl, 14180400, buttonFlags, 0, 66947877)
            impl.endReplaceGroup()
            impl.endNode()
            impl.endNode()
            usedModifier = baseModifier
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = FunctionsRestartLambda(question, usedModifier, onAnswer, changed)
        }
    }

    /**
     * Shows a 44 dp circular button, black at 80% alpha with a 4 dp shadow and the test tag
     * "devpanel-button", that runs DevPanelLambda(panelState, 0) when tapped. It collects
     * panelState.expandedFlow. While the panel is expanded, the outer box springs to alpha 0 and
     * the button is disabled; when collapsed, it returns to 0.7 alpha and is enabled again.
     */
    @JvmStatic
    fun DevPanelButton(panelState: DevPanelState, modifier: Modifier, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1952683790)
        if ((((if (impl.changedInstance(panelState)) 4 else 2) or changed or (if (impl.changed(modifier)) 32 else 16)) and 0x13) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            // collectAsState keeps this call subscribed to expandedFlow, and each emitted value
            // recomposes the button with the new alpha target and enabled flag.
            val expanded: State<*> = SnapshotStateKtBridge.collectAsState(panelState.expandedFlow, impl, 0)
            val fadedModifier = modifier.alpha((AnimateAsStateKtBridge.animateFloatAsState(if (expanded.value as Boolean) 0.0f else 0.7f,
                    AnimationSpecKtBridge.spring(0.5f, 200.0f, null, 4), "alpha", null, impl, 3120, 20).value as Number).toFloat())
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, fadedModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            val enabled = !(expanded.value as Boolean)
            val tagged = Modifier.testTag("devpanel-button")
            val circle: RoundedCornerShape = CircleShape
            val buttonModifier = BackgroundKtBridge.background(ShadowKtBridge.shadow(tagged,
                    4f, circle, 0L, 0L, 28), ColorBridge.copy(ColorBridge.getBlack(), 0.8f), circle).clip(circle).size(Dp(44f))
            impl.startReplaceGroup(-959916436)
            // The click lambda is rebuilt only when a different panelState instance arrives;
            // otherwise the remembered one is reused.
            val stateChanged = impl.changedInstance(panelState)
            var remembered = impl.rememberedValue()
            if (stateChanged || remembered == Composer.Empty) {
                remembered = DevPanelLambda(panelState, 0)
                impl.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            impl.endReplaceGroup()
            // The lambda is passed as the click action together with the styled modifier, the
            // enabled flag and DevPanelContent.button as the content.
            c4_2.f(onClick, buttonModifier, enabled, null, DevPanelContent.button, impl, 196608, 24)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = DevPanelRestartLambda(panelState, modifier, changed, 13)
        }
    }

    /**
     * Covers the screen with a clickable transparent box. While the remembered visible flag is
     * true, the box also holds a column with a star, the quitting-mindset message and a clickable
     * "Tap to continue" footer. Tapping the background runs OverlayClickLambda variant 6; tapping
     * the footer runs variant 7, and both receive overlayState and visible. A LaunchedEffect keyed
     * on Unit starts StateEffectLambda(visible, null, 20) once. overlayState is never compared, so
     * skipping depends only on the low bits of changed.
     */
    @JvmStatic
    fun QuittingMindsetOverlay(overlayState: MutableIntState, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(751646598)
        if ((changed and 3) == 2 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            impl.startReplaceGroup(284793022)
            // visible is created once with true and survives recompositions. Only the lambdas that
            // receive it can change it.
            var rememberedVisible = impl.rememberedValue()
            val empty: Any = Composer.Empty
            if (rememberedVisible == empty) {
                rememberedVisible = mutableStateOf(true)
                impl.updateRememberedValue(rememberedVisible)
            }
            val visible = rememberedVisible as MutableState<Boolean>
            impl.endReplaceGroup()
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val dimmedModifier = BackgroundKtBridge.background(fillMaxSize, ColorBridge.getTransparent(), RectangleShape)
            impl.startReplaceGroup(284798366)
            var rememberedClick = impl.rememberedValue()
            if (rememberedClick == empty) {
                // This lambda is remembered on the first composition only, so it keeps the
                // overlayState from that pass even if a later call passes another one.
                rememberedClick = OverlayClickLambda(overlayState, visible, 6)
                impl.updateRememberedValue(rememberedClick)
            }
            val onBackgroundClick = rememberedClick as Function0<*>
            impl.endReplaceGroup()
            val clickableModifier = ClickableKtBridge.clickable(dimmedModifier, false, null, onBackgroundClick, 15)
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, clickableModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(impl, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(impl, localMap, setLocals)
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            val visibleState: MutableState<Boolean>
            UpdaterBridge.set(impl, materialized, setModifier)
            impl.startReplaceGroup(-2119613770)
            // When visible is false, only the empty clickable box and the effect remain. None of
            // the column's groups or nodes are emitted in that case.
            if (visible.value) {
                val contentModifier = PaddingKtBridge.padding(fillMaxSize, 40f, 0.0f, 2)
                val start = Alignment.Start
                val top = Arrangement.Top
                val columnPolicy = ColumnKtBridge.columnMeasurePolicy(top, start, impl, 48)
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val columnMaterialized = ComposedModifierKtBridge.materializeModifier(impl, contentModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(impl, columnPolicy, setMeasurePolicy)
                UpdaterBridge.set(impl, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    impl.updateRememberedValue(columnHash); impl.apply(columnHash, setCompositeHash)
                }
                UpdaterBridge.set(impl, columnMaterialized, setModifier)
                val starIcon = PainterResources_androidKtBridge.painterResource(R.drawable.star_white, impl, 0)
                val baseModifier = Modifier
                ImageKtBridge.Image(starIcon, null,
                        baseModifier.size(Dp(18f)).aspectRatio(1.0f),
                        null, null, 0.0f, null, impl, 432, 120)
                impl.startReplaceGroup(873216169)
                val textBuilder = AnnotatedString.Builder()
                textBuilder.append("Remember those tough days where you almost quit?\n\nYou didn't.\n\nYou stayed.\n\nIf there's any takeaways from Rise, this is it.\n\n")
                val boldIndex = textBuilder.pushStyle(SpanStyle(fontFamily = AppFonts.headingFont(700, 2, impl, false)))
                // pop sits in finally so the pushed style is removed even if append throws, which
                // keeps the builder's style stack balanced. Only "The mindset of not quitting." is
                // given the heading-font span.
                try {
                    textBuilder.append("The mindset of not quitting.")
                } finally {
                    textBuilder.pop(boldIndex)
                }
                val message = textBuilder.toAnnotatedString()
                impl.endReplaceGroup()
                val messageFont = AppFonts.headingFont(600, 2, impl, false)
                val messageSpacing = 20f
                val messageSize = io.sentry.config.a_2.Z(messageSpacing, impl)
                val messageColor = AppColors.textPrimary
                val lineHeight = io.sentry.config.a_2.Z(26f, impl)
                a6.c(message, PaddingKtBridge.padding(baseModifier, 0.0f, messageSpacing, 0.0f, 0.0f, 13), messageColor, messageSize, null, messageFont, 0L,
                        null, lineHeight, 0, false, 0, 0, null, null, null, impl, 432, 0, 261040)
                // This weighted Spacer takes all remaining column height, which pushes the row
                // after it and the footer toward the bottom.
                SpacerKtBridge.Spacer(baseModifier.then(LayoutWeightElementBridge.create(1.0f, true)), impl, 0)
                val spacerModifier = baseModifier.fillMaxWidth(1.0f)
                val startArrangement = Arrangement.Start
                val top2 = Alignment.Top
                val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(startArrangement, top2, impl, 0)
                val rowHash = impl.compoundKeyHash.hashCode()
                val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val rowMaterialized = ComposedModifierKtBridge.materializeModifier(impl, spacerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(impl, rowPolicy, setMeasurePolicy)
                UpdaterBridge.set(impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    impl.updateRememberedValue(rowHash); impl.apply(rowHash, setCompositeHash)
                }
                UpdaterBridge.set(impl, rowMaterialized, setModifier)
                SpacerKtBridge.Spacer(baseModifier.then(LayoutWeightElementBridge.create(1.0f, true)), impl, 0)
                impl.endNode()
                impl.endNode()
                impl.startReplaceGroup(-2119566019)
                var rememberedContinue = impl.rememberedValue()
                if (rememberedContinue == empty) {
                    visibleState = visible
                    rememberedContinue = OverlayClickLambda(overlayState, visibleState, 7)
                    impl.updateRememberedValue(rememberedContinue)
                } else {
                    visibleState = visible
                }
                val onContinue = rememberedContinue as Function0<*>
                impl.endReplaceGroup()
                // The footer has its own clickable over its full area, so taps inside it run
                // onContinue rather than the background handler.
                val continueModifier = ClickableKtBridge.clickable(fillMaxSize, false, null, onContinue, 15)
                val footerPolicy = ColumnKtBridge.columnMeasurePolicy(top, start, impl, 0)
                val footerHash = impl.compoundKeyHash.hashCode()
                val footerLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val footerMaterialized = ComposedModifierKtBridge.materializeModifier(impl, continueModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(impl, footerPolicy, setMeasurePolicy)
                UpdaterBridge.set(impl, footerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != footerHash) {
                    impl.updateRememberedValue(footerHash); impl.apply(footerHash, setCompositeHash)
                }
                UpdaterBridge.set(impl, footerMaterialized, setModifier)
                // This weighted Spacer takes the footer column's spare height, so the hint row
                // ends up at the bottom of the footer.
                SpacerKtBridge.Spacer(baseModifier.then(LayoutWeightElementBridge.create(1.0f, true)), impl, 0)
                val hintRowModifier = baseModifier.fillMaxWidth(1.0f)
                val hintRowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(startArrangement, top2, impl, 0)
                val hintRowHash = impl.compoundKeyHash.hashCode()
                val hintRowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val hintRowMaterialized = ComposedModifierKtBridge.materializeModifier(impl, hintRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(impl, hintRowPolicy, setMeasurePolicy)
                UpdaterBridge.set(impl, hintRowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != hintRowHash) {
                    impl.updateRememberedValue(hintRowHash); impl.apply(hintRowHash, setCompositeHash)
                }
                UpdaterBridge.set(impl, hintRowMaterialized, setModifier)
                // Equal weighted Spacers on both sides of the hint split the row's free width,
                // which centres the hint horizontally.
                SpacerKtBridge.Spacer(baseModifier.then(LayoutWeightElementBridge.create(1.0f, true)), impl, 0)
                val hint = Strings.translate("Tap to continue")
                val hintSize = io.sentry.config.a_2.Z(16f, impl)
                TextKtBridge.Text(hint, null, AppColors.textHint, hintSize, null, null, null, 0L, null, TextAlignBridge.box(3), 0L, 0, false, 0, 0, null, impl,
                        384, 0, 130546)
                SpacerKtBridge.Spacer(baseModifier.then(LayoutWeightElementBridge.create(1.0f, true)), impl, 0)
                impl.endNode()
                impl.endNode()
            } else {
                visibleState = visible
            }
            impl.endReplaceGroup()
            impl.endNode()
            impl.startReplaceGroup(284874475)
            // The effect lambda is remembered once and run by LaunchedEffect keyed on Unit. It
            // therefore starts when the overlay enters composition and is not restarted on
            // recomposition.
            var rememberedEffect = impl.rememberedValue()
            if (rememberedEffect == empty) {
                rememberedEffect = StateEffectLambda(visibleState, null, 20)
                impl.updateRememberedValue(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<*, *, *>
            impl.endReplaceGroup()
            EffectsKtBridge.LaunchedEffect(Unit, effect, impl, 0)
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = OverlayRestartLambda(overlayState, changed, 2)
        }
    }

    /**
     * 28 zeroed levels, a phase and a start time are kept across calls and handed to z0_2, which
     * is passed to EffectsKt.LaunchedEffect. The bar reads levels.value on each pass.
     */
    @JvmStatic
    fun RecorderPreviewLive(composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1530506835)
        if (changed == 0 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            impl.startReplaceGroup(1198370239)
            var rememberedLevels = impl.rememberedValue()
            val empty: Any = Composer.Empty
            if (rememberedLevels == empty) {
                rememberedLevels = mutableStateOf(FloatArray(28))
                impl.updateRememberedValue(rememberedLevels)
            }
            val levels = rememberedLevels as MutableState<FloatArray>
            impl.endReplaceGroup()
            impl.startReplaceGroup(1198373241)
            val rememberedPhase = impl.rememberedValue()
            val phase = (if (rememberedPhase == empty) mutableFloatStateOf(0.0f).also { impl.updateRememberedValue(it) } else rememberedPhase) as MutableFloatState
            impl.endReplaceGroup()
            impl.startReplaceGroup(1198375068)
            var rememberedStart = impl.rememberedValue()
            if (rememberedStart == empty) {
                rememberedStart = System.currentTimeMillis()
                impl.updateRememberedValue(rememberedStart)
            }
            val startMillis = (rememberedStart as Number).toLong()
            impl.endReplaceGroup()
            impl.startReplaceGroup(1198377738)
            var rememberedEffect = impl.rememberedValue()
            if (rememberedEffect == empty) {
                // startMillis is remembered, so the levels effect measures time from the first
                // composition rather than from each recomposition.
                val levelsJob = z0_2(startMillis, levels, phase, null)
                impl.updateRememberedValue(levelsJob)
                rememberedEffect = levelsJob
            }
            val effect = rememberedEffect as Function2<*, *, *>
            impl.endReplaceGroup()
            EffectsKtBridge.LaunchedEffect(Unit, effect, impl, 0)
            val padded = Modifier.padding(Dp(14f))
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, padded)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            // levels.value is read here during composition. Assigning a new array to levels
            // recomposes this call and redraws the bars; writing into the same array instance does
            // not notify, because the state still holds the same object.
            recordingPanel(RecorderState.Recording, 8, levels.value, null, null, impl, 54, 24)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = PreviewRestartLambda(changed, 20)
        }
    }

    /**
     * Previews the idle card. recordingPanel receives defaults 30, which sets both the seconds bit
     * and the levels bit, so seconds becomes 0 and levels null, and the card shows "Record your
     * thoughts" with the mic icon.
     */
    @JvmStatic
    fun RecorderPreviewIdle(composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1462445399)
        if (changed == 0 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val padding = 14f
            val padded = Modifier.padding(Dp(padding))
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, padded)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            recordingPanel(RecorderState.Idle, 0, null, null, null, impl, 6, 30)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = PreviewRestartLambda(changed, 24)
        }
    }

    /**
     * Previews a recording card at 12 seconds with a fixed 28-value waveform. Because levels is
     * non-null, Waveform draws these values through LevelWaveform instead of the animated
     * fallback, and the description reads "Tap to stop recording — 0:12".
     */
    @JvmStatic
    fun RecorderPreviewStatic(composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(338212258)
        if (changed == 0 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val levels = floatArrayOf(0.05f, 0.08f, 0.12f, 0.18f, 0.22f, 0.3f, 0.42f, 0.58f, 0.72f, 0.85f, 0.92f, 0.95f, 0.88f,
                    0.7f, 0.55f, 0.4f, 0.28f, 0.2f, 0.15f, 0.12f, 0.18f, 0.3f, 0.48f, 0.62f, 0.55f, 0.4f, 0.25f, 0.15f)
            val padded = Modifier.padding(Dp(14f))
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, padded)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            recordingPanel(RecorderState.Recording, 12, levels, null, null, impl, 54, 24)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = PreviewRestartLambda(changed, 25)
        }
    }

    /**
     * Previews recording at 8 seconds with defaults 28, which sets the levels bit. levels
     * therefore becomes null, and the status text's Waveform falls back to WaveformAnimation.
     */
    @JvmStatic
    fun RecorderPreviewStart(composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1643128692)
        if (changed == 0 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val padding = 14f
            val padded = Modifier.padding(Dp(padding))
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, padded)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            recordingPanel(RecorderState.Recording, 8, null, null, null, impl, 54, 28)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = PreviewRestartLambda(changed, 22)
        }
    }

    /**
     * Follows the same path as RecorderPreviewStart at 27 seconds, three below the 30-second cap,
     * so the timer reads "0:27" next to "/ 0:30".
     */
    @JvmStatic
    fun RecorderPreviewNearLimit(composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1534721559)
        if (changed == 0 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val padding = 14f
            val padded = Modifier.padding(Dp(padding))
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, padded)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            recordingPanel(RecorderState.Recording, 27, null, null, null, impl, 54, 28)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = PreviewRestartLambda(changed, 21)
        }
    }

    /**
     * Previews the transcribing card. The 30 seconds passed in are never shown, because the
     * Transcribing branches have no timer, and the card gets no click handler in this state.
     */
    @JvmStatic
    fun RecorderPreviewTranscribing(composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(515191883)
        if (changed == 0 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val padding = 14f
            val padded = Modifier.padding(Dp(padding))
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, padded)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            recordingPanel(RecorderState.Transcribing, 30, null, null, null, impl, 54, 28)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = PreviewRestartLambda(changed, 23)
        }
    }

    /**
     * Builds the recorder card: a full-width row at least 64 dp tall, with a two-stop gradient and
     * a tinted shadow chosen by state. The row holds RecordingIcon on the left and
     * RecordingStatusText in a weighted box on the right. defaults marks omitted arguments: bit 2
     * makes seconds 0 and bit 4 makes levels null. The per-state description becomes the row's
     * semantics content through DescriptionLambda. The card is clickable in every state except
     * Transcribing.
     */
    @JvmStatic
    fun recordingPanel(state: RecorderState, seconds: Int, levels: FloatArray?, onClick: Function0<*>?, modifier: Modifier?,
            composer: Composer, changed: Int, defaults: Int) {
        var elapsed = seconds
        val impl = composer as Composer
        impl.startRestartGroup(-582159121)
        val secondsDefault = defaults and 2
        val dirtySeconds: Int
        if (secondsDefault != 0) {
            dirtySeconds = changed or 0x30
        } else if ((changed and 0x30) == 0) {
            dirtySeconds = changed or (if (impl.changed(elapsed)) 32 else 16)
        } else {
            dirtySeconds = changed
        }
        val levelsDefault = defaults and 4
        val dirtyLevels: Int
        var usedLevels: FloatArray?
        if (levelsDefault != 0) {
            dirtyLevels = dirtySeconds or 0x180
            usedLevels = levels
        } else {
            usedLevels = levels
            dirtyLevels = dirtySeconds or (if (impl.changedInstance(levels)) 256 else 128)
        }
        // 0x6c00 fills slots 3 and 4 so they are never compared. The 0x2493 skip test then depends
        // on seconds, levels and whatever changed already says for state, which is not compared
        // through the composer here.
        val dirty = dirtyLevels or 0x6c00
        val usedOnClick: Function0<*>?
        val usedModifier: Modifier?
        if ((dirty and 0x2493) == 9362 && impl.skipping) {
            impl.skipToGroupEnd()
            usedOnClick = onClick
            usedModifier = modifier
        } else {
            // Defaults are resolved only when the body runs. elapsed and usedLevels carry the
            // resolved values to RecordingStatusText and to the restart lambda.
            if (secondsDefault != 0) {
                elapsed = 0
            }
            if (levelsDefault != 0) {
                usedLevels = null
            }
            impl.startReplaceGroup(-719150609)
            var rememberedAction = impl.rememberedValue()
            val empty: Any = Composer.Empty
            if (rememberedAction == empty) {
                rememberedAction = DefaultActionLambda(11)
                impl.updateRememberedValue(rememberedAction)
            }
            usedOnClick = rememberedAction as Function0<*>
            impl.endReplaceGroup()
            val contentColor = ColorBridge.Color(4294964965L)
            // Gradient end offset at (Infinity, Infinity), packed as an Offset.
            val gradientEnd = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                    (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            val ordinal = state.ordinal
            val gradient: LinearGradient
            // Ordinals 0, 1 and 2 each get a two-stop gradient, and any other ordinal throws NoWhenBranchMatchedException.
            // The same three-way split is repeated for the shadow, the description, RecordingIcon
            // and RecordingStatusText, so a new RecorderState constant needs a branch in every one of
            // them.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val colors = arrayOf(Color(ColorBridge.Color(4289755666L).toULong()), Color(ColorBridge.Color(4287323150L).toULong()))
                    val colorList = listOf(*colors)
                    gradient = LinearGradient(colorList, null, 0L, gradientEnd, 0)
                } else {
                    val colors = arrayOf(Color(ColorBridge.Color(4289157191L).toULong()), Color(ColorBridge.Color(4287381296L).toULong()))
                    val colorList = listOf(*colors)
                    gradient = LinearGradient(colorList, null, 0L, gradientEnd, 0)
                }
            } else {
                val colors = arrayOf(Color(ColorBridge.Color(4294277676L).toULong()), Color(ColorBridge.Color(4292367388L).toULong()))
                val colorList = listOf(*colors)
                gradient = LinearGradient(colorList, null, 0L, gradientEnd, 0)
            }
            // Each state's shadow reuses the first colour of its gradient at its own alpha: 0.36
            // for ordinal 0, 0.32 for ordinal 1 and 0.3 for ordinal 2.
            val shadowOrdinal = state.ordinal
            val shadowColor: Long
            if (shadowOrdinal != 0) {
                if (shadowOrdinal != 1) {
                    if (shadowOrdinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    shadowColor = ColorBridge.copy(ColorBridge.Color(4289755666L), 0.3f)
                } else {
                    shadowColor = ColorBridge.copy(ColorBridge.Color(4289157191L), 0.32f)
                }
            } else {
                shadowColor = ColorBridge.copy(ColorBridge.Color(4294277676L), 0.36f)
            }
            val descriptionOrdinal = state.ordinal
            val description: String
            if (descriptionOrdinal != 0) {
                if (descriptionOrdinal != 1) {
                    if (descriptionOrdinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    description = "Transcribing your thoughts"
                } else {
                    // The timer is capped at 30, and %02d pads single digits. For example, elapsed
                    // 7 gives "0:07" and elapsed 45 gives "0:30".
                    description = "Tap to stop recording \u2014 " + String.format("0:%02d", Math.min(30, elapsed))
                }
            } else {
                description = "Record your thoughts"
            }
            val transcribing = state == RecorderState.Transcribing
            val cornerRadius = 14f
            val shape = RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius)
            val baseModifier = Modifier
            // heightIn(min = 64 dp) lets the card grow with its content but never shrink below 64
            // dp. The 11 dp shadow comes before clip in the chain, so the shadow itself is not
            // clipped away.
            val cardModifier = BackgroundKtBridge.background(ShadowKtBridge.shadow(baseModifier.fillMaxWidth(1.0f).heightIn(min = Dp(64f)), 11f, shape, shadowColor, shadowColor, 4).clip(shape), gradient, null, 6)
            impl.startReplaceGroup(-719089753)
            val clickModifier: Modifier
            // In the Transcribing state the plain Modifier is used, so taps do nothing until the
            // state changes. The surrounding replace group keeps the remembered click lambda in a
            // slot of its own in both branches.
            if (transcribing) {
                clickModifier = baseModifier
            } else {
                impl.startReplaceGroup(-719088296)
                var rememberedClick = impl.rememberedValue()
                if (rememberedClick == empty) {
                    rememberedClick = ClickWrapperLambda(9, usedOnClick)
                    impl.updateRememberedValue(rememberedClick)
                }
                val onCardClick = rememberedClick as Function0<*>
                impl.endReplaceGroup()
                clickModifier = ClickableKtBridge.clickable(baseModifier, false, null, onCardClick, 7)
            }
            impl.endReplaceGroup()
            val combined = cardModifier.f(clickModifier)
            impl.startReplaceGroup(-719087121)
            // The semantics lambda is keyed on description. Each new description text, for example
            // "0:07" turning into "0:08", builds a fresh DescriptionLambda.
            val descriptionChanged = impl.changed(description)
            var rememberedSemantics = impl.rememberedValue()
            if (descriptionChanged || rememberedSemantics == empty) {
                rememberedSemantics = DescriptionLambda(description, 25)
                impl.updateRememberedValue(rememberedSemantics)
            }
            val semantics = rememberedSemantics as Function1<*, *>
            impl.endReplaceGroup()
            // semantics(false, …) attaches the description without merging descendants. The
            // padding is 16 dp horizontal and 12 dp vertical inside the gradient.
            val rowModifier = combined.semantics(false, semantics).padding(Dp(16f), Dp(12f))
            val centerVertically = Alignment.CenterVertically
            // spacedBy(cornerRadius) reuses the value 14 as the gap between the icon slot and the
            // text box.
            val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(cornerRadius), centerVertically, impl, 54)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, rowModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(impl, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(impl, localMap, setLocals)
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(impl, materialized, setModifier)
            RecordingIcon(state, contentColor, impl, 54)
            if (!(1.0f > 0.0f)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weighted box takes whatever row width is left after the 36 dp icon slot and the
            // 14 dp gap, so the status text and waveform stretch across it.
            val element = LayoutWeightElementBridge.create(1.0f, true)
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = impl.compoundKeyHash.hashCode()
            val boxLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = ComposedModifierKtBridge.materializeModifier(impl, element)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, boxLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != boxHash) {
                impl.updateRememberedValue(boxHash); impl.apply(boxHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, boxMaterialized, setModifier)
            // Passes slots 1 and 2 (seconds and levels) through at the same positions, which are
            // also RecordingStatusText's positions for them. 0xc06 marks slots 0 and 3 (state and
            // color).
            RecordingStatusText(state, elapsed, usedLevels, contentColor, impl, (dirty and 0x70) or 0xc06 or (dirty and 0x380))
            impl.endNode()
            impl.endNode()
            usedModifier = baseModifier
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = RecorderRestartLambda(state, elapsed, usedLevels, usedOnClick, usedModifier, changed, defaults, 6)
        }
    }

    /**
     * Draws a 36 dp slot with centred content chosen by state ordinal. Ordinal 0 shows a 26 dp mic
     * vector tinted with color, ordinal 1 shows RecordingPulse, and ordinal 2 calls y3_2.a with a
     * 22 dp modifier, color and 2.5f. Any other ordinal opens and closes an empty replace group
     * before throwing NoWhenBranchMatchedException, so group nesting is balanced at the throw.
     */
    @JvmStatic
    fun RecordingIcon(state: RecorderState, color: Long, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-687584745)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (impl.changed(state)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(color)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val iconBoxSize = 36f
            val baseModifier = Modifier
            val sized = baseModifier.size(Dp(iconBoxSize))
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, sized)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            val ordinal = state.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        impl.startReplaceGroup(978446631)
                        impl.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    impl.startReplaceGroup(267448010)
                    y3_2.a(baseModifier.size(Dp(22f)), color, 2.5f, 0L, 0, impl,
                            (dirty and 0x70) or 0x186, 24)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(978455831)
                    // (dirty shr 3) and 0xe moves color's slot from bits 4–6 down to bits 1–3,
                    // slot 0 of RecordingPulse, and drops the force bit.
                    RecordingPulse(color, impl, (dirty shr 3) and 0xe)
                    impl.endReplaceGroup()
                }
            } else {
                impl.startReplaceGroup(267124587)
                // The mic vector is built only when q2.k_2.a_3 is null and is stored there
                // afterwards, so later compositions reuse the same ImageVector.
                var micIcon: ImageVector? = q2.k_2.a_3
                if (micIcon == null) {
                    val builder = ImageVector.Builder("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = DefaultFillType
                    val fill = SolidColor(ColorBridge.getBlack())
                    val path = PathBuilder().apply { moveTo(12.0f, 14.0f) }
                    path.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                    path.lineTo(15.0f, 5.0f)
                    path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                    path.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f)
                    path.verticalLineToRelative(6.0f)
                    path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                    path.close()
                    path.moveTo(17.3f, 11.0f)
                    path.curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f)
                    path.reflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f)
                    path.lineTo(5.0f, 11.0f)
                    path.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
                    path.lineTo(11.0f, 21.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(-3.28f)
                    path.curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f)
                    path.horizontalLineToRelative(-1.7f)
                    path.close()
                    ImageVector.Builder.a(builder, path.nodes, fill, 14336)
                    micIcon = builder.b()
                    q2.k_2.a_3 = micIcon
                }
                // (dirty shl 6) and 0x1c00 lifts color's slot from bits 4–6 to bits 10–12, which
                // is slot 3, Icon's tint argument.
                IconKtBridge.Icon(micIcon, null, baseModifier.size(Dp(26f)), color, impl, ((dirty shl 6) and 0x1c00) or 0x1b0,
                        0)
                impl.endReplaceGroup()
            }
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = IconRestartLambda(state, color, changed, 7)
        }
    }

    /**
     * Draws 28 weighted bars, 2 dp apart, across a full-width row of the given height. Bar i uses
     * levels[i] clamped to 0..1, or 0 when levels has fewer than 28 entries; entries beyond 28 are
     * ignored. Each bar's height is (level × 0.78 + 0.18) × height, so bars stay between 18% and
     * 96% of the row. With height 22, level 0 gives 3.96 dp, 0.5 gives 12.54 dp and 1 gives 21.12
     * dp. Each bar moves to its new height with a 25 ms linear tween.
     */
    @JvmStatic
    fun LevelWaveform(height: Float, color: Long, levels: FloatArray, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1314605363)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Slot 0 compares the constant bar count 28, which leaves height, color and levels in
            // slots 1 to 3, the same layout Waveform uses.
            dirty = (if (impl.changed(28)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(height)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(color)) 256 else 128)
        }
        if (((if ((changed and 0xc00) == 0) dirty or (if (impl.changedInstance(levels)) 2048 else 1024) else dirty) and 0x493) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val rowModifier = Modifier.fillMaxWidth(1.0f).height(Dp(height))
            val centerVertically = Alignment.CenterVertically
            val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(2f), centerVertically, impl, 54)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, rowModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, rowPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            impl.startReplaceGroup(-125627731)
            for (bar in 0 until 28) {
                val count = levels.size
                var level = 0.0f
                if (bar < count) {
                    level = (levels[bar]).coerceIn(0.0f, 1.0f)
                }
                val barHeight = (level * 0.78f + 0.18f) * height
                // The labels "bar-0" to "bar-27" name each bar's animation. Every loop pass calls
                // animateDpAsState in the same order, so each bar keeps its own animation state
                // across recompositions.
                val animatedHeight: State<*> = AnimateAsStateKtBridge.animateDpAsState(barHeight, AnimationSpecKtBridge.tween(25, 0, LinearEasing, 2), "bar-" + bar, null, impl, 0, 8)
                if (!(1.0f > 0.0f)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                BoxKtBridge.Box(BackgroundKtBridge.background(LayoutWeightElementBridge.create(1.0f,
                        true).height(Dp((animatedHeight.value as Dp).value)).clip(CircleShape), color, RectangleShape), impl, 0)
            }
            impl.endReplaceGroup()
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = WaveformRestartLambda(height, color, levels, changed, 1)
        }
    }

    /**
     * Shows the text column beside the icon. Ordinal 0 shows "Record your thoughts" over "Just
     * talk · 30 seconds". Ordinal 1 shows a 22 dp Waveform of levels above a row with "TAP TO
     * STOP" taking the spare width, the capped timer and "/ 0:30". Ordinal 2 shows "Transcribing
     * your thoughts" over "Hold tight · turning audio into words". Subtitles use color at 78%
     * alpha. Any other ordinal closes an empty group and then throws.
     */
    @JvmStatic
    fun RecordingStatusText(state: RecorderState, seconds: Int, levels: FloatArray?, color: Long, composer: Composer, changed: Int) {
        val start = Alignment.Start
        val impl = composer as Composer
        impl.startRestartGroup(1019252788)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(seconds)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(levels)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(color)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val ordinal = state.ordinal
            val baseModifier = Modifier
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        impl.startReplaceGroup(375669905)
                        impl.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    impl.startReplaceGroup(375740827)
                    val columnPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(4f), start, impl, 6)
                    val compositeHash = impl.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(impl, baseModifier)
                    val nodeFactory = ComposeUiNodeBridge.getConstructor()
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    UpdaterBridge.set(impl, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (impl.inserting || impl.rememberedValue() != compositeHash) {
                        impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
                    }
                    UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
                    val titleSize = TextUnitKtBridge.getSp(14)
                    val titleWeight = FontWeight.t0
                    val titleSpacing = TextUnitKtBridge.getSp(-0.2)
                    val titleFont = AppFonts.headingFont(800, 2, impl, false)
                    TextKtBridge.Text("Transcribing your thoughts", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, TextStyle(color, titleSize, titleWeight, null, titleFont, titleSpacing, null, null, 0, 0L, null, null, 16777048), impl, 6,
                            0, 65534)
                    val subtitleSize = TextUnitKtBridge.getSp(11)
                    val subtitleWeight = FontWeight.q0
                    val subtitleColor = ColorBridge.copy(color, 0.78f)
                    TextKtBridge.Text("Hold tight \u00b7 turning audio into words", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            TextStyle(subtitleColor, subtitleSize, subtitleWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777208), impl, 6, 0,
                            65534)
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(375694563)
                    val spacing = 4f
                    val columnPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(spacing), start, impl, 6)
                    val compositeHash = impl.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(impl, baseModifier)
                    val nodeFactory = ComposeUiNodeBridge.getConstructor()
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(impl, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(impl, localMap, setLocals)
                    val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (impl.inserting || impl.rememberedValue() != compositeHash) {
                        impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(impl, materialized, setModifier)
                    // (dirty shl 3) and 0x1c00 moves the levels slot (bits 7–9) into Waveform's
                    // slot 3. 0x36 marks slots 0 and 1, the count and the constant 22f, as fixed.
                    // Slot 2, for the freshly copied color, is left open so that color is
                    // compared.
                    Waveform(22f, ColorBridge.copy(color, 0.95f), levels, impl, ((dirty shl 3) and 0x1c00) or 0x36)
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48)
                    val rowHash = impl.compoundKeyHash.hashCode()
                    val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifierKtBridge.materializeModifier(impl, baseModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    UpdaterBridge.set(impl, rowPolicy, setMeasurePolicy)
                    UpdaterBridge.set(impl, rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        impl.updateRememberedValue(rowHash); impl.apply(rowHash, setCompositeHash)
                    }
                    UpdaterBridge.set(impl, rowMaterialized, setModifier)
                    val labelSize = TextUnitKtBridge.getSp(10)
                    val labelWeight = FontWeight.s0
                    val labelSpacing = TextUnitKtBridge.getSp(1.2)
                    val labelColor = ColorBridge.copy(color, 0.85f)
                    val labelStyle = TextStyle(labelColor, labelSize, labelWeight, null, null, labelSpacing, null, null, 0, 0L, null, null, 16777080)
                    if (!(1.0f > 0.0f)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The weighted "TAP TO STOP" label takes the free width in the row, which
                    // pushes the timer and "/ 0:30" to its end.
                    TextKtBridge.Text("TAP TO STOP", LayoutWeightElementBridge.create(1.0f, true), 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, labelStyle, impl, 6, 0, 65532)
                    // This uses the same cap as recordingPanel's description: seconds 42 shows
                    // "0:30" and seconds 5 shows "0:05".
                    val elapsedText = String.format("0:%02d", Math.min(30, seconds))
                    val elapsedSize = TextUnitKtBridge.getSp(11)
                    val elapsedFont = AppFonts.headingFont(700, 2, impl, false)
                    TextKtBridge.Text(elapsedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle(color, elapsedSize, labelWeight, null, elapsedFont, 0L, null, null, 0, 0L, null, null, 16777176), impl, 0, 0,
                            65534)
                    // A 4 dp gap separates the running timer from the fixed "/ 0:30" limit.
                    SpacerKtBridge.Spacer(baseModifier.width(Dp(spacing)), impl, 0)
                    val limitSize = TextUnitKtBridge.getSp(11)
                    val limitColor = ColorBridge.copy(color, 0.7f)
                    val limitFont = AppFonts.headingFont(700, 2, impl, false)
                    TextKtBridge.Text("/ 0:30", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle(limitColor, limitSize, labelWeight, null, limitFont, 0L, null, null, 0, 0L, null, null, 16777176), impl, 6, 0,
                            65534)
                    impl.endNode()
                    impl.endNode()
                    impl.endReplaceGroup()
                }
            } else {
                impl.startReplaceGroup(375669446)
                val columnPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(4f), start, impl, 6)
                val compositeHash = impl.compoundKeyHash.hashCode()
                val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                val materialized = ComposedModifierKtBridge.materializeModifier(impl, baseModifier)
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(impl, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (impl.inserting || impl.rememberedValue() != compositeHash) {
                    impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
                }
                UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
                val titleSize = TextUnitKtBridge.getSp(14)
                val titleWeight = FontWeight.t0
                val titleSpacing = TextUnitKtBridge.getSp(-0.2)
                val titleFont = AppFonts.headingFont(800, 2, impl, false)
                TextKtBridge.Text("Record your thoughts", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(color, titleSize, titleWeight, null, titleFont, titleSpacing, null, null, 0, 0L, null, null, 16777048), impl, 6, 0,
                        65534)
                val subtitleSize = TextUnitKtBridge.getSp(11)
                val subtitleWeight = FontWeight.q0
                val subtitleColor = ColorBridge.copy(color, 0.78f)
                TextKtBridge.Text("Just talk \u00b7 30 seconds", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(subtitleColor, subtitleSize, subtitleWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777208), impl, 6, 0,
                        65534)
                impl.endNode()
                impl.endReplaceGroup()
            }
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = CaptionRestartLambda(state, seconds, levels, color, changed)
        }
    }

    /**
     * Developer section listing the home-page popup triggers in seven labelled button grids. It
     * remembers the DevPanelState for the context, a composition coroutine scope and a status
     * MutableState, and hands these, with the seven callbacks, to the lambdas that fill each grid.
     * When status is non-null, its text appears under the section title on a 30% black strip. The
     * body is skipped only when all seven callbacks read as unchanged.
     */
    @JvmStatic
    fun HomePopupsPanel(streakDialogAction: Function0<*>, firstRecapAction: Function0<*>, secondRecapAction: Function0<*>,
            firstPopupAction: Function0<*>, secondPopupAction: Function0<*>, thirdPopupAction: Function0<*>, fourthPopupAction: Function0<*>,
            composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1814622406)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changedInstance(streakDialogAction)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(firstRecapAction)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(secondRecapAction)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(firstPopupAction)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(secondPopupAction)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(thirdPopupAction)) 131072 else 65536)
        }
        // 0x92493 covers the force bit and the low bit of all seven slots; 599186 is the same mask
        // without the force bit, so the test matches only when every callback reads as unchanged.
        if (((if ((0x180000 and changed) == 0) dirty or (if (impl.changedInstance(fourthPopupAction)) 1048576 else 524288) else dirty) and 0x92493) == 599186 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val context = impl.consume(LocalContext) as Context
            impl.startReplaceGroup(-1289849691)
            var rememberedPanel = impl.rememberedValue()
            val empty: Any = Composer.Empty
            if (rememberedPanel == empty) {
                // getInstance is called only when this slot is empty. The result is kept across
                // recompositions even if LocalContext later supplies a different context.
                rememberedPanel = DevPanelState.Companion.getInstance(context)
                impl.updateRememberedValue(rememberedPanel)
            }
            val panelState = rememberedPanel as DevPanelState
            impl.endReplaceGroup()
            var rememberedScope = impl.rememberedValue()
            if (rememberedScope == empty) {
                rememberedScope = EffectsKtBridge.createCompositionCoroutineScope(impl)
                impl.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            impl.startReplaceGroup(-1289844458)
            var rememberedStatus = impl.rememberedValue()
            if (rememberedStatus == empty) {
                rememberedStatus = mutableStateOf(null)
                impl.updateRememberedValue(rememberedStatus)
            }
            val status = rememberedStatus as MutableState<String?>
            impl.endReplaceGroup()
            val baseModifier = Modifier
            val fillWidth = baseModifier.fillMaxWidth(1.0f)
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, fillWidth)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            DevPanelSections.sectionTitle("All Home Page Popups & Overlays", impl, 6)
            // status is read during composition, so when a button lambda writes a message this
            // section recomposes and shows or hides the strip.
            val value = status.value
            impl.startReplaceGroup(468902263)
            if (value != null) {
                val statusSize = TextUnitKtBridge.getSp(12)
                val statusColor = AppColors.statusText
                TextKtBridge.Text(value,
                        BackgroundKtBridge.background(PaddingKtBridge.padding(baseModifier, 0.0f, 0.0f, 0.0f, 4f, 7), ColorBridge.copy(ColorBridge.getBlack(), 0.3f), RectangleShape).padding(Dp(8f)), statusColor, statusSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, impl, 3504, 0, 131056)
            }
            impl.endReplaceGroup()
            PanelSubheader("Streak Dialogs", impl)
            DevPanelSections.buttonGrid(ComposableLambdaKtBridge.rememberComposableLambda(-1740242860, true, PanelCardLambda(streakDialogAction, coroutineScope, status, 14), impl, 54), impl, 6)
            PanelSubheader("Streak Freeze (R2 \u2014 removed)", impl)
            DevPanelSections.buttonGrid(ComposableLambdaKtBridge.rememberComposableLambda(1106251467, true, ScopeStatusLambda(coroutineScope, 16, status), impl, 54), impl, 6)
            PanelSubheader("Morning Ritual (R3 \u2014 sound only)", impl)
            DevPanelSections.buttonGrid(ComposableLambdaKtBridge.rememberComposableLambda(1275503052, true, PanelCardLambda(context, coroutineScope, status), impl, 54), impl, 6)
            PanelSubheader("XP & Rating (R7 \u2014 inline card)", impl)
            DevPanelSections.buttonGrid(ComposableLambdaKtBridge.rememberComposableLambda(1444754637, true, PanelCardLambda(panelState, coroutineScope, status, 16), impl, 54), impl, 6)
            PanelSubheader("Achievement (R5 \u2014 dot badge)", impl)
            DevPanelSections.buttonGrid(ComposableLambdaKtBridge.rememberComposableLambda(1614006222, true, AchievementLambda(24, panelState), impl, 54), impl, 6)
            PanelSubheader("Recaps (R8 \u2014 reduced pages)", impl)
            // recapScope is the same scope object as coroutineScope under a second name, so both
            // of the last grids launch on it.
            val recapScope = coroutineScope
            DevPanelSections.buttonGrid(ComposableLambdaKtBridge.rememberComposableLambda(1783257807, true, RecapButtonsLambda(firstRecapAction, recapScope, secondRecapAction, status, 15), impl, 54), impl, 6)
            PanelSubheader("Other Home Page Popups", impl)
            DevPanelSections.buttonGrid(ComposableLambdaKtBridge.rememberComposableLambda(1952509392, true, PopupButtonsLambda(thirdPopupAction, recapScope, secondPopupAction, firstPopupAction, fourthPopupAction, status, 5), impl, 54), impl, 6)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = PopupsRestartLambda(streakDialogAction, firstRecapAction, secondRecapAction, firstPopupAction,
                    secondPopupAction, thirdPopupAction, fourthPopupAction, changed, 5)
        }
    }

    /**
     * Draws an 11 sp title in white at 70% alpha. It opens a replace group instead of a restart
     * group, so it has no skipping of its own and runs every time its caller's body runs.
     */
    @JvmStatic
    fun PanelSubheader(title: String, composer: Composer) {
        val impl = composer as Composer
        impl.startReplaceGroup(107649738)
        val fontSize = TextUnitKtBridge.getSp(11)
        val font = AppFonts.bodyFont(700, 2, impl, false)
        val color = ColorBridge.copy(ColorBridge.getWhite(), 0.7f)
        TextKtBridge.Text(title, PaddingKtBridge.padding(Modifier, 0.0f, 8f, 0.0f, 2f, 5), color, fontSize, null, null, font, 0L,
                null, null, 0L, 0, false, 0, 0, null, impl, 3510, 0, 130992)
        impl.endReplaceGroup()
    }

    /**
     * Same layout as WeekRecapSection, with the title "Premium Dialogs" and ButtonGridLambda(2,
     * onShowPremiumDiscordInvite); the restart lambda uses selector 19 instead of 18.
     */
    @JvmStatic
    fun PremiumDialogsSection(onShowPremiumDiscordInvite: Function0<*>, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-2058747391)
        if (((if ((changed and 6) == 0) changed or (if (impl.changedInstance(onShowPremiumDiscordInvite)) 4 else 2) else changed) and 3) == 2 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            val fillWidth = baseModifier.fillMaxWidth(1.0f)
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, fillWidth)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            val fontSize = TextUnitKtBridge.getSp(14)
            val font = AppFonts.bodyFont(600, 2, impl, false)
            val titleColor = AppColors.accent
            val spacing = 8f
            TextKtBridge.Text("Premium Dialogs", PaddingKtBridge.padding(baseModifier, 0.0f, spacing, 1), titleColor, fontSize, null, null, font,
                    0L, null, null, 0L, 0, false, 0, 0, null, impl, 3510, 0, 130992)
            libbridge.FlowLayoutKtBridge.FlowRow(baseModifier.fillMaxWidth(1.0f), ArrangementBridge.spacedBy(spacing), ArrangementBridge.spacedBy(spacing), null, 0, 0,
                    ComposableLambdaKtBridge.rememberComposableLambda(-543628388, true, ButtonGridLambda(2, onShowPremiumDiscordInvite), impl, 54), impl, 1573302, 56)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = CallbackRestartLambda(changed, 19, onShowPremiumDiscordInvite)
        }
    }

    /**
     * Draws an 18 dp square with 4 dp rounded corners that pulses without end. Scale moves between
     * 1.0 and 0.88 and alpha between 1.0 and 0.85, each over 1400 ms and reversing direction every
     * cycle. Both animations belong to the one remembered "recording-pulse" transition and share
     * the same timing, so they stay in phase.
     */
    @JvmStatic
    fun RecordingPulse(color: Long, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1530342016)
        if (((if ((changed and 6) == 0) changed or (if (impl.changed(color)) 4 else 2) else changed) and 3) == 2 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val transition: h0_2 = InfiniteTransitionKtBridge.rememberInfiniteTransition("recording-pulse", impl, 0, 0)
            val pulseTween: androidx.compose.animation.core.TweenSpec<Any?> = AnimationSpecKtBridge.tween(1400, 0, null, 6)
            val reverse = RepeatMode.Reverse
            val scale: InfiniteTransition.TransitionAnimationState<Any?, Any?> = InfiniteTransitionKtBridge.animateFloat(transition, 1.0f, 0.88f, AnimationSpecKtBridge.infiniteRepeatable(pulseTween, reverse, 4), "scale", impl, 29112, 0)
            val alpha: InfiniteTransition.TransitionAnimationState<Any?, Any?> = InfiniteTransitionKtBridge.animateFloat(transition, 1.0f, 0.85f, AnimationSpecKtBridge.infiniteRepeatable(AnimationSpecKtBridge.tween(1400, 0, null, 6), reverse, 4), "alpha", impl, 29112,
                    0)
            // scale comes after size and before clip. The rounded square shrinks visually without
            // changing the 18 dp it takes in layout.
            BoxKtBridge.Box(BackgroundKtBridge.background(Modifier.size(Dp(18f)).scale((scale.Y.value as Number).toFloat()).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(4f)), ColorBridge.copy(color, (alpha.Y.value as Number).toFloat()), RectangleShape), impl, 0)
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = PulseRestartLambda(changed, 6, color, false)
        }
    }

    /**
     * Developer section titled "Rituals & Popups". It remembers a composition scope and a status
     * state, shows status as 12 sp text when set, and fills one buttonGrid through
     * PopupButtonsLambda with the context, the scope, the three ritual callbacks and status. The
     * first two callbacks are always compared; the third is compared only when its slot in changed
     * is empty.
     */
    @JvmStatic
    fun RitualsPopupsSection(firstRitualAction: Function0<*>, secondRitualAction: Function0<*>, thirdRitualAction: Function0<*>, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(567994706)
        val dirty = (if (impl.changedInstance(firstRitualAction)) 4 else 2) or changed or (if (impl.changedInstance(secondRitualAction)) 32 else 16)
        if (((if ((changed and 0x180) == 0) dirty or (if (impl.changedInstance(thirdRitualAction)) 256 else 128) else dirty) and 0x93) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val context = impl.consume(LocalContext) as Context
            var rememberedScope = impl.rememberedValue()
            val empty: Any = Composer.Empty
            if (rememberedScope == empty) {
                rememberedScope = EffectsKtBridge.createCompositionCoroutineScope(impl)
                impl.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            impl.startReplaceGroup(-2029683476)
            var rememberedStatus = impl.rememberedValue()
            if (rememberedStatus == empty) {
                rememberedStatus = mutableStateOf(null)
                impl.updateRememberedValue(rememberedStatus)
            }
            val status = rememberedStatus as MutableState<String?>
            impl.endReplaceGroup()
            val baseModifier = Modifier
            val fillWidth = baseModifier.fillMaxWidth(1.0f)
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, fillWidth)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            DevPanelSections.sectionTitle("Rituals & Popups", impl, 6)
            val value = status.value
            impl.startReplaceGroup(1366829685)
            if (value != null) {
                val statusSize = TextUnitKtBridge.getSp(12)
                val statusColor = AppColors.statusText
                TextKtBridge.Text(value, PaddingKtBridge.padding(baseModifier, 0.0f, 0.0f, 0.0f, 4f, 7), statusColor, statusSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 3504, 0, 131056)
            }
            impl.endReplaceGroup()
            DevPanelSections.buttonGrid(ComposableLambdaKtBridge.rememberComposableLambda(1429785092, true, PopupButtonsLambda(context, coroutineScope, firstRitualAction, secondRitualAction, thirdRitualAction, status, 6), impl, 54), impl, 6)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = FunctionsRestartLambda(changed, 11, firstRitualAction, secondRitualAction, thirdRitualAction)
        }
    }

    /**
     * Wraps content in a full box whose background depends on dimmed, and calls content with the
     * box scope so content can use box alignment. Only dimmed is compared; modifier and content
     * count as unchanged unless changed says otherwise.
     */
    @JvmStatic
    fun OverlayBox(modifier: Modifier, dimmed: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1509802732)
        if ((((if (impl.changed(dimmed)) 32 else 16) or changed) and 0x93) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            // dimmed picks Color.Black at 50% alpha; otherwise Color.White at 92%.
            val backgroundModifier = BackgroundKtBridge.background(modifier, if (dimmed) ColorBridge.copy(ColorBridge.getBlack(), 0.5f) else ColorBridge.copy(ColorBridge.getWhite(), 0.92f), RectangleShape)
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, backgroundModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            content.invoke(BoxScopeInstanceBridge.scope(), impl, 54)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = BoxRestartLambda(modifier, dimmed, content, changed, 18)
        }
    }

    /**
     * Picks the waveform to draw. A non-null levels array goes to LevelWaveform as-is; null falls
     * back to WaveformAnimation, which runs on its own timer. The slots match LevelWaveform's
     * (count 28, height, color, levels), so dirty and 0x1ffe hands all four on without the force
     * bit. Each branch sits in its own replace group, so switching between null and non-null
     * replaces one subtree with the other instead of reusing its state.
     */
    @JvmStatic
    fun Waveform(height: Float, color: Long, levels: FloatArray?, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(2062135129)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(28)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(height)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(color)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(levels)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
        } else if (levels != null) {
            impl.startReplaceGroup(-1606770622)
            LevelWaveform(height, color, levels, impl, dirty and 0x1ffe)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1606675917)
            // 0x3fe (bits 1–9) passes slots 0 to 2; WaveformAnimation takes no levels.
            WaveformAnimation(height, color, impl, dirty and 0x3fe)
            impl.endReplaceGroup()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = WaveformRestartLambda(height, color, levels, changed, 0)
        }
    }

    /**
     * A four-step loading screen driven by a remembered step that starts at 1. Steps 1 and 2 show
     * "Setting goals" with the screen-time question; steps 3 and 4 show "Picking content" with the
     * exercise question. Odd steps show 49% with the bar at half and triangle bias 0; even steps
     * show 100% with the bar full and bias 1. Back runs StepLambda(step, 2), and either answer
     * runs StepLambda(step, 3). Each step change restarts a LaunchedEffect that runs
     * StepEffectLambda(onNext, step).
     */
    @JvmStatic
    fun InsightLoadingScreen(changed: Int, modifier: Modifier?, onNext: Function0<*>, composer: Composer) {
        val variant = ContentVariant.ORIGINAL
        val impl = composer as Composer
        impl.startRestartGroup(-1016343912)
        // 0x180 fills slot 2, and onNext in slot 0 is the only argument actually compared through
        // the composer.
        val dirty = changed or (if (impl.changedInstance(onNext)) 4 else 2) or 0x180
        val usedModifier: Modifier?
        if ((dirty and 0x93) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
            usedModifier = modifier
        } else {
            impl.startReplaceGroup(-1436086718)
            val rememberedStep = impl.rememberedValue()
            val empty: Any = Composer.Empty
            val step = (if (rememberedStep == empty) mutableIntStateOf(1).also { impl.updateRememberedValue(it) } else rememberedStep) as MutableIntState
            impl.endReplaceGroup()
            val screenWidth = (impl.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
            val textVariant = ContentVariant.ORIGINAL
            val background = AppColors.background
            val white = ColorBridge.getWhite()
            val trackColor = AppColors.surfaceMuted
            val insetsHolders = u1.x1_2.v
            // The bottom padding of the content column is 30 dp plus the navigation-bar inset, so
            // with a 48 dp inset it becomes 78 dp and the testimonial stays clear of the system
            // bar.
            val bottomInset = libbridge.WindowInsetsKtBridge.asPaddingValues(libbridge.WindowInsets_androidKtBridge.navigationBars(impl), impl).calculateBottomPadding().value
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val screenModifier = BackgroundKtBridge.background(fillMaxSize, background, RectangleShape)
            val topStart: i3.j = Alignment.TopStart
            val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, screenModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(impl, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(impl, localMap, setLocals)
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(impl, materialized, setModifier)
            val baseModifier = Modifier
            val fillWidth = baseModifier.fillMaxWidth(1.0f)
            val horizontalPadding = 20f
            val loaderModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(fillWidth, horizontalPadding, 0.0f, 2), 0.0f, 50f, 0.0f, 0.0f, 13)
            val top = Arrangement.Top
            val start = Alignment.Start
            val loaderPolicy = ColumnKtBridge.columnMeasurePolicy(top, start, impl, 0)
            val loaderHash = impl.compoundKeyHash.hashCode()
            val loaderLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val loaderMaterialized = ComposedModifierKtBridge.materializeModifier(impl, loaderModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, loaderPolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, loaderLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != loaderHash) {
                impl.updateRememberedValue(loaderHash); impl.apply(loaderHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, loaderMaterialized, setModifier)
            // The ring's column is emitted first in the Box, so the content column that follows is
            // layered above it.
            Loaders.progressRing(100.0f, 100.0f, AppColors.loaderColor, white, 0.0f, false, null, 0.0f, impl, 54, 240)
            impl.endNode()
            val contentModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(fillMaxSize, horizontalPadding, 0.0f, 2), 0.0f, 70f, 0.0f, 30 + bottomInset, 5)
            val contentPolicy = ColumnKtBridge.columnMeasurePolicy(top, start, impl, 0)
            val contentHash = impl.compoundKeyHash.hashCode()
            val contentLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val contentMaterialized = ComposedModifierKtBridge.materializeModifier(impl, contentModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, contentPolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, contentLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != contentHash) {
                impl.updateRememberedValue(contentHash); impl.apply(contentHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, contentMaterialized, setModifier)
            val headerModifier = PaddingKtBridge.padding(baseModifier, 0.0f, horizontalPadding, 1)
            val spacing = 12f
            val headerPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(spacing), start, impl, 6)
            val headerHash = impl.compoundKeyHash.hashCode()
            val headerLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val headerMaterialized = ComposedModifierKtBridge.materializeModifier(impl, headerModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, headerPolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, headerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != headerHash) {
                impl.updateRememberedValue(headerHash); impl.apply(headerHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, headerMaterialized, setModifier)
            impl.startReplaceGroup(-1278892001)
            var rememberedBack = impl.rememberedValue()
            val stepState: MutableIntState
            if (rememberedBack == empty) {
                stepState = step
                rememberedBack = StepLambda(stepState, 2)
                impl.updateRememberedValue(rememberedBack)
            } else {
                stepState = step
            }
            val onBack = rememberedBack as Function0<*>
            impl.endReplaceGroup()
            IconButtons.iconButton(R.drawable.arrow_back_white, 0.0f, 0.0f, null, null, null, null, 0.0f, onBack, true, false, null, impl,
                    100663296, 0, 7422)
            val heading = Strings.translate("We're gaining a deeper insight into your needs")
            val headingFont = AppFonts.headingFont(700, 2, impl, false)
            TextKtBridge.Text(heading, null, white, io.sentry.config.a_2.Z(18f, impl), null, null, headingFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    impl, 0, 0, 130994)
            impl.endNode()
            // The ProgressContentLambda block fades in once step reaches 3 and fades out again if
            // step drops below 3.
            AnimatedVisibilityKtBridge.AnimatedVisibilityInScope(stepState.intValue >= 3, null, fadeIn(), fadeOut(), null,
                    ComposableLambdaKtBridge.rememberComposableLambda(-211458963, true, ProgressContentLambda(trackColor), impl, 54), impl, 1600518, 18)
            val progressPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(spacing), start, impl, 6)
            val progressHash = impl.compoundKeyHash.hashCode()
            val progressLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val progressMaterialized = ComposedModifierKtBridge.materializeModifier(impl, baseModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, progressPolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, progressLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != progressHash) {
                impl.updateRememberedValue(progressHash); impl.apply(progressHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, progressMaterialized, setModifier)
            val labelRowModifier = baseModifier.fillMaxWidth(1.0f)
            val labelRowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, impl, 6)
            val labelRowHash = impl.compoundKeyHash.hashCode()
            val labelRowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val labelRowMaterialized = ComposedModifierKtBridge.materializeModifier(impl, labelRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, labelRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, labelRowLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != labelRowHash) {
                impl.updateRememberedValue(labelRowHash); impl.apply(labelRowHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, labelRowMaterialized, setModifier)
            val phaseLabel = if (stepState.intValue <= 2) Strings.translate("Setting goals") else Strings.translate("Picking content")
            val phaseFont = AppFonts.bodyFont(500, 2, impl, false)
            val labelSize = 14f
            TextKtBridge.Text(phaseLabel, null, white, io.sentry.config.a_2.Z(labelSize, impl), null, null, phaseFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, impl, 0, 0, 130994)
            val percentLabel = if (stepState.intValue != 1 && stepState.intValue != 3) "100%" else "49%"
            val percentFont = AppFonts.bodyFont(500, 2, impl, false)
            val percentSize = io.sentry.config.a_2.Z(labelSize, impl)
            val percentColor = AppColors.highlight
            val onNextChangedMask = 1
            TextKtBridge.Text(percentLabel, null, percentColor, percentSize, null, null, percentFont, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 384, 0, 130994)
            impl.endNode()
            // 48 marks ProgressIndicator's modifier slot as fixed, so only the filled flag is
            // compared; filled is true exactly on steps 2 and 4.
            ProgressIndicator(stepState.intValue == 2 || stepState.intValue == 4, null, impl, 48)
            // triangleBias animates to 1 over 1000 ms on steps 2 and 4, in step with the bar fill,
            // and is used as the first argument of the i3.j alignment built below.
            val triangleBias: State<*> = AnimateAsStateKtBridge.animateFloatAsState(if (stepState.intValue != 2 && stepState.intValue != 4) 0.0f else 1.0f, AnimationSpecKtBridge.tween(1000, 0, null, 6),
                    "triangleBias", null, impl, 3120, 20)
            val triangleRowModifier = baseModifier.fillMaxWidth(1.0f)
            val trianglePolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
            val triangleHash = impl.compoundKeyHash.hashCode()
            val triangleLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val triangleMaterialized = ComposedModifierKtBridge.materializeModifier(impl, triangleRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, trianglePolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, triangleLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != triangleHash) {
                impl.updateRememberedValue(triangleHash); impl.apply(triangleHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, triangleMaterialized, setModifier)
            val triangleIcon = PainterResources_androidKtBridge.painterResource(R.drawable.triangle_up_white, impl, 0)
            val triangleSize = baseModifier.height(Dp(spacing))
            val triangleAlignment = i3.j((triangleBias.value as Number).toFloat(), 0.0f)
            val alignedTriangle = BoxScopeInstanceBridge.align(triangleSize, triangleAlignment)
            val tint = AppColors.textHint
            val tintFilter = BlendModeColorFilter(5, tint)
            usedModifier = baseModifier
            ImageKtBridge.Image(triangleIcon, null, alignedTriangle, null, null, 0.0f, tintFilter, impl, 48, 56)
            impl.endNode()
            impl.endNode()
            SpacerKtBridge.Spacer(baseModifier.height(Dp(horizontalPadding)), impl, 0)
            // The English question is passed as-is; YesNoQuestion translates it before display.
            val question = if (stepState.intValue <= 2) "Do you aim to reduce screen time?" else "Do you like to exercise in the morning?"
            impl.startReplaceGroup(-536154881)
            var rememberedAnswer = impl.rememberedValue()
            val answerStep: MutableIntState
            if (rememberedAnswer == empty) {
                answerStep = stepState
                rememberedAnswer = StepLambda(answerStep, 3)
                impl.updateRememberedValue(rememberedAnswer)
            } else {
                answerStep = stepState
            }
            val onAnswer = rememberedAnswer as Function0<*>
            impl.endReplaceGroup()
            // 432 (0x1B0) marks YesNoQuestion's slots 1 and 2 (variant and onAnswer) and leaves
            // slot 0 clear, so only the question text is compared.
            YesNoQuestion(432, null, question, onAnswer, impl)
            val currentStep: Int = answerStep.intValue
            impl.startReplaceGroup(-536145748)
            // onNextChanged is 1 only when slot 0 of dirty equals 4, meaning onNext arrived as a
            // different instance. The effect lambda is then rebuilt to call the new onNext;
            // otherwise the remembered one is reused.
            val onNextChanged = if ((dirty and 0xe) != 4) 0 else onNextChangedMask
            var rememberedEffect = impl.rememberedValue()
            if (onNextChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = StepEffectLambda(onNext, answerStep, null, 1)
                impl.updateRememberedValue(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<*, *, *>
            impl.endReplaceGroup()
            // Keyed on currentStep: every change of step cancels the running effect and starts it
            // again, capturing the new step value.
            EffectsKtBridge.LaunchedEffect(currentStep, effect, impl, 0)
            SpacerKtBridge.Spacer(baseModifier.then(LayoutWeightElementBridge.create(1.0f, true)), impl, 0)
            val imageModifier = baseModifier.fillMaxWidth(1.0f)
            val imagePolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val imageHash = impl.compoundKeyHash.hashCode()
            val imageLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val imageMaterialized = ComposedModifierKtBridge.materializeModifier(impl, imageModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, imagePolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, imageLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != imageHash) {
                impl.updateRememberedValue(imageHash); impl.apply(imageHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, imageMaterialized, setModifier)
            // The testimonial image is half the screen width, so a 360 dp screen gives 180 dp.
            ImageKtBridge.Image(PainterResources_androidKtBridge.painterResource(R.drawable.program_testimonial, impl, 0), null,
                    usedModifier.width(Dp(screenWidth * 0.5f)), null, null, 0.0f, null, impl, 48, 120)
            impl.endNode()
            impl.endNode()
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = InsightRestartLambda(changed, usedModifier, onNext)
        }
    }

    /**
     * Sets up the ViewStub viewStubId inside views to inflate layoutId and makes it visible,
     * returning the id the inflated view will receive. A given inflatedId is used as-is; otherwise
     * the next value from translationContext.g.incrementAndGet() is taken. An id of -1 skips
     * setInflatedId, and a layoutId of 0 skips setLayoutResource, leaving the stub's own setting
     * in place.
     */
    @JvmStatic
    fun inflateViewStub(views: RemoteViews, translationContext: r1_2, viewStubId: Int, layoutId: Int, inflatedId: Int?): Int {
        if (viewStubId == -1) {
            throw IllegalArgumentException("viewStubId must not be View.NO_ID")
        }
        val id: Int
        if (inflatedId != null) {
            id = inflatedId
        } else {
            id = translationContext.g.incrementAndGet()
        }
        if (id != -1) {
            views.setInt(viewStubId, "setInflatedId", id)
        }
        if (layoutId != 0) {
            views.setInt(viewStubId, "setLayoutResource", layoutId)
        }
        // 0 is View.VISIBLE; setting a ViewStub visible is what makes it inflate when these
        // RemoteViews are applied.
        views.setViewVisibility(viewStubId, 0)
        return id
    }

    /**
     * Developer section for the home tutorial. It reads hasSeenHomeScreenFirstTutorial and
     * homeTutorialMaxStepReached from PreferencesHelper once into remembered states, and shows
     * them with any status message in an info box. Its buttons come from TutorialButtonsLambda,
     * which gets the store, context, helper, user, managers, scope and all three states. Displayed
     * values change only when those states are written; a change to the stored preferences alone
     * is not read back. All four manager arguments are compared for skipping.
     */
    @JvmStatic
    fun HomeTutorialSection(dayItemManager: DayItemManager, user: User?, streaksManager: StreaksManager,
            authenticationManager: AuthenticationManager, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1050180738)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changedInstance(dayItemManager)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(user)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(streaksManager)) 256 else 128)
        }
        if (((if ((changed and 0xc00) == 0) dirty or (if (impl.changedInstance(authenticationManager)) 2048 else 1024) else dirty) and 0x493) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val context = impl.consume(LocalContext) as Context
            impl.startReplaceGroup(-2080695161)
            var rememberedHelper = impl.rememberedValue()
            val empty: Any = Composer.Empty
            if (rememberedHelper == empty) {
                rememberedHelper = PreferencesHelper(context)
                impl.updateRememberedValue(rememberedHelper)
            }
            val helper = rememberedHelper as PreferencesHelper
            impl.endReplaceGroup()
            impl.startReplaceGroup(-2080692062)
            var rememberedStore = impl.rememberedValue()
            if (rememberedStore == empty) {
                rememberedStore = HomeDataStore.Companion.getInstance(context)
                impl.updateRememberedValue(rememberedStore)
            }
            val store = rememberedStore as HomeDataStore
            impl.endReplaceGroup()
            impl.startReplaceGroup(-2080688200)
            var rememberedSeen = impl.rememberedValue()
            if (rememberedSeen == empty) {
                // The preference is read only when this state is first created, with false passed
                // as the fallback; later recompositions keep the state's current value.
                rememberedSeen = mutableStateOf(helper.getBoolean("hasSeenHomeScreenFirstTutorial", false))
                impl.updateRememberedValue(rememberedSeen)
            }
            val hasSeen = rememberedSeen as MutableState<Boolean>
            impl.endReplaceGroup()
            impl.startReplaceGroup(-2080684820)
            var rememberedMaxStep = impl.rememberedValue()
            if (rememberedMaxStep == empty) {
                rememberedMaxStep = mutableStateOf(helper.getInt("homeTutorialMaxStepReached", 0))
                impl.updateRememberedValue(rememberedMaxStep)
            }
            val maxStep = rememberedMaxStep as MutableState<Int>
            impl.endReplaceGroup()
            impl.startReplaceGroup(-2080681684)
            var rememberedStatus = impl.rememberedValue()
            if (rememberedStatus == empty) {
                rememberedStatus = mutableStateOf(null)
                impl.updateRememberedValue(rememberedStatus)
            }
            val status = rememberedStatus as MutableState<String?>
            impl.endReplaceGroup()
            var rememberedScope = impl.rememberedValue()
            if (rememberedScope == empty) {
                rememberedScope = EffectsKtBridge.createCompositionCoroutineScope(impl)
                impl.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            val baseModifier = Modifier
            val fillWidth = baseModifier.fillMaxWidth(1.0f)
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(top, start, impl, 0)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, fillWidth)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(impl, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(impl, localMap, setLocals)
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(impl, materialized, setModifier)
            val titleSize = TextUnitKtBridge.getSp(14)
            val titleFont = AppFonts.bodyFont(600, 2, impl, false)
            val titleColor = AppColors.accent
            val spacing = 8f
            TextKtBridge.Text("Home Tutorial", PaddingKtBridge.padding(baseModifier, 0.0f, spacing, 1), titleColor, titleSize, null, null, titleFont, 0L,
                    null, null, 0L, 0, false, 0, 0, null, impl, 3510, 0, 130992)
            val infoModifier = tc.b0_2.d(spacing, baseModifier.fillMaxWidth(1.0f), ColorBridge.copy(ColorBridge.getBlack(), 0.3f), spacing)
            val infoSpacing = 4f
            val infoPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(infoSpacing), start, impl, 6)
            val infoHash = impl.compoundKeyHash.hashCode()
            val infoLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val infoMaterialized = ComposedModifierKtBridge.materializeModifier(impl, infoModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, infoPolicy, setMeasurePolicy)
            UpdaterBridge.set(impl, infoLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != infoHash) {
                impl.updateRememberedValue(infoHash); impl.apply(infoHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, infoMaterialized, setModifier)
            val seenText = "Has Seen: " + (if (hasSeen.value) "Yes" else "No")
            val infoSize = TextUnitKtBridge.getSp(12)
            val infoColor = AppColors.highlight
            TextKtBridge.Text(seenText, null, infoColor, infoSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 3456, 0, 131058)
            TextKtBridge.Text("Max Step Reached: " + maxStep.value, null, infoColor, TextUnitKtBridge.getSp(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 3456, 0, 131058)
            val value = status.value
            impl.startReplaceGroup(479088272)
            if (value != null) {
                val statusSize = TextUnitKtBridge.getSp(12)
                TextKtBridge.Text(value, null, AppColors.statusText, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 3456, 0,
                        131058)
            }
            impl.endReplaceGroup()
            impl.endNode()
            SpacerKtBridge.Spacer(baseModifier.height(Dp(spacing)), impl, 0)
            // The buttons share hasSeen, maxStep and status with the info box above, so anything
            // they write to those states appears there on the next composition.
            libbridge.FlowLayoutKtBridge.FlowRow(baseModifier.fillMaxWidth(1.0f), ArrangementBridge.spacedBy(spacing), ArrangementBridge.spacedBy(spacing), null, 0, 0,
                    ComposableLambdaKtBridge.rememberComposableLambda(-1444545849, true, TutorialButtonsLambda(store, context, helper, user, dayItemManager, streaksManager, authenticationManager, coroutineScope, hasSeen, maxStep, status), impl, 54), impl, 1573302, 56)
            SpacerKtBridge.Spacer(baseModifier.height(Dp(infoSpacing)), impl, 0)
            TextKtBridge.Text("After reset, navigate away from Home and back. Tutorial auto-creates deep-breathe task if missing.",
                    null, infoColor, TextUnitKtBridge.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                    3462, 0, 131058)
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = ManagersRestartLambda(dayItemManager, user, streaksManager, authenticationManager, changed, 22)
        }
    }

    /**
     * Animates 28 bars with no input levels. A "step" value runs linearly from 0 to 100 over 8000
     * ms and then restarts. Bar i uses phase = (step + i) × 0.55 and height (|sin(phase) × cos(0.4
     * × phase)| × 0.68 + 0.32) × height, so bars range from 32% to 100% of the row. With height 22
     * at step 0, bar 0 gives 7.04 dp, and bar 3 (phase 1.65, sin ≈ 0.997, cos(0.66) ≈ 0.790) gives
     * about 18.8 dp.
     */
    @JvmStatic
    fun WaveformAnimation(height: Float, color: Long, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-2103604043)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(28)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(height)) 32 else 16)
        }
        if (((if ((changed and 0x180) == 0) dirty or (if (impl.changed(color)) 256 else 128) else dirty) and 0x93) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val step: InfiniteTransition.TransitionAnimationState<Any?, Any?> = InfiniteTransitionKtBridge.animateFloat(InfiniteTransitionKtBridge.rememberInfiniteTransition("waveform", impl, 0, 0), 0.0f, 100.0f,
                    AnimationSpecKtBridge.infiniteRepeatable(AnimationSpecKtBridge.tween(8000, 0, LinearEasing, 2), RepeatMode.Restart, 4), "step", impl, 29112, 0)
            val rowModifier = Modifier.fillMaxWidth(1.0f).height(Dp(height))
            val centerVertically = Alignment.CenterVertically
            val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(2f), centerVertically, impl, 54)
            val compositeHash = impl.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(impl, rowModifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(impl, rowPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(impl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != compositeHash) {
                impl.updateRememberedValue(compositeHash); impl.apply(compositeHash, setCompositeHash)
            }
            UpdaterBridge.set(impl, materialized, ComposeUiNodeBridge.getSetModifier())
            impl.startReplaceGroup(627541250)
            for (bar in 0 until 28) {
                // The animated step is read inside the loop during composition, so every animation
                // frame recomposes this function and recomputes all 28 heights.
                val phase = ((step.Y.value as Number).toFloat() + bar) * 0.55f
                val barHeight = (Math.abs(Math.sin(phase.toDouble()).toFloat() * Math.cos((phase * 0.4f).toDouble()).toFloat()) * 0.68f + 0.32f) * height
                if (!(1.0f > 0.0f)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                BoxKtBridge.Box(BackgroundKtBridge.background(LayoutWeightElementBridge.create(1.0f,
                        true).height(Dp(barHeight)).clip(CircleShape), color, RectangleShape), impl, 0)
            }
            impl.endReplaceGroup()
            impl.endNode()
        }
        val scope: ScopeUpdateScope? = impl.endRestartGroup()
        if (scope != null) {
            scope.d = AnimatedWaveformRestartLambda(height, color, changed, 2)
        }
    }
}
