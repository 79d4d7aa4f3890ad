/*
 * Serializable holder for a URL, a host, a type string and an enabled flag, each stored and
 * returned unchanged by its paired getter and setter with no checks.
 */
package com.pelsavia.to.admin;

import java.io.Serializable;

public class AutovueTO implements Serializable {
	private static final long serialVersionUID = 8623134050302667921L;

	private String m_autovueUrl;
	private String m_host;
	private String m_crType;

	/**
	 * A boxed Boolean, so it stays null until setAutovueEnabled is called, and unboxing that null
	 * into a boolean throws NullPointerException.
	 */
	private Boolean m_autovueEnabled;

	public String getCrType() {
		return m_crType;
	}

	public void setCrType(String type) {
		this.m_crType = type;
	}

	public void setAutovueEnabled(Boolean autovueEnabled) {
		m_autovueEnabled = autovueEnabled;
	}

	public Boolean getAutovueEnabled() {
		return m_autovueEnabled;
	}

	public void setAutovueUrl(String autovueUrl) {
		m_autovueUrl = autovueUrl;
	}

	public String getAutovueUrl() {
		return m_autovueUrl;
	}

	public String getHost() {
		return m_host;
	}

	public void setHost(String host) {
		m_host = host;
	}

}
