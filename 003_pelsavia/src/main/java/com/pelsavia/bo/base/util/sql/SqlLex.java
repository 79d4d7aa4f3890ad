package com.pelsavia.bo.base.util.sql;

import java.io.IOException;
import java.io.Reader;

/**
 * Splits the text of a sql condition into the tokens that SqlParser reads.
 * 
 * Identifiers may hold dots (TASK.WBS_ID) and keep their text as written;
 * keywords are matched without regard to case. String literals keep their
 * quotes, so the parsed tree prints back as sql. yylex returns null at the
 * end of the input.
 */
public class SqlLex
{
	/**
	 * Constructor.
	 * @param in the condition text
	 */
	public SqlLex( Reader in )
	{
		m_in = in;
	}
	
	/**
	 * Return the next token of the input.
	 * @return the next token or null at the end of the input
	 * @throws IOException if the input cannot be read
	 */
	public SqlToken yylex()
	throws IOException
	{
		int c = read();
		// Whitespace only separates tokens; inside a string literal it is kept.
		while ( c != -1 && Character.isWhitespace( (char)c ) )
		{
			c = read();
		}
		
		if ( c == -1 )
		{
			return null;
		}
		
		switch ( c )
		{
			case '(':
				return new SqlToken( SqlToken.LPARAN );
				
			case ')':
				return new SqlToken( SqlToken.RPARAN );
				
			case ',':
				return new SqlToken( SqlToken.COMMA );
				
			case '=':
				// "=*" and "*=" are the old outer join operators; the second character is consumed
				// only when it matches.
				if ( peek() == '*' )
				{
					read();
					return new SqlToken( SqlToken.RJOIN );
				}
				return new SqlToken( SqlToken.EQUAL );
				
			case '*':
				if ( peek() == '=' )
				{
					read();
					return new SqlToken( SqlToken.LJOIN );
				}
				// A lone '*' or '!' falls through to the exception below.
				break;
				
			case '!':
				if ( peek() == '=' )
				{
					read();
					return new SqlToken( SqlToken.NOTEQ );
				}
				break;
				
			case '<':
				// "<>" and "!=" both give NOTEQ.
				if ( peek() == '>' )
				{
					read();
					return new SqlToken( SqlToken.NOTEQ );
				}
				return new SqlToken( SqlToken.LESS );
				
			case '>':
				return new SqlToken( SqlToken.GREATER );
				
			case '\'':
				return readString();
				
			default:
				// '-' starts a number only when a digit follows it, so "-5" is one NUMBER token;
				// otherwise '-' is illegal.
				if ( isDigit( c ) || ( c == '-' && isDigit( peek() ) ) )
				{
					return readNumber( c );
				}
				if ( isIdentStart( c ) )
				{
					return readIdent( c );
				}
				break;
		}
		
		// m_pos counts characters read, whitespace included, so m_pos - 1 is the 0-based position
		// of c.
		throw new RuntimeException( "Illegal character '" + (char)c + "' at position " + ( m_pos - 1 ) );
	}
	
	private SqlToken readString()
	throws IOException
	{
		// the quotes stay in the value; a doubled quote stands for one quote inside the literal
		StringBuilder buff = new StringBuilder( "'" );
		while ( true )
		{
			int c = read();
			if ( c == -1 )
			{
				// Input ending before the closing quote throws.
				throw new RuntimeException( "Unterminated string literal: " + buff );
			}
			buff.append( (char)c );
			if ( c == '\'' )
			{
				// A doubled quote stays doubled in the value: 'it''s' comes back as 'it''s', so it
				// is still valid sql.
				if ( peek() != '\'' )
				{
					return new SqlToken( SqlToken.STRING, buff.toString() );
				}
				buff.append( (char)read() );
			}
		}
	}
	
	private SqlToken readNumber( int first )
	throws IOException
	{
		StringBuilder buff = new StringBuilder();
		buff.append( (char)first );
		while ( isDigit( peek() ) )
		{
			buff.append( (char)read() );
		}
		// Only digits are read, so "12.5" lexes as 12 followed by an illegal '.'. Values beyond
		// int range throw NumberFormatException.
		return new SqlToken( SqlToken.NUMBER, Integer.parseInt( buff.toString() ) );
	}
	
	private SqlToken readIdent( int first )
	throws IOException
	{
		StringBuilder buff = new StringBuilder();
		buff.append( (char)first );
		while ( isIdentPart( peek() ) )
		{
			buff.append( (char)read() );
		}
		String text = buff.toString();
		String upper = text.toUpperCase();
		
		if ( upper.equals( "AND" ) )     return new SqlToken( SqlToken.kwAND );
		if ( upper.equals( "OR" ) )      return new SqlToken( SqlToken.kwOR );
		if ( upper.equals( "IN" ) )      return new SqlToken( SqlToken.kwIN );
		if ( upper.equals( "NOT" ) )     return new SqlToken( SqlToken.kwNOT );
		if ( upper.equals( "IS" ) )      return new SqlToken( SqlToken.kwIS );
		if ( upper.equals( "NULL" ) )    return new SqlToken( SqlToken.kwNULL );
		if ( upper.equals( "ORDER" ) )   return new SqlToken( SqlToken.kwORDER );
		if ( upper.equals( "BY" ) )      return new SqlToken( SqlToken.kwBY );
		if ( upper.equals( "LIKE" ) )    return new SqlToken( SqlToken.kwLIKE );
		if ( upper.equals( "BETWEEN" ) ) return new SqlToken( SqlToken.kwBETWEEN );
		
		// Identifiers keep the case they were written in.
		return new SqlToken( SqlToken.IDENT, text );
	}
	
	private static boolean isDigit( int c )
	{
		return c >= '0' && c <= '9';
	}
	
	private static boolean isIdentStart( int c )
	{
		return c != -1 && ( Character.isLetter( (char)c ) || c == '_' );
	}
	
	private static boolean isIdentPart( int c )
	{
		// The dot keeps TASK.WBS_ID one identifier; '$', '#' and digits may follow but not start
		// one.
		return c != -1 && ( Character.isLetterOrDigit( (char)c ) || c == '_' || c == '.' || c == '$' || c == '#' );
	}
	
	private int read()
	throws IOException
	{
		int c;
		// A character taken by peek is handed out before the reader is read again, giving one
		// character of lookahead.
		if ( m_peeked != NONE )
		{
			c = m_peeked;
			m_peeked = NONE;
		}
		else
		{
			c = m_in.read();
		}
		if ( c != -1 )
		{
			// End of input is not counted, so m_pos never passes the input length.
			m_pos++;
		}
		return c;
	}
	
	private int peek()
	throws IOException
	{
		if ( m_peeked == NONE )
		{
			// At end of input -1 is stored, so repeated peeks keep returning -1.
			m_peeked = m_in.read();
		}
		return m_peeked;
	}
	
	/**
	 * -2 because Reader.read returns -1 at the end and 0 to 65535 for characters.
	 */
	private static final int NONE = -2;
	
	Reader m_in;
	int m_peeked = NONE;
	int m_pos = 0;
}
