/*
 * Copies the rows of one table for a copy job, in two phases. estimate() runs a mapping statement
 * that writes (execution id, table, source key, new key) rows into PC_KEY_XREF, reserving a block
 * of keys first unless sequences are used. call() then runs an INSERT ... SELECT that reads the
 * source rows and takes new keys from PC_KEY_XREF joins for the same execution. The statement
 * texts are cached per instance. The flags that steer them come from setProcessName, setDataSource
 * and afterUnmarshal, and these must run before either phase. A step's mapping must run before its
 * insert, or its own insert or dependent ones, because they look up its keys.
 */
package com.pelsavia.infr.dbcrud.copy.binding.custom;

import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.dbcrud.copy.binding.Column;
import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.binding.Step;
import com.pelsavia.infr.dbcrud.copy.binding.Wrapper;
import com.pelsavia.infr.dbcrud.copy.feedback.CreateExecutionStatistics;
import com.pelsavia.infr.dbcrud.copy.feedback.ProcessStatus;
import com.pelsavia.infr.dbcrud.copy.to.OverrideStringValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.DatabaseMetaData;
import com.pelsavia.infr.dbcrud.core.JdbcTemplateDAO;
import com.pelsavia.infr.dbcrud.core.StepStatusType;
import com.pelsavia.infr.dbcrud.core.util.SupportedDBType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.naming.directory.InvalidAttributesException;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * Runs as a Callable so an executor can schedule it; call() always returns null and reports
 * success or failure only through m_stepStatus.
 */
@XmlTransient
public class CustomStep extends Step implements Callable<Void>
{
	/**
	 * Tables for which getClusteredIndexHint asks the data source for a clustered index name on
	 * SQL Server; set once in the static block, and fixed-size because Arrays.asList backs it.
	 */
	private static final List<String> clusteredIndexTables;
    /**
     * Many messages here are written to both this shared logger and the per-instance one below.
     */
    static PrimLogger staticLogger = LogFactory.getLogger(CustomStep.class);
    private final PrimLogger logger = LogFactory.getLogger(CustomStep.class);
    List<DatabaseMetaData> columns = null;
    /**
     * Mapping SQL stored by the first getMappingSQL call and returned unchanged by later calls.
     */
    String cachedMappingSQL = null;
    /**
     * Insert statement stored by the first getInsertSQL call; later calls return this stored text.
     */
    String cachedInsertSQL = null;
    /**
     * Count query that getMappingSQL sets in only two cases: Oracle PROJECT over PROJWBS with a
     * single seed, and SQL Server WBS copies with an id list. estimate uses it instead of deriving
     * a count from the mapping SQL.
     */
    String estimateSQL = null;
    /**
     * Steps keyed by predicate column. afterUnmarshal fills it from the depends list and
     * addDependsStep extends it. getInsertSQL uses it to find the parent table of each predicate
     * column, and it is handed to getJoinDefinition.
     */
    Map<String,CustomStep> parentSteps=null;
    /**
     * True only when the database is Oracle and the copy SPI has SCN enabled; it adds AS OF SCN ?
     * to the select and is passed to execute.
     */
    private boolean scnEnabled = false;
    /**
     * Number of execution_id placeholders added by the seed-column loops in getMappingSQL;
     * estimate passes it with the mapping and count statements.
     */
    private int paramCount = 0;
    /**
     * Wrapper column name to value; rebuilt by afterUnmarshal, where the first value for a
     * duplicate name wins, and handed to getJoinDefinition.
     */
    private ConcurrentMap<String, String> wrapperValues;
    private boolean projectCopy=false;
    private String processName;
	private boolean wbsCopy=false;
    /**
     * Sets the copy mode from the name prefix: create-baseline or copy-project sets projectCopy,
     * otherwise copy-WBS sets wbsCopy. Flags are only ever set, so a second call can leave both
     * true. A null name throws NullPointerException.
     */
    public void setProcessName(String name)
    {
    	processName = name;
      	if(processName.startsWith(CopyOptions.CREATE_BASELINE.value())||processName.startsWith(CopyOptions.COPY_PROJECT.value()))
      	{
      		projectCopy = true;
      	}else if(processName.startsWith(CopyOptions.COPY_WBS.value())) {
      		wbsCopy=true;
      	}
    }
    
    static
    { 
    	clusteredIndexTables = Arrays.asList("ACTVCODE",
    			"ACTVTYPE","ASGNMNTACAT","BUDGCHNG","CALENDAR","DOCUMENT",
    			"ISSUHIST","PROJCOST","PROJFUND","PROJPCAT","PROJWBS",
    			"RISK","RISKIMPACT","RISKMIT","RISKMITIMP","RISKRSPPLN","TASK",
    			"TASKACTV","TASKDOC","TASKFIN","TASKMEMO","TASKNOTE",
    			"TASKPRED","TASKPROC","TASKRISK","TASKRSRC","TASKUSER",
    			"TASKWKSP","TRSRCFIN","UDFVALUE","VIEWPROP","WBSBUDG",
    			"WBSMEMO","WBSRSRC_QTY","WBSSTEP");
    }
        /**
         * Records only CustomStep dependencies, keyed by their predicate column. An existing entry
         * for that column is kept, so the first registered step wins. parentSteps must already
         * exist, which afterUnmarshal ensures.
         */
        @Override
		public void addDependsStep(CustomBaseStep baseDependsStep)
		{
		  if(baseDependsStep instanceof CustomStep)
		  {
			  CustomStep dependsStep = (CustomStep)baseDependsStep;
			  String columnName  = ((CustomReferences)dependsStep.getReferences()).getPredicateColumn(); 
			  if(!parentSteps.containsKey(columnName))
			  {
				  parentSteps.put(columnName,dependsStep);
			  }
		   }	  
		}
		

    @Override
	public void setDataSource(JdbcTemplateDAO dao)
    {    	
    	super.setDataSource(dao);
    	// SCN reads are used only if the data source's database is Oracle and the passed DAO's SPI
    	// reports SCN enabled.
    	scnEnabled =  m_dataSource.getCopySPI().getDatabaseType() == SupportedDBType.ORACLE && dao.getCopySPI().isSCNEnabled();
    }
         

