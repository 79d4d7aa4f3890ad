/*
 * Describes the BatchReport business object to the generic helper machinery. The constructor
 * builds reflective tables that map each field name to a getter slot and a type code. It adds a
 * two-slot setter table for ObjectId and Name, and ties ProjectObjectId to Project through a
 * registered load method. Loads either call BOHelperBase with the BatchReport definition and field
 * sets, or dispatch on whether the parent is null, a BaselineProject or a Project. Every create
 * and delete method throws, while both update paths turn the list into a typed array and pass it
 * on.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.BatchReport;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Only this package can build an instance, because the constructor has package access.
 */
public class BatchReportHelper extends BOHelperImpl<BatchReport> implements InternalBOHelper<BatchReport>
{
    /**
     * A missing getter or setter on BatchReport makes construction fail with a
     * BusinessObjectException that wraps the NoSuchMethodException, so no instance is returned
     * with partly filled tables.
     */
    BatchReportHelper() throws BusinessObjectException
    {
        super("BatchReport", false, false, false);

        // These two flags agree with create, createObjects and the delete overloads below, which
        // all throw. updatable is not set here, and update and updateObjects do pass objects on.
        this.creatable = false;
        this.deletable = false;
        this.pluralName      = "BatchReports";
        this.loggingFieldName      = "";

        // The getter tables are sized for eight fields. Each slot in getters must line up
        // with the same slot in fieldTypes and with the index stored in fieldIndexes under that
        // field's name.
        this.fieldIndexes = new HashMap<String,Integer>(8);
        this.getters = new Method[8];
        this.fieldTypes   = new int[8];

        // Setter slots are numbered separately from getter slots, so a writable field's setter
        // index need not equal its getter index. Only ObjectId and Name have setters.
        this.writableFieldIndexes = new HashMap<String,Integer>(2);
        this.setters = new Method[2];
        this.setterTypes   = new int[2];

        // Marks ProjectObjectId as holding a Project's id, using the same "Project" name that
        // registerLoadMethod is given just below.
        objectIdClassNames.put("ProjectObjectId", "Project");

        // Register foreign key object relationships

        registerLoadMethod("Project", "loadProject");

        // Register all fields

        Class objClass = BatchReport.class;

        try
        {
            // A null parameter-type array makes getMethod select the no-argument overload.
            getters[0] = objClass.getMethod("getObjectId", (Class[])null);
            // Fields of one return kind share a code: 10 for ObjectId and ProjectObjectId, 12 for
            // Name, CreateUser and LastUpdateUser, 4 for both dates.
            fieldTypes[0] = 10;   // Type of getXXX return value
            // Lookups by field name return this boxed number, which indexes both getters and
            // fieldTypes. For example, "Name" gives 1, which selects getName and code 12.
            fieldIndexes.put("ObjectId", new Integer(0));  // Field name to index table

            getters[1] = objClass.getMethod("getName", (Class[])null);
            fieldTypes[1] = 12;   // Type of getXXX return value
            fieldIndexes.put("Name", new Integer(1));  // Field name to index table

            getters[2] = objClass.getMethod("getProjectObjectId", (Class[])null);
            fieldTypes[2] = 10;   // Type of getXXX return value
            fieldIndexes.put("ProjectObjectId", new Integer(2));  // Field name to index table

            // CreateDate through IsBaseline get getter slots but no setter slot, so they are
            // read-only through this helper.
            getters[3] = objClass.getMethod("getCreateDate", (Class[])null);
            fieldTypes[3] = 4;   // Type of getXXX return value
            fieldIndexes.put("CreateDate", new Integer(3));  // Field name to index table

            getters[4] = objClass.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[4] = 4;   // Type of getXXX return value
            fieldIndexes.put("LastUpdateDate", new Integer(4));  // Field name to index table

            getters[5] = objClass.getMethod("getCreateUser", (Class[])null);
            fieldTypes[5] = 12;   // Type of getXXX return value
            fieldIndexes.put("CreateUser", new Integer(5));  // Field name to index table

            getters[6] = objClass.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[6] = 12;   // Type of getXXX return value
            fieldIndexes.put("LastUpdateUser", new Integer(6));  // Field name to index table

            // Slot 7 fills the last of the eight getter slots. A ninth field needs getters and
            // fieldTypes enlarged first, or the store throws ArrayIndexOutOfBoundsException.
            getters[7] = objClass.getMethod("getIsBaseline", (Class[])null);
            fieldTypes[7] = 2;   // Type of getXXX return value
            fieldIndexes.put("IsBaseline", new Integer(7));  // Field name to index table

            // objectIdClass and stringClass are the argument signatures for the
            // setters. They must match what the BatchReport setter takes, or getMethod fails.
            this.setters[0] = objClass.getMethod("setObjectId", objectIdClass);
            // setterTypes mirrors fieldTypes for the same field: ObjectId has code 10 in both
            // tables.
            this.setterTypes[0] = 10;   // Type of setXXX argument
            this.writableFieldIndexes.put("ObjectId", new Integer(0));

            // Name is the only writable field besides ObjectId. Its setter code 12 matches getter
            // slot 1.
            this.setters[1] = objClass.getMethod("setName", stringClass);
            this.setterTypes[1] = 12;   // Type of setXXX argument
            this.writableFieldIndexes.put("Name", new Integer(1));

        } catch (NoSuchMethodException e)
        {
            // The reflection failure is rethrown as the helper's own checked exception, so callers
            // of the constructor handle one exception type.
            throw new BusinessObjectException(
                "Unable to initialize BatchReportHelper object", e);
        }

        // Runs last, after every getter has been registered.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        // No field is required on create, which matches create always throwing.
        return new String[] {};
    }

