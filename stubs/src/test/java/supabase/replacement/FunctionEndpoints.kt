// The replacement's /functions/v1 edge functions. The small ones do their work: a nutrition plan
// from the body figures sent (Mifflin-St Jeor energy, activity factor, goal), a food search over a
// small food table. Those that need a model (a food photo, a shared item mapped to a task, a task
// from a title) answer as they do when they find nothing, in the shape their callers read.
package supabase.replacement

import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class FunctionEndpoints {
    /** The food table: name, serving, kcal, protein g, carbs g, fat g. */
    private val foods = ("Apple|1 medium (182 g)|95|0.5|25|0.3;Banana|1 medium (118 g)|105|1.3|27|0.4;" +
        "Boiled egg|1 large (50 g)|78|6.3|0.6|5.3;Chicken breast, grilled|100 g|165|31|0|3.6;" +
        "White rice, cooked|1 cup (158 g)|205|4.3|45|0.4;Oatmeal, cooked|1 cup (234 g)|158|6|27|3.2;" +
        "Greek yogurt, plain|170 g|100|17|6|0.7;Salmon, baked|100 g|206|22|0|12;" +
        "Whole wheat bread|1 slice (32 g)|81|4|14|1.1;Almonds|28 g|164|6|6.1|14.2;" +
        "Broccoli, steamed|1 cup (156 g)|55|3.7|11.2|0.6;Milk, whole|1 cup (244 g)|149|7.7|11.7|7.9").split(';').map { it.split('|') }

    fun handle(request: Request, name: String): Reply {
        val body = request.text().takeIf { it.isNotBlank() }?.let(Json::parseToJsonElement)
        // The calorie tracker sends its request encoded once more, as a JSON string.
        val input = ((body as? JsonPrimitive)?.takeIf { it.isString }?.let { Json.parseToJsonElement(it.content) } ?: body) as? JsonObject
            ?: JsonObject(emptyMap())
        return when (name) {
            "generate-nutrition-plan" -> Reply.json(200, nutritionPlan(input))
            "search-food-nutrition" -> {
                val query = input.text("query")?.trim()?.lowercase().orEmpty()
                val found = foods.filter { query.isNotEmpty() && query.split(' ').all { word -> it[0].lowercase().contains(word) } }
                Reply.json(200, buildJsonObject { put("status", "success"); put("foods", JsonArray(found.map(::food))) })
            }
            "analyze-food-photo" -> Reply.json(200, buildJsonObject {
                put("status", "no_food_detected"); put("foods", JsonArray(emptyList())); put("message", "No food was found in the photo.")
            })
            "share-to-life-reset" -> Reply.json(200, buildJsonObject {
                put("status", "no_match"); put("message", "No task matches what was shared.")
            })
            "generate-custom-task-data" -> Reply.json(200, buildJsonObject {
                put("status", "no_match"); put("message", "No task could be made from this title.")
            })
            // The billing portal: a session link for the Stripe customer sent; none without one.
            "create-portal-session" -> {
                val customer = input.text("customer_id")?.trim().orEmpty()
                Reply.json(200, buildJsonObject {
                    put("success", customer.isNotEmpty())
                    put("portal_url", if (customer.isEmpty()) "" else "https://billing.example/p/session/$customer")
                })
            }
            else -> Reply.json(404, SupabaseReplacement.error(404, "not_found", "Function $name not found"))
        }
    }

    private fun food(row: List<String>) = buildJsonObject {
        put("name", row[0]); put("serving_description", row[1]); put("calories", row[2].toInt())
        put("protein_g", row[3].toDouble()); put("carbs_g", row[4].toDouble()); put("fat_g", row[5].toDouble())
    }

    private fun nutritionPlan(input: JsonObject): JsonObject {
        val weight = input["weight_kg"]?.jsonPrimitive?.doubleOrNull
        val height = input["height_cm"]?.jsonPrimitive?.doubleOrNull
        val age = input["age"]?.jsonPrimitive?.intOrNull
        if (weight == null || height == null || age == null || weight <= 0 || height <= 0 || age <= 0) {
            return buildJsonObject { put("status", "error"); put("message", "Weight, height and age are needed.") }
        }
        val male = input.text("sex")?.lowercase()?.startsWith("m") == true
        val bmr = 10 * weight + 6.25 * height - 5 * age + if (male) 5 else -161
        val activity = input.text("activity_level")?.lowercase().orEmpty()
        val factor = when {
            "very" in activity || "extra" in activity -> 1.9
            "sedentary" in activity -> 1.2
            "light" in activity -> 1.375
            "moderate" in activity -> 1.55
            "active" in activity -> 1.725
            else -> 1.2
        }
        val tdee = bmr * factor
        val goal = input.text("goal")?.lowercase().orEmpty()
        val calories = when {
            "lose" in goal || "cut" in goal -> (tdee - 500).coerceAtLeast(if (male) 1500.0 else 1200.0)
            "gain" in goal || "build" in goal || "muscle" in goal -> tdee + 300
            else -> tdee
        }
        val protein = 1.8 * weight
        val fat = calories * 0.25 / 9
        val carbs = ((calories - protein * 4 - fat * 9) / 4).coerceAtLeast(0.0)
        val weeks = (input["timeframe_weeks"]?.jsonPrimitive?.intOrNull ?: 12).coerceIn(1, 52)
        fun targets(into: kotlinx.serialization.json.JsonObjectBuilder) {
            into.put("calorie_target", calories.roundToInt()); into.put("protein_target_g", protein.roundToInt())
            into.put("carbs_target_g", carbs.roundToInt()); into.put("fat_target_g", fat.roundToInt())
        }
        return buildJsonObject {
            put("status", "success")
            put("profile", buildJsonObject { put("bmr", bmr.roundToInt()); put("tdee", tdee.roundToInt()); targets(this) })
            put("weekly_targets", buildJsonArray { for (w in 1..weeks) add(buildJsonObject { put("week_number", w); targets(this) }) })
        }
    }
}
