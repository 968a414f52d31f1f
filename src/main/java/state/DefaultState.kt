package state

/** The value DefaultProvider(4) supplies when no other state is given; it holds nothing of its own. */
class DefaultState
