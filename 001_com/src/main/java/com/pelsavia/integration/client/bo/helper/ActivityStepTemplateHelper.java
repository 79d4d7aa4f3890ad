/*
 * Adapts ActivityStepTemplate objects to the generic helper framework. The constructor registers
 * reflective getter and setter tables, the key and non-nullable fields and one load association.
 * The other methods hand field lists, object construction, row-set conversion and create, load,
 * update and delete requests either to static ActivityStepTemplate methods or to BOHelperBase with
 * the group definition. Loads that name a parent accept no parent or an ActivityStepTemplateItem
 * and throw for any other type. The constructor fills every table before its last step,
 * cacheVarCharLengths.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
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
import com.pelsavia.integration.client.bo.object.ActivityStepTemplate;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplateItem;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Eight fields can be read through getters, but only ObjectId and Name have setters, so only those
 * two can be written through the setter table.
 */
public class ActivityStepTemplateHelper extends BOHelperImpl<ActivityStepTemplate> implements InternalBOHelper<ActivityStepTemplate>
{


    /**
     * Package-private, so instances are created only from this package. Construction fails with
     * BusinessObjectException when any named getter or setter is absent from ActivityStepTemplate.
     */
    ActivityStepTemplateHelper() throws BusinessObjectException
    {
       super("ActivityStepTemplate", false, false, false);

       // Initialize field variables, methods and config variables.
       Class<ActivityStepTemplate> clas = ActivityStepTemplate.class;
       // ObjectId is the only key field.
       keyFields.add("ObjectId");
       pluralName = "ActivityStepTemplates";
       loggingFieldName = "";
       wsdlGroup = "Activity";
       wsdlVersion = "V1";
       // The getter arrays hold exactly eight entries. Adding a field means raising these sizes
       // along with a new index, or the new array assignment below throws
       // ArrayIndexOutOfBoundsException.
       fieldIndexes = new HashMap<String, Integer>(8);
       getters = new Method[8];
       fieldTypes = new int[8];
       // The setter tables hold two entries and are indexed separately from the getter tables,
       // through writableFieldIndexes.
       writableFieldIndexes = new HashMap<String, Integer>(2);
       setters = new Method[2];
       setterTypes = new int[2];
       // Registers loadActivityStepTemplateItems as the loader for the ActivityStepTemplateItem
       // association.
       addLoadAssociation("ActivityStepTemplateItem", "loadActivityStepTemplateItems");
       // Getter and setter tables, each entry with its field's type code.
       try {
          // Each getter entry puts the Method, its type code and its name-to-index mapping at the
          // same position, so getters[i], fieldTypes[i] and the map entry for a field agree; for
          // example Name sits at 1 in all three.
          getters[0] = clas.getMethod("getObjectId", (Class [])null);
          fieldTypes[0] = 10;
          fieldIndexes.put("ObjectId", Integer.valueOf(0));
          getters[1] = clas.getMethod("getName", (Class [])null);
          fieldTypes[1] = 12;
          fieldIndexes.put("Name", Integer.valueOf(1));
          getters[2] = clas.getMethod("getSequenceNumber", (Class [])null);
          fieldTypes[2] = 9;
          fieldIndexes.put("SequenceNumber", Integer.valueOf(2));
          getters[3] = clas.getMethod("getStepCount", (Class [])null);
          fieldTypes[3] = 9;
          fieldIndexes.put("StepCount", Integer.valueOf(3));
          getters[4] = clas.getMethod("getCreateDate", (Class [])null);
          fieldTypes[4] = 4;
          fieldIndexes.put("CreateDate", Integer.valueOf(4));
          getters[5] = clas.getMethod("getLastUpdateDate", (Class [])null);
          fieldTypes[5] = 4;
          fieldIndexes.put("LastUpdateDate", Integer.valueOf(5));
          getters[6] = clas.getMethod("getCreateUser", (Class [])null);
          fieldTypes[6] = 12;
          fieldIndexes.put("CreateUser", Integer.valueOf(6));
          getters[7] = clas.getMethod("getLastUpdateUser", (Class [])null);
          fieldTypes[7] = 12;
          fieldIndexes.put("LastUpdateUser", Integer.valueOf(7));

          // Setter positions count from zero again. The setter type codes repeat the getter codes
          // of the same fields: 10 for ObjectId and 12 for Name.
          setters[0] = clas.getMethod("setObjectId", objectIdClass);
          setterTypes[0] = 10;
          writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
          setters[1] = clas.getMethod("setName", stringClass);
          setterTypes[1] = 12;
          writableFieldIndexes.put("Name", Integer.valueOf(1));
       }
       catch (NoSuchMethodException e) {
          // A missing getter or setter aborts construction, and the reflection error is kept as
          // the cause.
          throw new BusinessObjectException("Unable to initialize ActivityStepTemplateHelper object", e);
       }

       // Set up non-nullable field cache.
       nonNullableFields.add("ObjectId");
       // SequenceNumber is non-nullable even though it has no setter here.
       nonNullableFields.add("SequenceNumber");
       nonNullableFields.add("Name");

       // Runs only after all tables and the non-nullable set are filled.
       cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        return ActivityStepTemplate.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return ActivityStepTemplate.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return ActivityStepTemplate.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return ActivityStepTemplate.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ActivityStepTemplate.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ActivityStepTemplate.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Returns the full field list, from the same source as getAllFields, rather than a
        // separate main-field list.
        return ActivityStepTemplate.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // This group definition is also the one passed to every BOHelperBase query below.
        return ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF;
    }

