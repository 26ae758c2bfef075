package app.core

/*
 * Gaps of SaverDispatcher's kinds 1 and 3 (ui-text saver bodies; the app creates neither kind): only the members
 * they read or construct.
 */

/** The annotated value SaverDispatcher kind 1 saves, followed by a SaveMarker. */
class AnnotatedItem(@JvmField val value: Any?)

/** The marker saved after an AnnotatedItem's value. */
class SaveMarker

/** A value and its tag, which SaverDispatcher kind 3 saves as [Bm1(tag), value]. */
class TaggedValue(@JvmField val tag: Any?, @JvmField val value: Any?)

/** The tag box SaverDispatcher kind 3 saves first. */
class Bm1(@JvmField val tag: Any?)
