/*
 * Defines the read-only RPSummaryByProjRsrcByFP business object, which reports a summed quantity
 * per project, resource and financial period from the wbsrsrc_assn_by_projrsrc_by_fp table in
 * PMDB. Unlike the plain summary definitions, it declares one joined object, FinancialPeriod,
 * linked through the fin_dates_id column. Through that link it adds a read-only period start date
 * taken from the findates table. Every piece of the schema is a private static passed to
 * StaticBusinessObjectDef once, when the singleton at the end of the static data is built. The
 * textual order of those statics therefore matters.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * The schema definition for the RPSummaryByProjRsrcByFP business object.
 * 
 */
public class RPSummaryByProjRsrcByFPDef extends StaticBusinessObjectDef
{
    /**
     * Returns a literal label; it does not read RPSUMMARYBYPROJRSRCBYFP_BO_NAME, so a rename must
     * update both.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByProjRsrcByFP]";
    }

    public static final String RPSUMMARYBYPROJRSRCBYFP_BO_NAME = 
        "RPSummaryByProjRsrcByFP";
    public static final String RPSUMMARYBYPROJRSRCBYFP_INTEGRATION_BO_NAME = 
        "";
    public static final String RPSUMMARYBYPROJRSRCBYFP_SERVER_BO_NAME =
        "RPSummaryByProjRsrcByFP";

    private static final long serialVersionUID = -2097739723L;
    private static final String tableName = "wbsrsrc_assn_by_projrsrc_by_fp";
    private static final String databaseId = "PMDB";
    private static final String optionalTableName = null;
    private static final String optionalKeyName = null;

    /**
     * The five ID_ values match the positions of the FieldDef entries below, from 0 to 4. A new
     * field should take the next number and be appended in the same order.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_FinancialPeriodId = 2;
    public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
    public static final int ID_FinancialPeriodStartDate = 3;
    public static final String FLD_FinancialPeriodStartDate = "FinancialPeriodStartDate";
    public static final int ID_Quantity = 4;
    public static final String FLD_Quantity = "Quantity";

	/**
	 * Always false, so this definition reports that RPSummaryByProjRsrcByFP objects cannot be
	 * created.
	 */
	@Override
    public boolean canCreate()
	{
		return false; 
	}

    private static final int[] primaryKeyIds = {
    };
    private static final int[] uniqueKeyIds = {
    };
    private static final String[] lookupNames = null;
    private static final String lookupName = null;

    /**
     * The only join. Its condition equates fin_dates_id in the summary table with fin_dates_id in
     * findates. It links this object's FinancialPeriodId field, id 2, to field 0 of the
     * FinancialPeriod object, with DeleteMethod.Nothing. Because it uses ID_FinancialPeriodId,
     * this array must follow the ID_ constants; joinedObjects must also precede the singleton,
     * which passes it to the superclass.
     */
    private static final JoinedObjectDef[] joinedObjects = {

        new JoinedObjectDef("FinancialPeriod",
            new String[] { "wbsrsrc_assn_by_projrsrc_by_fp.fin_dates_id=findates.fin_dates_id" },
            RPSUMMARYBYPROJRSRCBYFP_BO_NAME,
            new int[] { ID_FinancialPeriodId },
            "FinancialPeriod",
            new int[] { 0 },
            DeleteMethod.Nothing, false, "1")
    };

    /**
     * All fields except FinancialPeriodStartDate are expressions on the summary table. Quantity
     * reads proj_summ_qty here, where the other summary definitions read project_summ_qty.
     */
    private static final FieldDef[] fieldDefs = {
        
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assn_by_projrsrc_by_fp.proj_id",
            4006, FieldAccess.None, 
            false, false, null, null),

        new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assn_by_projrsrc_by_fp.rsrc_id",
            4006, FieldAccess.None, 
            false, false, null, null),
            
        new FieldDef(ID_FinancialPeriodId, FLD_FinancialPeriodId, "=wbsrsrc_assn_by_projrsrc_by_fp.fin_dates_id",
            4006, FieldAccess.None, 
            false, false, null, null),
            
        new FieldDef(ID_FinancialPeriodStartDate, FLD_FinancialPeriodStartDate, "=findates.start_date",
            4001, FieldAccess.ReadOnly, 
            false, false, null, null),
            
        new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assn_by_projrsrc_by_fp.proj_summ_qty",
            4003, FieldAccess.None, 
            false, false, null, null)
    };

    private static String[] searchIndices = {
    };

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = {
        };

    /**
     * Both index maps are computed from fieldDefs, so they must remain below it in the source.
     */
    private static final Map<String, Integer> fieldIndexByName =
        buildFieldIndexByName(fieldDefs);

    private static final Map<String, Integer> fieldIndexByAlias =
        buildFieldIndexByAlias(fieldDefs);



    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }



    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }



    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }

    /**
     * Built only after fieldDefs, joinedObjects and both maps are set, because the constructor
     * reads all of them.
     */
    public static final RPSummaryByProjRsrcByFPDef RPSUMMARYBYPROJRSRCBYFP_DEF =
        new RPSummaryByProjRsrcByFPDef();



    /**
     * Returns the single shared instance created by the static initializer.
     */
    public static RPSummaryByProjRsrcByFPDef getInstance()
    {
        return RPSUMMARYBYPROJRSRCBYFP_DEF;
    }



    /**
     * Note that joinedObjects is non-empty here, so the superclass receives the FinancialPeriod
     * join along with the fields.
     */
    private RPSummaryByProjRsrcByFPDef()
    {
        super(RPSUMMARYBYPROJRSRCBYFP_BO_NAME, RPSUMMARYBYPROJRSRCBYFP_SERVER_BO_NAME,
              RPSUMMARYBYPROJRSRCBYFP_INTEGRATION_BO_NAME,
              tableName, databaseId, false, false, primaryKeyIds, uniqueKeyIds, -1, -1,
              fieldDefs, fieldIndexByName, fieldIndexByAlias, joinedObjects, lookupNames,
              lookupName, false, optionalKeyName, optionalTableName);
    }
}
