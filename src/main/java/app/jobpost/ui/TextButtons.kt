package app.jobpost.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's filled button (components.PrimaryButton) with a text label. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    components.PrimaryButton(onClick = onClick, modifier = modifier) { Text(text) }

/** The app's outlined button (components.SecondaryButton) with a text label. */
@Composable
fun SecondaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    components.SecondaryButton(onClick = onClick, modifier = modifier) { Text(text) }
