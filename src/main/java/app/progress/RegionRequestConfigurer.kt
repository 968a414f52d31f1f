package app.progress

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.contentType
import region.Region

internal class RegionRequestConfigurer(
    private val region: Region,
    private val locale: String,
) : (HttpRequestBuilder) -> Unit {
    /**
     * The locale string is sent as the request body and the region code goes in the x-region
     * header.
     */
    override fun invoke(request: HttpRequestBuilder) {
        request.method = gq.x_2.c
        request.contentType(gq.b_2.c)
        request.setBody(locale)
        request.header("x-region", region.code)
    }
}
