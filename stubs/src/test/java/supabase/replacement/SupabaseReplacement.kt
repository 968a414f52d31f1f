// The replacement of the app's Supabase back end (the real server can't be had here): a small HTTP
// server on this machine, started by the tests and the start runner (README, Start), never by the
// app. It answers the requests supabase-kt 3.6.0 sends for what the app calls (shared/plan/backend.md):
// /auth/v1 (AuthEndpoints), /rest/v1 tables and RPCs (RestEndpoints), /functions/v1
// (FunctionEndpoints) and /storage/v1 objects (this file). Everything is kept in memory.
package supabase.replacement

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One running replacement: its users and sessions, tables and stored objects. */
class SupabaseReplacement private constructor(private val server: HttpServer) {
    val auth = AuthEndpoints()
    val rest = RestEndpoints(auth)
    private val functions = FunctionEndpoints()
    private val objects = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    val port: Int get() = server.address.port

    init {
        server.createContext("/") { exchange ->
            val reply = try {
                route(Request(exchange))
            } catch (e: Exception) {
                Reply.json(500, error(500, "unexpected_failure", e.toString()))
            }
            reply.send(exchange)
        }
        server.executor = Executors.newCachedThreadPool { Thread(it, "supabase-replacement").apply { isDaemon = true } }
        server.start()
    }

    private fun route(request: Request): Reply {
        val path = request.path
        return when {
            path.startsWith("/auth/v1/") -> auth.handle(request, path.removePrefix("/auth/v1/"))
            path.startsWith("/rest/v1/") -> rest.handle(request, path.removePrefix("/rest/v1/"))
            path.startsWith("/functions/v1/") -> functions.handle(request, path.removePrefix("/functions/v1/"))
            path.startsWith("/storage/v1/object/") -> storage(request, path.removePrefix("/storage/v1/object/"))
            // The web checkout's claim server, which the app's claim link posts to (not Supabase's).
            path == "/prod/claim-subscription" -> rest.claim(request)
            else -> Reply.json(404, error(404, "not_found", "No such endpoint: ${request.method} $path"))
        }
    }

    /** Bucket objects: upload (POST, or PUT to update) and download, by "<bucket>/<path>". */
    private fun storage(request: Request, rest: String): Reply {
        val key = rest.removePrefix("authenticated/").removePrefix("public/")
        return when (request.method) {
            "GET" -> objects[key]?.let { (type, bytes) -> Reply(200, type, bytes) }
                ?: Reply.json(400, storageError("404", "not_found", "Object not found"))
            "POST", "PUT" -> {
                val upsert = request.header("x-upsert") == "true"
                if (request.method == "POST" && !upsert && objects.containsKey(key)) {
                    return Reply.json(400, storageError("409", "Duplicate", "The resource already exists"))
                }
                objects[key] = (request.header("Content-Type") ?: "application/octet-stream") to request.body
                Reply.json(200, buildJsonObject {
                    put("Key", key)
                    put("Id", java.util.UUID.nameUUIDFromBytes(key.toByteArray()).toString())
                })
            }
            else -> Reply.json(405, storageError("405", "method_not_allowed", "Method not allowed"))
        }
    }

    private fun storageError(status: String, error: String, message: String) = buildJsonObject {
        put("statusCode", status); put("error", error); put("message", message)
    }

    fun stop() = server.stop(0)

    companion object {
        /**
         * Starts a replacement on the port of [url] (the app's setting, res/values/backend.xml). Another
         * build on this machine may hold the port for a while: the start waits for it, up to two minutes.
         */
        fun start(url: String): SupabaseReplacement {
            val port = URI(url).port
            val until = System.currentTimeMillis() + 120_000
            while (true) {
                try {
                    val replacement = SupabaseReplacement(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0))
                    println("[supabase replacement] listening on http://127.0.0.1:$port")
                    return replacement
                } catch (e: BindException) {
                    if (System.currentTimeMillis() > until) throw e
                    Thread.sleep(250)
                }
            }
        }

        /** The error body GoTrue and PostgREST answer with (supabase-kt reads code, error_code, msg, message). */
        fun error(code: Int, errorCode: String, message: String) = buildJsonObject {
            put("code", code)
            put("error_code", errorCode)
            put("msg", message)
            put("message", message)
            put("error", errorCode)
            put("error_description", message)
        }
    }
}

/** A request as the endpoints read it. */
class Request(exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath
    private val headers = exchange.requestHeaders
    val body: ByteArray = exchange.requestBody.readBytes()
    /** Query parameters in their order (a column may be filtered twice, e.g. gte and lte). */
    val query: List<Pair<String, String>> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
        val name = it.substringBefore('=')
        decode(name) to decode(it.substringAfter('=', ""))
    }

    fun header(name: String): String? = headers.getFirst(name)
    fun param(name: String): String? = query.firstOrNull { it.first == name }?.second
    fun text() = body.toString(Charsets.UTF_8)
    /** The bearer token (a user's access token or the anon key). */
    fun bearer(): String? = header("Authorization")?.removePrefix("Bearer ")?.trim()

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
}

/** A reply: status, content type and body; a 302 carries its target in [location]. */
class Reply(val status: Int, val contentType: String?, val body: ByteArray, val location: String? = null) {
    fun send(exchange: HttpExchange) {
        contentType?.let { exchange.responseHeaders.add("Content-Type", it) }
        location?.let { exchange.responseHeaders.add("Location", it) }
        if (body.isEmpty()) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        exchange.close()
    }

    companion object {
        fun json(status: Int, element: JsonElement) = Reply(status, "application/json", element.toString().toByteArray())
        fun empty(status: Int) = Reply(status, null, ByteArray(0))
        fun redirect(to: String) = Reply(302, null, ByteArray(0), to)
    }
}

internal fun JsonObject.text(name: String): String? =
    (this[name] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.content
