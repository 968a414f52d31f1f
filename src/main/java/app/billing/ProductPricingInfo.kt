package app.billing

/**
 * Data class representing pricing information for a product.
 */
data class ProductPricingInfo(
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
)
