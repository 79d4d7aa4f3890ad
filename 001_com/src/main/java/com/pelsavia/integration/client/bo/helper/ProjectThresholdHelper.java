/*
 * Describes the ProjectThreshold business object to the client framework and carries out its load,
 * create, update and delete requests. The constructor fills the inherited field tables once:
 * reflective getters and setters, type codes, key, reference and non-nullable fields, and enum
 * defaults. The data methods then delegate in one of two ways: calls that take only a session go
 * to static methods on ProjectThreshold, while calls that take request options and a transaction
 * id go to BOHelperBase. Loading under a parent dispatches on the parent's runtime type, and any
 * parent type not listed is rejected with a BusinessObjectException.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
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
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.client.bo.object.WBS;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no fields of its own; every table it configures is inherited from BOHelperImpl and
 * written only in the constructor, so methods called afterwards see a fixed set of metadata.
 */
public class ProjectThresholdHelper extends BOHelperImpl<ProjectThreshold> implements InternalBOHelper<ProjectThreshold> {

    /**
     * Package-private, so only code in this package can create the helper; if any reflective
     * lookup below fails, construction throws and no half-built helper is returned.
     */
    ProjectThresholdHelper()
        throws BusinessObjectException
    {
        super(ProjectThreshold.class.getSimpleName(), false, false, false);
        global = false;
        // ObjectId is the only key field, which is why loads by id and the parent queries below
        // link on ObjectId.
        keyFields.add("ObjectId");
        pluralName = "ProjectThresholds";
        defaultParentClassName = "Project";
        loggingFieldName = "";
        wsdlGroup = "Project";
        wsdlVersion = "V1";

        // Each key here (DetailToMonitor, IssuePriority, Status) is also added to
        // nonNullableFields below, so each non-nullable enum field has a default value.
        enumDefaultValues.put("DetailToMonitor", "WBS");
        enumDefaultValues.put("IssuePriority", "Normal");
        enumDefaultValues.put("Status", "Enabled");

        // The arrays have fixed lengths that must equal the number of entries filled below: 23
        // readable fields and 14 writable ones. Adding a field without growing these sizes makes
        // the next assignment throw ArrayIndexOutOfBoundsException; the HashMap numbers are only
        // initial capacities.
        fieldIndexes = new HashMap<String, Integer>(23);
        getters = new Method[23];
        fieldTypes = new int[23];
        writableFieldIndexes = new HashMap<String, Integer>(14);
        setters = new Method[14];
        setterTypes = new int[14];

        // These four reference fields are the same four entered in referencedObjects further down,
        // each mapped to the same class name, so a new reference field needs an entry in both
        // maps.
        objectIdClassNames.put("OBSObjectId", "OBS");
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("ThresholdParameterObjectId", "ThresholdParameter");
        objectIdClassNames.put("WBSObjectId", "WBS");
        // The load method names are passed as plain strings, so nothing at compile time checks
        // that they match real methods; a renamed method must be renamed here too.
        addLoadAssociation("Project", "loadProject");
        addLoadAssociation("OBS", "loadOBS");
        addLoadAssociation("WBS", "loadWBS");
        addLoadAssociation("ThresholdParameter", "loadThresholdParameter");
        addLoadAssociation("ProjectIssue", "loadProjectIssues");
        // Only ProjectObjectId and WBSObjectId are listed; the other two references, OBS and
        // ThresholdParameter, are left out.
        fillDownFields = (new String[] {
            "ProjectObjectId", "WBSObjectId"
        });
        // Two alternative reference sets that differ only in their first field, WBSObjectId in one
        // and ProjectObjectId in the other; both also contain ThresholdParameterObjectId and
        // OBSObjectId.
        drivingReferences = (new String[][] {
            (new String[] {
                "WBSObjectId", "ThresholdParameterObjectId", "OBSObjectId"
            }), (new String[] {
                "ProjectObjectId", "ThresholdParameterObjectId", "OBSObjectId"
            })
        });
        referencedObjects.put("ProjectObjectId", "Project");
        referencedObjects.put("WBSObjectId", "WBS");
        referencedObjects.put("ThresholdParameterObjectId", "ThresholdParameter");
        referencedObjects.put("OBSObjectId", "OBS");
        Class<ProjectThreshold> clazz = ProjectThreshold.class;
        // reflective getter/setter tables, indexed by field position
        try {
            // Class.getMethod treats a null parameter-type array as an empty one, so each getter
            // lookup finds the public no-argument method of that name.
            getters[0] = clazz.getMethod("getObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", Integer.valueOf(0));
            getters[1] = clazz.getMethod("getProjectObjectId", (Class[]) null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ProjectObjectId", Integer.valueOf(1));
            getters[2] = clazz.getMethod("getOBSObjectId", (Class[]) null);
            fieldTypes[2] = 10;
            fieldIndexes.put("OBSObjectId", Integer.valueOf(2));
            getters[3] = clazz.getMethod("getThresholdParameterObjectId", (Class[]) null);
            fieldTypes[3] = 10;
            fieldIndexes.put("ThresholdParameterObjectId", Integer.valueOf(3));
            // Status, IssuePriority and DetailToMonitor each get a distinct type code, and those
            // same codes reappear in setterTypes at the same positions.
            getters[4] = clazz.getMethod("getStatus", (Class[]) null);
            fieldTypes[4] = 142;
            fieldIndexes.put("Status", Integer.valueOf(4));
            getters[5] = clazz.getMethod("getIssuePriority", (Class[]) null);
            fieldTypes[5] = 115;
            fieldIndexes.put("IssuePriority", Integer.valueOf(5));
            getters[6] = clazz.getMethod("getDetailToMonitor", (Class[]) null);
            fieldTypes[6] = 143;
            fieldIndexes.put("DetailToMonitor", Integer.valueOf(6));
            getters[7] = clazz.getMethod("getWBSObjectId", (Class[]) null);
            fieldTypes[7] = 10;
            fieldIndexes.put("WBSObjectId", Integer.valueOf(7));
            getters[8] = clazz.getMethod("getLowerThreshold", (Class[]) null);
            fieldTypes[8] = 5;
            fieldIndexes.put("LowerThreshold", Integer.valueOf(8));
            getters[9] = clazz.getMethod("getUpperThreshold", (Class[]) null);
            fieldTypes[9] = 5;
            fieldIndexes.put("UpperThreshold", Integer.valueOf(9));
            getters[10] = clazz.getMethod("getFromDate", (Class[]) null);
            fieldTypes[10] = 4;
            fieldIndexes.put("FromDate", Integer.valueOf(10));
            getters[11] = clazz.getMethod("getToDate", (Class[]) null);
            fieldTypes[11] = 4;
            fieldIndexes.put("ToDate", Integer.valueOf(11));
            getters[12] = clazz.getMethod("getFromDateExpression", (Class[]) null);
            fieldTypes[12] = 12;
            fieldIndexes.put("FromDateExpression", Integer.valueOf(12));
            getters[13] = clazz.getMethod("getToDateExpression", (Class[]) null);
            fieldTypes[13] = 12;
            fieldIndexes.put("ToDateExpression", Integer.valueOf(13));
            // Fields from index 14 to 22 have getters only: no setter or writableFieldIndexes
            // entry is made for them, so WBSCode, ProjectId, the audit dates and users, and the
            // baseline and template flags stay read-only here.
            getters[14] = clazz.getMethod("getWBSCode", (Class[]) null);
            fieldTypes[14] = 12;
            fieldIndexes.put("WBSCode", Integer.valueOf(14));
            getters[15] = clazz.getMethod("getWBSName", (Class[]) null);
            fieldTypes[15] = 12;
            fieldIndexes.put("WBSName", Integer.valueOf(15));
            getters[16] = clazz.getMethod("getProjectId", (Class[]) null);
            fieldTypes[16] = 12;
            fieldIndexes.put("ProjectId", Integer.valueOf(16));
            getters[17] = clazz.getMethod("getCreateDate", (Class[]) null);
            fieldTypes[17] = 4;
            fieldIndexes.put("CreateDate", Integer.valueOf(17));
            getters[18] = clazz.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[18] = 4;
            fieldIndexes.put("LastUpdateDate", Integer.valueOf(18));
            getters[19] = clazz.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[19] = 12;
            fieldIndexes.put("CreateUser", Integer.valueOf(19));
            getters[20] = clazz.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[20] = 12;
            fieldIndexes.put("LastUpdateUser", Integer.valueOf(20));
            getters[21] = clazz.getMethod("getIsBaseline", (Class[]) null);
            fieldTypes[21] = 2;
            fieldIndexes.put("IsBaseline", Integer.valueOf(21));
            getters[22] = clazz.getMethod("getIsTemplate", (Class[]) null);
            fieldTypes[22] = 2;
            fieldIndexes.put("IsTemplate", Integer.valueOf(22));
            // getMethod matches parameter types exactly, so these enum classes must be the exact
            // declared parameter types of the matching setters, not supertypes.
            Class<? extends EnumType> CLASS_ENUM_THRESHOLDMONITORDETAIL = com.pelsavia.integration.client.bo.enm.ThresholdMonitorDetail.class;
            Class<? extends EnumType> CLASS_ENUM_THRESHOLDSTATUS = com.pelsavia.integration.client.bo.enm.ThresholdStatus.class;
            Class<? extends EnumType> CLASS_ENUM_ISSUEPRIORITY = com.pelsavia.integration.client.bo.enm.IssuePriority.class;
            // Setter index i names the same field as getter index i for i from 0 to 13, and each
            // setterTypes value equals the fieldTypes value at that index; keep both orderings in
            // step when editing.
            setters[0] = clazz.getMethod("setObjectId", new Class[] {
                objectIdClass
            });
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
            setters[1] = clazz.getMethod("setProjectObjectId", new Class[] {
                objectIdClass
            });
            setterTypes[1] = 10;
            writableFieldIndexes.put("ProjectObjectId", Integer.valueOf(1));
            setters[2] = clazz.getMethod("setOBSObjectId", new Class[] {
                objectIdClass
            });
            setterTypes[2] = 10;
            writableFieldIndexes.put("OBSObjectId", Integer.valueOf(2));
            setters[3] = clazz.getMethod("setThresholdParameterObjectId", new Class[] {
                objectIdClass
            });
            setterTypes[3] = 10;
            writableFieldIndexes.put("ThresholdParameterObjectId", Integer.valueOf(3));
            setters[4] = clazz.getMethod("setStatus", new Class[] {
                CLASS_ENUM_THRESHOLDSTATUS
            });
            setterTypes[4] = 142;
            writableFieldIndexes.put("Status", Integer.valueOf(4));
            setters[5] = clazz.getMethod("setIssuePriority", new Class[] {
                CLASS_ENUM_ISSUEPRIORITY
            });
            setterTypes[5] = 115;
            writableFieldIndexes.put("IssuePriority", Integer.valueOf(5));
            setters[6] = clazz.getMethod("setDetailToMonitor", new Class[] {
                CLASS_ENUM_THRESHOLDMONITORDETAIL
            });
            setterTypes[6] = 143;
            writableFieldIndexes.put("DetailToMonitor", Integer.valueOf(6));
            setters[7] = clazz.getMethod("setWBSObjectId", new Class[] {
                objectIdClass
            });
            setterTypes[7] = 10;
            writableFieldIndexes.put("WBSObjectId", Integer.valueOf(7));
            // The threshold setters are looked up with the primitive double class, so a setter
            // declared with a boxed Double parameter would not be found and would end
            // construction.
            setters[8] = clazz.getMethod("setLowerThreshold", new Class[] {
                doublePrimitiveClass
            });
            setterTypes[8] = 5;
            writableFieldIndexes.put("LowerThreshold", Integer.valueOf(8));
            setters[9] = clazz.getMethod("setUpperThreshold", new Class[] {
                doublePrimitiveClass
            });
            setterTypes[9] = 5;
            writableFieldIndexes.put("UpperThreshold", Integer.valueOf(9));
            // FromDate and ToDate take the date class, while their Expression counterparts at 12
            // and 13 take String, so a date field can be set either as a value or as text.
            setters[10] = clazz.getMethod("setFromDate", new Class[] {
                dateClass
            });
            setterTypes[10] = 4;
            writableFieldIndexes.put("FromDate", Integer.valueOf(10));
            setters[11] = clazz.getMethod("setToDate", new Class[] {
                dateClass
            });
            setterTypes[11] = 4;
            writableFieldIndexes.put("ToDate", Integer.valueOf(11));
            setters[12] = clazz.getMethod("setFromDateExpression", new Class[] {
                stringClass
            });
            setterTypes[12] = 12;
            writableFieldIndexes.put("FromDateExpression", Integer.valueOf(12));
            setters[13] = clazz.getMethod("setToDateExpression", new Class[] {
                stringClass
            });
            setterTypes[13] = 12;
            writableFieldIndexes.put("ToDateExpression", Integer.valueOf(13));
        }
        catch(NoSuchMethodException e) {
            // Any single misspelled name or wrong parameter class lands here, wrapping the
            // NoSuchMethodException so the caller sees a BusinessObjectException with the cause
            // kept.
            throw new BusinessObjectException("Unable to initialize ProjectThresholdHelper object", e);
        }
        // Nine fields are marked non-nullable, among them IsTemplate and IsBaseline, which have no
        // setters above and so cannot be given a value through this helper.
        nonNullableFields.add("Status");
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("IssuePriority");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("ProjectObjectId");
        nonNullableFields.add("ThresholdParameterObjectId");
        nonNullableFields.add("IsBaseline");
        nonNullableFields.add("OBSObjectId");
        nonNullableFields.add("DetailToMonitor");
        // Called last, after every table above has been filled.
        cacheVarCharLengths();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // Returns the shared static definition, which is the same PROJECTTHRESHOLD_DEF passed to
        // every BOHelperBase query below.
        return ProjectThresholdDef.PROJECTTHRESHOLD_DEF;
    }

    @Override
    public ProjectThreshold newBusinessObject(Session sess)
    {
        return new ProjectThreshold(sess);
    }

    @Override
    public ProjectThreshold newBusinessObject(Session sess, ObjectId objId)
        throws BusinessObjectException
    {
        // Unlike the session-only overload, this one can throw BusinessObjectException.
        return new ProjectThreshold(sess, objId);
    }

    /**
     * Builds one ProjectThreshold from row iIndex of a row set. A null or empty row set yields
     * null rather than an exception, so callers must check the result. iIndex is not range-checked
     * here.
     */
    protected ProjectThreshold rowToProjectThreshold(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        ProjectThreshold oProjectThreshold = null;
        try
        {
            // The early return sits inside the try, so even the empty case passes through the same
            // exception wrapping; size() is only reached when rowSet is non-null.
            if(rowSet == null || rowSet.size() == 0)
                return null;
            oProjectThreshold = new ProjectThreshold(session, rowSet, iIndex);
            return oProjectThreshold;
        }
        catch(Exception e)
        {
            // Any exception from building the object, checked or unchecked, is rethrown as
            // BusinessObjectException with its message copied and the cause attached.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public ProjectThreshold[] createBusinessObjectArray(int iSize)
    {
        // Lets generic code build a correctly typed array; a size of zero gives an empty array.
        return new ProjectThreshold[iSize];
    }

    @Override
    public BOIterator<ProjectThreshold> load(Session session, String fields[], String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Loads every threshold matching the where clause, with no parent filter. The requested
        // fields, the default load fields and the full field set go to BOHelperBase in that order.
        return BOHelperBase.queryObjectsWhere(session, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, fields, ProjectThreshold.getInternalDefaultLoadFields(), ProjectThreshold.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    }

    @Override
    public BOIterator<ProjectThreshold> load(Session session, String fields[], ObjectId objIds[], PRequestOptions options, RemoteTXId txId)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Loads by explicit ids, passing the same default and full field sets as the where-clause
        // load.
        return BOHelperBase.loadObjectsById(session, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, fields, ProjectThreshold.getInternalDefaultLoadFields(), ProjectThreshold.getInternalAllFieldsSet(), objIds, options, txId);
    }

    @Override
    public ObjectId[] create(Session session, List objects)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // The raw List is copied into a typed array; toArray throws ArrayStoreException if any
        // element is not a ProjectThreshold, and an empty list gives an empty array. This path
        // takes no options or transaction id.
        return ProjectThreshold.create(session, (ProjectThreshold[])objects.toArray(new ProjectThreshold[objects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, List objects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // The protected variant sends the required-create field list from getRequiredCreateFields
        // along with the objects, options and transaction id.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ProjectThreshold[])objects.toArray(new ProjectThreshold[objects.size()]), opt, txId);
    }

    /**
     * The instanceof checks run in order and the first matching type wins, so any reordering
     * changes which branch handles a parent that matches more than one type. A null parent loads
     * across the whole enterprise through the session's load manager.
     */
    @Override
    public BOIterator<ProjectThreshold> load(Session sess, BusinessObject boParent, String fields[], String sWhereClause, String sOrderBy)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        if(boParent == null)
            return sess.getEnterpriseLoadManager().loadProjectThresholds(fields, sWhereClause, sOrderBy);
        if(boParent instanceof OBS)
            return ((OBS)boParent).loadProjectThresholds(fields, sWhereClause, sOrderBy);
        if(boParent instanceof Project)
            return ((Project)boParent).loadAllProjectThresholds(fields, sWhereClause, sOrderBy);
        // A project issue points at a single threshold, so this branch ignores the where clause
        // and order-by and wraps the one loaded object in a DetachedBOIterator.
        if(boParent instanceof ProjectIssue)
            return new DetachedBOIterator<ProjectThreshold>(((ProjectIssue)boParent).loadProjectThreshold(fields));
        if(boParent instanceof WBS)
            return ((WBS)boParent).loadProjectThresholds(fields, sWhereClause, sOrderBy);
        if(boParent instanceof BaselineProject)
            return ((BaselineProject)boParent).loadAllProjectThresholds(fields, sWhereClause, sOrderBy);
        if(boParent instanceof ThresholdParameter)
            return ((ThresholdParameter)boParent).loadProjectThresholds(fields, sWhereClause, sOrderBy);
        // Any parent type not listed above, for example a plain ThresholdParameter subclass that
        // matched none, ends here only if no earlier check matched.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Same dispatch as the five-argument load, but each branch runs a BOHelperBase query with
     * request options and a transaction id. Note that queryObjects takes the default load fields
     * before the requested fields, the reverse of queryObjectsWhere.
     */
    @Override
    public BOIterator<ProjectThreshold> load(Session session, BusinessObject boParent, String fields[], String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        if(boParent == null)
            return BOHelperBase.queryObjectsWhere(session, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, fields, ProjectThreshold.getInternalDefaultLoadFields(), ProjectThreshold.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
        // The two one-element arrays name the linking fields: the parent's ObjectId against the
        // threshold's OBSObjectId.
        if(boParent instanceof OBS)
            return BOHelperBase.queryObjects(boParent, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
                "ObjectId"
            }, new String[] {
                "OBSObjectId"
            }, ProjectThreshold.getInternalAllFieldsSet(), options, txId);
        // Project and BaselineProject use identical links, both matching the parent's ObjectId to
        // the threshold's ProjectObjectId.
        if(boParent instanceof Project)
            return BOHelperBase.queryObjects(boParent, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
                "ObjectId"
            }, new String[] {
                "ProjectObjectId"
            }, ProjectThreshold.getInternalAllFieldsSet(), options, txId);
        // Here the link runs the other way: the issue's ProjectThresholdObjectId against the
        // threshold's own ObjectId, since ProjectThreshold has no field naming its issue.
        if(boParent instanceof ProjectIssue)
            return BOHelperBase.queryObjects(boParent, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
                "ProjectThresholdObjectId"
            }, new String[] {
                "ObjectId"
            }, ProjectThreshold.getInternalAllFieldsSet(), options, txId);
        if(boParent instanceof WBS)
            return BOHelperBase.queryObjects(boParent, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
                "ObjectId"
            }, new String[] {
                "WBSObjectId"
            }, ProjectThreshold.getInternalAllFieldsSet(), options, txId);
        if(boParent instanceof BaselineProject)
            return BOHelperBase.queryObjects(boParent, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
                "ObjectId"
            }, new String[] {
                "ProjectObjectId"
            }, ProjectThreshold.getInternalAllFieldsSet(), options, txId);
        // Links the parameter's ObjectId to ThresholdParameterObjectId; after this, the else
        // throws for any remaining parent type.
        if(boParent instanceof ThresholdParameter)
            return BOHelperBase.queryObjects(boParent, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] {
                "ObjectId"
            }, new String[] {
                "ThresholdParameterObjectId"
            }, ProjectThreshold.getInternalAllFieldsSet(), options, txId);
        else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<ProjectThreshold> load(Session session, String fields[], ObjectId objIds[])
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Unlike the overload that takes options, this one delegates to the static
        // ProjectThreshold.load instead of BOHelperBase.
        return ProjectThreshold.load(session, fields, objIds);
    }

