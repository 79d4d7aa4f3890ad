/*
 * Saves only the project forecast start of each Projwbs in the incoming store. save copies every
 * Projwbs into a fresh object with the same WBS id and just that field set, puts the copies into a
 * new store on the same session, and saves that store by Projwbs type. A PhoenixException is
 * wrapped in a RemoteDataException, while a non-numeric WBS id throws NumberFormatException
 * unwrapped.
 */
package com.pelsavia.guisupport.pvapplets.scorecard.staffinganalysis.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataSaver;

import java.util.HashSet;
import java.util.Set;

public class ScorecardStaffingAnalysisDataSaver extends AbstractRemoteDataSaver
{
    private static final long serialVersionUID = -3261125323407138127L;

    public ScorecardStaffingAnalysisDataSaver()
    {
        super();
    }

    @Override
    public void save(RemoteDataStore dataStore) throws RemoteDataException
    {
        Set<Projwbs> projwbsSet = dataStore.getBusinessObjects(Projwbs.class);
        
        try
        {
            Set<Projwbs> slimProjwbsSet = copyProjwbsSet(projwbsSet,
                dataStore.getSession());
            
            // A separate store holds only the slim copies, so the other objects and fields of the
            // incoming store are not saved.
            DefaultRemoteDataStore slimStore = new DefaultRemoteDataStore(
                dataStore.getSession());
            slimStore.addBusinessObjects(slimProjwbsSet.toArray(
                new Projwbs[slimProjwbsSet.size()]));
            
            saveBOwithType(slimStore, Projwbs.class);
            
        }
        catch (PhoenixException e)
        {
            throw new RemoteDataException("Error saving projects", e);     
        }
    }
    
    /**
     * Maps each Projwbs to its slim copy; an empty input gives an empty set.
     */
    protected Set<Projwbs> copyProjwbsSet(Set<Projwbs> projwbsSet,
        PSessionCommands session) throws PhoenixException
    {
        Set<Projwbs> slimProjwbsSet = new HashSet<Projwbs>(projwbsSet.size());
        for (Projwbs projwbs : projwbsSet)
        {
            slimProjwbsSet.add(copyProjwbs(projwbs, session));
        }
        return slimProjwbsSet;
    }
    
    // Copies only the project forecast start into a new Projwbs with the same WBS id
    protected Projwbs copyProjwbs(Projwbs projwbs, PSessionCommands session)
        throws PhoenixException
    {
        // The WBS id string must parse as an int; for example, "120" becomes ObjectId 120.
        Projwbs slimProjwbs = new Projwbs(session, new ObjectId(Integer.parseInt(
            projwbs.getRawString(ProjwbsDef.FLD_WbsId))));
        slimProjwbs.setValue(ProjwbsDef.FLD_ProjectForecastStart,
            projwbs.getValue(ProjwbsDef.FLD_ProjectForecastStart));
        
        return slimProjwbs;
    }
}
