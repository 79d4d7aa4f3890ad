/*
 * Describes the NotebookTopic business object as fixed metadata over the memotype table. It
 * declares twelve fields with ordinal IDs, their column expressions, defaults, length limits and
 * integration attributes, plus two joined note objects. The static arrays and maps are initialized
 * first, in declaration order. The single NOTEBOOKTOPIC_DEF instance then passes them all to the
 * StaticBusinessObjectDef constructor. After that call it adds a sequence-number definition over
 * SequenceNum and a unique constraint on the topic name. Callers reach the definition through
 * getInstance or NOTEBOOKTOPIC_DEF and address fields by the ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The private constructor together with NOTEBOOKTOPIC_DEF keeps this to one shared definition
 * object.
 */
public class NotebookTopicDef extends StaticBusinessObjectDef
{

    /**
     * Java serialization checks this value, so changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1911109141L;

    /**
     * One name serves as the object, server and integration name; toString and both joined-object
     * definitions read NOTEBOOKTOPIC_BO_NAME.
     */
    static public final String NOTEBOOKTOPIC_BO_NAME =                  "NotebookTopic";
    static public final String NOTEBOOKTOPIC_SERVER_BO_NAME =           "NotebookTopic";
    static public final String NOTEBOOKTOPIC_INTEGRATION_BO_NAME =      "NotebookTopic";
    
    /**
     * Every column expression in the field array is qualified with this table, for example
     * memotype.memo_type_id for TopicId.
     */
    static private final String NOTEBOOKTOPIC_TABLE_NAME =              "memotype";
    static private final String NOTEBOOKTOPIC_ODS_ATTR =                null;

    /**
     * UDFs, events and the calendar requirement are all off, and the event group and ODS attribute
     * stay null to match.
     */
    static private final boolean NOTEBOOKTOPIC_CAN_HAVE_UDF =           false;
    static private final boolean NOTEBOOKTOPIC_SUPPORTS_EVENTS =        false;

    static private final String NOTEBOOKTOPIC_EVENT_GROUP =             null;

    static private final boolean NOTEBOOKTOPIC_REQUIRES_CALENDAR =      false;
    static private final boolean NOTEBOOKTOPIC_USE_NEW_UPDATE_RULES =   false;

    /**
     * Each ID_ value equals the position of its FieldDef in NOTEBOOKTOPIC_FIELDS_DEF and is also
     * that FieldDef's first argument, so keep constants and array order aligned when adding or
     * moving a field.
     */
    static public final int     ID_TopicId =                            0;
    static public final String  FLD_TopicId =                           "TopicId";

    static public final int     ID_NotebookTopic =                      1;
    static public final String  FLD_NotebookTopic =                     "NotebookTopic";

    static public final int     ID_UpperNotebookTopic =                 2;
    static public final String  FLD_UpperNotebookTopic =                "UpperNotebookTopic";

    static public final int     ID_SequenceNum =                        3;
    static public final String  FLD_SequenceNum =                       "SequenceNum";

    static public final int     ID_AvailableForEps =                    4;
    static public final String  FLD_AvailableForEps =                   "AvailableForEps";

    static public final int     ID_AvailableForProject =                5;
    static public final String  FLD_AvailableForProject =               "AvailableForProject";

    static public final int     ID_AvailableForWbs =                    6;
    static public final String  FLD_AvailableForWbs =                   "AvailableForWbs";

    static public final int     ID_AvailableForActivity =               7;
    static public final String  FLD_AvailableForActivity =              "AvailableForActivity";

    static public final int     ID_CreateDate =                         8;
    static public final String  FLD_CreateDate =                        "CreateDate";

    static public final int     ID_LastUpdateDate =                     9;
    static public final String  FLD_LastUpdateDate =                    "LastUpdateDate";

    static public final int     ID_CreateUser =                         10;
    static public final String  FLD_CreateUser =                        "CreateUser";

    static public final int     ID_LastUpdateUser =                     11;
    static public final String  FLD_LastUpdateUser =                    "LastUpdateUser";

    /**
     * Index 0 makes TopicId the primary key; both joined-object definitions pass this same index.
     */
    static private final int    NOTEBOOKTOPIC_PK_FIELD =                0;

    /**
     * -1 lies outside the field range 0 to 11, so none of the twelve fields is given as parent,
     * project or foreign key.
     */
    static private final int    NOTEBOOKTOPIC_PARENTKEY_FIELD =         -1;
    static private final int    NOTEBOOKTOPIC_PROJECT_KEY =             -1;
    static private final int    NOTEBOOKTOPIC_FOREIGN_KEY =             -1;

