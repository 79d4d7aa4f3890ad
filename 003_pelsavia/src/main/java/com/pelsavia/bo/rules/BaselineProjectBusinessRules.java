package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.PrimaveraException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.WbsShareStatus;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Locale;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

/**
 * Static checks run before copying a project, making a baseline of it, promoting a project to a
 * baseline, or restoring one. Each rule failure is reported as a BusinessRuleException carrying
 * the message.
 */
public class BaselineProjectBusinessRules {

  /**
   * Fields loaded for every project checked here. assertBasicRulesMet reads WbsId, ParentWbsId and
   * StatusCode, and the baseline rules read ProjectOriginalId, so checkLoadedFields requires all
   * of them.
   */
  private static final String PROJECTCOPYFIELDS = StrUtil.toCSV(
    new String[] {
      ProjwbsDef.FLD_WbsId,
      ProjwbsDef.FLD_StatusCode,
      ProjwbsDef.FLD_ProjectOriginalId,
      ProjwbsDef.FLD_ParentWbsId,
      ProjwbsDef.FLD_ProjwbsType }
  );

  /**
   * validate the given project can be copied as an entirely new project
   */
  public static void assertProjectCanBeCopied(PTransaction transaction, ObjectId projectId, ObjectId epsWbsId)
      throws PhoenixException {

    // Load the project.  Cannot do anything if the project is not loaded.
    PrmRowSet projectrs = loadProject(transaction, PROJECTCOPYFIELDS, projectId);

    String errMsg = null;

    // loadProject returns null when the load fails, so a failed load and a missing project both
    // end in "Project cannot be found."
    if (projectrs != null && projectrs.getRecordCount() > 0) {
      try {
        // update the project row to reflect its new parent to check for security privileges
        // privileges need to be checked against the parent it will be assigned to.
        projectrs.beforeFirst();
        projectrs.next();

        // The parent is changed only in this row set, so the create check below is made against
        // the target EPS node rather than the current parent.
        projectrs.updateInt(ProjwbsDef.FLD_ParentWbsId, epsWbsId.intValue());

        /*
         *  Baseline projects cannot be copied.
         */
        if (projectrs.getObject(ProjwbsDef.FLD_ProjectOriginalId) != null) {
          errMsg = "Baseline projects cannot be copied.";
        }

        /*
         *  Requested projects cannot be copied.
         */
        if (errMsg == null && projectrs.getObject(ProjwbsDef.FLD_StatusCode).equals(StatusCode.REQUESTED.toString())) {
          errMsg = "Projects with a status of Requested cannot be copied.";
        }

        /*
         *  Basic project rules are met.  check the security settings.
         */
        if (errMsg == null) {
          /*
           *  Now check if the user may create the project under the target parent
           */
          PRequest request = transaction.getRequest();
          SecurityHelper.securityCheckCreateObjects(request, ProjwbsDef.PROJWBS_BO_NAME, projectrs, epsWbsId);
        }
        else {
          throw new BusinessRuleException(errMsg);
        }
      }
      catch (PhoenixException e) {
        // Phoenix errors pass through unchanged. Any other exception, including row set errors, is
        // wrapped in a BusinessRuleException.
        throw e;
      }
      catch (Exception e) {
        throw new BusinessRuleException(e.getMessage(), e);
      }
    }
    else {
      throw new BusinessRuleException("Project cannot be found.");
    }
    return;
  }

