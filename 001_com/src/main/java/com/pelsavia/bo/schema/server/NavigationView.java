package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.NavigationViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.sql.Date;

/**
 * BusinessObject class for NavigationView.
 * Provides interface to access all fields belonging to the NavigationView object in the
 * database.
 */
public class  NavigationView extends BusinessObject implements Serializable {

  /**
   * The fixed serialVersionUID keeps already-serialized forms of this class readable after changes
   * that don't affect the stored fields.
   */
  static final long serialVersionUID = -4543360983394642323L;

  /**
   * Default constructor.
   */
  public NavigationView() throws PhoenixException {
    // Passing null as the id builds an object that has no id yet. The definition object fixes
    // which field each numbered slot means.
    super(NavigationViewDef.NAVIGATIONVIEW_DEF,null);
  }

  public NavigationView(ObjectId id) throws PhoenixException {
    // Same definition as the no-argument constructor, so the two constructors share one slot
    // layout. Only the id given differs.
    super(NavigationViewDef.NAVIGATIONVIEW_DEF,id);
  }

  /**
   * Deletes the specified NavigationView object from the database.
   *
   * @param transaction     Transaction object specified by the user
   *                        to delete the
   *                        NavigationView object in the database.
   * @param navigationViewId   The NavigationViewId object that identifies
   *                        the NavigationView object in the database.
   * @throws PhoenixException
   */

  public static int delete(PTransaction transaction, ObjectId navigationViewId)
    throws PhoenixException {
    // Returns the int the DAO returns from delete, unchanged.
    return (DAOFactory.getServerDAO().delete(transaction, NavigationView.class,
      navigationViewId));
  }

  /**
   * Deletes the specified NavigationView object from the database for specified projectId.
   *
   * @param transaction     Transaction object specified by the user
   *                        to delete the
   *                        NavigationView object in the database.
   * @param navigationViewId   The NavigationViewId object that identifies
   *                        the NavigationView object in the database.
   * @param projectId       The second id passed on to the DAO.
   * @throws PhoenixException
   */
  public static int delete(PTransaction transaction, ObjectId navigationViewId, ObjectId projectId)
    throws PhoenixException {
    // Passes both ids to the DAO in this order, navigationViewId first and projectId second.
    // Swapping them changes which id the DAO receives in each position.
    return (DAOFactory.getServerDAO().delete(transaction, NavigationView.class,
      navigationViewId,projectId));
  }
  /**
   * Deletes the specified NavigationView objects from the database.
   *
   * @param transaction     Transaction object specified by the user
   *                        to delete the
   *                        NavigationView objects in the database.
   * @param navigationViewIds   An array of ids that identifies
   *                        the NavigationViews in the database.
   */

  public static int delete(PTransaction transaction, ObjectId[] navigationViewIds)
    throws PhoenixException {
    // The whole array goes to the DAO in a single call, and the int result is returned unchanged.
    return (DAOFactory.getServerDAO().delete(transaction, NavigationView.class,
                                             navigationViewIds));
  }

  /**
   * Loads the specified NavigationView object from the database.
   *
   * @param navigationViewId   The NavigationViewId object that identifies
   *                        the NavigationView object in the database.
   * @param fields          A comma delimited list of field id strings that
   *                        identifies the fields to be returned in
   *                        the read.
   * @return                A BusinessObject instance for the queried
   *                        object.
   */

  public static NavigationView load(PTransaction transaction, String fields,
      ObjectId navigationViewId) throws PhoenixException {
    // The DAO result is returned as a NavigationView, because the class passed in is
    // NavigationView.class.
    return (DAOFactory.getServerDAO().load(transaction,
        NavigationView.class, fields, navigationViewId));
  }

  /**
   * Loads all objects from the database that match the 'where'
   * criteria and returns an array.
   *
   * @param where           OQL syntax 'where' string that specifies
   *                        the criteria the objects must match
   *                        (e.g., "previous = null and sibling =
   *                        null").
   * @param fields          A comma delimited list of field id strings that
   *                        identifies the fields to be returned in
   *                        the read.
   * @return                An array of objects.
   */

  public static NavigationView[] load(PTransaction transaction, String fields,
      String where) throws PhoenixException {
    // This overload passes no binds, spread or paging. Any values must be written into the where
    // string itself.
    return (DAOFactory.getServerDAO().load(transaction, NavigationView.class,
        fields, where));
  }

  /**
   * Loads all objects from the database that match the 'where'
   * criteria, sets the bindings and returns s an array.
   *
   * @param where           an OQL-syntax 'where' string that specifies
   *                        the criteria the objects must match
   *                        (e.g., "previous = {0}"); the {0} in
   *                        the example indicates a binding to the
   *                        first item in the binds array
   * @param fields          A comma delimited list of field id strings that
   *                        identifies the fields to be returned in the read.
   * @param binds           An array of {@link PrmBindParam} objects.
   * @return                An array of objects.
   */

  public static NavigationView[] load(PTransaction transaction, String fields,
      String where, PrmBindParam[] binds) throws PhoenixException {
    // Passing null for both spread and paging makes this the same as the six-argument load with
    // those two left out.
    return (DAOFactory.getServerDAO().load(transaction, NavigationView.class,
        fields, where, binds, null, null));
  }

  /**
   * Loads all objects from the database that match the 'where' criteria, sets
   * the bindings and returns s an array.
   *
   * @param where An OQL-syntax 'where' string that specifies the criteria the
   *          objects must match (e.g., "previous = {0}"); the {0} in the
   *          example indicates a binding to the first item in the binds array
   * @param fields A comma delimited list of field id strings that identifies
   *          the fields to be returned in the read.
   * @param binds An array of {@link PrmBindParam} objects.
   * @param spread An object of {@link SpreadParam} object. Specifies what data
   *          will be filtered out.
   * @return An array of objects.
   */
  public static NavigationView[] load(PTransaction transaction, String fields,
      String where, PrmBindParam[] binds, SpreadParam spread)
      throws PhoenixException {
    // Only paging is passed as null here. The spread argument goes through unchanged.
    return (DAOFactory.getServerDAO().load(transaction,
        NavigationView.class, fields, where, binds, spread, null));
  }

