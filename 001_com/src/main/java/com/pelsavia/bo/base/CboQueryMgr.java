/*
 * Rewrites SQL statements with hints from a per-database query library and can log a normalized
 * form of each statement. getCboQueryMgr keeps one instance per database as a DbInfo attribute.
 * optimizeSql passes the parser and this object to QueryHintBinding, which calls back into
 * getHintList and likelycontainsHintedQuery. getHintList writes the hints it finds into the shared
 * queryLogEntry, which optimizeSql resets at the start of each call and completes at the end.
 */
package com.pelsavia.bo.base;

import com.pelsavia.bo.common.DbInfo;
import com.pelsavia.bo.common.QuerylibApp;
import com.pelsavia.bo.datacaches.QueryLibCache;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.query.QueryHintBinding;
import com.pelsavia.common.query.QueryHintProvider;
import com.pelsavia.common.query.SqlParser;
import com.pelsavia.common.query.SqlUtil;
import com.pelsavia.common.util.HintTokenizer;
import com.pelsavia.infr.db.CBODataSource;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.QueryElement;

import java.util.List;

import javax.sql.DataSource;

/**
 * Query-wrapping layer to perform CBO Query optimizations.
 */
public class CboQueryMgr implements QueryHintProvider
{
    /**
     * Result of the latest getHintList(String) lookup; null after a miss.
     */
    private List<String> hintList;
    private QueryLibCache queryLibCache; 
    /**
     * One entry reused for every statement this instance handles, so its fields reflect only the
     * latest optimizeSql call.
     */
    private final QueryElement queryLogEntry = new QueryElement();    
    private final String dbId;
    private boolean logMatchingSql;
    private final DBType dbType;

    public CboQueryMgr( final String dbId, final DBType dbType )
    {
        this.dbId = dbId;
        this.dbType = dbType;
        hintList = null;
        final DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource( dbId );
        // Only a CBODataSource can turn on matching-SQL logging; any other data source leaves it
        // off.
        if ( ds instanceof CBODataSource )
        {
            final CBODataSource cbods = (CBODataSource) ds;
            logMatchingSql = cbods.isLogMatchingSQL(); 
        }
        else
        {
            logMatchingSql = false;
        }
    }
    
    public String optimizeSql( String sqlStr )
    {

        /*
         * PARSE THE SQL STATEMENT INTO COMPONENT PARTS	
         */		
        String cleansql = sqlStr.replaceAll( "\n", "" );
        // The cleaned string is only recorded as the original SQL; the parser below still gets the
        // raw text with its line breaks.
        cleansql = cleansql.replaceAll( "\r", "" ).trim();
        // Must run before applyHints, because getHintList stores the matched hints into this entry
        // during that call.
        queryLogEntry.initDefaults();
        queryLogEntry.setOriginalSql( cleansql );
        final SqlParser parser = new SqlParser( sqlStr );
        final QueryHintBinding queryHintBinding = new QueryHintBinding(parser, this, dbType);
        if ( "CLIENT_SERVER".equals( QuerylibApp.APP_NAME ) )
            QueryHintBinding.setClientServerMode( true );
        queryHintBinding.applyHints();
        // Without a change the input string is returned as given.
        if ( queryHintBinding.isModified() )
            sqlStr = queryHintBinding.getModifiedSql();
        
        /*
         * LOG THE SQL WHEN MATCHING SQL LOGGING IS ENABLED
         */
        if ( isLogMatchingSql() )
        {
            // The parse results below are read only on this logging path.
            parser.parse();
            if ( "CLIENT_SERVER".equals( QuerylibApp.APP_NAME ) )
                queryLogEntry.setAppName( QuerylibApp.APP_NAME ); 
            queryLogEntry.setBinds( SqlUtil.join( parser.getBindValues(), "," ) );
            queryLogEntry.setBindCount( String.valueOf( parser.getBindValues().size() ) );
            
            final String matchSql = SqlUtil.toSqlString( parser.getNormalizedTokens() ).toUpperCase();
            queryLogEntry.setMatchSql( matchSql ); 

            final String selectClauseStr = SqlUtil.join( parser.getSelectClauses(), ";" ); 
            queryLogEntry.setSelectClause( selectClauseStr );
            
            // Built from sqlStr, which at this point may already be the hinted SQL rather than the
            // input.
            queryLogEntry.setQuickLookupKey( SqlUtil.buildQuickLookupKey( sqlStr ) );
            
            final String inClauseStr = SqlUtil.join( parser.getInClauses(), ";" );
            queryLogEntry.setInClause(  inClauseStr ); 
            
            if ( queryHintBinding.isModified() )
                queryLogEntry.setModified( "Modified from QUERYLIB" );
            
            LogFactory.getLogger( CboQueryMgr.class ).info( "CBOQUERY " + queryLogEntry );
        }
        // Recorded whether or not logging is on, so getQueryLogEntryBean always shows the final
        // SQL.
        queryLogEntry.setCboQuery(sqlStr);
        return sqlStr;
    }
    
