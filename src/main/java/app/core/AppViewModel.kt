package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The view model whose data source ObservedFlowCollector collects; the last value collected is kept in [latest]. */
class AppViewModel(val dataSource: ObservableSource<*>) : ViewModel() {
    val latest = MutableStateFlow<Any?>(null)
}

/** A source of values that can be observed as a flow. */
fun interface ObservableSource<T> {
    fun observe(): Flow<T>
}
