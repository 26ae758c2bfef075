/*
 * Inserts one download item into storage through the player view model's download DAO.
 */
package app.core

import com.dramerix.iptvverse.data.local.DownloadItem

class DownloadEnqueuer(
    private val viewModel: PlayerViewModel,
    private val item: DownloadItem
) {
    suspend operator fun invoke() {
        viewModel.downloadDao.insert(item)
    }
}
