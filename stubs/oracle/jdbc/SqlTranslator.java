// Part of the stand-in for Oracle JDBC (see OracleDriver): rewrites the Oracle SQL that H2 in Oracle mode does not run.
package oracle.jdbc;

import java.util.regex.Pattern;

/**
 * Turns the Oracle forms the application's statements use into forms H2 runs. Each rewrite is
 * one step of {@link #translate(String)}; SQL that needs none comes back unchanged.
 */
public final class SqlTranslator
{
    private static final Pattern EMPTY_LOB = Pattern.compile("\\bempty_[bc]lob\\s*\\(\\s*\\)", Pattern.CASE_INSENSITIVE);

    private SqlTranslator()
    {
    }

    public static String translate(String sql)
    {
        if (sql == null)
        {
            return null;
        }
        // An empty LOB is a zero-length value.
        return EMPTY_LOB.matcher(sql).replaceAll("X''");
    }
}
