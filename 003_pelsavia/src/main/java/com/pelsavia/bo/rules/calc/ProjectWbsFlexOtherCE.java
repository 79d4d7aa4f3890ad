/*
 * Binds the OriCalculateEngine base to the ProjectWbsFlexOther definition. Its dispatch override
 * is empty, so a field calculation request routed through it leaves the row set unchanged.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectWbsFlexOtherDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine for ProjectWbsFlexOther business object.
 */
public class ProjectWbsFlexOtherCE extends OriCalculateEngine
{
   static
   {
      // Registers the field definitions once, when the class first loads.
      CalculateEngineImpl.initFields(ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF);
   }

   /**
    * Default constructor.
    * 
    * @param engine the object lifecycle engine of ProjectWbsFlexOther
    */
   public ProjectWbsFlexOtherCE(LDBEngine engine)
   {
      // The base class uses this definition for all of its field and column lookups.
      super(engine, ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF);
   }

   /**
    * @see CalculateEngineImpl#dispatch
    */
   @Override
   public void dispatch(String fieldName, PrmRowSet prs,
         Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
   {
   }
}
