/*
 * Retrofit suspend call that POSTs one EventData body to app-events.
 */
package app.analytics6

import build.designand.cyvaro.analytics.EventData
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {
    @POST("app-events")
    suspend fun sendEvent(@Body event: EventData)

}
