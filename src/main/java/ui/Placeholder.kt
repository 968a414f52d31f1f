package ui

/** The value DefaultProvider(17) supplies when nothing is there yet; it holds nothing of its own. */
class Placeholder
