package com.pelsavia.bo.base;

import com.oracle.pgbu.huh.Huh;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.query.GeneralQueryUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 
* Default {@link CalculateEngine} implementation.
*/
public class CalculateEngineImpl implements CalculateEngine {


  /**
   * "SELECT ".length() - 1 is 6, the index of the space after SELECT. Inserting at SELECT_LENGTH +
   * 1 (7) puts text right after "SELECT ".
   */
  static final  int  SELECT_LENGTH          = "SELECT ".length() - 1;
  /**
   * "SELECT DISTINCT ".length() - 1 is 15. substring(15) keeps the leading space, so a prefix can
   * be joined on directly.
   */
  static final  int  SELECT_DISTINCT_LENGTH = "SELECT DISTINCT ".length() - 1;

  // Pattern to break selFields into two parts, one part is involved selFields, the other is not involved
  private final Pattern columnAliasPattern      = Pattern.compile(",?\\s?\\w*[_:]\\d+[_]?\\w*");
  // Pattern for 'from' clause
  private final Pattern fromPattern2        = Pattern.compile("FROM");
  // Pattern for upper case 'where' clause
  private final Pattern upperWherePattern = Pattern.compile("WHERE");
  // Pattern for 'select' clause
  private final Pattern selectClausePattern   = Pattern.compile("((select\\s+)|[.,]?(\\w*\\s?\\w*[0-9]+?\\w*|(\\s+from\\s+)|(\\s+where\\s+)))+", Pattern.CASE_INSENSITIVE);
  // Pattern for 'where' clause
  private final Pattern whereClausePattern    = Pattern.compile("([*=]*?(\\w*\\d+\\.\\w*)|(=)|( and )|( order by )|( asc(, )?)|( desc(, )?)|( , )|([0-9]+)(?=(\\*|=))|($))+", Pattern.CASE_INSENSITIVE);
  // Pattern for 'join' clause
  private final Pattern joinClausePattern    = Pattern.compile("((\\s?=?\\w*\\d+\\.?)|( left outer join \\w*)|,?\\(|\\)|( on )|(\\w* and )|( where))+", Pattern.CASE_INSENSITIVE);

  // Pattern for 'where' and 'order by' clauses on SQL Server
  private final Pattern orderClausePattern    = Pattern.compile("([*=]*?(\\w*\\d+\\.)|(=)|( and )|( order by )|( asc(, )?)|( desc(, )?)|( ?, ?)|($))+", Pattern.CASE_INSENSITIVE);
  // Pattern for attribute/column name
  private final Pattern columnNamePattern     = Pattern.compile("\\b[a-zA-Z]+[0-9]?(?=([\\s]*\\,|[\\s]*$))");

  /** Field definitions keyed by lower case physical field name. */
  private static final Map<String, FieldDef> FIELD_ALIAS_MAP;

  protected LDBEngine dbEngine;
  protected BusinessObjectDef businessObjectDef;
    
  /** List of field definitions added to user query. */
  private final List<FieldDef>              fieldDefs   = new ArrayList<FieldDef>();
  /** List of field aliases added to user query. */
  private final List<String>                fieldAliases   = new ArrayList<String>();
  /** Custom filter string. */
  private String                      filterString;
  /** SQL query bind parameters. */
  private PrmBindParam[]                    bindParams;
  /** From and where clause without order by */
  private String                      dateFilter;
  /** From and where clause */
  private String                      cachedFromAndWhereClause;

  /** Internal class used to as a DTO to return multiple objects from private method */
  private class OptimizerDataHolder{
    int totalCount=0;
    String sql=null;
    PrmRowSet rowSet=new PrmRowSet();
    Map<String, Integer> fieldColumnMap = new HashMap<String, Integer>();
  }

	/**
	 * GroupKey Class in calculate Engine for usage in Map
	 */
  static class GroupKey{
		private final String[] groupValues;

