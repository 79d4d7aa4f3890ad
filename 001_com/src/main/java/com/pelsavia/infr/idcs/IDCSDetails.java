/*
 * Holds the settings for reaching the IDCS service: its URL, client id and secret, TLS version and
 * a proxy flag, each with a plain getter and setter. proxySettings is a Boolean object, so it
 * stays null until set, and callers that unbox it must handle that case.
 */
package com.pelsavia.infr.idcs;

public class IDCSDetails {
	private String serviceURL;
	private String clientId;
	private String secretId;
	private String tlsVersion;
	private Boolean proxySettings;

	public String getServiceURL() {
		return serviceURL;
	}

	public void setServiceURL(String serviceURL) {
		this.serviceURL = serviceURL;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getSecretId() {
		return secretId;
	}

	public void setSecretId(String secretId) {
		this.secretId = secretId;
	}

	public String getTlsVersion() {
		return tlsVersion;
	}

	public void setTlsVersion(String tlsVersion) {
		this.tlsVersion = tlsVersion;
	}

	public Boolean getProxySettings() {
		return proxySettings;
	}

	public void setProxySettings(Boolean proxySettings) {
		this.proxySettings = proxySettings;
	}

}
