/*
 * Defines the UnitMeasure business object as a single static definition backed by the umeasure
 * table. It holds the field list, name-to-index maps, one joined Resource relationship, the fields
 * required on create, a sequence-number field and two unique constraints, and hands all of it to
 * the StaticBusinessObjectDef constructor. Static fields initialize top to bottom, so the arrays
 * and maps exist before UNITMEASURE_DEF is built. The cost-field set is always empty.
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

public class UnitMeasureDef extends StaticBusinessObjectDef
{
    public static final String UNITMEASURE_BO_NAME = "UnitMeasure";
    public static final String UNITMEASURE_INTEGRATION_BO_NAME = "UnitOfMeasure";
    public static final String UNITMEASURE_SERVER_BO_NAME = "UnitMeasure";

    private static final String UNITMEASURE_TABLE_NAME = "umeasure";
    private static final String UNITMEASURE_ODS_ATTR = null;
    private static final boolean UNITMEASURE_CAN_HAVE_UDF = false;
    private static final boolean UNITMEASURE_SUPPORTS_EVENTS = false;
    private static final String UNITMEASURE_EVENT_GROUP = null;
    private static final boolean UNITMEASURE_REQUIRES_CALENDAR = false;
    private static final boolean UNITMEASURE_USE_NEW_UPDATE_RULES = false;

    /**
     * IDs run 0 to 7 in the same order as the entries of UNITMEASURE_FIELDS_DEF, so each ID equals
     * its FieldDef's position; a new field should be appended with the next ID.
     */
    public static final int ID_UnitId = 0;
    public static final String FLD_UnitId = "UnitId";
    public static final int ID_UnitName = 1;
    public static final String FLD_UnitName = "UnitName";
    public static final int ID_UnitAbbrev = 2;
    public static final String FLD_UnitAbbrev = "UnitAbbrev";
    public static final int ID_SequenceNumber = 3;
    public static final String FLD_SequenceNumber = "SequenceNumber";
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    /**
     * UnitId is the primary key; since field IDs start at 0, the value -1 in the next three
     * constants points at no field.
     */
    private static final int UNITMEASURE_PK_FIELD = ID_UnitId;
    private static final int UNITMEASURE_PARENTKEY_FIELD = -1;
    private static final int UNITMEASURE_PROJECT_KEY = -1;
    private static final int UNITMEASURE_FOREIGN_KEY = -1;
    /**
     * A create needs both the abbreviation and the name, the same two fields that each carry a
     * unique constraint in the constructor.
     */
    private static final String[] UNITMEASURE_REQ_FOR_CREATE = new String[] { FLD_UnitAbbrev, FLD_UnitName };
    private static final String UNITMEASURE_BOFILTER = null;

    /**
     * The single join links umeasure.unit_id to rsrc.unit_id, keyed on UnitId, and uses
     * DeleteMethod.UpdateToNull as its delete method.
     */
    private static final JoinedObjectDef[] UNITMEASURE_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
    {
        new JoinedObjectDef
        (
            "Resource",
            new String[] { "umeasure.unit_id=rsrc.unit_id" },
            UnitMeasureDef.UNITMEASURE_BO_NAME,
            ID_UnitId,
            "Resource",
            13,
            DeleteMethod.UpdateToNull,
            false,
            "n"
        ),
    };

    /**
     * Each FieldDef ties an ID and name to an umeasure column expression written with a leading
     * "=", then optionally adds length bounds and integration attributes as pipe-separated
     * name,value pairs; the "name" pair renames the field for integration, for example UnitId
     * becomes ObjectId. UnitName is limited to 1 to 100 characters and UnitAbbrev to 1 to 16,
     * while the four audit fields are ReadOnly both in FieldAccess and in their integration
     * attributes.
     */
    private static final FieldDef[] UNITMEASURE_FIELDS_DEF = new FieldDef[]
        {
            new FieldDef(ID_UnitId, FLD_UnitId, "=umeasure.unit_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
            new FieldDef(ID_UnitName, FLD_UnitName, "=umeasure.unit_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(1, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
            new FieldDef(ID_UnitAbbrev, FLD_UnitAbbrev, "=umeasure.unit_abbrev", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(1, 16).setIntegrationAttributes("filterable,true|orderable,true|name,Abbreviation"),
            new FieldDef(ID_SequenceNumber, FLD_SequenceNumber, "=umeasure.seq_num", 4007, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
            new FieldDef(ID_CreateDate, FLD_CreateDate, "=umeasure.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=umeasure.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_CreateUser, FLD_CreateUser, "=umeasure.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=umeasure.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
        };

    /**
     * Both maps read UNITMEASURE_FIELDS_DEF, so they must stay below it; declared earlier, they
     * would be built from a null array.
     */
    private static final Map<String, Integer> UNITMEASURE_FIELD_MAP = buildFieldNameToIndexMap(UnitMeasureDef.UNITMEASURE_FIELDS_DEF);
    private static final Map<String, Integer> UNITMEASURE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(UnitMeasureDef.UNITMEASURE_FIELDS_DEF);
    private static final Set<String> UNITMEASURE_COST_FIELDS;
    /**
     * Nothing is added before wrapping, so getCostFields returns an empty unmodifiable set; the
     * capacity of 8 matches the field count.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(8);
        UNITMEASURE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Must stay below every static it reads, because the constructor passes the arrays and maps,
     * and any declared after this line would still be null.
     */
    public static final UnitMeasureDef UNITMEASURE_DEF = new UnitMeasureDef();//only one.

    public static UnitMeasureDef getInstance()
    {
        return UnitMeasureDef.UNITMEASURE_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
        return UnitMeasureDef.UNITMEASURE_COST_FIELDS;
    }

    /**
     * Private so that UNITMEASURE_DEF is the only instance; the arguments follow the parameter
     * order of the superclass constructor, and the inherited m_sequenceNumber and
     * m_uniqueConstraints can only be set after super returns.
     */
    private UnitMeasureDef()
    {
        super
        (
            UnitMeasureDef.UNITMEASURE_BO_NAME,
            UnitMeasureDef.UNITMEASURE_SERVER_BO_NAME,
            UnitMeasureDef.UNITMEASURE_INTEGRATION_BO_NAME,
            UnitMeasureDef.UNITMEASURE_TABLE_NAME,
            UnitMeasureDef.UNITMEASURE_CAN_HAVE_UDF,
            UnitMeasureDef.UNITMEASURE_SUPPORTS_EVENTS,
            UnitMeasureDef.UNITMEASURE_PK_FIELD,
            UnitMeasureDef.UNITMEASURE_PARENTKEY_FIELD,
            UnitMeasureDef.UNITMEASURE_PROJECT_KEY,
            UnitMeasureDef.UNITMEASURE_FOREIGN_KEY,
            UnitMeasureDef.UNITMEASURE_FIELDS_DEF,
            UnitMeasureDef.UNITMEASURE_FIELD_MAP,
            UnitMeasureDef.UNITMEASURE_INTEGRATION_FIELD_MAP,
            UnitMeasureDef.UNITMEASURE_JOINEDOBJECTS_DEF,
            UnitMeasureDef.UNITMEASURE_REQ_FOR_CREATE,
            UnitMeasureDef.UNITMEASURE_BOFILTER,
            UnitMeasureDef.UNITMEASURE_REQUIRES_CALENDAR,
            UnitMeasureDef.UNITMEASURE_EVENT_GROUP,
            UnitMeasureDef.UNITMEASURE_ODS_ATTR,
            UnitMeasureDef.UNITMEASURE_USE_NEW_UPDATE_RULES
        );

        // Marks SequenceNumber (ID 3) as the object's sequence-number field.
        m_sequenceNumber = new SequenceNumberDef(this, new int[]{ID_SequenceNumber});

        // Two separate single-field constraints: the abbreviation must be unique on its own and
        // the name on its own, not only as a pair.
        m_uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this, new int[]{ID_UnitAbbrev}, "null"),
            new UniqueConstraintDef(this, new int[]{ID_UnitName}, "null")
        };
    }

    @Override
    public String toString()
    {
        // A fixed label that does not change with field values.
        return "BusinessObjectDef[UnitMeasure]";
    }

    /**
     * Provides a unique serialization signature.
     */
    private static final long serialVersionUID = -817102986;
}
