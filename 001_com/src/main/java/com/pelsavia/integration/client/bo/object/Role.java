package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.loaders.BusinessObjectBase;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * A role record in a tree: each Role points at its parent through ParentObjectId, and a null
 * parent marks a root. Related rows (rates, limits, codes, resource roles, assignments) are found
 * by matching their RoleObjectId to this role's ObjectId.
 */
public class Role extends BusinessObjectBase {
    // Field ids in the built RolesDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CalculateCostFromUnits = RolesDef.ROLES_DEF.getIntegrationFieldId("CalculateCostFromUnits");
    private static final int FLD_CreateDate = RolesDef.ROLES_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = RolesDef.ROLES_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Id = RolesDef.ROLES_DEF.getIntegrationFieldId("Id");
    private static final int FLD_LastUpdateDate = RolesDef.ROLES_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = RolesDef.ROLES_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Name = RolesDef.ROLES_DEF.getIntegrationFieldId("Name");
    private static final int FLD_ObjectId = RolesDef.ROLES_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ParentObjectId = RolesDef.ROLES_DEF.getIntegrationFieldId("ParentObjectId");
    private static final int FLD_ProjectRoleSpread = RolesDef.ROLES_DEF.getIntegrationFieldId("ProjectRoleSpread");
    private static final int FLD_Responsibilities = RolesDef.ROLES_DEF.getIntegrationFieldId("Responsibilities");
    private static final int FLD_SequenceNumber = RolesDef.ROLES_DEF.getIntegrationFieldId("SequenceNumber");

   /**
    * Returns the parent Role.
    * 
    * @param  fields      Field list.
    * @return Role
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   public Role loadParentRole(String[] fields) throws ServerException,
      NetworkException, BusinessObjectException
   {
      // Matches this role's ParentObjectId against Role.ObjectId. A root role has a null parent,
      // so nothing matches and null is returned.
      BOIterator<Role> boi = loadRelated(RolesDef.ROLES_DEF,
                       getInternalDefaultLoadFields(), fields,
                       null, null, new String[]{"ParentObjectId"}, new String[]{"ObjectId"},
                       getInternalAllFieldsSet(), null, null);
   
      // Only the first match is used. A null iterator and an empty result both give null.
      if (boi != null && boi.hasNext())
      {
         return boi.next();
      }
   
      return null;
   }

   /**
    * Args:
    * <br>[required] Id
    * <br>[required] Name
    * <br>[optional] CalculateCostFromUnits
    * <br>[optional] Responsibilities
    * <br>[optional] SequenceNumber
    * <br>Returns: ObjectId
    * <br>Errors: InvalidValueException, ServerException
    * @param  rolechild      Role child object.
    * @return ObjectId 
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */    
   public ObjectId createRoleChild(Role rolechild) 
       throws ServerException, NetworkException, BusinessObjectException
   {
      // The child's ParentObjectId is set from this role's ObjectId, so this role needs an
      // ObjectId first. The child must carry Id and Name, the required create fields.
      return createRelatedObject(rolechild,
                                  getRequiredCreateFields(),
                                  new String[]{"ObjectId"},
                                  new String[]{"ParentObjectId"});
   }
   /**
    * Args:
    * <br>[required] Id
    * <br>[required] Name
    * <br>[optional] CalculateCostFromUnits
    * <br>[optional] Responsibilities
    * <br>[optional] SequenceNumber
    * <br>Returns: ObjectId
    * <br>Errors: InvalidValueException, ServerException
    * @param  rolechildren      Role child objects.
    * @return ObjectId array
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */    
   public ObjectId[] createRoleChildren(Role[] rolechildren) 
       throws ServerException, NetworkException, BusinessObjectException
   {
      // Same linkage as createRoleChild, applied to every element of the array.
      return createRelatedObjects(rolechildren,
                                getRequiredCreateFields(),
                                new String[]{"ObjectId"},
                                new String[]{"ParentObjectId"});
   }
    
