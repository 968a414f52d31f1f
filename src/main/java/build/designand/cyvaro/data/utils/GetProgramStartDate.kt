/*
 * Picks the program start date from the authentication manager's date, then the user's startDate,
 * and otherwise today's local date.
 */
package build.designand.cyvaro.data.utils

import build.designand.cyvaro.data.model.user.User

import app.billing.AuthenticationManager

import java.time.LocalDate

fun getProgramStartDate(
    authenticationManager: AuthenticationManager,
    user: User?
): LocalDate {
    return authenticationManager.getProgramStartDate() ?: user?.startDate ?: LocalDate.now()
}