    @Override
    public String[] getAllFields()
    {
        return BatchReport.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return BatchReport.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return BatchReport.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return BatchReport.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMainFields()
    {
        // The main fields are the same list as the full field list for this object.
        return BatchReport.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // The same definition constant is passed to BOHelperBase by every load method below, so
        // the two stay consistent.
        return BatchReportDef.BATCHREPORT_DEF;
    }

    @Override
    public BatchReport newBusinessObject(Session session)
    {
        return new BatchReport(session);
    }

    @Override
    public BatchReport newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new BatchReport(session, objectId);
    }

    @Override
    protected BatchReport newBusinessObjectFromRowSet(Session session, PrmRowSet prm, int row) throws BusinessObjectException
    {
        // A null or empty row set gives null instead of a row read. The row index is passed on
        // unchecked for a non-empty set.
        if (prm == null || prm.getRecordCount() == 0)
        {
            return null;
        }

        return new BatchReport(session, prm, row);
    }

    @Override
    public BatchReport[] createBusinessObjectArray(int length)
    {
        return new BatchReport[length];
    }

    /**
     * The same BOHelperBase call appears in the null-parent branch of the seven-argument load
     * below, so a change to one should be made to both.
     */
    public BOIterator<BatchReport> load(Session session,
                                                 String[] fields,
                                                 String where,
                                                 String orderBy,
                                                 PRequestOptions options,
                                                 RemoteTXId txnId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadFiltered(session,
                                    BatchReportDef.BATCHREPORT_DEF,
                                    fields,
                                    BatchReport.getInternalDefaultLoadFields(),
                                    BatchReport.getInternalAllFieldsSet(),
                                    where,
                                    orderBy,
                                    options,
                                    txnId);
    }

    /**
     * The id-based counterpart of the method above: the ObjectId array takes the place of where
     * and orderBy, and the default-load and all-field sets are the same.
     */
    public BOIterator<BatchReport> load(Session session,
                                                 String[] fields,
                                                 ObjectId[] objectIds,
                                                 PRequestOptions options,
                                                 RemoteTXId txnId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadByObjectIds(session,
                                    BatchReportDef.BATCHREPORT_DEF,
                                    fields,
                                    BatchReport.getInternalDefaultLoadFields(),
                                    BatchReport.getInternalAllFieldsSet(),
                                    objectIds,
                                    options,
                                    txnId);
    }

    /**
     * Both create paths throw before touching session or objects, so even an empty or null list
     * fails.
     */
    @Override
    public ObjectId[] create(com.pelsavia.integration.client.Session session,
                                 List objects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Create is invalid here.
        //
        throw new BusinessObjectException("BatchReport objects may not be created.");
    }

    @Override
    protected ObjectId[] createObjects(Session session,
                                           List objects,
                                           PRequestOptions options,
                                           RemoteTXId txnId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Create is invalid here.
        //
        throw new BusinessObjectException("BatchReport objects may not be created.");
    }

    /**
     * Picks the loader from the parent's runtime type. A null parent loads across the enterprise
     * through the session's load manager. BaselineProject is tested before Project, so a parent
     * that is both takes the first branch. Any other parent type throws.
     */
    @Override
    public BOIterator<BatchReport>  load(Session session,
                                                  BusinessObject parent,
                                                  String[] fields,
                                                  String where,
                                                  String orderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (parent == null)
        {
            return session.getEnterpriseLoadManager().loadBatchReports(fields, where, orderBy);
        }
        else if (parent instanceof BaselineProject)
        {
            BaselineProject p = (BaselineProject)parent;
            return p.loadBatchReports(fields, where, orderBy);
        }
        else if (parent instanceof Project)
        {
            Project p = (Project)parent;
            return p.loadBatchReports(fields, where, orderBy);
        }
        else
        {
            throw new BusinessObjectException(
                "Invalid parent for this type of business object.");
        }
    }

