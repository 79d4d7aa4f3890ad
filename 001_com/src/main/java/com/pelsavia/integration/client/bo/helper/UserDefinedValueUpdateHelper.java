/*
 * Registers reflective field metadata for UserDefinedValueUpdate business objects and routes their
 * load, create, update and delete calls either to static methods on UserDefinedValueUpdate or to
 * shared BOHelperBase operations. The constructor fills two sets of parallel tables, each looked
 * up by method name through reflection: getters, fieldTypes and fieldIndexes for 35 readable
 * fields, and setters, setterTypes and writableFieldIndexes for 31 writable ones. List-based
 * operations copy the raw List into a typed array before delegating. Loads that take a parent
 * accept only a null parent, and deletion with a replacement parent is always rejected.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.bo.object.UserDefinedValueUpdate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * All of the helper's metadata is built once, in the constructor; the remaining methods hold no
 * state of their own and only forward to UserDefinedValueUpdate statics or BOHelperBase.
 */
public class UserDefinedValueUpdateHelper extends BOHelperImpl<UserDefinedValueUpdate> implements InternalBOHelper<UserDefinedValueUpdate>
    {
    /**
     * Package-private, so instances can only be created by code in this package.
     */
    UserDefinedValueUpdateHelper()
        throws BusinessObjectException
        {
        // keyFields, objectIdClassNames, enumDefaultValues and nonNullableFields are written below
        // without being created here, so they must already exist once the base constructor
        // returns.
        super("UserDefinedValueUpdate", false, false, false);

        // Assigned after super returns, so this value replaces whatever the base constructor set.
        this.creatable = false;

        // key fields
        keyFields.add("UDFTypeObjectId");
        // The key is the pair UDFTypeObjectId then TransactionObjectId, added in that order.
        keyFields.add("TransactionObjectId");

        pluralName = "UserDefinedValueUpdates";
        loggingFieldName = "";
        // This stores the four-character string "null", not a null reference.
        wsdlGroup = "null";
        wsdlVersion = "V1";
        // Status is the only field given an enum default here; the two RAG type enum fields get
        // none.
        enumDefaultValues.put("Status", "Pending");

        // With HashMap's default load factor of 0.75, a requested capacity of 35 rounds up to a
        // 64-slot table, which holds all 35 getter entries without resizing.
        fieldIndexes = new HashMap<String, Integer>(35);
        // The three getter tables are sized to exactly 35 and filled at slots 0 to 34, so adding a
        // readable field means enlarging all three and using the next free index.
        getters = new Method[35];
        fieldTypes = new int[35];

        // Only 31 fields are writable: UDFDataType, ProjectObjectId, Date and RequestUserObjectId
        // have getters below but no setters.
        writableFieldIndexes = new HashMap<String, Integer>(31);
        setters = new Method[31];
        setterTypes = new int[31];

        // foreign key field -> referenced object name
        objectIdClassNames.put("ApprovalUserObjectId", "ApprovalUser");
        objectIdClassNames.put("ChangeSetObjectId", "ChangeSet");
        objectIdClassNames.put("ForeignObjectId", "Foreign");
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("RequestUserObjectId", "RequestUser");
        // UDFTypeObjectId is both a key field and a mapped foreign key.
        objectIdClassNames.put("UDFTypeObjectId", "UDFType");

        // getMethod finds only public methods, including inherited ones. If any name or parameter
        // type below is missing on this class, it throws NoSuchMethodException and construction
        // stops.
        Class<UserDefinedValueUpdate> cls = UserDefinedValueUpdate.class;

        // the numbers stored in fieldTypes / setterTypes are field type codes
        try
            {
            // Getter and setter indices are numbered independently. For example, Status is getter
            // 6 but setter 3, so an index from fieldIndexes must never be used against
            // setters.
            getters[0] = cls.getMethod("getChangeSetObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            // fieldIndexes maps a field name to the slot shared by getters and fieldTypes, which
            // keeps the two arrays aligned by index.
            fieldIndexes.put("ChangeSetObjectId", Integer.valueOf(0));

            // A (Class[]) null parameter list makes getMethod select the no-argument method,
            // exactly as an empty array would.
            getters[1] = cls.getMethod("getUDFTypeObjectId", (Class[]) null);
            fieldTypes[1] = 10;
            fieldIndexes.put("UDFTypeObjectId", Integer.valueOf(1));

            getters[2] = cls.getMethod("getForeignObjectId", (Class[]) null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ForeignObjectId", Integer.valueOf(2));

            getters[3] = cls.getMethod("getUDFDataType", (Class[]) null);
            // UDFDataType has a type code used by no other field and has no setter, so it is
            // read-only through this helper.
            fieldTypes[3] = 139;
            fieldIndexes.put("UDFDataType", Integer.valueOf(3));

            getters[4] = cls.getMethod("getProjectObjectId", (Class[]) null);
            fieldTypes[4] = 10;
            fieldIndexes.put("ProjectObjectId", Integer.valueOf(4));

            getters[5] = cls.getMethod("getDate", (Class[]) null);
            fieldTypes[5] = 4;
            fieldIndexes.put("Date", Integer.valueOf(5));

            getters[6] = cls.getMethod("getStatus", (Class[]) null);
            // The getter code for Status, 174, is the same code stored for its setter, which takes
            // ApprovalStatus.
            fieldTypes[6] = 174;
            fieldIndexes.put("Status", Integer.valueOf(6));

            getters[7] = cls.getMethod("getOverrideUdfText", (Class[]) null);
            fieldTypes[7] = 12;
            fieldIndexes.put("OverrideUdfText", Integer.valueOf(7));

            getters[8] = cls.getMethod("getOverrideUDFRAGType", (Class[]) null);
            // OverrideUDFRAGType and PendingUDFRAGType share code 140, and both setters take
            // UDFIndicator.
            fieldTypes[8] = 140;
            fieldIndexes.put("OverrideUDFRAGType", Integer.valueOf(8));

            getters[9] = cls.getMethod("getPendingUdfText", (Class[]) null);
            fieldTypes[9] = 12;
            fieldIndexes.put("PendingUdfText", Integer.valueOf(9));

            getters[10] = cls.getMethod("getPendingUDFRAGType",(Class[]) null);
            fieldTypes[10] = 140;
            fieldIndexes.put("PendingUDFRAGType", Integer.valueOf(10));

            getters[11] = cls.getMethod("getOverrideUdfStartDate",(Class[]) null);
            // Start dates use code 1 and end dates code 7, while plain dates such as Date and
            // ApprovalDate use 4. The setters match this by taking beginDateClass, endDateClass
            // and dateClass respectively.
            fieldTypes[11] = 1;
            fieldIndexes.put("OverrideUdfStartDate", Integer.valueOf(11));

            getters[12] = cls.getMethod("getPendingUdfStartDate",(Class[]) null);
            fieldTypes[12] = 1;
            fieldIndexes.put("PendingUdfStartDate", Integer.valueOf(12));

            getters[13] = cls.getMethod("getOverrideUdfEndDate",(Class[]) null);
            fieldTypes[13] = 7;
            fieldIndexes.put("OverrideUdfEndDate", Integer.valueOf(13));

            getters[14] = cls.getMethod("getPendingUdfEndDate",(Class[]) null);
            fieldTypes[14] = 7;
            fieldIndexes.put("PendingUdfEndDate", Integer.valueOf(14));

            getters[15] = cls.getMethod("getOverrideUdfCodeId",(Class[]) null);
            // Both CodeId fields use code 13, and their setters take unitClass.
            fieldTypes[15] = 13;
            fieldIndexes.put("OverrideUdfCodeId", Integer.valueOf(15));

            getters[16] = cls.getMethod("getPendingUdfCodeId",(Class[]) null);
            fieldTypes[16] = 13;
            fieldIndexes.put("PendingUdfCodeId", Integer.valueOf(16));

            getters[17] = cls.getMethod("getOverrideUdfNumber",(Class[]) null);
            // The Number fields use code 5 and their setters take a primitive double. The Integer
            // fields and Offset use code 9 and their setters take a primitive int.
            fieldTypes[17] = 5;
            fieldIndexes.put("OverrideUdfNumber", Integer.valueOf(17));

            getters[18] = cls.getMethod("getPendingUdfNumber",(Class[]) null);
            fieldTypes[18] = 5;
            fieldIndexes.put("PendingUdfNumber", Integer.valueOf(18));

            getters[19] = cls.getMethod("getOverrideUdfInteger", (Class[]) null);
            fieldTypes[19] = 9;
            fieldIndexes.put("OverrideUdfInteger", Integer.valueOf(19));

            getters[20] = cls.getMethod("getPendingUdfInteger", (Class[]) null);
            fieldTypes[20] = 9;
            fieldIndexes.put("PendingUdfInteger", Integer.valueOf(20));

            getters[21] = cls.getMethod("getOverrideUdfCost",(Class[]) null);
            // Both Cost fields use code 3, and their setters take costClass.
            fieldTypes[21] = 3;
            fieldIndexes.put("OverrideUdfCost", Integer.valueOf(21));

            getters[22] = cls.getMethod("getPendingUdfCost",(Class[]) null);
            fieldTypes[22] = 3;
            fieldIndexes.put("PendingUdfCost", Integer.valueOf(22));

            // RequestUserObjectId can be read but not set, unlike ApprovalUserObjectId, which has
            // a setter at slot 20.
            getters[23] = cls.getMethod("getRequestUserObjectId",(Class[]) null);
            fieldTypes[23] = 10;
            fieldIndexes.put("RequestUserObjectId", Integer.valueOf(23));

            getters[24] = cls.getMethod("getApprovalUserObjectId",(Class[]) null);
            fieldTypes[24] = 10;
            fieldIndexes.put("ApprovalUserObjectId", Integer.valueOf(24));

            getters[25] = cls.getMethod("getApprovalUserName", (Class[]) null);
            fieldTypes[25] = 12;
            fieldIndexes.put("ApprovalUserName", Integer.valueOf(25));

            getters[26] = cls.getMethod("getApprovalDate", (Class[]) null);
            fieldTypes[26] = 4;
            fieldIndexes.put("ApprovalDate", Integer.valueOf(26));

            getters[27] = cls.getMethod("getHeldDate", (Class[]) null);
            fieldTypes[27] = 4;
            fieldIndexes.put("HeldDate", Integer.valueOf(27));

            getters[28] = cls.getMethod("getRejectedBy", (Class[]) null);
            fieldTypes[28] = 12;
            fieldIndexes.put("RejectedBy", Integer.valueOf(28));

            getters[29] = cls.getMethod("getResubmittedBy", (Class[]) null);
            fieldTypes[29] = 12;
            fieldIndexes.put("ResubmittedBy", Integer.valueOf(29));

            getters[30] = cls.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[30] = 12;
            fieldIndexes.put("CreateUser", Integer.valueOf(30));

            getters[31] = cls.getMethod("getRejectedDate", (Class[]) null);
            fieldTypes[31] = 4;
            fieldIndexes.put("RejectedDate", Integer.valueOf(31));

            getters[32] = cls.getMethod("getResubmittedDate", (Class[]) null);
            fieldTypes[32] = 4;
            fieldIndexes.put("ResubmittedDate", Integer.valueOf(32));

            // AllData and Offset take the last two getter slots, 33 and 34; slot 34 is the final
            // valid index of the 35-element arrays.
            getters[33] = cls.getMethod("getAllData", (Class[]) null);
            fieldTypes[33] = 12;
            fieldIndexes.put("AllData", Integer.valueOf(33));

            getters[34] = cls.getMethod("getOffset", (Class[]) null);
            fieldTypes[34] = 9;
            fieldIndexes.put("Offset", Integer.valueOf(34));

            // getMethod matches declared parameter types exactly and does not accept subtypes, so
            // the exact enum classes are needed for the two enum setters.
            final Class<? extends EnumType> CLASS_ENUM_UDFINDICATOR = UDFIndicator.class;
            final Class<? extends EnumType> CLASS_ENUM_APPROVALSTATUS = ApprovalStatus.class;


            // objectIdClass, stringClass, dateClass and the other parameter-type classes are not
            // declared or imported here, so they come from the base class.
            setters[0] = cls.getMethod("setChangeSetObjectId", objectIdClass);
            setterTypes[0] = 10;
            // writableFieldIndexes slots index only setters and setterTypes. Each setterTypes
            // entry repeats the fieldTypes code of the getter with the same field name.
            writableFieldIndexes.put("ChangeSetObjectId", Integer.valueOf(0));

            setters[1] = cls.getMethod("setUDFTypeObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("UDFTypeObjectId", Integer.valueOf(1));

            setters[2] = cls.getMethod("setForeignObjectId", objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("ForeignObjectId", Integer.valueOf(2));

            // Status sits at setter slot 3 but getter slot 6, which is why the two index maps must
            // never be mixed.
            setters[3] = cls.getMethod("setStatus", CLASS_ENUM_APPROVALSTATUS);
            setterTypes[3] = 174;
            writableFieldIndexes.put("Status", Integer.valueOf(3));

            setters[4] = cls.getMethod("setOverrideUdfText", stringClass);
            setterTypes[4] = 12;
            writableFieldIndexes.put("OverrideUdfText", Integer.valueOf(4));

            setters[5] = cls.getMethod("setOverrideUDFRAGType", CLASS_ENUM_UDFINDICATOR);
            setterTypes[5] = 140;
            writableFieldIndexes.put("OverrideUDFRAGType", Integer.valueOf(5));

            setters[6] = cls.getMethod("setPendingUdfText", stringClass);
            setterTypes[6] = 12;
            writableFieldIndexes.put("PendingUdfText", Integer.valueOf(6));

            setters[7] = cls.getMethod("setPendingUDFRAGType", CLASS_ENUM_UDFINDICATOR);
            setterTypes[7] = 140;
            writableFieldIndexes.put("PendingUDFRAGType", Integer.valueOf(7));

            setters[8] = cls.getMethod("setOverrideUdfStartDate", beginDateClass);
            setterTypes[8] = 1;
            writableFieldIndexes.put("OverrideUdfStartDate", Integer.valueOf(8));

            setters[9] = cls.getMethod("setPendingUdfStartDate", beginDateClass);
            setterTypes[9] = 1;
            writableFieldIndexes.put("PendingUdfStartDate", Integer.valueOf(9));

            setters[10] = cls.getMethod("setOverrideUdfEndDate", endDateClass);
            setterTypes[10] = 7;
            writableFieldIndexes.put("OverrideUdfEndDate", Integer.valueOf(10));

            setters[11] = cls.getMethod("setPendingUdfEndDate", endDateClass);
            setterTypes[11] = 7;
            writableFieldIndexes.put("PendingUdfEndDate", Integer.valueOf(11));

            setters[12] = cls.getMethod("setOverrideUdfCodeId", unitClass);
            setterTypes[12] = 13;
            writableFieldIndexes.put("OverrideUdfCodeId", Integer.valueOf(12));

            setters[13] = cls.getMethod("setPendingUdfCodeId", unitClass);
            setterTypes[13] = 13;
            writableFieldIndexes.put("PendingUdfCodeId", Integer.valueOf(13));

            // The parameter is looked up as a primitive double, so only
            // setOverrideUdfNumber(double) matches; an overload taking Double would not be found.
            setters[14] = cls.getMethod("setOverrideUdfNumber", doublePrimitiveClass);
            setterTypes[14] = 5;
            writableFieldIndexes.put("OverrideUdfNumber", Integer.valueOf(14));

            setters[15] = cls.getMethod("setPendingUdfNumber", doublePrimitiveClass);
            setterTypes[15] = 5;
            writableFieldIndexes.put("PendingUdfNumber", Integer.valueOf(15));

            setters[16] = cls.getMethod("setOverrideUdfInteger", intPrimitiveClass);
            setterTypes[16] = 9;
            writableFieldIndexes.put("OverrideUdfInteger", Integer.valueOf(16));

            setters[17] = cls.getMethod("setPendingUdfInteger", intPrimitiveClass);
            setterTypes[17] = 9;
            writableFieldIndexes.put("PendingUdfInteger", Integer.valueOf(17));

            setters[18] = cls.getMethod("setOverrideUdfCost", costClass);
            setterTypes[18] = 3;
            writableFieldIndexes.put("OverrideUdfCost", Integer.valueOf(18));

            setters[19] = cls.getMethod("setPendingUdfCost", costClass);
            setterTypes[19] = 3;
            writableFieldIndexes.put("PendingUdfCost", Integer.valueOf(19));

            setters[20] = cls.getMethod("setApprovalUserObjectId", objectIdClass);
            setterTypes[20] = 10;
            writableFieldIndexes.put("ApprovalUserObjectId", Integer.valueOf(20));

            setters[21] = cls.getMethod("setApprovalUserName", stringClass);
            setterTypes[21] = 12;
            writableFieldIndexes.put("ApprovalUserName", Integer.valueOf(21));

            setters[22] = cls.getMethod("setApprovalDate", dateClass);
            setterTypes[22] = 4;
            writableFieldIndexes.put("ApprovalDate", Integer.valueOf(22));

            setters[23] = cls.getMethod("setHeldDate", dateClass);
            setterTypes[23] = 4;
            writableFieldIndexes.put("HeldDate", Integer.valueOf(23));

            setters[24] = cls.getMethod("setRejectedBy", stringClass);
            setterTypes[24] = 12;
            writableFieldIndexes.put("RejectedBy", Integer.valueOf(24));

            setters[25] = cls.getMethod("setResubmittedBy", stringClass);
            setterTypes[25] = 12;
            writableFieldIndexes.put("ResubmittedBy", Integer.valueOf(25));

            setters[26] = cls.getMethod("setCreateUser", stringClass);
            setterTypes[26] = 12;
            writableFieldIndexes.put("CreateUser", Integer.valueOf(26));

            setters[27] = cls.getMethod("setRejectedDate", dateClass);
            setterTypes[27] = 4;
            writableFieldIndexes.put("RejectedDate", Integer.valueOf(27));

            setters[28] = cls.getMethod("setResubmittedDate", dateClass);
            setterTypes[28] = 4;
            writableFieldIndexes.put("ResubmittedDate", Integer.valueOf(28));

            setters[29] = cls.getMethod("setAllData", stringClass);
            setterTypes[29] = 12;
            writableFieldIndexes.put("AllData", Integer.valueOf(29));

            // Offset fills setter slot 30, the last index of the 31-element setter arrays.
            setters[30] = cls.getMethod("setOffset", intPrimitiveClass);
            setterTypes[30] = 9;
            writableFieldIndexes.put("Offset", Integer.valueOf(30));
            }
        catch ( java.lang.NoSuchMethodException e )
            {
            // A lookup failure for any getter or setter aborts the constructor, so no half-filled
            // helper is ever returned; the original NoSuchMethodException is kept as the cause.
            throw new BusinessObjectException(
                "Unable to initialize UserDefinedValueUpdateHelper object", e);
            }

        // fields that are always loaded for this object type
        nonNullableFields.add("Status");
        // ProjectObjectId and UDFDataType are listed here even though neither has a setter.
        nonNullableFields.add("UDFTypeObjectId");
        nonNullableFields.add("ProjectObjectId");
        nonNullableFields.add("ForeignObjectId");
        nonNullableFields.add("ChangeSetObjectId");
        nonNullableFields.add("UDFDataType");

        // Called last, after every getter, setter and non-nullable entry is registered. A failed
        // lookup throws before this call is reached.
        cacheVarCharLengths();
        }

    @Override
    public String[] getRequiredCreateFields()
        {
        // This and the following field-list getters delegate to static lists kept on
        // UserDefinedValueUpdate itself, so changes to those lists take effect here without edits
        // to this helper.
        return UserDefinedValueUpdate.getRequiredCreateFields();
        }

    @Override
    public String[] getAllFields()
        {
        return UserDefinedValueUpdate.getAllFields();
        }

    @Override
    public String[] getFilterableFields()
        {
        return UserDefinedValueUpdate.getFilterableFields();
        }

    @Override
    public String[] getWritableFields()
        {
        return UserDefinedValueUpdate.getWritableFields();
        }

    @Override
    public String[] getInternalDefaultLoadFields()
        {
        return UserDefinedValueUpdate.getInternalDefaultLoadFields();
        }

    @Override
    public String[] getMinimumXMLExportFields()
        {
        return UserDefinedValueUpdate.getMinimumXMLExportFields();
        }

    @Override
    public String[] getMainFields()
        {
        // Returns the full field list, the same list as getAllFields.
        return UserDefinedValueUpdate.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
        {
        // The same definition constant is passed directly to BOHelperBase by the query and
        // id-based loads below.
        return UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF;
        }

    @Override
    public UserDefinedValueUpdate newBusinessObject(Session mySession)
        {
        // Returns a new UserDefinedValueUpdate constructed from the session alone, with no object
        // id.
        return new UserDefinedValueUpdate(mySession);
        }

    @Override
    public UserDefinedValueUpdate newBusinessObject(Session session, ObjectId oid)
            throws BusinessObjectException
        {
        // Builds an object for the given object id; any BusinessObjectException from the
        // constructor propagates unchanged.
        return new UserDefinedValueUpdate(session, oid);
        }

    protected UserDefinedValueUpdate newBusinessObjectFromRowSet(Session session,
                                          PrmRowSet rs, int mapIdx)
            throws BusinessObjectException
        {
        try
            {
            // A null or empty row set yields null instead of an object, so callers such as
            // createFromRowSet must handle a null result.
            if (rs == null || rs.size() == 0) return null;

            return new UserDefinedValueUpdate(session, rs, mapIdx);
            }
        catch ( Exception e )
            {
            // Every exception is caught, including a BusinessObjectException from the constructor,
            // and is rewrapped with the same message and the original as its cause.
            throw new BusinessObjectException(e.getMessage(), e);
            }
        }

    @Override
    public UserDefinedValueUpdate[] createBusinessObjectArray(int size)
        {
        // Returns an array of nulls of the given length; a negative size throws
        // NegativeArraySizeException.
        return new UserDefinedValueUpdate[size];
        }

    @Override
    public BOIterator<UserDefinedValueUpdate> load(Session session, String[] fields,
            String stringClause, String sortField, PRequestOptions options,
            RemoteTXId rTransId) throws ServerException, NetworkException,
            BusinessObjectException
        {
        // stringClause is passed as the where clause and sortField as the ordering; the default
        // load fields and the full field set let the shared query settle which fields are loaded.
        return BOHelperBase.queryObjectsWhere(session,
            UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, fields,
            UserDefinedValueUpdate.getInternalDefaultLoadFields(),
            UserDefinedValueUpdate.getInternalAllFieldsSet(), stringClause,
            sortField, options, rTransId);
        }

    @Override
    public BOIterator<UserDefinedValueUpdate> load(Session session,
                                       String[] fields,
                                       ObjectId[] ids,
                                       PRequestOptions options,
                                       RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
        {
        // Loads by object id with the caller's options and transaction, using the same default and
        // full field sets as the query load.
        return BOHelperBase.loadObjectsById(session,
            UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF,
            fields,
            UserDefinedValueUpdate.getInternalDefaultLoadFields(),
            UserDefinedValueUpdate.getInternalAllFieldsSet(),
            ids, options, txId);
        }

    @Override
    public ObjectId[] create(Session session, List objects)
            throws ServerException, NetworkException, BusinessObjectException
        {
        // toArray with an array of exactly the list's size makes the cast hold. Any element that
        // is not a UserDefinedValueUpdate makes toArray throw ArrayStoreException before create is
        // reached.
        return UserDefinedValueUpdate.create(session, (UserDefinedValueUpdate[]) objects
            .toArray(new UserDefinedValueUpdate[objects.size()]));
        }

    @Override
    protected ObjectId[] createObjects(Session session,
            List objects, PRequestOptions options,
            RemoteTXId txId) throws ServerException, NetworkException,
            BusinessObjectException
        {
        // The required create fields come from getRequiredCreateFields, so they match
        // UserDefinedValueUpdate's static list.
        return BOHelperBase.createObjects(session,
            getRequiredCreateFields(),
            (UserDefinedValueUpdate[]) objects.toArray(new UserDefinedValueUpdate[objects.size()]),
            options, txId);
        }

    @Override
    public BOIterator<UserDefinedValueUpdate> load(Session session,
            BusinessObject parent, String[] fields,
            String whereClause, String orderByClause) throws ServerException, NetworkException,
            BusinessObjectException
        {
        // Only a null parent is accepted, and the load then goes through the session's enterprise
        // load manager; any non-null parent throws instead.
        if (parent == null)
            {
            return session.getEnterpriseLoadManager()
                .loadUserDefinedValueUpdates(fields, whereClause,
                                       orderByClause);
            }
        throw new BusinessObjectException(
            "Invalid parent for this type of business object.");
        }

    @Override
    public BOIterator<UserDefinedValueUpdate> load(Session session,
                                       BusinessObject parent,
                                       String[] fields,
                                       String whereClause,
                                       String orderByClause,
                                       PRequestOptions options,
                                       RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
        {
        if (parent == null)
            {
            // Same null-parent rule, but this overload queries BOHelperBase directly, passing the
            // caller's options and transaction.
            return BOHelperBase.queryObjectsWhere(session,
                UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF,
                fields,
                UserDefinedValueUpdate.getInternalDefaultLoadFields(),
                UserDefinedValueUpdate.getInternalAllFieldsSet(),
                whereClause, orderByClause, options, txId);
            }
        throw new BusinessObjectException(
            "Invalid parent for this type of business object.");
        }

    @Override
    public BOIterator<UserDefinedValueUpdate> load(Session session,
            String[] fields, ObjectId[] ids)
            throws ServerException, NetworkException, BusinessObjectException
        {
        // This overload and the single-id one below forward to UserDefinedValueUpdate's static
        // loads and pass no options or transaction.
        return UserDefinedValueUpdate.load(session, fields,
            ids);
        }

    @Override
    public UserDefinedValueUpdate load(Session session, String[] fields,
            ObjectId id) throws ServerException, NetworkException,
            BusinessObjectException
        {
        return UserDefinedValueUpdate.load(session, fields,
            id);
        }

    @Override
    public void update(Session session, List objects)
            throws ServerException, NetworkException, BusinessObjectException
        {
        // Same typed-array copy as create. A list holding other object types fails with
        // ArrayStoreException.
        UserDefinedValueUpdate.update(session, (UserDefinedValueUpdate[]) objects
            .toArray(new UserDefinedValueUpdate[objects.size()]));
        }

    @Override
    protected void updateObjects(Session session,
            List objects, PRequestOptions options,
            RemoteTXId txId) throws ServerException, NetworkException,
            BusinessObjectException
        {
        // Uses the same list-to-typed-array copy as the other list operations.
        BOHelperBase.updateObjects(session,
            (UserDefinedValueUpdate[]) objects.toArray(new UserDefinedValueUpdate[objects.size()]),
            options, txId);
        }

    @Override
    public void delete(Session session, List objects)
            throws ServerException, NetworkException, BusinessObjectException
        {
        // Uses the same list-to-typed-array copy as the other list operations.
        UserDefinedValueUpdate
            .delete(session, (UserDefinedValueUpdate[]) objects
                .toArray(new UserDefinedValueUpdate[objects.size()]));
        }

    @Override
    public void delete(Session session, List objects,
                       ObjectId replacementId)
            throws ServerException, NetworkException, BusinessObjectException
        {
        // Always throws, whatever replacementId is passed; plain delete is the only way to remove
        // these objects.
        throw new BusinessObjectException(
            "UserDefinedValueUpdate objects may not be deleted with a replacement parent.");
        }

    @Override
    protected void deleteObjects(Session session,
                 List objects, PRequestOptions options,
                 RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
        {
        // Deletion goes through the with-replacement operation but passes null as the replacement,
        // so no parent is substituted.
        BOHelperBase.deleteObjectsWithReplacement(session,
             (UserDefinedValueUpdate[]) objects.toArray(new UserDefinedValueUpdate[objects.size()]),
             null/*replace parent oid*/, options, txId);
        }

    protected BusinessObject createFromRowSet(Session session, PrmRowSet rs, int mapIdx)
            throws BusinessObjectException
        {
        // Returns null for a null or empty row set, as newBusinessObjectFromRowSet does.
        return newBusinessObjectFromRowSet(session, rs, mapIdx);
        }
    }
