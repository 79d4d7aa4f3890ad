/*
 * Parses a filter expression read from a byte stream and builds a Tree of Node2 entries, in which
 * leaf nodes hold a Comparison, BetweenStatement or FunctionCall and carry a LogicalOperator. The
 * parse* methods consume tokens from a TokenScanner through consumeToken and peekKind. The
 * lookahead* methods run side-effect-free probe* scans over a separate cursor to choose between
 * alternatives without consuming anything. Statements are assembled across calls through shared
 * state: the first operand becomes pendingField, an operator sets pendingOperator, and the next
 * operand completes the statement in addCondition, while parentStack and currentNodeType decide
 * where nodes attach. Construct with a stream, call parseFilter or skipSpecialTokens, then read
 * getFilterTree; mismatches throw ParseException listing the token kinds that were expected.
 */
package com.pelsavia.common.filter;

import com.pelsavia.common.query.BetweenStatement;
import com.pelsavia.common.query.Comparison;
import com.pelsavia.common.query.FunctionCall;
import com.pelsavia.common.query.LogicalOperator;
import com.pelsavia.common.query.Node2;
import com.pelsavia.common.query.Statement2;
import com.pelsavia.common.query.Tree;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Translates filter expressions into an internal Tree representation.
 */
public class ExpressionParser implements FilterGrammar
{
	/** The default logical operator */
	public static final LogicalOperator defaultOperator = LogicalOperator.AND;

	/** The root has been added to the tree */
	private boolean rootAdded = false;

	/** The generated tree */
	private Tree filterTree = new Tree();

	/** The pending operand */
	private String pendingField;

	/** The pending operator */
	private Statement2.Predicate pendingOperator;

	/** Whether the pending LIKE operator is negated */
	private boolean likeNegated;

	/** The current logical operator used to connect nodes */
	private LogicalOperator currentNodeType;

	/** Formats field names and values */
	private ExpressionFormatter formatter = new PassThroughExpressionRewriter();

	/** Pending unary minus prefix for the next value */
	private String negationPrefix;

	/** A stack for holding parent nodes */
	private Stack<Node2> parentStack = new Stack<Node2>();

	/** Nesting depth of function calls being parsed */
	private int functionDepth = 0;

	/** The pending between condition */
	private BetweenStatement pendingBetween;

	/** main token scanner */
	public TokenScanner lexer;

	/** Char stream */
	CharStream charStream;

	/** Current token */
	public ParseToken token;

	/** Next token */
	public ParseToken scratchToken;

	/** Next token kind */
	private int nextKind;

	/** current position of the lookahead scan */
	private ParseToken scanCursor;

	/** last token reached by the lookahead scan */
	private ParseToken scanLast;

	/** remaining lookahead tokens */
	private int scanLimit;

	/** track token sequence */
	private int tokenPos;

	/**
	 * Returns the tree created by the parser
	 * 
	 * @return the tree representation of the filter expression
	 */
	public Tree getFilterTree()
	{
		// Returns the same instance that parsing fills in, so reading it before parseFilter has
		// finished gives a partial tree.
		return filterTree;
	}

	/**
	 * Sets a new expression formatter.
	 * 
	 * @param f
	 *            The new formatter
	 */
	public void setFormatter(ExpressionFormatter f)
	{
		// The new formatter affects only names and values handled after this call; nodes already
		// in the tree keep the text produced by the previous formatter.
		formatter = f;
	}

