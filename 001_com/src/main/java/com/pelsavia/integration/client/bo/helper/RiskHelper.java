/*
 * Describes the Risk business object to the generic helper machinery and routes its load, create,
 * update and delete calls. The constructor fills tables inherited from BOHelperImpl: field names
 * mapped to reflective getter and setter Method objects and numeric type codes, enum defaults,
 * object-id target types, loader method names and non-nullable fields. Data operations either call
 * static methods on Risk or call BOHelperBase with RiskDef.RISK_DEF and Risk's own field lists.
 * Parent-scoped loads branch on the parent's runtime class and link parent and risk through a pair
 * of key fields. Row sets become Risk instances only through createFromRowSet.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.RiskStatus;
import com.pelsavia.integration.client.bo.enm.RiskType;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Raw HashMap and List types, and the casts of toArray results to Risk[], would otherwise raise
 * compiler warnings throughout the class.
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked"})
public class RiskHelper extends BOHelperImpl<Risk> implements InternalBOHelper<Risk>
{
    // Package-private, so only code in this package can create the helper; it throws if any
    // reflective getter or setter lookup below fails.
    RiskHelper() throws BusinessObjectException
    {
        super("Risk", false, true, false);

        global = false;

        // ObjectId is the only key field registered for a risk.
        keyFields.add("ObjectId");

        pluralName = "Risks";
        loggingFieldName = "";

        wsdlGroup = "Risk";
        wsdlVersion = "V2";


        // Both enum fields given defaults here, Status and Type, also appear in nonNullableFields
        // further down.
        enumDefaultValues.put("Status", "Proposed");

        enumDefaultValues.put("Type", "Threat");


        // The capacities must equal the number of entries filled below: 38 getters at indices 0 to
        // 37 and 15 setters at indices 0 to 14. Adding a field without growing these arrays throws
        // ArrayIndexOutOfBoundsException inside the constructor.
        fieldIndexes = new HashMap(38);
        getters = new Method[38];
        fieldTypes = new int[38];

        writableFieldIndexes = new HashMap(15);
        setters = new Method[15];
        setterTypes = new int[15];

        // Maps each object-id field to the type it points at; two different fields,
        // IdentifiedByResourceObjectId and ResourceObjectId, both point at Resource. The threshold
        // id fields share the same type code 10 but get no entry here.
        objectIdClassNames.put("IdentifiedByResourceObjectId", "Resource");

        objectIdClassNames.put("ProjectObjectId", "Project");

        objectIdClassNames.put("ResourceObjectId", "Resource");

        objectIdClassNames.put("RiskCategoryObjectId", "RiskCategory");

        // Each call pairs an associated type with the name of a loader method given as a plain
        // string, so the compiler will not catch a renamed or misspelled loader on Risk.
        addLoadAssociation("ActivityRisk", "loadActivityRisks");

        addLoadAssociation("Project", "loadProject");

        addLoadAssociation("Resource", "loadResource");

        addLoadAssociation("RiskCategory", "loadRiskCategory");

        addLoadAssociation("RiskResponsePlan", "loadRiskResponsePlans");

        addLoadAssociation("RiskImpact", "loadRiskImpacts");

        addLoadAssociation("UDFValue", "loadUDFValues");

        // Only these two references are listed; ProjectObjectId and IdentifiedByResourceObjectId
        // are left out.
        nonDrivingReferences = new String[]
            {
                "ResourceObjectId",
                "RiskCategoryObjectId",
            };

        // Only IdentifiedByResourceObjectId is registered here, although objectIdClassNames above
        // maps four id fields.
        referencedObjects.put("IdentifiedByResourceObjectId", "Resource");

        // Passing (Class[]) null to getMethod looks up the no-argument overload; the explicit cast
        // keeps the null from being read as a single null parameter type.
        Class<Risk> c = Risk.class;
        try
        {
            // For each getter, the same index must be used in getters, fieldTypes and
            // fieldIndexes, because the name lookup gives the position into both arrays.
            getters[0] = c.getMethod("getObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);

            getters[1] = c.getMethod("getProjectObjectId", (Class[]) null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ProjectObjectId", 1);

            getters[2] = c.getMethod("getProjectId", (Class[]) null);
            fieldTypes[2] = 12;
            fieldIndexes.put("ProjectId", 2);

            getters[3] = c.getMethod("getProjectName", (Class[]) null);
            fieldTypes[3] = 12;
            fieldIndexes.put("ProjectName", 3);

            getters[4] = c.getMethod("getExposureStartDate", (Class[]) null);
            fieldTypes[4] = 1;
            fieldIndexes.put("ExposureStartDate", 4);

            getters[5] = c.getMethod("getExposureFinishDate", (Class[]) null);
            fieldTypes[5] = 7;
            fieldIndexes.put("ExposureFinishDate", 5);

            getters[6] = c.getMethod("getId", (Class[]) null);
            fieldTypes[6] = 12;
            fieldIndexes.put("Id", 6);

            getters[7] = c.getMethod("getName", (Class[]) null);
            fieldTypes[7] = 12;
            fieldIndexes.put("Name", 7);

            getters[8] = c.getMethod("getResponseTotalCost", (Class[]) null);
            fieldTypes[8] = 3;
            fieldIndexes.put("ResponseTotalCost", 8);

            getters[9] = c.getMethod("getResourceObjectId", (Class[]) null);
            fieldTypes[9] = 10;
            fieldIndexes.put("ResourceObjectId", 9);

            getters[10] = c.getMethod("getResourceName", (Class[]) null);
            fieldTypes[10] = 12;
            fieldIndexes.put("ResourceName", 10);

            getters[11] = c.getMethod("getResourceId", (Class[]) null);
            fieldTypes[11] = 12;
            fieldIndexes.put("ResourceId", 11);

            getters[12] = c.getMethod("getRiskCategoryObjectId", (Class[]) null);
            fieldTypes[12] = 10;
            fieldIndexes.put("RiskCategoryObjectId", 12);

            getters[13] = c.getMethod("getRiskCategoryName", (Class[]) null);
            fieldTypes[13] = 12;
            fieldIndexes.put("RiskCategoryName", 13);

            getters[14] = c.getMethod("getType", (Class[]) null);
            fieldTypes[14] = 167;
            fieldIndexes.put("Type", 14);

            getters[15] = c.getMethod("getStatus", (Class[]) null);
            fieldTypes[15] = 131;
            fieldIndexes.put("Status", 15);

            getters[16] = c.getMethod("getDescription", (Class[]) null);
            fieldTypes[16] = 12;
            fieldIndexes.put("Description", 16);

            getters[17] = c.getMethod("getEffect", (Class[]) null);
            fieldTypes[17] = 12;
            fieldIndexes.put("Effect", 17);

            getters[18] = c.getMethod("getCause", (Class[]) null);
            fieldTypes[18] = 12;
            fieldIndexes.put("Cause", 18);

            getters[19] = c.getMethod("getNote", (Class[]) null);
            fieldTypes[19] = 12;
            fieldIndexes.put("Note", 19);

            getters[20] = c.getMethod("getCreateDate", (Class[]) null);
            fieldTypes[20] = 4;
            fieldIndexes.put("CreateDate", 20);

            getters[21] = c.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[21] = 4;
            fieldIndexes.put("LastUpdateDate", 21);

            getters[22] = c.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[22] = 12;
            fieldIndexes.put("CreateUser", 22);

            getters[23] = c.getMethod("getIdentifiedByResourceObjectId", (Class[]) null);
            fieldTypes[23] = 10;
            fieldIndexes.put("IdentifiedByResourceObjectId", 23);

            getters[24] = c.getMethod("getIdentifiedByResourceName", (Class[]) null);
            fieldTypes[24] = 12;
            fieldIndexes.put("IdentifiedByResourceName", 24);

            getters[25] = c.getMethod("getIdentifiedByResourceId", (Class[]) null);
            fieldTypes[25] = 12;
            fieldIndexes.put("IdentifiedByResourceId", 25);

            getters[26] = c.getMethod("getIdentifiedDate", (Class[]) null);
            fieldTypes[26] = 4;
            fieldIndexes.put("IdentifiedDate", 26);

            getters[27] = c.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[27] = 12;
            fieldIndexes.put("LastUpdateUser", 27);

            getters[28] = c.getMethod("getIsBaseline", (Class[]) null);
            fieldTypes[28] = 2;
            fieldIndexes.put("IsBaseline", 28);

            getters[29] = c.getMethod("getIsTemplate", (Class[]) null);
            fieldTypes[29] = 2;
            fieldIndexes.put("IsTemplate", 29);

            getters[30] = c.getMethod("getExposure", (Class[]) null);
            fieldTypes[30] = 3;
            fieldIndexes.put("Exposure", 30);

            getters[31] = c.getMethod("getProbabilityThresholdId", (Class[]) null);
            fieldTypes[31] = 10;
            fieldIndexes.put("ProbabilityThresholdId", 31);

            getters[32] = c.getMethod("getCostThresholdId", (Class[]) null);
            fieldTypes[32] = 10;
            fieldIndexes.put("CostThresholdId", 32);

            getters[33] = c.getMethod("getScheduleThresholdId", (Class[]) null);
            fieldTypes[33] = 10;
            fieldIndexes.put("ScheduleThresholdId", 33);

            getters[34] = c.getMethod("getImpactThresholdValues", (Class[]) null);
            fieldTypes[34] = 9;
            fieldIndexes.put("ImpactThresholdValues", 34);

            getters[35] = c.getMethod("getScore", (Class[]) null);
            fieldTypes[35] = 9;
            fieldIndexes.put("Score", 35);

            getters[36] = c.getMethod("getScoreText", (Class[]) null);
            fieldTypes[36] = 12;
            fieldIndexes.put("ScoreText", 36);

            getters[37] = c.getMethod("getScoreColor", (Class[]) null);
            fieldTypes[37] = 9;
            fieldIndexes.put("ScoreColor", 37);

            // getMethod matches parameter types exactly, so setType and setStatus on Risk must be
            // declared with RiskType and RiskStatus. A supertype such as EnumType would cause
            // NoSuchMethodException.
            final Class<? extends EnumType> CLASS_ENUM_RISKSTATUS = RiskStatus.class;
            final Class<? extends EnumType> CLASS_ENUM_RISKTYPE = RiskType.class;
            // Setter indices are numbered separately from getter indices. ObjectId is 0 in both,
            // but Id is getter 6 and setter 2, and Type is getter 14 and setter 7, so writable
            // lookups must go through writableFieldIndexes. Each setter's type code matches the
            // getter code for the same field, for example 167 for Type.
            setters[0] = c.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);

            setters[1] = c.getMethod("setProjectObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ProjectObjectId", 1);

            setters[2] = c.getMethod("setId", stringClass);
            setterTypes[2] = 12;
            writableFieldIndexes.put("Id", 2);

            setters[3] = c.getMethod("setName", stringClass);
            setterTypes[3] = 12;
            writableFieldIndexes.put("Name", 3);

            setters[4] = c.getMethod("setResponseTotalCost", costClass);
            setterTypes[4] = 3;
            writableFieldIndexes.put("ResponseTotalCost", 4);

            setters[5] = c.getMethod("setResourceObjectId", objectIdClass);
            setterTypes[5] = 10;
            writableFieldIndexes.put("ResourceObjectId", 5);

            setters[6] = c.getMethod("setRiskCategoryObjectId", objectIdClass);
            setterTypes[6] = 10;
            writableFieldIndexes.put("RiskCategoryObjectId", 6);

            setters[7] = c.getMethod("setType", CLASS_ENUM_RISKTYPE);
            setterTypes[7] = 167;
            writableFieldIndexes.put("Type", 7);

            setters[8] = c.getMethod("setStatus", CLASS_ENUM_RISKSTATUS);
            setterTypes[8] = 131;
            writableFieldIndexes.put("Status", 8);

            setters[9] = c.getMethod("setDescription", stringClass);
            setterTypes[9] = 12;
            writableFieldIndexes.put("Description", 9);

            setters[10] = c.getMethod("setEffect", stringClass);
            setterTypes[10] = 12;
            writableFieldIndexes.put("Effect", 10);

            setters[11] = c.getMethod("setCause", stringClass);
            setterTypes[11] = 12;
            writableFieldIndexes.put("Cause", 11);

            setters[12] = c.getMethod("setNote", stringClass);
            setterTypes[12] = 12;
            writableFieldIndexes.put("Note", 12);

            setters[13] = c.getMethod("setIdentifiedByResourceObjectId", objectIdClass);
            setterTypes[13] = 10;
            writableFieldIndexes.put("IdentifiedByResourceObjectId", 13);

            setters[14] = c.getMethod("setIdentifiedDate", RiskHelper.dateClass);
            setterTypes[14] = 4;
            writableFieldIndexes.put("IdentifiedDate", 14);
        }
        catch (NoSuchMethodException ex)
        {
            // A single missing accessor aborts construction; the NoSuchMethodException is kept as
            // the cause so the missing method name survives.
            throw new BusinessObjectException(
                "Unable to initialize RiskHelper object", ex);
        }

        // Some non-nullable fields have getters but no setters, for example ExposureFinishDate,
        // ResourceId and IdentifiedByResourceId. They cannot be written through this helper's
        // setter table.
        nonNullableFields.add("Status");

        nonNullableFields.add("IsTemplate");

        nonNullableFields.add("Type");

        nonNullableFields.add("ObjectId");

        nonNullableFields.add("ProjectObjectId");

        nonNullableFields.add("ExposureFinishDate");

        nonNullableFields.add("ResourceId");

        nonNullableFields.add("ExposureStartDate");

        nonNullableFields.add("IsBaseline");

        nonNullableFields.add("Id");

        nonNullableFields.add("ResponseTotalCost");

        nonNullableFields.add("IdentifiedByResourceId");

        // Runs last, after every field table above has been filled.
        cacheVarCharLengths();
    }

    // All field-list accessors delegate to Risk's static lists, so those lists are defined on Risk
    // and not in this helper.
    @Override
    public String[] getRequiredCreateFields()
    {
        return Risk.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return Risk.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return Risk.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return Risk.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return Risk.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return Risk.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        return Risk.getMainFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // This is the same definition object passed to every BOHelperBase query and load call
        // below.
        return RiskDef.RISK_DEF;
    }

    @Override
    public Risk newBusinessObject(Session session)
    {
        return new Risk(session);
    }

    @Override
    public Risk newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new Risk(session, objectId);
    }

    // Returns null when the row set is null or has no rows. Otherwise it builds one Risk from row
    // iIndex without checking that index against size(). Any exception thrown while building the
    // Risk is rethrown as a BusinessObjectException with the same message and the original as
    // cause.
    protected Risk createFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        try
        {
            if(rowSet == null || rowSet.size() == 0)
            {
                return null;
            }

            return new Risk(session, rowSet, iIndex);
        }
        catch(Exception ex)
        {
            throw new BusinessObjectException(ex.getMessage(), ex);
        }
    }

    @Override
    public Risk[] createBusinessObjectArray(int iSize)
    {
        // The array has iSize slots and all start out null.
        return new Risk[iSize];
    }

    @Override
    public BOIterator<Risk> load(
        Session session,
        String[] fields,
        String sWhereClause,
        String sOrderBy,
        PRequestOptions options,
        RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Where-clause query over all risks. It sends the default load fields and the full field
        // set, so the base helper can check the requested fields against Risk's fields.
        return BOHelperBase.queryObjectsWhere(session, RiskDef.RISK_DEF, fields, Risk.getInternalDefaultLoadFields(), Risk.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    }

    @Override
    public BOIterator<Risk> load(
        Session session,
        String[] fields,
        ObjectId[] objIds,
        PRequestOptions options,
        RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads risks by their ObjectIds, using the same definition and field sets as the
        // where-clause load.
        return BOHelperBase.loadObjectsById(session, RiskDef.RISK_DEF, fields, Risk.getInternalDefaultLoadFields(), Risk.getInternalAllFieldsSet(), objIds, options, txId);
    }

    @Override
    public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Copies the list into a Risk[]; a list element that is not a Risk makes toArray throw
        // ArrayStoreException. Unlike createObjects below, this path passes no request options or
        // transaction id.
        return Risk.create(session, (Risk[])alObjects.toArray(new Risk[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Sends the required create fields along with the objects, so the base helper can check
        // them before creating.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (Risk[])alObjects.toArray(new Risk[alObjects.size()]), opt, txId);
    }

    @Override
    public BOIterator<Risk> load(
        Session session,
        BusinessObject boParent,
        String[] fields,
        String sWhereClause,
        String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent means every risk visible to the enterprise load manager, filtered by the
        // where clause and order.
        if(boParent == null)
        {
            return session.getEnterpriseLoadManager().loadRisks(fields, sWhereClause, sOrderBy);
        }

        // Each parent type that owns many risks returns that parent's own loadRisks iterator, so
        // the where clause and order by are passed through.
        if(boParent instanceof com.pelsavia.integration.client.bo.object.Project)
        {
            return ((com.pelsavia.integration.client.bo.object.Project)boParent).loadRisks(fields, sWhereClause, sOrderBy);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.RiskCategory)
        {
            return ((com.pelsavia.integration.client.bo.object.RiskCategory)boParent).loadRisks(fields, sWhereClause, sOrderBy);
        }

        // A response plan, an impact and an activity link each point at a single risk. The result
        // of loadRisk is wrapped in a DetachedBOIterator, and sWhereClause and sOrderBy are
        // ignored for these parents.
        if(boParent instanceof com.pelsavia.integration.client.bo.object.RiskResponsePlan)
        {
            return new com.pelsavia.integration.client.bo.DetachedBOIterator<Risk>(((com.pelsavia.integration.client.bo.object.RiskResponsePlan)boParent).loadRisk(fields));
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.Resource)
        {
            return ((com.pelsavia.integration.client.bo.object.Resource)boParent).loadRisks(fields, sWhereClause, sOrderBy);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.RiskImpact)
        {
            return new com.pelsavia.integration.client.bo.DetachedBOIterator<Risk>(((com.pelsavia.integration.client.bo.object.RiskImpact)boParent).loadRisk(fields));
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.BaselineProject)
        {
            return ((com.pelsavia.integration.client.bo.object.BaselineProject)boParent).loadRisks(fields, sWhereClause, sOrderBy);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.ActivityRisk)
        {
            return new com.pelsavia.integration.client.bo.DetachedBOIterator<Risk>(((com.pelsavia.integration.client.bo.object.ActivityRisk)boParent).loadRisk(fields));
        }

        // Any parent type not matched above, for example an unrelated business object, ends here
        // with an exception and not an empty iterator.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<Risk> load(
        Session session,
        BusinessObject boParent,
        String[] fields,
        String sWhereClause,
        String sOrderBy,
        PRequestOptions options,
        RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // With options and a transaction id, a null parent runs the same query as the first
        // where-clause load.
        if(boParent == null)
        {
            return BOHelperBase.queryObjectsWhere(session, RiskDef.RISK_DEF, fields, Risk.getInternalDefaultLoadFields(), Risk.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.Project)
        {
            // The first key array names the parent's field and the second names the matching risk
            // field. Here a project with ObjectId 42 selects risks whose ProjectObjectId is 42.
            return BOHelperBase.queryObjects(boParent, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, Risk.getInternalAllFieldsSet(), options, txId);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.RiskCategory)
        {
            return BOHelperBase.queryObjects(boParent, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"RiskCategoryObjectId"}, Risk.getInternalAllFieldsSet(), options, txId);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.RiskResponsePlan)
        {
            // The direction is reversed for parents that hold a risk reference. The plan's
            // RiskObjectId is matched against the risk's ObjectId, so at most the single
            // referenced risk is returned.
            return BOHelperBase.queryObjects(boParent, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"RiskObjectId"}, new String[]{"ObjectId"}, Risk.getInternalAllFieldsSet(), options, txId);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.Resource)
        {
            return BOHelperBase.queryObjects(boParent, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ResourceObjectId"}, Risk.getInternalAllFieldsSet(), options, txId);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.RiskImpact)
        {
            return BOHelperBase.queryObjects(boParent, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"RiskObjectId"}, new String[]{"ObjectId"}, Risk.getInternalAllFieldsSet(), options, txId);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.BaselineProject)
        {
            // A baseline project uses the same key pair as a live project, matching its ObjectId
            // against ProjectObjectId.
            return BOHelperBase.queryObjects(boParent, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, Risk.getInternalAllFieldsSet(), options, txId);
        }

        if(boParent instanceof com.pelsavia.integration.client.bo.object.ActivityRisk)
        {
            // An activity link holds RiskObjectId, so it follows the same reversed pattern as
            // response plans and impacts.
            return BOHelperBase.queryObjects(boParent, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{"RiskObjectId"}, new String[]{"ObjectId"}, Risk.getInternalAllFieldsSet(), options, txId);
        }

        // As in the other parent-scoped load, an unmatched parent type throws instead of returning
        // an empty result.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<Risk> load(
        Session session,
        String[] fields,
        ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Both overloads that take only ids call Risk.load directly and pass no options or
        // transaction id.
        return Risk.load(session, fields, objIds);
    }

    @Override
    public Risk load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return Risk.load(session, fields, objId);
    }

    @Override
    public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Like create, this path converts the list to Risk[] and calls the static Risk method.
        // updateObjects below is the variant that takes options and a transaction id.
        Risk.update(session, (Risk[])alObjects.toArray(new Risk[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (Risk[])alObjects.toArray(new Risk[alObjects.size()]), opt, txId);
    }

    @Override
    public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates to Risk.delete, with the same array conversion as create and update.
        Risk.delete(session, (Risk[])alObjects.toArray(new Risk[alObjects.size()]));
    }

    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException
    {
        // Always throws, whatever the list or replacement id, because risks do not support
        // deletion with a replacement parent.
        throw new BusinessObjectException("Risk objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes null as the replacement, which matches the refusal above to accept a replacement
        // parent.
        BOHelperBase.deleteObjectsWithReplacement(session, (Risk[])alObjects.toArray(new Risk[alObjects.size()]), null, opt, txId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int i) throws BusinessObjectException
    {
        // Forwards to createFromRowSet, so a null or empty row set gives null here too.
        return createFromRowSet(session, set, i);
    }
}
