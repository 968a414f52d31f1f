package build.designand.cyvaro.data.gift

import build.designand.cyvaro.data.model.gift.Gift

// The gift catalogue of AllAvailableGifts.kt in the function form its callers use.
fun getAllAvailableGifts(): List<Gift> = allAvailableGifts
