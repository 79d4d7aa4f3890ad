/*
 * Holds a join from a source business object to a target one: the join name and clause, the field
 * ids on each side, and the delete and merge settings. All of these are fixed at construction;
 * only the value-join value is set later. Table names are not stored but are looked up through
 * BODefFactory on each call.
 */
package com.pelsavia.bo.base;

import java.io.Serializable;

/**
 * This class contains information about an object joined to a
 * base object.
 *
 */
public class JoinedObjectDef implements Serializable
{
   public JoinedObjectDef(final String joinName,
                          final String JoinClause,
                          final String srcTable,
                          final int[] srcFieldIds,
                          final String tgtTable,
                          final int[] tgtFieldIds,
                          final String DeleteMethod,
                          final String Mergeable)
   {
      m_joinName = joinName;
      m_JoinClause = JoinClause;
      m_sourceBOName = srcTable;
      // The id arrays are stored as given, not copied, so the caller and this object share them.
      m_sourceJoinFieldIds = srcFieldIds;
      m_targetBOName = tgtTable;
      m_targetJoinFieldIds = tgtFieldIds;
      m_DeleteMethod = DeleteMethod;
      m_Mergeable = Mergeable;
   }
   
   public String getJoinClause()
   {
      return m_JoinClause;
   }
 
   public void setValueJoinValue(final String valueJoinValue)
   {
      m_ValueJoinValue = valueJoinValue;
   }

 
   public String getValueJoinValue()
   {
      return m_ValueJoinValue;
   }

 
   /**
    * When no join name was given, the target business object's name serves as the join name. For
    * example, a join built with a null name and target Account reports Account.
    */
   public String getJoinName()
   {
      if (m_joinName != null)
      {
         return m_joinName;
      }
      return m_targetBOName;
   }

 
   public String getSourceBOName()
   {
      return (m_sourceBOName);
   }
   

   public String getSourceTableName()
   {
      // Resolves the definition at every call, so the result follows whatever BODefFactory returns
      // at that time.
      BusinessObjectDef boDef = BODefFactory.getBODef(m_sourceBOName);
      return (boDef.getTableName());
   }
   

   public int[] getSourceJoinFieldIds()
   {
      return (m_sourceJoinFieldIds);
   }

 
   public String getTargetBOName()
   {
      return (m_targetBOName);
   }
   

   public String getTargetTableName()
   {
      BusinessObjectDef boDef = BODefFactory.getBODef(m_targetBOName);
      return (boDef.getTableName());
   }
   

   public int[] getTargetJoinFieldIds()
   {
      return (m_targetJoinFieldIds);
   }

 
   public String getDeleteMethod()
   {
      return (m_DeleteMethod);
   }

 
   public String getMergeable()
   {
      return (m_Mergeable);
   }

 
   private String m_joinName = null;
   private String m_JoinClause = null;
   private String m_sourceBOName = null;
   private String m_targetBOName = null;
   private int[] m_sourceJoinFieldIds = null;
   private int[] m_targetJoinFieldIds = null;
   private String m_DeleteMethod = null;
   private String m_Mergeable = null;

 
   private String m_ValueJoinValue = null;

 
   static final long serialVersionUID = 5294898316087650945L;
}
