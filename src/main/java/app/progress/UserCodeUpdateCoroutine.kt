/*
 * Writes one string onto the current user, as its used code in mode 0 or as its user name
 * otherwise. Each path reads the manager's current user. If there is none, it inserts a new User
 * through the repository; otherwise it updates a copy. It then stores the result in currentUser so
 * later reads see it.
 */
package app.progress

import android.util.Log
import build.designand.cyvaro.data.model.user.User

class UserCodeUpdateCoroutine(
    private val mode: Int,
    private val manager: UserViewModel,
    private val code: String
) {
    suspend operator fun invoke() {
        // Any mode other than 0, including negatives, falls through to the name update.
        if (this.mode == 0) {
            this.updateUsedCode()
        } else {
            this.updateUserName()
        }
    }

    private suspend fun updateUsedCode() {
        val currentUser = this.manager.currentUser.value
        if (currentUser == null) {
            val newUser = User(usedCode = this.code)
            this.manager.userRepository.insertUser(newUser)
            // Assigned only after the insert returns, so an insert that throws leaves currentUser
            // null.
            this.manager.currentUser.value = newUser
            Log.d("Rise [UserManager]", "(updateUsedCode) created new user with code: ${this.code}")
        } else {
            val updatedUser = currentUser.copy(usedCode = this.code)
            this.manager.userRepository.updateUser(updatedUser)
            this.manager.currentUser.value = updatedUser
            Log.d("Rise [UserManager]", "(updateUsedCode) code: ${this.code}")
        }
    }

    private suspend fun updateUserName() {
        val currentUser = this.manager.currentUser.value
        if (currentUser == null) {
            val newUser = User(userName = this.code)
            this.manager.userRepository.insertUser(newUser)
            this.manager.currentUser.value = newUser
            Log.d("Rise [UserManager]", "(updateUserName) created new user with name: ${this.code}")
        } else {
            val updatedUser = currentUser.copy(userName = this.code)
            this.manager.userRepository.updateUser(updatedUser)
            this.manager.currentUser.value = updatedUser
            Log.d("Rise [UserManager]", "(updateUserName) name: ${this.code}")
        }
    }
}
