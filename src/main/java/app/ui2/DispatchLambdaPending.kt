/*
 * Runs three DispatchLambda kinds, picked by kind. For each, target is cast to the object that
 * kind acts on and p1 to its argument, and a wrong type for either throws ClassCastException.
 * Every handled kind returns Unit, and any other kind throws IllegalStateException naming the
 * kind.
 */
package app.ui2

import android.graphics.DashPathEffect
import android.graphics.drawable.Drawable

import androidx.compose.ui.semantics.SemanticsConfiguration

import build.designand.cyvaro.data.program.ProgressData

import app.toast.ToastQueue
import app.featureflags.FeatureFlagManager
import app.goal.GoalActionHandler
import app.goal.GoalItemState
import app.lambda.ItemGroup
import app.books.MoodOption
import app.focus.SocialApp
import app.day.TaskComposables
import app.theme.AppColors

import java.util.LinkedHashMap

import kotlin.reflect.typeOf
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.serialization.PolymorphicSerializer
import com.russhwolf.settings.SharedPreferencesSettings
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.SettingsSessionManager
import libbridge.ColorBridge
import androidx.compose.ui.semantics.contentDescription
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * DispatchLambda kinds that wait on pieces not built yet: kind 1 queues a toast with
 * app.day.TaskComposables.content (listed), kind 9 lays out an ItemGroup with ListItemProvider and
 * ListItemBuilder (nowhere), kind 15 filters the global feature flags on ip.j (unmapped).
 */
@Suppress("UNCHECKED_CAST")
internal fun DispatchLambda.invokePending(p1: Any?): Any? =
        when (kind) {
                1 -> {
                    val queue = target as ToastQueue
                    // Only the target queue is used here; p1 is ignored for this kind.
                    queue.show(AppColors, 4000L, TaskComposables.content)
                    Unit
                }
                9 -> {
                    val group = target as ItemGroup
                    // Unlike kind 1, this kind needs p1, the lazy list content that the group's
                    // items are added to.
                    val scope = p1 as LazyListIntervalContent
                    val items = group.items
                    // The count, the provider and the composable builder all come from the same
                    // items list, so an empty group passes a count of zero.
                    scope.p(
                        items.size,
                        null,
                        ListItemProvider(1, items),
                        composableLambdaInstance(-1091073711, true, ListItemBuilder(1, items))
                    )
                    Unit
                }
                15 -> {
                    val manager = target as FeatureFlagManager
                    val filter = p1 as ip.j
                    // The filter's a field gets the "global_feature_flag" string before the
                    // "version" condition is added.
                    filter.a = "global_feature_flag"
                    val level = io.github.jan.supabase.postgrest.query.filter.FilterOperator.EQ
                    // The condition pairs the manager's currentVersion with "version". The filter
                    // in p1 is changed in place, and only Unit is returned.
                    filter.a(manager.currentVersion, "version")
                    Unit
                }
                else -> throw IllegalStateException("DispatchLambda kind $kind is not pending")
            }