    /**
      * GroupKey Constructor
      *
      * @param groupValues : Parent Object Keys
      *
      */
		public GroupKey(String... groupValues) {
			super();
			this.groupValues = groupValues;
		}

		public String[] getGroupValues2(){
			return groupValues;
		}

    /**
      * Gets Hash Key or GroupKey.
      *
      * @return Hash Key or GroupKey as integer
      *
      */
		@Override
		public int hashCode() {
			// Only the length of the first value is hashed. Keys that are equal share their first
			// value, so they hash alike, which keeps this consistent with equals. Any keys whose
			// first values have the same length land in the same bucket.
			return (groupValues.length == 0 || groupValues[0] == null) ? 0
					: groupValues[0].length();
		}

    /**
      * Verifies if GroupKey is equal given values.
      *
      * @param obj
      *         Parent Object.
      * @return true/false
      *
      */
		@Override
		public boolean equals(Object obj) {

			if (!(obj instanceof GroupKey))
				return false;
			GroupKey gpMapEntry = (GroupKey) obj;

			String[] thisIds = this.getGroupValues2();
			String[] otherIds = gpMapEntry.getGroupValues2();

			if (thisIds.length != otherIds.length)
				return false;

			for (int i = 0; i < thisIds.length; i++) {
				// Two nulls at the same position count as equal. A null paired with a non-null
				// does not.
				if ((thisIds[i] != null || otherIds[i] != null)) {
					if (thisIds[i] == null || otherIds[i] == null
							|| !thisIds[i].equals(otherIds[i]))
						return false;
				}
			}
			return true;
		}
	}


