/*
 * Collects the settings for one import run in mutable string fields that start null and are filled
 * in through setters after the no-argument constructor. Nothing is checked or converted: each
 * setter stores its argument, and the matching getter returns it unchanged. Getter and setter
 * names do not always pair up, so setProjectIds is read back through getImportId and
 * setSourceProjectIds through getsourceProjectIds. Being serializable, a filled-in instance can be
 * written and read back through Java serialization.
 */
package com.pelsavia.infr.srvcs.impexp;

import java.io.Serializable;

/**
 * Pure data holder for the various import options.
 */
public class ImportProjectInfo implements Serializable {

    private static final long serialVersionUID = 563232846896101142L;
    private String m_importType;
    private String m_filePath;
    private String m_logFilePath;
    private String m_projectImportAction;
    private String m_country;
    private String m_language;
    private String m_bootStrapHome;
    private String m_currentDir;
    private String m_importExportType;
    private String m_projectIds;
    private String m_xmlFileName;
    private String m_importTemplateId;
    private String m_sourceProjectId;
    private String m_preImportCustomizationTemplateId;


    /**
     * Leaves every field null, so an option that is never set reads back as null from its getter.
     */
    public ImportProjectInfo() {
    }

    /**
     * Returns the string stored by setProjectIds; the name differs, but the field is the same.
     */
    public String getImportId() {
        return m_projectIds;
    }


    public String getImportType() {
        return m_importType;
    }

    public String getFilePath() {
        return m_filePath;
    }

    public String getProjectImportAction() {
        return m_projectImportAction;
    }

    public String getCurrentDir() {
        return m_currentDir;
    }

    public String getCountry() {
        return m_country;
    }

    public String getLanguage() {
        return m_language;
    }

    public String getBootStrapHome() {
        return m_bootStrapHome;
    }

    public String getImportExportType() {
        return m_importExportType;
    }

    public String getImportTemplateId() {
        return m_importTemplateId;
    }

    public void setImportType(String importType) {
        m_importType = importType;
    }

    public void setProjectImportAction(String projImportType) {
        m_projectImportAction = projImportType;
    }

    public void setFilePath(String fileName) {
        m_filePath = fileName;
    }

    public String getLogFilePath() {
        return m_logFilePath;
    }

    public void setLogFilePath(String fileName) {
        m_logFilePath = fileName;
    }

    public void setProjectIds(String projectEpsId) {
        m_projectIds = projectEpsId;
    }

    public void setCurrentDir(String currentDir) {
        m_currentDir = currentDir;
    }

    public void setCountry(String defaultCountry) {
        m_country = defaultCountry;
    }

    public void setLanguage(String defaultLanguage) {
        m_language = defaultLanguage;
    }

    public void setBootStrapHome(String bootstrap) {
        m_bootStrapHome = bootstrap;
    }
    
    public void setImportExportType(String importExportType) {
    	m_importExportType = importExportType;
    }

    /**
     * Writes a different field from the one setFilePath sets, so the XML file name and the file
     * path can hold different values.
     */
    public void setXMLFileName(String fileName) {
    	m_xmlFileName = fileName;
    }
    
    public String getXMLFileName() {
    	return m_xmlFileName;
    }
    
    public void setImportTemplateId(String templateId) {
    	m_importTemplateId = templateId;
    }
    
    public String getPreImportCustomizationTemplateId() {
    	return m_preImportCustomizationTemplateId;
    }

    public void setPreImportCustomizationTemplateId(String preImportCustomizationTemplateId) {
    	m_preImportCustomizationTemplateId = preImportCustomizationTemplateId;
    }

    /**
     * Reads the value written by setSourceProjectIds, and callers must use this exact lower-case
     * spelling.
     */
    public String getsourceProjectIds() {
        return m_sourceProjectId;
    }

    

    public void setSourceProjectIds(String sourceProjectId) {
        m_sourceProjectId = sourceProjectId;
    }

    

}
