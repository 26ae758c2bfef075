/*
 * Prepares the given player and returns whatever prepare() returns.
 */
package app.core

private suspend fun resumeFetchJob(player: PlayerPreparer) = player.prepare()
