package com.pelsavia.common.filterparser;

import com.pelsavia.common.filterparser.tree.AbstractTokenizingFilterTreeVisitor;
import com.pelsavia.common.filterparser.tree.Statement;

/**
 * Writes a filter tree, from which deprecated conditions were removed, back as filter text.
 */
public class DeprecationFilterTreeVisitor extends AbstractTokenizingFilterTreeVisitor
{
    @Override
    protected String statementToString(Statement statement)
    {
        // Writes each statement's own text as is, with no rewriting of names or values.
        return statement.getString();
    }
}
