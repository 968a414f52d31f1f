package app.pledge

/** One numbered line of the rules sheet: the number shown in its square and the rule's text. */
data class RuleItem(val number: String, val text: String)
