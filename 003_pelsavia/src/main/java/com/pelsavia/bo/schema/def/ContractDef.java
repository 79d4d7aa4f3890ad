/*
 * Defines the Contract business object for the generic business-object layer. It maps the
 * "contract" table into 35 fields, adds two joins to the users table, marks SequenceNum as the
 * sequence-number field and lists EstimatedCost as the single cost field. Each definition is a
 * static constant, built in declaration order during class initialization. The last of them is the
 * one shared ContractDef instance, whose private constructor hands the arrays and derived name
 * maps to StaticBusinessObjectDef. Callers reach a field through its ID_ index or its FLD_ name,
 * and reach the definition through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ContractStatus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only one instance can exist: the constructor is private and its sole call is the CONTRACT_DEF
 * initializer, so all of the definition's data lives in shared static constants.
 */
public class ContractDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 785452891L;
	
    public static final String CONTRACT_BO_NAME = "Contract";
    public static final String CONTRACT_SERVER_BO_NAME = "Contract";
    public static final String CONTRACT_INTEGRATION_BO_NAME = "";   // not transferrable for integration
    private static final String CONTRACT_TABLE_NAME = "contract";
    private static final String CONTRACT_ODS_ATTR = null;
    private static final boolean CONTRACT_CAN_HAVE_UDF = false;
    private static final boolean CONTRACT_SUPPORTS_EVENTS = false;
    private static final String CONTRACT_EVENT_GROUP = null;
    private static final boolean CONTRACT_REQUIRES_CALENDAR = false;
    private static final boolean CONTRACT_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ constant is the position of its FieldDef in CONTRACT_FIELDS_DEF, and each FLD_
     * constant is the name given to that FieldDef. IDs run from 0 to 34 with no gaps, matching the
     * 35 array entries listed in the same order; for example ID_ContractTitle is 27 and is the
     * 28th entry.
     */
    public static final int ID_ContractId = 0;
    public static final String FLD_ContractId = "ContractId";

    public static final int ID_ContractorId = 1;
    public static final String FLD_ContractorId = "ContractorId";

    public static final int ID_BuyerId = 2;
    public static final String FLD_BuyerId = "BuyerId";

    public static final int ID_SequenceNum = 3;
    public static final String FLD_SequenceNum = "SequenceNum";

    public static final int ID_ContractorAddrLine1 = 4;
    public static final String FLD_ContractorAddrLine1 = "ContractorAddrLine1";

    public static final int ID_ContractorAddrLine2 = 5;
    public static final String FLD_ContractorAddrLine2 = "ContractorAddrLine2";

    public static final int ID_ContractorAddrLine3 = 6;
    public static final String FLD_ContractorAddrLine3 = "ContractorAddrLine3";

    public static final int ID_ContractorCity = 7;
    public static final String FLD_ContractorCity = "ContractorCity";

    public static final int ID_ContractorState = 8;
    public static final String FLD_ContractorState = "ContractorState";

    public static final int ID_ContractorZip = 9;
    public static final String FLD_ContractorZip = "ContractorZip";

    public static final int ID_ContractorCountry = 10;
    public static final String FLD_ContractorCountry = "ContractorCountry";

    public static final int ID_ContractorCountryCode = 11;
    public static final String FLD_ContractorCountryCode = "ContractorCountryCode";

    public static final int ID_ContractorPrimaryContactId = 12;
    public static final String FLD_ContractorPrimaryContactId = "ContractorPrimaryContactId";

    /**
     * Fields 13 to 15 are not contract columns: their expressions read alias#users, the user row
     * reached through the ContractorPrimaryContact join on ContractorPrimaryContactId.
     */
    public static final int ID_ContractorPrimaryContactName = 13;
    public static final String FLD_ContractorPrimaryContactName = "ContractorPrimaryContactName";

    public static final int ID_ContractorPrimaryContactPhone = 14;
    public static final String FLD_ContractorPrimaryContactPhone = "ContractorPrimaryContactPhone";

    public static final int ID_ContractorPrimaryContactEmail = 15;
    public static final String FLD_ContractorPrimaryContactEmail = "ContractorPrimaryContactEmail";

    public static final int ID_BuyerAddrLine1 = 16;
    public static final String FLD_BuyerAddrLine1 = "BuyerAddrLine1";

    public static final int ID_BuyerAddrLine2 = 17;
    public static final String FLD_BuyerAddrLine2 = "BuyerAddrLine2";

    public static final int ID_BuyerAddrLine3 = 18;
    public static final String FLD_BuyerAddrLine3 = "BuyerAddrLine3";

    public static final int ID_BuyerCity = 19;
    public static final String FLD_BuyerCity = "BuyerCity";

    public static final int ID_BuyerState = 20;
    public static final String FLD_BuyerState = "BuyerState";

    public static final int ID_BuyerZip = 21;
    public static final String FLD_BuyerZip = "BuyerZip";

    public static final int ID_BuyerCountry = 22;
    public static final String FLD_BuyerCountry = "BuyerCountry";

    public static final int ID_BuyerCountryCode = 23;
    public static final String FLD_BuyerCountryCode = "BuyerCountryCode";

    /**
     * Unlike the contractor contact, no join reads user details for this ID; it maps only to
     * contract.buyer_prim_id.
     */
    public static final int ID_BuyerPrimaryContactId = 24;
    public static final String FLD_BuyerPrimaryContactId = "BuyerPrimaryContactId";

    public static final int ID_ContractManagerId = 25;
    public static final String FLD_ContractManagerId = "ContractManagerId";

    /**
     * Read from users.actual_name, the row joined by ContractManager on ContractManagerId; it is
     * the only field declared FieldAccess.ReadOnly, and it carries a length range of null and 255.
     */
    public static final int ID_ContractManagerName = 26;
    public static final String FLD_ContractManagerName = "ContractManagerName";

    public static final int ID_ContractTitle = 27;
    public static final String FLD_ContractTitle = "ContractTitle";

    public static final int ID_ContractNumber = 28;
    public static final String FLD_ContractNumber = "ContractNumber";

    public static final int ID_ContractScope = 29;
    public static final String FLD_ContractScope = "ContractScope";

    public static final int ID_ContractDate = 30;
    public static final String FLD_ContractDate = "ContractDate";

    public static final int ID_ContractStartDate = 31;
    public static final String FLD_ContractStartDate = "ContractStartDate";

    public static final int ID_ContractFinishDate = 32;
    public static final String FLD_ContractFinishDate = "ContractFinishDate";

    /**
     * The only member of CONTRACT_COST_FIELDS; its FieldDef stores the string "0.0" as its
     * default.
     */
    public static final int ID_EstimatedCost = 33;
    public static final String FLD_EstimatedCost = "EstimatedCost";

    /**
     * Its default comes from ContractStatus.getContractStatus("cs_drft").toString(), evaluated
     * once while the class initializes, and the FieldDef also receives "ContractStatus" as its
     * last constructor argument.
     */
    public static final int ID_ContractStatus = 34;
    public static final String FLD_ContractStatus = "ContractStatus";

    /**
     * The primary key is field 0, ContractId; the three -1 values are not valid indexes into
     * CONTRACT_FIELDS_DEF, so they point at no field.
     */
    private static final int CONTRACT_PK_FIELD = 0;
    private static final int CONTRACT_PARENTKEY_FIELD = -1;
    private static final int CONTRACT_PROJECT_KEY = -1;
    private static final int CONTRACT_FOREIGN_KEY = -1;
    private static final String[] CONTRACT_REQ_FOR_CREATE = null;
    private static final String CONTRACT_BOFILTER = null;
    /**
     * Both joins reach the users table. ContractManager matches contract.cont_mgr_id, carried by
     * ID_ContractManagerId, and its columns are read as users.*. ContractorPrimaryContact matches
     * contract.contractor_prim_id under the alias# prefix, so the second users row is read as
     * alias#users.* and the two rows are named apart.
     */
    private static final JoinedObjectDef[] CONTRACT_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef("ContractManager", new String[] { "contract.cont_mgr_id*=users.user_id" }, CONTRACT_BO_NAME,
                                ID_ContractManagerId, "User", 1, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("ContractorPrimaryContact", new String[] { "contract.contractor_prim_id*=alias#users.user_id" }, CONTRACT_BO_NAME,
                                ID_ContractorPrimaryContactId, "User", 1, DeleteMethod.Nothing, false, "1")};
    /**
     * Each expression after "=" names a table and column: most read contract, while fields 13 to
     * 15 and 26 read joined users rows. setLengthRanges and setDefaultValue are chained onto the
     * constructors and their results stored in this FieldDef array, so both return a FieldDef.
     */
    private static final FieldDef[] CONTRACT_FIELDS_DEF = {
        new FieldDef(ID_ContractId, FLD_ContractId, "=contract.cont_id", 4006, FieldAccess.None, false, true, null,null), 
        new FieldDef(ID_ContractorId, FLD_ContractorId, "=contract.contractor_id", 4006, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_BuyerId, FLD_BuyerId, "=contract.buyer_id", 4006, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=contract.seq_num", 4007, FieldAccess.None, false, true, null,null),
        new FieldDef(ID_ContractorAddrLine1, FLD_ContractorAddrLine1, "=contract.contractor_addr_line1", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorAddrLine2, FLD_ContractorAddrLine2, "=contract.contractor_addr_line2", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorAddrLine3, FLD_ContractorAddrLine3, "=contract.contractor_addr_line3", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorCity, FLD_ContractorCity, "=contract.contractor_addr_city", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorState, FLD_ContractorState, "=contract.contractor_addr_state", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorZip, FLD_ContractorZip, "=contract.contractor_addr_zip", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorCountry, FLD_ContractorCountry, "=contract.contractor_addr_country", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorCountryCode, FLD_ContractorCountryCode, "=contract.contractor_addr_country_code", 4010, FieldAccess.None, false, false,  null, null),
        new FieldDef(ID_ContractorPrimaryContactId, FLD_ContractorPrimaryContactId, "=contract.contractor_prim_id", 4006, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorPrimaryContactName, FLD_ContractorPrimaryContactName, "=alias#users.actual_name", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorPrimaryContactPhone, FLD_ContractorPrimaryContactPhone, "=alias#users.office_phone", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractorPrimaryContactEmail, FLD_ContractorPrimaryContactEmail, "=alias#users.email_addr", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_BuyerAddrLine1, FLD_BuyerAddrLine1, "=contract.buyer_addr_line1", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_BuyerAddrLine2, FLD_BuyerAddrLine2, "=contract.buyer_addr_line2", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_BuyerAddrLine3, FLD_BuyerAddrLine3, "=contract.buyer_addr_line3", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_BuyerCity, FLD_BuyerCity, "=contract.buyer_addr_city", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_BuyerState, FLD_BuyerState, "=contract.buyer_addr_state", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_BuyerZip, FLD_BuyerZip, "=contract.buyer_addr_zip", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_BuyerCountry, FLD_BuyerCountry, "=contract.buyer_addr_country", 4010, FieldAccess.None, false, false,  null, null),
        new FieldDef(ID_BuyerCountryCode, FLD_BuyerCountryCode, "=contract.buyer_addr_country_code", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_BuyerPrimaryContactId, FLD_BuyerPrimaryContactId, "=contract.buyer_prim_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ContractManagerId, FLD_ContractManagerId, "=contract.cont_mgr_id", 4006, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractManagerName, FLD_ContractManagerName, "=users.actual_name", 4010, FieldAccess.ReadOnly,
                     false, false, null,null).setLengthRanges(null, 255),
        new FieldDef(ID_ContractTitle, FLD_ContractTitle, "=contract.cont_title", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractNumber, FLD_ContractNumber, "=contract.cont_number", 4010, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractScope, FLD_ContractScope, "=contract.cont_scope", 4018, FieldAccess.None, false,
                     false, null,null),
        new FieldDef(ID_ContractDate, FLD_ContractDate, "=contract.cont_date", 4001, FieldAccess.None, false, false, null,null),
        new FieldDef(ID_ContractStartDate, FLD_ContractStartDate, "=contract.cont_start_date", 4001, FieldAccess.None, false,
                     false, null,null),
        new FieldDef(ID_ContractFinishDate, FLD_ContractFinishDate, "=contract.cont_finish_date", 4001, FieldAccess.None, false,
                     false, null,null),
        new FieldDef(ID_EstimatedCost, FLD_EstimatedCost, "=contract.cont_estim_cost", 4002, FieldAccess.None, false, false,
                     null,null).setDefaultValue("0.0", null),
        new FieldDef(ID_ContractStatus, FLD_ContractStatus, "=contract.cont_status", 4011, FieldAccess.None, false, false,
                     null,"ContractStatus").setDefaultValue(ContractStatus.getContractStatus("cs_drft").toString(), null)  };
    /**
     * Both maps are derived from the finished field array by inherited helpers. They must stay
     * below it, because static initializers run top to bottom and an earlier position would pass
     * null.
     */
    private static final Map<String, Integer> CONTRACT_FIELD_MAP = buildFieldNameToIndexMap(CONTRACT_FIELDS_DEF);
    private static final Map<String, Integer> CONTRACT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(CONTRACT_FIELDS_DEF);

    private static final Set<String> CONTRACT_COST_FIELDS;
    static
    {
        // The set is sized for all 35 fields, though only EstimatedCost is added. The unmodifiable
        // wrapper keeps callers of getCostFields from changing the shared set.
        Set<String> cfs = new HashSet<String>(35);

        cfs.add(FLD_EstimatedCost);

        CONTRACT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * This line must stay after every static it uses. The constructor reads the field array, maps
     * and joins, and Java runs static initializers in text order, so an instance created earlier
     * would see them as null.
     */
    public static final ContractDef CONTRACT_DEF = new ContractDef();

    /**
     * Returns the one shared instance, created during class initialization; repeated calls give
     * the same object.
     */
    public static ContractDef getInstance()
    {
        return CONTRACT_DEF;
    }

    @SuppressWarnings("boxing")
    public Set<String> getCostFields()
    {
        // Returns the same unmodifiable set on every call, holding only FLD_EstimatedCost; an
        // attempt to add to it throws UnsupportedOperationException.
        return CONTRACT_COST_FIELDS;
    }

    private ContractDef()
    {
        // Key indexes are passed as primary, project, foreign and then parent key, which differs
        // from the order the constants are declared in. Check the base signature before reordering
        // them.
        super(CONTRACT_BO_NAME, CONTRACT_SERVER_BO_NAME, CONTRACT_INTEGRATION_BO_NAME, CONTRACT_TABLE_NAME, false, false,
              CONTRACT_PK_FIELD, CONTRACT_PROJECT_KEY, CONTRACT_FOREIGN_KEY, CONTRACT_PARENTKEY_FIELD, CONTRACT_FIELDS_DEF,
              CONTRACT_FIELD_MAP, CONTRACT_INTEGRATION_FIELD_MAP, CONTRACT_JOINEDOBJECTS_DEF, CONTRACT_REQ_FOR_CREATE, CONTRACT_BOFILTER, false,
              CONTRACT_EVENT_GROUP, CONTRACT_ODS_ATTR,false);
        // This assignment comes after super because a Java constructor must call super first and
        // the SequenceNumberDef needs this. It makes field 3, SequenceNum, the sole field of the
        // sequence number.
        m_sequenceNumber = new SequenceNumberDef(this, new int[] {ID_SequenceNum});
    }

    public String toString()
    {
        // Yields "BusinessObjectDef[Contract]", built only from CONTRACT_BO_NAME, so every call
        // returns the same text.
        return "BusinessObjectDef[" + CONTRACT_BO_NAME + "]";
    }
}
