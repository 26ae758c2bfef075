/*
 * A StateHolder that holds one observable Compose boolean, which starts as false.
 */
package app.core

import androidx.compose.runtime.mutableStateOf

class BooleanStateHolder : StateHolder() {
    val enabled = mutableStateOf(false)
}