    /**
     * Only the topic name is listed as required on create; SequenceNum and the four Available
     * flags get defaults instead.
     */
    static private final String[] NOTEBOOKTOPIC_REQ_FOR_CREATE =        { FLD_NotebookTopic, };
    static private final String   NOTEBOOKTOPIC_BOFILTER =              null;

    /**
     * Two joins from memotype.memo_type_id to the memo_type_id column of wbsmemo and taskmemo tie
     * this object's key field to WbsNote and ActivityNote, both using DeleteMethod.DeleteRow.
     */
    static private final JoinedObjectDef[] NOTEBOOKTOPIC_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef(
            null, 
            new String[] { "memotype.memo_type_id*=wbsmemo.memo_type_id", }, 
            NotebookTopicDef.NOTEBOOKTOPIC_BO_NAME, 
            NotebookTopicDef.NOTEBOOKTOPIC_PK_FIELD, 
            "WbsNote",  
            7, 
            DeleteMethod.DeleteRow, 
            false, 
            "n"
        ), 
        new JoinedObjectDef(
            null, 
            new String[] { "memotype.memo_type_id*=taskmemo.memo_type_id", }, 
            NotebookTopicDef.NOTEBOOKTOPIC_BO_NAME, 
            NotebookTopicDef.NOTEBOOKTOPIC_PK_FIELD, 
            "ActivityNote", 
            6, 
            DeleteMethod.DeleteRow, 
            false, 
            "n"
        )
    };

    /**
     * Entries follow ID order. Each expression is '=' followed by a column or SQL expression, so
     * UpperNotebookTopic is computed with upper() and is ReadOnly. setIntegrationAttributes takes
     * pipe-separated key,value pairs such as name,ObjectId. The topic name is limited to 1 to 40
     * characters, and each flag to at most 1 with default "false".
     */
    static private final FieldDef[] NOTEBOOKTOPIC_FIELDS_DEF = {
        new FieldDef( ID_TopicId, FLD_TopicId, "=memotype.memo_type_id", 4006, 
            FieldAccess.None, false, false, null, null
        )
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
    
        new FieldDef( ID_NotebookTopic, FLD_NotebookTopic, "=memotype.memo_type", 4010, 
            FieldAccess.None, false, true, null, null
        )
            .setLengthRanges(1, 40)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|notNull,true"), 
    
        new FieldDef( ID_UpperNotebookTopic, FLD_UpperNotebookTopic, "=upper(memotype.memo_type)", 4010, 
            FieldAccess.ReadOnly, false, false, null, null
        ), 
    
        new FieldDef( ID_SequenceNum, FLD_SequenceNum, "=memotype.seq_num", 4007, 
            FieldAccess.None, false, true, null, null
        )
            .setDefaultValue("0", null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"), 

        new FieldDef( ID_AvailableForEps, FLD_AvailableForEps, "=memotype.eps_flag", 4009, 
            FieldAccess.None, false, true, null, null
        )
            .setDefaultValue("false", null)
            .setLengthRanges(null, 1)
            .setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForEPS"), 

        new FieldDef( ID_AvailableForProject, FLD_AvailableForProject, "=memotype.proj_flag", 4009, 
            FieldAccess.None, false, true, null, null
        )
            .setDefaultValue("false", null)
            .setLengthRanges(null, 1)
            .setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForProject"), 

        new FieldDef( ID_AvailableForWbs, FLD_AvailableForWbs, "=memotype.wbs_flag", 4009, 
            FieldAccess.None, false, true, null, null
        )
            .setDefaultValue("false", null)
            .setLengthRanges(null, 1)
            .setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForWBS"), 

        new FieldDef( ID_AvailableForActivity, FLD_AvailableForActivity, "=memotype.task_flag", 4009, 
            FieldAccess.None, false, true, null, null
        )
            .setDefaultValue("false", null)
            .setLengthRanges(null, 1)
            .setIntegrationAttributes("filterable,true|orderable,true|name,AvailableForActivity"), 

        new FieldDef( ID_CreateDate, FLD_CreateDate, "=memotype.create_date", 4001, 
            FieldAccess.ReadOnly, false, false, null, null
        )
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

        new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate, "=memotype.update_date", 4001, 
            FieldAccess.ReadOnly, false, false, null, null
        )
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

        new FieldDef( ID_CreateUser, FLD_CreateUser, "=memotype.create_user", 4010, 
            FieldAccess.ReadOnly, false, false, null, null
        )
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), 

        new FieldDef( ID_LastUpdateUser, FLD_LastUpdateUser, "=memotype.update_user", 4010, 
            FieldAccess.ReadOnly, false, false, null, null
        )
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), 

    };

    /**
     * Built from the field array, so it has to stay below NOTEBOOKTOPIC_FIELDS_DEF, because static
     * initializers run top to bottom.
     */
    static private final Map<String,Integer> NOTEBOOKTOPIC_FIELD_MAP =              buildFieldNameToIndexMap(NOTEBOOKTOPIC_FIELDS_DEF);
    /**
     * Derived from the same array, in which each field with integration attributes carries a name
     * entry, for example Name for the NotebookTopic field.
     */
    static private final Map<String,Integer> NOTEBOOKTOPIC_INTEGRATION_FIELD_MAP =  buildIntegrationFieldNameToIndexMap(NOTEBOOKTOPIC_FIELDS_DEF);

    /**
     * No element is ever added to cfs before it is wrapped, so this set stays empty and rejects
     * modification; the capacity 12 only sizes the HashSet.
     */
    static private final Set<String> NOTEBOOKTOPIC_COST_FIELDS;
    static {
        Set<String> cfs = new HashSet<String>(12);
        NOTEBOOKTOPIC_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Created after every static array and map above, so the constructor receives initialized
     * values; placed earlier, it would hand nulls to the superclass.
     */
    static public final NotebookTopicDef NOTEBOOKTOPIC_DEF = new NotebookTopicDef();

    /**
     * Returns the one shared instance; the private constructor prevents any other.
     */
    static public NotebookTopicDef getInstance() { return NOTEBOOKTOPIC_DEF; }

    /**
     * Returns the empty unmodifiable set built in the static block, so this object reports no cost
     * fields.
     */
    @Override
    public Set<String> getCostFields() { return NOTEBOOKTOPIC_COST_FIELDS; }


    
    /**
     * Runs once, from the NOTEBOOKTOPIC_DEF initializer.
     */
    private NotebookTopicDef() {
        
        // Arguments must follow the superclass parameter order; many are ints or booleans of the
        // same type, so a swap would still compile.
        super(
            NOTEBOOKTOPIC_BO_NAME, 
            NOTEBOOKTOPIC_SERVER_BO_NAME, 
            NOTEBOOKTOPIC_INTEGRATION_BO_NAME, 
            NOTEBOOKTOPIC_TABLE_NAME, 
            NOTEBOOKTOPIC_CAN_HAVE_UDF, 
            NOTEBOOKTOPIC_SUPPORTS_EVENTS, 
            NOTEBOOKTOPIC_PK_FIELD, 
            NOTEBOOKTOPIC_PARENTKEY_FIELD, 
            NOTEBOOKTOPIC_PROJECT_KEY, 
            NOTEBOOKTOPIC_FOREIGN_KEY, 
            NOTEBOOKTOPIC_FIELDS_DEF, 
            NOTEBOOKTOPIC_FIELD_MAP, 
            NOTEBOOKTOPIC_INTEGRATION_FIELD_MAP, 
            NOTEBOOKTOPIC_JOINEDOBJECTS_DEF, 
            NOTEBOOKTOPIC_REQ_FOR_CREATE, 
            NOTEBOOKTOPIC_BOFILTER, 
            NOTEBOOKTOPIC_REQUIRES_CALENDAR, 
            NOTEBOOKTOPIC_EVENT_GROUP, 
            NOTEBOOKTOPIC_ODS_ATTR, 
            NOTEBOOKTOPIC_USE_NEW_UPDATE_RULES
        );
        
        // Assigned after super returns, as Java requires; the sequence number covers only
        // SequenceNum (ID 3), whose default is "0".
        m_sequenceNumber = new SequenceNumberDef(this, new int[] { ID_SequenceNum });
    
        // Declares the NotebookTopic field (ID 1) unique; the third argument is the four-character
        // string "null", not a null reference.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] { ID_NotebookTopic }, "null") 
        };

    }

    /**
     * Gives BusinessObjectDef[NotebookTopic].
     */
    @Override
    public String toString() { return("BusinessObjectDef[" + NOTEBOOKTOPIC_BO_NAME + "]"); }
}
