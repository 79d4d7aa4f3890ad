package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldTypes;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Helper for the business objects whose field tables follow directly from their accessors: the
 * getter and setter tables are filled by reflection over the field lists of the object class,
 * and loading, creating, updating and deleting go through the shared BOHelperBase routines. A
 * parent object links to the child through the child's "&lt;ParentClass&gt;ObjectId" field.
 */
abstract class DefinedObjectHelper<T extends BusinessObject> extends BOHelperImpl<T> implements InternalBOHelper<T>
{
    private final Class<T> boClass;
    private final BusinessObjectDef def;
    private final String[] allFields;
    private final String[] writableFields;
    private final String[] requiredCreateFields;
    private final String[] defaultLoadFields;
    private final Set<String> allFieldsSet;

    /**
     * Every field in allFields needs a public no-argument "get" method. Every writable field must
     * also be in allFields and needs a public "set" method taking the getter's return type.
     */
    DefinedObjectHelper(String sClassName, Class<T> boClass, BusinessObjectDef def, String[] allFields,
                        String[] writableFields, String[] requiredCreateFields, String[] defaultLoadFields,
                        Set<String> allFieldsSet) throws BusinessObjectException
    {
        super(sClassName, false, false, false);
        this.boClass = boClass;
        this.def = def;
        this.allFields = allFields;
        this.writableFields = writableFields;
        this.requiredCreateFields = requiredCreateFields;
        this.defaultLoadFields = defaultLoadFields;
        this.allFieldsSet = allFieldsSet;
        // Every object of these types is keyed by its ObjectId field alone.
        keyFields.add("ObjectId");
        // The name plus "s" gives the plural: "Location" gives "Locations".
        pluralName = sClassName + "s";
        loggingFieldName = "";
        wsdlVersion = "V1";

        // The tables run parallel to the field lists: getters[i] and fieldTypes[i] belong to
        // allFields[i], and setters[i] and setterTypes[i] belong to writableFields[i].
        fieldIndexes = new HashMap<String, Integer>(allFields.length);
        getters = new Method[allFields.length];
        fieldTypes = new int[allFields.length];
        writableFieldIndexes = new HashMap<String, Integer>(writableFields.length);
        setters = new Method[writableFields.length];
        setterTypes = new int[writableFields.length];
        try
        {
            for (int i = 0; i < allFields.length; i++)
            {
                getters[i] = boClass.getMethod("get" + allFields[i], (Class[]) null);
                fieldTypes[i] = typeOf(getters[i].getReturnType());
                fieldIndexes.put(allFields[i], i);
                // The length check skips the plain "ObjectId" key, which is exactly 8 characters.
                // "ProjectObjectId" maps to "Project".
                if (allFields[i].endsWith("ObjectId") && allFields[i].length() > 8)
                {
                    objectIdClassNames.put(allFields[i], allFields[i].substring(0, allFields[i].length() - 8));
                }
            }
            for (int i = 0; i < writableFields.length; i++)
            {
                // The setter is looked up with the getter's return type, so both must use the same
                // type. A writable field missing from allFields gives a null index, and unboxing
                // it throws NullPointerException, not BusinessObjectException.
                Class<?> type = getters[fieldIndexes.get(writableFields[i])].getReturnType();
                setters[i] = boClass.getMethod("set" + writableFields[i], type);
                setterTypes[i] = typeOf(type);
                writableFieldIndexes.put(writableFields[i], i);
            }
        }
        catch (NoSuchMethodException e)
        {
            throw new BusinessObjectException("Unable to initialize " + sClassName + "Helper object", e);
        }
        // Fields required on create are also marked non-nullable.
        for (String s : requiredCreateFields)
        {
            nonNullableFields.add(s);
        }
        cacheVarCharLengths();
    }

    /**
     * Maps an accessor type to its FieldTypes code by exact identity, first match wins. Boxed
     * types such as Integer and any unmatched class fall back to TYPE_STRING, unless an enum field
     * of the same upper-cased simple name exists.
     */
    private static int typeOf(Class<?> c)
    {
        if (c == boolean.class) return FieldTypes.TYPE_BOOLEAN;
        if (c == int.class) return FieldTypes.TYPE_INT;
        if (c == double.class) return FieldTypes.TYPE_DOUBLE;
        if (c == costClass) return FieldTypes.TYPE_COST;
        if (c == unitClass) return FieldTypes.TYPE_UNIT;
        if (c == durationClass) return FieldTypes.TYPE_DURATION;
        if (c == percentClass) return FieldTypes.TYPE_PERCENT;
        if (c == beginDateClass) return FieldTypes.TYPE_BEGINDATE;
        if (c == endDateClass) return FieldTypes.TYPE_ENDDATE;
        if (c == dateClass) return FieldTypes.TYPE_DATE;
        if (c == objectIdClass) return FieldTypes.TYPE_OBJECTID;
        if (c == unitsPerTimeClass) return FieldTypes.TYPE_UNITSPERTIME;
        // An enum accessor takes the enum's own code, FieldTypes.TYPE_ENUM_<NAME>, so string values parse to the enum.
        try { return FieldTypes.class.getField("TYPE_ENUM_" + c.getSimpleName().toUpperCase()).getInt(null); }
        catch (Exception e) { return FieldTypes.TYPE_STRING; }
    }

