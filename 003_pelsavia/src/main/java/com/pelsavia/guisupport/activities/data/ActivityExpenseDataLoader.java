/*
 * Loads the expenses of one activity, sorted by expense name, into a new data store together with
 * their user-defined field definitions. The fixed field list is turned into CSV and passed through
 * the inherited getLoadFields before the DAO query, and the resulting string is what the store
 * records as loaded. After that, the inherited loadUdfFieldTypes is called with the store and the
 * ACTIVITY_EXPENSE type name. Every failure along the way is wrapped into one RemoteDataException.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityExpense;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.sql.Types;
import java.util.Arrays;

/**
 * Data loader class for ActivityExpenses.
 */
public class ActivityExpenseDataLoader extends AbstractEasyEditDataLoader {

    //
    // Constants
    //

    /** <code>serialVersionUID</code>*/
    private static final long serialVersionUID = -1985131055139119703L;

    //
    // Instance data.
    //
    private final String m_activityId;

    public ActivityExpenseDataLoader(String activityId, PSessionCommands session, String[] udfLoadFields) {
        // The superclass keeps the user-defined field list and the session; load reads the session
        // back as m_session.
        super(udfLoadFields, session);
        m_activityId = activityId;
    }

    /**
     * Although written after the constructor, this initializer runs before the constructor body,
     * right after the super call, so the array is ready before load can be called.
     */
    final String[] m_loadFields = {
                    ActivityExpenseDef.FLD_ActivityId,
                    ActivityExpenseDef.FLD_ActivityExpenseId,
                    ActivityExpenseDef.FLD_ActivityExpenseName,
                    ActivityExpenseDef.FLD_ExpenseCategoryId,
                    ActivityExpenseDef.FLD_ExpenseCategoryName,
                    ActivityExpenseDef.FLD_PlannedCost,
                    ActivityExpenseDef.FLD_PlannedCostP,
                    ActivityExpenseDef.FLD_PlannedCostD,
                    ActivityExpenseDef.FLD_PlannedCostA,
                    ActivityExpenseDef.FLD_ActualCost,
                    ActivityExpenseDef.FLD_ActualCostP,
                    ActivityExpenseDef.FLD_ActualCostD,
                    ActivityExpenseDef.FLD_ActualCostA,
                    ActivityExpenseDef.FLD_RemainingCost,
                    ActivityExpenseDef.FLD_RemainingCostP,
                    ActivityExpenseDef.FLD_RemainingCostD,
                    ActivityExpenseDef.FLD_RemainingCostA,
                    ActivityExpenseDef.FLD_PlannedUnit,
                    ActivityExpenseDef.FLD_RemainingUnit,
                    ActivityExpenseDef.FLD_ActualUnit,
                    ActivityExpenseDef.FLD_AtCompletionUnits,

                    ActivityExpenseDef.FLD_AutoComputeActualFlag,
                    ActivityExpenseDef.FLD_AccrualType,
                    ActivityExpenseDef.FLD_DocumentNumber,
                    ActivityExpenseDef.FLD_UnitOfMeasure,
                    ActivityExpenseDef.FLD_AccountName,
                    ActivityExpenseDef.FLD_AccountId,
                    ActivityExpenseDef.FLD_PricePerUnit,
                    ActivityExpenseDef.FLD_Vendor,
                    ActivityExpenseDef.FLD_CurrencyId,
                    ActivityExpenseDef.FLD_CurrName,
                    ActivityExpenseDef.FLD_ProjectCurrencyId,
                    ActivityExpenseDef.FLD_ActivityCurrencyId
    };

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.remoting.ArgumentedRemoteDataLoader#load()
     */
    public RemoteDataStore load() throws RemoteDataException {
        try {
            String filter = "ActivityId = ? order by ActivityExpenseName"; //$NON-NLS-1$
            PRequestOptions options = new PRequestOptions();
            UDFFieldDefs defs = new UDFFieldDefs();
            options.removeBindParams();
            // Exactly one value is bound, matching the single placeholder in the filter.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_activityId));
            //Add options here for the UDF type
            options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS,defs);
            String loadFields = StrUtil.collectionToCSV(Arrays.asList(m_loadFields));

            // The inherited getLoadFields may change the CSV, and its result, not the fixed list,
            // is both queried and recorded on the store.
            loadFields = getLoadFields(loadFields);
            
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
            // Load the fields specified above
            ActivityExpense[] expenses = ClientDAOFactory.getInstance().getDAO(ActivityExpense.class).load(m_session,loadFields, filter, options, null);

            // Stripping and adding are skipped for a null or empty result, but the field
            // definitions and loaded fields are still set, so an activity with no expenses still
            // yields a store that carries them.
            if(expenses != null && expenses.length > 0) {
                stripInvalidFieldsFromBO(expenses);
                ds.addBusinessObjects(expenses);
            }
            // Set the ProjectUDF related fields.
            ds.setUDFFieldDefs(ActivityExpense.class, defs);
            // Set the loaded fields
            ds.setLoadedFields(ActivityExpense.class, loadFields);
            //Clear this options before passing it to other load calls
            options.removeBindParams();

            // set the UDF's and associated UDF Codes.
            loadUdfFieldTypes(ds, UDFBusinessObjectType.ACTIVITY_EXPENSE.toString(), null);
            return ds;
        }
        catch (Exception pe) {
            // Catching Exception covers a non-numeric activity id as well as DAO and user-defined
            // field errors, and all of them are reported as one expense-loading failure.
            throw new RemoteDataException ("Error in loading Expenses",pe);
        }
    }
}
