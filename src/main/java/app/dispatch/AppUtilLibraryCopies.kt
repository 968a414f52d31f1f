// R8 merged these copies of library code into AppUtil: kotlin-reflect's type substitution and
// scope chain, kotlinx-serialization's serializer lookup, Sentry's message capture and the coroutines
// awaitClose. The libraries hold the real ones; this file stays off the build as a second copy.

package app.dispatch

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.mood2.GoalItem
import app.theme.ThemeColors as ScheduleThemeColors
import app.strings.LocalizedStrings.format as displayText
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSansFont
import build.designand.cyvaro.R
import java.io.File
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.hardmode.ui.HardModeColors
import app.hardmode.ui.HardModeState
import app.hardmode.ui.ModeDialogContent
import app.hardmode.ui.TaskWarningContent
import app.images.BadgeImage
import app.theme.ThemeColors
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import app.progress.DayItemManager
import app.habit.ScheduleViewModel
import app.dayplan.ui.AddedTask
import app.dayplan.ui.DayPlanSheetContent
import app.ui8.DevPanelComposables
import app.screens.FormattedText
import app.screens.GradientButton
import app.lifereset.HabitDeleteAddIcon
import app.registry.ManagerRegistry
import app.i18n.localized
import io.sentry.config.a_2
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.ui.text.style.TextDecoration
import app.cards.SelectableCard
import app.coroutines.tasks.AppHeaderText
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as labelFontFamily
import app.i18n.localize
import app.icons.CheckIcon
import app.media.ConfigHolder
import app.progress.ProgressCardData
import app.theme.AppColors
import app.theme.StatusColors
import android.widget.VideoView
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.IconButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView
import app.buttons.Observer
import app.buttons.paddedText11
import app.images.ProfileImage
import app.placement.IconPlacement
import app.strings.LocalizedStrings
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import app.fonts.FontFamilies.loadInstrumentSans as InstrumentSans
import app.fonts.FontFamilies.loadSohne as SFCompact
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import app.mood2.GoalOptions
import app.media.ImageThumb
import app.media.MediaColors
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Palette
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.path
import build.designand.cyvaro.data.DayRecapPreference
import build.designand.cyvaro.data.DayRecapPreferenceStorage
import goals.goalOptions
import io.sentry.u4_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalDensity
import app.camera.CameraCapture
import app.editmedia.CaptureStage
import app.editmedia.EditStep
import app.media.CaptureMode
import app.media.FlashMode
import app.ui.ContentPosition
import app.ui.components.CloseButton
import app.ui.components.ColorIconButton
import app.ui.components.LabeledIconButton
import app.ui.theme.appFontFamily as uiThemeAppFontFamily
import checks.TrackedChecks
import collection.UriCollection
import androidx.compose.material.icons.filled.FlashOn
import kotlinx.serialization.builtins.ArraySerializer
import editmedia.EditEntity
import entities.TrackedEntity
import entitylookup.EntityLookup
import graphics.ColorFilterHolder
import icons.FlashAutoIconCache
import icons.FlashOffIconCache
import modules.TypeModule
import pathutil.PathHelpers
import androidx.compose.ui.graphics.vector.PathBuilder
import kotlinx.serialization.Serializer
import serializers.BuiltinSerializers
import kotlinx.serialization.internal.CollectionSerializer
import serializers.MapSerializer
import serializers.SerializerHelper
import androidx.compose.runtime.MutableState
import tracked.TrackedIds
import typelookup.SerializerLookup
import vector.ImageVectorBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KType
import androidx.compose.ui.graphics.Brush
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.mood2.GoalDirection
import app.notice.NoticeColors
import app.cyvaro.ui.textStyleOf
import app.cyvaro.ui.AppTheme.lightColors as LocalLumonColors
import app.cyvaro.ui.Dimens as LumonBorders
import app.cyvaro.ui.Dimens as LumonDimens
import app.theme.LumonPalette
import app.cyvaro.ui.TypeStyles as LumonType
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import app.components.AppButton
import app.components.AppIconButton
import app.coroutines.tasks.TextComposable
import app.layout.ContentPosition as LayoutContentPosition
import app.media.MediaPreview
import app.mood2.GoalPickerContent
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.platform.testTag
import app.billing.ChurnTone
import app.theme.AccentColors
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Job
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import libbridge.BorderKtBridge

/**
 * Groups the helpers as plain functions of one object with no fields, so no call depends on an
 * earlier one. The serializer helpers chain as serializerOrThrow to findSerializer and
 * typeSerializers to serializerForType. createSerializer expects its typeArgs in the order of the
 * class's type parameters.
 */
object AppUtilLibraryCopies {

