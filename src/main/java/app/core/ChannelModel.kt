package app.core

// A named tab of the series detail's episodes (ComposeContentLambda2's title body reads its name).
class ChannelModel(@JvmField val name: String)
