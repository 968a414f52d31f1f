/*
 * Implements a two-argument function whose behaviour is fixed by the constructor's kind and
 * applied on every invoke call. Kinds 0 to 6, kind 24 and any unlisted kind take a Composer and an
 * Int, call one content function and return Unit. Kinds 8 to 23 take a list of DayItem and an
 * optional UserState and build achievement text for one goal key as a list of string pairs. The
 * other kinds fold or pick coroutine context elements, pass a CloudServices value through, or
 * compare goal keys by goalItemKeyOrder. No state is kept between calls besides kind.
 */
package app.indicator

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.utils.tasks.goalItemKeyOrder
import androidx.compose.runtime.Composer
import libbridge.RecomposeScopeImplKtBridge.updateChangedFlags as updateChangedFlags
import app.compose.detail.DetailBody
import app.compose.detail.DetailFooter
import app.compose.detail.DetailHeader
import app.compose.extra.ExtraContent
import app.compose.main.MainContent
import app.compose.shared.SharedContent
import app.compose.summary.SummaryBody
import app.compose.summary.SummaryFooter
import app.compose.summary.SummaryHeader
import app.ui.CloudServices
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

/**
 * Holds only kind, so one instance always runs the same branch. Both arguments are typed Any? and
 * each branch casts them, so passing the wrong types for the chosen kind throws at the cast.
 */
