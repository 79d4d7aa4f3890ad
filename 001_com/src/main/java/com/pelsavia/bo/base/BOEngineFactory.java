package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.calc.ProjwbsCE;
import com.pelsavia.bo.rules.create.GenericCreateEngine;
import com.pelsavia.bo.rules.delete.OriCascadingDeleteEngine;
import com.pelsavia.bo.rules.update.batch.ActivityStepBUE;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.common.RWLock;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * A factory for building {@link CalculateEngine},
 * {@link CreateEngine},
 * update engine and
 * {@link ObjectDeleter} instances.
 * 
 */
public class BOEngineFactory
{
    // Do not allow instances.
    private BOEngineFactory()
    {
    }

    /**
     * Constructor signature used to look up create and update engines reflectively: public, with a
     * single PTransaction argument.
     */
    private static final Class<?>[] transactionArgTypes = { PTransaction.class };

    /**
     * Guards ceConstructorCache, a plain HashMap shared by all threads that create calculate
     * engines.
     */
    private static RWLock ceLock = new RWLock();

    public static LDBEngine createLDBEngine(PTransaction pTran)
    {
        return new DBEngine2(pTran);
    }

    private static final Class<?>[] ldbEngineArgTypes = { LDBEngine.class };
    /**
     * Keyed by engine class simple name. Only successful lookups are stored, so a missing class is
     * searched for again on every call.
     */
    private static Map<String, Constructor<? extends CalculateEngine>> ceConstructorCache = new HashMap<String, Constructor<? extends CalculateEngine>>();

    /**
     * Constructs a new calculate engine for the given business object.
     * 
     * @param ldb The LDBEngine to be used by the calculate engine.
     * @param boName The calculate engine is determined by the business object.
     * @return reference to the newly created calculate engine.
     * @throws PhoenixException if there is an error.
     */
    @SuppressWarnings(
    { "unchecked" })
    public static CalculateEngine createCalculateEngine(LDBEngine ldb, String boName) throws PhoenixException
    {
        // A null or empty name skips reflection and returns the base implementation.
        if ((boName == null) || (boName.length() == 0))
        {
            return new CalculateEngineImpl(ldb);
        }

        // Dynamically construct the calculate engine.
        String ceName = boName + "CE";
        ceName = ceName.intern();
        try
        {
            Constructor<? extends CalculateEngine> ceConstructor;
            try
            {
                // Look up under the read lock. Only a cache miss upgrades to the write lock to
                // load the class and store its constructor.
                ceLock.acquireReadLock();
                ceConstructor = ceConstructorCache.get(ceName);

                if (ceConstructor == null)
                {
                    ceLock.upgradeLock();
                    // Engines are resolved in ProjwbsCE's package. For example, boName "Projwbs"
                    // becomes that package plus ".ProjwbsCE".
                    String cePackage = ProjwbsCE.class.getPackage().getName();
                    Class<? extends CalculateEngine> cl = (Class<? extends CalculateEngine>) Class.forName(cePackage + '.' + ceName);
                    ceConstructor = cl.getConstructor(ldbEngineArgTypes);
                    ceConstructorCache.put(ceName, ceConstructor);
                }
            }
            finally
            {
                // Runs even when loading fails, so the lock taken above is always released.
                ceLock.dropLock();
            }

            Object[] initargs = { ldb };
            Object o = ceConstructor.newInstance(initargs);
            // The engine class must extend CalculateEngineImpl. Otherwise the cast fails and is
            // reported below like any other failure.
            return (CalculateEngineImpl)o;
        }
        catch (Exception e)
        {
            // A missing class, a missing LDBEngine constructor and a failing constructor all
            // surface as one PhoenixException naming the engine.
            throw new PhoenixException("Could not create calc engine: " + ceName, e);
        }
    }

    /**
     * Creates the CreateEngine for the specified BOName
     */        
    public static CreateEngine createCreateEngine(PTransaction pTran, BusinessObjectDef bodef) throws PhoenixException 
    {
        // Batch wrapping is chosen only by the presence of BATCH_PROCESS_ALL_RECORDS. Any non-null
        // value turns it on; the value itself is never inspected.
        Object option = null;
        PRequestOptions ro = pTran.getRequest().getRequestOptions();
        if (ro != null) {
            option = ro.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
        }
       
        return createCreateEngine(pTran, bodef, (option != null));   	    
    }    
       