   /**
    * Load children.
    * 
    * @param  fields      Field names
    * @param  sWhereClause 
    * @param  sOrderBy
    * @return BOIterator<Role>
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   public BOIterator<Role> loadRoleChildren(String[] fields, String sWhereClause, String sOrderBy) 
               throws ServerException, NetworkException, BusinessObjectException
   {
      // Rows match when their ParentObjectId equals this role's ObjectId, so deeper descendants
      // need further calls on each child.
      return loadRelated(RolesDef.ROLES_DEF,
                                          getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                                          new String[]{"ObjectId"},
                                          new String[]{"ParentObjectId"},
                                          getInternalAllFieldsSet(), null, null);
   }
    
   /**
    * Returns a list of root nodes.
    * 
    * @param  session     Server connection
    * @param  fields      Fields to load
    * @return BOIterator<Role>
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   public static BOIterator<Role> loadRootRoles(
           Session session,
           String fields[])
           throws ServerException, NetworkException, BusinessObjectException
   {
      // Selects roles whose ParentObjectId is null, i.e. the roots. No caller filter or order is
      // applied.
      return queryIterator(session,
              RolesDef.ROLES_DEF,
              getInternalDefaultLoadFields(),
              fields,
              "ParentObjectId is null",
              null,
              getInternalAllFieldsSet(), null, null);
   }

   /**
    * Loads Role code assignments
    * 
    * @param  fields     Fields to load
    * @param  sWhereClause 
    * @param  sOrderBy
    * @return BOIterator<RoleCodeAssignment>
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   public BOIterator<RoleCodeAssignment> loadRoleCodeAssignments(String[] fields, String sWhereClause, String sOrderBy) 
               throws ServerException, NetworkException, BusinessObjectException 
   {
      // Code assignments are tied to this role by their RoleObjectId.
      return loadRelated(RoleRoleCodeDef.ROLEROLECODE_DEF,
                   RoleCodeAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                   new String[]{"ObjectId"},
                   new String[]{"RoleObjectId"},
                   RoleCodeAssignment.getInternalAllFieldsSet(), null, null);
   }

   /**
    * Loads resource roles for the role
    * 
    * @param  fields     Fields to load
    * @param  sWhereClause 
    * @param  sOrderBy
    * @return BOIterator<ResourceRole>
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   public BOIterator<ResourceRole> loadResourceRoles(String[] fields, String sWhereClause, String sOrderBy) 
               throws ServerException, NetworkException, BusinessObjectException 
   {
      // Resource roles are tied to this role by their RoleObjectId.
      return loadRelated(ResourceRoleDef.RESOURCEROLE_DEF,
                   ResourceRole.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                   new String[]{"ObjectId"},
                   new String[]{"RoleObjectId"},
                   ResourceRole.getInternalAllFieldsSet(), null, null);
   }

   /**
    * Loads resource assignments for the role
    * 
    * @param  fields     Fields to load
    * @param  sWhereClause 
    * @param  sOrderBy
    * @return BOIterator<ResourceAssignment>
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   public BOIterator<ResourceAssignment> loadResourceAssignments(String[] fields, String sWhereClause, String sOrderBy) 
       throws ServerException, NetworkException, BusinessObjectException 
   {
      // Assignments are tied to this role by their RoleObjectId. The where clause and order are
      // passed through as given.
      return loadRelated(AssignmentDef.ASSIGNMENT_DEF,
                   ResourceAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                   new String[]{"ObjectId"},
                   new String[]{"RoleObjectId"},
                   ResourceAssignment.getInternalAllFieldsSet(), null, null);
   }

   /**
    * Creates a role rate for this role.
    * <br>Returns: ObjectId
    * <br>Errors: InvalidValueException, ServerException
    * @param  rolerate     Role rate.
    * @return ObjectId 
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
    public ObjectId createRoleRate(RoleRate rolerate) 
        throws ServerException, NetworkException, BusinessObjectException 
    {
         // The new rate's RoleObjectId is taken from this role's ObjectId and must satisfy
         // RoleRate's own required fields.
         return createRelatedObject(rolerate, RoleRate.getRequiredCreateFields(),
                                new String[]{"ObjectId"},
                                new String[]{"RoleObjectId"});
    }

   /**
    * Returns the RoleRate.
    * 
    * @param  fields      Field list.
    * @return RoleRate
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   public RoleRate loadRoleRate(String[] fields) throws ServerException,
      NetworkException, BusinessObjectException
   {
      // Only the first RoleRate is returned even if more match. No order is given, so this code
      // does not fix which one comes first.
      BOIterator<RoleRate> boi = loadRelated(RoleRateDef.ROLERATE_DEF,
                       RoleRate.getInternalDefaultLoadFields(), fields,
                       null, null, new String[]{"ObjectId"}, new String[]{"RoleObjectId"},
                       RoleRate.getInternalAllFieldsSet(), null, null);
   
      if (boi != null && boi.hasNext())
      {
         return boi.next();
      }
   
      return null;
   }

   /**
    * Creates a role limit for this role.
    * <br>Returns: ObjectId
    * <br>Errors: InvalidValueException, ServerException
    * @param  rolelimit     Role Limit.
    * @return ObjectId 
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
    public ObjectId createRoleLimit(RoleLimit rolelimit) 
        throws ServerException, NetworkException, BusinessObjectException 
    {
         // Same linkage as createRoleRate, using RoleLimit's required fields.
         return createRelatedObject(rolelimit, RoleLimit.getRequiredCreateFields(),
                                new String[]{"ObjectId"},
                                new String[]{"RoleObjectId"});
    }

    /**
     * Creates role limits for this role.
     * <br>Returns: ObjectId
     * <br>Errors: InvalidValueException, ServerException
     * @param  rolelimits     Role Limit.
     * @return ObjectId array
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
     public ObjectId[] createRoleLimits(RoleLimit[] rolelimits) 
         throws ServerException, NetworkException, BusinessObjectException 
     {
          return createRelatedObjects(rolelimits, RoleLimit.getRequiredCreateFields(),
                                 new String[]{"ObjectId"},
                                 new String[]{"RoleObjectId"});
     }

    /**
    * Loads role limits
    * 
    * @param  fields     Fields to load
    * @param  sWhereClause 
    * @param  sOrderBy
    * @return BOIterator<RoleLimit>
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   public BOIterator<RoleLimit> loadRoleLimits(String[] fields, String sWhereClause, String sOrderBy) 
       throws ServerException, NetworkException, BusinessObjectException 
   {
      // Limits are tied to this role by their RoleObjectId.
      return loadRelated(RoleLimitDef.ROLELIMIT_DEF,
                   RoleLimit.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                   new String[]{"ObjectId"},
                   new String[]{"RoleObjectId"},
                   RoleLimit.getInternalAllFieldsSet(), null, null);
   }

    /**
     * Returns the ParentObjectId value of the object.
     * Set to null for no parent.
     *
     * @return  ObjectId value contained in the ParentObjectId field.
     * @throws  BusinessObjectException
     */
    public ObjectId getParentObjectId()
           throws BusinessObjectException
    {
        // Slot 0 holds ParentObjectId. Null is allowed here and means a root role, which
        // loadRootRoles depends on.
        return getObjectId2(FLD_ParentObjectId);
    }

