package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Utility class to process sequence number for business objects.
 */
public class SequenceNumberHelper
{
    /**
     * Constructs an instance of SequenceNumberHelper.
     */
    public SequenceNumberHelper(SequenceNumberDef snDef, UpdateEngine ue)
    {
        m_snDef = snDef;
        m_ue = ue;
    }

    /**
     * Process sequence number for the business object.
     * 
     * If sequence number is already set explicitly by the caller, check for
     * potential conflict. When it's not set, generate the sequence number.
     */
    public void processSequenceNumber(BusinessObject bo)
        throws PhoenixException
    {
        if (m_snDef == null || bo == null) {
            return;
        }
        
        int snFieldId = m_snDef.getSequenceNumberFieldId();
        if (bo.isFieldChanged(snFieldId)) {
            String seqNum = bo.getString(snFieldId);
            // Integer.parseInt throws NumberFormatException on null or non-numeric text. A
            // negative value means the caller asks for a generated number.
            int num = Integer.parseInt(seqNum);
            if (num >= 0) {
                // The new sequence number is valid, check for potential
                // conflict.
                adjustSequenceNumber(bo);
                return;
            }
            
            // Not a valid sequence number 
            bo.setValue(snFieldId, null);
            // Clearing the modified flag keeps the null from being treated as a caller-set number.
            // Generation below may then set the field; otherwise it stays null.
            bo.clearModifiedField(snFieldId);
        }
        
        // Numbers are generated only for new records or records moved to another scope, so an
        // unchanged record keeps its number.
        if (m_ue.getCalledByCreateEngine() || isScopeFieldChanged(bo)) {
            int seqno = getSequenceNumber(bo);
            bo.setInt(snFieldId, seqno);
        }
    }

    /**
     * Returns the next sequence number.
     */
    private int getSequenceNumber(BusinessObject bo)
        throws PhoenixException
    {
        try {
            int seqno = 0;
            String sSql = getFindMaxSQL(bo);
            ResultSet rs = m_ue.executeSelect(sSql);
            // max() returns one row even for an empty scope, and JDBC getInt reads SQL NULL as 0,
            // so the first number there is 10. Example: a max of 40 gives 50.
            if (rs != null && rs.next()) {
                // the next number is the max plus 10
                seqno = rs.getInt(1) + 10;
            }
            return seqno;
        }
        catch (SQLException | IOException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * Adjust the sequence numbers to remove potential duplicated sequence
     * number.
     */
    private void adjustSequenceNumber(BusinessObject bo)
        throws PhoenixException
    {
        if (!isConflict(bo)) {
            // no conflict
            return;
        }
        
        // Need to resolve the conflict
        
        // 1. Figure out a range of sequence numbers that can fit all the BOs
        //    with an in-place fix.
        
        // iSpan is the range we look for available slots to tuck in
        // additional records.
        // Note: This value can be tuned to increase or decrease the chance
        // for an inplace fix. If this value is 1, the inplace fix would never
        // happen.
        int iSpan = 20; 
        int iSeqNo = bo.getInt(m_snDef.getSequenceNumberFieldId());
        int[] nextSeqNos = findNext(iSeqNo, iSpan, bo);
        // Fewer used numbers than iSpan leaves room in the window, so shifting the run starting at
        // iSeqNo by 1 is enough. Otherwise every stored number from iSeqNo up is moved by 10 with
        // no upper bound.
        if (nextSeqNos.length < iSpan) {
            // successfully found the range
            int iEndSeqNo = iSeqNo;
            // Walks the run of consecutive used numbers starting at iSeqNo, and iEndSeqNo stops at
            // the first gap. Example: iSeqNo 30 with stored 30, 31, 32, 35 gives 33, so 30..33
            // move up by 1 and 35 is untouched.
            for (int nextSeqNo : nextSeqNos) {
                if (nextSeqNo > iEndSeqNo) {
                    break;
                }
                iEndSeqNo++;
            }
            
            // no need to shift for more than 1
            moveNext(iSeqNo, iEndSeqNo, 1, getScopeWhereClause(bo));
            return;
        }
        
        // Couldn't find good range to do the adjustment in place.
        // Need to free up a wide range of sequence numbers to determine
        // the fit.
        moveNext(iSeqNo, -1, 10, getScopeWhereClause(bo));
    }
    
    /**
     * Do a mass update on the sequence numbers to shift by iShift starting 
     * from iSeqNo to iEndSeqNo included.
     * 
     * @param iEndSeqNo If iEndSeqNo < iSeqNo, there's no end range for SN.
     */
    private void moveNext(int iSeqNo, int iEndSeqNo, int iShift, String sScopeWhere)
        throws PhoenixException
    {
        String sSql = getMoveNextSQL(iSeqNo, iEndSeqNo, iShift, sScopeWhere);
        m_ue.addDMLSQLToTransaction(sSql);
    }
    
    /**
     * Move the next BOs with larger sequence numbers with the shift value.
     * 
     * @param iEndSeqNo If iEndSeqNo < iSeqNo, the search is open ended.
     */
    private String getMoveNextSQL(int iSeqNo, int iEndSeqNo, int iShift,
                                  String sScopeWhere)
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());
        
        // Formulate the update sql for the next sequence numbers to make space
        StringBuilder sb = new StringBuilder();
        sb.append("update ");
        sb.append(boDef.getTableName());
        sb.append(" set ");
        sb.append(sFieldName);
        sb.append(" = ");
        sb.append(sFieldName);
        sb.append(" + ");
        sb.append(iShift);
        sb.append(" where ");
        if (sScopeWhere != null && sScopeWhere.length() > 0) {
            sb.append(sScopeWhere);
            sb.append(" and ");
        }
        sb.append(sFieldName).append(" >= ").append(iSeqNo);
        // Callers pass -1 to leave the range open above iSeqNo.
        if (iEndSeqNo >= iSeqNo) {
            sb.append(" and ").append(sFieldName).append(" <= ").append(iEndSeqNo);
        }
        return sb.toString();
    }
    
