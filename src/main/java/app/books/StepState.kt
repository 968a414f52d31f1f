package app.books

/** Where a step of a list stands: still ahead, the one under way, or done. */
enum class StepState { Pending, Current, Done }
