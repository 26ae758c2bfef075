/*
 * Function1 that builds lazy content or runs a navigation step, chosen by kind. Kind 0 sets two
 * BooleanRefs and pops a back-stack entry; kind 1 fills a lazy grid with filtered category items;
 * kind 2 fills a lazy list with channel rows; any other kind adds a header item and then one grid
 * item per list entry. The five stored objects take a different type in each kind, and each
 * constructor stores them in the order that kind's branch reads them.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavControllerImpl;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@java.lang.SuppressWarnings(value = {"unchecked", "deprecation", "all"})
public final class LazyListContent implements Function1 {
    // The first constructor takes kind as given; the other two fix it to 3, handled by the default
    // branch, or to 2.
    public final int kind;
    public final java.lang.Object items;
    public final java.lang.Object itemContent;
    public final java.lang.Object extra;
    public final boolean enabled;
    public final java.lang.Object footer;
    
    public LazyListContent(java.lang.Object items, Serializable itemContent, java.lang.Object extra, boolean enabled, java.lang.Object footer, int kind) {
        super();
        this.kind = kind;
        this.items = items;
        this.itemContent = itemContent;
        this.extra = extra;
        this.enabled = enabled;
        this.footer = footer;
    }
    
    // Fixes kind 3: items is the grid list, itemContent the header action, extra the text, footer
    // the per-item callback.
    public LazyListContent(List items, NoArgFunction itemContent, boolean enabled, String extra, Function1 footer) {
        super();
        this.kind = 3;
        this.items = items;
        this.itemContent = itemContent;
        this.enabled = enabled;
        this.extra = extra;
        this.footer = footer;
    }
    
    // Fixes kind 2: items feed a lazy list whose rows get the channel, the view model and the
    // mutable state.
    public LazyListContent(List items, boolean enabled, ChannelInfo itemContent, PlayerViewModel extra, MutableState footer) {
        super();
        this.kind = 2;
        this.items = items;
        this.enabled = enabled;
        this.itemContent = itemContent;
        this.extra = extra;
        this.footer = footer;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object p0) {
        switch (kind) {
            // Navigation's own back-stack pop lambda (NavControllerImpl.executePopOperations$lambda$10): it marks both
            // flags and pops the entry through the public-in-bytecode popEntryFromBackStack$navigation_runtime_release.
            case 0: {
                NavBackStackEntry entry = (NavBackStackEntry) p0;
                ((Ref.BooleanRef) this.items).element = true;
                ((Ref.BooleanRef) this.itemContent).element = true;
                ArrayDeque state = (ArrayDeque) this.footer;
                ((NavControllerImpl) this.extra).popEntryFromBackStack$navigation_runtime_release(entry, this.enabled, state);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                LazyGridScope scope = (LazyGridScope) p0;
                // The filtered copy, not items, drives count, keys, content type and row content,
                // so their indices stay aligned.
                ArrayList filtered = new ArrayList();
                Iterator iterator = ((List) this.items).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The "all" entry is not shown as a grid item.
                    if (!Intrinsics.areEqual(((CategoryItem) next).id, "all")) {
                        filtered.add(next);
                    }
                }
                String prefix = (String) this.itemContent;
                // Keys combine a PrefixedKey built from the prefix with the filtered list through
                // IndexKeyLambda.
                PrefixedKey keyPrefix = new PrefixedKey(prefix, 8);
                int size = filtered.size();
                IndexKeyLambda key = new IndexKeyLambda(14, keyPrefix, filtered);
                ListContentType contentType = new ListContentType(filtered, 2);
                boolean enabled = this.enabled;
                Function2 action = (Function2) this.footer;
                Set selection = (Set) this.extra;
                // The null fills the span slot, so every item uses the default span.
                scope.items(size, key, null, contentType,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true,
                                new SearchListContent(filtered, prefix, selection, enabled, action, 0)));
                return UnitValue.INSTANCE;
            }
            case 2: {
                LazyListScope scope = (LazyListScope) p0;
                // Row keys come from a SaveRestoreDispatch(0) combined with the list through
                // IndexKeyLambda.
                SaveRestoreDispatch keyFactory = new SaveRestoreDispatch(0);
                Object items = this.items;
                int size = ((List) items).size();
                IndexKeyLambda key = new IndexKeyLambda(24, keyFactory, items);
                ListContentType contentType = new ListContentType((List) items, 1);
                PlayerViewModel viewModel = (PlayerViewModel) this.extra;
                MutableState state = (MutableState) this.footer;
                boolean enabled = this.enabled;
                ChannelInfo channel = (ChannelInfo) this.itemContent;
                scope.items(size, key, contentType,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                                new SearchListContent((List) items, enabled, channel, viewModel, state)));
                return UnitValue.INSTANCE;
            }
            default: {
                LazyGridScope scope = (LazyGridScope) p0;
                NoArgFunction headerAction = (NoArgFunction) this.itemContent;
                boolean enabled = this.enabled;
                // The header goes in first, with no key, span or content type, so it sits before
                // every list item.
                scope.item(null, null, null,
                        (Function3) ComposableLambdaKt.composableLambdaInstance(-989018469, true,
                                new HeaderContent(enabled, 1, headerAction)));
                List items = (List) this.items;
                int size = items.size();
                ListContentType contentType = new ListContentType(items, 28);
                String text = (String) this.extra;
                Function1 onItem = (Function1) this.footer;
                // Items get no key and no span, so the grid tells them apart by position only.
                scope.items(size, null, null, contentType,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true,
                                new ComposeLambda6(items, text, onItem, enabled, 3)));
                return UnitValue.INSTANCE;
            }
        }
    }
}
