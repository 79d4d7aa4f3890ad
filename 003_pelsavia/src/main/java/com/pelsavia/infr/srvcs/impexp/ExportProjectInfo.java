/*
 * Carries the settings of one project export as a serializable value: the project ids, user,
 * export type and template, resource spread date unit and project name. The constructor fixes
 * these fields. The Unifier and CBS-assigned-only flags start false and can only be changed
 * through their setters after construction.
 */
package com.pelsavia.infr.srvcs.impexp;

import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.util.Arrays;

public class ExportProjectInfo implements Serializable {

    private static final long serialVersionUID = 50901563235509989L;

    /**
     * The constructor stores the caller's array, and getProjectIds returns that same array, so a
     * change to an element is seen by every holder of it.
     */
    private final ObjectId[] m_projectIds;

    private final String m_userId;

    private final String m_exportType;

    private final String m_exportTemplate;

    private final Integer m_resourceSpreadDateUnit;

    private final String m_projectName;
    private boolean m_isUnifierExport = false;
    private boolean m_isCBSAssignedOnlyFlag = false;



    public ExportProjectInfo(ObjectId[] projectIds, String projectName, String userId, String exportType, String exportTemplate,
            Integer resourceSpreadDateUnit) {
        m_projectIds = projectIds;
        m_userId = userId;
        m_exportType = exportType;
        m_exportTemplate = exportTemplate;
        m_resourceSpreadDateUnit = resourceSpreadDateUnit;
        m_projectName = projectName;
    }



    public ObjectId[] getProjectIds() {
        return m_projectIds;
    }

    public String getUserId() {
        return m_userId;
    }

    public String getExportType() {
        return m_exportType;
    }

    public String getExportTemplate() {
        return m_exportTemplate;
    }

    public Integer getResourceSpreadDateUnit() {
        return m_resourceSpreadDateUnit;
    }

    public String getProjectName() {
        return m_projectName;
    }



    public boolean isUnifierExport() {
        return m_isUnifierExport;
    }



    public void setUnifierExport(boolean isUnifierExport) {
        m_isUnifierExport = isUnifierExport;
    }



    public boolean isCBSAssignedOnlyFlag() {
        return m_isCBSAssignedOnlyFlag;
    }



    public void setCBSAssignedOnlyFlag(boolean isCBSAssignedOnlyFlag) {
        m_isCBSAssignedOnlyFlag = isCBSAssignedOnlyFlag;
    }



    @Override
    public String toString() {
        // Only the project ids and user id appear. For example, ids [a, b] and user u give
        // "ExportProjectInfo[projectIds[a, b], userId: u]", and a null array prints as "null".
        return "ExportProjectInfo[projectIds" + Arrays.toString(m_projectIds) + ", userId: " + m_userId + "]";
    }
}
