package com.pelsavia.bpm.common;

import java.io.Serializable;

/**
 * Instances represent special configuration items that the server should persist
 * in the database. This is used as a means for a connector implementation to denote
 * configuration items it needs to persist and have the presentation layer know details
 * about those items. This ultimately allows the presentation layer to discover what
 * configuration items are required by a specific connector.
 * <p>
 * Connectors typically return a list of these objects through the implementation of
 * {@link BPMConnector#getConnectorMetadata()} using the
 * {@link com.pelsavia.bpm.common.BPMConnectorMetadata#setConfigurationItems(java.util.List) setConfigurationItems}.
 */
public class BPMConfigurationItem implements Serializable {
	private static final long serialVersionUID = -881136271656882141L;
	
	private String key;
	private boolean encryptionRequired;
	private Class<?> type;
	
	/**
	 * Creates a new instance to represent the given data item with
	 * type {@link String String.class}
	 * 
	 * @param key should be the same key used to query the data item using
	 * the Phoenix client code
	 * @param encryptionRequired if <code>true</code>, the data item will be
	 * encrypted in the back end
	 */
	public BPMConfigurationItem(String key, boolean encryptionRequired) {
		// Defaults the type to String.class.
		this(key,encryptionRequired,String.class);
	}
  
	/**
	 * Creates a new instance to represent a configuration data item.
   * 
   * @param key should be the same key used to query the data item using
   * the Phoenix client code
	 * @param encryptionRequired if <code>true</code>, the data item will be
	 * encrypted in the back end
	 * @param type interpreted by the client. Can be <code>null</code>.
	 */	
	public BPMConfigurationItem(String key, boolean encryptionRequired, Class<?> type) {
		// The key must match the one the client uses to read the item.
		this.key = key;
		this.encryptionRequired = encryptionRequired;
		// The type may be null; only the client interprets it.
		this.type = type;
	}
	
	/**
	 * @return the key for this item
	 * @see #BPMConfigurationItem(String, boolean)
	 * @see #BPMConfigurationItem(String, boolean, Class)
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return <code>true</code> is an encrypted value, <code>false</code> otherwise	 
	 * @see #BPMConfigurationItem(String, boolean)
	 * @see #BPMConfigurationItem(String, boolean, Class)
	 */
	public boolean requiresEncryption() {
		// When true, the back end stores the value encrypted.
		return encryptionRequired;
	}

	/**
	 * @return the type of value represented by the item
	 * @see #BPMConfigurationItem(String, boolean)
	 * @see #BPMConfigurationItem(String, boolean, Class)
	 */
	public Class<?> getType() {
		return type;
	}
}
