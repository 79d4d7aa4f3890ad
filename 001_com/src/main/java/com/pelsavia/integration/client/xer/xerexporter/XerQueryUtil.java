package com.pelsavia.integration.client.xer.xerexporter;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.KeyFilterClause;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XerQueryUtil 
{

	public static final Map<String, List<String>> TABLES_FK_FIELDS_MAP = new HashMap<String, List<String>>();
	
	public static final Map<String, List<String>> TABLES_PK_FIELDS_MAP = new HashMap<String, List<String>>();
	
	public static final List<String> HIER_REC_TABLE_LIST = new ArrayList<String>();
	
	public static final List<String> TABLES_EXCLUDED = new ArrayList<String>();
	
	public static final Map<String,String> DER_N_SRC_TABLES_MAP = new HashMap<String,String>();
	
	public static final Map<String,String> SRC_TABLES_COLS_MAP = new HashMap<String,String>();
	
	public static final Map<String,String> PROP_VALUE_MAP = new HashMap<String,String>();
		
	
	private PTransaction transaction;
	
	private List<ObjectId> projIds;
	
	private DBType dbType;
	
	/*
	 * Map of field-values required for retrieving PrmRowSet of different tables.
	 * As PrmRowSet for the different tables are retrieved, PrmRowSet is scanned for FK and PK references,
	 * which are then made available in this map for future queries. 
	 * 
	 */
	private Map<String, Set<Object>> fieldValues = new HashMap<String, Set<Object>>();
	
	static
	{
		//Map to hold tables and it's foreign key field names
		
		TABLES_FK_FIELDS_MAP.put("projfund", 	Arrays.asList("fund_id"));
		// Each listed column's values from a loaded row set are collected under the same name, or
		// the name mapForeignField gives, for later lookups.
		TABLES_FK_FIELDS_MAP.put("projthrs", 	Arrays.asList("thresh_parm_id", "obs_id"));
		TABLES_FK_FIELDS_MAP.put("taskrsrc", 	Arrays.asList("taskrsrc_id", "rsrc_id", "role_id", "curv_id", "acct_id", "rsrc_request_data"));
		TABLES_FK_FIELDS_MAP.put("asgnmntacat", Arrays.asList("asgnmnt_catg_type_id", "asgnmnt_catg_id"));
		TABLES_FK_FIELDS_MAP.put("project", 	Arrays.asList("base_type_id", "fintmpl_id", "clndr_id", "location_id"));
		TABLES_FK_FIELDS_MAP.put("projcost", 	Arrays.asList("cost_type_id", "acct_id"));
		TABLES_FK_FIELDS_MAP.put("document", 	Arrays.asList("doc_catg_id", "doc_status_id"));
		TABLES_FK_FIELDS_MAP.put("taskmemo", 	Arrays.asList("memo_type_id"));
		TABLES_FK_FIELDS_MAP.put("wbsmemo", 	Arrays.asList("memo_type_id"));
		TABLES_FK_FIELDS_MAP.put("projpcat", 	Arrays.asList("proj_catg_type_id", "proj_catg_id"));
		TABLES_FK_FIELDS_MAP.put("projwbs", 	Arrays.asList("phase_id", "obs_id"));
		TABLES_FK_FIELDS_MAP.put("rsrcrcat", 	Arrays.asList("rsrc_catg_type_id", "rsrc_catg_id"));	
		TABLES_FK_FIELDS_MAP.put("rolercat", 	Arrays.asList("role_catg_type_id", "role_catg_id"));
		TABLES_FK_FIELDS_MAP.put("rsrc", 		Arrays.asList("shift_id", "clndr_id", "unit_id", "location_id"));
		TABLES_FK_FIELDS_MAP.put("udfvalue", 	Arrays.asList("udf_type_id", "udf_code_id"));
		TABLES_FK_FIELDS_MAP.put("task", 		Arrays.asList("task_id", "location_id", "clndr_id"));
		TABLES_FK_FIELDS_MAP.put("taskactv", 	Arrays.asList("actv_code_id", "actv_code_type_id"));
		TABLES_FK_FIELDS_MAP.put("wbsrsrc", 	Arrays.asList("wbsrsrc_id", "rsrc_id", "role_id", "wbrs_cat_id", "rsrc_request_data"));
		TABLES_FK_FIELDS_MAP.put("rsrfolio", 	Arrays.asList("rfolio_id"));
		TABLES_FK_FIELDS_MAP.put("risk", 		Arrays.asList("risk_id", "identified_by_id", "category_id")); //Categpry id points to RSKTYPEID
		TABLES_FK_FIELDS_MAP.put("rsrcrole", 	Arrays.asList("rsrc_id", "role_id"));
		TABLES_FK_FIELDS_MAP.put("riskimpact", 	Arrays.asList("scoretype_id", "threshold_id"));
		TABLES_FK_FIELDS_MAP.put("projrisk",	Arrays.asList("risk_id", "risk_type_id", "obs_id"));
		TABLES_FK_FIELDS_MAP.put("projissu",	Arrays.asList("thresh_parm_id", "obs_id"));
		TABLES_FK_FIELDS_MAP.put("taskpred",	Arrays.asList("proj_id", "pred_proj_id"));
		TABLES_FK_FIELDS_MAP.put("taskfin",	Arrays.asList("fin_dates_id"));
		TABLES_FK_FIELDS_MAP.put("trsrcfin",	Arrays.asList("fin_dates_id"));

		
		//Map to hold tables and it's primary key field names
		
		TABLES_PK_FIELDS_MAP.put("project", 		Arrays.asList("proj_id")); //Base table which is query by pk
		TABLES_PK_FIELDS_MAP.put("projwbs", 		Arrays.asList("proj_id")); //Base query by pk
		TABLES_PK_FIELDS_MAP.put("task", 			Arrays.asList("proj_id")); //Base table
		TABLES_PK_FIELDS_MAP.put("taskpred", 		Arrays.asList("proj_id")); //Fetch dependent taskpreds
		TABLES_PK_FIELDS_MAP.put("fintmpl", 		Arrays.asList("fintmpl_id"));	
		TABLES_PK_FIELDS_MAP.put("memotype", 		Arrays.asList("memo_type_id"));
		TABLES_PK_FIELDS_MAP.put("fundsrc", 		Arrays.asList("fund_id"));
		TABLES_PK_FIELDS_MAP.put("thrsparm", 		Arrays.asList("thresh_parm_id"));
		TABLES_PK_FIELDS_MAP.put("asgnmntcattype", 	Arrays.asList("asgnmnt_catg_type_id"));
		TABLES_PK_FIELDS_MAP.put("asgnmntcatval", 	Arrays.asList("asgnmnt_catg_id"));
		TABLES_PK_FIELDS_MAP.put("basetype", 		Arrays.asList("base_type_id"));
		TABLES_PK_FIELDS_MAP.put("costtype", 		Arrays.asList("cost_type_id"));	
		TABLES_PK_FIELDS_MAP.put("doccatg", 		Arrays.asList("doc_catg_id"));
		TABLES_PK_FIELDS_MAP.put("docstat",			Arrays.asList("doc_status_id"));
		TABLES_PK_FIELDS_MAP.put("obs", 			Arrays.asList("obs_id"));
		TABLES_PK_FIELDS_MAP.put("pcattype", 		Arrays.asList("proj_catg_type_id"));
		TABLES_PK_FIELDS_MAP.put("pcatval", 		Arrays.asList("proj_catg_id"));
		TABLES_PK_FIELDS_MAP.put("phase", 			Arrays.asList("phase_id"));
		TABLES_PK_FIELDS_MAP.put("rsrcrole",		Arrays.asList("rsrc_id", "role_id")); //Base query by rsrc_id
		TABLES_PK_FIELDS_MAP.put("roles", 			Arrays.asList("role_id"));
		TABLES_PK_FIELDS_MAP.put("rolelimit", 		Arrays.asList("role_id"));
		TABLES_PK_FIELDS_MAP.put("rolerate",		Arrays.asList("role_id"));
		TABLES_PK_FIELDS_MAP.put("rsrcrate", 		Arrays.asList("rsrc_id")); //Base query by rsrc_id
		TABLES_PK_FIELDS_MAP.put("rsrfolio", 		Arrays.asList("rsrc_id"));
		TABLES_PK_FIELDS_MAP.put("rfolio", 			Arrays.asList("rfolio_id"));
		TABLES_PK_FIELDS_MAP.put("rsrcrcat",  		Arrays.asList("rsrc_id")); //Base query by rsrc_id
		TABLES_PK_FIELDS_MAP.put("rcattype",		Arrays.asList("rsrc_catg_type_id"));
		TABLES_PK_FIELDS_MAP.put("rcatval",			Arrays.asList("rsrc_catg_id"));
		TABLES_PK_FIELDS_MAP.put("rolercat",  		Arrays.asList("role_id")); //Base query by role_id
		TABLES_PK_FIELDS_MAP.put("rolecattype",		Arrays.asList("role_catg_type_id"));
		TABLES_PK_FIELDS_MAP.put("rolecatval",		Arrays.asList("role_catg_id"));
		TABLES_PK_FIELDS_MAP.put("rsrccurv", 		Arrays.asList("curv_id"));	
		TABLES_PK_FIELDS_MAP.put("rsrc", 			Arrays.asList("rsrc_id"));
		TABLES_PK_FIELDS_MAP.put("shift", 			Arrays.asList("shift_id"));
		TABLES_PK_FIELDS_MAP.put("shiftper", 		Arrays.asList("shift_id"));
		TABLES_PK_FIELDS_MAP.put("udftype", 		Arrays.asList("udf_type_id"));
		TABLES_PK_FIELDS_MAP.put("udfcode", 		Arrays.asList("udf_code_id"));
		TABLES_PK_FIELDS_MAP.put("account",			Arrays.asList("acct_id"));
		TABLES_PK_FIELDS_MAP.put("findates",		Arrays.asList("fin_dates_id"));
		TABLES_PK_FIELDS_MAP.put("actvcode",		Arrays.asList("actv_code_id"));
		TABLES_PK_FIELDS_MAP.put("actvtype",		Arrays.asList("actv_code_type_id"));
		TABLES_PK_FIELDS_MAP.put("wbsrsrc_qty",		Arrays.asList("wbsrsrc_id"));
		TABLES_PK_FIELDS_MAP.put("calendar",		Arrays.asList("clndr_id"));
		TABLES_PK_FIELDS_MAP.put("umeasure",		Arrays.asList("unit_id"));
		TABLES_PK_FIELDS_MAP.put("risktype",		Arrays.asList("risk_type_id"));
		TABLES_PK_FIELDS_MAP.put("taskrisk",		Arrays.asList("risk_id"));
		TABLES_PK_FIELDS_MAP.put("riskrsppln",		Arrays.asList("risk_id"));
		TABLES_PK_FIELDS_MAP.put("riskimpact",		Arrays.asList("risk_id"));
		TABLES_PK_FIELDS_MAP.put("leantask",		Arrays.asList("task_id"));
		TABLES_PK_FIELDS_MAP.put("riskscrtyp",		Arrays.asList("scoretype_id"));
		TABLES_PK_FIELDS_MAP.put("riskscrthr",		Arrays.asList("threshold_id"));
		TABLES_PK_FIELDS_MAP.put("location",		Arrays.asList("location_id"));
		TABLES_PK_FIELDS_MAP.put("wbrscat",			Arrays.asList("wbrs_cat_id"));
	

		//Populate list of tables for which hierarchical (parent-child) records 
		//in single table are to be retrieved.
		HIER_REC_TABLE_LIST.add("fundsrc"); //Id = fund_id
		// Tables here are read with their parent records, through the parent_ prefix on the first
		// key field.
		HIER_REC_TABLE_LIST.add("risktype"); //Id = risk_type_id
		HIER_REC_TABLE_LIST.add("rsrc"); //Id = rsrc_id		
		HIER_REC_TABLE_LIST.add("roles"); //Id = role_id
		HIER_REC_TABLE_LIST.add("obs"); //Id = obs_id		
		HIER_REC_TABLE_LIST.add("pcatval"); //Id = proj_catg_id
		HIER_REC_TABLE_LIST.add("rcatval"); //Id = rsrc_catg_id
		HIER_REC_TABLE_LIST.add("rolecatval"); //Id = role_catg_id
		HIER_REC_TABLE_LIST.add("asgnmntcatval"); //Id = asgnmnt_catg_id
		HIER_REC_TABLE_LIST.add("actvcode"); //Id = actv_code_id
		
	
		//Tables excluded from the export.
		TABLES_EXCLUDED.add("USERS");
		TABLES_EXCLUDED.add("UDFCODE");
		TABLES_EXCLUDED.add("RFOLIO");
		TABLES_EXCLUDED.add("RSRFOLIO");
		
		
		//Tables that are generated dynamically but backed by other tables.
		//For example, SCHEDOPTIONS and APPLYACTOPTIONS tables are generated dynamically based on projprop table columns
		//This map holds table name and it's backing table name
		DER_N_SRC_TABLES_MAP.put("SCHEDOPTIONS","projprop");
		DER_N_SRC_TABLES_MAP.put("APPLYACTOPTIONS","projprop");
		
		
		//Source table, column required to populate data into dynamic/derived tables
		SRC_TABLES_COLS_MAP.put("projprop", "prop_name,proj_id,prop_value");
		
		
		//For derived tables, prop_name need to be compared to this value for fetching prop_value from the projprop table.
		PROP_VALUE_MAP.put("SCHEDOPTIONS","scheduling");
		PROP_VALUE_MAP.put("APPLYACTOPTIONS","apply_actuals");
	}
	
	
	private String userName;
	private String actualName;
	
	private String displayCurrencyShortName;
	private String baseExchangeRate;
	private String displayCurrencyId;
	private String baseCurrencyId;
	private String displayDecimalSymbol;
	private String displayDigitGroupSymbol;
	
	public XerQueryUtil(PTransaction transaction, List<ObjectId> projIds, boolean hasViewSecureCodePriv) throws PhoenixException, PrmRowSetException, IOException 
	{
		this.transaction = transaction;
		this.projIds = projIds;
		this.viewSecureCodePriv = hasViewSecureCodePriv;
		loadUserSettings();
		
		// The project ids seed the proj_id entry that TASKPRED and other queries filter on.
		fieldValues.put("proj_id", new HashSet<Object>(projIds));		
	}
	
	
	public List<ObjectId> getProjIds() {
		return projIds;
	}
	
	
	/**
	 * When false, coded value tables are limited to rows with super_flag 'N'.
	 */
	private boolean viewSecureCodePriv;
	 /**
	  * Computes and returns a PrmRowSet for the given table and columns specified.<br>
	  * 
	  * Following are some more info on the logic built-in for generating PrmRowSet for a given table & cols list.<br> 
	  * <br>
	  * 1) TASKPRED: records whose proj_id or pred_proj_id is in the project list, combined using "union".<br>
	  *<br>
      * 2) Fetch Project dependent records - combine "tablename" and "cols" to form a sql and update it as below:<br>
	  * 		"select cols from tablename where tablename.proj_id in (projids array)"<br>
	  * 		- Ex1: "select proj_id,wbs_id from task where task.proj_id in (4057,6801)"<br>
	  * 		- Ex2: "select proj_id,phase_id from projwbs where projwbs.proj_id in (4057)"<br><br> 
	  *<br>
	  * 3) Fetch rest of the records by the values collected so far for the first primary key field of the table:<br>
	  * &nbsp;3.1) Hierarchical parent-child structure in the same table. Example: fundsrc table -- records fetched by fund_id<br>
	  * &nbsp;		 fundsrc contains both parent and child records. Hence query uses with-clause (common table expression) for Sql-Srv database,
	  * &nbsp;		 for Oracle it uses connect-by-prior.<br>
      *<br>
	  * &nbsp;		 Ex: For SqlServer<br>
	  * &nbsp;		 With parent as (<br>
      * &nbsp;&nbsp;&nbsp;&nbsp;	 select fund_id, fund_name etc from fundsrc where fundsrc.fund_id in (collected values)<br>
	  * &nbsp;&nbsp;&nbsp;&nbsp;	 UNION ALL <br>
      * &nbsp;&nbsp;&nbsp;&nbsp;	 select t.fund_id, t.fund_name etc from parent<br> 
	  * &nbsp;&nbsp;&nbsp;&nbsp;	 inner join<br> 
      * &nbsp;&nbsp;&nbsp;&nbsp;	 fundsrc t on t.fund_id = parent.parent_fund_id)<br> 
      * &nbsp;		 select distinct * from parent<br>
      *<br>
	  * &nbsp;		 Ex: For Oracle<br>
      * &nbsp;		 select distinct fund_id, fund_name etc from fundsrc <br>
	  * &nbsp;&nbsp;&nbsp;&nbsp;	 start with fundsrc.fund_id in (collected values)<br> 
      * &nbsp;&nbsp;&nbsp;&nbsp;	 connect by prior fundsrc.parent_fund_id=fund_id<br>
      * <br>
	  * &nbsp;3.2) Other tables: simple fetch records where<br>
      * &nbsp;&nbsp;&nbsp;Select cols from "tablename" where id in (collected values)<br>
	  * &nbsp;&nbsp;&nbsp;<br> 
	  * 
	  * For UDFVALUE, the resource udf values are appended as well.<br>
	  * 
	  * @param tableName
	  * @param cols
	  * @param isProjDep
	  * @return PrmRowSet, or null if no values were collected for the table's first primary key field
	  */
	
	
	public PrmRowSet loadPrmRowSet(String tableName, String cols, boolean isProjDep) throws PhoenixException, IOException, PrmRowSetException 
	{ 	
		//StringBuilder for SQL query generation
		StringBuilder sqlBuilder = new StringBuilder();
		
		sqlBuilder.append("select ").append(cols).append(" from ");
		String joinClause = buildJoinClause(tableName, cols, sqlBuilder);
		
		LDBEngine engine = null;
		
		PrmRowSet prs = null;
		
		try {
			
			engine = BOEngineFactory.createLDBEngine(transaction);		
			
			dbType = engine.getDBType();
			
			if ("TASKPRED".equalsIgnoreCase(tableName)) {	
				
				Set<Object> values = fieldValues.get("proj_id");				
				
				// Values are the project ids plus any ids added later through pred_proj_id, which
				// mapForeignField folds into proj_id.
				try (KeyFilterClause clauseObj = KeyFilterClause.create(dbType, engine, null, tableName + "."+"proj_id" , values, null)) {
					sqlBuilder.append(" where ").append(clauseObj.getFilter());										
				}
				
				//Also, fetch predecessor record of current project.
				StringBuilder predBuilder = new StringBuilder();				
				predBuilder.append("select ").append(cols).append(" from ").append(tableName);			
				
				try (KeyFilterClause clauseObj = KeyFilterClause.create(dbType, engine, null, tableName + "."+"pred_proj_id" , values, null)) {
					predBuilder.append(" where ").append(clauseObj.getFilter());										
				}
								
				//Append predecessor query with actual query using "union"				
				sqlBuilder.append(" union ").append(predBuilder);
			}	
			else if (isProjDep)
			{
				// For project-dependent tables the filter uses only the constructor's project
				// list, not the proj_id values collected since.
				String auxFilter = buildAuxFilter(tableName, null, null, true);
				
				try (KeyFilterClause clauseObj = KeyFilterClause.create(dbType, engine, null, tableName + "."+"proj_id" , projIds, auxFilter)) {
					// joinClause ends in "and", so it must come directly before the key filter.
					sqlBuilder.append(" where ").append(joinClause).append(clauseObj.getFilter());					
				}
				
			}
			else if (TABLES_PK_FIELDS_MAP.containsKey(tableName.toLowerCase())) {
				
				List<String> priKeyfieldNames = TABLES_PK_FIELDS_MAP.get(tableName.toLowerCase());
				
				if (priKeyfieldNames.size() > 0) {					
										
					String firstPriKeyFieldName = priKeyfieldNames.get(0);
					
					Set<Object> values = fieldValues.get(firstPriKeyFieldName);
					// Returns null with no query when nothing earlier referenced this table, so
					// callers must handle a null row set.
					if (values == null || values.isEmpty())
						return null;
					
					String auxFilter = buildAuxFilter(tableName, priKeyfieldNames, values, false);
										
					try (KeyFilterClause clauseObj = KeyFilterClause.create(dbType, engine, null, tableName + "."+firstPriKeyFieldName , values, auxFilter)) {						
							
						if (HIER_REC_TABLE_LIST.contains(tableName.toLowerCase())) {
							
							if (dbType == DBType.Oracle) {	
								
								// For Oralce:
								// START WITH <tablename>.<firstPrimaryKeyFieldName> in (4831, 4841, 132)
								// CONNECT BY PRIOR <tablename>.parent_<firstPrimaryKeyFieldName>=<firstPrimaryKeyFieldName>
								
								//Insert distinct after select clause
								sqlBuilder.insert("select ".length(), " distinct ".toCharArray(), 0, " distinct ".length());	
								
								// Starting from the collected ids and following parent_<first key>
								// upward, this returns each collected row plus all its ancestors.
								sqlBuilder.append(" start with ").append(clauseObj.getFilter()).
									append(" connect by prior ").append(tableName).append(".").append("parent_").append(firstPriKeyFieldName).
									append("=").append(firstPriKeyFieldName);		
								
							} else {
								
								// For SqlServer:
								//With parent as (<original_query>
								//UNION ALL
								//select <t.col,...> from parent inner join <tablename> t on t.<firstPrimaryKeyFieldName> = parent.parent_<firstPrimaryKeyFieldName>)
								//select distinct * from parent
								
								// A to_char(<field>) column is converted to varchar(max) instead
								if (sqlBuilder.indexOf("to_char") > 0 && sqlBuilder.indexOf("(") > 0) {
									// Takes the text between the first "(" and ")" in the whole
									// query, so this assumes the to_char column is the only
									// parenthesised expression before the recursive part is
									// appended.
									String blobFieldName = sqlBuilder.substring(sqlBuilder.indexOf("(")+1, sqlBuilder.indexOf(")"));									
									
									sqlBuilder.replace(sqlBuilder.indexOf("to_char"), sqlBuilder.indexOf(")")+1, "convert(varchar(max)," + blobFieldName + ") as " + blobFieldName);
								}
								
								// The prefix is inserted at position 0 after the select and from
								// clauses are built, so the original query becomes the anchor
								// member of the recursive common table expression.
								sqlBuilder.insert(0, "With parent as (".toCharArray(), 0, "With parent as (".length());	
								
								sqlBuilder.append(" where ").append(clauseObj.getFilter()).append(" UNION ALL ");
								
								// The recursive member walks upward from each collected row to its
								// parent through parent_<first key>, so the result holds every
								// ancestor, not only the collected ids.
								sqlBuilder.append("select ").append(qualifyColumns(cols,"t")).append(" from ").
								append(" parent inner join ").append(tableName).append(" t on ").
								append("t").append(".").append(firstPriKeyFieldName).append("=").append(" parent").append(".").
								append("parent_").append(firstPriKeyFieldName);
								
								// The distinct removes ancestors reached from more than one
								// collected child.
								sqlBuilder.append(") select distinct * from parent");
							}					
						} 
						else {
							
							// Same ordering rule: the join conditions end in "and" and precede the
							// key filter.
							sqlBuilder.append(" where ").append(joinClause).append(clauseObj.getFilter());
							
							//Special case for Calendar:
							//Following SQL should be executed for fetching calendar records. This is to get the base_clndr_id also.
							//SELECT clndr_id, clndr_name,base_clndr_id, clndr_type, clndr_data FROM calendar 
							//WHERE (calendar.clndr_id in (5, 6, 8, 9) or clndr_id in (select distinct(base_clndr_id) from calendar 
							//where (calendar.clndr_id in (5, 6, 8, 9)))) ORDER BY clndr_id
							if ("CALENDAR".equalsIgnoreCase(tableName)) {							
								//Update SQL as follows:
								sqlBuilder.append(" or clndr_id in (select distinct(base_clndr_id) from calendar");
								sqlBuilder.append(" where ").append(clauseObj.getFilter());
								sqlBuilder.append(")");
							}							
						}					
					}				
				}
			}			
			
			// The first column of cols is the sort key, so cols must contain a comma; a
			// single-column list makes indexOf return -1 and substring throws.
			sqlBuilder.append(" order by ").append(cols.substring(0, cols.indexOf(",")));
				
			prs = engine.executeSelect(sqlBuilder.toString());
			
			if ("UDFVALUE".equals(tableName)) {
				Set<Object> values = fieldValues.get("rsrc_id");
				if (values != null && !values.isEmpty()) {					
					sqlBuilder = new StringBuilder();
					sqlBuilder.append("select ").append(cols).append(" from ").append("udfvalue, udftype");
					
					String auxFilter = buildAuxFilter(tableName, null, null, true);
					
					// Resource UDF values are selected by fk_id against the collected rsrc_id
					// values, and proj_id must be null so project rows already read above are not
					// fetched twice.
					try (KeyFilterClause clauseObj = KeyFilterClause.create(dbType, engine, null, tableName + "."+"fk_id" , values, "udfvalue.proj_id is null and" + auxFilter)) {
						sqlBuilder.append(" where ").append(joinClause).append(clauseObj.getFilter());										
					}	
					sqlBuilder.append(" order by ").append(cols.substring(0, cols.indexOf(",")));								
					PrmRowSet prs2 = engine.executeSelect(sqlBuilder.toString());							
					try {
						// Rows from the second query are added to the first result; a failure here
						// is only printed, so the export goes on without the resource UDF values.
						prs.populate(prs2);
					} catch (SQLException sqlEx) {
						System.out.println("Exception occured while appending prs rows "+sqlEx);
					}				
				}
			}
			// Runs after every load so that ids found in this table become filter values for
			// tables loaded later; the caller's table order therefore decides which lookup rows
			// are found.
			updateFKFieldValues(prs, tableName);	
			
		} finally {
			if (engine != null) {			
				engine.releaseConnection();
				// dbType is cleared once the connection is released so it only holds a value
				// during a load.
				dbType = null;
			}
		}
		return prs;
	}
	
	
	/**
	 * Qualified column names with the table names for SQL queries specially in case of joins.
	 * 
	 * @param cols - Column names, comma separated list like: "actv_code_id, actvcode_short_name, seq_num, color"
	 * @param tableName - "taskactv"
	 * @return Qualified column names like: "taskactv.actv_code_id, taskactv.actvcode_short_name, taskactv.seq_num, taskactv.color"
	 */
	private String qualifyColumns(String cols, String tableName) {
		StringBuilder sb = new StringBuilder();
		for (String column : StrUtil.csvToList(cols)) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			// On SQL Server a to_char column is turned into a varchar(max) conversion; removing
			// "to_char(" keeps the closing parenthesis, which closes convert instead.
			if (DBType.SqlServer == dbType && column.contains("to_char")) {
				sb.append("convert(varchar(max),").append(tableName).append(".").
				append(column.replace("to_char(", ""));
			} else {
				sb.append(tableName).append(".").append(column);
			}
			
		}
		return sb.toString();
	}
	

	/**
	 * Appends table names like: "taskactv, actvtype" to the sqlBuilder and returns a condition like: " taskactv.actv_code_type_id = actvtype.actv_code_type_id and" for queries involving joins.
	 * 
	 * @param tableName
	 * @param cols
	 * @param sqlBuilder
	 * @return join condition, empty if the table needs no join
	 */
	private String buildJoinClause(String tableName, String cols,	StringBuilder sqlBuilder) 
	{
		StringBuilder joinClause = new StringBuilder();
		String tableNames = tableName;
		
		// Each joined table adds its own list of tables and a condition ending in "and", which
		// callers place before the key filter.
		if (tableName.equalsIgnoreCase("rsrcrole")) {
			tableNames = "rsrcrole, rsrc, roles";
			joinClause.append(" rsrcrole.rsrc_id = rsrc.rsrc_id and rsrcrole.role_id = roles.role_id and ");
		}
		else if (tableName.equalsIgnoreCase("projpcat")) {
			tableNames = "projpcat, pcattype";
			joinClause.append(" projpcat.proj_catg_type_id = pcattype.proj_catg_type_id and ");
		}
		else if (tableName.equalsIgnoreCase("rsrcrcat")) {
			tableNames = "rsrcrcat, rcattype";
			joinClause.append(" rsrcrcat.rsrc_catg_type_id = rcattype.rsrc_catg_type_id and ");
		}
		else if (tableName.equalsIgnoreCase("rolercat")) {
			tableNames = "rolercat, rolecattype";
			joinClause.append(" rolercat.role_catg_type_id = rolecattype.role_catg_type_id and ");
		}
		else if (tableName.equalsIgnoreCase("taskactv")) {
			tableNames = "taskactv, actvtype";
			joinClause.append(" taskactv.actv_code_type_id = actvtype.actv_code_type_id and  ");
		}		
		else if (tableName.equalsIgnoreCase("asgnmntacat")) {
			tableNames = "asgnmntacat, asgnmntcattype";
			joinClause.append(" asgnmntacat.asgnmnt_catg_type_id = asgnmntcattype.asgnmnt_catg_type_id and ");
		}
		else if (tableName.equalsIgnoreCase("udfvalue")) {
			tableNames = "udfvalue, udftype";
			joinClause.append(" udfvalue.udf_type_id = udftype.udf_type_id and ");
		}
		
		//Without the view secure code privilege, for operations on table which has SUPERFLAG field, add "SUPERFLAG = 'N'" clause to the query
		if (!viewSecureCodePriv && ("projpcat".equalsIgnoreCase(tableName) || "rsrcrcat".equalsIgnoreCase(tableName) || 
				"rolercat".equalsIgnoreCase(tableName) || "taskactv".equalsIgnoreCase(tableName) || 
				"asgnmntacat".equalsIgnoreCase(tableName) || "udfvalue".equalsIgnoreCase(tableName))) {			
			joinClause.append(" super_flag='N' and ");
		}
		
		sqlBuilder.append(tableNames);
		return joinClause.toString();
	}
	
	
	private String buildAuxFilter(String tableName, List<String> priKeyfieldNames, Set<Object> values, boolean isProjDep) 
	{
		//Assign auxilliary filter for special cases: tables with two primary key fields, udftype and udfvalue.
		//This filter is queried along with other criteria using "and" clause
		String auxFilter = null;
		
		// Only tables with exactly two key fields get a filter on the second field; the first is
		// handled by the caller's KeyFilterClause.
		if (!isProjDep && priKeyfieldNames != null && priKeyfieldNames.size() == 2) {
			String fieldName = priKeyfieldNames.get(1);
			//look for field value in the generated list
			Set<Object> fieldVals = fieldValues.get(fieldName);											
			
			if (fieldVals != null && !fieldVals.isEmpty()) {
				auxFilter = SQLStatementUtil.getKeyORClause(tableName +"."+fieldName, fieldVals);
				// Above the inline key limit on Oracle, the second key's values go into the same
				// set as the first key's values, and the filter reads them back from GTT_PKLIST;
				// this changes the caller's set, which is also stored in fieldValues.
				if (fieldVals.size() > KeyFilterClause.inlineKeyLimit && dbType == DBType.Oracle) {
					values.addAll(fieldVals);
							
					auxFilter = "(exists (select 1 from GTT_PKLIST where GTT_PKLIST.pk_id = " + tableName + "." + fieldName+ " ))";
				}
			}	
		}			
		
		//For UDFTYPE table, if logical data type is FT_CODE, those rows need to be excluded.
		if ("UDFTYPE".equalsIgnoreCase(tableName)) {
			// This replaces any two-key filter built above, so only one filter is in effect for
			// udftype.
			auxFilter = " logical_data_type <> 'FT_CODE'";
		}
		
		//We should not include udfvalues for hierarchical udftypes.
		if ("UDFVALUE".equalsIgnoreCase(tableName)) {
			// This also replaces any earlier filter; the caller in loadPrmRowSet prefixes it with
			// "udfvalue.proj_id is null and", so the leading space here keeps the words apart.
			auxFilter = " udf_code_id is null";
		}

		return auxFilter;
	}
	
	
	
	/**
	 * Updates the field-value map with list of primary key or foreign key field values obtained from this prs.
	 * @throws PrmRowSetException 
	 * 
	 */
	
	public void updateFKFieldValues(PrmRowSet prs, String tableName) throws PrmRowSetException, PhoenixException {
		
		if (TABLES_FK_FIELDS_MAP.containsKey(tableName.toLowerCase())) {			
			
			List<String> fkFields = TABLES_FK_FIELDS_MAP.get(tableName.toLowerCase());
			
			for (String fkField : fkFields) {
				
				// For resource assignments the request data column holds search criteria rather
				// than a key, so its ids are parsed out of it instead of copied.
				if ("taskrsrc".equalsIgnoreCase(tableName) || "wbsrsrc".equalsIgnoreCase(tableName)) {
					if ("rsrc_request_data".equalsIgnoreCase(fkField)) {
						
						//Resource request data holds search criteria; collect the ids it refers to.
						for (Object prsObject : nonNullValues(prs.getColumnValues(fkField))) {
							
							String prsCriteria = (String) prsObject;
							
							if (prsCriteria != null && prsCriteria.trim().length() > 0) {
								// Only the first filter item's children are read; each gives a
								// value in arg1 and a field name in source_field.
								BlobNode prsNode = new BlobDocument(prsCriteria, false).getNode("/SearchCriteria/FilterList/Item1");
							
								if (prsNode != null) {
									List<BlobNode> prsChildren = prsNode.getChildren();
									
									if (prsChildren != null) {												
										
										Iterator<BlobNode> iterator = prsChildren.iterator();
										while (iterator.hasNext()) {
											BlobNode prsCritNode = iterator.next();
											
											String value = prsCritNode.getProperty("arg1");
											
											if (StrUtil.isEmpty(value))
												continue;
											
											String foreignField = prsCritNode.getProperty("source_field");
											
											// The criteria field names are mapped to the column
											// names used as keys in fieldValues; any other name is
											// kept as it is.
											if ("PrimaryRoleId".equalsIgnoreCase(foreignField) || "RoleId".equalsIgnoreCase(foreignField)) {
												foreignField = "role_id";
											} else if ("ResourceId".equalsIgnoreCase(foreignField)) {
												foreignField = "rsrc_id";
											} else if ("ResourceCodeId".equalsIgnoreCase(foreignField)) {
												foreignField = "rsrc_catg_id";
											} else if ("ResourceCodeTypeId".equalsIgnoreCase(foreignField)) {
												foreignField = "rsrc_catg_type_id";
											}													
												
											boolean fieldExists = fieldValues.containsKey(foreignField);
											
											Set<Object> values = fieldExists ? fieldValues.get(foreignField) : new HashSet<Object>();
														
											// Ids are stored as Long; a non-numeric arg1 is not
											// an id and is skipped.
											try {
												values.add(Long.valueOf(value));
											} catch (NumberFormatException e) {
												continue;
											}
											
											fieldValues.put(foreignField, values);										
										}
									}
								}
							}	
						}							
						// Skips the general handling so the raw request text is never stored as a
						// key value.
						continue;
					}
				}
				
				//If the field is risk table's category_id, it needs to populate risk_type_id instead.  
				//It holds pkeyid of risktype.
				String foreignField = mapForeignField(fkField, tableName);
				
				boolean fieldExists = fieldValues.containsKey(foreignField);
				
				Set<Object> values = fieldExists ? fieldValues.get(foreignField) : new HashSet<Object>();
				
				// Null column values are dropped so they never reach an IN list.
				List<Object> prsColValues = nonNullValues(prs.getColumnValues(fkField));
				if (!prsColValues.isEmpty()) {
					values.addAll(prsColValues);
				}
				
				fieldValues.put(foreignField, values);
			}
		}		
	}


	/**
	 * Returns the fieldValues key that a foreign key column's values should be added to; by
	 * default the column's own name.
	 */
	private String mapForeignField(String fkField, String tableName) {
		
		String foreignField = fkField;
		if ("risk".equalsIgnoreCase(tableName)) {
			if ("identified_by_id".equalsIgnoreCase(fkField))
				foreignField = "rsrc_id";
			if ("category_id".equalsIgnoreCase(fkField))
				foreignField = "risk_type_id";
		} else {			
			if ("taskpred".equalsIgnoreCase(tableName)) {				
				if ("pred_proj_id".equalsIgnoreCase(fkField))
					foreignField = "proj_id";
			}
		}
		return foreignField;
	}
	

	private List<Object> nonNullValues(List<Object> columnValues) {
		List<Object> list = new ArrayList<Object>();
		for (Object object : columnValues) {
			if (object != null)
				list.add(object);
		}
		return list;
	}
	
	
	
	/**
	* Loads the current USERS values.
	*/
	private void loadUserSettings()throws PhoenixException, IOException, PrmRowSetException
	{
		LDBEngine engine = null;
		try
		{
			engine = BOEngineFactory.createLDBEngine(transaction);
			PrmRowSet prs = null;	
			
			// Reads the first matching row only; when no row matches, the user and currency fields
			// stay null.
			prs = engine.executeSelect("select user_name, actual_name, curr_short_name, users.curr_id, base_exch_rate, decimal_symbol, digit_group_symbol from users, currtype where users.curr_id = currtype.curr_id and user_id = " + transaction.getUserId().toInteger());
			prs.beforeFirst();
	    	if (prs.next())
	    	{
	    		userName = prs.getString("user_name");
	    		actualName = prs.getString("actual_name");
	    		displayCurrencyShortName = prs.getString("curr_short_name");
	    		displayCurrencyId = prs.getString("curr_id");
	    		baseExchangeRate = prs.getString("base_exch_rate");
	    		displayDecimalSymbol = prs.getString("decimal_symbol");
	    		displayDigitGroupSymbol = prs.getString("digit_group_symbol");
	    	}
	    	
	    	// Only the first row of prefer is read as the base currency.
	    	prs = engine.executeSelect("select curr_id from prefer");
			prs.beforeFirst();
	    	if (prs.next())
	    	{
	    		baseCurrencyId = prs.getString("curr_id");
	    	}
		}
		finally
		{
			if (engine != null)
				engine.releaseConnection();
		}
   	}
	
	
	public String getUserName()
	{
	    	return userName;
	}

	
	public String getActualName()
	{
	    	return actualName;
	}
	

	public String getDisplayCurrencyShortName()
	{
		return displayCurrencyShortName;
	}


	public String getBaseExchangeRate() 
	{
		return baseExchangeRate;
	}


	public String getDisplayCurrencyId() 
	{
		return displayCurrencyId;
	}
	
	
	public String getBaseCurrencyId() 
	{
		return baseCurrencyId;
	}


	public String getDisplayDecimalSymbol() 
	{
		return displayDecimalSymbol;
	}


    public String getDisplayDigitGroupSymbol()
    {
	    return displayDigitGroupSymbol;
    }

	
   public PrmRowSet loadPrmRowSetForDerivedTables(String tableName,String srcTableName,String cols,boolean isProjDep) throws PhoenixException, IOException, PrmRowSetException 
	{ 
		//StringBuilder for SQL query generation
		StringBuilder sqlBuilder = new StringBuilder();
		
		
		sqlBuilder.append("select ").append(cols).append(" from ").append(srcTableName);
		LDBEngine engine = null;
		
		PrmRowSet prs = null;
		
		try {
			
			engine = BOEngineFactory.createLDBEngine(transaction);		
			
			dbType = engine.getDBType();
			
			// When not project dependent, no filter is applied and every row of the source table
			// is read.
			if (isProjDep)
			{
				String auxFilter = null;
				
				if("projprop".equalsIgnoreCase(srcTableName)){
					// The derived table name selects which prop_name rows are read, as listed in
					// PROP_VALUE_MAP.
					auxFilter = "prop_name='"+PROP_VALUE_MAP.get(tableName)+"'";	
				}
				
				try (KeyFilterClause clauseObj = KeyFilterClause.create(dbType, engine, null, srcTableName + "."+"proj_id" , projIds, auxFilter)) {
					sqlBuilder.append(" where ").append(clauseObj.getFilter());					
				}
				
			}
			
			sqlBuilder.append(" order by ").append("proj_id");
			
			prs = engine.executeSelect(sqlBuilder.toString());
		} finally {
			if (engine != null) {			
				engine.releaseConnection();
				dbType = null;
			}
		}
		
		return prs;
	}
	
}
