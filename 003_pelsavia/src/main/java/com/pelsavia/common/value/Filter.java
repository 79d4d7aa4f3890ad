package com.pelsavia.common.value;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.util.FilterTokenizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Filter is a subclass of LongString that enables one to parse the contents of
 * the LongString as a SQL criteria (filter). It can also generate SQL criteria.
 * <p>
 * 
 * NOTE: <i>This class currently only supported the parsing and generating of
 * filters that combine all conditions in one manner, either all AND or 
 * all OR operators.  It can neither handle, nor recognize any other 
 * combinations. </i>
 * 
 */
public class Filter extends com.pelsavia.common.value.LongString
{
    private final static long serialVersionUID = 5488624829699076022L;

    /**
     * This represents one condition of a criteria. The
     * 
     * <pre>
     * 
     *   &lt;fieldname&gt; &lt;operator&gt; &lt;argument1&gt;[ and &lt;argument2&gt;]
     *   
     * </pre>
     * 
     * that represents one filter condition
     */
    public static class Condition
    {
        /**
         * Constructor
         */
        public Condition(String sCol, String sOperant, String sArg1,
                         String sArg2)
        {
            m_fieldName = sCol;
            // The operator is trimmed, so it must not be null. testCondition compares it exactly
            // against this trimmed form.
            m_operator = sOperant.trim();
            m_firstArgument = sArg1;
            m_secondArgument = sArg2;
        }

        /**
         * Constructor that optionally applies UPPER to the value and the field
         * @param sCol
         * @param sOperant
         * @param sArg1
         * @param sArg2
         * @param bUpperize true to upperize both the field and the value
         */
        public Condition(String sCol, String sOperant, String sArg1,
                         String sArg2, boolean bUpperize)
        {
            m_fieldName = sCol;
            m_operator = sOperant.trim();
            m_firstArgument = sArg1;
            m_secondArgument = sArg2;
            // do not upperize string filters that are numeric
            try
            {
                // Numeric arguments are never wrapped in UPPER. The first argument is tested when
                // it is non-blank, otherwise the second. A null second argument is parsed as an
                // empty string, which fails, so the caller's flag applies. For example, 42 turns
                // upperizing off even when bUpperize is true, while a quoted '42' is not numeric
                // here and keeps the flag.
                if (sArg1 != null && sArg1.trim().length() > 0)
                    Double.parseDouble(sArg1);
                else
                    Double.parseDouble(sArg2 != null ? sArg2 : "");
                m_upperize = false;
            }
            catch (NumberFormatException e)
            {
                m_upperize = bUpperize;
            }
        }

        @Override
        public String toString()
        {
            return this.toSQL();
        }

        public void setFieldName(String fieldName)
        {
            m_fieldName = fieldName;
        }

        public String toSQL()
        {
            return toSQL(false);
        }

