/*
 * Describes the ProjectIssue business object to the generic helper machinery and routes its
 * create, load, update and delete calls. The constructor fills the inherited lookup tables once.
 * These are the reflective getter and setter Method arrays with matching type codes and
 * name-to-index maps, the reference fields with their target types, the load associations, the
 * enum defaults and the non-null field set. The other methods return ProjectIssue's static field
 * lists or forward to ProjectIssue's static operations or to BOHelperBase with the ProjectIssue
 * definition. Loads scoped to a parent pick a branch by the parent's runtime type, and a parent of
 * any unlisted type ends in a BusinessObjectException.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.IssuePriority;
import com.pelsavia.integration.client.bo.enm.IssueStatus;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.IssueHistory;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.client.bo.object.WBS;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the generic helper base to ProjectIssue and also acts as the internal helper for that
 * type. None of the tables filled by the constructor is declared in this class, so all per-type
 * state sits in inherited fields.
 */
public class ProjectIssueHelper extends BOHelperImpl<ProjectIssue> implements InternalBOHelper<ProjectIssue> 
{

    /**
     * Package-private, so only code in this package can build the helper. Every table is filled
     * eagerly here. If any getter or setter named below is absent from ProjectIssue, construction
     * fails with a BusinessObjectException wrapping the NoSuchMethodException, and no partly
     * filled helper is returned.
     */
    ProjectIssueHelper() throws BusinessObjectException
    {
        // The base constructor runs first, so every field assigned below replaces whatever value
        // the base left in it.
        super("ProjectIssue", false, true, true);
        // Set after super(), so this value overrides anything the base constructor put in global.
        global = false;

        // ObjectId alone identifies an issue, and it is also slot 0 in both the getter and the
        // setter tables below.
        keyFields.add("ObjectId");

        // Plain configuration strings follow. Project as the default parent agrees with
        // ProjectObjectId being both a fill-down field and a non-nullable field.
        pluralName = "ProjectIssues";

        defaultParentClassName = "Project";

        loggingFieldName = "Name";

        wsdlGroup = "Project";

        wsdlVersion = "V1";

        // Normal priority and Open status are the defaults for a new issue's two enum fields. Both
        // fields are also listed in nonNullableFields further down.
        enumDefaultValues.put("Priority", "Normal");
        enumDefaultValues.put("Status", "Open");

        // Each count must equal the number of slots filled below: getters use 0 to 34 and setters
        // 0 to 15. Adding a field without raising its count throws ArrayIndexOutOfBoundsException,
        // which the NoSuchMethodException handler does not catch.
        final int GETTERS_COUNT = 35;
        final int SETTERS_COUNT = 16;

        // fieldIndexes maps a field name to a slot in getters and fieldTypes, and
        // writableFieldIndexes does the same for setters and setterTypes. The HashMap argument is
        // only an initial capacity, so the maps still grow if more names are added.
        fieldIndexes       = new HashMap<String, Integer>(GETTERS_COUNT);
        getters            = new Method[GETTERS_COUNT];
        fieldTypes         = new int[GETTERS_COUNT];
        writableFieldIndexes = new HashMap<String, Integer>(SETTERS_COUNT);
        setters            = new Method[SETTERS_COUNT];
        setterTypes        = new int[SETTERS_COUNT];

        // ParentWBSObjectId is listed here but has no setter, and it is not in
        // objectIdClassNames.
        referencedObjects.put("ActivityObjectId", "Activity");
        referencedObjects.put("OBSObjectId", "OBS");
        referencedObjects.put("ParentWBSObjectId", "WBS");
        // Eight reference fields are mapped to their target type here. Seven of them appear in the
        // driving or non-driving reference arrays; ParentWBSObjectId is the exception.
        referencedObjects.put("ProjectObjectId", "Project");
        referencedObjects.put("ProjectThresholdObjectId", "ProjectThreshold");
        referencedObjects.put("ResourceObjectId", "Resource");
        referencedObjects.put("ThresholdParameterObjectId", "ThresholdParameter");
        referencedObjects.put("WBSObjectId", "WBS");

        // Pairs each related type with the name of the method that loads it. The method names are
        // plain strings, so a misspelled name is not caught by the compiler.
        addLoadAssociation("Project", "loadProject");
        addLoadAssociation("Activity", "loadActivity");
        addLoadAssociation("Resource", "loadResource");
        addLoadAssociation("OBS", "loadOBS");
        addLoadAssociation("WBS", "loadWBS");
        addLoadAssociation("IssueHistory", "loadIssueHistory");
        addLoadAssociation("ProjectThreshold", "loadProjectThreshold");
        addLoadAssociation("ThresholdParameter", "loadThresholdParameter");
        addLoadAssociation("UDFValue", "loadUDFValues");

        // Both fill-down fields are also driving references below.
        fillDownFields = new String[] { "ProjectObjectId", "WBSObjectId" };

        // Driving references are one-element groups in the order Activity, WBS, Project. The
        // nested array form lets a group hold several names, though each group here holds one.
        drivingReferences    = new String[][] { new String[] { "ActivityObjectId" }, new String[] { "WBSObjectId" }, new String[] { "ProjectObjectId" } };
        // These references are kept apart from the driving ones. Every name here and in
        // drivingReferences also has an entry in objectIdClassNames below.
        nonDrivingReferences = new String[] { "ThresholdParameterObjectId", "ResourceObjectId", "ProjectThresholdObjectId", "OBSObjectId" };

        // object type behind each driving and non-driving reference field
        objectIdClassNames.put("ResourceObjectId", "Resource");
        objectIdClassNames.put("ProjectThresholdObjectId", "ProjectThreshold");
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("WBSObjectId", "WBS");
        objectIdClassNames.put("ThresholdParameterObjectId", "ThresholdParameter");
        objectIdClassNames.put("ActivityObjectId", "Activity");
        objectIdClassNames.put("OBSObjectId", "OBS");

        // Reflection target for every getMethod lookup below. Each lookup needs the public
        // method's exact name and parameter types.
        Class<ProjectIssue> bo = ProjectIssue.class;

        try
        {
            // handle each field
            getters[0] = bo.getMethod("getObjectId", (Class[])null);
            // Each getter slot gets a type code, and the same code is reused for that field's
            // setter slot: ObjectId is 10 in both fieldTypes[0] and setterTypes[0].
            fieldTypes[0] = 10;
            // Registering the name makes the slot reachable. fieldIndexes.get("ObjectId") yields
            // 0, which selects getters[0] and fieldTypes[0].
            fieldIndexes.put("ObjectId", 0);

            getters[1] = bo.getMethod("getProjectObjectId", (Class[])null);
            // Every field in this list whose name ends in ObjectId carries code 10, the same as
            // ObjectId.
            fieldTypes[1] = 10;
            fieldIndexes.put("ProjectObjectId", 1);

            getters[2] = bo.getMethod("getProjectId", (Class[])null);
            // ProjectId has a getter slot but no setter below, so it can be read through this
            // table but never written through writableFieldIndexes.
            fieldTypes[2] = 12;
            fieldIndexes.put("ProjectId", 2);

            getters[3] = bo.getMethod("getResourceObjectId", (Class[])null);
            fieldTypes[3] = 10;
            fieldIndexes.put("ResourceObjectId", 3);

            getters[4] = bo.getMethod("getResourceId", (Class[])null);
            fieldTypes[4] = 12;
            fieldIndexes.put("ResourceId", 4);

            getters[5] = bo.getMethod("getResourceName", (Class[])null);
            // ResourceName, like ResourceId, OBSName, WBSCode, WBSName, ProjectName, ActivityName
            // and ActivityId, is getter-only. The writable side holds only the matching ObjectId
            // fields.
            fieldTypes[5] = 12;
            fieldIndexes.put("ResourceName", 5);

            getters[6] = bo.getMethod("getActivityObjectId", (Class[])null);
            fieldTypes[6] = 10;
            fieldIndexes.put("ActivityObjectId", 6);

            getters[7] = bo.getMethod("getOBSObjectId", (Class[])null);
            fieldTypes[7] = 10;
            fieldIndexes.put("OBSObjectId", 7);

            getters[8] = bo.getMethod("getName", (Class[])null);
            fieldTypes[8] = 12;
            fieldIndexes.put("Name", 8);

            getters[9] = bo.getMethod("getPriority", (Class[])null);
            // Priority and Status (slot 22) have their own codes, 115 and 116. Their setters take
            // the IssuePriority and IssueStatus enum classes rather than strings.
            fieldTypes[9] = 115;
            fieldIndexes.put("Priority", 9);

            getters[10] = bo.getMethod("getResolutionDate", (Class[])null);
            // ResolutionDate and DateIdentified use different codes, 7 and 1. Their setters are
            // looked up with the endDateClass and beginDateClass parameter types respectively.
            fieldTypes[10] = 7;
            fieldIndexes.put("ResolutionDate", 10);

            getters[11] = bo.getMethod("getOBSName", (Class[])null);
            fieldTypes[11] = 12;
            fieldIndexes.put("OBSName", 11);

            getters[12] = bo.getMethod("getWBSCode", (Class[])null);
            fieldTypes[12] = 12;
            fieldIndexes.put("WBSCode", 12);

            getters[13] = bo.getMethod("getWBSName", (Class[])null);
            fieldTypes[13] = 12;
            fieldIndexes.put("WBSName", 13);

            getters[14] = bo.getMethod("getParentWBSObjectId", (Class[])null);
            fieldTypes[14] = 10;
            fieldIndexes.put("ParentWBSObjectId", 14);

            getters[15] = bo.getMethod("getProjectName", (Class[])null);
            fieldTypes[15] = 12;
            fieldIndexes.put("ProjectName", 15);

            getters[16] = bo.getMethod("getIdentifiedBy", (Class[])null);
            fieldTypes[16] = 12;
            fieldIndexes.put("IdentifiedBy", 16);

            getters[17] = bo.getMethod("getDateIdentified", (Class[])null);
            fieldTypes[17] = 1;
            fieldIndexes.put("DateIdentified", 17);

            getters[18] = bo.getMethod("getNotes", (Class[])null);
            fieldTypes[18] = 12;
            fieldIndexes.put("Notes", 18);

            getters[19] = bo.getMethod("getRawTextNote", (Class[])null);
            // RawTextNote has a getter slot but no setter, so of the two note fields only Notes is
            // writable.
            fieldTypes[19] = 12;
            fieldIndexes.put("RawTextNote", 19);

            getters[20] = bo.getMethod("getActivityName", (Class[])null);
            fieldTypes[20] = 12;
            fieldIndexes.put("ActivityName", 20);

            getters[21] = bo.getMethod("getActivityId", (Class[])null);
            fieldTypes[21] = 12;
            fieldIndexes.put("ActivityId", 21);

            getters[22] = bo.getMethod("getStatus", (Class[])null);
            fieldTypes[22] = 116;
            fieldIndexes.put("Status", 22);

            getters[23] = bo.getMethod("getWBSObjectId", (Class[])null);
            fieldTypes[23] = 10;
            fieldIndexes.put("WBSObjectId", 23);

            getters[24] = bo.getMethod("getUpperThreshold", (Class[])null);
            // UpperThreshold, ActualValue and LowerThreshold all share code 5.
            fieldTypes[24] = 5;
            fieldIndexes.put("UpperThreshold", 24);

            getters[25] = bo.getMethod("getActualValue", (Class[])null);
            fieldTypes[25] = 5;
            fieldIndexes.put("ActualValue", 25);

            getters[26] = bo.getMethod("getLowerThreshold", (Class[])null);
            fieldTypes[26] = 5;
            fieldIndexes.put("LowerThreshold", 26);

            getters[27] = bo.getMethod("getThresholdParameterObjectId", (Class[])null);
            fieldTypes[27] = 10;
            fieldIndexes.put("ThresholdParameterObjectId", 27);

            getters[28] = bo.getMethod("getProjectThresholdObjectId", (Class[])null);
            fieldTypes[28] = 10;
            fieldIndexes.put("ProjectThresholdObjectId", 28);

            getters[29] = bo.getMethod("getCreateDate", (Class[])null);
            // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser are getter-only. None of
            // the four appears in writableFieldIndexes.
            fieldTypes[29] = 4;
            fieldIndexes.put("CreateDate", 29);

            getters[30] = bo.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[30] = 4;
            fieldIndexes.put("LastUpdateDate", 30);

            getters[31] = bo.getMethod("getCreateUser", (Class[])null);
            fieldTypes[31] = 12;
            fieldIndexes.put("CreateUser", 31);

            getters[32] = bo.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[32] = 12;
            fieldIndexes.put("LastUpdateUser", 32);

            getters[33] = bo.getMethod("getIsBaseline", (Class[])null);
            // IsBaseline and IsTemplate, the last two getter slots, use code 2. They have no
            // setter here, yet both are listed in nonNullableFields.
            fieldTypes[33] = 2;
            fieldIndexes.put("IsBaseline", 33);

            getters[34] = bo.getMethod("getIsTemplate", (Class[])null);
            fieldTypes[34] = 2;
            fieldIndexes.put("IsTemplate", 34);

            // Typed as Class<? extends EnumType> so each can be passed straight to getMethod as
            // the setter parameter type for Status and Priority.
            final Class<? extends EnumType> CLASS_ENUM_ISSUESTATUS = IssueStatus.class;
            final Class<? extends EnumType> CLASS_ENUM_ISSUEPRIORITY = IssuePriority.class;
                
            // handle each field
            setters[0] = bo.getMethod("setObjectId", objectIdClass); 
            // Setter slots are numbered separately from getter slots and hold only the 16 writable
            // fields. Each setter type code repeats the getter code for the same field.
            setterTypes[0] = 10;
            // writableFieldIndexes.get("ObjectId") yields 0, which selects setters[0], setObjectId
            // taking objectIdClass, with setterTypes[0] equal to 10.
            writableFieldIndexes.put("ObjectId", 0);

            setters[1] = bo.getMethod("setProjectObjectId", objectIdClass); 
            setterTypes[1] = 10;
            writableFieldIndexes.put("ProjectObjectId", 1);

            setters[2] = bo.getMethod("setResourceObjectId", objectIdClass); 
            setterTypes[2] = 10;
            writableFieldIndexes.put("ResourceObjectId", 2);

            setters[3] = bo.getMethod("setActivityObjectId", objectIdClass); 
            setterTypes[3] = 10;
            writableFieldIndexes.put("ActivityObjectId", 3);

            setters[4] = bo.getMethod("setOBSObjectId", objectIdClass); 
            setterTypes[4] = 10;
            writableFieldIndexes.put("OBSObjectId", 4);

            // String fields are looked up with stringClass. Name is also the loggingFieldName and
            // is in the non-nullable set.
            setters[5] = bo.getMethod("setName", stringClass); 
            setterTypes[5] = 12;
            writableFieldIndexes.put("Name", 5);

            setters[6] = bo.getMethod("setPriority", CLASS_ENUM_ISSUEPRIORITY); 
            // Worked lookup: writableFieldIndexes.get("Priority") gives 6, so setters[6] is
            // setPriority(IssuePriority) with code 115. The read side uses
            // fieldIndexes.get("Priority"), which gives 9, for getPriority.
            setterTypes[6] = 115;
            writableFieldIndexes.put("Priority", 6);

            setters[7] = bo.getMethod("setResolutionDate", endDateClass); 
            setterTypes[7] = 7;
            writableFieldIndexes.put("ResolutionDate", 7);

            setters[8] = bo.getMethod("setIdentifiedBy", stringClass); 
            setterTypes[8] = 12;
            writableFieldIndexes.put("IdentifiedBy", 8);

            setters[9] = bo.getMethod("setDateIdentified", beginDateClass); 
            setterTypes[9] = 1;
            writableFieldIndexes.put("DateIdentified", 9);

            setters[10] = bo.getMethod("setNotes", stringClass); 
            setterTypes[10] = 12;
            writableFieldIndexes.put("Notes", 10);

            setters[11] = bo.getMethod("setStatus", CLASS_ENUM_ISSUESTATUS); 
            setterTypes[11] = 116;
            writableFieldIndexes.put("Status", 11);

            setters[12] = bo.getMethod("setWBSObjectId", objectIdClass); 
            setterTypes[12] = 10;
            writableFieldIndexes.put("WBSObjectId", 12);

            // The threshold setters take the primitive double class. Method.invoke with a null
            // argument for a primitive parameter throws IllegalArgumentException, so these slots
            // cannot be set to null.
            setters[13] = bo.getMethod("setUpperThreshold", doublePrimitiveClass); 
            setterTypes[13] = 5;
            writableFieldIndexes.put("UpperThreshold", 13);

            setters[14] = bo.getMethod("setActualValue", doublePrimitiveClass); 
            setterTypes[14] = 5;
            writableFieldIndexes.put("ActualValue", 14);

            setters[15] = bo.getMethod("setLowerThreshold", doublePrimitiveClass); 
            setterTypes[15] = 5;
            writableFieldIndexes.put("LowerThreshold", 15);

        }
        catch (NoSuchMethodException ex)
        {
            // This should never happen
            throw new BusinessObjectException("Unable to initialize ProjectIssueHelper object", ex);
        }

        // Fields that may not be null
        nonNullableFields.add("Status");
        // Eleven names go into the non-null set. It mixes writable fields such as Name and Status
        // with fields that have only a getter here, such as OBSName, IsBaseline and IsTemplate.
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("ProjectObjectId");
        nonNullableFields.add("Priority");
        nonNullableFields.add("IsBaseline");
        nonNullableFields.add("OBSName");
        nonNullableFields.add("IdentifiedBy");
        nonNullableFields.add("DateIdentified");
        nonNullableFields.add("OBSObjectId");
        nonNullableFields.add("Name");


        //we construct a cache of the varchar fields lengths
        cacheVarCharLengths();
    }

