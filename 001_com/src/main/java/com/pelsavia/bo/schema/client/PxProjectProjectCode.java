/*
 * Typed wrapper around the business-object base for the project-code record definition
 * PXPROJECTPROJECTCODE_DEF. Setters write fields by numeric position and getters read them through
 * the definition's FLD_ constants, so the two routes reach the same field only while positions 0
 * to 5 follow the definition's field order.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProjectProjectCode extends BusinessObject implements Serializable
{
    /**
     * Fixed so serialized instances stay readable across recompiles while the value is unchanged.
     */
    private static final long serialVersionUID = -193085590751L;

    public PxProjectProjectCode(PSessionCommands session) throws PhoenixException
    {
        super(session, PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF, null);
    }
    
    public PxProjectProjectCode()
    {
        // Leaves session and definition to the base class's no-argument constructor; nothing in
        // this class sets them afterwards.
        super();
    }
    
    /**
     * Constructor 
     * Loads the PxProjectProjectCode BO with the given id.
     * @param session
     * @param objID
     * @throws PhoenixException
     */
    public PxProjectProjectCode(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
          // Differs from the session-only constructor only in passing objID instead of null.
          super(session, PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF, objID);
     
    } 
    
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        // Delegates with this type's definition, so callers need no instance.
        return BusinessObject.addIconFieldNames(PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF, fieldNames);
    }
     
    @Deprecated()
    public void setProjectId(java.lang.String projectId)
    throws PhoenixException {
          setValue( 0, projectId);
          }

    @Deprecated()
    public void setProjectCodeTypeId(String projectCodeTypeId) throws PhoenixException
    {
          // Positions run 0 to 5 in the same order as the getters below; keep them aligned with
          // the definition when fields change.
          setValue( 1, projectCodeTypeId);
    }

    @Deprecated()
    public void setProjectName(java.lang.String projectName)
    throws PhoenixException {
          setValue( 2, projectName);
          }

    @Deprecated()
    public void setProjectCodeType(java.lang.String projectCodeType)
    throws PhoenixException {
          // Values of every field, including type and name, pass as plain strings; this class
          // performs no checks on them.
          setValue( 3, projectCodeType);
          }

    @Deprecated()
    public void setProjectCodeName(java.lang.String projectCodeName)
    throws PhoenixException {
          setValue( 4, projectCodeName);
          }

    @Deprecated()
    public void setShortName(java.lang.String shortName)
    throws PhoenixException {
          setValue( 5, shortName);
          }

    @Deprecated()
    public java.lang.String getProjectId()
    throws PhoenixException {
          return getValue(PxProjectProjectCodeDef.FLD_ProjectId);
          }
        
    @Deprecated()
    public java.lang.String getProjectCodeTypeId()
    throws PhoenixException {
          return getValue(PxProjectProjectCodeDef.FLD_ProjectCodeTypeId);
          }
        
    @Deprecated()
    public java.lang.String getProjectName()
    throws PhoenixException {
          return getValue(PxProjectProjectCodeDef.FLD_ProjectName);
          }
        
    @Deprecated()
    public java.lang.String getProjectCodeType()
    throws PhoenixException {
          return getValue(PxProjectProjectCodeDef.FLD_ProjectCodeType);
          }
        
    @Deprecated()
    public java.lang.String getProjectCodeName()
    throws PhoenixException {
          return getValue(PxProjectProjectCodeDef.FLD_ProjectCodeName);
          }
        
    @Deprecated()
    public java.lang.String getShortName()
    throws PhoenixException {
          return getValue(PxProjectProjectCodeDef.FLD_ShortName);
          }
        
    /**
     * Creation and last-update dates are readable but have no setter in this class.
     */
    @Deprecated()
    public java.lang.String getCreateDate()
    throws PhoenixException {
          return getValue(PxProjectProjectCodeDef.FLD_CreateDate);
          }
        
    @Deprecated()
    public java.lang.String getLastUpdateDate()
    throws PhoenixException {
          return getValue(PxProjectProjectCodeDef.FLD_LastUpdateDate);
          }
 }