    /**
     * Sets the ParentObjectId value of the object.
     * Set to null for no parent.
     *
     * @param   parentObjectId   ObjectId value to set into ParentObjectId.
     * @throws  BusinessObjectException
     */
    public void setParentObjectId(ObjectId parentObjectId)
           throws BusinessObjectException
    {
        setObjectId(FLD_ParentObjectId, parentObjectId);
    }

    /**
     * Returns the ObjectId value of the object.
     *
     * @return  ObjectId value contained in the ObjectId field.
     * @throws  BusinessObjectException
     */
    @Override
    public ObjectId getObjectId()
           throws BusinessObjectException
    {
        return getObjectId2(FLD_ObjectId);
    }

    /**
     * Sets the ObjectId value of the object.
     *
     * @param   objectId  ObjectId value to set into ObjectId.
     * @throws  InvalidValueException If the value specified is null.
     * @throws  BusinessObjectException
     */
    @Override
    public void setObjectId(ObjectId objectId)
           throws BusinessObjectException
    {
       // Unlike ParentObjectId, ObjectId may never be null, since every relation lookup in this
       // class keys on it.
       if (objectId == null)
       {
          throw new InvalidValueException("Field \"ObjectId\" in Role may not be set to null.");
       }
       setObjectId(FLD_ObjectId, objectId);
    }

    /**
     * Returns the SequenceNumber value of the object.
     * used for custom sorting
     *
     * @return  int value contained in the SequenceNumber field.
     * @throws  BusinessObjectException
     */
    public int getSequenceNumber()
           throws BusinessObjectException
    {
        return getIntField(FLD_SequenceNumber);
    }

    /**
     * Sets the SequenceNumber value of the object.
     * used for custom sorting
     *
     * @param   sequenceNumber   int value to set into SequenceNumber.
     * @throws  BusinessObjectException
     */
    public void setSequenceNumber(int sequenceNumber)
           throws BusinessObjectException
    {
        setInt(FLD_SequenceNumber, sequenceNumber);
    }

    /**
     * Returns the Id value of the object.
     * Short name of the Role
     *
     * @return  String value contained in the Id field.
     * @throws  BusinessObjectException
     */
    public String getId()
           throws BusinessObjectException
    {
        return getFieldValueString(FLD_Id);
    }

