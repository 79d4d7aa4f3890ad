/*
 * Defines the business object read from the taskmemox table, using the same layout as
 * PxActivityExpenseDef. It declares ID_ and FLD_ constant pairs, a FieldDef array whose order
 * follows the IDs, and two name-to-index maps derived from that array. A single instance is built
 * last during class initialization, exposes no cost fields, and is reached through getInstance or
 * the public constant.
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

public class PxActivityNoteDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = 802902328;

	public static final String PXACTIVITYNOTE_BO_NAME            = "PxActivityNote";
    public static final String PXACTIVITYNOTE_SERVER_BO_NAME     = "PxActivityNote";
	public static final String PXACTIVITYNOTE_INTEGRATION_BO_NAME        = "";
    /**
     * All column expressions below start with this table name, so a rename requires changing each
     * of them.
     */
    private static final String PXACTIVITYNOTE_TABLE_NAME        = "taskmemox";
    private static final String PXACTIVITYNOTE_ODS_ATTR          = null;
    private static final boolean PXACTIVITYNOTE_CAN_HAVE_UDF      = false;
    private static final boolean PXACTIVITYNOTE_SUPPORTS_EVENTS   = false;
    private static final String PXACTIVITYNOTE_EVENT_GROUP        = null;
    private static final boolean PXACTIVITYNOTE_REQUIRES_CALENDAR = false;

    private static final boolean PXACTIVITYNOTE_USE_NEW_UPDATE_RULES = false;

    /**
     * Nine IDs from 0 to 8, each equal to its FieldDef's array index. The numbers belong to this
     * class only: WbsId is 5 here but 6 in PxActivityExpenseDef, so an ID from one definition must
     * not be used with another.
     */
    public static final int    ID_ActivityNoteId           = 0;
    public static final String FLD_ActivityNoteId          = "ActivityNoteId";
    public static final int    ID_RawTextNote              = 1;
    public static final String FLD_RawTextNote             = "RawTextNote";
    public static final int    ID_Topic                    = 2;
    public static final String FLD_Topic                   = "Topic";
    public static final int    ID_ActivityCode             = 3;
    public static final String FLD_ActivityCode            = "ActivityCode";
    public static final int    ID_ProjectShortName         = 4;
    public static final String FLD_ProjectShortName        = "ProjectShortName";
    public static final int    ID_WbsId                    = 5;
    public static final String FLD_WbsId                   = "WbsId";
    public static final int    ID_ActivityName             = 6;
    public static final String FLD_ActivityName            = "ActivityName";
    public static final int    ID_CreateDate               = 7;
    public static final String FLD_CreateDate              = "CreateDate";
    public static final int    ID_LastUpdateDate           = 8;
    public static final String FLD_LastUpdateDate          = "LastUpdateDate";
   
    /**
     * ActivityNoteId at index 0 is the primary key; the other key slots use -1, outside the 0 to 8
     * index range.
     */
    private static final int    PXACTIVITYNOTE_PK_FIELD   = 0;
    private static final int    PXACTIVITYNOTE_PARENTKEY_FIELD   = -1;
    private static final int    PXACTIVITYNOTE_PROJECT_KEY = -1;
    private static final int    PXACTIVITYNOTE_FOREIGN_KEY = -1;
    private static final String[] PXACTIVITYNOTE_REQ_FOR_CREATE = null;
    private static final String PXACTIVITYNOTE_BOFILTER = null;
    private static final JoinedObjectDef[] PXACTIVITYNOTE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {    };
   /**
    * Entries follow ID order, and only the two date fields are FieldAccess.ReadOnly. RawTextNote
    * is the only entry with type code 4018; the identifiers use 4006 and the text fields 4010.
    */
   private static final FieldDef[] PXACTIVITYNOTE_FIELDS_DEF = new FieldDef[] {
            new FieldDef(ID_ActivityNoteId, FLD_ActivityNoteId, "=taskmemox.memo_id", 4006, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_RawTextNote, FLD_RawTextNote, "=taskmemox.rawtextnote", 4018, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_Topic, FLD_Topic, "=taskmemox.notebooktopicname", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_ActivityCode, FLD_ActivityCode, "=taskmemox.activityid", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=taskmemox.projectid", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_WbsId, FLD_WbsId, "=taskmemox.wbsobjectid", 4006, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_ActivityName, FLD_ActivityName, "=taskmemox.activityname", 4010, FieldAccess.None, false, false, null, null),
                new FieldDef(ID_CreateDate, FLD_CreateDate, "=taskmemox.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
                new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=taskmemox.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            }
;

	/**
	 * Both maps are built from the array after it has been assigned, which works only because
	 * static initializers run in declaration order and these lines sit below it.
	 */
	private static final Map<String,Integer> PXACTIVITYNOTE_FIELD_MAP = buildFieldNameToIndexMap(PXACTIVITYNOTE_FIELDS_DEF);
	private static final Map<String,Integer> PXACTIVITYNOTE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXACTIVITYNOTE_FIELDS_DEF);
	/**
	 * This set is empty and unmodifiable; the 9 only sizes the HashSet and matches the field
	 * count.
	 */
	private static final Set<String> PXACTIVITYNOTE_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(9));

	/**
	 * Returns the same object as PXACTIVITYNOTE_DEF on every call.
	 */
	public static PxActivityNoteDef getInstance() {
		return PXACTIVITYNOTE_DEF;
	}

	@Override
	public Set<String> getCostFields() {
		return PXACTIVITYNOTE_COST_FIELDS;
	}

	/**
	 * This must stay below the field array, both maps and the joined-object array. If it were
	 * placed earlier, the constructor would receive null for each of them.
	 */
	public static final PxActivityNoteDef PXACTIVITYNOTE_DEF = new PxActivityNoteDef();

	/**
	 * Being private, this constructor runs only for the single static instance. Its arguments
	 * follow the parameter order of the StaticBusinessObjectDef constructor.
	 */
	private PxActivityNoteDef() {
		super(PXACTIVITYNOTE_BO_NAME, PXACTIVITYNOTE_SERVER_BO_NAME, PXACTIVITYNOTE_INTEGRATION_BO_NAME, PXACTIVITYNOTE_TABLE_NAME,
          PXACTIVITYNOTE_CAN_HAVE_UDF, PXACTIVITYNOTE_SUPPORTS_EVENTS,
          PXACTIVITYNOTE_PK_FIELD, PXACTIVITYNOTE_PARENTKEY_FIELD, PXACTIVITYNOTE_PROJECT_KEY, PXACTIVITYNOTE_FOREIGN_KEY, PXACTIVITYNOTE_FIELDS_DEF, PXACTIVITYNOTE_FIELD_MAP, PXACTIVITYNOTE_INTEGRATION_FIELD_MAP,
          PXACTIVITYNOTE_JOINEDOBJECTS_DEF, PXACTIVITYNOTE_REQ_FOR_CREATE, PXACTIVITYNOTE_BOFILTER, PXACTIVITYNOTE_REQUIRES_CALENDAR,
          PXACTIVITYNOTE_EVENT_GROUP, PXACTIVITYNOTE_ODS_ATTR, PXACTIVITYNOTE_USE_NEW_UPDATE_RULES);
	}

	/**
	 * Returns a fixed label naming the object, independent of any state.
	 */
	@Override
	public String toString() { return "BusinessObjectDef[PxActivityNote]"; }
}
