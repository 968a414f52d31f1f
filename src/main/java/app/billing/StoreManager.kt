/*
 * Loads the paywall's store products through the billing manager and publishes them, with loading
 * and error state, as read-only flows. fetchProducts raises loading, clears the old error, queries
 * the store, then either replaces the products or sets an error. getProductDetails searches the
 * list kept from the last fetch that returned products.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The store's products for the paywall, loaded through [BillingManager]. Without a store the list
 * stays empty and [error] says why.
 */
class StoreManager(private val billingManager: BillingManager) {

    private val _products = MutableStateFlow<List<ProductDetails>>(emptyList())
    val products: StateFlow<List<ProductDetails>> = _products.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    suspend fun fetchProducts(productIds: Collection<String>, productType: String) {
        _loading.value = true
        _error.value = null
        try {
            val result = billingManager.queryProductDetails(ArrayList(productIds), productType)
            // A result that is not a list, and any element that is not ProductDetails, is dropped,
            // so an unexpected result counts as empty.
            val details = (result as? List<*>)?.filterIsInstance<ProductDetails>().orEmpty()
            Log.d(TAG, "fetchProducts: ${details.size} of ${productIds.size} products loaded")
            // An empty result leaves the earlier products in place; only the error changes.
            if (details.isEmpty()) {
                _error.value = "No products available"
            } else {
                _products.value = details
            }
        } catch (e: Exception) {
            Log.e(TAG, "fetchProducts failed: ${e.message}")
            _error.value = e.message ?: "Failed to load products"
        } finally {
            // Loading is cleared on success, on an empty result and on an exception alike.
            _loading.value = false
        }
    }

    /**
     * This is null before any fetch has returned products, or when the id is not among them.
     */
    fun getProductDetails(productId: String): ProductDetails? =
        _products.value.firstOrNull { it.productId == productId }

    private companion object {
        const val TAG = "Rise [StoreManager]"
    }
}