	/**
	 * Builds the statement that fills PC_KEY_XREF for this step. Its select list begins with ? for
	 * the execution id, and new keys come from buildRowNumberExpression, which may add an offset
	 * ?. Root steps start from the seed id or ids, walking a hierarchy when a hierarchical step is
	 * set. Child steps take rows whose seed columns are already mapped in this execution. A
	 * validation failure is only logged, and whatever text was built so far is still cached and
	 * returned.
	 */
	public String getMappingSQL()
	{
		// Recounted only when the text is built below; each execution_id placeholder in a seed
		// loop adds one.
		paramCount = 0;
		if(cachedMappingSQL!=null)
			return cachedMappingSQL;
		// Target order is EXECUTION_ID, REF_TABLE, SOURCE_ID, NEW_ID; the branches append a select
		// that matches it, except the SQL Server recursive branch, which replaces the whole
		// string.
		String mappingSQL = "insert into PC_KEY_XREF(EXECUTION_ID,REF_TABLE, SOURCE_ID, NEW_ID) ";
		String seedColumnName = ((CustomReferences)getReferences()).getSeedColumnName();
		try
		{	
			// Root steps start from m_sourceId (single seed) or m_sourceIds (list); other steps
			// start from keys already mapped under their seed tables.
			if(isRootStep())
			{	
				if(getHierarchical()!=null)
				{
					CustomStep hierachy = (CustomStep)getHierarchical();
					CustomReferences hierReferences = (CustomReferences) hierachy.getReferences();
					String hierchyChildColumn = hierReferences.getPredicateColumn();
					String columnName = ((CustomReferences)getReferences()).getPredicateColumn();
					if(m_dbType == SupportedDBType.ORACLE)
					{
						// Single-seed case: m_sourceId set and no id list. With a list, the else
						// branch matches the listed keys with an OR clause and walks no hierarchy.
						if(m_sourceId!=null && (m_sourceIds==null||m_sourceIds.size()==0))
						{
							// Only the PROJECT over PROJWBS pair gets estimateSQL, counting the
							// rows the same CONNECT BY walk reaches; the if governs that one
							// statement only.
							if(getTable().equals("PROJECT") && hierachy.getTable().equals("PROJWBS"))
								estimateSQL = "select count(*) from " + tableWithAlias()+" , "+hierachy.tableWithAlias() + " where "+this.getAlias()+"."+columnName+ " = "+hierachy.getAlias()+"."+columnName+ " and " +getCondition().getWhere()+ " start with "+hierchyChildColumn+" = (select " +hierchyChildColumn+" from "+tableWithAlias()+" , "+hierachy.tableWithAlias() + " where "+
								    this.getAlias()+"."+seedColumnName+" = "+hierachy.getAlias()+"."+seedColumnName+" and "+this.getAlias()+"."+seedColumnName+" = "+m_sourceId+" and "+getCondition().getWhere()+" )  connect by prior "+hierchyChildColumn+"="+hierReferences.getHierarchyColumn().getValue();
								// For project copies and baselines, the start node is found
								// through a T1/T2 subquery where the hierarchy table's row has the
								// seed as its predicate column. Other cases find it by joining
								// both aliased tables on the seed column.
								if(this.projectCopy && getTable().equals("PROJECT") && (hierachy.getTable()).equals("PROJWBS"))
								{

										mappingSQL +=" select ?,'"+getTable()+"',"+this.getTable()+"."+columnName+","+buildRowNumberExpression()+ " from "+this.getTable() +"," + hierachy.getTable()+" where "+this.getTable()+"."+seedColumnName+"="+hierachy.getTable()+"."+seedColumnName+" and "+getCondition().getWhere()+
										" start with "+hierchyChildColumn+"=(select T1."+hierchyChildColumn+" from "+hierachy.getTable()+" T1 , "+this.getTable()+" T2"+" where "+"T1."+columnName+"="+m_sourceId+" and T1.proj_id = T2.proj_id and "+getCondition().getWhere()+") connect by prior "+hierchyChildColumn+"="+hierReferences.getHierarchyColumn().getValue();
								} else
								{
									mappingSQL +=" select ?,'"+getTable()+"',"+this.getTable()+"."+columnName+","+buildRowNumberExpression()+ " from "+this.getTable() +"," + hierachy.getTable()+" where "+this.getTable()+"."+seedColumnName+"="+hierachy.getTable()+"."+seedColumnName+" and "+getCondition().getWhere()+
									" start with "+hierchyChildColumn+"=(select " +hierchyChildColumn+" from "+tableWithAlias()+" , "+hierachy.tableWithAlias() + " where "+
									    this.getAlias()+"."+seedColumnName+" = "+hierachy.getAlias()+"."+seedColumnName+" and "+this.getAlias()+"."+seedColumnName+" = "+m_sourceId+" and "+getCondition().getWhere()+") connect by prior "+hierchyChildColumn+"="+hierReferences.getHierarchyColumn().getValue();
								}
							
						}else
						{
							// Id list on Oracle: plain lookup of the listed keys with no hierarchy
							// walk, although a hierarchical step exists.
							mappingSQL +=" select ?,'"+getTable()+"',"+getTable()+"."+columnName+","+buildRowNumberExpression()+ " from "+getTable()+" where "+SQLStatementUtil.getKeyORClause(columnName, m_sourceIds);
						}
					}else
					{
						if(m_sourceId!=null && (m_sourceIds==null||m_sourceIds.size()==0))
						{
							String selectSQL ;
							// A project copy maps only PROJECT rows reached by the walk whose
							// orig_proj_id is null.
							if(getTable().equals("PROJECT") &&  processName.startsWith(CopyOptions.COPY_PROJECT.value())) 
							{
								selectSQL = "select distinct(c."+columnName+") from childlist c, PROJECT p where c.PROJ_ID = p.proj_id and p.orig_proj_id is null";
							}
							else {
								selectSQL = "select distinct("+columnName+") from childlist";
							}	
							String indexHint="";
							// The recursive member reads the hierarchy table with this index hint
							// only for the PROJECT over PROJWBS pair.
							if("PROJECT".equals(getTable()) && "PROJWBS".equals(hierachy.getTable()))
							{
								indexHint=" WITH (INDEX(NDX_PROJWBS_PARENT_WBS_ID))";
							}
							// Recursive CTE: the anchor starts at the hierarchy row whose
							// predicate column equals the seed, and the recursive member adds rows
							// whose hierarchy column points at a found child. The CTE must precede
							// the insert on SQL Server, so the string is assigned rather than
							// appended, with its own insert head and a trailing null column.
							// estimate cuts this text at the word insert to count rows of temp.
							mappingSQL = " WITH CHILDLIST("+columnName+","+hierchyChildColumn+") AS (" +
									"SELECT "+getTable()+"."+columnName+","+hierachy.getTable()+"."+hierchyChildColumn+" "+
									"FROM   "+getTable()+","+hierachy.getTable()+ " WHERE "+getTable()+"."+columnName+"="+hierachy.getTable()+"."+seedColumnName+" and "+getCondition().getWhere()+" and " +hierchyChildColumn + "= " +
									"(select "+hierchyChildColumn+" from "+hierachy.getTable()+" where "+columnName+"="+m_sourceId+" and "+getCondition().getWhere()+") "+
									"UNION ALL "+
									" SELECT "+hierachy.getTable()+"."+columnName+","+hierachy.getTable()+"."+hierchyChildColumn+ 
									" FROM   "+hierachy.getTable()+indexHint+" JOIN CHILDLIST ON  CHILDLIST."+hierchyChildColumn+"= "+hierachy.getTable()+"."+hierReferences.getHierarchyColumn().getValue()+" ),temp as ("+selectSQL+") insert  pc_key_xref "+ " select ?,'"+getTable()+"',"+columnName+","+buildRowNumberExpression()+ ",null"+" from temp";
						 }
						else 
						{
							mappingSQL +=" select ?,'"+getTable()+"',"+getTable()+"."+columnName+","+buildRowNumberExpression()+ " from "+getTable()+" where "+SQLStatementUtil.getKeyORClause(columnName, m_sourceIds);
						}
					}
				}else
				{
					// Without a hierarchy, a single seed matches seedColumnName directly;
					// CollectionUtils.isEmpty treats a null or empty id list alike.
					if(m_sourceId!= null && CollectionUtils.isEmpty(m_sourceIds))
					{
						mappingSQL +=" select ?,'"+getTable()+"',"+ ((CustomReferences)getReferences()).getPredicateColumn()+","+buildRowNumberExpression()+ " from "+ getTable()+" where "+seedColumnName+"="+m_sourceId;
					}else if (getTable().equals("PROJWBS") && wbsCopy) {
						if(m_dbType == SupportedDBType.ORACLE) {
							// which includes reference data and also sub levels wbs for input wbs ids
							mappingSQL +=" select ?,'"+getTable()+"',"+getAlias() +"."+((CustomReferences)getReferences()).getPredicateColumn()+","+buildRowNumberExpression()+ " from "+ getTable()+ " "+ getAlias()
							+" start with "+seedColumnName+" in ("+StringUtils.join(m_sourceIds.toArray(), ",") +") connect by prior "
							+((CustomReferences)getReferences()).getPredicateColumn()+ " = "
							+((CustomReferences)getReferences()).getHierarchyColumn().getValue();
						}else {
							
							// SQL Server: recursive CTE TEMPTABLE starts at the listed wbs_id
							// values and adds children through parent_wbs_id, but only children
							// whose proj_node_flag is 'N'. The same CTE text prefixes both
							// estimateSQL and the mapping statement.
							StringBuilder selectSql = new StringBuilder();
							selectSql.append("WITH TEMPTABLE(wbs_id, SEQ_NUM) AS ( SELECT wbs_id , SEQ_NUM FROM ");
							selectSql.append("PROJWBS "+"projwbs WHERE ");

							selectSql.append(SQLStatementUtil.getKeyORClause("projwbs.wbs_id", m_sourceIds));
							selectSql.append("UNION ALL SELECT p.wbs_id , p.seq_num FROM PROJWBS p INNER JOIN TEMPTABLE AS temp ");
							selectSql.append("ON p.parent_wbs_id = temp.wbs_id ");
							selectSql.append("and p.proj_node_flag='N' ) ");
							String estimateSql=selectSql +"Select count(*) from temptable"+" temp";
							this.estimateSQL=estimateSql;
							mappingSQL = selectSql+mappingSQL+ " select ?,'"+getTable()+"',"+getAlias() +"."+((CustomReferences)getReferences()).getPredicateColumn()+","+buildRowNumberExpression()+ " from "+
									"TEMPTABLE "+getAlias();
						}
					}else
					{
						// Default root case: the id list is matched against the seed column.
						mappingSQL +=" select ?,'"+getTable()+"',"+getAlias()+"."+((CustomReferences)getReferences()).getPredicateColumn()+","+buildRowNumberExpression()+ " from "+ getTable() + " "+ getAlias()+" where "+SQLStatementUtil.getKeyORClause(seedColumnName, m_sourceIds);
					}
				}
			}else
			{
				// TASKPRED on Oracle in a project copy or baseline: a union with one member per
				// seed column, each limited to keys mapped under that seed table. Each member adds
				// one execution_id placeholder.
				if(getTable().equals("TASKPRED") && projectCopy && m_dbType == SupportedDBType.ORACLE)
				{
					mappingSQL += "select ?, '"+getTable()+"',"+((CustomReferences)getReferences()).getPredicateColumn()+","+buildRowNumberExpression()+ " from ";
					((CustomReferences)getReferences()).validate(true);
					mappingSQL += "(";
					for(CustomColumn seedColumn:((CustomReferences)getReferences()).getSeedColumns())
					{
						// Here a non-empty seed operator only triggers a union separator; its text
						// is not inserted.
						if(seedColumn.getSeedOperator()!=null && seedColumn.getSeedOperator().length()>0) {
							mappingSQL+= " union ";  
						}
						// Every member selects the first two seed columns' values, so at least two
						// seed columns must be configured.
						mappingSQL+="select "+ getAlias()+"."+((CustomReferences)getReferences()).getPredicateColumn()+","+((CustomReferences)getReferences()).getSeedColumns().get(0).getValue()+"," +
								((CustomReferences)getReferences()).getSeedColumns().get(1).getValue()+" from "+getTable()+ " "+getAlias()+ " where "+ getAlias()+"."+seedColumn.getValue()+" in (select source_id from PC_KEY_XREF where REF_TABLE = '" + 
								seedColumn.getSeedTable() + "' and execution_id=?)";
						paramCount++;
					}
					mappingSQL+=")";
				} else {

						// Oracle project copies of PROJCOST carry an index hint comment in the
						// select.
						if(getTable().equals("PROJCOST") && m_dbType == SupportedDBType.ORACLE && projectCopy) {
						mappingSQL+="select /* + index(PROJCOST, NDX_PROJCOST_1) */ ?, '"+getTable()+"',"+getAlias()+"."+((CustomReferences)getReferences()).getPredicateColumn()+","+buildRowNumberExpression()+ " from "+tableWithAlias();
					} else 
					{
					mappingSQL+="select ?, '"+getTable()+"',"+getAlias()+"."+((CustomReferences)getReferences()).getPredicateColumn()+","+buildRowNumberExpression()+ " from "+tableWithAlias();
					}
			mappingSQL+= " where ";
					((CustomReferences)getReferences()).validate(true);
					// For WBS copies the step condition is prefixed with the alias, so its where
					// text must begin with a column name.
					if(wbsCopy) {
						if(getCondition()!=null) {
						mappingSQL+=getAlias()+"."+getCondition().getWhere()+" and " ;}
					}
					// Seed filters are joined with each column's operator, and each adds one
					// placeholder. Example: seed columns A, then B with operator or, give alias.A
					// in (...) or alias.B in (...) and paramCount 2.
					for(CustomColumn seedColumn:((CustomReferences)getReferences()).getSeedColumns())
					{
						if(seedColumn.getSeedOperator()!=null && seedColumn.getSeedOperator().length()>0)
							mappingSQL+=" "+seedColumn.getSeedOperator()+" ";
						mappingSQL+=getAlias()+"."+seedColumn.getValue()+" in (select source_id from PC_KEY_XREF where REF_TABLE = '" + 
								seedColumn.getSeedTable() + "' and execution_id=?)";
						paramCount++;
					}
				 }
			}
			
		}catch(InvalidAttributesException ex)
		{
			staticLogger.error(ex.getMessage());
			logger.error(ex);
		}
		staticLogger.info(mappingSQL+";");
		logger.debug(mappingSQL+";");
		// Cached even after a validation failure, so later calls return the same text.
		cachedMappingSQL = mappingSQL;
		return cachedMappingSQL;
	}
	
