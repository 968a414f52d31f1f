package app.breathing.ui

/**
 * The places an invite is shared to: the app-specific channels (each opened by its own link scheme
 * in shareInvite, falling back to the system sheet) and the system share sheet.
 */
enum class ShareChannel {
    INSTAGRAM,
    TWITTER,
    WHATSAPP,
    IMESSAGE,
    SHARE,
}
