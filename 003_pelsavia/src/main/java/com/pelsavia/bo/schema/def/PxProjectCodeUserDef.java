/*
 * Defines the PxProjectCodeUser business object as static constants: its names, the pcatuserx
 * table, six column-mapped fields and a set of flags. Class initialization runs top to bottom. It
 * builds the field array, derives both name-to-index maps from it and fills an empty cost-field
 * set, and only then creates the single instance. That instance's private constructor passes every
 * constant to StaticBusinessObjectDef. Callers reach it through getInstance or the public
 * constant, and address fields by the paired ID_ index and FLD_ name.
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
 * Adds only a cost-field accessor and a fixed toString; everything else is data handed to the
 * superclass constructor.
 */
public class PxProjectCodeUserDef extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = 2050347943L;

    public static final String PXPROJECTCODEUSER_BO_NAME
        = "PxProjectCodeUser";
    public static final String PXPROJECTCODEUSER_SERVER_BO_NAME
        = "PxProjectCodeUser";
    public static final String PXPROJECTCODEUSER_INTEGRATION_BO_NAME
        = "";

    private final static String PXPROJECTCODEUSER_TABLE_NAME
        = "pcatuserx";
    private final static String PXPROJECTCODEUSER_ODS_ATTR
        = null;

    private final static boolean PXPROJECTCODEUSER_CAN_HAVE_UDF
        = false;
    private final static boolean PXPROJECTCODEUSER_SUPPORTS_EVENTS
        = false;
    private final static String PXPROJECTCODEUSER_EVENT_GROUP
        = null;

    private final static boolean PXPROJECTCODEUSER_REQUIRES_CALENDAR
        = false;

    private final static boolean PXPROJECTCODEUSER_USE_NEW_UPDATE_RULES
        = false;

    /**
     * Each ID_ value equals the position of its entry in PXPROJECTCODEUSER_FIELDS_DEF, 0 through 5
     * in declaration order, and the FLD_ string beside it is the name passed to that same entry;
     * keep both in step when adding or reordering a field.
     */
    public static final int ID_ProjectCodeUserId = 0;
    public static final String FLD_ProjectCodeUserId
        = "ProjectCodeUserId";

    public static final int ID_ProjectCodeTypeId = 1;
    public static final String FLD_ProjectCodeTypeId
        = "ProjectCodeTypeId";

    public static final int ID_ProjectCodeShortName = 2;
    public static final String FLD_ProjectCodeShortName
        = "ProjectCodeShortName";

    public static final int ID_UserName = 3;
    public static final String FLD_UserName
        = "UserName";

    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate
        = "CreateDate";

    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate
        = "LastUpdateDate";

    /**
     * The primary key is given as a field index, here 0, the ProjectCodeUserId entry.
     */
    private final static int PXPROJECTCODEUSER_PK_FIELD
        = ID_ProjectCodeUserId;

    /**
     * -1 is not a position in the six-entry field array; the project key and foreign key below use
     * the same value.
     */
    private final static int PXPROJECTCODEUSER_PARENTKEY_FIELD
        = -1;

    private final static int PXPROJECTCODEUSER_PROJECT_KEY
        = -1;

    private final static int PXPROJECTCODEUSER_FOREIGN_KEY
        = -1;

    private final static String[] PXPROJECTCODEUSER_REQ_FOR_CREATE
        = null;

    private final static String PXPROJECTCODEUSER_BOFILTER
        = null;

    private final static JoinedObjectDef[]
        PXPROJECTCODEUSER_JOINEDOBJECTS_DEF =
    {

    };

    /**
     * Each entry passes its ID_/FLD_ pair, a column expression "=pcatuserx.column", a numeric type
     * code and an access level; the two date columns are ReadOnly, the other four None, and only
     * the key entry passes true as the seventh argument.
     */
    private final static FieldDef[]
        PXPROJECTCODEUSER_FIELDS_DEF =
    {
            new FieldDef( ID_ProjectCodeUserId,
                FLD_ProjectCodeUserId,
                "=pcatuserx.pcatuser_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null),

            new FieldDef( ID_ProjectCodeTypeId,
                FLD_ProjectCodeTypeId,
                "=pcatuserx.codetypeobjectid",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_ProjectCodeShortName,
                FLD_ProjectCodeShortName,
                "=pcatuserx.codevalue",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_UserName,
                FLD_UserName,
                "=pcatuserx.username",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_CreateDate,
                FLD_CreateDate,
                "=pcatuserx.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),

            new FieldDef( ID_LastUpdateDate,
                FLD_LastUpdateDate,
                "=pcatuserx.update_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
    } ;

    /**
     * Derived from the field array, so it must stay declared after it: static fields initialize in
     * textual order, and an earlier position would see null.
     */
    private final static Map<String, Integer>
        PXPROJECTCODEUSER_FIELD_MAP =
            buildFieldNameToIndexMap(PXPROJECTCODEUSER_FIELDS_DEF);

    private final static Map<String, Integer>
        PXPROJECTCODEUSER_INTEGRATION_FIELD_MAP =
            buildIntegrationFieldNameToIndexMap(PXPROJECTCODEUSER_FIELDS_DEF);

    private final static Set<String> PXPROJECTCODEUSER_COST_FIELDS;

    /**
     * Nothing is added, so getCostFields returns an empty set; the initial capacity 6 matches the
     * field count, and the unmodifiable wrapper makes add or remove throw
     * UnsupportedOperationException.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(6);


        PXPROJECTCODEUSER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Declared after the array, maps and cost set so the constructor receives built values rather
     * than nulls.
     */
    public final static PxProjectCodeUserDef PXPROJECTCODEUSER_DEF =
        new PxProjectCodeUserDef();

    /**
     * Returns the same instance on every call; the private constructor prevents creating others
     * outside this class.
     */
    public static PxProjectCodeUserDef getInstance()
    {
        return PXPROJECTCODEUSER_DEF;
    }

    public Set<String> getCostFields()
    {
        return PXPROJECTCODEUSER_COST_FIELDS;
    }

    /**
     * Arguments are positional; swapping two of the int keys or two booleans would still compile
     * but describe a different object.
     */
    private PxProjectCodeUserDef()
    {
        super(PXPROJECTCODEUSER_BO_NAME,
            PXPROJECTCODEUSER_SERVER_BO_NAME,
            PXPROJECTCODEUSER_INTEGRATION_BO_NAME,
            PXPROJECTCODEUSER_TABLE_NAME,
            PXPROJECTCODEUSER_CAN_HAVE_UDF,
            PXPROJECTCODEUSER_SUPPORTS_EVENTS,
            PXPROJECTCODEUSER_PK_FIELD,
            PXPROJECTCODEUSER_PARENTKEY_FIELD,
            PXPROJECTCODEUSER_PROJECT_KEY,
            PXPROJECTCODEUSER_FOREIGN_KEY,
            PXPROJECTCODEUSER_FIELDS_DEF,
            PXPROJECTCODEUSER_FIELD_MAP,
            PXPROJECTCODEUSER_INTEGRATION_FIELD_MAP,
            PXPROJECTCODEUSER_JOINEDOBJECTS_DEF,
            PXPROJECTCODEUSER_REQ_FOR_CREATE,
            PXPROJECTCODEUSER_BOFILTER,
            PXPROJECTCODEUSER_REQUIRES_CALENDAR,
            PXPROJECTCODEUSER_EVENT_GROUP,
            PXPROJECTCODEUSER_ODS_ATTR,
            PXPROJECTCODEUSER_USE_NEW_UPDATE_RULES);
    }

    /**
     * Fixed label, independent of any state.
     */
    public String toString()
    {
        return "BusinessObjectDef[PxProjectCodeUser]";
    }
}