	/**
	 * Builds the INSERT ... SELECT that copies source rows. The column list is the table metadata
	 * minus excluded columns, and buildSelectSQL rewrites the select list to take new keys from
	 * XREF joins, followed by getJoinDefinition's text. Derivative steps filter each predicate
	 * column against its parent step's table. Other steps use CustomReferences' where clause
	 * completed with this table name.
	 */
	public String getInsertSQL() throws SQLException, InvalidAttributesException 
	{
		List<DatabaseMetaData> columnList = null;
		// removeExcludedColumns changes and returns the list the data source supplied.
		columnList = removeExcludedColumns(m_dataSource.getColumnList(getTable()));
		// Joined now, before buildSelectSQL renames the same metadata objects, so the insert
		// column list keeps plain names while the select list gets expressions.
		String values  = StringUtils.join(columnList.toArray(), ",");
		String tableName = null;
	    String insertSQL = null;		
		// Only TASKACTV sets this flag, and only derivative steps pass it to getJoinDefinition.
		boolean excludeInvalidEntry = "TASKACTV".equalsIgnoreCase(getTable()); 
		if(this.isDerivative())
		{	
			if(m_dbType == SupportedDBType.ORACLE)
			{
				insertSQL = "insert "+getIndexHint(getTable())+" into " + getTable() + "(" +  values +") "+buildSelectSQL(columnList) +" "+ ((CustomReferences)getReferences()).getJoinDefinition(parentSteps,wrapperValues,excludeInvalidEntry);
			} else
				insertSQL = "insert into " + getTable() + "(" + values +") "+buildSelectSQL(columnList) +" " +((CustomReferences)getReferences()).getJoinDefinition(parentSteps,wrapperValues,excludeInvalidEntry);
			    
				// UDFVALUE has no predicate filter; it joins UDFTYPE so the XREF1 mapping row's
				// table matches the UDF type's table.
				if(!getTable().equals("UDFVALUE")) {
			    insertSQL += " where ";
				((CustomReferences)getReferences()).validate(false);
				for(CustomColumn predicateColumn:((CustomReferences)getReferences()).getPredicateColumns())
				{ 
					// Each predicate column needs a parent step registered under the same column
					// name; that step's table is the REF_TABLE the column's values are looked up
					// under.
					CustomStep derivedStep=parentSteps.get(predicateColumn.getValue()); 
					if(derivedStep==null)
					staticLogger.error("You have an derived step configured "+this.getName()+"But there is no parent step configured in the depends settings");
                    tableName=derivedStep.getTable();
					if(predicateColumn.getPredicateOperator()!=null && predicateColumn.getPredicateOperator().length()>0)
					{ 
						insertSQL+=" " +predicateColumn.getPredicateOperator()+" ";
					} 
					// One execution_id placeholder per predicate column; call() counts the same
					// number.
					insertSQL+="T."+predicateColumn.getValue()+" in (select source_id from PC_KEY_XREF where REF_TABLE =" ;
					insertSQL+="'"+derivedStep.getTable()+"' and execution_id=?)";
					
					// Inside the loop, so the PROJSET condition is appended after every predicate
					// column's filter.
					if (getTable().equalsIgnoreCase("PROJSET") && getCondition()!=null) insertSQL+=" and " +getCondition().getWhere();
					// Secure code tables are filtered unless the user may assign secure codes
					if (getTable().equalsIgnoreCase("PROJPCAT") || getTable().equalsIgnoreCase("ASGNMNTACAT") || getTable().equalsIgnoreCase("TASKACTV") )
					{
						if(getCondition()!=null) {
							if (!m_dataSource.hasAssignSecureCodePriv(this.getUserId())) insertSQL+=" and " +getCondition().getWhere();
						}
					}
				}
				}else
				{
					insertSQL += " JOIN UDFTYPE UT ON T.UDF_TYPE_ID=UT.UDF_TYPE_ID AND XREF1.REF_TABLE=UT.TABLE_NAME";
					// For the issues UDF-values step, the condition is applied only when the user
					// lacks the secure code privilege.
					if((CopyOptions.COPY_UDFVALUES_ISSUES.name()).equalsIgnoreCase(getName())&& getCondition() !=  null)
					{
						if(!m_dataSource.hasAssignSecureCodePriv(this.getUserId()))
						 insertSQL+=" and "+getCondition().getWhere();
					}
					
				}
		}else
		{
			tableName=getTable();
			// The where clause from CustomReferences is completed here with the quoted table name,
			// an execution_id placeholder and a closing parenthesis.
			String whereClause = ((CustomReferences)getReferences()).getWhereClause() + "'" + tableName + "' and execution_id=?)";
			// SUMTRSRC and TASKRSRC get no where clause; call() lowers its parameter count by one
			// for them to match.
			if(!isNotResourceTable(tableName))
				{
					whereClause = "";
				}
			if(m_dbType == SupportedDBType.ORACLE)
			{
				insertSQL = "insert"+getIndexHint(getTable())+" into " +getTable() + "(" +  values +") "+buildSelectSQL(columnList) +" "+ ((CustomReferences)getReferences()).getJoinDefinition(parentSteps,wrapperValues,false)+whereClause;
			} else
				insertSQL = "insert into " +getTable() + "(" +  values +") "+buildSelectSQL(columnList) +" "+ ((CustomReferences)getReferences()).getJoinDefinition(parentSteps,wrapperValues,false)+whereClause;
			
			// Keeps predecessors inside the copied projects. With a single seed, predecessor and
			// successor must share a project; with a list, both project ids must be in it.
			if(CopyOptions.COPY_TASKPRED_COPIED_ACTIVITIES_ONLY.name().equalsIgnoreCase(getName())){
		    	 if (m_sourceId!=null && (m_sourceIds==null || m_sourceIds.size()==0)) {
		    		 insertSQL +=" AND PRED_PROJ_ID = PROJ_ID";
		    	 } else {
		    		 insertSQL += " AND " + SQLStatementUtil.getKeyORClause("PROJ_ID", m_sourceIds) 
		    		 + " AND " + SQLStatementUtil.getKeyORClause("PRED_PROJ_ID", m_sourceIds);
		    	 }
		     }
		}
		// Once a statement is stored, later calls return it; the text built above is used only on
		// the first call.
		if(cachedInsertSQL!=null)
			return cachedInsertSQL;
		// SQL Server gets an OPTION table hint at the end when getClusteredIndexHint finds one.
		if(m_dbType == SupportedDBType.MSSQL)
			cachedInsertSQL = insertSQL.toString() + this.getClusteredIndexHint(getTable());
		else 
			cachedInsertSQL = insertSQL.toString();
		staticLogger.info(cachedInsertSQL+";");
		logger.info(cachedInsertSQL+";");
		return cachedInsertSQL;
	}
	