   /**
   * Loads all objects from the database that match the 'where' criteria, sets
   * the bindings and returns s an array.
   *
   * @param where An OQL-syntax 'where' string that specifies the criteria the
   *          objects must match (e.g., "previous = {0}"); the {0} in the
   *          example indicates a binding to the first item in the binds array
   * @param fields A comma delimited list of field id strings that identifies
   *          the fields to be returned in the read.
   * @param binds An array of PrmBindParam objects.
   * @param spread An object of SpreadParam object.
   *          Specifies what data will be filtered out.
   * @param paging An object of PagingParam object.
   * @return An array of objects.
   */
  public static NavigationView[] load(PTransaction transaction,
      String fields, String where, PrmBindParam[] binds, SpreadParam spread,
      PagingParam paging)
      throws PhoenixException{
    // Every other load overload that takes a where string funnels into this same DAO call, filling
    // the missing arguments with null.
    return (DAOFactory.getServerDAO().load(transaction,
        NavigationView.class, fields, where, binds, spread, paging));
  }

  /**
   * Loads all objects from the database that match the 'rollup'
   * (open/closed) criteria and returns an array.
   *
   * @param rollUpFieldName rollUpFieldName
   * @param fields          A comma delimited list of field id strings that
   *                        identifies the fields to be returned in the read.
   * @param value           name
   * @return                NavigationView
   * @throws PhoenixException
   */
  public static NavigationView loadRollup(PTransaction transaction,
      String rollUpFieldName, String fields, Object value, String where,
      boolean includeCosts) throws PhoenixException {

         // Returns a single NavigationView, not an array. Value, where and includeCosts are handed
         // to the DAO unchanged, and no argument is checked here.
         return (DAOFactory.getServerDAO().loadRollup(transaction,
             NavigationView.class, rollUpFieldName, fields, value, where, includeCosts));
      }

 /**
  * Performs validation against the NavigationView bean.
  *
  * @param tmpObj NavigationView bean   */

  public static void validate(NavigationView tmpObj) throws PhoenixException {
    // Validation is delegated to the DAO with the class given, so the rules come from there. Any
    // failure surfaces as the declared PhoenixException.
    DAOFactory.getServerDAO().validate(tmpObj, NavigationView.class);
  }

  /**
   * Sets the id of the NavigationView.
   *
   * @param navigationViewId the new value
   */
  public void setNavigationViewId(ObjectId navigationViewId)
      throws PhoenixException {
    // Slot 0 holds the id; every setter and getter below reads and writes by this fixed position,
    // so the numbering has to stay in step with the field order of the definition passed to the
    // constructors.
    setValue(0, navigationViewId);
  }

  public void setOrigNavigationViewId(ObjectId NavigationViewId)
                                        throws PhoenixException {
    // Slot 1 is a second id kept apart from slot 0, so the current id and this one can differ on
    // the same object. Both setters take an ObjectId but write to different positions.
    setValue(1, NavigationViewId);
  }


  /**
   * Sets the name of the NavigationView object.
   *
   * @param name the new value
   */
  public void setNavigationViewName(String name) throws PhoenixException {
    // Slot 2 is written here. Slot 3 is skipped on purpose in the setters because it has no setter
    // of its own, so the next setter jumps to slot 4.
    setValue(2, name);
  }


  /**
   * Sets whether this is the default NavigationView.
   *
   * @param defaultType boolean specifying the value
   */
  public void setIsDefault(boolean defaultType) throws PhoenixException {
    // Slot 4 is read back by getIsDefault as a boolean.
    setValue(4, defaultType);
  }

  /**
   * Sets the user id of the NavigationView object.
   *
   * @param userId the new value
   */
  public void setUserId(ObjectId userId) throws PhoenixException {
    // The setters skip slots 6 and 7 next; those two are only read, by getCreateDate and
    // getCreateUser.
    setValue(5, userId);
  }


  /**
   * Sets the NavigationView Content Data.
   *
   * @param navigationViewContentData the new value
   */
  public void setNavigationViewContentData(String navigationViewContentData)
      throws PhoenixException {
    // Slots 8 to 10 hold strings. Each is read back through getString at the same index.
    setValue(8, navigationViewContentData);
  }

  /**
   * Sets the users of the NavigationView object.
   *
   * @param users the new value
   */
  public void setUsers(String users) throws PhoenixException {
    setValue(9, users);
  }

  /**
   * Sets the dashboards of the NavigationView object.
   *
   * @param dashboards the new value
   */
  public void setDashboards(String dashboards) throws PhoenixException {
    setValue(10, dashboards);
  }

  /**
   * Sets the ContentData of the NavigationView object.
   *
   * @param rt the new value
   */
  public void setContentData(boolean rt) throws PhoenixException {
    // From slot 11 on, the fields are mostly flags. The field named ContentData is a boolean here,
    // unlike the string in slot 8.
    setValue(11, rt);
  }

  /**
   * Sets manageDashboards of the NavigationView object.
   *
   * @param md the new manageDashboards
   */
  public void setManageDashboards(boolean md) throws PhoenixException {
    // From slot 12 up to slot 57, fields come in pairs. Each even slot is a boolean flag and the
    // following odd slot is its int "Seq" value. For example, slot 12 pairs with slot 13 and slot
    // 14 pairs with slot 15. Adding a field inside this range shifts every later index.
    setValue(12, md);
  }

  /**
   * Sets manageDashboardsSeq
   *
   * @param mdS
   */
  public void setManageDashboardsSeq(int mdS) throws PhoenixException {
    // Seq fields are written with setInt, while flags go through setValue. The matching getter
    // reads the slot with getInt, so the slot has to hold an int.
    setInt(13, mdS);
  }

