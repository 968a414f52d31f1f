package app.composables2

/**
 * The step the score share flow is on: choosing a card ([GATEWAY], where it starts), rendering the
 * chosen card to a bitmap ([CAPTURE]) and handing that bitmap on ([SHARE]).
 */
enum class ItemKind {
    GATEWAY,
    CAPTURE,
    SHARE,
}
