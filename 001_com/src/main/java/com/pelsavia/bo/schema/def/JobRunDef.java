package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Used to access schema information about the bo.
 */
public class JobRunDef extends StaticBusinessObjectDef {

	/**
	 * Fixed serial version for this definition; changing it breaks deserialization of instances
	 * written with the current value.
	 */
	private static final long serialVersionUID = 1749505636;

	/**
	 * Business object name passed to the superclass as the bo name.
	 */
	public static final String JOBRUN_BO_NAME = "JobRun";

	/**
	 * Server-side name is the same as the bo name.
	 */
	public static final String JOBRUN_SERVER_BO_NAME = "JobRun";

	/**
	 * An empty integration name is passed to the superclass, unlike LeanTaskDef, which uses its bo
	 * name here.
	 */
	public static final String JOBRUN_INTEGRATION_BO_NAME = "";

	/**
	 * Table that every field expression below reads from.
	 */
	private static final String tableName = "pxjobrun";

	private static final String databaseName = "PMDB";

	/**
	 * No source schema is set for this object.
	 */
	private static final String sourceSchemaName = null;

	/**
	 * Passed as the parent bo name, so this object has no parent.
	 */
	private static final String parentBoName = null;

	/** Index to the JobRunDef.JobRunId field. */
	public static final int ID_JobRunId = 0;
	/** String constant for the JobRunId field. */
	public static final String FLD_JobRunId = "JobRunId";

	/** Index to the JobRunDef.Name field. */
	public static final int ID_Name = 1;
	/** String constant for the Name field. */
	public static final String FLD_Name = "Name";

	/** Index to the JobRunDef.JobType field. */
	public static final int ID_JobType = 2;
	/** String constant for the JobType field. */
	public static final String FLD_JobType = "JobType";

	/** Index to the JobRunDef.JobTypeKey field. */
	public static final int ID_JobTypeKey = 3;
	/** String constant for the JobTypeKey field. */
	public static final String FLD_JobTypeKey = "JobTypeKey";

	/** Index to the JobRunDef.JobStatus field. */
	public static final int ID_JobStatus = 4;
	/** String constant for the JobStatus field. */
	public static final String FLD_JobStatus = "JobStatus";

	/** Index to the JobRunDef.RecurringData field. */
	public static final int ID_RecurringData = 5;
	/** String constant for the RecurringData field. */
	public static final String FLD_RecurringData = "RecurringData";

	/** Index to the JobRunDef.LastErrorDescription field. */
	public static final int ID_LastErrorDescription = 6;
	/** String constant for the LastErrorDescription field. */
	public static final String FLD_LastErrorDescription = "LastErrorDescription";

	/** Index to the JobRunDef.UserId field. */
	public static final int ID_UserId = 7;
	/** String constant for the UserId field. */
	public static final String FLD_UserId = "UserId";

	/** Index to the JobRunDef.JobData field. */
	public static final int ID_JobData = 8;
	/** String constant for the JobData field. */
	public static final String FLD_JobData = "JobData";

	/** Index to the JobRunDef.JobRecurringType field. */
	public static final int ID_JobRecurringType = 9;
	/** String constant for the JobRecurringType field. */
	public static final String FLD_JobRecurringType = "JobRecurringType";

	/** Index to the JobRunDef.SubmittedDate field. */
	public static final int ID_SubmittedDate = 10;
	/** String constant for the SubmittedDate field. */
	public static final String FLD_SubmittedDate = "SubmittedDate";

	/** Index to the JobRunDef.RunStartDate field. */
	public static final int ID_RunStartDate = 11;
	/** String constant for the RunStartDate field. */
	public static final String FLD_RunStartDate = "RunStartDate";

	/** Index to the JobRunDef.RunEndDate field. */
	public static final int ID_RunEndDate = 12;
	/** String constant for the RunEndDate field. */
	public static final String FLD_RunEndDate = "RunEndDate";

	/** Index to the JobRunDef.RunDuration field. */
	public static final int ID_RunDuration = 13;
	/** String constant for the RunDuration field. */
	public static final String FLD_RunDuration = "RunDuration";

	/** Index to the JobRunDef.LastUpdateDate field. */
	public static final int ID_LastUpdateDate = 14;
	/** String constant for the LastUpdateDate field. */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	/**
	 * The primary key is the single JobRunId field.
	 */
	private static final int[] primaryKeyIndices = new int[] {
		ID_JobRunId
	};

	/**
	 * No alternate key is defined.
	 */
	private static final int[] alternateKeyIndices = new int[] {
	};

	/**
	 * JobType is listed as a unique field by name, so it must keep matching FLD_JobType.
	 */
	private static final String[] uniqueFieldNames = new String[] {
		FLD_JobType
	};

	/**
	 * No lookup field is defined.
	 */
	private static final String lookupFieldName = null;

