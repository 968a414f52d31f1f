/*
 * Forwards Java-shaped calls to material3's dropdown menu and menu item through handles resolved
 * once, when the object is first used. Each wrapper fills in the argument slots its callers don't
 * have, namely the border, a second `$changed` word, and the item's colours, padding and
 * interaction source. It also reorders the item's arguments into the library's order.
 */
package libbridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties
import libbridge.LibraryHandles.BOOLEAN
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.FLOAT
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.LONG
import libbridge.LibraryHandles.VOID

/** androidx.compose.material3.AndroidMenu_androidKt's DropdownMenu and DropdownMenuItem run with the caller's Composer and `$default` mask. */
object AndroidMenu_androidKtBridge {
    /**
     * This is the file-level class that holds the top-level menu composables.
     */
    private const val OWNER = "androidx.compose.material3.AndroidMenu_androidKt"
    /**
     * The mangled name reflects value-class parameters: the offset and container colour travel as
     * LONG and the elevations as FLOAT. The three trailing INTs are two `$changed` words and the
     * `$default` mask.
     */
    private val dropdownMenu = LibraryHandles.static(
        OWNER, "DropdownMenu-IlH_yew", VOID, BOOLEAN, Function0::class.java, Modifier::class.java, LONG, ScrollState::class.java,
        PopupProperties::class.java, Shape::class.java, LONG, FLOAT, FLOAT, BorderStroke::class.java, Function3::class.java, COMPOSER, INT, INT, INT,
    )
    /**
     * DropdownMenuItem has no value-class parameters, so its name is unmangled and it takes one
     * `$changed` word plus the mask.
     */
    private val dropdownMenuItem = LibraryHandles.static(
        OWNER, "DropdownMenuItem", VOID, Function2::class.java, Function0::class.java, Modifier::class.java, Function2::class.java,
        Function2::class.java, BOOLEAN, MenuItemColors::class.java, PaddingValues::class.java, MutableInteractionSource::class.java, COMPOSER, INT, INT,
    )

    /** The call passes no border and no second `$changed` word (R8 dropped both); the border must be defaulted. */
    @JvmStatic
    fun DropdownMenu(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        // A 0 in the second `$changed` word marks the later parameters' change state as unknown,
        // so the library compares them itself.
        dropdownMenu.invoke(
            expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
            shadowElevation, null as BorderStroke?, content, composer, changed, 0, default,
        )
    }

    /** The call passes four of the seven optionals (all defaulted by its mask); colors, contentPadding and interactionSource go as null and must be defaulted. */
    @JvmStatic
    fun DropdownMenuItem(
        text: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, composer: Composer, changed: Int, default: Int,
    ) {
        // The caller passes enabled before the icons, but the library takes leadingIcon and
        // trailingIcon first, so it is moved after them here. The mask is forwarded unchanged.
        dropdownMenuItem.invoke(
            text, onClick, modifier, leadingIcon, trailingIcon, enabled, null as MenuItemColors?, null as PaddingValues?,
            null as MutableInteractionSource?, composer, changed, default,
        )
    }
}
