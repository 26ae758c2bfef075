package app.core

/** Takes int values one by one, each with the entry it was read from. */
fun interface IntVisitor {
    fun visit(entry: EntryInputStream?, value: Int)
}