        /** Suspends until the producer channel is closed, then runs [block]. */
        suspend fun awaitClose2(scope: kotlinx.coroutines.channels.ProducerScope<*>, block: () -> Unit) {
            // Only the coroutine whose context holds this exact scope object may wait; any other
            // caller fails before suspending.
            if (coroutineContext[Job.Key] !== scope) throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            // The job check sits before this try, so a caller from the wrong context fails without
            // running block. The wait ends either when the close callback resumes the continuation
            // or when the waiting coroutine is cancelled, in which case
            // suspendCancellableCoroutine throws CancellationException. The finally runs block in
            // both cases, and the exception still propagates. invokeOnClose takes one handler per
            // channel, so a second call for the same scope fails when it registers.
            try {
                // The continuation resumes only when the callback passed to invokeOnClose runs.
                suspendCancellableCoroutine<Unit> { k -> (scope as kotlinx.coroutines.channels.SendChannel<*>).invokeOnClose { k.resume(Unit) } }
            } finally {
                // block runs once per call that passes the check, and after a normal close the
                // call returns only once block has finished; if block throws, its exception
                // replaces any CancellationException already propagating.
                block()
            }
        }

        /**
         * Builds a map from the entries of from.t(), each passed through y(), to the entries of
         * to.t(), each passed through o() and then q2.u_2.p, matched by position, and wraps it in
         * ut.f0_2 with 1 as its first argument. For example, three entries in from and two in to
         * give a two-entry map linking the first two of each.
         */
        fun buildTypeSubstitution(from: ClassDescriptor, to: ClassDescriptor): ut.f0_2 {
            // Parameter counts are read but not compared.
            from.t().size
            to.t().size
            // Both lists follow the order in which t() returns its entries, so reordering either
            // list changes which key gets which value.
            val fromParams = from.t().map { it.y() }
            val toParams = to.t().map { q2.u_2.p(it.o()) }
            // zip stops at the shorter list, so extra parameters on either side get no entry. If keys
            // repeat, toMap keeps the last pair.
            return ut.f0_2(1, fromParams.zip(toParams).toMap())
        }

        /**
         * Walks scopes in order and collects children. Entries equal to nt.n_2.b are dropped, each
         * nt.a_2 is passed with its c field and the children list to zq.t_2.S, and any other scope
         * is appended as is. debugName reaches only the nt.a_2 built in the last branch of the
         * result.
         */
        fun combineScopes(debugName: String, scopes: List<nt.o_2>): nt.o_2 {
            val children = du.f_2<nt.o_2>()
            for (scope in scopes) {
                // Branches are tried top to bottom and the first uses equality, so a scope equal
                // to nt.n_2.b is skipped even if it is also an nt.a_2; for example, [x, nt.n_2.b,
                // y] with x and y of other kinds collects [x, y].
                when (scope) {
                    // Instances equal to nt.n_2.b add no children and are skipped.
                    nt.n_2.b -> {}
                    is nt.a_2 -> zq.t_2.S(children, scope.c)
                    else -> children.add(scope)
                }
            }
            // With no children left, nt.n_2.b itself is returned. A single child is returned
            // unwrapped, not inside nt.a_2.
            return when (children.I) {
                0 -> nt.n_2.b
                1 -> children[0]
                else -> nt.a_2(debugName, children.toTypedArray())
            }
        }

        /**
         * This member extension can be called only with this object in scope; it wraps callback in
         * ba.t_2 and passes that with handler to the receiver's a, returning nothing of its own.
         */
        fun c.i0_2.registerCallback(handler: c.r_2, callback: Function1<Any?, Unit>) {
            a(handler, ba.t_2(callback))
        }

        /**
         * Forwards message unchanged to a on the object that u4_2.d() returns; nothing is added,
         * filtered or caught here, so a failure there reaches the caller.
         */
        fun recordSentryMessage(message: String) {
            u4_2.d().a(message)
        }

        /**
         * The lookup only runs once the entity passes the trackable check.
         */
        fun isInTrackedSet(entity: TrackedEntity) =
            TrackedChecks.isTrackable(entity) && TrackedIds.trackedSet.contains(EntityLookup.findByEntity(entity)?.id())

        /**
         * The Serializer return type is non-null, so this never yields null. A class that both
         * lookups in findSerializer miss goes to SerializerHelper.throwNotSerializable with the
         * same class instead.
         */
        fun serializerOrThrow(kclass: KClass<*>): Serializer =
            findSerializer(kclass) ?: SerializerHelper.throwNotSerializable(kclass)

        /**
         * The state must hold a non-null EditEntity: the cast throws ClassCastException for any
         * other type and NullPointerException for null.
         */
        fun readEntityValue(state: MutableState<*>) = state.value as EditEntity