    /**
     * These field-list methods all delegate to ProjectIssue's static lists, so the helper and the
     * business object class report the same names. createObjects passes getRequiredCreateFields on
     * to BOHelperBase.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        return ProjectIssue.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return ProjectIssue.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return ProjectIssue.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return ProjectIssue.getWritableFields();
    }

    /**
     * The same static list is passed directly, with getInternalAllFieldsSet, to every BOHelperBase
     * query and load call below.
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ProjectIssue.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ProjectIssue.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        return ProjectIssue.getMainFields();
    }


    /**
     * Returns the shared definition constant. The load methods below pass that constant to
     * BOHelperBase directly instead of calling getDef.
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return ProjectIssueDef.PROJECTISSUE_DEF;
    }

    /**
     * Builds an issue bound only to the session. The overload below also takes the ObjectId to
     * bind.
     */
    @Override
    public ProjectIssue newBusinessObject(Session session)
    {
        return new ProjectIssue(session);
    }

    @Override
    public ProjectIssue newBusinessObject(Session session, ObjectId bizObjID) throws BusinessObjectException
    {
        return new ProjectIssue(session, bizObjID);
    }

    /**
     * Returns null for a null or empty row set instead of building an object; the null test comes
     * first, so size() is never called on null. Any exception from the ProjectIssue constructor,
     * including a BusinessObjectException, is rethrown as a new BusinessObjectException that keeps
     * the original message and cause.
     */
    protected ProjectIssue createBusinessObject(Session session, PrmRowSet crs, int currentRowIndex) throws BusinessObjectException
    {
        try
        {
            if (crs == null || crs.size() == 0)
            {
                return null;
            }
            else
            {
                return new ProjectIssue(session, crs, currentRowIndex);
            }
        }
        catch ( Exception ex )
        {
            throw new BusinessObjectException(ex.getMessage(), ex);
        }
    }

