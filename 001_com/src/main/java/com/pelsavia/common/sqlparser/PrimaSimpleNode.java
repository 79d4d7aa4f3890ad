package com.pelsavia.common.sqlparser;

import com.pelsavia.PrimaveraException;

import java.util.Collection;

/**
* A SimpleNode subclass that provides utilities for dumping the
* parse tree as well as generating SQL for an expression tree.
*/
public class PrimaSimpleNode extends SimpleNode {

	/* True if the enclosed expression has parenthesis */
	protected boolean hasParenthesis;

	public PrimaSimpleNode(final Filter parser, final int id) {
		super(parser, id);
	}

	public PrimaSimpleNode(final int id) {

		super(id);
	}

	@Override
	public String toString() {

		// Throws if id is outside the range of NodeNames.names.
		String retval = NodeNames.names[id];
		retval += (value != null) ? (" [" + value + "]") : "";
		if (hasParenthesis) {
			retval += " ()";
		}
		return retval;
	}

	@Override
	public String toString(final String prefix) {
		return prefix + toString();
	}

	public void setValue(final String text) {
		this.value = text;
	}

	public void setHasParenthesis() {
		hasParenthesis = true;
	}

	/**
	 * Appends a child node
	 */
	public void appendChild(final JJTNode child) {
		// Adds at the current child count, so children keep insertion order.
		this.jjtAddChild(child, jjtGetNumChildren());
	}

	/**
	 * Generates SQL for this node using the strategy chosen for its type.
	 */
	public String toSQL() {
		// A new factory is made on every call; the strategy is chosen from the node's runtime
		// class.
		return new SQLStrategyFactory().getStrategy(this).toSQL();
	}

	@Override
	public void dump(final String prefix) {
		System.out.println(toString(prefix));
		if (children != null) {
			for (int i = 0; i < children.length; ++i) {
				final SimpleNode n = (SimpleNode) children[i];
				if (n != null) {
					n.dump(prefix + " ");
				}
			}
		}
	}

	/**
	 * Finds all of the SQLColRefNodes in the expression tree. The found names
	 * are cast as Strings and added to the passed collection.
	 */
	public void findColRefs(final Collection<String> colRefs) {
		if (children != null) {
			for (final JJTNode element : children) {
				// The cast assumes every child is a PrimaSimpleNode; any other JJTNode throws
				// ClassCastException.
				final PrimaSimpleNode n = (PrimaSimpleNode) element;

				// Column references are collected but not descended into, so nothing below one is
				// found.
				if (n instanceof SQLColRefNode) {
					colRefs.add((String) n.value);
				} else if (n != null) {
					n.findColRefs(colRefs);
				}
			}
		}
	}

	/**
	* Scans the expression tree looking for column nodes and replaces
	* their names with the translated SQL snippet.
	*/
	public void fixupNames(final ColTranslator translator) throws PrimaveraException {
		if (children != null) {
			for (int i = 0; i < children.length; ++i) {

				final PrimaSimpleNode n = (PrimaSimpleNode) children[i];

				// The enum or date literal translation runs before the name is replaced, because
				// both need the untranslated field name.
				if ((n instanceof SQLColRefNode) || (n instanceof ColumnNode)) {
					if (translator.isEnumField((String) n.value)) {
						translateEnumsFrom(translator, (String) n.value, n);
					} else if (translator.isDateField((String) n.value)) {
						translateDatesFrom(translator, (String) n.value, n);
					}
					n.setValue(translator.translate((String) n.value));
				} else if (n instanceof TranslatableColumnNode) {
					// Replace this entire subexpression with translated value
					final PrimaSimpleNode currentParent = (PrimaSimpleNode) n.parent;
					final SimpleNode newNode = translator.translate(currentParent);
					currentParent.children = null;
					currentParent.appendChild(newNode);
					return;
				} else if (n != null) {
					n.fixupNames(translator);
				}
			}
		}
	}

	/**
	 * Finds the SQLNotExprNode that is at the top of the expression subtree
	 * containing this node and performs translation of any date
	 * value with a matching field name.
	 */
	private void translateDatesFrom(final ColTranslator translator, final String fieldName, PrimaSimpleNode n) throws PrimaveraException {
		// Walks up parents until the nearest SQLNotExprNode; if there is none, no date is
		// translated.
		while (n != null && !(n instanceof SQLNotExprNode)) {

			n = (PrimaSimpleNode) n.parent;
		}

		if (n != null) {

			n.translateDatesBelow(translator, fieldName);
		}
	}

	/**
	 * Translates any sql literal below this node to its db value
	 */
	private void translateDatesBelow(final ColTranslator translator, final String fieldName) throws PrimaveraException {
		if (children != null) {
			for (final JJTNode element : children) {
				final PrimaSimpleNode n = (PrimaSimpleNode) element;

				//
				// When we find a literal, translate from simple to DB format.
				//
				if (n instanceof SQLLiteralNode) {
					// Only literals are rewritten; a literal inside a function is skipped by the
					// branch below.
					n.setValue(translator.translateDateValue(fieldName, (String) n.value));
				} else if ((n != null) && !(n instanceof SQLFunctionNode)) {

					//
					// Recursive call below this node.  We avoid functions because
					// we do not want to translate literal values inside of functions
					//
					n.translateDatesBelow(translator, fieldName);
				}
			}
		}
	}

	/**
	 * Finds the SQLNotExprNode that is at the top of the expression subtree
	 * containing this node and performs translation of any enum
	 * value with a matching field name.
	 */
	private void translateEnumsFrom(final ColTranslator translator, final String fieldName, PrimaSimpleNode n) throws PrimaveraException {
		// Walks up to the enclosing SQLNotExprNode; no ancestor of that type means no enum
		// translation.
		while (n != null && !(n instanceof SQLNotExprNode)) {

			n = (PrimaSimpleNode) n.parent;
		}

		if (n != null) {

			n.translateEnumsBelow(translator, fieldName);
		}
	}

	/**
	 * Translates any sql literal below this node to its db value
	 */
	private void translateEnumsBelow(final ColTranslator translator, final String fieldName) throws PrimaveraException {
		if (children != null) {
			for (final JJTNode element : children) {
				final PrimaSimpleNode n = (PrimaSimpleNode) element;

				//
				// When we find a literal, translate from simple to DB format.
				//
				if (n instanceof SQLLiteralNode) {
					// Unlike dates, enum literals are translated inside function calls too.
					n.setValue(translator.translateEnumValue(fieldName, (String) n.value));
				} else if (n != null) {

					//
					// Recursive call below this node.  
					//
					n.translateEnumsBelow(translator, fieldName);
				}
			}
		}
	}

	public String getValue() {
		return (String) value;
	}

	public int getId() {
		return this.id;
	}
}
