/*
 * Configures an outgoing Ktor request as a JSON POST whose body is the locale string, with the
 * function region's value in an x-region header. Instances serve wherever a request-builder
 * function is expected.
 */
package app.progress

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.github.jan.supabase.functions.FunctionRegion
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

internal class RegionRequestConfigurer(
    private val region: FunctionRegion,
    private val locale: String,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Post
        request.contentType(ContentType.Application.Json)
        request.setBody(locale)
        request.header("x-region", region.value)
    }
}
