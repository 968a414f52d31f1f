package app.indicator

// Speech animation of a line: waiting for a tap, speaking, then set once the line has been said.
enum class AnimationState {
    Idle,
    Speaking,
    Set
}
