/*
 * Keeps an ordered, mutable list of audit entries that can be cut down, reversed and read back.
 */
package com.pelsavia.to.documents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CRAuditHistoryTO implements Serializable{


	private static final long serialVersionUID = -4096895905623569695L;
	
	private final ArrayList<CRAuditEntryTO> m_auditEntries = new ArrayList<CRAuditEntryTO>();
	
	public CRAuditHistoryTO() {
	
	}
	
	public void addEntry(CRAuditEntryTO entryTO) {
		m_auditEntries.add(entryTO);
	}
	
	/**
	 * Keeps the first maxEntries entries, e.g. 5 entries and 3 leave the first three; a negative
	 * value makes subList throw.
	 */
	public void reduceAuditEntriesToSize(int maxEntries) {
		if (maxEntries < m_auditEntries.size()) {
			m_auditEntries.subList(maxEntries, m_auditEntries.size()).clear();
			m_auditEntries.trimToSize();
		}
	}
	
	public List<CRAuditEntryTO> getEntries() {
		return Collections.unmodifiableList(m_auditEntries);
	}
	
	/**
	 * Only reverses the current order, so calling it before reduceAuditEntriesToSize changes which
	 * entries survive.
	 */
	public void sortEntries() {
		Collections.reverse(m_auditEntries);
	}


}
