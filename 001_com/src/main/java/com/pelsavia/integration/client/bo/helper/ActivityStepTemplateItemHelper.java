/*
 * Adapts ActivityStepTemplateItem objects, the children of an ActivityStepTemplate, to the generic
 * helper framework. The constructor marks the type as non-global and names ActivityStepTemplate as
 * its default parent. It maps the ActivityStepTemplateObjectId field to that parent type,
 * registers two load associations and fills the reflective getter and setter tables. The other
 * methods hand field lists, row-set conversion and create, load, update and delete calls either to
 * static ActivityStepTemplateItem methods or to BOHelperBase with the item definition.
 * Parent-based loads accept no parent or an ActivityStepTemplate and throw for any other type.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplate;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplateItem;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Ten fields can be read and five written; SequenceNumber, the create and update dates and the
 * create and update users can be read but have no setter.
 */
public class ActivityStepTemplateItemHelper extends BOHelperImpl<ActivityStepTemplateItem> implements InternalBOHelper<ActivityStepTemplateItem>
{


    /**
     * Package-private. Construction fails with BusinessObjectException if any named accessor is
     * absent from ActivityStepTemplateItem.
     */
    ActivityStepTemplateItemHelper() throws BusinessObjectException
    {
       super("ActivityStepTemplateItem", false, true, false);

       // Initialize field variables, methods and config variables.
       Class<ActivityStepTemplateItem> clas = ActivityStepTemplateItem.class;
       global = false;
       keyFields.add("ObjectId");
       pluralName = "ActivityStepTemplateItems";
       // The default parent name and the objectIdClassNames entry below both point at
       // ActivityStepTemplate, the same type the parent-based loads accept.
       defaultParentClassName = "ActivityStepTemplate";
       loggingFieldName = "";
       wsdlGroup = "Activity";
       wsdlVersion = "V1";
       // These sizes match the ten getter entries and five setter entries filled below. The arrays
       // must grow with any added field, or the new assignment throws
       // ArrayIndexOutOfBoundsException.
       fieldIndexes = new HashMap<String, Integer>(10);
       getters = new Method[10];
       fieldTypes = new int[10];
       writableFieldIndexes = new HashMap<String, Integer>(5);
       setters = new Method[5];
       setterTypes = new int[5];
       objectIdClassNames.put("ActivityStepTemplateObjectId", "ActivityStepTemplate");
       // The template association uses the singular loader, because an item holds one
       // ActivityStepTemplateObjectId, while UDF values use a plural loader.
       addLoadAssociation("ActivityStepTemplate", "loadActivityStepTemplate");
       addLoadAssociation("UDFValue", "loadUDFValues");
       fillDownFields = new String[]{"ActivityStepTemplateItem"};
       // Getter and setter tables, each entry with its field's type code.
       try {
          // Each getter slot i keeps getters[i], fieldTypes[i] and the fieldIndexes entry
          // together; the parent key sits at 1, right after ObjectId.
          getters[0] = clas.getMethod("getObjectId", (Class [])null);
          fieldTypes[0] = 10;
          fieldIndexes.put("ObjectId", Integer.valueOf(0));
          getters[1] = clas.getMethod("getActivityStepTemplateObjectId", (Class [])null);
          fieldTypes[1] = 10;
          fieldIndexes.put("ActivityStepTemplateObjectId", Integer.valueOf(1));
          getters[2] = clas.getMethod("getSequenceNumber", (Class [])null);
          fieldTypes[2] = 9;
          fieldIndexes.put("SequenceNumber", Integer.valueOf(2));
          getters[3] = clas.getMethod("getName", (Class [])null);
          fieldTypes[3] = 12;
          fieldIndexes.put("Name", Integer.valueOf(3));
          // Weight is the only field with type code 5, and its setter below takes a primitive
          // double under the same code.
          getters[4] = clas.getMethod("getWeight", (Class [])null);
          fieldTypes[4] = 5;
          fieldIndexes.put("Weight", Integer.valueOf(4));
          getters[5] = clas.getMethod("getDescription", (Class [])null);
          fieldTypes[5] = 12;
          fieldIndexes.put("Description", Integer.valueOf(5));
          getters[6] = clas.getMethod("getCreateDate", (Class [])null);
          fieldTypes[6] = 4;
          fieldIndexes.put("CreateDate", Integer.valueOf(6));
          getters[7] = clas.getMethod("getLastUpdateDate", (Class [])null);
          fieldTypes[7] = 4;
          fieldIndexes.put("LastUpdateDate", Integer.valueOf(7));
          getters[8] = clas.getMethod("getCreateUser", (Class [])null);
          fieldTypes[8] = 12;
          fieldIndexes.put("CreateUser", Integer.valueOf(8));
          getters[9] = clas.getMethod("getLastUpdateUser", (Class [])null);
          fieldTypes[9] = 12;
          fieldIndexes.put("LastUpdateUser", Integer.valueOf(9));

          // Setter positions are numbered separately from getter positions: Name is 3 in
          // fieldIndexes but 2 in writableFieldIndexes, Weight is 4 against 3 and Description is 5
          // against 4. A getter index must therefore never be used to pick a setter.
          setters[0] = clas.getMethod("setObjectId", objectIdClass);
          setterTypes[0] = 10;
          writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
          setters[1] = clas.getMethod("setActivityStepTemplateObjectId", objectIdClass);
          setterTypes[1] = 10;
          writableFieldIndexes.put("ActivityStepTemplateObjectId", Integer.valueOf(1));
          setters[2] = clas.getMethod("setName", stringClass);
          setterTypes[2] = 12;
          writableFieldIndexes.put("Name", Integer.valueOf(2));
          setters[3] = clas.getMethod("setWeight", doublePrimitiveClass);
          setterTypes[3] = 5;
          writableFieldIndexes.put("Weight", Integer.valueOf(3));
          setters[4] = clas.getMethod("setDescription", stringClass);
          setterTypes[4] = 12;
          writableFieldIndexes.put("Description", Integer.valueOf(4));
       }
       catch (NoSuchMethodException e) {
          // A missing accessor aborts construction, and the reflection error is kept as the cause.
          throw new BusinessObjectException("Unable to initialize ActivityStepTemplateItemHelper object", e);
       }

       // Set up non-nullable field cache.
       nonNullableFields.add("ObjectId");
       nonNullableFields.add("SequenceNumber");
       // ActivityStepTemplateObjectId is both writable and non-nullable, unlike SequenceNumber,
       // which is non-nullable but has no setter.
       nonNullableFields.add("ActivityStepTemplateObjectId");
       nonNullableFields.add("Name");

       // Runs last, once all tables and the non-nullable set are complete.
       cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        return ActivityStepTemplateItem.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return ActivityStepTemplateItem.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return ActivityStepTemplateItem.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return ActivityStepTemplateItem.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ActivityStepTemplateItem.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ActivityStepTemplateItem.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Unlike the template helper, this returns the item's own main-field list rather than all
        // fields.
        return ActivityStepTemplateItem.getMainFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // This item definition is also the one every BOHelperBase call below passes.
        return ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF;
    }

