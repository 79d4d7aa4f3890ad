/*
 * Builds the scheduling options for one user and project. The constructor opens a read transaction
 * for the data source's database and loads the ScheduleOption record keyed by user id and project
 * id, asking only for the listed fields. It then copies that record's values into the inherited
 * option fields through applyScheduleOptions. The sync resource prices flag comes from the
 * settings when they set it; otherwise it is read from the user's stored pm_settings document over
 * direct JDBC. Any exception in this sequence is logged and swallowed, so a failed load leaves
 * whatever fields were set before the failure.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.server.ScheduleOption;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.EncodingDataSource;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.scheduler.ScheduleSettings;
import com.pelsavia.scheduler.base.OptionsBase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashSet;

import javax.sql.DataSource;

/**
 * This class is responsible for storing the scheduling arguments for P3e
 * schedule.
 */
public class P3ScheduleOptions extends OptionsBase
{
   
    public P3ScheduleOptions( DataSource ds, ScheduleSettings scheduleData )
    {
		this.userId = scheduleData.getUserId();
		
		try
	    {
	        // The cast needs ds to be an EncodingDataSource; any other DataSource throws a
	        // ClassCastException here, which the catch below logs.
	        PTransaction transaction = PTransactionFactory.createPTransaction(
	            new PRequest(
	                ((EncodingDataSource)ds).getDatabaseId(),
	                new ObjectId(-1),
	                new ObjectId(-1)),
	            true,
	            false);

			// The array length comes from the schema definition's key field count, and slots 0 and
			// 1 hold the user id and project id in that order. The definition must therefore have
			// at least two key fields, or these assignments throw.
			int[] keys = new int[ScheduleOptionDef.SCHEDULEOPTION_DEF.getKeyFieldIds().length];
			keys[0] = scheduleData.getUserId();
			keys[1] = scheduleData.getProjectId();

	        ObjectId objId = new ObjectId(keys); 
	        
	        // load p3e specific fields for scheduling
	        final ScheduleOption scOption = (ScheduleOption)ServerDAOFactory
	            .getInstance()
	            .getDAO(ScheduleOption.class)
	            .load(transaction,
	            		      "UserId, ProjectId, ScheduleLevelAuto, ScheduleSyncResourcePrices, ScheduleIgnoreOuterDepend, SchedProgActType, ScheduleOpenCritical, " +
		    		          "ScheduleFloatType, CriticalActivityPathType, ScheduleLagEarlyStart, CriticalActivityFloatThreshold, "+
	            		      "ScheduleUseExpectedFinish, ScheduleRelationshipLagCalendar, UseProjectEndDateForFloat, EnableMultipleFloatPaths," +
	            		      "UseTotalFloatForMultipleFloatPaths,LimitMultipleFloatPaths,MaximumMultipleFloatPaths,MultipleFloatPathsKeyActivityId," +
	            		      "MultipleFloatPathsKeyActivityName, ResourceList, PreserveScheduledEarlyAndLateDates, LevelWithinFloat, MinFloatToPreserve, OverAllocationPercentage, LevelAllResources, IncludeExternalResAss, ExternalProjectPriorityLimit, " +
	            		      "PriorityList" ,
	            		objId);
	
	        applyScheduleOptions( scOption );
	        
	        // use scheduleData.syncResourcePrices if it is explicitly set, else read the
	        // sync resource prices setting of the user from the userdata table.
	        Boolean recalcCosts = scheduleData.getSyncResourcePrices();
	        if ( recalcCosts == null )
	        {
	        	// Falls back to the user's stored setting, which yields false when the user has no
	        	// pm_settings row or the value is empty.
	        	recalcCosts = readSyncResourcePricesSetting(ds, getUserId());
	        }
	        
	        this.setSyncResourcePrices( recalcCosts.booleanValue() );
	    }
        catch (final Exception e)
        {
        	// The exception is not rethrown, so callers get a partly initialised object rather
        	// than a failure.
        	LogFactory.getLogger(P3ScheduleOptions.class).error("Failure getting project options for project " + scheduleData.getProjectId(), e);
        }
    }