  /**
   * validates the given project can be copied as a "baseline project" of a given master project.
   * @throws BusinessRuleException
   */
  public static void assertProjectCanBeCopiedAsBaseline(PTransaction transaction, ObjectId projectId)
      throws BusinessRuleException {

    // First determine if the project can have another baseline
    // assigned to it.
    assertProjectCanHaveAnotherBaseline(transaction, projectId);

    // Load the project.  Cannot do anything if the project is not found.
    PrmRowSet projectrs = loadProject(transaction, PROJECTCOPYFIELDS, projectId);

    String msg = null;

    if (projectrs != null && projectrs.getRecordCount() > 0) {
      String errorMessageLead = "Cannot create a baseline copy of a project for a project that";
      PRequest request = transaction.getRequest();
      try {
        projectrs.beforeFirst();
        projectrs.next();

        /*
         *  We cannot allow copying baselines of baseline projects.
         */

        if (projectrs.getObject(ProjwbsDef.FLD_ProjectOriginalId) != null) {
          msg = "Cannot create a baseline copy of a project for a project that is already a baseline project.";
          throw new BusinessRuleException(msg);
        }

        //Check User privileges
        SecurityHelper.assertUserHasMaintainBaselinePrivilege(request, projectrs, "copy projects as a");
      }
      catch (PhoenixException e) {
        // The baseline-of-baseline error thrown above is caught here as a PhoenixException and
        // rethrown as is. Other Phoenix errors are wrapped.
        if (e instanceof BusinessRuleException) {
          throw (BusinessRuleException)e;
        }
        throw new BusinessRuleException(e.getMessage(), e);
      }
      catch (PrmRowSetException e) {
        // Row set errors are logged and turned into a generic message that is thrown after the
        // try.
        msg = "Cannot access data.";
        LoggerFactory.getLogger(BaselineProjectBusinessRules.class).error("Failure validating project can be copied for baseline", e);
      }

      if (msg != null) {
        throw new BusinessRuleException(msg);
      }

      // Share status and Requested status are checked last, only after the baseline and privilege
      // rules pass.
      assertBasicRulesMet(request, projectrs, "Cannot create a baseline copy of a project for a project that");
    }
    else {
      msg = "Project cannot be found.";
      throw new BusinessRuleException(msg);
    }
  }

  /**
   * Refuses a new baseline once the project has as many as the MaxBaselinesPerProject global
   * preference allows. 20 is used when no preference row is returned.
   */
  public static void assertProjectCanHaveAnotherBaseline(PTransaction transaction, ObjectId projectId)
      throws BusinessRuleException {

    final int MAX_BASELINES = 20;
    int maxBaseline = MAX_BASELINES;
    PRequest preq = transaction.getRequest();
    Locale locale = new Locale(preq.getLanguage(), preq.getCountry(), preq.getVariant());
    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);

    try {
      GlobalPreferences[] prefs = ServerDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(
        transaction, GlobalPreferencesDef.FLD_MaxBaselinesPerProject, "");
      if (prefs.length > 0) {
        maxBaseline = prefs[0].getMaxBaselinesPerProject();
      }
    }
    catch (PhoenixException e) {
      // Any other load failure is ignored, and the current limit (20 unless a row was read) stays
      // in force.
      if (e instanceof BusinessRuleException) {
        throw (BusinessRuleException) e;
      }
    }

    // A stored value of -1 means the setting has no usable value, and the operation stops.
    if (maxBaseline == -1) {
      // we couldn't find a valid "Max Baseline" setting.  This is a data issue;
      // we cannot proceed...
      String msg = localizer.getLocalString("err.baseline.maxBLPerProjectSettingNotFound");
      throw new BusinessRuleException(msg);
    }