    /**
     * Sets the Id value of the object.
     * Short name of the Role
     *
     * @param   id  String value to set into Id.
     * @throws  InvalidValueException If the value specified is 1) null, 2)
     *          more than 40 characters, 3) of zero length, or 4) the length
     *          exceeds the limit defined in GlobalPreferences.
     * @throws  BusinessObjectException
     */
    public void setId(String id)
           throws BusinessObjectException
    {
       // The null check must come first, because the length checks below would otherwise throw a
       // NullPointerException instead of an InvalidValueException.
       if (id == null)
       {
          throw new InvalidValueException("Field \"Id\" in Role may not be set to null.");
       }
       // The fixed 40-character cap is checked before the preference limit. A 41-character Id
       // therefore always gets this message, even when the preference limit is lower.
       if (id.length() > 40)
       {
          throw new InvalidValueException("Field \"Id\" in Role may not contain more than 40 characters.");
       }
       // The limit is read from preferences on every call. If it is 20, a 25-character Id passes
       // the 40 check but is rejected here.
       if (id.length() > getLimitCount("MaxRoleIdLength"))
       {
          throw new InvalidValueException("Field \"Id\" in Role may not be set to a length that exceeds the limit defined in GlobalPreferences.");
       }
       // Blankness is tested on the trimmed value, but the lengths above use the untrimmed value,
       // and the untrimmed value is stored. "   " is rejected; " R1 " is stored with its spaces
       // and counts as 4 characters.
       if (id.trim().length() == 0)
       {
          throw new InvalidValueException("Field \"Id\" in Role may not be of zero length.");
       }
       setStringField(FLD_Id, id);
    }

    /**
     * Returns the Name value of the object.
     * Name of the Role
     *
     * @return  String value contained in the Name field.
     * @throws  BusinessObjectException
     */
    public String getName()
           throws BusinessObjectException
    {
        return getFieldValueString(FLD_Name);
    }

    /**
     * Sets the Name value of the object.
     * Name of the Role
     *
     * @param   name  String value to set into Name.
     * @throws  InvalidValueException If the value specified is 1) null, 2)
     *          more than 100 characters, or 3) of zero length.
     * @throws  BusinessObjectException
     */
    public void setName(String name)
           throws BusinessObjectException
    {
       // Same rules as setId but with a 100-character cap and no preference limit. Null is checked
       // first so length() is never called on null.
       if (name == null)
       {
          throw new InvalidValueException("Field \"Name\" in Role may not be set to null.");
       }
       if (name.length() > 100)
       {
          throw new InvalidValueException("Field \"Name\" in Role may not contain more than 100 characters.");
       }
       // Only whitespace counts as empty. A name of "  x " is kept as given, spaces included.
       if (name.trim().length() == 0)
       {
          throw new InvalidValueException("Field \"Name\" in Role may not be of zero length.");
       }
       setStringField(FLD_Name, name);
    }

    /**
     * Returns the Responsibilities value of the object.
     * Listing of Role's responsibilities
     *
     * @return  String value contained in the Responsibilities field.
     * @throws  BusinessObjectException
     */
    public String getResponsibilities()
           throws BusinessObjectException
    {
        // An unset value comes back as null rather than an empty string.
        LongString ls = getLongString(FLD_Responsibilities);
        return (ls == null) ? null : ls.toString();
    }

    /**
     * Sets the Responsibilities value of the object.
     * Listing of Role's responsibilities
     *
     * @param   responsibilities   String value to set into Responsibilities.
     * @throws  BusinessObjectException
     */
    public void setResponsibilities(String responsibilities)
           throws BusinessObjectException
    {
        // The value is wrapped in a LongString even when responsibilities is null.
        setLongString(FLD_Responsibilities, new LongString(responsibilities));
    }

    /**
     * Returns the CreateDate value of the object.
     * Date the object was created
     *
     * @return   Date value contained in the CreateDate field.
     * @throws   BusinessObjectException
     */
    public Date getCreateDate()
           throws BusinessObjectException
    {
        // Creation and update audit fields have getters only and are absent from
        // writableFieldNames.
        return getDate2(FLD_CreateDate);
    }

    /**
     * Returns the LastUpdateDate value of the object.
     * Last date the object was updated
     *
     * @return   Date value contained in the LastUpdateDate field.
     * @throws   BusinessObjectException
     */
    public Date getLastUpdateDate()
           throws BusinessObjectException
    {
        return getDate2(FLD_LastUpdateDate);
    }

