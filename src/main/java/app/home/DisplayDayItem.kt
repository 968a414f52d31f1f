/*
 * Holds a day item alongside two nullable quantity values for display.
 */
package app.home

import build.designand.cyvaro.data.model.dayItem.DayItem

data class DisplayDayItem(val dayItem: DayItem, val overrideQuantity: Float?, val overrideCurrentQuantity: Float?)