class InsightSummarizer(private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Branches that end in return leave invoke directly; branches ending in a listOf expression
     * return that list as the value of the when.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Casts p1 to Composer and does not use the Int in p2. The composer is passed on with
            // updateChangedFlags(1) and the branch returns Unit; kinds 1 to 6, 24 and the else
            // branch have the same shape with a different content function.
            0 -> {val composer = p1 as Composer
        val it = p2 as Int

        MainContent(composer, updateChangedFlags(1))
        return Unit
            }
            1 -> {val composer = p1 as Composer
        val it = p2 as Int

        SummaryBody(composer, updateChangedFlags(1))
        return Unit
            }
            2 -> {val composer = p1 as Composer
        val it = p2 as Int

        SummaryFooter(composer, updateChangedFlags(1))
        return Unit
            }
            3 -> {val composer = p1 as Composer
        val it = p2 as Int

        SummaryHeader(composer, updateChangedFlags(1))
        return Unit
            }
            4 -> {val composer = p1 as Composer
        val it = p2 as Int

        DetailBody(composer, updateChangedFlags(1))
        return Unit
            }
            5 -> {val composer = p1 as Composer
        val it = p2 as Int

        DetailHeader(composer, updateChangedFlags(1))
        return Unit
            }
            6 -> {val composer = p1 as Composer
        val it = p2 as Int

        DetailFooter(composer, updateChangedFlags(1))
        return Unit
            }
            // Returns the Int in p1 plus one and ignores the element in p2, so 3 becomes 4.
            7 -> {val p = p1 as Int
        val aria = p2 as CoroutineContext.Element?
        return p + 1
            }
            // In kinds 8 to 23 an item counts only when its status is completed or partial; any
            // other status is ignored. Here a sleep item also needs a quantity exactly equal to
            // the UserState sleep minus 7.5, clamped at 0. Without a UserState the baseline is 9,
            // which gives 1.5.
            8 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Count sleep achievements
            val sleep7to8 = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "sleep" &&
                        it.quantity == max(0f, (data?.sleep ?: 9f) - 7.5f)
            }
            // Threshold is the baseline minus 7, clamped by max, so a baseline of 6 gives 0 rather
            // than -1, and the default of 9 gives 2.
            val sleep8to9 = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "sleep" &&
                        it.quantity == max(0f, (data?.sleep ?: 9f) - 7f)
            }
            // Baseline minus 6, so the default of 9 gives 3. An item only lands in more than one
            // count when clamping makes two thresholds equal, for example a baseline of 7 or less
            // turns the first two into 0.
            val sleep9Plus = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "sleep" &&
                        it.quantity == max(0f, (data?.sleep ?: 9f) - 6f)
            }

            // Each pair holds the text ending in the count and the text that follows it. A
            // sleep7to8 of 4 gives "you woke up at 7:30AM for 4" and " times.".
            listOf(
            Pair("you woke up at 7:30AM for $sleep7to8", " times."),
                Pair("7AM for $sleep8to9", " times."),
                Pair("6AM for $sleep9Plus", " times."),
                )
            }
            // The UserState is not read in this kind; null quantities add 0 to the total.
            9 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Water achievements - total liters + largest daily amount
            val recentWaterItems = items.filter {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "water"
            }

            // Calculate total liters consumed
            val totalWaterLiters = recentWaterItems.sumOf { (it.quantity ?: 0f).toDouble() }.toFloat()

            // Largest single-day amount
            val allWaterItems = items.filter {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "water"
            }

            // Largest single quantity among the matching water items, with null quantities read as
            // 0. It stays null when nothing matches, and the second string then shows 0.0L.
            val latestWaterAmount = if (allWaterItems.isNotEmpty()) {
                allWaterItems.maxOf { it.quantity ?: 0f }
            } else null

            // Amounts are formatted with one decimal and an L suffix, so items of 2.25 and 1.75
            // sum to 4.0 and print as 4.0L.
            val consistentWaterStrings = listOf(
                Pair(
                    "you drank ${"%.1fL".format(totalWaterLiters)}",
                    " water."
                ),
                Pair(
                    "You are now drinking ${"%.1fL".format(latestWaterAmount ?: 0f)}",
                    " per day."
                )
            )

            consistentWaterStrings
            }
            10 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Running achievements - kilometers + marathons
            val runningItems = items.filter {
                (it.status == "completed" || it.status == "partial") &&
                        (it.key == "run")
            }

            // Quantities are summed as Double and converted back to Float; null quantities count
            // as 0.
            val totalKilometers = runningItems.sumOf { (it.quantity ?: 0f).toDouble() }.toFloat()
            // A marathon is counted as 40 km here, so 84 km gives 2.1.
            val marathons = totalKilometers / 40f

            // The marathon figure gets one decimal, then a ".0" or ",0" is stripped, so 80 km
            // shows 2 and 84 km shows 2.1. The comma form covers locales whose decimal separator
            // is a comma, because format uses the default locale.
            listOf(
            Pair(
                "you ran ${"%.1fkm".format(totalKilometers)}",
                ", which is "
            ),
                Pair(
                    "%.1f".format(marathons).replace(".0", "").replace(",0", ""),
                    " marathons."
                )
            )
             }
            11 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Pushup achievements - total + best day
            val pushupItems = items.filter {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "pushup"
            }

            val totalPushups = pushupItems.sumOf { (it.quantity ?: 0f).toDouble() }.toFloat()
            // maxOfOrNull yields null when no pushup item matches, and that falls back to 0. %.0f
            // rounds to a whole number, so 12.6 prints as 13.
            val maxRecentPushups = pushupItems.maxOfOrNull { it.quantity ?: 0f } ?: 0f

            listOf(
                Pair(
                    "you did ${"%.0f".format(totalPushups)}",
                    " push ups. "
                ),
                Pair(
                    "Now you can even do ${"%.0f".format(maxRecentPushups)}",
                    " push ups in a day."
                )
            )
             }
            12 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Gym achievements - workout hours
            val gymItems = items.filter {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "gym"
            }

            // Only the hours figure depends on the items; the second pair is fixed text.
            val totalWorkoutHours = gymItems.sumOf { (it.quantity ?: 0f).toDouble() }.toFloat()
            listOf(
                Pair(
                    "you went to gym workout for ${"%.1f".format(totalWorkoutHours)}",
                    " hours in total. "
                ),
                Pair(
                    "you now ",
                    "workout 4 times a week."
                )
            )
        }
            13 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Reading achievements - books completed
            val readingItems = items.filter {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "read"
            }

            val totalPages = readingItems.sumOf { (it.quantity ?: 0f).toDouble() }.toFloat()
            // 300 pages give 2.0 books, shown as 2 after the same ".0" stripping as the marathon
            // figure; 225 pages give 1.5.
            val estimatedBooks = totalPages / 150f // 150 pages = 1 book

            listOf(
                Pair(
                    "you read ${"%.0f".format(totalPages)}",
                    " pages in total. "
                ),
                Pair(
                    "That's around ${"%.1f".format(estimatedBooks).replace(".0", "").replace(",0", "")}",
                    " books."
                )
            )
        }
            14 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Meditation achievements - total hours + longest sitting
            val meditateItems = items.filter {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "meditate"
            }

            val totalMeditationMinutes = meditateItems.sumOf { (it.quantity ?: 0f).toDouble() }.toFloat()
            // Quantities are read as minutes, so 90 minutes in total prints as 1.5 hours.
            val meditationHours = totalMeditationMinutes / 60f
            // Longest single meditate quantity in minutes, or 0 when no item matches.
            val longestSitting = meditateItems.maxOfOrNull { it.quantity ?: 0f } ?: 0f

            listOf(
                Pair(
                    "you meditated ${"%.1f".format(meditationHours)}",
                    " hours in total. "
                ),
                Pair(
                    "You can now meditate ${"%.0f".format(longestSitting)}",
                    " minutes in a sitting."
                )
            )
        }
            // Counts screentime items whose quantity exactly equals the UserState screentime minus
            // 30, minus 15 or minus nothing, each clamped at 0. Without a UserState the baseline
            // is 240, which gives 210, 225 and 240.
            15 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Screentime achievements - improvement consistency
            val screentime30minDays = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "screentime" &&
                        it.quantity == max(0f, (data?.screentime ?: 240f) - 30f)
            }
            val screentime15minDays = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "screentime" &&
                        it.quantity == max(0f, (data?.screentime ?: 240f) - 15f)
            }
            // With a baseline of 15 or less, the 30 and 15 thresholds both clamp to 0, so one item
            // with quantity 0 counts in both of the first two buckets.
            val screentimeZeroDays = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "screentime" &&
                        it.quantity == max(0f, data?.screentime ?: 240f)
            }

            listOf(
                Pair(
                    "${screentime30minDays}",
                    " days spending less than 30 minutes social media."
                ),
                Pair(
                    "${screentime15minDays}",
                    " days with less than 15 minutes."
                ),
                Pair(
                    "${screentimeZeroDays}",
                    " days with no social media at all."
                )
            )
        }
            // Counts matching shower items without reading their quantity, so each completed or
            // partial item adds exactly one.
            16 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Shower achievements - cold shower count
            val totalColdShowers =
                items.count {
                    (it.status == "completed" || it.status == "partial") &&
                            it.key == "shower"
                }

            // The nested template only turns the count into text; no number formatting is applied.
            listOf(
                Pair(
                    "you took ${"$totalColdShowers"}",
                    " cold showers."
                ),
            )
        }
            17 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Situp achievements - total + best day
            val situpItems = items.filter {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "situp"
            }

            val totalSitups = situpItems.sumOf { (it.quantity ?: 0f).toDouble() }.toFloat()
            // Same total-and-best-day scheme as the pushup kind, with the key situp and 0 when
            // nothing matches.
            val maxRecentSitups = situpItems.maxOfOrNull { it.quantity ?: 0f } ?: 0f

            listOf(
            Pair(
                "you did ${"%.0f".format(totalSitups)}",
                " sit-ups in total. "
            ),
                Pair(
                    "Now you can do ${"%.0f".format(maxRecentSitups)}",
                    " sit-ups in a day."
                )
            )
        }
            // Like kinds 19, 20, 21 and 23, this kind only counts matching items and pairs the
            // count with fixed follow-up text; quantities and the UserState are not read.
            18 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Fap achievement
            val fapDays = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "fap"
            }

            listOf(
                Pair(
                    "you maintained $fapDays",
                    " days of self-control. "
                ),
                Pair(
                    "Keep going",
                    ", you're building a better you."
                )
            )
        }
            19 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Smoke-free achievement
            val smokeFreeDays = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "smoke"
            }

            listOf(
                Pair(
                    "you stayed smoke-free for $smokeFreeDays",
                    " days. "
                ),
                Pair(
                    "Your lungs thank you",
                    " for choosing health."
                )
            )
        }
            20 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Alcohol abstinence achievement
            val alcoholFreeDays = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "alcohol"
            }

            listOf(
                Pair(
                    "you maintained sobriety for $alcoholFreeDays",
                    " days. "
                ),
                Pair(
                    "Each day sober is",
                    " a day lived fully."
                )
            )
        }
            21 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Prayer achievement
            val prayerDays = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "pray"
            }

            listOf(
                Pair(
                    "you dedicated $prayerDays",
                    " days to spiritual practice. "
                ),
                Pair(
                    "Keep nurturing",
                    " your spiritual growth."
                )
            )
        }
            22 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Study achievements - total hours
            val studyItems = items.filter {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "study"
            }

            // Hours are the plain sum of study quantities, formatted with one decimal, so 1.25 and
            // 2.5 print as 3.8.
            val totalStudyHours = studyItems.sumOf { (it.quantity ?: 0f).toDouble() }.toFloat()

            listOf(
                Pair(
                    "you studied for ${"%.1f".format(totalStudyHours)}",
                    " hours in total. "
                ),
                Pair(
                    "Keep growing",
                    " and learning every day."
                )
            )
        }
            23 -> {val items = p1 as List<DayItem>
        val data = p2 as UserState?
        // Journal achievement
            val journalDays = items.count {
                (it.status == "completed" || it.status == "partial") &&
                        it.key == "journal"
            }

            listOf(
                Pair(
                    "you journaled for $journalDays",
                    " days. "
                ),
                Pair(
                    "Each entry is",
                    " a step toward self-discovery."
                )
            )
        }
            24 -> {val composer = p1 as Composer
        val it = p2 as Int

        ExtraContent(composer, updateChangedFlags(1))
        return Unit
            }
            // The accumulator p1 passes through unchanged when p2 is not a ThreadContextElement;
            // it is only read as a count when it is one.
            25 -> {val aria = p2 as CoroutineContext.Element?
        // Counts thread context elements; a zero count yields the element itself
        return if (aria is ThreadContextElement<*>) {
            // A p1 that is not an Int, including null, is treated as 1, so the first matching
            // element returns 2.
            val it = p1 as? Int ?: 1
            // Any count other than zero is incremented, so 3 becomes 4.
            if (it == 0) aria else it + 1
        } else p1
            }
            // Keeps the first usable candidate: next whenever it is non-null, otherwise prev if it
            // is a ThreadContextElement, otherwise null.
            26 -> {val next = p1 as ThreadContextElement<*>?
        val prev = p2 as CoroutineContext.Element?
        return when {
        next != null -> next
        prev is ThreadContextElement<*> -> prev
        else -> null
    }
            }
            // Returns p1 cast to CloudServices, possibly null, and ignores the element in p2.
            27 -> {val snap = p1 as CloudServices?
        val cb = p2 as CoroutineContext.Element?
        return snap
            }
            // Orders two goal keys by their position in goalItemKeyOrder. A null or unlisted key
            // maps to -1, so it sorts ahead of every key whose order is 0 or more.
            28 -> {val a = p1 as String?
        val b = p2 as String?
        val oa = goalItemKeyOrder[a] ?: -1
        val ob = goalItemKeyOrder[b] ?: -1
        // compareTo gives a negative, zero or positive Int, so orders 2 and 5 give a negative
        // value and two unlisted keys compare as equal.
        return oa.compareTo(ob)
            }
            else -> {val composer = p1 as Composer
        val it = p2 as Int

        SharedContent(composer, updateChangedFlags(1))
        return Unit
            }
        }
    }
}
