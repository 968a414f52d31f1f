package manager

import hf.UserPreferenceManager

/**
 * The UserPreferenceManager built last; each instance registers itself here when built.
 */
object UserPreferenceManagerHolder {
    @Volatile
    var instance: UserPreferenceManager? = null
}
