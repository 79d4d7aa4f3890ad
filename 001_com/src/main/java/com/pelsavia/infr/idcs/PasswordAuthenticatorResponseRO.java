/*
 * Bean that Jackson fills from an authentication result: user identity fields, locale settings,
 * tenant and type, and the user's groups and app roles as IdcsValDisplayRO arrays. Unknown JSON
 * fields are skipped, null fields are left out when writing, and TYPE_REF gives the target type
 * for JsonUtil.convertJsonToObject. It implements Serializable with a fixed version id, so
 * instances can go through Java serialization.
 */
package com.pelsavia.infr.idcs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.Serializable;

/**
 * Response Bean for JSON Parsing - Provides get/set methods for the AuthenticatorRO class to capture details reported from IDCS server.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PasswordAuthenticatorResponseRO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public static final TypeReference<PasswordAuthenticatorResponseRO> TYPE_REF = new TypeReference<PasswordAuthenticatorResponseRO>() {
	};
	private String[] schemas;
	private String mappingAttribute;
	private String id;
	/**
	 * Starts as an empty string, so a response without userEmail yields "" rather than null, and
	 * the field is still written under NON_NULL.
	 */
	private String userEmail = "";
	private String userDisplayName;
	private String locale;
	private String preferredLanguage;
	private String timezone;
	private String csr;
	private String tenantName;
	private String type;
	
	/* contains the group details */
	private IdcsValDisplayRO[] groups;
	
	/* contains the app roles details */
	private IdcsValDisplayRO[] appRoles;

	public String[] getSchemas() {
		return schemas;
	}

	public void setSchemas(String[] schemas) {
		this.schemas = schemas;
	}

	public String getMappingAttribute() {
		return mappingAttribute;
	}

	public void setMappingAttribute(String mappingAttribute) {
		this.mappingAttribute = mappingAttribute;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserDisplayName() {
		return userDisplayName;
	}

	/**
	 * Jackson takes the property name from the accessor, so this binds to the JSON key
	 * userDisplayName even though the parameter is named displayName.
	 */
	public void setUserDisplayName(String displayName) {
		this.userDisplayName = displayName;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getPreferredLanguage() {
		return preferredLanguage;
	}

	public void setPreferredLanguage(String preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	
	public String getCsr() {
		return csr;
	}

	public void setCsr(String csr) {
		this.csr = csr;
	}

	public String getTenantName() {
		return tenantName;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Null when the response has no groups, so callers must check before iterating; the same holds
	 * for getAppRoles.
	 */
	public IdcsValDisplayRO[] getGroups() {
		return groups;
	}

	public void setGroups(IdcsValDisplayRO[] groups) {
		this.groups = groups;
	}

	public IdcsValDisplayRO[] getAppRoles() {
		return appRoles;
	}

	public void setAppRoles(IdcsValDisplayRO[] appRoles) {
		this.appRoles = appRoles;
	}
}
