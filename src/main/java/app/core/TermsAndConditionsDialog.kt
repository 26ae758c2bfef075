package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The terms the user accepts: its icon, title and text are the dialog's stored lambdas (ComposableSingletons 21-23),
// its Accept and Decline ComposeLambda kinds 6 and 7.
@Composable
fun TermsAndConditionsDialog(onAccept: () -> Unit, onDecline: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDecline,
        icon = { ComposableSingletons.termsInformationIcon.invoke(currentComposer, 0) },
        title = { ComposableSingletons.termsUserResponsibilityTitle.invoke(currentComposer, 0) },
        text = { ComposableSingletons.termsBodyText.invoke(currentComposer, 0) },
        confirmButton = { ComposeLambda(6, NoArgFunction { onAccept() }).invoke(currentComposer, 0) },
        dismissButton = { ComposeLambda(7, NoArgFunction { onDecline() }).invoke(currentComposer, 0) }
    )
}