	/** parses a sequence of terminated expressions */
	public final void parseFilter() throws ParseException
	{
		// Each pass parses one terminated statement, then keeps looping while the next token's
		// kind is one that can start another statement. Any other kind ends the loop without an
		// error and leaves that token unconsumed.
		for (;;)
		{
			parseStatement();
			// nextKind caches the kind found by peekKind; -1 means consumeToken has advanced since
			// the last peek, so the next token must be looked up again. The same idiom is used at
			// every choice point below.
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 20:
				case 26:
				case 27:
				case 31:
				case 35:
				case 41:
				case 44:
				case 45:
				case 46:
				case 48:
				case 63:
				case 64:
					break;
				default:
					// Storing tokenPos marks this choice point as reached at the current position,
					// so generateParseException can later add the kinds this point would have
					// accepted. Every errorPositions assignment in the parser works the same way.
					errorPositions[0] = tokenPos;
					return;
			}
		}
	}

	/**
	 * Parses the whole input, as {@link #parseFilter()} does; the tree is then read with
	 * {@link #getFilterTree()}.
	 */
	public final void skipSpecialTokens() throws ParseException
	{
		parseFilter();
	}

	/** a single expression followed by its terminator */
	public final void parseStatement() throws ParseException
	{
		// parseExpression runs first and leaves the current token just before the terminator;
		// consumeToken(47) then throws ParseException if a kind-47 token does not follow.
		parseExpression();
		consumeToken(47);
	}

	/** handle IS NULL and IS NOT NULL */
	public final void parseIsClause() throws ParseException
	{
		// The IS predicate is set before the optional kind 26 is checked, so a missing kind 26
		// leaves plain IS and a present one upgrades it to IS NOT.
		consumeToken(24);
		pendingOperator = Statement2.lookup("IS");
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 26:
			{
				consumeToken(26);
				pendingOperator = Statement2.lookup("IS NOT");
				break;
			}
			default:
				errorPositions[7] = tokenPos;
				break;
		}
		consumeToken(27);
		// The kind-27 token is not kept; passing null makes addCondition build the comparison with
		// a null right-hand side.
		addCondition(null);
	}

	/** dotted names or plain names */
	public final String parseDottedName() throws ParseException
	{
		// Accepts one, two or three identifiers joined by kind-52 tokens and returns them
		// concatenated with the separator images kept, so a, b and c give a + image + b + image +
		// c. A further kind-52 token is left unconsumed for the caller.
		final StringBuilder buff = new StringBuilder();
		String s;
		s = parseIdentifier();
		buff.append(s);
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 52:
			{
				s = consumeToken(52).image;
				buff.append(s);
				s = parseIdentifier();
				buff.append(s);
				switch (nextKind == -1 ? peekKind() : nextKind)
				{
					case 52:
					{
						s = consumeToken(52).image;
						buff.append(s);
						s = parseIdentifier();
						buff.append(s);
						return buff.toString();
					}
					default:
						errorPositions[8] = tokenPos;
						return buff.toString();
				}
			}
			default:
				errorPositions[9] = tokenPos;
				break;
		}
		return buff.toString();
	}

	/** variants of function call expressions */
	public final String parseFunctionCall() throws ParseException
	{
		// Returns the whole call as text: the name parts, the kind-48 image, an optional kind-5 or
		// kind-19 qualifier, the argument list or a kind-53 image, and the kind-49 image. Only a
		// call whose first identifier is ISUNDER, in any case, also adds a FUNCTION node to the
		// tree.
		String functionName = null;
		String s;
		final StringBuilder buff = new StringBuilder();

		// increment function nesting level
		functionDepth++;

		s = parseIdentifier();
		buff.append(s);
		// functionName keeps only the first identifier, so for a dotted call the ISUNDER test
		// below compares the leading part of the name.
		functionName = s;
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 52:
			{
				s = consumeToken(52).image;
				buff.append(s);
				s = parseIdentifier();
				buff.append(s);
				switch (nextKind == -1 ? peekKind() : nextKind)
				{
					case 52:
					{
						s = consumeToken(52).image;
						buff.append(s);
						s = parseIdentifier();
						buff.append(s);
						break;
					}
					default:
						errorPositions[10] = tokenPos;
						break;
				}
				break;
			}
			default:
				errorPositions[11] = tokenPos;
				break;
		}
		s = consumeToken(48).image;
		buff.append(s);
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 5:
			case 19:
			case 27:
			case 35:
			case 41:
			case 44:
			case 45:
			case 46:
			case 53:
			{
				switch (nextKind == -1 ? peekKind() : nextKind)
				{
					case 5:
					case 19:
					{
						switch (nextKind == -1 ? peekKind() : nextKind)
						{
							case 5:
							{
								s = consumeToken(5).image;
								buff.append(s);
								break;
							}
							case 19:
							{
								s = consumeToken(19).image;
								buff.append(s);
								break;
							}
							default:
								errorPositions[12] = tokenPos;
								consumeToken(-1);
								throw new ParseException();
						}
						break;
					}
					default:
						errorPositions[13] = tokenPos;
						break;
				}
				switch (nextKind == -1 ? peekKind() : nextKind)
				{
					case 27:
					case 35:
					case 41:
					case 44:
					case 45:
					case 46:
					{
						s = parseOperandList();
						buff.append(s);
						break;
					}
					case 53:
					{
						s = consumeToken(53).image;
						buff.append(s);
						break;
					}
					default:
						errorPositions[14] = tokenPos;
						consumeToken(-1);
						throw new ParseException();
				}
				break;
			}
			default:
				errorPositions[15] = tokenPos;
				break;
		}
		// s holds whatever was appended last: the argument list text, the kind-53 image, or, when
		// nothing stands between the brackets, the opening kind-48 image, which then becomes
		// argList.
		String argList = s;
		s = consumeToken(49).image;
		buff.append(s);

		// handle ISUNDER statements
		if ("ISUNDER".equalsIgnoreCase(functionName))
		{
			// create new node
			final Node2 newNode = new Node2(LogicalOperator.FUNCTION);
			final FunctionCall fs = new FunctionCall(functionName);
			// The joined argument text is split on commas, and each part has quote characters
			// turned into spaces and trimmed, so an argument written as 'A' becomes A before the
			// formatter rewrites it as a left side.
			final String[] parameters = argList.split(",");
			for (String param : parameters)
			{
				// clear string quotes and whitespaces
				param = param.replace('\'', ' ').trim();
				fs.addParameter(formatter.rewriteLeftSide(param));
			}
			newNode.setStatement(fs);
			// retrieve parent node
			final Node2 parent = parentStack.isEmpty() ? null : parentStack
					.peek();
			// The enclosing node's type is overwritten with the latest connector, which is the
			// same rule addCondition applies after adding a comparison.
			if (currentNodeType != null && parent != null)
			{
				// update parent node type accordingly
				parent.setType(currentNodeType);
			}
			// add it to the tree
			filterTree.addNode(newNode, parent);
		}

		// decrement function nesting level
		functionDepth--;
		return buff.toString();
	}

	/** Check if token is an identifier */
	public final String parseIdentifier() throws ParseException
	{
		// Accepts kind 41 or kind 46 and returns the token image unchanged.
		String token = null;
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 41:
			{
				ParseToken t = consumeToken(41);
				token = t.image;
				break;
			}
			case 46:
			{
				ParseToken t = consumeToken(46);
				token = t.image;
				break;
			}
			default:
				errorPositions[16] = tokenPos;
				// -1 is used as a kind that no token is expected to have, so consumeToken restores
				// the position and throws the exception from generateParseException, with
				// expectedKind left at -1 so only the choice-point sets recorded at this position
				// are reported.
				consumeToken(-1);
				throw new ParseException();
		}
		return token;
	}

	/** find comparison operator */
	public final void parseComparisonOperator() throws ParseException
	{
		// Maps each of the eight operator kinds 54 to 61 to the Statement2 predicate looked up by
		// its text and keeps it in pendingOperator for addCondition; the operator token itself is
		// discarded.
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 54:
			{
				consumeToken(54);
				pendingOperator = Statement2.lookup("=");
				break;
			}
			case 55:
			{
				consumeToken(55);
				pendingOperator = Statement2.lookup("!=");
				break;
			}
			case 56:
			{
				consumeToken(56);
				pendingOperator = Statement2.lookup("#");
				break;
			}
			case 57:
			{
				consumeToken(57);
				pendingOperator = Statement2.lookup("<>");
				break;
			}
			case 58:
			{
				consumeToken(58);
				pendingOperator = Statement2.lookup(">");
				break;
			}
			case 59:
			{
				consumeToken(59);
				pendingOperator = Statement2.lookup(">=");
				break;
			}
			case 60:
			{
				consumeToken(60);
				pendingOperator = Statement2.lookup("<");
				break;
			}
			case 61:
			{
				consumeToken(61);
				pendingOperator = Statement2.lookup("<=");
				break;
			}
			default:
				errorPositions[17] = tokenPos;
				consumeToken(-1);
				throw new ParseException();
		}
	}

	/** applies to all levels of expression */
	public final void parseExpression() throws ParseException
	{
		// parseNestedExpression also enters through parseCondition, so top-level and nested
		// expressions both reach parseOrExpression the same way.
		parseCondition();
	}

	/** a condition */
	public final void parseCondition() throws ParseException
	{
		parseLogicalExpression();
	}

	/** sets new statement type */
	public final void setNodeType(LogicalOperator type) throws ParseException
	{
		// The first non-null connector becomes the tree's root connector once; later calls only
		// change currentNodeType. Passing null clears it after a group node has used it, so the
		// group's contents do not start another group.
		currentNodeType = type;
		if (!rootAdded && currentNodeType != null)
		{
			filterTree.setConnector(currentNodeType);
			rootAdded = true;
		}
	}

	/** logical combination of conditions */
	public final void parseLogicalExpression() throws ParseException
	{
		parseOrExpression();
	}

	/** the highest hierarchy level */
	public final void parseOrExpression() throws ParseException
	{
		// If a connector is pending on entry, a group node of that type is created under the
		// current parent and pushed, so everything parsed in this call nests below it. popSemaphor
		// remembers the push so that the pop happens only in the call that pushed.
		boolean popSemaphor = false;

		if (currentNodeType != null)
		{
			final Node2 node = new Node2(currentNodeType);
			final Node2 parent = parentStack.isEmpty() ? null : parentStack
					.peek();
			filterTree.addNode(node, parent);
			parentStack.push(node);
			setNodeType(null);

			popSemaphor = true;
		}

		parseAndExpression();
		for (;;)
		{
			// Each kind-29 token sets the connector to OR before the next operand is parsed, so
			// the nodes added for that operand carry OR.
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 29:
				{
					consumeToken(29);
					setNodeType(LogicalOperator.OR);
					parseAndExpression();
					break;
				}
				default:
					errorPositions[32] = tokenPos;
					if (popSemaphor)
						parentStack.pop();
					return;
			}
		}
	}

	/** second hierarchy level */
	public final void parseAndExpression() throws ParseException
	{
		// Works like the OR loop one level down, with kind 6 setting AND, but no group node is
		// created. For a = 1 AND b = 2 OR c = 3 at top level, the three comparisons become
		// siblings with node types null, AND and OR, and the root connector is AND because it was
		// seen first.
		parseUnary();
		for (;;)
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 6:
				{
					consumeToken(6);
					setNodeType(LogicalOperator.AND);
					parseUnary();
					break;
				}
				default:
					errorPositions[33] = tokenPos;
					return;
			}
		}
	}

	/** third hierarchy level */
	public final void parseUnary() throws ParseException
	{
		// lookaheadExists spends at most two tokens: an optional kind 26 then kind 20 is enough to
		// choose parseExists. In the other branch an optional kind 26 is consumed and sets no
		// state.
		if (lookaheadExists(2))
		{
			parseExists();
		}
		else
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 26:
				case 27:
				case 31:
				case 35:
				case 41:
				case 44:
				case 45:
				case 46:
				case 48:
				case 63:
				case 64:
					switch (nextKind == -1 ? peekKind() : nextKind)
					{
						case 26:
						{
							consumeToken(26);
							break;
						}
						default:
							errorPositions[34] = tokenPos;
							break;
					}
					parseComparisonOrPrimary();
					break;
				default:
					errorPositions[35] = tokenPos;
					consumeToken(-1);
					throw new ParseException();
			}
		}
	}

	/** existence test on a nested expression */
	public final void parseExists() throws ParseException
	{
		// The nested expression is parsed with the same shared state, so its comparisons go into
		// the tree like any others; the surrounding kind 26, 20, 48 and 49 tokens leave no trace
		// in it.
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 26:
			{
				consumeToken(26);
				break;
			}
			default:
				errorPositions[36] = tokenPos;
				break;
		}
		consumeToken(20);
		consumeToken(48);
		parseNestedExpression();
		consumeToken(49);
	}

	/** generally comparison or primary */
	public final void parseComparisonOrPrimary() throws ParseException
	{
		// With no limit, lookaheadValueList succeeds only when a kind-48 token, a complete
		// additive expression and a kind-62 token follow. A single value in brackets therefore
		// takes the other branch, where parsePrimary treats it as a group.
		if (lookaheadValueList(Integer.MAX_VALUE))
		{
			consumeToken(48);
			parseExpressionList();
			consumeToken(49);
		}
		else
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 27:
				case 31:
				case 35:
				case 41:
				case 44:
				case 45:
				case 46:
				case 48:
				case 63:
				case 64:
					// The optional kind 31 is consumed without setting any state before the left
					// side is parsed.
					switch (nextKind == -1 ? peekKind() : nextKind)
					{
						case 31:
						{
							consumeToken(31);
							break;
						}
						default:
							errorPositions[37] = tokenPos;
							break;
					}
					parseAdditive();
					break;
				default:
					errorPositions[38] = tokenPos;
					consumeToken(-1);
					throw new ParseException();
			}
		}
		// The kinds listed can begin a condition tail; with any other kind the operand stands
		// alone and the method returns without error.
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 10:
			case 22:
			case 24:
			case 25:
			case 26:
			case 54:
			case 55:
			case 56:
			case 57:
			case 58:
			case 59:
			case 60:
			case 61:
			{
				switch (nextKind == -1 ? peekKind() : nextKind)
				{
					case 54:
					case 55:
					case 56:
					case 57:
					case 58:
					case 59:
					case 60:
					case 61:
					{
						parseComparison();
						break;
					}
					default:
						errorPositions[39] = tokenPos;
						// The three forms tested here may begin with kind 26, so each is checked
						// with a two-token lookahead in this order, and kind 24 for parseIsClause
						// is the last option.
						if (lookaheadInList(2))
						{
							parseInClause();
						}
						else if (lookaheadBetween(2))
						{
							parseBetween();
						}
						else if (lookaheadLike(2))
						{
							parseLike();
						}
						else
						{
							switch (nextKind == -1 ? peekKind() : nextKind)
							{
								case 24:
								{
									parseIsClause();
									break;
								}
								default:
									errorPositions[40] = tokenPos;
									consumeToken(-1);
									throw new ParseException();
							}
						}
				}
				break;
			}
			default:
				errorPositions[41] = tokenPos;
				break;
		}
	}

	/** lists separated by commas */
	public final void parseExpressionList() throws ParseException
	{
		// Parses one or more additive expressions separated by kind-62 tokens; each value reaches
		// addCondition on its own and this method builds no list node.
		parseAdditive();
		for (;;)
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 62:
				{
					consumeToken(62);
					parseAdditive();
					break;
				}
				default:
					errorPositions[42] = tokenPos;
					return;
			}
		}
	}

	/** comparison operator followed by its right side */
	public final void parseComparison() throws ParseException
	{
		// The operator is stored first. lookaheadQuantifier then succeeds on kind 7, on kind 5, or
		// on kind 48 directly followed by kind 34, and selects the bracketed nested form. Any
		// other right side is a value whose primary reaches addCondition and completes the pending
		// comparison.
		parseComparisonOperator();
		if (lookaheadQuantifier(Integer.MAX_VALUE))
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 5:
				case 7:
					switch (nextKind == -1 ? peekKind() : nextKind)
					{
						case 5:
						{
							consumeToken(5);
							break;
						}
						case 7:
						{
							consumeToken(7);
							break;
						}
						default:
							errorPositions[43] = tokenPos;
							consumeToken(-1);
							throw new ParseException();
					}
					break;
				default:
					errorPositions[44] = tokenPos;
					break;
			}
			consumeToken(48);
			parseNestedExpression();
			consumeToken(49);
		}
		else
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 27:
				case 31:
				case 35:
				case 41:
				case 44:
				case 45:
				case 46:
				case 48:
				case 63:
				case 64:
					switch (nextKind == -1 ? peekKind() : nextKind)
					{
						case 31:
						{
							consumeToken(31);
							break;
						}
						default:
							errorPositions[45] = tokenPos;
							break;
					}
					parseAdditive();
					break;
				default:
					errorPositions[46] = tokenPos;
					consumeToken(-1);
					throw new ParseException();
			}
		}
	}

	/** handle list operations */
	public final void parseInClause() throws ParseException
	{
		// The optional kind 26 is consumed with no effect, and the values inside the brackets are
		// parsed by parseExpressionList.
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 26:
			{
				consumeToken(26);
				break;
			}
			default:
				errorPositions[47] = tokenPos;
				break;
		}
		consumeToken(22);
		consumeToken(48);
		parseExpressionList();
		consumeToken(49);
	}

	/** handle BETWEEN operations */
	public final void parseBetween() throws ParseException
	{
		// The left side was already parsed into pendingField, so the BetweenStatement is created
		// from it before any token is consumed. While pendingBetween is set, addCondition routes
		// values into its bounds: for x BETWEEN 1 AND 5 the value 1 becomes the lower bound and 5
		// the upper.
		pendingBetween = new BetweenStatement(pendingField);
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 26:
			{
				consumeToken(26);
				break;
			}
			default:
				errorPositions[48] = tokenPos;
				break;
		}
		consumeToken(10);
		pendingOperator = Statement2.lookup("BETWEEN");
		parseAdditive();
		// This kind-6 token is consumed here, between the bounds, so parseAndExpression never sees
		// it as a connector.
		consumeToken(6);
		parseAdditive();

		// The node takes the connector current at this point and is added under the top of
		// parentStack. Clearing pendingBetween afterwards sends later values back to the normal
		// addCondition path.
		final Node2 newNode = new Node2(currentNodeType);
		newNode.setStatement(pendingBetween);
		final Node2 parent = parentStack.isEmpty() ? null : parentStack.peek();
		filterTree.addNode(newNode, parent);

		pendingBetween = null;
	}

	/** handle LIKE operations */
	public final void parseLike() throws ParseException
	{
		// The optional kind 26 sets likeNegated, which selects NOT LIKE below and is reset right
		// after, so a later LIKE starts out positive.
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 26:
			{
				consumeToken(26);
				likeNegated = true;
				break;
			}
			default:
				errorPositions[49] = tokenPos;
				break;
		}
		consumeToken(25);
		pendingOperator = Statement2.lookup(likeNegated ? "NOT LIKE" : "LIKE");
		likeNegated = false;
		// The pattern value reaches addCondition, which finds LIKE in the operator text and has
		// the formatter rewrite the field name with the predicate.
		parseAdditive();
	}

	/** generally arithmetic additive */
	public final void parseAdditive() throws ParseException
	{
		// Precedence runs from additive to multiplicative, then kind 69, then signed operands. The
		// operator tokens at these levels are consumed without being recorded, so each operand is
		// sent to addCondition separately.
		parseMultiplicative();
		for (;;)
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 63:
				case 64:
				case 67:
				{
					switch (nextKind == -1 ? peekKind() : nextKind)
					{
						case 63:
						{
							consumeToken(63);
							break;
						}
						case 64:
						{
							consumeToken(64);
							break;
						}
						case 67:
						{
							consumeToken(67);
							break;
						}
						default:
							errorPositions[51] = tokenPos;
							consumeToken(-1);
							throw new ParseException();
					}
					parseMultiplicative();
					break;
				}
				default:
					errorPositions[50] = tokenPos;
					return;
			}
		}
	}

	/** arithmetic multiplicative */
	public final void parseMultiplicative() throws ParseException
	{
		parseConcatenation();
		for (;;)
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 53:
				case 68:
				{
					switch (nextKind == -1 ? peekKind() : nextKind)
					{
						case 53:
						{
							consumeToken(53);
							break;
						}
						case 68:
						{
							consumeToken(68);
							break;
						}
						default:
							errorPositions[53] = tokenPos;
							consumeToken(-1);
							throw new ParseException();
					}
					parseConcatenation();
					break;
				}
				default:
					errorPositions[52] = tokenPos;
					return;
			}
		}
	}

	/** terms joined by the highest precedence binary operator */
	public final void parseConcatenation() throws ParseException
	{
		parseSignedOperand();
		for (;;)
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 69:
				{
					consumeToken(69);
					parseSignedOperand();
					break;
				}
				default:
					errorPositions[54] = tokenPos;
					return;
			}
		}
	}

	/** handle unary plus or minus */
	public final void parseSignedOperand() throws ParseException
	{
		// A kind-64 sign sets negationPrefix to a minus sign before the primary is parsed, and a
		// kind-63 sign is dropped. For x > -5, addCondition prepends the prefix to the value 5 and
		// stores "-5" as the right side.
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 63:
			case 64:
			{
				switch (nextKind == -1 ? peekKind() : nextKind)
				{
					case 63:
					{
						consumeToken(63);
						parsePrimary();
						return;
					}
					case 64:
					{
						consumeToken(64);
						negationPrefix = "-";
						parsePrimary();
						return;
					}
					default:
						errorPositions[55] = tokenPos;
						consumeToken(-1);
						throw new ParseException();
				}
			}
			default:
				errorPositions[56] = tokenPos;
				break;
		}
		parsePrimary();
	}

	/** handle leaf elements: identifiers, literals and groups */
	public final void parsePrimary() throws ParseException
	{
		// Counts how many group nodes this call pushed onto parentStack, so exactly that many are
		// popped after the bracketed expression.
		int popSemaphor = 0;
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 27:
			{
				final ParseToken t = consumeToken(27);
				addCondition(t.image);
				break;
			}
			default:
				errorPositions[57] = tokenPos;
				// A name followed by an opening parenthesis is a function call; the six-token
				// lookahead tells it apart from a plain dotted name.
				if (lookaheadFunction(6))
				{
					// The full call text is passed on; for an ISUNDER call the node already
					// exists, and addCondition's prefix check ignores the text when no field is
					// pending.
					final String s = parseFunctionCall();
					addCondition(s);
					break;
				}
				switch (nextKind == -1 ? peekKind() : nextKind)
				{
					case 35:
					{
						final ParseToken t = consumeToken(35);
						addCondition(t.image);
						break;
					}
					case 41:
					case 46:
					{
						final String s = parseDottedName();
						addCondition(s);
						break;
					}
					case 44:
					{
						final ParseToken t = consumeToken(44);
						addCondition(t.image);
						break;
					}
					case 45:
					{
						final ParseToken t = consumeToken(45);
						addCondition(t.image);
						break;
					}
					case 48:
					{
						consumeToken(48);
						if (currentNodeType != null)
						{
							// attach the group below the last node of the current level
							final Node2 newNode = new Node2(currentNodeType);
							Node2 parent = parentStack.isEmpty() ? null
									: parentStack.peek();
							List<Node2> childs;
							if (parent != null)
							{
								childs = parent.getChildren();
							}
							else
							{
								childs = filterTree.getNodeList();
							}
							// If nothing has been added yet at this level, no group node is made
							// and currentNodeType stays set, so parseOrExpression creates the
							// group itself under the current parent.
							if (childs.size() > 0)
							{
								parent = childs.get(childs.size() - 1);
								filterTree.addNode(newNode, parent);
								parentStack.push(newNode);
								setNodeType(null);
								popSemaphor++;
							}
						}
						parseOrExpression();
						for (; popSemaphor > 0; popSemaphor--)
						{
							parentStack.pop();
						}
						// A kind-49 token must close the group after the stack has been restored,
						// otherwise ParseException is thrown.
						consumeToken(49);
						break;
					}
					default:
						errorPositions[58] = tokenPos;
						consumeToken(-1);
						throw new ParseException();
				}
				break;
		}
	}

	/**
	 * Adds an validated identifier to the tree
	 */
	public final void addCondition(String value) throws ParseException
	{
		// exclude/skip 'ISUNDER(..)' expressions
		if (pendingField == null && value.regionMatches(true, 0, "ISUNDER(", 0, 8))
		{
			// Returning leaves every pending field as it was; any ISUNDER node was already added
			// by parseFunctionCall.
			return;
		}
		// A value goes first to an open BetweenStatement, otherwise it becomes the left side if no
		// field is pending, otherwise it completes a comparison when an operator is pending. A
		// value that arrives with a field pending but no operator matches no branch and changes
		// nothing.
		if (pendingBetween != null)
		{
			if (negationPrefix != null && value != null)
			{
				value = negationPrefix + value;
				negationPrefix = null;
			}
			if (pendingBetween.getLower() == null)
			{
				pendingBetween.setLower(value);
			}
			else
			{
				pendingBetween.setUpper(value);
			}
			pendingField = null;
			pendingOperator = null;
		}
		else if (pendingField == null)
		{
			// The left side is rewritten by the formatter before it is tested; a rewritten name
			// starting with one of the six listed prefixes is not kept, so the next value is again
			// taken as a left side.
			pendingField = formatter.rewriteLeftSide(value);
			// check for special literal strings
			if (pendingField.startsWith("EarliestProjectStart")
					|| pendingField.startsWith("LatestProjectFinish")
					|| pendingField.startsWith("EarliestDataDate")
					|| pendingField.startsWith("CurrentDate")
					|| pendingField.startsWith("CurrentWeek")
					|| pendingField.startsWith("CurrentMonth"))
			{
				pendingField = null;
			}
		}
		else if (pendingOperator != null)
		{
			// check for 'LIKE' operator
			if (pendingOperator.toString().indexOf("LIKE") != -1)
			{
				// For LIKE and NOT LIKE the field name itself is rewritten using the predicate
				// text the formatter produces for this value, before the Comparison is built.
				final String op = formatter.rewritePredicate(pendingOperator, value)
						.toString();
				pendingField = formatter.rewriteLeftSideWithOperator(pendingField, op);
			}
			// negate expression if applicable
			if (negationPrefix != null && value != null
					&& !value.startsWith(negationPrefix))
			{
				// The startsWith test stops a value that already begins with the prefix from
				// receiving it twice.
				value = negationPrefix + value;
				negationPrefix = null;
			}

			// The predicate and the right side both go through the formatter, and the right-side
			// rewrite also receives the operator text and the field. A null value, as sent by
			// parseIsClause, skips that rewrite and leaves the right side null.
			final Statement2 st = new Comparison(pendingField,
					formatter.rewritePredicate(pendingOperator, value),
					(value == null) ? null : formatter.rewriteRightSide(value,
							pendingOperator.toString(), pendingField),
					null);
			final Node2 newNode = new Node2(currentNodeType);
			newNode.setStatement(st);
			final Node2 parent = parentStack.isEmpty() ? null : parentStack
					.peek();
			filterTree.addNode(newNode, parent);
			// Clearing both fields lets the next operand start a new comparison.
			pendingField = null;
			pendingOperator = null;

			// set new node type
			if (currentNodeType != null && parent != null)
			{
				// The enclosing node's type follows the latest connector, so a group takes the
				// type of the last AND or OR seen inside it.
				parent.setType(currentNodeType);
			}
		}
	}

	/** generate single element from a function call, name or literal */
	public final String parseOperand() throws ParseException
	{
		// Used for function arguments through parseOperandList; it returns text and does not call
		// addCondition, so arguments do not become comparisons. Every return evaluates t == null ?
		// s : t.image, which gives the token image for single-token operands and the parsed text
		// for calls and dotted names.
		ParseToken t = null;
		String s = null;
		switch (nextKind == -1 ? peekKind() : nextKind)
		{
			case 27:
			{
				t = consumeToken(27);
				// Kind 27 is accepted as an operand start and yields its token image as the value.
				return t == null ? s : t.image;
			}
			default:
				errorPositions[59] = tokenPos;
				if (lookaheadOperand(6))
				{
					s = parseFunctionCall();
					return t == null ? s : t.image;
				}
				switch (nextKind == -1 ? peekKind() : nextKind)
				{
					case 35:
						t = consumeToken(35);
						return t == null ? s : t.image;
					case 41:
					case 46:
						s = parseDottedName();
						return t == null ? s : t.image;
					case 44:
						t = consumeToken(44);
						return t == null ? s : t.image;
					case 45:
						t = consumeToken(45);
						return t == null ? s : t.image;
					default:
						errorPositions[60] = tokenPos;
						consumeToken(-1);
						throw new ParseException();
				}
		}
	}

	/** nested expression */
	public final void parseNestedExpression() throws ParseException
	{
		parseCondition();
	}

	/** generate operand list */
	public final String parseOperandList() throws ParseException
	{
		// Joins operands with the separator images kept, so two operands give first + image +
		// second; parseFunctionCall splits this text on commas to get ISUNDER parameters.
		final StringBuilder builder = new StringBuilder();

		String s;
		s = parseOperand();
		builder.append(s);
		for (;;)
		{
			switch (nextKind == -1 ? peekKind() : nextKind)
			{
				case 62:
				{
					s = consumeToken(62).image;
					builder.append(s);
					s = parseOperand();
					builder.append(s);
					break;
				}
				default:
					errorPositions[61] = tokenPos;
					return builder.toString();
			}
		}
	}

	/*
	 * LOOKAHEAD CALLS
	 */

	private boolean lookaheadExists(int xla)
	{
		// Every lookahead* method follows this pattern: scanLimit is the token budget, the scan
		// starts at the current token, and the probe returns true on a mismatch. Using up the
		// budget with every token matched throws LookaheadSuccess, and a probe that finishes
		// matching returns false; both count as success. The finally block records the call in
		// lookaheadCache slot 4 so error reporting can replay it.
		scanLimit = xla;
		scanLast = scanCursor = token;
		try
		{
			return !probeExistsCondition();
		}
		catch (LookaheadSuccess ls)
		{
			return true;
		}
		finally
		{
			// saveLookahead runs after the scan has lowered scanLimit, so the stored expiry
			// reflects how far this probe actually looked.
			saveLookahead(4, xla);
		}
	}

	private boolean lookaheadValueList(int xla)
	{
		// With Integer.MAX_VALUE as the budget the scan never throws LookaheadSuccess, so the
		// result depends only on whether probeListStart matches completely.
		scanLimit = xla;
		scanLast = scanCursor = token;
		try
		{
			return !probeListStart();
		}
		catch (LookaheadSuccess ls)
		{
			return true;
		}
		finally
		{
			saveLookahead(5, xla);
		}
	}

	private boolean lookaheadInList(int xla)
	{
		scanLimit = xla;
		scanLast = scanCursor = token;
		try
		{
			return !probeInClause();
		}
		catch (LookaheadSuccess ls)
		{
			return true;
		}
		finally
		{
			saveLookahead(6, xla);
		}
	}

	private boolean lookaheadBetween(int xla)
	{
		scanLimit = xla;
		scanLast = scanCursor = token;
		try
		{
			return !probeBetween();
		}
		catch (LookaheadSuccess ls)
		{
			return true;
		}
		finally
		{
			saveLookahead(7, xla);
		}
	}

	private boolean lookaheadLike(int xla)
	{
		scanLimit = xla;
		scanLast = scanCursor = token;
		try
		{
			return !probeLikeClause();
		}
		catch (LookaheadSuccess ls)
		{
			return true;
		}
		finally
		{
			saveLookahead(8, xla);
		}
	}

	private boolean lookaheadQuantifier(int xla)
	{
		scanLimit = xla;
		scanLast = scanCursor = token;
		try
		{
			return !probeQuantifier();
		}
		catch (LookaheadSuccess ls)
		{
			return true;
		}
		finally
		{
			saveLookahead(9, xla);
		}
	}

	private boolean lookaheadFunction(int xla)
	{
		scanLimit = xla;
		scanLast = scanCursor = token;
		try
		{
			return !probePrimaryFunction();
		}
		catch (LookaheadSuccess ls)
		{
			return true;
		}
		finally
		{
			saveLookahead(10, xla);
		}
	}

	private boolean lookaheadOperand(int xla)
	{
		// A budget of six covers the longest name the probe allows before the call's opening
		// token: identifier, kind 52, identifier, kind 52, identifier, then kind 48.
		scanLimit = xla;
		scanLast = scanCursor = token;
		try
		{
			return !probeOperandFunction();
		}
		catch (LookaheadSuccess ls)
		{
			return true;
		}
		finally
		{
			saveLookahead(11, xla);
		}
	}

	/*
	 * LOOKAHEAD HELPER FUNCTIONS
	 */

	private boolean probeLessEqual()
	{
		// The probe* helpers mirror the parse* methods without side effects: each returns true
		// when its pattern does not match at scanCursor and false when it does, and scanToken
		// moves scanCursor along the token chain shared with the parser.
		if (scanToken(61))
			return true;
		return false;
	}

	private boolean probeLess()
	{
		if (scanToken(60))
			return true;
		return false;
	}

	private boolean probeGreaterEqual()
	{
		if (scanToken(59))
			return true;
		return false;
	}

	private boolean probeGreater()
	{
		if (scanToken(58))
			return true;
		return false;
	}

	private boolean probeNotEqualAngle()
	{
		if (scanToken(57))
			return true;
		return false;
	}

	private boolean probeHash()
	{
		if (scanToken(56))
			return true;
		return false;
	}

	private boolean probeBetweenClause()
	{
		ParseToken xsp;
		// An optional part is probed by saving scanCursor, trying the part and rewinding only if
		// it failed, so a missing kind 26 costs no token.
		xsp = scanCursor;
		if (scanToken(26))
		{
			scanCursor = xsp;
		}
		if (scanToken(10))
			return true;
		if (probeAdditive())
			return true;
		if (scanToken(6))
			return true;
		if (probeAdditive())
			return true;
		return false;
	}

	private boolean probeNotEqual()
	{
		if (scanToken(55))
			return true;
		return false;
	}

	private boolean probeIsClause()
	{
		if (probeIsNull())
			return true;
		return false;
	}

	private boolean probeInClause()
	{
		if (probeInList())
			return true;
		return false;
	}

	private boolean probeLikeClause()
	{
		if (probeLike())
			return true;
		return false;
	}

	private boolean probeEqual()
	{
		if (scanToken(54))
			return true;
		return false;
	}

	private boolean probeComparisonOperator()
	{
		// The alternatives are tried in order with scanCursor rewound between attempts; the method
		// reports a mismatch only when all eight operator kinds fail.
		ParseToken xsp;
		xsp = scanCursor;
		if (probeEqual())
		{
			scanCursor = xsp;
			if (probeNotEqual())
			{
				scanCursor = xsp;
				if (probeHash())
				{
					scanCursor = xsp;
					if (probeNotEqualAngle())
					{
						scanCursor = xsp;
						if (probeGreater())
						{
							scanCursor = xsp;
							if (probeGreaterEqual())
							{
								scanCursor = xsp;
								if (probeLess())
								{
									scanCursor = xsp;
									if (probeLessEqual())
										return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private boolean probeBetween()
	{
		if (probeBetweenClause())
			return true;
		return false;
	}

	private boolean probeQuantifier()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(7))
		{
			scanCursor = xsp;
			if (scanToken(5))
			{
				scanCursor = xsp;
				if (probeSubqueryOpen())
					return true;
			}
		}
		return false;
	}

	private boolean probeQuotedIdentifierToken()
	{
		if (scanToken(46))
			return true;
		return false;
	}

	private boolean probeCommaValue()
	{
		if (scanToken(62))
			return true;
		if (probeAdditive())
			return true;
		return false;
	}

	private boolean probeInList()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(26))
		{
			scanCursor = xsp;
		}
		if (scanToken(22))
			return true;
		if (scanToken(48))
			return true;
		if (probeValueList())
			return true;
		if (scanToken(49))
			return true;
		return false;
	}

	private boolean probeIdentifierToken()
	{
		if (scanToken(41))
			return true;
		return false;
	}

	private boolean probeIdentifier()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (probeIdentifierToken())
		{
			scanCursor = xsp;
			if (probeQuotedIdentifierToken())
				return true;
		}
		return false;
	}

	private boolean probeQuantifierKeyword()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(5))
		{
			scanCursor = xsp;
			if (scanToken(7))
				return true;
		}
		return false;
	}

	private boolean probeComparisonValue()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(31))
		{
			scanCursor = xsp;
		}
		if (probeAdditive())
			return true;
		return false;
	}

	private boolean probeCommaOperand()
	{
		if (scanToken(62))
			return true;
		if (probeOperand())
			return true;
		return false;
	}

	private boolean probeQuantifiedSubquery()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (probeQuantifierKeyword())
		{
			scanCursor = xsp;
		}
		if (scanToken(48))
			return true;
		if (probeNestedExpression())
			return true;
		if (scanToken(49))
			return true;
		return false;
	}

	private boolean probeOperandList()
	{
		// For the repeated part, the loop saves the cursor before each separator-and-operand
		// attempt and, after the first failed attempt, rewinds to the end of the last complete
		// match.
		if (probeOperand())
			return true;
		ParseToken xsp;
		do
		{
			xsp = scanCursor;
		} while (!probeCommaOperand());
		scanCursor = xsp;
		return false;
	}

	private boolean probeComparison()
	{
		if (probeComparisonOperator())
			return true;
		ParseToken xsp;
		xsp = scanCursor;
		if (probeQuantifiedSubquery())
		{
			scanCursor = xsp;
			if (probeComparisonValue())
				return true;
		}
		return false;
	}

	private boolean probeNestedExpression()
	{
		if (probeNestedCondition())
			return true;
		return false;
	}

	private boolean probeValueList()
	{
		if (probeAdditive())
			return true;
		ParseToken xsp;
		do
		{
			xsp = scanCursor;
		} while (!probeCommaValue());
		scanCursor = xsp;
		return false;
	}

	private boolean probeStar()
	{
		if (scanToken(53))
			return true;
		return false;
	}

	private boolean probeArgumentList()
	{
		if (probeOperandList())
			return true;
		return false;
	}

	private boolean probeOperandString()
	{
		if (scanToken(44))
			return true;
		return false;
	}

	private boolean probeListStart()
	{
		if (scanToken(48))
			return true;
		if (probeAdditive())
			return true;
		if (scanToken(62))
			return true;
		return false;
	}

	private boolean probeOperandQuoted()
	{
		if (scanToken(45))
			return true;
		return false;
	}

	private boolean probeOperandNumber()
	{
		if (scanToken(35))
			return true;
		return false;
	}

	private boolean probeAllKeyword()
	{
		if (scanToken(5))
			return true;
		return false;
	}

	private boolean probeOperandDottedName()
	{
		if (probeDottedName())
			return true;
		return false;
	}

	private boolean probeOperandFunction()
	{
		if (probeFunctionSyntax())
			return true;
		return false;
	}

	private boolean probeArgumentQualifier()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (probeDistinctKeyword())
		{
			scanCursor = xsp;
			if (probeAllKeyword())
				return true;
		}
		return false;
	}

	private boolean probeDistinctKeyword()
	{
		if (scanToken(19))
			return true;
		return false;
	}

	private boolean probeConditionTail()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (probeComparisonTail())
		{
			scanCursor = xsp;
			if (probeInClause())
			{
				scanCursor = xsp;
				if (probeBetween())
				{
					scanCursor = xsp;
					if (probeLikeClause())
					{
						scanCursor = xsp;
						if (probeIsClause())
							return true;
					}
				}
			}
		}
		return false;
	}

	private boolean probeComparisonTail()
	{
		if (probeComparison())
			return true;
		return false;
	}

	private boolean probeOperand()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(27))
		{
			scanCursor = xsp;
			if (probeOperandFunction())
			{
				scanCursor = xsp;
				if (probeOperandDottedName())
				{
					scanCursor = xsp;
					if (probeOperandNumber())
					{
						scanCursor = xsp;
						if (probeOperandQuoted())
						{
							scanCursor = xsp;
							if (probeOperandString())
								return true;
						}
					}
				}
			}
		}
		return false;
	}

	private boolean probeConditionValue()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(31))
		{
			scanCursor = xsp;
		}
		if (probeAdditive())
			return true;
		return false;
	}

	private boolean probeFunctionArguments()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (probeArgumentQualifier())
		{
			scanCursor = xsp;
		}
		xsp = scanCursor;
		if (probeArgumentList())
		{
			scanCursor = xsp;
			if (probeStar())
				return true;
		}
		return false;
	}

	private boolean probeParenthesizedList()
	{
		if (scanToken(48))
			return true;
		if (probeValueList())
			return true;
		if (scanToken(49))
			return true;
		return false;
	}

	private boolean probeQualifiedDot()
	{
		if (scanToken(52))
			return true;
		if (probeIdentifier())
			return true;
		return false;
	}

	private boolean probeConditionBody()
	{
		ParseToken xsp;
		xsp = scanCursor;
		// A bracketed value list or a single value, followed by an optional condition tail,
		// mirrors the branch parseUnary takes when no parseExists form is found.
		if (probeParenthesizedList())
		{
			scanCursor = xsp;
			if (probeConditionValue())
				return true;
		}
		xsp = scanCursor;
		if (probeConditionTail())
		{
			scanCursor = xsp;
		}
		return false;
	}

	private boolean probeQualifiedSuffix()
	{
		if (scanToken(52))
			return true;
		if (probeIdentifier())
			return true;
		ParseToken xsp;
		xsp = scanCursor;
		if (probeQualifiedDot())
		{
			scanCursor = xsp;
		}
		return false;
	}

	private boolean probeExists()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(26))
		{
			scanCursor = xsp;
		}
		if (scanToken(20))
			return true;
		if (scanToken(48))
			return true;
		if (probeNestedExpression())
			return true;
		if (scanToken(49))
			return true;
		return false;
	}

	private boolean probeOrTerm()
	{
		if (scanToken(29))
			return true;
		if (probeAndExpression())
			return true;
		return false;
	}

	private boolean probeNotCondition()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(26))
		{
			scanCursor = xsp;
		}
		if (probeConditionBody())
			return true;
		return false;
	}

	private boolean probeFunctionSyntax()
	{
		// Matches an identifier, an optional dotted suffix, kind 48, optional arguments and kind
		// 49, the same order parseFunctionCall consumes.
		if (probeIdentifier())
			return true;
		ParseToken xsp;
		xsp = scanCursor;
		if (probeQualifiedSuffix())
		{
			scanCursor = xsp;
		}
		if (scanToken(48))
			return true;
		xsp = scanCursor;
		if (probeFunctionArguments())
		{
			scanCursor = xsp;
		}
		if (scanToken(49))
			return true;
		return false;
	}

	private boolean probeExistsCondition()
	{
		if (probeExists())
			return true;
		return false;
	}

	private boolean probeUnaryCondition()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (probeExistsCondition())
		{
			scanCursor = xsp;
			if (probeNotCondition())
				return true;
		}
		return false;
	}

	private boolean probeAndTerm()
	{
		if (scanToken(6))
			return true;
		if (probeUnaryCondition())
			return true;
		return false;
	}

	private boolean probeDottedNameDot()
	{
		if (scanToken(52))
			return true;
		if (probeIdentifier())
			return true;
		return false;
	}

	private boolean probeAndExpression()
	{
		if (probeUnaryCondition())
			return true;
		ParseToken xsp;
		do
		{
			xsp = scanCursor;
		} while (!probeAndTerm());
		scanCursor = xsp;
		return false;
	}

	private boolean probeDottedNameSuffix()
	{
		if (scanToken(52))
			return true;
		if (probeIdentifier())
			return true;
		ParseToken xsp;
		xsp = scanCursor;
		if (probeDottedNameDot())
		{
			scanCursor = xsp;
		}
		return false;
	}

	private boolean probeDottedName()
	{
		if (probeIdentifier())
			return true;
		ParseToken xsp;
		xsp = scanCursor;
		if (probeDottedNameSuffix())
		{
			scanCursor = xsp;
		}
		return false;
	}

	private boolean probeOrExpression()
	{
		if (probeAndExpression())
			return true;
		ParseToken xsp;
		do
		{
			xsp = scanCursor;
		} while (!probeOrTerm());
		scanCursor = xsp;
		return false;
	}

	private boolean probeIsNot()
	{
		if (scanToken(26))
			return true;
		return false;
	}

	/**
	 * Kind 24, an optional kind 26, then kind 27, matching the order of parseIsClause.
	 */
	private boolean probeIsNull()
	{
		if (scanToken(24))
			return true;
		ParseToken xsp;
		xsp = scanCursor;
		if (probeIsNot())
		{
			scanCursor = xsp;
		}
		if (scanToken(27))
			return true;
		return false;
	}

	private boolean probeCondition()
	{
		if (probeOrExpression())
			return true;
		return false;
	}

	private boolean probeDottedNameMarker()
	{
		if (probeDottedName())
			return true;
		if (scanToken(50))
			return true;
		return false;
	}

	private boolean probeIdentifierMarker()
	{
		if (scanToken(41))
			return true;
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(50))
		{
			scanCursor = xsp;
			if (scanToken(51))
				return true;
		}
		return false;
	}

	private boolean probeQualifiedNameMarker()
	{
		if (probeIdentifier())
			return true;
		if (scanToken(52))
			return true;
		if (probeIdentifier())
			return true;
		if (scanToken(66))
			return true;
		return false;
	}

	private boolean probeIdentifierEndMarker()
	{
		if (probeIdentifier())
			return true;
		if (scanToken(66))
			return true;
		return false;
	}

	private boolean probeParenthesizedExpression()
	{
		if (scanToken(48))
			return true;
		if (probeOrExpression())
			return true;
		if (scanToken(49))
			return true;
		return false;
	}

	private boolean probePowerTerm()
	{
		if (scanToken(69))
			return true;
		if (probeSignedOperand())
			return true;
		return false;
	}

	private boolean probePrimaryString()
	{
		if (scanToken(44))
			return true;
		return false;
	}

	private boolean probePrimaryQuoted()
	{
		if (scanToken(45))
			return true;
		return false;
	}

	private boolean probePrimaryNumber()
	{
		if (scanToken(35))
			return true;
		return false;
	}

	private boolean probeMultiplicativeTerm()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(53))
		{
			scanCursor = xsp;
			if (scanToken(68))
				return true;
		}
		if (probeConcatenation())
			return true;
		return false;
	}

	private boolean probePrimaryDottedName()
	{
		if (probeDottedName())
			return true;
		return false;
	}

	private boolean probeAdditiveTerm()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(63))
		{
			scanCursor = xsp;
			if (scanToken(64))
			{
				scanCursor = xsp;
				if (scanToken(67))
					return true;
			}
		}
		if (probeMultiplicative())
			return true;
		return false;
	}

	private boolean probePrimaryFunction()
	{
		if (probeFunctionSyntax())
			return true;
		return false;
	}

	/**
	 * The alternatives are tried in the same order parsePrimary checks them, ending with the
	 * bracketed expression.
	 */
	private boolean probePrimary()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(27))
		{
			scanCursor = xsp;
			if (probePrimaryFunction())
			{
				scanCursor = xsp;
				if (probePrimaryDottedName())
				{
					scanCursor = xsp;
					if (probePrimaryNumber())
					{
						scanCursor = xsp;
						if (probePrimaryQuoted())
						{
							scanCursor = xsp;
							if (probePrimaryString())
							{
								scanCursor = xsp;
								if (probeParenthesizedExpression())
									return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	private boolean probeNestedCondition()
	{
		if (probeCondition())
			return true;
		return false;
	}

	private boolean probeMinusSign()
	{
		if (scanToken(64))
			return true;
		return false;
	}

	private boolean probeSign()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (scanToken(63))
		{
			scanCursor = xsp;
			if (probeMinusSign())
				return true;
		}
		return false;
	}

	private boolean probeSignedOperand()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (probeSign())
		{
			scanCursor = xsp;
		}
		if (probePrimary())
			return true;
		return false;
	}

	private boolean probeConcatenation()
	{
		if (probeSignedOperand())
			return true;
		ParseToken xsp;
		do
		{
			xsp = scanCursor;
		} while (!probePowerTerm());
		scanCursor = xsp;
		return false;
	}

	private boolean probeMultiplicative()
	{
		if (probeConcatenation())
			return true;
		ParseToken xsp;
		do
		{
			xsp = scanCursor;
		} while (!probeMultiplicativeTerm());
		scanCursor = xsp;
		return false;
	}

	private boolean probeAdditive()
	{
		if (probeMultiplicative())
			return true;
		ParseToken xsp;
		do
		{
			xsp = scanCursor;
		} while (!probeAdditiveTerm());
		scanCursor = xsp;
		return false;
	}

	private boolean probeLikeNot()
	{
		if (scanToken(26))
			return true;
		return false;
	}

	private boolean probeLike()
	{
		ParseToken xsp;
		xsp = scanCursor;
		if (probeLikeNot())
		{
			scanCursor = xsp;
		}
		if (scanToken(25))
			return true;
		if (probeAdditive())
			return true;
		return false;
	}

	private boolean probeSubqueryOpen()
	{
		if (scanToken(48))
			return true;
		if (scanToken(34))
			return true;
		return false;
	}

	/** array of error positions */
	private final int[] errorPositions = new int[62];

	/*
	 * Expected token bits per choice point, used for error reporting
	 */

	private static int[] firstSetA;
	/**
	 * firstSetA, firstSetB and firstSetC hold one int per choice point, 62 entries each, the same
	 * count as errorPositions; bit j of A, B and C marks kinds j, 32 + j and 64 + j as acceptable
	 * at that point.
	 */
	private static int[] firstSetB;
	private static int[] firstSetC;

	private static void initFirstSetA()
	{
		firstSetA = new int[] { -1945108480, 0, 0, 16777216, 0, 0, 0, 67108864, 0, 0, 0, 0, 524320, 524320, 134217728,
				134742048, 0, 0, 0, 0, 0, 0, 0, 4194304, 1073741824, 131072, 131072, 1077936128, 0, 134217728, 0,
				134217728, 536870912, 64, 67108864, -1946157056, 67108864, Integer.MIN_VALUE, -2013265920, 0,
				16777216, 121635840, 0, 160, 160, Integer.MIN_VALUE, -2013265920, 67108864, 67108864, 67108864, 0, 0,
				0, 0, 0, 0, 0, 134217728, 0, 134217728, 0, 0 };
	}

	private static void initFirstSetB()
	{
		firstSetB = new int[] { -2147388920, 512, 65536, 32768, 512, 786432, 512, 0, 1048576, 1048576, 1048576,
				1048576, 0, 0, 2126344, 2126344, 16896, 1069547520, 1048576, 1073741824, Integer.MIN_VALUE,
				Integer.MIN_VALUE, -2147483128, 0, 0, 0, 0, 16896, 1073741824, -2145291768, 512, -2147388920, 0, 0,
				0, -2147388920, 0, 0, -2147388920, 1069547520, 0, 1069547520, 1073741824, 0, 0, 0, -2147388920, 0, 0,
				0, Integer.MIN_VALUE, Integer.MIN_VALUE, 2097152, 2097152, 0, Integer.MIN_VALUE, Integer.MIN_VALUE,
				0, 94728, 0, 29192, 1073741824 };
	}

	private static void initFirstSetC()
	{
		firstSetC = new int[] { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 2, 2, 0, 0,
				1, 0, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 9, 9, 16, 16, 32, 1, 1, 0, 0, 0, 0,
				0 };
	}

	/*
	 * LOOKAHEAD SUPPORT
	 */

	private final LookaheadCall[] lookaheadCache = new LookaheadCall[12];
	/**
	 * Set only while runLookaheads replays cached probes; it makes scanToken record the kind tried
	 * at each offset.
	 */
	private boolean trackingLookahead = false;
	/**
	 * Counts successful consumes: when it passes 100 it is reset, so every 101st matched token
	 * triggers a sweep of the lookahead cache.
	 */
	private int cacheCounter = 0;

	/**
	 * The constructor.
	 */
	public ExpressionParser(InputStream stream, String encoding)
	{
		try
		{
			charStream = new CharStream(stream, encoding, 1, 1);
		}
		catch (UnsupportedEncodingException e)
		{
			// An unsupported encoding name surfaces as an unchecked RuntimeException that wraps
			// the checked one.
			throw new RuntimeException(e);
		}
		lexer = new TokenScanner(charStream);
		// token starts as an empty token whose next link receives the first real token, so
		// consumeToken and peekKind handle the start like any other position.
		token = new ParseToken();
		nextKind = -1;
		tokenPos = 0;

		// initialize error positions
		int i;
		// -1 marks a choice point as not yet reached; tokenPos starts at 0, so no entry matches
		// until one is recorded.
		for (i = 0; i < 62; i++)
			errorPositions[i] = -1;

		// initialize lookahead cache
		for (i = 0; i < lookaheadCache.length; i++)
		{
			lookaheadCache[i] = new LookaheadCall();
		}
	}

	/**
	 * Retrieves next token
	 */
	private ParseToken consumeToken(int kind) throws ParseException
	{
		ParseToken oldToken;

		// Tokens already fetched by peekKind or a lookahead scan are linked through next and are
		// reused instead of being read again from the lexer.
		if ((oldToken = token).next != null)
			token = token.next;
		else
			token = token.next = lexer.getNextToken();
		nextKind = -1;
		if (token.kind == kind)
		{
			tokenPos++;

			// invalidate lookahead cache after some time
			if (++cacheCounter > 100)
			{
				cacheCounter = 0;
				for (int i = 0; i < lookaheadCache.length; i++)
				{
					for (LookaheadCall c = lookaheadCache[i]; c != null; c = c.next)
					{
						// Entries whose expiry lies before tokenPos drop their token reference,
						// while the entry itself stays in the chain for reuse by saveLookahead.
						if (c.expiry < tokenPos)
							c.token = null;
					}
				}
			}
			return token;
		}
		// On a mismatch the previous token is restored, so the failed token stays unconsumed and
		// the exception is built from the last accepted position.
		token = oldToken;
		expectedKind = kind;
		throw generateParseException();
	}

	/**
	 * Thrown when a scan uses up its budget with every token matched; extending Error lets it pass
	 * through the probe methods without throws clauses, and one shared instance is reused for
	 * every lookahead.
	 */
	static private final class LookaheadSuccess extends java.lang.Error
	{
	}

	private final LookaheadSuccess lookaheadError = new LookaheadSuccess();

	private boolean scanToken(int kind)
	{
		// At the furthest token scanned so far the scan extends the chain and spends one unit of
		// scanLimit, while steps inside already-scanned tokens cost nothing. For
		// lookaheadExists(2) on kinds 20 then 48: kind 26 is tried at the frontier and fails
		// (budget 1), 20 matches for free after the rewind, and 48 spends the last unit and throws
		// LookaheadSuccess.
		if (scanCursor == scanLast)
		{
			scanLimit--;
			if (scanCursor.next == null)
			{
				final ParseToken s = scanCursor;
				final ParseToken k1 = lexer.getNextToken();
				s.next = k1;
				scanCursor = k1;
				scanLast = k1;
			}
			else
				scanLast = scanCursor = scanCursor.next;
		}
		else
			scanCursor = scanCursor.next;
		if (trackingLookahead)
		{
			int i = 0;
			ParseToken tok = token;
			// While replaying, the offset of scanCursor from the current token is found by walking
			// the chain, and the tried kind is recorded at that offset.
			while (tok != null && tok != scanCursor)
			{
				i++;
				tok = tok.next;
			}
			if (tok != null)
				pushExpansion(kind, i);
		}
		if (scanCursor.kind != kind)
			return true;
		if (scanLimit == 0 && scanCursor == scanLast)
			throw lookaheadError;
		return false;
	}

	/**
	 * Reads the kind of the token after the current one without consuming it, fetching and linking
	 * that token if needed, and caches the kind in nextKind until the next consumeToken.
	 */
	private int peekKind()
	{
		scratchToken = token.next;
		if (scratchToken == null)
		{
			ParseToken t = token;
			ParseToken k2 = lexer.getNextToken();
			t.next = k2;
			return nextKind = k2.kind;
		}
		else
			return nextKind = scratchToken.kind;
	}

	/**
	 * Holds the expected-token sequences gathered by one generateParseException call, each as an
	 * int array of kinds.
	 */
	private List expansions = new ArrayList();
	private int[] currentExpansion;
	private int expectedKind = -1;
	/**
	 * Builds one sequence an offset at a time; pushExpansion ignores offsets of 100 or more.
	 */
	private int[] expansionBuffer = new int[100];
	private int expansionLength;

	/**
	 * Fills the three first-set tables once, when the class loads, before any instance can report
	 * an error.
	 */
	static
	{
		initFirstSetA();
		initFirstSetB();
		initFirstSetC();
	}

	/**
	 * A kind at offset expansionLength + 1 extends the sequence in the buffer. Any other offset
	 * ends it: the buffered kinds are copied into currentExpansion and compared with stored
	 * sequences, and the buffer restarts with length pos and kind placed at pos - 1. The final
	 * call with (0, 0) flushes the last sequence.
	 */
	private void pushExpansion(int kind, int pos)
	{
		if (pos >= 100)
			return;
		if (pos == expansionLength + 1) // contiguous
			expansionBuffer[expansionLength++] = kind;
		else if (expansionLength != 0)
		{
			currentExpansion = new int[expansionLength];
			int i = 0;
			while (i < expansionLength)
			{
				currentExpansion[i] = expansionBuffer[i];
				i++;
			}
			Iterator it = expansions.iterator();
			iter: while (it.hasNext())
			{
				int[] oldentry = (int[]) it.next();
				if (oldentry.length != currentExpansion.length)
				{
					continue;
				}
				i = 0;
				while (i < currentExpansion.length)
				{
					if (oldentry[i] != currentExpansion[i])
						continue iter;
					++i;
				}
				expansions.add(currentExpansion);
				break iter;
			}
			if (pos != 0)
			{
				final int[] is = expansionBuffer;
				expansionLength = pos;
				is[pos - 1] = kind;
			}
			return;
		}
	}

	/**
	 * Gathers expectedKind plus the first sets of every choice point whose recorded position
	 * equals tokenPos, so only alternatives tried at the failing token are reported; each kind
	 * becomes a one-element sequence. If errorPositions[16] equals tokenPos, for example, the bits
	 * of firstSetA[16], firstSetB[16] and firstSetC[16] are merged in. runLookaheads then adds the
	 * sequences tried by cached probes.
	 */
	public ParseException generateParseException()
	{
		expansions.clear();
		// The largest value in firstSetC is 32, bit 5, which maps to kind 69, so 70 slots are
		// enough.
		boolean[] la1tokens = new boolean[70];
		if (expectedKind >= 0)
		{
			la1tokens[expectedKind] = true;
			expectedKind = -1;
		}
		for (int i = 0; i < 62; i++)
		{
			if (errorPositions[i] == tokenPos)
			{
				for (int j = 0; j < 32; j++)
				{
					if ((firstSetA[i] & (1 << j)) != 0)
						la1tokens[j] = true;
					if ((firstSetB[i] & (1 << j)) != 0)
						la1tokens[32 + j] = true;
					if ((firstSetC[i] & (1 << j)) != 0)
						la1tokens[64 + j] = true;
				}
			}
		}
		for (int i = 0; i < 70; i++)
		{
			if (la1tokens[i])
			{
				currentExpansion = new int[1];
				currentExpansion[0] = i;
				expansions.add(currentExpansion);
			}
		}
		expansionLength = 0;

		// go over lookaheads
		runLookaheads();

		pushExpansion(0, 0);

		final int[][] exptokseq = new int[expansions.size()][];
		for (int i = 0; i < expansions.size(); i++)
		{
			exptokseq[i] = (int[]) expansions.get(i);
		}

		return new ParseException(token, exptokseq, tokenImage);
	}

	/**
	 * Replays every cached lookahead whose expiry is still ahead of tokenPos, starting from its
	 * saved token and budget, with trackingLookahead on so scanToken records what each probe
	 * tried. A LookaheadSuccess skips the remaining entries of that slot only.
	 */
	private void runLookaheads()
	{
		trackingLookahead = true;
		for (int i = 0; i < 12; i++)
		{
			try
			{
				LookaheadCall p = lookaheadCache[i];
				do
				{
					// continue jumps to the while test, so an expired entry is skipped and the
					// walk still moves to the next one.
					if (p.expiry <= tokenPos)
						continue;
					scanLimit = p.arg;
					scanLast = scanCursor = p.token;
					switch (i)
					{
						case 0:
							probeIdentifierMarker();
							break;
						case 1:
							probeDottedNameMarker();
							break;
						case 2:
							probeIdentifierEndMarker();
							break;
						case 3:
							probeQualifiedNameMarker();
							break;
						case 4:
							probeExistsCondition();
							break;
						case 5:
							probeListStart();
							break;
						case 6:
							probeInClause();
							break;
						case 7:
							probeBetween();
							break;
						case 8:
							probeLikeClause();
							break;
						case 9:
							probeQuantifier();
							break;
						case 10:
							probePrimaryFunction();
							break;
						case 11:
							probeOperandFunction();
							break;
					}
				} while ((p = p.next) != null);
			}
			catch (final LookaheadSuccess b1)
			{
			}
		}
		trackingLookahead = false;
	}

	/**
	 * Reuses the first expired entry in the slot's chain or appends a new one. The expiry is
	 * tokenPos + xla - scanLimit: lookaheadExists(2) at tokenPos 10 that spends both units gets
	 * 12, and one stopped after a single unit gets 11. With Integer.MAX_VALUE the sum overflows
	 * but subtracting scanLimit wraps back, giving tokenPos plus the units spent.
	 */
	private void saveLookahead(int index, int xla)
	{
		LookaheadCall p;
		p = lookaheadCache[index];
		while (true)
		{
			if (p.expiry <= tokenPos)
				break;
			if (p.next == null)
			{
				p = p.next = new LookaheadCall();
				break;
			}
			p = p.next;
		}
		p.expiry = tokenPos + xla - scanLimit;
		p.token = token;
		p.arg = xla;
	}

	/**
	 * One cached lookahead: the token it started from, its budget in arg, the tokenPos up to which
	 * it remains relevant in expiry, and the next entry in the same slot's chain.
	 */
	static final class LookaheadCall
	{
		int expiry;
		ParseToken token;
		int arg;
		LookaheadCall next;
	}
}
