package app.core

/** The owner a SingletonKey is made for. */
class OwnerHandle