  /**
   * Sets managePortfolios
   *
   * @param mp
   */
  public void setManagePortfolios(boolean mp) throws PhoenixException {
    setValue(14, mp);
  }

  /**
   * Sets managePortfoliosSeq
   *
   * @param mpS
   */
  public void setManagePortfoliosSeq(int mpS) throws PhoenixException {
    setInt(15, mpS);
  }

  /**
   * Sets importAppointments
   *
   * @param ia
   */
  public void setImportAppointments(boolean ia) throws PhoenixException {
    setValue(16, ia);
  }

  /**
   * Sets importAppointmentsSeq
   *
   * @param iaS
   */
  public void setImportAppointmentsSeq(int iaS) throws PhoenixException {
    setInt(17, iaS);
  }

  /**
   * Sets createPortfolio
   *
   * @param cp
   */
  public void setCreatePortfolio(boolean cp) throws PhoenixException {
    setValue(18, cp);
  }

  /**
   * Sets createPortfolioSeq
   *
   * @param cpS
   */
  public void setCreatePortfolioSeq(int cpS) throws PhoenixException {
    setInt(19, cpS);
  }

  /**
   * Sets managePortfolioViews
   *
   * @param mpv
   */
  public void setManagePortfolioViews(boolean mpv) throws PhoenixException {
    setValue(20, mpv);
  }

  /**
   * Sets managePortfolioViewsSeq
   *
   * @param mpvS
   */
  public void setManagePortfolioViewsSeq(int mpvS) throws PhoenixException {
    setInt(21, mpvS);
  }

  /**
   * Sets managePortfolioScenarios
   *
   * @param mps
   */
  public void setManagePortfolioScenarios(boolean mps) throws PhoenixException {
    setValue(22, mps);
  }

  /**
   * Sets managePortfolioScenariosSeq
   *
   * @param mpsS
   */
  public void setManagePortfolioScenariosSeq(int mpsS) throws PhoenixException {
    setInt(23, mpsS);
  }

  /**
   * Sets portfolioAnalysis
   *
   * @param pa
   */
  public void setPortfolioAnalysis(boolean pa) throws PhoenixException {
    setValue(24, pa);
  }

  /**
   * Sets portfolioAnalysisSeq
   *
   * @param paS
   */
  public void setPortfolioAnalysisSeq(int paS) throws PhoenixException {
    setInt(25, paS);
  }

  /**
   * Sets portfolioStaffingAnalysis
   *
   * @param psa
   */
  public void setPortfolioStaffingAnalysis(boolean psa) throws PhoenixException {
    setValue(26, psa);
  }

  /**
   * Sets portfolioStaffingAnalysisSeq
   *
   * @param psaS
   */
  public void setPortfolioStaffingAnalysisSeq(int psaS) throws PhoenixException {
    setInt(27, psaS);
  }

  /**
   * Sets portfolioExecutiveSummary
   *
   * @param pes
   */
  public void setPortfolioExecutiveSummary(boolean pes) throws PhoenixException {
    setValue(28, pes);
  }

  /**
   * Sets portfolioExecutiveSummarySeq
   *
   * @param pesS
   */
  public void setPortfolioExecutiveSummarySeq(int pesS) throws PhoenixException {
    setInt(29, pesS);
  }

  /**
   * Sets portfolioPerformanceStatus
   *
   * @param pps
   */
  public void setPortfolioPerformanceStatus(boolean pps) throws PhoenixException {
    setValue(30, pps);
  }

  /**
   * Sets portfolioPerformanceStatusSeq
   *
   * @param ppsS
   */
  public void setPortfolioPerformanceStatusSeq(int ppsS) throws PhoenixException {
    setInt(31, ppsS);
  }

  /**
   * Sets portfolioIssues
   *
   * @param pi
   */
  public void setPortfolioIssues(boolean pi) throws PhoenixException {
    setValue(32, pi);
  }

  /**
   * Sets portfolioIssuesSeq
   *
   * @param piS
   */
  public void setPortfolioIssuesSeq(int piS) throws PhoenixException {
    setInt(33, piS);
  }

  /**
   * Sets portfolioRisks
   *
   * @param pr
   */
  public void setPortfolioRisks(boolean pr) throws PhoenixException {
    setValue(34, pr);
  }

  /**
   * Sets portfolioRisksSeq
   *
   * @param prS
   */
  public void setPortfolioRisksSeq(int prS) throws PhoenixException {
    setInt(35, prS);
  }

  /**
   * Sets portfolioGanttChart
   *
   * @param pgc
   */
  public void setPortfolioGanttChart(boolean pgc) throws PhoenixException {
    setValue(36, pgc);
  }

  /**
   * Sets portfolioGanttChartSeq
   *
   * @param pgcS
   */
  public void setPortfolioGanttChartSeq(int pgcS) throws PhoenixException {
    setInt(37, pgcS);
  }

  /**
   * Sets portfolioROI
   *
   * @param proi
   */
  public void setPortfolioROI(boolean proi) throws PhoenixException {
    setValue(38, proi);
  }

  /**
   * Sets portfolioROISeq
   *
   * @param proiS
   */
  public void setPortfolioROISeq(int proiS) throws PhoenixException {
    setInt(39, proiS);
  }

  /**
   * Sets portfolioNoteBook
   *
   * @param pnb
   */
  public void setPortfolioNoteBook(boolean pnb) throws PhoenixException {
    setValue(40, pnb);
  }

  /**
   * Sets portfolioNoteBookSeq
   *
   * @param pnbS
   */
  public void setPortfolioNoteBookSeq(int pnbS) throws PhoenixException {
    setInt(41, pnbS);
  }

  /**
   * Sets portfolioDetails
   *
   * @param pd
   */
  public void setPortfolioDetails(boolean pd) throws PhoenixException {
    setValue(42, pd);
  }

