package com.pelsavia.to.admin;

/**
 * DTO for managing the ui view details 
 */
public class ManageUIViewTO {

	/**
	 * Holds the UI view id despite its name; only getUIViewId and setUIViewId touch it.
	 */
	private String m_navigationViewId;

	/**
	 * Holds the UI view name; only getUIViewName and setUIViewName touch it.
	 */
	private String m_navigationViewName;

	/**
	 * Kept as text exactly as set, with no date parsing.
	 */
	private String m_createDate;

	/**
	 * Primitive, so it reads false until setIsDefault is called.
	 */
	private boolean m_isDefault;

	/**
	 * One String for all users, stored as given.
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
	 * Gets the flag that indicates it is the default ui view
	 * 
	 * @return The flag
	 */
	public final boolean getIsDefault() {
		return m_isDefault;
	}

	/**
	 * Sets the flag that indicates it is the default ui view
	 * 
	 * @param isDefault
	 *            Determined if the ui view is default
	 */
	public final void setIsDefault(final boolean isDefault) {
		m_isDefault = isDefault;
	}

	/**
	 * Gets the ui view id
	 * 
	 * @return The ui view id
	 */
	public final String getUIViewId() {
		return m_navigationViewId;
	}

	/**
	 * Sets the ui view id
	 * 
	 * @param navigationViewId
	 *            the ui view id
	 */
	public final void setUIViewId(final String navigationViewId) {
		m_navigationViewId = navigationViewId;
	}

	/**
	 * Gets the ui view name
	 * 
	 * @return The ui view name
	 */
	public final String getUIViewName() {
		return m_navigationViewName;
	}

	/**
	 * Sets the ui view name
	 * 
	 * @param navigationViewName
	 *            The ui view name
	 */
	public final void setUIViewName(final String navigationViewName) {
		m_navigationViewName = navigationViewName;
	}

	/**
	 * Gets the ui view user
	 * 
	 * @return The ui view user
	 */
	public final String getUsers() {
		return m_users;
	}

	/**
	 * Sets the ui view user
	 * 
	 * @param users
	 *            The users
	 */
	public final void setUsers(final String users) {
		m_users = users;
	}
}
