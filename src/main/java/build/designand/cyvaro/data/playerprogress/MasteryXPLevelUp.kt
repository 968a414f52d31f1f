/*
 * Records one attribute's XP value before and after a change.
 */
package build.designand.cyvaro.data.playerprogress

import app.dimens.Attribute

data class MasteryXPLevelUp(
    val attribute: Attribute,
    val oldXP: Int,
    val newXP: Int
)
