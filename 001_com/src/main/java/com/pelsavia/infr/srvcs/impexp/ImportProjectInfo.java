package com.pelsavia.infr.srvcs.impexp;

import java.io.Serializable;
import java.util.Map;

// Holds import project information
public class ImportProjectInfo implements Serializable
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 563232846896101142L;
    /**
     * Every field is null until its setter runs; there is no constructor taking values.
     */
    private String importType;
    private String filePath;
    private String logFilePath;
    private String projectImportAction;
    private String country;
    private String language;
    private String bootStrapHome;
    private String currentDir; 
    private String importExportType;
    private String importId;
    private String xmlFileName;
    private String importTemplateId;
    /**
     * Independent of importId; only setSourceProjectIds and getsourceProjectIds touch it.
     */
    private String sourceProjectIds;
    private String preImportCustomizationTemplateId;
    /**
     * Being a Map field, serialization succeeds only if the map given to setMatchRule is itself
     * serializable.
     */
    private Map<String, String> matchRule;
    private String currenciesImportInValue;
    private String currenciesImportInXERSelOption;
    private String financialPeriodTmplId;

    /**
     * Provide currency import value 
     * @return String
     */
    public String getCurrenciesImportInValue(){
        return currenciesImportInValue;
    }

    /**Setup currency import value
     * @param custom
     */
    public void setCurrenciesImportInValue(String custom){
        currenciesImportInValue=custom;
    }

    /** Provides a match rule map for match rule and setting ID(s). */
    public Map<String, String> getMatchRule() {
        // Returns the caller's map as stored, not a copy; null until setMatchRule is called.
        return matchRule;
    }

    public void setMatchRule(Map<String, String> matchRule) {
        this.matchRule = matchRule;
    }

    /** Returns import Id based on type */
    public String getImportId()
    {
        return importId;
    }

    /** Returns import type */
    public String getImportType()
    {
        return importType;
    }

    /** Returns import project fileName/FolderName */
    public String getFilePath()
    {
        return filePath;
    }

    /** Returns project import action */
    public  String getProjectImportAction() 
    {
        return projectImportAction;
    }

    /** Returns directory were project import files are saved */
    public String getCurrentDir()
    {
        return currentDir;
    }

    /** Returns country needs to use while import */
    public String getCountry()
    {
        return country;
    }

    /** Returns language needs to use while import */
    public String getLanguage()
    {
        return language;
    }

    /** Returns path of bootstrap file */
    public String getBootStrapHome()
    {
        return bootStrapHome;
    }

    // Provides exportType
    public String getImportExportType()
    {
        return importExportType;
    }


    /**
     * Get the import template id.
     * @return String
     */
    public String getImportTemplateId()
    {
        return this.importTemplateId;
    }

    /** Sets import type. */
    public void setImportType(String importType)
    {
        this.importType = importType;
    }

    /** Sets project import type. */
    public void setProjectImportAction(String projImportType)
    {
        this.projectImportAction = projImportType;
    }

    /** Sets import file name/Folder path. */
    public void setFilePath(String fileName) 
    {
        this.filePath = fileName;
    }

    /** Returns log file path. */
    public String getLogFilePath() 
    {
        return this.logFilePath;
    }

    /** Sets log file path. */
    public void setLogFilePath(String fileName) 
    {
        this.logFilePath = fileName;
    }

    /** Sets List of projects and epsId to import */
    public void setProjectIds(String projectEpsId) 
    {
        // Despite the setter's name, this fills importId, which getImportId() returns; there is no
        // getProjectIds() here.
        this.importId = projectEpsId;
    }

    /** Sets current directory for importing */
    public void setCurrentDir(String currentDir) 
    {
        this.currentDir = currentDir;
    }

    /** Sets country needs to use while import */
    public void setCountry(String defaultCountry) 
    {
        country = defaultCountry;
    }    

    /** Sets language needs to use while import */
    public void setLanguage(String defaultLanguage) 
    {
        language = defaultLanguage;
    }

    /** Sets bootstrap path */
    public void setBootStrapHome(String bootstrap) 
    {
        bootStrapHome = bootstrap;
    }


    // Sets exportType
    public void setImportExportType(String importExportType)
    {
        this.importExportType = importExportType;
    }

    /**
     * Uses an upper-case XML in the name, unlike the field xmlFileName, which bean tools may treat
     * as a different property.
     */
    public void setXMLFileName(String fileName){
        this.xmlFileName = fileName;
    }
    public String getXMLFileName(){
        return this.xmlFileName;
    }

    /**
     * set the import template id.
     * @param templateId
     */
    public void setImportTemplateId(String templateId)
    {
        this.importTemplateId = templateId;
    }

    public String getPreImportCustomizationTemplateId() {
        return preImportCustomizationTemplateId;
    }

    public void setPreImportCustomizationTemplateId(String preImportCustomizationTemplateId) {
        this.preImportCustomizationTemplateId = preImportCustomizationTemplateId;
    }

    /**
     * The lowercase 's' in the name breaks the usual bean naming, so tools that find properties by
     * getter name may not pair it with setSourceProjectIds.
     */
    public String getsourceProjectIds()
    {
        return sourceProjectIds;
    }

    public void setSourceProjectIds(String sourceProjectId) {
        this.sourceProjectIds = sourceProjectId;
    }

   public String getFinancialPeriodTmplId() {
        return financialPeriodTmplId;
    }

    public void setFinancialPeriodTmplId(String financialPeriodTmplId) {
        this.financialPeriodTmplId = financialPeriodTmplId;
    }


    public String getCurrenciesImportInXERSelOption() {
        return currenciesImportInXERSelOption;
    }

    public void setCurrenciesImportInXERSelOption(String currenciesImportInXERSelOption) {
        this.currenciesImportInXERSelOption = currenciesImportInXERSelOption;
    }
}
