/*
 * Keeps a WBS's proposed and current budget totals in step with its budget change log rows. When a
 * row's amount, project-currency amount or change date changes, performBizRule recomputes the
 * other currency side for that date and then calls rollupBudgets. That method removes the saved
 * amounts under the saved status and adds the new ones under the new status. A change to status
 * alone goes to statusChangeRollupBudgets instead. Both rollups load the row's WBS from the
 * transaction cache with the same field list, adjust its totals and write it back through the
 * Projwbs DAO.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.BudgetChangeLog;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.BudgetChangeStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BudgetChangeLogUE extends UpdateEngineImpl
{
    /**
     * Only these WBS fields are requested from the transaction cache, so any WBS field that a
     * rollup reads or sets has to be in this list.
     */
    private final static String PROJWBS_FIELDS = StrUtil.toCSV(ProjwbsDef.FLD_WbsId,
                                                               ProjwbsDef.FLD_ProposedBudget,
                                                               ProjwbsDef.FLD_ProposedBudgetP,
                                                               ProjwbsDef.FLD_CurrentBudget, 
                                                               ProjwbsDef.FLD_CurrentBudgetP);
    
    public BudgetChangeLogUE(final PTransaction pTran)
    {
        super(pTran);
    }
    
    @Override
    public List<? extends BusinessObject> performBizRule(final BusinessObject bo) throws PhoenixException
    {
        // Looked up once because both conversion directions below need the project's currency.
        final ObjectId projCurrencyId = CurrencyConverter.getProjectCurrencyId(bo, m_pTransaction);
        // Field ids: 1 = amount, 2 = amount in project currency, 3 = change date, 6 = status
        if(bo.isFieldChanged(1))
        {
            // Checked first, so when the amount and the project-currency amount both changed, the
            // amount wins and the project-currency value is recomputed from it at the change date.
            bo.setCost(2, 
                       CurrencyConverter.convertFromBase(bo.getCost(1), projCurrencyId, bo.getDate(3)));
            rollupBudgets((BudgetChangeLog)bo);
        }
        else if(bo.isFieldChanged(2) || bo.isFieldChanged(3))
        {
            // A change to the date alone also lands here: the project-currency amount is kept and
            // the amount is reconverted at the new date's rate, so the rolled-up totals can move
            // without any typed amount changing.
            bo.setCost(1, 
                       CurrencyConverter.convertToBase(bo.getCost(2), projCurrencyId, bo.getDate(3)));
            rollupBudgets((BudgetChangeLog)bo);
        }
        else if(bo.isFieldChanged(6))
        {
            // Status is only handled when no amount or date changed. A combined edit goes through
            // rollupBudgets, which accounts for both the old and the new status.
            statusChangeRollupBudgets((BudgetChangeLog)bo);
        }
        // No extra business objects are handed back; the WBS is written directly through its DAO
        // instead.
        return new ArrayList<BusinessObject>();
    }
        
    /**
     * This should be called during inserts and amount changes (updates)
     */
    @SuppressWarnings("deprecation")
    protected void rollupBudgets(final BudgetChangeLog bcl) throws PhoenixException
    {
        // Get the WBS for this BCL and update the budget...
        final Projwbs wbs = (Projwbs)m_pTransaction.getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME, PROJWBS_FIELDS, bcl.getWbsId());
        // The saved amounts are removed under the saved status and the new amounts are added under
        // the new status, so an amount change made together with a status change is rolled up.
        final BudgetChangeStatus status = bcl.getBudgetChangeStatus();
        // With no saved status available the current status stands for both, so only the amount
        // difference is rolled up.
        final Object origStatus = bcl.getOriginalValue(BudgetChangeLogDef.FLD_BudgetChangeStatus);
        final BudgetChangeStatus oldStatus = origStatus == null ? status : (BudgetChangeStatus)origStatus;
        // The saved amounts pass through EngineUtils.getSafeCost because an original value may be
        // absent, and they are compared with the current amounts to get the change.
        final double oldAmount = EngineUtils.getSafeCost(bcl.getOriginalValue(BudgetChangeLogDef.FLD_Amount)).doubleValue();
        final double oldAmountP = EngineUtils.getSafeCost(bcl.getOriginalValue(BudgetChangeLogDef.FLD_AmountP)).doubleValue();
        // Approved rows count toward both the proposed and current totals, Pending rows toward
        // proposed only, and any other status toward neither.
        final boolean oldProposed = BudgetChangeStatus.APPROVED == oldStatus || BudgetChangeStatus.PENDING == oldStatus;
        final boolean newProposed = BudgetChangeStatus.APPROVED == status || BudgetChangeStatus.PENDING == status;
        final boolean oldCurrent = BudgetChangeStatus.APPROVED == oldStatus;
        final boolean newCurrent = BudgetChangeStatus.APPROVED == status;
        final double amount = bcl.getAmount().doubleValue();
        final double amountP = bcl.getAmountP().doubleValue();
        // Example: a Pending row at 100 changed to Approved at 150 adds 50 to the proposed total
        // (counted both times) and 150 to the current total (counted only now).
        if(oldProposed || newProposed)
        {
            wbs.setProposedBudget(new Cost(wbs.getProposedBudget().doubleValue() + rollupDiff(oldProposed, newProposed, oldAmount, amount)));
            wbs.setProposedBudgetP(new Cost(wbs.getProposedBudgetP().doubleValue() + rollupDiff(oldProposed, newProposed, oldAmountP, amountP)));
        }
        // Skipped when the row counts toward the current total neither before nor after, which
        // leaves that total untouched.
        if(oldCurrent || newCurrent)
        {
            wbs.setCurrentBudget(new Cost(wbs.getCurrentBudget().doubleValue() + rollupDiff(oldCurrent, newCurrent, oldAmount, amount)));
            wbs.setCurrentBudgetP(new Cost(wbs.getCurrentBudgetP().doubleValue() + rollupDiff(oldCurrent, newCurrent, oldAmountP, amountP)));
        }
        
        // Update the WBS in the DAO...
        ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(m_pTransaction, wbs);
    }

    /**
     * What a WBS total moves by when the row counts toward it before ({@code oldIn}) and/or after
     * ({@code newIn}): only the change since the saved value while it counts both times (an amount
     * edited from 100 to 150 moves the total by 50, not 150), else the new amount added or the
     * saved one removed.
     */
    private static double rollupDiff(final boolean oldIn, final boolean newIn, final double oldAmount, final double amount)
    {
        // The both-false case would also give amount minus oldAmount, but the callers' guards keep
        // it from ever being applied.
        return oldIn == newIn ? amount - oldAmount : (newIn ? amount : -oldAmount);
    }
    
    @SuppressWarnings("deprecation")
    protected void statusChangeRollupBudgets(final BudgetChangeLog bcl) throws PhoenixException
    {
        // The WBS and all amounts are read once before any setter runs, so each new total is
        // computed from the values loaded here.
        final Projwbs wbs = (Projwbs)m_pTransaction.getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME, PROJWBS_FIELDS, bcl.getWbsId());
        final BudgetChangeStatus status = bcl.getBudgetChangeStatus();
        // Cast straight from the saved value, since this path runs only when the status field
        // changed.
        final BudgetChangeStatus oldStatus = (BudgetChangeStatus)bcl.getOriginalValue(BudgetChangeLogDef.FLD_BudgetChangeStatus);
        final double amount = bcl.getAmount().doubleValue();
        final double amountP = bcl.getAmountP().doubleValue();
        final double currentBudget = wbs.getCurrentBudget().doubleValue();
        final double currentBudgetP = wbs.getCurrentBudgetP().doubleValue();
        final double proposedBudget = wbs.getProposedBudget().doubleValue();
        final double proposedBudgetP = wbs.getProposedBudgetP().doubleValue();
        
        /*
         * transitions:
         * 
         * Pending -> NA :          proposedBudget -= amount,  proposedBudgetP -= amountP
         * Pending -> Approved :    currentBudget += amount,   currentBudgetP += amountP
         * 
         * NA -> Pending :          proposedBudget += amount,  proposedBudgetP += amountP
         * NA -> Approved :         currentBudget += amount,   currentBudgetP += amountP, 
         *                          proposedBudget += amount,  proposedBudgetP += amountP
         * 
         * Approved -> Pending :    currentBudget -= amount,   currentBudgetP -= amountP
         * Approved -> NA :         currentBudget -= amount,   currentBudgetP -= amountP,
         *                          proposedBudget -= amount,  proposedBudgetP -= amountP
         */
        switch(oldStatus)
        {
            case PENDING:
                switch(status)
                {
                    case NOT_APPROVED:
                        wbs.setProposedBudget(new Cost(proposedBudget - amount));
                        wbs.setProposedBudgetP(new Cost(proposedBudgetP - amountP));
                        break;
                    case APPROVED:
                        wbs.setCurrentBudget(new Cost(currentBudget + amount));
                        wbs.setCurrentBudgetP(new Cost(currentBudgetP + amountP));
                        break;
                }
                break;
            case NOT_APPROVED:
                switch(status)
                {
                    case PENDING:
                        wbs.setProposedBudget(new Cost(proposedBudget + amount));
                        wbs.setProposedBudgetP(new Cost(proposedBudgetP + amountP));
                        break;
                    // An Approved row counts toward proposed as well as current, so an amount of
                    // 80 raises both totals by 80.
                    case APPROVED:
                        wbs.setCurrentBudget(new Cost(currentBudget + amount));
                        wbs.setCurrentBudgetP(new Cost(currentBudgetP + amountP));
                        wbs.setProposedBudget(new Cost(proposedBudget + amount));
                        wbs.setProposedBudgetP(new Cost(proposedBudgetP + amountP));
                        break;
                }
                break;
            case APPROVED:
                switch(status)
                {
                    // Only the current total drops, because a Pending row still counts toward
                    // proposed.
                    case PENDING:
                        wbs.setCurrentBudget(new Cost(currentBudget - amount));
                        wbs.setCurrentBudgetP(new Cost(currentBudgetP - amountP));
                        break;
                    case NOT_APPROVED:
                        wbs.setCurrentBudget(new Cost(currentBudget - amount));
                        wbs.setCurrentBudgetP(new Cost(currentBudgetP - amountP));
                        wbs.setProposedBudget(new Cost(proposedBudget - amount));
                        wbs.setProposedBudgetP(new Cost(proposedBudgetP - amountP));
                        break;
                }
                break;
        }
        ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(m_pTransaction, wbs);
    }
    
    @Override
    protected void addRequiredFields(final BusinessObject bo, final Set<String> fieldSet)
    {
        if(bo.isFieldChanged(10))
        {
            fieldSet.add(BudgetChangeLogDef.FLD_ChangeNumber);
        }
        // Amount or date changes need both amounts, the date and the project currency for the
        // conversion in performBizRule, and the status because rollupBudgets compares saved and
        // new status.
        if(bo.isFieldChanged(1) || bo.isFieldChanged(2) ||
            bo.isFieldChanged(3))
        {
            fieldSet.add(BudgetChangeLogDef.FLD_Amount);
            fieldSet.add(BudgetChangeLogDef.FLD_AmountP);
            fieldSet.add(BudgetChangeLogDef.FLD_ChangeDate);
            fieldSet.add(BudgetChangeLogDef.FLD_ProjectCurrencyId);
            fieldSet.add(BudgetChangeLogDef.FLD_BudgetChangeStatus);
        }
        // A status-only change still needs both amounts, which statusChangeRollupBudgets adds or
        // removes.
        if(bo.isFieldChanged(6))
        {
            fieldSet.add(BudgetChangeLogDef.FLD_Amount);
            fieldSet.add(BudgetChangeLogDef.FLD_AmountP);
        }
        // Always loaded because both rollups look up the WBS by the row's WBS id.
        fieldSet.add(BudgetChangeLogDef.FLD_WbsId);
        fieldSet.add(BudgetChangeLogDef.FLD_ProjectId);
    }
    
    /**
     * Default validation runs first, and its result is passed on so the WBS and project id check
     * adds to the same error set rather than replacing it.
     */
    @Override
    protected BOFieldException performFieldValidationRow(final BusinessObject bo, final boolean bUserChanged,
                                                         final BOFieldException bfe) throws PhoenixException
    {
        // Do default validation...
        BOFieldException bfe1 = super.performFieldValidationRow(bo, bUserChanged, bfe);
        
        // Validate wbs id and proj id...
        bfe1 = EngineUtils.validateWbsIdProjId(this, getPTransaction(), bo, 8,
                                               10, bfe1);
        
        return bfe1;
    }
}
