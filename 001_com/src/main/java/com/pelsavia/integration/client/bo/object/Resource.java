package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.enm.IntegratedObjectType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.loaders.ActivityLoader;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Provides operations used to manage resources.
 */

public class Resource extends ActivityLoader
{
    // Field ids in the built ResourceDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ProjectResourceSpread = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("ProjectResourceSpread");
    private static final int FLD_AutoComputeActuals = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("AutoComputeActuals");
    private static final int FLD_CalculateCostFromUnits = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("CalculateCostFromUnits");
    private static final int FLD_CalendarName = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("CalendarName");
    private static final int FLD_CalendarObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("CalendarObjectId");
    private static final int FLD_CreateDate = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_CurrencyId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("CurrencyId");
    private static final int FLD_CurrencyName = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("CurrencyName");
    private static final int FLD_CurrencyObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("CurrencyObjectId");
    private static final int FLD_DefaultUnitsPerTime = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("DefaultUnitsPerTime");
    private static final int FLD_EffectiveDate = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("EffectiveDate");
    private static final int FLD_EmailAddress = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("EmailAddress");
    private static final int FLD_EmployeeId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("EmployeeId");
    private static final int FLD_GUID = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("GUID");
    private static final int FLD_Id = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("Id");
    private static final int FLD_IntegratedType = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("IntegratedType");
    private static final int FLD_IsActive = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("IsActive");
    private static final int FLD_IsOverTimeAllowed = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("IsOverTimeAllowed");
    private static final int FLD_LastUpdateDate = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Latitude = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("Latitude");
    private static final int FLD_LocationName = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("LocationName");
    private static final int FLD_LocationObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("LocationObjectId");
    private static final int FLD_Longitude = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("Longitude");
    private static final int FLD_MaxUnitsPerTime = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("MaxUnitsPerTime");
    private static final int FLD_Name = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("Name");
    private static final int FLD_ObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_OfficePhone = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("OfficePhone");
    private static final int FLD_OtherPhone = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("OtherPhone");
    private static final int FLD_OvertimeFactor = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("OvertimeFactor");
    private static final int FLD_ParentObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("ParentObjectId");
    private static final int FLD_PricePerUnit = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("PricePerUnit");
    private static final int FLD_PrimaryRoleId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("PrimaryRoleId");
    private static final int FLD_PrimaryRoleName = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("PrimaryRoleName");
    private static final int FLD_PrimaryRoleObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("PrimaryRoleObjectId");
    private static final int FLD_ResourceNotes = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("ResourceNotes");
    private static final int FLD_ResourceType = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("ResourceType");
    private static final int FLD_SequenceNumber = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_ShiftObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("ShiftObjectId");
    private static final int FLD_TimesheetApprovalManager = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("TimesheetApprovalManager");
    private static final int FLD_TimesheetApprovalManagerObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("TimesheetApprovalManagerObjectId");
    private static final int FLD_Title = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("Title");
    private static final int FLD_UnitOfMeasureAbbreviation = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("UnitOfMeasureAbbreviation");
    private static final int FLD_UnitOfMeasureName = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("UnitOfMeasureName");
    private static final int FLD_UnitOfMeasureObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("UnitOfMeasureObjectId");
    private static final int FLD_UseTimesheets = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("UseTimesheets");
    private static final int FLD_UserName = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("UserName");
    private static final int FLD_UserObjectId = ResourceDef.RESOURCE_DEF.getIntegrationFieldId("UserObjectId");

    // ************************************************************************
    //
    // Custom methods
    //
    // ************************************************************************

    /**
     * Creates a new <b>ResourceAssignment</b> for this resource.
     * The new assignment is linked to this resource through its
     * <b>"ResourceObjectId"</b> field.
     * 
     * @param resourceassignment The <b>ResourceAssignment</b> business object to be created.  
     *                 This object must be populated.
     * @return ObjectId of the business object created
     * @throws BusinessObjectException on specific error conditions
     */

    public ObjectId createResourceAssignment( ResourceAssignment resourceassignment )
        throws ServerException, NetworkException, BusinessObjectException
    {
    	// The child is linked through its ResourceObjectId, which is filled from this resource's
    	// ObjectId ("rid" field). This resource must therefore already have an ObjectId, such as
    	// one obtained from a load or a create.
    	return createChild( 
            resourceassignment,
            ResourceAssignment.getRequiredCreateFields(),
            new String[] { "ObjectId" }, /* rid fields */
            new String[] { "ResourceObjectId" }  );
    }


