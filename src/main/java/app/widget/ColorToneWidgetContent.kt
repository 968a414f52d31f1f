/*
 * Supplies the body of the colour-tone widget as a two-mode lambda. Any mode other than 0 wraps
 * the content in GlanceTheme and composes a fresh mode-0 instance. Mode 0 remembers the user and
 * day-item repositories and collects users, all day items and program metadata as state. From
 * these it derives the current day and remaining tasks, and it reads the tone from the widget's
 * Preferences state. It then shows renderEmptyJourney when no user exists, or hands the figures to
 * the owning widget's renderColorTone.
 */
package app.widget

import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceTheme
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.user.UserRepository
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import libbridge.ComposableLambdaKtBridge
import libbridge.SnapshotStateKtBridge
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.LocalState
import app.ui8.runComposable

/**
 * fallbackTone is used only when the color_tone key is absent from the widget state, and renderer
 * is the widget whose renderColorTone draws the filled layout.
 */
class ColorToneWidgetContent(
    @JvmField val database: AppDatabase,
    @JvmField val fallbackTone: ColorTone,
    @JvmField val renderer: ColorToneWidget,
    @JvmField val mode: Int,
) : Function2<Any?, Any?, Any?> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerObject as Composer
                // Low two bits equal to 2 mean the caller reports no change, so the body is
                // skipped when the composer permits it. Any other value recomposes the whole body.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1140210970)
                    var repositorySlot = composer.rememberedValue()
                    val emptySlot = Composer.Empty
                    // The repository is built only when the slot holds the empty marker Composer.Empty;
                    // otherwise the instance found in the slot is reused.
                    if (repositorySlot == emptySlot) {
                        repositorySlot = UserRepository(database.userDao())
                        composer.updateRememberedValue(repositorySlot)
                    }
                    // The same repository object survives recompositions, so the flows collected
                    // below come from one instance each time rather than a new one per pass.
                    val repository = repositorySlot as UserRepository
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1140208340)
                    var dayItemRepositorySlot = composer.rememberedValue()
                    if (dayItemRepositorySlot == emptySlot) {
                        dayItemRepositorySlot = DayItemRepository(database.dayItemDao())
                        composer.updateRememberedValue(dayItemRepositorySlot)
                    }
                    val dayItemRepository = dayItemRepositorySlot as DayItemRepository
                    composer.endReplaceGroup()

                    // Collection starts from empty lists and null metadata. The first frame can
                    // therefore see no users and take the empty branch before the database has
                    // emitted anything.
                    val usersState = SnapshotStateKtBridge.collectAsState(repository.getUsers(), emptyList<User>(), null, composer, 48, 2)
                    val allDayItemsState = SnapshotStateKtBridge.collectAsState(dayItemRepository.getAllDayItems(), emptyList<DayItem>(), null, composer, 48, 2)
                    val programMetaData = SnapshotStateKtBridge.collectAsState(database.programMetaDataDao().getProgramMetaData(), null, null, composer, 48, 2).value as ProgramMetaData?
                    val totalDays = if (programMetaData != null) programMetaData.programDuration else 66
                    val users = usersState.value as List<User>
                    val allDayItems = allDayItemsState.value as List<DayItem>
                    val isListEmpty = users.isEmpty()
                    // Progress is computed even when the user list is empty, but its values are
                    // then unused because the empty branch is taken.
                    val progress = computeStreakStatuses(totalDays, users, allDayItems)
                    val currentDay = progress.currentDay
                    val tasksLeft = progress.tasksLeft

                    composer.startReplaceableGroup(-534706435)
                    val preferences = composer.consume(LocalState) as Preferences
                    composer.endReplaceGroup()

                    // A value in the widget state wins. Only when color_tone is unset is the
                    // constructor's tone used, converted to the same lowercase form that
                    // provideGlance writes.
                    val savedToneStr = (preferences[stringPreferencesKey("color_tone")] as String?)
                        ?: fallbackTone.name.lowercase(Locale.ROOT)
                    val currentTone = ColorTone.fromKey(savedToneStr)

                    Log.d("RiseColorToneSmallWidget", "Widget reading colorTone from Preferences: $currentTone")

                    if (isListEmpty) {
                        composer.startReplaceGroup(-985497282)
                        runComposable(composer, 0) { renderEmptyJourney(true) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-985408002)
                        // 32768 sets a bit outside renderColorTone's 0x493 mask, so it never
                        // affects the skip test there.
                        renderer.renderColorTone(currentDay, tasksLeft, currentTone, totalDays, composer, 32768)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            else -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner lambda is built from this instance's fields with mode 0 and
                    // composed inside GlanceTheme, so the body runs with the theme in place.
                    val content = ComposableLambdaKtBridge.rememberComposableLambda(339014527, true, ColorToneWidgetContent(database, fallbackTone, renderer, 0), composer, 54)
                    runComposable(composer, 48) { GlanceTheme { content(currentComposer, 0) } }
                }
                return Unit
            }
        }
    }
}
