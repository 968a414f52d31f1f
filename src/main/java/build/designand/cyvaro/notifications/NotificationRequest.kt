/*
 * Describes one notification to deliver: its id, time, text and mode, plus optional date fields,
 * urgency, tracking fields and a protected flag. Every field except id can be reassigned.
 */
package build.designand.cyvaro.notifications

data class NotificationRequest(
    val id: String,
    var timestamp: Long,
    var title: String,
    var body: String,
    var mode: NotificationMode,
    var dateComponents: DateComponents? = null,
    var urgencyLevel: Int? = null,
    var templateId: String? = null,
    var triggerType: String? = null,
    var copyVariant: String? = null,
    var isProtected: Boolean = false,
)