	/**
	 * No joins: every field maps straight to a pxjobrun column.
	 */
	private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
	};

	/**
	 * Entries are listed in ID order from 0 to 14, so each one sits at the array position equal to
	 * its own ID constant. A new field needs the next ID and must be appended in the same order.
	 * Each setLengthRanges call sets only a maximum, for example 100 for Name and 20 for the three
	 * typed fields. Of all the fields, only LastUpdateDate is ReadOnly.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
		new FieldDef(
			ID_JobRunId,
			FLD_JobRunId,
			"=pxjobrun.jobrun_id",
			4006,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			,new FieldDef(
			ID_Name,
			FLD_Name,
			"=pxjobrun.job_name",
			4010,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setLengthRanges(null, 100)
			,new FieldDef(
			ID_JobType,
			FLD_JobType,
			"=pxjobrun.job_type",
			4011,
			FieldAccess.None,
			false,
			true,
			null,
			"JobType")
			.setLengthRanges(null, 20)
			,new FieldDef(
			ID_JobTypeKey,
			FLD_JobTypeKey,
			"=pxjobrun.job_type_key",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setLengthRanges(null, 255)
			,new FieldDef(
			ID_JobStatus,
			FLD_JobStatus,
			"=pxjobrun.status_code",
			4011,
			FieldAccess.None,
			false,
			true,
			null,
			"JobStatus")
			.setLengthRanges(null, 20)
			,new FieldDef(
			ID_RecurringData,
			FLD_RecurringData,
			"=pxjobrun.recur_data",
			4010,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setLengthRanges(null, 255)
			,new FieldDef(
			ID_LastErrorDescription,
			FLD_LastErrorDescription,
			"=pxjobrun.last_error_descr",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setLengthRanges(null, 255)
			,new FieldDef(
			ID_UserId,
			FLD_UserId,
			"=pxjobrun.user_id",
			4006,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			,new FieldDef(
			ID_JobData,
			FLD_JobData,
			"=pxjobrun.job_data",
			4018,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			,new FieldDef(
			ID_JobRecurringType,
			FLD_JobRecurringType,
			"=pxjobrun.recur_type",
			4011,
			FieldAccess.None,
			false,
			false,
			null,
			"JobRecurringType")
			.setLengthRanges(null, 20)
			,new FieldDef(
			ID_SubmittedDate,
			FLD_SubmittedDate,
			"=pxjobrun.submitted_date",
			4001,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			,new FieldDef(
			ID_RunStartDate,
			FLD_RunStartDate,
			"=pxjobrun.run_start_date",
			4001,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			,new FieldDef(
			ID_RunEndDate,
			FLD_RunEndDate,
			"=pxjobrun.run_end_date",
			4001,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			,new FieldDef(
			ID_RunDuration,
			FLD_RunDuration,
			"=pxjobrun.run_duration",
			4008,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			,new FieldDef(
			ID_LastUpdateDate,
			FLD_LastUpdateDate,
			"=pxjobrun.update_date",
			4001,
			FieldAccess.ReadOnly,
			false,
			false,
			null,
			null)
	};

	/**
	 * Empty, so this object declares no search indices.
	 */
	private static String[] searchIndices = new String[]{
			};	

	/**
	 * No search display field is set.
	 */
	private static String searchDisplayField = null;

	/**
	 * Empty, so no fields are stored for search.
	 */
	private static String[] searchStoredFields = new String[]{
			};	

	/**
	 * These maps are built from fieldDefs and passed to the constructor.
	 */
	private static final Map<String, Integer> fieldIndexByName;
	private static final Map<String, Integer> fieldIndexByColumn;
	static {
		// This static block comes before JOBRUN_DEF in the source, so both maps already exist when
		// the constructor runs. Moving the singleton above this block would pass null maps to the
		// superclass.
		fieldIndexByName   = buildFieldNameToIndexMap(fieldDefs);
		fieldIndexByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);
	}


	/** The singleton JobRunDef. */
	public static final JobRunDef JOBRUN_DEF = new JobRunDef();

	/**
	 * Always returns the one instance created at class load.
	 */
	public static JobRunDef getInstance() {
		return JOBRUN_DEF;
	}

	/**
	 * Private so that JOBRUN_DEF stays the only instance.
	 */
	private JobRunDef() {
		// Arguments are positional and follow the labels beside them. The object is neither cached
		// nor tracked in history, and both method type indices are -1.
		super(
		    JOBRUN_BO_NAME,
		    JOBRUN_SERVER_BO_NAME,
		    JOBRUN_INTEGRATION_BO_NAME,
		    tableName,
		    false,
		    false,
		    primaryKeyIndices[0],
		    alternateKeyIndices.length > 0 ? alternateKeyIndices[0] : -1,
		    -1,
		    -1,
		    fieldDefs,
		    fieldIndexByName,
		    fieldIndexByColumn,
		    joinedObjectDefs,
		    uniqueFieldNames,
		    lookupFieldName,
		    false,
		    parentBoName,
		    null,
		    false);

	}

	/**
	 * Fixed label naming the bo, used when the definition is printed.
	 */
	@Override
	public String toString() {
		return "BusinessObjectDef[JobRun]";
	}

	/**
	 * Always allows creation of this object.
	 */
	public boolean canCreate() {
        return true;
    }

    /**
     * Returns the shared empty array declared above.
     */
    public String[] getSearchIndices() {
        return searchIndices;
    }

	/**
	 * Always null for this object.
	 */
	public String getSearchDisplayField() {
        return searchDisplayField;
    }

    /**
     * Returns the shared empty array declared above.
     */
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (com.pelsavia.bo.defs.FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