    public String getEstimateSQL() {
		return estimateSQL;
	}

	public void setEstimateSQL(String m_estimateSQL) {
		this.estimateSQL = m_estimateSQL;
	}


	/**
	 * Turns each metadata entry's name, in place, into a select expression and joins them.
	 * Reference columns become xrefN.new_id, where N counts reference columns matched so far in
	 * column-list order, so N must line up with the XREF aliases from getJoinDefinition. With null
	 * check enabled, an unmapped key keeps its value (NVL on Oracle, ISNULL on SQL Server), trying
	 * an override before the source value.
	 */
	private String buildSelectSQL(List<DatabaseMetaData> columnList)
	{
		int count=0;String selectstmnt=null;
		for (DatabaseMetaData meta : columnList)
		{   
			for (Column column : getReferences().getColumn())
			{
		         if (meta.getColumnName().equalsIgnoreCase(column.getValue())){
		        	 // Example: if PROJ_ID is the second reference column matched and has no null
		        	 // check, it becomes xref2.new_id.
		        	 count+=1;
		        	 if(column.isNullCheckEnabled()!= null && column.isNullCheckEnabled() && m_overridevalues.containsKey(column.getValue()))
		        	 {
		        		OverrideValue overrideValue = m_overridevalues.get(column.getValue());
		        		if(m_dbType == SupportedDBType.ORACLE)
		    			{
		        			meta.setColumnName("NVL(xref"+count+".new_id,nvl("+overrideValue.getColumnValue()+", T." + column.getValue()+"))");
		    			} else
		    			{
		    				meta.setColumnName("ISNULL(xref"+count+".new_id,ISNULL("+overrideValue.getColumnValue()+", T." + column.getValue()+"))");	
		    			}
		        	 }else if(column.isNullCheckEnabled()!= null && column.isNullCheckEnabled())
		        	 {
		        		if(m_dbType == SupportedDBType.ORACLE)
		    			{
		        			meta.setColumnName("NVL(xref"+count+".new_id, T." + column.getValue()+")");
		    			} else
		    			{
		    				meta.setColumnName("ISNULL(xref"+count+".new_id, T." + column.getValue()+")");	    			
		    			}    			
		        	 }else
		        	 {
		        		meta.setColumnName("xref"+count+".new_id");
		        	 }
		         }    
			} 
			// Date columns are selected as null.
			if(meta.isTypeDate())
			{
				meta.setColumnName("null");
			}
			// Captured after the rewrites above, so for a reference column it holds the xref
			// expression and for a date column "null"; the name checks and override lookup below
			// use this value.
			String columnName = meta.getColumnName();
			if(getTable().equalsIgnoreCase("PROJECT") && meta.getColumnName().equalsIgnoreCase("CONTROL_UPDATES_FLAG")) {
				meta.setColumnName("'N'");
			}
			// If both copy flags are set, the WBS rule below runs last and its null wins.
			if(getTable().equalsIgnoreCase("PROJWBS") && meta.getColumnName().equalsIgnoreCase("REVIEW_TYPE") && projectCopy)
			{
				meta.setColumnName("'Review_Any'");
			}
			if(getTable().equalsIgnoreCase("PROJWBS") && meta.getColumnName().equalsIgnoreCase("REVIEW_TYPE") && wbsCopy)
			{
				meta.setColumnName("null");
			}
			// PROJSET copies reset the ReviewRequiredFlag setting to 'N' and keep other setting
			// values.
			if(getTable().equalsIgnoreCase("PROJSET") && meta.getColumnName().equalsIgnoreCase("SETTING_VALUE"))
			{ 
				
				meta.setColumnName("case (SETTING_NAME) when 'ReviewRequiredFlag' then 'N' else SETTING_VALUE"
						+ " end as SETTING_VALUE");
			}
			// String overrides that are not expressions become quoted literals with quotes
			// doubled, so it's becomes 'it''s'. Other overrides are inserted as SQL text, and
			// unique ones get an expression that includes the execution id.
			if(m_overridevalues.containsKey(columnName.toUpperCase())){	
				OverrideValue overrideValue = m_overridevalues.get(columnName.toUpperCase());
				if(overrideValue instanceof OverrideStringValue && !overrideValue.isExpression())
				{
					meta.setColumnName("'"+overrideValue.getColumnValue().toString().replace("'", "''")+"'");
				}else
				{
					meta.setColumnName(overrideValue.getColumnValue().toString());
					if(overrideValue.getUnique()){
						meta.setDatabaseType(m_dataSource.getCopySPI().getDatabaseType());
						meta.appendUniqueExpression(m_executionId.toString());
					}
				}
			}
			
			// The resource is cleared when assignments are not copied
			if(getTable().equalsIgnoreCase("TASK") && !m_dataSource.getCopySPI().isOptionEnabled(CopyOptions.COPY_ASSIGNMENTS) && meta.getColumnName().equalsIgnoreCase("RSRC_ID"))
			{	meta.setColumnName("null");	}
			
            // Scope based percent complete type falls back to the project's default (not for baselines)
			if(getTable().equalsIgnoreCase("TASK") && m_dataSource.getCopySPI().isOptionEnabled(CopyOptions.COPY_ACTIVITIES) && 
					!m_dataSource.getCopySPI().isOptionEnabled(CopyOptions.CREATE_BASELINE) && meta.getColumnName().equalsIgnoreCase("COMPLETE_PCT_TYPE")) {
				// Relies on the XREF2 join carrying the source project id as SOURCE_ID.
				meta.setColumnName("CASE(COMPLETE_PCT_TYPE) when 'CP_Scope' then (select def_Complete_Pct_Type from project where proj_id=XREF2.SOURCE_ID)"
						                      + " else COMPLETE_PCT_TYPE end as COMPLETE_PCT_TYPE");
			}
			
			// Columns that were not rewritten above are read from the source row
			String updatedColumnName = meta.getColumnName();
			// Columns given literal or CASE values above; excluded below so the fallback does not
			// replace those values.
			boolean statusReviewerColumns = 	columnName.equalsIgnoreCase("CONTROL_UPDATES_FLAG") || columnName.equalsIgnoreCase("REVIEW_TYPE")
					                            || columnName.equalsIgnoreCase("SETTING_VALUE");
					
 			// Fallback: any name not overridden, not containing xref, not null, not orig_proj_id
 			// and not rewritten above is read as T.<NAME>. The COMPLETE_PCT_TYPE CASE survives
 			// because its text mentions XREF2.
 			if(!m_overridevalues.containsKey(columnName.toUpperCase())  &&  !updatedColumnName.toLowerCase().contains("xref")  &&  !updatedColumnName.equalsIgnoreCase("null") 
					 && !columnName.equalsIgnoreCase("orig_proj_id") && !statusReviewerColumns)
				meta.setColumnName(" T." + columnName.toUpperCase());
			
		}
		// Source alias is T; with SCN on, the AS OF SCN ? placeholder comes before any placeholder
		// in the join and where text.
		if(m_dbType == SupportedDBType.ORACLE)
		{
			 selectstmnt = "select "+getIndexHint(getTable())+StringUtils.join(columnList.toArray(), ",")+ " from " + getTable() + " T " +(scnEnabled?" AS OF SCN ?":"");
		}else
			selectstmnt = "select "+StringUtils.join(columnList.toArray(), ",")+ " from " + getTable() + " T " +(scnEnabled?" AS OF SCN ?":"");	
		return selectstmnt;
	}	
	
	
	/**
	 * For each excluded column, removes the first entry with that name, ignoring case. The break
	 * stops iterating the list right after it changes, which a for-each cannot continue over.
	 * Returns the same list it was given.
	 */
	private List<DatabaseMetaData> removeExcludedColumns(List<DatabaseMetaData> columnList)
	{
		if(getRules()!=null && getRules().getExclude() != null && getRules().getExclude().getColumn()!=null)
		{
			for(Column column :getRules().getExclude().getColumn())
			{
				for(DatabaseMetaData meta : columnList)
				{
				      if (meta.getColumnName().equalsIgnoreCase(column.getValue())){
				    	    columnList.remove(meta);
				    	    break;
				      } 
				}
			}
		}
		return columnList;
	}
	
	
	/**
	 * With sequences, keys come from <table>_seq.nextval with no offset placeholder. Otherwise
	 * ROW_NUMBER() plus a ? that estimate binds to the first reserved key minus one. Example:
	 * reserved start 1001 gives offset 1000 and keys 1001, 1002, and so on.
	 */
	private String  buildRowNumberExpression()
	{if(m_useSequnece)
	{
		return getTable() + "_seq.nextval";
	}
		if(m_dbType == SupportedDBType.ORACLE ) {
			// On Oracle TASKPRED orders by its unaliased predicate column descending, PROJWBS by
			// the predicate column then SEQ_NUM, WBSMEMO and TASK ascending, and all others
			// descending.
			if(getTable().equals("TASKPRED")) {
				return "ROW_NUMBER() OVER(ORDER BY " +((CustomReferences)getReferences()).getPredicateColumn()+" DESC) + ?";
			} else if(getTable().equals("PROJWBS")) {
				return "ROW_NUMBER() OVER(ORDER BY " +getAlias()+"."+((CustomReferences)getReferences()).getPredicateColumn()+" , SEQ_NUM) + ?";
			} else if(getTable().equals("WBSMEMO")) {
				return "ROW_NUMBER() OVER(ORDER BY " +getAlias()+"."+((CustomReferences)getReferences()).getPredicateColumn()+" ASC) + ?";
			}else if(getTable().equals("TASK")) {

				return "ROW_NUMBER() OVER(ORDER BY " +getAlias()+"."+((CustomReferences)getReferences()).getPredicateColumn()+" ASC) + ?" ;
			}else {	
				return "ROW_NUMBER() OVER(ORDER BY " +getAlias()+"."+((CustomReferences)getReferences()).getPredicateColumn()+" DESC) + ?" ;
			}
			
		} else {
			 // SQL Server never qualifies the column with the alias; PROJWBS and TASK keep their
			 // orders, and all other tables, TASKPRED and WBSMEMO included, order descending.
			 if (getTable().equals("PROJWBS")) {
				return "ROW_NUMBER() OVER(ORDER BY " +((CustomReferences)getReferences()).getPredicateColumn()+" , SEQ_NUM) + ?";
				
			}else if(getTable().equals("TASK")) {

				return "ROW_NUMBER() OVER(ORDER BY " +((CustomReferences)getReferences()).getPredicateColumn()+" ASC) + ?" ;
			}else {	
				return "ROW_NUMBER() OVER(ORDER BY " +((CustomReferences)getReferences()).getPredicateColumn()+" DESC) + ?" ;
			}
		}
	}
	
