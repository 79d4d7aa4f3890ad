/*
 * Removes deprecated property names from stored definition strings, cutting them out in a way that
 * depends on the kind of field the string belongs to. The constructor takes the list of deprecated
 * names and builds a map from field type to a removal strategy. stripDeprecatedDefinitions runs
 * each deprecated name found in the text through the strategy for that field type, and feeds each
 * result into the next check. Column lists drop comma-separated entries, groups and width info
 * drop semicolon-separated entries, and PERT column lists blank the name out. Filter criteria are
 * parsed into a tree, the matching nodes are pruned, and the tree is rendered back to text.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.filter.ExpressionParser;
import com.pelsavia.common.filter.FilterFormatter;
import com.pelsavia.common.filter.FilterStringVisitor;
import com.pelsavia.common.query.Node2;
import com.pelsavia.common.query.Tree;
import com.pelsavia.common.jre6compat.StandardCharsets;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeprecationRemover
{
    /**
     * Names to look for, in the order they are applied; the array is held as given, not copied.
     */
    private final String[] deprecatedProperties;
    private Map<String, RemovalOperation> removalOperations;

    public DeprecationRemover(String[] deprecatedProperties)
    {
        this.deprecatedProperties = deprecatedProperties;
        initRemovalOperations();
    }

    private void initRemovalOperations()
    {
        // Keys must match the field type exactly; any other field type leaves its text unchanged.
        removalOperations = new HashMap<>();
        removalOperations.put("SelectedColumns", new ColumnRemovalOperation());
        removalOperations.put("Groups", new GroupRemovalOperation());
        removalOperations.put("WidthInfo", new WidthRemovalOperation());
        removalOperations.put("SelectedPertColumns", new PertColumnRemover());
        removalOperations.put("FilterCriteria", new FilterCriteriaRemover());
    }

    public String stripDeprecatedDefinitions(String fieldType, String fullStatement)
    {
        // A null statement is returned as null without looking up any operation.
        String result = fullStatement;
        if (fullStatement != null)
        {
            result = stripDeprecatedFromStatement(fieldType, fullStatement);
        }
        return result;
    }

    private String stripDeprecatedFromStatement(String fieldType, String fullStatement)
    {
        String result = fullStatement;
        for (String deprecation : deprecatedProperties)
        {
            // Each check runs on the result of the earlier removals, so the names are removed one
            // after another from progressively shorter text.
            if (result.contains(deprecation))
            {
                result = stripWithOperation(fieldType, result, deprecation);
            }
        }
        return result;
    }

    private String stripWithOperation(String fieldType, String fullStatement, String deprecation)
    {
        RemovalOperation remover = removalOperations.get(fieldType);
        if (remover != null)
        {
            return remover.stripFromCollection(fullStatement, deprecation);
        }
        return fullStatement;
    }

    private interface RemovalOperation
    {
        public String stripFromCollection(String fullStatement, String deprecation);
    }

    private class GroupRemovalOperation implements RemovalOperation
    {
        public String stripFromCollection(String fullStatement, String deprecation)
        {
            return removeGroupDefinition(fullStatement, deprecation);
        }
    }
    
    private String removeGroupDefinition(String fullStatement, String deprecation)
    {
        // Cuts from the first occurrence of the name up to, but not including, the next semicolon,
        // or to the end if none follows; for example "A=1;Old=2;B=3" with "Old" gives the piece
        // "Old=2".
        int startBound = findDeprecationStart(fullStatement, deprecation);
        int endBound = findDefinitionEnd(fullStatement, startBound);

        String deprecatedStatement = fullStatement.substring(startBound, endBound);
        return removeStatement(fullStatement, deprecatedStatement);
    }

    private int findDeprecationStart(String fullStatement, String deprecation)
    {
        return fullStatement.indexOf(deprecation);
    }

    private int findDefinitionEnd(String definition, int startBound)
    {
        String definitionAtStartBound = definition.substring(startBound);
        int endBound = definitionAtStartBound.indexOf(";");

        // An index of 0 is treated like no semicolon, so the cut runs to the end of the text.
        return endBound > 0 ? endBound + startBound : definition.length();
    }

    private String removeStatement(String fullStatement, String deprecatedStatement)
    {
        // Every match of the piece is removed, not just the first; for the example this leaves
        // "A=1;;B=3", which the trim and the ";;" collapse turn into "A=1;B=3".
        String result = fullStatement.replaceAll(deprecatedStatement, "");
        result = trimStatement(result);
        return result.replaceAll(";;", ";");
    }

    private String trimStatement(String statement)
    {
        // Only one semicolon is removed at each end, such as the one left behind when the first or
        // last definition is cut.
        statement = stripLeadingSemicolon(statement);
        return stripTrailingSemicolon(statement);
    }

    private String stripLeadingSemicolon(String statement)
    {
        if (statement.startsWith(";"))
            statement = statement.substring(1);
        return statement;
    }

    private String stripTrailingSemicolon(String statement)
    {
        if (statement.endsWith(";"))
            statement = statement.substring(0, statement.length() - 1);
        return statement;
    }

    private class ColumnRemovalOperation implements RemovalOperation
    {
        public String stripFromCollection(String fullStatement, String deprecation)
        {
            return removeColumnClause(fullStatement, deprecation);
        }
    }
    
    private String removeColumnClause(String fullStatement, String deprecatedStatement)
    {
        // The pattern matches any leading commas, optional task prefixes and the name; the
        // trailing ",*?" is lazy and matches no comma, so "A,Foo,B" becomes "A,B" and "Foo,B"
        // becomes ",B".
        String deprecatedClause = String.format("%s*(task.)*%s%s*?", ",",
                deprecatedStatement, ",");
        fullStatement = fullStatement.replaceAll(deprecatedClause, "");

        // Removes the comma left when the name was the first entry, so ",B" becomes "B".
        if (fullStatement.startsWith(","))
            fullStatement = fullStatement.substring(",".length());
        
        return fullStatement;
    }

    private class WidthRemovalOperation implements RemovalOperation
    {
        public String stripFromCollection(String fullStatement, String deprecation)
        {
            return removeWidthClause(fullStatement, deprecation);
        }
    }
    
    private String removeWidthClause(String fullStatement, String deprecatedStatement)
    {
        // Matches the name, an equals sign, any digits and the closing semicolon; for example
        // "Foo=120;A=50;" becomes "A=50;".
        String deprecatedClause = String.format("%s=[0-9]*%s", deprecatedStatement, ";");
        fullStatement = fullStatement.replaceAll(deprecatedClause, "");

        if (fullStatement.startsWith(";"))
            fullStatement = fullStatement.substring(";".length());

        return fullStatement;
    }

    private static class PertColumnRemover implements RemovalOperation
    {
        @Override
        public String stripFromCollection(String fullStatement, String deprecation)
        {
            // Each occurrence becomes a single space rather than being removed, so the text on
            // either side does not run together.
            return fullStatement.replaceAll(deprecation, " ");
        }
        
    }

    private static class FilterCriteriaRemover implements RemovalOperation
    {
        @Override
        public String stripFromCollection(String fullStatement, String deprecation)
        {
            if(StrUtil.isEmpty(fullStatement))
                return "";
            else if(fullStatement.contains(deprecation))
            {
                // A semicolon is appended when missing before the text is parsed; the parser is
                // given the UTF-8 bytes together with the matching encoding name.
                if(!fullStatement.endsWith(";"))
                    fullStatement += ";";
                try
                {
                    ExpressionParser parser = new ExpressionParser(new ByteArrayInputStream((fullStatement
                        .getBytes(StandardCharsets.UTF_8))), "UTF-8");
                    parser.setFormatter(new FilterFormatter());
                    parser.skipSpecialTokens();
                    Tree tree = parser.getFilterTree();
                    Collection<Node2> nodes = tree.getNodeCollection();
                    List<Node2> invalidNodes = new ArrayList<Node2>();
                    // Matching nodes are gathered first and removed afterwards, so the tree is not
                    // changed while its collections are being walked.
                    for (Node2 node : nodes)
                    {
                        collectInvalidNodes(node, deprecation, invalidNodes);
                    }
                    for (Node2 invalidNode : invalidNodes)
                    {
                        invalidNode.removeFromParent();
                    }
                    // The pruned tree is written back out as filter text by the visitor.
                    return tree.accept(new FilterStringVisitor());
                }
                catch (Exception e)
                {
                    // If parsing or rendering fails, the statement is returned as is, including
                    // any semicolon appended above.
                    return fullStatement;
                }
            }
            else
                return fullStatement.contains((deprecation))? "" : fullStatement;
        }

        private void collectInvalidNodes(Node2 node, String deprecation, List<Node2> invalidNodes)
        {
            // A node is selected when its string form contains the name; its children are still
            // visited, so nested matches are collected as well.
            if (node.toString().contains(deprecation))
            {
                invalidNodes.add(node);
            }
            for (Node2 child : node.getChildCollection())
            {
                collectInvalidNodes(child, deprecation, invalidNodes);
            }
        }    
    }    
}