    /**
     * Creates an array of new <b>ResourceAssignment</b> business objects for this resource.
     * The new assignments are linked to this resource through their
     * <b>"ResourceObjectId"</b> field.
     * 
     * @param resourceassignments An array with new <b>ResourceAssignment</b> business objects to be created.  
     *                 These objects must be populated.
     * @return Array of ObjectIds of the business objects created
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId[] createResourceAssignments( ResourceAssignment[] resourceassignments )
            throws ServerException, NetworkException, BusinessObjectException
        {
        	// Same linkage as the single create, applied to every element of the array. The
        	// returned ids follow whatever order createChildren produces.
        	return createChildren( 
                resourceassignments,
                ResourceAssignment.getRequiredCreateFields(),
                new String[] { "ObjectId" }, /* rid fields */
                new String[] { "ResourceObjectId" } );
        }

    /**
     * This method loads the ResourceAssignment (<b>assignment</b>) 
     * business object(s) that 
     * have ResourceObjectId field equal to the value specified.
     * 
     * @param fields       an array of field names specifying the set of data to load.
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more ResourceAssignment business object(s).
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<ResourceAssignment> loadResourceAssignments( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The loader matches the related object's ResourceObjectId against this resource's
        // ObjectId. The internal default load fields are always loaded in addition to the caller's
        // fields, so the parent link stays available. sWhereClause and sOrderBy are optional.
        return loadRelated(
            AssignmentDef.ASSIGNMENT_DEF,
            ResourceAssignment.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            ResourceAssignment.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
    }

    /**
     * This method loads the ResourceAssignment (<b>assignment</b>) 
     * business object(s) that 
     * have ResourceObjectId field equal to the value specified.
     * 
     * This method also loads live spread data for the 
     * conventional spread fields specified in the parameter.
     * 
     * @param nonSpreadFields an array of field names specifiying the set of data
     *     to load from the underlying table.  This does NOT include spread fields
     *     specifid in the 4th parameter.
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * @param spreadFields an array of spread field names specifiying the set of 
     *     spread data to load.
     * @param periodType  The SpreadPeriodType which defines the unit of time 
     *     used to define periods of the spread fields.
     * @param startDate   The earliest date for the spread fields.
     * @param endDate     The latest date for the spread fields.
     * @param bIncludeCumulative    If set to true, the cumulative value for 
     *     the spread fields is included.
     *     
     * @return BOIterator containing 0 or more ResourceAssignment business object
     * 
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<ResourceAssignment> loadResourceAssignmentsWithLiveSpread( 
            String[] nonSpreadFields, String sWhereClause, String sOrderBy,
            String[] spreadFields, SpreadPeriodType periodType,
            Date startDate, Date endDate, boolean bIncludeCumulative )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only the assignment fields listed in the spread-field set are treated as spread data.
        // Pass ordinary columns in nonSpreadFields, not in spreadFields.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions( 
            spreadFields, 
            periodType, 
            startDate, 
            endDate, 
            bIncludeCumulative );

        return loadRelatedWithSpread(
            AssignmentDef.ASSIGNMENT_DEF,
            ResourceAssignment.getInternalDefaultLoadFields(),
            nonSpreadFields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            ResourceAssignment.getInternalAllFieldsSet(),
            ResourceAssignment.getSpreadFieldsSet(),
            so );
    }



    /**
     * Loads the parent <b>Resource</b> business object.
     * 
     * @param fields     an array of field names specifying the set of data 
     *     to load into the parent Resource.  
     * 
     * @return parent Resource business object or null if no parent was located.
     * @throws BusinessObjectException on specific error conditions
     */
    public Resource loadParentResource( String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Resource> boi = null;

        // For a lookup in this direction, this object's ParentObjectId is the required field and
        // it is matched against the Resource's ObjectId. A root resource, whose ParentObjectId is
        // null, yields no match, and the method returns null.
        boi = loadRelated( 
            ResourceDef.RESOURCE_DEF,
            getInternalDefaultLoadFields(),
            fields,
            null, /* no where clause */
            null, /* no order by clause */
            new String[] { "ParentObjectId" }, /* reqd fields */
            new String[] { "ObjectId" }, /* this field has value(s) */
            getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );

        // Only the first match is returned. A key lookup should yield at most one row, so any
        // further rows are ignored.
        if (boi != null && boi.hasNext()) {
            return boi.next();
        } else {
            return null;
        }
    }
        

    /**
     * Creates a new child <b>Resource</b> business object under the current
     * Resource business object.
     * The field <b>"ParentObjectId"</b> of the child is set to the <b>"ObjectId"</b>
     * of the parent resource.
     *
     * @param resourcechild the <b>Resource</b> business object to be created
     * @return ObjectId of the business object created
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId createResourceChild( Resource resourcechild )
        throws ServerException, NetworkException, BusinessObjectException
    {
    	// The child's ParentObjectId is set from this resource's ObjectId, so the child ends up
    	// under this node in the resource hierarchy.
    	return createChild( 
            resourcechild,
            getRequiredCreateFields(),
            new String[] { "ObjectId" }, /* rid fields */
            new String[] { "ParentObjectId" } );
    }

    /**
     * Creates an array of new Resource business objects under the current 
     * Resource business object.
     * The field <b>"ParentObjectId"</b> of each child is set to the <b>"ObjectId"</b>
     * of the parent resource.
     *
     * @param resourcechildren an array of <b>Resource</b> business objects to be created
     * @return an array of ObjectIds of the created objects
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId[] createResourceChildren( Resource[] resourcechildren )
        throws ServerException, NetworkException, BusinessObjectException
    {
    	return createChildren( 
            resourcechildren,
            getRequiredCreateFields(),
            new String[] { "ObjectId" }, /* rid fields */
            new String[] { "ParentObjectId" } );
    }

    /**
     * Loads the child <b>Resource</b> business object(s).
     * 
     * This method loads the Resource (<b>resource</b>) business object(s) that 
     * have ParentObjectId field equal to the ObjectId of the current Resource.
     * 
     * @param fields     an array of field names specifying the set of data to load.
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more child Resource business object(s).
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<Resource> loadResourceChildren( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the reverse of loadParentResource: it selects the rows whose ParentObjectId
        // equals this ObjectId. Only direct children are returned, not deeper descendants.
        return loadRelated(
            ResourceDef.RESOURCE_DEF,
            getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ParentObjectId" }, /* this field has value(s) */
            getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
    }

    /**
     * Static method to retrieve the root <b>Resource</b> business objects.
     * <br><br>
     * This method loads the Resource (<b>resource</b>) business objects that 
     * have ParentObjectId field equal to null.
     * 
     * @param session    the session to use.
     * @param fields     an array of field names specifying the set of data to load.
     * 
     * @return BOIterator containing 0 or more Resource business object(s).
     * @throws BusinessObjectException on specific error conditions
     */
    public static BOIterator<Resource> loadRootResources( 
        Session session, String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Roots are the rows with a null ParentObjectId. No order is given, so the order of the
        // result is left to the loader.
        return loadByWhereClause(
            session,
            ResourceDef.RESOURCE_DEF,
            getInternalDefaultLoadFields(),
            fields,
            "ParentObjectId is null",
            null,
            getInternalAllFieldsSet(),
            null,
            null );        
    }
    
    /**
     * Loads the primary <b>Role</b> business object.
     * 
     * @param fields     an array of field names specifying the set of data 
     *     to load into the Role.  
     * 
     * @return primary Role business object or null if no primary role was located.
     * @throws BusinessObjectException on specific error conditions
     */
    public Role loadPrimaryRole( String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Role> boi = null;

        // The primary role is found through PrimaryRoleObjectId and may be absent, in which case
        // the method returns null. This load does not list the roles assigned to the resource;
        // loadResourceRoles does that.
        boi = loadRelated( 
            RolesDef.ROLES_DEF,
            Role.getInternalDefaultLoadFields(),
            fields,
            null, /* no where clause */
            null, /* no order by clause */
            new String[] { "PrimaryRoleObjectId" }, /* reqd fields */
            new String[] { "ObjectId" }, /* this field has value(s) */
            Role.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );

        if (boi != null && boi.hasNext()) {
            return boi.next();
        } else {
            return null;
        }
    }


    /**
     * Loads the parent <b>Currency</b> business object.
     * 
     * @param fields     an array of field names specifying the set of data 
     *     to load into the Currency.  
     * 
     * @return parent Currency business object or null if no parent was located.
     * @throws BusinessObjectException on specific error conditions
     */
    public Currency loadCurrency( String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Currency> boi = null;

        // CurrencyObjectId is required by its setter, so a stored resource normally resolves to a
        // currency. A null return means the referenced row was not found.
        boi = loadRelated( 
            PrmCurrencyDef.PRMCURRENCY_DEF,
            Currency.getInternalDefaultLoadFields(),
            fields,
            null, /* no where clause */
            null, /* no order by clause */
            new String[] { "CurrencyObjectId" }, /* reqd fields */
            new String[] { "ObjectId" }, /* this field has value(s) */
            Currency.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );

        if (boi != null && boi.hasNext()) {
            return boi.next();
        } else {
            return null;
        }
    }

    /**
     * Loads the parent <b>Calendar</b> business object.
     * 
     * @param fields     an array of field names specifying the set of data 
     *     to load into the Calendar.  
     * 
     * @return parent Calendar business object or null if no parent was located.
     * @throws BusinessObjectException on specific error conditions
     */
    public Calendar loadCalendar( String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Calendar> boi = null;

        boi = loadRelated( 
            BOCalendarDef.BOCALENDAR_DEF,
            Calendar.getInternalDefaultLoadFields(),
            fields,
            null, /* no where clause */
            null, /* no order by clause */
            new String[] { "CalendarObjectId" }, /* reqd fields */
            new String[] { "ObjectId" }, /* this field has value(s) */
            Calendar.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );

        if (boi != null && boi.hasNext()) {
            return boi.next();
        } else {
            return null;
        }
    }
    
    /**
     * Loads the parent <b>User</b> business object.
     * 
     * @param fields     an array of field names specifying the set of data 
     *     to load into the User.  
     * 
     * @return parent User business object or null if no parent was located.
     * @throws BusinessObjectException on specific error conditions
     */
    public User loadUser( String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<User> boi = null;

        boi = loadRelated( 
            UserDef.USER_DEF,
            User.getInternalDefaultLoadFields(),
            fields,
            null, /* no where clause */
            null, /* no order by clause */
            new String[] { "UserObjectId" }, /* reqd fields */
            new String[] { "ObjectId" }, /* this field has value(s) */
            User.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );

        if (boi != null && boi.hasNext()) {
            return boi.next();
        } else {
            return null;
        }
    }

    /**
     * Loads the parent <b>Shift</b> business object.
     * 
     * @param fields     an array of field names specifying the set of data 
     *     to load into the Shift.  
     * 
     * @return parent Shift business object or null if no parent was located.
     * @throws BusinessObjectException on specific error conditions
     */
    public Shift loadShift( String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Shift> boi = null;

        boi = loadRelated( 
            ShiftDef.SHIFT_DEF,
            Shift.getInternalDefaultLoadFields(),
            fields,
            null, /* no where clause */
            null, /* no order by clause */
            new String[] { "ShiftObjectId" }, /* reqd fields */
            new String[] { "ObjectId" }, /* this field has value(s) */
            Shift.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );

        if (boi != null && boi.hasNext()) {
            return boi.next();
        } else {
            return null;
        }
    }

    /**
     * Loads the Role(s) assigned to this <b>Resource</b> business object.
     *
     * @param fields     an array of field names specifying the set of data 
     *     to load into the ResourceRole.  
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more ResourceRole objects
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<ResourceRole> loadResourceRoles( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            ResourceRoleDef.RESOURCEROLE_DEF,
            ResourceRole.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            ResourceRole.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
    }
    
    /**
     * Loads the Access Codes for the current Resource 
     * (<b>ResourceAccess</b>) 
     * business object.
     *
     * @param fields     an array of field names specifying the set of data 
     *     to load into the Access.  
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more ResourceAccess instances related to this
     *         Resource business object.
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<ResourceAccess> loadResourceAccess( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            ResourceSecurityDef.RESOURCESECURITY_DEF,
            ResourceAccess.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            ResourceAccess.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
    }

    /**
     * Loads the timesheet approval manager <b>User</b> business object.
     * 
     * @param fields     an array of field names specifying the set of data 
     *     to load into the User.  
     * 
     * @return User business object or null if none was located.
     * @throws BusinessObjectException on specific error conditions
     */
    public User loadTimesheetApprovalManager( String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<User> boi = null;

        // The approval manager is a User found through TimesheetApprovalManagerObjectId. It is
        // separate from the associated user that loadUser finds through UserObjectId.
        boi = loadRelated( 
            UserDef.USER_DEF,
            User.getInternalDefaultLoadFields(),
            fields,
            null, /* no where clause */
            null, /* no order by clause */
            new String[] { "TimesheetApprovalManagerObjectId" }, /* reqd fields */
            new String[] { "ObjectId" }, /* this field has value(s) */
            User.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );

        if (boi != null && boi.hasNext()) {
            return boi.next();
        } else {
            return null;
        }
    }

    /**
     * Loads the Project Issues(s) assigned to this <b>Resource</b> business object.
     *
     * @param fields     an array of field names specifying the set of data 
     *     to load into the ProjectIssue.  
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more ProjectIssue objects
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<ProjectIssue> loadProjectIssues( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            ProjectIssueDef.PROJECTISSUE_DEF,
            ProjectIssue.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            ProjectIssue.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
      }

    /**
     * Loads the <b>ResourceHour</b>(s) assigned to this <b>Resource</b> business object.
     *
     * @param fields     an array of field names specifying the set of data 
     *     to load into the ResourceHour.  
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more ResourceHour objects
     * @throws BusinessObjectException on specific error conditions
     */

    public BOIterator<ResourceHour> loadResourceHours(String[] fields, String sWhereClause, String sOrderBy)
       throws ServerException, NetworkException, BusinessObjectException
    {
          return loadRelated(
          ResourceHourDef.RESOURCEHOUR_DEF,
         ResourceHour.getInternalDefaultLoadFields(),
         fields,
         sWhereClause,
         sOrderBy,
         new String[] { "ObjectId" }, /* reqd fields */
         new String[] { "ResourceObjectId" }, /* this field has value(s) */
         ResourceHour.getInternalAllFieldsSet(),
         (PRequestOptions) null,
         (RemoteTXId) null );        
     }

    /**
     * Creates a new <b>ResourceRate</b> for this resource.
     * The new rate is linked to this resource through its
     * <b>"ResourceObjectId"</b> field.
     * 
     * @param resourcerate The <b>ResourceRate</b> business object to be created.  
     *                 This object must be populated.
     * @return ObjectId of the business object created
     * @throws BusinessObjectException on specific error conditions
     */

    public ObjectId createResourceRate(  ResourceRate resourcerate )
        throws ServerException, NetworkException, BusinessObjectException
    {
    	return createChild( 
            resourcerate,
            ResourceRate.getRequiredCreateFields(),
            new String[] { "ObjectId" }, /* rid fields */
            new String[] { "ResourceObjectId" }  );
    }

    /**
     * Creates an array of new <b>ResourceRate</b> business objects for this resource.
     * The new rates are linked to this resource through their
     * <b>"ResourceObjectId"</b> field.
     * 
     * @param resourcerates The <b>ResourceRate</b> business objects to be created.  
     *                 These objects must be populated.
     * @return Array of ObjectIds of the business objects created
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId[] createResourceRates( ResourceRate[] resourcerates )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return createChildren( 
        resourcerates,
        ResourceRate.getRequiredCreateFields(),
        new String[] { "ObjectId" }, /* rid fields */
        new String[] { "ResourceObjectId" }  );
          }



    /**
     * Loads the ResourceRate(s) assigned to this <b>Resource</b> business object.
     *
     * @param fields     an array of field names specifying the set of data 
     *     to load into the ResourceRate.  
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more ResourceRate objects
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<ResourceRate> loadResourceRates( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
                ResourceRateDef.RESOURCERATE_DEF,
            ResourceRate.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            ResourceRate.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
    }

    /**
     * Loads the <b>Timesheet</b>(s) of this resource.
     * 
     * @param fields       an array of field names specifying the set of data 
     *     to load into the Timesheet.  
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     *  
     * @return BOIterator containing 0 or more Timesheet objects
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<Timesheet> loadTimesheets( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            TimesheetDef.TIMESHEET_DEF,
            Timesheet.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            Timesheet.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        

        
    }

    /**
     * Loads the parent <b>UnitOfMeasure</b> business object.
     * 
     * @param fields     an array of field names specifying the set of data 
     *     to load into the UnitOfMeasure.  
     * 
     * @return parent UnitOfMeasure business object or null if no parent was located.
     * @throws BusinessObjectException on specific error conditions
     */
    public UnitOfMeasure loadUnitOfMeasure( String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<UnitOfMeasure> boi = null;

        boi = loadRelated( 
            UnitMeasureDef.UNITMEASURE_DEF,
            UnitOfMeasure.getInternalDefaultLoadFields(),
            fields,
            null, /* no where clause */
            null, /* no order by clause */
            new String[] { "UnitOfMeasureObjectId" }, /* reqd fields */
            new String[] { "ObjectId" }, /* this field has value(s) */
            UnitOfMeasure.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );

        if (boi != null && boi.hasNext()) {
            return boi.next();
        } else {
            return null;
        }
    }

    /**
     * Loads the <b>document(s)</b> that belong to this <b>resource</b> business object.
     *
     * @param fields     an array of field names specifying the set of data 
     *     to load into the Document.  
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more Document objects
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<Document> loadDocuments( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            WPDocumentDef.WPDOCUMENT_DEF,
            Document.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            Document.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
    }

    /**
     * Loads the assigned <b>ProjectResource</b>(s) by this <b>resource</b> business object.
     *
     * @param fields     an array of field names specifying the set of data 
     *     to load into the ProjectResource.  
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more ProjectResource objects
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<ProjectResource> loadProjectResources( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            WbsResourceDef.WBSRESOURCE_DEF,
            ProjectResource.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            ProjectResource.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
    }

    /**
     * Loads the <b>ResourceCodeAssignment</b> business object.
     * 
     * This method loads the ResourceCodeAssignment (<b>ResourceResourceCode</b>) 
     * business object(s) that 
     * have ResourceObjectId field equal to the value specified.
     * 
     * @param fields     an array of field names specifying the set 
     *             of data to load.
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more ResourceCodeAssignment
     *             business object(s).
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<ResourceCodeAssignment> loadResourceCodeAssignments( 
            String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF,
            ResourceCodeAssignment.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            ResourceCodeAssignment.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
    }

    /**
     * This method loads the Risk (<b>risk</b>) business object(s) that 
     * have ResourceObjectId field equal to the value specified.
     * 
     * @param fields     an array of field names specifying the set of data to load.
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more Risk business object(s).
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<Risk> loadRisks( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            RiskDef.RISK_DEF,
            Risk.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" }, /* reqd fields */
            new String[] { "ResourceObjectId" }, /* this field has value(s) */
            Risk.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );        
    }

    /**
     * Loads the <b>UDFValue(s)</b> assigned to this <b>Resource</b> business object.
     *
     * @param fields     an array of field names specifying the set of data 
     *     to load into the UDFValue.  
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more UDFValue objects
     * @throws BusinessObjectException on specific error conditions
     */
    public BOIterator<UDFValue> loadUDFValues( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Filters to values whose UDFTypeSubjectArea is 'RSRC', so UDF values that belong to other
        // subject areas but share a ForeignObjectId are never returned. A null or empty caller
        // clause is treated the same way: only the subject-area filter is sent.
        if(sWhereClause != null && sWhereClause.length() > 0 )
        {
        	// The caller's clause is wrapped in its own parentheses before the AND. Without them a
        	// clause such as "A or B" would bind as "A or (B and UDFTypeSubjectArea='RSRC')" and
        	// leak values from other subject areas. Example: "Text='x' or Double>1" becomes
        	// "(Text='x' or Double>1) and (UDFTypeSubjectArea='RSRC')".
        	StringBuilder extendedWhereClause = new StringBuilder("(");

        	extendedWhereClause.append(sWhereClause);
        	extendedWhereClause.append(") and (");
        	extendedWhereClause.append("UDFTypeSubjectArea='RSRC')");

        	// Clauses are ANDed together.  Parenthesize each clause before ANDing

        	return loadRelated(
        			UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
        			UDFValue.getInternalDefaultLoadFields(),
        			fields,
        			extendedWhereClause.toString(),
        			sOrderBy,
        			new String[] { "ObjectId" }, /* reqd fields */
        			new String[] { "ForeignObjectId" }, /* this field has value(s) */
        			UDFValue.getInternalAllFieldsSet(),
        			(PRequestOptions) null,
        			(RemoteTXId) null );        
        }
        else
        {
        	return loadRelated(
        			UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
        			UDFValue.getInternalDefaultLoadFields(),
        			fields,
        			"UDFTypeSubjectArea='RSRC'",
        			sOrderBy,
        			new String[] { "ObjectId" }, /* reqd fields */
        			new String[] { "ForeignObjectId" }, /* this field has value(s) */
        			UDFValue.getInternalAllFieldsSet(),
        			(PRequestOptions) null,
        			(RemoteTXId) null );        
        }
    }

    /**
     * Loads the parent <b>Location</b> business object.
     * 
     * @param fields     an array of field names specifying the set of data 
     *     to load into the Location.  
     * 
     * @return parent Location business object or null if no parent was located.
     * @throws BusinessObjectException on specific error conditions
     */
    public Location loadLocation( String[] fields )
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Location> boi = null;

        boi = loadRelated( 
            LocationDef.LOCATION_DEF,
            Location.getInternalDefaultLoadFields(),
            fields,
            null, /* no where clause */
            null, /* no order by clause */
            new String[] { "LocationObjectId" }, /* reqd fields */
            new String[] { "ObjectId" }, /* this field has value(s) */
            Location.getInternalAllFieldsSet(),
            (PRequestOptions) null,
            (RemoteTXId) null );

        if (boi != null && boi.hasNext()) {
            return boi.next();
        } else {
            return null;
        }
    }

    // ************************************************************************
    //
    // ActivityLoader gateway methods
    //
    // ************************************************************************
    /**
     * This method loads the Activity (<b>activity</b>) business data objects
     * assigned to the <b>Resource</b> business data object.
     * 
     * @param fields     an array of field names specifying the set of data to load.
     * @param sWhereClause an optional SQL WHERE clause to filter the data objects.
     * @param sOrderBy     an optional comma-separated list of fields to order the data.
     * 
     * @return BOIterator containing 0 or more Activity business object(s).
     * @throws BusinessObjectException on specific error conditions
     */
    @Override
    public BOIterator<Activity> loadActivities( String[] fields, String sWhereClause, String sOrderBy )
        throws ServerException, NetworkException, BusinessObjectException
    {
    	// This only delegates to the base loader. The override exists so that the method is
    	// documented on Resource.
    	return super.loadActivities( fields, sWhereClause, sOrderBy );
    }
    
    // ************************************************************************
    //
    // Getters and Setters
    //
    // ************************************************************************

    //
    // Field "ObjectId"
    //
        
    /**
     * Get the <i>object id</i> associated with this <i>business object</i>.<br>
     * Field <i>ObjectId</i> is the unique identifier for a resource.
     * @return the <i>object id</i> associated with this <i>business object</i>
     * @throws BusinessObjectException on specific error conditions
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
    	// Slot 0 is the primary key. The rid arrays in the create and load helpers ("ObjectId")
    	// refer to this field.
    	return getObjectIdValue(FLD_ObjectId);
    }

    /**
     * Set the <i>object id</i> associated with this <i>business object</i>.<br>
     * This is a required field.
     * @param objectId the <i>object id</i> associated with this <i>business object</i>
     * @throws BusinessObjectException on specific error conditions
     */
    @Override
    public void setObjectId(ObjectId objectId) throws BusinessObjectException
    {
        if (objectId == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in Resource may not be set to null.");
        }

        setObjectIdValue(FLD_ObjectId, objectId);
    }
    //
    // Field "ParentObjectId"
    //
        
    /**
     * Get the <i>object id</i> of the parent business object.<br>
     * @return the <i>object id</i> of the parent business object
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId getParentObjectId() throws BusinessObjectException
    {
    	return getObjectIdValue(FLD_ParentObjectId);
    }

    /**
     * Set the <i>object id</i> of the parent business object.<br>
     * @param objectId the <i>object id</i> of the parent business object
     * @throws BusinessObjectException on specific error conditions
     */
    public void setParentObjectId(ObjectId objectId) throws BusinessObjectException
    {
        setObjectIdValue(FLD_ParentObjectId, objectId);
    }
    //
    // Field "SequenceNumber"
    //
        
    /**
     * Get the <i>sequence number</i> of the business object within a parent scope.<br>
     * @return the <i>sequence number</i> of the business object within a parent scope
     * @throws BusinessObjectException on specific error conditions
     */
    public int getSequenceNumber() throws BusinessObjectException
    {
    	return getIntValue(FLD_SequenceNumber);
    }

    /**
     * Set the <i>sequence number</i> of the business object within a parent scope.<br>
     * @param sequenceNumber the <i>sequence number</i> of the business object within a parent scope
     * @throws BusinessObjectException on specific error conditions
     */
    public void setSequenceNumber(int sequenceNumber) throws BusinessObjectException
    {
        setIntValue(FLD_SequenceNumber, sequenceNumber);
    }
    //
    // Field "PrimaryRoleObjectId"
    //
        
    /**
     * Get the <i>object id</i> of the primary role of this resource.<br>
     * @return the <i>object id</i> of the primary role of this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId getPrimaryRoleObjectId() throws BusinessObjectException
    {
    	return getObjectIdValue(FLD_PrimaryRoleObjectId);
    }

    /**
     * Set the <i>object id</i> of the primary role of this resource.<br>
     * @param objectId the <i>object id</i> of the primary role of this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setPrimaryRoleObjectId(ObjectId objectId) throws BusinessObjectException
    {
        setObjectIdValue(FLD_PrimaryRoleObjectId, objectId);
    }
    //
    // Field "CalendarObjectId"
    //
        
    /**
     * Get the <i>object id</i> of the calendar assigned to this resource.<br>
     * @return the <i>object id</i> of the calendar assigned to this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId getCalendarObjectId() throws BusinessObjectException
    {
    	return getObjectIdValue(FLD_CalendarObjectId);
    }

    /**
     * Set the <i>object id</i> of the calendar assigned to this resource.<br>
     * This is a required field.
     * @param objectId the <i>object id</i> of the calendar assigned to this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setCalendarObjectId(ObjectId objectId) throws BusinessObjectException
    {
        if (objectId == null)
        {
            throw new InvalidValueException("Field \"CalendarObjectId\" in Resource may not be set to null.");
        }

        setObjectIdValue(FLD_CalendarObjectId, objectId);
    }
    //
    // Field "CurrencyObjectId"
    //
        
    /**
     * Get the <i>object id</i> of the currency this resource uses for costs.<br>
     * @return the <i>object id</i> of the currency this resource uses for costs
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId getCurrencyObjectId() throws BusinessObjectException
    {
    	// Field slots are fixed indexes into the row layout, and the gaps (5, 6, 11, 19 and
    	// others) are not used by this class. Each getter must use the same index as its setter,
    	// or the two would read and write different columns.
    	return getObjectIdValue(FLD_CurrencyObjectId);
    }

    /**
     * Set the <i>object id</i> of the currency this resource uses for costs.<br>
     * This is a required field.
     * @param objectId the <i>object id</i> of the currency this resource uses for costs
     * @throws BusinessObjectException on specific error conditions
     */
    public void setCurrencyObjectId(ObjectId objectId) throws BusinessObjectException
    {
        if (objectId == null)
        {
            throw new InvalidValueException("Field \"CurrencyObjectId\" in Resource may not be set to null.");
        }

        setObjectIdValue(FLD_CurrencyObjectId, objectId);
    }
    //
    // Field "UserObjectId"
    //
        
    /**
     * Get the <i>object id</i> of the associated user.<br>
     * @return the <i>object id</i> of the associated user
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId getUserObjectId() throws BusinessObjectException
    {
    	return getObjectIdValue(FLD_UserObjectId);
    }

    /**
     * Set the <i>object id</i> of the associated user.<br>
     * @param objectId the <i>object id</i> of the associated user
     * @throws BusinessObjectException on specific error conditions
     */
    public void setUserObjectId(ObjectId objectId) throws BusinessObjectException
    {
        setObjectIdValue(FLD_UserObjectId, objectId);
    }
    //
    // Field "ShiftObjectId"
    //
        
    /**
     * Get the <i>object id</i> of the shift assigned to this resource.<br>
     * @return the <i>object id</i> of the shift assigned to this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId getShiftObjectId() throws BusinessObjectException
    {
    	return getObjectIdValue(FLD_ShiftObjectId);
    }

    /**
     * Set the <i>object id</i> of the shift assigned to this resource.<br>
     * @param objectId the <i>object id</i> of the shift assigned to this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setShiftObjectId(ObjectId objectId) throws BusinessObjectException
    {
        setObjectIdValue(FLD_ShiftObjectId, objectId);
    }
    //
    // Field "TimesheetApprovalManagerObjectId"
    //
        
    /**
     * Get the <i>object id</i> of the timesheet approval manager for this resource.<br>
     * @return the <i>object id</i> of the timesheet approval manager for this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId getTimesheetApprovalManagerObjectId() throws BusinessObjectException
    {
    	return getObjectIdValue(FLD_TimesheetApprovalManagerObjectId);
    }

    /**
     * Set the <i>object id</i> of the timesheet approval manager for this resource.<br>
     * @param objectId the <i>object id</i> of the timesheet approval manager for this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setTimesheetApprovalManagerObjectId(ObjectId objectId) throws BusinessObjectException
    {
        setObjectIdValue(FLD_TimesheetApprovalManagerObjectId, objectId);
    }
    //
    // Field "LocationObjectId"
    //
        
    /**
     * Get the Location Object Id associated with this resource.<br>
     * @return the Location Object Id associated with this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId getLocationObjectId() throws BusinessObjectException
    {
    	return getObjectIdValue(FLD_LocationObjectId);
    }

    /**
     * Set the Location Object Id associated with this resource.<br>
     */
    public void setLocationObjectId(ObjectId objectId) throws BusinessObjectException
    {
        setObjectIdValue(FLD_LocationObjectId, objectId);
    }
    //
    // Field "LocationName"
    //
        
    /**
     * Location name associated with the resource's location.
     * @return Location name associated with the resource's location
     * @throws BusinessObjectException on specific error conditions
     */
    public String getLocationName() throws BusinessObjectException
    {
    	return getStringValue(FLD_LocationName);
    }
    //
    // Field "Longitude"
    //
        
    /**
     * Longitude of the resource's location.
     * @return Longitude of the resource's location
     * @throws BusinessObjectException on specific error conditions
     */
    public double getLongitude() throws BusinessObjectException
    {
    	return getDoubleValue(FLD_Longitude);
    }
    //
    // Field "Latitude"
    //
        
    /**
     * Latitude of the resource's location.
     * @return Latitude of the resource's location
     * @throws BusinessObjectException on specific error conditions
     */
    public double getLatitude() throws BusinessObjectException
    {
    	return getDoubleValue(FLD_Latitude);
    }
    //
    // Field "UnitOfMeasureObjectId"
    //
        
    /**
     * The Unit of Measure Object Id associated with the resource.<br>
     * @return The Unit of Measure Object Id associated with the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId getUnitOfMeasureObjectId() throws BusinessObjectException
    {
    	return getObjectIdValue(FLD_UnitOfMeasureObjectId);
    }

    /**
     * Set the Unit of Measure Object Id associated with the resource.<br>
     */
    public void setUnitOfMeasureObjectId(ObjectId objectId) throws BusinessObjectException
    {
        setObjectIdValue(FLD_UnitOfMeasureObjectId, objectId);
    }
    //
    // Field "UnitOfMeasureAbbreviation"
    //
        
    /**
     * Unit of Measure Abbreviation.
     * @return Unit of Measure Abbreviation
     * @throws BusinessObjectException on specific error conditions
     */
    public String getUnitOfMeasureAbbreviation() throws BusinessObjectException
    {
    	return getStringValue(FLD_UnitOfMeasureAbbreviation);
    }
    //
    // Field "UnitOfMeasureName"
    //
        
    /**
     * Unit of Measure Name.
     * @return Unit of Measure Name
     * @throws BusinessObjectException on specific error conditions
     */
    public String getUnitOfMeasureName() throws BusinessObjectException
    {
    	return getStringValue(FLD_UnitOfMeasureName);
    }
    //
    // Field "Id"
    //
        
    /**
     * Id of the resource.<br>
     * @return Id of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getId() throws BusinessObjectException
    {
    	return getStringValue(FLD_Id);
    }

    /**
     * Set Id of the resource.<br>
     * This is a required field.  Field is not allowed to exceed 255 characters
     * or the limit defined in GlobalPreferences.
     * @param id Id of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setId(String id) throws BusinessObjectException
    {
        if (id == null)
        {
            throw new InvalidValueException("Field \"Id\" in Resource may not be set to null.");
        }

        if (id.length() > 255)
        {
            throw new InvalidValueException("Field \"Id\" in Resource may not contain more than 255 characters.");
        }

        // This limit is checked after the fixed 255-character cap, so the global preference can
        // only tighten the length, never raise it above 255. The preference is read on every call,
        // so a changed value applies to the next set.
        if (id.length() > getGlobalPreferenceInt("MaxResourceIdLength"))
        {
            throw new InvalidValueException("Field \"Id\" in Resource may not be set to a length that exceeds the limit defined in GlobalPreferences.");
        }

        // Blank is tested on the trimmed value, so "   " is rejected, but leading and trailing
        // spaces around real text are stored unchanged. The length checks above count those
        // spaces.
        if (id.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Id\" in Resource may not be of zero length.");
        }

        setStringValue(FLD_Id, id);
    }
    //
    // Field "Name"
    //
        
    /**
     * Name of the resource.<br>
     * @return Name of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getName() throws BusinessObjectException
    {
    	return getStringValue(FLD_Name);
    }

    /**
     * Set Name of the resource.<br>
     * This is a required field.  Field is not allowed to exceed 255 characters.
     * @param name Name of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setName(String name) throws BusinessObjectException
    {
        if (name == null)
        {
            throw new InvalidValueException("Field \"Name\" in Resource may not be set to null.");
        }

        if (name.length() > 255)
        {
            throw new InvalidValueException("Field \"Name\" in Resource may not contain more than 255 characters.");
        }

        // As with Id, an all-whitespace name is rejected while padding around real text is kept
        // and counts toward the 255 limit.
        if (name.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Name\" in Resource may not be of zero length.");
        }

        setStringValue(FLD_Name, name);
    }
    //
    // Field "Title"
    //
        
    /**
     * Title of the resource.<br>
     * @return Title of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getTitle() throws BusinessObjectException
    {
    	return getStringValue(FLD_Title);
    }

    /**
     * Set Title of the resource.<br>
     * Field is not allowed to exceed 100 characters.
     * @param title Title of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setTitle(String title) throws BusinessObjectException
    {
        // A null title is allowed and clears the field; the 100-character limit applies only to a
        // non-null value. Empty strings are accepted here, unlike Id and Name.
        if (title != null && title.length() > 100)
        {
            throw new InvalidValueException("Field \"Title\" in Resource may not contain more than 100 characters.");
        }

        setStringValue(FLD_Title, title);
    }
    //
    // Field "IsActive"
    //
        
    /**
     * Indicate if the resource is active.<br>
     * @return true, if the resource is active;
     *         otherwise, false
     * @throws BusinessObjectException on specific error conditions
     */
    public boolean getIsActive() throws BusinessObjectException
    {
    	// The YesNo value is expected to be non-null itself; only its Boolean may be null. An
    	// unset flag reads as false rather than failing. The same pattern is used by every boolean
    	// getter below.
    	Boolean flag = getYesNoValue(FLD_IsActive).getBoolean();
        return (flag == null) ? false : flag;
    }

    /**
     * Set indicator for resource being active.<br>
     * @param isActive indicator for resource being active
     * @throws BusinessObjectException on specific error conditions
     */
    public void setIsActive(boolean isActive) throws BusinessObjectException
    {
        setYesNoValue(FLD_IsActive, YesNo.getYesNo(isActive));
    }
    //
    // Field "AutoComputeActuals"
    //
        
    /**
     * Indicate if actuals should be computed automatically for the resource.<br>
     * @return true, if actuals should be computed automatically for the resource;
     *         otherwise, false
     * @throws BusinessObjectException on specific error conditions
     */
    public boolean getAutoComputeActuals() throws BusinessObjectException
    {
    	Boolean flag = getYesNoValue(FLD_AutoComputeActuals).getBoolean();
        return (flag == null) ? false : flag;
    }

    /**
     * Set indicator whether actuals should be computed automatically for the resource.<br>
     * @param autoComputeActuals indicator whether actuals should be computed automatically for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setAutoComputeActuals(boolean autoComputeActuals) throws BusinessObjectException
    {
        setYesNoValue(FLD_AutoComputeActuals, YesNo.getYesNo(autoComputeActuals));
    }
    //
    // Field "IsOverTimeAllowed"
    //
        
    /**
     * Indicate if over time is allowed for the resource.<br>
     * @return true, if over time is allowed for the resource;
     *         otherwise, false
     * @throws BusinessObjectException on specific error conditions
     */
    public boolean getIsOverTimeAllowed() throws BusinessObjectException
    {
    	Boolean flag = getYesNoValue(FLD_IsOverTimeAllowed).getBoolean();
        return (flag == null) ? false : flag;
    }

    /**
     * Set indicator whether over time is allowed for the resource.<br>
     * @param isOverTimeAllowed indicator whether over time is allowed for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setIsOverTimeAllowed(boolean isOverTimeAllowed) throws BusinessObjectException
    {
        setYesNoValue(FLD_IsOverTimeAllowed, YesNo.getYesNo(isOverTimeAllowed));
    }
    //
    // Field "UseTimesheets"
    //
        
    /**
     * Indicate if timesheets should be used for the resource.<br>
     * @return true, if timesheets should be used for the resource;
     *         otherwise, false
     * @throws BusinessObjectException on specific error conditions
     */
    public boolean getUseTimesheets() throws BusinessObjectException
    {
    	Boolean flag = getYesNoValue(FLD_UseTimesheets).getBoolean();
        return (flag == null) ? false : flag;
    }

    /**
     * Set indicator whether timesheets should be used for the resource.<br>
     * @param useTimesheets indicator whether timesheets should be used for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setUseTimesheets(boolean useTimesheets) throws BusinessObjectException
    {
        setYesNoValue(FLD_UseTimesheets, YesNo.getYesNo(useTimesheets));
    }
    //
    // Field "ResourceType"
    //
        
    /**
     * Type of Resource.<br>
     * Defaults to labor when no type is set.
     * @return Type of Resource
     * @throws BusinessObjectException on specific error conditions
     */
    public ResourceType getResourceType() throws BusinessObjectException
    {
    	String sType = getStringValue(FLD_ResourceType);
        ResourceType type = ResourceType.getResourceType(sType);
        
        // An unset or unknown stored type, or the explicit NULL constant, reads back as labor. A
        // resource is therefore never reported without a type, even though the setter refuses
        // NULL.
        if ( (type == null) || (type.equals(ResourceType.NULL))) {
            return ResourceType.getResourceType("RT_Labor");
        } else {
            return type;
        }
    }

    /**
     * <b>Nulls not permitted</b>   Set Type of Resource.<br>
     * This is a required field.
     * @param resourceType Type of Resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setResourceType(ResourceType resourceType) throws BusinessObjectException
    {
        // The NULL constant is rejected as well as a Java null, so the stored type is always a
        // concrete value written by this setter.
        if ( (resourceType == null) || (resourceType == ResourceType.NULL) )
        {
            throw new InvalidValueException("Field \"ResourceType\" in Resource may not be set to null.");
        }

        setStringValue(FLD_ResourceType, resourceType.getValue());
    }
    //
    // Field "CalculateCostFromUnits"
    //
        
    /**
     * Indicate if cost should be automatically calculated from units for the resource.<br>
     * @return true, if cost should be automatically calculated from units for the resource;
     *         otherwise, false
     * @throws BusinessObjectException on specific error conditions
     */
    public boolean getCalculateCostFromUnits() throws BusinessObjectException
    {
    	Boolean flag = getYesNoValue(FLD_CalculateCostFromUnits).getBoolean();
        return (flag == null) ? false : flag;
    }

    /**
     * Set indicator whether cost should be automatically calculated from units for the resource.<br>
     * @param calculateCostFromUnits indicator whether cost should be automatically calculated from units for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setCalculateCostFromUnits(boolean calculateCostFromUnits) throws BusinessObjectException
    {
        setYesNoValue(FLD_CalculateCostFromUnits, YesNo.getYesNo(calculateCostFromUnits));
    }
    //
    // Field "EmailAddress"
    //
        
    /**
     * Email address for the resource.
     * @return Email address for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getEmailAddress() throws BusinessObjectException
    {
    	return getStringValue(FLD_EmailAddress);
    }

    /**
     * Set Email address for the resource.<br>
     * Field is not allowed to exceed 255 characters.
     * @param emailAddress Email address for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setEmailAddress(String emailAddress) throws BusinessObjectException
    {
        if (emailAddress != null && emailAddress.length() > 255)
        {
            throw new InvalidValueException("Field \"EmailAddress\" in Resource may not contain more than 255 characters.");
        }

        setStringValue(FLD_EmailAddress, emailAddress);
    }
    //
    // Field "EmployeeId"
    //
        
    /**
     * Employee id for the resource.
     * @return Employee id for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getEmployeeId() throws BusinessObjectException
    {
    	return getStringValue(FLD_EmployeeId);
    }

    /**
     * Set Employee id for the resource.<br>
     * Field is not allowed to exceed 40 characters.
     * @param employeeId Employee id for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setEmployeeId(String employeeId) throws BusinessObjectException
    {
        if (employeeId != null && employeeId.length() > 40)
        {
            throw new InvalidValueException("Field \"EmployeeId\" in Resource may not contain more than 40 characters.");
        }

        setStringValue(FLD_EmployeeId, employeeId);
    }
    //
    // Field "OfficePhone"
    //
        
    /**
     * Office phone number for the resource.
     * @return Office phone number for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getOfficePhone() throws BusinessObjectException
    {
    	return getStringValue(FLD_OfficePhone);
    }

    /**
     * Set Office phone number for the resource.<br>
     * Field is not allowed to exceed 32 characters.
     * @param officePhone Office phone number for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setOfficePhone(String officePhone) throws BusinessObjectException
    {
        if (officePhone != null && officePhone.length() > 32)
        {
            throw new InvalidValueException("Field \"OfficePhone\" in Resource may not contain more than 32 characters.");
        }

        setStringValue(FLD_OfficePhone, officePhone);
    }
    //
    // Field "OtherPhone"
    //
        
    /**
     * Other phone number for the resource.
     * @return Other phone number for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getOtherPhone() throws BusinessObjectException
    {
    	return getStringValue(FLD_OtherPhone);
    }

    /**
     * Set Other phone number for the resource.<br>
     * Field is not allowed to exceed 32 characters.
     * @param otherPhone Other phone number for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setOtherPhone(String otherPhone) throws BusinessObjectException
    {
        if (otherPhone != null && otherPhone.length() > 32)
        {
            throw new InvalidValueException("Field \"OtherPhone\" in Resource may not contain more than 32 characters.");
        }

        setStringValue(FLD_OtherPhone, otherPhone);
    }
    //
    // Field "DefaultUnitsPerTime"
    //
        
    /**
     * Default units per time for the resource.
     * @return Default units per time for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public UnitsPerTime getDefaultUnitsPerTime() throws BusinessObjectException
    {
    	return getUnitsPerTimeValue(FLD_DefaultUnitsPerTime);
    }

    /**
     * Set Default units per time for the resource.<br>
     * The value may not be less than 0.
     * @param defaultUnitsPerTime Default units per time for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setDefaultUnitsPerTime(UnitsPerTime defaultUnitsPerTime) throws BusinessObjectException
    {
        // A null value is allowed and clears the field; only a negative number is refused. Zero is
        // accepted.
        if (defaultUnitsPerTime != null && defaultUnitsPerTime.doubleValue() < 0.0)
        {
            throw new InvalidValueException("Value for field \"DefaultUnitsPerTime\" in Resource may not be set to less than 0.");
        }

        setUnitsPerTimeValue(FLD_DefaultUnitsPerTime, defaultUnitsPerTime);
    }
    //
    // Field "OvertimeFactor"
    //
        
    /**
     * Overtime factor for the resource.
     * @return Overtime factor for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public double getOvertimeFactor() throws BusinessObjectException
    {
        FormattedDouble fd = getFormattedDoubleValue(FLD_OvertimeFactor);
        // An unset factor reads as 0.0, which is indistinguishable from an explicit 0.
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Set Overtime factor for the resource.<br>
     * The value must lie between 0 and 10.
     * @param overtimeFactor Overtime factor for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setOvertimeFactor(double overtimeFactor) throws BusinessObjectException
    {
        if (overtimeFactor < 0.0)
        {
            throw new InvalidValueException("Value for field \"OvertimeFactor\" in Resource may not be set to less than 0.");
        }

        // The range is inclusive at both ends: 0.0 and 10.0 are accepted, 10.0001 is not. NaN
        // passes both comparisons, because every comparison with NaN is false.
        if (overtimeFactor > 10.0)
        {
            throw new InvalidValueException("Value for field \"OvertimeFactor\" in Resource may not be set to greater than 10.");
        }

        setFormattedDoubleValue(FLD_OvertimeFactor, new FormattedDouble(overtimeFactor));
    }
    //
    // Field "GUID"
    //
        
    /**
     * The global unique ID of the resource.<br>
     * @return The global unique ID of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getGUID() throws BusinessObjectException
    {
    	return getGuidValue(FLD_GUID);
    }

    /**
     * Set The global unique ID of the resource.<br>
     * @param guid The global unique ID of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setGUID(String guid) throws BusinessObjectException
    {
        setGuidValue(FLD_GUID, guid);
    }
    //
    // Field "ResourceNotes"
    //
        
    /**
     * Resource notes.<br>
     * @return Resource notes
     * @throws BusinessObjectException on specific error conditions
     */
    public String getResourceNotes() throws BusinessObjectException
    {
    	LongString ls = getLongStringValue(FLD_ResourceNotes);
        return (ls == null) ? null : ls.toString();
    }

    /**
     * Set Resource notes.<br>
     * @param resourceNotes Resource notes
     * @throws BusinessObjectException on specific error conditions
     */
    public void setResourceNotes(String resourceNotes) throws BusinessObjectException
    {
        // The notes are always wrapped, even when null, so the stored value is a LongString and
        // not a raw null. The getter maps a null wrapper back to null.
        setLongStringValue(FLD_ResourceNotes, new LongString(resourceNotes));
    }
    //
    // Field "IntegratedType"
    //
        
    /**
     * Integrated Object Type.<br>
     * @return Integrated Object Type
     * @throws BusinessObjectException on specific error conditions
     */
    public IntegratedObjectType getIntegratedType() throws BusinessObjectException
    {
    	String sType = getStringValue(FLD_IntegratedType);
        return IntegratedObjectType.getIntegratedObjectType(sType);
    }

    /**
     * Set Integrated Object Type.<br>
     * @param integratedType Integrated Object Type
     * @throws BusinessObjectException on specific error conditions
     */
    public void setIntegratedType(IntegratedObjectType integratedType) throws BusinessObjectException
    {
        // A null type is stored as a null string, which clears the field. Unlike ResourceType, no
        // default is applied on read.
        setStringValue(FLD_IntegratedType, (integratedType == null) ? (String) null : integratedType.getValue());
    }
    //
    // Field "PrimaryRoleName"
    //
        
    /**
     * Name of the primary role of this resource.
     * @return Name of the primary role of this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getPrimaryRoleName() throws BusinessObjectException
    {
    	return getStringValue(FLD_PrimaryRoleName);
    }
    //
    // Field "PrimaryRoleId"
    //
        
    /**
     * Id of the primary role of this resource.
     * @return Id of the primary role of this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getPrimaryRoleId() throws BusinessObjectException
    {
    	return getStringValue(FLD_PrimaryRoleId);
    }
    //
    // Field "UserName"
    //
        
    /**
     * Name of the associated user.
     * @return Name of the associated user
     * @throws BusinessObjectException on specific error conditions
     */
    public String getUserName() throws BusinessObjectException
    {
    	return getStringValue(FLD_UserName);
    }
    //
    // Field "CalendarName"
    //
        
    /**
     * Name of the calendar assigned to this resource.
     * @return Name of the calendar assigned to this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getCalendarName() throws BusinessObjectException
    {
    	return getStringValue(FLD_CalendarName);
    }
    //
    // Field "CurrencyId"
    //
        
    /**
     * Id of the currency this resource uses for costs.
     * @return Id of the currency this resource uses for costs
     * @throws BusinessObjectException on specific error conditions
     */
    public String getCurrencyId() throws BusinessObjectException
    {
    	return getStringValue(FLD_CurrencyId);
    }
    //
    // Field "CurrencyName"
    //
        
    /**
     * Name of the currency this resource uses for costs.
     * @return Name of the currency this resource uses for costs
     * @throws BusinessObjectException on specific error conditions
     */
    public String getCurrencyName() throws BusinessObjectException
    {
    	return getStringValue(FLD_CurrencyName);
    }
    //
    // Field "TimesheetApprovalManager"
    //
        
    /**
     * Name of the timesheet approval manager for this resource.
     * @return Name of the timesheet approval manager for this resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getTimesheetApprovalManager() throws BusinessObjectException
    {
    	return getStringValue(FLD_TimesheetApprovalManager);
    }
    //
    // Field "MaxUnitsPerTime"
    //
        
    /**
     * Maximum units per time for the resource.
     * @return Maximum units per time for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public UnitsPerTime getMaxUnitsPerTime() throws BusinessObjectException
    {
    	return getUnitsPerTimeValue(FLD_MaxUnitsPerTime);
    }

    /**
     * Set Maximum units per time for the resource.<br>
     * @param maxUnitsPerTime Maximum units per time for the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public void setMaxUnitsPerTime(UnitsPerTime maxUnitsPerTime) throws BusinessObjectException
    {
        setUnitsPerTimeValue(FLD_MaxUnitsPerTime, maxUnitsPerTime);
    }
    //
    // Field "EffectiveDate"
    //
        
    /**
     * Date as of which the current rate values are valid.
     * @return Date as of which the current rate values are valid
     * @throws BusinessObjectException on specific error conditions
     */
    public BeginDate getEffectiveDate() throws BusinessObjectException
    {
    	return getBeginDateValue(FLD_EffectiveDate);
    }
    //
    // Field "PricePerUnit"
    //
        
    /**
     * Resource's current rate.
     * @return Resource's current rate
     * @throws BusinessObjectException on specific error conditions
     */
    public Cost getPricePerUnit() throws BusinessObjectException
    {
    	return getCostValue(FLD_PricePerUnit);
    }
    //
    // Field "CreateDate"
    //
        
    /**
     * The create date of the resource.
     * @return The create date of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public Date getCreateDate() throws BusinessObjectException
    {
    	return getDateValue(FLD_CreateDate);
    }
    //
    // Field "LastUpdateDate"
    //
        
    /**
     * The last update date of the resource.
     * @return The last update date of the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public Date getLastUpdateDate() throws BusinessObjectException
    {
    	return getDateValue(FLD_LastUpdateDate);
    }
    //
    // Field "CreateUser"
    //
        
    /**
     * The user who created the resource.
     * @return The user who created the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getCreateUser() throws BusinessObjectException
    {
    	return getStringValue(FLD_CreateUser);
    }
    //
    // Field "LastUpdateUser"
    //
        
    /**
     * The user who last updated the resource.
     * @return The user who last updated the resource
     * @throws BusinessObjectException on specific error conditions
     */
    public String getLastUpdateUser() throws BusinessObjectException
    {
    	return getStringValue(FLD_LastUpdateUser);
    }
    //
    // Field "ProjectResourceSpreads"
    //
        
    /**
     * Project Resource Spread objects related to this instance of Resource <b>business object</b>.
     * The available spread fields are listed by <b>getResourceSpreadFields()</b>.
     * @return Project Resource Spread objects related to this instance of Resource <b>business object</b>
     * @throws BusinessObjectException on specific error conditions
     */
    public ProjectResourceSpread[] getProjectResourceSpreads() throws BusinessObjectException
    {
        // The cast assumes that the ProjectResourceSpread field holds a ProjectResourceSpread array. It is filled by the
        // spread-loading factory methods; a plain load does not request it.
        return (ProjectResourceSpread []) getSpreadArrayField(FLD_ProjectResourceSpread);
    }

    // ************************************************************************
    //
    // Additional methods
    //
    // ************************************************************************
    //
    // getRequiredCreateFields() - Required fields when creating a new Resource.
    //
    
    private static final String[] requiredCreateFields = 
    {
        "Id", /* required field */
        "Name" /* required field */
    };

    public static String[] getRequiredCreateFields() {
        // A copy is returned so that callers cannot change the shared static array. Every public
        // array accessor below follows the same rule.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }
    //
    // getFilterableFields()
    //
    
    private static final String[] filterableFields = 
    {
        "AutoComputeActuals",
        "CalculateCostFromUnits",
        "CalendarName",
        "CalendarObjectId",
        "CreateDate",
        "CreateUser",
        "CurrencyId",
        "CurrencyName",
        "CurrencyObjectId",
        "DefaultUnitsPerTime",
        "EmailAddress",
        "EmployeeId",
        "GUID",
        "Id",
        "IntegratedType",
        "IsActive",
        "IsOverTimeAllowed",
        "LastUpdateDate",
        "LastUpdateUser",
        "Latitude",
        "LocationName",
        "LocationObjectId",
        "Longitude",
        "Name",
        "ObjectId",
        "OfficePhone",
        "OtherPhone",
        "OvertimeFactor",
        "ParentObjectId",
        "PrimaryRoleId",
        "PrimaryRoleName",
        "PrimaryRoleObjectId",
        "ResourceType",
        "SequenceNumber",
        "ShiftObjectId",
        "TimesheetApprovalManagerObjectId",
        "Title",
        "UnitOfMeasureAbbreviation",
        "UnitOfMeasureName",
        "UnitOfMeasureObjectId",
        "UseTimesheets",
        "UserName",
        "UserObjectId"
    };

    /**
     * Returns field names for fields that are valid candidates for use in Where clauses.
     * @return String[] with each element being a field name.
     */
    public static String[] getFilterableFields() {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }
    //
    // getInternalDefaultLoadFields()
    //
    
    private static final String[] internalDefaultLoadFields = 
    {
        "CalendarObjectId",
        "CurrencyObjectId",
        "LocationObjectId",
        "ObjectId",
        "ParentObjectId",
        "PrimaryRoleObjectId",
        "ShiftObjectId",
        "TimesheetApprovalManagerObjectId",
        "UnitOfMeasureObjectId",
        "UserObjectId"
    };

    /**
     * Returns the field names that are always loaded for the <b>Resource</b> business object.
     * @return String[] with each element being a field name.
     */
    public static String[] getInternalDefaultLoadFields() {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }
    //
    // getAllFields()
    //
    
    private static final String[] allFields = 
    {
        "AutoComputeActuals",
        "CalculateCostFromUnits",
        "CalendarName",
        "CalendarObjectId",
        "CreateDate",
        "CreateUser",
        "CurrencyId",
        "CurrencyName",
        "CurrencyObjectId",
        "DefaultUnitsPerTime",
        "EffectiveDate",
        "EmailAddress",
        "EmployeeId",
        "GUID",
        "Id",
        "IntegratedType",
        "IsActive",
        "IsOverTimeAllowed",
        "LastUpdateDate",
        "LastUpdateUser",
        "Latitude",
        "LocationName",
        "LocationObjectId",
        "Longitude",
        "MaxUnitsPerTime",
        "Name",
        "ObjectId",
        "OfficePhone",
        "OtherPhone",
        "OvertimeFactor",
        "ParentObjectId",
        "PricePerUnit",
        "PrimaryRoleId",
        "PrimaryRoleName",
        "PrimaryRoleObjectId",
        "ResourceNotes",
        "ResourceType",
        "SequenceNumber",
        "ShiftObjectId",
        "TimesheetApprovalManager",
        "TimesheetApprovalManagerObjectId",
        "Title",
        "UnitOfMeasureAbbreviation",
        "UnitOfMeasureName",
        "UnitOfMeasureObjectId",
        "UseTimesheets",
        "UserName",
        "UserObjectId"
    };

    /**
     * Returns the names of all valid fields for the <b>Resource</b> business object.
     * @return String[] with each element being a field name.
     */
    public static String[] getAllFields() {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final Set<String> allFieldsSet;

    static {
        // static intializer to build a set out of allFields array
        allFieldsSet = new HashSet<String>();
        // The set is built once, when the class is initialized. allFields must be declared above
        // this block, or it would still be null here.
        for (int idx = 0; idx < allFields.length; idx++) {
            allFieldsSet.add( allFields[idx] );
        }
    }

    /**
     * This returns the shared cached set itself, not a copy. Callers must not change it.
     */
    protected static Set<String> getAllFieldsSetCached() {
        return allFieldsSet;
    }

    public static String[] getInternalAllFields() {
        // A fresh copy of the cached set is made on every call, so callers may change the result
        // freely. The order of the returned array follows hash order, not the alphabetical order
        // of allFields.
        Set<String> allFields = new HashSet<String>( getAllFieldsSetCached() );
            
        return allFields.toArray( new String[ allFields.size() ] );
    }
    /**
     * The loaders receive this copy, so nothing they do to it can alter the cached set.
     */
    public static Set<String> getInternalAllFieldsSet() {
        Set<String> allFields = new HashSet<String>( getAllFieldsSetCached() );
            
        return allFields;
    }

    //
    // getMainFields()
    //
    
    private static final String[] mainFields = 
    {
        "AutoComputeActuals",
        "CalculateCostFromUnits",
        "CalendarName",
        "CalendarObjectId",
        "CreateDate",
        "CreateUser",
        "CurrencyId",
        "CurrencyName",
        "CurrencyObjectId",
        "DefaultUnitsPerTime",
        "EffectiveDate",
        "EmailAddress",
        "EmployeeId",
        "GUID",
        "Id",
        "IntegratedType",
        "IsActive",
        "IsOverTimeAllowed",
        "LastUpdateDate",
        "LastUpdateUser",
        "Latitude",
        "LocationName",
        "LocationObjectId",
        "Longitude",
        "MaxUnitsPerTime",
        "Name",
        "ObjectId",
        "OfficePhone",
        "OtherPhone",
        "OvertimeFactor",
        "ParentObjectId",
        "PricePerUnit",
        "PrimaryRoleId",
        "PrimaryRoleName",
        "PrimaryRoleObjectId",
        "ResourceNotes",
        "ResourceType",
        "SequenceNumber",
        "ShiftObjectId",
        "TimesheetApprovalManager",
        "TimesheetApprovalManagerObjectId",
        "Title",
        "UnitOfMeasureAbbreviation",
        "UnitOfMeasureName",
        "UnitOfMeasureObjectId",
        "UseTimesheets",
        "UserName",
        "UserObjectId"
    };

    /**
     * Returns field names for all non-container fields that may be returned for the instances of the <b>Resource</b> business object.
     * That is, the field names returned by this method do not refer to a spread field, or another object's data.
     * @return String[] with each element being a field name.
     */
    public static String[] getMainFields() {
        int iNumFields = mainFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(mainFields, 0, fields, 0, iNumFields);
        return fields;
    }
    //
    // getResourceSpreadFields()
    //
    
    private static final String[] resourceSpreadFields = 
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
     * Returns field names for the live spread fields that may be returned for the Resource business objects.
     * @return String[] with each element being a field name.
     */
    public static String[] getResourceSpreadFields() {
        int iNumFields = resourceSpreadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(resourceSpreadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final Set<String> resourceSpreadFieldsSet;
    
    static {
        // static intializer to build a set out of resourceSpreadFields array
        resourceSpreadFieldsSet = new HashSet<String>();
        for (int idx = 0; idx < resourceSpreadFields.length; idx++) {
            resourceSpreadFieldsSet.add( resourceSpreadFields[idx] );
        }
    }
    
    /**
     * This also returns the shared set directly; it is the spread-field set passed to the spread
     * loaders.
     */
    protected static Set<String> getResourceSpreadFieldsSet() {
        return resourceSpreadFieldsSet;
    }
    
    //
    // getWritableFields()
    //
    
    private static final String[] writableFields = 
    {
        "AutoComputeActuals",
        "CalculateCostFromUnits",
        "CalendarObjectId",
        "CurrencyObjectId",
        "DefaultUnitsPerTime",
        "EmailAddress",
        "EmployeeId",
        "GUID",
        "Id",
        "IntegratedType",
        "IsActive",
        "IsOverTimeAllowed",
        "LocationObjectId",
        "MaxUnitsPerTime",
        "Name",
        "ObjectId",
        "OfficePhone",
        "OtherPhone",
        "OvertimeFactor",
        "ParentObjectId",
        "PrimaryRoleObjectId",
        "ResourceNotes",
        "ResourceType",
        "SequenceNumber",
        "ShiftObjectId",
        "TimesheetApprovalManagerObjectId",
        "Title",
        "UnitOfMeasureObjectId",
        "UseTimesheets",
        "UserObjectId"
    };

    /**
     * Returns field names for all user-modifiable fields of the <b>Resource</b> business object.
     * @return String[] with each element being a field name.
     */
    public static String[] getWritableFields() {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }
    //
    // getDefaultXMLExportFields()
    //
    
    private static final String[] defaultXMLExportFields = 
    {
        "AutoComputeActuals",
        "CalculateCostFromUnits",
        "CalendarName",
        "CalendarObjectId",
        "CreateDate",
        "CreateUser",
        "CurrencyId",
        "CurrencyName",
        "CurrencyObjectId",
        "DefaultUnitsPerTime",
        "EffectiveDate",
        "EmailAddress",
        "EmployeeId",
        "GUID",
        "Id",
        "IntegratedType",
        "IsActive",
        "IsOverTimeAllowed",
        "LastUpdateDate",
        "LastUpdateUser",
        "Latitude",
        "LocationName",
        "LocationObjectId",
        "Longitude",
        "MaxUnitsPerTime",
        "Name",
        "ObjectId",
        "OfficePhone",
        "OtherPhone",
        "OvertimeFactor",
        "ParentObjectId",
        "PricePerUnit",
        "PrimaryRoleId",
        "PrimaryRoleName",
        "PrimaryRoleObjectId",
        "ResourceNotes",
        "ResourceType",
        "SequenceNumber",
        "ShiftObjectId",
        "TimesheetApprovalManager",
        "TimesheetApprovalManagerObjectId",
        "Title",
        "UnitOfMeasureAbbreviation",
        "UnitOfMeasureName",
        "UnitOfMeasureObjectId",
        "UseTimesheets"
    };

    /**
     * Returns field names for the default exportable fields of the business object.
     * @return String[] with each element being a field name.
     * @deprecated
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields() {
        int iNumFields = defaultXMLExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }


    //
    // getMinimumXMLExportFields()
    //
    
    private static final String[] minimumXMLExportFields = 
    {
        "CalendarObjectId",
        "CurrencyObjectId",
        "Id",
        "LocationObjectId",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "PrimaryRoleObjectId",
        "ShiftObjectId",
        "TimesheetApprovalManagerObjectId",
        "UnitOfMeasureObjectId",
        "UserObjectId"
    };

    /**
     * Returns field names for all exportable fields that are minimally required for the <b>Resource</b> business object that is being exported.
     * @return String[] with each element being a field name.
     */
    public static String[] getMinimumXMLExportFields() {
        int iNumFields = minimumXMLExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    // ************************************************************************
    //
    // Overridden methods
    //
    // ************************************************************************

    @Override
    public String toString()
    {
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        ResourceExporter resourceExporter = new ResourceExporter(session, new ExportContext(spacing, separator, encoding));
        Set<String> hsFields = new HashSet<>();
        // Only fields that have already been loaded are exported, so the text shows exactly what
        // this instance holds.
        String[] fields = getLoadedFields();

        for (int index = 0; index < fields.length; index++)
        {
            hsFields.add(fields[index]);
        }

        // Any failure in the export is swallowed. toString then returns whatever was written
        // before the failure, which may be empty, and never throws.
        try
        {
            resourceExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception ex)
        {
        }

        // The PrintWriter buffers its output, so it must be flushed before the StringWriter is
        // read.
        pw.flush();
        return sw.toString();
    }

    // ************************************************************************
    //
    // Constructors
    //
    // ************************************************************************

    /**
     * @param session the session to use
     */
    public Resource(Session session) 
    {
      super(session, ResourceDef.RESOURCE_DEF);
    }

    /**
     * @param session      The session to use.
     * @param objId        <code>ObjectId</code> of the business object.
     * 
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On error.
     */
    public Resource(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ResourceDef.RESOURCE_DEF, objId);
    }


    /**
     * @param session The session to use.
     * @param rowSet  PrmRowSet object with data to initialize this business object.
     * @param iIndex  An element index of the PrmRowSet object.
     * 
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On error in populate.
     */
    public Resource(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ResourceDef.RESOURCE_DEF, rowSet, iIndex);
    }

    // ************************************************************************
    //
    // Factory Methods
    //
    // ************************************************************************

    /**
     * Creates this resource.<br>
     * The explicitly required fields are <b>Id, Name</b>.
     * 
     * @return ObjectId of the business object created
     * @throws BusinessObjectException on specific error conditions
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only Id and Name are checked as required here. CalendarObjectId and CurrencyObjectId are
        // refused as null by their setters, but they are not in this list.
        return createObject( getRequiredCreateFields() );
    }
          /**
     * Creates an array of new <b>Resource</b> business objects.
     *
     * @param session The session to use.
     * @param resources an array of <b>Resource</b> objects to be created.
     *                 Each object must be populated.
     * @return an array of ObjectIds of the created objects
     * @throws BusinessObjectException on specific error conditions
     */
    public static ObjectId[] create(Session session, Resource[] resources)
            throws ServerException, NetworkException, BusinessObjectException
        {
            return createAll( session, getRequiredCreateFields(), resources );
        }

    // ************************************************************************
    //
    // Load Methods
    //
    // ************************************************************************

    /**
     * Factory method to load the business object using the primary key.
     * @param session       The session to use.
     * @param fields        An array of field names specifying the set of data to load.
     * @param objId        <code>ObjectId</code> of the business object to be loaded from the database.
     * @return the business object fetched from the database
     * 
     * @exception com.pelsavia.integration.network.NetworkException    On network error
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
     */
    public static Resource load( Session session, String[] fields, ObjectId objId  )
            throws ServerException, NetworkException, BusinessObjectException
        {
            return (Resource) loadById( session, ResourceDef.RESOURCE_DEF,
                                         getInternalDefaultLoadFields(), fields,
                                         objId,
                                         getInternalAllFieldsSet(),
                                         null, null );
        }
    

    /**
     * Factory method to load multiple instances of this business object using the primary key.<br>
     * 
     * @param session       The session to use.
     * @param fields        An array of field names specifying the set of data to load into the Resource. 
     * @param objIds        <code>ObjectId</code>s of the business objects to be loaded from the database.
     * @return an Iterator of Resource containing the business object(s) fetched from the database
     * 
     * @exception com.pelsavia.integration.network.NetworkException    On network error
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
     */
    public static BOIterator<Resource> load( Session session, String[] fields, ObjectId[] objIds  )
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadByIds( session, ResourceDef.RESOURCE_DEF,
                             getInternalDefaultLoadFields(), fields,
                             objIds,
                             getInternalAllFieldsSet(),
                             null, null );
    }
    
    /**
     * Factory method to load the business object using the primary
     * key, and fetch spread data for the fields 
     * specified in projectResourceSpreadFields[].
     * @param session The session to use.
     * @param fields An array of field names specifying the set of data to 
     *     load into the Resource.  This DOES NOT include spread fields 
     *     noted in the projectResourceSpreadFields-array below.
     * @param objectId The <code>ObjectId</code> of the object to load
     * @param projectResourceSpreadFields The fields of the ProjectResourceSpread to load
     * @param periodType The SpreadPeriodType which defines the unit of time 
     *     used to define periods of the spread fields.
     * @param startDate The earliest date for the spread fields.
     * @param endDate The latest date for the spread fields.
     * @param bIncludeCumulative If set to true, the cumulative value for 
     *     the spread fields is included.
     * @param projectObjectIds The ObjectId(s) of the related Project(s).
     *
     * @return the business object fetched from the database
     * 
     * @exception com.pelsavia.integration.network.NetworkException    On network error
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
     */
    public static Resource loadWithProjectResourceSpread( 
            Session session, String[] fields,
            ObjectId objectId, String[] projectResourceSpreadFields, 
            SpreadPeriodType periodType, Date startDate, Date endDate,
            boolean bIncludeCumulative, ObjectId[] projectObjectIds )
            throws ServerException, NetworkException, BusinessObjectException
        {
            // Spread values are limited to the given projects. The spread fields are checked
            // against the resource spread set, not against allFields.
            SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(
                projectObjectIds,
                projectResourceSpreadFields,
                periodType, 
                startDate, 
                endDate, 
                bIncludeCumulative );
            
            return (Resource) loadByIdWithSpread( session, ResourceDef.RESOURCE_DEF, 
                                         getInternalDefaultLoadFields(), fields,
                                         objectId, 
                                         getInternalAllFieldsSet(),
                                         getResourceSpreadFieldsSet(),
                                         so, null, null );
        }
    

    /**
     * Factory method to load multiple business objects using the primary
     * key, and fetch spread data for the fields 
     * specified in projectResourceSpreadFields[].
     * @param session The session to use.
     * @param fields An array of field names specifying the set of data to 
     *     load into the Resource.  This DOES NOT include spread fields 
     *     noted in the projectResourceSpreadFields-array below.
     * @param objectIds The <code>ObjectId</code>s of the objects to load
     * @param projectResourceSpreadFields The fields of the ProjectResourceSpread to load
     * @param periodType The SpreadPeriodType which defines the unit of time 
     *     used to define periods of the spread fields.
     * @param startDate The earliest date for the spread fields.
     * @param endDate The latest date for the spread fields.
     * @param bIncludeCumulative If set to true, the cumulative value for 
     *     the spread fields is included.
     * @param projectObjectIds The ObjectId(s) of the related Project(s).
     *
     * @return an Iterator of Resource containing the business object(s) fetched from the database
     * 
     * @exception com.pelsavia.integration.network.NetworkException    On network error
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
     */
    public static BOIterator<Resource> loadWithProjectResourceSpread( 
            Session session, String[] fields,
            ObjectId[] objectIds, String[] projectResourceSpreadFields, 
            SpreadPeriodType periodType, Date startDate, Date endDate,
            boolean bIncludeCumulative, ObjectId[] projectObjectIds )
            throws ServerException, NetworkException, BusinessObjectException
        {
            SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(
                projectObjectIds,
                projectResourceSpreadFields,
                periodType, 
                startDate, 
                endDate, 
                bIncludeCumulative );
            
            return loadByIdsWithSpread( session, ResourceDef.RESOURCE_DEF, 
                                 getInternalDefaultLoadFields(), fields,
                                 objectIds,
                                 getInternalAllFieldsSet(),
                                 getResourceSpreadFieldsSet(),
                                 so, null, null );
        }
    

    // ************************************************************************
    //
    // Update Methods
    //
    // ************************************************************************

    /**
     * Updates data for the business object.
     * @exception com.pelsavia.integration.network.NetworkException    On network error
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
     */
    @Override
    public void update()
            throws ServerException, NetworkException, BusinessObjectException
        {
            super.update();
        }
        
        /**
         * Updates data for multiple instances of this business object.
         * @param session The session to use.
         * @param resources The Resource business objects to be updated.
         * @exception com.pelsavia.integration.network.NetworkException    On network error
         * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
         */
        public static void update( Session session, Resource[] resources )
            throws ServerException, NetworkException, BusinessObjectException
        {
            updateAll( session, resources );
        }
        
    // ************************************************************************
    //
    // Delete Methods
    //
    // ************************************************************************

    /**
     * Deletes the business object.
     * @exception com.pelsavia.integration.network.NetworkException    On network error
     * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
     */
    @Override
    public void delete()
            throws ServerException, NetworkException, BusinessObjectException
        {
            super.delete();
        }
        
        /**
         * Specific Delete with ReplacementObjectID explicitly specified.
         * @param replacementId <code>ObjectId</code> of replacement business object for the casade delete.
         * @exception com.pelsavia.integration.network.NetworkException    On network error
         * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
         */
        @Override
        public void delete(ObjectId replacementId)
            throws ServerException, NetworkException, BusinessObjectException
        {
            super.delete(replacementId);
        }
    
        /**
         * Static/reflexive delete.<br>
         * @param session The session to use.
         * @param resources The business objects to be deleted.
         * @exception com.pelsavia.integration.network.NetworkException    On network error
         * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
         */
        public static void delete(Session session, Resource[] resources)
            throws ServerException, NetworkException, BusinessObjectException
        {
            // A null replacement means no replacement parent is passed to the cascade delete.
            BusinessObject.deleteAll( session, resources, null); // No Replacement parent ObjectId
        }
    
    
        /**
         * Static/reflexive delete with ReplacementObjectID explicitly specified.
         * @param session The session to use.
         * @param resources The business objects to be deleted.
         * @param replacementParent <code>ObjectId</code> of replacement parent business object for the casade delete. May be Null.
         * @exception com.pelsavia.integration.network.NetworkException    On network error
         * @exception com.pelsavia.integration.client.bo.BusinessObjectException   On database or other error.
         */
        public static void delete( Session session, Resource[] resources, ObjectId replacementParent )
            throws ServerException, NetworkException, BusinessObjectException
        {
            BusinessObject.deleteAll( session, resources, replacementParent);
        }


    /** Loads the ProjectEstimate objects associated with this Resource. */
    public BOIterator<ProjectEstimate> loadProjectEstimates(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(EstimateHistoryDef.ESTIMATEHISTORY_DEF, ProjectEstimate.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ResourceObjectId" }, ProjectEstimate.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ProjectRisk objects associated with this Resource. */
    public BOIterator<ProjectRisk> loadProjectRisks(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ResourceObjectId" }, ProjectRisk.getInternalAllFieldsSet(), null, null);
    }
}