  /**
   * Sets portfolioDetailsSeq
   *
   * @param pdS
   */
  public void setPortfolioDetailsSeq(int pdS) throws PhoenixException {
    setInt(43, pdS);
  }

  /**
   * Sets createProject
   *
   * @param cp
   */
  public void setCreateProject(boolean cp) throws PhoenixException {
    setValue(44, cp);
  }

  /**
   * Sets createProjectSeq
   *
   * @param cpS
   */
  public void setCreateProjectSeq(int cpS) throws PhoenixException {
    setInt(45, cpS);
  }

  /**
   * Sets manageActivityViews
   *
   * @param mav
   */
  public void setManageActivityViews(boolean mav) throws PhoenixException {
    setValue(46, mav);
  }

  /**
   * Sets manageActivityViewsSeq
   *
   * @param mavS
   */
  public void setManageActivityViewsSeq(int mavS) throws PhoenixException {
    setInt(47, mavS);
  }

  /**
   * Sets initiateProjectRequest
   *
   * @param ipr
   */
  public void setInitiateProjectRequest(boolean ipr) throws PhoenixException {
    setValue(48, ipr);
  }

  /**
   * Sets initiateProjectRequestSeq
   *
   * @param iprS
   */
  public void setInitiateProjectRequestSeq(int iprS) throws PhoenixException {
    setInt(49, iprS);
  }

  /**
   * Sets initiateProjectProcess
   *
   * @param ipp
   */
  public void setInitiateProjectProcess(boolean ipp) throws PhoenixException {
    setValue(50, ipp);
  }

  /**
   * Sets initiateProjectProcessSeq
   *
   * @param ippS
   */
  public void setInitiateProjectProcessSeq(int ippS) throws PhoenixException {
    setInt(51, ippS);
  }

  /**
   * Sets projectWorkspace
   *
   * @param pw
   */
  public void setProjectWorkspace(boolean pw) throws PhoenixException {
    setValue(52, pw);
  }

  /**
   * Sets projectWorkspaceSeq
   *
   * @param pwS
   */
  public void setProjectWorkspaceSeq(int pwS) throws PhoenixException {
    setInt(53, pwS);
  }

  /**
   * Sets projectTeamUsage
   *
   * @param ptu
   */
  public void setProjectTeamUsage(boolean ptu) throws PhoenixException {
    setValue(54, ptu);
  }

  /**
   * Sets projectTeamUsageSeq
   *
   * @param ptuS
   */
  public void setProjectTeamUsageSeq(int ptuS) throws PhoenixException {
    setInt(55, ptuS);
  }

  /**
   * Sets projectActivities
   *
   * @param pa
   */
  public void setProjectActivities(boolean pa) throws PhoenixException {
    setValue(56, pa);
  }

  /**
   * Sets projectActivitiesSeq
   *
   * @param paS
   */
  public void setProjectActivitiesSeq(int paS) throws PhoenixException {
    setInt(57, paS);
  }

  /**
   * Sets projectActivitiesForm
   *
   * @param paf
   */
  public void setProjectActivitiesForm(boolean paf) throws PhoenixException {
    // Slots 58 and 59 break the flag/Seq pattern. Both are flags with no Seq partner, so the
    // pairing starts again at slot 60 with projectDetails and its Seq in slot 61.
    setValue(58, paf);
  }

  /**
   * Sets projectActivitiesTab
   *
   * @param pat
   */
  public void setProjectActivitiesTab(boolean pat) throws PhoenixException {
    // Slot 59 is a flag with no Seq slot after it. The next setter uses slot 60.
    setValue(59, pat);
  }

  /**
   * Sets projectDetails
   *
   * @param pd
   */
  public void setProjectDetails(boolean pd) throws PhoenixException {
    // The flag/Seq pairing starts again here: the even slot is the flag and the odd slot is its
    // Seq, up to slot 95.
    setValue(60, pd);
  }

  /**
   * Sets projectDetailsSeq
   *
   * @param pdS
   */
  public void setProjectDetailsSeq(int pdS) throws PhoenixException {
    setInt(61, pdS);
  }

  /**
   * Sets projectBaselines
   *
   * @param pb
   */
  public void setProjectBaselines(boolean pb) throws PhoenixException {
    setValue(62, pb);
  }

  /**
   * Sets projectBaselinesSeq
   *
   * @param pbS
   */
  public void setProjectBaselinesSeq(int pbS) throws PhoenixException {
    setInt(63, pbS);
  }

  /**
   * Sets projectTools
   *
   * @param pt
   */
  public void setProjectTools(boolean pt) throws PhoenixException {
    setValue(64, pt);
  }

  /**
   * Sets projectToolsSeq
   *
   * @param ptS
   */
  public void setProjectToolsSeq(int ptS) throws PhoenixException {
    setInt(65, ptS);
  }

  /**
   * Sets projectIssues
   *
   * @param pi
   */
  public void setProjectIssues(boolean pi) throws PhoenixException {
    setValue(66, pi);
  }

  /**
   * Sets projectIssuesSeq
   *
   * @param piS
   */
  public void setProjectIssuesSeq(int piS) throws PhoenixException {
    setInt(67, piS);
  }

  /**
   * Sets projectRisks
   *
   * @param pr
   */
  public void setProjectRisks(boolean pr) throws PhoenixException {
    setValue(68, pr);
  }

  /**
   * Sets projectRisksSeq
   *
   * @param prS
   */
  public void setProjectRisksSeq(int prS) throws PhoenixException {
    setInt(69, prS);
  }

  /**
   * Sets projectDocuments
   *
   * @param pd
   */
  public void setProjectDocuments(boolean pd) throws PhoenixException {
    setValue(70, pd);
  }

  /**
   * Sets projectDocumentsSeq
   *
   * @param pdS
   */
  public void setProjectDocumentsSeq(int pdS) throws PhoenixException {
    setInt(71, pdS);
  }

