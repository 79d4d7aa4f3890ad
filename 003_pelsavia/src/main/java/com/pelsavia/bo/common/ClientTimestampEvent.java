/*
 * Serializable record holding a table name, a project ID, an int timestamp type and a refresh
 * start point, all set by the constructor and kept in public, mutable fields.
 */
package com.pelsavia.bo.common;

import java.io.Serializable;
import java.sql.Timestamp;

public class ClientTimestampEvent implements Serializable
{
   private static final long serialVersionUID = 6016564130198357806L;

   public ClientTimestampEvent(String tableName, Integer projectID, int type,
                               Timestamp refreshStartPoint)
   {
      m_tableName = tableName;
      m_projectID = projectID;
      m_timestampType = type;
      m_refreshStartPoint = refreshStartPoint;
   }

   public String m_tableName;
   /**
    * Boxed Integer, so the project ID may be null.
    */
   public Integer m_projectID;
   public int m_timestampType;
   public Timestamp m_refreshStartPoint;
}
