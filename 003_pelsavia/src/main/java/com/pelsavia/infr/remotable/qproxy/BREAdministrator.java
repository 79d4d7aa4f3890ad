package com.pelsavia.infr.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.infr.admin.DBInstanceTO;
import com.pelsavia.infr.admin.common.AdminItem;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;
import java.util.Map;

public class BREAdministrator
{
	/**
	 * Static and shared by all instances, so the in-process decision is the same for every proxy
	 * in this JVM.
	 */
	private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
	/**
	 * Created as a field initializer, so the proxy exists before the constructor body runs
	 * executeConstructor on it.
	 */
	private QProxyObject proxy = factory.createQProxyObject();

	public BREAdministrator()
	{
		// The fully qualified name must match the remotable class exactly; its no-argument
		// constructor is what runs on the other side.
		proxy.executeConstructor("com.pelsavia.infr.remotable.BREAdministrator");
	}

	public Map<String, String> getConfigurationNames() throws PhoenixException
	{
		// In-process mode bypasses argument marshalling entirely and calls the real instance, so
		// exceptions propagate naturally with no remapping below.
		if (factory.isInProcess()) {
			// The cast assumes the object registered under this proxy's ID is the remotable
			// administrator created by executeConstructor.
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			return admin.getConfigurationNames();
		}

		// No addParm calls here because the target method takes no parameters.
		proxy.executeMethod("getConfigurationNames");
		Exception ex = proxy.getException();

		// Mapping rule used throughout: declared checked exceptions and RuntimeExceptions are
		// rethrown as-is; anything else is wrapped in UndeclaredThrowableException so the method's
		// throws clause still holds.
		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}