  /**
   * Sets projectTimesheetApproval
   *
   * @param pta
   */
  public void setProjectTimesheetApproval(boolean pta) throws PhoenixException {
    setValue(72, pta);
  }

  /**
   * Sets projectTimesheetApprovalSeq
   *
   * @param ptaS
   */
  public void setProjectTimesheetApprovalSeq(int ptaS) throws PhoenixException {
    setInt(73, ptaS);
  }

  /**
   * Sets projectInvitedUsers
   *
   * @param piu
   */
  public void setProjectInvitedUsers(boolean piu) throws PhoenixException {
    setValue(74, piu);
  }

  /**
   * Sets projectInvitedUsersSeq
   *
   * @param piuS
   */
  public void setProjectInvitedUsersSeq(int piuS) throws PhoenixException {
    setInt(75, piuS);
  }

  /**
   * Sets projectIssueForms
   *
   * @param pif
   */
  public void setProjectIssueForms(boolean pif) throws PhoenixException {
    setValue(76, pif);
  }

  /**
   * Sets projectIssueFormsSeq
   *
   * @param pifS
   */
  public void setProjectIssueFormsSeq(int pifS) throws PhoenixException {
    setInt(77, pifS);
  }

  /**
   * Sets addResource
   *
   * @param ar
   */
  public void setAddResource(boolean ar) throws PhoenixException {
    setValue(78, ar);
  }

  /**
   * Sets addResourceSeq
   *
   * @param arS
   */
  public void setAddResourceSeq(int arS) throws PhoenixException {
    setInt(79, arS);
  }

  /**
   * Sets createResourceTeam
   *
   * @param crt
   */
  public void setCreateResourceTeam(boolean crt) throws PhoenixException {
    setValue(80, crt);
  }

  /**
   * Sets createResourceTeamSeq
   *
   * @param crtS
   */
  public void setCreateResourceTeamSeq(int crtS) throws PhoenixException {
    setInt(81, crtS);
  }

  /**
   * Sets planResources
   *
   * @param pr
   */
  public void setPlanResources(boolean pr) throws PhoenixException {
    setValue(82, pr);
  }

  /**
   * Sets planResourcesSeq
   *
   * @param prS
   */
  public void setPlanResourcesSeq(int prS) throws PhoenixException {
    setInt(83, prS);
  }

  /**
   * Sets viewRoleUsage
   *
   * @param vru
   */
  public void setViewRoleUsage(boolean vru) throws PhoenixException {
    setValue(84, vru);
  }

  /**
   * Sets viewRoleUsageSeq
   *
   * @param vruS
   */
  public void setViewRoleUsageSeq(int vruS) throws PhoenixException {
    setInt(85, vruS);
  }

  /**
   * Sets manageRoleTeams
   *
   * @param mrt
   */
  public void setManageRoleTeams(boolean mrt) throws PhoenixException {
    setValue(86, mrt);
  }

  /**
   * Sets manageRoleTeamsSeq
   *
   * @param mrtS
   */
  public void setManageRoleTeamsSeq(int mrtS) throws PhoenixException {
    setInt(87, mrtS);
  }

  /**
   * Sets approveTimesheets
   *
   * @param at
   */
  public void setApproveTimesheets(boolean at) throws PhoenixException {
    setValue(88, at);
  }

  /**
   * Sets approveTimesheetsSeq
   *
   * @param atS
   */
  public void setApproveTimesheetsSeq(int atS) throws PhoenixException {
    setInt(89, atS);
  }

  /**
   * Sets resourceDetails
   *
   * @param rd
   */
  public void setResourceDetails(boolean rd) throws PhoenixException {
    setValue(90, rd);
  }

  /**
   * Sets resourceDetailsSeq
   *
   * @param rdS
   */
  public void setResourceDetailsSeq(int rdS) throws PhoenixException {
    setInt(91, rdS);
  }

  /**
   * Sets resourceAnalysis
   *
   * @param ra
   */
  public void setResourceAnalysis(boolean ra) throws PhoenixException {
    setValue(92, ra);
  }

  /**
   * Sets resourceAnalysisSeq
   *
   * @param raS
   */
  public void setResourceAnalysisSeq(int raS) throws PhoenixException {
    setInt(93, raS);
  }

  /**
   * Sets resourceUsage
   *
   * @param ru
   */
  public void setResourceUsage(boolean ru) throws PhoenixException {
    setValue(94, ru);
  }

  /**
   * Sets resourceUsageSeq
   *
   * @param ruS
   */
  public void setResourceUsageSeq(int ruS) throws PhoenixException {
    // Slot 95 is the highest index any accessor in this class touches.
    setInt(95, ruS);
  }

  /**
   * Gets the id of the NavigationView.
   *
   * @return ObjectId
   */
  public ObjectId getNavigationViewId() throws PhoenixException {
    // Reads slot 0, the same slot setNavigationViewId writes. Changing one index without the other
    // makes the pair disagree.
    return getObjectId(0);
  }

  /**
   * Gets the original id of the NavigationView.
   *
   * @return ObjectId
   */
  public ObjectId getOrigNavigationViewId() throws PhoenixException {
    // Reads slot 1, the same slot setOrigNavigationViewId writes, not the current id in slot 0.
    return getObjectId(1);
  }

  /**
   * Gets the name of the NavigationView.
   *
   * @return Object representing the NavigationViewName
   */
  public String getNavigationViewName() throws PhoenixException {
    return getString(2);
  }

  /**
   * Gets the upper-case name of the NavigationView.
   *
   * @return String
   */
  public String getUpperNavigationViewName() throws PhoenixException {
    // Slot 3 has a getter but no setter in this class, so nothing here ever writes it. Whatever it
    // holds comes from outside this class, for example from a load.
    return getString(3);
  }

  /**
   * Gets the is_default type of the Navigation View
   *
   * @return is_default as a boolean
   */
  public boolean getIsDefault() throws PhoenixException {
    return getBoolean(4);
  }

