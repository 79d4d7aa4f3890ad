package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * EPS Notebook  BusinessObjectDef.  This class contains attributes defining a EPSNote
 * and an instance of a StaticBusinessObjectDef that describes the EPSNote business object.
 *
 */
public class EPSNoteDef extends StaticBusinessObjectDef
{

    /**
     * Serialization version of this definition; changing it makes previously serialized EPSNoteDef
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -133920347L;

    //
    //  Public String constants
    //

    /**
     * The name of this Psuedo BusinessObject
     */
    public static final String EPSNOTE_BO_NAME = "EPSNote";
    
    /**
     * The name of this class inside the ES Integration schema
     */
    public static final String EPSNOTE_INTEGRATION_BO_NAME = "EPSNote";
    
    /**
     * The name of this class inside the ES server BO corresponding to this BO
     */
    public static final String EPSNOTE_SERVER_BO_NAME = "EPSNote";

    /** 
     * The name of this class's underlying table, usually same as the BO name
     */
    private static final String EPSNOTE_TABLE_NAME = "wbsmemo";
    
    /**
     * The ODS attribute groups associated with this BO
     */
    private static final String EPSNOTE_ODS_ATTR = null;
    
    //
    //  Pseudo-Fields for this Pseudo bo
    //
    public static final String FLD_WbsNoteId = "WbsNoteId";
    /**
     * These are the field names, not the integration names. Each must equal the name given to its
     * FieldDef, and EPSNOTE_REQ_FOR_CREATE refers to fields by these strings. The integration
     * schema renames several of them, e.g. WbsNoteId is exposed as ObjectId and WbsId as
     * EPSObjectId.
     */
    public static final String FLD_ProjectId = "ProjectId";
    public static final String FLD_WbsId = "WbsId";
    /**
     * WbsName and ProjectShortName are read from co_project_wbs rather than wbsmemo. They are
     * capped at 100 and 20 characters and marked ReadOnly for integration.
     */
    public static final String FLD_WbsName = "WbsName";
    public static final String FLD_ProjectShortName = "ProjectShortName";
    /**
     * TopicId (field id 5) and WbsId (field id 2) are both required to create a note, and together
     * they form the unique constraint set in the constructor.
     */
    public static final String FLD_TopicId = "TopicId";
    public static final String FLD_Note = "Note";
    /**
     * The RawTextNote definition gives the literal "Note" as its source, not a wbsmemo column.
     * Changing the value of FLD_Note does not update that literal.
     */
    public static final String FLD_RawTextNote = "RawTextNote";
    /**
     * Topic comes from memotype.memo_type, is limited to 40 characters and is ReadOnly for
     * integration.
     */
    public static final String FLD_Topic = "Topic";
    /**
     * The four audit fields are FieldAccess.ReadOnly, and the two user fields hold at most 255
     * characters.
     */
    public static final String FLD_CreateDate = "CreateDate";
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final String FLD_CreateUser = "CreateUser";
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    
    //
    //  Constants identifying key boolean attributes of this Business object
    //
    
    /**
     * Does this bo support UDF's
     */
    private static final boolean EPSNOTE_CAN_HAVE_UDF = false;
    
    /**
     * Does this object participate in the server eventing model.
     */
    private static final boolean EPSNOTE_SUPPORTS_EVENTS = true;
    
    /**
     * The permission group that comprises all events in this Business Object,
     * if NULL it is derived.
     */
    private static final String EPSNOTE_EVENT_GROUP = "EPS";
    
    /**
     * Are the calendar contstraint rules for activities relevant to this BO
     */
    private static final boolean EPSNOTE_REQUIRES_CALENDAR = false;
    
    /**
     * Does this object use the new update rules.
     */
    private static final boolean EPSNOTE_USE_NEW_UPDATE_RULES = false;
    
    //
    //  Field Ids for EPS Note
    //
    
    /** The field id for the WbsNoteId field. */
    public static final int ID_WbsNoteId = 0;
    
    /** The field id for the ProjectId field. */
    public static final int ID_ProjectId = ID_WbsNoteId + 1;
    
    /** The field id for the WbsId field. */
    public static final int ID_WbsId = ID_ProjectId + 1;
    
    /** The field id for the WbsName field. */
    public static final int ID_WbsName = ID_WbsId + 1;

    /** The field id for the ProjectShortName field. */
    public static final int ID_ProjectShortName = ID_WbsName + 1;