        /**
         * <code>toSQL</code> translates the member information of the
         * condition into SQL text.
         * 
         * @return a String that represents the Condition object
         */
        private String toSQL(boolean escapeValue)
        {
            StringBuilder sb = new StringBuilder(64);
            String firstArgument = escapeValue ? EncodingUtil
                    .encodeHTML(m_firstArgument) : m_firstArgument;
            String secondArgument = escapeValue ? EncodingUtil
                    .encodeHTML(m_secondArgument) : m_secondArgument;

            // BETWEEN, NOT BETWEEN and the IS NULL forms ignore m_upperize. BETWEEN is matched
            // case-insensitively, LIKE only in upper case, and the IS forms exactly.
            if (m_operator.equalsIgnoreCase("BETWEEN"))
            {
                // BETWEEN clause: fieldName BETWEEN value1 AND value2
                sb.append("(");
                sb.append(m_fieldName);
                sb.append(" BETWEEN ");
                sb.append(firstArgument);
                sb.append(" AND ");
                sb.append(secondArgument);
                sb.append(")");
            }
            else if (m_operator.equalsIgnoreCase("NOT BETWEEN"))
            {
                // NOT BETWEEN clause: fieldName NOT BETWEEN value1 AND value2
                sb.append("(");
                sb.append(m_fieldName);
                sb.append(" NOT BETWEEN ");
                sb.append(firstArgument);
                sb.append(" AND ");
                sb.append(secondArgument);
                sb.append(")");
            }
            else if (m_operator.indexOf("LIKE") != -1) // LIKE
            {
                sb.append("(");
                sb.append(upperize(m_fieldName));
                if (m_upperize)
                {
                    // The operator is rewritten in place, so the stored operator keeps the UPPER(
                    // form after this call. With upperizing on, operator LIKE '%$%' and argument
                    // abc give (UPPER(NAME) LIKE UPPER( '%abc%')).
                    m_operator = StrUtil.searchAndReplace(m_operator, "LIKE",
                            "LIKE UPPER(", Locale.ENGLISH, false, true);
                }
                // The "$" left in the operator by parsing is replaced with the argument, so
                // operator LIKE '%$%' and argument abc give (NAME LIKE '%abc%').
                String s1 = StrUtil.searchAndReplace(m_operator, "$",
                        firstArgument, Locale.ENGLISH, false, true);
                sb.append(' ').append(s1);
                if (m_upperize)
                    sb.append(")");
                sb.append(")");
                // Any '(' left unmatched, including ones inside the argument text, is closed at
                // the end; surplus ')' are left as they are.
                checkParenthesesBalance(sb);
            }
            else
            {
                if (m_operator.equals("IS NOT NULL")
                        || m_operator.equals("IS NULL"))
                {
                    // IS NULL clause: fieldName IS NULL
                    sb.append("(");
                    sb.append(m_fieldName);
                    sb.append(' ').append(m_operator);
                    sb.append(")");
                }
                else
                {
                    // Any other single value operant: e.g. fieldName = value1
                    sb.append("(");
                    sb.append(upperize(m_fieldName));
                    // No spaces are added around the operator, e.g. (UPPER(NAME)=UPPER('x')) or
                    // (AMOUNT>5).
                    sb.append(m_operator);
                    if (m_upperize)
                        sb.append("UPPER(");
                    sb.append(firstArgument);
                    if (m_upperize)
                        sb.append(")");
                    sb.append(")");
                }
            }

            return sb.toString();
        }

        /**
         * If expression contains more unmatched '(', then append the same
         * number of ')' as the difference.
         * 
         * @param sb
         */
        private void checkParenthesesBalance(StringBuilder sb)
        {
            int numOfLeftParens = 0;
            int numOfRightParens = 0;
            for (int i = 0; i < sb.toString().length(); i++)
            {
                if (sb.toString().charAt(i) == '(')
                {
                    ++numOfLeftParens;
                }
                if (sb.toString().charAt(i) == ')')
                {
                    ++numOfRightParens;
                }
            }
            for (int i = 0; i < numOfLeftParens - numOfRightParens; i++)
            {
                sb.append(')');
            }
        }

        private String upperize(String arg)
        {
            // A field that already contains UPPER( is not wrapped a second time.
            if (m_upperize && !arg.contains("UPPER("))
            {
                return "UPPER(" + arg + ")";
            }
            return arg;
        }

        public String getFieldName()
        {
            return m_fieldName;
        }

        String m_fieldName;

        String m_operator;

        String m_firstArgument;

        String m_secondArgument;

        boolean m_upperize = false;

    }// Condition

    /**
     * Constructor takes a String
     * 
     * @param filter
     */
    public Filter(String filter)
    {
        super(filter);
    }

    /**
     * Constructor takes a StringBuilder
     * 
     * @param filter
     */
    public Filter(StringBuilder filter)
    {
        super(filter);
    }

    /**
     * Convenience routine to test whether the blob represents an "empty"
     * filter.
     * 
     * @return true if the blob is empty
     */
    public boolean isEmpty()
    {

        // A whitespace-only blob counts as empty.
        return (m_blob == null || m_blob.trim().length() == 0);
    }