  /**
   * Gets the user id of the NavigationView.
   *
   * @return Object representing the User id
   */
  public ObjectId getUserId() throws PhoenixException {
    return getObjectId(5);
  }

  /**
   * Gets the create date of the NavigationView.
   *
   * @return Date
   */
  public Date getCreateDate() throws PhoenixException {
    // Slot 6 is another read-only position in this class: there is no matching setter. Its value
    // reaches the object only by other means, such as a load.
    return getDate(6);
  }

  /**
   * Gets the create user of the NavigationView.
   *
   * @return String
   */
  public String getCreateUser() throws PhoenixException {
    // Slot 7 is read-only in this class as well: no setter writes it.
    return getString(7);
  }

  /**
   * Gets the NavigationView Content Data.
   *
   * @return String
   */
  public String getNavigationViewContentData() throws PhoenixException {
    return getString(8);
  }

  /**
   * Gets the users of the NavigationView object.
   *
   * @return String
   */
  public String getUsers() throws PhoenixException {
    return getString(9);
  }

  /**
   * Gets the dashboards of the NavigationView object.
   *
   * @return String
   */
  public String getDashboards() throws PhoenixException {
    return getString(10);
  }

  /**
   * Gets the ContentData of the NavigationView object.
   *
   * @return boolean
   */
  public boolean getContentData() throws PhoenixException {
    return getBoolean(11);
  }

  /**
   * Gets manageDashboards of the NavigationView object.
   *
   * @return boolean
   */
  public boolean getManageDashboards() throws PhoenixException {
    return getBoolean(12);
  }

  /**
   * Gets manageDashboardsSeq
   *
   * @return int
   */
  public int getManageDashboardsSeq() throws PhoenixException {
    // Reads the int written by setManageDashboardsSeq. The flag and its Seq are separate slots, so
    // reading one never changes the other.
    return getInt(13);
  }

  /**
   * Gets managePortfolios
   *
   * @return boolean
   */
  public boolean getManagePortfolios() throws PhoenixException {
    return getBoolean(14);
  }

  /**
   * Gets managePortfoliosSeq
   *
   * @return int
   */
  public int getManagePortfoliosSeq() throws PhoenixException {
    return getInt(15);
  }

  /**
   * Gets importAppointments
   *
   * @return boolean
   */
  public boolean getImportAppointments() throws PhoenixException {
    return getBoolean(16);
  }

  /**
   * Gets importAppointmentsSeq
   *
   * @return int
   */
  public int getImportAppointmentsSeq() throws PhoenixException {
    return getInt(17);
  }

  /**
   * Gets createPortfolio
   *
   * @return boolean
   */
  public boolean getCreatePortfolio() throws PhoenixException {
    return getBoolean(18);
  }

  /**
   * Gets createPortfolioSeq
   *
   * @return int
   */
  public int getCreatePortfolioSeq() throws PhoenixException {
    return getInt(19);
  }

  /**
   * Gets managePortfolioViews
   *
   * @return boolean
   */
  public boolean getManagePortfolioViews() throws PhoenixException {
    return getBoolean(20);
  }

  /**
   * Gets managePortfolioViewsSeq
   *
   * @return int
   */
  public int getManagePortfolioViewsSeq() throws PhoenixException {
    return getInt(21);
  }

  /**
   * Gets managePortfolioScenarios
   *
   * @return boolean
   */
  public boolean getManagePortfolioScenarios() throws PhoenixException {
    return getBoolean(22);
  }

  /**
   * Gets managePortfolioScenariosSeq
   *
   * @return int
   */
  public int getManagePortfolioScenariosSeq() throws PhoenixException {
    return getInt(23);
  }

  /**
   * Gets portfolioAnalysis
   *
   * @return boolean
   */
  public boolean getPortfolioAnalysis() throws PhoenixException {
    return getBoolean(24);
  }

  /**
   * Gets portfolioAnalysisSeq
   *
   * @return int
   */
  public int getPortfolioAnalysisSeq() throws PhoenixException {
    return getInt(25);
  }

  /**
   * Gets portfolioStaffingAnalysis
   *
   * @return boolean
   */
  public boolean getPortfolioStaffingAnalysis() throws PhoenixException {
    return getBoolean(26);
  }

  /**
   * Gets portfolioStaffingAnalysisSeq
   *
   * @return int
   */
  public int getPortfolioStaffingAnalysisSeq() throws PhoenixException {
    return getInt(27);
  }

  /**
   * Gets portfolioExecutiveSummary
   *
   * @return boolean
   */
  public boolean getPortfolioExecutiveSummary() throws PhoenixException {
    return getBoolean(28);
  }

  /**
   * Gets portfolioExecutiveSummarySeq
   *
   * @return int
   */
  public int getPortfolioExecutiveSummarySeq() throws PhoenixException {
    return getInt(29);
  }

  /**
   * Gets portfolioPerformanceStatus
   *
   * @return boolean
   */
  public boolean getPortfolioPerformanceStatus() throws PhoenixException {
    return getBoolean(30);
  }

  /**
   * Gets portfolioPerformanceStatusSeq
   *
   * @return int
   */
  public int getPortfolioPerformanceStatusSeq() throws PhoenixException {
    return getInt(31);
  }

  /**
   * Gets portfolioIssues
   *
   * @return boolean
   */
  public boolean getPortfolioIssues() throws PhoenixException {
    return getBoolean(32);
  }

  /**
   * Gets portfolioIssuesSeq
   *
   * @return int
   */
  public int getPortfolioIssuesSeq() throws PhoenixException {
    return getInt(33);
  }

  /**
   * Gets portfolioRisks
   *
   * @return boolean
   */
  public boolean getPortfolioRisks() throws PhoenixException {
    return getBoolean(34);
  }

