package app.core

import androidx.compose.ui.text.SpanStyle

// What DispatchLambda2's Java kinds take from Kotlin-only library calls.

/** A span style with every attribute unset (SpanStyle's defaults, which Java can't call). */
fun emptySpanStyle(): SpanStyle = SpanStyle()
