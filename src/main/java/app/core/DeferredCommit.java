/*
 * Zero-argument function that captures a scope, an action, a state and a key. When invoked it
 * passes the last three to scope.commit and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredCommit extends Lambda implements Function0 {
  public final CommitScope scope;
  public final Function0 action;
  public final CommitState state;
  public final CommitKey key;
  public DeferredCommit(CommitScope scope, Function0 action, CommitState state, CommitKey key) {
    super(0);
    this.scope = scope;
    this.action = action;
    this.state = state;
    this.key = key;
  }

  @Override
  public final Object invoke() {
    this.scope.commit(this.action, this.state, this.key);
    return Unit.INSTANCE;
  }
}
