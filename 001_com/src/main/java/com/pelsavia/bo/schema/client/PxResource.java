/*
 * Typed wrapper around the business-object base for the resource record definition PXRESOURCE_DEF,
 * holding currency, role, calendar, login and TSManager values. Eight setters write by position 0
 * to 7, while the getters read through the definition's FLD_ constants, two of whose names differ
 * from their accessors.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxResource extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = 401525360985L;

    public PxResource(PSessionCommands session) throws PhoenixException
    {
        // Null takes the place of an object id here; the other session constructor passes objID.
        super(session, PxResourceDef.PXRESOURCE_DEF, null);
    }
    
    public PxResource()
    {
        super();
    }
    
    /**
     * Constructor 
     * Loads the PxResource BO with the given id.
     * @param session
     * @param objID
     * @throws PhoenixException
     */
    public PxResource(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
          super(session, PxResourceDef.PXRESOURCE_DEF, objID);
     
    } 
    
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        // Static delegate with this definition, usable before any instance exists.
        return BusinessObject.addIconFieldNames(PxResourceDef.PXRESOURCE_DEF, fieldNames);
    }
     
    @Deprecated()
    public void setResourceId(String resourceId) throws PhoenixException
    {
          // Index 0 and FLD_ResourceId refer to one field only as long as the definition lists the
          // resource id first.
          setValue( 0, resourceId);
    }

    @Deprecated()
    public void setCurrencyName(java.lang.String currencyName)
    throws PhoenixException {
          // getCurrencyName reads this value through FLD_CurrName, so a search for a CurrencyName
          // constant will not find it.
          setValue( 1, currencyName);
          }

    @Deprecated()
    public void setPrimaryRoleShortName(java.lang.String primaryRoleShortName)
    throws PhoenixException {
          setValue( 2, primaryRoleShortName);
          }

    @Deprecated()
    public void setCalendarName(java.lang.String calendarName)
    throws PhoenixException {
          setValue( 3, calendarName);
          }

    @Deprecated()
    public void setUserLoginName(java.lang.String userLoginName)
    throws PhoenixException {
          setValue( 4, userLoginName);
          }

    @Deprecated()
    public void setPrimaryRoleName(java.lang.String primaryRoleName)
    throws PhoenixException {
          setValue( 5, primaryRoleName);
          }

    @Deprecated()
    public void setCurrencyType(java.lang.String currencyType)
    throws PhoenixException {
          // getCurrencyType reads through FLD_CurrencyCode, so the setter's name and the getter's
          // constant name differ.
          setValue( 6, currencyType);
          }

    @Deprecated()
    public void setTSManagerName(java.lang.String tSManagerName)
    throws PhoenixException {
          // The parameter keeps the lower-case t of the accessor name; the field is at position 7,
          // the last setter index.
          setValue( 7, tSManagerName);
          }

    @Deprecated()
    public String getResourceId()
	throws PhoenixException
    {
        // Getters go by definition constant, not by position.
        return getValue(PxResourceDef.FLD_ResourceId);
    }

    @Deprecated()
    public java.lang.String getCurrencyName()
    throws PhoenixException {
          return getValue(PxResourceDef.FLD_CurrName);
          }
        
    @Deprecated()
    public java.lang.String getPrimaryRoleShortName()
    throws PhoenixException {
          return getValue(PxResourceDef.FLD_PrimaryRoleShortName);
          }
        
    @Deprecated()
    public java.lang.String getCalendarName()
    throws PhoenixException {
          return getValue(PxResourceDef.FLD_CalendarName);
          }
        
    @Deprecated()
    public java.lang.String getUserLoginName()
    throws PhoenixException {
          return getValue(PxResourceDef.FLD_UserLoginName);
          }
        
    @Deprecated()
    public java.lang.String getPrimaryRoleName()
    throws PhoenixException {
          return getValue(PxResourceDef.FLD_PrimaryRoleName);
          }
        
    @Deprecated()
    public java.lang.String getCurrencyType()
    throws PhoenixException {
          return getValue(PxResourceDef.FLD_CurrencyCode);
          }
        
    @Deprecated()
    public java.lang.String getTSManagerName()
    throws PhoenixException {
          return getValue(PxResourceDef.FLD_TSManagerName);
          }
        
    /**
     * Creation and last-update dates are read-only through this class.
     */
    @Deprecated()
    public java.lang.String getCreateDate()
    throws PhoenixException {
          return getValue(PxResourceDef.FLD_CreateDate);
          }
        
    @Deprecated()
    public java.lang.String getLastUpdateDate()
    throws PhoenixException {
          return getValue(PxResourceDef.FLD_LastUpdateDate);
          }
 }
