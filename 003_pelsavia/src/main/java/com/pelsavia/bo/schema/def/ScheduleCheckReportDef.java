package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;

import java.util.Map;
import java.util.Set;

/**
 * Business object definition for schedule-check reports, stored in the joblog table. JobId (id 0)
 * is the only primary key. JobLogData reads joblog.job_log_data directly. ScheduleCheckReportData
 * names JobLogData as its translator, so it is taken from that field rather than from a column.
 * All 34 count, target, actual and passed fields then name ScheduleCheckReportData as their
 * translator. Removing or renaming either link in that chain cuts off every report value. Field
 * IDs 0 to 36 match each field's position in the fields array, so keep them in step when adding or
 * reordering entries. Static fields start up in the order they are declared. fields, the name and
 * alias maps and the arrays handed to super must all be set before SCHEDULECHECKREPORT_DEF is
 * built, so the singleton has to stay the last static initialiser. If it moved earlier, the
 * constructor would pass nulls.
 */
public class ScheduleCheckReportDef extends StaticBusinessObjectDef
{

	/**
	 * Used as both the boName and the text of toString, so renaming it changes both. The
	 * JobService joined object also passes it as its owning object name.
	 */
	public static final String SCHEDULECHECKREPORT_BO_NAME = "ScheduleCheckReport";
    /**
     * Passed unchanged as integrationBoName.
     */
    public static final String SCHEDULECHECKREPORT_INTEGRATION_BO_NAME = "";
	/**
	 * Server-side name, kept the same as SCHEDULECHECKREPORT_BO_NAME.
	 */
	public static final String SCHEDULECHECKREPORT_SERVER_BO_NAME = "ScheduleCheckReport";

	/**
	 * Must match the "joblog." prefix used in the JobId and JobLogData translators and in the
	 * JobService join clause. Renaming the table means changing all three places together.
	 */
	private static final String jobLogTableName = "joblog";
	/**
	 * Passed to the base class as the databaseName.
	 */
	private static final String databaseName = "PMDB";

	/**
	 * Null is passed as auxTableName.
	 */
	private static final String auxiliaryName = null;

