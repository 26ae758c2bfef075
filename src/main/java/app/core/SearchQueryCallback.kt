package app.core

// The search bar's clear button (ComposeLambda5 kind 4): the query is set back to empty.
class SearchQueryCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val onQueryChange: (String) -> Unit) : () -> Unit {
    override fun invoke() = onQueryChange("")
}
