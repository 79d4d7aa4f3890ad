package com.pelsavia.summarizer.dao.command;

/**
 * Internally used to link a summary table field to its business object counterpart. The summary table field can be identified
 * either by its field id or by a String representing the field name.
 */
class CommandRow
{
    enum CommandType
    {
        Cost,
        Date,
        Units,
        Count,
        Duration,
        Null
    }

    private String m_boFieldName;
    private int m_summaryTableFieldId;
    private String m_summaryTableFieldName;
    private CommandType m_type;

    /**
     * Identifies the summary field by id, so the name stays null.
     */
    CommandRow(String boFieldName, int summaryTaskFieldId, CommandType type)
    {
        m_boFieldName = boFieldName;
        m_summaryTableFieldId = summaryTaskFieldId;
        m_summaryTableFieldName = null;
        m_type = type;
    }

    /**
     * Identifies the summary field by name and sets the id to -1. Exactly one of the two
     * identifiers is set, whichever constructor is used.
     */
    CommandRow(String boFieldName, String summaryTaskFieldName, CommandType type)
    {
        m_boFieldName = boFieldName;
        m_summaryTableFieldName = summaryTaskFieldName;
        m_summaryTableFieldId = -1;
        m_type = type;
    }

    String getBusinessObjectFieldName()
    {
        return m_boFieldName;
    }

    int getSummaryTableFieldId()
    {
        return m_summaryTableFieldId;
    }

    String getSummaryTableFieldName()
    {
        return m_summaryTableFieldName;
    }

    CommandType getType()
    {
        return m_type;
    }
}
