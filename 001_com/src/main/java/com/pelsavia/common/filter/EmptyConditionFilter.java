/*
 * Turns a parsed where-clause tree into condition text while leaving out comparisons and groups
 * that hold no usable condition. It overrides WhereClauseVisitor hooks: visitNode drops nodes
 * failing hasCondition, and enterNode and leaveNode pass on only for nodes with a condition among
 * their descendants. formatStatement turns each statement into text through buildCondition, which
 * maps internal colon field names back to their underscore form.
 */
package com.pelsavia.common.filter;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.query.Comparison;
import com.pelsavia.common.query.FunctionArgsParser;
import com.pelsavia.common.query.FunctionCall;
import com.pelsavia.common.query.Node2;
import com.pelsavia.common.query.QueryException;
import com.pelsavia.common.query.Statement2;
import com.pelsavia.common.query.WhereClauseVisitor;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;

import java.util.Locale;

public class EmptyConditionFilter extends WhereClauseVisitor {
    public EmptyConditionFilter() {
        super(DBType.Uninitialized);
    }

    //Skips nodes that carry no usable condition, so empty groups are left out of the output.

    @Override
    public void visitNode(Node2 node) throws QueryException {
        if (!EmptyConditionFilter.hasCondition(node)) {
            return;
        }

        super.visitNode(node);
    }

    @Override
    public void leaveNode(Node2 node) {
        //if there are no conditions, don't leave the current node

        if (this.containsCondition(node)) {
            super.leaveNode(node);
        }
        return;
    }

    private boolean containsCondition(Node2 node) {
        // Statementless children are searched recursively, and every child is also tested with
        // hasCondition, which descends into typed groups; no children gives false.
        for (Node2 child : node.getChildCollection()) {
            if (child.isStatementless()) {
                if (containsCondition(child)) {
                    return true;
                }
            }

            if (EmptyConditionFilter.hasCondition(child)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void enterNode(Node2 node) {
        //if there are no conditions, don't go into this node...

        if (this.containsCondition(node))
            super.enterNode(node);

        return;
    }

    @Override
    protected String formatStatement(Statement2 statement) {
        Comparison comparison = null;

        // A function call becomes an ISUNDER comparison of its first argument, in internal
        // field-name form, against its fifth argument.
        if (statement instanceof FunctionCall) {
            FunctionCall fc = (FunctionCall) statement;
            FunctionArgsParser.ParsedArgs pa = FunctionArgsParser.parse(fc);
            comparison = new Comparison(SqlFieldUtil.toInternalFieldNames(pa.first), Statement2.lookup("ISUNDER"), pa.fifth, null);
        } else if (statement instanceof Comparison) {
            comparison = (Comparison) statement;
        }

        if (comparison != null)
            return buildCondition(comparison.getLeft(), comparison.getPredicate().toString(), comparison.getRight(), null);

        // Statements of other kinds are written as their own text.
        return statement.toString();
    }

    /**
     * A node has a condition if it is a comparison with a left side, a predicate
     * and a right side (or an IS predicate without one), or if it is a typed
     * group with such a node among its children.
     */
    private static boolean hasCondition(Node2 node) {
        if (node == null)
            return false;

        Statement2 n;

        // A node without a type, or with a statement, is a leaf and must hold a Comparison; a
        // typed node without a statement is a group that counts if any child counts.
        if ((node.getType() == null) || (node.getStatement() != null)) {
            if (node.getStatement() == null) {
                return false;
            }

            n = node.getStatement();

            if (!(n instanceof Comparison)) {
                return false;
            }
        } else {
            if (!node.getChildCollection().isEmpty()) {
                for (Node2 child : node.getChildCollection()) {
                    if (hasCondition(child)) {
                        return true;
                    }
                }
            }
            return false;
        }

        Comparison binaryStatement = (Comparison) n;
        boolean res = !StrUtil.isEmpty(binaryStatement.getLeft());

        if (res) {
            res = binaryStatement.getPredicate() != null;
            if (res) {
                // && binds tighter than ||, so only predicates starting with IS may have a null
                // right side; IS with NULL or = with 5 pass, = with an empty right side fails.
                res = binaryStatement.getPredicate().toString().startsWith("IS") && binaryStatement.getRight() == null ||
                        !StrUtil.isEmpty(binaryStatement.getRight());
            }
        }
        return res;
    }


    private static String buildCondition(String fieldName,
                                         String operator,
                                         String rightSide,
                                         String rightSideHigh) {
        StringBuilder sb = new StringBuilder(64);

        // e.g. UDF:Cost becomes UDF_Cost.
        fieldName = SqlFieldUtil.toDbFieldNames(fieldName);

        if ("BETWEEN".equalsIgnoreCase(operator)) {
            sb.append(fieldName);
            sb.append(" BETWEEN ");
            sb.append(rightSide);
            sb.append(" AND ");
            sb.append(rightSideHigh);
        } else if ("NOT BETWEEN".equalsIgnoreCase(operator)) {
            sb.append(fieldName);
            sb.append(" NOT BETWEEN ");
            sb.append(rightSide);
            sb.append(" AND ");
            sb.append(rightSideHigh);
        } else if (operator.indexOf("LIKE") != -1) {
            sb.append(fieldName);

            // Only plain LIKE and NOT LIKE get a mask from the value, e.g. value '%abc' turns the
            // operator into LIKE '%$'; other LIKE forms are used as given.
            if ("LIKE".equals(operator) || "NOT LIKE".equals(operator)) {
                operator += " " + SqlFieldUtil.toLikePattern(rightSide);
            }

            String s = rightSide;

            s = SQLStatementUtil.escapeStringForLike(s, DBType.Uninitialized);

            String s1;

            // '$' in the operator marks where the escaped value goes
            if (operator.contains("$"))
                s1 = StrUtil.searchAndReplace(operator, "$", s, Locale.ENGLISH, false, true);
            else
                s1 = operator + s;
            sb.append(' ').append(s1);
        } else if ("IS NOT".equals(operator) || "IS".equals(operator)) {
            // String.valueOf writes a null right side as null, which is upper-cased, e.g. STATUS
            // IS NULL.
            sb.append(fieldName).append(' ').append(operator).append(' ').append(String.valueOf(rightSide).toUpperCase());
        } else {
            // Other operators are joined with no spaces, e.g. COST, = and 5 give COST=5.
            sb.append(fieldName);
            sb.append(operator);
            sb.append(rightSide);
        }

        return sb.toString();
    }
}
