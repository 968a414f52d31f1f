/*
 * Describes one gift as a mutable, serializable record whose two nullable dates are encoded
 * through LocalDateSerializer.
 */
package build.designand.cyvaro.data.model.gift

import build.designand.cyvaro.data.serializer.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so serialized input may omit any of them.
 */
@Serializable
data class Gift(
	var id          : String      = "",
	var day         : Int         = 0,
	@Serializable(with = LocalDateSerializer::class) var unlockedAt : LocalDate?  = null,
	@Serializable(with = LocalDateSerializer::class) var claimedAt : LocalDate?  = null,
	var desc        : String      = "",
	var version     : Long        = 0,
	var deletedAt   : Long?       = null,
)
