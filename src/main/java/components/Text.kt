/*
 * Narrows Material 3 Text to a text, a colour and a style, all required.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun Text(text: String, color: Color, style: TextStyle) =
    androidx.compose.material3.Text(text = text, color = color, style = style)
