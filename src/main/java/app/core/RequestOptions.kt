package app.core

/** The options a session is opened with (LeasedRunner); no caller reads a member of it. */
class RequestOptions
