/*
 * Resource-curve update engine that turns the editable curve-value string into the stored curve
 * document and guards default curves. When field index 9 changes, performBizRule parses
 * "seq:value" pairs into properties and writes them back as the full curve data.
 * performFieldValidationRow rejects any create or update of a curve flagged as default. The
 * default flag is always added to the fields loaded, because that check reads it. After commit,
 * the global curve cache for the database is cleared so later readers see the changed curves.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.server.ResourceCurve;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.blobutils.BlobDocument;

import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

@SuppressWarnings("unchecked")
public class ResourceCurveUE extends OriUpdateEngine
{
    public ResourceCurveUE( PTransaction pTran ) throws PhoenixException
    {
        super( pTran );
        // Sets up the inherited engine: property field indices, data field, property field and the
        // encoded flag used by the base class.
        this.propertyFields = new int[]
        {   8 };
        this.dataField = 5;
        this.propertyField = 7;
        this.encoded = false;
    }
    
    @Override
    protected void addExtraFields( BusinessObject bo, Set<String> fieldSet ) {
    	fieldSet.add(ResourceCurveDef.FLD_DefaultFlag);
    }
    
    @Override
    public List<? extends BusinessObject> performBizRule( BusinessObject bo ) throws PhoenixException
    {
		if( bo.isFieldChanged( 9 ) ) {
			ResourceCurve rc = (ResourceCurve) bo;
		    Properties props = new Properties();

		    try{
				// Tokens alternate between sequence and percentage, split on ':' and ','; for
				// example "0:0,1:5" gives /CurveData/0/PctUsage=0 and /CurveData/1/PctUsage=5.
				String s 	= rc.getCurveValues();
			    StringTokenizer tk = new StringTokenizer(s, ":,");

			    while(tk.hasMoreTokens()){
			        String seq = tk.nextToken();
			        String val = tk.nextToken();
			        props.setProperty("/CurveData/" + seq + "/PctUsage", val);
			    }      	
			}
			catch(PhoenixException pe) {
			    // If the values can't be read, a fallback curve is built: point 0 at 0 and points
			    // 1 to 20 at 5 each, which adds up to 100.
			    props.setProperty("/CurveData/0/PctUsage", "0");
			    for(int i = 1; i <= 20; i++)
			        props.setProperty("/CurveData/" + i + "/PctUsage", "5");
			}
	
		    BlobDocument blobList = new BlobDocument();
		    blobList.setProperties(props);
	
		    // The properties are serialized through BlobDocument and stored as a LongString; the
		    // method returns null, so no extra objects come back.
		    rc.setAllCurveData(new LongString(blobList.toString()));
		}
		
        return null;
    }      
    
    @Override
    protected BOFieldException performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe ) throws PhoenixException
    {
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );
        
        ResourceCurve rc = (ResourceCurve) bo;
        
        if(rc.getDefaultFlag().equals(YesNo.YES)) {
            // Both branches throw for a default curve; only the message differs, depending on
            // whether a create engine made the call.
            if ( getCalledByCreateEngine() ) {
                throw new BOFieldException( getPTransaction().getObjectTitle( ResourceCurveDef.RESOURCECURVE_BO_NAME ), getPTransaction().getStringLocalizer()
                        .getLocalString( "err.CannotCreateDefaultCurve"));
            }    
            throw new BOFieldException( getPTransaction().getObjectTitle( ResourceCurveDef.RESOURCECURVE_BO_NAME ), getPTransaction().getStringLocalizer()
                    .getLocalString( "err.CannotUpdateDefaultCurve"));
        }	

        return bfe;
    }

    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException 
    {
        // Runs only after commit, so the curve cache is never cleared for a change that rolls
        // back.
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(importState.getDBID());
        globalCache.clearGlobalCurves();
    }        

}
