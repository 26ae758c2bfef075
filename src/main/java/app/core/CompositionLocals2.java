/*
 * Declares the app-wide static composition local for the app context, with APP_CONTEXT_DEFAULT as
 * its default; because the local is static, providing a new value recomposes the whole provided
 * subtree.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals2 {
	public static final ProvidableCompositionLocal LocalAppContext;
	
	static {
		// This local is created but never stored.
		CompositionLocalKt.staticCompositionLocalOf(NodeFactory.UNUSED_DEFAULT);
		LocalAppContext = CompositionLocalKt.staticCompositionLocalOf(NodeFactory.APP_CONTEXT_DEFAULT);
	}
}
