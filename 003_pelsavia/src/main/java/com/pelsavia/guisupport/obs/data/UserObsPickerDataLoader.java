package com.pelsavia.guisupport.obs.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Obs;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Loads the OBS picker data.
 */
public class UserObsPickerDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = -6513814454604275693L;
    private final String m_parentIdField;
    private final String[] m_loadFields;
    private final String m_parentId;
    /**
     * The PSessionCommands to use in this dataloader.
     * It is created from the properties in the constructor and
     * is used to perform the remote queries.
     */
    private final PSessionCommands m_session;

    /**
     * Constructor.
     *
     * @param properties the Properties
     * @param parentIdField the parent obs id field
     * @param loadFields the field to load
     * @param parentId the current parent id
     */
    public UserObsPickerDataLoader(Properties properties, String parentIdField,
                                   String[] loadFields, String parentId)
    {
        this.m_parentIdField = parentIdField;
        this.m_loadFields = loadFields;
        this.m_parentId = parentId;
        // One session per loader. It is built here and shared by every query in load and
        // loadChildren.
        m_session = DataLoaderSessionCreator.createSession(properties);
    }

    /**
     * Loads the obs at the current level.
     */
    public RemoteDataStore load() throws RemoteDataException
    {
        RemoteDataStore ds = new DefaultRemoteDataStore();

        try {
            String filter;
            // Build the filter on the parent id field
            PRequestOptions options = new PRequestOptions();
            // A null parent id selects the top level through "is null". That needs no bind
            // parameter and applies no ordering; only the child query sorts by SequenceNum.
            if(m_parentId == null) {
                filter = m_parentIdField + " is null";
            } else {
                filter = m_parentIdField + " = ? " + "Order by " + ObsDef.FLD_SequenceNum;
                // A non-numeric parent id throws NumberFormatException. That is not a
                // PhoenixException, so it leaves load without being wrapped.
                options.addBindParam(Types.INTEGER, Integer.valueOf(m_parentId));
            }

            // load obs
            Obs[] obs = ClientDAOFactory.getInstance().getDAO(Obs.class)
                    .load(m_session, StrUtil.collectionToCSV(Arrays.asList(this.m_loadFields)), filter, options, null);

            if(obs != null) {
                for (Obs o : obs) {
                    ds.addBusinessObject(o);
                }
            }

            // Load all the obs accessible to us so that we can dilineate
            // which ones we can view versus which ones we can edit
            options.removeBindParams();
            // The options object is reused, so the parent id bound above is cleared first.
            // Otherwise it would take the place of the "UserId = ?" parameter.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_session.getUserId()));

            UserObs[] accessibleObs = ClientDAOFactory.getInstance().getDAO(UserObs.class)
                    .load(m_session, StrUtil.toCSV(UserObsDef.FLD_UserObsId, UserObsDef.FLD_ObsId),
                                           "UserId = ?", options, null);

            List<String> obsCanEdit = new ArrayList<>();
            if(accessibleObs != null && accessibleObs.length>0) {
                for (UserObs access : accessibleObs) {
                    // Each accessible OBS is added, then all of its descendants. If an OBS and one
                    // of its ancestors are both accessible, its ids appear more than once in the
                    // list.
                    String id = access.getRawString(UserObsDef.FLD_ObsId);
                    obsCanEdit.add(id);
                    // load up all the ids of the children that we have permission to edit
                    loadChildren(options, obsCanEdit, id);
                }
            }

            // The cast holds because obsCanEdit is an ArrayList, which is Serializable.
            ds.setProperty("accessible_obs", (Serializable) obsCanEdit);

            // remember whether we're an admin
            ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
            // Stored as a store property so the picker can tell admins apart without another
            // request.
            ds.setProperty("super_user", reqMgr.isSuperUser(m_session.getRequest()));

        } catch(PhoenixException pe) {
            throw new RemoteDataException("Unable to load obs elements", pe);
        }

        return ds;
    }

    // walk down the tree of children loading them up as we go
    private void loadChildren(PRequestOptions options, List<String> obsCanEdit, String parentObsId) throws PhoenixException {
        // Each call replaces the shared options' bind parameters before its own query. Parameters
        // from a caller are gone after a recursive call returns, which is fine because every level
        // rebinds before loading.
        options.removeBindParams();
        options.addBindParam(Types.INTEGER, Integer.valueOf(parentObsId));

        Obs[] childObs = ClientDAOFactory.getInstance().getDAO(Obs.class).load(m_session, ObsDef.FLD_ObsId,
                       ObsDef.FLD_ParentObsId + "= ? " + "Order by " + ObsDef.FLD_SequenceNum,
                       options, null);

        // Leaf nodes return null or empty, which ends the recursion. Depth follows the OBS tree
        // depth, and a cycle in parent ids would never terminate.
        if(childObs != null && childObs.length>0) {
            for (Obs obs : childObs) {
                obsCanEdit.add(obs.getRawString(ObsDef.FLD_ObsId));
                loadChildren(options, obsCanEdit, obs.getRawString(ObsDef.FLD_ObsId));
            }
        }
    }

}
