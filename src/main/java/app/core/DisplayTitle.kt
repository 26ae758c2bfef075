package app.core

/** A title as a card shows it: without the spaces around it and with each run of inner whitespace as one space. */
fun String.toDisplayTitle(): String = trim().replace(Regex("\\s+"), " ")
