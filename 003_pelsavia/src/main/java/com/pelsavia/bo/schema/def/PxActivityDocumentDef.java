/*
 * Describes the taskdocx table in the same way as the other definition, here with nine fields. No
 * field names are listed as required for create, and the two date fields are read only. The
 * statics feed the private constructor in declaration order, so PXACTIVITYDOCUMENT_DEF must stay
 * below everything it reads.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A single instance, created once by the PXACTIVITYDOCUMENT_DEF initializer through the private
 * constructor.
 */
public class PxActivityDocumentDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -1144707269;

	public static final String PXACTIVITYDOCUMENT_BO_NAME = "PxActivityDocument";
	public static final String PXACTIVITYDOCUMENT_SERVER_BO_NAME = "PxActivityDocument";
	public static final String PXACTIVITYDOCUMENT_INTEGRATION_BO_NAME = "";
	/**
	 * Every column expression below names this table, for example "=taskdocx.taskdoc_id" for
	 * ActivityDocumentId.
	 */
	private static final String PXACTIVITYDOCUMENT_TABLE_NAME = "taskdocx";
	private static final String PXACTIVITYDOCUMENT_ODS_ATTR = null;
	private static final boolean PXACTIVITYDOCUMENT_CAN_HAVE_UDF = false;
	private static final boolean PXACTIVITYDOCUMENT_SUPPORTS_EVENTS = false;
	private static final String PXACTIVITYDOCUMENT_EVENT_GROUP = null;
	private static final boolean PXACTIVITYDOCUMENT_REQUIRES_CALENDAR = false;
	private static final boolean PXACTIVITYDOCUMENT_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID_ value matches the first FieldDef argument and the array position of its row; for
	 * example, ID_LastUpdateDate is 8 and the ninth row is built with 8.
	 */
	public static final int ID_ActivityDocumentId = 0;
	public static final String FLD_ActivityDocumentId = "ActivityDocumentId";
	public static final int ID_DocumentTitle = 1;
	public static final String FLD_DocumentTitle = "DocumentTitle";
	public static final int ID_ActivityCode = 2;
	public static final String FLD_ActivityCode = "ActivityCode";
	public static final int ID_WbsName = 3;
	public static final String FLD_WbsName = "WbsName";
	public static final int ID_WbsShortName = 4;
	public static final String FLD_WbsShortName = "WbsShortName";
	public static final int ID_ProjectShortName = 5;
	public static final String FLD_ProjectShortName = "ProjectShortName";
	public static final int ID_ActivityName = 6;
	public static final String FLD_ActivityName = "ActivityName";
	public static final int ID_CreateDate = 7;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 8;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	/**
	 * Index 0 selects the ActivityDocumentId row; the three -1 values that follow are not
	 * positions in the fields array.
	 */
	private static final int PXACTIVITYDOCUMENT_PK_FIELD = 0;
	private static final int PXACTIVITYDOCUMENT_PARENTKEY_FIELD = -1;
	private static final int PXACTIVITYDOCUMENT_PROJECT_KEY = -1;
	private static final int PXACTIVITYDOCUMENT_FOREIGN_KEY = -1;
	/**
	 * Null is passed here instead of an array, unlike the hierarchy definition, which lists two
	 * fields.
	 */
	private static final String[] PXACTIVITYDOCUMENT_REQ_FOR_CREATE = null;
	private static final String PXACTIVITYDOCUMENT_BOFILTER = null;
	private static final JoinedObjectDef[] PXACTIVITYDOCUMENT_JOINEDOBJECTS_DEF =
	{};
	/**
	 * Rows must stay ordered by index. CreateDate and LastUpdateDate are the only rows with
	 * FieldAccess.ReadOnly, and every other row uses FieldAccess.None.
	 */
	private static final FieldDef[] PXACTIVITYDOCUMENT_FIELDS_DEF =
	{
		new FieldDef(0, FLD_ActivityDocumentId, "=taskdocx.taskdoc_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(1, FLD_DocumentTitle, "=taskdocx.documenttitle", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(2, FLD_ActivityCode, "=taskdocx.activityid", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(3, FLD_WbsName, "=taskdocx.wbsname", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(4, FLD_WbsShortName, "=taskdocx.wbscode", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(5, FLD_ProjectShortName, "=taskdocx.projectid", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(6, FLD_ActivityName, "=taskdocx.activityname", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(7, FLD_CreateDate, "=taskdocx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(8, FLD_LastUpdateDate, "=taskdocx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
	};
	/**
	 * Both maps read the fields array, so it must be declared above them or they would be built
	 * from null.
	 */
	private static final Map<String, Integer> PXACTIVITYDOCUMENT_FIELD_MAP =
		StaticBusinessObjectDef.buildFieldNameToIndexMap(PXACTIVITYDOCUMENT_FIELDS_DEF);
	private static final Map<String, Integer> PXACTIVITYDOCUMENT_INTEGRATION_FIELD_MAP =
		StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXACTIVITYDOCUMENT_FIELDS_DEF);
	/**
	 * The set is empty and unmodifiable, and the 9 only sizes the wrapped HashSet.
	 */
	private static final Set<String> PXACTIVITYDOCUMENT_COST_FIELDS =
		Collections.unmodifiableSet(new HashSet<String>(9));
	/**
	 * Kept last so the constructor sees every array and map already built.
	 */
	public static final PxActivityDocumentDef PXACTIVITYDOCUMENT_DEF =
		new PxActivityDocumentDef();


	/**
	 * Always returns the one shared instance.
	 */
	public static PxActivityDocumentDef getInstance()
	{
		return PXACTIVITYDOCUMENT_DEF;
	}

	public Set<String> getCostFields()
	{
		return PXACTIVITYDOCUMENT_COST_FIELDS;
	}

	private PxActivityDocumentDef()
	{
		// Values are matched by position, so reordering same-typed arguments would compile but
		// alter the definition.
		super(PXACTIVITYDOCUMENT_BO_NAME, PXACTIVITYDOCUMENT_SERVER_BO_NAME,
			PXACTIVITYDOCUMENT_INTEGRATION_BO_NAME, PXACTIVITYDOCUMENT_TABLE_NAME,
			false, false,
			PXACTIVITYDOCUMENT_PK_FIELD,
			PXACTIVITYDOCUMENT_PARENTKEY_FIELD,
			PXACTIVITYDOCUMENT_PROJECT_KEY,
			PXACTIVITYDOCUMENT_FOREIGN_KEY,
			PXACTIVITYDOCUMENT_FIELDS_DEF,
			PXACTIVITYDOCUMENT_FIELD_MAP,
			PXACTIVITYDOCUMENT_INTEGRATION_FIELD_MAP,
			PXACTIVITYDOCUMENT_JOINEDOBJECTS_DEF,
			PXACTIVITYDOCUMENT_REQ_FOR_CREATE,
			PXACTIVITYDOCUMENT_BOFILTER,
			PXACTIVITYDOCUMENT_CAN_HAVE_UDF,
			PXACTIVITYDOCUMENT_EVENT_GROUP,
			PXACTIVITYDOCUMENT_ODS_ATTR,
			PXACTIVITYDOCUMENT_USE_NEW_UPDATE_RULES);
	}

	/**
	 * Fixed text, independent of field values.
	 */
	public String toString()
	{
		return "BusinessObjectDef[PxActivityDocument]";
	}
}
