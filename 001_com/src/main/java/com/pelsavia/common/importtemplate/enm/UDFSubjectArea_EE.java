package com.pelsavia.common.importtemplate.enm;

/**
 * The subject area of a user-defined field in an import template, stored by its table code.
 */
public enum UDFSubjectArea_EE
{
    /**
     * Codes must stay unique, since getUDFFromCode returns the first area whose code matches.
     */
    ACTIVITY("TASK"),
    ACTIVITY_EXPENSE("PROJCOST"),
    ACTIVITY_STEP("TASKPROC"),
    PROJECT("PROJECT"),
    PROJECT_ISSUE("PROJISSU"),
    PROJECT_RISK("RISK"),
    RESOURCE("RSRC"),
    RESOURCE_ASSIGNMENT("TASKRSRC"),
    WBS("PROJWBS"),
    WORK_PRODUCTS_AND_DOCUMENTS("DOCUMENT");

    private final String m_code;

    UDFSubjectArea_EE(String code)
    {
        m_code = code;
    }

    public String getCode()
    {
        return m_code;
    }

    /**
     * @return the subject area of the table code, or null for an unknown code
     */
    public static UDFSubjectArea_EE getUDFFromCode(String code)
    {
        for (UDFSubjectArea_EE area : values())
        {
            // Exact, case-sensitive match; a null code matches no area, so null is returned.
            if (area.m_code.equals(code))
            {
                return area;
            }
        }
        return null;
    }
}