  /**
   * Gets portfolioRisksSeq
   *
   * @return int
   */
  public int getPortfolioRisksSeq() throws PhoenixException {
    return getInt(35);
  }

  /**
   * Gets portfolioGanttChart
   *
   * @return boolean
   */
  public boolean getPortfolioGanttChart() throws PhoenixException {
    return getBoolean(36);
  }

  /**
   * Gets portfolioGanttChartSeq
   *
   * @return int
   */
  public int getPortfolioGanttChartSeq() throws PhoenixException {
    return getInt(37);
  }

  /**
   * Gets portfolioROI
   *
   * @return boolean
   */
  public boolean getPortfolioROI() throws PhoenixException {
    return getBoolean(38);
  }

  /**
   * Gets portfolioROISeq
   *
   * @return int
   */
  public int getPortfolioROISeq() throws PhoenixException {
    return getInt(39);
  }

  /**
   * Gets portfolioNoteBook
   *
   * @return boolean
   */
  public boolean getPortfolioNoteBook() throws PhoenixException {
    return getBoolean(40);
  }

  /**
   * Gets portfolioNoteBookSeq
   *
   * @return int
   */
  public int getPortfolioNoteBookSeq() throws PhoenixException {
    return getInt(41);
  }

  /**
   * Gets portfolioDetails
   *
   * @return boolean
   */
  public boolean getPortfolioDetails() throws PhoenixException {
    return getBoolean(42);
  }

  /**
   * Gets portfolioDetailsSeq
   *
   * @return int
   */
  public int getPortfolioDetailsSeq() throws PhoenixException {
    return getInt(43);
  }

  /**
   * Gets createProject
   *
   * @return boolean
   */
  public boolean getCreateProject() throws PhoenixException {
    return getBoolean(44);
  }

  /**
   * Gets createProjectSeq
   *
   * @return int
   */
  public int getCreateProjectSeq() throws PhoenixException {
    return getInt(45);
  }

  /**
   * Gets manageActivityViews
   *
   * @return boolean
   */
  public boolean getManageActivityViews() throws PhoenixException {
    return getBoolean(46);
  }

  /**
   * Gets manageActivityViewsSeq
   *
   * @return int
   */
  public int getManageActivityViewsSeq() throws PhoenixException {
    return getInt(47);
  }

  /**
   * Gets initiateProjectRequest
   *
   * @return boolean
   */
  public boolean getInitiateProjectRequest() throws PhoenixException {
    return getBoolean(48);
  }

  /**
   * Gets initiateProjectRequestSeq
   *
   * @return int
   */
  public int getInitiateProjectRequestSeq() throws PhoenixException {
    return getInt(49);
  }

  /**
   * Gets initiateProjectProcess
   *
   * @return boolean
   */
  public boolean getInitiateProjectProcess() throws PhoenixException {
    return getBoolean(50);
  }

  /**
   * Gets initiateProjectProcessSeq
   *
   * @return int
   */
  public int getInitiateProjectProcessSeq() throws PhoenixException {
    return getInt(51);
  }

  /**
   * Gets projectWorkspace
   *
   * @return boolean
   */
  public boolean getProjectWorkspace() throws PhoenixException {
    return getBoolean(52);
  }

  /**
   * Gets projectWorkspaceSeq
   *
   * @return int
   */
  public int getProjectWorkspaceSeq() throws PhoenixException {
    return getInt(53);
  }

  /**
   * Gets projectTeamUsage
   *
   * @return boolean
   */
  public boolean getProjectTeamUsage() throws PhoenixException {
    return getBoolean(54);
  }

  /**
   * Gets projectTeamUsageSeq
   *
   * @return int
   */
  public int getProjectTeamUsageSeq() throws PhoenixException {
    return getInt(55);
  }

  /**
   * Gets projectActivities
   *
   * @return boolean
   */
  public boolean getProjectActivities() throws PhoenixException {
    return getBoolean(56);
  }

  /**
   * Gets projectActivitiesSeq
   *
   * @return int
   */
  public int getProjectActivitiesSeq() throws PhoenixException {
    return getInt(57);
  }

  /**
   * Gets projectActivitiesForm
   *
   * @return boolean
   */
  public boolean getProjectActivitiesForm() throws PhoenixException {
    // Reads slot 58, a flag that has no Seq getter to go with it.
    return getBoolean(58);
  }

  /**
   * Gets projectActivitiesTab
   *
   * @return boolean
   */
  public boolean getProjectActivitiesTab() throws PhoenixException {
    // Reads slot 59, a flag that has no Seq getter to go with it.
    return getBoolean(59);
  }

  /**
   * Gets projectDetails
   *
   * @return boolean
   */
  public boolean getProjectDetails() throws PhoenixException {
    return getBoolean(60);
  }

  /**
   * Gets projectDetailsSeq
   *
   * @return int
   */
  public int getProjectDetailsSeq() throws PhoenixException {
    return getInt(61);
  }

  /**
   * Gets projectBaselines
   *
   * @return boolean
   */
  public boolean getProjectBaselines() throws PhoenixException {
    return getBoolean(62);
  }

  /**
   * Gets projectBaselinesSeq
   *
   * @return int
   */
  public int getProjectBaselinesSeq() throws PhoenixException {
    return getInt(63);
  }

  /**
   * Gets projectTools
   *
   * @return boolean
   */
  public boolean getProjectTools() throws PhoenixException {
    return getBoolean(64);
  }

  /**
   * Gets projectToolsSeq
   *
   * @return int
   */
  public int getProjectToolsSeq() throws PhoenixException {
    return getInt(65);
  }

  /**
   * Gets projectIssues
   *
   * @return boolean
   */
  public boolean getProjectIssues() throws PhoenixException {
    return getBoolean(66);
  }

  /**
   * Gets projectIssuesSeq
   *
   * @return int
   */
  public int getProjectIssuesSeq() throws PhoenixException {
    return getInt(67);
  }

