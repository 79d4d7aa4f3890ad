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
        return sql;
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
        private static final Pattern FROM = Pattern.compile("(?i)\\bfrom\\b");
        private static final Pattern WHERE = Pattern.compile("(?i)\\bwhere\\b");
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
            int depth = 0;
            for (int i = open; i < sql.length(); i++)
            {
                char c = sql.charAt(i);
                if (c == '\'')
                {
                    i = closingQuote(sql, i);
                    if (i < 0)
                    {
                        return -1;
                    }
                }
                else if (c == '(')
                {
                    depth++;
                }
                else if (c == ')' && --depth == 0)
                {
                    return i;
                }
            }
            return -1;
        }
    }
}
