/*
 * Carries one import or export request: the XML input bytes, the run's ImportExportInfo settings,
 * per-object import options as ImportOptionHolder entries, a matcher rule map, the chosen project
 * ids and name, a template id, an export type, and optional extra files with their names. Each
 * field is set and read through plain accessors with no checks. Arrays, lists and maps are stored
 * and returned as the same references, so the caller's later changes show through.
 */
package com.pelsavia.integration.apiapps;

import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ImportExportProjectsInput implements Serializable 
{
    static final long serialVersionUID = 83631423252595237L;

    private byte[] xmlInputFile;
    private ImportExportInfo importExportInfo;
    /**
     * Starts null, so a reader must handle a request whose option list was never set.
     */
    private List<ImportOptionHolder> clobberOption = null;
    private Map<String, String> matcherRule;
    /**
     * Returns the stored map itself; it stays null until setMatcherRule is called.
     */
    public Map<String, String> getMatcherRule() {
        return matcherRule;
    }



    public void setMatcherRule(Map<String, String> matcherRule) {
        this.matcherRule = matcherRule;
    }
    private List<ObjectId> projectObjectIdList;
    private String projectName;
    private String spreadPeriodType;
    private String templateId;
    private String exportType;
    /**
     * Both start null and are set by separate calls.
     */
    private List<byte[]> plfInputFiles = null;
    private String[] plfFileNames = null;
    
    public List<ImportOptionHolder> getClobberOption() {
        return clobberOption;
    }

    public void setClobberOption(List<ImportOptionHolder> clobberOption) {
        this.clobberOption = clobberOption;
    }

    public ImportExportInfo getImportExportInfo() {
        return importExportInfo;
    }

    public void setImportExportInfo(ImportExportInfo importExportInfo) {
        this.importExportInfo = importExportInfo;
    }

    /**
     * Returns the stored array itself, so writing into it changes this request's data.
     */
    public byte[] getXmlInputFile() {
        return xmlInputFile;
    }

    public void setXmlInputFile(byte[] xmlInputFile) {
        this.xmlInputFile = xmlInputFile;
    }

    public void setProjectObjectIdList(List<ObjectId> projectObjectIdList) 
    {
        this.projectObjectIdList = projectObjectIdList;
    }

    public List<ObjectId> getProjectObjectIdList()
    {
        return projectObjectIdList;
    }

    public void setProjectName(String projectName) 
    {
        this.projectName = projectName;
    }

    public String getProjectName()
    {
        return projectName;
    }
    public void setSpreadPeriodType(String spreadPeriodType) 
    {
        this.spreadPeriodType = spreadPeriodType; 
    }

    public String getSpreadPeriodType()
    {
        return this.spreadPeriodType;
    }
    
    public void setExportType(String exportType)
    {
        this.exportType = exportType;
    }
    
    public String getExportType()
    {
        return this.exportType;
    }
    
    public void setTemplateId(String templateId)
    {
    	this.templateId = templateId;
    }
    
    public String getTemplateId()
    {
        return this.templateId;
    }
    
    public List<byte[]> getPlfInputFiles()
    {
        return plfInputFiles;
    }

    public void setPlfInputFiles( List<byte[]> plfInputFiles )
    {
        this.plfInputFiles = plfInputFiles;
    }
    
    public String[] getPlfFileNames()
    {
        return plfFileNames;
    }

    public void setPlfFileNames( String[] plfFileNames )
    {
        this.plfFileNames = plfFileNames;
    }
}