    /**
     * Follows the same dispatch as the five-argument load but goes through BOHelperBase, so
     * options and txnId reach the request. A null parent runs the same filtered load as the
     * six-argument method.
     */
    public BOIterator<BatchReport>  load(Session session,
                                                  BusinessObject parent,
                                                  String[] fields,
                                                  String where,
                                                  String orderBy,
                                                  PRequestOptions options,
                                                  RemoteTXId txnId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (parent == null)
        {
            return BOHelperBase.loadFiltered(session,
                                        BatchReportDef.BATCHREPORT_DEF,
                                        fields,
                                        BatchReport.getInternalDefaultLoadFields(),
                                        BatchReport.getInternalAllFieldsSet(),
                                        where,
                                        orderBy,
                                        options,
                                        txnId);
        }
        else if (parent instanceof BaselineProject)
        {
            // The two one-element arrays name the parent's ObjectId and this object's
            // ProjectObjectId. The BaselineProject and Project branches pass identical arguments.
            return BOHelperBase.loadForParent(parent,
                                        BatchReportDef.BATCHREPORT_DEF,
                                        BatchReport.getInternalDefaultLoadFields(),
                                        fields,
                                        where,
                                        orderBy,
                                        new String[] {"ObjectId"},
                                        new String[] {"ProjectObjectId"},
                                        BatchReport.getInternalAllFieldsSet(),
                                        options,
                                        txnId);
        }
        else if (parent instanceof Project)
        {

            return BOHelperBase.loadForParent(parent,
                                        BatchReportDef.BATCHREPORT_DEF,
                                        BatchReport.getInternalDefaultLoadFields(),
                                        fields,
                                        where,
                                        orderBy,
                                        new String[] {"ObjectId"},
                                        new String[] {"ProjectObjectId"},
                                        BatchReport.getInternalAllFieldsSet(),
                                        options,
                                        txnId);
        }
        else
        {
            throw new BusinessObjectException(
                "Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<BatchReport> load(Session session,
                                                  String[] fields,
                                                  ObjectId[] objectIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Goes to BatchReport's static load rather than to BOHelperBase. The single-id load at the
        // end of this class is built on this method.
        return BatchReport.load(session, fields, objectIds);
    }

    @Override
    public void update(Session session, List objects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // toArray with an exactly sized typed array fills that array directly. It throws
        // ArrayStoreException if any element is not a BatchReport and NullPointerException for a
        // null list. An empty list yields a zero-length array.
        BatchReport[] pArray = (BatchReport[]) objects.toArray(new BatchReport[objects.size()]);
        BatchReport.update(session, pArray);
    }

    @Override
    protected void updateObjects(Session session,
                                     List objects,
                                     PRequestOptions options,
                                     RemoteTXId txnId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Uses the same conversion as update but hands the array to BOHelperBase together with the
        // caller's options and transaction id.
        BatchReport[] pArray = (BatchReport[]) objects.toArray(new BatchReport[objects.size()]);
        BOHelperBase.updateObjects(session, pArray, options, txnId);
    }

    /**
     * All three delete overloads throw without reading their arguments, whatever the list holds.
     */
    @Override
    public void delete(Session session, List objects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delete is invalid here.
        //
        throw new BusinessObjectException("BatchReport objects may not be deleted.");
    }

    @Override
    protected void deleteObjects(Session session,
                                     List objects,
                                     PRequestOptions options,
                                     RemoteTXId txnId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delete is invalid here.
        //
        throw new BusinessObjectException("BatchReport objects may not be deleted.");
    }

    @Override
    public void delete(Session session, List objects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // replacementParent is ignored, because deletion is refused outright.
        throw new BusinessObjectException("BatchReport objects may not be deleted.");
    }

    @Override
    public BatchReport load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Wraps the single id in a one-element array and reuses the three-argument load. A null
        // iterator or an empty result both give null, and only the first match is returned.
        BOIterator<BatchReport> boi = load(session, fields, new ObjectId[] { objId });
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        // Returns BatchReport's own default XML export list rather than a list built here.
        return BatchReport.getDefaultXMLExportFields();
    }
}
