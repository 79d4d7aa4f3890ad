package com.pelsavia.guisupport.pvapplets.staffinganalysis.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectPortfolio;
import com.pelsavia.bo.schema.client.ProjectProjectPortfolio;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjectProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.PortfolioType;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is used to save data from the Scorecard of Capacity Planning
 */
public class ScorecardDataSaver extends AbstractTransactionHandlingDataSaver implements Serializable
{
  private static final long serialVersionUID = 1455103182264137394L;

  private static final String OBJECT_ID = "object_id";
  private static final String OBJECT_TYPE = "object_type";
  /**
   * Fields with this prefix are always stripped before saving, even when the definition knows
   * them.
   */
  private static final String PROJ_CODE_VAL_PREFIX = "ProjectCode_";

  /**
   * Saves changes made to projects.
   */
  private void createUpdateProjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException
  {
    // Get projects from dataStore
    Set<Projwbs> projects = dataStore.getBusinessObjects(Projwbs.class);
    PSessionCommands session = dataStore.getSession();

    for(Projwbs proj : projects)
    {
      // Unknown fields are removed before any other field handling, so only defined fields reach
      // the DAO.
      stripInvalidFieldsFromRowSet(proj);

      // The id is read before clearReadOnlyFields and restored below, since clearing may drop it;
      // a null or non-numeric id throws NumberFormatException here.
      Long wbsId = Long.valueOf(proj.getRawString(ProjwbsDef.FLD_WbsId));

      proj.clearReadOnlyFields();

      if(!proj.isNew())
      {
        // Existing projects send only changed fields; new ones keep all their values.
        proj.removeAllUnmodifiedFields(false);
      }

      proj.setValue(ProjwbsDef.FLD_WbsId, wbsId.toString());

      // For example, a client-assigned id of -3 marks a new project; that id is cleared before
      // create.
      if(wbsId.intValue() < 0) // new object
      {
        PRequestOptions option = null;

        // "view_columns" must be present in the store, or this call fails before the project is
        // created.
        if(!dataStore.getProperty(List.class, "view_columns").contains(ProjwbsDef.FLD_ProjectShortName))
        {
          // we need to generate short name for checking uniqueness
          option = new PRequestOptions(PRequestOptionItem.CHECK_UNIQUE_PROJ_SHORT_NAME, Boolean.TRUE);
        }

        proj.setRawValue(ProjwbsDef.FLD_WbsId, null);

        ClientDAOFactory.getInstance().getDAO(Projwbs.class).createWithTransactionAndOptions(session, proj, trId, option);

        // Failures while linking the new project to a portfolio are only logged, so the project
        // creation still stands.
        try
        {
          FilterType objectType = dataStore.getProperty(FilterType.class, ScorecardDataSaver.OBJECT_TYPE);
          if(objectType != null && objectType == FilterType.FILTER_TYPE_PORTFOLIO)
          {
            // when projects are created from under a manual portfolio, a need to add
            // relationship in portfolio project table
            String filterId = dataStore.getProperty(String.class, ScorecardDataSaver.OBJECT_ID);

            // The filter id must be a decimal integer string; anything else throws here and is
            // logged by the catch below.
            ObjectId portfolioObjId = new ObjectId(Integer.parseInt(filterId));
            ProjectPortfolio pfolio = ClientDAOFactory.getInstance().
                getDAO(ProjectPortfolio.class).load(dataStore.getSession(),
                    "PortfolioType", portfolioObjId);
            if(pfolio != null)
            {
              Object portfolioType = pfolio.getRawValue(ProjectPortfolioDef.FLD_PortfolioType);
              // Only manual portfolios get an explicit project-portfolio row; the type is compared
              // by its string form.
              if(PortfolioType.MANUAL.toString().equals(portfolioType))
              {
                ProjectProjectPortfolio portfolio = new ProjectProjectPortfolio(dataStore.getSession()); 
                portfolio.setValue(ProjectProjectPortfolioDef.FLD_PortfolioId, filterId);
                portfolio.setValue(ProjectProjectPortfolioDef.FLD_WbsId, proj.getRawString(ProjwbsDef.FLD_WbsId));
                // The link is created in the same transaction and with the same options as the
                // project.
                ClientDAOFactory.getInstance().getDAO(ProjectProjectPortfolio.class).
                    createWithTransactionAndOptions(session, portfolio, trId, option);
              }
            }
          }
        }
        catch(Exception e)
        {
          final Logger logger = LoggerFactory.getLogger(ScorecardDataSaver.class);
          logger.error("", e);
        }
      }
      else //existing object
      {
        // Updates are sent with no request options, so the short name check applies only to
        // creates.
        ClientDAOFactory.getInstance().getDAO(Projwbs.class).updateWithTransactionAndOptions(session, proj, trId, null);
      }
     }
  }

  /**
   * Deletes projects.
   */
  private void deleteProjects(RemoteDataStore dataStore, RemoteTXId txId) throws PhoenixException
  {
    Set<Projwbs> projects = dataStore.getDeletedBusinessObjects(Projwbs.class);

    // With no deletions, no delete call is made.
    if(projects.size() > 0)
    {
      ObjectId[] ids = new ObjectId[projects.size()];
      int i = 0;

      for(Projwbs project : projects)
      {
        ids[i++] = project.getObjectId();
      }


      // All deleted projects are removed in one call within the caller's transaction.
      ClientDAOFactory.getInstance().getDAO(Projwbs.class).deleteWithTransactionAndOptions(dataStore.getSession(), ids, txId, null);
    }
  }

  /**
   * There is a chance that rowset will have some fields which do not exist in project and this method
   * helps to get rid of those fields from the rowset.
   * @param project
   */
  private void stripInvalidFieldsFromRowSet(Projwbs project)
  {
    BusinessObjectDef boDef = project.getBODef();

    // we don't want to remove any fields from within the iterator itself since the map is
    // not guaranteed to support concurrency.
    Set<String> fields = new HashSet<String>();

    // copy all the field names from project to the set
    fields.addAll(project.getValuesMap().keySet());

    // remove all fields that do not exist in the business object definition
    for(String name : fields)
    {
      if(boDef.findField(name) == null)
      {
        project.removeField(name);
      }
      else
      {
        // if dynamic projwbs fields are used and value of field is cached from last time
        // it may not get reset. This will allow use of right value for codes.
        if(name.startsWith(PROJ_CODE_VAL_PREFIX))
        {
          // Code value fields are dropped so a cached value from an earlier load is not saved.
          project.removeField(name);
        }
      }
    }
  }

  @Override
  protected String getLocalizedErrorMessage(PSessionCommands session, Exception e)
  {
    // Every exception maps to the same localized message; the exception itself is not used.
    return session.getStringLocalizer().getLocalString("errors.located");
  }

  /**
   * This method is used to save all the objects in data store. All the objects should be saved in this method
   */
  @Override
  protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException, RemoteDataException
  {
    // create and update the projects
    createUpdateProjects(dataStore, trId);

    // if there are any deletions, we should go ahead and remove projects
    deleteProjects(dataStore, trId);
  }
}
