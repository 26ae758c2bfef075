/*
 * Four sizing modes, ranging from a fixed size to matching the parent.
 */
package app.core;

public enum SizeBehavior {
   FIXED,
   WRAP_CONTENT,
   MATCH_CONSTRAINT,
   MATCH_PARENT
}
