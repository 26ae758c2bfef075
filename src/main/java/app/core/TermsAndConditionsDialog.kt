package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R

// The terms the user accepts: its icon, title and text are the dialog's stored lambdas (ComposableSingletons 21-23).
@Composable
fun TermsAndConditionsDialog(onAccept: () -> Unit, onDecline: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDecline,
        icon = { ComposableSingletons.termsInformationIcon.invoke(currentComposer, 0) },
        title = { ComposableSingletons.termsUserResponsibilityTitle.invoke(currentComposer, 0) },
        text = { ComposableSingletons.termsBodyText.invoke(currentComposer, 0) },
        confirmButton = { Button(onClick = onAccept) { Text(stringResource(R.string.terms_accept)) } },
        dismissButton = { TextButton(onClick = onDecline) { Text(stringResource(R.string.terms_decline)) } }
    )
}
