package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.sql.Types;
import java.util.Set;

/**
 * Data saver class for Activity Codes. It is overriding {@link com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver#saveObjects(RemoteDataStore, RemoteTXId)}
 * to be able to filter out duplicates and check for any exception after transaction id is set.
 */
public class ActivityCodeDataSaver extends AbstractTransactionHandlingDataSaver {

    /**
     * Only unsaved codes (negative object id) are created here; the duplicate check below runs for
     * every code in the store.
     */
    private static final long serialVersionUID = -8109697273127217837L;
    
    /**
     * Placeholders are bound in order: the short name first, then the code type id, then the
     * code's own id.
     */
    private static final String DUPLICATE_CODE_FILTER = "ShortName = ? AND ActivityCodeTypeId = ? AND ActivityCodeId <> ?";

    @Override
    protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException, RemoteDataException {
        Set<ActivityCode> codes = dataStore.getBusinessObjects(ActivityCode.class);
        PSessionCommands session = dataStore.getSession();
        
        for (ActivityCode activityCode : codes) {
            
            // Before adding a new code check if already a code
            // exists with same shortName or not
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(Types.VARCHAR, activityCode.getRawString(ActivityCodeDef.FLD_ShortName));
            options.addBindParam(Types.INTEGER, activityCode.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId));
            options.addBindParam(Types.INTEGER, activityCode.getRawString(ActivityCodeDef.FLD_ActivityCodeId));
            ActivityCode[] dupes = ClientDAOFactory.getInstance().getDAO(ActivityCode.class)
                            .load(session, ActivityCodeDef.FLD_ActivityCodeId, DUPLICATE_CODE_FILTER, options, null);
            
            // If a duplicate is found throw an exception to force the EasyEdit tab to remain in edit mode. 
            if (dupes != null && dupes.length > 0) {
                // Throws on the first match, so codes later in the set are neither checked nor
                // created.
                throw new RemoteDataException(dataStore.getSession().getStringLocalizer().getLocalString("activitycodes.unique.codesvalue"));
            }
            
            // The object id must be non-null; toInteger is called on it directly.
            ObjectId id = activityCode.getObjectId();
            try {
                if (id.toInteger() < 0) {
                    // remove the code from DataStore so it doesn't get saved twice
                    dataStore.removeBusinessObject(activityCode);
                    // and clear primary key to be able to create a new code (not updating)
                    activityCode.clearReadOnlyFields();
                    // Both the object id and the id field are cleared so that create assigns a new
                    // key instead of reusing the negative one.
                    activityCode.setObjectId(null);
                    activityCode.setValue(ActivityCodeDef.FLD_ActivityCodeId, null);
                    ClientDAOFactory.getInstance().getDAO(ActivityCode.class).createWithTransactionAndOptions(session, activityCode, trId, null);
                }
            }
            finally {
                // always add the code back to DataStore
                dataStore.addBusinessObject(activityCode);
            }
        }
    }
    
    /**
     * Returns the exception text unchanged, since the duplicate message is already localized.
     */
    @Override
    protected String getLocalizedErrorMessage(PSessionCommands session, Exception e) {
        return e.getMessage();
    }
}
