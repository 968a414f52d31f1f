package app.progress

// The package is not on the whitelist
data class NotWhitelisted(val packageId: String) : TaskResult()