    /**
     * Set this object's scheduling options from the given ScheduleOption BO.
     *
     * @param bo ScheduleOption bussiness object
     * @throws Exception 
     */
    private void applyScheduleOptions(ScheduleOption bo) throws Exception
    {
        String val;

        openCritical = bo.getScheduleOpenCritical();
        // Exactly one of the three progress modes ends up true: neutral progress covers every type
        // other than retained logic and progress override.
        retainedLogic = bo.getSchedProgActType() == SchedProgActType.RETAINED_LOGIC;
        progressOverride = bo.getSchedProgActType() == SchedProgActType.PROGRESS_OVERRIDE;
        neutralProgress = !retainedLogic && !progressOverride;
        useExpectedFinish = bo.getScheduleUseExpectedFinish();
        lagEarlyStart = bo.getScheduleLagEarlyStart();
        val = bo.getScheduleFloatType().toString();
        if (val != null)
        {
            floatType = val;
        }   
        
        // Ignoring outer dependencies is passed on as "SD_None"; otherwise both directions are
        // kept as "SD_Both".
        ignoreOuterDepend = bo.getScheduleIgnoreOuterDepend() ? "SD_None" : "SD_Both";
        
        val = bo.getScheduleRelationshipLagCalendar().toString();
        if (val != null)
        {
            relationshipLagCalendar = val;
        }
        
        useProjectEndDateForFloat = bo.getUseProjectEndDateForFloat();
        enableMultipleFloatPaths = bo.getEnableMultipleFloatPaths();
        limitMultipleFloatPaths = bo.getLimitMultipleFloatPaths();
        maximumMultipleFloatPaths = bo.getMaximumMultipleFloatPaths();
        useTotalFloatForMultipleFloatPaths = bo.getUseTotalFloatForMultipleFloatPaths();
        
        ObjectId oid = bo.getMultipleFloatPathsKeyActivityId();
        if( oid != null )
        {
        	multipleFloatPathsKeyActivityId = oid.toInteger();
        }
        
        preserveScheduledEarlyAndLateDates = bo.getPreserveScheduledEarlyAndLateDates();
        levelWithinFloat = bo.getLevelWithinFloat();
        minFloatToPreserve = bo.getMinFloatToPreserve();
        // Converts the stored percentage to a fraction, so 150 becomes 1.5.
        overAllocationFraction = bo.getOverAllocationPercentage()/100.0;
        levelAllResources = bo.getLevelAllResources();
        includeExternalResAss = bo.getIncludeExternalResAss();
        externalProjectPriorityLimit = bo.getExternalProjectPriorityLimit();
        
        levelAuto = bo.getScheduleLevelAuto();
        
        // Get resourceIds
        String[] strArr = ( String[] ) bo.getObject( 27 );
        // Field index 27 holds the resource list as an array of id strings. The set drops
        // duplicate ids, and a non-numeric id throws a NumberFormatException that ends the
        // constructor's load. A null list leaves the set empty.
        resourceIds = new HashSet<Integer>();
        if( strArr != null )
        {
            for( String resId : strArr )
            {
                resourceIds.add( Integer.valueOf( resId ) );
            }
        }
        //priority fields
		String[] priorityFields = (String[]) bo.getObject(6);				
		// Field index 6 holds the priority list. Its order is kept in the array, and a null list
		// gives an empty array rather than null.
		priorityFieldList = new PriorityField[priorityFields != null ? priorityFields.length : 0];
		int index = 0;
		if (priorityFields != null) {
			for (String priorityField : priorityFields) {
				priorityFieldList[index] = new PriorityField(priorityField);
				index++;
			}
		}
    }
    
    /**
     * Use direct JDBC to query the user's sync resource prices setting.
     * 
     */
  private Boolean readSyncResourcePricesSetting(DataSource ds, int userId) throws Exception
  {
	  PreparedStatement ps = null;
	  ResultSet rs = null;
      Connection connection = null;
      BufferedReader br = null;
      
      try
      {
          connection = ds.getConnection();
          // Auto-commit is turned off for the read. The catch rolls back and rethrows, while the
          // finally block commits and restores auto-commit before closing, so the connection goes
          // back with auto-commit on.
          connection.setAutoCommit(false);
          
          String sql = "select user_data from userdata where user_id=? AND topic_name = 'pm_settings'";

          ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
          ps.setInt(1, userId);
          rs = ps.executeQuery();
          
          if (rs.next())
          {
			  // The vendor is detected by a substring of the product name. For Oracle the data is
			  // read as raw bytes and decoded with the connection's own encoding, which requires
			  // the connection to be a CharSetConnection.
			  if (connection.getMetaData().getDatabaseProductName().indexOf("racle") >= 0)
			  {
				  //Oracle, get the data blob as a Blob and convert it to a String using 
				  // the connection's character set.
				  Blob blob = rs.getBlob(1);
	              br = new BufferedReader(
	                      new InputStreamReader(blob.getBinaryStream(),
	                          ((CharSetConnection)connection).getCharSetEncoding()),
	                          P3SCDataFactory.BLOB_BUFFER_SIZE);
			  }
			  else
			  {
				  // Not Oracle, get the data blob as a Clob and retrieve the String.
                  Clob clob = rs.getClob(1);
                  br = new BufferedReader(clob.getCharacterStream(), P3SCDataFactory.BLOB_BUFFER_SIZE);
			  }
              
	          // The whole stream is read into memory before parsing, and the reader is closed
	          // right away so the finally block has nothing left to close.
	          String jobData = StrUtil.characterStreamToString(br);
	                  br.close();
	                  br = null;
	                  
	          BlobDocument userData = new BlobDocument(jobData);
	          // Only the first matching row is consulted; the setting's text is turned into a
	          // boolean through YesNo.
	          String recalcCost = userData.getValue("/UserSettings/Scheduling/SchedSyncResourcePrices");
	          if (!StrUtil.isEmpty(recalcCost))
	          {
	        	  return YesNo.getYesNo(recalcCost).getBoolean();
	          }
          }
      }
      catch( Exception e )
      {
          if( connection != null )
          {
              connection.rollback();
          }
          
          throw e;
      }
      finally
      {
          DBCloserUtils.close( rs );
          DBCloserUtils.close( ps );
          if( connection != null )
          {
              connection.commit();
              connection.setAutoCommit( true );
          }
          DBCloserUtils.close( connection );
      }

      // Reached when there is no row or the setting is empty, so a missing preference means prices
      // are not synced.
      return Boolean.FALSE;
  }
}
