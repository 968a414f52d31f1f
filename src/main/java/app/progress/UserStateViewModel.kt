/*
 * Keeps the current user state in a flow, loads it from the repository at creation, and updates it
 * after each insert or delete-all so observers see what was stored.
 */
package app.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.model.userState.UserStateRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UserStateViewModel(val userStateRepository: UserStateRepository) : ViewModel() {

    val currentUserState = MutableStateFlow<UserState?>(null)

    init {
        viewModelScope.launch {
            // Until this load finishes, the flow stays null, the same value deleteAllUserStates
            // sets.
            currentUserState.value = userStateRepository.getCurrentUserState()
        }
    }

    suspend fun insertUserState(state: UserState) {
        userStateRepository.insertUserState(state)
        currentUserState.value = state
    }

    suspend fun deleteAllUserStates() {
        userStateRepository.deleteAllUserStates()
        currentUserState.value = null
    }

}