    /**
     * These accessors return copies, so callers cannot change the helper's own field lists.
     */
    @Override
    public String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    @Override
    public String[] getAllFields() { return allFields.clone(); }

    @Override
    public String[] getFilterableFields() { return allFields.clone(); }

    @Override
    public String[] getWritableFields() { return writableFields.clone(); }

    @Override
    public String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    /**
     * Export needs at least the required create fields. When none are required, the default load
     * fields are used instead.
     */
    @Override
    public String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    @Override
    public String[] getMainFields() { return allFields.clone(); }

    @Override
    protected BusinessObjectDef getDef() { return def; }

    @Override
    public T newBusinessObject(Session session)
    {
        try
        {
            // Needs a public constructor taking only Session. Reflection failures become
            // IllegalStateException because this method declares no checked exception.
            return boClass.getConstructor(Session.class).newInstance(session);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public T newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
        return construct(new Class<?>[] { Session.class, ObjectId.class }, session, objectId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        // A null or empty row set yields null rather than an object. iIndex is not range-checked
        // here.
        if (rowSet == null || rowSet.getRecordCount() == 0) return null;
        return construct(new Class<?>[] { Session.class, PrmRowSet.class, int.class }, session, rowSet, iIndex);
    }

    /**
     * getConstructor finds only public constructors with exactly these parameter types, so
     * int.class must match a primitive int parameter. A BusinessObjectException thrown by the
     * constructor body passes through unchanged; other throwables are wrapped with their message.
     */
    private T construct(Class<?>[] types, Object... args) throws BusinessObjectException
    {
        try
        {
            Constructor<T> c = boClass.getConstructor(types);
            return c.newInstance(args);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            Throwable t = e.getTargetException();
            if (t instanceof BusinessObjectException) throw (BusinessObjectException) t;
            throw new BusinessObjectException(t.getMessage(), t);
        }
        catch (ReflectiveOperationException e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] createBusinessObjectArray(int iSize) { return (T[]) Array.newInstance(boClass, iSize); }

    /**
     * Every list element must be an instance of boClass, or toArray throws ArrayStoreException.
     */
    private T[] toArray(List<? extends BusinessObject> alObjects) { return alObjects.toArray(createBusinessObjectArray(alObjects.size())); }

    @Override
    public BOIterator<T> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(session, def, fields, defaultLoadFields, allFieldsSet, sWhereClause, sOrderBy, options, txId);
    }

    @Override
    public BOIterator<T> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, def, fields, defaultLoadFields, allFieldsSet, objIds, options, txId);
    }

    @Override
    public BOIterator<T> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return load(session, fields, objIds, null, null);
    }

    @Override
    public T load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Returns the first object found, or null when the id matches nothing.
        BOIterator<T> boi = load(session, fields, new ObjectId[] { objId });
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    @Override
    public BOIterator<T> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return load(session, boParent, fields, sWhereClause, sOrderBy, null, null);
    }

    @Override
    public BOIterator<T> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy,
                              PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Without a parent this is a plain where-clause query over all objects.
        if (boParent == null)
        {
            return load(session, fields, sWhereClause, sOrderBy, options, txId);
        }
        // The link name comes from the parent's runtime simple class name: a Project parent gives
        // "ProjectObjectId". This child field is paired with the parent's "ObjectId".
        String link = boParent.getClass().getSimpleName() + "ObjectId";
        if (!allFieldsSet.contains(link))
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
        return BOHelperBase.queryObjects(boParent, def, defaultLoadFields, fields, sWhereClause, sOrderBy,
                                         new String[] { link }, new String[] { "ObjectId" }, allFieldsSet, options, txId);
    }

    @Override
    public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        return createObjects(session, alObjects, null, null);
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.createObjects(session, requiredCreateFields, toArray(alObjects), opt, txId);
    }

    @Override
    public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        updateObjects(session, alObjects, null, null);
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, toArray(alObjects), opt, txId);
    }

    @Override
    public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
    {
        deleteObjects(session, alObjects, null, null);
    }

    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException
    {
        // Deleting with a replacement parent is always refused; plain deletes pass a null
        // replacement.
        throw new BusinessObjectException(getClassName() + " objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The replacement is null because this type has no replacement-parent delete.
        BOHelperBase.deleteObjectsWithReplacement(session, toArray(alObjects), null, opt, txId);
    }
}