	private String tableWithAlias()
	{
		return getTable() + " " + getAlias();    
	}

	/**
	 * Runs the insert for this step, loads root ids, records completion statistics and sets
	 * COMPLETE. Any Throwable, including SQL and parse errors, is logged and turns into FAILED;
	 * nothing is rethrown.
	 */
	@Override
	public Void call() {
    	try
    	{
    		  // Counts execution_id placeholders in the insert's where text: one for a
    		  // non-derivative step, one per predicate column for derivatives. UDFVALUE counts two
    		  // fewer, floored at zero for WBS copies; example: three predicate columns give 1.
    		  int predicateIdcounts  = 1;
    		  if(isDerivative()) {

    			 predicateIdcounts = ((CustomReferences)getReferences()).getPredicateColumns().size(); 
    			 if(getTable().equals("UDFVALUE")) {
    			  predicateIdcounts = ((CustomReferences)getReferences()).getPredicateColumns().size()-2; 
    			  if(wbsCopy && predicateIdcounts<0) {
      				 predicateIdcounts = 0;
      			 }
    			 }
    		 }       
    	    
    		 // Resource tables have no where clause, so one less: a non-derivative TASKRSRC step
    		 // counts 0.
    		 if (!isNotResourceTable(getTable())) {
				predicateIdcounts=predicateIdcounts-1;
			}
    		 
    		Boolean auditEnabled = false;
    		String batch = null;
			
			// Auditing is considered only on SQL Server and only for TASK and TASKRSRC; any
			// setting other than null or "000" turns it on.
			if (m_dbType == SupportedDBType.MSSQL) {
				
				//List of tables where Audit Flag is considered
				List<String> auditTableNames = new ArrayList<String> ();
				auditTableNames.add("TASK");
				auditTableNames.add("TASKRSRC");
				
				String tableName = getTable();
								
				if(auditTableNames.contains(tableName)) {
					
					String settingValue = m_dataSource.getAuditOptions(tableName);
					if(null !=settingValue && !settingValue.equals("000") ) {
						auditEnabled = true;
						batch = m_dataSource.getBatchSS();						
					}
				} 
			}
			int rows = 0;
			// The audited path also needs a batch value and a project copy; batch must parse as an
			// int, otherwise the step fails.
			if (auditEnabled && null != batch && this.projectCopy) {
				
				rows = m_dataSource.executeSS(getTable(), Integer.parseInt(batch), 
						((CustomReferences)getReferences()).getColumnCount() + predicateIdcounts);
				
			} else if (!getTable().equals("TASKFIN"))
				rows = m_dataSource.execute(getInsertSQL(),scnEnabled,((CustomReferences)getReferences()).getColumnCount() + predicateIdcounts);
			// Root steps load their source/new id pairs for this execution; PROJECT also builds
			// the job-project lookup.
			if(isRootStep())
    		{
    			String idSQL = buildRootStepIdSQL();
    			
    			
    			m_dataSource.getRootStepId(idSQL, getTable());
    			if("PROJECT".equals(getTable())) {
        			m_dataSource.createJobProjectLookUp();
    			}
    		}
    		CreateExecutionStatistics complete = new CreateExecutionStatistics(ProcessStatus.COMPLETE, 1, m_dataSource.getCopySPI().getDatabaseType());
    		complete.setJdbcTemplate(m_dataSource.getJdbcTemplate());
    		complete.update(new Object[] {ProcessStatus.COMPLETE, rows, m_executionStatisticsId});
    		staticLogger.info("For "+getTable()+" "+rows+" rows in the Mapping table and "+getTable()+" table inserted");
    		logger.info("For "+getTable()+" "+rows+" rows in the Mapping table and "+getTable()+" table inserted");
    		m_stepStatus.setStatus(StepStatusType.COMPLETE);
        } 
        catch (Throwable ex) 
    	{
            staticLogger.error("Unexpected error executing Custom Step", ex);
            m_stepStatus.setStatus(StepStatusType.FAILED);
    	}
    	return null;
     }

	
	/**
	 * Steps that are derivative, not executable, disabled or waiting on an unestimated parent are
	 * only marked estimated. Otherwise the mapping runs now, so PC_KEY_XREF holds this step's keys
	 * before call() builds its insert. Estimated time is rows times per-row time, then PENDING
	 * statistics are written.
	 */
	void estimate()
	{
		if(isDerivative() || !isExecutable() || !isParentEstimated() || !isEnabled())
		{
			m_estimated=true;
		}else
		{
			int rows = 0;
			String mappingSQL =  getMappingSQL();
			String countsql = "";
			// Cast may yield null; it is dereferenced only for PROJECT steps, which therefore need
			// a hierarchical step here.
			CustomStep hierachy = (CustomStep)getHierarchical();
			Integer initReserve=null;
			if(!m_useSequnece)
			{
			if(getTable().equals("PROJECT") && hierachy.getTable().equals("PROJWBS") && m_dbType == SupportedDBType.ORACLE) {
				countsql = this.getEstimateSQL();
			}
			if(wbsCopy && getTable().equals("PROJWBS") && m_dbType == SupportedDBType.MSSQL) {
				countsql = this.getEstimateSQL();
			}
			if(StringUtils.isEmpty(countsql)) {
			// Drops everything before the first lowercase from, taking the execution-id and offset
			// placeholders of the select list with it and leaving paramCount placeholders.
			// Example: insert ... select ?,'X',a.ID,... from X a where ... becomes select count(*)
			// from X a where ....
			countsql = "select count(*) "+mappingSQL.substring(mappingSQL.indexOf("from"));
			// SQL Server single-seed roots keep the text before the first insert, the CTE in the
			// hierarchical form, and count rows of temp.
			if(m_dbType == SupportedDBType.MSSQL && isRootStep() && m_sourceId!=null && (m_sourceIds==null||m_sourceIds.size()==0)) {
				countsql=mappingSQL.substring(0,mappingSQL.indexOf("insert"))+" select count(*) from temp";
			}
			}
			staticLogger.debug(countsql);
			logger.debug(countsql);
				rows = m_dataSource.getQueryForCount(countsql, m_executionId, paramCount);
				// Key name is table_predicatecolumn in lower case, for example task_task_id for
				// TASK keyed by TASK_ID.
				String generateKeys = getTable()+"_"+((CustomReferences)getReferences()).getPredicateColumn();
				// Returns the first of rows reserved keys; minus one it becomes the ROW_NUMBER
				// offset.
				initReserve = m_dataSource.reservePrimaryKeys(generateKeys.toLowerCase(),rows);
				m_dataSource.mappingSql(mappingSQL, m_executionId.intValue(), paramCount,(initReserve.intValue()-1));
			}else {
				m_dataSource.mappingSql(mappingSQL, m_executionId.intValue(), paramCount);
			}
			// With sequences rows stays 0, so no estimated time is set.
			if(rows>0){
				m_estimatedTime =  rows * m_estimatedTimePerRow;
			}
			m_estimated=true;
			CreateExecutionStatistics update = new CreateExecutionStatistics(ProcessStatus.PENDING, 1, m_dataSource.getCopySPI().getDatabaseType());
			update.setJdbcTemplate(m_dataSource.getJdbcTemplate());
			update.update(new Object[] {ProcessStatus.PENDING, this.getEstimatedTime(), this.getExecutionStatisticsId()});
		}
	}
     
