package app.core

/** A client bound to a backend, handed out by ObjectHolder's provider kind. */
class BackendClient(val backend: Backend)
