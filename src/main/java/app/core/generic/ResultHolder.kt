package app.core.generic

/**
 * The typed form of app.core.ResultHolder, for the files that name it with a type argument
 * (PlaylistLoader2): a mutable reference shared between a caller and the code it hands it to.
 */
class ResultHolder<T>(@JvmField var value: T)
