/*
 * Wraps a business object built from the ObsDef.OBS_DEF definition and exposes its fields through
 * typed getters and setters. Each accessor passes a fixed field index to the inherited typed get
 * or set method. Each index must therefore match the field's position and type in that definition.
 * Any accessor may throw PhoenixException raised by the base class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.common.value.ObjectId;

// Accessors address fields by their index in the business object definition.
public class Obs extends BusinessObject 
{

    /**
     * Passes a null id to the base constructor, where the other constructor passes the caller's
     * id.
     */
    public Obs() throws PhoenixException
    {
        super(ObsDef.OBS_DEF, null);
    }


    /**
     * Uses the same definition as the no-argument constructor and hands the given id to the base
     * class.
     */
    public Obs ( ObjectId objID ) throws PhoenixException
    {
        super(ObsDef.OBS_DEF, objID);
    }



  public void setObsId( ObjectId obsId ) throws PhoenixException
  {
    setObjectId( 0, obsId );
  }

  public void setParentObsId( ObjectId parentObsId ) throws PhoenixException
  {
    setObjectId( 1, parentObsId );
  }

  public void setSequenceNum(int sequenceNum) throws PhoenixException
  {
    setInt( 2, sequenceNum );
  }

  public void setObsName( java.lang.String obsName ) throws PhoenixException
  {
    setString( 3, obsName );
  }

  /**
   * No accessor in this class uses index 4, so the description sits at index 5 and the indices
   * here are not contiguous.
   */
  public void setObsDescription( com.pelsavia.common.value.LongString obsDescription ) throws PhoenixException
  {
    setLongString( 5, obsDescription );
  }

  public void setGuid( java.lang.String guid ) throws PhoenixException
  {
    setString( 6, guid );
  }

  public void setProjWbsNames( java.lang.String projWbsNames ) throws PhoenixException
  {
    setString( 9, projWbsNames );
  }

  public void setUserNames( java.lang.String userNames ) throws PhoenixException
  {
    setString( 10, userNames );
  }



  public ObjectId getObsId() throws PhoenixException
  {
    return getObjectId( 0 );
  }

  public ObjectId getParentObsId() throws PhoenixException
  {
    return getObjectId( 1 );
  }

  public int getSequenceNum() throws PhoenixException
  {
    return getInt( 2 );
  }

  public java.lang.String getObsName() throws PhoenixException
  {
    return getString( 3 );
  }

  public com.pelsavia.common.value.LongString getObsDescription() throws PhoenixException
  {
    return getLongString( 5 );
  }

  public java.lang.String getGuid() throws PhoenixException
  {
    return getString( 6 );
  }

  /**
   * Indices 7, 8, 11 and 12 have getters but no setters in this class, so callers cannot write
   * them through Obs.
   */
  public java.sql.Date getCreateDate() throws PhoenixException
  {
    return getDate( 7 );
  }

  public java.sql.Date getLastUpdateDate() throws PhoenixException
  {
    return getDate( 8 );
  }

  public java.lang.String getProjWbsNames() throws PhoenixException
  {
    return getString( 9 );
  }

  public java.lang.String getUserNames() throws PhoenixException
  {
    return getString( 10 );
  }

  public java.lang.String getCreateUser() throws PhoenixException
  {
    return getString( 11 );
  }

  public java.lang.String getLastUpdateUser() throws PhoenixException
  {
    return getString( 12 );
  }

	
}