  /**
   * Gets projectRisks
   *
   * @return boolean
   */
  public boolean getProjectRisks() throws PhoenixException {
    return getBoolean(68);
  }

  /**
   * Gets projectRisksSeq
   *
   * @return int
   */
  public int getProjectRisksSeq() throws PhoenixException {
    return getInt(69);
  }

  /**
   * Gets projectDocuments
   *
   * @return boolean
   */
  public boolean getProjectDocuments() throws PhoenixException {
    return getBoolean(70);
  }

  /**
   * Gets projectDocumentsSeq
   *
   * @return int
   */
  public int getProjectDocumentsSeq() throws PhoenixException {
    return getInt(71);
  }

  /**
   * Gets projectTimesheetApproval
   *
   * @return boolean
   */
  public boolean getProjectTimesheetApproval() throws PhoenixException {
    return getBoolean(72);
  }

  /**
   * Gets projectTimesheetApprovalSeq
   *
   * @return int
   */
  public int getProjectTimesheetApprovalSeq() throws PhoenixException {
    return getInt(73);
  }

  /**
   * Gets projectInvitedUsers
   *
   * @return boolean
   */
  public boolean getProjectInvitedUsers() throws PhoenixException {
    return getBoolean(74);
  }

  /**
   * Gets projectInvitedUsersSeq
   *
   * @return int
   */
  public int getProjectInvitedUsersSeq() throws PhoenixException {
    return getInt(75);
  }

  /**
   * Gets projectIssueForms
   *
   * @return boolean
   */
  public boolean getProjectIssueForms() throws PhoenixException {
    return getBoolean(76);
  }

  /**
   * Gets projectIssueFormsSeq
   *
   * @return int
   */
  public int getProjectIssueFormsSeq() throws PhoenixException {
    return getInt(77);
  }

  /**
   * Gets addResource
   *
   * @return boolean
   */
  public boolean getAddResource() throws PhoenixException {
    return getBoolean(78);
  }

  /**
   * Gets addResourceSeq
   *
   * @return int
   */
  public int getAddResourceSeq() throws PhoenixException {
    return getInt(79);
  }

  /**
   * Gets createResourceTeam
   *
   * @return boolean
   */
  public boolean getCreateResourceTeam() throws PhoenixException {
    return getBoolean(80);
  }

  /**
   * Gets createResourceTeamSeq
   *
   * @return int
   */
  public int getCreateResourceTeamSeq() throws PhoenixException {
    return getInt(81);
  }

  /**
   * Gets planResources
   *
   * @return boolean
   */
  public boolean getPlanResources() throws PhoenixException {
    return getBoolean(82);
  }

  /**
   * Gets planResourcesSeq
   *
   * @return int
   */
  public int getPlanResourcesSeq() throws PhoenixException {
    return getInt(83);
  }

  /**
   * Gets viewRoleUsage
   *
   * @return boolean
   */
  public boolean getViewRoleUsage() throws PhoenixException {
    return getBoolean(84);
  }

  /**
   * Gets viewRoleUsageSeq
   *
   * @return int
   */
  public int getViewRoleUsageSeq() throws PhoenixException {
    return getInt(85);
  }

  /**
   * Gets manageRoleTeams
   *
   * @return boolean
   */
  public boolean getManageRoleTeams() throws PhoenixException {
    return getBoolean(86);
  }

  /**
   * Gets manageRoleTeamsSeq
   *
   * @return int
   */
  public int getManageRoleTeamsSeq() throws PhoenixException {
    return getInt(87);
  }

  /**
   * Gets approveTimesheets
   *
   * @return boolean
   */
  public boolean getApproveTimesheets() throws PhoenixException {
    return getBoolean(88);
  }

  /**
   * Gets approveTimesheetsSeq
   *
   * @return int
   */
  public int getApproveTimesheetsSeq() throws PhoenixException {
    return getInt(89);
  }

  /**
   * Gets resourceDetails
   *
   * @return boolean
   */
  public boolean getResourceDetails() throws PhoenixException {
    return getBoolean(90);
  }

  /**
   * Gets resourceDetailsSeq
   *
   * @return int
   */
  public int getResourceDetailsSeq() throws PhoenixException {
    return getInt(91);
  }

  /**
   * Gets resourceAnalysis
   *
   * @return boolean
   */
  public boolean getResourceAnalysis() throws PhoenixException {
    return getBoolean(92);
  }

  /**
   * Gets resourceAnalysisSeq
   *
   * @return int
   */
  public int getResourceAnalysisSeq() throws PhoenixException {
    return getInt(93);
  }

  /**
   * Gets resourceUsage
   *
   * @return boolean
   */
  public boolean getResourceUsage() throws PhoenixException {
    return getBoolean(94);
  }

  /**
   * Gets resourceUsageSeq
   *
   * @return int
   */
  public int getResourceUsageSeq() throws PhoenixException {
    // Reads slot 95, the last slot used here. It must match setResourceUsageSeq.
    return getInt(95);
  }

  /**
   * Loads the NavigationViewDashboard objects joined to this NavigationView.
   *
   * @return NavigationViewDashboard[]
   */
  public NavigationViewDashboard[] getNaviDashArray(PTransaction transaction, String fields) throws PhoenixException {
    // The join is chosen by the literal name "NavigationViewDashboard", and the result is cast to
    // that array type. If the name and the cast type disagree, the cast fails at run time.
    return (NavigationViewDashboard[])loadJoinedObjects(transaction,
           "NavigationViewDashboard", fields);
  }

  /**
   * Loads the User objects joined to this NavigationView.
   *
   * @return User[]
   * @throws PhoenixException
   */

  public User[] getNaviUserArray(PTransaction transaction, String fields) throws PhoenixException {
    // The join is chosen by the literal name "User", and the result is cast to User[]. The name
    // and the cast type must change together.
    return (User[])loadJoinedObjects(transaction,
           "User", fields);

  }

}
