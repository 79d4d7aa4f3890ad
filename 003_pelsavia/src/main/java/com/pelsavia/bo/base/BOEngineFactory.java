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
 * BOEngineFactory is a static utility method for creating the BO Engines for
 * any Business Object.
 *
 * It instantiates the BO Engines according to the NAME_OF_BO+"CE" and
 * "Create"+NAME_OF_BO+"Engine" convention, and uses the Java Reflection API to
 * find and instantiate those classes
 *
 */

public class BOEngineFactory {

private BOEngineFactory() { }

    private static final Class<?> ENGINE_PARM_TYPES[]    =
          {PTransaction.class};                   

     /**
      * Guards s_CalcEngineCtrMap, a plain HashMap shared by all threads.
      */
     private static RWLock s_CalcCtrLock  = new RWLock();

  //This contains the array of Parameter types for the Constructor of
  //XxxCalulateEngine
  private static final Class<?>[] s_CalcParameterTypes =
    { LDBEngine.class };

  //Contains a Map of all the Calculate Engine Constructors
  private static Map<String, Constructor<? extends CalculateEngine>> s_CalcEngineCtrMap =
    new HashMap<>();





  //////////////////////////////////////////////////////////////////////////////
  //                                                                          //
  //  FACTORY METHODS                                                         //
  //                                                                          //
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Creates the Low-level database access engine
   *
   */
  public static LDBEngine createLDBEngine(PTransaction ptran) {
    return(new LDBEngineImpl(ptran));
  }

  /**
   * Creates the Calculate Engine for the BO passed
   *
   * @return  The Calculate Engine for the passed in BO
   */
  @SuppressWarnings("unchecked")
    public static CalculateEngine createCalculateEngine(LDBEngine ldbEngine,
                                                      String boName)
    throws PhoenixException {

    CalculateEngine          ce;

    //Without a BO name create the Standard CalculateEngine
    if (boName == null || boName.length() == 0) {
      return(new CalculateEngineImpl(ldbEngine));
    }

    Class<CalculateEngine>             cl;
    Constructor<? extends CalculateEngine>   constructor;
    Object[]                 initargs = {ldbEngine};
    String                   cePackage;
    String                   ceName;


    //Otherwise, find the appropriate calculate engine for the BO and return it
    ceName = boName + "CE";
    ceName = ceName.intern();

    try {
      try {
        // Lookup runs under the read lock. Only on a miss is the lock upgraded before loading the
        // class and caching its constructor. The finally block drops the lock even when class
        // loading fails.
        s_CalcCtrLock.acquireReadLock();
        constructor = s_CalcEngineCtrMap.get(ceName);

        if (constructor == null) {
          s_CalcCtrLock.upgradeLock();

          // Every calculate engine class must be in the same package as ProjwbsCE.
          cePackage = ProjwbsCE.class.getPackage().getName();
          cl      = (Class<CalculateEngine>)Class.forName(cePackage + "." + ceName);
          // The class needs a public constructor taking exactly one LDBEngine.
          constructor = cl.getConstructor(s_CalcParameterTypes);
          s_CalcEngineCtrMap.put(ceName, constructor);
        }
      }
      finally {
        s_CalcCtrLock.dropLock();
      }
      // The instance is created after the lock is dropped. It must be a CalculateEngineImpl, or
      // the cast fails and is reported as the PhoenixException below.
      ce = (CalculateEngineImpl) constructor.newInstance(initargs);
    }
    catch (Exception e) {
      // A missing calculate engine class is also an error here; there is no generic fallback,
      // unlike create and update engines.
      throw(new PhoenixException("Could not create calc engine: "+ceName, e));
    }

    return(ce);
  }

    /**
     * Creates the Create Engine for the BO passed
     *
     * @return  The Create Engine for the passed in BO
     */
    public static CreateEngine createCreateEngine(PTransaction pTran,
                                                  BusinessObjectDef boDef)
      throws PhoenixException {

      Object  option = null;

      // Any non-null BATCH_PROCESS_ALL_RECORDS value turns on batch wrapping, whatever the value
      // is.
      PRequestOptions reqOptions = pTran.getRequest().getRequestOptions();
      if (reqOptions != null) {
        option = reqOptions.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
      }
      
      return(createCreateEngine(pTran, boDef, option != null));

    }