    /**
     * setConnector() is used to set the connector for the filter and should
     * always be one of 'AND' or 'OR' from this point on.
     * 
     * @param connector
     */

    public void setConnector(String connector)
    {
        // The English locale keeps the AND/OR comparisons independent of the default locale. A
        // null connector throws in trim.
        m_connector = connector.trim().toUpperCase(Locale.ENGLISH);
    }

    /**
     * getConnector() returns the current connector as currently held by the
     * filter, or based on an improvised (heuristic) test.
     * 
     * @return a String that represents the type of connector for the filter
     * @see com.pelsavia.common.value.Filter#setConnector
     */
    public String getConnector()
    {
        if (m_connector == null || m_connector.trim().length() == 0)
        {
            // This guess is used only while no connector is set. " AND " must appear in upper case
            // with spaces around it, otherwise OR is assumed; the guess is then kept.
            m_connector = (m_blob.indexOf(" AND ") != -1 ? "AND" : "OR");
        }
        return m_connector;
    }

    /**
     * <code>generateSQL</code> is the name of the routine used to generate
     * SQL text from the list of member Conditions with the current connector.
     * 
     * @return boolean Success
     */
    public boolean generateSQL()
    {
        return generateSQL(getConnector());
    }

    /**
     * <code>generateSQL creates SQL text based on the member list of Conditions
     * and the connector passed in.
     * 
     * @param criteria the connector
     * @return boolean Success
     */
    public boolean generateSQL(String criteria)
    {
        // setConnector uppercases first, so "and" is accepted. Any other value clears the
        // connector and returns false, leaving the blob unchanged.
        setConnector(criteria);
        if (!m_connector.equals("AND") && !m_connector.equals("OR"))
        {
            m_connector = "";
            return false;
        }

        StringBuilder sql = new StringBuilder(50);

        for (int i = 0; i < m_conditions.size(); i++)
        {
            Condition condition = m_conditions.get(i);
            String conditionSQL = condition.toSQL();
            // The first condition is always written. Later ones that render as "()" are skipped,
            // so no connector stands beside an empty condition. With no conditions, the blob
            // becomes empty.
            if (i == 0)
            {
                sql.append(conditionSQL);
            }
            else if (!conditionSQL.equals("()"))
            {
                sql.append(' ').append(m_connector).append(' ').append(
                        conditionSQL);
            }
        }

        m_blob = sql.toString();
        return true;
    }

    /**
     * <code>testCondition</code> is used to confirm that a condition follows
     * some rules to be valid. (e.g. the operant is only one, and col name is
     * the other...)
     * 
     * @param condition a Filter Condition
     * @return boolean success
     */
    public boolean testCondition(Condition condition)
    {
        // The operator is compared exactly, as trimmed by the constructor. The first argument may
        // be empty only for IS NULL and IS NOT NULL; the second argument is never checked.
        boolean isExistentialOperator = (condition.m_operator
                .equals("IS NULL") || condition.m_operator.equals("IS NOT NULL"));
        return (condition.m_fieldName != null
                && !(condition.m_fieldName.equals("")) // minimal
                // param test
                && (!(condition.m_operator.equals(""
                // operant
                )) && ((condition.m_firstArgument != null && !condition.m_firstArgument
                .equals("")) || isExistentialOperator)));
    }

    /**
     * <code>addCondition</code> is used to add a filter condition to the
     * filter. It enforces that only one condition be added that has a least a
     * coltext, operator, and one argument. It constructs a Condition object.
     * 
     * @param col the name of the field
     * @param oper a string to represent an operator like "=" or "IS" or "LIKE"
     * @param arg1 argument1 is used in most filters
     * @param arg2 argument2 is used in the case of a "between" filter
     * @return boolean success
     * @PhoenixException thrown if the condition passed is invalid or null
     */
    public boolean addCondition(String col, String oper, String arg1,
                                String arg2, boolean bUseUpper)
            throws PhoenixException
    {
        // construct Condition object before calling testCondition
        Condition condition = new Condition(col, oper, arg1, arg2, bUseUpper);
        // A null operator throws in the constructor before this test. A condition that fails the
        // test is never added.
        if (testCondition(condition))
            return m_conditions.add(condition);
        throw new PhoenixException("A filter condition must include a field name, "
                + "op and at least one argument.");
    }

