package app.core

// The guide row's name (ListItemLambda) for the ProgrammeHandler its key handler hands a picked programme to.
interface ScopeHolder : ProgrammeHandler