    /**
     * Find the sequence numbers in use from iSeqNo up to before
     * iSeqNo + iSpan.
     */
    private int[] findNext(int iSeqNo, int iSpan, BusinessObject bo)
        throws PhoenixException
    {
        try {
            String sSql = getFindNextSQL(iSeqNo, iSpan, bo);
            PrmRowSet rs = m_ue.executeSelect(sSql);
            if (rs == null) {
                return null;
            }

            int[] nextSeqNos = new int[rs.size()];
            int iIndex = 0;
            while (rs.next()) {
                nextSeqNos[iIndex++] = rs.getInt(1);
            }
            return nextSeqNos;
        }
        catch (SQLException | IOException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the sql to find the sequence numbers in use from iSeqNo up to
     * before iSeqNo + iSpan.
     */
    private String getFindNextSQL(int iSeqNo, int iSpan, BusinessObject bo)
        throws PhoenixException
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());
        
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(sFieldName);
        sb.append(" from ");
        sb.append(boDef.getTableName());
        sb.append(" where ");
        String sWhere = getScopeWhereClause(bo);
        if (sWhere != null && sWhere.length() > 0) {
            sb.append(sWhere);
            sb.append(" and ");
        }
        sb.append(sFieldName).append(" >= ").append(iSeqNo);
        // The window holds iSpan numbers: 30 with a span of 20 searches 30 up to 49.
        iSeqNo += iSpan;
        sb.append(" and ").append(sFieldName).append(" < ").append(iSeqNo);
        sb.append(" order by ").append(sFieldName);
        return sb.toString();
    }

    /**
     * Returns true if the sequence number that's assigned to the business
     * object is already used.
     */
    private boolean isConflict(BusinessObject bo)
        throws PhoenixException
    {
        try {
            String sSql = getFindConflictSQL(bo);
            ResultSet rs = m_ue.executeSelect(sSql);
            return rs != null && rs.next();
        }
        catch (SQLException | IOException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the SQL to find out if the passed in sequence number is already
     * in use.
     */
    private String getFindConflictSQL(BusinessObject bo)
        throws PhoenixException
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());

        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(sFieldName);
        sb.append(" from ");
        sb.append(boDef.getTableName());
        sb.append(" where ");
        String sWhere = getScopeWhereClause(bo);
        if (!StrUtil.isEmpty(sWhere)) {
            sb.append(sWhere);
            sb.append(" and ");
        }
        sb.append(sFieldName).append(" = ").append(bo.getString(m_snDef.getSequenceNumberFieldId()));

        return sb.toString();
    }
    