    public boolean addCondition(String col, String oper, String arg1,
                                String arg2) throws PhoenixException
    {
        // construct Condition object before calling testCondition
        Condition condition = new Condition(col, oper, arg1, arg2);
        if (testCondition(condition))
            return m_conditions.add(condition);
        throw new PhoenixException("A filter condition must include a field name, "
                + "op and at least one argument.");
    }

    /**
     * <code>getFieldName</code> is used to get the name of the field of a
     * particular condition as indexed in this filter list.
     * 
     * @param i the index
     * @return the requested col name
     */
    public String getFieldName(int i)
    {
        return m_conditions.get(i).m_fieldName;
    }

    /**
     * <code>getOperator</code> is used to get the name of the operator of a
     * particular condition as indexed in this filter list.
     * 
     * @param i the index
     * @return the requested operator
     */
    public String getOperator(int i)
    {
        return m_conditions.get(i).m_operator;
    }

    /**
     * <code>getFirstArgument</code> is used to get the first argument
     * of a particular condition as indexed in this filter list.
     * 
     * @param i the index
     * @return the requested argument
     */
    public String getFirstArgument(int i)
    {
        Condition condition = m_conditions.get(i);
        return condition.m_firstArgument;
    }

    /**
     * <code>getSecondArgument</code> is used to get the second argument
     * of a particular condition as indexed in this filter list.
     * 
     * @param i the index
     * @return the requested argument
     */
    public String getSecondArgument(int i)
    {
        return m_conditions.get(i).m_secondArgument;
    }

    /**
     * <code>removeCondition()</code> is used to remove the condition as
     * indexed by the parameter.
     * 
     * @param i the index
     * @return the removed condition
     */
    public Object removeCondition(int i)
    {
        return m_conditions.remove(i);
    }

    /**
     * <code>getConditionCount()</code> returns the number of Conditions held
     * as members of the filter.
     * 
     * @return count
     */
    public int getConditionCount()
    {
        return m_conditions.size();
    }

    /**
     * Returns a list of PK values for the requested field name.
     * 
     * @param fieldName
     * @return List
     */
    public Collection<String> getValueIdList(String fieldName)
    {
        Collection<String> fieldList = new ArrayList<String>();
        for (Condition condition : m_conditions)
        {
            // The match is exact and case-sensitive; duplicates are kept in list order.
            if (condition.m_fieldName.equals(fieldName))
            {
                fieldList.add(condition.m_firstArgument);
            }
        }
        return fieldList;
    }

    /**
     * Returns a list of User Defined Field ID values for custom filters in
     * use.
     * 
     * @return List
     */
    public Collection<String> getUDFIds()
    {
        Collection<String> fieldList = new ArrayList<String>();
        for (Condition cond : m_conditions)
        {
            String fieldName = cond.m_fieldName;
            int pos = -1;
            // The id is everything after the first ':', so CF:12 yields 12. Names without ':' are
            // skipped.
            if ((pos = fieldName.indexOf(':')) != -1)
            {
                String id = fieldName.substring(pos + 1);
                fieldList.add(id);
            }
        }
        return fieldList;
    }

    private final static Set<String> OPERATOR_TOKENS = new HashSet<String>();
    private final static String OPEN_PARENTHESIS = "(";
    private final static String CLOSE_PARENTHESIS = ")";
    static
    {
        OPERATOR_TOKENS.add("=");
        OPERATOR_TOKENS.add("<>");
        OPERATOR_TOKENS.add("<");
        OPERATOR_TOKENS.add("<=");
        OPERATOR_TOKENS.add(">");
        OPERATOR_TOKENS.add(">=");
        OPERATOR_TOKENS.add("BETWEEN");
        OPERATOR_TOKENS.add("NOT BETWEEN");
        OPERATOR_TOKENS.add("LIKE");
        OPERATOR_TOKENS.add("IS NULL");
        OPERATOR_TOKENS.add("IS NOT NULL");
    }

