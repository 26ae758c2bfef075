/*
 * Suspends until the content store's measurement client returns its Measurement API status.
 */
package app.core

internal suspend fun stageRunnerJob(result: ContentStore): Any = result.measurementClient.getMeasurementApiStatus()
