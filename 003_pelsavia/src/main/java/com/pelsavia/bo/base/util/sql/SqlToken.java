/*
 * Defines the token kinds and one token's value: the type plus an optional string or int payload.
 * SqlParser receives tokens from SqlLex.yylex() and compares getTokenType() against these
 * constants in match(). It reads m_strValue for IDENT and STRING tokens and m_intValue for NUMBER
 * tokens through package access. toString gives the readable names that appear in the parser's
 * error messages.
 */
package com.pelsavia.bo.base.util.sql;

/**
 * Represents a unit of sql
 * 
 * 
 */
public class SqlToken
{
	/**
	 * Tokens are compared only by these int values, so each constant must stay distinct.
	 */
	public static final int kwAND    = 1;
	public static final int kwOR     = 2;
	public static final int kwIN     = 3;
	public static final int kwNOT    = 4;
	public static final int IDENT    = 5;
	public static final int NUMBER   = 6;
	public static final int STRING   = 7;
	public static final int SCOPE    = 8;
	public static final int LPARAN   = 9;
	public static final int RPARAN   = 10;
	public static final int EQUAL    = 11;
	public static final int RJOIN    = 12;
	public static final int LJOIN    = 13;
	public static final int kwIS     = 14;
	public static final int kwNULL   = 15;
	public static final int kwORDER  = 16;
	public static final int kwBY     = 17;
	public static final int COMMA    = 18;
	public static final int NOTEQ    = 19;
	public static final int LESS     = 20;
	public static final int GREATER  = 21;
	public static final int kwLIKE   = 22;
	public static final int kwBETWEEN = 23;
	
	/**
	 * A token with no payload; match() builds one of these only to name the expected type in its
	 * error message.
	 */
	public SqlToken( int token )
	{
		m_token = token;
	}
	
	public SqlToken( int token, String strValue )
	{
		m_token = token;
		m_strValue = strValue;
	}
	
	public SqlToken( int token, int intValue )
	{
		m_token = token;
		m_intValue = intValue;
	}
	
	/**
	 * kwLIKE and kwBETWEEN have no case here, so they print as "unknown".
	 */
	public String toString()
	{
		switch( m_token )
		{
			case kwAND:
				return "AND";
									
			case kwOR:
				return "OR";
								
			case kwNOT:
				return "NOT";
										
			case kwIN:
				return "IN";
									
			case IDENT:
				return "IDENT(" + m_strValue + ")";
				
			case NUMBER:
				return "NUMBER(" + m_intValue + ")";
									
			case STRING:
				return "STRING(" + m_strValue + ")";
												
			case SCOPE:
				return "SCOPE";
											
			case LPARAN:
				return "LPARAN";
													
			case RPARAN:
				return "RPARAN";
															
			case EQUAL:
				return "EQUAL";
	
			case RJOIN:
				return "RJOIN";
			
			case LJOIN:
				return "LJOIN";
					
			case kwIS:
				return "IS";
			
			case kwNULL:
				return "NULL";
				
			case kwORDER:
				return "ORDER";
				
			case kwBY:
				return "BY";
				
			case COMMA:
				return "COMMA";
				
			case NOTEQ:
				return "NOTEQ";
				
			case LESS:
				return "LESS";
				
			case GREATER:
				return "GREATER";
										
			default:
				return "unknown";
		}
	}
	
	public int getTokenType()
	{
		return m_token;
	}
	
	int m_token;
	String m_strValue = null;
	/**
	 * Holds -1 unless set by the int constructor; the parser boxes it into an Integer for NUMBER
	 * values.
	 */
	int m_intValue = -1;
}
