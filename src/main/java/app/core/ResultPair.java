/*
 * Immutable pair of an optional Owner and a required Store, set once in the constructor.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResultPair {

  @Nullable
  public final Owner first;
  @NonNull
  public final Store second;


  public ResultPair(@Nullable Owner first, @NonNull Store second) {
    this.first = first;
    this.second = second;
  }
}