	/**
	 * Field ID for JobId.
	 */
	public static final int ID_JobId = 0;
	/**
	 * Field Name for JobId.
	 */
	public static final String FLD_JobId = "JobId";
	/**
	 * Field ID for JobLogData.
	 */
	public static final int ID_JobLogData = 1;
	/**
	 * Field Name for JobLogData.
	 */
	public static final String FLD_JobLogData = "JobLogData";
	/**
	 * Field ID for ScheduleCheckReportData.
	 */
	public static final int ID_ScheduleCheckReportData = 2;
	/**
	 * Field Name for ScheduleCheckReportData.
	 */
	public static final String FLD_ScheduleCheckReportData = "ScheduleCheckReportData";
	/**
	 * Field ID for LogicTarget.
	 */
	public static final int ID_LogicTarget = 3;
	/**
	 * Field Name for LogicTarget.
	 */
	public static final String FLD_LogicTarget = "LogicTarget";
	/**
	 * Field ID for LogicActual.
	 */
	public static final int ID_LogicActual = 4;
	/**
	 * Field Name for LogicActual.
	 */
	public static final String FLD_LogicActual = "LogicActual";
	/**
	 * Field ID for LogicCount.
	 */
	public static final int ID_LogicCount = 5;
	/**
	 * Field Name for LogicCount.
	 */
	public static final String FLD_LogicCount = "LogicCount";
	/**
	 * Field ID for NegLagCount.
	 */
	public static final int ID_NegLagCount = 6;
	/**
	 * Field Name for NegLagCount.
	 */
	public static final String FLD_NegLagCount = "NegLagCount";
	/**
	 * Field ID for LagCount.
	 */
	public static final int ID_LagCount = 7;
	/**
	 * Field Name for LagCount.
	 */
	public static final String FLD_LagCount = "LagCount";
	/**
	 * Field ID for LongLagCount.
	 */
	public static final int ID_LongLagCount = 8;
	/**
	 * Field Name for LongLagCount.
	 */
	public static final String FLD_LongLagCount = "LongLagCount";
	/**
	 * Field ID for RelationshipCount.
	 */
	public static final int ID_RelationshipCount = 9;
	/**
	 * Field Name for RelationshipCount.
	 */
	public static final String FLD_RelationshipCount = "RelationshipCount";
	/**
	 * Field ID for HardConstraintCount.
	 */
	public static final int ID_HardConstraintCount = 10;
	/**
	 * Field Name for HardConstraintCount.
	 */
	public static final String FLD_HardConstraintCount = "HardConstraintCount";
	/**
	 * Field ID for SoftConstraintCount.
	 */
	public static final int ID_SoftConstraintCount = 11;
	/**
	 * Field Name for SoftConstraintCount.
	 */
	public static final String FLD_SoftConstraintCount = "SoftConstraintCount";
	/**
	 * Field ID for LargeFloatCount.
	 */
	public static final int ID_LargeFloatCount = 12;
	/**
	 * Field Name for LargeFloatCount.
	 */
	public static final String FLD_LargeFloatCount = "LargeFloatCount";
	/**
	 * Field ID for NegativeFloatCount.
	 */
	public static final int ID_NegativeFloatCount = 13;
	/**
	 * Field Name for NegativeFloatCount.
	 */
	public static final String FLD_NegativeFloatCount = "NegativeFloatCount";
	/**
	 * Field ID for LargeDurationCount.
	 */
	public static final int ID_LargeDurationCount = 14;
	/**
	 * Field Name for LargeDurationCount.
	 */
	public static final String FLD_LargeDurationCount = "LargeDurationCount";
	/**
	 * Field ID for InvalidADDCount.
	 */
	public static final int ID_InvalidADDCount = 15;
	/**
	 * Field Name for InvalidADDCount.
	 */
	public static final String FLD_InvalidADDCount = "InvalidADDCount";
	/**
	 * Field ID for InvalidBDDCount.
	 */
	public static final int ID_InvalidBDDCount = 16;
	/**
	 * Field Name for InvalidBDDCount.
	 */
	public static final String FLD_InvalidBDDCount = "InvalidBDDCount";
	/**
	 * Field ID for ResourceCount.
	 */
	public static final int ID_ResourceCount = 17;
	/**
	 * Field Name for ResourceCount.
	 */
	public static final String FLD_ResourceCount = "ResourceCount";
	/**
	 * Field ID for LateActivitiesCount.
	 */
	public static final int ID_LateActivitiesCount = 18;
	/**
	 * Field Name for LateActivitiesCount.
	 */
	public static final String FLD_LateActivitiesCount = "LateActivitiesCount";
	/**
	 * Field ID for BEICount.
	 */
	public static final int ID_BEICount = 19;
	/**
	 * Field Name for BEICount.
	 */
	public static final String FLD_BEICount = "BEICount";
	/**
	 * Field ID for LCPCount.
	 */
	public static final int ID_LCPCount = 20;
	/**
	 * Field Name for LCPCount.
	 */
	public static final String FLD_LCPCount = "LCPCount";
	/**
	 * Field ID for LogicPassed.
	 */
	public static final int ID_LogicPassed = 21;
	/**
	 * Field Name for LogicPassed.
	 */
	public static final String FLD_LogicPassed = "LogicPassed";
	/**
	 * Field ID for NegLagPassed.
	 */
	public static final int ID_NegLagPassed = 22;
	/**
	 * Field Name for NegLagPassed.
	 */
	public static final String FLD_NegLagPassed = "NegLagPassed";
	/**
	 * Field ID for LagPassed.
	 */
	public static final int ID_LagPassed = 23;
	/**
	 * Field Name for LagPassed.
	 */
	public static final String FLD_LagPassed = "LagPassed";
	/**
	 * Field ID for LongLagPassed.
	 */
	public static final int ID_LongLagPassed = 24;
	/**
	 * Field Name for LongLagPassed.
	 */
	public static final String FLD_LongLagPassed = "LongLagPassed";
	/**
	 * Field ID for RelationshipPassed.
	 */
	public static final int ID_RelationshipPassed = 25;
	/**
	 * Field Name for RelationshipPassed.
	 */
	public static final String FLD_RelationshipPassed = "RelationshipPassed";
	/**
	 * Field ID for HardConstraintPassed.
	 */
	public static final int ID_HardConstraintPassed = 26;
	/**
	 * Field Name for HardConstraintPassed.
	 */
	public static final String FLD_HardConstraintPassed = "HardConstraintPassed";
	/**
	 * Field ID for SoftConstraintPassed.
	 */
	public static final int ID_SoftConstraintPassed = 27;
	/**
	 * Field Name for SoftConstraintPassed.
	 */
	public static final String FLD_SoftConstraintPassed = "SoftConstraintPassed";
	/**
	 * Field ID for LargeFloatPassed.
	 */
	public static final int ID_LargeFloatPassed = 28;
	/**
	 * Field Name for LargeFloatPassed.
	 */
	public static final String FLD_LargeFloatPassed = "LargeFloatPassed";
	/**
	 * Field ID for NegativeFloatPassed.
	 */
	public static final int ID_NegativeFloatPassed = 29;
	/**
	 * Field Name for NegativeFloatPassed.
	 */
	public static final String FLD_NegativeFloatPassed = "NegativeFloatPassed";
	/**
	 * Field ID for LargeDurationPassed.
	 */
	public static final int ID_LargeDurationPassed = 30;
	/**
	 * Field Name for LargeDurationPassed.
	 */
	public static final String FLD_LargeDurationPassed = "LargeDurationPassed";
	/**
	 * Field ID for InvalidADDPassed.
	 */
	public static final int ID_InvalidADDPassed = 31;
	/**
	 * Field Name for InvalidADDPassed.
	 */
	public static final String FLD_InvalidADDPassed = "InvalidADDPassed";
	/**
	 * Field ID for InvalidBDDPassed.
	 */
	public static final int ID_InvalidBDDPassed = 32;
	/**
	 * Field Name for InvalidBDDPassed.
	 */
	public static final String FLD_InvalidBDDPassed = "InvalidBDDPassed";
	/**
	 * Field ID for ResourcePassed.
	 */
	public static final int ID_ResourcePassed = 33;
	/**
	 * Field Name for ResourcePassed.
	 */
	public static final String FLD_ResourcePassed = "ResourcePassed";
	/**
	 * Field ID for LateActivitiesPassed.
	 */
	public static final int ID_LateActivitiesPassed = 34;
	/**
	 * Field Name for LateActivitiesPassed.
	 */
	public static final String FLD_LateActivitiesPassed = "LateActivitiesPassed";
	/**
	 * Field ID for BEIPassed.
	 */
	public static final int ID_BEIPassed = 35;
	/**
	 * Field Name for BEIPassed.
	 */
	public static final String FLD_BEIPassed = "BEIPassed";
	/**
	 * Field ID for LCPPassed.
	 */
	public static final int ID_LCPPassed = 36;
	/**
	 * Field Name for LCPPassed.
	 */
	public static final String FLD_LCPPassed = "LCPPassed";