		// Unchecked cast; the returned object is whatever the remote method produced, and a
		// mismatched type fails only when the caller uses the map's entries.
		return (Map<String, String>) proxy.getResult();
	}

	public void submitDeletions(List<String> deletedConfig) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.submitDeletions(deletedConfig);
			return;
		}

		// Callers must pass a List implementation that is Serializable, otherwise this cast throws
		// ClassCastException before anything is sent; List.class is given as the parameter type.
		proxy.addParm((Serializable) deletedConfig, List.class);
		proxy.executeMethod("submitDeletions");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	public void submitChanges(String configName, String config, String version) throws PhoenixException, IOException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.submitChanges(configName, config, version);
			return;
		}

		// Parameters are positional: this order has to match the target signature configName,
		// config, version.
		proxy.addParm(configName, String.class);
		proxy.addParm(config, String.class);
		proxy.addParm(version, String.class);
		proxy.executeMethod("submitChanges");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			// IOException is declared by this method, so it is passed through rather than wrapped
			// as it would be in methods without it.
			if (ex instanceof IOException)
				throw (IOException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;		
			
			throw new UndeclaredThrowableException(ex);
		}
	}

	public AdminItem getConfiguration(String configName, boolean isFactory) throws PhoenixException, IOException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			return admin.getConfiguration(configName, isFactory);
		}

		proxy.addParm(configName, String.class);
		// The boolean is autoboxed for addParm, with boolean.class recording the primitive
		// parameter type.
		proxy.addParm(isFactory, boolean.class);
		proxy.executeMethod("getConfiguration");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof IOException)
				throw (IOException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}

		return (AdminItem) proxy.getResult();
	}

	public void ocmCollection() throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.ocmCollection();
			return;
		}

		// In remote mode any failure comes back through getException rather than being thrown by
		// executeMethod itself.
		proxy.executeMethod("ocmCollection");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	public void testConnection(Map<String, String> settings) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.testConnection(settings);
			return;
		}

		// The settings map travels with its encrypted "Password" entry; decryption happens only in
		// the target object.
		proxy.addParm((Serializable) settings, Map.class);
		proxy.executeMethod("testConnection");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	public void clearSessions(Map<String, String> settings) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.clearSessions(settings);
			return;
		}

		proxy.addParm((Serializable) settings, Map.class);
		proxy.executeMethod("clearSessions");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	public void resetLoginFailures(Map<String, String> settings) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.resetLoginFailures(settings);
			return;
		}

		proxy.addParm((Serializable) settings, Map.class);
		proxy.executeMethod("resetLoginFailures");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	/**
	 * Marshalled exactly like submitDeletions but dispatched by a different method name, so both
	 * names must exist on the target.
	 */
	public void deleteConfigurations(List<String> deletedConfig) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.deleteConfigurations(deletedConfig);
			return;
		}

		proxy.addParm((Serializable) deletedConfig, List.class);
		proxy.executeMethod("deleteConfigurations");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	public void updateConfiguration(String configName, String config, String version) throws PhoenixException, IOException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.updateConfiguration(configName, config, version);
			return;
		}

		proxy.addParm(configName, String.class);
		proxy.addParm(config, String.class);
		proxy.addParm(version, String.class);
		// The method name string must equal the target method's name; a typo fails only at run
		// time.
		proxy.executeMethod("updateConfiguration");

		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof IOException)
				throw (IOException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;	

			throw new UndeclaredThrowableException(ex);
		}
	}

	public void testDirectoryConnection(Map<String, String> dirInfo) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.testDirectoryConnection(dirInfo);
			return;
		}

		proxy.addParm((Serializable) dirInfo, Map.class);
		proxy.executeMethod("testDirectoryConnection");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	public void testEventQueueConnection(Map<String, String> dirInfo,
										 Map<String, String> eventQueueInfo,
										 boolean sendTestMessage) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.testEventQueueConnection(dirInfo, eventQueueInfo, sendTestMessage);
			return;
		}

		// Two maps and then the flag are queued in signature order; both maps must be Serializable
		// implementations.
		proxy.addParm((Serializable) dirInfo, Map.class);
		proxy.addParm((Serializable) eventQueueInfo, Map.class);
		proxy.addParm(sendTestMessage, boolean.class);
		proxy.executeMethod("testEventQueueConnection");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	public String getLDAPInfo(DBInstanceTO dbTO) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			return admin.getLDAPInfo(dbTO);
		}

		// The transfer object is queued under DBInstanceTO.class, matching the declared parameter
		// type of the target method.
		proxy.addParm(dbTO, DBInstanceTO.class);
		proxy.executeMethod("getLDAPInfo");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}

		// Cast assumes the target returned a String or null.
		return (String) proxy.getResult();
	}

	public void updateLDAPConfiguration(String dbLDAPConfig,
										DBInstanceTO dbInstanceTO) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.updateLDAPConfiguration(dbLDAPConfig, dbInstanceTO);
			return;
		}

		proxy.addParm(dbLDAPConfig, String.class);
		// Order is config string first, then the instance object, matching the target signature.
		proxy.addParm(dbInstanceTO, DBInstanceTO.class);	
		proxy.executeMethod("updateLDAPConfiguration");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	public void testLDAPConnection(Map<String, String> settings) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			admin.testLDAPConnection(settings);
			return;
		}

		proxy.addParm((Serializable) settings, Map.class);
		proxy.executeMethod("testLDAPConnection");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}
	}

	public BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir) throws PhoenixException
	{
		if (factory.isInProcess()) {
			com.pelsavia.infr.remotable.BREAdministrator admin = (com.pelsavia.infr.remotable.BREAdministrator)
					RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().getObject(proxy.getID());
			return admin.getBPMConnectorMetaData(connectorFile, supportDir);
		}

		proxy.addParm(connectorFile, String.class);
		proxy.addParm(supportDir, String.class);
		proxy.executeMethod("getBPMConnectorMetaData");
		Exception ex = proxy.getException();

		if (ex != null) {
			if (ex instanceof PhoenixException)
				throw (PhoenixException) ex;

			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;

			throw new UndeclaredThrowableException(ex);
		}

		// The metadata object comes back from the proxy result and is cast to the declared return
		// type.
		return (BPMConnectorMetadata) proxy.getResult();
	}

	/**
	 * Releases this proxy's counterpart when the proxy is garbage-collected; it is the only place
	 * in this class that does so.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		if (factory.isInProcess()) {
			// In-process, the registered object is removed from the shared state by this proxy's
			// ID.
			RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().removeObject(proxy.getID());
		} else {
			proxy.executeFinalizer();
		}

		// Superclass finalization runs after the counterpart has been released in either mode.
		super.finalize();
	}
}
