/*
 * Saves a cut or a copy of the first project held in the data store. A cut sends that project's
 * modified fields as an update within the caller's transaction id. A copy asks the server to
 * create a new project from it under the destination WBS node, using the option string, and then
 * optionally copies the chosen baselines into the new project. Template copies are reloaded so
 * their batch-summary flag can be set to NO, and that reloaded record also supplies the target
 * project id for baseline copying. The baseline step reads a GlobalPreferences object that must
 * already be in the store.
 */
package com.pelsavia.guisupport.projects;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.sql.Types;
import java.util.Set;

/**
 * Saver to handle copy/cut projects.
 */
public class CopyProjectDataSaver extends AbstractTransactionHandlingDataSaver {

    private static final long serialVersionUID = -7249219506528261180L;

    /**
     * True updates the existing project record; false creates a new project from it.
     */
    private final boolean m_isCut;
    private final boolean m_isTemplate;
    /**
     * Opaque option string passed unchanged to createProjectFromProject in both copy branches.
     */
    private final String m_copyProjectOptions;
    private final Integer m_destWbsId;
    /**
     * Baseline ids as decimal strings; null or empty skips baseline copying entirely.
     */
    private final Set<String> m_baselineIds;

    /**
     * Constructor.
     * 
     * @param isCut Project should be cut or not
     * @param copyProjectOptions Copy options
     */
    public CopyProjectDataSaver(boolean isCut, String copyProjectOptions, boolean isTemplate, Integer destWbsId,
            Set<String> baselineIds) {
        m_isCut = isCut;
        m_isTemplate = isTemplate;
        m_destWbsId = destWbsId;
        m_copyProjectOptions = copyProjectOptions;
        m_baselineIds = baselineIds;
    }

    @Override
    protected void saveObjects(final RemoteDataStore dataStore, final RemoteTXId trId) throws PhoenixException,
            RemoteDataException {
        final PSessionCommands session = dataStore.getSession();
        // Only the first Projwbs in the store is processed, and the cast requires the store to be
        // a DefaultRemoteDataStore.
        Projwbs projwbs = ((DefaultRemoteDataStore) dataStore).getFirstBusinessObject(Projwbs.class);
        if (m_isCut) {
            // Read-only and unmodified fields are stripped so the update carries only the changed
            // values.
            projwbs.clearReadOnlyFields();
            projwbs.removeAllUnmodifiedFields(false);
            ClientDAOFactory.getInstance().getDAO(Projwbs.class).updateWithTransactionAndOptions(session, projwbs, trId,
                    null);
        } else { // copy
            // The source project id is read as a string and must parse as an int; it is also the
            // source for baseline copies.
            Integer templateToCopyProjId = Integer.valueOf(projwbs.getRawString(ProjwbsDef.FLD_ProjectId));
            Integer sessionId = session.getUSessionIdForPM().toInteger();
            Projwbs newProject = null;
            int newProjectId;
            if (m_isTemplate) {
                newProjectId = SpecialQueryHelper.createProjectFromProject(session.getRequest(), templateToCopyProjId,
                        m_destWbsId, YesNo.NO.toString(), m_copyProjectOptions, sessionId);

                PRequestOptions options = new PRequestOptions();
                options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
                newProject = ClientDAOFactory.getInstance().getDAO(Projwbs.class)
                        .load(session, StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId),
                                new ObjectId(newProjectId), options);
                // If the reload finds nothing, newProject stays null, the flag update is skipped,
                // and the baseline step will look the project up again.
                if (newProject != null) {
                    newProject.setValue(ProjwbsDef.FLD_ProjectBatchSumFlag, YesNo.NO.toString());
                    ClientDAOFactory.getInstance().getDAO(Projwbs.class).update(session, newProject);
                }

            } else {
                newProjectId = SpecialQueryHelper.createProjectFromProject(session.getRequest(), templateToCopyProjId,
                        m_destWbsId, YesNo.NO.toString(), m_copyProjectOptions, sessionId);
            }
            if (m_baselineIds != null && !m_baselineIds.isEmpty()) {
                /*
                 * before copying the baselines we need to know the project id and wbs id of the project to copy
                 * information to.
                 */
                if (newProject == null) { // copied project was not created as a template project.
                    // The new project has not been loaded yet on this path, so it is looked up by
                    // ProjectId restricted to PROJECT_FILTER. Any result other than exactly one
                    // row leaves newProject null.
                    PRequestOptions options = new PRequestOptions();

                    options.addBindParam(Types.INTEGER, String.valueOf(newProjectId));
                    Projwbs[] projects = ClientDAOFactory.getInstance()
                            .getDAO(Projwbs.class)
                            .load(session,
                                    StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId),
                                    "ProjectId = ? and  " + ProjectUtils.PROJECT_FILTER, options,
                                    null);

                    if (projects != null && projects.length == 1) {
                        newProject = projects[0];
                    }
                }

                if (newProject == null) {
                    // Thrown after the new project has already been created, so the project exists
                    // without its baselines.
                    throw new PhoenixException("Failed to copy project baselines for project:" + newProjectId);
                }

                copySelectedBaselinesToProject(new ObjectId(Integer.parseInt(newProject
                        .getRawString(ProjwbsDef.FLD_ProjectId))), new ObjectId(templateToCopyProjId), session,
                        dataStore);
            }
        }
    }

    /**
     * Checks the selection count against the global limit before copying anything. For example,
     * three selected ids with a limit of two throws and copies none. Otherwise each id is parsed
     * as an int and copied in the set's iteration order, so a non-numeric id throws
     * NumberFormatException after the earlier baselines were already copied.
     */
    private void copySelectedBaselinesToProject(final ObjectId targetProjId, final ObjectId srcProjId,
            final PSessionCommands session, final RemoteDataStore dataStore) throws PhoenixException {
        final GlobalPreferences prefs = ((DefaultRemoteDataStore) dataStore)
                .getFirstBusinessObject(GlobalPreferences.class);
        int maxCopiedBaslines = prefs.getRawInt(GlobalPreferencesDef.FLD_MaxBaselinesCopiedWithProject);
        if (m_baselineIds.size() > maxCopiedBaslines) {
            throw new PhoenixException("the number of selected baseline exceeds MaxBaselinesCopiedWithProject:"
                    + maxCopiedBaslines);
        }

        PRequest req = session.getRequest();
        ObjectId sessionId = session.getUSessionIdForPM();
        for (String blId : m_baselineIds) {
            SpecialQueryHelper.copyBaseline(req, sessionId, srcProjId, new ObjectId(Integer.parseInt(blId)),
                    targetProjId);
        }
    }
}
