/*
 * Draws the identity tab's statement list and the editor of a single statement from callbacks
 * handed in as untyped Function1 and Function0 values. Each view casts these back to typed lambdas
 * before use. getStatement reads the three statement States by type, and a card tap uses it to
 * seed the editor; label supplies each type's display name to both views. Both views hand their
 * content to runComposable with the caller's Composer instead of being declared @Composable, so
 * callers pass a Composer and change flags explicitly.
 */
package identitytab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui8.runComposable
import appdata.IdentityStatementType

/**
 * The identity tab's views (app.identity.IdentityTabContent draws them): the three statement cards,
 * and the editor of the one tapped.
 */
object IdentityTabViews {

    /** The statement of [type] as the three states hold it. */
    fun getStatement(relationship: State<*>, habit: State<*>, occupation: State<*>, type: IdentityStatementType): String =
        when (type) {
            // The cast after the when needs the chosen state to hold a String; a null or any other
            // value throws at the cast.
            IdentityStatementType.RELATIONSHIP -> relationship.value
            IdentityStatementType.OCCUPATION -> occupation.value
            IdentityStatementType.HABIT -> habit.value
        } as String

    /**
     * Display names per type: the list shows them upper-cased (RELATIONSHIP), the editor
     * lower-cased inside "Your relationship identity".
     */
    private fun label(type: IdentityStatementType): String = when (type) {
        IdentityStatementType.RELATIONSHIP -> "Relationship"
        IdentityStatementType.OCCUPATION -> "Occupation"
        IdentityStatementType.HABIT -> "Habit"
    }

    /** One card a statement, in the order of [statements]; a tap on a card opens its editor. */
    @Suppress("UNCHECKED_CAST")
    fun statementList(
        statements: List<*>,
        getStatementText: Function1<*, *>,
        getTasksFinished: Function1<*, *>,
        getBackgroundImage: Function1<*, *>,
        onStatementClick: Function1<*, *>,
        leftBorderColor: Long,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer, 0) {
        // These casts are unchecked: a lambda of another shape passes here and fails only when it
        // is called or its result is used.
        val text = getStatementText as (IdentityStatementType) -> String
        val tasks = getTasksFinished as (IdentityStatementType) -> Int
        val image = getBackgroundImage as (IdentityStatementType) -> Int
        val onClick = onStatementClick as (IdentityStatementType) -> Unit
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Cards follow the order of statements, so a type listed twice gets two cards and an
            // empty list draws an empty column.
            for (type in statements as List<IdentityStatementType>) {
                val shape = RoundedCornerShape(12.dp)
                // leftBorderColor is a packed colour value read as ULong. The whole row takes that
                // colour, and the 4 dp spacer leaves it showing as a strip along the card's start
                // edge while the image box covers the rest.
                Row(Modifier.fillMaxWidth().clip(shape).background(Color(leftBorderColor.toULong())).clickable { onClick(type) }) {
                    Spacer(Modifier.width(4.dp))
                    Box(Modifier.weight(1f)) {
                        // matchParentSize lets the text column below set the card's height, and
                        // the picture is cropped to that size.
                        Image(painterResource(image(type)), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                        // A 55 percent black layer keeps the white text readable over any
                        // background image.
                        Column(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.55f)).padding(16.dp)) {
                            Text(label(type).uppercase(), color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
                            Spacer(Modifier.height(6.dp))
                            val statement = text(type)
                            // An empty statement shows the prompt instead, so a card is never
                            // blank.
                            Text(statement.ifEmpty { "Tap to write your statement" }, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                            Spacer(Modifier.height(6.dp))
                            Text("${tasks(type)} tasks completed", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }

    /**
     * The editor of the statement of [type]: its text field, Save (the text becomes the statement
     * and the editor closes) and Cancel; the keyboard's Done saves the text and keeps the editor.
     */
    @Suppress("UNCHECKED_CAST")
    fun statementEditor(
        type: IdentityStatementType,
        text: String?,
        onTextChanged: Function1<*, *>,
        pillars: Set<*>,
        tasksFinished: Int,
        backgroundImage: Int,
        onStatementTextUpdated: Function1<*, *>,
        onClose: Function0<*>,
        onSave: Function0<*>,
        showPillarsInfoButton: Boolean,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer, 0) {
        // A null text shows as an empty field, and Done saves this same value, the text as of the
        // latest recomposition.
        val value = text.orEmpty()
        Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))) {
            Image(painterResource(backgroundImage), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            Column(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.55f)).padding(16.dp)) {
                Text("Your ${label(type).lowercase()} identity", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
                Text("$tasksFinished tasks completed", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
                Spacer(Modifier.height(12.dp))
                // The field holds no text of its own. Each keystroke goes to onTextChanged and
                // appears only once the caller updates text and this view recomposes.
                TextField(
                    value = value,
                    onValueChange = onTextChanged as (String) -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("I am…") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { (onStatementTextUpdated as (String) -> Unit)(value) }),
                )
                Spacer(Modifier.height(12.dp))
                // Both buttons split the row equally through weight(1f). Cancel only calls onClose
                // and Save only calls onSave, so any saving and closing on Save comes from the
                // onSave the caller passes.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    EditorButton("Cancel", Modifier.weight(1f), onClose as () -> Unit)
                    EditorButton("Save", Modifier.weight(1f), onSave as () -> Unit)
                }
            }
        }
    }

    /**
     * A pill-shaped white button with a black label. The caller's modifier is applied first, so
     * its weight sets the width before clipping, click handling and the 12 dp vertical padding.
     */
    @Composable
    private fun EditorButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        Box(
            modifier.clip(RoundedCornerShape(24.dp)).background(Color.White).clickable(onClick = onClick).padding(vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text, color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
