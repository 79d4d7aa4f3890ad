/*
 * Exception for a stage participant problem, created only through two factory methods that record
 * a kind code and the participant name; package-private accessors let the engine test the kind and
 * read the name.
 */
package com.pelsavia.collaboration.initiation.engine;

import com.pelsavia.PhoenixException;

public class StageParticipantException extends PhoenixException {
  
	private static final int INVALID = 1;
	private static final int NON_EXISTANT = 2; 

	/**
	 * Either INVALID or NON_EXISTANT; the constructor is private and only the two factories call
	 * it, so no other value is set.
	 */
	private int m_type; 
	private String m_user; 

	private StageParticipantException(String dbg_msg, int type, String user) {
		super(dbg_msg);
		m_type = type; 
		m_user = user; 
	}

	public static StageParticipantException buildInvalid(String participant) {
		String exMsg = "Stage participant " + participant + " does not exist."; 
		return new StageParticipantException(exMsg, INVALID, participant);
	}

	public static StageParticipantException buildNonExistant(String participant) {
		String exMsg = "Stage participant " + participant + " is invalid."; 
		return new StageParticipantException(exMsg, NON_EXISTANT, participant);
	}


	boolean isParticipantNonExistant() {
		return m_type == NON_EXISTANT; 
	}


	boolean isParticipantInvalid() {
		return m_type == INVALID; 
	}

	String getParticipantName() {
		return m_user;
	}


}
