/*
 * Waits 50 ms, then asks the view model to load content for up to ten genres of the given section,
 * taken from its current state.
 */
package app.core

import kotlinx.coroutines.delay

class GenreRefreshJob(
   private val sectionType: ContentType,
   private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke()  {
        // The state is read after this pause, not at the moment invoke is called.
        delay(50)

                       // Load the first ten real genres of the section, skipping the "all" entry
                       when(sectionType){
                               // Genres are loaded one after another in list order; if fewer than
                               // ten remain after the filter, all of them are loaded, and none are
                               // loaded if the list is empty.
                               ContentType.TV -> {
                                   viewModel.state.value.tvGenres.filter { it.id != "all" }
                               }
                               ContentType.MOVIES -> {
                                   viewModel.state.value.movieGenres.filter { it.id != "all"
                                   }
                               }
                               ContentType.SERIES -> {
                                   viewModel.state.value.seriesGenres.filter { it.id != "all" }
                               }
                            }.take(10).forEach { genre ->
                                           viewModel.loadGenreContent(genre.id, true)


                       }

   }
}
