// The replacement's /auth/v1 (GoTrue as supabase-kt 3.6.0 calls it): anonymous sign-up, e-mail
// one-time codes (the code is "sent" by printing it for the address), verify, refresh tokens, the
// user endpoint, logout, the PKCE code exchange, and a Google stand-in: the authorize step signs in
// one stand-in Google account and hands back to the app's redirect link with a session (or a code
// when the client asked for PKCE); an ID token is taken at its word (its e-mail claim).
package supabase.replacement

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class AuthEndpoints {
    private class User(val id: String, val email: String?, val provider: String, val createdAt: String) {
        var lastSignInAt: String = createdAt
    }

    private class Grant(val userId: String, val codeChallenge: String?)

    private val users = ConcurrentHashMap<String, User>()
    /**
     * Tokens stay valid until logout, since lookups never read the exp claim; GoTrue rejects a
     * token past its exp.
     */
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    /**
     * A code stays good until it is used or replaced by a newer one; GoTrue also expires a
     * one-time code after a set time.
     */
    private val codes = ConcurrentHashMap<String, String>()
    private val authCodes = ConcurrentHashMap<String, Grant>()
    private val random = SecureRandom()

    /** The user id an access token belongs to; null for the anon key or an unknown token. */
    fun userOf(token: String?): String? = token?.let { accessTokens[it] }

    /** The last one-time code "sent" to an address: what the printed e-mail says. */
    fun codeSentTo(email: String): String? = codes[email.lowercase()]

    fun handle(request: Request, path: String): Reply {
        val body = if (request.body.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(request.text()).jsonObject
        return when ("${request.method} $path") {
            "POST signup" -> signUp(body)
            "POST otp" -> sendCode(body)
            "POST verify" -> verify(body)
            "POST token" -> token(request.param("grant_type"), body)
            "GET user" -> userOf(request.bearer())?.let { Reply.json(200, userJson(users.getValue(it))) }
                ?: Reply.json(401, SupabaseReplacement.error(401, "bad_jwt", "invalid JWT: unable to parse or verify signature"))
            "POST logout" -> logout(request)
            "GET authorize" -> authorize(request)
            else -> Reply.json(404, SupabaseReplacement.error(404, "not_found", "No auth endpoint $path"))
        }
    }

    private fun signUp(body: JsonObject): Reply {
        if (body.text("email") != null || body.text("phone") != null) {
            return Reply.json(422, SupabaseReplacement.error(422, "signup_disabled", "Sign-ups with a password are not offered; use an e-mail code"))
        }
        return Reply.json(200, session(newUser(null, "anonymous")))
    }

    private fun sendCode(body: JsonObject): Reply {
        val email = body.text("email")?.trim()?.lowercase()
            ?: return Reply.json(400, SupabaseReplacement.error(400, "validation_failed", "An e-mail address is needed"))
        if (body["create_user"]?.toString() == "false" && userByEmail(email) == null) {
            return Reply.json(422, SupabaseReplacement.error(422, "otp_disabled", "Signups not allowed for otp"))
        }
        val code = (random.nextInt(900_000) + 100_000).toString()
        codes[email] = code
        println("[supabase replacement] e-mail to $email: your sign-in code is $code")
        return Reply.json(200, JsonObject(emptyMap()))
    }

    private fun verify(body: JsonObject): Reply {
        val email = body.text("email")?.trim()?.lowercase()
        val token = body.text("token")
        // The type field the client sends is not read here, though GoTrue requires it.
        if (email == null || token == null || codes[email] != token) {
            return Reply.json(403, SupabaseReplacement.error(403, "otp_expired", "Token has expired or is invalid"))
        }
        codes.remove(email)
        return Reply.json(200, session(userByEmail(email) ?: newUser(email, "email")))
    }

    private fun token(grantType: String?, body: JsonObject): Reply = when (grantType) {
        "refresh_token" -> {
            val userId = body.text("refresh_token")?.let { refreshTokens.remove(it) }
            if (userId == null || !users.containsKey(userId)) {
                Reply.json(400, SupabaseReplacement.error(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found"))
            } else {
                Reply.json(200, session(users.getValue(userId)))
            }
        }
        "pkce" -> {
            val grant = body.text("auth_code")?.let { authCodes.remove(it) }
            val verifier = body.text("code_verifier")
            // Only an S256 challenge can match, since challengeOf hashes the verifier; GoTrue also
            // accepts a plain challenge.
            if (grant == null || verifier == null || grant.codeChallenge != challengeOf(verifier)) {
                Reply.json(400, SupabaseReplacement.error(400, "flow_state_not_found", "invalid flow state, no valid flow state found"))
            } else {
                Reply.json(200, session(users.getValue(grant.userId)))
            }
        }
        "id_token" -> {
            val email = body.text("id_token")?.let(::emailClaim)
            if (email == null) {
                Reply.json(400, SupabaseReplacement.error(400, "bad_oauth_callback", "The ID token carries no e-mail"))
            } else {
                Reply.json(200, session(userByEmail(email) ?: newUser(email, body.text("provider") ?: "google")))
            }
        }
        else -> Reply.json(400, SupabaseReplacement.error(400, "unsupported_grant_type", "Unsupported grant type $grantType"))
    }

    private fun logout(request: Request): Reply {
        val token = request.bearer()
        val userId = accessTokens.remove(token ?: "")
            ?: return Reply.json(401, SupabaseReplacement.error(401, "session_not_found", "Session from session_id claim in JWT does not exist"))
        // Every scope but local, others included, ends all sessions of the user; GoTrue's others
        // scope keeps the current session.
        if (request.param("scope") != "local") {
            accessTokens.values.removeIf { it == userId }
            refreshTokens.values.removeIf { it == userId }
        }
        return Reply.empty(204)
    }

    /** The Google stand-in: there is no account to pick, so the stand-in account signs in at once. */
    private fun authorize(request: Request): Reply {
        val redirect = request.param("redirect_to")
            ?: return Reply.json(400, SupabaseReplacement.error(400, "validation_failed", "redirect_to is needed"))
        val email = "google.user@example.com"
        val user = userByEmail(email) ?: newUser(email, request.param("provider") ?: "google")
        val challenge = request.param("code_challenge")
        if (challenge != null) {
            val code = UUID.randomUUID().toString()
            authCodes[code] = Grant(user.id, challenge)
            return Reply.redirect("$redirect?code=$code")
        }
        val s = session(user)
        return Reply.redirect("$redirect#access_token=${s.text("access_token")}&expires_at=${s.text("expires_at")}" +
            "&expires_in=3600&provider_token=stand-in&refresh_token=${s.text("refresh_token")}&token_type=bearer")
    }

    private fun newUser(email: String?, provider: String): User {
        val user = User(UUID.randomUUID().toString(), email, provider, Instant.now().toString())
        users[user.id] = user
        return user
    }

    private fun userByEmail(email: String) = users.values.firstOrNull { it.email == email }

    private fun session(user: User): JsonObject {
        user.lastSignInAt = Instant.now().toString()
        val access = jwt(user)
        val refresh = UUID.randomUUID().toString().replace("-", "")
        accessTokens[access] = user.id
        refreshTokens[refresh] = user.id
        return buildJsonObject {
            put("access_token", access)
            put("token_type", "bearer")
            put("expires_in", 3600)
            put("expires_at", Instant.now().epochSecond + 3600)
            put("refresh_token", refresh)
            put("user", userJson(user))
        }
    }

    private fun userJson(user: User) = buildJsonObject {
        put("id", user.id)
        put("aud", "authenticated")
        put("role", "authenticated")
        user.email?.let { put("email", it) }
        put("phone", "")
        put("is_anonymous", user.provider == "anonymous")
        putJsonObject("app_metadata") {
            put("provider", user.provider)
            put("providers", buildJsonArray { add(kotlinx.serialization.json.JsonPrimitive(user.provider)) })
        }
        putJsonObject("user_metadata") {}
        if (user.email != null) put("email_confirmed_at", user.createdAt)
        put("created_at", user.createdAt)
        put("updated_at", user.lastSignInAt)
        put("last_sign_in_at", user.lastSignInAt)
    }

    /** A token in JWT form (header.claims.signature) so that anything reading its claims finds them. */
    private fun jwt(user: User): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val now = Instant.now().epochSecond
        val claims = buildJsonObject {
            put("sub", user.id); put("role", "authenticated"); put("aud", "authenticated")
            put("iat", now); put("exp", now + 3600); put("session_id", UUID.randomUUID().toString())
            user.email?.let { put("email", it) }
            put("is_anonymous", user.provider == "anonymous")
        }
        // These are random bytes, not an HMAC with a secret as GoTrue signs, so a signature check
        // fails; tokens are known here only through accessTokens.
        val signature = ByteArray(32).also(random::nextBytes)
        return enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            enc.encodeToString(claims.toString().toByteArray()) + "." + enc.encodeToString(signature)
    }

    private fun emailClaim(idToken: String): String? = runCatching {
        val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(idToken.split('.')[1]))).jsonObject
        claims.text("email")?.lowercase()
    }.getOrNull()

    private fun challengeOf(verifier: String): String = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
}
