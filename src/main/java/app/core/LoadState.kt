package app.core

// How a download picked on the downloads carousel plays (PlaybackTypeAction): as a recording or as a movie.
enum class LoadState {
    RECORDING, MOVIE
}