    /**
     * Reads tokens up to and including the ')' that closes one condition and builds a Condition
     * from them. Returns null when the tokens run out before a closing ')'. Tokens before the
     * opening '(' are only checked as connectors. Inside, slots fill in order: field, optional
     * keyword prefix, operator, first argument, second argument.
     */
    private Condition getNextCondition(FilterTokenizer ft)
            throws PhoenixException
    {
        Condition condition = null;
        String sToken;

        // Initialize the loop variables
        boolean foundOpenBracket = false;
        boolean foundUpper = false;
        boolean discardUpperDuringParsing = false;
        boolean foundCloseBracket = false;
        String fieldName = "";
        String operant = "";
        String arg1 = "";
        String arg2 = "";
        String aux_operant = "";
        String mask = "";
        String todate1 = "";
        String todate2 = "";
        String aux_arg1 = "";

        while (ft.hasMoreTokens())
        {
            sToken = ft.nextToken();

            // Slot tests fall through with the same token, so a token that fills no slot still
            // reaches the parenthesis and connector checks below.
            if (foundOpenBracket)
            {
                // check if we have an UPPER() function to skip
                if (sToken.equals("UPPER"))
                {
                    // The token after UPPER, its '(', is skipped. The flag then swallows the ')'
                    // that follows the field.
                    ft.nextToken();
                    foundUpper = true;
                    discardUpperDuringParsing = true;
                    continue;
                }

                // check for the first token -- the column
                if (fieldName.length() == 0)
                {
                    fieldName = sToken;
                    continue;
                }

                // check for the second token -- the function, if there is one
                if (aux_operant.length() == 0)
                {
                    if (discardUpperDuringParsing)
                    {
                        discardUpperDuringParsing = false;
                        continue;
                    }

                    String sTrim = sToken.trim().toUpperCase(Locale.ENGLISH);
                    // special handling for the "IS NULL" and "IS NOT NULL"
                    // function
                    if (sTrim.equals("IS"))
                    {
                        // store a space for the aux_operant variable
                        aux_operant = " ";

                        // clean the arg1 and arg2 variables
                        arg1 = " ";
                        // Blank values fill the argument slots. The remaining ')' therefore closes
                        // the condition instead of being taken as an argument, and the first
                        // argument still passes testCondition.
                        arg2 = " ";

                        // what do we have after "IS"? Just an NULL, or "NOT
                        // NULL"
                        sToken = (ft.nextToken()).trim().toUpperCase();

                        if (sToken.equals("NULL"))
                        {
                            operant = "IS NULL";
                            continue;
                        }
                        else if (sToken.equals("NOT"))
                        {
                            sToken = (ft.nextToken()).trim().toUpperCase();

                            if (sToken.equals("NULL"))
                            {
                                operant = "IS NOT NULL";
                                continue;
                            }
                        }

                        // We should never get here!
                        throw new PhoenixException("Problem parsing SQL");
                    }
                    else if (FilterTokenizer.isSQLKeyWord(sTrim)
                            && sTrim.indexOf("LIKE") == -1)
                    {
                        // Any other keyword not containing LIKE is kept as a prefix and later
                        // placed before the operator, separated by a space.
                        aux_operant = sTrim;
                        continue;
                    }

                    // No function found, mark aux_operant as a blank
                    aux_operant = " ";
                }

                // check for the third token -- the operant
                if (operant.length() == 0)
                {
                    if (discardUpperDuringParsing)
                    {
                        discardUpperDuringParsing = false;
                        continue;
                    }

                    String sTrim = sToken.trim().toUpperCase();
                    // A token not in OPERATOR_TOKENS leaves the operator empty and falls through
                    // to the first-argument slot.
                    if (OPERATOR_TOKENS.contains(sTrim))
                    {
                        operant = sTrim;
                        discardUpperDuringParsing = false;
                        continue;
                    }
                }

                // check for the 4th token -- the first argument
                if (arg1.length() == 0)
                {
                    // A '>' arriving on its own is joined to the operator, so "<" followed by ">"
                    // becomes "<>".
                    if (sToken.equals(">"))
                    {
                        operant += ">";
                        continue;
                    }
                    else if (sToken.equals("-")) // workaround: enter a blank
                    // char in between
                    // the '-' char and the
                    // first argument as a
                    // separator
                    {
                        // A lone "-" is held and prefixed to the next plain argument token, so "-"
                        // then "5" gives -5.
                        aux_arg1 = "-";
                        continue;
                    }
                    // specia handling for TO_DATE
                    else
                    {
                        // found TO_DATE statement, or we previously found it
                        // and are still parsing
                        if (sToken.indexOf("TO_DATE") != -1
                                || todate1.indexOf("TO_DATE") != -1)
                        {
                            // TO_DATE tokens are concatenated without spaces until one contains
                            // ")", so TO_DATE ( 'a' , 'b' ) becomes TO_DATE('a','b'). That ")" is
                            // consumed here and does not close the condition.
                            todate1 += sToken;
                            if (sToken.indexOf(")") != -1) // Found the complete
                                // TO_DATE statement
                                arg1 = todate1;
                            continue;
                        }
                        else if (operant.indexOf("LIKE") != -1)
                        {
                            String tempArg1 = sToken;
                            // One leading and one trailing single quote are stripped before the
                            // wildcards are examined.
                            tempArg1 = tempArg1.replaceAll("^\'", ""); // remove
                            // beginning
                            // quote
                            // if
                            // any
                            tempArg1 = tempArg1.replaceAll("'$", ""); // remove
                            // ending
                            // quote
                            // if
                            // any
                            if (tempArg1.charAt(0) == '%')
                            {
                                // A trailing % is dropped along with the leading one unless a
                                // single backslash escapes it. A doubled backslash leaves it a
                                // wildcard, so %a\\% gives a\\ while %a\% gives a\%.
                                if ((tempArg1.charAt(tempArg1.length() - 1) == '%')
                                        && ((tempArg1.charAt(tempArg1.length() - 2) != '\\') || (tempArg1
                                                .charAt(tempArg1.length() - 3) == '\\')))
                                {
                                    tempArg1 = tempArg1.substring(1, tempArg1
                                            .length() - 1);
                                }
                                else
                                {
                                    tempArg1 = tempArg1.substring(1);
                                }
                            }
                            else
                            {
                                // Without a leading %, the last character is taken as the trailing
                                // wildcard and dropped, so abc% gives abc.
                                tempArg1 = tempArg1.substring(0, tempArg1
                                        .length() - 1);
                            }
                            // The argument text inside the original token is replaced by "$" to
                            // form the mask, which ends up in the operator and is filled back in
                            // by toSQL. For the token '%abc%' the argument is abc and the mask is
                            // '%$%'.
                            mask = StrUtil.searchAndReplace(sToken, tempArg1,
                                    "$", Locale.ENGLISH, false, true);
                            arg1 = tempArg1;
                            continue;
                        }
                        arg1 = aux_arg1 + sToken;
                        continue;
                    }
                }

                // check for the 5th token -- i.e. the second argument
                if (arg2.length() == 0)
                {
                    // An exponent token after the first argument is appended to it, so 1.5
                    // followed by E+3 gives 1.5E+3.
                    if (sToken.matches("E[+-]?\\d*"))
                    {
                        arg1 += sToken;
                        continue;
                    }
                    // special handling for TO_DATE
                    else if (sToken.indexOf("TO_DATE") != -1
                            || todate2.indexOf("TO_DATE") != -1)
                    {
                        todate2 += sToken;
                        if (sToken.indexOf(")") != -1) // Found the complete
                            // TO_DATE statement
                            arg2 = todate2;
                        continue;
                    }
                    else if ((sToken.equals(")")) || arg2.length() != 0)
                    {
                        ; // ignore
                    }
                    else
                    {
                        String sTrim = sToken.trim().toUpperCase();
                        // Keywords are never stored as the second argument, and they skip the
                        // connector check below.
                        if (FilterTokenizer.isSQLKeyWord(sTrim))
                        {
                            continue;
                        }
                        else
                        {
                            arg2 = sToken;
                        }
                    }
                }
            }

            if (sToken.equals(OPEN_PARENTHESIS))
            {
                foundOpenBracket = true;
            }
            else if (sToken.equals(CLOSE_PARENTHESIS))
            {
                foundCloseBracket = true;

                // if the previous character were an UPPER( then skip the last
                // token as well
                if (foundUpper)
                {
                    // Once an UPPER( has been seen in the condition, one more token is consumed.
                    // This way the ')' closing an UPPER(...) argument and the condition's own ')'
                    // are both used up here.
                    ft.nextToken();
                }

                break;
            }
            else
            {
                String trimUpperToken = sToken.trim().toUpperCase();
                if (FilterTokenizer.isSQLKeyWord(trimUpperToken))
                {
                    // The first keyword met outside a condition becomes the connector. A different
                    // one later throws, so AND and OR cannot be mixed.
                    if (m_connector.equals(""))
                    {
                        m_connector = trimUpperToken;
                        continue;
                    }
                    else if (!m_connector.equals(trimUpperToken))
                    {
                        throw new PhoenixException(
                                "Mixed criteria (both AND and OR) for combining filter "
                                        + "conditions currently not supported.");
                    }
                }
                else
                {
                    // Nothing to do -- ignore
                    continue;
                }
            }
        }// while loop

        if (foundCloseBracket)
        {
            // Prefix, operator and mask are joined and trimmed, so a blank prefix leaves only "="
            // or LIKE '%$%'. Uppercasing leaves the arguments alone, since they are passed
            // separately.
            String op = aux_operant.trim() + " " + operant.trim() + " " + mask;
            if (foundUpper)
            {
                // Upperizing requested here can still be turned off by the numeric test in the
                // constructor.
                condition = new Condition(fieldName, op.trim().toUpperCase(),
                        arg1, arg2, true);
            }
            else
            {
                condition = new Condition(fieldName, op.trim().toUpperCase(),
                        arg1, arg2);
            }
            foundUpper = false;
        }

        return condition;

    }

