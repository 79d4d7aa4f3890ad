/*
 * Removes deprecated property names from serialized view settings, choosing a strategy by field
 * type: comma-separated column lists, ';'-separated groups, "name=digits" width lists, PERT column
 * text, and filter criteria that are parsed into a tree and pruned. The only public entry,
 * stripDeprecatedDefinitions, tries each deprecated name in the constructor's array in order. A
 * name is handed to the remover for the field type only if the current text contains it, and each
 * removal's output is the input to the next. Field types with no mapped remover come back
 * unchanged.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.filterparser.DeprecationFilterParserFormatter;
import com.pelsavia.common.filterparser.DeprecationFilterTreeVisitor;
import com.pelsavia.common.filterparser.FilterParser;
import com.pelsavia.common.filterparser.tree.FilterTreeNode;
import com.pelsavia.common.filterparser.tree.Tree;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeprecationRemover {

    private static final String GROUP_DELIMITER = ";";
    private static final String WIDTH_DELIMITER = ";";
    /**
     * Two adjacent group delimiters are what a group removed from the middle leaves behind;
     * formatGrouping collapses them into one.
     */
    private static final String GROUP_DOUBLE_DELIMITER = ";;";
    private static final String COLUMN_DELIMITER = ",";
    protected static final String SELECTED_COLUMNS = "SelectedColumns";
    protected static final String GROUPS = "Groups";
    protected static final String WIDTH_INFO = "WidthInfo";
    protected static final String SELECTED_PERT_COLUMNS = "SelectedPertColumns";
    protected static final String FILTERCRITERIA = "FilterCriteria";


    /**
     * Array order is the order in which removals are applied, each one working on the previous
     * result.
     */
    private final String[] m_deprecatedProperties;

    /**
     * Keyed by the field-type constants above; built once in the constructor and only read
     * afterwards.
     */
    private Map<String, RemovalOperation> m_fieldTypesToRemovers;

    public DeprecationRemover(String[] deprecatedProperties) {
        m_deprecatedProperties = deprecatedProperties;
        initializeRemovalMapping();
    }

    private void initializeRemovalMapping() {
        m_fieldTypesToRemovers = new HashMap<String, RemovalOperation>();
        m_fieldTypesToRemovers.put(SELECTED_COLUMNS,
                new ColumnRemovalOperation());
        m_fieldTypesToRemovers.put(GROUPS, new GroupRemovalOperation());
        m_fieldTypesToRemovers.put(WIDTH_INFO, new WidthRemovalOperation());
        m_fieldTypesToRemovers.put(SELECTED_PERT_COLUMNS,
                new PertColumnRemover());
        m_fieldTypesToRemovers.put(FILTERCRITERIA, new FilterCriteriaRemover());
    }

    /**
     * A null statement is returned as null; otherwise the result reflects every deprecated name
     * found.
     */
    public String stripDeprecatedDefinitions(String fieldType,
            String fullStatement) {
        String result = fullStatement;
        if (fullStatement != null) {
            result = iterateDeprecations(fieldType, fullStatement);
        }
        return result;
    }

    private String iterateDeprecations(String fieldType, String fullStatement) {
        String result = fullStatement;
        for (String deprecation : m_deprecatedProperties) {
            // A plain substring test, so removers only run when the name literally appears in the
            // current text.
            if (result.contains(deprecation)) {
                result = stripFromCollection(fieldType, result,
                        deprecation);
            }
        }
        return result;
    }

    private String stripFromCollection(String fieldType, String fullStatement,
            String deprecation) {
        RemovalOperation remover = m_fieldTypesToRemovers.get(fieldType);
        if (remover != null) {
            return remover.stripFromCollection(fullStatement, deprecation);
        }
        return fullStatement;
    }

    /**
     * Takes the first occurrence of the name, extends it to the next ';' or to the end, removes
     * that text, then tidies delimiters. For example, "A;Old x;B" with "Old" gives start 2 and end
     * 7, so "Old x" is cut, leaving "A;;B", which becomes "A;B".
     */
    private String stripFromGroups(String fullStatement, String deprecation) {
        int startBound = beginningOfGroupDeprecatedStatement(fullStatement,
                deprecation);
        int endBound = endOfGroupDeprecatedStatement(fullStatement, startBound);
        String deprecatedStatement = fullStatement.substring(startBound,
                endBound);
        return formatGrouping(fullStatement, deprecatedStatement);
    }

    private int beginningOfGroupDeprecatedStatement(String fullStatement,
            String deprecation) {
        return fullStatement.indexOf(deprecation);
    }

    private int endOfGroupDeprecatedStatement(String definition, int startBound) {
        String definitionAtStartBound = definition.substring(startBound);
        int endBound = definitionAtStartBound.indexOf(GROUP_DELIMITER);
        // If the remainder has no ';' (indexOf gives -1), the deprecated statement runs to the end
        // of the string.
        return (endBound > 0) ? endBound + startBound : definition.length();
    }

    private String formatGrouping(String fullStatement,
            String deprecatedStatement) {
        // replaceAll reads the statement as a regular-expression pattern and removes every match,
        // not just the first.
        String result = fullStatement.replaceAll(deprecatedStatement, "");
        // Removing the first or last group leaves a ';' at the start or the end, and that is
        // trimmed here.
        result = stripDelimeters(result);
        return result.replaceAll(GROUP_DOUBLE_DELIMITER, GROUP_DELIMITER);
    }

    private String stripDelimeters(String statement) {
        statement = stripDelimeterFromBeginning(statement);
        return stripDelimeterFromEnd(statement);
    }

    private String stripDelimeterFromBeginning(String statement) {
        if (statement.startsWith(GROUP_DELIMITER)) {
            statement = statement.substring(GROUP_DELIMITER.length());
        }
        return statement;
    }

    private String stripDelimeterFromEnd(String statement) {
        if (statement.endsWith(GROUP_DELIMITER)) {
            statement = statement.substring(0,
                    statement.length() - GROUP_DELIMITER.length());
        }
        return statement;
    }

    private String stripFromColumns(String fullStatement,
            String deprecatedStatement) {

        // The pattern takes any leading commas, an optional repeated "task." prefix, and the name,
        // but only when a comma or the end follows it. So "A,task.Old,B" becomes "A,B", while
        // "A,Older" is untouched.
        String deprecatedClause = String.format("%s*(task.)*%s(?=%s|$)",
                COLUMN_DELIMITER, deprecatedStatement, COLUMN_DELIMITER);

        fullStatement = fullStatement.replaceAll(deprecatedClause, "");

        // Removing the first column leaves a leading comma. For example, "Old,A" becomes ",A" and
        // then "A".
        if (fullStatement.startsWith(COLUMN_DELIMITER)) {
            fullStatement = fullStatement.substring(COLUMN_DELIMITER.length());
        }

        return fullStatement;
    }

    private String stripFromWidths(String fullStatement,
            String deprecatedStatement) {
        // Matches "name=digits;", or a final "name=digits" with the ';' before it. For example,
        // "A=50;Old=120;B=80" becomes "A=50;B=80".
        String deprecatedClause = String.format("%s=[0-9]*%s|%s?%s=[0-9]*$",
                deprecatedStatement, WIDTH_DELIMITER, WIDTH_DELIMITER,
                deprecatedStatement);

        fullStatement = fullStatement.replaceAll(deprecatedClause, "");

        // Drops a ';' left at the start of the list after a removal.
        if (fullStatement.startsWith(WIDTH_DELIMITER)) {
            fullStatement = fullStatement.substring(WIDTH_DELIMITER.length());
        }

        return fullStatement;
    }

    /**
     * One implementation per field type; each receives the whole statement and one deprecated
     * name, and returns the new statement.
     */
    private interface RemovalOperation {
        String stripFromCollection(String fullStatement, String deprecation);
    }

    /**
     * Non-static, because it calls the enclosing instance's stripFromColumns; the group and width
     * removers below follow the same pattern.
     */
    private class ColumnRemovalOperation implements RemovalOperation {
        @Override
        public String stripFromCollection(String fullStatement,
                String deprecation) {
            return stripFromColumns(fullStatement, deprecation);
        }
    }

    private class GroupRemovalOperation implements RemovalOperation {
        @Override
        public String stripFromCollection(String fullStatement,
                String deprecation) {
            return stripFromGroups(fullStatement, deprecation);
        }
    }

    private class WidthRemovalOperation implements RemovalOperation {
        @Override
        public String stripFromCollection(String fullStatement,
                String deprecation) {
            return stripFromWidths(fullStatement, deprecation);
        }
    }

    private static class PertColumnRemover implements RemovalOperation {
        @Override
        public String stripFromCollection(String fullStatement,
                String deprecation) {
            // Each match of the name, read as a regex, becomes a single space; the surrounding
            // separators are not touched.
            return fullStatement.replaceAll(deprecation, " ");
        }
    }

    private static class FilterCriteriaRemover implements RemovalOperation {
        @Override
        public String stripFromCollection(String fullStatement,
                String deprecation) {

            // Input that StrUtil.isEmpty reports as empty becomes an empty string.
            if (StrUtil.isEmpty(fullStatement)) {
                return "";
            }

            if (fullStatement.contains(deprecation)) {
                // The text gets a trailing ';' before parsing.
                if (!fullStatement.endsWith(";")) {
                    fullStatement = fullStatement + ";";
                }

                // On any exception, fullStatement is returned, and by then it includes the ';'
                // added above.
                try {
                    FilterParser p = new FilterParser(new ByteArrayInputStream(
                            fullStatement.getBytes("UTF-8")), "UTF-8");
                    // The formatter must be set before CompilationUnit parses the text into the
                    // tree that getTree returns.
                    p.setFormatter(new DeprecationFilterParserFormatter());
                    p.CompilationUnit();
                    Tree tree = p.getTree();
                    Collection<FilterTreeNode> nodes = tree.getNodes();
                    // Matches are collected first and detached afterwards, so the tree is not
                    // changed while it is being walked.
                    List<FilterTreeNode> invalidNodes = new ArrayList<FilterTreeNode>();
                    for (FilterTreeNode node : nodes) {
                        findInvalidNodes(node, deprecation, invalidNodes);
                    }
                    for (FilterTreeNode invalidNode : invalidNodes) {
                        invalidNode.removeFromParent();
                    }
                    // The pruned tree is written back to text through the deprecation visitor.
                    return tree.dump(new DeprecationFilterTreeVisitor());
                } catch (Exception e) {
                    // We couldn't remove the node in the tree. We will just
                    // abort
                    return fullStatement;
                }
            } else {
                if (fullStatement.contains(deprecation)) {

                    return "";
                } else {
                    return fullStatement;
                }

            }
        }

        /**
         * A pre-order walk: a node is added when its toString contains the name, and then its
         * children are visited. A matching node and its matching descendants can therefore both be
         * listed.
         */
        private void findInvalidNodes(FilterTreeNode node, String deprecation,
                List<FilterTreeNode> invalidNodes) {

            if (node.toString().contains(deprecation)) {
                invalidNodes.add(node);
            }

            for (FilterTreeNode child : node.getChildren()) {
                findInvalidNodes(child, deprecation, invalidNodes);
            }
        }
    }
}
