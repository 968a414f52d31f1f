package app.callbacks

/**
 * Click callbacks a screen remembers once and hands to `clickable`, by [kind]. The only kind
 * constructed (11, app/lambda/QuestEnrollContent's enrol card) is the card's own click: the card
 * is clickable without indication so that a tap on it is taken by the card and goes no further
 * (to the dimmed backdrop behind it); the tap itself does nothing.
 */
class ClickCallbacks(@JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}
