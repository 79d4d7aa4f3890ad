package com.pelsavia.to.treetable.data;

import java.io.Serializable;

/**
 * A serializable holder for a saved grouping or filtering context. Nothing is validated, and every
 * field is null until its setter is called.
 */
public class RPGridFilterByContext implements Serializable {

	private static final long serialVersionUID = -2780447568895698310L;

	protected String	 m_userId;
	protected String	 m_id; // objectid
	/**
	 * Free text, for example Resource or Project, and compared by no code here.
	 */
	protected String	 m_type; // Resource/Project
	protected String	 m_name; // Filter name
	protected String	 m_errorMsg; // Error message
	
	/**
	 * Returns the name.
	 * @return String
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Sets the name.
	 * @param name The name to set
	 */
	public void setName(String name) {
		m_name = name;
	}

	/**
	 * Returns the type.
	 * @return String
	 */
	public String getType() {
		return m_type;
	}

	/**
	 * Sets the type.
	 * @param type The type to set
	 */
	public void setType(String type) {
		m_type = type;
	}

	/**
	 * Returns the error message.
	 * @return String
	 */
	public String getErrorMsg() {
		return m_errorMsg;
	}

	/**
	 * Sets the error message.
	 * @param errorMsg The error message to set
	 */
	public void setErrorMsg(String errorMsg) {
		m_errorMsg = errorMsg;
	}

	/**
	 * Returns userId.  
	 * @return String userId
	 */
	public String getUserId() {
		return m_userId;
	}

	/**
	 * Sets the userId.
	 * @param userId The user Id to set
	 */
	public void setUserId(String userId) {
		m_userId = userId;
	}

	/**
	 * Returns the id of this saved grouping/filtering project context.  
	 * @return String id
	 */
	public String getId() {
		return m_id;
	}

	/**
	 * Sets the id.
	 * @param id the id
	 */
	public void setId(String id) {
		m_id = id;
	}
}
