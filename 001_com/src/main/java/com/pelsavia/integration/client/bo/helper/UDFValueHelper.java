/*
 * Describes user-defined field values to a generic business-object framework and routes their
 * load, create, update and delete calls. The constructor builds reflection tables once: field name
 * to slot, slot to getter or setter Method, and slot to a numeric type code. It also records key
 * fields, id-to-type names, load associations and non-nullable fields in inherited collections.
 * The load overloads that take a parent object check its runtime type and either call that
 * parent's own loader or query for the values linked to it by an id field. Create, update and
 * delete turn a raw List into a UDFValue array and pass it to UDFValue statics or BOHelperBase.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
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
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.ActivityStepTemplateItem;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.LeanTask;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.UDFCode;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the generic helper base to UDFValue; every table the base class reads is filled in the
 * constructor below, so the object is not ready for use until that constructor has returned
 * without throwing.
 */
public class UDFValueHelper extends BOHelperImpl<UDFValue>
    implements InternalBOHelper<UDFValue> {

    /**
     * UDFValueHelper() no-arg constructor.
     **/
    UDFValueHelper() throws BusinessObjectException
    {
        // Initialize variables
        super("UDFValue", false, false, false);
        global = false;
        // A value is keyed by two fields together, the UDFTypeObjectId and ForeignObjectId added
        // below, so one type paired with one foreign object names one value rather than either id
        // alone.
        multiPartKey = true;
        keyFields.add("UDFTypeObjectId");
        keyFields.add("ForeignObjectId");
        pluralName = "UDFValues";
        loggingFieldName = "";
        wsdlGroup = "Code";
        wsdlVersion = "V1";

        // The sizes match the entries added below exactly: 27 getters and 10 setters. A new field
        // needs a larger array, or the matching store throws ArrayIndexOutOfBoundsException during
        // construction.
        fieldIndexes = new HashMap<String,Integer>(27);
        getters = new Method[27];
        fieldTypes = new int[27];
        writableFieldIndexes = new HashMap<String,Integer>(10);
        setters = new Method[10];
        setterTypes = new int[10];

        // Maps each id-valued field to a type name. ForeignObjectId gets a generic name because
        // the parent-based loads below match it against the ObjectId of many different parent
        // types.
        objectIdClassNames.put("ForeignObjectId", "Foreign");
        objectIdClassNames.put("ProjectObjectId", "Project");
        objectIdClassNames.put("UDFCodeObjectId", "UDFCode");
        objectIdClassNames.put("UDFTypeObjectId", "UDFType");

        // Initialize load associations
        addLoadAssociation("UDFType", "loadUDFType");
        // Each association pairs a related type with a loader method named as a string, so a
        // misspelled name is not caught by the compiler.
        addLoadAssociation("UDFCode", "loadUDFCode");
        addLoadAssociation("Project", "loadProject");

        // Initialize driving references
        String[][] tempDrivingReferences = {
                        {"UDFTypeObjectId"}
                        };
        // A two-dimensional array with one row that holds one field, UDFTypeObjectId; the next
        // line records UDFType as the type that field refers to.
        drivingReferences = tempDrivingReferences;
        referencedObjects.put("UDFTypeObjectId", "UDFType");

        // Initialize the business object fields metadata
        final Class<UDFValue> c = UDFValue.class;
        // Each getter entry writes the field name's slot into fieldIndexes, the Method into
        // getters and a type code into fieldTypes, all at the same slot. Only the fieldTypes store
        // advances the counter, so that store must stay last in each group.
        try
        {
            // Populate the getters data structure
            int iGetterIndex = 0;
            // The slots follow the order of the groups: UDFTypeObjectId is 0, ForeignObjectId 1,
            // Text 3 and ObjectId, the last, 26, which fills the 27-slot arrays exactly.
            fieldIndexes.put("UDFTypeObjectId", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getUDFTypeObjectId",
                (Class [])null);
            // Passing a null parameter-type array to getMethod matches a method with no
            // parameters, as the getters here have none. The postfix increment stores this field's
            // code at the current slot and only then moves to the next one.
            fieldTypes[iGetterIndex++] = 10;
            fieldIndexes.put("ForeignObjectId", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getForeignObjectId",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 10;
            fieldIndexes.put("ProjectObjectId", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getProjectObjectId",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 10;
            fieldIndexes.put("Text", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getText",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 12;
            fieldIndexes.put("Indicator", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getIndicator",
                (Class [])null);
            // A field that has both a getter and a setter carries the same code in both tables,
            // e.g. Indicator has 140 here and at its setter entry; keep the two in step when
            // changing a field's type.
            fieldTypes[iGetterIndex++] = 140;
            fieldIndexes.put("Double", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getDouble",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 5;
            fieldIndexes.put("Integer", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getInteger",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 9;
            fieldIndexes.put("Cost", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getCost",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 3;
            fieldIndexes.put("StartDate", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getStartDate",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 1;
            fieldIndexes.put("FinishDate", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getFinishDate",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 7;
            fieldIndexes.put("UDFTypeSubjectArea", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getUDFTypeSubjectArea",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 141;
            fieldIndexes.put("UDFTypeTitle", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getUDFTypeTitle",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 12;
            fieldIndexes.put("UDFTypeDataType", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getUDFTypeDataType",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 139;
            fieldIndexes.put("UDFCodeObjectId", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getUDFCodeObjectId",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 10;
            fieldIndexes.put("CodeValue", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getCodeValue",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 12;
            fieldIndexes.put("Description", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getDescription",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 12;
            fieldIndexes.put("CreateDate", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getCreateDate",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 4;
            fieldIndexes.put("LastUpdateDate", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getLastUpdateDate",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 4;
            fieldIndexes.put("CreateUser", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getCreateUser",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 12;
            fieldIndexes.put("LastUpdateUser", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getLastUpdateUser",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 12;
            fieldIndexes.put("IsBaseline", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getIsBaseline",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 2;
            fieldIndexes.put("Formula", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getFormula",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 12;
            fieldIndexes.put("IsTemplate", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getIsTemplate",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 2;
            fieldIndexes.put("IsUDFTypeCalculated", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getIsUDFTypeCalculated",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 2;
            fieldIndexes.put("IsUDFTypeConditional", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getIsUDFTypeConditional",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 2;
            fieldIndexes.put("ConditionalIndicator", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getConditionalIndicator",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 9;
            fieldIndexes.put("ObjectId", iGetterIndex);
            getters[iGetterIndex] = c.getMethod("getObjectId",
                (Class [])null);
            fieldTypes[iGetterIndex++] = 10;

            // Populate the setters data structures
            final Class<? extends EnumType> CLASS_ENUM_UDFINDICATOR = UDFIndicator.class;
            // Setter slots are numbered separately from getter slots: Text has getter slot 3 but
            // setter slot 2 because ProjectObjectId has no setter. Always look up a setter through
            // writableFieldIndexes, not fieldIndexes.
            int iSetterIndex = 0;
            // The parameter classes come from fields inherited from the base class; a setter whose
            // declared parameter type differs from the class given here is not found and
            // construction fails.
            setters[iSetterIndex] = c.getMethod("setUDFTypeObjectId",
                this.objectIdClass);
            setterTypes[iSetterIndex] = 10;
            // The postfix increment puts the current slot into the map and then advances, so
            // Method, type code and name all agree on one slot before the next setter is read.
            writableFieldIndexes.put("UDFTypeObjectId", iSetterIndex++);
            setters[iSetterIndex] = c.getMethod("setForeignObjectId",
                this.objectIdClass);
            setterTypes[iSetterIndex] = 10;
            writableFieldIndexes.put("ForeignObjectId", iSetterIndex++);
            setters[iSetterIndex] = c.getMethod("setText",
                this.stringClass);
            setterTypes[iSetterIndex] = 12;
            writableFieldIndexes.put("Text", iSetterIndex++);
            setters[iSetterIndex] = c.getMethod("setIndicator",
                CLASS_ENUM_UDFINDICATOR);
            setterTypes[iSetterIndex] = 140;
            writableFieldIndexes.put("Indicator", iSetterIndex++);
            // The primitive class is used, so setDouble must take a double and setInteger an int;
            // a boxed parameter would not match.
            setters[iSetterIndex] = c.getMethod("setDouble",
                this.doublePrimitiveClass);
            setterTypes[iSetterIndex] = 5;
            writableFieldIndexes.put("Double", iSetterIndex++);
            setters[iSetterIndex] = c.getMethod("setInteger",
                this.intPrimitiveClass);
            setterTypes[iSetterIndex] = 9;
            writableFieldIndexes.put("Integer", iSetterIndex++);
            setters[iSetterIndex] = c.getMethod("setCost",
                this.costClass);
            setterTypes[iSetterIndex] = 3;
            writableFieldIndexes.put("Cost", iSetterIndex++);
            setters[iSetterIndex] = c.getMethod("setStartDate",
                this.beginDateClass);
            setterTypes[iSetterIndex] = 1;
            writableFieldIndexes.put("StartDate", iSetterIndex++);
            setters[iSetterIndex] = c.getMethod("setFinishDate",
                this.endDateClass);
            setterTypes[iSetterIndex] = 7;
            writableFieldIndexes.put("FinishDate", iSetterIndex++);
            setters[iSetterIndex] = c.getMethod("setUDFCodeObjectId",
                this.objectIdClass);
            setterTypes[iSetterIndex] = 10;
            writableFieldIndexes.put("UDFCodeObjectId", iSetterIndex++);
        }
        catch (NoSuchMethodException e)
        {
            // Any getter or setter missing from UDFValue aborts construction with this exception,
            // carrying the NoSuchMethodException as its cause.
            throw new com.pelsavia.integration.client.bo.BusinessObjectException(
                "Unable to initialize UDFValueHelper object", e);
        }

        // Register the non-nullable fields
        nonNullableFields.add("StartDate");
        // The list also names fields that have a getter but no setter here, such as IsTemplate,
        // UDFTypeSubjectArea and UDFTypeDataType, so it is not limited to writable fields.
        nonNullableFields.add("UDFCodeObjectId");
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("UDFTypeObjectId");
        nonNullableFields.add("UDFTypeSubjectArea");
        nonNullableFields.add("ForeignObjectId");
        nonNullableFields.add("Text");
        nonNullableFields.add("FinishDate");
        nonNullableFields.add("UDFTypeDataType");
        nonNullableFields.add("Cost");
        nonNullableFields.add("Indicator");

        // Called only after the getter, setter and non-null tables are complete, as the last step
        // of construction.
        cacheVarCharLengths();
    }


    // Get the lists of fields for this class
    /**
     * Get the list of internal required fields for the creation of this BO.
     **/
    @Override
    public String[] getRequiredCreateFields()
    {
        // The field-list methods hold no lists of their own; each hands back the array from the
        // matching UDFValue static.
        return UDFValue.getRequiredCreateFields();
    }

    /**
     * Get the list of fields for this class.
     **/
    @Override
    public String[] getAllFields()
    {
        return UDFValue.getAllFields();
    }

    /**
     * Get the list of fields for this class that may be used in filters for
     * queries.
     **/
    @Override
    public String[] getFilterableFields()
    {
        return UDFValue.getFilterableFields();
    }

    /**
     * Get the list of main writable fields for thie class.
     **/
    @Override
    public String[] getWritableFields()
    {
        return UDFValue.getWritableFields();
    }

    /**
     * Get the list of fields that will be selected for a default load.
     **/
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return UDFValue.getInternalDefaultLoadFields();
    }

    /**
     * Get the minimum list of fields that will exported to XML.
     **/
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return UDFValue.getMinimumXMLExportFields();
    }

    /**
     * Get the list of main fields for this class.
     **/
    @Override
    public String[] getMainFields()
    {
        // Returns the same list as getAllFields, so the main fields and all fields are identical
        // for this type.
        return UDFValue.getAllFields();
    }

    /**
     * Lookup and return the business object definition for this helper.
     **/
    @Override
    protected BusinessObjectDef getDef()
    {
        // The same definition constant is passed to each BOHelperBase query in the load methods
        // below.
        return UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF;
    }


    // Business Object creation

    /**
     * Create and return a <u>new</u> business object.
     *
     * @param  session The <code>Session</code> object for the
     *                 new instance of a business object.
     **/
    @Override
    public UDFValue newBusinessObject(Session session)
    {
        // Builds an object with no ObjectId; the overload below attaches an existing one.
        return new UDFValue(session);
    }

    /**
     * Create a businss object with the passed <code>objectId</code>.
     *
     * @param  session   The <code>Session</code> object for the
     *                   new instance of a business object.
     * @param  objectId  The object's <code>ObjectId</code>.
     **/
    @Override
    public UDFValue newBusinessObject(Session session, ObjectId objectId)
        throws BusinessObjectException
    {
        return new UDFValue(session, objectId);
    }

    /**
     * Create a <code>UDFValue</code> referencing a <code>PrmRowSet</code>
     * row value.
     *
     * @param  session  The <code>Session</code> object for the
     *                  business object.
     * @param  prs      The <code>PrmRowSet</code> returned by the server
     *                  for a requested group of BusinessObjects.
     * @param  iRow     The row in the rowset referenced by this
     *                  BusinessObject.
     **/
    protected UDFValue createFromRowSet(Session session, PrmRowSet prs, int iRow)
        throws BusinessObjectException
    {
        try
        {
            // A null or empty row set yields null instead of an object, so callers of this method
            // and of newBusinessObjectFromRowSet must allow for null. The row index is passed on
            // without a bounds check here.
            return (prs == null) || (prs.size() == 0)
                ? null
                : new UDFValue(session, prs, iRow);
        }
        catch (Exception e)
        {
            // Any failure while building from the row, checked or unchecked, is rethrown as
            // BusinessObjectException with the original message and the original exception as
            // cause.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public UDFValue[] createBusinessObjectArray(int size)
    {
        // Lets generic base code make a typed UDFValue array of a given size, which it cannot
        // create from the type parameter alone.
        return new UDFValue[size];
    }


    // BOHelper load operations

    /**
     * Return a <u>set</u> of <code>UDFValue</code> instances
     * that matches the (optionally) specified query filter.
     **/
    @Override
    public BOIterator<UDFValue> load(Session session,
                         String[] fields, String sWhereClause,
                         String sOrderBy, final PRequestOptions options,
                         final RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Runs an unscoped query with the caller's where clause and order; the caller's fields,
        // the default load fields and the full field set all go to BOHelperBase, which decides the
        // final selection.
        return BOHelperBase.queryObjectsWhere(session,
            UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
            fields, UDFValue.getInternalDefaultLoadFields(),
            UDFValue.getInternalAllFieldsSet(), sWhereClause, sOrderBy,
            options, txId);
    }

    /**
     * Return a <u>set</u> of <code>UDFValue</code> instances
     * that matches the specifed set of <code>ObjectId</code> instances.
     * See the <code>UDFValue.load(Session,String[],ObjectId[])</code>
     * method for more information.
     **/
    @Override
    public BOIterator<UDFValue> load(Session session,
                         String[] fields, final ObjectId[] objectIds,
                         final PRequestOptions options,
                         final RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same field arguments as the filtered load, but rows are chosen by the given ObjectId
        // array instead of a where clause.
        return BOHelperBase.loadObjectsById(session,
            UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
            fields, UDFValue.getInternalDefaultLoadFields(),
            UDFValue.getInternalAllFieldsSet(), objectIds,
            options, txId);
    }

    /**
     * Create an array of <u>new</u> <code>UDFValue</code>
     * instances.
     * See the <code>UDFValue.create(Session,UDFValue[])</code>
     * method for further information.
     **/
    @Override
    public ObjectId[] create(Session session, final java.util.List parentObjs)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates to the UDFValue static. toArray with a typed array throws ArrayStoreException
        // if the list holds anything that is not a UDFValue.
        return UDFValue.create(session,
            (UDFValue[]) parentObjs.toArray(
                new UDFValue[parentObjs.size()]));
    }

    /**
     * Create an array of <code>UDFValue</code> objects.<p>
     *
     * See the <code>UDFValue.create(Session session, UDFValue[])</code>
     * method documentation for more information.
     **/
    @Override
    protected ObjectId[] createObjects(final Session session,
                         final java.util.List parentObjs, final PRequestOptions options,
                         final RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Unlike create, this path passes the request options and transaction id, and supplies the
        // required create fields to BOHelperBase.
        return BOHelperBase.createObjects(session,
            getRequiredCreateFields(), (UDFValue[]) parentObjs.toArray(
                new UDFValue[parentObjs.size()]), options, txId);
    }

    /**
     * Return all instances of <code>UDFValue</code>
     * objects from the database, restricted by optional query filters.
     **/
    @Override
    public BOIterator<UDFValue> load(Session session, BusinessObject parentObj,
                         String[] fields, String sWhereClause,
                         String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent means no scoping: the session's enterprise load manager loads values
        // across all parents.
        if (parentObj == null)
        {
            return session.getEnterpriseLoadManager().loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof LeanTask)
        {
            // The instanceof tests run top to bottom and the first match returns, so a parent
            // object that passed more than one test would take the earlier branch; keep that in
            // mind when reordering or adding parent types.
            return ((LeanTask) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof ActivityStepTemplateItem)
        {
            return ((ActivityStepTemplateItem) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof Resource)
        {
            return ((Resource) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof Activity)
        {
            return ((Activity) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof EPS)
        {
            return ((EPS) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof WBS)
        {
            return ((WBS) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof Risk)
        {
            return ((Risk) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof Document)
        {
            return ((Document) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof UDFType)
        {
            return ((UDFType) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof Project)
        {
            // Project calls loadAllUDFValues rather than loadUDFValues, unlike the other parents
            // in this chain.
            return ((Project) parentObj).loadAllUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof UDFCode)
        {
            return ((UDFCode) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof ResourceAssignment)
        {
            return ((ResourceAssignment) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof ProjectIssue)
        {
            return ((ProjectIssue) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof ActivityExpense)
        {
            return ((ActivityExpense) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof ProjectDocument)
        {
            return ((ProjectDocument) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof ActivityStep)
        {
            return ((ActivityStep) parentObj).loadUDFValues(fields,
                sWhereClause, sOrderBy);
        }
        else
        if (parentObj instanceof BaselineProject)
        {
            // BaselineProject also uses loadAllUDFValues, matching the Project branch above.
            return ((BaselineProject) parentObj).loadAllUDFValues(fields,
                sWhereClause, sOrderBy);
        }
            // Reached only when the parent is non-null and none of the listed types matched.
            throw new BusinessObjectException(
                "Invalid parent for this type of business object.");
    }

    /**
     * Return all instances of <code>UDFValue</code>
     * objects from the database, restricted by optional query filters.
     **/
    @Override
    public BOIterator<UDFValue> load(Session session, BusinessObject parentObj,
                         String[] fields, String sWhereClause,
                         String sOrderBy, final PRequestOptions options, final RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Mirrors the parent-based load above, but builds the query here with options and a
        // transaction id instead of calling the parent's loader; the branch order is the same.
        if (parentObj == null)
        {
            return BOHelperBase.queryObjectsWhere(session,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                fields, UDFValue.getInternalDefaultLoadFields(),
                UDFValue.getInternalAllFieldsSet(), sWhereClause, sOrderBy,
                options, txId);
        }
        else
        if (parentObj instanceof LeanTask)
        {
            // The two one-element arrays pair a parent field with a UDFValue field: here the
            // LeanTask's ObjectId with the value's ForeignObjectId. Note that queryObjects takes
            // the default fields before the caller's fields, the reverse of queryObjectsWhere.
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof ActivityStepTemplateItem)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof Resource)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof Activity)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof EPS)
        {
            // EPS is the one parent matched by its ProjectObjectId field instead of ObjectId,
            // still against the value's ForeignObjectId.
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ProjectObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof WBS)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof Risk)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof Document)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof UDFType)
        {
            // For a UDFType parent the link is the value's UDFTypeObjectId, so this returns every
            // value of that type whatever its foreign object.
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"UDFTypeObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof Project)
        {
            // A Project parent is matched on the value's ProjectObjectId, not ForeignObjectId,
            // which fits the loadAllUDFValues call in the options-free overload.
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ProjectObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof UDFCode)
        {
            // For a UDFCode parent the link is the value's UDFCodeObjectId.
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"UDFCodeObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof ResourceAssignment)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof ProjectIssue)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof ActivityExpense)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof ProjectDocument)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof ActivityStep)
        {
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        else
        if (parentObj instanceof BaselineProject)
        {
            // BaselineProject links the same way as Project, through ProjectObjectId.
            return BOHelperBase.queryObjects(parentObj,
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
                new String[] {"ObjectId"}, new String[] {"ProjectObjectId"},
                UDFValue.getInternalAllFieldsSet(), options, txId);
        }
        // Same failure as the options-free overload when the parent is non-null but of no listed
        // type.
        throw new BusinessObjectException(
            "Invalid parent for this type of business object.");
    }

    /**
     * Return a <u>set</u> of <code>UDFValue</code>
     * objects that matches the specified <code>ObjectId[]</code> array.
     * See the <code>UDFValue.load(Session, String[],ObjectId[])</code>
     * documentation for further information.
     **/
    @Override
    public BOIterator<UDFValue> load(Session session,
                         String[] fields, ObjectId[] objectIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Both id-based loads without options hand off to the UDFValue static load overloads.
        return UDFValue.load(session, fields, objectIds);
    }

    /**
     * Return a <code>UDFValue</code> object that matches the specified
     * <code>ObjectId</code>.
     * See the <code>UDFValue.load(Session, String[], ObjectId)</code>
     * documentation for further information.
     **/
    @Override
    public UDFValue load(Session session,
                         String[] fields, ObjectId objectId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return UDFValue.load(session, fields, objectId);
    }

    /**
     * Update all of the <code>UDFValue</code> instances
     * in the command list.
     **/
    @Override
    public void update(Session session, final java.util.List parentObjs)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same list-to-array conversion as create, so a list element of another type fails with
        // ArrayStoreException before any update is sent.
        UDFValue.update(session,
            (UDFValue[]) parentObjs.toArray(new UDFValue[parentObjs.size()]));
    }

    @Override
    protected void updateObjects(final Session session, final java.util.List parentObjs, final PRequestOptions options,
                         final RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The options and transaction variant of update, going to BOHelperBase rather than the
        // UDFValue static.
        BOHelperBase.updateObjects(session,
            (UDFValue[]) parentObjs.toArray(new UDFValue[parentObjs.size()]), options, txId);
    }

    /**
     * Delete all of the <code>UDFValue</code> instances
     * in the command list.
     **/
    @Override
    public void delete(Session session, final java.util.List parentObjs)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes by delegating to the UDFValue static after the same typed array conversion.
        UDFValue.delete(session,
            (UDFValue[]) parentObjs.toArray(new UDFValue[parentObjs.size()]));
    }

    @Override
    public void delete(Session session, final java.util.List parentObjs,
        ObjectId replacementId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Always throws, whatever the list or id, so the replacement-parent form of delete is
        // never available for this type.
        throw new BusinessObjectException(
            "UDFValue objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(final Session session, final java.util.List parentObjs, final PRequestOptions options,
                         final RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes null as the replacement, so this path deletes without reassigning anything.
        BOHelperBase.deleteObjectsWithReplacement(session,
            (UDFValue[]) parentObjs.toArray(new UDFValue[parentObjs.size()]), null,
            options, txId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session,
        PrmRowSet prs, int iRow)
        throws BusinessObjectException
    {
        // Forwards to createFromRowSet, so the null result for a null or empty row set applies
        // here as well.
        return createFromRowSet(session, prs, iRow);
    }

}