    /** The field id for the TopicId field. */
    public static final int ID_TopicId = ID_ProjectShortName + 1;

    /** The field id for the Note field. */
    public static final int ID_Note = ID_TopicId + 1;
    
    /** The field id for the RawTextNote field. */
    public static final int ID_RawTextNote = ID_Note + 1;

    /** The field id for the Topic field. */
    public static final int ID_Topic = ID_RawTextNote + 1;

    /** The field id for the CreateDate field. */
    public static final int ID_CreateDate = ID_Topic + 1;

    /** The field id for the LastUpdateDate field. */
    public static final int ID_LastUpdateDate = ID_CreateDate + 1;

    /** The field id for the CreateUser field. */
    public static final int ID_CreateUser = ID_LastUpdateDate + 1;
    
    /** The field id for the LastUpdateUser field. */
    public static final int ID_LastUpdateUser = ID_CreateUser + 1;
    
    //
    //  Constants holding identifying features of this Business Object
    /**
     * The index of the object id field in the FieldDef Array
     */
    private static final int EPSNOTE_PK_FIELD = ID_WbsNoteId;
    
    /**
     * The parent key field in the FieldDef array, or -1
     */
    private static final int EPSNOTE_PARENTKEY_FIELD = -1;
    
        /**
     * The key to use when selecting minimal info for a parent project
     * for child objects of this business object, or -1 there is no such key.
     */
    private static final int EPSNOTE_PROJECT_KEY = -1;
    
    /**
     * The foreign key field in the FieldDef array, or -1
     */
    private static final int EPSNOTE_FOREIGN_KEY = -1;
    
    /**
     * The set of fields required to create an instance of this Business Object
     */
    private static final String[] EPSNOTE_REQ_FOR_CREATE = { FLD_WbsId, FLD_TopicId };
    
    /**
     * The String representation of the BOFilter used to obtain the set of EPSNotes for the session
     */
    private static final String EPSNOTE_BOFILTER = null;
  
