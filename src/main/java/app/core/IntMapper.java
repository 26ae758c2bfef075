/*
 * Four int-to-int mappings of a position, one per edge name.
 */
package app.core;

public interface IntMapper {
  int mapStart(int position);
  int mapEnd(int position);
  int mapTop(int position);
  int mapBottom(int position);
}
