package app.core;

import java.io.IOException;
import java.util.Locale;

public final class SqlStatementFactory implements SqlConnection {

    /**
     * The connection handed to every statement this factory prepares, and the one closed by close.
     */
    public final SqliteDatabaseConnection db;

    public SqlStatementFactory(SqliteDatabaseConnection db) {
        RuntimeChecks.checkNotNullParameter(db, "db");
        this.db = db;
    }

    /**
     * Example: "  -- note\nselect 1" trims and upper-cases to "-- NOTE\nSELECT 1". The line
     * comment is skipped to the newline at index 7, the scan resumes at 8, the prefix is SEL, and
     * an ArrayStatement comes back.
     */
    @Override
    public final SqlStatement prepare(String sql) {
        RuntimeChecks.checkNotNullParameter(sql, "sql");
        SqliteDatabaseConnection db = this.db;
        RuntimeChecks.checkNotNullParameter(db, "db");
        String upperCase = StringUtils.trim(sql).toString().toUpperCase(Locale.ROOT);
        RuntimeChecks.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Stopping two characters short keeps every charAt(i + 1) look-ahead in range. Text
        // shorter than two characters, or whose first real token starts in its last two
        // characters, never sets statementStart and falls through to SqliteStatement.
        int length = upperCase.length() - 2;
        int statementStart = -1;
        // find the first character that is neither whitespace nor part of a comment
        if (length >= 0) {
            int i = 0;
            loop0: while (i < length) {
                char charAt = upperCase.charAt(i);
                // Characters at or below the space code, such as tabs and newlines, are passed
                // over by the i++ at the bottom of the loop.
                if (RuntimeChecks.compare(charAt, 32) > 0) {
                    if (charAt != '-') {
                        if (charAt == '/') {
                            int commentEnd = i + 1;
                            // A '/' followed by '*' opens a block comment, and any other '/' is
                            // taken as the statement start.
                            if (upperCase.charAt(commentEnd) == '*') {
                                int afterStar;
                                do {
                                    // Each pass looks for the next '*' after the previous one and
                                    // stops once a '/' follows it. If no '*' is left, the whole
                                    // scan ends with no statement start.
                                    commentEnd++;
                                    commentEnd = StringUtils.indexOf(upperCase, '*', commentEnd, 4);
                                    if (commentEnd < 0) {
                                        break loop0;
                                    }
                                    afterStar = commentEnd + 1;
                                } while (afterStar < length && upperCase.charAt(afterStar) != '/');
                                i = commentEnd + 2;
                                continue;
                            }
                        }
                        statementStart = i;
                        break;
                    }
                    // A single '-' is not a comment, so text such as "-1" starts at the '-'.
                    if (upperCase.charAt(i + 1) != '-') {
                        statementStart = i;
                        break;
                    }
                    i += 2;
                    // Moves to the end of the line comment, and the i++ below then steps past the
                    // newline. If there is no newline, nothing follows the comment, so the scan
                    // gives up.
                    i = StringUtils.indexOf(upperCase, '\n', i, 4);
                    if (i < 0) {
                        break;
                    }
                }
                i++;
            }
        }
        String substring;
        if (statementStart >= 0 && statementStart <= upperCase.length()) {
            // Only a prefix of at most three characters counts, so any text beginning with SEL
            // takes the SEL branch.
            substring = upperCase.substring(statementStart, Math.min(statementStart + 3, upperCase.length()));
            RuntimeChecks.checkNotNullExpressionValue(substring, "substring(...)");
        } else {
            substring = null;
        }
        // PRAGMA, SELECT and WITH statements get an ArrayStatement
        if (substring != null) {
            // The hash selects a case and equals then confirms the exact prefix, since a different
            // prefix could share the same hash.
            switch (substring.hashCode()) {
                case 79487:
                    if (substring.equals("PRA")) {
                        ArrayStatement arrayStatement = new ArrayStatement(db, sql);
                        // The bind arrays start empty rather than null.
                        arrayStatement.intValues = new int[0];
                        arrayStatement.longValues = new long[0];
                        arrayStatement.doubleValues = new double[0];
                        arrayStatement.stringValues = new String[0];
                        arrayStatement.blobValues = new byte[0][];
                        return arrayStatement;
                    }
                    return new SqliteStatement(db, sql);
                case 81978:
                    if (substring.equals("SEL")) {
                        ArrayStatement arrayStatement2 = new ArrayStatement(db, sql);
                        arrayStatement2.intValues = new int[0];
                        arrayStatement2.longValues = new long[0];
                        arrayStatement2.doubleValues = new double[0];
                        arrayStatement2.stringValues = new String[0];
                        arrayStatement2.blobValues = new byte[0][];
                        return arrayStatement2;
                    }
                    return new SqliteStatement(db, sql);
                case 85954:
                    if (substring.equals("WIT")) {
                        ArrayStatement arrayStatement3 = new ArrayStatement(db, sql);
                        arrayStatement3.intValues = new int[0];
                        arrayStatement3.longValues = new long[0];
                        arrayStatement3.doubleValues = new double[0];
                        arrayStatement3.stringValues = new String[0];
                        arrayStatement3.blobValues = new byte[0][];
                        return arrayStatement3;
                    }
                    return new SqliteStatement(db, sql);
                default:
                    return new SqliteStatement(db, sql);
            }
        }
        return new SqliteStatement(db, sql);
    }

    @Override
    public final void close() throws IOException {
        this.db.close();
    }
}
