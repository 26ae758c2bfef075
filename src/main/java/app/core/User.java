/*
 * Value type wrapping a nullable uid, with EMPTY holding a null uid. Equality needs the exact same
 * class and treats two null uids as equal; a null uid hashes to 0.
 */
package app.core;

public final class User {
    /**
     * Through the null-uid rule, any User with a null uid equals EMPTY.
     */
    public static final User EMPTY = new User((String) null);
    public final String uid;

    public User(String str) {
        this.uid = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        User user = (User) obj;
        String str = this.uid;
        return str != null ? str.equals(user.uid) : user.uid == null;
    }

    public final int hashCode() {
        String str = this.uid;
        return str != null ? str.hashCode() : 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("User(uid:");
        return StringBuilders.appendTail(sb, this.uid, ")");
    }
}
