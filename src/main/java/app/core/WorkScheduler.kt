package app.core

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID

// The work scheduler WorkStatusCollector watches is WorkManager; a work's status is its WorkInfo by id.
typealias WorkScheduler = WorkManager

fun WorkManager.statusOf(id: UUID): LiveData<WorkInfo?> = getWorkInfoByIdLiveData(id)
