package com.pelsavia.integration.client.xml.xmlimporter.uniqueness;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.NodeProcessor;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityStepCodeImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.nodesource.NodeSource;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Uniqueness checker for BaselineProjects
 * 
 */
public class BaselineProjectUniquenessChecker extends UniquenessChecker
{
  /**
   * CTOR
   */
  public BaselineProjectUniquenessChecker(XMLImporterContext context,
    NodeProcessor handler,
    NodeSource nodeSource)
    throws XMLImporterException
  {
    super(context, handler, nodeSource);
    epsHelper = (InternalBOHelper) BOHelperMap.getBOHelper("EPS");

    // Two unique constraints, each on one field index of the baseline definition, both limited to
    // rows where IsScenario is 'N'.
    UniqueConstraintDef ucDef =
      new UniqueConstraintDef(BaselineProjectDef.BASELINEPROJECT_DEF,
        new int[]{14}, "IsScenario = 'N'");
    constraints.add(new Constraint(ucDef, context.getCurrentHelper(), null));

    ucDef = new UniqueConstraintDef(BaselineProjectDef.BASELINEPROJECT_DEF,
      new int[]{16}, "IsScenario = 'N'");
    constraints.add(new Constraint(ucDef, context.getCurrentHelper(), null));
  }

  /**
   * Overrides the method to call the super's isUnique() for the Id field (or
   * checkOtherNodes() for other fields) and then checks whether the Id is
   * already taken by a cached EPS.
   *
   * @see UniquenessChecker#isUnique(com.pelsavia.integration.client.xml.xmlimporter.uniqueness.UniquenessChecker.Constraint, com.pelsavia.integration.client.xml.io.Node)
   */
  @Override
  protected boolean isUnique(Constraint ucChecker,Node node)
    throws XMLImporterException
  {
    if ("Id".equals(ucChecker.getFieldName()))
    {
      // Only the Id constraint goes through the base check; the other constraint is matched
      // against the nodes looked up by label and the pending nodes instead.
      if (!super.isUnique(ucChecker, node))
        return false;
    }
    else
    {
      if (!checkOtherNodes(ucChecker, node))
        return false;
    }
    // Check the cache
    try
    {
      // The cache is null until loadExisting has loaded it, and then this check is skipped.
      if (existingObjects != null)
        for (Iterator iterator = existingObjects.iterator(); iterator.hasNext();)
        {
          BusinessObject bo = (BusinessObject) iterator.next();
          String id = epsHelper.getValue(bo, "Id");

          // A node Id that matches an EPS Id in any letter case fails uniqueness, so a baseline
          // and an EPS can never share an Id.
          if ((id != null) && id.equalsIgnoreCase(node.getValue("Id")))
          {
            return false;
          }
        }
    }
    catch (BusinessObjectException e)
    {
      // The helper's class name is put in the message so the failing object type shows in the
      // import log.
      throw new XMLImporterException( context.getCurrentHelper().getClassName()
          + ": error when checking uniqueness. " + e.getMessage(), e);
    }
    return true;
  }

  /**
   * Checks the node against the loaded nodes and the pending nodes.
   *
   * @param ucChecker
   * @param node
   * @throws XMLImporterException
   */
  protected boolean checkOtherNodes(Constraint ucChecker, Node node)
    throws XMLImporterException
  {
    // The handler is cast to ActivityStepCodeImportHandler, so this checker expects that handler
    // type; any other handler throws ClassCastException here.
    Iterator<Node> iterNode =
      nodeSource.getNodes(((ActivityStepCodeImportHandler) handler).getLookupLabel(node));

    if (iterNode != null)
    {
      while (iterNode.hasNext())
      {
        Node loadedNode = (Node) iterNode.next();

        // The first conflict with an already loaded node ends the check.
        if (ucChecker.conflictsWithLoaded(loadedNode))
        {
          return false;
        }
      }
    }

    // Nodes still pending in this import are checked as well, so two nodes in the same file with
    // the same value are caught.
    for (Iterator<Node> iterator = pendingNodes.iterator(); iterator.hasNext();)
    {
      Node chkNode = (Node) iterator.next();

      if (ucChecker.conflictsWithPending(chkNode))
      {
        return false;
      }
    }
    return true;
  }

  /*
   * Loads the related nodes and, once, all existing EPS objects from the
   * database to the cache.
   */
  @Override
  protected void loadExisting(Node node)
    throws XMLImporterException
  {
    super.loadExisting(node);

    // Related nodes are reloaded by lookup label on every call; only the EPS cache below is loaded
    // once.
    nodeSource.loadNodes(((ActivityStepCodeImportHandler) handler).getLookupLabel(node));

    // If already loaded do not load again
    if (loaded)
      return;

    try
    {
      PRequestOptions opts = new PRequestOptions(
        PRequestOptionItem.IMPORTER_MATCH_MAKING, Boolean.TRUE);

      // Only ObjectId and Id are fetched, since only the Id is compared.
      BOIterator<? extends BusinessObject> boIter =
        epsHelper.load(context.getSession(), new String[]{"ObjectId", "Id"},
          null, null, opts, context.getTransactionId());

      existingObjects = new ArrayList<BusinessObject>();
      while (boIter.hasNext())
      {
        existingObjects.add(boIter.next());
      }
      // The flag is set only after the whole iterator has been read, so a failure part way leads
      // to a reload on the next call.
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
