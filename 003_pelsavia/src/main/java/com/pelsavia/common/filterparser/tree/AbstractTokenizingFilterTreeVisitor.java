package com.pelsavia.common.filterparser.tree;

/**
 * Utility supertype that builds on the device of using a StringBuilder to flatten
 * a parse tree into a String.  Subtypes can define how statements are converted 
 * into Strings, while this type handles inserting logical operators, parenthesis,
 * whitespace, etc.
 **/

 public abstract class AbstractTokenizingFilterTreeVisitor implements FilterTreeNodeVisitor<String> {
    
    /**
     * Never reset, so a reused visitor appends a second traversal to the first result.
     */
    private final TokenStringBuilder m_builder = new TokenStringBuilder();    
    
    public String getResult() {
        return m_builder.toString();
    }
    
    /**
     * Called once per node, before its children. Emits the conjunction that joins this node to
     * what came before it, then the statement text.
     */
    public void visit(FilterTreeNode node) throws InvalidTreeException {
        // root node w/out statement - nothing to print out 
        if (node.getType() != null || node.getStatement() != null) {

            // the first plain statement of a level gets no conjunction
            if (!node.isFirstChild() || node.isGroup()) {
                // A group always gets a conjunction, even as first child, so its opening
                // parenthesis follows one.
                NodeTypeEnum type; 

                // A FUNCTION parent prints as blank, so it is passed over in favour of the group's
                // own type or the tree's root type.
                if (node.getParent() != null && node.getParent().getType() != null 
                        && node.getParent().getType() != NodeTypeEnum.FUNCTION) {
                    type = node.getParent().getType();
                } else if (node.isGroup() 
                        && node.getParent() != null && node.getParent().getParent() != null) {
                    
                    // Groups at least two levels down use their own type.
                    type = node.getType();
                } else {
                    type = node.getTree().getRootType(); 
                    // use the default root type when there is no conjunction in our current node and we're not part of a group.                
                }
                
                m_builder.append(type.toString()).append(' ');
            }
            
            if (node.getStatement() != null) {
                if (node.getStatement() instanceof BinaryStatement) {
                    BinaryStatement statement = (BinaryStatement)node.getStatement();
                    validateStatement(statement);
                    m_builder.append(statementToString(statement));
                } else if (node.getStatement() instanceof FunctionStatement) {
                    m_builder.append(statementToString(node.getStatement())); 
                } else {
                    // DEFAULT
                    m_builder.append(node.getStatement().toString());
                }
                m_builder.append(' ');
            }
        }
    }

    /**
     * Hook run before a binary statement is appended; throwing stops the dump with nothing more
     * added. Only BinaryStatement passes through it, and the default accepts everything.
     */
    protected void validateStatement(BinaryStatement statement) throws InvalidTreeException {
    }
    
    /**
     * @param statement
     * @return a string representation for statement
     */
    protected abstract String statementToString(Statement statement);
    
    /**
     * @see FilterTreeNodeVisitor#afterDescend(FilterTreeNode)
     */
    public void afterDescend(FilterTreeNode node) {
        // Must use the same test as beforeDescend so parentheses stay balanced.
        if (node.getStatement() == null) {
            m_builder.append(") ");
        }
    }
    
    /**
     * @see FilterTreeNodeVisitor#beforeDescend(FilterTreeNode)
     */
    public void beforeDescend(FilterTreeNode node) {
        // Only groups are bracketed, and the traverser calls this only when the node has children,
        // so an empty group prints no parentheses.
        if (node.getStatement() == null) {
            m_builder.append('(');
        }
    }
    
    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return getResult();
    }

 }
