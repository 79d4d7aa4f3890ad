package com.pelsavia.bo.base.util.sql;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Vector;

import org.slf4j.LoggerFactory;

/**
 * Parses the tokens as provided by the SqlLex 
 * object into a token tree.
 * 
 */
public class SqlParser
{
	/**
	 * Constructor.
	 * @param lexer
	 */
	public SqlParser( SqlLex lexer )
	{
		m_lexer = lexer;
	}
	
	/** 
	 * Return the current token in the lex stream.
	 * @param mustExist if true and there is no token present
	 *    then an exception is thrown.
	 * @return the current token
	 */
	public SqlToken curToken( boolean mustExist )
	{
		if ( curToken() == null && mustExist )
		{
			throw new RuntimeException("Unexpected end of expression");
		}
			
		return curToken();
	}
	
	/** 
	 * Return the current token in the lex stream. 
	 * @return the current token or null if there is no token available
	 */
	public SqlToken curToken()
	{
		try
		{
			// m_curToken is a one-token lookahead, and null means the next token has not been
			// fetched yet. The lexer is called once per token however often curToken is asked.
			if ( m_curToken == null )
			{
				m_curToken = m_lexer.yylex();
			}
		}
		catch ( IOException e )
		{
			// A read failure is logged and then treated like end of input, so callers see null
			// rather than an exception.
			LoggerFactory.getLogger(
			            SqlParser.class).error("Failed fetching the current (next) token" , e);
			m_curToken = null;
		}
		
		return m_curToken; 
	}
	
	/**
	 * Match a token against the expected token type.
	 * If there is a match then the current token is used up
	 * and the next token in the lex stream becomes the current
	 * token for the next call to match.
	 * If the token does not match the expected token then an exception is thrown.
	 * @param tokenType
	 */
	public void match( int tokenType )
	{
		SqlToken tok = curToken();
		if ( tok.getTokenType() != tokenType )
		{
			throw new RuntimeException("Parse Error: Encountered " + tok + 
									   " expected " + new SqlToken(tokenType));
		}
		
		// Clearing the lookahead consumes the token, and the next curToken call pulls a new one
		// from the lexer.
		m_curToken = null;
	}
	
	/**
	 * Parse a condition with an order by clause associated with it
	 * @return the parsed expr
	 */
	public SqlExprWithOrderByClause parseConditionWithOrderByClause()
	{
		SqlExpr expr = parseCondition();
		
		SqlExprWithOrderByClause obc = null;
		// see if we have an order by clause
		if ( curToken() != null )
		{
			// Anything left after the condition must begin ORDER BY. For example "A = 1 ORDER BY
			// NAME DESC, ID" gives NAME with DESC, then ID with an empty order.
			match( SqlToken.kwORDER );
			match( SqlToken.kwBY );
			
			SqlToken tok = curToken();
			match( SqlToken.IDENT );
			String tableName = tok.m_strValue;
			String order = "";
			// optional asc,desc
			if ( curToken() != null && curToken().getTokenType() == SqlToken.IDENT )
			{
				// An identifier right after a column name is taken as that column's direction; its
				// text is not checked.
				order = curToken().m_strValue;		
				match( SqlToken.IDENT );
			}
			obc = new SqlExprWithOrderByClause( expr , tableName, order );
			while ( curToken() != null )
			{
				order = "";
				match( SqlToken.COMMA );
				tok = curToken();
				match( SqlToken.IDENT );
				tableName = tok.m_strValue;
				// optional asc,desc
				if ( curToken() != null && curToken().getTokenType() == SqlToken.IDENT )
				{
					order = curToken().m_strValue;		
					match( SqlToken.IDENT );
				}		
				obc.addOrderByTableName( tableName, order );
			}
		}
		else
		{
			// Without ORDER BY the expression is still wrapped, with null for both the column and
			// the order.
			obc = new SqlExprWithOrderByClause( expr , (String)null, (String)null );
		}
		
		return obc;
	}
	
	/**
	 * Parse a condition. 
	 * A condition is the top level expression of a where statement.
	 * @return the parsed expr
	 */
	public SqlExpr parseCondition()
	{
		SqlToken tok = curToken();
		
		if ( tok == null )
		{
			return null;
		}
		
		// A leading NOT is left to parseLogicalFactor, so it negates only the first factor:
		// "NOT A=1 OR B=2" becomes (NOT A=1) OR B=2.
		SqlExpr expr = parseLogicalTerm();
		while ((tok = curToken()) != null)
		{
			// ORDER and ')' end the condition without being consumed. They are left for the
			// order-by parser or for the factor that opened the parenthesis.
			if ( tok.getTokenType() == SqlToken.kwORDER || 
							   tok.getTokenType() == SqlToken.RPARAN)
			{
				return expr;
			}

			// Any other token must be OR. Chains fold to the left, so "A OR B OR C" becomes ((A OR
			// B) OR C).
			match(SqlToken.kwOR);
			expr = new SqlBinExp( expr, parseLogicalTerm() , SqlToken.kwOR);
		}

		return expr;
	}
	
	/** 
	 * Parse a logical term.
	 * A logical term a bunch of logical factor, ANDed together.
	 * @return the parsed expr
	 */
	public SqlExpr parseLogicalTerm()
	{
		// AND is gathered here, one level below OR, so it binds tighter: "A OR B AND C" parses as
		// A OR (B AND C).
		SqlExpr expr = parseLogicalFactor();
		SqlToken tok = curToken();
		
		while ((tok = curToken()) != null)
		{
			if ( tok.getTokenType() != SqlToken.kwAND )
			{
				return expr;
			}
			match(SqlToken.kwAND);
			expr = new SqlBinExp( expr, parseLogicalFactor() , SqlToken.kwAND);
		}
		
		return expr;
	}
	
