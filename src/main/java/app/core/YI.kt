package app.core

/** A token result handed to HttpSetupLambda kind 7 (which reads the token's first characters). */
class YI(val token: String)
