package com.pelsavia.common.query;

import com.pelsavia.common.bo.DBType;

/**
 * Where clause visitor that builds filter text while walking a
 * {@link com.pelsavia.common.query.Tree}. This is an abstract implementation that
 * can be modified to support different database back ends.
 *   
 */
public abstract class WhereClauseVisitor implements Visitor
{
    private final SqlBuilder _builder;
    protected final DBType dbType;

    /**
     * Construct an instance.
     * 
     * @param dbType The db type.
     */
    public WhereClauseVisitor(DBType dbType)
    {
        _builder = new SqlBuilder();
        this.dbType = dbType;
    }

    /**
     * Return the generated Sql.
     * 
     * @return String
     */
    public String toSql()
    {
        return _builder.toString();
    }

    @Override
    public void visitNode(Node2 node) throws QueryException
    {
        // Nodes with neither a connector type nor a statement are skipped entirely, so they add no
        // operator and no text.
        if (node.getType() == null && node.getStatement() == null)
        {
            // a node without type and statement produces no output
            return;
        }
        LogicalOperator lop;
        // A connector is written before every node except a first child that carries a statement;
        // a statementless group always gets one, even when first.
        if (!node.isFirstChild() || node.isStatementless())
        {
            // The parent's own type wins unless it is FUNCTION, whose text is a single space and
            // would add no real connector.
            if (node.getParent() != null 
                    && node.getParent().getType() != null
                    && node.getParent().getType() != LogicalOperator.FUNCTION)
            {
                lop = node.getParent().getType();
            }
            else if (node.getParent() != null 
                    && node.getParent().getType() == null
                    && node.getParent().getTree() != null
                    && node.getParent().getTree().getConnector() != LogicalOperator.FUNCTION)
            {
                // A parent with no type falls back to its tree's connector, again skipping
                // FUNCTION.
                lop = node.getParent().getTree().getConnector();
            }
            else if (node.isStatementless() && node.getParent() != null && node.getParent().getParent() != null)
            {
                // A nested statementless node uses its own type; this may be null, and
                // lop.toString() below would then throw.
                lop = node.getType();
            }
            else
            {
                // Top-level nodes use the tree's connector, which starts as
                // ExpressionParser.defaultOperator.
                lop = node.getTree().getConnector();
            }
            _builder.append(lop.toString()).append(' ');
        }

        if (node.getStatement() != null)
        {
            if (node.getStatement() instanceof Comparison)
            {
                Comparison statement = (Comparison) node.getStatement();
                // The hook runs first so a subclass can inspect or record the comparison before it
                // is formatted.
                visitComparison(statement);
                String formattedStatement = formatStatement((Statement2) statement);
                _builder.append(formattedStatement);
            }
            else if (node.getStatement() instanceof FunctionCall)
            {
                // A function call is appended after any connector or earlier text.
                _builder.append(formatStatement(node.getStatement()));
            }
            else if (node.getStatement() instanceof BetweenStatement) 
            {
                BetweenStatement statement = (BetweenStatement) node.getStatement();
                // BETWEEN is turned into a Comparison with both bounds, so formatStatement sees
                // one statement type and Comparison.format gives "operand BETWEEN lower upper".
                Comparison binStatement = new Comparison(
                        statement.getOperand(), 
                        Statement2.lookup("BETWEEN"), // NLS  
                        statement.getLower(), 
                        statement.getUpper());
                _builder.append(formatStatement((Statement2) binStatement));
                }
            else
            _builder.append(node.getStatement().toString());
            // The trailing space lets the next append skip the space that ensureSpace would
            // otherwise add.
            _builder.append(' ');
        }
    }

    /**
     * Support for customizing a visitor. This method is called prior to
     * calling {@link #formatStatement(Statement2)}
     * @param statement Comparison
     * @throws QueryException
     */
    protected void visitComparison(Comparison statement) throws QueryException
    {        
    }

    /**
     * Support for customizing a visitor. This method is called during the
     * tree navigation.
     * @param statement Statement
     * @return String
     */
    protected abstract String formatStatement(Statement2 statement);

    @Override
    public void leaveNode(Node2 node)
    {
        if (node.getStatement() == null)
        {
            // Only statementless nodes open a group in enterNode, so this closing parenthesis
            // pairs with that one.
            _builder.append(") ");
        }
    }

    @Override
    public void enterNode(Node2 node)
    {
        if (node.getStatement() == null)
        {
            // enterNode is only called for nodes that have children, so a statementless leaf never
            // opens a group.
            _builder.append('(');
        }
    }

    @Override
    public String toString()
    {
        return toSql();
    }

    /**
     * Get the result.
     * 
     * @return Object
     */
    @Override
    public Object getResult()
    {
        return toSql();
    }
}
