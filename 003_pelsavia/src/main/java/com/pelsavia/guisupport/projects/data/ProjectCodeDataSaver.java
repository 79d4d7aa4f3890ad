/*
 * Saves a project code inside a transaction managed by the base class. It takes one ProjectCode
 * from the data store and queries for any code with the same short name and code type. If one
 * exists, the save fails with a localized message. Otherwise a code with a negative, temporary id
 * is created on the server. Any error text is passed back to the caller unchanged.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.sql.Types;
import java.util.Set;

public class ProjectCodeDataSaver extends AbstractTransactionHandlingDataSaver {
    private static final long serialVersionUID = 2186325535529152709L;

    /**
     * Two placeholders, filled in order by the two bind parameters added in saveObjects.
     */
    private static final String DUPLICATE_CODE_FILTER = "ShortName = ? AND ProjectCodeTypeId = ?";

    @Override
    protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException, RemoteDataException {
        Set<ProjectCode> codes = dataStore.getBusinessObjects(ProjectCode.class);

        if (!codes.isEmpty()) {
            // Only one element of the set is processed, whichever the iterator returns first.
            ProjectCode code = codes.iterator().next();

            final PRequestOptions options = new PRequestOptions();
            // 12: string bind parameter, 4: integer bind parameter
            options.addBindParam(Types.VARCHAR, code.getRawString(ProjectCodeDef.FLD_ShortName));
            options.addBindParam(Types.INTEGER, code.getRawString(ProjectCodeDef.FLD_ProjectCodeTypeId));

            ProjectCode[] dupes = ClientDAOFactory.getInstance().getDAO(ProjectCode.class).
                                                    load(dataStore.getSession(), ProjectCodeDef.FLD_ProjectCodeId, DUPLICATE_CODE_FILTER, options, null);
            // The duplicate check runs before the id test, so it applies whether or not the code
            // is new.
            if (dupes != null && dupes.length > 0) {
                throw new RemoteDataException(dataStore.getSession().getStringLocalizer().getLocalString("projectcodes.unique.codesvalue"));
            }

            ObjectId id = code.getObjectId();

            try {
                // A negative id marks a code not yet created on the server; codes with other ids
                // are not created here.
                if (id.toInteger().intValue() < 0) {
                    // The code leaves the store before its id is cleared, and the finally block
                    // puts it back whether or not creation throws.
                    dataStore.removeBusinessObject(code);
                    // New object: clear the temporary id before creating it
                    code.clearReadOnlyFields();
                    code.setObjectId(null);
                    code.setValue(ProjectCodeDef.FLD_ProjectCodeId, null);

                    ClientDAOFactory.getInstance().getDAO(ProjectCode.class).createWithTransactionAndOptions(dataStore.getSession(), code, trId, null);
                }
            } finally {
                // Put it back into the store
                dataStore.addBusinessObject(code);
            }
        }
    }

    @Override
    protected String getLocalizedErrorMessage(final PSessionCommands session, final Exception e) {
        // Returns the exception's own message, so the already localized duplicate text thrown in
        // saveObjects reaches the user as is.
        return e.getMessage();
    }
}
