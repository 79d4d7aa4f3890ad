package com.pelsavia.bo.base.util.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

public class SqlParserTest
{
    private static SqlParser parser(String condition)
    {
        return new SqlParser(new SqlLex(new StringReader(condition)));
    }

    @Test
    public void parsesAConditionWithOrderByIntoATree()
    {
        SqlExprWithOrderByClause parsed = parser(
            "T.WBS_ID = 5 or name not like 'a''b%' and parent_wbs_id IS NOT NULL order by name desc, T.wbs_id")
            .parseConditionWithOrderByClause();

        // AND binds tighter than OR
        SqlBinExp or = (SqlBinExp) parsed.getExpr();
        assertEquals(SqlExpr.DISJUNCTION, or.getExprType());
        SqlCompExp eq = (SqlCompExp) or.getLeft();
        assertEquals(SqlToken.EQUAL, eq.getOp());
        assertEquals("T.WBS_ID", ((SqlIdentExpr) eq.getLeft()).getIdent());
        assertEquals(Integer.valueOf(5), ((SqlLitExpr) eq.getRight()).getValue());
        SqlBinExp and = (SqlBinExp) or.getRight();
        assertEquals(SqlExpr.CONJUNCTION, and.getExprType());
        assertEquals(SqlExpr.NOT_LIKE, and.getLeft().getExprType());
        assertEquals(SqlExpr.IS_NOT_NULL, and.getRight().getExprType());

        assertEquals(Arrays.asList("name", "T.wbs_id"), parsed.getTableNames());
        assertEquals(Arrays.asList("desc", ""), parsed.getTableOrders());
        assertEquals("(T.WBS_ID = 5 OR name NOT LIKE 'a''b%' AND parent_wbs_id IS NOT NULL) ORDER BY name desc, T.wbs_id ",
                     parsed.toString());
    }

    @Test
    public void inListsNegationAndGroupingKeepTheirValues()
    {
        SqlExpr expr = parser("c < 2 AND NOT (a <> -3 OR b IN (7)) AND d > 'x'").parseCondition();
        assertEquals("c < 2 AND (NOT (a <> -3 OR b IN (7))) AND d > 'x'", expr.toString());

        SqlNotExpr not = (SqlNotExpr) ((SqlBinExp) ((SqlBinExp) expr).getLeft()).getRight();
        SqlInExpr in = (SqlInExpr) ((SqlBinExp) not.m_expr).getRight();
        assertEquals(Arrays.asList(7), in.getValues());
    }

    @Test
    public void aLeadingNotNegatesOnlyItsFirstFactor()
    {
        assertEquals("((NOT a = 1) OR b = 2)", parser("NOT a = 1 OR b = 2").parseCondition().toString());
        assertEquals("(NOT a = 1) AND b = 2", parser("NOT a = 1 AND b = 2").parseCondition().toString());
    }

    @Test
    public void malformedConditionsAreRejected()
    {
        String[] bad = { "a = ", "a = 1 b = 2", "a in (1 2)", "a like 3", "a = 1 order name", "a = #1", "a = 'open" };
        for (String condition : bad)
        {
            try
            {
                parser(condition).parseConditionWithOrderByClause();
                fail("accepted: " + condition);
            }
            catch (RuntimeException expected)
            {
                assertTrue(condition + ": " + expected.getMessage(), expected.getMessage() != null);
            }
        }
    }
}
