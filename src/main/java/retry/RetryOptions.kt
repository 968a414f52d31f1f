package retry

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries a request that fails with an I/O error or a 5xx reply, at most [maxRetries] times;
 * the last reply or error goes to the caller. A 4xx reply is final at once.
 */
class RetryOptions : Interceptor {
    var maxRetries = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        var retries = 0
        while (true) {
            try {
                val response = chain.proceed(chain.request())
                if (response.code < 500 || retries >= maxRetries) return response
                response.close()
            } catch (e: IOException) {
                if (retries >= maxRetries) throw e
            }
            retries++
        }
    }
}
