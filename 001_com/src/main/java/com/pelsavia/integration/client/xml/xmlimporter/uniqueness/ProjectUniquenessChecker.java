package com.pelsavia.integration.client.xml.xmlimporter.uniqueness;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.NodeProcessor;
import com.pelsavia.integration.client.xml.xmlimporter.nodesource.NodeSource;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Uniqueness checker for Projects
 */
public class ProjectUniquenessChecker extends UniquenessChecker
{
  /**
   * CTOR
   */
  public ProjectUniquenessChecker(XMLImporterContext context,
    NodeProcessor handler,
    NodeSource nodeSource)
    throws XMLImporterException
  {
    super(context, handler, nodeSource);

    epsHelper = (InternalBOHelper) BOHelperMap.getBOHelper("EPS");

    // One unique constraint on a single field index of the project definition, limited to
    // non-scenario rows.
    UniqueConstraintDef ucDef =
      new UniqueConstraintDef(ProjectDef.PROJECT_DEF,
        new int[]{41}, "IsScenario = 'N'");
    constraints.add(new Constraint(ucDef, context.getCurrentHelper(), null));
  }

  /**
   * Overrides the method to call the super's isUnique() and then checks
   * whether the Id is already taken by a cached EPS.
   * 
   * @see UniquenessChecker#isUnique(com.pelsavia.integration.client.xml.xmlimporter.uniqueness.UniquenessChecker.Constraint, com.pelsavia.integration.client.xml.io.Node)
   */
  @Override
  protected boolean isUnique(Constraint ucChecker,Node node)
    throws XMLImporterException
  {
    if (!super.isUnique(ucChecker, node))
      return false;

    // Check the cache
    try
    {
      // The cache stays null until loadExisting has run, and then this check is skipped.
      if (existingObjects != null)
        for (Iterator iterator = existingObjects.iterator(); iterator.hasNext();)
        {
          BusinessObject bo = (BusinessObject) iterator.next();
          String id = epsHelper.getValue(bo, "Id");

          // The project Id is compared with EPS Ids ignoring case, so a project cannot take an Id
          // already used by an EPS.
          if ((id != null) && id.equalsIgnoreCase(node.getValue("Id")))
          {
            return false;
          }
        }
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException( context.getCurrentHelper().getClassName()
          + ": error when checking uniqueness. " + e.getMessage(), e);
    }
    return true;
  }

  /*
   * Loads all existing EPS objects from the database to the cache, if needed.
   */
  @Override
  protected void loadExisting(Node node)
    throws XMLImporterException
  {
    // The base loading runs on every call; the EPS cache is loaded only once per checker.
    super.loadExisting(node);

    // If already loaded do not load again
    if (loaded)
      return;

    try
    {
      PRequestOptions opts = new PRequestOptions(
        PRequestOptionItem.IMPORTER_MATCH_MAKING, Boolean.TRUE);

      BOIterator<? extends BusinessObject> boIter =
        epsHelper.load(context.getSession(), new String[]{"ObjectId", "Id"},
          null, null, opts, context.getTransactionId());

      existingObjects = new ArrayList<BusinessObject>();
      while (boIter.hasNext())
      {
        existingObjects.add(boIter.next());
      }
      // The flag is set only after every row has been read, so if loading fails it is tried again
      // on the next call.
      loaded = true;
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  /**
   * list of EPS BOs to match for import
   */
  private List<BusinessObject> existingObjects = null;

  /**
   * Whether existing EPS objects have been loaded from the database.
   */
  private boolean loaded = false;

  /**
   * BO Helper for use in handling data.
   */
  private InternalBOHelper<? extends BusinessObject> epsHelper;
}
