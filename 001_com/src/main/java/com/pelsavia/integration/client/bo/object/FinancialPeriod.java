/*
 * Represents one financial period as a client-side business object with a name, a begin date, an
 * end date and a template id, each stored in a numbered slot of the base class and checked for
 * null before it is set. The four audit fields are read through ids that are looked up by name in
 * FINANCIALPERIOD_DEF when the class loads, not through fixed slots. Static name lists describe
 * the required, filterable, writable, default-load and export fields, and the public accessors
 * return copies of them. Create, load, update and delete delegate to the base class with this
 * definition. The two related loaders fetch activity and resource-assignment period actuals whose
 * FinancialPeriodObjectId equals this object's ObjectId.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.FinancialPeriodExporter;

/**
 *  The base business object class for a Financial Period.
 * 
 */

public class FinancialPeriod extends com.pelsavia.integration.client.bo.BusinessObject
{
    // Field ids in the built FinancialPeriodDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CreateDate = com.pelsavia.bo.schema.def.FinancialPeriodDef.FINANCIALPERIOD_DEF.getIntegrationFieldId("CreateDate");
    /**
     * Each id is resolved once, during class initialization, by asking FINANCIALPERIOD_DEF for the
     * integration field id of the given name; only the four audit getters use these constants.
     */
    private static final int FLD_CreateUser = com.pelsavia.bo.schema.def.FinancialPeriodDef.FINANCIALPERIOD_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateDate = com.pelsavia.bo.schema.def.FinancialPeriodDef.FINANCIALPERIOD_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = com.pelsavia.bo.schema.def.FinancialPeriodDef.FINANCIALPERIOD_DEF.getIntegrationFieldId("LastUpdateUser");

