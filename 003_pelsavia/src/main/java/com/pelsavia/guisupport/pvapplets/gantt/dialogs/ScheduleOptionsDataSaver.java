/*
 * Updates every ScheduleOption held in the data store, inside the transaction supplied by the
 * transaction-handling base class. For each object the read-only fields are cleared before the DAO
 * update. The object is put back into the store afterwards, whether or not the update worked. The
 * first failure becomes a PhoenixException and stops the loop. The message shown to the user is
 * the exception's own text.
 */
package com.pelsavia.guisupport.pvapplets.gantt.dialogs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ScheduleOption;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.util.Set;

public class ScheduleOptionsDataSaver extends AbstractTransactionHandlingDataSaver
{
    private static final long serialVersionUID = -7199356717777026706L;

    /**
     * Updates the values of Schedule Options
     */
    @Override
    protected void saveObjects(final RemoteDataStore dataStore, final RemoteTXId trId)
            throws PhoenixException, RemoteDataException
    {
        final Set<ScheduleOption> so = dataStore.getBusinessObjects(ScheduleOption.class);
        for (final ScheduleOption o : so)
        {
            try
            {
                // Cleared first so that read-only values are not part of the update.
                o.clearReadOnlyFields();
                ClientDAOFactory.getInstance().getDAO(ScheduleOption.class).updateWithTransactionAndOptions(
                        dataStore.getSession(), o, trId,
                        null);
            }
            catch (final Exception e)
            {
                // Wraps any exception, so the remaining options in the set are left unsaved once
                // one update fails.
                throw new PhoenixException("Failed to update Schedule options", e);
            }
            finally
            {
                // Runs on both success and failure, so the object stays in the store either way.
                dataStore.addBusinessObject(o);
            }
        }
    }

    @Override
    protected String getLocalizedErrorMessage(final PSessionCommands session, final Exception e)
    {
        // The session is not used; the exception's message is returned as is.
        return e.getMessage();
    }
}