	/** 
	 * Parse the logical factor.
	 * A logical factor is either a '(' Condition ')',
	 * or
	 * Identifier compare Identifier or string
	 * @return the parsed expr
	 */
	public SqlExpr parseLogicalFactor()
	{
		SqlExpr ret = null;
		SqlToken tok = curToken(true);
		
		boolean bNot = false;
		// A NOT at this level applies only to this one factor.
		if ( tok.getTokenType() == SqlToken.kwNOT )
		{
			match( SqlToken.kwNOT );
			tok = curToken();
			if ( tok == null )
			{
				throw new RuntimeException("Parse Error: End of expression where [not] LogicalFactor was expected");
			}
			bNot = true;
		}
		
		switch ( tok.getTokenType() )
		{
			case SqlToken.IDENT:
				SqlExpr left = new SqlIdentExpr( tok.m_strValue );
				match(SqlToken.IDENT);
				tok = curToken();
				// The token after the identifier is consumed as the operator, whatever it is. IS,
				// IN, NOT and LIKE are handled below, and any other type goes to SqlCompExp as the
				// comparison code.
				int oper = tok.getTokenType();
				match( oper );
				if ( oper == SqlToken.kwIS )
				{
					// This is a special case for allowing
					// IS NULL and IS NOT NULL. It can
					// be parsed by a generic compare parser
					// but it is better done here
					boolean not = false;
					if ( curToken().getTokenType() == SqlToken.kwNOT )
					{
						match( SqlToken.kwNOT );
						not = true;
					}
					match( SqlToken.kwNULL );
					
					ret = new SqlIsNullExpr( left, not );
					break;
				}
				else
				if ( oper == SqlToken.kwIN )
				{
					// match the '('
					match(SqlToken.LPARAN);
					List<Comparable> v = new Vector<Comparable>();
					// Values are strings or integers separated by commas. The loop stops at ')'
					// without consuming it, so the match after the loop can take it.
					while( curToken().getTokenType() != SqlToken.RPARAN )
					{
						tok = curToken();
						if ( tok.getTokenType() == SqlToken.STRING )
						{
							match(SqlToken.STRING);
							v.add( tok.m_strValue );						
						}
						else if ( tok.getTokenType() == SqlToken.NUMBER )
						{
							match(SqlToken.NUMBER);
							v.add( tok.m_intValue );							
						}
						else 
						{
							throw new RuntimeException("Parse Error: Expected number or string, got: " + tok );
						}
						
						// get the comma
						tok = curToken();
						if ( tok.getTokenType() == SqlToken.COMMA )
						{
							match(SqlToken.COMMA);
						}
						else if ( tok.getTokenType() != SqlToken.RPARAN )
						{
							throw new RuntimeException("Parse Error: Expected comma or right paran, got: " + tok );
						}
					}
					// match the ')' 
					match( SqlToken.RPARAN );
					ret = new SqlInExpr( left , v );
					break;
				}
				else if ( ( oper == SqlToken.kwNOT ) || ( oper == SqlToken.kwLIKE ) )
				{
					boolean bSubNot = false;
					// After the identifier, NOT must be followed by LIKE, and the result is a NOT
					// LIKE expr.
					if ( oper == SqlToken.kwNOT )
					{
						bSubNot = true;
						match( SqlToken.kwLIKE );
					}
					tok = curToken();
					if ( tok.getTokenType() == SqlToken.STRING )
					{
						match( SqlToken.STRING );
						ret = new SqlLikeExpr( left , bSubNot , tok.m_strValue);
						break;
					}
					throw new RuntimeException("parse error:expected String, got: " + tok);
				}
				
				SqlExpr right;
				
				tok = curToken();
				// The right side may be an identifier, an integer literal or a string literal.
				if ( tok.getTokenType() == SqlToken.IDENT )
				{
					right = new SqlIdentExpr( tok.m_strValue );
				}
				else if ( tok.getTokenType() == SqlToken.NUMBER )
				{
					right = new SqlLitExpr( tok.m_intValue );
				}
				else if ( tok.getTokenType() == SqlToken.STRING )
				{
					right = new SqlLitExpr( tok.m_strValue );
				}
				else
				{
					throw new RuntimeException("Parse Error: Invalid token on right side of compare: " + tok);
				}
				match(tok.getTokenType());
				
				ret = new SqlCompExp( left , right , oper );
			break;

			// A parenthesised group is a full condition, so OR may appear inside it.
			// parseCondition stops at the ')' matched next.
			case SqlToken.LPARAN:
				match(SqlToken.LPARAN);
				ret = parseCondition();
				match(SqlToken.RPARAN);
				break;
				
			default:
				throw new RuntimeException("Parse Error: Unable to parse logical factor at: " + curToken() );
		}
		
		if ( bNot )
		{
			ret = new SqlNotExpr( ret );
		}
		
		return ret;
	}
	
	///////////////////////////////////////////////////////////////////////
	//TESTING HOOKS FROM HERE DOWN
	///////////////////////////////////////////////////////////////////////
	
	public static void main( String[] args )
	throws Exception
	{
		// Testing hook: polls standard input every 100 ms and prints each parsed chunk in
		// brackets. The loop has no exit.
		boolean done = false;
		while (!done)
		{
			int c = System.in.available();
			if ( c > 0 )
			{
				byte[] data = new byte[c];
				System.in.read( data );
				String str = new String( data );
				SqlLex lexer = new SqlLex( new StringReader(str) );
				SqlParser parser = new SqlParser( lexer );
				SqlExpr expr = parser.parseCondition();
				System.out.println( "[" + expr + "]");
			}
			Thread.sleep(100);
		}
	}
	
	SqlLex m_lexer;
	SqlToken m_curToken;
}
