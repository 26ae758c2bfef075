package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow

// LiveData seen as a flow (WorkStatusCollector).
object FlowAdapters {
    fun <T> toFlow(data: LiveData<T>): Flow<T> = data.asFlow()
}
