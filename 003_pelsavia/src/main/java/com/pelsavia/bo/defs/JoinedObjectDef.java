package com.pelsavia.bo.defs;

import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.common.StrUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Describes a join between a source and a target business object: the join name,
 * the join clauses, the join field ids on both sides, the delete method, whether
 * the join is mergeable and its cardinality.
 */
public class JoinedObjectDef implements Serializable
{    
    private static final long serialVersionUID = 5294898316087650945L;
    
    private String        m_joinName = null;
    private List<String>  m_joinClauses = null;
    private String        m_sourceBOName = null;
    private String        m_targetBOName = null;
    private int           m_sourceJoinFieldId = -1;
    private int           m_targetJoinFieldId = -1;
    private DeleteMethod  m_deleteMethod = null;
    private boolean       m_mergeable = false;
    private String        m_valueJoinValue = null;
    private String        m_cardinality = null;
    
    public JoinedObjectDef(String joinName, String[] joinClauses, String srcTable, int srcFieldId, String tgtTable, int tgtFieldId, DeleteMethod deleteMethod, boolean mergeable, String cardinality)
    {
        m_joinName        = joinName;
        // Arrays.asList gives a fixed-size view backed by the caller's array. Later writes to that
        // array show through, and add or remove throws UnsupportedOperationException.
        m_joinClauses     = Arrays.asList(joinClauses);
        m_sourceBOName    = srcTable;
        m_sourceJoinFieldId  = srcFieldId;
        m_targetBOName    = tgtTable;
        m_targetJoinFieldId  = tgtFieldId;
        m_deleteMethod    = deleteMethod;
        m_mergeable       = mergeable;
        m_cardinality     = cardinality;
    }
    
    /**
     * Unlike getJoinName, a null join name is left out rather than replaced by the target name,
     * leaving just the bracketed clause list.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder(64); 
        if (m_joinName != null)
            sb.append(m_joinName);
        sb.append('[');
        sb.append(StrUtil.collectionToCSV(m_joinClauses));
        sb.append(']');
        return sb.toString();        
    }
    
    public List<String> getJoinClauses()
    {
        // Returns the fixed-size list itself, as built in the constructor.
        return m_joinClauses;
    }
    
    /**
     * Not set by the constructor, so it stays null until this is called.
     */
    public void setValueJoinValue(String valueJoinValue)
    {
        this.m_valueJoinValue = valueJoinValue;
    }
    public String getValueJoinValue()
    {
        return this.m_valueJoinValue;
    }

    /**
     * Returns the name of the join operator in the row construction. Returns the target business object name if the join name is not specified.
     * 
     * @return the name of the join operator in the row construction or the target business object name.
     */
    public String getJoinName()
    {
        if (m_joinName != null)
            return m_joinName;
        else
            return m_targetBOName;
    }

    public String getSourceBOName()
    {
        return m_sourceBOName;
    }

    /**
     * Returns the source table name.
     * 
     * @return the source table name.
     */
    public String getSourceTableName()
    {
        // Resolved through BODefFactory on every call rather than stored, so it follows the
        // currently registered definition.
        BusinessObjectDef boDef = BODefFactory.getBODef(m_sourceBOName);
        return boDef.getTableName();
    }
    
    public int getSourceJoinFieldId()
    {
        return m_sourceJoinFieldId;
    }
    
    public String getTargetBOName()
    {
        return m_targetBOName;
    }

    /**
     * Returns the target table name.
     * 
     * @return the target table name.
     */
    public String getTargetTableName()
    {
        // Same lookup as the source side, keyed on the target business object name.
        BusinessObjectDef boDef = BODefFactory.getBODef(m_targetBOName);
        return boDef.getTableName();
    }
    public int getTargetJoinFieldId()
    {
        return m_targetJoinFieldId;
    }

    public DeleteMethod getDeleteMethod()
    {
        return m_deleteMethod;
    }

    public boolean isMergeable()
    {
        return m_mergeable;
    }

    public String getCardinality()
    {
        return m_cardinality;
    }
    
}
