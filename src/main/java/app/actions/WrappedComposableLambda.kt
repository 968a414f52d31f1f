/*
 * Implements a Compose content lambda as a Function3 whose invoke runs inside runComposable with
 * the caller's Composer and switches on caseIndex. Case 0 fills the parent lazy-list item and
 * centers loading content in it. Cases 1 and 2 draw bold 18sp button labels. The companion holds
 * one shared instance per case, so callers pass a constant instead of creating a new lambda.
 */
package app.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui8.runComposable

/**
 * Shared composable bodies chosen by caseIndex; p1 is the caller's scope receiver and p2 its
 * Composer, while p3 goes unused.
 */
class WrappedComposableLambda(val caseIndex: Int) : Function3<Any, Composer, Int, Unit> {


    /**
     * Any caseIndex other than 0 or 1 reaches the else branch, so a new instance built with 5
     * would also draw the invite label.
     */
    companion object {
        @JvmField
        val ITEM_CONTENT = WrappedComposableLambda(0)
        @JvmField
        val GET_STARTED_BUTTON = WrappedComposableLambda(1)
        @JvmField
        val INVITE_FRIEND_BUTTON = WrappedComposableLambda(2)
    }

    override fun invoke(p1: Any, p2: Composer, p3: Int) = runComposable(p2, 0) {
        when (caseIndex) {
            0 -> {
                // The cast throws if p1 is not a LazyItemScope, so ITEM_CONTENT works only as
                // lazy-list item content.
                val itemScope = p1 as LazyItemScope
                // fillParentMaxSize exists only with the item scope as receiver, which is why
                // with(itemScope) is used.
                Box(
                    modifier = with(itemScope) { Modifier.fillParentMaxSize() },
                    contentAlignment = Alignment.Center
                ) {
                    WrappedLoadingContent()
                }
            }
            1 -> {
                // Color.Unspecified lets the text take its color from the style or the surrounding
                // content color rather than fixing one here.
                Text(
                    text = "Get started",
                    color = Color.Unspecified,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = wrappedFontFamily
                )
            }
            else -> {
                Text(
                    text = "Invite a Friend",
                    color = Color.Unspecified,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = wrappedFontFamily
                )
            }
        }
    }

}
