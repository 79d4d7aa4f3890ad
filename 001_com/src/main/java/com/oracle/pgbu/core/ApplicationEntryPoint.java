/*
 * Command-line driver that copies a project: main reads a source id, destination id and data
 * source bean name and builds a CopySPI adapter, and runCopyProject fills in column overrides,
 * copy options and the process XML path. copyProject then reads the process definition, sets
 * static sequence and database-type settings on the step classes, wires the steps with executor,
 * execution id, DAO, source and overrides, and runs init, estimation and execution in that order.
 * A negative estimate stops the copy before any step runs; a failed execution triggers cleanup and
 * logs the steps still pending.
 */
package com.oracle.pgbu.core;

import com.oracle.pgbu.copy.binding.CopyOptions;
import com.oracle.pgbu.copy.binding.Processes;
import com.oracle.pgbu.copy.binding.reader.MetaDataReader;
import com.oracle.pgbu.copy.feedback.ProcessStatus;
import com.oracle.pgbu.copy.to.OverrideStringValue;
import com.oracle.pgbu.copy.to.OverrideValue;
import com.oracle.pgbu.core.se.ServiceExecutorImpl;
import com.pelsavia.copy.binding.custom.CustomBaseStep;
import com.pelsavia.copy.binding.custom.CustomStep;
import com.pelsavia.copy.binding.custom.CustomSteps;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ApplicationEntryPoint
{
    static Logger log = Logger.getLogger(ApplicationEntryPoint.class.getName());
    public static void main (String args[]) throws Exception 
    {
          // Arguments are positional; a missing one throws ArrayIndexOutOfBoundsException and a
          // non-numeric id throws NumberFormatException.
          Integer sourceId = Integer.parseInt(args[0]);
          Integer destId = Integer.parseInt(args[1]);
          String dataSourceBeanName = args[2];
          
          // The bean named by the third argument must be defined in this classpath context and be
          // a DataSource, or the cast fails.
          ApplicationContext appContext =  new ClassPathXmlApplicationContext("/resources/context.xml");
          DataSource dataSource = (DataSource) appContext.getBean(dataSourceBeanName);
          
          CopySPI adapter = new CopyStepsAdapter();
          adapter.setSourceId(sourceId);
          adapter.setDestinationId(destId);
          adapter.setDataSource(dataSource);
          
          runCopyProject (adapter);
    }
    
    
    public static void runCopyProject (CopySPI adapter)
    {
          
          // Each override is keyed by a name and carries an SQL expression flagged unique for its
          // table and column.
          Map<String,OverrideValue> overrides = new HashMap<>(); 
          adapter.setOverrideValues(new HashMap<>());
          
   		  OverrideStringValue override = new OverrideStringValue();
          override.setExpression(true);
          override.setUnique(true);
          override.setTableName("PROJECT");
          override.setColumnName("PROJ_SHORTNAME");
          override.setColumnValue("XREF1.NEW_VALUE");
          overrides.put("PROJ_SHORT_NAME", override);
          
          OverrideStringValue overrideVal = new OverrideStringValue();
          overrideVal.setExpression(true);
          overrideVal.setUnique(true);
          overrideVal.setTableName("PROJWBS");
          overrideVal.setColumnName("WBS_NAME");
          overrideVal.setColumnValue("XREF1.NEW_VALUE");
          overrides.put("WBS_NAME", overrideVal);
          
          
          OverrideStringValue overrideStr = new OverrideStringValue();
          overrideStr.setExpression(true);
          overrideStr.setUnique(true);
          overrideStr.setTableName("PROJWBS");
          overrideStr.setColumnName("WBS_SHORT_NAME");
          // With Oracle DECODE, rows whose proj_node_flag is 'Y' take XREF2.NEW_VALUE and all
          // others keep their current wbs_short_name.
          overrideStr.setColumnValue("decode(proj_node_flag,'Y',XREF2.NEW_VALUE,wbs_short_name)");
          overrides.put("WBS_SHORT_NAME", overrideStr);
          
          adapter.setOverrideValues(overrides);
      
          
          // Enables every copy option and then drops baseline creation; the order matters, since
          // adding all after removing would enable it again.
          adapter.addAll(Arrays.asList(CopyOptions.values()));        
          adapter.removeCopyOption(CopyOptions.CREATE_BASELINE);

          
          adapter.setServiceExecutor(new ServiceExecutorImpl());
          adapter.setXMLPath("/resources/CopyProject8.2.xml");
          adapter.setEstimationRequired(true);
          
          copyProject(adapter);
    }

    /**
     * Returns the status from execution, or a FAILED status without executing when estimation
     * comes back negative.
     */
    public static CrudStatus copyProject (CopySPI copyStepsAdapter) 
    {
          JdbcTemplateDAO dao = new JdbcTemplateDAO (copyStepsAdapter);
          
          MetaDataReader reader = new MetaDataReader(copyStepsAdapter.getXMLPath());
          Processes proc = reader.readProcesses();
          // sequences are used unless the process definition explicitly disables them
          boolean useSequence  = proc.getProcess().isUseSequnece() == null ? true:  proc.getProcess().isUseSequnece();
          
          // The flag is static on CustomStep, so it is shared by every step and must be set before
          // the execution id is requested below.
          if (useSequence)
          {
                CustomStep.setUseSequence(true);
          }
          else
          {
                CustomStep.setUseSequence(false);
          }
                
          CustomBaseStep.setDatabaseType(copyStepsAdapter.getDatabaseType());
          
          CustomSteps customSteps = (CustomSteps) proc.getProcess().getSteps();
          
          customSteps.setServiceExecutor(copyStepsAdapter.getServiceExecutor());
          // The execution id is fetched with the same sequence choice that was just stored.
          customSteps.setExecutionId (dao.getExecutionId(CustomStep.getUseSequence()));
          customSteps.setJdbcTemplate(dao);
          // A single source id takes precedence; the id set is used only when it is null.
          if (copyStepsAdapter.getSourceId() != null)
                customSteps.setSourceId(copyStepsAdapter.getSourceId());
          else
                customSteps.setSourceId(copyStepsAdapter.getSourceIds());
          
          
          customSteps.setOverrideValues(copyStepsAdapter.getOverrideValues());
          
          // init runs after all setters so the steps see the executor, DAO, source and overrides.
          customSteps.init(copyStepsAdapter, proc.getProcess().getName());
          Integer estimation = customSteps.estimateProcess(proc.getProcess().getName(), useSequence);

          // A negative estimate is reported as a failure to set unique values, and the method
          // returns before execute.
          if (estimation  < 0)
          {
        	  CrudStatus status = new CrudStatus();
  	    	  status.setProcessStatus(ProcessStatus.FAILED);
        	  log.error("Can not set unique values , project not copied");
        	  return status;
          }
          
          CrudStatus status = customSteps.execute();
          
          List<CustomBaseStep> steps = customSteps.getStep();
          
          // On failure the DAO cleans up first, then each step still marked executable is logged
          // by name.
          if (customSteps.isExecutionPassed() == false)
          {
                log.error("All the steps are not executed, following executable Steps are yet to be executed.");
                dao.cleanUp();
                for (CustomBaseStep step:steps){
                      if (step.isExecutable()){
                            log.error(step.getName());
                      }
                }
          }
          else
          {
                log.info("Execution completed without errors");
          }    
          return status;
     }

}
