package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's ResourceRole business object, backed by ResourceRoleDef.RESOURCEROLE_DEF; ResourceRoleHelper names its
 * accessors and field lists.
 */
public class ResourceRole extends BusinessObject
{
    /**
     * Each integration field id is looked up by name once, when the class loads. Each name is the
     * same string as its entry in allFields below.
     */
    private static final int FLD_ResourceObjectId = ResourceRoleDef.RESOURCEROLE_DEF.getIntegrationFieldId("ResourceObjectId");
    private static final int FLD_RoleObjectId = ResourceRoleDef.RESOURCEROLE_DEF.getIntegrationFieldId("RoleObjectId");
    private static final int FLD_Proficiency = ResourceRoleDef.RESOURCEROLE_DEF.getIntegrationFieldId("Proficiency");
    private static final int FLD_ResourceId = ResourceRoleDef.RESOURCEROLE_DEF.getIntegrationFieldId("ResourceId");
    private static final int FLD_ResourceName = ResourceRoleDef.RESOURCEROLE_DEF.getIntegrationFieldId("ResourceName");
    private static final int FLD_RoleId = ResourceRoleDef.RESOURCEROLE_DEF.getIntegrationFieldId("RoleId");
    private static final int FLD_RoleName = ResourceRoleDef.RESOURCEROLE_DEF.getIntegrationFieldId("RoleName");
    private static final int FLD_ObjectId = ResourceRoleDef.RESOURCEROLE_DEF.getIntegrationFieldId("ObjectId");

    public ResourceRole(Session s)
    {
        super(s, ResourceRoleDef.RESOURCEROLE_DEF);
    }

    public ResourceRole(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, ResourceRoleDef.RESOURCEROLE_DEF, o);
    }

    public ResourceRole(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, ResourceRoleDef.RESOURCEROLE_DEF, prs, iIndex);
    }

    public ObjectId getResourceObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ResourceObjectId);
    }

    public ObjectId getRoleObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_RoleObjectId);
    }

    /**
     * Proficiency is stored as a string and turned into the enum on read. setProficiency writes
     * the enum's value back.
     */
    public Proficiency getProficiency()
            throws BusinessObjectException
    {
        return Proficiency.getProficiency(getStringField(FLD_Proficiency));
    }

    public String getResourceId()
            throws BusinessObjectException
    {
        return getStringField(FLD_ResourceId);
    }

    public String getResourceName()
            throws BusinessObjectException
    {
        return getStringField(FLD_ResourceName);
    }

    public String getRoleId()
            throws BusinessObjectException
    {
        return getStringField(FLD_RoleId);
    }

    public String getRoleName()
            throws BusinessObjectException
    {
        return getStringField(FLD_RoleName);
    }

    /**
     * The audit dates and users are read through ResourceRoleDef's own ID constants, not through
     * integration ids. They are in allFields but not in writableFields, so they have no setters.
     */
    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(ResourceRoleDef.ID_CreateDate);
    }

    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(ResourceRoleDef.ID_LastUpdateDate);
    }

    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(ResourceRoleDef.ID_CreateUser);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(ResourceRoleDef.ID_LastUpdateUser);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public void setResourceObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ResourceObjectId, value);
    }

    public void setRoleObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_RoleObjectId, value);
    }

    public void setProficiency(Proficiency enm)
            throws BusinessObjectException
    {
        // A null enum stores a null string, which clears the field rather than failing.
        setStringField(FLD_Proficiency, enm == null ? null : enm.getValue());
    }

    /**
     * create() and the batch create pass these names to the base class as the fields a new
     * ResourceRole must carry.
     */
    private static final String[] requiredCreateFields =
    {
        "Proficiency",
        "ResourceObjectId",
        "RoleObjectId",
    };

    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so callers cannot change the shared static array. The other list
        // getters below do the same.
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "Proficiency",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "RoleId",
        "RoleName",
        "RoleObjectId",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Every field can be filtered on, so this returns a copy of allFields.
     */
    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Passed to every load next to the caller's fields. These are the ids of the assignment and of
     * the resource and role it links.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
        "ResourceObjectId",
        "RoleObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, internalDefaultLoadFields.length);
        return fields;
    }

    /**
     * Only these three fields have setters. Ids, names and audit fields are read-only here.
     */
    private static final String[] writableFields =
    {
        "Proficiency",
        "ResourceObjectId",
        "RoleObjectId",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    private static final String[] minimumXMLExportFields =
    {
        "ObjectId",
        "Proficiency",
        "ResourceObjectId",
        "RoleObjectId",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * Built once from allFields. The static block relies on allFields being initialized above it.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for (String field : allFields)
        {
            allFieldsSet.add(field);
        }
    }

    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    /**
     * Returns the shared set itself, not a copy. Callers must not modify it, because every load of
     * this class passes it in.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, ResourceRole[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static ResourceRole load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (ResourceRole) BusinessObject.loadObject(s, ResourceRoleDef.RESOURCEROLE_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<ResourceRole> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, ResourceRoleDef.RESOURCEROLE_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, ResourceRole[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, ResourceRole[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the associated Resource object. */
    public Resource loadResource(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this object's ResourceObjectId against Resource.ObjectId. At most one Resource
        // is returned, and null when the iterator is null or empty.
        BOIterator<Resource> boi = loadRelatedObjects(ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ResourceObjectId" }, new String[] { "ObjectId" }, Resource.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated Role object. */
    public Role loadRole(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same as loadResource, but matches RoleObjectId against Role.ObjectId.
        BOIterator<Role> boi = loadRelatedObjects(RolesDef.ROLES_DEF, Role.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "RoleObjectId" }, new String[] { "ObjectId" }, Role.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }
}