	/**
	 *  Loads all related ActivityPeriodActual objects.
     *
     *  @param fieldNames
     *  @param whereClause
     *  @param orderByClause
     *  @return BOIterator of ActivityPeriodActual
     *  @exception com.pelsavia.ServerException
     *  @exception com.pelsavia.integration.network.NetworkException
     *  @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 */
	public BOIterator<ActivityPeriodActual> loadActivityPeriodActuals(
        String[] fieldNames,
        String whereClause,
        String orderByClause
        )
        throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // The key arrays pair this object's ObjectId with each ActivityPeriodActual's
        // FinancialPeriodObjectId. That class's default-load list and full field set travel with
        // the caller's fieldNames, whereClause and orderByClause.
        return super.loadRelatedObjects(
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
            ActivityPeriodActual.getInternalDefaultLoadFields(), fieldNames,
            whereClause, orderByClause,
            new String[] { "ObjectId" },
            new String[] { "FinancialPeriodObjectId" },
            ActivityPeriodActual.getInternalAllFieldsSet(),
            null,
            null);
    }

	/**
	 *  Loads all related ResourceAssignmentPeriodActual objects.
     *
     *  @param fieldNames
     *  @param whereClause
     *  @param orderByClause
     *  @return BOIterator of ResourceAssignmentPeriodActual
     *  @exception com.pelsavia.ServerException
     *  @exception com.pelsavia.integration.network.NetworkException
     *  @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 */
	public BOIterator<ResourceAssignmentPeriodActual> loadResourceAssignmentPeriodActuals(
        String[] fieldNames,
        String whereClause,
        String orderByClause
        )
        throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, com.pelsavia.integration.client.bo.BusinessObjectException
    {
        // The definition passed is ASSIGNMENTPERIODACTUAL_DEF, while the default-load list and the
        // field set come from ResourceAssignmentPeriodActual; the match is on
        // FinancialPeriodObjectId, as in the loader above.
        return super.loadRelatedObjects(
            com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
            ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), fieldNames,
            whereClause, orderByClause,
            new String[] { "ObjectId" },
            new String[] { "FinancialPeriodObjectId" },
            ResourceAssignmentPeriodActual.getInternalAllFieldsSet(),
            null,
            null);
    }


	@Override
	public ObjectId getObjectId() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// The fixed slots are ObjectId 0, Name 1, StartDate 2, EndDate 3 and
		// FinancialPeriodTemplateId 4; the audit fields use the FLD_ ids instead.
		return getObjectIdValue(0);
	}

	@Override
	public void setObjectId(ObjectId newValue) throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// this is a key field and cannot be set to null
		if (newValue == null) {
			// The throw comes before setObjectIdValue, so a rejected null leaves the stored key as
			// it was.
			throw new InvalidValueException(
					"Field \"ObjectId\" in FinancialPeriod may not be set to null.");
		}
		setObjectIdValue(0, newValue);
	}

	public String getName() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getStringValue(1);
	}

	public void setName(String newValue) throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// Only null and a length over 60 chars are rejected here. An empty or all-blank name such
		// as "" or "  " is stored, and a 61-character name throws.
		if (newValue == null) {
			throw new InvalidValueException(
					"Field \"Name\" in FinancialPeriod may not be set to null.");
		}
		if (newValue.length() > 60) {
			throw new InvalidValueException(
					"Field \"Name\" in FinancialPeriod may not contain more than 60 characters.");
		}
		// The value is stored exactly as given, without trimming.
		setStringValue(1, newValue);
	}

	public BeginDate getStartDate() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// StartDate is typed as BeginDate and EndDate as EndDate, and each has its own base
		// accessor pair.
		return getBeginDateValue(2);
	}

	public void setStartDate(BeginDate newValue) throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// Only null is refused; the date is otherwise stored as given.
		if (newValue == null) {
			throw new InvalidValueException(
					"Field \"StartDate\" in FinancialPeriod may not be set to null.");
		}
		setBeginDateValue(2, newValue);
	}

	public EndDate getEndDate() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getEndDateValue(3);
	}

	public void setEndDate(EndDate newValue) throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// The null check mirrors setStartDate; nothing in this class compares the two dates.
		if (newValue == null) {
			throw new InvalidValueException(
					"Field \"EndDate\" in FinancialPeriod may not be set to null.");
		}
		setEndDateValue(3, newValue);
	}

	public ObjectId getFinancialPeriodTemplateId() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// The template id is an ObjectId kept in slot 4, separate from the key in slot 0.
		return getObjectIdValue(4);
	}

	public void setFinancialPeriodTemplateId(ObjectId newValue) throws com.pelsavia.integration.client.bo.BusinessObjectException {
        // Null is refused, as for the other required create fields.
        if (newValue == null)
        {
			throw new InvalidValueException(
					"Field \"FinancialPeriodTemplateId\" in FinancialPeriod may not be set to null.");
		}
		setObjectIdValue(4, newValue);
	}

	public java.util.Date getCreateDate() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		// The audit getters read through the ids resolved at class load; none of them has a
		// setter, and they are absent from writableFields.
		return getDateValue(FLD_CreateDate);
	}

	public java.util.Date getLastUpdateDate() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getDateValue(FLD_LastUpdateDate);
	}

	public String getCreateUser() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getStringValue(FLD_CreateUser);
	}

	public String getLastUpdateUser() throws com.pelsavia.integration.client.bo.BusinessObjectException {
		return getStringValue(FLD_LastUpdateUser);
	}

    /**
     * Four fields are required on create, with ObjectId not among them. Each of these four has a
     * setter that rejects null.
     */
    private static final String[] requiredCreateFields =
    {
        "EndDate",
        "FinancialPeriodTemplateId",
        "Name",
        "StartDate",
    };

    public static String[] getRequiredCreateFields()
    {
        // The local array shadows the static field, hence the class-qualified source. Returning a
        // copy keeps callers from altering the list that create() passes on.
        int iNumFields = requiredCreateFields.length;
        String[] requiredCreateFields = new String[iNumFields];
        System.arraycopy(FinancialPeriod.requiredCreateFields, 0, requiredCreateFields, 0, iNumFields);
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
        "EndDate",
        "FinancialPeriodTemplateId",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "StartDate",
    };

    public static String[] getFilterableFields()
    {
        // Nine fields can be filtered on, the same names as allFields.
        int iNumFields = filterableFields.length;
        String[] filterableFields = new String[iNumFields];
        System.arraycopy(FinancialPeriod.filterableFields, 0, filterableFields, 0, iNumFields);
        return filterableFields;
    }
    /**
     * Only ObjectId is loaded by default; the loaders add the caller's fieldNames to it.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] defaultLoadFields = new String[iNumFields];
        System.arraycopy(FinancialPeriod.internalDefaultLoadFields, 0, defaultLoadFields, 0, iNumFields);
        return defaultLoadFields;
    }
    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "EndDate",
        "FinancialPeriodTemplateId",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "StartDate",
    };

    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] allFields = new String[iNumFields];
        System.arraycopy(FinancialPeriod.allFields, 0, allFields, 0, iNumFields);
        return allFields;
    }
    /**
     * Filled by the static block below, which runs after allFields is initialized because static
     * initializers execute in text order.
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
	 * This returns the shared set itself, not a copy, and the load paths hand it to the base
	 * class.
	 */
	protected static java.util.Set<String> getFieldNameSet()
    {
        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
    	return FinancialPeriod.getAllFields();
    }

    public static java.util.Set<String> getInternalAllFieldsSet()
    {
        return FinancialPeriod.getFieldNameSet();
    }

    private static final String[] writableFields =
    {
        "EndDate",
        "FinancialPeriodTemplateId",
        "Name",
        "ObjectId",
        "StartDate",
    };

    public static String[] getWritableFields()
    {
        // Five fields are writable, matching the five setters; the four audit fields are excluded.
        int iNumFields = writableFields.length;
        String[] writableFields = new String[iNumFields];
        System.arraycopy(FinancialPeriod.writableFields, 0, writableFields, 0, iNumFields);
        return writableFields;
    }

	private static final String[] defaultXmlExportFields =
    {
        "CreateDate",
        "CreateUser",
        "EndDate",
        "FinancialPeriodTemplateId",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "StartDate",
    };

	/** @deprecated */
    @Deprecated
	public static String[] getDefaultXMLExportFields()
    {
        // The default export list holds the same nine names as allFields.
        int iNumFields = defaultXmlExportFields.length;
        String[] defaultXmlExportFields = new String[iNumFields];
        System.arraycopy(FinancialPeriod.defaultXmlExportFields, 0, defaultXmlExportFields, 0, iNumFields);
        return defaultXmlExportFields;
    }

    /**
     * The minimum export list holds all five writable fields, so every required create field
     * appears in it.
     */
    private static final String[] minimumXmlExportFields =
    {
        "EndDate",
        "FinancialPeriodTemplateId",
        "Name",
        "ObjectId",
        "StartDate",
    };

	/**
     *  Returns the "minimum" XML Export fields for this object. 
	 */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] minimumXmlExportFields = new String[iNumFields];
        System.arraycopy(FinancialPeriod.minimumXmlExportFields, 0, minimumXmlExportFields, 0, iNumFields);
        return minimumXmlExportFields;
    }


    /**
	 * @return the loaded fields of this object as a
	 * formatted string.
	 */
	@Override
    public String toString()
	{
        // The export context uses the platform line separator, a tab indent and the charset name
        // UTF-8, writing into an in-memory StringWriter.
        final String strNewLine = System.getProperty("line.separator");
        final String strIndent = "\t";
        String strCharSet = "UTF-8";
        java.io.StringWriter strWriter = new java.io.StringWriter();
        java.io.PrintWriter writer = new java.io.PrintWriter(strWriter);

        FinancialPeriodExporter bx = new FinancialPeriodExporter(session,
            new ExportContext(strIndent, strNewLine, strCharSet));
        // Only names that getLoadedFieldNames returns are handed to the exporter, gathered into a
        // set.
        java.util.Set<String> hsFields = new java.util.HashSet<String>();
        String[] fields = getLoadedFieldNames();
        for (int i = 0; i < fields.length; i++)
        {
           hsFields.add(fields[i]);
        }
        // Exceptions from the exporter are caught and dropped, so the result holds whatever was
        // written before a failure and may be empty.
        try
        {
            bx.writeDocument(writer, this, hsFields);
        }
        catch (Exception ex)
        {
            // do nothing
        }
        // The flush comes before the buffer is read, so all text printed through the PrintWriter
        // appears in the returned string.
        writer.flush();

		return strWriter.toString();
	}

	/**
	 * Creates a new FinancialPeriod object.
	 */
	public FinancialPeriod(com.pelsavia.integration.client.Session session) {
		// Binds the session and FINANCIALPERIOD_DEF; the other constructors also take a key, or a
		// row set with a row index.
		super(session,
                com.pelsavia.bo.schema.def.FinancialPeriodDef.FINANCIALPERIOD_DEF);
	}
	/**
	 * Creates a FinancialPeriod object with the given ObjectId.
	 */
	public FinancialPeriod(
			com.pelsavia.integration.client.Session session,
			com.pelsavia.common.value.ObjectId objectIdValue)
			throws com.pelsavia.integration.client.bo.BusinessObjectException {
		super(
				session,
                com.pelsavia.bo.schema.def.FinancialPeriodDef.FINANCIALPERIOD_DEF,
				objectIdValue);
	}
	/**
	 * Creates a FinancialPeriod object from a row of a row set.
	 */
	public FinancialPeriod(
			com.pelsavia.integration.client.Session session,
			com.pelsavia.infr.db.PrmRowSet rowSet, int rowIndex)
			throws com.pelsavia.integration.client.bo.BusinessObjectException {
		super(
				session,
                com.pelsavia.bo.schema.def.FinancialPeriodDef.FINANCIALPERIOD_DEF,
				rowSet, rowIndex);
	}

    public com.pelsavia.common.value.ObjectId create()
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// Passes a copy of the four required field names and returns the ObjectId that
		// createObject yields.
		return super.createObject(getRequiredCreateFields());
	}

	public static com.pelsavia.common.value.ObjectId[] create(
			com.pelsavia.integration.client.Session session,
            FinancialPeriod[] objects)
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// The batch form uses the same required list for every element and returns the ObjectIds
		// from createObjects.
		return createObjects(session, getRequiredCreateFields(), objects);
	}

	public static FinancialPeriod load(
			com.pelsavia.integration.client.Session session,
			String[] fieldNames, com.pelsavia.common.value.ObjectId key)
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// The cast relies on loadObject building this class from FINANCIALPERIOD_DEF. The
		// default-load list, the caller's fieldNames and the full field set are passed in.
		return (FinancialPeriod) loadObject(
				session,
                com.pelsavia.bo.schema.def.FinancialPeriodDef.FINANCIALPERIOD_DEF,
				getInternalDefaultLoadFields(), fieldNames, key, getInternalAllFieldsSet(), null,
                null);
	}

	public static BOIterator<FinancialPeriod> load(
			com.pelsavia.integration.client.Session session,
			String[] fieldNames, com.pelsavia.common.value.ObjectId[] keys)
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// The multi-key form yields an iterator over the loaded periods, using the same field
		// lists.
		return loadObjects(session,
                com.pelsavia.bo.schema.def.FinancialPeriodDef.FINANCIALPERIOD_DEF,
				getInternalDefaultLoadFields(), fieldNames, keys, getInternalAllFieldsSet(), 
				null, null);
	}

	@Override
	public void update()
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// The override only delegates; the static form below sends an array through updateObjects.
		super.update();
	}

	public static void update(
			com.pelsavia.integration.client.Session session,
            FinancialPeriod[] objects)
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
            FinancialPeriod[] objects)
			throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException,
			com.pelsavia.integration.client.bo.BusinessObjectException {
		// All given periods go to deleteObjects in one call, with null as its third argument.
		deleteObjects(session, objects, null);
	}

}
