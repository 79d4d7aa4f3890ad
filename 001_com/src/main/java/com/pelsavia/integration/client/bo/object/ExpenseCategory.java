/*
 * Represents one expense category as a client-side business object: each getter and setter reads
 * or writes a numbered field slot held by the base class, and the setters validate a value before
 * storing it. Static string arrays list the fields that are required on create, filterable,
 * writable, loaded by default and exported to XML, and each array accessor returns a fresh copy.
 * The single and batch create, load, update and delete methods pass EXPENSECATEGORY_DEF and these
 * lists to the inherited routines. loadActivityExpenses fetches linked activity expenses by
 * pairing this object's ObjectId with their ExpenseCategoryObjectId, and toString renders the
 * loaded fields through the XML exporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ExpenseCategoryExporter;

/**
 *  The base business object class for an 
 *  Expense Category.
 * 
 */

public class ExpenseCategory extends com.pelsavia.integration.client.bo.BusinessObject
{

	/**
	 *  Loads all related Activity Expense objects.
     *
     *  @param fieldNames
     *  @param whereClause
     *  @param orderByClause
     *  @return BOIterator of ActivityExpense
     *  @exception com.pelsavia.ServerException
     *  @exception com.pelsavia.integration.network.NetworkException
     *  @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 */
	public BOIterator<ActivityExpense> loadActivityExpenses(
        String[] fieldNames,
        String whereClause,
        String orderByClause
        )
        throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // The two key arrays are paired by position, so this object's ObjectId is matched against
        // each ActivityExpense's ExpenseCategoryObjectId. ActivityExpense's own default-load list
        // and full field set go in beside the caller's fieldNames, whereClause and orderByClause.
        return super.loadRelatedObjects(
            com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
            ActivityExpense.getInternalDefaultLoadFields(), fieldNames,
            whereClause, orderByClause,
            new String[] { "ObjectId" },
            new String[] { "ExpenseCategoryObjectId" },
            ActivityExpense.getInternalAllFieldsSet(),
            null,
            null);
    }


	@Override
	public ObjectId getObjectId() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// The index passed to the base accessors picks the field: ObjectId is 0, Name 1,
		// SequenceNumber 2, CreateDate 3, LastUpdateDate 4, CreateUser 5 and LastUpdateUser 6.
		return getObjectIdValue(0);
	}

	@Override
	public void setObjectId(ObjectId newValue) throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// this is a key field and cannot be set to null
		if (newValue == null) {
			// The throw happens before setObjectIdValue, so a rejected null leaves the stored key
			// unchanged.
			throw new InvalidValueException(
					"Field \"ObjectId\" in ExpenseCategory may not be set to null.");
		}
		setObjectIdValue(0, newValue);
	}

	public String getName() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getStringValue(1);
	}

	public void setName(String newValue) throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// The checks run in order: null, then length, then blank. A 40-character run of spaces
		// fails on length, while "   " (three spaces) passes the length test and is rejected only
		// by the trim test.
		if (newValue == null) {
			throw new InvalidValueException(
					"Field \"Name\" in ExpenseCategory may not be set to null.");
		}
		// The limit counts Java chars as given by length(), so a 36-character name is accepted and
		// a 37-character name is refused.
		if (newValue.length() > 36) {
			throw new InvalidValueException(
					"Field \"Name\" in ExpenseCategory may not contain more than 36 characters.");
		}
		if (newValue.trim().length() == 0) {
			throw new InvalidValueException("Field \"Name\" in ExpenseCategory may not be of zero length.");
		}
		// The value is stored untrimmed, so " Travel " keeps its surrounding spaces; trim is used
		// only to detect blank input.
		setStringValue(1, newValue);
	}

	public int getSequenceNumber() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getIntValue(2);
	}

	public void setSequenceNumber(int newValue) throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// No range check is made, so any int, including zero and negative values, goes straight to
		// the base class.
		setIntValue(2, newValue);
	}

	public java.util.Date getCreateDate() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// The two dates and the two user fields have getters only and are absent from
		// writableFields.
		return getDateValue(3);
	}

	public java.util.Date getLastUpdateDate() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getDateValue(4);
	}

	public String getCreateUser() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getStringValue(5);
	}

	public String getLastUpdateUser() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getStringValue(6);
	}

    /**
     * Name is the only field create() passes as required; ObjectId is not listed.
     */
    private static final String[] requiredCreateFields =
    {
        "Name",
    };

    public static String[] getRequiredCreateFields()
    {
        // The local array shadows the static field, which is why the arraycopy source is
        // class-qualified. Returning a copy keeps callers from changing the list that create()
        // uses.
        int iNumFields = requiredCreateFields.length;
        String[] requiredCreateFields = new String[iNumFields];
        System.arraycopy(ExpenseCategory.requiredCreateFields, 0, requiredCreateFields, 0, iNumFields);
        return requiredCreateFields;
    }
	/**
		 An array containing the names of the fields that can be used in
		 filter expressions.
	 */

    private static final String[] filterableFields =
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] filterableFields = new String[iNumFields];
        System.arraycopy(ExpenseCategory.filterableFields, 0, filterableFields, 0, iNumFields);
        return filterableFields;
    }
    /**
     * Only ObjectId is loaded by default; every load path hands this list to the base class
     * together with the caller's fieldNames.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] defaultLoadFields = new String[iNumFields];
        System.arraycopy(ExpenseCategory.internalDefaultLoadFields, 0, defaultLoadFields, 0, iNumFields);
        return defaultLoadFields;
    }
    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] allFields = new String[iNumFields];
        System.arraycopy(ExpenseCategory.allFields, 0, allFields, 0, iNumFields);
        return allFields;
    }
    /**
     * Static initializers run in text order, so allFields is already filled when the block below
     * copies it into this set.
     */
    private static final java.util.Set<String> allFieldsSet = new java.util.HashSet<String>();

    static
    {
        for (int i = 0; i < allFields.length; ++i)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

	/**
	 * Unlike the array getters, this returns the shared set itself rather than a copy; the load
	 * methods and other classes' related loaders pass it to the base class.
	 */
	protected static java.util.Set<String> getFieldNameSet()
    {
        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
    	return ExpenseCategory.getAllFields();
    }

    public static java.util.Set<String> getInternalAllFieldsSet()
    {
        return ExpenseCategory.getFieldNameSet();
    }

    private static final String[] writableFields =
    {
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getWritableFields()
    {
        // Three of the seven fields are writable, matching the three setters: Name, ObjectId and
        // SequenceNumber.
        int iNumFields = writableFields.length;
        String[] writableFields = new String[iNumFields];
        System.arraycopy(ExpenseCategory.writableFields, 0, writableFields, 0, iNumFields);
        return writableFields;
    }

	private static final String[] defaultXmlExportFields =
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

	/** @deprecated */
    @Deprecated
	public static String[] getDefaultXMLExportFields()
    {
        // This list holds the same seven names as allFields.
        int iNumFields = defaultXmlExportFields.length;
        String[] defaultXmlExportFields = new String[iNumFields];
        System.arraycopy(ExpenseCategory.defaultXmlExportFields, 0, defaultXmlExportFields, 0, iNumFields);
        return defaultXmlExportFields;
    }

    /**
     * Only Name and ObjectId make up the minimum export list.
     */
    private static final String[] minimumXmlExportFields =
    {
        "Name",
        "ObjectId",
    };

	/**
     *  Returns the "minimum" XML Export fields for this object. 
	 */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] minimumXmlExportFields = new String[iNumFields];
        System.arraycopy(ExpenseCategory.minimumXmlExportFields, 0, minimumXmlExportFields, 0, iNumFields);
        return minimumXmlExportFields;
    }


    /**
	 * @return the loaded fields of this object as a
	 * formatted string.
	 */
	@Override
    public String toString()
	{
        // The exporter context is built from the platform line separator, a tab indent and the
        // charset name UTF-8. Output goes into an in-memory StringWriter.
        final String strNewLine = System.getProperty("line.separator");
        final String strIndent = "\t";
        String strCharSet = "UTF-8";
        java.io.StringWriter strWriter = new java.io.StringWriter();
        java.io.PrintWriter writer = new java.io.PrintWriter(strWriter);

        ExpenseCategoryExporter bx = new ExpenseCategoryExporter(session,
            new ExportContext(strIndent, strNewLine, strCharSet));
        // The exporter is limited to the names that getLoadedFieldNames reports, collected into a
        // set.
        java.util.Set<String> hsFields = new java.util.HashSet<String>();
        String[] fields = getLoadedFieldNames();
        for (int i = 0; i < fields.length; i++)
        {
           hsFields.add(fields[i]);
        }
        // Any exception from the exporter is swallowed, so toString returns whatever was written
        // before the failure, which may be an empty string.
        try
        {
            bx.writeDocument(writer, this, hsFields);
        }
        catch (Exception ex)
        {
            // do nothing
        }
        // The flush happens before the StringWriter is read, so everything printed through the
        // PrintWriter is included.
        writer.flush();

		return strWriter.toString();
	}

	/**
	 * Creates a new ExpenseCategory object.
	 */
	public ExpenseCategory(com.pelsavia.integration.client.Session session) {
		// Binds the session and EXPENSECATEGORY_DEF; the other two constructors add a key value,
		// or a row set and a row index.
		super(session,
                com.pelsavia.bo.schema.def.ExpenseCategoryDef.EXPENSECATEGORY_DEF);
	}
	/**
	 * Creates an ExpenseCategory object with the given ObjectId.
	 */
	public ExpenseCategory(
			com.pelsavia.integration.client.Session session,
			com.pelsavia.common.value.ObjectId objectIdValue)
			throws com.pelsavia.integration.client.bo.BusinessObjectException {
		super(
				session,
                com.pelsavia.bo.schema.def.ExpenseCategoryDef.EXPENSECATEGORY_DEF,
				objectIdValue);
	}
	/**
	 * Creates an ExpenseCategory object from a row of a row set.
	 */
	public ExpenseCategory(
			com.pelsavia.integration.client.Session session,
			com.pelsavia.infr.db.PrmRowSet rowSet, int rowIndex)
			throws com.pelsavia.integration.client.bo.BusinessObjectException {
		super(
				session,
                com.pelsavia.bo.schema.def.ExpenseCategoryDef.EXPENSECATEGORY_DEF,
				rowSet, rowIndex);
	}

    public com.pelsavia.common.value.ObjectId create()
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// Hands the base class a copy of the required-field list (just Name) and returns the
		// ObjectId that createObject yields.
		return super.createObject(getRequiredCreateFields());
	}

	public static com.pelsavia.common.value.ObjectId[] create(
			com.pelsavia.integration.client.Session session,
            ExpenseCategory[] objects)
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// The batch form applies the same required-field list to every element and returns one
		// ObjectId array for the whole call.
		return createObjects(session, getRequiredCreateFields(), objects);
	}

	public static ExpenseCategory load(
			com.pelsavia.integration.client.Session session,
			String[] fieldNames, com.pelsavia.common.value.ObjectId key)
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// The cast relies on loadObject building an instance of this class from
		// EXPENSECATEGORY_DEF. The default-load list, the caller's fieldNames and the full field
		// set are passed as in the related loader.
		return (ExpenseCategory) loadObject(
				session,
                com.pelsavia.bo.schema.def.ExpenseCategoryDef.EXPENSECATEGORY_DEF,
				getInternalDefaultLoadFields(), fieldNames, key, getInternalAllFieldsSet(), null,
                null);
	}

	public static BOIterator<ExpenseCategory> load(
			com.pelsavia.integration.client.Session session,
			String[] fieldNames, com.pelsavia.common.value.ObjectId[] keys)
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// The multi-key form returns an iterator instead of a single object, using the same field
		// lists.
		return loadObjects(session,
                com.pelsavia.bo.schema.def.ExpenseCategoryDef.EXPENSECATEGORY_DEF,
				getInternalDefaultLoadFields(), fieldNames, keys, getInternalAllFieldsSet(), 
				null, null);
	}

	@Override
	public void update()
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// The override only delegates; the static form below sends a whole array through
		// updateObjects in one call.
		super.update();
	}

	public static void update(
			com.pelsavia.integration.client.Session session,
            ExpenseCategory[] objects)
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		updateObjects(session, objects);
	}

	@Override
	public void delete()
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		super.delete();
	}

	public static void delete(
			com.pelsavia.integration.client.Session session,
            ExpenseCategory[] objects)
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// All given objects go to deleteObjects in one call, with null as its third argument.
		deleteObjects(session, objects, null);
	}

}
