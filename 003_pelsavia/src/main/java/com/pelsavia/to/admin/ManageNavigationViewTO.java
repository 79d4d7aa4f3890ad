package com.pelsavia.to.admin;

/**
 * DTO for managing the navigation view details 
 */
public class ManageNavigationViewTO {

	/**
	 * This class does not implement Serializable; its accessors are final, so subclasses cannot
	 * override them.
	 */
	private String m_navigationViewId;

	private String m_navigationViewName;

	/**
	 * Kept as text exactly as set; nothing here parses or checks its format.
	 */
	private String m_createDate;

	/**
	 * Primitive, so a new instance reports false until setIsDefault is called.
	 */
	private boolean m_isDefault;

	/**
	 * All users travel in this one String; this class neither splits nor joins it.
	 */
	private String m_users;

	/**
	 * Gets the create date
	 * 
	 * @return The create date
	 */
	public final String getCreateDate() {
		return m_createDate;
	}

	/**
	 * Sets the create date
	 * 
	 * @param createDate
	 *            The create date
	 */
	public final void setCreateDate(final String createDate) {
		m_createDate = createDate;
	}

	/**
	 * Gets the flag that indicates it is the default nav view
	 * 
	 * @return The flag
	 */
	public final boolean getIsDefault() {
		return m_isDefault;
	}

	/**
	 * Sets the flag that indicates it is the default nav view
	 * 
	 * @param isDefault
	 *            Determined if the nav view is default
	 */
	public final void setIsDefault(final boolean isDefault) {
		m_isDefault = isDefault;
	}

	/**
	 * Gets the navigation view id
	 * 
	 * @return The navigation view id
	 */
	public final String getNavigationViewId() {
		return m_navigationViewId;
	}

	/**
	 * Sets the navigation view id
	 * 
	 * @param navigationViewId
	 *            the navigation view id
	 */
	public final void setNavigationViewId(final String navigationViewId) {
		m_navigationViewId = navigationViewId;
	}

	/**
	 * Gets the navigation view name
	 * 
	 * @return The navigation view name
	 */
	public final String getNavigationViewName() {
		return m_navigationViewName;
	}

	/**
	 * Sets the navigation view name
	 * 
	 * @param navigationViewName
	 *            The navigation view name
	 */
	public final void setNavigationViewName(final String navigationViewName) {
		m_navigationViewName = navigationViewName;
	}

	/**
	 * Gets the navigation view user
	 * 
	 * @return The navigation view user
	 */
	public final String getUsers() {
		return m_users;
	}

	/**
	 * Sets the navigation view user
	 * 
	 * @param users
	 *            The users
	 */
	public final void setUsers(final String users) {
		m_users = users;
	}
}
