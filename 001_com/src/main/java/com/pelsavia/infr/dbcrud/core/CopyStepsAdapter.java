/*
 * Collects the settings for one project copy run (copy options, column overrides, source and
 * destination IDs, data source and helper services) and exposes them through getters. setCopyBits
 * turns a string of '0'/'1' flags into CopyOptions entries. setOverrideValues then adds SQL
 * expression overrides whose text depends on the detected database type, the what-if flags and the
 * options already present. Because of that dependency the order of calls matters: setDataSource,
 * the what-if setters, setSourceId and setCopyBits must run before setOverrideValues for their
 * effects to show in the overrides. All state is plain mutable fields with no synchronization.
 */
package com.pelsavia.infr.dbcrud.core;

import com.oracle.pgbu.upse.ServiceExecutor;
import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.to.OverrideStringValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.se.ServiceExecutorImpl;
import com.pelsavia.infr.dbcrud.core.util.SupportedDBType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.NextKeyService;
import com.pelsavia.infr.tracer.Tracer;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

/**
 * Adaptor of {@link CopySPI};
 * <ol>
 * <li>Creates a list of copy options (different copy activities grouped together to one option). </li>
 * <li> Sets Override values for specific columns which needs to be overridden at target. </li>
 * <li>Holds copy initializations (Next Key, Datasource, ServiceExecutor).</li>
 * <li>Specify a source (ID), Destination (ID), in case of Multiple copies, it should hold collection of all Source IDs</li>
 * </ol>
 */
public class CopyStepsAdapter implements CopySPI, CrudSPI {
	
	static PrimLogger logger = LogFactory.getLogger(CopyStepsAdapter.class); 

	private SupportedDBType databaseType;

	private Integer sourceId;
	private Integer destinationId;
	
	/**
	 * A plain list, so options may repeat; the membership checks in this class use contains(),
	 * where repeats make no difference.
	 */
	private final List<CopyOptions> copyOptions;
	private DataSource dataSource;
	private NextKeyService nextKeyService;
	private String copyBits;
	/**
	 * Keyed by column name alone, so two overrides for the same column name in different tables
	 * replace each other; setOverrideValues swaps in the caller's map.
	 */
	Map<String, OverrideValue> overrideValues = new HashMap<String, OverrideValue>();
	private ServiceExecutor serviceExecutor;
	private String xmlPath = null;
	private boolean estimationRequired;
	
	/**
	 * Stays false unless setSCNEnable runs after setDataSource has detected a database type other
	 * than MSSQL.
	 */
	private boolean scnEnabled = false;
	private ProcessType processType = null;
	private Set<Integer> sourceIds;
	private boolean schemaOwner = false;
	private boolean keepXRefEntries;
	private boolean whatIfProjectCopy;
	private Tracer tracer = null;
	private int userId;
	private int jobId;
	
	private boolean enablePublication;
	private boolean whatIfProjectCopyBaseline;
	
	/**
	 * Defaults are an empty option list, a new ServiceExecutorImpl and ProcessType.COPY;
	 * setSourceId(Set) can later switch the type to MULTIPLE.
	 */
	public CopyStepsAdapter(){
		copyOptions = new ArrayList<CopyOptions>();
		serviceExecutor = new ServiceExecutorImpl();
		processType = ProcessType.COPY;
	}
	

	public void setEstimationRequired(boolean estimationRequired) {
		this.estimationRequired = estimationRequired;
	}

	public boolean isEstimationRequired() {
		return estimationRequired;
	}

	
	public ProcessType getProcessType(){
		return processType;
	}
	