    /**
     * Returns the CreateUser value of the object.
     * Name of user who created the object
     *
     * @return   String value contained in the CreateUser field.
     * @throws   BusinessObjectException
     */
    public String getCreateUser()
           throws BusinessObjectException
    {
        return getFieldValueString(FLD_CreateUser);
    }

    /**
     * Returns the LastUpdateUser value of the object.
     * Name of the last user to update the object
     *
     * @return   String value contained in the LastUpdateUser field.
     * @throws   BusinessObjectException
     */
    public String getLastUpdateUser()
           throws BusinessObjectException
    {
        return getFieldValueString(FLD_LastUpdateUser);
    }

    /**
     * Returns the CalculateCostFromUnits value of the object.
     * A missing value is returned as false.
     *
     * @return   boolean value contained in the CalculateCostFromUnits field.
     * @throws   BusinessObjectException
     */
    public boolean getCalculateCostFromUnits()
           throws BusinessObjectException
    {
        // An unset value and a stored "no" both return false, so callers cannot tell them apart
        // with this getter.
        Boolean value = getYesNo(FLD_CalculateCostFromUnits).getBoolean();

        if (value == null)
        {
            return false;
        }

        return value.booleanValue();
    }

    /**
     * Sets the CalculateCostFromUnits value of the object.
     *
     * @param   calculateCostFromUnits   boolean value to set into
     *          CalculateCostFromUnits.
     * @throws  BusinessObjectException
     */
    public void setCalculateCostFromUnits(boolean calculateCostFromUnits)
           throws BusinessObjectException
    {
        // The boolean is stored as a YesNo value in slot 23.
        setYesNo(FLD_CalculateCostFromUnits, YesNo.getYesNo(calculateCostFromUnits));
    }

    /**
     * Returns the ProjectRoleSpreads loaded with this object.
     *
     * @return  ProjectRoleSpread[]
     * @throws  BusinessObjectException
     */
    public ProjectRoleSpread[] getProjectRoleSpreads()
         throws BusinessObjectException
    {
     // Holds spread data only when the object was loaded with spread options, as
     // loadWithProjectRoleSpread does.
     return (ProjectRoleSpread[])getBaseSpreadArray(FLD_ProjectRoleSpread);
    }

    /**
     * Id and Name must be set before create, createRoleChild or createRoleChildren.
     */
    private static final String[] requiredCreateFieldNames = new String[]
    {
        "Id",
        "Name"
    };

    /**
     * Returns an array of the required create field names.
     *
     * @return   String[]
     */
    public static String[] getRequiredCreateFields()
    {
        int iNumFields = requiredCreateFieldNames.length;
        String[] fields = new String[iNumFields];
        // Copying keeps callers from changing the static array that every create call reads.
        System.arraycopy( requiredCreateFieldNames, 0, fields, 0, iNumFields );
        return fields;
    }


    /**
     * Responsibilities is listed in allFieldNames but not here, so it is not offered for
     * filtering.
     */
    private static final String[] filterableFieldNames = new String[]
    {
         "CalculateCostFromUnits",
         "CreateDate",
         "CreateUser",
         "Id",
         "LastUpdateDate",
         "LastUpdateUser",
         "Name",
         "ObjectId",
         "ParentObjectId",
         "SequenceNumber"
    };

    /**
     * Returns an array of the field names for filtering.
     *
     * @return   String[]
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy( filterableFieldNames, 0, fields, 0, iNumFields );
        return fields;
    }

    /**
     * Always loaded alongside the caller's fields. The parent and child lookups join on these two
     * fields, so removing either breaks them.
     */
    private static final String[] internalDefaultLoadFieldNames = new String[]
    {
        "ObjectId",
        "ParentObjectId"
    };

    /**
     * Returns an array of field names that are always loaded.
     * The user does not need to specify these when using a 
     * load() or query() method.
     *
     * @return   String[]
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy( internalDefaultLoadFieldNames, 0, fields, 0, iNumFields );
        return fields;
    }

    /**
     * Feeds allFieldNameSet, which load and query calls use as the set of accepted field names.
     */
    private static final String[] allFieldNames = new String[]
    {

        "CalculateCostFromUnits",
        "CreateDate",
        "CreateUser",
        "Id",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "Responsibilities",
        "SequenceNumber"


    };