    /**
     * Implementation of interface method: QueryHintProvider.getHintList
     */         
    @Override
    public List<String> getHintList( String sql1 )
    {
        // Starts as null so that a miss returns null instead of the hints from the previous lookup.
        List<String> hints = null;
        // Key is the uppercased SQL with whitespace removed, e.g. "select a  from t" becomes
        // "SELECTAFROMT"; it is tried with prefix "N" first, then "Y".
        sql1 = StrUtil.removeWhitespace( sql1.toUpperCase() );
        String hint = getQueryLibCache().getHint( "N" + sql1 );
        if ( hint == null )
            hint = getQueryLibCache().getHint( "Y" + sql1 );
        
        if ( hint != null )
        {
            // Hint text is split at semicolons into separate hints.
            final String[] hintKeyWords = {";"};
            final HintTokenizer tokenizer = new HintTokenizer( hint, hintKeyWords );
            hints = tokenizer.getTokens();
            if ( dbType == DBType.Oracle )
                queryLogEntry.setOracleHints( hint );
            else if ( dbType == DBType.SqlServer )
                queryLogEntry.setSqlServerHints( hint );
            // A stored hint of "EMPTY" (any case) yields an empty list rather than null, so a
            // match without hints differs from a miss.
            if ( "EMPTY".equalsIgnoreCase( hint ) )
                hints.clear();
        }
        hintList = hints;
        return hints;
    }
    
    @Override
    public boolean likelycontainsHintedQuery( final String strQuery )
    {
        return getQueryLibCache().mightContainHintedQuery( strQuery );
    }
    public List<String> getHintList()
    {
        return hintList;
    }

    public QueryLibCache getQueryLibCache()
    {
        // The cache is built and loaded on the first lookup, not in the constructor.
        if ( queryLibCache == null )
        {
            queryLibCache = new QueryLibCache( dbId );
            queryLibCache.load();
        }
        return queryLibCache;
    }
    public static CboQueryMgr getCboQueryMgr( final String dbID, final DBType dbType )
    {
        final DbInfo info = DbInfo.getDbInfo( dbID );

        // Locking the DbInfo keeps concurrent callers for one database from creating two managers;
        // once one exists, the dbType of later calls is ignored.
        synchronized( info )
        {
            CboQueryMgr theCache = (CboQueryMgr) info.getAttribute( "CBO_QUERY_MGR" );
            if ( theCache == null )
            {
                theCache = new CboQueryMgr( dbID, dbType );
                info.setAttribute( "CBO_QUERY_MGR", theCache );
            }

            return theCache;
        }
    }
    /**
     * Uses the application-wide QuerylibApp.DB_TYPE as the database type.
     */
    public static CboQueryMgr getCboQueryMgr( final String dbID )
    {
        return getCboQueryMgr( dbID, QuerylibApp.DB_TYPE );
    }

    private boolean isLogMatchingSql()
    {
        return logMatchingSql;
    }

    public QueryElement getQueryLogEntryBean()
    {
        return queryLogEntry;
    }
}
