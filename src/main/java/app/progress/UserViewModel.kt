package app.progress

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics5.StatsigManager
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.user.UserRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class UserViewModel(val userRepository: UserRepository) : ViewModel() {

    /**
     * Null until the init load completes and again after deleteAllUsers; updates made while it is
     * null are skipped.
     */
    val currentUser = MutableStateFlow<User?>(null)

    init {
        viewModelScope.launch {
            currentUser.value = userRepository.getUser().firstOrNull()
        }
    }

    // Use cases
    fun updateUserName(name: String?): Unit {
        viewModelScope.launch {
            // With no loaded user, nothing is written or emitted.
            val updatedUser = currentUser.value?.copy(userName = name.orEmpty()) ?: return@launch
            userRepository.updateUser(updatedUser)
            currentUser.value = updatedUser
        }
    }

    fun saveUser(user: User): Unit {
        viewModelScope.launch {
            insertUser(user)
        }
    }

    // Methods

    suspend fun insertUser(user: User) {
        // Writes to the repository first, so if the write throws, the flow keeps its old value.
        userRepository.insertUser(user)
        currentUser.value = user
    }

    /**
     * Logs the date even when no user is loaded. In that case nothing is persisted.
     */
    suspend fun updateStartDate(date: LocalDate) {
        val updatedUser = currentUser.value?.copy(startDate = date)
        Log.d("Rise [UserManager]", "(updateUserStartDate) date: $date")

        // Persist to database
        if (updatedUser != null) {
            userRepository.updateUser(updatedUser)
            // Update local state
            currentUser.value = updatedUser
        }
    }

    /**
     * Stores the user's subscription state ("subscribed", "freeUsageActive", "freeTrialExpired")
     * as the user's status. Like the other updates, nothing is written while no user is loaded.
     */
    fun updateSubscriptionState(state: String): Unit {
        viewModelScope.launch {
            val updatedUser = currentUser.value?.copy(status = state) ?: return@launch
            userRepository.updateUser(updatedUser)
            currentUser.value = updatedUser
        }
    }

    /**
     * Called once Statsig has identified the user: screens that read a gate read it again, since
     * the identified user's gate values may differ from the anonymous ones.
     */
    fun refreshFeatureGates() {
        StatsigManager.refreshCount.value++
    }

    suspend fun deleteAllUsers() {
        userRepository.deleteAllUsers()
        currentUser.value = null
    }
}