    /**
     * Returns an array of field names that are valid for use
     * with a load() or query() method. Some of these fields can not
     * be updated or written to a file.
     *
     * @return   String[]
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy( allFieldNames, 0, fields, 0, iNumFields );
        return fields;
    }

    private static final Set<String> allFieldNameSet;
    /**
     * Static initializers run in textual order, so this block must stay below the allFieldNames
     * declaration. Moved above it, the loop would read a null array and class loading would fail.
     */
    static
    {
        allFieldNameSet = new HashSet<String>();
        for (int index = 0; index < allFieldNames.length; index++)
        {
            allFieldNameSet.add(allFieldNames[index]);
        }
    }

    /**
     * Hands out the shared static set itself, not a copy. Callers must not modify it.
     * getInternalAllFields and getInternalAllFieldsSet copy it before returning.
     */
    protected static Set<String> getAllFieldNameSet()
    {
        return allFieldNameSet;
    }

    /**
     * Returns an array of field names that are valid for use
     * with a load() or query() method. Some of these fields can not
     * be updated or written to a file.
     *
     * @return   String[]
     */
    public static String[] getInternalAllFields( )
    {
        Set<String> allFields = new HashSet<String> ();

        allFields.addAll( getAllFieldNameSet() );

        // The array comes from a HashSet, so its order is the set's iteration order, not the order
        // listed in allFieldNames.
        return allFields.toArray( new String[allFields.size()] );
    }

    /**
     * Returns a set of field names that are valid for use
     * with a load() method. Some of these fields can not
     * be updated or written to a file.
     *
     * @return   Set
     */

    public static Set<String> getInternalAllFieldsSet( )
    {
        // A fresh set on every call, so a caller may add or remove names without touching
        // allFieldNameSet.
        Set<String> allFields = new HashSet<String> ();

        allFields.addAll( getAllFieldNameSet() );

        return allFields;
    }

    /**
     * Currently the same names as allFieldNames, and kept as a separate array.
     */
    private static final String[] mainFieldNames = new String[]
    {
        "CalculateCostFromUnits",
        "CreateDate",
        "CreateUser",
        "Id",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "Responsibilities",
        "SequenceNumber"
    };

    /**
     * Returns an array of fields that are recommended for use on a load or query
     * using the main data access interface.
     *
     * @return   String[]
     */
    public static String[] getMainFields()
    {
        int iNumFields = mainFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy( mainFieldNames, 0, fields, 0, iNumFields );
        return fields;
    }

    /**
     * Names accepted as spread fields. They go into roleSpreadFieldSet, which the spread loads
     * pass next to the all-fields set.
     */
    private static final String[] roleSpreadFieldNames = new String[]
    {
     "ActualCost",
     "ActualOvertimeCost",
     "ActualOvertimeUnits",
     "ActualRegularCost",
     "ActualRegularUnits",
     "ActualUnits",
     "AtCompletionCost",
     "AtCompletionUnits",
     "Limit",
     "PeriodActualCost",
     "PeriodActualUnits",
     "PeriodAtCompletionCost",
     "PeriodAtCompletionUnits",
     "PlannedCost",
     "PlannedUnits",
     "RemainingCost",
     "RemainingLateCost",
     "RemainingLateUnits",
     "RemainingUnits",
     "StaffedActualCost",
     "StaffedActualOvertimeCost",
     "StaffedActualOvertimeUnits",
     "StaffedActualRegularCost",
     "StaffedActualRegularUnits",
     "StaffedActualUnits",
     "StaffedAtCompletionCost",
     "StaffedAtCompletionUnits",
     "StaffedPlannedCost",
     "StaffedPlannedUnits",
     "StaffedRemainingCost",
     "StaffedRemainingLateCost",
     "StaffedRemainingLateUnits",
     "StaffedRemainingUnits",
     "UnstaffedActualCost",
     "UnstaffedActualOvertimeCost",
     "UnstaffedActualOvertimeUnits",
     "UnstaffedActualRegularCost",
     "UnstaffedActualRegularUnits",
     "UnstaffedActualUnits",
     "UnstaffedAtCompletionCost",
     "UnstaffedAtCompletionUnits",
     "UnstaffedPlannedCost",
     "UnstaffedPlannedUnits",
     "UnstaffedRemainingCost",
     "UnstaffedRemainingLateCost",
     "UnstaffedRemainingLateUnits",
     "UnstaffedRemainingUnits"
    };

    /**
     * Returns the names of the fields that can be loaded with the role
     * spread data.
     *
     * @return  String[]
     */
    public static String[] getRoleSpreadFields()
    {
        int iNumFields = roleSpreadFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy( roleSpreadFieldNames, 0, fields, 0, iNumFields );
        return fields;
    }