	/**
	 * :rootTableName is left as a named parameter for getRootStepId; the execution id is written
	 * into the text.
	 */
	private String buildRootStepIdSQL()
	{
		String sql = "select source_id,new_id from PC_KEY_XREF where ref_table = :rootTableName and execution_id="+ m_executionId;
     staticLogger.info("StepId SQL: "+sql);
     logger.info("StepId SQL: "+sql);
	 return sql;
	}


	@Override
	public boolean isRootStep()
	{
	  return ((CustomReferences)getReferences()).hasRootColumn();
	}
	
	/**
	 * Runs after XML binding: wrapperValues is reset every time, while parentSteps is built only
	 * if still null. Every depends item must be a CustomStep. super.afterUnmarshal runs last.
	 */
	@Override
	public void afterUnmarshal() 
	{
		wrapperValues = new ConcurrentHashMap<>();
		 if(parentSteps==null)
		 {
			 parentSteps =  new HashMap<>();
			 for(Object item:this.getDepends())
			 {  
				 CustomStep customStep = (CustomStep)item; 
				 parentSteps.put(((CustomReferences)customStep.getReferences()).getPredicateColumn(), customStep); 
			 }
			 
			 // Put after the depends entries, so a non-derivative step replaces a dependency
			 // registered under its own predicate column.
			 if(!this.isDerivative())
			 {
			  parentSteps.put(((CustomReferences)this.getReferences()).getPredicateColumn(),this);
			  }
		 } 
		 
		 for(Wrapper wrapper : getWrapper())
		    {
		    	wrapperValues.putIfAbsent(wrapper.getColumnName(),wrapper.getColumnValue());
		    }

		super.afterUnmarshal();
	}
	
