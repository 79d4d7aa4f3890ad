package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.BatchDMLSQLClause;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.BOEventBuilder;
import com.pelsavia.bo.events.BOEventUtils;
import com.pelsavia.bo.events.EventBuilderFactory;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventOpcode;

import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

/**
 * UpdateEngine for Portfolio business object
 */

public class PortfolioUE extends UpdateEngineImpl {
	public static final int DEF_NUM_ASSOCIATION_RECORDS = 1000;

	public BOFieldException bfe = new BOFieldException();

	/**
	 * @param pTran
	 *            The current transaction object.
	 */
	public PortfolioUE(PTransaction pTran) {
		super(pTran);
	}

	/**
	 * Method to create association records in relationship tables.
	 * <p>
	 * Optionally deletes the existing association records of the portfolio,
	 * then adds one record per given object ID.
	 * 
	 * @param tableName
	 *            The name of the table to be updated. The sequence for the
	 *            key field is named after the table with a "_seq" suffix.
	 * @param keyField
	 *            The name of the key column in the table.
	 * @param portfolioFieldName
	 *            The name of the portfolio id column in the table.
	 * @param objectFieldName
	 *            The name of the object id column in the table
	 * @param portfolioId
	 *            The ID of the portfolio being related. This will be the portfolio you
	 *            are associating the objects to.
	 * @param objectIds
	 *            list of object IDs to be related ( comma separated). 
	 *            
	 * @param deleteExisting
	 *            flag as to whether to delete all existing relations for given
	 *            portfolio ID.
	 * @exception PhoenixException
	 */
	protected void createAssociationRecords(String tableName, 
			String keyField, String portfolioFieldName,
			String objectFieldName, 
			String portfolioId, String objectIds, boolean deleteExisting)
			throws PhoenixException {
		
		// The delete is queued before the inserts, so within the transaction the new set replaces
		// the old.
		if (deleteExisting) {
			// Delete all existing association records for the given  item
			String sql = "DELETE FROM " + tableName + " WHERE "
					+ portfolioFieldName + "=?";
			int[] types = { java.sql.Types.CHAR };
			Object[] params = { portfolioId };
			addDMLSQLToTransaction(sql, types, params);
		}
		
		// A null or empty list queues no inserts. With deleteExisting, that leaves the portfolio
		// with no associations.
		if (objectIds != null && !"".equals(objectIds)){
			
			String strSql = "INSERT INTO "
					+ tableName+ " ( "+keyField+", "+portfolioFieldName +", "+objectFieldName+" ) VALUES (" + tableName +"_seq.nextval,?,?)";
	
			int[] types = { java.sql.Types.CHAR, java.sql.Types.CHAR };
	
			// StringTokenizer skips empty tokens, so "a,,b" gives two rows. Tokens are not
			// trimmed, so " b" is bound with its space.
			StringTokenizer st = new StringTokenizer(objectIds,",");
	
			BatchDMLSQLClause batchSQL = new BatchDMLSQLClause(strSql, types);
	
			
			while (st.hasMoreTokens()) { 
				  Object[] params = { portfolioId, st.nextToken()  };
				  batchSQL.addBatchBindParamSet(params);
			}
			// All inserts are queued as one batch statement.
			addBatchDMLSQLToTransaction(batchSQL);	
		}
		
	}


	/**
	 * (non-Javadoc)
	 * 
	 * @see com.pelsavia.bo.base.UpdateEngine#performFinalization(com.pelsavia.bo.base.server.BusinessObject[],
	 *      boolean)
	 */
	protected void performFinalization(BusinessObject BOs[], boolean beganTransaction)
			throws PhoenixException {
		
		// publish the portfolio events before the base finalization runs
		publishPortfolioEvent(BOs);	
		
		// Events are published before the base finalization runs.
		super.performFinalization(BOs, beganTransaction);
	}
	
    /**
     * Publishes an UPDATED event for each of the given business objects.
     */
	protected void publishPortfolioEvent(BusinessObject BOs[]) {
	           
        //Are we bypassing the eventing mechanism entirely via pRequest?
        if(isEventingDisabledByPRequestOption ())
        	return;
        
        //Nothing to publish
        if(BOs.length == 0)
            return;
        
        // Every object is published using the first object's definition and event name.
        BusinessObjectDef boDef = BOs[0].getBODef();
        
        try{
            BOEventBuilder eventBuilder = EventBuilderFactory.createBOEventBuilder(boDef);
            SystemFacade systemFacade = SystemFacadeFactory.getSystemFacade();

            String boName = BOEventUtils.getBONameForEvent(boDef, BOs[0].getPrmRowSet(), BOs[0].getPrmRowSetIndex(),
            		BOs[0].getCurrentPrmRowSet(), BOs[0].getPrmRowSetIndex());
            
            // One UPDATED event is published per object, in array order.
            for( BusinessObject bo : BOs ){
              BusinessEvent event = eventBuilder.createEvent(boDef, boName, bo.getPrmRowSet(), bo.getPrmRowSetIndex(),
            		  bo.getCurrentPrmRowSet(), bo.getPrmRowSetIndex(), EventOpcode.UPDATED);
              systemFacade.publishEvent(event);
            }
        }catch(Exception ex){
            // Any failure is logged and stops the remaining events, but finalization still
            // continues.
            LoggerFactory.getLogger(PortfolioUE.class).error("Failure publishing event for type "+boDef.getBOName(), ex);
        }
    }

}
