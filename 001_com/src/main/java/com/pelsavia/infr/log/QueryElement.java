/*
 * Holds the attributes of one query entry as strings and renders them as an XML-like QUERY tag
 * with one attribute per line. The constructor fills the fields through initDefaults, so a new
 * instance holds empty strings rather than null. The exceptions are the application name and the
 * two bind fields, which get fixed starting values. Callers set values through the setters and
 * read them back through the getters or through toString, which passes every value through
 * EncodingUtil.encodeHTML.
 */
package com.pelsavia.infr.log;

import com.pelsavia.common.util.EncodingUtil;

/**
 * QueryElement represents a query XML tag.
 *
 */
public class QueryElement {

    //FIELDS
    private String appName;
    private String functionName;
    private String sequence;
    private String label;
    private String matchSql;
    private String originalSql;
    private String selectClause;
    private String oracleHints;
    private String sqlServerHints;
    private String bindCount;
    private String binds;
    private String inClause;
    private String modified;
    private String cboQuery;
    private String quickLookupKey;

    /**
     * Calls initDefaults so that none of the rendered attributes starts out as null.
     */
    public QueryElement() {
        initDefaults(); 
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String name) {
        appName = name;
    }

    public String getBindCount() {
        return bindCount;
    }

    public void setBindCount(String count) {
        bindCount = count;
    }

    public String getBinds() {
        return binds;
    }
    public void setBinds(String binds) {
        this.binds = binds;
    }
    public String getFunctionName() {
        return functionName;
    }

    public String getLabel() {
        return label;
    }

    public String getMatchSql() {
        return matchSql;
    }

    public void setMatchSql(String sql) {
        matchSql = sql;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getInClause() {
        return inClause;
    }

    public void setInClause(String clause) {
        inClause = clause;
    }

    public String getOracleHints() {
        return oracleHints;
    }

    public void setOracleHints(String hints) {
        oracleHints = hints;
    }

    public String getOriginalSql() {
        return originalSql;
    }

    public void setOriginalSql(String sql) {
        originalSql = sql;
    }

    public String getSelectClause() {
        return selectClause;
    }

    public void setSelectClause(String clause) {
        selectClause = clause;
    }
    
    public String getQuickLookupKey() {
        return quickLookupKey;
    }
    
    public void setQuickLookupKey(String key) {
        quickLookupKey = key;
    }

    public String getSequence() {
        return sequence;
    }

    public String getSqlServerHints() {
        return sqlServerHints;
    }

    public void setSqlServerHints(String hints) {
        sqlServerHints = hints;
    }
    
    public void setCboQuery(String cboQuery) {
        this.cboQuery = cboQuery;
    }
    

    /**
     * Appends one attribute on a new line, indented by eight spaces, in the form NAME = "value".
     * For example, aName BINDS with aValue 0 adds a newline, eight spaces and BINDS = "0". The
     * value goes through EncodingUtil.encodeHTML before it is wrapped in the quotes.
     */
    private void appendAttribute(StringBuilder sb, String aName, 
        String aValue) {
        sb.append("\n");
        sb.append("    ").append("    ").append(aName).append(" = \"")
            .append(EncodingUtil.encodeHTML(aValue))
            .append("\"");
    }

    /**
     * This method is public, so a caller can reset an instance and reuse it. It overwrites all
     * fourteen rendered fields but leaves cboQuery as it is.
     */
    public void initDefaults() {
        appName = "MYPRIMAVERA";
        functionName = "";
        sequence = "";
        label = "";
        matchSql = "";
        originalSql = "";
        selectClause = "";
        oracleHints = "";
        sqlServerHints = "";
        quickLookupKey = "";
        // The two bind fields default to the string "0" rather than to empty, so an element with
        // no values set renders BIND_COUNT = "0" and BINDS = "0".
        bindCount = "0";
        binds = "0";
        inClause = "";
        modified = "";
    }

    @Override
    public String toString() {
        // The capacity of 100 is only a starting size; the builder grows as the fourteen
        // attributes and the SQL text are appended.
        StringBuilder sb = new StringBuilder(100);
        sb.append("\n");
        sb.append("    <QUERY ");
        appendAttribute(sb, "APP_NAME", this.getAppName());
        appendAttribute(sb, "FUNCTION_NAME", this.getFunctionName());
        appendAttribute(sb, "SEQUENCE", this.getSequence());
        appendAttribute(sb, "LABEL", this.getLabel());
        appendAttribute(sb, "ORIGINAL_SQL", this.getOriginalSql());
        appendAttribute(sb, "MATCH_SQL", this.getMatchSql());
        appendAttribute(sb, "SELECT_CLAUSE", this.getSelectClause());
        appendAttribute(sb, "QUICK LOOKUP KEY", this.getQuickLookupKey());
        appendAttribute(sb, "ORACLE_HINTS", this.getOracleHints());
        appendAttribute(sb, "SQLSERVER_HINTS", this.getSqlServerHints());
        appendAttribute(sb, "BIND_COUNT", this.getBindCount());
        appendAttribute(sb, "BINDS", this.getBinds());
        appendAttribute(sb, "INCLAUSE", this.getInClause());
        appendAttribute(sb, "MODIFIED", this.getModified());
        // The closing marker follows the last attribute on the same line, so the tag ends with
        // MODIFIED = "" followed by four spaces and />.
        sb.append("    />");
        return sb.toString();
    }
}
