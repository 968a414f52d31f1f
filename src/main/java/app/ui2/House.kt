package app.ui2

import androidx.compose.ui.graphics.Color

/**
 * The four season houses a member pledges to (the names and order the house previews use). [label]
 * is the name the crest reads out; [color] draws the crest and the pledge rings, [primaryColor] and
 * [onPrimaryColor] fill the oath title and its text.
 */
enum class House(val label: String, val color: Color, val onPrimaryColor: Color) {
    Tide("Tide", Color(0xFF3F7B83), Color.White),
    Ember("Ember", Color(0xFFA75847), Color.White),
    Vale("Vale", Color(0xFF658B4E), Color.White),
    Vesper("Vesper", Color(0xFF595F9C), Color.White);

    val primaryColor: Color get() = color
}
