/*
 * Writes back every ScheduleCheckOptions object held in the data store, inside the transaction
 * handed in by the transaction-handling base class. Each object has its read-only fields cleared
 * and is then updated through the client DAO. Whether or not an update succeeds, the object is put
 * back into the store. The first failure is wrapped in a PhoenixException, which ends the loop.
 * Error text shown to the user is the exception's own message.
 */
package com.pelsavia.guisupport.pvapplets.gantt.dialogs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ScheduleCheckOptions;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.util.Set;

public class ScheduleCheckOptionsDataSaver extends AbstractTransactionHandlingDataSaver
{
    private static final long serialVersionUID = -7981502071419340062L;

    /**
     * Updates the values of Schedule check options
     */
    @Override
    protected void saveObjects(final RemoteDataStore dataStore, final RemoteTXId trId)
            throws PhoenixException, RemoteDataException
    {
        final Set<ScheduleCheckOptions> sCO = dataStore.getBusinessObjects(ScheduleCheckOptions.class);
        for (final ScheduleCheckOptions o : sCO)
        {
            try
            {
                // Cleared before the update so that read-only values are not sent with it.
                o.clearReadOnlyFields();
                ClientDAOFactory.getInstance().getDAO(ScheduleCheckOptions.class).updateWithTransactionAndOptions(dataStore.getSession(), o,
                        trId, null);
            }
            catch (final Exception e)
            {
                // Any exception, checked or not, is rethrown as a PhoenixException, so objects
                // after the failing one in the set are not updated.
                throw new PhoenixException("Failed to update schedule check options", e);
            }
            finally
            {
                // Runs on success and on failure, so the store always ends up holding the object
                // that was just processed.
                dataStore.addBusinessObject(o);
            }
        }
    }

    @Override
    protected String getLocalizedErrorMessage(final PSessionCommands session, final Exception e)
    {
        // The session is ignored; the text is the exception's message exactly as thrown, with no
        // localisation here.
        return e.getMessage();
    }

}
