/*
 * Defines the Contract business object for the StaticBusinessObjectDef base class. It maps 35
 * named fields onto columns of the contract table in PMDB and onto columns of two joined user
 * rows. The static arrays below (key ids, joins, field definitions) and the two lookup maps built
 * from them go together into the superclass constructor when the single CONTRACT_DEF instance is
 * created. The constructor then attaches a sequence-number definition. Java runs static
 * initializers in textual order, so every array and map must stay above CONTRACT_DEF, or the
 * constructor would receive nulls.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ContractStatus;

import java.util.Map;

/**
 * The ContractDef BusinessObjectDef class.
 */
@SuppressWarnings({"javadoc", "unchecked", "rawtypes"})
public class ContractDef
    extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = 785452891L;

    // Public BO Name Constants

    public static final String CONTRACT_BO_NAME             = "Contract";
    // The BO name and the server BO name are both "Contract" but go to the constructor as separate
    // arguments, so either can change without the other.
    public static final String CONTRACT_SERVER_BO_NAME      = "Contract";
    public static final String CONTRACT_INTEGRATION_BO_NAME = "";

    // Table-Related Constants

    private static final String tableName                     = "contract";
    // databaseName and tableName go to the superclass constructor. The column expressions and join
    // conditions below spell out the literal "contract" themselves, so renaming the table means
    // editing those strings as well as this constant.
    private static final String databaseName                  = "PMDB";
    // Both data source values stay null and are passed as the last two constructor arguments,
    // alias first.
    private static final String dataSourceName                = null;
    private static final String dataSourceAlias               = null;


    // Public Field Name Constants

    public static final String FLD_ContractId = "ContractId";
    // Each FLD_ constant is a field's public name. It is the second FieldDef argument, paired with
    // the matching ID_ constant, and mapFieldIdsByName builds fieldIdByName from those FieldDefs.
    public static final String FLD_ContractorId = "ContractorId";
    public static final String FLD_BuyerId = "BuyerId";
    public static final String FLD_SequenceNum = "SequenceNum";
    // Contractor address fields (IDs 4 to 11) and buyer address fields (16 to 23) map to parallel
    // columns. Names such as ContractorCity drop the "addr" part that the columns keep, so
    // ContractorCity reads contract.contractor_addr_city and BuyerZip reads
    // contract.buyer_addr_zip.
    public static final String FLD_ContractorAddrLine1 = "ContractorAddrLine1";
    public static final String FLD_ContractorAddrLine2 = "ContractorAddrLine2";
    public static final String FLD_ContractorAddrLine3 = "ContractorAddrLine3";
    public static final String FLD_ContractorCity = "ContractorCity";
    public static final String FLD_ContractorState = "ContractorState";
    public static final String FLD_ContractorZip = "ContractorZip";
    public static final String FLD_ContractorCountry = "ContractorCountry";
    public static final String FLD_ContractorCountryCode = "ContractorCountryCode";
    // ContractorPrimaryContactId (contract.contractor_prim_id) is the local side of the
    // ContractorPrimaryContact join. The name, phone and email fields that follow read
    // alias_users.actual_name, office_phone and email_addr, so their values come only from that
    // joined row.
    public static final String FLD_ContractorPrimaryContactId = "ContractorPrimaryContactId";
    public static final String FLD_ContractorPrimaryContactName = "ContractorPrimaryContactName";
    public static final String FLD_ContractorPrimaryContactPhone = "ContractorPrimaryContactPhone";
    public static final String FLD_ContractorPrimaryContactEmail = "ContractorPrimaryContactEmail";
    public static final String FLD_BuyerAddrLine1 = "BuyerAddrLine1";
    public static final String FLD_BuyerAddrLine2 = "BuyerAddrLine2";
    public static final String FLD_BuyerAddrLine3 = "BuyerAddrLine3";
    public static final String FLD_BuyerCity = "BuyerCity";
    public static final String FLD_BuyerState = "BuyerState";
    public static final String FLD_BuyerZip = "BuyerZip";
    public static final String FLD_BuyerCountry = "BuyerCountry";
    public static final String FLD_BuyerCountryCode = "BuyerCountryCode";
    // BuyerPrimaryContactId is stored in contract.buyer_prim_id, but no join in joinedObjectDefs
    // uses it. Unlike the contractor contact, it therefore has no name, phone or email fields.
    public static final String FLD_BuyerPrimaryContactId = "BuyerPrimaryContactId";
    // ContractManagerId (contract.cont_mgr_id) feeds the ContractManager join, and
    // ContractManagerName reads users.actual_name from the row that join reaches.
    public static final String FLD_ContractManagerId = "ContractManagerId";
    public static final String FLD_ContractManagerName = "ContractManagerName";
    public static final String FLD_ContractTitle = "ContractTitle";
    public static final String FLD_ContractNumber = "ContractNumber";
    public static final String FLD_ContractScope = "ContractScope";
    public static final String FLD_ContractDate = "ContractDate";
    public static final String FLD_ContractStartDate = "ContractStartDate";
    public static final String FLD_ContractFinishDate = "ContractFinishDate";
    // EstimatedCost is the only field given a literal default, the string "0.0" passed to
    // setDefaultValue with null as its second argument.
    public static final String FLD_EstimatedCost = "EstimatedCost";
    // ContractStatus takes its default from
    // ContractStatus.getContractStatus("cs_drft").toString(), evaluated once while this class
    // initializes. If that lookup returned null or threw, the toString call or the exception would
    // stop ContractDef from initializing at all.
    public static final String FLD_ContractStatus = "ContractStatus";

    // Public Field Index Constants

    public static final int ID_ContractId = 0;
    // ID values run from 0 to 34 in the same order as the entries in fieldDefs, and each FieldDef
    // receives its ID explicitly. Inserting a field while keeping that match means renumbering
    // every later ID and placing the new FieldDef at the same position.
    public static final int ID_ContractorId = 1;
    public static final int ID_BuyerId = 2;
    public static final int ID_SequenceNum = 3;
    public static final int ID_ContractorAddrLine1 = 4;
    public static final int ID_ContractorAddrLine2 = 5;
    public static final int ID_ContractorAddrLine3 = 6;
    public static final int ID_ContractorCity = 7;
    public static final int ID_ContractorState = 8;
    public static final int ID_ContractorZip = 9;
    public static final int ID_ContractorCountry = 10;
    public static final int ID_ContractorCountryCode = 11;
    public static final int ID_ContractorPrimaryContactId = 12;
    public static final int ID_ContractorPrimaryContactName = 13;
    public static final int ID_ContractorPrimaryContactPhone = 14;
    public static final int ID_ContractorPrimaryContactEmail = 15;
    public static final int ID_BuyerAddrLine1 = 16;
    public static final int ID_BuyerAddrLine2 = 17;
    public static final int ID_BuyerAddrLine3 = 18;
    public static final int ID_BuyerCity = 19;
    public static final int ID_BuyerState = 20;
    public static final int ID_BuyerZip = 21;
    public static final int ID_BuyerCountry = 22;
    public static final int ID_BuyerCountryCode = 23;
    public static final int ID_BuyerPrimaryContactId = 24;
    public static final int ID_ContractManagerId = 25;
    // ContractManagerName (index 26) is the only field in this definition built with
    // FieldAccess.ReadOnly and with setLengthRanges(null, 255). Its value comes from the joined
    // users row, not from the contract table.
    public static final int ID_ContractManagerName = 26;
    public static final int ID_ContractTitle = 27;
    public static final int ID_ContractNumber = 28;
    public static final int ID_ContractScope = 29;
    public static final int ID_ContractDate = 30;
    public static final int ID_ContractStartDate = 31;
    public static final int ID_ContractFinishDate = 32;
    public static final int ID_EstimatedCost = 33;
    // ContractStatus is the last index, so this definition has 35 fields; a new field appended
    // after it would take index 35.
    public static final int ID_ContractStatus = 34;

    // Private Static Data (for the BO Definition)

    private static final int              keyFieldIds[]       = { ContractDef.ID_ContractId };
    private static final int              secondaryKeyFieldIds[] = {  };
    private static final String           keyFieldNames[]     = null;
    // No default sort order is given; null goes straight to the superclass constructor.
    private static final String           defaultSortOrder    = null;
    // Both joins target the User BO. Each matches its local id field, position by position,
    // against User field index 1: ContractManager through contract.cont_mgr_id and
    // ContractorPrimaryContact through contract.contractor_prim_id. Both reach the users table, so
    // the second names it alias_users; users.actual_name and alias_users.actual_name then refer to
    // different rows. Both conditions use "*=", the legacy SQL notation for a left outer join,
    // where DashboardUserDef uses plain "=".
    private static final JoinedObjectDef  joinedObjectDefs[]  = {
            new JoinedObjectDef(
                    "ContractManager",
                    new String[] { "contract.cont_mgr_id*=users.user_id" },
                    CONTRACT_BO_NAME,
                    new int[] { ContractDef.ID_ContractManagerId },
                    "User",
                    new int[] { 1 },
                    DeleteMethod.Nothing,
                    false,
                    "1"),
            new JoinedObjectDef(
                    "ContractorPrimaryContact",
                    new String[] { "contract.contractor_prim_id*=alias_users.user_id" },
                    CONTRACT_BO_NAME,
                    new int[] { ContractDef.ID_ContractorPrimaryContactId },
                    "User",
                    new int[] { 1 },
                    DeleteMethod.Nothing,
                    false,
                    "1"),
     };
    // Each FieldDef takes its ID, its public name, a column expression written as "=" plus
    // table.column, a numeric code, a FieldAccess value, two booleans, and two trailing values.
    // Those trailing values are null everywhere except the "ContractStatus" argument on the last
    // entry. Chained setters run inside the initializer, so the array holds whatever they return.
    private static final FieldDef         fieldDefs[] = {
            new FieldDef(
                        ContractDef.ID_ContractId,
                        ContractDef.FLD_ContractId,
                        "=contract.cont_id",
                        4006,
                        FieldAccess.None,
                        false,
                        true,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorId,
                        ContractDef.FLD_ContractorId,
                        "=contract.contractor_id",
                        4006,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerId,
                        ContractDef.FLD_BuyerId,
                        "=contract.buyer_id",
                        4006,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_SequenceNum,
                        ContractDef.FLD_SequenceNum,
                        "=contract.seq_num",
                        4007,
                        FieldAccess.None,
                        false,
                        true,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorAddrLine1,
                        ContractDef.FLD_ContractorAddrLine1,
                        "=contract.contractor_addr_line1",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorAddrLine2,
                        ContractDef.FLD_ContractorAddrLine2,
                        "=contract.contractor_addr_line2",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorAddrLine3,
                        ContractDef.FLD_ContractorAddrLine3,
                        "=contract.contractor_addr_line3",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorCity,
                        ContractDef.FLD_ContractorCity,
                        "=contract.contractor_addr_city",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorState,
                        ContractDef.FLD_ContractorState,
                        "=contract.contractor_addr_state",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorZip,
                        ContractDef.FLD_ContractorZip,
                        "=contract.contractor_addr_zip",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorCountry,
                        ContractDef.FLD_ContractorCountry,
                        "=contract.contractor_addr_country",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorCountryCode,
                        ContractDef.FLD_ContractorCountryCode,
                        "=contract.contractor_addr_country_code",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorPrimaryContactId,
                        ContractDef.FLD_ContractorPrimaryContactId,
                        "=contract.contractor_prim_id",
                        4006,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorPrimaryContactName,
                        ContractDef.FLD_ContractorPrimaryContactName,
                        "=alias_users.actual_name",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorPrimaryContactPhone,
                        ContractDef.FLD_ContractorPrimaryContactPhone,
                        "=alias_users.office_phone",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractorPrimaryContactEmail,
                        ContractDef.FLD_ContractorPrimaryContactEmail,
                        "=alias_users.email_addr",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerAddrLine1,
                        ContractDef.FLD_BuyerAddrLine1,
                        "=contract.buyer_addr_line1",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerAddrLine2,
                        ContractDef.FLD_BuyerAddrLine2,
                        "=contract.buyer_addr_line2",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerAddrLine3,
                        ContractDef.FLD_BuyerAddrLine3,
                        "=contract.buyer_addr_line3",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerCity,
                        ContractDef.FLD_BuyerCity,
                        "=contract.buyer_addr_city",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerState,
                        ContractDef.FLD_BuyerState,
                        "=contract.buyer_addr_state",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerZip,
                        ContractDef.FLD_BuyerZip,
                        "=contract.buyer_addr_zip",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerCountry,
                        ContractDef.FLD_BuyerCountry,
                        "=contract.buyer_addr_country",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerCountryCode,
                        ContractDef.FLD_BuyerCountryCode,
                        "=contract.buyer_addr_country_code",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_BuyerPrimaryContactId,
                        ContractDef.FLD_BuyerPrimaryContactId,
                        "=contract.buyer_prim_id",
                        4006,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractManagerId,
                        ContractDef.FLD_ContractManagerId,
                        "=contract.cont_mgr_id",
                        4006,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractManagerName,
                        ContractDef.FLD_ContractManagerName,
                        "=users.actual_name",
                        4010,
                        FieldAccess.ReadOnly,
                        false,
                        false,
                        null,
                        null)
                        .setLengthRanges(null, 255),
            new FieldDef(
                        ContractDef.ID_ContractTitle,
                        ContractDef.FLD_ContractTitle,
                        "=contract.cont_title",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractNumber,
                        ContractDef.FLD_ContractNumber,
                        "=contract.cont_number",
                        4010,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractScope,
                        ContractDef.FLD_ContractScope,
                        "=contract.cont_scope",
                        4018,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractDate,
                        ContractDef.FLD_ContractDate,
                        "=contract.cont_date",
                        4001,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractStartDate,
                        ContractDef.FLD_ContractStartDate,
                        "=contract.cont_start_date",
                        4001,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_ContractFinishDate,
                        ContractDef.FLD_ContractFinishDate,
                        "=contract.cont_finish_date",
                        4001,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null),
            new FieldDef(
                        ContractDef.ID_EstimatedCost,
                        ContractDef.FLD_EstimatedCost,
                        "=contract.cont_estim_cost",
                        4002,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        null)
                        .setDefaultValue("0.0", null),
            new FieldDef(
                        ContractDef.ID_ContractStatus,
                        ContractDef.FLD_ContractStatus,
                        "=contract.cont_status",
                        4011,
                        FieldAccess.None,
                        false,
                        false,
                        null,
                        "ContractStatus")
                        .setDefaultValue(ContractStatus.getContractStatus("cs_drft").toString(), null),
     };

    // The search settings are empty or null and are not final. The three getters below return
    // these same objects rather than copies, so anything assigned here is what every caller
    // receives.
    private static String   searchIndices[]      = new String[0];
    private static String   searchDisplayField   = null;
    private static String   searchStoredFields[] = new String[0];
    // Both maps are built from fieldDefs during class initialization, one keyed by field name and
    // one by column. They must stay below fieldDefs, because a static initializer that ran first
    // would pass a null array.
    private static final Map<String, Integer> fieldIdByName = mapFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdByColumn = mapFieldIdsByColumn(fieldDefs);

    // Static instance of this BO Definition.
    public static final ContractDef CONTRACT_DEF = new ContractDef();

    // Returns the instance created eagerly during class initialization, so every call yields the
    // same object.
    public static ContractDef getInstance()
    {
        return CONTRACT_DEF;
    }

    // Private so that CONTRACT_DEF is the only instance; it runs exactly once, from that field's
    // initializer.
    private ContractDef()
    {
        // Passes all the static arrays and maps by reference. The unnamed false, false, -1, -1 and
        // trailing false arguments are identical in all three definitions in this document.
        super(
            CONTRACT_BO_NAME,
            CONTRACT_SERVER_BO_NAME,
            CONTRACT_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            false,
            false,
            keyFieldIds,                        // primary key field ids
            secondaryKeyFieldIds,               // secondary key field ids
            -1,
            -1,
            fieldDefs,
            fieldIdByName,
            fieldIdByColumn,
            joinedObjectDefs,
            keyFieldNames,
            defaultSortOrder,
            false,
            dataSourceAlias,
            dataSourceName
          );

        // Assigned after super because SequenceNumberDef takes this, which Java does not allow
        // before the superclass constructor returns. It names SequenceNum (index 3) as the covered
        // field. Among the three definitions here it is the only one to set sequenceNumberDef; the
        // other two set uniqueConstraintDefs instead.
        sequenceNumberDef = new SequenceNumberDef(this, new int[] { ContractDef.ID_SequenceNum });
    }

    @Override
    public String toString()
    {
        // A fixed label that names the BO but does not include any field values.
        return "BusinessObjectDef[Contract]";
    }

    @Override
    public boolean canCreate()
    {
        // Always returns true, with no check on state or arguments.
        return true;
    }

    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared empty array itself.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        // Returns null, since no display field is configured.
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        // Returns the shared empty array itself.
        return searchStoredFields;
    }
}
