package app.core

import kotlinx.serialization.Serializable

/** A movie entry, serialized where it is marked contextual (MultiLambda2 kind 4's Json). */
@Serializable
class MovieItem

/** A source entry, serialized where it is marked contextual (MultiLambda2 kind 4's Json). */
@Serializable
class SerializableSource
