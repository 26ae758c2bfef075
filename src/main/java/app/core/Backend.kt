package app.core

/** The backend a BackendClient talks to (ObjectHolder's provider kind). */
class Backend
