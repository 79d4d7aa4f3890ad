package com.pelsavia.bo.base.client;

import com.pelsavia.bo.schema.client.ActivityDocument;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.client.AssignmentView;
import com.pelsavia.bo.schema.client.ProjectView;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.WPDocument;
import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the client DAO for a business object class. Each class has at most one DAO, and a later
 * registration replaces an earlier one.
 */
public class ClientDAORegistry extends ClientDAOFactory
{

  private final Map<Class<? extends BusinessObject>, ClientDAO<? extends BusinessObject>> daoByClass =
      new HashMap<Class<? extends BusinessObject>, ClientDAO<? extends BusinessObject>>();

  ClientDAORegistry()
  {
    // Populate the DAO map

    // For BO classes that do not have specialized ClientDAOImpls
    // initialize an instance of the base class.
    String[] boNames = BOManifest.getBONames();
    // Every manifest business object first gets a generic ClientDAOImpl for its class. This step
    // must run before the specialized registrations below so that they overwrite the generic
    // entries.
    for (String name: boNames)
    {
      Class<? extends BusinessObject> ccls = ClientBOManifest.getBOClassForName(name);
      ClientDAOImpl<? extends BusinessObject> cimpl = new ClientDAOImpl<>(ccls);
      daoByClass.put(ccls, cimpl);
    }

    // DAOs that need specialized functionality that cannot be determined
    // based solely on information from BO definitions
    daoByClass.put(WPDocument.class, new ClientWPDocumentDAOImpl());
    // These puts replace the generic DAOs created in the loop. Moving them above the loop would
    // let the generic instances win.
    daoByClass.put(Projwbs.class, new ClientProjwbsDAOImpl());
    // Legacy/Forwards compatible content management
    daoByClass.put(ActivityDocument.class, new ClientActivityDocumentDAOImpl());
    // Special access case.
    daoByClass.put(AssignmentView.class, new ClientAssignmentViewDAOImpl());
    daoByClass.put(ActivityView.class, new ClientActivityViewDAOImpl());
    daoByClass.put(ProjectView.class, new ClientProjectViewDAOImpl());
  }

  /**
   * This replaces any existing DAO for the class, including the defaults set up in the
   * constructor.
   */
  @Override
  public <T extends BusinessObject> void setDAO(Class<T> cls, ClientDAO<T> dao)
  {
    daoByClass.put(cls, dao);
  }

  /**
   * Returns null for a class that was never registered. The unchecked cast holds because setDAO
   * and the constructor always store a DAO under the class it serves.
   */
  @Override
  public <T extends BusinessObject> ClientDAO<T> getDAO(Class<T> cls)
  {
    return (ClientDAO<T>)daoByClass.get(cls);
  }

}