    //Returns new ActivityStepTemplateItem business object.
    @Override
    public ActivityStepTemplateItem newBusinessObject(Session session)
    {
        return new ActivityStepTemplateItem(session);
    }

    @Override
    public ActivityStepTemplateItem newBusinessObject(Session session, ObjectId objId) throws BusinessObjectException
    {
        return new ActivityStepTemplateItem(session, objId);
    }

    protected ActivityStepTemplateItem fromRowSet(Session session, PrmRowSet objPrmRowSet, int index)
                                throws BusinessObjectException
    {
        try
        {
            // A null or empty row set gives null; otherwise the row at index is read into a new
            // item.
            boolean isPopulated = objPrmRowSet != null && objPrmRowSet.size() != 0;
            return isPopulated ? new ActivityStepTemplateItem(session, objPrmRowSet, index) : null;
        }
        catch(Exception e)
        {
            // Any construction failure is rethrown with the same message and the original
            // exception as cause.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public ActivityStepTemplateItem[] createBusinessObjectArray(int iSize)
    {
        return new ActivityStepTemplateItem[iSize];
    }

    @Override
    public BOIterator<ActivityStepTemplateItem> load(Session session, String[] fields, String whereClause,
                                                         String orderByClause, PRequestOptions requestOptions,
                                                         RemoteTXId txnId)
                                            throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the caller's fields along with the default load fields and the full field set,
        // leaving the choice between them to BOHelperBase.
        return BOHelperBase.queryObjectsWhere(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF,
                             fields, ActivityStepTemplateItem.getInternalDefaultLoadFields(),
                             ActivityStepTemplateItem.getInternalAllFieldsSet(), whereClause, orderByClause, requestOptions, txnId);
    }

    @Override
    public BOIterator<ActivityStepTemplateItem> load(Session session, String[] fields, ObjectId[] objectIds,
                                                         PRequestOptions requestOptions, RemoteTXId txnId)
                                            throws ServerException, NetworkException, BusinessObjectException
    {
        // Same as the where-clause load, but selects rows by object ids.
        return BOHelperBase.loadObjectsById(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF,
                                 fields, ActivityStepTemplateItem.getInternalDefaultLoadFields(),
                                 ActivityStepTemplateItem.getInternalAllFieldsSet(), objectIds, requestOptions, txnId);
    }

    @Override
    public ObjectId[] create(Session session, List alObjects)
                     throws ServerException, NetworkException, BusinessObjectException
    {
        // Copies the list into an exactly sized typed array; a list element of another type makes
        // toArray throw ArrayStoreException. This overload uses the static create, with no options
        // or transaction.
        return ActivityStepTemplateItem.create(session, (ActivityStepTemplateItem[]) alObjects.toArray( new ActivityStepTemplateItem[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects,
                                                         PRequestOptions requestOptions, RemoteTXId txnId)
                         throws ServerException, NetworkException, BusinessObjectException
    {
        // The variant with request options and a transaction id goes through BOHelperBase and
        // supplies the required create fields.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(),
                                (ActivityStepTemplateItem[]) alObjects.toArray(new ActivityStepTemplateItem[alObjects.size()]),
                                requestOptions, txnId);
    }

    @Override
    public BOIterator<ActivityStepTemplateItem> load(Session session, BusinessObject parentBo, String[] fields, String whereClause, String orderByClause)
                         throws ServerException, NetworkException, BusinessObjectException
    {
        if (parentBo == null)
        {
            // A null parent loads across the whole session through the enterprise load manager.
            return session.getEnterpriseLoadManager().loadActivityStepTemplateItems(fields, whereClause, orderByClause);
        }
        else if (parentBo instanceof ActivityStepTemplate)
        {
            // For a template parent, the template's own loader applies the where and order
            // clauses, and its iterator is returned unwrapped, unlike the single-template path in
            // the template helper.
            return ((ActivityStepTemplate)parentBo).loadActivityStepTemplateItems(fields, whereClause, orderByClause);
        }
        else
        {
            // Any other parent type is rejected.
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<ActivityStepTemplateItem> load(Session session, BusinessObject parentBo,
                                                         String[] fields, String whereClause, String orderClause,
                                                         PRequestOptions requestOptions, RemoteTXId txnId)
                                            throws ServerException, NetworkException, BusinessObjectException
    {
        if (parentBo == null)
        {
            return BOHelperBase.queryObjectsWhere(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF,
                                                     fields, ActivityStepTemplateItem.getInternalDefaultLoadFields(),
                                                     ActivityStepTemplateItem.getInternalAllFieldsSet(), whereClause,
                                                     orderClause, requestOptions, txnId);
        }
        else if (parentBo instanceof ActivityStepTemplate)
        {
            // The single-entry key arrays pair the template's ObjectId with the item's
            // ActivityStepTemplateObjectId, in the reverse order of the arrays in the template
            // helper's item-parent query.
            return BOHelperBase.<ActivityStepTemplateItem>queryObjects(parentBo, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF,
                    ActivityStepTemplateItem.getInternalDefaultLoadFields(), fields,
                    whereClause, orderClause, new String[]{"ObjectId"},
                    new String[]{"ActivityStepTemplateObjectId"},
                    ActivityStepTemplateItem.getInternalAllFieldsSet(),
                    requestOptions, txnId);

        }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<ActivityStepTemplateItem> load(Session session,
                                                         String[] fields, ObjectId[] objIds)
                                                      throws ServerException, NetworkException, BusinessObjectException
    {
        // Without options, id-based loads delegate to static methods on ActivityStepTemplateItem.
        return ActivityStepTemplateItem.load(session, fields, objIds);
    }

    @Override
    public ActivityStepTemplateItem load(Session session, String[] fields, ObjectId objId)
                                 throws ServerException, NetworkException, BusinessObjectException
    {
        return ActivityStepTemplateItem.load(session, fields, objId);
    }

    @Override
    public void update(Session session, List alObjects)
                        throws ServerException, NetworkException, BusinessObjectException
    {
        // Converts the list as create does, then calls the static update.
        ActivityStepTemplateItem.update(session, (ActivityStepTemplateItem[]) alObjects.toArray(new ActivityStepTemplateItem[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List alObjects,
                        PRequestOptions requestOptions, RemoteTXId txnId)
                    throws ServerException, NetworkException, BusinessObjectException
    {
        // The variant with request options and a transaction id goes through BOHelperBase instead
        // of the static method.
        BOHelperBase.updateObjects(session,
                (ActivityStepTemplateItem[]) alObjects.toArray(new ActivityStepTemplateItem[alObjects.size()]),
                requestOptions, txnId);
    }

     @Override
     public void delete(Session session, List alObjects)
                        throws ServerException, NetworkException, BusinessObjectException
     {
       ActivityStepTemplateItem.delete(session, (ActivityStepTemplateItem[]) alObjects.toArray(new ActivityStepTemplateItem[alObjects.size()]));
     }

    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParentId)
                        throws ServerException, NetworkException, BusinessObjectException
    {
        // Items can never be deleted with a replacement parent; this always throws.
        throw new BusinessObjectException("ActivityStepTemplateItem objects may not be deleted with a replacement parent.");
    }


     @Override
     protected void deleteObjects(Session session, List alObjects,
                        PRequestOptions requestOptions, RemoteTXId txnId)
                    throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes null as the replacement, in line with the refusal above.
        BOHelperBase.deleteObjectsWithReplacement(session,
                (ActivityStepTemplateItem[]) alObjects.toArray(new ActivityStepTemplateItem[alObjects.size()]),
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
