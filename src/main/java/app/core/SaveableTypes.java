/*
 * Decides whether a value can be kept in saved instance state, by its type or, for snapshot state,
 * by its policy and content.
 */
package app.core;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

import java.io.Serializable;
import kotlin.Function;

public abstract class SaveableTypes {
    public static final Class[] savableTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static final boolean isSaveable(Object obj) {
        if (obj instanceof SnapshotMutableState) {
            SnapshotMutableState snapshotMutableState = (SnapshotMutableState) obj;
            // Only the three built-in policies qualify. A null held value counts as saveable;
            // otherwise the value is checked recursively, so state holding "a" is saveable.
            if (snapshotMutableState.getPolicy() == SnapshotStateKt.neverEqualPolicy() || snapshotMutableState.getPolicy() == SnapshotStateKt.structuralEqualityPolicy() || snapshotMutableState.getPolicy() == SnapshotStateKt.referentialEqualityPolicy()) {
                Object value = snapshotMutableState.getValue();
                if (value == null) {
                    return true;
                }
                return isSaveable(value);
            }
            return false;
        }
        // Serializable lambdas are rejected here, before the loop, since the Serializable entry
        // would otherwise accept them.
        if ((obj instanceof Function) && (obj instanceof Serializable)) {
            return false;
        }
        for (Class cls : savableTypes) {
            if (cls.isInstance(obj)) {
                return true;
            }
        }
        // A null obj matches no type and also ends here as false.
        return false;
    }
}
