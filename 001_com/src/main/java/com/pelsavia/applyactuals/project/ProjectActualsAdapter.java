/*
 * Lets the actuals logic read and update a Projwbs project's settings. Most accessors go through
 * the inherited getString, getDouble, getDate and setDate helpers by field number. The boolean
 * checks instead cast the stored project back to Projwbs and call its own getters, passing on any
 * PhoenixException.
 */
package com.pelsavia.applyactuals.project;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Projwbs;

import java.util.Date;

/**
 * Adapter that lets the ActualsBase class work with a Projwbs project.<p>
 */
 
public class ProjectActualsAdapter
    extends ActualsBase
    implements ActualsSource
{
    public ProjectActualsAdapter(Projwbs project)
    {
        // Kept in the inherited project field; the casts in the boolean methods below succeed
        // because this constructor only accepts a Projwbs.
        this.project = project;        
    }
    
    @Override
    public String getAllowCompleteFlag()
    {
        return this.getString(198);
    }
    
    @Override
    public Double getDefCostPerQty()
    {
        return this.getDouble(238);
    }
    
    @Override
    public Date getLastRecalcDate()
    {
        return this.getDate(80);
    }
    
    @Override
    public Date getPlanStartDate()
    {
        return this.getDate(81);
    }
    
    @Override
    public String getStepCompleteFlag()
    {
        return this.getString(205);
    }
    
    @Override
    public void setLastRecalcDate(Date lrcDate)
    {
        // Writes field 80, the same field getLastRecalcDate reads, so a date set here is returned
        // by that getter.
        this.setDate(80, lrcDate);
    }
    
    @Override
    public String getRemainingTargetLinkFlag()
    {
        return this.getString(30);
    }
    
    @Override
    public boolean isSetPlannedToRemaining()
        throws PhoenixException
    {
        // Reads the flag straight from the project rather than by field number, so a
        // PhoenixException from Projwbs reaches the caller.
        return ((Projwbs) project).getProjectSetPlannedToRemaining();
    }
    
    @Override
    public boolean isChngEffCmpPctFlag()
        throws PhoenixException
    {
        return ((Projwbs) project).getProjectChngEffCmpPctFlag();
    }
    
    @Override
    public boolean isActualThisPeriod()
        throws PhoenixException
    {
        return ((Projwbs) project).getProjectActualThisPeriod();
    }
    
    @Override
    public boolean isAddActualToRemaining()
        throws PhoenixException
    {
        return ((Projwbs) project).getProjectAddActualToRemaining();
    }
    
    @Override
    public boolean isAllowNegActUnitsFlag()
        throws PhoenixException
    {
        return ((Projwbs) project).getProjectAllowNegActUnitsFlag();
    }
    
    @Override
    public String getProjectActualPercentLinkFlag()
    {
        return this.getString(17);
    }
}
