package com.pelsavia.common.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.pelsavia.common.filterparser.DeprecationFilterTreeVisitor;
import com.pelsavia.common.filterparser.FilterParser;
import com.pelsavia.common.query.Node2;
import com.pelsavia.common.query.Tree;
import com.pelsavia.common.util.FilterTokenizer;
import com.pelsavia.common.value.Filter;

import org.junit.Test;

public class FilterParsersTest
{
    /**
     * Mixes a parenthesised OR group, LIKE, and a BETWEEN whose inner AND is not a connector. The
     * trailing ';' ends the input.
     */
    private static final String FILTER = "Name = 'A' AND (Id > 5 OR Id < 2) AND Code LIKE 'x%' AND Z BETWEEN 1 AND 3;";

    private static ByteArrayInputStream input(String s)
    {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    /** The filter tree keeps groups and connectors; a removed condition leaves the rest intact. */
    @Test
    public void expressionParserTreeWritesBackTheFilter() throws Exception
    {
        ExpressionParser parser = new ExpressionParser(input(FILTER), "UTF-8");
        parser.setFormatter(new FilterFormatter());
        parser.skipSpecialTokens();
        Tree tree = parser.getFilterTree();
        // Written back without the trailing ';'.
        assertEquals("Name = 'A' AND (Id > 5 OR Id < 2) AND Code LIKE 'x%' AND Z BETWEEN 1 AND 3",
            tree.accept(new FilterStringVisitor()));

        List<Node2> codes = new ArrayList<Node2>();
        for (Node2 node : tree.getNodeCollection())
        {
            // Only condition nodes have a statement, while group and connector nodes return null.
            if (node.getStatement() != null && node.getStatement().format().startsWith("Code"))
                codes.add(node);
        }
        assertEquals(1, codes.size());
        // Removing the condition also drops one of its joining ANDs, so no doubled AND is left.
        codes.get(0).removeFromParent();
        assertEquals("Name = 'A' AND (Id > 5 OR Id < 2) AND Z BETWEEN 1 AND 3", tree.accept(new FilterStringVisitor()));
    }

    /** A negative BETWEEN bound keeps its minus; the next comparison's value gets none. */
    @Test
    public void expressionParserKeepsTheMinusOfABetweenBound() throws Exception
    {
        ExpressionParser parser = new ExpressionParser(input("Z BETWEEN -1 AND 3 AND Id > 2;"), "UTF-8");
        parser.skipSpecialTokens();
        assertEquals("Z BETWEEN -1 AND 3 AND Id > 2", parser.getFilterTree().accept(new FilterStringVisitor()));
    }

    /** A comparison with NULL on the right is a condition of its own. */
    @Test
    public void expressionParserTakesNullAsAComparisonValue() throws Exception
    {
        ExpressionParser parser = new ExpressionParser(input("Code = NULL AND Id > 5;"), "UTF-8");
        parser.skipSpecialTokens();
        assertEquals("Code = NULL AND Id > 5", parser.getFilterTree().accept(new FilterStringVisitor()));
    }

    @Test
    public void filterParserTreeWritesBackTheFilter() throws Exception
    {
        FilterParser parser = new FilterParser(input("Name = 'A' AND (Id > 5 OR Id < 2) AND ISUNDER(WbsId, 5);"), "UTF-8");
        parser.CompilationUnit();
        // dump pads parentheses with spaces, so whitespace is collapsed before comparing. ISUNDER
        // arguments come out without a space after the comma.
        String text = parser.getTree().dump(new DeprecationFilterTreeVisitor()).replaceAll("\\s+", " ").trim();
        assertEquals("Name = 'A' AND ( Id > 5 OR Id < 2 ) AND ISUNDER(WbsId,5)", text);
    }

    /** value.Filter reads conditions joined by one connector and writes them with another. */
    @Test
    public void valueFilterParsesAndRegeneratesConditions() throws Exception
    {
        Filter filter = new Filter("(Name = 'A') AND (Id > 5) AND (Code IS NOT NULL) AND (X BETWEEN 1 AND 2)");
        // Four conditions: the AND inside BETWEEN is not counted as a connector.
        assertEquals(4, filter.parseSQL());
        assertEquals("AND", filter.getConnector());
        filter.generateSQL("OR");
        // Regenerated with no spaces around comparison operators, while IS NOT NULL and BETWEEN
        // keep theirs.
        assertEquals("(Name='A') OR (Id>5) OR (Code IS NOT NULL) OR (X BETWEEN 1 AND 2)", filter.toString());
    }

    /** A second BETWEEN bound with an E in it stays the second argument. */
    @Test
    public void valueFilterKeepsABetweenBoundWithAnE() throws Exception
    {
        Filter filter = new Filter("(Name BETWEEN 'A' AND 'EZ')");
        assertEquals(1, filter.parseSQL());
        assertEquals("'A'", filter.getFirstArgument(0));
        assertEquals("'EZ'", filter.getSecondArgument(0));
    }

    /** Whitespace is kept for rebuilding the text; prefixed names and quoted literals stay whole. */
    @Test
    public void tokenizerMarksIdentifiersAndLiterals()
    {
        FilterTokenizer t = new FilterTokenizer("UDF:12 >= 'it''s' AND PC:3<=1", new String[] {"UDF:", "PC:"});
        boolean[] flags = new boolean[3];
        List<String> tokens = new ArrayList<String>();
        StringBuilder kinds = new StringBuilder();
        while (t.hasMoreTokens())
        {
            String token = t.nextToken(flags);
            tokens.add(token);
            // nextToken sets the flags for the token it returns. The letter checks flags[1], then
            // flags[2], then flags[0], so a token with several flags set shows the first.
            kinds.append(flags[1] ? 'L' : flags[2] ? 'P' : flags[0] ? 'I' : '-');
        }
        // Whitespace comes back as its own token, so none appears between "PC:3" and "<=". The
        // doubled quote stays inside one literal.
        assertArrayEquals(new String[] {"UDF:12", " ", ">=", " ", "'it''s'", " ", "AND", " ", "PC:3", "<=", "1"},
            tokens.toArray());
        assertEquals("I---L-I-P-I", kinds.toString());
    }
}