	/**
	 * Replaces the type set by the constructor or by setSourceId(Set); a later setSourceId call
	 * with several IDs switches it to MULTIPLE again.
	 */
	public void setProcesType(ProcessType processType){
		this.processType = processType;
	}
	
	
	public void setXMLPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}

	public String getXMLPath() {
		return xmlPath;
	}

	public ServiceExecutor getServiceExecutor() {
		return serviceExecutor;
	}

	public void setServiceExecutor(ServiceExecutor serviceExecutor) {
		this.serviceExecutor = serviceExecutor;
	}

	/**
	 * Stores the override under its column name, replacing any earlier entry with that name;
	 * callers set the expression and unique flags on the returned object, which is already in the
	 * map.
	 */
	private OverrideStringValue createStringOverride(String tableName, String columnName, String columnValue) {		
		OverrideStringValue aOverride = new OverrideStringValue();
		aOverride.setTableName(tableName);
		aOverride.setColumnName(columnName);
		aOverride.setColumnValue(columnValue);
		overrideValues.put(columnName, aOverride);
		return aOverride;
	}
		
	/**
	 * Adopts the given map as the working map and adds the built-in overrides to it, so the
	 * caller's map is changed too; it must not be null whenever an override is added. The result
	 * depends on state set earlier: the what-if flags, the database type from setDataSource, the
	 * source ID and the options from setCopyBits or addCopyOption.
	 */
	@Override
	public void setOverrideValues(Map<String, OverrideValue> overridevalues) {
		this.overrideValues = overridevalues;
		
				
		// getSourceId() must be non-null here or toString() throws a NullPointerException; the set
		// passed to setSourceId(Set) is not consulted.
		if(isWhatIfProjectCopy()){
			//WBS status code overrides
			OverrideStringValue whatifOverride = createStringOverride("PROJWBS","STATUS_CODE","'WS_Whatif'");
			whatifOverride.setExpression(true);
			whatifOverride.setUnique(true);
			//source project id override
			whatifOverride = createStringOverride("PROJECT", "SOURCE_PROJ_ID", getSourceId().toString());
			whatifOverride.setExpression(true);
			whatifOverride.setUnique(true);
		}
			
		
		// Names are capped at 100 characters. For a what-if copy, the project node's WBS name gets
		// the ' Reflection' suffix (11 characters), so the prefix is cut to 100 - 11 = 89
		// characters and the result stays at 100. A null database type, when setDataSource was
		// never called, falls through to the non-Oracle SQL below.
		if(getDatabaseType() == SupportedDBType.ORACLE && !isWhatIfProjectCopyBaseline()) {
		
			// Each value is raw SQL text over the aliases XREF1, XREF2 and T rather than a
			// literal; this branch uses the decode and || forms.
			OverrideStringValue override = new OverrideStringValue();	
			override.setExpression(true);
			override.setUnique(true);
			override.setTableName("PROJECT");
			override.setColumnName("PROJ_SHORT_NAME");
			override.setColumnValue("XREF1.NEW_VALUE");
			overrideValues.put("PROJ_SHORT_NAME",override);

			OverrideStringValue overrideVal = new OverrideStringValue();
			overrideVal.setExpression(true);
			overrideVal.setUnique(true);
			overrideVal.setTableName("PROJWBS");
			overrideVal.setColumnName("WBS_NAME");
			// For example, a 120-character new value yields 89 + 11 = 100 characters for the
			// project node row and its first 100 characters for every other WBS row.
			if(isWhatIfProjectCopy()) {
				overrideVal.setColumnValue("decode(T.proj_node_flag,'Y',substr(XREF1.NEW_VALUE, 1, 100 - length(' Reflection')) || ' Reflection', substr(XREF1.NEW_VALUE,1,100))");
			}else {
				overrideVal.setColumnValue("substr(XREF1.NEW_VALUE,1,100)");
			}
			overrideValues.put("WBS_NAME",overrideVal);

			OverrideStringValue overrideStr = new OverrideStringValue();
			overrideStr.setExpression(true);
			overrideStr.setUnique(true);
			overrideStr.setTableName("PROJWBS");
			overrideStr.setColumnName("WBS_SHORT_NAME");
			// Only the project node row takes the XREF2 value; other rows keep their own
			// wbs_short_name.
			overrideStr.setColumnValue("decode(T.proj_node_flag,'Y',XREF2.NEW_VALUE,wbs_short_name)");
			overrideValues.put("WBS_SHORT_NAME",overrideStr);		
			// Registered through createStringOverride under the key WBS_CODE and marked as an
			// expression but not as unique, unlike the three overrides above.
			createStringOverride("CO_PROJECT_WBS","WBS_CODE","decode(T.proj_node_flag,'Y',XREF2.NEW_VALUE,T.wbs_code)").setExpression(true);
		
		} else if(!isWhatIfProjectCopyBaseline()) {
			// Builds the same four overrides with CASE, substring, len and + concatenation, the
			// SQL Server forms; a null database type also lands here.
			OverrideStringValue override = new OverrideStringValue();	
			override.setExpression(true);
			override.setUnique(true);
			override.setTableName("PROJECT");
			override.setColumnName("PROJ_SHORT_NAME");
			override.setColumnValue("XREF1.NEW_VALUE");
			overrideValues.put("PROJ_SHORT_NAME",override);

			OverrideStringValue overrideVal = new OverrideStringValue();
			overrideVal.setExpression(true);
			overrideVal.setUnique(true);
			overrideVal.setTableName("PROJWBS");
			overrideVal.setColumnName("WBS_NAME");
			if(isWhatIfProjectCopy()) {
				overrideVal.setColumnValue("case when T.proj_node_flag='Y' then substring(XREF1.NEW_VALUE, 1, 100 - len(' Reflection')) + ' Reflection' else substring(XREF1.NEW_VALUE,1,100) end");
			}else {
				overrideVal.setColumnValue("substring(XREF1.NEW_VALUE,1,100)");
			}
			overrideValues.put("WBS_NAME",overrideVal);

			OverrideStringValue overrideStr = new OverrideStringValue();
			overrideStr.setExpression(true);
			overrideStr.setUnique(true);
			overrideStr.setTableName("PROJWBS");
			overrideStr.setColumnName("WBS_SHORT_NAME");
			overrideStr.setColumnValue("case when T.proj_node_flag='Y' then XREF2.NEW_VALUE else wbs_short_name end");
			overrideValues.put("WBS_SHORT_NAME",overrideStr);			
			createStringOverride("CO_PROJECT_WBS","WBS_CODE","case when T.proj_node_flag='Y' then XREF2.NEW_VALUE else T.wbs_code end").setExpression(true);
		}
		
		// Runs only if setCopyBits or addCopyOption supplied COPY_ACTIVITIES beforehand; an option
		// added after this call does not bring these overrides.
		if (copyOptions.contains(CopyOptions.COPY_ACTIVITIES) && !copyOptions.contains(CopyOptions.COPY_TASKFIN)){
			//With COPY_TASKFIN, these should NOT be used as it will override the value in ACT_WORK_QTY, etc.
			OverrideStringValue taskWorkUnitOverrideStr = new OverrideStringValue();
			taskWorkUnitOverrideStr.setExpression(true);
			taskWorkUnitOverrideStr.setTableName("TASK");
			taskWorkUnitOverrideStr.setColumnName("ACT_THIS_PER_WORK_QTY");
			taskWorkUnitOverrideStr.setColumnValue("ACT_WORK_QTY");
			overrideValues.put("ACT_THIS_PER_WORK_QTY",taskWorkUnitOverrideStr);
			
			OverrideStringValue taskEquipWorkUnitOverrideStr = new OverrideStringValue();
			taskEquipWorkUnitOverrideStr.setExpression(true);
			taskEquipWorkUnitOverrideStr.setTableName("TASK");
			taskEquipWorkUnitOverrideStr.setColumnName("ACT_THIS_PER_EQUIP_QTY");
			taskEquipWorkUnitOverrideStr.setColumnValue("ACT_EQUIP_QTY");
			overrideValues.put("ACT_THIS_PER_EQUIP_QTY",taskEquipWorkUnitOverrideStr);

			OverrideStringValue costOverrideStr = new OverrideStringValue();
			costOverrideStr.setExpression(true);
			costOverrideStr.setTableName("TASKRSRC");
			costOverrideStr.setColumnName("ACT_THIS_PER_COST");
			costOverrideStr.setColumnValue("ACT_REG_COST");
			overrideValues.put("ACT_THIS_PER_COST",costOverrideStr);

			OverrideStringValue unitOverrideStr = new OverrideStringValue();
			unitOverrideStr.setExpression(true);
			unitOverrideStr.setTableName("TASKRSRC");
			unitOverrideStr.setColumnName("ACT_THIS_PER_QTY");
			unitOverrideStr.setColumnValue("ACT_REG_QTY");
			overrideValues.put("ACT_THIS_PER_QTY",unitOverrideStr);
		}		
	}
	
	/**
	 * Returns the live map, not a copy.
	 */
	public Map<String, OverrideValue> getOverrideValues() {
		return this.overrideValues;
	}
	
	/**
	 * Expects at least 22 characters, since positions up to 21 are read without a length check;
	 * positions 24, 25, 28 and 29 are optional and count as unset when absent.
	 */
	public void setCopyBits(String copyBits){
		//drop positions 28-30, keeping 31-32 after position 27
		if(copyBits.length()>=33){
			copyBits = copyBits.substring(0, 28)+copyBits.substring(31, 33);
		}
		// The parameter itself was reassigned above, so later reads of copyBits and this.copyBits
		// see the same trimmed value.
		this.copyBits = copyBits;
		
		// These options are added on every call and copyOptions is a List, so calling this twice,
		// or after addCopyOption/addAll, leaves duplicates. Later checks use contains() and
		// removeCopyOption(), which drops every occurrence.
		copyOptions.add(CopyOptions.COPY_PROJECT);
		copyOptions.add(CopyOptions.COPY_WBS);
		copyOptions.add(CopyOptions.COPY_WBSBUDG);
		//TODO: check budget... not in copyBits...
		copyOptions.add(CopyOptions.COPY_BUDGCHNG);
		
		copyOptions.add(CopyOptions.COPY_PROJECT_SETTINGS);		
		copyOptions.add(CopyOptions.COPY_PROJECT_WBSCOST);
		copyOptions.add(CopyOptions.COPY_PROJECT_CODES);
		copyOptions.add(CopyOptions.COPY_PROJPCAT);
		copyOptions.add(CopyOptions.COPY_UDFVALUES_PROJ);
		copyOptions.add(CopyOptions.COPY_UDFVALUES_WBS);
		copyOptions.add(CopyOptions.COPY_PROJECT_ACTIVITY_CODES);
		copyOptions.add(CopyOptions.COPY_CO_PROJECT_CALENDAR);
		copyOptions.add(CopyOptions.COPY_PROJPROP);
		copyOptions.add(CopyOptions.COPY_PROJECT_SCENARIOS);
		
		char character;
		// Position 9 gates the activity-level options; with it unset, positions 8, 10 to 17, 20
		// and 29 add nothing.
		boolean taskFlag = this.copyBits.charAt(9)=='1';
		// Defaults to '0' when the string has 28 characters or fewer.
		char taskRisk = this.copyBits.length() > 28 ? this.copyBits.charAt(28) : '0';
		character = this.copyBits.charAt(0);
		if(character=='1') {
			copyOptions.add(CopyOptions.COPY_PROJECT_RISKS);
			copyOptions.add(CopyOptions.COPY_PROJECT_RISKS_RESPONSE);
			copyOptions.add(CopyOptions.COPY_UDFVALUES_RISK);
			if(taskFlag) {
				// A string shorter than 27 characters with positions 0 and 9 set gets the full
				// risk set without any task-risk flag; a 22-character string, for example, always
				// takes this branch.
				if(taskRisk == '1' || this.copyBits.length() < 27) {
					copyOptions.add(CopyOptions.COPY_PROJECT_ALL_RISKS_MITIGATION);
					copyOptions.add(CopyOptions.COPY_TASKRISK);
					copyOptions.add(CopyOptions.COPY_RISKIMPACT);
					copyOptions.add(CopyOptions.COPY_RISKMITIMP_ALL);
				}else {
					copyOptions.add(CopyOptions.COPY_PROJECT_ONLY_RISKS_MITIGATION);
					copyOptions.add(CopyOptions.COPY_RISKIMPACT);
					copyOptions.add(CopyOptions.COPY_RISKMITIMP_PROJ_ONLY);
				}
			}else {
				copyOptions.add(CopyOptions.COPY_PROJECT_ONLY_RISKS_MITIGATION);
				copyOptions.add(CopyOptions.COPY_RISKIMPACT);
				copyOptions.add(CopyOptions.COPY_RISKMITIMP_PROJ_ONLY);
			}
		}
		
		character = this.copyBits.charAt(1);
		// Adds the _ALL issue variants when position 9 is set and the project-only variants
		// otherwise; the issue UDF values are added in both cases.
		if(character=='1') {
			if(taskFlag) {
				copyOptions.add(CopyOptions.COPY_PROJ_ISSUE_ALL);
				copyOptions.add(CopyOptions.COPY_PROJECT_ISSUEHIST_ALL);
			}else {
				copyOptions.add(CopyOptions.COPY_PROJ_ISSUE_PROJ_ONLY);
				copyOptions.add(CopyOptions.COPY_PROJECT_ISSUEHIST);
			}			
			copyOptions.add(CopyOptions.COPY_UDFVALUES_ISSUES);
		}
		
		character = this.copyBits.charAt(2);
		if(character=='1') {
			copyOptions.add(CopyOptions.COPY_THRESHOLD);
		}
		
		character = this.copyBits.charAt(3);
		if(character=='1') {
			copyOptions.add(CopyOptions.COPY_RPT);
		}
		
		character = this.copyBits.charAt(4);
		if(character=='1') {
			copyOptions.add(CopyOptions.COPY_PROJECT_DOCUMENT);
			copyOptions.add(CopyOptions.COPY_UDFVALUES_DOC);
		}
		
		character = this.copyBits.charAt(5);
		if(character=='1') {
			copyOptions.add(CopyOptions.COPY_PROJFUND);
		}
		
		character = this.copyBits.charAt(6);
		if(character=='1') {
			copyOptions.add(CopyOptions.COPY_WBSMEMO);
		}
		
		character = this.copyBits.charAt(7);
		if(character=='1') {
			copyOptions.add(CopyOptions.COPY_WBSSTEP);
		}
		
		if(taskFlag) {			
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);
			copyOptions.add(CopyOptions.COPY_TASKCOST);			
			copyOptions.add(CopyOptions.COPY_TASKUSER);
			copyOptions.add(CopyOptions.COPY_UDFVALUES_TASK);
		}
		
		
		character = this.copyBits.charAt(8);
		// Position 8 counts only when positions 9 and 16 are both set, and then adds the same four
		// options as the position-16 block below, so they appear twice.
		if(character=='1' && taskFlag && this.copyBits.charAt(16)=='1') {			
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);			
			copyOptions.add(CopyOptions.COPY_TASKDOC);
			copyOptions.add(CopyOptions.COPY_PROJECT_DOCUMENT);		
			copyOptions.add(CopyOptions.COPY_UDFVALUES_DOC);
		}
		
		//assignments (resources and roles)
		character = this.copyBits.charAt(10);
		// Position 10 is read again further down, both for assignment codes and for the spread
		// options under position 20.
		if(taskFlag && character=='1') {			
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);			
			copyOptions.add(CopyOptions.COPY_ASSIGNMENTS);
			copyOptions.add(CopyOptions.COPY_UDFVALUES_ASSIGNMENTS);
		}
		
		//assignment codes need assignments to be copied as well
        character = copyBits.length() > 29 ? copyBits.charAt(29) : '0';
        // Requires positions 9, 10 and 29 all set; with a trimmed 33-character input, position 29
        // holds original position 32.
        if(taskFlag && this.copyBits.charAt(10)=='1' && character == '1'){
			copyOptions.add(CopyOptions.COPY_ASSIGNMENTS_CODE);
		}
		
		character = this.copyBits.charAt(11);
		if(taskFlag && character=='1'){			
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);			
			copyOptions.add(CopyOptions.COPY_TASKPRED);
		}

		character = this.copyBits.charAt(12);
		if(taskFlag && character=='1') {			
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);			
			copyOptions.add(CopyOptions.COPY_PROJECT_ACTIVITY_CODES_ASSGNMT);
			copyOptions.add(CopyOptions.COPY_PROJECT_CODES);
			copyOptions.add(CopyOptions.COPY_EPS_ACTIVITY_CODES_TYPE);
		}
		character = this.copyBits.charAt(13);
		if(taskFlag && character=='1') {			
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);			
			copyOptions.add(CopyOptions.COPY_TASKMEMO);
		}
		
		character = this.copyBits.charAt(14);
		if(taskFlag && character=='1') {			
			copyOptions.add(CopyOptions.COPY_PROJCOST);
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);
			copyOptions.add(CopyOptions.COPY_UDFVALUES_EXPENSE);
		}
		
		character = this.copyBits.charAt(15);
		if(taskFlag && character=='1') {			
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);			
			copyOptions.add(CopyOptions.COPY_TASKPROC);		
			copyOptions.add(CopyOptions.COPY_UDFVALUES_ACTIVITYSTEP);
		}
		
		character = this.copyBits.charAt(16);
		if(taskFlag && character=='1') {			
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);
			copyOptions.add(CopyOptions.COPY_PROJECT_DOCUMENT);
			copyOptions.add(CopyOptions.COPY_TASKDOC);
			copyOptions.add(CopyOptions.COPY_UDFVALUES_DOC);
						
		}
		
		character = this.copyBits.charAt(17);
		//when selected, only the predecessors for the copied activities are copied
		if(taskFlag && character=='1'){
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);
			//if predecessors are copied too, restrict them to the copied activities
			if(copyBits.charAt(11) == '1') {
				copyOptions.add(CopyOptions.COPY_TASKPRED_COPIED_ACTIVITIES_ONLY);
				// List.remove(Object) drops only the first occurrence, unlike removeCopyOption,
				// which drops them all.
				copyOptions.remove(CopyOptions.COPY_TASKPRED);
			}
		}
		
		
		character = this.copyBits.charAt(18);
		// Position 18 adds CREATE_BASELINE without depending on position 9; position 21 below
		// behaves the same way.
		if(character=='1'){
			copyOptions.add(CopyOptions.CREATE_BASELINE);
		}

		character = this.copyBits.charAt(20);
		if(taskFlag && character=='1') {			
			copyOptions.add(CopyOptions.COPY_ACTIVITIES);
			// COPY_TASKFIN present makes setOverrideValues skip the four TASK and TASKRSRC
			// overrides, if that method runs after this one.
			copyOptions.add(CopyOptions.COPY_TASKFIN);
			if(copyBits.charAt(10) == '1') //WHen copying the copying spread - have to be copying the resources/roles too
			{
				copyOptions.add(CopyOptions.COPY_ASSIGNMENTS);
				copyOptions.add(CopyOptions.COPY_TRSRCFIN);
			}						
		}

		character = this.copyBits.charAt(21);
		if (character == '1'){
			copyOptions.add(CopyOptions.COPY_WBSRSRC);
			copyOptions.add(CopyOptions.COPY_WBSRSRC_QTY);
		}	
		
		//smy
		character = this.copyBits.length() > 24 ? this.copyBits.charAt(24) : '\0' ;
		if(character == '1' ){
			copyOptions.add(CopyOptions.COPY_SUMTRSRC);
		}
				
		//smy spread
		character = this.copyBits.length() > 25 ? this.copyBits.charAt(25) : '\0' ;
		if(character == '1' ){
			copyOptions.add(CopyOptions.COPY_SUMTASK);
			copyOptions.add(CopyOptions.COPY_SUMTASKSPREAD);
		}

	}
	
	public Integer getSourceId() {
		return sourceId;
	}

	public Integer getDestinationId() {
		return destinationId;
	}

	/**
	 * Appends even if the option is already present; setOverrideValues only sees options added
	 * before it runs.
	 */
	public void addCopyOption(CopyOptions copyOption){
		copyOptions.add(copyOption);
	}
	public void addAll(List<CopyOptions> options) {
		copyOptions.addAll(options);
	}

	/**
	 * Removes every occurrence of the option and returns false if none was present.
	 */
	public boolean removeCopyOption(CopyOptions copyOption){
		return copyOptions.removeAll(Collections.singleton(copyOption));
	}
	
	/**
	 * Same check as hasElementInCopyOptions.
	 */
	public boolean isOptionEnabled(CopyOptions copyOption) {
		return copyOptions.contains(copyOption);
	}
	
	public DataSource getDataSource() {
		return dataSource;
	}

	public void setNextKeyService(NextKeyService nextKeyService) {
		this.nextKeyService = nextKeyService;
	}

	public NextKeyService getNextKeyService() {
		return nextKeyService;
	}

	/**
	 * Opens one connection only to detect the database type. On SQLException the error is logged
	 * and rethrown as an IllegalStateException, so no copy proceeds with an unknown type. The
	 * connection is not closed if getMetaData() throws.
	 */
	public void setDataSource(DataSource dataSource) {		
		// The data source is stored before the connection attempt, so it stays set even when
		// detection fails and the exception is thrown.
		this.dataSource = dataSource;		
		try {
			//TODO:: Rather than creating connection, take the database type as argument 
			Connection connection = this.dataSource.getConnection();
			databaseType  = SupportedDBType.getDBType(connection.getMetaData().getDatabaseProductName());
			// Forces SCN off for MSSQL even if setSCNEnable ran earlier; for other types the
			// current value is left unchanged.
			if(databaseType == SupportedDBType.MSSQL){
				scnEnabled = false;
			}
			connection.close();
		} catch (SQLException e) {
			logger.error("error while setting up database type",e);
			throw new IllegalStateException("error while setting up database type", e);
		}
		
	}

	public void setSCNEnable(boolean scnEnable){
		// Called before setDataSource, databaseType is still null, so the flag is forced false and
		// is not re-evaluated when the type is detected later.
		if(databaseType == null || databaseType == SupportedDBType.MSSQL){
			scnEnabled = false;
		}else{
			scnEnabled = scnEnable;
		}
	}

	public boolean isSCNEnabled(){
		return scnEnabled;
	}

	public SupportedDBType getDatabaseType() {
		return databaseType;
	}
	

	@Override
	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;		
	}

	@Override
	public void setDestinationId(Integer destinationId) {
		this.destinationId = destinationId;
	}
	
	@Override
	public void setSourceId(Set<Integer> sourceIds) {
		this.sourceIds = sourceIds;		
		// A null set throws here. Only a size above one changes the type, e.g. {5, 7} gives
		// MULTIPLE; an empty or single-element set keeps the current process type, and the single
		// sourceId field is not touched.
		if(sourceIds.size() > 1){
			processType = ProcessType.MULTIPLE;
		}
	}
	
	public Set<Integer> getSourceIds(){
		return this.sourceIds;
	}

	@Override
	public void setSchemaOwner(boolean isSchemaOwner) {
		this.schemaOwner  = isSchemaOwner;		
	}
	
	@Override
	public boolean isSchemaOwner() {
		return this.schemaOwner;
	}


	@Override
	public boolean isKeepXRefEntries() {
		return keepXRefEntries;
	}


	@Override
	public void setKeepXRefEntries(boolean keepXRefEntries) {
		this.keepXRefEntries = keepXRefEntries;
	}


	@Override
	public boolean isWhatIfProjectCopy() {	
		return whatIfProjectCopy;
	}


	/**
	 * Must be set before setOverrideValues for the what-if status and source overrides and the '
	 * Reflection' name expression to be added.
	 */
	@Override
	public void setWhatIfProjectCopy(boolean whatIfProjectCopy) {
		this.whatIfProjectCopy = whatIfProjectCopy;

	}
	public boolean hasElementInCopyOptions(CopyOptions element){
		return this.copyOptions.contains(element);
	}

	@Override
	public int getUserId() {
		return this.userId;
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
	}
	
	@Override
	public void setTracer(Tracer tracerObj) {
		tracer = tracerObj;
	}
	


	@Override
	public Tracer getTracer() {
		return tracer;
	}

	public void setJobId(int jobId){
		this.jobId=jobId;
	}
	
	@Override
	public int getJobId() {
		return jobId;
	}

	/**
	 * @return the enablePublication
	 */
	public boolean isenablePublication() {
		return enablePublication;
	}

	/**
	 * @param enablePublication the enablePublication to set
	 */
	public void setenablePublication(boolean enablePublication) {
		this.enablePublication = enablePublication;
	}
	
	public boolean isWhatIfProjectCopyBaseline() {
		return whatIfProjectCopyBaseline;
	}


	/**
	 * When true, setOverrideValues skips the name and WBS overrides in both database branches,
	 * while the what-if overrides and the activity overrides still apply.
	 */
	public void setWhatIfProjectCopyBaseline(boolean createBaseline) {
		this.whatIfProjectCopyBaseline = createBaseline;

	}
}