    /**
     * The JoinedObjectDef's for this business object, or an empty array
     */
    private static final JoinedObjectDef[] EPSNOTE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] { };


    /**
     * The array of FieldDef's for this business object.
     */
    private static final FieldDef[] EPSNOTE_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(
            ID_WbsNoteId, FLD_WbsNoteId, "=wbsmemo.wbs_memo_id",
            4006, FieldAccess.None,
            false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|sourceSchema,WbsNote|supportsEventing,true"),
            
        new FieldDef(
            ID_ProjectId, FLD_ProjectId, "=wbsmemo.proj_id",
            4006, FieldAccess.None,
            false, true, null, null).setIntegrationAttributes("exposed,false|name,ProjectObjectId|filterable,true|orderable,true|sourceSchema,WbsNote"),

        new FieldDef(
            ID_WbsId, FLD_WbsId, "=wbsmemo.wbs_id",
            4006, FieldAccess.None,
            false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,EPSObjectId|sourceSchema,WbsNote|supportsEventing,true"),

        new FieldDef(
            ID_WbsName, FLD_WbsName, "=co_project_wbs.wbs_name",
            4010, FieldAccess.None,
            false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,EPSName|access,ReadOnly|sourceSchema,WbsNote"),
            
        new FieldDef(
            ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code",
            4010, FieldAccess.None,
            false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("name,EPSId|filterable,true|orderable,true|access,ReadOnly|sourceSchema,WbsNote"),
        
        new FieldDef(
            ID_TopicId, FLD_TopicId, "=wbsmemo.memo_type_id",
            4006, FieldAccess.None,
            false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicObjectId|sourceSchema,WbsNote|supportsEventing,true"),
            
        new FieldDef( 
            ID_Note, FLD_Note, "=wbsmemo.wbs_memo", 
            4018, FieldAccess.None,
            false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,WbsNote|name,Note"),
            
         new FieldDef(
            ID_RawTextNote, FLD_RawTextNote, "Note", 
            4018, FieldAccess.None,
            false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,WbsNote|name,RawTextNote"),
            
         new FieldDef(
            ID_Topic, FLD_Topic, "=memotype.memo_type",
            4010, FieldAccess.None,
            false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicName|access,ReadOnly|sourceSchema,WbsNote"),
            
        new FieldDef(
            ID_CreateDate, FLD_CreateDate, "=wbsmemo.create_date",
            4001, FieldAccess.ReadOnly,
            false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,WbsNote|access,ReadOnly"),
        
        new FieldDef(
            ID_LastUpdateDate, FLD_LastUpdateDate, "=wbsmemo.update_date",
            4001, FieldAccess.ReadOnly,
            false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,WbsNote|access,ReadOnly"),
        
        new FieldDef(
            ID_CreateUser, FLD_CreateUser, "=wbsmemo.create_user",
            4010, FieldAccess.ReadOnly,
            false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,WbsNote|access,ReadOnly"),
        
        new FieldDef(
            ID_LastUpdateUser, FLD_LastUpdateUser, "=wbsmemo.update_user",
            4010, FieldAccess.ReadOnly,
            false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,WbsNote|access,ReadOnly"),
    };
    
    
    //
    //  The Precomputed Fieldname To IndexMap for this Business Object
    //
    private static final Map<String, Integer> EPSNOTE_FIELD_MAP =
        buildFieldNameToIndexMap(EPSNOTE_FIELDS_DEF);


    //
    //  The Precomputed Integration Fieldname To IndexMap for this business object
    //
    private static final Map<String, Integer> EPSNOTE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(EPSNOTE_FIELDS_DEF);

    
    //
    //  The Set of fields that represent Currently supported cost Fields for this Business Object.
    //
    private static final Set<String> EPSNOTE_COST_FIELDS;
    
    /**
     * No field of this object holds money, so the set stays empty. Wrapping it unmodifiable stops
     * callers of getCostFields from adding to the shared instance.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(13);

        EPSNOTE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    
    //
    //  BusinessObjectDef for this Business Object
    //
    public static final EPSNoteDef EPSNOTE_DEF = new EPSNoteDef();
    
    
    /**
     * Constructor for the <code>EPSNoteDef</code> object, using the private
     * constants to provide the necessary construction information.
     */
    private EPSNoteDef()
    {
        // Static fields initialize in textual order. EPSNOTE_DEF is declared after the field
        // array, both maps and the cost set, so those non-constant values are already built when
        // this runs. Declaring EPSNOTE_DEF above them would hand nulls to the superclass.
        super(EPSNOTE_BO_NAME, EPSNOTE_SERVER_BO_NAME, EPSNOTE_INTEGRATION_BO_NAME,
            EPSNOTE_TABLE_NAME, EPSNOTE_CAN_HAVE_UDF, EPSNOTE_SUPPORTS_EVENTS,
            EPSNOTE_PK_FIELD, EPSNOTE_PARENTKEY_FIELD, EPSNOTE_PROJECT_KEY, EPSNOTE_FOREIGN_KEY, 
            EPSNOTE_FIELDS_DEF, EPSNOTE_FIELD_MAP, EPSNOTE_INTEGRATION_FIELD_MAP,
            EPSNOTE_JOINEDOBJECTS_DEF, EPSNOTE_REQ_FOR_CREATE, EPSNOTE_BOFILTER,
            EPSNOTE_REQUIRES_CALENDAR, EPSNOTE_EVENT_GROUP, EPSNOTE_ODS_ATTR,
            EPSNOTE_USE_NEW_UPDATE_RULES);
        
        // This is assigned after super() because the constraint needs this, which Java does not
        // allow in the arguments of the super call. Indices 5 and 2 are ID_TopicId and ID_WbsId,
        // so topic and EPS node must be unique together. Renumbering the field ids changes which
        // fields the constraint covers.
        m_uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this,
                new int[] { 5, 2 },
                "null")
        };
    }
    
    
    /**
     * Return the singleton instance of this <code>EPSNoteDef</code>.
     * 
     * @return     the instance.
     */
    public static EPSNoteDef getInstance()
    {
        // Always returns the one instance created during class initialization; the private
        // constructor keeps other code from making another.
        return EPSNOTE_DEF;
    }
    
    
    
    /**
     * Access the set of fields on this object whose values represent monetary
     * values.  If the object does not have any such fields, it returns an empty
     * <code>Set</code>.
     *
     * @return the cost fields.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared empty, unmodifiable set; trying to modify it throws
        // UnsupportedOperationException.
        return EPSNOTE_COST_FIELDS;
    }

    
    /**
     * Returns the name of this <code>EPSNoteDef</code>.
     * 
     * @return     the name of this <code>BusinessObjectDef</code>.
     */
    @Override
    public String toString()
    {
        // This is a fixed label that does not read EPSNOTE_BO_NAME, so renaming the business
        // object leaves this text unchanged.
        return "BusinessObjectDef[EPSNote]";
    }
    
    
} //EPSNoteDef