    private static final Set<String> roleSpreadFieldSet;
    /**
     * Same ordering rule as the block above: roleSpreadFieldNames must be declared before this
     * block runs.
     */
    static
    {
        roleSpreadFieldSet = new HashSet<String>();
        for (int index = 0; index < roleSpreadFieldNames.length; index++)
        {
            roleSpreadFieldSet.add(roleSpreadFieldNames[index]);
        }
    }

    protected static Set<String> getRoleSpreadFieldSet()
    {
        return roleSpreadFieldSet;
    }

    /**
     * Only these fields have setters here. The audit fields are read-only.
     */
    private static final String[] writableFieldNames = new String[]
    {
        "CalculateCostFromUnits",
        "Id",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "Responsibilities",
        "SequenceNumber"
    };

    /**
     * Returns an array of writable fields.
     *
     * @return   String[]
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy( writableFieldNames, 0, fields, 0, iNumFields );
        return fields;
    }

    /**
     * Kept for the deprecated getDefaultXMLExportFields. It matches allFieldNames.
     */
    private static final String[] defaultXmlExportFieldNames = new String[]
    {
        "CalculateCostFromUnits",
        "CreateDate",
        "CreateUser",
        "Id",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "Responsibilities",
        "SequenceNumber"
    };

    /**
     * Returns the default field names for XML export.
     *
     * @return   String[]
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy( defaultXmlExportFieldNames, 0, fields, 0, iNumFields );
        return fields;
    }

    /**
     * Id and Name are here because they are required to create a Role. ObjectId and ParentObjectId
     * keep its place in the tree.
     */
    private static final String[] minimumXmlExportFieldNames = new String[]
    {
        "Id",
        "Name",
        "ObjectId",
        "ParentObjectId"
    };

    /**
     * Returns the minimum field names for XML export.
     *
     * @return   String[]
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy( minimumXmlExportFieldNames, 0, fields, 0, iNumFields );
        return fields;
    }

    /**
     * Returns a string representation of the object in XML format.
     *
     * @return   String
     */
    @Override
    public String toString()
    {
        // Output uses the platform line separator and tab indentation, with UTF-8 as the declared
        // encoding.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        RoleExporter roleExporter = new RoleExporter(session, new ExportContext( spacing, separator, encoding ) );

        Set<String> hsFields = new HashSet<String>();
        // Only the fields loaded on this object are exported, so the XML varies with what was
        // loaded.
        String[] fields = this.getLoadedFields();
        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }

        // Any exporter exception is swallowed, so toString does not throw from the export and may
        // return partial or empty XML.
        try
        {
        roleExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
            // do nothing
        }

        // Flushes so everything written through pw is in sw before it is read.
        pw.flush();