    /**
     * Returns the sql to find max for the sn field.
     */
    private String getFindMaxSQL(BusinessObject bo)
        throws PhoenixException
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());

        StringBuilder sb = new StringBuilder();
        sb.append("select max(");
        sb.append(sFieldName);
        sb.append(") from ");
        sb.append(boDef.getTableName());
        String sWhere = getScopeWhereClause(bo);
        if (!StrUtil.isEmpty(sWhere)) {
            sb.append(" where ");
            sb.append(sWhere);
        }

        return sb.toString();
    }

    /**
     * Returns the field where clause based on the scope fields.
     */
    private String getScopeWhereClause(BusinessObject bo)
        throws PhoenixException
    {
        // The fields before the last form the scope. With no scope fields the whole table is one
        // scope and no filter is returned.
        int[] fieldIds = m_snDef.getFieldIds();
        if (fieldIds.length <= 1) {
            return null;
        }
        
        BusinessObjectDef boDef = m_snDef.getBODef();
        StringBuilder sb = new StringBuilder();
        if (fieldIds.length > 1) {
            for (int i = 0; i < fieldIds.length - 1; i++) {
                if (i > 0) {
                    sb.append(" and ");
                }
                sb.append(boDef.getPhysicalFieldName(fieldIds[i]));
                Object obj = bo.getObject(fieldIds[i]);
                // A null scope value needs "is null", since "= null" matches no row in SQL.
                if (obj == null) {
                    sb.append(" is null");
                }
                else {
                    sb.append(" = ");
                    appendScopeValue(sb, obj);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns true if any field that make up the sequence number scope is changed.
     */
    private boolean isScopeFieldChanged(BusinessObject bo)
    {
        int[] fieldIds = m_snDef.getFieldIds();
        for (int i = 0; i < fieldIds.length - 1; i++) {
            if (bo.isFieldChanged(fieldIds[i])) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Process sequence number for an array of business objects.
     * 
     * If sequence number is already set explicitly by the caller, check for
     * potential conflict. When it's not set, generate the sequence number.
     */
    public void processSequenceNumber(BusinessObject[] bos)
        throws PhoenixException
    {
        if (m_snDef == null || bos == null || bos.length == 0) {
            return;
        }
        
        // A single BO takes the per-object path, which resolves conflicts by shifting by 1 within
        // a window of 20 instead of using the group logic.
        if (bos.length == 1) {
            processSequenceNumber(bos[0]);
            return;
        }
        
        List<SNGroup> alToAdjSNGroups = new ArrayList<SNGroup>();
        List<SNGroup> alToGenSNGroups = new ArrayList<SNGroup>();
        classifyBOs(bos, alToAdjSNGroups, alToGenSNGroups);
        if (alToAdjSNGroups.size() > 0) {
            adjustSequenceNumber(alToAdjSNGroups);
        }
        if (alToGenSNGroups.size() > 0) {
            // Adjustment runs first so that generation can take the caller-set maxima of the same
            // scopes into account.
            generateSequenceNumber(alToGenSNGroups, alToAdjSNGroups);
        }
    }
    
    /**
     * Processes the passed in SNGroups to generate possible updates to resolve
     * any conflicting changes (overlapping sequence numbers).
     */
    private void adjustSequenceNumber(List<SNGroup> alSNGroups)
        throws PhoenixException
    {
        for (SNGroup snGroup : alSNGroups) {
            adjustSequenceNumber(snGroup);
        }
    }
    
    /**
     * For the SNGroup, check if there's any conflict in the sequence numbers.
     * If yes, resolve it by filling in the group's numbers and shifting the
     * stored sequence numbers that are in the way.
     */
    private void adjustSequenceNumber(SNGroup snGroup)
        throws PhoenixException
    {
        // The items in the group have sequence numbers specified by the
        // caller. Each conflicting number is first resolved within the range
        // up to the next number of the group. Once that fails, the remaining
        // items are spread apart and all stored numbers after them are
        // shifted.
        
        int iFieldId = m_snDef.getSequenceNumberFieldId();
        Map<Integer, List<BusinessObject>> hmSeqNoBOs = snGroup.getSegNoBOsMap();
        int iCount = hmSeqNoBOs.size();
        Integer[] seqNos = new Integer[iCount];
        int[] boCounts = new int[iCount];
        // seqNos comes out ascending with boCounts parallel to it. The conflict checks and the
        // in-place loop below rely on that order.
        expressSeqNoBOsMap(hmSeqNoBOs, seqNos, boCounts);
        boolean[] bConflicts = new boolean[iCount];
        findConflict(snGroup, seqNos, boCounts, bConflicts);

        // Try to resolve each conflict in place.
        int iUnresolvedIndex = -1;
        for (int i = 0; i < seqNos.length; i++) {
            List<BusinessObject> alBOs = hmSeqNoBOs.get(seqNos[i]);
            int iSeqNo = seqNos[i];
            if (!bConflicts[i]) {
                fillSeqNo(alBOs, iFieldId, iSeqNo, 1);
            }
            else {
                // The next caller-set number bounds the room for this entry. -1 marks the last
                // entry, whose room is open ended.
                int iNextSeqNo = (i == seqNos.length - 1) ? -1 : seqNos[i + 1];
                if (!resolveConflictNextRange(snGroup, iSeqNo, boCounts[i],
                                              iNextSeqNo, alBOs, iFieldId)) {
                    // Stops at the first failure. Entries before it keep the numbers and queued
                    // updates already made, and entries from here on are handled by the spread
                    // below.
                    iUnresolvedIndex = i;
                    break;
                }
            }
        }
        
        if (iUnresolvedIndex < 0) {
            // No more conflict or conflicts resolved
            return;
        }
        
        // Spread the unresolved and following items by iShift and shift the
        // stored numbers after them out of the way.
        int iShift = 10;
        // From the first unresolved number onward, the BOs are spread 10 apart and every stored
        // number at or above the start is shifted past the last one. Example: start 50 with counts
        // 2 and 1 gives BOs 50, 60 and 70 and iEndSeqNo 80. Stored rows from 50 up then move by
        // 30, so 50 becomes 80.
        int iStartSeqNo = seqNos[iUnresolvedIndex];
        int iEndSeqNo = iStartSeqNo;
        for (int i = iUnresolvedIndex; i < seqNos.length; i++) {
            List<BusinessObject> alBOs = hmSeqNoBOs.get(seqNos[i]);
            fillSeqNo(alBOs, iFieldId, iEndSeqNo, iShift);
            iEndSeqNo += boCounts[i] * iShift;
        }
        
        moveNext(iStartSeqNo, -1, iEndSeqNo - iStartSeqNo, getScopeWhereClause(snGroup));
    }
    
    /**
     * Attempt to resolve the conflict between the current seqno plus the
     * iCount numbers with the next range defined by the iNextSeqNo.
     */
    private boolean resolveConflictNextRange(SNGroup snGroup, int iSeqNo, int iCount,
                                             int iNextSeqNo, List<BusinessObject> alBOs,
                                             int iFieldId)
        throws PhoenixException
    {
        // The group's own numbers run from iSeqNo to iSeqNo + iCount - 1 and must stay below the
        // next caller-set number. Equality is allowed: 40 with 2 BOs fits before 42.
        if ((iNextSeqNo >= 0) && iSeqNo + iCount > iNextSeqNo) {
            return false;
        }
        
        // With no later group number the window is open, so it is capped at iCount * 11 numbers.
        // Example: 40 with 2 BOs searches from 40 up to, but not including, 62.
        if (iNextSeqNo < 0) {
            // Open end, limit the range with iCount * 10
            iNextSeqNo = iSeqNo + iCount + iCount * 10;
        }
        
        // There's a chance for the next range be able to absorb the count
        int[] nextSeqNos = findNext(snGroup, iSeqNo, iNextSeqNo);
        // The group's BOs plus the stored rows found must pack into consecutive numbers below
        // iNextSeqNo. Example: iSeqNo 40, 2 BOs, next 45, stored 40 and 41: 40 + 2 + 2 = 44 fits,
        // so the BOs take 40 and 41 and the stored rows go to 42 and 43.
        if (iSeqNo + iCount + nextSeqNos.length > iNextSeqNo) {
            return false;
        }
        
        // The BOs take the bottom of the window, and fitSeqNos packs the stored rows right after
        // them.
        fillSeqNo(alBOs, iFieldId, iSeqNo, 1);
        fitSeqNos(snGroup, nextSeqNos, iSeqNo + iCount);
        return true;
    }
    
    /**
     * Shift the sequence numbers in seqNos so they are consecutive starting
     * at iStart, until one is already far enough ahead.
     */
    private void fitSeqNos(SNGroup snGroup, int[] seqNos, int iStart)
        throws PhoenixException
    {
        String sScopeWhere = getScopeWhereClause(snGroup);
        int iStartPos = 0;
        // Row i is meant to land on iStart + i, so its shift is that target minus its current
        // number. Consecutive rows with an equal shift share one range update. Example: iStart 42
        // with seqNos {40, 41, 44} gives shifts 2, 2, 0, so one update moves 40..41 by 2 and 44
        // stays.
        int iCurrShift = iStart - seqNos[0];
        int iSeqNo = iStart + 1;
        // Range updates are collected here and issued in reverse, highest range first. Each update
        // picks rows by their current value, so running a lower range first could push its rows
        // into a higher range that is then shifted again. Example: iStart 42 with seqNos {40, 42}
        // moves 42 by 1 to 43, then 40 by 2 to 42; in the other order both rows would end at 43.
        ArrayList<String> sqlUpdates = new ArrayList<String>();
        for (int i = 1; i < seqNos.length; i++) {
            int iShift = iSeqNo - seqNos[i];
            if (iShift != iCurrShift) {
                // different shift, the update is delayed
                String sSql = getMoveNextSQL(seqNos[iStartPos], seqNos[i - 1],
                                             iCurrShift, sScopeWhere);
                sqlUpdates.add(sSql);
                iCurrShift = iShift;
                iStartPos = i;
            }
            // With seqNos ascending, once a row is at or past its target the later rows are taken
            // to be as well, and they are left where they are.
            if (iShift <= 0) {
                // the rest is in the right position, do the delayed updates
                // starting with the last one
                while (!sqlUpdates.isEmpty()) {
                    int sqlUpdatesSize = sqlUpdates.size() - 1;
                    m_ue.addDMLSQLToTransaction(sqlUpdates.get(sqlUpdatesSize));
                    sqlUpdates.remove(sqlUpdatesSize);
                }
                return;
            }
            iSeqNo++;
        }
        
        // adjust up to the end
        moveNext(seqNos[iStartPos], seqNos[seqNos.length - 1],
                 iCurrShift, sScopeWhere);
        
        // do the previous delayed updates, starting with the last one
        while (!sqlUpdates.isEmpty()) {
            int sqlUpdatesSize = sqlUpdates.size() - 1;
            m_ue.addDMLSQLToTransaction(sqlUpdates.get(sqlUpdatesSize));
            sqlUpdates.remove(sqlUpdatesSize);
        }
    }
    
    /**
     * Find the sequence numbers in use from iSeqNo up to before iNextSeqNo.
     * 
     * @return null if the select returned no row set. 
     */
    private int[] findNext(SNGroup snGroup,int iSeqNo, int iNextSeqNo)
        throws PhoenixException
    {
        try {
            String sSql = getFindNextSQL(snGroup, iSeqNo, iNextSeqNo);
            PrmRowSet rs = m_ue.executeSelect(sSql);
            if (rs == null) {
                return null;
            }

            int[] nextSeqNos = new int[rs.size()];
            int iIndex = 0;
            while (rs.next()) {
                nextSeqNos[iIndex++] = rs.getInt(1);
            }
            return nextSeqNos;
        }
        catch (SQLException | IOException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the select sql to find all sequence numbers between iSeqNo and
     * iNextSeqNo.
     */
    private String getFindNextSQL(SNGroup snGroup,int iSeqNo, int iNextSeqNo)
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());
        
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(sFieldName);
        sb.append(" from ");
        sb.append(boDef.getTableName());
        sb.append(" where ");
        String sWhere = getScopeWhereClause(snGroup);
        if (!StrUtil.isEmpty(sWhere)) {
            sb.append(sWhere);
            sb.append(" and ");
        }
        sb.append(sFieldName).append(" >= ").append(iSeqNo);
        sb.append(" and ").append(sFieldName).append(" < ").append(iNextSeqNo);
        sb.append(" order by ").append(sFieldName);

        return sb.toString();
    }
    
    /**
     * Fill up the sequence number with all the business objects.
     */
    private void fillSeqNo(List<BusinessObject> alBOs, int iFieldId,
                           int iSeqNo, int iShift)
        throws PhoenixException
    {
        for (BusinessObject bo : alBOs) {
            bo.setInt(iFieldId, iSeqNo);
            iSeqNo += iShift;
        }
    }

    /**
     * Set to true if a conflict exists in the corresponding number for seqNo.
     */
    private void findConflict(SNGroup snGroup, Integer[] seqNos, int[] boCounts,
                              boolean[] bConflicts)
        throws PhoenixException
    {
        // First look for conflicts among the group numbers.
        try {
            for (int i = 0; i < bConflicts.length; i++) {
                bConflicts[i] = false;
                // Within the group, an entry with n BOs takes n consecutive numbers, so it
                // conflicts when it reaches the next entry. Example: 10 with 3 BOs needs 10..12
                // and conflicts with an entry at 12.
                if ((i < bConflicts.length - 1) && 
                    seqNos[i] + boCounts[i] > seqNos[i + 1]) {
                    bConflicts[i] = true;
                }
            }
            
            // Then check with the database for anything already overlapping
            // with the numbers in seqNos.
            String sSql = getFindConflictSQL(snGroup, seqNos, boCounts);
            ResultSet rs = m_ue.executeSelect(sSql);
            if (rs != null) {
                while (rs.next()) {
                    int iSeqNo = rs.getInt(1);
                    // Rows come back ordered and seqNos is ascending, and a stored number is
                    // flagged against the first range that holds it. A number below the current
                    // start lies below every later range too, so the search stops.
                    for (int i = 0; i < bConflicts.length; i++) {
                        int iCurrSeqNo = seqNos[i];
                        if (iSeqNo < iCurrSeqNo) {
                            break;
                        }
                        if (iSeqNo < iCurrSeqNo + boCounts[i]) {
                            bConflicts[i] = true;
                            break;
                        }
                    }
                }
            }
        }
        catch (SQLException | IOException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the sql to find out if the passed in sequence number is already
     * in use.
     */
    private String getFindConflictSQL(SNGroup snGroup, Integer[] seqNos,
                                      int[] boCounts)
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());

        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(sFieldName);
        sb.append(" from ");
        sb.append(boDef.getTableName());
        sb.append(" where ");
        String sWhere = getScopeWhereClause(snGroup);
        if (!StrUtil.isEmpty(sWhere)) {
            sb.append(sWhere);
            sb.append(" and ");
        }
        
        sb.append('(');
        for (int i = 0; i < seqNos.length; i++) {
            if (i > 0) {
                sb.append(" or (");
            }
            else {
                sb.append('(');
            }
            
            // A single BO needs only its own number, while n BOs need the range from seqNo up to
            // seqNo + n - 1.
            if (boCounts[i] == 1) {
                sb.append(sFieldName).append(" = ").append(seqNos[i]);
            }
            else {
                sb.append(sFieldName).append(" >= ").append(seqNos[i]);
                sb.append(" and ").append(sFieldName).append(" < ").append(seqNos[i] + boCounts[i]);
            }
            sb.append(')');
        }
        sb.append(')');
        sb.append(" order by ").append(sFieldName);
        return sb.toString();
    }
    
    /**
     * Returns the field where clause based on the scope fields.
     */
    private String getScopeWhereClause(SNGroup snGroup)
    {
        int[] fieldIds = m_snDef.getFieldIds();
        if (fieldIds.length <= 1) {
            return null;
        }
        
        BusinessObjectDef boDef = m_snDef.getBODef();
        StringBuilder sb = new StringBuilder();
        Object[] scopeValues = snGroup.getScopeValues();
        sb.append('(');
        for (int i = 0; i < fieldIds.length - 1; i++) {
            if (i > 0) {
                sb.append(" and ");
            }
            sb.append(boDef.getPhysicalFieldName(fieldIds[i]));
            if (scopeValues[i] == null) {
                sb.append(" is null");
            }
            else {
                sb.append(" = ");
                appendScopeValue(sb, scopeValues[i]);
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /**
     * Express the BO group by sequence numbers in two arrays.
     */
    private void expressSeqNoBOsMap(Map<Integer, List<BusinessObject>> hmSeqNoBOs,
                                    Integer[] seqNos, int[] boCounts)
    {
        // sort the seqNos first
        SortedSet<Integer> ts = new TreeSet<Integer>(hmSeqNoBOs.keySet());
        int iIndex = 0;
        Iterator<Integer> iter = ts.iterator();
        while (iter.hasNext()) {
            Integer obj = iter.next();
            seqNos[iIndex] = obj;
            List<BusinessObject> al = hmSeqNoBOs.get(obj);
            boCounts[iIndex] = al.size();
            iIndex++;
        }
    }

    /**
     * Generate the sequence number for the alToGenSNGroups.
     */
    private void generateSequenceNumber(List<SNGroup> alToGenSNGroups,
                                        List<SNGroup> alToAdjSNGroups)
        throws PhoenixException
    {
        try {
            String sSql = getFindMaxSQL(alToGenSNGroups);
            PrmRowSet rs = m_ue.executeSelect(sSql);
            if (rs != null) {
                int iScopeFieldNum = m_snDef.getScopeFieldNumber();
                Object[] scopeValues = new Object[iScopeFieldNum];
                // Each row holds the scope values in the first getScopeFieldNumber columns and the
                // max after them, so the select list in getFindMaxSQL must keep that order.
                while (rs.next()) {
                    for (int i = 0; i < iScopeFieldNum; i++) {
                        scopeValues[i] = rs.getObject(i + 1);
                    }
                    // Groups are matched with equals, so a scope value read back as a different
                    // Java type than the BO holds does not match, and that group keeps its own
                    // max. Under group by, a scope with no stored rows returns no row at all.
                    SNGroup snGroup = findSNGroup(alToGenSNGroups, scopeValues);
                    if (snGroup != null) {
                        snGroup.setMaxSeqNo(rs.getInt(iScopeFieldNum + 1));
                    }
                }
            }
            
            for (SNGroup snGroup : alToGenSNGroups) {
                // A scope may also have caller-set numbers in this batch. Generated numbers then
                // start above the higher of those and the stored max.
                SNGroup toAdjGroup = findSNGroup(alToAdjSNGroups, snGroup.getScopeValues());
                if (toAdjGroup != null) {
                    snGroup.updateMaxSeqNo(toAdjGroup.getMaxSeqNo());
                }
                snGroup.setGeneratedSequenceNumber();
            }
        }
        catch (SQLException | IOException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * Find the SNGroup in alSNGroups by the scopeValues.
     */
    private SNGroup findSNGroup(List<SNGroup> alSNGroups, Object[] scopeValues) 
    {
        for (SNGroup snGroup : alSNGroups) {
            if (snGroup.scopeValuesMatch(scopeValues)) {
                return snGroup;
            }
        }
        return null;
    }
    
    /**
     * Returns the sql to find max for the sn field, grouped by the scope
     * fields.
     */
    private String getFindMaxSQL(List<SNGroup> alToGenSNGroups)
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        int[] fieldIds = m_snDef.getFieldIds();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());

        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(m_snDef.getScopeFields());
        if (fieldIds.length > 1) {
            sb.append(',');
        }
        
        sb.append("max(");
        sb.append(sFieldName);
        sb.append(") from ");
        sb.append(boDef.getTableName());
        String sWhere = getScopeWhereClause(alToGenSNGroups);
        if (!StrUtil.isEmpty(sWhere)) {
            sb.append(" where ");
            sb.append(sWhere);
        }
        if (fieldIds.length > 1) {
            sb.append(" group by ");
            sb.append(m_snDef.getScopeFields());
        }
        return sb.toString();
    }
    
    /**
     * Returns the field where clause based on the scope fields.
     */
    private String getScopeWhereClause(List<SNGroup> alToGenSNGroups)
    {
        int[] fieldIds = m_snDef.getFieldIds();
        if (fieldIds.length <= 1) {
            return null;
        }
        
        BusinessObjectDef boDef = m_snDef.getBODef();
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        // Each group's scope becomes one parenthesised term, and the terms are ORed so a single
        // grouped query fetches the max of every scope.
        for (int iIndex = 0; iIndex < alToGenSNGroups.size(); iIndex++) {
            SNGroup snGroup = alToGenSNGroups.get(iIndex);
            Object[] scopeValues = snGroup.getScopeValues();
            if (iIndex > 0) {
                sb.append(" or (");
            }
            else {
                sb.append('(');
            }
            for (int i = 0; i < fieldIds.length - 1; i++) {
                if (i > 0) {
                    sb.append(" and ");
                }
                sb.append(boDef.getPhysicalFieldName(fieldIds[i]));
                if (scopeValues[i] == null) {
                    sb.append(" is null");
                }
                else {
                    sb.append(" = ");
                    appendScopeValue(sb, scopeValues[i]);
                }
            }
            sb.append(')');
        }
        sb.append(')');
        return sb.toString();
    }

    /**
     * Appends a scope field value as a SQL literal. Numbers and booleans are
     * written as they are, other values as quoted string literals.
     */
    private static void appendScopeValue(StringBuilder sb, Object value)
    {
        if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        }
        else {
            sb.append('\'');
            // Single quotes are doubled so the value stays one string literal. Values that are not
            // numbers or booleans are written as their String.valueOf text.
            sb.append(String.valueOf(value).replace("'", "''"));
            sb.append('\'');
        }
    }

    /**
     * Classify the array of business objects into to be adjusted SNGroup or
     * generated SNGroups.
     */
    private void classifyBOs(BusinessObject[] bos, List<SNGroup> alToAdjSNGroups,
                             List<SNGroup> alToGenSNGroups)
        throws PhoenixException
    {
        for (BusinessObject bo : bos) {
            // BOs whose number is unchanged and that are neither new nor moved to another scope go
            // into neither list and keep their numbers.
            int snFieldId = m_snDef.getSequenceNumberFieldId();
            if (bo.isFieldChanged(snFieldId) && bo.getInt(snFieldId) >= 0) {
                // The sequence number is set by the caller.
                addToSNGroups(bo, alToAdjSNGroups);
            }
            else if (m_ue.getCalledByCreateEngine() || isScopeFieldChanged(bo)) {
                // The sequence number is not set by the caller.
                // A negative number makes the group queue the BO for
                // generation.
                bo.setInt(snFieldId, -1);
                addToSNGroups(bo, alToGenSNGroups);
            }
            else if (bo.isFieldChanged(snFieldId)) {
                // Not a valid sequence number
                bo.setValue(snFieldId, null);
                bo.clearModifiedField(snFieldId);
            }
        }
    }
    
    /**
     * Loop the sn groups looking for one that matches the scope field values
     * of the bo.
     */
    private void addToSNGroups(BusinessObject bo, List<SNGroup> alSNGroups)
        throws PhoenixException
    {
        for (SNGroup snGroup : alSNGroups) {
            if (snGroup.scopeValuesMatch(bo)) {
                snGroup.addBO(bo);
                return;
            }
        }
        
        // Not found, add a new group
        SNGroup snGroup = new SNGroup(m_snDef, bo);
        alSNGroups.add(snGroup);
    }
    
    /**
     * An instances of this class contains the business objects that have the
     * same scope field values.
     */
    private static class SNGroup
    {
        /**
         * Constructs a SNGroup for the business object.
         */
        public SNGroup(SequenceNumberDef snDef, BusinessObject bo)
            throws PhoenixException
        {
            m_snDef = snDef;
            hmSeqNoBOs = new HashMap<Integer, List<BusinessObject>>();
            int[] fieldIds = snDef.getFieldIds();
            // There is one slot per scope field, meaning all field ids but the last. The values
            // are read from the first BO and define the group.
            scopeValues = new Object[fieldIds.length - 1];
            for (int i = 0; i < fieldIds.length - 1; i++) {
                scopeValues[i] = bo.getObject(fieldIds[i]);
            }
            addBO(bo);
        }
        
        /**
         * Returns true if the business objects scope field values match
         * this instance's.
         */
        boolean scopeValuesMatch(BusinessObject bo)
            throws PhoenixException
        {
            int[] fieldIds = m_snDef.getFieldIds();
            for (int i = 0; i < fieldIds.length - 1; i++) {
                Object obj = bo.getObject(fieldIds[i]);
                // A null value matches only null, and other values are compared with equals.
                if (obj == null && scopeValues[i] != null) {
                    return false;
                }
                if (obj != null && !obj.equals(scopeValues[i])) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Returns true if the values match scopeValues.
         */
        boolean scopeValuesMatch(Object[] scpValues)
        {
            int[] fieldIds = m_snDef.getFieldIds();
            for (int i = 0; i < fieldIds.length - 1; i++) {
                Object obj = scpValues[i];
                if (obj == null && scopeValues[i] != null) {
                    return false;
                }
                if (obj != null && !obj.equals(scopeValues[i])) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Adds a business object into the map.
         */
        final void addBO(BusinessObject bo)
            throws PhoenixException
        {
            int iSeqNo = bo.getInt(m_snDef.getSequenceNumberFieldId());
            // A negative number marks a BO queued for generation, as set by classifyBOs.
            if (iSeqNo < 0) {
                // Postponed. The sequence number will be generated.
                if (alNoSeqNoBOs == null) {
                    alNoSeqNoBOs = new ArrayList<BusinessObject>();
                }
                alNoSeqNoBOs.add(bo);
                return;
            }

            Integer seqNo = iSeqNo;
            List<BusinessObject> alBOs = hmSeqNoBOs.get(seqNo);
            if (alBOs == null) {
                alBOs = new ArrayList<BusinessObject>();
                hmSeqNoBOs.put(seqNo, alBOs);
            }
            
            // BOs sharing a number will get consecutive numbers, so the max counts them: three BOs
            // at 20 make the max 22.
            iSeqNo += alBOs.size();
            alBOs.add(bo);
            if (iSeqNo > m_iMaxSeqNo) {
                m_iMaxSeqNo = iSeqNo;
            }
        }
        
        /**
         * Set the sequence number for the business objects without sequence
         * numbers set.
         */
        void setGeneratedSequenceNumber()
            throws PhoenixException
        {
            if (alNoSeqNoBOs == null) {
                return;
            }
            
            // Generated numbers follow the max at a step of 10. m_iMaxSeqNo starts at -10, so a
            // group that gets no max from anywhere numbers 0, 10, 20 in the order its BOs were
            // added.
            int iSeqNo = m_iMaxSeqNo + 10;
            int iFieldId = m_snDef.getSequenceNumberFieldId();
            for (BusinessObject bo : alNoSeqNoBOs) {
                bo.setInt(iFieldId, iSeqNo);
                iSeqNo += 10;
            }
        }
        
        /**
         * Returns the max sequence number.
         */
        int getMaxSeqNo()
        {
            return m_iMaxSeqNo;
        }
        
        /**
         * Set the max sequence number of the group. This max number comes from
         * the database.
         */
        void setMaxSeqNo(int iMaxSeqNo)
        {
            m_iMaxSeqNo = iMaxSeqNo;
        }
        
        /**
         * Updates the Max sequence number with iSeqNo if it's higher.
         */
        void updateMaxSeqNo(int iSeqNo)
        {
            if (iSeqNo > m_iMaxSeqNo) {
                m_iMaxSeqNo = iSeqNo;
            }
        }
        
        /**
         * Returns the scope values.
         */
        Object[] getScopeValues()
        {
            return scopeValues;
        }
        
        /**
         * Returns the sequence number maps.
         */
        Map<Integer, List<BusinessObject>> getSegNoBOsMap()
        {
            return hmSeqNoBOs;
        }
        
        /**
         * scopeValues contains the values of the scope fields (all but the sn
         * field).
         */
        Object[] scopeValues;
        
        /**
         * Maps the sequence numbers to the records. Multiple records
         * may have the same sequence number. The List holds the records.
         */
        Map<Integer, List<BusinessObject>> hmSeqNoBOs;
        
        /**
         * List of BOs whose sequence numbers are negative setting that
         * indicates that caller does not know what to set the sequence numbers
         * to.
         */
        List<BusinessObject> alNoSeqNoBOs;
        
        /**
         * Current max sequence number in this group.
         */
        int m_iMaxSeqNo = -10;
        
        /**
         * Sequence number definition for the table.
         */
        SequenceNumberDef m_snDef;
    }
    
    /**
     * Sequence number definition for the table.
     */
    private final SequenceNumberDef m_snDef;
    
    /**
     * UpdateEngine working on the updates the sequence number for.
     */
    private final UpdateEngine m_ue;
}
