package com.pelsavia.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Tokenizes a SQL statement.</p>
 * 
 * <p>The tokenizer was created so that given a string representation of a sql statement, the sql
 * statement may be easily normalized.</p>
 * <p>Functionally equivalent statements with divergent white space can be
 * aggregated together uniformly.</p>
 * <p>Just create an <CODE>SQLTokenizer</CODE> and then call <CODE>getTokenList()</CODE>. 
 * Then to reconstruct the Statement for comparison and aggregation, call
 * <CODE>toString()</CODE></p> 
 * <p> 
 * White space is handled as follows:</p>
 * <ul>
 * <li> A run of white space is written as a single space token before the next token</li>
 * <li> Punctuation: The following punctuation is handled uniquely:
 *  <ul>
 *   <li>The left paren and right paren chars <CODE>(</CODE> and <CODE>)</CODE>
 *       are tokenized as separate tokens.</li>
 *   <li>Single quote: The <CODE>SQLTokenizer</CODE> will buffer a quoted literal until the
 *   closing single quote is encountered and emit it as one token.</li>
 *  </ul>
 * </li>
 * </ul>
 * 
 *
 */
public class SQLTokenizer {

    /**
     * The state says which kind of token is being buffered. SPACE also means "between tokens", and
     * it is re-entered after a parenthesis or a closing quote.
     */
    private static final int SPACE  = 0;
    private static final int ID     = 1;
    private static final int PUNCT  = 2;
    private static final int NUMBER = 3;
    private static final int QUOTE  = 4;
    
    /**
     * addToken keeps the list and the buffer in step; toString returns the buffer.
     */
    private List<String> m_tokenList;
    private StringBuilder m_tokenListBuffer;
    
    /**
     * create the SQL Tokenizer and tokenize the input String
     * @param statement the String input
     */
    public SQLTokenizer(String statement) {
        m_tokenList = new ArrayList<String>();
        m_tokenListBuffer = new StringBuilder();
        
        int state = SPACE;
        StringBuilder token = new StringBuilder();
        int length = statement.length();
        
        for (int i = 0; i < length; i++) {
            char c = statement.charAt(i);
            
            switch (state) {
                case SPACE: {
                    // Whenever a non-space character arrives in SPACE state after the first
                    // character, a single ' ' token is emitted first. Because a parenthesis leaves
                    // the state at SPACE, "(a)" is rebuilt as "( a)".
                    if (!isSpace(c) && i != 0) {
                        if (token.length() > 0) {
                            addToken(token.toString());
                            token.setLength(0);
                        }
                        
                        addToken(String.valueOf(' '));
                    }
                    
                    // ':' starts an identifier, so a named marker like ":name" stays one token.
                    if (Character.isJavaIdentifierStart(c) || c == ':') {
                        token.append(c);
                        state = ID;
                    } else if (Character.isDigit(c)) {
                        token.append(c);
                        state = NUMBER;
                    } else if (c == '(' || c == ')') {
                        addToken(String.valueOf(c));
                    } else if (c == '\'') {
                        token.append(c);
                        state = QUOTE;
                    } else if (!isSpace(c)) {
                        token.append(c);
                        state = PUNCT;
                    }
                    
                    break;
                }
                
                case QUOTE: {
                    if (c == '\'') {
                        token.append(c);
                        addToken(token.toString());
                        token.setLength(0);
                        state = SPACE;
                    } else {
                        token.append(c);
                    }
                    
                    break;
                }
                
                case ID: {            
                    // '.' is kept so a qualified name such as "t.col" stays one token.
                    if (Character.isJavaIdentifierPart(c) || c == '.') {
                        token.append(c);
                    } else {
                        addToken(token.toString());
                        token.setLength(0);
                        
                        if (isSpace(c)) {
                            state = SPACE;
                        } else if (c == '(' || c == ')') {
                            addToken(String.valueOf(c));
                            state = SPACE;
                        } else {
                            token.append(c);
                            state = PUNCT;
                        }
                    }
                    
                    break;
                }
                
                case NUMBER: { 
                    // Digits and '.' are accepted so a decimal like "1.5" stays whole.
                    if (Character.isDigit(c) || c == '.') {
                        token.append(c);
                    } else {
                        addToken(token.toString());
                        token.setLength(0);
                    
                        if (isSpace(c)) {
                            state = SPACE;
                        } else if (c == '(' || c == ')') {
                            addToken(String.valueOf(c));
                            state = SPACE;
                        } else {
                            token.append(c);
                            state = PUNCT;
                        }
                    }
                    
                    break;
                }
                
                case PUNCT: {
                     // Consecutive punctuation characters merge into one token, so ">=" stays
                     // together.
                     if (Character.isJavaIdentifierStart(c)) {
                        addToken(token.toString());
                        token.setLength(0);
                        
                        token.append(c);
                        state = ID;
                    } else if (Character.isDigit(c)) {
                        addToken(token.toString());
                        token.setLength(0);
                        
                        token.append(c);
                        state = NUMBER;
                    } else if (isSpace(c)) {
                        addToken(token.toString());
                        token.setLength(0);
                        
                        state = SPACE;
                    } else if (c == '\'') {
                        addToken(token.toString());
                        token.setLength(0);
                        
                        token.append(c);
                        state = QUOTE;
                    } else if (c == '(' || c == ')') {
                        addToken(token.toString());
                        token.setLength(0);
                        addToken(String.valueOf(c));
                        state = SPACE;
                    } else {
                        token.append(c);
                    }  
                    
                    break;
                }
            }
        }
        
        // Flushes the last buffered token. An unterminated quoted literal is emitted as it is.
        if (state != SPACE) {
            if (token.length() > 0) {
                addToken(token.toString());
            }
        }
    }

    private static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    private void addToken(String tknStr) {
        m_tokenList.add(tknStr);
        m_tokenListBuffer.append(tknStr);
    }    

    /**
     * the list of SQL Tokens
     * @return the list of SQL tokens
     */
    public List<String> getTokenList() {
        // Returns the live list, not a copy.
        return m_tokenList;
    }

    /**
     * the tokenized SQL String
     * @param sqlText the SQL String
     * @return a list of tokens
     */
    public static List<String> tokenizeSQL(String sqlText) {
        SQLTokenizer st = new SQLTokenizer(sqlText);
        
        return st.getTokenList();
    }
    
    /**
     * The tokenized SQL statement in a <CODE>String</CODE> format.
     * @return the String representation of the token list
     */
    @Override
    public String toString() {
        return m_tokenListBuffer.toString();
    }

}
