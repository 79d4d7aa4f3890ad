/*
 * Rewrites SQL using hints kept in a per-database query library and, when the data source enables
 * it, logs details of the parsed statement. optimizeSql hands a parser and this object to
 * QueryHintBinding, which calls back into getHintList and likelycontainsHintedQuery while binding.
 * The shared queryLogEntry is reset at the start of optimizeSql and is filled both there and by
 * getHintList during binding. getCboQueryMgr keeps one manager per database id, and the library
 * cache is created on first use.
 */
package com.pelsavia.bo.base;

import com.pelsavia.bo.common.DbInfo;
import com.pelsavia.bo.datacaches.QueryLibCache;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.query.HintProvider;
import com.pelsavia.common.query.QueryHintBinding;
import com.pelsavia.common.query.SqlParser;
import com.pelsavia.common.query.SqlUtil;
import com.pelsavia.common.util.Tokenizer;
import com.pelsavia.infr.db.CBODataSource;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.QueryLogEntry;

import java.util.List;

import javax.sql.DataSource;

public class CboQueryMgr implements HintProvider
{
    private List<String> hintList;
    private QueryLibCache queryLibCache;
    /**
     * One entry is reused for every call, so its contents describe only the most recent
     * optimizeSql run.
     */
    private final QueryLogEntry queryLogEntry = new QueryLogEntry();
    private final String dbId;
    private boolean logMatchingSql;
    private final DBType dbType;
    
    public CboQueryMgr( String dbId, DBType dbType )
    {
        this.dbId = dbId;
        this.dbType = dbType;
        hintList = null;

        // The logging flag is read once, here; a data source that is not a CBODataSource leaves
        // logging off.
        DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource( dbId );
        if ( ds instanceof CBODataSource )
        {
            logMatchingSql = ((CBODataSource)ds).isLogMatchingSQL();
        } else
        {
            logMatchingSql = false;
        }
    }
    
    public String optimizeSql( String sqlStr )
    {
        // The reset must come before bind(), because getHintList writes hint text into this entry
        // during binding.
        queryLogEntry.reset();
        queryLogEntry.setOriginalSql(sqlStr);
        
        QueryLogEntry logBean = queryLogEntry;

        SqlParser parser = new SqlParser( sqlStr );
        QueryHintBinding queryHintBinding = new QueryHintBinding( parser, this, dbType );
        queryHintBinding.bind(); 
        
        // When binding changes nothing, the caller gets back the original string.
        if ( queryHintBinding.isModified() )
        {
            sqlStr = queryHintBinding.getModifiedSql();
        }
        
        // log the parse details when matching SQL logging is on
        if ( isLogMatchingSql()  )
        {
            // Parsing happens only on this logging path.
            parser.parse();
            
            String _tableSig = SqlUtil.join(parser.getTables(), ",");
            logBean.setTableSignature(_tableSig);

            // Holds the number of tables, so three tables gives "3".
            String _colCount = String.valueOf( parser.getTables().size() );
            logBean.setTableCount(_colCount);

            String fromClause = SqlUtil.toText( parser.getFromClause() );
            logBean.setFromClause(fromClause.toUpperCase());

            String selectClauseStr = SqlUtil.join( parser.getSelectColumns(), ";" );
            logBean.setSelectClause(selectClauseStr);

            // Normalizes the SQL after any hint rewrite, not the original text.
            String normalizedSql = SqlUtil.normalize( sqlStr );
            logBean.setNormalizedSql(normalizedSql);

            String inClauseStr = SqlUtil.join( parser.getInLists(), ";" );
            logBean.setInClause(inClauseStr);
            
            if ( queryHintBinding.isModified() )
            {
                logBean.setComment("Modified from QUERYLIB");
            }

            LogFactory.getLogger(CboQueryMgr.class).info("CBOQUERY " + logBean.toString());
        }
        // The final SQL is recorded whether or not logging is on.
        queryLogEntry.setFinalSql(sqlStr);

        return sqlStr;
    }

    @Override
    public List<String> getHintList( String lookupQuery )
    {
        // keys in the query library are stored using the format [CORE_FLAG][query]; non-core keys are looked up first
        final String CORE_FLAG_Y = "Y";
        final String CORE_FLAG_N = "N";
        
        // Starts as null so that a lookup with no match returns null rather than the previous
        // call's hints.
        List<String> hints = null;

        // Case and spacing are removed so that "select * from t" and "SELECT *  FROM T" both
        // become the key body "SELECT*FROMT".
        lookupQuery = StrUtil.removeWhitespace( lookupQuery.toUpperCase() );

        String hint = null;
        
        hint = getQueryLibCache().getHints( CORE_FLAG_N + lookupQuery );
        if ( hint == null )
        {
            hint = getQueryLibCache().getHints( CORE_FLAG_Y + lookupQuery );   
        }

        if ( hint != null )
        {
            String[] hintKeyWords =               
            { 
                ";"
            };
            
            // Splits the stored hint text at the ";" keyword into the list returned to the binder.
            Tokenizer tokenizer = new Tokenizer( hint, hintKeyWords );
            hints = tokenizer.getTokens();

            
            // The raw hint string is recorded only for Oracle and SQL Server.
            if ( dbType == DBType.Oracle )
            {
                queryLogEntry.setOracleHint(hint);
            }
            else if ( dbType == DBType.SqlServer )
            {
                queryLogEntry.setSqlServerHint(hint);
            }
            
            
            // A stored value of "EMPTY", in any case, yields an empty list rather than null, so a
            // matched query gets no hints.
            if ( hint.equalsIgnoreCase("EMPTY") )
            {
                hints.clear();
            }
        }

        // Kept for the no-argument getHintList, including a null result when nothing matched.
        hintList = hints;
        return hints;
    }

    @Override
    public boolean likelycontainsHintedQuery( String strQuery )
    {
        // Unlike getHintList, passes the query to the cache without uppercasing or removing
        // whitespace.
        return getQueryLibCache().isRegistered( strQuery );
    }

    public List<String> getHintList()
    {
        return hintList;
    }

    public QueryLibCache getQueryLibCache()
    {
        // Created lazily and reset once on first use.
        if ( queryLibCache == null )
        {
            queryLibCache = new QueryLibCache( dbId );
            queryLibCache.reset();
        }
        
        return queryLibCache;
    }

    public static CboQueryMgr getCboQueryMgr( String dbID, DBType dbType )
    {
        DbInfo info = DbInfo.getDbInfo( dbID );
        // Locking on the DbInfo lets concurrent first calls create only one manager per id; later
        // calls get that instance even when they pass a different dbType.
        synchronized (info)
        {
            CboQueryMgr theCache = (CboQueryMgr)info.getAttribute("CBO_QUERY_MGR");
            if (theCache == null)
            {
                theCache = new CboQueryMgr( dbID, dbType );
                info.setAttribute("CBO_QUERY_MGR", theCache);
            }

            return theCache;
        }
    }

    private boolean isLogMatchingSql()
    {
        return logMatchingSql;
    }
    
    public QueryLogEntry getQueryLogEntryBean()
    {
        return queryLogEntry;
    }
    
}
