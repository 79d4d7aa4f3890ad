package com.pelsavia.common.filter;

import com.pelsavia.common.query.BetweenStatement;
import com.pelsavia.common.query.LogicalOperator;
import com.pelsavia.common.query.Node2;
import com.pelsavia.common.query.Visitor;

/**
 * Writes a filter tree (as built by {@link ExpressionParser}) back as filter text: conditions
 * joined by their connectors, groups in parentheses.
 */
public class FilterStringVisitor implements Visitor<String>
{
    private final StringBuilder m_text = new StringBuilder();

    @Override
    public void enterNode(Node2 node)
    {
        // A node without a statement is a group. It opens a parenthesis, and leaveNode closes it.
        if (node.getStatement() == null)
        {
            m_text.append('(');
        }
    }

    @Override
    public void visitNode(Node2 node)
    {
        // A node with neither type nor statement writes nothing, not even a connector.
        if (node.getType() == null && node.getStatement() == null)
        {
            return;
        }
        // A connector goes before every condition except the first of its group, and before
        // statementless nodes even when they come first.
        if (!node.isFirstChild() || node.isStatementless())
        {
            LogicalOperator connector;
            Node2 parent = node.getParent();
            // FUNCTION is never written as a connector. Such parents fall through to the later
            // choices.
            if (parent != null && parent.getType() != null && parent.getType() != LogicalOperator.FUNCTION)
            {
                connector = parent.getType();
            }
            else if (node.isStatementless() && parent != null && parent.getParent() != null && node.getType() != null)
            {
                connector = node.getType();
            }
            else
            {
                connector = node.getTree().getConnector();
            }
            m_text.append(connector).append(' ');
        }
        if (node.getStatement() instanceof BetweenStatement)
        {
            BetweenStatement between = (BetweenStatement) node.getStatement();
            // Written from its parts, e.g. "x BETWEEN 1 AND 5 ".
            m_text.append(between.getOperand()).append(" BETWEEN ").append(between.getLower()).append(" AND ")
                .append(between.getUpper()).append(' ');
        }
        else if (node.getStatement() != null)
        {
            m_text.append(node.getStatement().format()).append(' ');
        }
    }

    @Override
    public void leaveNode(Node2 node)
    {
        if (node.getStatement() == null)
        {
            // Trailing spaces are dropped so a group closes as "(a AND b)", not "(a AND b )".
            while (m_text.length() > 0 && m_text.charAt(m_text.length() - 1) == ' ')
            {
                m_text.setLength(m_text.length() - 1);
            }
            m_text.append(") ");
        }
    }

    /**
     * @return the filter text
     */
    @Override
    public String getResult()
    {
        // trim removes the space left after the last token or ") ".
        return m_text.toString().trim();
    }
}