	/**
	 * For root steps, returns the first referenced column that has no step in parentSteps;
	 * otherwise null.
	 */
	@Override
	public String getAdditionalStep() {
		if (this.isRootStep()) {
			List<Column> referredColumns = this.getReferences().getColumn();
			for (@SuppressWarnings("unchecked")
			Iterator<Column> iterator = referredColumns.iterator(); iterator.hasNext();) {
				CustomColumn customColumn = (CustomColumn) iterator.next();
				String columnName = customColumn.getValue();

				if (!parentSteps.containsKey(columnName)) {
					return columnName;
				}
			}
		}
		return null;
	}
	
	/**
	 * Oracle hint comments for two tables; their leading and trailing spaces allow direct
	 * concatenation after insert or select.
	 */
	private String getIndexHint(String table)
	{
		if(table.equals("UDFVALUE"))
			return " /*+ index(UDFVALUE,NDX_UDFVALUE_FK) */ ";
		if(table.equals("TASKACTV"))
			return " /*+ index(TASKACTV,NDX_TASKACTV_PROJ_TASK_ACTV) */ ";
		return "";
	}
    
	/**
	 * Returns a hint only for listed tables whose clustered index name the data source finds; T is
	 * the source alias from buildSelectSQL.
	 */
	private String getClusteredIndexHint(String table)
	{
		String clusteredIndexname = null;
		if(clusteredIndexTables.contains(table))
		{		
			clusteredIndexname = m_dataSource.getClusteredIndex(table);
				
			if(clusteredIndexname!=null)
				return " OPTION (TABLE HINT(T, INDEX ("+clusteredIndexname+"))) ";
		}

		return "";
	}
	
	/**
	 * False only for SUMTRSRC and TASKRSRC, matched exactly and case-sensitively.
	 */
	private static boolean isNotResourceTable(String tableName) {
		
		if (tableName.equals("SUMTRSRC") || tableName.equals("TASKRSRC"))
			return false;
		else
		return true;
		
		}
}