	/* List of fields that are part of a primary key */
    private static final int[] primaryKeyIds = { 0 };

	/* List of fields that are part of a secondary key */
    private static final int[] secondaryKeyIds = {  };

	/* Optional list of extra names */
    private static final String[] extraNames = null;

	/* This is the extra name for the ("extra name") methods */
	private static final String extraName = null;

	/* Array of joined object definitions */
    private final static JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		new JoinedObjectDef("JobService", new String[] { "joblog.job_id = jobsvc.job_id and jobsvc.job_type='JT_ScheduleCheck'" }, SCHEDULECHECKREPORT_BO_NAME, 0, "JobService", 0, DeleteMethod.Nothing, false, "1")
    };

	/*
	 * Array of field definitions
	 */
	private static final FieldDef[] fields = new FieldDef[] {
		/****************************************************/
		/* JobId Field */
		new FieldDef(ID_JobId,    // id
			FLD_JobId,    // name
			"=joblog.job_id",    // translator name
			"",    // vendor name
			"",    // description
			4006,    // dataType
			FieldAccess.None,    // access
			null,    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			false,    // isKeyField
			false,    // isReportOnly
			true,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* JobLogData Field */
		new FieldDef(ID_JobLogData,    // id
			FLD_JobLogData,    // name
			"=joblog.job_log_data",    // translator name
			"",    // vendor name
			"",    // description
			4018,    // dataType
			FieldAccess.None,    // access
			null,    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			false,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* ScheduleCheckReportData Field */
		new FieldDef(ID_ScheduleCheckReportData,    // id
			FLD_ScheduleCheckReportData,    // name
			"JobLogData",    // translator name
			"",    // vendor name
			"",    // description
			4018,    // dataType
			FieldAccess.None,    // access
			null,    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			false,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LogicTarget Field */
		new FieldDef(ID_LogicTarget,    // id
			FLD_LogicTarget,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4005,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LogicActual Field */
		new FieldDef(ID_LogicActual,    // id
			FLD_LogicActual,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4005,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LogicCount Field */
		new FieldDef(ID_LogicCount,    // id
			FLD_LogicCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* NegLagCount Field */
		new FieldDef(ID_NegLagCount,    // id
			FLD_NegLagCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LagCount Field */
		new FieldDef(ID_LagCount,    // id
			FLD_LagCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LongLagCount Field */
		new FieldDef(ID_LongLagCount,    // id
			FLD_LongLagCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* RelationshipCount Field */
		new FieldDef(ID_RelationshipCount,    // id
			FLD_RelationshipCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* HardConstraintCount Field */
		new FieldDef(ID_HardConstraintCount,    // id
			FLD_HardConstraintCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* SoftConstraintCount Field */
		new FieldDef(ID_SoftConstraintCount,    // id
			FLD_SoftConstraintCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LargeFloatCount Field */
		new FieldDef(ID_LargeFloatCount,    // id
			FLD_LargeFloatCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* NegativeFloatCount Field */
		new FieldDef(ID_NegativeFloatCount,    // id
			FLD_NegativeFloatCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LargeDurationCount Field */
		new FieldDef(ID_LargeDurationCount,    // id
			FLD_LargeDurationCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* InvalidADDCount Field */
		new FieldDef(ID_InvalidADDCount,    // id
			FLD_InvalidADDCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* InvalidBDDCount Field */
		new FieldDef(ID_InvalidBDDCount,    // id
			FLD_InvalidBDDCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* ResourceCount Field */
		new FieldDef(ID_ResourceCount,    // id
			FLD_ResourceCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LateActivitiesCount Field */
		new FieldDef(ID_LateActivitiesCount,    // id
			FLD_LateActivitiesCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* BEICount Field */
		new FieldDef(ID_BEICount,    // id
			FLD_BEICount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LCPCount Field */
		new FieldDef(ID_LCPCount,    // id
			FLD_LCPCount,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4007,    // dataType
			FieldAccess.None,    // access
			"0",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LogicPassed Field */
		new FieldDef(ID_LogicPassed,    // id
			FLD_LogicPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* NegLagPassed Field */
		new FieldDef(ID_NegLagPassed,    // id
			FLD_NegLagPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LagPassed Field */
		new FieldDef(ID_LagPassed,    // id
			FLD_LagPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LongLagPassed Field */
		new FieldDef(ID_LongLagPassed,    // id
			FLD_LongLagPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* RelationshipPassed Field */
		new FieldDef(ID_RelationshipPassed,    // id
			FLD_RelationshipPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* HardConstraintPassed Field */
		new FieldDef(ID_HardConstraintPassed,    // id
			FLD_HardConstraintPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* SoftConstraintPassed Field */
		new FieldDef(ID_SoftConstraintPassed,    // id
			FLD_SoftConstraintPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LargeFloatPassed Field */
		new FieldDef(ID_LargeFloatPassed,    // id
			FLD_LargeFloatPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* NegativeFloatPassed Field */
		new FieldDef(ID_NegativeFloatPassed,    // id
			FLD_NegativeFloatPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LargeDurationPassed Field */
		new FieldDef(ID_LargeDurationPassed,    // id
			FLD_LargeDurationPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* InvalidADDPassed Field */
		new FieldDef(ID_InvalidADDPassed,    // id
			FLD_InvalidADDPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* InvalidBDDPassed Field */
		new FieldDef(ID_InvalidBDDPassed,    // id
			FLD_InvalidBDDPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* ResourcePassed Field */
		new FieldDef(ID_ResourcePassed,    // id
			FLD_ResourcePassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LateActivitiesPassed Field */
		new FieldDef(ID_LateActivitiesPassed,    // id
			FLD_LateActivitiesPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* BEIPassed Field */
		new FieldDef(ID_BEIPassed,    // id
			FLD_BEIPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		),
		/****************************************************/
		/* LCPPassed Field */
		new FieldDef(ID_LCPPassed,    // id
			FLD_LCPPassed,    // name
			"ScheduleCheckReportData",    // translator name
			"",    // vendor name
			"",    // description
			4009,    // dataType
			FieldAccess.None,    // access
			"false",    // join
			null,    // table
			FieldRollupType.NONE,    // rollupType
			null,    // rollupName
			null,    // rollupRelation
			1111,    // maxLength
			null,    // lookupGroup
			true,    // isKeyField
			false,    // isReportOnly
			false,    // isReadOnly
			false,    // isEPSGroupBy
			null,    // distinctCount
			null,    // avg
			null,    // min
			null,    // max
			null,    // product
			null,    // range
			null,    // stddev
			null,    // sum
			SpreadType.None,    // spreadType
			SpreadCategory.None    // spreadCategory
		)
   	};

	/* These are the search indices available for this business object */
	private static String[] searchIndices = new String[ 0 ];
	/* Display field for search results */
	private static String searchDisplayField = null;
	/* Field names stored along with the search index */
	private static String[] searchStoredFields = new String[0];

	/* Map of field name to field ID */
	private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap( fields );

	/* Map of field alias to field ID */
	private static final Map<String, Integer> fieldIdsByAlias = buildIntegrationFieldNameToIndexMap( fields );

	/** Direct access to singleton instances */
	public static final ScheduleCheckReportDef SCHEDULECHECKREPORT_DEF = new ScheduleCheckReportDef();

	/**
	 * Constructor.
	 */
	/**
	 * Cost fields are the fields of type Cost (4002), as in the other definitions.
	 */
	private static final Set<String> COST_FIELDS = buildCostFieldSet(fields);

	@Override
	public Set<String> getCostFields()
	{
	    return COST_FIELDS;
	}

	private ScheduleCheckReportDef()
    {
        // Passes the joblog table, primary key {JobId} and no secondary keys. deleteFkIdx and
        // insertFkIdx are -1, and change history is not disabled. The joined JobService object
        // limits rows to jobs whose jobsvc.job_type is 'JT_ScheduleCheck', matched on
        // joblog.job_id = jobsvc.job_id. Its DeleteMethod.Nothing setting leaves the JobService
        // side alone on delete. domainKeyExists is false.
        super(SCHEDULECHECKREPORT_BO_NAME,                              /* boName */
                SCHEDULECHECKREPORT_SERVER_BO_NAME,                    /* serverBoName */
                SCHEDULECHECKREPORT_INTEGRATION_BO_NAME,                /* integrationBoName */
            jobLogTableName,                            /* tableName */
            false,                                      /* canHaveUDF */
            false,                                      /* supportsEvents */
            primaryKeyIds[0],                           /* keyFieldId */
            secondaryKeyIds.length > 0 ? secondaryKeyIds[0] : -1, /* parentKeyFieldId */
            -1,                                         /* projectKeyFieldId */
			-1,                                         /* foreignKeyFieldId */
            fields,                                     /* fields */
            fieldIdsByName,                             /* fieldIdsByName */
            fieldIdsByAlias,                            /* fieldIdsByAlias */
            joinedObjects,						/* joinedObjectDefs */
            	extraNames,								/* reqForCreate */
            	extraName,								/* boFilter */
            	false, 									/* requiresCalendar */
            	auxiliaryName,							/* eventGroup */
            	null, false);
    }

	/**
	 * Create readable String representation of this object.
	 * @return	String representation of object.
	 */
	@Override
    public String toString()
    {
        // Builds the text from the constant only, so every instance prints the same string.
        return "BusinessObjectDef[" + SCHEDULECHECKREPORT_BO_NAME + "]";
    }

	/**
	 * Creation of this object through the definition is refused. Report rows come only from
	 * existing joblog entries.
	 */
	public boolean canCreate()
    {
        // Always false, whatever the state.
        return false;
    }

	/**
	 * @return	SearchIndices array.
	 */
    public String[] getSearchIndices()
	{
		// The same static array is returned on every call, not a copy. It has no entries, so this
		// object defines no search indices.
		return searchIndices;
	}

	/**
	 * @return	SearchDisplayField string.
	 */
    public String getSearchDisplayField()
	{
		// Null here means no display field is set for search results. Callers must handle the
		// null.
		return searchDisplayField;
	}
	/**
	 * @return	String array containing field names stored along with the search index.
	 */
    public String[] getSearchStoredFields()
	{
		// The same empty static array is returned each time, so no fields are stored with a search
		// index.
		return searchStoredFields;
	}

}
