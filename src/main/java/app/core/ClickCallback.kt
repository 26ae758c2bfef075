package app.core

// The guide row's name (ListItemLambda) for KeyNavigationHandler's onChannelSwitch: a channel and its picked programme.
interface ClickCallback : (ChannelInfo, EpgEntry) -> Unit
