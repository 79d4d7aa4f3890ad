/*
 * Typed wrapper around the business-object base for the record definition PXPROJWBS_DEF, covering
 * budget, variance, funding, spending and benefit plan totals, dates and names. Twenty-two setters
 * write by position 0 to 21, and matching getters read through FLD_ constants, with two more
 * getters for creation and last-update dates. All values cross as strings, and every accessor is
 * deprecated, so callers get compiler warnings.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjwbsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProjwbs extends BusinessObject implements Serializable
{
    /**
     * Any fixed value works; changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 7846851682953321L;

    public PxProjwbs(PSessionCommands session) throws PhoenixException
    {
        // Null stands in the object-id slot that the loading constructor fills with objID.
        super(session, PxProjwbsDef.PXPROJWBS_DEF, null);
    }
    
    public PxProjwbs()
    {
        // Supplies neither session nor definition to the base.
        super();
    }
    
    /**
     * Constructor 
     * Loads the PxProjwbs BO with the given id.
     * @param session
     * @param objID
     * @throws PhoenixException
     */
    public PxProjwbs(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
          super(session, PxProjwbsDef.PXPROJWBS_DEF, objID);
     
    } 
    
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        // Static helper bound to this type's definition; callers pass a field-name string and get
        // back the base's result.
        return BusinessObject.addIconFieldNames(PxProjwbsDef.PXPROJWBS_DEF, fieldNames);
    }
     
    @Deprecated()
    public void setWbsId(String wbsId) throws PhoenixException
    {
          // Position 0 here meets FLD_WbsId in getWbsId only through the definition's field order,
          // since setValue receives an index, not a constant.
          setValue( 0, wbsId);
    }

    @Deprecated()
    public void setCurrentBudget(java.lang.String currentBudget)
    throws PhoenixException {
          // Budget amounts go in as String; no numeric parsing or range check happens in this
          // class.
          setValue( 1, currentBudget);
          }

    @Deprecated()
    public void setProposedBudget(java.lang.String proposedBudget)
    throws PhoenixException {
          setValue( 2, proposedBudget);
          }

    @Deprecated()
    public void setUnallocatedBudget(java.lang.String unallocatedBudget)
    throws PhoenixException {
          setValue( 3, unallocatedBudget);
          }

    @Deprecated()
    public void setTotalBenefitPlanTally(java.lang.String totalBenefitPlanTally)
    throws PhoenixException {
          // Tally fields have setters distinct from the plain totals, e.g. position 4 for benefit
          // plan tally and 19 for benefit plan.
          setValue( 4, totalBenefitPlanTally);
          }

    @Deprecated()
    public void setTotalFunding(java.lang.String totalFunding)
    throws PhoenixException {
          setValue( 5, totalFunding);
          }

    @Deprecated()
    public void setForecastStartDate(java.lang.String forecastStartDate)
    throws PhoenixException {
          // Dates likewise pass as strings, unparsed here.
          setValue( 6, forecastStartDate);
          }

    @Deprecated()
    public void setFinishDate(java.lang.String finishDate)
    throws PhoenixException {
          setValue( 7, finishDate);
          }

    @Deprecated()
    public void setObsName(java.lang.String obsName)
    throws PhoenixException {
          setValue( 8, obsName);
          }

    @Deprecated()
    public void setCurrentVariance(java.lang.String currentVariance)
    throws PhoenixException {
          // Variance is stored as given; nothing here derives it from budget values.
          setValue( 9, currentVariance);
          }

    @Deprecated()
    public void setTotalSpendingPlan(java.lang.String totalSpendingPlan)
    throws PhoenixException {
          // Positions keep rising by one per setter through 21; inserting a field mid-sequence
          // means shifting every later index.
          setValue( 10, totalSpendingPlan);
          }

    @Deprecated()
    public void setShortName(java.lang.String shortName)
    throws PhoenixException {
          setValue( 11, shortName);
          }

    @Deprecated()
    public void setName(java.lang.String name)
    throws PhoenixException {
          setValue( 12, name);
          }

    @Deprecated()
    public void setUndistributedCurrentVariance(java.lang.String undistributedCurrentVariance)
    throws PhoenixException {
          setValue( 13, undistributedCurrentVariance);
          }

    @Deprecated()
    public void setStartDate(java.lang.String startDate)
    throws PhoenixException {
          // Start date sits at position 14, well after finish date at 7, so position order does
          // not follow date order.
          setValue( 14, startDate);
          }

    @Deprecated()
    public void setDistributedCurrentBudget(java.lang.String distributedCurrentBudget)
    throws PhoenixException {
          // Distributed current budget at 15 and current budget at 1 are separate fields; neither
          // is derived from the other here.
          setValue( 15, distributedCurrentBudget);
          }

    @Deprecated()
    public void setTotalSpendingPlanTally(java.lang.String totalSpendingPlanTally)
    throws PhoenixException {
          setValue( 16, totalSpendingPlanTally);
          }

    @Deprecated()
    public void setForecastFinishDate(java.lang.String forecastFinishDate)
    throws PhoenixException {
          setValue( 17, forecastFinishDate);
          }

    @Deprecated()
    public void setProjectShortName(java.lang.String projectShortName)
    throws PhoenixException {
          // Project-level values such as short name, last summarized date and planned start are
          // set on this record directly, at positions 18, 20 and 21.
          setValue( 18, projectShortName);
          }

    @Deprecated()
    public void setTotalBenefitPlan(java.lang.String totalBenefitPlan)
    throws PhoenixException {
          setValue( 19, totalBenefitPlan);
          }

    @Deprecated()
    public void setProjectLastSummarizedDate(java.lang.String projectLastSummarizedDate)
    throws PhoenixException {
          setValue( 20, projectLastSummarizedDate);
          }

    @Deprecated()
    public void setProjectPlannedStart(java.lang.String projectPlannedStart)
    throws PhoenixException {
          // Position 21 is the last setter index; a new field would take 22 only if the definition
          // lists it next.
          setValue( 21, projectPlannedStart);
          }

    @Deprecated()
    public String getWbsId()
	throws PhoenixException
    {
        // Each getter asks the base for the field by its definition constant, so it is unaffected
        // by the positional numbering the setters use.
        return getValue(PxProjwbsDef.FLD_WbsId);
    }

    @Deprecated()
    public java.lang.String getCurrentBudget()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_CurrentBudget);
          }
        
    @Deprecated()
    public java.lang.String getProposedBudget()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_ProposedBudget);
          }
        
    @Deprecated()
    public java.lang.String getUnallocatedBudget()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_UnallocatedBudget);
          }
        
    @Deprecated()
    public java.lang.String getTotalBenefitPlanTally()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_TotalBenefitPlanTally);
          }
        
    @Deprecated()
    public java.lang.String getTotalFunding()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_TotalFunding);
          }
        
    @Deprecated()
    public java.lang.String getForecastStartDate()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_ForecastStartDate);
          }
        
    @Deprecated()
    public java.lang.String getFinishDate()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_FinishDate);
          }
        
    @Deprecated()
    public java.lang.String getObsName()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_ObsName);
          }
        
    @Deprecated()
    public java.lang.String getCurrentVariance()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_CurrentVariance);
          }
        
    @Deprecated()
    public java.lang.String getTotalSpendingPlan()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_TotalSpendingPlan);
          }
        
    @Deprecated()
    public java.lang.String getShortName()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_ShortName);
          }
        
    @Deprecated()
    public java.lang.String getName()
    throws PhoenixException {
          // getName and getShortName read separate fields, FLD_Name and FLD_ShortName.
          return getValue(PxProjwbsDef.FLD_Name);
          }
        
    @Deprecated()
    public java.lang.String getUndistributedCurrentVariance()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_UndistributedCurrentVariance);
          }
        
    @Deprecated()
    public java.lang.String getStartDate()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_StartDate);
          }
        
    @Deprecated()
    public java.lang.String getDistributedCurrentBudget()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_DistributedCurrentBudget);
          }
        
    @Deprecated()
    public java.lang.String getTotalSpendingPlanTally()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_TotalSpendingPlanTally);
          }
        
    @Deprecated()
    public java.lang.String getForecastFinishDate()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_ForecastFinishDate);
          }
        
    @Deprecated()
    public java.lang.String getProjectShortName()
    throws PhoenixException {
          // Reads FLD_ProjectShortName, the field setProjectShortName writes at position 18 if the
          // definition keeps that order.
          return getValue(PxProjwbsDef.FLD_ProjectShortName);
          }
        
    @Deprecated()
    public java.lang.String getTotalBenefitPlan()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_TotalBenefitPlan);
          }
        
    @Deprecated()
    public java.lang.String getProjectLastSummarizedDate()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_ProjectLastSummarizedDate);
          }
        
    @Deprecated()
    public java.lang.String getProjectPlannedStart()
    throws PhoenixException {
          // Last getter with a setter counterpart; the two below have none.
          return getValue(PxProjwbsDef.FLD_ProjectPlannedStart);
          }
        
    @Deprecated()
    public java.lang.String getCreateDate()
    throws PhoenixException {
          // Creation date can only be read through this class; no setter for it exists here.
          return getValue(PxProjwbsDef.FLD_CreateDate);
          }
        
    @Deprecated()
    public java.lang.String getLastUpdateDate()
    throws PhoenixException {
          return getValue(PxProjwbsDef.FLD_LastUpdateDate);
          }
 }
