/*
 * Keeps one user's profile row from the Supabase "user_profiles" table in memory and writes
 * changes back to it. loadCurrentUserProfile fills profileState once per signed-in user, and the
 * write methods update that same state after a successful upsert. Plain field changes go through
 * upsertProfile, which holds them in pendingUpdate until a user id exists and a write succeeds.
 * addNewUnlockable loads the profile first when needed, because it sends whole per-season maps
 * built from the loaded state.
 */
package app.progress

import android.content.Context
import android.util.Log

import app.billing.AuthenticationManager
import build.designand.cyvaro.data.userProfile.UnlockableType
import build.designand.cyvaro.data.userProfile.UserProfile
import build.designand.cyvaro.data.userProfile.UserProfileUnlockable

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserProfileManager(
    context: Context,
    private val authenticationManager: AuthenticationManager,
    private val supabaseClient: SupabaseClient,
) {
    /**
     * Holds null until a row is loaded or an upsert starts a local profile; readers observe it
     * through profileFlow.
     */
    private val profileState = MutableStateFlow<UserProfile?>(null)
    val profileFlow: StateFlow<UserProfile?> = profileState
    /**
     * Set to true after every load attempt, whether there is no user, the load succeeds or the
     * load fails, so waiters are not blocked forever.
     */
    val profileReady = MutableStateFlow(false)
    /**
     * Set only after a successful load. It guards against reloading for the same user, and
     * addNewUnlockable uses it to tell whether the profile has been loaded.
     */
    private var currentUserId: String? = null

    // Updates requested before the user is known (or that failed) are kept here and merged into the next upsert.
    private var pendingUpdate: PendingUserProfileUpdate? = null

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    suspend fun loadCurrentUserProfile() {
        val userId = authenticationManager.appUserFlow.value?.id
        if (userId == null) {
            Log.d(TAG, "loadCurrentUserProfile skipped: missing userId")
            profileReady.value = true
            return
        }
        // A different signed-in id does not match, so it triggers a fresh load.
        if (currentUserId == userId) {
            Log.d(TAG, "Profile already loaded for user $userId, skipping duplicate load")
            return
        }

        try {
            val response = supabaseClient.from("user_profiles")
                .select(
                    columns = Columns.list(
                        "id", "created_at", "frame", "icon", "banner", "display_name",
                        "streak", "unlocked_frames", "unlocked_icons", "unlocked_banners", "current_xp",
                        "join_date", "current_program_day", "country_flag", "user_id", "today_tasks", "goal",
                        "level", "xp_boost",
                    ),
                ) {
                    // At most one row is fetched per user id.
                    filter { eq("user_id", userId) }
                    limit(1)
                }
                .decodeList<UserProfile>()

            // With no matching row the state becomes null, yet currentUserId is still set, so
            // later calls do not query again for this user.
            profileState.value = response.firstOrNull()
            profileReady.value = true
            currentUserId = userId
            Log.d(TAG, "loadCurrentUserProfile success: ${response.firstOrNull()?.displayName ?: "null"}")
        } catch (e: Exception) {
            Log.e(TAG, "loadCurrentUserProfile error", e)
            // currentUserId stays unchanged here, so the next call retries the query.
            profileReady.value = true
        }
    }

    /**
     * Forwards only the user-editable text fields; a null argument means "leave unchanged", not
     * "clear".
     */
    suspend fun updateProfileFields(
        displayName: String? = null,
        countryFlag: String? = null,
        goal: String? = null,
    ) {
        upsertProfile(
            displayName = displayName,
            goal = goal,
            countryFlag = countryFlag,
        )
    }

    /**
     * Every argument is optional, and null fields are treated as not requested when merged and
     * when applied to local state.
     */
    suspend fun upsertProfile(
        streak: Int? = null,
        level: Int? = null,
        xpBoost: Double? = null,
        displayName: String? = null,
        currentProgramDay: Int? = null,
        goal: String? = null,
        countryFlag: String? = null,
    ) {
        val update = PendingUserProfileUpdate(
            streak = streak,
            level = level,
            xpBoost = xpBoost,
            displayName = displayName,
            currentProgramDay = currentProgramDay,
            goal = goal,
            countryFlag = countryFlag
        )
        val userId = authenticationManager.appUserFlow.value?.id
        if (userId == null) {
            // With no user yet, the request is only merged into the buffer and no network call is
            // made.
            pendingUpdate = pendingUpdate?.merge(update) ?: update
            Log.d(TAG, "upsertProfile buffered (auth not ready)")
            return
        }

        // Earlier buffered requests go out together with this one in a single upsert.
        val mergedUpdate = pendingUpdate?.merge(update) ?: update

        val payload = UserProfileUpsert(
            userId = userId,
            streak = mergedUpdate.streak,
            level = mergedUpdate.level,
            xpBoost = mergedUpdate.xpBoost,
            displayName = mergedUpdate.displayName,
            currentProgramDay = mergedUpdate.currentProgramDay,
            goal = mergedUpdate.goal,
            countryFlag = mergedUpdate.countryFlag
        )

        try {
            supabaseClient.from("user_profiles")
                .upsert(payload)

            // Cleared only after the upsert returns without throwing.
            pendingUpdate = null

            // A null field in the update keeps the current value, so this path cannot clear a
            // field. If no profile is loaded, the state starts from the user's own empty profile.
            profileState.value = (profileState.value ?: UserProfile(userId = userId)).copy(
                displayName = mergedUpdate.displayName ?: profileState.value?.displayName,
                streak = mergedUpdate.streak ?: profileState.value?.streak,
                level = mergedUpdate.level ?: profileState.value?.level,
                xpBoost = mergedUpdate.xpBoost?.toFloat() ?: profileState.value?.xpBoost,
                currentProgramDay = mergedUpdate.currentProgramDay ?: profileState.value?.currentProgramDay,
                countryFlag = mergedUpdate.countryFlag ?: profileState.value?.countryFlag,
                goal = mergedUpdate.goal ?: profileState.value?.goal
            )
            Log.d(TAG, "upsertProfile success: streak=${mergedUpdate.streak}, level=${mergedUpdate.level}, displayName=${mergedUpdate.displayName}")
        } catch (e: Exception) {
            // The combined update is merged back into the buffer, so the next upsertProfile call
            // sends it again together with its own fields.
            pendingUpdate = pendingUpdate?.merge(mergedUpdate) ?: mergedUpdate
            Log.e(TAG, "upsertProfile error", e)
        }
    }

    /**
     * A null id is written as-is for the chosen type, so it removes that selection locally.
     */
    suspend fun updateSelectedUnlockable(type: UnlockableType, id: String?) {
        val userId = authenticationManager.appUserFlow.value?.id ?: return

        // Only the field that matches the type carries the id; the other two are passed as null.
        val payload = SelectedVisualsUpsert(
            userId = userId,
            icon = if (type == UnlockableType.ICON) id else null,
            frame = if (type == UnlockableType.FRAME) id else null,
            banner = if (type == UnlockableType.BANNER) id else null
        )

        try {
            supabaseClient.from("user_profiles")
                .upsert(payload)

            // If no profile is loaded yet, the state stays null and only the backend row changes.
            profileState.value = profileState.value?.copy(
                frame = if (type == UnlockableType.FRAME) id else profileState.value?.frame,
                banner = if (type == UnlockableType.BANNER) id else profileState.value?.banner,
                icon = if (type == UnlockableType.ICON) id else profileState.value?.icon
            )
            Log.d(TAG, "updateSelectedUnlockable success (type=$type, id=$id)")
        } catch (e: Exception) {
            Log.e(TAG, "updateSelectedUnlockable error", e)
        }
    }

    /**
     * Appends one unlockable to the list for its season and type, then upserts the whole map for
     * that type.
     */
    suspend fun addNewUnlockable(season: Int, type: UnlockableType, unlockable: UserProfileUnlockable) {
        val userId = authenticationManager.appUserFlow.value?.id ?: return

        Log.d(TAG, "addNewUnlockable → season=$season type=$type id=${unlockable.id}")

        // The earlier unlocks must be known before the whole map is sent, so the profile is loaded first.
        if (currentUserId != userId) loadCurrentUserProfile()
        // The load above may have failed, or it may have been skipped because no user id was
        // available; either way nothing is written without the earlier unlocks.
        if (currentUserId != userId) return

        val existingIcons = profileState.value
            ?.unlockedIcons ?: emptyMap()

        val existingFrames = profileState.value
            ?.unlockedFrames ?: emptyMap()

        val existingBanners = profileState.value
            ?.unlockedBanners ?: emptyMap()

        val iconsMap = existingIcons.toMutableMap()
        val framesMap = existingFrames.toMutableMap()
        val bannersMap = existingBanners.toMutableMap()

        // An unlockable that is already owned for this season leaves both local state and backend untouched.
        when (type) {
            UnlockableType.ICON -> {
                // The season's list is copied, so the loaded profile's list is not changed in
                // place. For example, when season 2 holds [a], adding b gives {2: [a, b]}, while
                // adding a again returns at the next check.
                val icons = ArrayList(iconsMap[season] ?: emptyList())
                if (containsUnlockable(unlockable.id, icons)) return
                icons.add(unlockable)
                iconsMap[season] = icons
            }
            UnlockableType.FRAME -> {
                val frames = ArrayList(framesMap[season] ?: emptyList())
                if (containsUnlockable(unlockable.id, frames)) return
                frames.add(unlockable)
                framesMap[season] = frames
            }
            UnlockableType.BANNER -> {
                val banners = ArrayList(bannersMap[season] ?: emptyList())
                if (containsUnlockable(unlockable.id, banners)) return
                banners.add(unlockable)
                bannersMap[season] = banners
            }
        }

        // Local state is updated before the network call.
        profileState.value = profileState.value?.copy(
            unlockedFrames = framesMap,
            unlockedIcons = iconsMap,
            unlockedBanners = bannersMap
        )

        // Only the map for the changed type is filled in, and the other two are null. The map
        // holds every season, not just the one that changed.
        val payload = UnlockablesUpsert(
            userId = userId,
            unlockedIcons = if (type == UnlockableType.ICON) iconsMap else null,
            unlockedFrames = if (type == UnlockableType.FRAME) framesMap else null,
            unlockedBanners = if (type == UnlockableType.BANNER) bannersMap else null
        )

        try {
            supabaseClient.from("user_profiles")
                .upsert(payload)
            Log.d(TAG, "addNewUnlockable success (type=$type, season=$season, id=${unlockable.id})")
        } catch (e: Exception) {
            Log.e(TAG, "addNewUnlockable error", e)
        }
    }

    companion object {
        private const val TAG = "Rise [UserProfileManager]"

        /**
         * Matches on id alone, so a null id counts as present when any item also has a null id.
         */
        fun containsUnlockable(id: String?, items: ArrayList<UserProfileUnlockable>): Boolean {
            return items.any { it.id == id }
        }
    }
}
