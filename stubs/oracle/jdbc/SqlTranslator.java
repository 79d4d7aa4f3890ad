// Part of the stand-in for Oracle JDBC (see OracleDriver): rewrites the Oracle SQL that H2 in Oracle mode does not run.
package oracle.jdbc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
        sql = outerJoins(sql);
        sql = insertColumns(sql);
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
        // The recursive part is joined with UNION, not UNION ALL, so a cycle in the (a, b) pairs
        // ends the walk once no new pair turns up. Oracle instead raises an error for a CONNECT BY
        // loop unless NOCYCLE is given.
        String walk = "exists (with recursive connect_by_(a_, b_) as (select " + a + ", " + b + " from " + tables + " where "
            + startCondition + " union select " + a + ", " + b + " from " + tables + ", connect_by_ where " + b
            + " = connect_by_.a_) select 1 from connect_by_ where a_ is not distinct from " + a + " and b_ is not distinct from "
            + b + ")";
        // The result is filtered by EXISTS, so rows come back in whatever order H2 picks. Oracle
        // returns a hierarchical query's rows in hierarchy order when there is no ORDER BY, and
        // also supports LEVEL and PRIOR in the select list, which this rewrite does not give.
        return connectBy(sql.substring(0, from) + "from " + tables + " where " + (condition == null ? "" : "(" + condition + ") and ")
            + walk + sql.substring(connect.end()));
    }

    /** The first match of the keyword between begin and end outside parentheses and quotes, or -1. */
    private static int topLevel(Pattern keyword, String sql, int begin, int end)
    {
        Matcher m = keyword.matcher(masked(sql.substring(begin, end)));
        return m.find() ? begin + m.start() : -1;
    }

    /** The SQL with what stands inside parentheses or quotes blanked (same length): the outermost parentheses and quotes stay. */
    static String masked(String sql)
    {
        StringBuilder masked = new StringBuilder(sql);
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++)
        {
            char c = sql.charAt(i);
            boolean outside = depth <= 0 && !quoted;
            quoted ^= c == '\'';
            depth += quoted ? 0 : c == '(' ? 1 : c == ')' ? -1 : 0;
            if (!outside && (depth > 0 || quoted))
            {
                masked.setCharAt(i, ' ');
            }
        }
        return masked.toString();
    }

    private static final Pattern INSERT_COLUMNS = Pattern.compile("^(\\s*insert\\s+into\\s+([\\w$#]+)\\s*\\()([^)]*)\\)",
        Pattern.CASE_INSENSITIVE);

    /** The column list of an insert names its columns with the table in front ("insert into t (t.a, t.b)"): H2 takes the bare names. */
    private static String insertColumns(String sql)
    {
        Matcher m = INSERT_COLUMNS.matcher(sql);
        if (!m.find() || !m.group(3).contains("."))
        {
            return sql;
        }
        String columns = m.group(3).replaceAll("(?i)\\b" + Pattern.quote(m.group(2)) + "\\s*\\.\\s*", "");
        return m.group(1) + columns + ")" + sql.substring(m.end());
    }

    private static final Pattern OLD_OUTER = Pattern.compile("\\*=\\s*([\\w.$#]+)");
    private static final Pattern PLUS = Pattern.compile("\\(\\s*\\+\\s*\\)");

    /**
     * Outer joins written in the where clause, Oracle's "a.x = b.y(+)" and the older "a.x *= b.y",
     * become "LEFT OUTER JOIN b ON ..." in the from clause, in every select of the statement.
     */
    private static String outerJoins(String sql)
    {
        if (!sql.contains("*=") && !PLUS.matcher(sql).find())
        {
            return sql;
        }
        return new OuterJoin().rewrite(OLD_OUTER.matcher(sql).replaceAll("= $1(+)")).replace(OuterJoin.MARK, "");
    }

    /** Rewrites one statement: literals and parenthesised parts are masked so that its clauses are found at the top level. */
    private static final class OuterJoin
    {
        static final String MARK = "\uE002";
        private static final Pattern HOLE = Pattern.compile("\uE000(\\d+)\uE001");
        private static final Pattern SET_OP = Pattern.compile("(?i)\\b(union\\s+all|union|minus|intersect)\\b");
        private static final Pattern WHERE_END = Pattern.compile("(?i)\\b(group\\s+by|order\\s+by|having|connect\\s+by|start\\s+with|for\\s+update)\\b");
        private static final Pattern AND = Pattern.compile("(?i)\\s+and\\s+");
        private static final Pattern OUTER_COLUMN = Pattern.compile("([\\w$#]+)\\s*\\.\\s*[\\w$#]+\\s*" + MARK);
        private static final Pattern QUALIFIER = Pattern.compile("([\\w$#]+)\\s*\\.\\s*[\\w$#]");
        private final List<String> m_holes = new ArrayList<String>();

        String rewrite(String sql)
        {
            StringBuilder skeleton = new StringBuilder();
            int i = 0;
            while (i < sql.length())
            {
                char c = sql.charAt(i);
                Matcher plus = PLUS.matcher(sql).region(i, sql.length());
                if (c == '(' && plus.lookingAt())
                {
                    skeleton.append(MARK);
                    i = plus.end();
                    continue;
                }
                int end = c == '\'' ? closingQuote(sql, i) : c == '(' ? closingParen(sql, i) : -1;
                if (end < 0)
                {
                    skeleton.append(c);
                    i++;
                    continue;
                }
                String part = sql.substring(i, end + 1);
                if (c == '(')
                {
                    part = "(" + rewrite(part.substring(1, part.length() - 1)) + ")";
                }
                skeleton.append('\uE000').append(m_holes.size()).append('\uE001');
                m_holes.add(part);
                i = end + 1;
            }
            StringBuilder out = new StringBuilder();
            Matcher op = SET_OP.matcher(skeleton);
            int start = 0;
            while (op.find())
            {
                out.append(select(skeleton.substring(start, op.start()))).append(op.group());
                start = op.end();
            }
            out.append(select(skeleton.substring(start)));
            return fill(out.toString());
        }

        /** One select of the skeleton: conditions with an outer-joined column move into the from clause. */
        private String select(String sql)
        {
            Matcher from = FROM.matcher(sql);
            Matcher where = WHERE.matcher(sql);
            if (!from.find() || !where.find(from.end()))
            {
                return sql;
            }
            Matcher whereEnd = WHERE_END.matcher(sql);
            int end = whereEnd.find(where.end()) ? whereEnd.start() : sql.length();
            Map<String, String> tables = new LinkedHashMap<String, String>();
            for (String table : sql.substring(from.end(), where.start()).split(","))
            {
                String[] words = table.trim().split("\\s+");
                tables.put(words[words.length - 1].toLowerCase(Locale.ROOT), table.trim());
            }
            List<String> inner = new ArrayList<String>();
            Map<String, List<String>> outer = new LinkedHashMap<String, List<String>>();
            for (String condition : conditions(sql.substring(where.end(), end)))
            {
                Matcher column = OUTER_COLUMN.matcher(fill(condition));
                String alias = column.find() ? column.group(1).toLowerCase(Locale.ROOT) : null;
                if (alias != null && tables.containsKey(alias))
                {
                    outer.computeIfAbsent(alias, k -> new ArrayList<String>()).add(fill(condition.trim()).replace(MARK, ""));
                }
                else
                {
                    inner.add(condition.trim());
                }
            }
            if (outer.isEmpty())
            {
                return sql;
            }
            Map<String, String> joined = new LinkedHashMap<String, String>();
            for (String alias : outer.keySet())
            {
                joined.put(alias, tables.remove(alias));
            }
            StringBuilder fromClause = new StringBuilder(String.join(" CROSS JOIN ", tables.values()));
            List<String> placed = new ArrayList<String>();
            while (!joined.isEmpty())
            {
                String next = joined.keySet().iterator().next();
                for (String alias : joined.keySet())
                {
                    if (refersOnlyTo(outer.get(alias), alias, placed, joined.keySet()))
                    {
                        next = alias;
                        break;
                    }
                }
                fromClause.append(fromClause.length() == 0 ? "" : " LEFT OUTER JOIN ").append(joined.remove(next))
                    .append(" ON ").append(String.join(" AND ", outer.get(next)));
                placed.add(next);
            }
            return sql.substring(0, from.end()) + " " + fromClause + " "
                + (inner.isEmpty() ? "" : "WHERE " + String.join(" AND ", inner) + " ") + sql.substring(end);
        }

        /** Whether the conditions name no outer-joined table other than the given one and those already placed. */
        private boolean refersOnlyTo(List<String> conditions, String alias, List<String> placed, java.util.Set<String> pending)
        {
            Matcher q = QUALIFIER.matcher(fill(String.join(" ", conditions)));
            while (q.find())
            {
                String name = q.group(1).toLowerCase(Locale.ROOT);
                if (!name.equals(alias) && pending.contains(name) && !placed.contains(name))
                {
                    return false;
                }
            }
            return true;
        }

        /** The where clause split at its top-level ANDs (a BETWEEN keeps its own AND). */
        private static List<String> conditions(String where)
        {
            List<String> conditions = new ArrayList<String>();
            for (String part : AND.split(where))
            {
                int last = conditions.size() - 1;
                if (last >= 0 && conditions.get(last).toLowerCase(Locale.ROOT).matches("(?s).*\\bbetween\\b(?!.*\\band\\b).*"))
                {
                    conditions.set(last, conditions.get(last) + " AND " + part);
                }
                else
                {
                    conditions.add(part);
                }
            }
            return conditions;
        }

        private String fill(String skeleton)
        {
            Matcher hole = HOLE.matcher(skeleton);
            StringBuffer out = new StringBuffer();
            while (hole.find())
            {
                hole.appendReplacement(out, Matcher.quoteReplacement(fill(m_holes.get(Integer.parseInt(hole.group(1))))));
            }
            hole.appendTail(out);
            return out.toString();
        }

        private static int closingQuote(String sql, int open)
        {
            int i = sql.indexOf('\'', open + 1);
            while (i >= 0 && i + 1 < sql.length() && sql.charAt(i + 1) == '\'')
            {
                i = sql.indexOf('\'', i + 2);
            }
            return i;
        }

        private static int closingParen(String sql, int open)
        {
            int close = masked(sql.substring(open)).indexOf(')');
            return close < 0 ? -1 : open + close;
        }
    }
}