        return sw.toString();
    }

    /**
     * A new, unsaved Role with no ObjectId yet.
     */
    public Role(Session session)
    {
        super(session, RolesDef.ROLES_DEF);
    }

    /**
     * Binds this object to an existing ObjectId.
     */
    public Role(Session session, ObjectId objId)
          throws BusinessObjectException
    {
        super(session, RolesDef.ROLES_DEF, objId);
    }

    /**
     * Builds the object from the row at iIndex of rowSet.
     */
    public Role(Session session, PrmRowSet rowSet, int iIndex)
          throws BusinessObjectException
    {
        super(session, RolesDef.ROLES_DEF, rowSet, iIndex);
    }

    /**
     * Create one object.
     *
     * @return   ObjectId
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Fails unless Id and Name have been set on this object.
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Create multiple objects.
     *
     * @param    session
     * @param    roles
     * @return   ObjectId[]
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    public static ObjectId[] create(Session session,
                                    Role[] roles)
         throws ServerException, NetworkException, BusinessObjectException
    {
      // Every Role in the array must have Id and Name set.
      return BusinessObject.createObjects(session, getRequiredCreateFields(), roles);
    }


    /**
     * Load one object using its ObjectId.
     *
     * @param    session
     * @param    fields
     * @param    objId
     * @return   Role
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    public static Role load(Session session,
                            String[] fields,
                            ObjectId objId)
            throws ServerException, NetworkException, BusinessObjectException
    {
       // The caller's fields are combined with ObjectId and ParentObjectId, which are always
       // loaded.
       return (Role) BusinessObject.loadObject(session, RolesDef.ROLES_DEF,
             getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load multiple objects using Ids.
     *
     * @param    session
     * @param    fields
     * @param    objIds
     * @return   BOIterator<Role>
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    public static BOIterator<Role> load(Session session,
                                        String[] fields,
                                        ObjectId[] objIds)
            throws ServerException, NetworkException, BusinessObjectException
    {
       // Fetches all the given Ids in one query and returns an iterator over the results.
       return BusinessObject.queryIteratorByIds(session, RolesDef.ROLES_DEF,
             getInternalDefaultLoadFields(), fields,
             objIds, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load one object using its ObjectId.
     * Also load spread data.
     *
     * @param    session
     * @param    nonSpreadFields
     * @param    objId
     * @param    spreadFields
     * @param    periodType
     * @param    startDate
     * @param    endDate
     * @param    bIncludeCumulative
     * @param    projectObjectIds
     * @return   Role
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    public static Role loadWithProjectRoleSpread(
                            Session session,
                            String[] nonSpreadFields,
                            ObjectId objId,
                            String[] spreadFields,
                            SpreadPeriodType periodType,
                            Date startDate,
                            Date endDate,
                            boolean bIncludeCumulative,
                            ObjectId[] projectObjectIds
                            )
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The spread parameters are passed unchanged to RoleSpreadOptions, including the project
        // ObjectIds and the cumulative flag.
        SpreadOptions so = new SpreadOptions.RoleSpreadOptions(projectObjectIds,
                               spreadFields, periodType, startDate, endDate,
                               bIncludeCumulative);

        // Non-spread fields are paired with the all-fields set. Spread fields travel in the
        // options, with the spread field set passed alongside.
        return (Role) BusinessObject.loadSpreadObject(session, RolesDef.ROLES_DEF,
                    getInternalDefaultLoadFields(), nonSpreadFields,
                    objId, getInternalAllFieldsSet(), getRoleSpreadFieldSet(), so, null, null);
    }

    /**
     * Load multiple objects using Ids.
     * Also load spread data.
     *
     * @param    session
     * @param    nonSpreadFields
     * @param    objIds
     * @param    spreadFields
     * @param    periodType
     * @param    startDate
     * @param    endDate
     * @param    bIncludeCumulative
     * @param    projectObjectIds
     * @return   BOIterator<Role>
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    public static BOIterator<Role> loadWithProjectRoleSpread(
                            Session session,
                            String[] nonSpreadFields,
                            ObjectId[] objIds,
                            String[] spreadFields,
                            SpreadPeriodType periodType,
                            Date startDate,
                            Date endDate,
                            boolean bIncludeCumulative,
                            ObjectId[] projectObjectIds)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Same options as the single-object form, built once and shared by all requested Ids.
        SpreadOptions so = new SpreadOptions.RoleSpreadOptions(projectObjectIds,
            spreadFields, periodType, startDate, endDate, bIncludeCumulative);

        return BusinessObject.querySpreadIteratorByIds(session, RolesDef.ROLES_DEF,
                   getInternalDefaultLoadFields(), nonSpreadFields,
                   objIds, getInternalAllFieldsSet(), getRoleSpreadFieldSet(), so, null, null);
    }

    /**
     * Update this object.
     *
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    @Override
    public void update()
            throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Update multiple objects.
     *
     * @param    session
     * @param    roles
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    public static void update(Session session, Role[] roles)
        throws ServerException, NetworkException, BusinessObjectException
    {
      // Saves every role in the array in one call.
      BusinessObject.saveObjects(session, roles);
    }

    /**
     * Delete this object.
     *
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    @Override
    public void delete()
            throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    /**
     * Delete this object with a replacement id.
     *
     * @param    replacementId
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    @Override
    public void delete(ObjectId replacementId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes this role and passes replacementId on to the base delete.
        super.delete(replacementId);
    }

    /**
     * Delete multiple objects.
     *
     * @param    session
     * @param    roles
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    public static void delete(Session session, Role[] roles)
        throws ServerException, NetworkException, BusinessObjectException
    {
      // No replacement parent is given.
      BusinessObject.deleteObjects(session, roles, null);
    }


    /**
     * Delete multiple objects with a replacement parent.
     *
     * @param    session
     * @param    roles
     * @param    replacementParent
     * @throws   ServerException
     * @throws   NetworkException
     * @throws   BusinessObjectException
     */
    public static void delete(Session session, Role[] roles,
            ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
      // replacementParent is passed on for the roles being deleted.
      BusinessObject.deleteObjects(session, roles, replacementParent);
    }

}
