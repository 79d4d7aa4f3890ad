// Part of the stand-in for Oracle JDBC (see OracleDriver): rewrites the Oracle SQL that H2 in Oracle mode does not run.
package oracle.jdbc;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the Oracle forms the application's statements use into forms H2 runs. Each rewrite is
 * one step of {@link #translate(String)}; SQL that needs none comes back unchanged.
 */
public final class SqlTranslator
{
    private static final Pattern EMPTY_LOB = Pattern.compile("\\bempty_[bc]lob\\s*\\(\\s*\\)", Pattern.CASE_INSENSITIVE);
    private static final Pattern CONNECT_BY = Pattern.compile("\\bconnect\\s+by\\s+prior\\s+([\\w.$#]+)\\s*=\\s*([\\w.$#]+)",
        Pattern.CASE_INSENSITIVE);
    private static final Pattern START_WITH = Pattern.compile("\\bstart\\s+with\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern FROM = Pattern.compile("\\bfrom\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern WHERE = Pattern.compile("\\bwhere\\b", Pattern.CASE_INSENSITIVE);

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
        sql = EMPTY_LOB.matcher(sql).replaceAll("X''");
        return connectBy(sql);
    }

    /**
     * A hierarchical query "select .. from F [where W] start with S connect by prior a = b" keeps the
     * rows of F (and W) that the walk reaches: the rows meeting S, then each row whose b equals the a
     * of a row reached. H2 has no CONNECT BY, so the reached (a, b) pairs come from a recursive query
     * over F: "where [(W) and] exists (with recursive ... select 1 from it where its pair is the row's)".
     * Bind parameters keep their order (W's before S's).
     */
    private static String connectBy(String sql)
    {
        Matcher connect = CONNECT_BY.matcher(sql);
        if (!connect.find())
        {
            return sql;
        }
        int startWith = -1;
        Matcher start = START_WITH.matcher(sql);
        while (start.find() && start.start() < connect.start())
        {
            startWith = start.start();
        }
        if (startWith < 0)
        {
            return sql;
        }
        int block = startWith;
        for (int depth = 0; block > 0; block--)
        {
            char c = sql.charAt(block - 1);
            depth += c == ')' ? 1 : c == '(' ? -1 : 0;
            if (depth < 0)
            {
                break;
            }
        }
        int from = topLevel(FROM, sql, block, startWith);
        if (from < 0)
        {
            return sql;
        }
        int where = topLevel(WHERE, sql, from, startWith);
        String tables = sql.substring(from + 4, where < 0 ? startWith : where).trim();
        String condition = where < 0 ? null : sql.substring(where + 5, startWith).trim();
        String startCondition = sql.substring(startWith, connect.start()).replaceFirst("(?i)^start\\s+with", "").trim();
        String a = connect.group(1);
        String b = connect.group(2);
        String walk = "exists (with recursive connect_by_(a_, b_) as (select " + a + ", " + b + " from " + tables + " where "
            + startCondition + " union select " + a + ", " + b + " from " + tables + ", connect_by_ where " + b
            + " = connect_by_.a_) select 1 from connect_by_ where a_ is not distinct from " + a + " and b_ is not distinct from "
            + b + ")";
        return connectBy(sql.substring(0, from) + "from " + tables + " where " + (condition == null ? "" : "(" + condition + ") and ")
            + walk + sql.substring(connect.end()));
    }

    /** The first match of the keyword between begin and end outside parentheses and quotes, or -1. */
    private static int topLevel(Pattern keyword, String sql, int begin, int end)
    {
        Matcher m = keyword.matcher(sql).region(begin, end);
        int depth = 0;
        int scanned = begin;
        boolean quoted = false;
        while (m.find())
        {
            for (; scanned < m.start(); scanned++)
            {
                char c = sql.charAt(scanned);
                quoted ^= c == '\'';
                depth += quoted ? 0 : c == '(' ? 1 : c == ')' ? -1 : 0;
            }
            if (depth == 0 && !quoted)
            {
                return m.start();
            }
        }
        return -1;
    }
}
