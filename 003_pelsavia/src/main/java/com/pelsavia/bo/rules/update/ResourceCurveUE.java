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
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * ResourceCurveUE update engine class for ResourceCurve Business Object
 *
 * @see  com.pelsavia.bo.schema.server.ResourceCurve
 */
public class ResourceCurveUE
    extends OriUpdateEngine
{
   // Constructor
   public ResourceCurveUE( PTransaction pTran)
       throws PhoenixException
   {
       super( pTran);

       m_propertiesFields = new int[] { 8};
       m_propertiesDataField = 5;
       m_allPropertiesField = 7;
       m_bGenBlob = false; // dont generate type blob
   }

   
    @Override
    protected void addRequiredFields( BusinessObject bo, Set<String> fieldSet)
    {
        // The default flag is required on every row because field validation reads it
        // unconditionally.
        fieldSet.add(ResourceCurveDef.FLD_DefaultFlag);
    }
   
    /**
    * implements in house rule for ResourceCurve. When the curve values
    * change, the curve data blob is rebuilt from them.
    *
    * @param bo ResourceCurve business object.
    * @return always null.
    */

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
   
       // The curve data blob is rebuilt only when field 9 changes. Other updates keep the stored
       // data.
       if ( bo.isFieldChanged( 9) )
       {
               ResourceCurve rc = (ResourceCurve) bo;

               // Convert rc.getCurveValues() to new LongString format

               Properties props = new Properties();

               // Break down the curve values ("seq:val,seq:val,...") and
               // set those into the properties blob.

               try
               {
                   String s = rc.getCurveValues();

                   // Colon and comma both delimit, so tokens alternate between sequence and value.
                   // For example, "1:10,2:20" yields /CurveData/1/PctUsage=10 and
                   // /CurveData/2/PctUsage=20.
                   StringTokenizer t = new StringTokenizer( s, ":,");
                   while (t.hasMoreTokens())
                   {
                       String seq = t.nextToken();
                       String val = t.nextToken();
                       // set the property in the blob
                       props.setProperty( "/CurveData/" + seq + "/PctUsage", val);
                   }
               }
               catch (PhoenixException pe)
               {
                   // fall back to a flat curve
                   props.setProperty("/CurveData/0/PctUsage", "0");
                   // Point 0 is set to 0 and points 1 to 20 to 5 each, so the usages sum to 100.
                   for (int i=1; i <= 20; i++)
                       props.setProperty("/CurveData/" + i + "/PctUsage", "5");
               }

               BlobPropertyList blobList = new BlobPropertyList();
               blobList.setProperties(props);
               rc.setAllCurveData( new LongString( blobList.toString()));
       }
       return null;
   }

   	/**
	 * Performs row by row field validation.
	 * Overridden to reject creating or updating the default curve.
	 *
	 * @param  bo   ResourceCurve business object.
	 * @param  bUserChanged user changed flag
	 * @param  bfe field exception
	 *
	 * @return field exception containing all field errors
	 */
        @Override
        protected BOFieldException performFieldValidationRow( BusinessObject bo,
                                                      boolean bUserChanged,
                                                      BOFieldException bfe)
        throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        ResourceCurve rc = (ResourceCurve) bo;

         // validate default curve

         if ( rc.getDefaultFlag().equals(YesNo.YES) )
         {
             // A default curve is rejected by throwing. The row fails at once instead of
             // collecting further field errors.
             if (getCalledByCreateEngine() )// Creating This Value
             {
                 throw new BOFieldException( 
                            getPTransaction().getObjectTitle( ResourceCurveDef.RESOURCECURVE_BO_NAME),
                     getPTransaction().getStringLocalizer().getLocalString( "err.CannotCreateDefaultCurve"));
             }
             else // Updating This Value
             {
                 throw new BOFieldException( 
                            getPTransaction().getObjectTitle( ResourceCurveDef.RESOURCECURVE_BO_NAME),
                     getPTransaction().getStringLocalizer().getLocalString( "err.CannotUpdateDefaultCurve"));
             }
         }
         
        return bfe;
    }
    
    // update cache on commit.
    @Override
    public void doPostCommit(BusinessObject bo)
        throws PhoenixException
    {
        GlobalCache globalCache =
            GlobalCacheContainer.getGlobalCache();
        // Clearing the shared curve cache after commit makes later readers load the committed
        // curves.
        globalCache.clearGlobalCurves();
    }

}