  /**
   * Optimize the query and include only unit attributes to speed up the Unit queries.  Replaces
   * result columns list derived from generating all the attributes in entity tree by the result column
   * list of only main entity.
   * 
   * @param objName Business object name.
   * @param selFields Fields selected by the get request.
   * @param filter Where clause to filter out the records.
   * @param gqUtil Query utility holding the sort and group definition.
   * @param pagingParam   Paging parameter.
   * @param result Result buffer.
   * @param dbType SQL database type.
   * @param iFetchSize   Value below 1 disables fetching.
   * @param options Request options.
   */
  @Huh(
    reason = "'selFields2.toString().trim() isn't doing anything????", 
    type = Huh.Type.BUG)
  private String buildOptimizedSql(String objName, String selFields, String filter,
                                   GeneralQueryUtil gqUtil,
                                   PagingParam pagingParam, StringBuilder result, DBType dbType,
                                   int iFetchSize, PRequestOptions options) throws PhoenixException{
    Matcher m;
    int index = 0;
    StringBuilder selFields1 = new StringBuilder();
    StringBuilder prefxedSelect2 = new StringBuilder();
    StringBuilder sSQL = new StringBuilder();
    StringBuilder sSQL1 = new StringBuilder();
    StringBuilder tempsSQL2 = new StringBuilder();
    StringBuilder withClause = new StringBuilder();
    String sql2Filter="";

    LogFactory.getLogger(CalculateEngineImpl.class).debug("1. matching selFields "+selFields);

    //step-1 find the columns to be involved and others not. 
    //the output is store in two buffers selFields1 and selFields2
    m = columnAliasPattern.matcher(selFields);
    // Each alias match goes to prefxedSelect2, and the text between matches goes to selFields1, so
    // every column ends up in exactly one of the two buffers.
    while (m.find()) {
      selFields1.append(selFields.substring(index, m.start()));
      prefxedSelect2.append(m.group());
      index = m.end();
    }
    selFields1.append(selFields.substring(index));
    // the selFields2 may contain a leading comma while the pattern has comma separator of ',\s?'.
    // We just ignore the leading comma.
    if (prefxedSelect2.charAt(0)==',')
      prefxedSelect2.delete(0,1).toString().trim();

    // The two parts together should hold as many comma-separated items as the input. Fewer means a
    // column was lost in the split, which is only logged.
    if (selFields.split(",").length > selFields1.toString().split(",").length + prefxedSelect2.toString().split(",").length)
      LogFactory.getLogger(CalculateEngineImpl.class).warn("Column missed while optimizing");
    
    GroupSortDef gsDef=null;
    if(gqUtil!=null) gsDef=gqUtil.getGroupSortDef();

    //end of step 1

    //step-2 create the inner sql sSQL1 involing the columns involved with the BOs involved as well as prefixes
    sSQL1.append(buildSqlWithPrefixes(selFields1.toString().split("\\s*,\\s*"),filter,pagingParam,result,gqUtil,gsDef,false,options));

    LogFactory.getLogger(CalculateEngineImpl.class).debug("sSQL1 after Step2:"+sSQL1.toString());

    //remove order by clause from sSQL1 and append it to sSQL2 so that it's
    //only applied in the outer query and not the inner.
    String orderByClause="";
    // The ORDER BY is moved to the outer query only on SQL Server when no fetch limit is used.
    // Otherwise the inner query keeps it.
    if (iFetchSize < 1 && dbType == DBType.SqlServer) {
      if (sSQL1.toString().toLowerCase().contains("order by")) {
        String sSQL1WithOutOrderBy = stripOrderBy(sSQL1.toString());
        // The 8 is the length of "order by". The ORDER BY is moved only if stripping removed more
        // than that keyword.
        if (sSQL1WithOutOrderBy.length() < (sSQL1.length() - 8)) {//check to see we actually removed something
          orderByClause = " " + sSQL1.substring(sSQL1WithOutOrderBy.length());
          
          //set back to the stripped version
          sSQL1 = new StringBuilder(sSQL1WithOutOrderBy);
        }
      }
    }
    // On Oracle with a fetch limit, an inner ORDER BY leads to the outer query being ordered by
    // the key fields.
    if (dbType == DBType.Oracle && iFetchSize > 0) {
        // order the outer query by the key fields
        if (sSQL1.toString().toLowerCase().contains("order by"))
          sql2Filter=" order by "+StrUtil.toCSV(getKeyFieldNames2());
    }


    //step-3 create the outer sql sSQL2 be based on alias inner sql
    String fromAndWhereClauseFromFilterOnly = cachedFromAndWhereClause;
    // This is a fresh builder, so the outer build does not append to the caller's result buffer.
    result=new StringBuilder();
    tempsSQL2.append(buildSqlWithPrefixes(prefxedSelect2.toString().split("\\s*,\\s*"),sql2Filter,null,result,gqUtil,gsDef,true,null));
    tempsSQL2.append(orderByClause);
    // The clause saved before the outer build is put back, so later use sees the value from the
    // inner query rather than the outer one.
    cachedFromAndWhereClause = fromAndWhereClauseFromFilterOnly;

    LogFactory.getLogger(CalculateEngineImpl.class).debug("tempsSQl2 before format:"+tempsSQL2.toString());
    //call the buildWrappedSql method
    StringBuilder sSQL2 = buildWrappedSql(sSQL1, tempsSQL2,dbType);
    LogFactory.getLogger(CalculateEngineImpl.class).debug("tempsSQl2 after format:"+tempsSQL2.toString());

    // If formatted sSQL2 contains '$' sign, it means it contains column names not found in sFields
    // Hence, we need to add those missing columns to sSQL1 and reformat sSQL2
    if (sSQL2.toString().contains("$")) {
      //appending the missing columns in sSQL1
      String extraColumnsSQL1 = sSQL2.substring(sSQL2.indexOf("$") + 1) + " ";
      sSQL2.delete(sSQL2.indexOf("$"), sSQL2.length());
      // Extra columns are inserted just before FROM, so they join the inner select list. This
      // relies on the inner SQL holding an uppercase "FROM".
      sSQL1.insert(sSQL1.indexOf("FROM"), extraColumnsSQL1);
      sSQL2 = buildWrappedSql(sSQL1, tempsSQL2,dbType);
      // A second pass handles columns found only after the rebuild. Its columns go into sSQL1
      // without rebuilding sSQL2 again.
      if (sSQL2.toString().contains("$")) {
        String extraColumnsSQL2 = sSQL2.substring(sSQL2.indexOf("$") + 1) + " ";
        sSQL2.delete(sSQL2.indexOf("$"), sSQL2.length());
        sSQL1.insert(sSQL1.indexOf("FROM"), extraColumnsSQL2);    
      }
    }


    LogFactory.getLogger(CalculateEngineImpl.class).debug("sSQL1 after Step3:"+sSQL1.toString()+"sSQL2 after step3:"+sSQL2.toString());

    if (dbType == DBType.Oracle)
      sSQL.append("WITH user_cols AS (").append(sSQL1).append(")").append(sSQL2)
        .append(" ");
    if (dbType == DBType.SqlServer) {
      // Only names that are known field aliases make up the column list of the SQL Server WITH
      // clause. They are taken in select-list order.
      m = columnNamePattern.matcher(sSQL1.substring(0, sSQL1.indexOf("FROM")));
      while(m.find()) {
        if(fieldAliases.contains(m.group())) {
          if(withClause.length() > 0)
            withClause.append(',');
          withClause.append(m.group());
        }
      }
      
      if(iFetchSize > 0){
          // The limit is the fetch size plus one. For example, a fetch size of 50 gives TOP 51.
          String limitClause1 = " TOP " + (iFetchSize + 1) + " ";
          // SELECT_LENGTH + 1 places the TOP clause right after "SELECT ".
          sSQL1.insert(SELECT_LENGTH + 1, limitClause1);   
      
          String limitClause = " distinct TOP " + (iFetchSize + 1) + " ";
          sSQL2.insert(SELECT_LENGTH + 1, limitClause);
      }
      
      sSQL.append("WITH user_cols (").append(withClause).append(") AS (").append(sSQL1).append(") ")
        .append(sSQL2).append(" ");
    }
      
    LogFactory.getLogger(CalculateEngineImpl.class).debug("sSQL after Step4b:"+sSQL.toString());
    return sSQL.toString();
    }

