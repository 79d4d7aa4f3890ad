package com.pelsavia.infr.srvcs.impexp;

import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Stores information needed to export a project.
 */
public class ExportProjectInfo implements Serializable
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 50901563235509989L;
    // Holds project object ids to export
    private ObjectId[] projectIds;            
    // Holds current logged in user object id
    private String userId;                    
    // Holds export type (format)
    private String exportType;                
    // Holds template name used to export activity table 
    private String exportTemplate;            
    // Holds spread dates date unit type   
    private Integer resourceSpreadDateUnit
            = null;                           
    // Holds spread period
    private String spreadPeriodType
            = null;                           

    /**
     * Set only through a constructor; there is no setter, so it is fixed once built.
     */
    private String projectName;

    // Indicates if the export is meant for Unifier.
    private boolean unifierExport = false;

    // Indicates if the export is an XER export.
    private boolean xerExport = false;

    /**
     * Defaults to false; only setCBSAssignedOnlyFlag changes it, since neither constructor takes
     * it.
     */
    private boolean cbsAssignedOnlyFlag = false;
    
    /**
     * Defaults to false unless the seven-argument constructor or setCompressedFormat sets it.
     */
    private boolean compressedFormat = false;

    // Holds the plf directory name
    private String plfDirName = null;
    
    // Holds the project view object id
    private String viewId = null;


    /**
     * Optional and null until setCppBaselineProjectName is called.
     */
    private String cppBaselineProjectName;

    /**
     * Optional and null until setLanguage is called.
     */
    private String language;

    // Constuctor to setup parameters
    public ExportProjectInfo(ObjectId[] projectIds, String projectName, String userId, String exportType,
            String exportTemplate, Integer resourceSpreadDateUnit)
    {
        // The array is stored as given, not copied, so later changes by the caller show through
        // getProjectIds().
        this.projectIds = projectIds;
        this.userId = userId;
        this.exportType = exportType;
        this.exportTemplate = exportTemplate;
        this.resourceSpreadDateUnit = resourceSpreadDateUnit;
        this.projectName = projectName;
    }


    /**
     * Constuctor to setup parameters
     * @param projectIds
     * @param projectName
     * @param userId
     * @param exportType
     * @param exportTemplate
     * @param resourceSpreadDateUnit
     * @param compressedFormat
     */
    public ExportProjectInfo(ObjectId[] projectIds, String projectName, String userId, String exportType, String exportTemplate, Integer resourceSpreadDateUnit, Boolean compressedFormat) {
        this.projectIds = projectIds;
        this.userId = userId;
        this.exportType = exportType;
        this.exportTemplate = exportTemplate;
        this.resourceSpreadDateUnit = resourceSpreadDateUnit;
        this.projectName = projectName;
        // Unboxes the Boolean, so passing null here throws a NullPointerException rather than
        // leaving the flag false.
        this.compressedFormat = compressedFormat;
    }

    /**
     * Provides list of project object ids.
     * @return ObjectId[] 
     */
    public ObjectId[] getProjectIds() 
    {
        // Returns the stored array itself, so callers can change the ids this object holds.
        return projectIds;
    }

    /** Provides user object id. */
    public String getUserId() 
    {
        return userId;
    }

    /** Provides export type. */
    public String getExportType() {
        return exportType;
    }

    /** Provides export template. */
    public String getExportTemplate() 
    {
        return exportTemplate;
    }

    /** Provides spread dates date unit type. */
    public Integer getResourceSpreadDateUnit() {
        return resourceSpreadDateUnit;
    }    

    /** Returns project name. */
    public String getProjectName() {
        return projectName;
    }    

    public boolean isUnifierExport()
    {
        return unifierExport;
    }

    public void setUnifierExport(boolean isUnifierExport)
    {
        this.unifierExport = isUnifierExport;
    }

    /** Returns whether this is an XER export. */
    public boolean isXerExport()
    {
        return xerExport;
    }

    public void setXerExport(boolean isXerExport)
    {
        this.xerExport  = isXerExport;
    }

   
    public boolean isCBSAssignedOnlyFlag() {
        return cbsAssignedOnlyFlag;
    }
    
    public void setCBSAssignedOnlyFlag(boolean isCBSAssignedOnlyFlag) {
        this.cbsAssignedOnlyFlag = isCBSAssignedOnlyFlag;
    }

    public void setSpreadPeriodType(String spreadPeriodType) {
        this.spreadPeriodType = spreadPeriodType;
    }

    public String getSpreadPeriodType() {
        return spreadPeriodType;
    }

    /**
     * set the plf directory name
     * @param plfDirName
     */
    public void setPlfDirName(String plfDirName) {
        this.plfDirName = plfDirName;
    }

    /**
     * implementation for getPlfDirName
     * @return plfDirName
     */
    public String getPlfDirName() {
        return plfDirName;
    }
    
    /**
     * set the project view object id
     * @param viewId
     */
    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    /**
     * implementation for getViewId
     * @return viewId
     */
    public String getViewId() {
        return viewId;
    }

    /**
     * Returns boolean value of compressedFormat
     * @return compressedFormat
     */
    public boolean isCompressedFormat(){
        return compressedFormat;
    }

    /**
     * Sets the boolean value of compressedFormat
     * @param compressedFormat
     */
    public void setCompressedFormat(boolean compressedFormat){
        this.compressedFormat = compressedFormat;
    }

    public String getCppBaselineProjectName() {
        return cppBaselineProjectName;
    }

    public void setCppBaselineProjectName(String cppBaselineProjectName) {
        this.cppBaselineProjectName = cppBaselineProjectName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
    
}
