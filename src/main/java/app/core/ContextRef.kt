package app.core

import android.content.Context

/** Holds a context (ObjectHolder kind 28). */
class ContextRef {
    var context: Context? = null
}