    public static CreateEngine createCreateEngine(PTransaction pTran,
                                                  BusinessObjectDef boDef,
                                                  boolean wrapBatch)
      throws PhoenixException {

      CreateEngineImpl   ce;

      try {
        // e.g. BO name X gives com.pelsavia.bo.rules.create.CreateXEngine, which needs a public
        // constructor taking a PTransaction and must be a CreateEngineImpl.
        String  engName = "com.pelsavia.bo.rules.create.Create"
                          + boDef.getBOName() + "Engine";
        Class<? extends CreateEngine> cl  = (Class<CreateEngine>)Class.forName(engName);
        Constructor<? extends CreateEngine> constructor  =
          cl.getConstructor(ENGINE_PARM_TYPES);
        Object[] initargs = new Object[] {pTran};
        ce  =  (CreateEngineImpl) constructor.newInstance(initargs);
        ce.setBODef(boDef);

      }
      catch (ClassNotFoundException cfe) {
        // a BO without its own create engine class uses the
        // generic create engine
        ce  =  new GenericCreateEngine(pTran);
        ce.setBODef(boDef);
      }
      catch (Exception e) {
        // Only a missing class falls back. A missing constructor, a constructor that throws or a
        // failed cast is rethrown with the cause's message.
        throw(new PhoenixException(e.getMessage(),e));
      }

      // Batch mode wraps the engine already built, BO-specific or generic.
      if (!wrapBatch) {
        return ce;
      }
      else {
         return new BatchCreateEngine(pTran, ce);
      }


    }

    /**
     * For the Business Object passed, creates the Update Engine
     *
     * @return  The Update Engine for the passed in BO
     */
    public static UpdateEngine createUpdateEngine(PTransaction pTran,
                                                  BusinessObjectDef boDef)
      throws PhoenixException {

      Object    option = null;

      PRequestOptions reqOptions = pTran.getRequest().getRequestOptions();
      if (reqOptions != null) {
        option = reqOptions.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
      }       

      return(createUpdateEngine(pTran, boDef, option != null));


    }


    /**
     * This overload throws no checked exception, because every creation failure falls back to the
     * generic engine.
     */
    public static UpdateEngine createUpdateEngine(PTransaction pTran,
                                                  BusinessObjectDef boDef,
                                                  boolean wrapBatch) {

      UpdateEngineImpl   ue;

      try {
        // e.g. BO name X gives com.pelsavia.bo.rules.update.XUE.
        String engName = "com.pelsavia.bo.rules.update."
                         + boDef.getBOName() + "UE";
        Class<? extends UpdateEngine> cl  = (Class<UpdateEngine>)Class.forName(engName);
        Constructor<? extends UpdateEngine> constructor  = cl.getConstructor(ENGINE_PARM_TYPES);
        Object[] initargs = new Object[] {pTran};
        ue  =  (UpdateEngineImpl) constructor.newInstance(initargs);
      }
      catch (Exception e) {
        // any failure to create a BO specific update engine
        // falls back to the generic update engine
        ue  =  new UpdateEngineImpl(pTran){

        };
      }
      if (!wrapBatch) {
        return ue;
      }
      else if (ActivityStepDef.ACTIVITYSTEP_BO_NAME.equals(boDef.getBOName())) {
        // activity steps check their names' uniqueness against the database in bulk
        return new ActivityStepBUE(pTran, ue);
      }
      else {
        return new BatchUpdateEngine(pTran, ue);
      }
    }

    /**
     * Creates the Delete Engine for the BO passed
     */
    public static DeleteEngine createDeleteEngine(PTransaction pTrans, String BOName)
      throws PhoenixException {

      DeleteEngine  de  =  null;

      try {
        // Every BO gets the same cascading delete engine. Failures, including a BO name
        // BODefFactory rejects, are wrapped with this method's name in the message.
        de  =  new OriCascadingDeleteEngine(pTrans, BODefFactory.getBODef(BOName));
      }
      catch (Exception e) {
        throw( new PhoenixException("BOEngineFactory.getDeleteEngine:  "+e.getMessage(),
                                    e));
      }
      return(de);
    }
}
