/*
 * One class serves several callback roles and picks its behavior by what target holds: a
 * SessionStore for awaitSession and clampOffset, a StringBuilder for visit, a Handler for
 * runOrPost, and null for the isRtlText fallback. The enabled flag means something different in
 * each role. The menu and window-inset callbacks only throw UnsupportedOperationException.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener as ApplyInsetsListener
import com.google.android.material.internal.ViewUtils.RelativePadding

open class MenuAndInsetsHelper(val target: Any?, var enabled: Boolean = false) : ApplyInsetsListener, IntVisitor, TimeSource, MenuPresenterCallback {
    /**
     * The target is a main-looper Handler whose messages go to HandlerCallback(1), for runOrPost;
     * enabled stays false.
     */
    constructor() : this(Handler(Looper.getMainLooper(), HandlerCallback(1)))

    /**
     * Starts enabled so the first visited value is appended without a leading separator.
     */
    constructor(builder: StringBuilder) : this(builder, true)

    // The message is not kept.
    constructor(enabled: Boolean, message: String?, error: Exception?) : this(error, enabled)

    /**
     * With enabled off the result is PackedValue(0); otherwise a finished store counts as 0 before
     * PackedValue.minus is applied with timeoutUs.
     */
    override suspend fun awaitSession(sessionId: Long, timeoutUs: Long): PackedValue {
        var result = 0L;
        if (enabled) {
            val store = this.target as SessionStore;
            if (!store.isFinished) {
                result = store.settle(timeoutUs).packed;
            }
            result = PackedValue.minus(timeoutUs, result);
        }
        return PackedValue(result);
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat, initialPadding: RelativePadding): WindowInsetsCompat {
        // BottomSheetBehavior's own insets listener (MenuAndInsetsHelperLibraryKinds): it writes the behavior's private
        // inset fields; the app creates none.
        throw UnsupportedOperationException("MenuAndInsetsHelper.onApplyWindowInsets")
    }

    /**
     * Joins values into the builder: visiting 3, 5 and 7 on a fresh builder gives "3, 5, 7",
     * because only the first call clears enabled and skips the separator.
     */
    override fun visit(entry: EntryInputStream?, value: Int) {
        val builder: StringBuilder = this.target as StringBuilder;
        if (this.enabled) {
            this.enabled = false;
        } else {
            builder.append(", ");
        }
        builder.append(value);
    }

    open fun isEnabled(): Boolean {
        return this.enabled;
    }

    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        // ToolbarActionBar's own menu callback (MenuAndInsetsHelperLibraryKinds): it reaches ActionMenuView's private
        // presenter and the package-private ToolbarActionBar; the app creates none.
        throw UnsupportedOperationException("MenuAndInsetsHelper.onCloseMenu")
    }

    open fun isRtlText(layoutDirection: CharSequence?, i: Int): Boolean {
        // i must lie between 0 and the text length, otherwise IllegalArgumentException is thrown.
        if (layoutDirection != null && i >= 0 && layoutDirection.length - i >= 0) {
            if (this.target == null) {
                return this.isEnabled();
            } else {
                // 0: right-to-left found, 1: left-to-right found, 2: not decided yet
                var checkResult: Int = 2;
                var index = 0;
                // Only the first i characters are scanned, stopping at the first that decides;
                // with i = 0 nothing decides and isEnabled answers.
                while (index < i && checkResult == 2) {
                    checkResult = when (Character.getDirectionality(layoutDirection[index]).toInt()) {
                        0, 14, 15 -> 1
                        1, 2, 16, 17 -> 0
                        else -> 2
                    };
                    index++;
                }
                if (checkResult != 0) {
                    if (checkResult != 1) {
                        return this.isEnabled();
                    }
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            throw IllegalArgumentException();
        }
    }

    @Synchronized
    open fun runOrPost(wz: Holder3, repeated: Boolean) {
        // enabled stays true during reset, so a nested call on the same thread (the lock is
        // reentrant) posts message 1 to the Handler instead of resetting again.
        if (!this.enabled && !repeated) {
            this.enabled = true;
            wz.reset();
            this.enabled = false;
        } else {
            (this.target as Handler).obtainMessage(1, wz).sendToTarget();
        }
    }

    open fun flush() {
    }

    /**
     * Returns 0 unless enabled and the store is not idle; the consumed byte count then passes
     * through fromOffset, reverseIfNeeded, dispatch, reverseIfNeeded and toOffset.
     */
    override fun clampOffset(offset: Int, mediaTimeMs: Long, consumedBufferBytes: Long): Long {
        if (this.enabled) {
            val store: SessionStore = this.target as SessionStore;
            if (!store.state.isIdle()) {
                return store.toOffset(store.reverseIfNeeded(store.state.dispatch(store.reverseIfNeeded(store.fromOffset(consumedBufferBytes)))));
            }
        }
        return 0L;
    }

    override fun onOpenMenu(subMenu: MenuBuilder?): Boolean {
        // ToolbarActionBar's own menu callback (MenuAndInsetsHelperLibraryKinds); the app creates none.
        throw UnsupportedOperationException("MenuAndInsetsHelper.onOpenMenu")
    }

    companion object {
        /**
         * Built through the three-argument constructor, so target is null and enabled is true,
         * which makes isRtlText return true for any valid input.
         */
        @JvmField
        val ENABLED = MenuAndInsetsHelper(true, null, null)
    }
}
