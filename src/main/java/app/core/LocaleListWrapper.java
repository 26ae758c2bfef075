/*
 * Wraps a LocaleList so that equality, hashing and the text form all come from the wrapped list.
 */
package app.core;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    public boolean equals(Object other) {
        // other must be a LocaleListWrapper: any other type fails the cast, and a null fails on
        // the field read.
        LocaleList otherList = ((LocaleListWrapper) other).localeList;
        return localeList.equals(otherList);
    }

    public int hashCode() {
        return localeList.hashCode();
    }

    public String toString() {
        return localeList.toString();
    }
}