    int assignedBaselines = 0;
    try {
      // Counts project-type WBS rows whose ProjectOriginalId points to this project, which are its
      // existing baselines.
      Projwbs[] wbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
        transaction, ProjwbsDef.FLD_ProjwbsType,
        "ProjwbsType='Project' and ProjectOriginalId=" + projectId.intValue());
      if (wbs != null) {
        assignedBaselines = wbs.length;
      }
    }
    catch (Exception e) {
      // Other load failures leave the count at 0.
      if (e instanceof BusinessRuleException) {
        throw (BusinessRuleException)e;
      }
    }

    // With a limit of 20 and 20 baselines already assigned, 20 < 21 and the new one is refused.
    // With 19 assigned, 20 < 20 is false and it is allowed.
    if (maxBaseline < (assignedBaselines + 1)) {
      // if we add one more owning relationship, this will cause us to go over
      // the max allowed baselines.  So prevent copying.
      String msg = localizer.getLocalString("err.baseline.baselineExceeded");
      throw new BusinessRuleException(msg);
    }
  }

  /**
   * validates that the given baselineWannabe project is allowed to be repurposed
   * to being a baseline of a given parent.
   */
  public static Projwbs assertProjectCanBeAssignedAsBaseline(PTransaction transaction, Projwbs baselineWannabe, ObjectId parentProjectId)
      throws BusinessRuleException {

    // Fails fast if the caller's Projwbs lacks any field that the checks below read.
    checkLoadedFields(baselineWannabe);

    Projwbs parentProject = null;

    // Perform various integrity and user security checks to make sure we can convert a project
    // into being a baseline project of the given master project.  If any integrity or
    // security violations are found along the way, this method will throw a BusinessRuleException.
    try {
      PRequest request = transaction.getRequest();

      String baselineErrMsgLead = "Cannot make a project into a baseline when the project";
      // The candidate must not be checked out, opened exclusively or Requested.
      assertBasicRulesMet(request, baselineWannabe.getCurrentPrmRowSet(), baselineErrMsgLead);

      String projErrMsgLead = "Cannot make a baseline for a project that";
      // loadProjectByProjId throws unless exactly one project row matches.
      parentProject = loadProjectByProjId(transaction, PROJECTCOPYFIELDS, parentProjectId);

      /*
       *  A baseline project cannot receive baselines of its own.
       */
      if (parentProject.getProjectOriginalId() != null) {
        String msg = "Cannot make a baseline for a project that is already a baseline project.";
        throw new BusinessRuleException(msg);
      }

      // In order to promote a project, it cannot have baselines of its own.  We will search
      // for a baseline whose Projwbs.ProjectOriginalId == baselineWannabe.ProjectId
      String filter = "ProjectOriginalId=" + baselineWannabe.getProjectId();
      // Any row whose ProjectOriginalId equals the candidate's ProjectId counts as one of its
      // baselines, whatever its type.
      Projwbs[] all = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
        transaction, PROJECTCOPYFIELDS, filter);
      if (all != null && all.length > 0) {
        // baselines of the promotion project found.  cannot proceed.
        String msg = "Cannot make a project into a baseline when the project has its own baselines.";
        throw new BusinessRuleException(msg);
      }

      // Lastly, we need to ensure that the parent project is not checked out or opened exclusively.
      assertBasicRulesMet(request, parentProject.getCurrentPrmRowSet(), projErrMsgLead);
    }
    catch (PhoenixException e) {
      if (e instanceof BusinessRuleException) {
        throw (BusinessRuleException)e;
      }
      else {
        // Non-business errors are only logged, so the method goes on to return whatever parent was
        // loaded, possibly null.
        LoggerFactory.getLogger(BaselineProjectBusinessRules.class).error("", e);
      }
    }
    return parentProject;
  }

  /**
   * helper utility for restoring a baseline project.
   * @throws BusinessRuleException
   */
  public static void assertBaselineCanBeRestored(PTransaction transaction, Projwbs baseline, ObjectId parentProjectId)
      throws BusinessRuleException {

    PRequest request = transaction.getRequest();
    // Super users bypass the share-status checks entirely.
    if (SecurityHelper.isSuperUser(request)) {
      // superUser allowed to restore a baseline regardless.
      return;
    }

    // preload the parent project.
    Projwbs parent = loadProjectByProjId(transaction, PROJECTCOPYFIELDS, parentProjectId);
    try {
      // Only the owning project's share status is checked; the baseline row itself is not
      // examined.
      WbsShareStatus status = SecurityHelper.getOwningWbsShareStatus(request, ProjwbsDef.PROJWBS_BO_NAME, parent.getWbsId(), parent.getParentWbsId());
      if (status.isCheckedOut()) {
        throw new BusinessRuleException("A Baseline cannot be restored when its owning project is checked out.");
      }
      if (status.isOpenedExclusively()) {
        throw new BusinessRuleException("A baseline cannot be restored when its owning project is opened exclusively.");
      }
    }
    catch (PhoenixException e) {
      if (e instanceof BusinessRuleException) {
        throw (BusinessRuleException)e;
      }
      else {
        LoggerFactory.getLogger(BaselineProjectBusinessRules.class).error("", e);
      }
    }
  }

  /**
   * Same checks as assertProjectCanBeCopiedAsBaseline: baseline limit, not itself a baseline,
   * privilege, then share and Requested status. Only the privilege text passed differs.
   */
  public static void assertBaselineCanBeCopied(PTransaction transaction, ObjectId projectId)
      throws BusinessRuleException {

    assertProjectCanHaveAnotherBaseline(transaction, projectId);

    // Load the project.  Cannot do anything if the project is not loaded.
    PrmRowSet projectrs = loadProject(transaction, PROJECTCOPYFIELDS, projectId);

    String msg = null;

    if (projectrs != null && projectrs.getRecordCount() > 0) {
      String errorMessageLead = "Cannot create a baseline copy of a project for a project that";
      PRequest request = transaction.getRequest();
      try {
        projectrs.beforeFirst();
        projectrs.next();

        /*
         *  We cannot allow copying baselines of baseline projects.
         */

        if (projectrs.getObject(ProjwbsDef.FLD_ProjectOriginalId) != null) {
          msg = "Cannot create a baseline copy of a project for a project that is already a baseline project.";
          throw new BusinessRuleException(msg);
        }

        //Check User privileges
        SecurityHelper.assertUserHasMaintainBaselinePrivilege(request, projectrs, "copy");
      }
      catch (PhoenixException e) {
        if (e instanceof BusinessRuleException) {
          throw (BusinessRuleException)e;
        }
        throw new BusinessRuleException(e.getMessage(), e);
      }
      catch (PrmRowSetException e) {
        msg = "Cannot access data.";
        LoggerFactory.getLogger(BaselineProjectBusinessRules.class).error("Failure validating to copy baseline project  ", e);
      }

      if (msg != null) {
        throw new BusinessRuleException(msg);
      }

      assertBasicRulesMet(request, projectrs, "Cannot create a baseline copy of a project for a project that");
    }
    else
    {
      msg = "Project cannot be found.";
      throw new BusinessRuleException(msg);
    }
  }

  /**
   * Throws when the project is checked out, opened exclusively or Requested. Row set and Primavera
   * errors are reported with their own message.
   */
  private static void assertBasicRulesMet(PRequest request, PrmRowSet project, String errorMessageLead)
      throws BusinessRuleException {

    String msg = null;
    if (project == null) {
      throw new IllegalArgumentException("Project cannot be null.");
    }

    try {
      Number wbsid = (Number)project.getObject(ProjwbsDef.FLD_WbsId);
      Number parentWbsId = (Number)project.getObject(ProjwbsDef.FLD_ParentWbsId);
      // The row set must already be positioned on the project row, since WbsId and ParentWbsId are
      // read from the current row.
      WbsShareStatus status = SecurityHelper.getOwningWbsShareStatus(request, ProjwbsDef.PROJWBS_BO_NAME, new ObjectId(wbsid), new ObjectId(parentWbsId));

      // project cannot be checked out
      if (status.isCheckedOut()) {
        msg = errorMessageLead + " is checked out.";
      }

      // project cannot be opened exclusively
      if (status.isOpenedExclusively()) {
        // When the project is both checked out and opened exclusively, this message replaces the
        // checked-out one.
        msg = errorMessageLead + " is opened exclusively.";
      }

      // Requested status is tested only when the share status produced no message.
      if (msg == null && project.getString(ProjwbsDef.FLD_StatusCode).equals(StatusCode.REQUESTED.toString())) {
        msg = errorMessageLead + " has a status of Requested.";
      }
    }
    catch (PrmRowSetException e) {
      msg = e.getMessage();
    }
    catch (PrimaveraException e) {
      msg = e.getMessage();
    }

    if (msg != null) {
      request.getCountry();
      throw new BusinessRuleException(msg);
    }
  }

  /**
   * Returns null instead of throwing when the load fails; the error is only logged.
   */
  private static PrmRowSet loadProject(PTransaction transaction, String fields, ObjectId projectId) {

    String filter = " ProjwbsType='Project' and ProjectId = " + projectId;
    try {
      return ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadPrmRowSet(transaction, fields, filter);
    }
    catch (PhoenixException e) {
      LoggerFactory.getLogger(BaselineProjectBusinessRules.class).error("", e);
      return null;
    }
  }

  private static Projwbs loadProjectByProjId(PTransaction transaction, String fields, ObjectId projectId)
    throws BusinessRuleException {

    BusinessObject bo = null;

    // A null id is not found, without querying.
    if (projectId != null) {
      String filter = " ProjwbsType='Project' and ProjectId = " + projectId;

      try {
        Projwbs[] all = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
          transaction, fields, filter);
        // Zero matching rows and several matching rows are both not found.
        if (all.length == 1) {
          bo = all[0];
        }
      }
      catch (PhoenixException e) {
        LoggerFactory.getLogger(BaselineProjectBusinessRules.class).error("", e);
      }
    }

    if (bo == null) {
      throw new BusinessRuleException("Project cannot be found.");
    }
    return (Projwbs)bo;
  }

  private static void checkLoadedFields(Projwbs project) {

    if (project == null) {
      throw new IllegalStateException("Project to be validated cannot be null.");
    }

    // PROJECTCOPYFIELDS is a comma-separated list, so each token is one field name.
    StringTokenizer token = new StringTokenizer(PROJECTCOPYFIELDS, ",", false);
    while (token.hasMoreTokens()) {
      String field = token.nextToken();
      if (!project.fieldExists(field)) {
        throw new IllegalStateException("coding error:  field is missing: " + field);
      }
    }
  }
}
