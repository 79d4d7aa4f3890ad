package com.oracle.pgbu.core;

import com.oracle.pgbu.copy.binding.CopyOptions;
import com.oracle.pgbu.copy.to.OverrideStringValue;
import com.oracle.pgbu.copy.to.OverrideValue;
import com.oracle.pgbu.core.se.ServiceExecutorImpl;
import com.oracle.pgbu.core.util.SupportedDBType;
import com.oracle.pgbu.upse.ServiceExecutor;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class CopyStepsAdapter implements CopySPI, CrudSPI {
    static Logger logger = Logger.getLogger(CopyStepsAdapter.class.getName());
    private SupportedDBType dbType;
    private Integer sourceId;
    private Integer destinationId;
    private final List<CopyOptions> copyOptions;
    private DataSource dataSource;
    private String copyBits;
    Map<String, OverrideValue> overrideValues = new HashMap<String, OverrideValue>();
    private ServiceExecutor serviceExecutor;
    private String xmlPath = null;
    private boolean estimationRequired;
    private boolean scnEnabled = false;  // assumption is that SCN snapshot is disabled
    private ProcessType processType = null;
    private Set<Integer> sourceIds;
    private boolean schemaOwner = false;
    private boolean keepXRefEntries;
    private boolean whatIfProjectCopy;


    public CopyStepsAdapter() {
        super();
        copyOptions = new ArrayList<CopyOptions>();
        serviceExecutor = new ServiceExecutorImpl();

        // setting default
        processType = ProcessType.COPY;
    }

    @Override
    public void setEstimationRequired(boolean estimationRequired) {
        this.estimationRequired = estimationRequired;
    }

    @Override
    public boolean isEstimationRequired() {
        return estimationRequired;
    }

    @Override
    public ProcessType getProcessType() {
        return this.processType;
    }

    @Override
    public void setProcesType(ProcessType processType) {
        this.processType = processType;
    }

    @Override
    public void setXMLPath(String xmlPath) {
        this.xmlPath = xmlPath;
    }

    @Override
    public String getXMLPath() {
        return this.xmlPath;
    }

    @Override
    public ServiceExecutor getServiceExecutor() {
        return this.serviceExecutor;
    }

    @Override
    public void setServiceExecutor(ServiceExecutor serviceExecutor) {
        this.serviceExecutor = serviceExecutor;
    }

    private OverrideStringValue createOverride(String tableName,
                                               String columnName,
                                               String columnValue) {
        OverrideStringValue aOverride = new OverrideStringValue();
        aOverride.setTableName(tableName);
        aOverride.setColumnName(columnName);
        aOverride.setColumnValue(columnValue);
        this.overrideValues.put(columnName, aOverride);

        return aOverride;
    }

    @Override
    public void setOverrideValues(Map<String, OverrideValue> overridevalues) {
        this.overrideValues = overridevalues;

        if (this.isWhatIfProjectCopy()) {
            OverrideStringValue whatifOverride =
                createOverride("PROJWBS", "STATUS_CODE", "'WS_Whatif'");
            whatifOverride.setExpression(true);
            whatifOverride.setUnique(true);


            whatifOverride =
                createOverride("PROJECT", "SOURCE_PROJ_ID", this.getSourceId().toString());
            whatifOverride.setExpression(true);
            whatifOverride.setUnique(true);


        }


        if(this.getDatabaseType() == SupportedDBType.ORACLE){
            OverrideStringValue override = new OverrideStringValue();
            override.setExpression(true);
            override.setUnique(true);
            override.setTableName("PROJECT");
            override.setColumnName("PROJ_SHORT_NAME");
            override.setColumnValue("XREF1.NEW_VALUE");
            this.overrideValues.put("PROJ_SHORT_NAME",override);
            OverrideStringValue overrideVal = new OverrideStringValue();
            overrideVal.setExpression(true);
            overrideVal.setUnique(true);
            overrideVal.setTableName("PROJWBS");
            overrideVal.setColumnName("WBS_NAME");
            overrideVal.setColumnValue("XREF1.NEW_VALUE");
            this.overrideValues.put("WBS_NAME",overrideVal);
            OverrideStringValue overrideStr = new OverrideStringValue();
            overrideStr.setExpression(true);
            overrideStr.setUnique(true);
            overrideStr.setTableName("PROJWBS");
            overrideStr.setColumnName("WBS_SHORT_NAME");
            overrideStr.setColumnValue("decode(proj_node_flag,'Y',XREF2.NEW_VALUE,wbs_short_name)");
            this.overrideValues.put("WBS_SHORT_NAME", overrideStr);
            createOverride("CO_PROJECT_WBS", "WBS_CODE", "decode(proj_node_flag,'Y',XREF2.NEW_VALUE,wbs_code)").setExpression(true);
        }
        else{
            OverrideStringValue override = new OverrideStringValue();
            override.setExpression(true);
            override.setUnique(true);
            override.setTableName("PROJECT");
            override.setColumnName("PROJ_SHORT_NAME");
            override.setColumnValue("XREF1.NEW_VALUE");
            this.overrideValues.put("PROJ_SHORT_NAME",override);
            OverrideStringValue overrideVal = new OverrideStringValue();
            overrideVal.setExpression(true);
            overrideVal.setUnique(true);
            overrideVal.setTableName("PROJWBS");
            overrideVal.setColumnName("WBS_NAME");
            overrideVal.setColumnValue("XREF1.NEW_VALUE");
            this.overrideValues.put("WBS_NAME",overrideVal);
            OverrideStringValue overrideStr = new OverrideStringValue();
            overrideStr.setExpression(true);
            overrideStr.setUnique(true);
            overrideStr.setTableName("PROJWBS");
            overrideStr.setColumnName("WBS_SHORT_NAME");
            overrideStr.setColumnValue("case when proj_node_flag='Y' then XREF2.NEW_VALUE else wbs_short_name end");
            this.overrideValues.put("WBS_SHORT_NAME",overrideStr);
            createOverride("CO_PROJECT_WBS", "WBS_CODE", "case when proj_node_flag='Y' then XREF2.NEW_VALUE else wbs_code end").setExpression(true);
        }
    }

    @Override
    public Map<String, OverrideValue> getOverrideValues() {
        return this.overrideValues;
    }

    @Override
    public void setCopyBits(String copyBits) {
        this.copyBits = copyBits;
        
        copyOptions.add(CopyOptions.COPY_PROJECT);
        copyOptions.add(CopyOptions.COPY_WBS);

        copyOptions.add(CopyOptions.COPY_WBSBUDG);
        copyOptions.add(CopyOptions.COPY_BUDGCHNG);
        copyOptions.add(CopyOptions.COPY_PROJECT_SETTINGS);

        copyOptions.add(CopyOptions.COPY_PROJECT_WBSCOST);
        copyOptions.add(CopyOptions.COPY_PROJECT_CODES);
        copyOptions.add(CopyOptions.COPY_PROJPCAT);

        copyOptions.add(CopyOptions.COPY_UDFVALUES_PROJ);
        copyOptions.add(CopyOptions.COPY_UDFVALUES_WBS);


        copyOptions.add(CopyOptions.COPY_PROJECT_ACTIVITY_CODES);

        copyOptions.add(CopyOptions.COPY_CO_PROJECT_CALENDAR);


        char character = copyBits.charAt(9);
        boolean taskFlag = (character == '1');

        character = copyBits.charAt(0);
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_PROJECT_RISKS);
            copyOptions.add(CopyOptions.COPY_PROJECT_RISKS_RESPONSE);
            copyOptions.add(CopyOptions.COPY_UDFVALUES_RISK);

            if (taskFlag) {
                copyOptions.add(CopyOptions.COPY_PROJECT_ALL_RISKS_MITIGATION);
                copyOptions.add(CopyOptions.COPY_TASKRISK);
                copyOptions.add(CopyOptions.COPY_RISKIMPACT);
                copyOptions.add(CopyOptions.COPY_RISKMITIMP_ALL);
            } else{
                copyOptions.add(CopyOptions.COPY_PROJECT_ONLY_RISKS_MITIGATION);
                copyOptions.add(CopyOptions.COPY_RISKIMPACT);
                copyOptions.add(CopyOptions.COPY_RISKMITIMP_PROJ_ONLY);
            }
        }

        character = copyBits.charAt(1);
        if (character == '1') {
            if (taskFlag) {
                copyOptions.add(CopyOptions.COPY_PROJ_ISSUE_ALL);
            } else {
                copyOptions.add(CopyOptions.COPY_PROJ_ISSUE_PROJ_ONLY);
            }

            copyOptions.add(CopyOptions.COPY_PROJECT_ISSUEHIST);
            copyOptions.add(CopyOptions.COPY_UDFVALUES_ISSUES);
        }

        character = copyBits.charAt(2);
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_THRESHOLD);
        }

        character = copyBits.charAt(3);
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_RPT);
        }

        character = copyBits.charAt(4);
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_PROJECT_DOCUMENT);
            copyOptions.add(CopyOptions.COPY_UDFVALUES_DOC);
        }

        character = copyBits.charAt(5);
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_PROJFUND);
        }

        character = copyBits.charAt(6);
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_WBSMEMO);
        }

        character = copyBits.charAt(7);
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_WBSSTEP);
        }

        if (taskFlag) {
            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_TASKCOST);
            copyOptions.add(CopyOptions.COPY_TASKUSER);

            copyOptions.add(CopyOptions.COPY_UDFVALUES_TASK);
        }


        character = copyBits.charAt(8);
        if ((character == '1' || copyBits.charAt(16) == '1') && taskFlag) {
            //copy task documents
            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_TASKDOC);
            copyOptions.add(CopyOptions.COPY_PROJECT_DOCUMENT);
            copyOptions.add(CopyOptions.COPY_UDFVALUES_DOC);

        }

        character = copyBits.charAt(10);
        if (taskFlag && character == '1') {
            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            //copy assignments only if the task is copied
            copyOptions.add(CopyOptions.COPY_ASSIGNMENTS);
            copyOptions.add(CopyOptions.COPY_UDFVALUES_ASSIGNMENTS);
        }

        character = copyBits.charAt(11);
        if (taskFlag && character == '1') {
            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_TASKPRED);
        }

        character = copyBits.charAt(12);
        if (taskFlag && character == '1') {
            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_PROJECT_ACTIVITY_CODES_ASSGNMT);
            copyOptions.add(CopyOptions.COPY_PROJECT_CODES);
            copyOptions.add(CopyOptions.COPY_EPS_ACTIVITY_CODES_TYPE);
        }

        character = copyBits.charAt(13);
        if (taskFlag && character == '1') {
            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_TASKMEMO);
        }

        character = copyBits.charAt(14);
        if (taskFlag && character == '1') {
            copyOptions.add(CopyOptions.COPY_PROJCOST);
            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_UDFVALUES_EXPENSE);
        }

        character = copyBits.charAt(15);
        if (taskFlag && character == '1') {

            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_TASKPROC);
            copyOptions.add(CopyOptions.COPY_UDFVALUES_ACTIVITYSTEP);
        }

        character = copyBits.charAt(16);
        if (taskFlag && character == '1') {

            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_PROJECT_DOCUMENT);
            copyOptions.add(CopyOptions.COPY_TASKDOC);
            copyOptions.add(CopyOptions.COPY_UDFVALUES_DOC);
        }

        character = copyBits.charAt(17);
        if (taskFlag && character == '1') {

            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_TASKPRED);
        }

        character = copyBits.charAt(18);
        if (character == '1') {
            copyOptions.add(CopyOptions.CREATE_BASELINE);
        }


        character = copyBits.charAt(20);
        if (taskFlag && character == '1') {
            copyOptions.add(CopyOptions.COPY_ACTIVITIES);
            copyOptions.add(CopyOptions.COPY_TASKFIN);
            copyOptions.add(CopyOptions.COPY_ASSIGNMENTS);
            copyOptions.add(CopyOptions.COPY_TRSRCFIN);
        }


        character = copyBits.charAt(21);
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_WBSRSRC);
            copyOptions.add(CopyOptions.COPY_WBSRSRC_QTY);
        }

        character =
                this.copyBits.length() > 24 ? this.copyBits.charAt(24) : '\u0000';
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_SUMTRSRC);
        }

        character =
                this.copyBits.length() > 25 ? this.copyBits.charAt(25) : '\u0000';
        if (character == '1') {
            copyOptions.add(CopyOptions.COPY_SUMTASK);
            copyOptions.add(CopyOptions.COPY_SUMTASKSPREAD);
        }    
    }

    @Override
    public Integer getSourceId() {
        return sourceId;
    }

    @Override
    public Integer getDestinationId() {
        return destinationId;
    }

    @Override
    public void addCopyOption(CopyOptions copyOption) {
        copyOptions.add(copyOption);
    }

    @Override
    public void addAll(List<CopyOptions> options) {
        copyOptions.addAll(options);
    }

    @Override
    public boolean removeCopyOption(CopyOptions copyOption) {
        return copyOptions.removeAll(Collections.singleton(copyOption));
    }

    @Override
    public boolean isOptionEnabled(CopyOptions copyOption) {
        return copyOptions.contains(copyOption);
    }

    @Override
    public DataSource getDataSource() { return dataSource; }

    @Override
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;

        try {
            Connection connection = this.dataSource.getConnection();
            this.dbType =
                    SupportedDBType.getDBType(connection.getMetaData().getDatabaseProductName());

            if (this.dbType == SupportedDBType.MSSQL) {
                this.scnEnabled = false;
            }

            connection.close();


        } catch (SQLException e) {
            logger.error("error while setting up database type", e);
            throw new IllegalStateException("error while setting up database type", e);
        }
    }

    @Override
    public void setSCNEnable(boolean scnEnable) {

        if(this.dbType == null || (this.dbType == SupportedDBType.MSSQL)){
            this.scnEnabled = false;
        } else {
            this.scnEnabled = scnEnable;
        }
    }

    @Override
    public boolean isSCNEnabled() { return this.scnEnabled; }

    @Override
    public SupportedDBType getDatabaseType() { return this.dbType; }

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
        if (sourceIds.size() > 1) {
            processType = ProcessType.MULTIPLE;
        }
    }

    @Override
    public Set<Integer> getSourceIds() {
        return this.sourceIds;
    }

    @Override
    public void setSchemaOwner(boolean isSchemaOwner) {
        this.schemaOwner = isSchemaOwner;
    }

    @Override
    public boolean isSchemaOwner() {
        return schemaOwner;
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

    @Override
    public void setWhatIfProjectCopy(boolean whatIfProjectCopy) {
        this.whatIfProjectCopy = whatIfProjectCopy;
    }
}
