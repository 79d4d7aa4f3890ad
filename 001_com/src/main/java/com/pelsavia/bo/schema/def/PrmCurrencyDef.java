package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.CurrencySeparator;
import com.pelsavia.enm.NegativeCurrencyFormat;
import com.pelsavia.enm.PositiveCurrencyFormat;

import java.util.Map;

/**
 * Business object definition for PrmCurrency.
 */
public class PrmCurrencyDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes previously serialized instances of this definition fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2145266709L;

    /**
     * The business object name for this instance
     */
    public static final String PRMCURRENCY_BO_NAME = "PrmCurrency";

     /**
      * The SERVER business object name for this instance
      */
    public static final String PRMCURRENCY_SERVER_BO_NAME = "PrmCurrency";

    /**
     * The INTEGRATION business object name for this instance
     */
   public static final String PRMCURRENCY_INTEGRATION_BO_NAME = "Currency";

    /**
     * The underlying table name
     */
    private static final String tableName = "currtype";

    /**
     * The underlying database name
     */
    private static final String databaseName = "PMDB";

    /**
     * The default order by string, used when order by is not specified.
     */
    private static final String defaultOrderBy = null;

    /**
     * The default filter string, used to filter items by default.
     */
    private static final String defaultFilter = null;

    /**
     * The ID and defined name of the <code>CurrencyId</code> field
     */
    public static final int ID_CurrencyId = 0;
    /**
     * Each ID_ constant must equal the first constructor argument of its FieldDef and its position
     * in fieldDefs. Renumbering one without the other makes lookups by id and by name disagree.
     */
    public static final String FLD_CurrencyId = "CurrencyId";

    /**
     * The ID and defined name of the <code>IsBaseCurrency</code> field
     */
    public static final int ID_IsBaseCurrency = 1;
    public static final String FLD_IsBaseCurrency = "IsBaseCurrency";

    /**
     * The ID and defined name of the <code>DecimalDigits</code> field
     */
    public static final int ID_DecimalDigits = 2;
    public static final String FLD_DecimalDigits = "DecimalDigits";

    /**
     * The ID and defined name of the <code>CurrencySymbol</code> field
     */
    public static final int ID_CurrencySymbol = 3;
    public static final String FLD_CurrencySymbol = "CurrencySymbol";

    /**
     * The ID and defined name of the <code>DecimalSymbol</code> field
     */
    public static final int ID_DecimalSymbol = 4;
    public static final String FLD_DecimalSymbol = "DecimalSymbol";

    /**
     * The ID and defined name of the <code>DigitGroupingSymbol</code> field
     */
    public static final int ID_DigitGroupingSymbol = 5;
    public static final String FLD_DigitGroupingSymbol = "DigitGroupingSymbol";

    /**
     * The ID and defined name of the <code>PositiveCurrencyFormat</code> field
     */
    public static final int ID_PositiveCurrencyFormat = 6;
    public static final String FLD_PositiveCurrencyFormat = "PositiveCurrencyFormat";

    /**
     * The ID and defined name of the <code>NegativeCurrencyFormat</code> field
     */
    public static final int ID_NegativeCurrencyFormat = 7;
    public static final String FLD_NegativeCurrencyFormat = "NegativeCurrencyFormat";

    /**
     * The ID and defined name of the <code>CurrencyType</code> field
     */
    public static final int ID_CurrencyType = 8;
    public static final String FLD_CurrencyType = "CurrencyType";

    /**
     * The ID and defined name of the <code>CurrencyName</code> field
     */
    public static final int ID_CurrencyName = 9;
    public static final String FLD_CurrencyName = "CurrencyName";

    /**
     * The ID and defined name of the <code>GroupDigitCount</code> field
     */
    public static final int ID_GroupDigitCount = 10;
    public static final String FLD_GroupDigitCount = "GroupDigitCount";

    /**
     * The ID and defined name of the <code>BaseExchangeRate</code> field
     */
    public static final int ID_BaseExchangeRate = 11;
    public static final String FLD_BaseExchangeRate = "BaseExchangeRate";

    /**
     * The ID and defined name of the <code>CreateDate</code> field
     */
    public static final int ID_CreateDate = 12;
    public static final String FLD_CreateDate = "CreateDate";

    /**
     * The ID and defined name of the <code>LastUpdateDate</code> field
     */
    public static final int ID_LastUpdateDate = 13;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * The ID and defined name of the <code>CreateUser</code> field
     */
    public static final int ID_CreateUser = 14;
    public static final String FLD_CreateUser = "CreateUser";

    /**
     * The ID and defined name of the <code>LastUpdateUser</code> field
     */
    public static final int ID_LastUpdateUser = 15;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The indices of the primary key fields for this object.
     */
    private static final int[] primaryKeyIndices = {
        ID_CurrencyId
    };

    /**
     * The indices of the alternate key fields for this object.
     */
    private static final int[] alternateKeyIndices = {
    };

    /**
     * The list of name fields for this object
     */
    private static final String[] nameFieldNames = {
        FLD_CurrencyType,
        FLD_CurrencyName,
        FLD_CurrencySymbol
    };

    /**
     * The name of this objects parent object, if it has one.
     */
    private static final String parentObjectName = null;

    /**
     * The definitions of objects joined to this object.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
     };

    /**
     * The static array of field definitions.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {
        new FieldDef(
            0, FLD_CurrencyId, "=currtype.curr_id", 4006, FieldAccess.None,
            false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
        new FieldDef(
            1, FLD_IsBaseCurrency, "CurrencyId", 4009, FieldAccess.ReadOnly,
            false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,IsBaseCurrency|access,ReadOnly"),
        new FieldDef(
            2, FLD_DecimalDigits, "=currtype.decimal_digit_cnt", 4007, FieldAccess.None,
            false, true, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("2")).setIntegrationAttributes("filterable,true|orderable,true|name,DecimalPlaces"),
        new FieldDef(
            3, FLD_CurrencySymbol, "=currtype.curr_symbol", 4010, FieldAccess.None,
            false, true, null, null).setLengthRanges(null, 3).setIntegrationAttributes("filterable,true|orderable,true|name,Symbol|notEmpty,true"),
        new FieldDef(
            4, FLD_DecimalSymbol, "=currtype.decimal_symbol", 4011, FieldAccess.None,
            false, true, null, "CurrencySeparator").setDefaultValue(CurrencySeparator.getCurrencySeparator(".").toString(), null).setLengthRanges(null, 6).setIntegrationAttributes("filterable,true|orderable,true|name,DecimalSymbol"),
        new FieldDef(
            5, FLD_DigitGroupingSymbol, "=currtype.digit_group_symbol", 4011, FieldAccess.None,
            false, true, null, "CurrencySeparator").setDefaultValue(CurrencySeparator.getCurrencySeparator(",").toString(), null).setLengthRanges(null, 6).setIntegrationAttributes("filterable,true|orderable,true|name,DigitGroupingSymbol"),
        new FieldDef(
            6, FLD_PositiveCurrencyFormat, "=currtype.pos_curr_fmt_type", 4011, FieldAccess.None,
            false, true, null, "PositiveCurrencyFormat").setDefaultValue(PositiveCurrencyFormat.getPositiveCurrencyFormat("#1.1").toString(), null).setIntegrationAttributes("filterable,true|orderable,true|name,PositiveSymbol"),
        new FieldDef(
            7, FLD_NegativeCurrencyFormat, "=currtype.neg_curr_fmt_type", 4011, FieldAccess.None,
            false, true, null, "NegativeCurrencyFormat").setDefaultValue(NegativeCurrencyFormat.getNegativeCurrencyFormat("(#1.1)").toString(), null).setIntegrationAttributes("filterable,true|orderable,true|name,NegativeSymbol"),
        new FieldDef(
            8, FLD_CurrencyType, "=currtype.curr_type", 4010, FieldAccess.None,
            false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
        new FieldDef(
            9, FLD_CurrencyName, "=currtype.curr_short_name", 4010, FieldAccess.None,
            false, true, null, null).setLengthRanges(null, 6).setIntegrationAttributes("filterable,true|orderable,true|name,Id|notEmpty,true"),
        new FieldDef(
            10, FLD_GroupDigitCount, "=currtype.group_digit_cnt", 4007, FieldAccess.None,
            false, false, null, null),
        new FieldDef(
            11, FLD_BaseExchangeRate, "=currtype.base_exch_rate", 4020, FieldAccess.None,
            false, true, null, null).setValueRanges(FieldDef.parseNumber("0.000001"), FieldDef.parseNumber("999999999.999999")).setDecimalPrecision(6).setIntegrationAttributes("filterable,true|orderable,true|name,ExchangeRate"),
        new FieldDef(
            12, FLD_CreateDate, "=currtype.create_date", 4001, FieldAccess.ReadOnly,
            false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            13, FLD_LastUpdateDate, "=currtype.update_date", 4001, FieldAccess.ReadOnly,
            false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            14, FLD_CreateUser, "=currtype.create_user", 4010, FieldAccess.ReadOnly,
            false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            15, FLD_LastUpdateUser, "=currtype.update_user", 4010, FieldAccess.ReadOnly,
            false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };

    /**
     * The list of search fields to be indexed for full text search
     */
    private static String[] searchIndices = new String[] {
    };

    /**
     * The summary field for full text search
     */
    private static String searchDisplayField = null;

    /**
     * The list of attributes to be retrieved for each hit in
     * the full text search results.
     */
    private static String[] searchStoredFields = new String[] {
    };

    /**
     * The static maps from field names to field ids.
     */
    private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);
    /**
     * This reads fieldDefs, so it must stay below that array. Declared earlier, it would see a
     * null array.
     */
    private static final Map<String, Integer> fieldIdsByIntegrationName = mapFieldIdsByIntegrationName(fieldDefs);

    /**
     * The singleton instance.
     */
    public static final PrmCurrencyDef PRMCURRENCY_DEF = new PrmCurrencyDef();

    @Override
    public boolean isGlobal() {
    	// Currency definitions are reported as global rather than scoped to a project or other
    	// parent, which matches parentObjectName being null.
    	return true;
    }

    /**
     * This returns the one shared instance; the private constructor prevents any other.
     */
    static public PrmCurrencyDef getInstance()
    {
        return PRMCURRENCY_DEF;
    }

    /**
     * This is private so that no one can instantiate it.
     */
    private PrmCurrencyDef()
    {
        // The field-id maps passed here are static fields declared above PRMCURRENCY_DEF, so they
        // are built before this constructor runs. Moving the singleton declaration above them
        // would pass null maps.
        super(PRMCURRENCY_BO_NAME, PRMCURRENCY_SERVER_BO_NAME, PRMCURRENCY_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIndices,
              alternateKeyIndices, -1, -1, fieldDefs, fieldIdsByName,
		      fieldIdsByIntegrationName, joinedObjectDefs, nameFieldNames, parentObjectName,
              false, defaultFilter, defaultOrderBy);

        // This is assigned after super() because each UniqueConstraintDef takes this definition,
        // and that is only usable once the base constructor has run. CurrencyType and CurrencyName
        // are each unique on their own, not as a pair.
        uniqueConstraintDefs = new UniqueConstraintDef[] {
               new UniqueConstraintDef(this, new int[] { ID_CurrencyType }, "null"),
               new UniqueConstraintDef(this, new int[] { ID_CurrencyName }, "null")
            };
    }

    @Override
    public String toString()
    {
        // The text is fixed per class, so every instance of this definition prints the same
        // string.
        return "BusinessObjectDef[" + PRMCURRENCY_BO_NAME + "]";
    }

    @Override
    public boolean canCreate() {
        // Currencies may be created through this definition, unlike ProfilePrivilege.
        return true;
    }

    @Override
    public String[] getSearchIndices() {
        // These search arrays are empty, so currencies contribute nothing to full text search. The
        // same array is returned on every call, so a caller that writes into it changes it for all
        // callers.
        return PrmCurrencyDef.searchIndices;
    }

    @Override
    public String getSearchDisplayField() {
        // This returns null because no summary field is defined.
        return PrmCurrencyDef.searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        // The same empty array is shared by all callers.
        return PrmCurrencyDef.searchStoredFields;
    }
}