    /**
     * Parses a SQL text query based on the member blob (LongString). It places
     * each filter condition found in the blob into member Condition objects
     * held by the member List object. It currently only parses AND'ed or OR'ed
     * conditions, it cannot combine ANDs and ORs together. It also does not
     * test the validity of the filter use.
     * 
     * @return the number of conditions found
     * @throws PhoenixException
     *             thrown if parsing the filter conditions fails
     */
    public int parseSQL() throws PhoenixException
    {
        // Connector and list are reset, so conditions from an earlier parse are not kept and the
        // first keyword found sets the connector.
        m_connector = "";
        m_conditions.clear();
        FilterTokenizer filterTokenizer = new FilterTokenizer(m_blob);

        while (filterTokenizer.hasMoreTokens())
        {
            Condition condition = getNextCondition(filterTokenizer);
            // A null means the trailing tokens held no closed condition; nothing is added for
            // them.
            if (condition != null)
            {
                m_conditions.add(condition);
            }
        }
        return m_conditions.size();
    }

    /**
     * Returns the filter conditions list.
     * @return List
     */
    public List<Condition> getConditions()
    {
        // The live list is returned, so changes made through it are used by the next generateSQL
        // and replaced by the next parseSQL.
        return m_conditions;
    }

    // keep the list of conditions that were previously parsed to reduce
    // re-parseSQL calls
    protected transient List<Condition> m_conditions = new ArrayList<Condition>();
    protected transient String m_connector = "";

    // CONSTANTS
    public final static String BEGIN_CUSTOM_FILTER_TAG = "/* CF_BEGIN */";
    public final static String END_CUSTOM_FILTER_TAG = "/* CF_END */";
} // Filter