    /**
     * Lets generic code obtain a typed ProjectIssue[] without reflection. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public ProjectIssue[] createBusinessObjectArray(int size)
    {
        return new ProjectIssue[size];
    }


    /**
     * Unscoped query: the where and order-by strings, requested fields, options and transaction id
     * go to queryObjectsWhere with this type's definition and field sets. It is the same call the
     * parent-aware overload makes when boParent is null.
     */
    @Override
    public BOIterator<ProjectIssue> load(Session session, String[] fields, String sWhereClause, String sOrderBy,
            PRequestOptions opt, com.pelsavia.bo.base.RemoteTXId txId)
            throws  com.pelsavia.ServerException,
                    com.pelsavia.integration.network.NetworkException,
                    BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(
                session,
                ProjectIssueDef.PROJECTISSUE_DEF,
                fields,
                ProjectIssue.getInternalDefaultLoadFields(),
                ProjectIssue.getInternalAllFieldsSet(),
                sWhereClause,
                sOrderBy,
                opt,
                txId );
    }

    /**
     * Loads by ObjectId through loadObjectsById, with the same definition and field sets as the
     * query path. The simpler overload further down goes through ProjectIssue.load instead.
     */
    @Override
    public BOIterator<ProjectIssue> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions opt,
            com.pelsavia.bo.base.RemoteTXId txId)
            throws  com.pelsavia.ServerException,
                    com.pelsavia.integration.network.NetworkException,
                    BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(
                session,
                ProjectIssueDef.PROJECTISSUE_DEF,
                fields,
                ProjectIssue.getInternalDefaultLoadFields(),
                ProjectIssue.getInternalAllFieldsSet(),
                objIds,
                opt,
                txId );
    }

    /**
     * Copies the list into a ProjectIssue[] and hands it to ProjectIssue.create. toArray throws
     * ArrayStoreException if any element is not a ProjectIssue, and an empty list yields a
     * zero-length array.
     */
    @Override
    public ObjectId[] create(Session session, List alObjects) throws com.pelsavia.ServerException,
            com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        return ProjectIssue.create(session, (ProjectIssue[])alObjects.toArray(new ProjectIssue[alObjects.size()]));
    }

    /**
     * Option- and transaction-aware create. Unlike create, it goes to BOHelperBase.createObjects
     * and passes the required create fields along with the array.
     */
    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, com.pelsavia.bo.base.RemoteTXId txId)
            throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        return BOHelperBase.createObjects(session, getRequiredCreateFields(),
                (ProjectIssue[])alObjects.toArray(new ProjectIssue[alObjects.size()]), opt, txId );
    }

    /**
     * Dispatches on the parent's runtime type to that parent's own loader, and a null parent means
     * a load through the session's enterprise load manager. Branches are tested top to bottom and
     * the first match wins, so Project is tried before BaselineProject. Project and
     * BaselineProject call loadAllProjectIssues, and the other parents call loadProjectIssues.
     */
    @Override
    public BOIterator<ProjectIssue> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
            throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
            BusinessObjectException
    {
        if (boParent == null)
        {
            return session.getEnterpriseLoadManager().loadProjectIssues(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof OBS)
        {
            return ((OBS)boParent).loadProjectIssues(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof Project)
        {
            return ((Project)boParent).loadAllProjectIssues(fields, sWhereClause, sOrderBy);
        }
        //This can return 0 or 1 Objects
        else if (boParent instanceof IssueHistory)
        {
            // IssueHistory's loader takes only the field list, so sWhereClause and sOrderBy play
            // no part here. The single result is wrapped in a DetachedBOIterator.
            BusinessObject obj = ((IssueHistory)boParent).loadProjectIssue(fields);
            return new DetachedBOIterator<ProjectIssue>((ProjectIssue)obj);
        }
        else if (boParent instanceof Resource)
        {
            return ((Resource)boParent).loadProjectIssues(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof Activity)
        {
            return ((Activity)boParent).loadProjectIssues(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof WBS)
        {
            return ((WBS)boParent).loadProjectIssues(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof ProjectThreshold)
        {
            return ((ProjectThreshold)boParent).loadProjectIssues(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof BaselineProject)
        {
            return ((BaselineProject)boParent).loadAllProjectIssues(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof ThresholdParameter)
        {
            return ((ThresholdParameter)boParent).loadProjectIssues(fields, sWhereClause, sOrderBy);
        }

        // Reached by any non-null parent that matched none of the branches above.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Option-aware parent load. Instead of calling the parent's loader, it passes the parent to
     * BOHelperBase.queryObjects with two name arrays of equal length. The second array names
     * ProjectIssue fields such as OBSObjectId. A null parent falls back to the unscoped
     * queryObjectsWhere call.
     */
    @Override
    public BOIterator<ProjectIssue> load(Session session, BusinessObject boParent, String[] fields,
            String sWhereClause, String sOrderBy, PRequestOptions opt,
            com.pelsavia.bo.base.RemoteTXId txId)
            throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
            BusinessObjectException
    {
        if (boParent == null)
        {
            return BOHelperBase.queryObjectsWhere(
                    session,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    fields,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    ProjectIssue.getInternalAllFieldsSet(),
                    sWhereClause,
                    sOrderBy,
                    opt,
                    txId );
        }
        else if (boParent instanceof OBS)
        {
            return BOHelperBase.queryObjects(
                    boParent,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"OBSObjectId"},
                    ProjectIssue.getInternalAllFieldsSet(),
                    opt,
                    txId );
        }
        else if (boParent instanceof Project)
        {
            return BOHelperBase.queryObjects(
                    boParent,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"ProjectObjectId"},
                    ProjectIssue.getInternalAllFieldsSet(),
                    opt,
                    txId );
        }
        else if (boParent instanceof IssueHistory)
        {
            // In this branch the roles are reversed: the first array holds ProjectIssueObjectId,
            // which is not among this type's fields, and the second holds the issue's own
            // ObjectId.
            return BOHelperBase.queryObjects(
                    boParent,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ProjectIssueObjectId"},
                    new String[]{"ObjectId"},
                    ProjectIssue.getInternalAllFieldsSet(),
                    opt,
                    txId );
        }
        else if (boParent instanceof Resource)
        {
            return BOHelperBase.queryObjects(
                    boParent,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"ResourceObjectId"},
                    ProjectIssue.getInternalAllFieldsSet(),
                    opt,
                    txId );
        }
        else if (boParent instanceof Activity)
        {
            return BOHelperBase.queryObjects(
                    boParent,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"ActivityObjectId"},
                    ProjectIssue.getInternalAllFieldsSet(),
                    opt,
                    txId );
        }
        else if (boParent instanceof WBS)
        {
            // WBS is the only branch with two names per array, and ProjectObjectId appears in both
            // arrays at position 1.
            return BOHelperBase.queryObjects(
                    boParent,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId", "ProjectObjectId"},
                    new String[]{"WBSObjectId", "ProjectObjectId"},
                    ProjectIssue.getInternalAllFieldsSet(),
                    opt,
                    txId );
        }
        else if (boParent instanceof ProjectThreshold)
        {
            return BOHelperBase.queryObjects(
                    boParent,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"ProjectThresholdObjectId"},
                    ProjectIssue.getInternalAllFieldsSet(),
                    opt,
                    txId );
        }
        else if (boParent instanceof BaselineProject)
        {
            // Uses exactly the same name arrays as the Project branch, ObjectId with
            // ProjectObjectId.
            return BOHelperBase.queryObjects(
                    boParent,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"ProjectObjectId"},
                    ProjectIssue.getInternalAllFieldsSet(),
                    opt,
                    txId );
        }
        else if (boParent instanceof ThresholdParameter)
        {
            return BOHelperBase.queryObjects(
                    boParent,
                    ProjectIssueDef.PROJECTISSUE_DEF,
                    ProjectIssue.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"ThresholdParameterObjectId"},
                    ProjectIssue.getInternalAllFieldsSet(),
                    opt,
                    txId );
        }

        // As in the overload above, a parent of an unlisted type ends here.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * This overload and the next skip BOHelperBase and delegate straight to ProjectIssue's static
     * load. The single-id form returns the object itself rather than an iterator.
     */
    @Override
    public BOIterator<ProjectIssue> load(Session session, String[] fields, ObjectId[] objIds)
            throws  com.pelsavia.ServerException,
                    com.pelsavia.integration.network.NetworkException,
                    BusinessObjectException
    {
        return ProjectIssue.load(session, fields, objIds);
    }

    @Override
    public ProjectIssue load(Session session, String[] fields, ObjectId objId)
            throws  com.pelsavia.ServerException,
            com.pelsavia.integration.network.NetworkException,
            BusinessObjectException
    {
        return ProjectIssue.load(session, fields, objId);
    }

    /**
     * Like create, converts the list with toArray into a ProjectIssue[] before delegating, so the
     * same ArrayStoreException rule applies.
     */
    @Override
    public void update(Session session, List alObjects) throws com.pelsavia.ServerException,
            com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        ProjectIssue.update(session, (ProjectIssue[])alObjects.toArray(new ProjectIssue[alObjects.size()]));
    }

    /**
     * The option-aware update goes to BOHelperBase.updateObjects rather than to
     * ProjectIssue.update.
     */
    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, com.pelsavia.bo.base.RemoteTXId txId)
            throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (ProjectIssue[])alObjects.toArray(new ProjectIssue[alObjects.size()]), opt, txId);
    }

    @Override
    public void delete(Session session, List alObjects) throws com.pelsavia.ServerException,
            com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        ProjectIssue.delete(session, (ProjectIssue[])alObjects.toArray(new ProjectIssue[alObjects.size()]));
    }

    /**
     * Always throws, whatever the list or replacement id. Deletion with a replacement parent is
     * refused for this type.
     */
    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent) throws com.pelsavia.ServerException,
            com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("ProjectIssue objects may not be deleted with a replacement parent.");
    }

    /**
     * Uses the replacement-capable base call but always passes null as the replacement parent,
     * matching the refusal in the overload above.
     */
    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, com.pelsavia.bo.base.RemoteTXId txId)
            throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        BOHelperBase.deleteObjectsWithReplacement(session, (ProjectIssue[])alObjects.toArray(new ProjectIssue[alObjects.size()]), null, opt, txId);
    }

    /**
     * Row-set hook for the base class that reuses createBusinessObject. A null or empty row set
     * therefore yields null here too, and failures arrive as BusinessObjectException.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet row, int currentRowIndex)
            throws BusinessObjectException
    {
        return createBusinessObject(session, row, currentRowIndex);
    }
}