    public static CreateEngine createCreateEngine(PTransaction pTran, BusinessObjectDef bodef, boolean bWrapBatch) throws PhoenixException 
    {
        CreateEngineImpl ce;
        try 
        {
            // Naming rule: BO name "X" maps to class rules.create.CreateXEngine.
            String engName = "com.pelsavia.bo.rules.create.Create" + bodef.getBOName() + "Engine";
            @SuppressWarnings ("unchecked")
            Class<? extends CreateEngine> cl = (Class<? extends CreateEngine>)Class.forName(engName);
            Constructor<? extends CreateEngine> constructor = cl.getConstructor(transactionArgTypes);
            Object[] initargs = {pTran};
            // A specific engine must extend CreateEngineImpl and expose a public PTransaction
            // constructor.
            ce = (CreateEngineImpl)constructor.newInstance(initargs);
            ce.setBODef(bodef);
                
        }
        catch (ClassNotFoundException cfe) 
        {
		    // A specific create engine does not exist. Use the generic create engine.
		    ce	= new GenericCreateEngine(pTran);
		    // Only a missing class falls back to the generic engine. A class that exists but
		    // cannot be built is an error.
		    ce.setBODef(bodef);		
		}
        catch (Exception e) // All other exceptions get thrown out.
		{
            throw new PhoenixException(e.getMessage(), e);
        }
        
        
        // The batch wrapper receives the already configured single-object engine.
        if (!bWrapBatch) {
        	return ce;
        }
        else { 
        	return new BatchCreateEngine(pTran,ce);
        }
    }    
	
    
    /**
     * Creates the UpdateEngine for the specified BOName
     */            
    public static BusinessObjectEngine createUpdateEngine (PTransaction pTran, BusinessObjectDef bodef) throws PhoenixException {
    	
        Object option = null;
        PRequestOptions ro = pTran.getRequest().getRequestOptions();
        if (ro != null) {
            option = ro.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
        }
        
    	return createUpdateEngine(pTran, bodef, (option != null));
    	
    }
    
    
    public static BusinessObjectEngine createUpdateEngine(PTransaction pTran, BusinessObjectDef bodef, boolean bWrapBatch) {
        
        BOUpdateProcessor ue;
        
		try {
            // Naming rule: BO name "X" maps to class rules.update.XUE.
            String engName = "com.pelsavia.bo.rules.update." + bodef.getBOName() + "UE";
            @SuppressWarnings ("unchecked")
            Class<? extends BusinessObjectEngine> cl = (Class<? extends BusinessObjectEngine>)Class.forName(engName);
            Constructor<? extends BusinessObjectEngine> constructor = cl.getConstructor(transactionArgTypes);
            Object[] initargs = {pTran};
            // Unlike create, every failure here falls back to the generic processor, including a
            // bad cast or constructor error. This method therefore never fails for lack of an
            // engine.
            ue = (BOUpdateProcessor)constructor.newInstance(initargs);
              
        } catch (Exception e1) {
        	        	
        	// No specific update engine could be created, use a generic BOUpdateProcessor
        	ue = new BOUpdateProcessor(pTran) {  };
        	
        }
        
    	if (!bWrapBatch) {
    		return ue;    		
    	}
    	else {
    		// Activity steps have a dedicated batch wrapper; all other BOs share
    		// BatchUpdateProcessor.
    		if (bodef.getBOName().equals(ActivityStepDef.ACTIVITYSTEP_BO_NAME)) {
    			return new ActivityStepBUE(pTran, ue);
    		}
    		else {
    			return new BatchUpdateProcessor(pTran, ue);
    		}
    	}
	}

	/**
	 * Creates an instance of {@link com.pelsavia.bo.base.ObjectDeleter} for the given <code>BOName</code>
	 * and the {@link com.pelsavia.bo.base.PTransaction} <code>pTrans</code>
	 * @param pTrans The {@link com.pelsavia.bo.base.PTransaction} for this call
	 * @param BOName The name of the business object to be deleted
	 * @return The delete engine for the business object
	 */
	public static ObjectDeleter createDeleteEngine(PTransaction pTrans, String BOName) throws PhoenixException {
		try {
			// Every BO uses the cascading delete engine. Failures, including a BO name
			// BODefFactory cannot resolve, are rethrown with this method's prefix.
			return new OriCascadingDeleteEngine(pTrans,BODefFactory.getBODef(BOName));
		} catch (Exception e1) {
			throw new PhoenixException("BOEngineFactory.getDeleteEngine:  " + e1.getMessage(),e1);
		}
	}	

}