  private OptimizerDataHolder prepareQuery(String sSQL, String filter,
      GroupSortDef gsDef, PrmBindParam[] bindParams,
      StringBuilder fromAndWhereClause, int iFetchSize,
      PagingParam pagingParam, String objName, PRequestOptions options, boolean optimized, boolean hasTOP) throws PrmRowSetException, PhoenixException,
      IOException {
    //create class level variable
    OptimizerDataHolder odh=new OptimizerDataHolder();
      
    int iTotalCount = 0;
    // An ORDER BY is removed from the filter before it is reused as a WHERE source. A null result
    // becomes "".
    this.filterString = stripOrderBy(filter);
    
    if(filterString == null)
      filterString = "";
    
    // truncate dates of date based group levels
    sSQL = truncateGroupDates(sSQL,businessObjectDef, gsDef);              
    
    // apply any date filter fix
    sSQL=applyCustomFilterDates(sSQL);
    
    this.bindParams = bindParams;
    dateFilter = stripOrderBy(fromAndWhereClause.toString());

    if (iFetchSize > 0) {
      // Counting runs a separate count(*) query with the same bind parameters. It happens only
      // when paging asks for a total.
      if (pagingParam.needsTotalCount()) {
        // compute total count
        String countFilter = applyCustomFilterDates(filterString);

        String sCountSQL = buildSelectSql(new String[]{"count(*) thecount"},countFilter, null, null, null,null);
        PrmRowSet prsCount = this.dbEngine.selectObjects(sCountSQL, bindParams, null, 1, 0, true);
        if (prsCount.next())
          iTotalCount = prsCount.getInt(1);

      }
      // Row limit for Oracle,
      if (dbEngine.getDBType() == DBType.Oracle) {
        if (ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME.equals(objName)
            && PRequestOptions.isOptionEnabled(options, PRequestOptionItem.USE_PK_TASKACTV_INDEX_HINT)) {
          dbEngine.TRACEMSG("SELECT /*+ index(taskactv,pk_taskactv) */  HINT IS BEING EMPLOYED on taskactv");
          // This wraps the query and caps it with rownum at fetch size + 1. The index hint is
          // added to every "SELECT " in the text.
          sSQL = "SELECT * FROM ("
            + sSQL.replace("SELECT ", "SELECT /*+ index(taskactv,pk_taskactv) */ ") + ") WHERE rownum <="
            + (iFetchSize + 1);
        } else {
          sSQL = "SELECT * FROM (" + sSQL
              + ") WHERE rownum <=" + (iFetchSize + 1);
        }
      } else if ((dbEngine.getDBType() == DBType.SqlServer) && !hasTOP)
      {
        // TOP is added here only when the SQL does not already carry one (hasTOP).
        String limitClause = "TOP " + (iFetchSize + 1); 
        if (sSQL.toUpperCase().startsWith("SELECT DISTINCT ")) {
          // substring(15) keeps the space after DISTINCT. For example, "SELECT DISTINCT a" becomes
          // "SELECT DISTINCT TOP 51 a".
          sSQL = "SELECT DISTINCT " + limitClause + sSQL.substring(SELECT_DISTINCT_LENGTH);
        } else {
          sSQL = "SELECT " + limitClause + sSQL.substring(SELECT_LENGTH);
        }
      }
    } else {
      // -1 marks that no limit was applied and no total was counted.
      iTotalCount = -1;
    }
    PrmRowSet prs = new PrmRowSet();
    Map<String, Integer> fieldColumnMap = new HashMap<>();
    Map<String, String> fieldAliasMap = new HashMap<>();
    //add fields to fieldDefs for later reference for client
    appendFieldColumns(prs,fieldColumnMap,fieldAliasMap);
    if ((dbEngine.getDBType() == DBType.Oracle) && !optimized) {
      if (ProjectIssueDef.PROJECTISSUE_BO_NAME.equalsIgnoreCase(objName)) {
        if (fieldAliasMap.containsKey("ResolveDate")) {
          dbEngine.TRACEMSG("/*+ FIRST ROWS */ HINT IS BEING EMPLOYED on ProjectIssue");
          // substring(7) drops "SELECT " before the hint is put in front.
          sSQL = "SELECT /*+ FIRST_ROWS */ " + sSQL.substring(SELECT_LENGTH + 1, sSQL.length());
        }
      }
      if (options != null
          && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.NO_OR_EXPANSION))) {
        dbEngine.TRACEMSG("/*+ NO OR EXPAND */ HINT IS BEING EMPLOYED on " + objName);
        // If a hint comment already opens the query, NO_EXPAND is merged into that same comment
        // instead of starting a second one.
        if (sSQL.indexOf("SELECT /*+") == 0) {
          sSQL = "SELECT /*+ NO_EXPAND " 
              + sSQL.substring("SELECT /*+".length(), sSQL.length());
        } else {
          sSQL = "SELECT /*+ NO_EXPAND */ " 
              + sSQL.substring(SELECT_LENGTH + 1, sSQL.length());
        }
      }
      boolean useConnectBy = (dbEngine.getDBType() == DBType.Oracle)
          && options != null
          && objName != null
          && options.getOption(PRequestOptionItem.USE_CONNECT_BY) != null
          && objName.equalsIgnoreCase(options.getOption(PRequestOptionItem.USE_CONNECT_BY).toString());
      if (useConnectBy) {
        dbEngine.TRACEMSG(" CONNECT BY IS BEING EMPLOYED on " + objName);
        // START_WITH_CLAUSE is read without a null check whenever USE_CONNECT_BY names this
        // object.
        sSQL = "SELECT DISTINCT * FROM ("
          + sSQL + ") " + options.getOption(PRequestOptionItem.START_WITH_CLAUSE).toString();
      }
    }

    odh.sql=sSQL;
    odh.rowSet=prs;
    odh.totalCount=iTotalCount;
    odh.fieldColumnMap=fieldColumnMap;
    return odh;
  }

  /**
   * Build the outer query that wraps the inner query.
   * @param sSQL1 First clause part
   * @param tempsSQL tempsSQL part
   * @param dbType SQL database type
   * @return Wrapped sql query.
   * @throws PhoenixException 
   */
  private StringBuilder buildWrappedSql(StringBuilder sSQL1,
      StringBuilder tempsSQL, DBType dbType) throws PhoenixException {
    StringBuilder sql = new StringBuilder();
    String alias = null, selectAndFromClause = null;
    Matcher m;
    String whereAndOrderByClause = null;
    // Everything before the uppercase FROM in the inner SQL is its select list. findAliasFor looks
    // up aliases there.
    String selectClause1 = sSQL1.substring(0, sSQL1.indexOf("FROM"));

    LogFactory.getLogger(CalculateEngineImpl.class).debug("2. matching tempsSQL "+tempsSQL);

    m = upperWherePattern.matcher(tempsSQL);
    // split off the where clause
    if (m.find()) {
      // m.end()+1 takes one character past "WHERE" into the select/from part.
      selectAndFromClause = tempsSQL.substring(0, m.end()+1);
      whereAndOrderByClause = tempsSQL.substring(m.end()+1).trim();
    } else {
      selectAndFromClause = tempsSQL.toString();
    }
    
    if (dbType == DBType.Oracle) {
      m = selectClausePattern.matcher(selectAndFromClause);

      LogFactory.getLogger(CalculateEngineImpl.class).debug("3. matching selectAndFromClause "+selectAndFromClause);

      while (m.find())
        sql.append(m.group());

      m = fromPattern2.matcher(sql);
      LogFactory.getLogger(CalculateEngineImpl.class).debug("4. matching sql "+sql);
      if (m.find()) {
        // user_cols goes right after "FROM ". A comma is added only when another table name
        // follows.
        if (sql.length() == m.end() + 1 || sql.charAt(m.end() + 1) == ',')
          sql.insert(m.end()+1, "user_cols");
        else
          sql.insert(m.end()+1, "user_cols,");
      }
      sql.append(" ").append(formatClause(whereClausePattern, whereAndOrderByClause, selectClause1));
    } else if (dbType == DBType.SqlServer) {
      String fromClause = null;
      int i = 0;

      m = fromPattern2.matcher(selectAndFromClause);
      if (m.find()) {
        sql.append(selectAndFromClause.substring(0, m.end()+1));
        fromClause = selectAndFromClause.substring(m.end()+1);
      }

      m = joinClausePattern.matcher(fromClause);
      while (m.find()) {
        // Text between matches is a table reference. Text without '_' maps to user_cols, and the
        // rest maps to its alias from the inner select.
        if(i != m.start()) {
          String pattern = fromClause.substring(i, m.start()) + " ";
          if(!pattern.contains("_"))
            alias = "user_cols";
          else
            alias = findAliasFor(selectClause1, pattern);
          sql.append(alias).append(fromClause.substring(m.start(), m.end()));
          i = m.end();
        } else {
          sql.append(fromClause.substring(m.start(), m.end()));
          i = m.end();
        }
      }
      // i stays 0 when no join text matched. Then user_cols alone is used as the FROM source.
      if(i == 0) {
        if(sql.toString().contains("user_cols.*,"))
          sql.deleteCharAt(sql.indexOf("*") + 1);
        sql.append(" user_cols");
      }
      
      sql.append(" ").append(formatClause(orderClausePattern, whereAndOrderByClause, selectClause1));
      
    }

    // user_cols.* is added as the first selected item, after DISTINCT if present. Any SQL
    // containing "distinct" anywhere takes the DISTINCT offset.
    if (sql.toString().toLowerCase().contains("distinct"))
      sql.insert(SELECT_DISTINCT_LENGTH + 1, "user_cols.*,");
    else
      sql.insert(SELECT_LENGTH + 1, "user_cols.*,");

    // With no FROM, everything from the first comma onward is replaced, so the query selects only
    // from user_cols.
    if (!sql.toString().toLowerCase().contains("from"))
      sql.replace(sql.indexOf(","), sql.length(), " FROM user_cols");

    return sql;
  }

  /**
   * Replaces all the prefixed columns in clause with their respective aliases.
   * @param p Pattern to find columns
   * @param whereAndOrderByClause clause to be formatted
   * @param selectClause1 selectClause from first part
   * @return Formatted clause
   * @throws PhoenixException 
   */
  private String formatClause(Pattern p, String whereAndOrderByClause, String selectClause1) throws PhoenixException {
    int i = 0;
    String pattern, alias = null;
    DBType dbType = dbEngine.getDBType();
    // A null clause gives "", with no '$' marker.
    if(whereAndOrderByClause == null)
      return "";    
    // The result has the form "<clause>$<,physical alias,...>". Text after '$' lists the columns
    // to add to the inner query.
    StringBuilder formattedwhereAndOrderByClause = new StringBuilder();
    //a$ will be added at the end, followed by the columns
    //to be appended later to sSQL1
    StringBuilder columnName = new StringBuilder();
    Matcher m;
    m = p.matcher(whereAndOrderByClause);
    LogFactory.getLogger(CalculateEngineImpl.class).debug("5. matching whereAndOrderByClause "+whereAndOrderByClause);

    while (m.find()) {
      if(i != m.start()) {
        pattern = whereAndOrderByClause.substring(i, m.start()) + " ";
        if(pattern.contains("."))
          formattedwhereAndOrderByClause.append("user_cols.");
        else{
          // get the join table name of where clause pattern to find its alias
         int j = i, k = 0; String tableName = null;
         // This scans back from the match to the previous space. k ends at the lowest digit
         // position, so substring(j, k) is the table part before the numeric suffix.
         while(whereAndOrderByClause.charAt(j) != ' ' && j > 0){
           --j;
           if(Character.isDigit(whereAndOrderByClause.charAt(j)))
             k = j;
         }
         tableName = whereAndOrderByClause.substring(j, k); 
         if(tableName != null){
           if(tableName.contains("uf")){
             String udfTypeId = null;
             try {
               // For "uf" tables, the digits up to just before i are used as the udf_type_id in
               // the lookup. Any failure is rethrown as PhoenixException.
               udfTypeId = whereAndOrderByClause.substring(k, i-1);
               String query = "select table_name from udftype where udf_type_id = " + udfTypeId;
               PrmRowSet prs = this.dbEngine.executeSelect(query);  
               if(prs.next()){
               //replacing udf_type_id with its table_name
                 tableName = prs.getString("table_name");
               }
             } catch (Throwable t) {
               LogFactory.getLogger(CalculateEngineImpl.class).warn("TableName not found for udf_type_id" + udfTypeId);
               throw new PhoenixException("TableName not found for udf_type_id" + udfTypeId, t);
             }
           }
           if(tableName.contains("=")){
             tableName = tableName.substring(tableName.indexOf('=') + 1);
           }
           pattern = tableName + "." + pattern;
         }
         else{
           // "\\." becomes part of a regex in findAliasFor, so the dot is matched literally.
           pattern = "\\." + pattern;
         }
        }

        alias = findAliasFor(selectClause1, pattern);
        FieldDef field = null;
        if (alias.contains(".")) {
            String physicalFieldName = alias.trim();
            if (dbType == DBType.SqlServer && businessObjectDef != null
                && AssignmentDef.ASSIGNMENT_BO_NAME.equals(businessObjectDef.getBOName()) ) {
              physicalFieldName = "taskrsrc.taskrsrc_id";
            }
            field = FIELD_ALIAS_MAP.get(physicalFieldName.toLowerCase());
            // The alias must map to a field whose dependent field name equals it. Otherwise the
            // query cannot be rewritten and this throws.
            if (field == null || !physicalFieldName.equalsIgnoreCase(field.getDependentFieldNames())) {
              LogFactory.getLogger(CalculateEngineImpl.class).warn("Missing Key in Map for: " + physicalFieldName);
              throw new PhoenixException("Missing Keys in Map");
            }
            //replacing alias with actual field name
            //if alias not present then add to columns to be appended to sSQL1
            alias = field.getName();
            if (!fieldDefs.contains(field)) {
              // ProjectId and ProjectProjectId keep their name as alias
              if (!alias.equalsIgnoreCase("ProjectId") && !alias.equalsIgnoreCase("ProjectProjectId"))
                alias = alias + "1";             
              columnName.append(",").append(physicalFieldName).append(" ").append(alias);
              // Recording the field here means a second reference to it in the same clause reuses
              // the alias and is not added again.
              fieldDefs.add(field);
              fieldAliases.add(alias);
            }
        }
        //If databasetype is MSSQL and Assignment BO and where clause has AssignmentId
        //add where clause part in plain string instead of using alias
        if (dbType == DBType.SqlServer && businessObjectDef != null
                 && AssignmentDef.ASSIGNMENT_BO_NAME.equals(businessObjectDef.getBOName())
                 && alias.contains("AssignmentId")) {
               formattedwhereAndOrderByClause.append("AssignmentId").append(whereAndOrderByClause.substring(m.start(), m.end()));
         } else {
        formattedwhereAndOrderByClause.append(alias).append(whereAndOrderByClause.substring(m.start(), m.end()));
         }
        i = m.end();
      } else {
        formattedwhereAndOrderByClause.append(whereAndOrderByClause.substring(m.start(), m.end()));
        i = m.end();
      }
    }
    // The '$' is always appended, even when no columns were added.
    return formattedwhereAndOrderByClause.append("$").append(columnName).toString();    
  }

  /**
   * Finds the alias of the given pattern in the select clause.
   *
   * @param selectClause Select clause from query
   * @param pattern Input pattern for which alias is needed
   * @return alias for a given pattern
   */
  private String findAliasFor(String selectClause, String pattern) {
    StringBuilder alias = new StringBuilder();
    Pattern p;
    Matcher m;
    int startIdx, endIdx;
    String temp=null;
    // The pattern is used as a regex, so any metacharacters in it are live.
    p = Pattern.compile("\\b"+pattern,Pattern.CASE_INSENSITIVE);
    m = p.matcher(selectClause);
    while (m.find()) {
      startIdx = m.end();
      endIdx=startIdx;
      //read up to the next ',' or ' ' so the whole alias is taken, not only a part of it
      while((selectClause.charAt(endIdx) != ',') && (selectClause.charAt(endIdx) != ' ')  )
        endIdx++;
      temp = selectClause.substring(startIdx, endIdx);
      // Only text that is a registered field alias is accepted. Other matches are skipped.
      if(fieldAliases.contains(temp))
      {
        alias.append(temp);
        break;
      }
    }
    if(alias.length() > 0)
      return alias.toString();
    else if (pattern.equalsIgnoreCase("DOCUMENT.doc_id "))
      return "ActivityDocumentId";
    else
      return pattern.substring(0, pattern.length() - 1);
  }
}
