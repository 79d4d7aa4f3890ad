package com.pelsavia.common.sqlparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pelsavia.PrimaveraException;

import org.junit.Test;

public class FilterTest
{
    /** Display names to schema names; Status is an enum field and Start a date field. */
    private static final ColTranslator TRANSLATOR = new ColTranslator()
    {
        public String translate(String s)
        {
            // Any name not listed is lowercased, e.g. "Cost" becomes "cost".
            return s.equals("Name") ? "task_name" : s.equals("Status") ? "status_code"
                : s.equals("Start") ? "start_date" : s.toLowerCase();
        }

        /** A code column replaces its whole condition. */
        public PrimaSimpleNode translate(PrimaSimpleNode n)
        {
            // Child 0 is the column; the remaining children render the operator and value after
            // it, so "Code$12 = 'X'" becomes "code_12 = 'X'".
            StringBuilder sb = new StringBuilder("code_");
            sb.append(((PrimaSimpleNode) n.jjtGetChild(0)).getValue().replace("Code$", ""));
            for (int i = 1; i < n.jjtGetNumChildren(); i++)
                sb.append(((PrimaSimpleNode) n.jjtGetChild(i)).toSQL());
            PrimaSimpleNode r = new SQLUnaryExprNode(n.getId());
            r.setValue(sb.toString());
            return r;
        }

        public boolean isEnumField(String c)
        {
            return c.equals("Status");
        }

        public String translateEnumValue(String f, String v)
        {
            // Enum values arrive with their quotes, and only 'Completed' is mapped.
            return v.equals("'Completed'") ? "'TK_Complete'" : v;
        }

        public boolean isDateField(String c)
        {
            return c.equals("Start");
        }

        public String translateDateValue(String f, String v)
        {
            // The value arrives quoted, so it is wrapped unchanged.
            return "TO_DATE(" + v + ",'yyyy-mm-dd')";
        }
    };

    @Test
    public void translatesNamesAndValuesOfTheirCondition() throws Exception
    {
        // Translation reaches into NOT and nested parentheses, and a code column replaces its
        // whole condition.
        assertEquals("task_name = 'A' AND NOT (status_code = 'TK_Complete' OR start_date > TO_DATE('2020-01-01','yyyy-mm-dd'))"
            + " AND code_12 = 'X'",
            Filter.fixupColumnNames("Name = 'A' AND NOT (Status = 'Completed' OR Start > '2020-01-01') AND Code$12 = 'X'",
                TRANSLATOR));
    }

    @Test
    public void rendersEveryClauseKind() throws Exception
    {
        assertEquals("id IN (1 , 2) AND cost*2+1 > 10 OR task_name NOT LIKE 'a%' ESCAPE '\\' OR task_name IS NOT NULL "
            + " AND id NOT BETWEEN 3 AND 4",
            Filter.fixupColumnNames("Id in (1,2) and Cost * 2 + 1 > 10 or Name not like 'a%' escape '\\' "
                + "or Name is not null and Id not between 3 and 4", TRANSLATOR));
        // DB_DATE with a 'T' separator gets the date-and-time format; function calls and unary
        // minus are kept.
        assertEquals("start_date >= TO_DATE('2020-01-02 03:04:05','yyyy-mm-dd hh24:mi:ss') AND upper(task_name) = 'X' AND -id < 0",
            Filter.fixupColumnNames("Start >= DB_DATE('2020-01-02T03:04:05') AND upper(Name) = 'X' AND -Id < 0", TRANSLATOR));
    }

    @Test
    public void rejectsIncompleteFilters()
    {
        // A missing value, an unterminated quote, an unclosed parenthesis and BETWEEN without AND
        // all surface as PrimaveraException.
        for (String bad : new String[] {"Name = ", "Name = 'open", "(Id = 1", "Id BETWEEN 1"})
        {
            try
            {
                Filter.fixupColumnNames(bad, TRANSLATOR);
                fail(bad);
            }
            catch (PrimaveraException expected)
            {
            }
        }
    }
}
