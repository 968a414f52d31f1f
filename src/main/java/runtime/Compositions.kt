package runtime

import androidx.compose.runtime.Composer

/** The composer's own values that compiled composable bodies compare against. */
object Compositions {
    /** What rememberedValue returns for a slot that holds nothing yet. */
    val empty: Any
        get() = Composer.Empty
}
