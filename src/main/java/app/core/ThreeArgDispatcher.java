package app.core;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.jvm.functions.Function3;

/**
 * A single class serves several three-argument functions. The index fixed at construction selects
 * which one runs.
 */
public final class ThreeArgDispatcher implements Function3 {

  public final int idling;
  public ThreeArgDispatcher(int index) {
    this.idling = index;
  }

  @Override
  public final Object invoke(Object focusPartOfSubtreeEnum, Object object, Object object2) {
    switch (this.idling) {
      // Indexes 0 and 2 receive the request and its response. Index 1 receives the request builder
      // and the thrown error.
      // Each lambda is the library's own (ThreeArgDispatcherLibraryKinds), read from the public member that hands it out.
      case 1: {
        HttpRequestRetryConfig config = new HttpRequestRetryConfig();
        config.noRetry();
        return config.getRetryOnExceptionIf().invoke((HttpRetryShouldRetryContext) focusPartOfSubtreeEnum, (HttpRequestBuilder) object, (Throwable) object2);
      }
      // Kinds 0 and 2 are noRetry's and retryOnServerErrors' retryIf lambdas, and nothing tells which is which: they stay
      // in ThreeArgDispatcherLibraryKinds.
      case 0:
      case 2:
        throw new IllegalArgumentException("ThreeArgDispatcher kind " + this.idling);
      // Any other index goes to the operation, with the arguments cast. Arguments of the wrong
      // type throw ClassCastException.
      default:
        return new Operation.TestOperation().getBlock().invoke((Applier) focusPartOfSubtreeEnum, (SlotWriter) object, (RememberManager) object2);
    }
  }
}
