package com.pelsavia.bo.base.server;

import com.pelsavia.common.JVMParam;

/**
 * The ServerDAOFactory is used as a repository to access
 * the ServerDAO for a given Business Object.
 */
public abstract class ServerDAOFactory
{
    /**
	 * Used for unit testing only.
	 */
	public static final String NO_PREINITIALIZATION = "primavera.unit.test";

	/**
	 * The singleton ServerDAOFactory.
	 */
	private static ServerDAOFactory instance;

	/**
	 * Static block to initialize the singleton.
	 */
	static
	{
		// When the no-preinitialization JVM parameter is "true", no registry is built, and
		// getInstance returns null until setInstance is called.
		if(!"true".equals(JVMParam.NO_PREINITIALIZATION.getValue()))
		{
			instance = new ServerDAORegistry();
		}
	}

	/**
	 * Gets the singleton ServerDAOFactory.
	 *
	 * @return the singleton.
	 */
	public static ServerDAOFactory getInstance()
	{
		return instance;
	}

	/**
	 * For unit testing only.
	 * Sets the singleton ServerDAOFactory.
	 *
	 * @param factory the new singleton.
	 */
	public static void setInstance(ServerDAOFactory factory)
	{
		// Replaces the singleton seen by every later getInstance call.
		instance = factory;
	}

	/**
	 * Set a ServerDAO for the Business Object class.
	 *
	 * @param businessObject the Business Object class
	 *
	 * @param dao the ServerDAO
	 */
	public abstract <T extends BusinessObject> void setDAO(Class<T> businessObject, ServerDAO<T> dao);


	/**
	 * Gets a ServerDAO for the given Business Object class
	 *
	 * @param businessObject the Business Object class
	 *
	 * @return the ServerDAO for the Business Object class
	 */
	public abstract <T extends BusinessObject> ServerDAO<T> getDAO(Class<T> businessObject);
}
