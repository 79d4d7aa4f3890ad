/*
 * Holds the settings for one copy run and exposes them through the CopySPI and CrudSPI interfaces.
 * setCopyBits turns a string of positional '0'/'1' flags into a list of CopyOptions, which
 * isOptionEnabled and hasElementInCopyOptions later check. setDataSource probes a connection to
 * learn the database type, and setSCNEnable and setOverrideValues then read that type to choose
 * their behaviour and SQL dialect. Call order matters: set the data source, the single source id
 * and the what-if flag before setOverrideValues, and set the data source before setSCNEnable. The
 * constructor starts with a ServiceExecutorImpl and ProcessType.COPY, and setters can replace
 * both.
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

public class CopyWbsStepsAdapter implements CopySPI, CrudSPI{
    static PrimLogger logger = LogFactory.getLogger(CopyWbsStepsAdapter.class);
    private SupportedDBType dbType;
    private Integer sourceId;
    private Integer destinationId;
    /**
     * Ordered list that can hold the same option more than once, because several flags add
     * COPY_ACTIVITIES. Lookups only test presence. Nothing here clears the list, so repeated
     * setCopyBits calls accumulate options.
     */
    private final List<CopyOptions> copyOptions;
    private DataSource dataSource;
    private NextKeyService nextKeyService;
    private String copyBits;
    /**
     * Keyed by bare column name or by a composite key such as TASK_TASK_CODE. setOverrideValues
     * replaces the whole map, and after that the caller's own map is the one written to.
     */
    Map<String, OverrideValue> overrideValues = new HashMap<String, OverrideValue>();
    private ServiceExecutor serviceExecutor;
    private String xmlPath = null;
    private boolean estimationRequired;
    /**
     * Only setSCNEnable can turn this on, and only once a non-MSSQL database type is known.
     */
    private boolean scnEnabled = false;
    /**
     * COPY by default; setSourceId(Set) switches it to MULTIPLE when more than one source is
     * given.
     */
    private ProcessType processType = null;
    /**
     * Kept apart from sourceId; the what-if override reads only the single sourceId.
     */
    private Set<Integer> sourceIds;
    private boolean schemaOwner = false;
    private boolean keepXRefEntries;
    private boolean whatIfProjectCopy;
    private Tracer tracer = null;
    private int userId;
    private int jobId;
    private boolean enablePublication;
    
	public CopyWbsStepsAdapter() {
        copyOptions = new ArrayList<CopyOptions>();
        this.serviceExecutor = new ServiceExecutorImpl();
        this.processType = ProcessType.COPY;
    }

    

    public void setEstimationRequired(boolean estimationRequired) {
        this.estimationRequired = estimationRequired;

    }
    

    public boolean isEstimationRequired() {
        return this.estimationRequired;
    }

    public ProcessType getProcessType() {
        return this.processType;
    }

    public void setProcesType(ProcessType processType) {
        this.processType = processType;
        
    }

    public void setXMLPath(String xmlPath) {
        this.xmlPath = xmlPath;
        
    }

    public String getXMLPath() {
        return this.xmlPath;
    }

    public ServiceExecutor getServiceExecutor() {
        return this.serviceExecutor;
    }

    public void setServiceExecutor(ServiceExecutor serviceExecutor) {
        this.serviceExecutor = serviceExecutor;

    }
    
    /**
     * Builds a string override for the table and column and stores it under the bare column name,
     * so an override for a column of the same name in another table would replace it. The returned
     * object is the instance held in the map, so flags that callers set on it afterwards take
     * effect there.
     */
    private OverrideStringValue createOverride(String tableName,String columnName, String columnValue) {
        OverrideStringValue aOverride = new OverrideStringValue();
        aOverride.setTableName(tableName);
        aOverride.setColumnName(columnName);
        aOverride.setColumnValue(columnValue);
        overrideValues.put(columnName,aOverride);
        return aOverride;
    }
    
    /**
     * Adopts the given map without copying it and adds to it. When this is a what-if copy, it
     * first adds two what-if overrides; it then always adds TASK_CODE and WBS_NAME expressions in
     * the dialect of the detected database. The map must be non-null. For a what-if copy,
     * getSourceId must also be non-null, because its toString is called.
     */
    public void setOverrideValues(Map<String, OverrideValue> overridevalues) {
        this.overrideValues = overridevalues;
        if (isWhatIfProjectCopy()) {
        	// The single quotes are part of the stored value, so as an expression it reads as a
        	// SQL string literal.
        	OverrideStringValue whatifOverride = createOverride("PROJWBS", "STATUS_CODE", "'WS_Whatif'");
            whatifOverride.setExpression(true);
            whatifOverride.setUnique(true);
            whatifOverride = createOverride("PROJECT", "SOURCE_PROJ_ID", getSourceId().toString());
            whatifOverride.setExpression(true);
            whatifOverride.setUnique(true);
        }
        // Any type other than ORACLE takes the case/substring branch below. This includes a null
        // type, which is what remains when setDataSource never succeeded.
        if (getDatabaseType() == SupportedDBType.ORACLE) {
            OverrideStringValue taskCode = new OverrideStringValue();
            taskCode.setExpression(true);
            taskCode.setUnique(true);
            taskCode.setTableName("TASK");
            taskCode.setColumnName("TASK_CODE");
            // Uses the cross-reference's new value when one exists, and otherwise keeps the
            // existing TASK_CODE.
            taskCode.setColumnValue("decode(xref1.NEW_VALUE , null, TASK_CODE , xref1.NEW_VALUE)");
            // The parameter and the field name the same map after the assignment above, so puts
            // through either one land in one place.
            overridevalues.put("TASK_TASK_CODE", taskCode);
            
            OverrideStringValue overrideVal = new OverrideStringValue();
            overrideVal.setExpression(true);
            overrideVal.setUnique(true);
            overrideVal.setTableName("PROJWBS");
            overrideVal.setColumnName("WBS_NAME");
            if (isWhatIfProjectCopy()) {
                // Worked length: ' Reflection' is 11 characters. A node with proj_node_flag 'Y'
                // keeps the first 89 characters of the new name plus the suffix, 100 in all; every
                // other node is cut to 100 characters.
                overrideVal.setColumnValue("decode(proj_node_flag,'Y',substr(XREF1.NEW_VALUE, 1, 100 - length(' Reflection')) || ' Reflection', substr(XREF1.NEW_VALUE,1,100))");
            } else {
                overrideVal.setColumnValue("substr(XREF1.NEW_VALUE,1,100)");
            }
            overrideValues.put("WBS_NAME", overrideVal );
        } else {
            OverrideStringValue taskCode = new OverrideStringValue();
            taskCode.setExpression(true);
            taskCode.setUnique(true);
            taskCode.setTableName("TASK");
            taskCode.setColumnName("TASK_CODE");
            // Same rule as the decode above: keep TASK_CODE when no new value exists.
            taskCode.setColumnValue("case when (xref1.NEW_VALUE is null) then TASK_CODE else xref1.NEW_VALUE end");
            overridevalues.put("TASK_TASK_CODE", taskCode);
            
            OverrideStringValue overrideVal = new OverrideStringValue();
            overrideVal.setExpression(true);
            overrideVal.setUnique(true);
            overrideVal.setTableName("PROJWBS");
            overrideVal.setColumnName("WBS_NAME");
            if (isWhatIfProjectCopy()) {
                // len, substring and + are the SQL Server forms of the Oracle length, substr and
                // || above. The split is the same: 89 characters plus the 11-character suffix.
                overrideVal.setColumnValue("case when proj_node_flag='Y' then substring(XREF1.NEW_VALUE, 1, 100 - len(' Reflection')) + ' Reflection' else substring(XREF1.NEW_VALUE,1,100) end");
            } else {
                overrideVal.setColumnValue("substring(XREF1.NEW_VALUE,1,100)");
            }
            overrideValues.put("WBS_NAME", overrideVal );
        }
    }

    public Map<String, OverrideValue> getOverrideValues() {
        return overrideValues;
    }

    /**
     * Reads the string position by position: each '1' adds the options under it, and position 9
     * gates every activity-level option. Positions 0 through 21 are read directly, so the string
     * must be at least 22 characters long. Positions 24, 25, 28, 29 and 30 are read only when
     * present and count as unset otherwise.
     */
    public void setCopyBits(String copyBits) {
        this.copyBits = copyBits;
        // These four options are added on every call, whatever the flags say.
        this.copyOptions.add(CopyOptions.COPY_WBS);
        this.copyOptions.add(CopyOptions.COPY_WBSBUDG);
        this.copyOptions.add(CopyOptions.COPY_BUDGCHNG);
        this.copyOptions.add(CopyOptions.COPY_UDFVALUES_WBS);
        char character = copyBits.charAt(9);
        boolean taskFlag = (character == '1')? true:false;
        // Stays '0' for strings of 28 characters or fewer, so task risk needs positions 0, 9 and
        // 28 all set.
        char taskRisk = '0';
        if(copyBits.length() > 28) {
            taskRisk = copyBits.charAt(28);
        }
        
        character = copyBits.charAt(0);
        if (character == '1' && taskFlag && taskRisk =='1') {
            this.copyOptions.add(CopyOptions.COPY_TASKRISK);
        }
        character = copyBits.charAt(1);
        if (character == '1') {
            this.copyOptions.add(CopyOptions.COPY_PROJ_ISSUE_PROJ_ONLY);
            this.copyOptions.add(CopyOptions.COPY_PROJECT_ISSUEHIST);
            this.copyOptions.add(CopyOptions.COPY_UDFVALUES_ISSUES);
            this.copyOptions.add(CopyOptions.COPY_THRESHOLD);
        }
        
        character = copyBits.charAt(8);
        if (character == '1' && taskFlag) {
            this.copyOptions.add(CopyOptions.COPY_PROJ_ISSUE_ACTIVITY);
            this.copyOptions.add(CopyOptions.COPY_PROJECT_ISSUEHIST_ACTIVITY);
            this.copyOptions.add(CopyOptions.COPY_UDFVALUES_ISSUES_ACTIVITY);
            this.copyOptions.add(CopyOptions.COPY_THRESHOLD);
        }
        
        // Worked case: with positions 1, 8 and 9 all '1', the project-only and activity issue
        // options are added first and then swapped for the _ALL variants, leaving COPY_THRESHOLD
        // present three times. List.remove drops one occurrence each, which is enough because each
        // of these options was added once.
        if (copyBits.charAt(1) == '1' && copyBits.charAt(8) == '1' && taskFlag) {
            this.copyOptions.remove(CopyOptions.COPY_PROJ_ISSUE_PROJ_ONLY);
            this.copyOptions.remove(CopyOptions.COPY_PROJECT_ISSUEHIST);
            this.copyOptions.remove(CopyOptions.COPY_UDFVALUES_ISSUES);
            this.copyOptions.remove(CopyOptions.COPY_PROJ_ISSUE_ACTIVITY);
            this.copyOptions.remove(CopyOptions.COPY_PROJECT_ISSUEHIST_ACTIVITY);
            this.copyOptions.remove(CopyOptions.COPY_UDFVALUES_ISSUES_ACTIVITY);
            this.copyOptions.add(CopyOptions.COPY_PROJ_ISSUE_ALL);
            this.copyOptions.add(CopyOptions.COPY_PROJECT_ISSUEHIST_ALL);
            this.copyOptions.add(CopyOptions.COPY_UDFVALUES_ISSUES_ALL);  
            this.copyOptions.add(CopyOptions.COPY_THRESHOLD);  
        }
        
        character = copyBits.charAt(2);
        if (character == '1') {
            // May add COPY_THRESHOLD yet again; presence checks are unaffected by duplicates.
            this.copyOptions.add(CopyOptions.COPY_THRESHOLD);
        }
        
        character = copyBits.charAt(3);
        character = copyBits.charAt(4);
        if (character=='1') {
            this.copyOptions.add(CopyOptions.COPY_TASKDOC);
        }
        character = copyBits.charAt(16);
        if (taskFlag && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.add(CopyOptions.COPY_TASKDOC_ACTIVITY);
        }
        
        // With positions 4, 9 and 16 set, the separate task-document options are replaced by
        // COPY_TASKDOC_ALL. COPY_ACTIVITIES is already present from position 16.
        if (copyBits.charAt(4) =='1' && copyBits.charAt(16) == '1' && taskFlag) {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.remove(CopyOptions.COPY_TASKDOC);
            this.copyOptions.remove(CopyOptions.COPY_TASKDOC_ACTIVITY);
            this.copyOptions.add(CopyOptions.COPY_TASKDOC_ALL);
        }
        
        character = copyBits.charAt(5);
        if (character == '1') {
            this.copyOptions.add(CopyOptions.COPY_PROJFUND);
        }
        character = copyBits.charAt(6);
        if (character == '1') {
            this.copyOptions.add(CopyOptions.COPY_WBSMEMO);
        }
        character = copyBits.charAt(7);
        if (character == '1') {
            this.copyOptions.add(CopyOptions.COPY_WBSSTEP);
        }
        // Position 9 on its own enables activities, unique task codes, task costs, task users and
        // task UDF values.
        if (taskFlag) {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.add(CopyOptions.ASSIGN_UNIQUE_TASK_CODE);
            this.copyOptions.add(CopyOptions.COPY_TASKCOST);
            this.copyOptions.add(CopyOptions.COPY_TASKUSER);
            this.copyOptions.add(CopyOptions.COPY_UDFVALUES_TASK);
        }
        
        character = copyBits.charAt(10);
        if (taskFlag && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.add(CopyOptions.COPY_ASSIGNMENTS);
            this.copyOptions.add(CopyOptions.COPY_UDFVALUES_ASSIGNMENTS);
        }
        // Position 30 refines assignments and takes effect only when positions 9 and 10 are also
        // set.
        character = '0';
        if (copyBits.length() > 30) {
            character = copyBits.charAt(30);
        }
        if (taskFlag && copyBits.charAt(10) == '1' && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_ASSIGNMENTS_CODE);
        }
        
        character = copyBits.charAt(11);
        if (taskFlag && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.add(CopyOptions.COPY_TASKPRED);
        }
        
        character = copyBits.charAt(12);
        if (taskFlag && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.add(CopyOptions.COPY_PROJECT_ACTIVITY_CODES_ASSGNMT);
            this.copyOptions.add(CopyOptions.COPY_PROJECT_CODES);
        }
        
        character = copyBits.charAt(13);
        if (taskFlag && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.add(CopyOptions.COPY_TASKMEMO);
        }
        
        character = copyBits.charAt(14);
        if (taskFlag && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_PROJCOST);
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.add(CopyOptions.COPY_UDFVALUES_EXPENSE);
        }
        
        character = copyBits.charAt(15);
        if (taskFlag && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.add(CopyOptions.COPY_TASKPROC);
            this.copyOptions.add(CopyOptions.COPY_UDFVALUES_ACTIVITYSTEP);
        }
        
        character = copyBits.charAt(17);
        if (taskFlag && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            // Re-adds COPY_TASKPRED when position 11 is set, so that option can appear twice.
            if (copyBits.charAt(11) == '1') {
                this.copyOptions.add(CopyOptions.COPY_TASKPRED);
            }
        }
        
        character = copyBits.charAt(18);
        if (character=='1') {
            this.copyOptions.add(CopyOptions.CREATE_BASELINE);
        }
        
        character = copyBits.charAt(20);
        if (taskFlag && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            this.copyOptions.add(CopyOptions.COPY_TASKFIN);
            // Resource financials also need assignments, so position 10 must be set as well.
            if (copyBits.charAt(10) == '1') {
                this.copyOptions.add(CopyOptions.COPY_ASSIGNMENTS);
                this.copyOptions.add(CopyOptions.COPY_TRSRCFIN);
            }
        }
        
        character = copyBits.charAt(21);
        if (character == '1') {
            this.copyOptions.add(CopyOptions.COPY_WBSRSRC);
            this.copyOptions.add(CopyOptions.COPY_WBSRSRC_QTY);
        }
        
        // Here a NUL char, not '0', marks an absent position; either way the test for '1' fails.
        character = 0;
        if (copyBits.length() > 24 ) {
            character = copyBits.charAt(24);
        }
        if (character =='1') {
            this.copyOptions.add(CopyOptions.COPY_SUMTRSRC);
        }
        
        character = 0;
        if (copyBits.length() > 25 ) {
            character = copyBits.charAt(25);
        }
        if (character =='1') {
            this.copyOptions.add(CopyOptions.COPY_SUMTASK);
            this.copyOptions.add(CopyOptions.COPY_SUMTASKSPREAD);
        }
        
        character = 0;
        if (copyBits.length() > 29 ) {
            character = copyBits.charAt(29);
        }
        // EPS activity code types need positions 9, 12 and 29 together.
        if (taskFlag && copyBits.charAt(12) == '1' && character == '1') {
            this.copyOptions.add(CopyOptions.COPY_EPS_ACTIVITY_CODES_TYPE);
        }
        

    }

    public Integer getSourceId() {
        return sourceId;
    }
    
    public Integer getDestinationId() {
        return destinationId;
    }

    public void addCopyOption(CopyOptions copyOption) {
        this.copyOptions.add(copyOption);
    }
    
    public void addAll(List<CopyOptions> options) {
        copyOptions.addAll(options);
    }
    
    /**
     * Unlike List.remove, removeAll with a singleton drops every duplicate of the option. Returns
     * true if at least one occurrence was removed.
     */
    public boolean removeCopyOption(CopyOptions copyOption) {
        return this.copyOptions.removeAll(Collections.singleton(copyOption));
        
    }
    
    /**
     * Only presence counts; order and duplicates do not matter.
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
        return this.nextKeyService;
    }
    
    
    /**
     * Opens a short-lived connection only to read the product name, maps that name to a
     * SupportedDBType, then closes the connection. On SQLException the error is logged and dbType
     * keeps its previous value, which is null on a fresh instance. A null type sends
     * setOverrideValues to the non-Oracle branch and keeps SCN off.
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        Connection connection;
        try {
            connection = dataSource.getConnection();
            this.dbType = SupportedDBType.getDBType(connection.getMetaData().getDatabaseProductName());
            // Clears an SCN flag that was enabled under an earlier non-MSSQL data source.
            if(this.dbType == SupportedDBType.MSSQL) {
                this.scnEnabled = false;
            }
            connection.close();
        } catch (SQLException e) {
            logger.error("error while setting up database type",e);
        }
        
    }
    

    /**
     * Depends on dbType, so call it after setDataSource. With no type yet, or with MSSQL, the
     * request is ignored and the flag is false.
     */
    public void setSCNEnable(boolean scnEnable) {
        if(this.dbType == null || this.dbType == SupportedDBType.MSSQL) {
            this.scnEnabled = false;
        } else {
            this.scnEnabled = scnEnable; 
        }
    }



    public boolean isSCNEnabled() {
        return this.scnEnabled;
    }



    public SupportedDBType getDatabaseType() {
        return this.dbType;
    }



    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }



    public void setDestinationId(Integer destinationId) {
       this.destinationId = destinationId;
        
    }



    /**
     * More than one id switches processType to MULTIPLE. Zero or one id leaves processType as it
     * was rather than resetting it to COPY. The set must be non-null.
     */
    public void setSourceId(Set<Integer> sourceIds) {
        this.sourceIds = sourceIds;
        if(sourceIds.size() > 1) {
            this.processType = ProcessType.MULTIPLE;
        }        
    }



    public Set<Integer> getSourceIds() {
        return this.sourceIds;
    }
    
    public void setSchemaOwner(boolean isSchemaOwner) {
        this.schemaOwner = isSchemaOwner;
    }

    public boolean isSchemaOwner() {
        return this.schemaOwner;
    }

    public boolean isKeepXRefEntries() {
        return this.keepXRefEntries;
    }

    public void setKeepXRefEntries(boolean keepXRefEntries) {
        this.keepXRefEntries = keepXRefEntries;
    }
    
    @Override
    public boolean isWhatIfProjectCopy() {
        return whatIfProjectCopy;
    }

    @Override
    public void setWhatIfProjectCopy(boolean whatIfProjectCopy) {
        this.whatIfProjectCopy = whatIfProjectCopy;
    }
    
    /**
     * Same presence check as isOptionEnabled.
     */
    public boolean hasElementInCopyOptions(CopyOptions element){
        return copyOptions.contains(element);
    }
    
    @Override
    public int getUserId() {
        return this.userId;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }
    
    public void setTracer(Tracer tracer) {
        this.tracer = tracer;
    }
    
    public Tracer getTracer() {
        return tracer;
    }
    
    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
    
    @Override
    public int getJobId() {
        return this.jobId;
    }
    
    public boolean isenablePublication() {
        return enablePublication;
    }
    
    public void setenablePublication(boolean enablePublication) {
        this.enablePublication = enablePublication;
        
    }
    
    
}