    @Override
    public ProjectThreshold load(Session session, String fields[], ObjectId oid)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Loads a single threshold by one id, returning the object rather than an iterator.
        return ProjectThreshold.load(session, fields, oid);
    }

    @Override
    public void update(Session session, List objects)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Same typed-array copy as create, so a non-ProjectThreshold element fails with
        // ArrayStoreException before anything is sent.
        ProjectThreshold.update(session, (ProjectThreshold[])objects.toArray(new ProjectThreshold[objects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List objects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Passes no field list of its own; which fields are written is left to BOHelperBase and
        // the objects themselves.
        BOHelperBase.updateObjects(session, (ProjectThreshold[])objects.toArray(new ProjectThreshold[objects.size()]), opt, txId);
    }

    @Override
    public void delete(Session session, List objects)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        ProjectThreshold.delete(session, (ProjectThreshold[])objects.toArray(new ProjectThreshold[objects.size()]));
    }

    @Override
    public void delete(Session session, List objects, ObjectId replacementParent)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Always throws, whatever the list or replacement id, so callers needing reparenting must
        // use a different path.
        throw new BusinessObjectException("ProjectThreshold objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List objects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Passes null where a replacement parent would go, matching the rule above that thresholds
        // cannot be deleted with one.
        BOHelperBase.deleteObjects(session, (ProjectThreshold[])objects.toArray(new ProjectThreshold[objects.size()]), null, opt, txId);
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        // Each field-list getter simply forwards to the static list on ProjectThreshold, so the
        // lists are defined there, not here.
        return ProjectThreshold.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return ProjectThreshold.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return ProjectThreshold.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return ProjectThreshold.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ProjectThreshold.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ProjectThreshold.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Returns the full field list, so main fields and all fields are the same for this object.
        return ProjectThreshold.getAllFields();
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, com.pelsavia.infr.db.PrmRowSet rowSet, int index)
        throws com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // Routes the framework's generic row conversion through rowToProjectThreshold, so an empty
        // row set yields null here too.
        return rowToProjectThreshold(session, rowSet, index);
    }
}