        /**
         * serializerForClass is asked first, and BuiltinSerializers.serializerMap only when it
         * returns null, so a class known to both gets the first result. Null comes back only when
         * both miss.
         */
        fun findSerializer(kclass: KClass<*>): Serializer? =
            SerializerHelper.serializerForClass(kclass) ?: BuiltinSerializers.serializerMap[kclass]

        // Built-in collection, map, entry, pair, triple and array serializers; otherwise one built from the type arguments
        @Suppress("UNCHECKED_CAST")
        fun createSerializer(
            kclass: KClass<*>,
            typeArgs: ArrayList<Serializer>,
            token: () -> Any?,
        ): Serializer? {
            // builtin is null only from the else branch for a class that is not an array. Matching
            // is by exact KClass equality, so a class such as a custom list type falls through to
            // else rather than matching List.
            val builtin: Serializer? =
                when (kclass) {
                    // Each branch reads typeArgs by position, so the list must hold one serializer per
                    // type parameter: one for collections and arrays, two for maps, entries and pairs,
                    // three for Triple. A shorter list throws IndexOutOfBoundsException.
                    Collection::class, List::class, MutableList::class, ArrayList::class -> CollectionSerializer(typeArgs[0], 0)
                    // Set kinds are split by class: HashSet gets 1, Set, MutableSet and
                    // LinkedHashSet share 2, and every list kind above uses 0.
                    HashSet::class -> CollectionSerializer(typeArgs[0], 1)
                    Set::class, MutableSet::class, LinkedHashSet::class -> CollectionSerializer(typeArgs[0], 2)
                    // For example, HashMap::class with typeArgs [k, v] gives MapSerializer(k, v,
                    // 0), while Map::class, MutableMap::class or LinkedHashMap::class with the
                    // same list give MapSerializer(k, v, 1).
                    HashMap::class -> MapSerializer(typeArgs[0], typeArgs[1], 0)
                    Map::class, MutableMap::class, LinkedHashMap::class -> MapSerializer(typeArgs[0], typeArgs[1], 1)
                    // Map.Entry and Pair both build a PairSerializer over the first two
                    // serializers and differ only in the last argument: 0 here and 1 for Pair.
                    Map.Entry::class -> PairSerializer(typeArgs[0], typeArgs[1], 0)
                    Pair::class -> PairSerializer(typeArgs[0], typeArgs[1], 1)
                    Triple::class -> TripleSerializer(typeArgs[0], typeArgs[1], typeArgs[2])
                    else ->
                        if (kclass.java.isArray) {
                            // token is called only on this path. Its result must be a KClass or
                            // the cast throws ClassCastException, and the cast's type argument is
                            // not checked at run time; typeArgs[0] must also be present.
                            ArraySerializer(token() as KClass<Any>, typeArgs[0])
                        } else {
                            // Non-array classes outside the listed kinds end here, and the spread
                            // below passes every typeArgs entry to constructSerializer in order.
                            null
                        }
                }

            // Every class not matched above, including arrays when the helper returns null, falls back
            // to a serializer built from the type arguments.
            return builtin ?: SerializerHelper.constructSerializer(kclass, *typeArgs.toTypedArray())
        }

        /**
         * Passes false as the third argument, where the nullable branch of typeSerializers passes
         * true. A null result here is what the other branch of typeSerializers turns into a null
         * list.
         */
        fun serializerForType(
            module: TypeModule,
            type: KType,
        ): Serializer? = SerializerLookup.mapKotlinTypeToJava(module, type, false)

        /**
         * Gives one serializer per type argument in the same order, and an empty typeArguments
         * gives an empty list in both branches. The flag also picks the third argument passed to
         * mapKotlinTypeToJava. For example, with [A, B] and B unresolved, true throws at B after A
         * is mapped, while false returns null.
         */
        fun typeSerializers(
            module: TypeModule,
            typeArguments: List<KType>,
            allowNullableElements: Boolean,
        ): List<Serializer>? =
            if (allowNullableElements) {
                // When nullable elements are allowed, an unresolved argument throws instead of giving
                // null.
                typeArguments.map {
                    // This branch calls mapKotlinTypeToJava directly with true instead of going
                    // through serializerForType. SerializerHelper.kotlinTypeOf runs only for the
                    // argument that failed, and its result goes to throwNotSerializable.
                    SerializerLookup.mapKotlinTypeToJava(module, it, true)
                        ?: SerializerHelper.throwNotSerializable(SerializerHelper.kotlinTypeOf(it))
                }
            } else {
                // This return leaves typeSerializers itself, so one unresolved argument makes the
                // whole result null instead of a shorter list.
                typeArguments.map { serializerForType(module, it) ?: return null }
            }

}