    //Returns new ActivityStepTemplate business object.
    @Override
    public ActivityStepTemplate newBusinessObject(Session session)
    {
        return new ActivityStepTemplate(session);
    }

    @Override
    public ActivityStepTemplate newBusinessObject(Session session, ObjectId objId) throws BusinessObjectException
    {
        return new ActivityStepTemplate(session, objId);
    }

    protected ActivityStepTemplate fromRowSet(Session session, PrmRowSet objPrmRowSet, int index)
                                throws BusinessObjectException
    {
        try
        {
            // A null or empty row set yields null instead of an object; otherwise the row at index
            // is read into a new template.
            boolean isPopulated = objPrmRowSet != null && objPrmRowSet.size() != 0;
            return isPopulated ? new ActivityStepTemplate(session, objPrmRowSet, index) : null;
        }
        catch(Exception e)
        {
            // Any failure while building from the row is rethrown as BusinessObjectException with
            // the same message and the original exception as cause.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public ActivityStepTemplate[] createBusinessObjectArray(int iSize)
    {
        return new ActivityStepTemplate[iSize];
    }

    @Override
    public BOIterator<ActivityStepTemplate> load(Session session, String[] fields, String whereClause,
                                                         String orderByClause, PRequestOptions requestOptions,
                                                         RemoteTXId txnId)
                                            throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the caller's fields together with the type's default load fields and its full
        // field set, and leaves the choice between them to BOHelperBase.
        return BOHelperBase.queryObjectsWhere(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF,
                             fields, ActivityStepTemplate.getInternalDefaultLoadFields(),
                             ActivityStepTemplate.getInternalAllFieldsSet(), whereClause, orderByClause, requestOptions, txnId);
    }

    @Override
    public BOIterator<ActivityStepTemplate> load(Session session, String[] fields, ObjectId[] objectIds,
                                                         PRequestOptions requestOptions, RemoteTXId txnId)
                                            throws ServerException, NetworkException, BusinessObjectException
    {
        // Same as the where-clause load, but selects rows by object ids.
        return BOHelperBase.loadObjectsById(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF,
                                 fields, ActivityStepTemplate.getInternalDefaultLoadFields(),
                                 ActivityStepTemplate.getInternalAllFieldsSet(), objectIds, requestOptions, txnId);
    }

    @Override
    public ObjectId[] create(Session session, List alObjects)
                     throws ServerException, NetworkException, BusinessObjectException
    {
        // Copies the list into a typed array of exact size; an element of another type makes
        // toArray throw ArrayStoreException before anything is created. This overload takes no
        // request options or transaction and goes through ActivityStepTemplate.create.
        return ActivityStepTemplate.create(session, (ActivityStepTemplate[]) alObjects.toArray( new ActivityStepTemplate[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects,
                                                         PRequestOptions requestOptions, RemoteTXId txnId)
                         throws ServerException, NetworkException, BusinessObjectException
    {
        // The variant with request options and a transaction id goes straight to BOHelperBase and
        // supplies the required create fields.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(),
                                (ActivityStepTemplate[]) alObjects.toArray(new ActivityStepTemplate[alObjects.size()]),
                                requestOptions, txnId);
    }

    @Override
    public BOIterator<ActivityStepTemplate> load(Session session, BusinessObject parentBo, String[] fields, String whereClause, String orderByClause)
                         throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent loads across the whole session through its enterprise load manager,
        // applying the where and order clauses.
        if (parentBo == null)
        {
            return session.getEnterpriseLoadManager().loadActivityStepTemplates(fields, whereClause, orderByClause);
        }
        else if (parentBo instanceof ActivityStepTemplateItem)
        {
            // An item refers to a single template, so its one loaded template is wrapped in a
            // DetachedBOIterator. The where and order clauses are not used on this path.
            return new DetachedBOIterator<ActivityStepTemplate>(((ActivityStepTemplateItem)parentBo).loadActivityStepTemplate(fields));
        }
        else
        {
            // Any other parent type is rejected.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<ActivityStepTemplate> load(Session session, BusinessObject parentBo,
                                                         String[] fields, String whereClause, String orderClause,
                                                         PRequestOptions requestOptions, RemoteTXId txnId)
                                            throws ServerException, NetworkException, BusinessObjectException
    {
        if (parentBo == null)
        {
            return BOHelperBase.queryObjectsWhere(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF,
                                                     fields, ActivityStepTemplate.getInternalDefaultLoadFields(),
                                                     ActivityStepTemplate.getInternalAllFieldsSet(), whereClause,
                                                     orderClause, requestOptions, txnId);
        }
        else if (parentBo instanceof ActivityStepTemplateItem)
        {
            // For an item parent, the two single-entry arrays tie the query by pairing the item's
            // ActivityStepTemplateObjectId with the template's ObjectId. Unlike the five-argument
            // load, this path passes the where and order clauses through.
            return BOHelperBase.<ActivityStepTemplate>queryObjects(parentBo, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF,
                    ActivityStepTemplate.getInternalDefaultLoadFields(), fields,
                    whereClause, orderClause, new String[]{"ActivityStepTemplateObjectId"},
                    new String[]{"ObjectId"},
                    ActivityStepTemplate.getInternalAllFieldsSet(),
                    requestOptions, txnId);

        }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<ActivityStepTemplate> load(Session session,
                                                         String[] fields, ObjectId[] objIds)
                                                      throws ServerException, NetworkException, BusinessObjectException
    {
        // Id-based loads without options delegate to static methods on ActivityStepTemplate.
        return ActivityStepTemplate.load(session, fields, objIds);
    }

    @Override
    public ActivityStepTemplate load(Session session, String[] fields, ObjectId objId)
                                 throws ServerException, NetworkException, BusinessObjectException
    {
        return ActivityStepTemplate.load(session, fields, objId);
    }

    @Override
    public void update(Session session, List alObjects)
                        throws ServerException, NetworkException, BusinessObjectException
    {
        // Uses the same list-to-array conversion as create, then calls
        // ActivityStepTemplate.update.
        ActivityStepTemplate.update(session, (ActivityStepTemplate[]) alObjects.toArray(new ActivityStepTemplate[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List alObjects,
                        PRequestOptions requestOptions, RemoteTXId txnId)
                    throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session,
                (ActivityStepTemplate[]) alObjects.toArray(new ActivityStepTemplate[alObjects.size()]),
                requestOptions, txnId);
    }

     @Override
     public void delete(Session session, List alObjects)
                        throws ServerException, NetworkException, BusinessObjectException
     {
       ActivityStepTemplate.delete(session, (ActivityStepTemplate[]) alObjects.toArray(new ActivityStepTemplate[alObjects.size()]));
     }

    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParentId)
                        throws ServerException, NetworkException, BusinessObjectException
    {
        // Templates can never be deleted with a replacement parent; this always throws, whatever
        // the list holds.
        throw new BusinessObjectException("ActivityStepTemplate objects may not be deleted with a replacement parent.");
    }


     @Override
     protected void deleteObjects(Session session, List alObjects,
                        PRequestOptions requestOptions, RemoteTXId txnId)
                    throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes null as the replacement, in line with the refusal of replacement-parent deletes
        // above.
        BOHelperBase.deleteObjectsWithReplacement(session,
                (ActivityStepTemplate[]) alObjects.toArray(new ActivityStepTemplate[alObjects.size()]),
                null, requestOptions, txnId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int index)
                         throws BusinessObjectException
    {
        // Gives null for a null or empty row set, as fromRowSet does.
        return fromRowSet(session, rowSet, index);
    }

}
