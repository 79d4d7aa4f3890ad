/*
 * Assigns and maintains integer sequence numbers for business objects inside a scope formed by
 * every field id from SequenceNumberDef.getFieldIds() except the last, running SQL through
 * BODataSource. A caller passes one BO or a collection with a create flag. A BO whose sequence
 * field was changed to zero or more is placed at that number where room can be made, and stored
 * rows in the same scope that collide are shifted upward by update statements added to the data
 * source's transaction. A BO that is created, or whose scope changed, with no such requested
 * number gets one above the scope's current maximum in steps of 10. For collections, BOs are first
 * grouped by scope values into SNGroup instances, requested numbers are settled before new ones
 * are generated, and generated numbers start above both the stored maximum and the highest number
 * the requested ones occupy.
 */
package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Type T ties every BO passed in, including those held in SNGroup, to one BusinessObject subtype;
 * the only instance state is the two final fields below.
 */
public class SequenceNumberGenerator<T extends BusinessObject>
{       
    /**
     * Supplies the BO definition, the sequence field id, the field ids whose leading entries form
     * the scope, and the scope column text used by the grouped maximum query.
     */
    private final SequenceNumberDef m_snDef;
    /**
     * Runs every query and provides the transaction that receives each shifting update as a batch
     * update.
     */
    private final BODataSource m_dataSource; 

    public SequenceNumberGenerator(SequenceNumberDef snDef, BODataSource dataSource)
    {
        m_snDef = snDef;
        m_dataSource = dataSource;
    }

    /**
     * Handles one BO. A changed sequence field holding zero or more is treated as a requested
     * position, and adjustSequenceNumber makes room for it. The value is read as a string and
     * parsed, so it must hold a decimal integer or Integer.parseInt throws NumberFormatException.
     */
    public void processSequenceNumber(T bo, boolean isCreate) throws PhoenixException
    {
        int snFieldId = m_snDef.getSequenceNumberFieldId();
        
        if (bo.isFieldChanged(snFieldId))
        {
            String seqNum = bo.getString(snFieldId);
            
            int num = Integer.parseInt(seqNum);
            
            if (num >= 0)
            {
                adjustSequenceNumber(bo);
                return;
            }
            
            // Remove the negative value assigned as the sequence number
            bo.setValue(snFieldId, null);
            bo.clearModifiedField(snFieldId);            
        }
        
        // Sequence number generated is required if
        // 1. it's CREATE operation, or
        // 2. sequence number scope fields have been modified.
        
        if (isCreate || isScopeFieldChanged(bo))
        {
            // Example: if the highest stored number in the scope is 40, the BO gets 50.
            int seqno = getSequenceNumber(bo);
            bo.setInt(snFieldId, seqno);         
        }        
    }
    
    /**
     * Reads the maximum over the rows of the BO's scope only, because getFindMaxSQL applies the
     * same scope clause as every other query here.
     */
    private int getSequenceNumber(T bo) throws PhoenixException
    {
        String sSql = getFindMaxSQL(bo);
        int result = m_dataSource.executeNativeSQLSingleResult(sSql);
        
        // Provides an initial number space to insert BOs
        // with sequence number assignment requirement
        // by the client application.
        return result + 10;
    }
    
    /**
     * Makes room for a requested number that a stored row in the same scope already holds; without
     * such a row nothing is queued. It looks at the 20 numbers from the requested one upward. If
     * the query returns fewer than 20 rows, only the unbroken run starting at the requested number
     * moves up by one, closing the first gap. Otherwise every row from the requested number up
     * moves by 10.
     */
    private void adjustSequenceNumber(T bo) throws PhoenixException
    {      
        if (!isConflict(bo))
            return;
        
        int iSpan = 20;
        int iSeqNo = bo.getInt(m_snDef.getSequenceNumberFieldId());
        
        int[] nextSeqNos = findNext(iSeqNo, iSpan, bo);
        
        //Case a: There is a gap within the span; shift the contiguous
        //  block starting at the specified sequence number by one
        if (nextSeqNos.length < iSpan)
        {
            // Example: requested 5 with stored 5, 6, 7, 9 gives iEndSeqNo 8, so rows 5 to 8 (that
            // is 5, 6 and 7) become 6, 7 and 8, and 9 is untouched.
            int iEndSeqNo = iSeqNo;
            for (int nextSeqNo : nextSeqNos)
            {
                if (nextSeqNo > iEndSeqNo)
                    break;
                
                iEndSeqNo++;
            }
            
            moveNext(iSeqNo, iEndSeqNo, 1, getScopeWhereClause(bo));  
        }
        //Case b: The BOs are squeezed too closely
        else
        {
            // An end of -1 removes the upper bound in getMoveNextSQL, so all rows from the
            // requested number upward gain 10.
            moveNext(iSeqNo, -1, 10, getScopeWhereClause(bo));
        }
    }     
    
    /**
     * Builds the shifting update and adds it to the data source transaction. The order of calls is
     * the order in which updates are queued, which fitSeqNos relies on.
     */
    private void moveNext(int iSeqNo, int iEndSeqNo, int iShift, String sScopeWhere) throws PhoenixException
    {
        String sSql = getMoveNextSQL(iSeqNo, iEndSeqNo, iShift, sScopeWhere);
        
        m_dataSource.getTransaction().addBatchUpdate(new DMLSQLClause(sSql));
    }
    
    /**
     * Produces an update adding iShift to the sequence column of scope rows from iSeqNo up to
     * iEndSeqNo inclusive. An iEndSeqNo below iSeqNo, such as -1, drops the upper bound. Example:
     * (5, 8, 1) with no scope gives update T set F = F + 1 where F >= 5 and F <= 8.
     */
    private String getMoveNextSQL(int iSeqNo, int iEndSeqNo, int iShift, String sScopeWhere)
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());        
        StringBuilder sb = new StringBuilder();
        
        sb.append("update ");
        sb.append(boDef.getTableName());
        sb.append(" set ");
        sb.append(sFieldName);
        sb.append(" = ");
        
        sb.append(sFieldName).append(" + ").append(iShift);
        
        sb.append(" where ");
        if (sScopeWhere != null && sScopeWhere.length() > 0)
        {
            sb.append(sScopeWhere);
            sb.append(" and ");
        }    
        //This BO’s current sequence number
        sb.append(sFieldName).append(" >= ").append(iSeqNo);

        if (iEndSeqNo >= iSeqNo)
            sb.append(" and ").append(sFieldName).append(" <= ").append(iEndSeqNo);
        
        return sb.toString();
    }    
    
    /**
     * Returns the stored numbers of scope rows in the half-open window from iSeqNo to iSeqNo +
     * iSpan, ascending, parsed from string results; a null result list yields null.
     */
    private int[] findNext(int iSeqNo, int iSpan, T bo) throws PhoenixException
    {
        String sSql = getFindNextSQL(iSeqNo, iSpan, bo);
        List<String> results = m_dataSource.executeNativeSQLList(sSql);
        
        if (results != null)
        {
            int[] nextSeqNos = new int[results.size()];
            for (int i = 0; i < results.size(); i++)
            {
                nextSeqNos[i] = Integer.parseInt(results.get(i));
            }
            return nextSeqNos;
        }
        return null;
    }
    
    /**
     * A span of 20 from 5 covers 5 through 24. The order by lets adjustSequenceNumber walk the run
     * in ascending order.
     */
    private String getFindNextSQL(int iSeqNo, int iSpan, T bo) throws PhoenixException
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
        if (sWhere != null && sWhere.length() > 0)
        {
            sb.append(sWhere);
            sb.append(" and ");
        }
        
        sb.append(sFieldName).append(" >= ").append(iSeqNo);
        iSeqNo += iSpan;
        sb.append(" and ").append(sFieldName).append(" < ").append(iSeqNo);
        
        sb.append(" order by ").append(sFieldName);
       
        return sb.toString();
    }           
    
    /**
     * True when databaseRecordExists reports a row for getFindConflictSQL, that is, a stored row
     * in the BO's scope holding the BO's current number.
     */
    private boolean isConflict(T bo) throws PhoenixException
    {
        String sSql = getFindConflictSQL(bo);
        
        return m_dataSource.databaseRecordExists(sSql);
    }
    
    /**
     * The number is appended as bo.getString returns it, without quotes, after the optional scope
     * conditions.
     */
    private String getFindConflictSQL(T bo) throws PhoenixException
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
        if (sWhere != null && sWhere.length() > 0)
        {
            sb.append(sWhere);
            sb.append(" and ");
        }
        
        sb.append(sFieldName);
        sb.append(" = ");
        sb.append(bo.getString(m_snDef.getSequenceNumberFieldId()));
        
        return sb.toString();
    }
        
    /**
     * Ungrouped maximum for one BO's scope; with no scope fields it covers the whole table.
     */
    private String getFindMaxSQL(T bo) throws PhoenixException
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());
        
        StringBuilder sb = new StringBuilder();
        
        sb.append("select max(");
        sb.append(sFieldName);
        sb.append(") from ");
        sb.append(boDef.getTableName());
        
        String sWhere = getScopeWhereClause(bo);
        if (sWhere != null && sWhere.length() > 0)
        {
            sb.append(" where ");
            sb.append(sWhere);
        }
        
        return sb.toString();  
    }

    /**
     * Builds col = value or col is null for each scope field from the BO's current values, joined
     * with and, with no outer parentheses; the caller adds where or and around it. Returns null
     * when the definition has at most one field id. For example, two field ids give one condition,
     * on the first field.
     */
    private String getScopeWhereClause(T bo) throws PhoenixException
    {
        int[] fieldIds = m_snDef.getFieldIds();
        
        if (fieldIds.length <= 1)
            return null;
       
        BusinessObjectDef boDef = m_snDef.getBODef();
        StringBuilder sb = new StringBuilder();
        
        if (fieldIds.length > 1)
        {
            for (int i = 0; i < fieldIds.length - 1; i++)
            {
                if (i > 0)
                    sb.append(" and ");
                
                sb.append(boDef.getPhysicalFieldName(fieldIds[i]));
                
                Object obj = bo.getObject(fieldIds[i]);
                if (obj == null)
                {
                    sb.append(" is null");
                }
                else
                {
                    sb.append(" = ");
                    appendScopeValue(sb, obj);
                }                
            }
        }
        
        return sb.toString();
    }

    /**
     * Checks the same fields the scope clause uses, every field id but the last; with one or no
     * field id it returns false.
     */
    private boolean isScopeFieldChanged(T bo)
    {
        int[] fieldIds = m_snDef.getFieldIds();
        
        for (int i = 0; i < fieldIds.length - 1; i++)
        {
            if (bo.isFieldChanged(fieldIds[i]))
                return true;
        }

        return false;
    }
    
    /**
     * Batch entry point. A single BO goes through the one-BO path, while any other count is split
     * into groups to adjust and groups to generate, keyed by scope values. Adjusting runs first so
     * generation can read each adjust group's maximum. An empty collection gives two empty lists,
     * so nothing is queued or set.
     */
    public void processSequenceNumber(Collection<T> bos, boolean isCreate) throws PhoenixException
    {
        if (bos.size() == 1)
        {
            processSequenceNumber(bos.iterator().next(), isCreate);
            return;
        }
        
        List<SNGroup<T>> alToAdjSNGroups = new ArrayList<SNGroup<T>>();
        List<SNGroup<T>> alToGenSNGroups = new ArrayList<SNGroup<T>>();
        
        classifyBOs(bos, alToAdjSNGroups, alToGenSNGroups, isCreate);
        
        if (alToAdjSNGroups.size() > 0)
        {                
            adjustSequenceNumber(alToAdjSNGroups);
        }
        
        if (alToGenSNGroups.size() > 0)
        {
            // The adjust groups are passed so that generated numbers start above the highest
            // position claimed in the same scope, not just above the stored maximum.
            generateSequenceNumber(alToGenSNGroups, alToAdjSNGroups);
        }
    }
    
    /**
     * Each group is settled against its own scope, one after another.
     */
    private void adjustSequenceNumber(List<SNGroup<T>> alSNGroups) throws PhoenixException
    {
        for (SNGroup<T>snGroup : alSNGroups)
        {
            adjustSequenceNumber(snGroup);
        }
    }    

    /**
     * Places the BOs of one group that requested numbers. Requested numbers become sorted
     * segments, each a number with the count of BOs asking for it. A segment clear of both the
     * next segment and stored rows is filled as number, number + 1, and so on. A conflicting
     * segment is resolved by packing stored rows into the room below the next segment. The first
     * segment that cannot be resolved ends phase one; from there every remaining BO is spaced 10
     * apart, and all stored rows from that number up are shifted past them.
     */
    private void adjustSequenceNumber(SNGroup<T> snGroup) throws PhoenixException
    {
       int iFieldId = m_snDef.getSequenceNumberFieldId();
       Map<Integer, List<T>> hmSeqNoBOs = snGroup.getSegNoBOsMap(); 
       int iCount = hmSeqNoBOs.size();
       Integer[] seqNos = new Integer[iCount];
       int[] boCounts = new int[iCount];
       
       expressSeqNoBOsMap(hmSeqNoBOs, seqNos, boCounts);
       
       boolean[] bConflicts = new boolean[iCount];
       findConflict(snGroup, seqNos, boCounts, bConflicts);
        
       int iNextSeqNo;
       int iUnresolvedIndex = -1;
       
       //The first phase: try to adjust sequence numbers by bottom-up style
       for (int i = 0; i < seqNos.length; i++)
       {
           List<T> alBOs = hmSeqNoBOs.get(seqNos[i]);
           int iSeqNo = seqNos[i];
           
           if (!bConflicts[i]) //there is no conflict
           {
               fillSeqNo(alBOs, iFieldId, iSeqNo, 1);
           }           
           else //there is conflict
           {
               // -1 tells resolveConflictNextRange that this is the last segment, so it picks its
               // own upper bound.
               iNextSeqNo = i == seqNos.length - 1 ? -1 : seqNos[i + 1];
               
               if (!resolveConflictNextRange(snGroup, iSeqNo, boCounts[i], iNextSeqNo, alBOs, iFieldId))
               {
                   iUnresolvedIndex = i;
                   break;
               }
           }
       }
       
       //All sequence numbers have been adjusted successfully.
       if (iUnresolvedIndex < 0)
           return;

       int iShift = 10;
       int iStartSeqNo = seqNos[iUnresolvedIndex];
       int iEndSeqNo = iStartSeqNo;
       
       //The second phase: using default sequence number steps(10)
       //assign sequence number to BOs.
       for (int i = iUnresolvedIndex; i < seqNos.length; i++)
       {
           List<T> alBOs = hmSeqNoBOs.get(seqNos[i]);
           fillSeqNo(alBOs, iFieldId, iEndSeqNo, iShift);
           
           // Example: an unresolved segment at 50 with 2 BOs, then a segment at 60 with 1 BO: the
           // first two get 50 and 60, the next gets 70, and iEndSeqNo ends at 80.
           iEndSeqNo += boCounts[i] * iShift;
       }
       
       // The shift equals the whole block just handed out, 30 in the example above, so stored rows
       // at or above the start land past the new BOs; -1 leaves the update without an upper bound.
       moveNext(iStartSeqNo, -1, iEndSeqNo - iStartSeqNo,
               getScopeWhereClause(snGroup));           
    }    
    
    //When the last segment of BOs of current sequence number are being processed,
    //the correct result could not be determined because it is range value(next sequence number),
    //rather than separate one, is found
    private boolean resolveConflictNextRange(SNGroup<T> snGroup, int iSeqNo, int iCount, int iNextSeqNo, List<T> alBOs, int iFieldId)
                             throws PhoenixException
    {
        // Fails when this segment's own run would reach the next requested number, for example 100
        // with 3 BOs against a next segment at 102.
        if (iNextSeqNo >= 0 && (iSeqNo + iCount) > iNextSeqNo)
            return false;
        
        if (iNextSeqNo < 0)
        {
            // For the last segment the room is its own run plus ten per BO: 100 with 2 BOs gives a
            // bound of 122, so numbers 100 through 121 are available.
            iNextSeqNo = iSeqNo + iCount + (iCount * 10);
        }
        
        // Reaching here means the segment was marked for a stored row inside its own run, so this
        // query finds that row as well and fitSeqNos receives a non-empty array.
        int[] nextSeqNos = findNext(snGroup, iSeqNo, iNextSeqNo);
        
        // The requested BOs plus every stored row found must fit below the bound. Example: 100
        // with 2 BOs, bound 110 and stored 100, 101, 103 needs up to 105, which fits.
        if ((iSeqNo + iCount + nextSeqNos.length) > iNextSeqNo)
            return false;
        
        // The BOs take iSeqNo onward, and the stored rows are packed right after them, starting at
        // iSeqNo + iCount.
        fillSeqNo(alBOs, iFieldId, iSeqNo, 1);
        fitSeqNos(snGroup, nextSeqNos, iSeqNo + iCount);
        
        return true;
    }
    
    //Assume currently the segment(iStart, iStart + 1,......) is properly ordered,
    //expand the segment to incorporate more elements (base on nextSeqNos)
    private void fitSeqNos(SNGroup<T> snGroup, int[] seqNos, int iStart) throws PhoenixException
    {
        String sScopeWhere = getScopeWhereClause(snGroup);
        
        int iStartPos = 0;
        // In each call from resolveConflictNextRange, seqNos[0] is below iStart, so this first
        // shift is positive.
        int iCurrShift = iStart - seqNos[0];            
        int iSeqNo = iStart + 1;
        List<String> sqlUpdates = new ArrayList<String>();
        PTransaction transaction = m_dataSource.getTransaction();
        
        for (int i = 1; i < seqNos.length; i++)
        {
            // The shift that would put this row on the slot right after the previous row's target.
            int iShift = iSeqNo - seqNos[i];
            
            if (iShift != iCurrShift)
            {
                //Suppose that 100, 101, !103, !104, *105, 106,.., 115
                //!103, !104: elements to be removed.
                //When encountering *105, set: iStartPos = 2, iCurrShift = 2, iSeqNo = 104
                String sSql = getMoveNextSQL(seqNos[iStartPos], seqNos[i - 1], iCurrShift, sScopeWhere);
                sqlUpdates.add(sSql);
    
                iCurrShift = iShift;
                iStartPos = i;
            }
                
            if (iShift <= 0)
            {
                //We're in the middle of the segment 
                //Suppose that   100, 101, !103, !104, *105, 106,.., 115
                //                                     ^                 
                //                                     |           
                //                                   we're here
                //The BO which is a candidate to move to this position has come.
                //In this case, the process should be terminated.
                
                while(!sqlUpdates.isEmpty())
                {
                    // Taking entries from the end queues the higher ranges first.
                    int sqlUpdatesSize = sqlUpdates.size() - 1;
                    transaction.addBatchUpdate(new DMLSQLClause(sqlUpdates.get(sqlUpdatesSize)));
                    sqlUpdates.remove(sqlUpdatesSize);
                }

                return;
            }
            
            // The target for the next row is one past this row's target.
            iSeqNo++;
        }

        //End the whole segment
        //Suppose that   100, 101, !103, !104, *105, 106,.......112, !113, !114, !115    -- (input)
        //                                     ......                                     -- (intermediate)
        //               100, 101, ............110, 111, 112                             -- (result)
        moveNext(seqNos[iStartPos], seqNos[seqNos.length - 1],
                 iCurrShift, sScopeWhere);
        
        // The trailing range was queued just above, before any lower range, for the same ordering
        // reason as the early exit.
        while(!sqlUpdates.isEmpty())
        {
            int sqlUpdatesSize = sqlUpdates.size() - 1;
            transaction.addBatchUpdate(new DMLSQLClause(sqlUpdates.get(sqlUpdatesSize)));
            sqlUpdates.remove(sqlUpdatesSize);
        }
    }
    
    /**
     * Same as the span variant, but with an explicit exclusive upper bound and the group's stored
     * scope values.
     */
    private int[] findNext(SNGroup<T> snGroup, int iSeqNo, int iNextSeqNo) throws PhoenixException
    {
        String sSql = getFindNextSQL(snGroup, iSeqNo, iNextSeqNo);
        List<String> results = m_dataSource.executeNativeSQLList(sSql);
        
        if (results != null)
        {
            int[] nextSeqNos = new int[results.size()];
            for (int i = 0; i < results.size(); i++)
            {
                nextSeqNos[i] = Integer.parseInt(results.get(i));
            }
            return nextSeqNos;
        }
        return null;
    }    

    private String getFindNextSQL(SNGroup<T> snGroup, int iSeqNo, int iNextSeqNo)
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
        if (sWhere != null && sWhere.length() > 0)
        {
            sb.append(sWhere);
            sb.append(" and ");
        }
        
        sb.append(sFieldName).append(" >= ").append(iSeqNo);
        sb.append(" and ").append(sFieldName).append(" < ").append(iNextSeqNo);
        
        sb.append(" order by ").append(sFieldName);
       
        return sb.toString();
    }  
    
    /**
     * Gives the listed BOs iSeqNo, iSeqNo + iShift, and so on, in list order, which is the order
     * in which addBO received them.
     */
    private void fillSeqNo(List<T> alBOs, int iFieldId, int iSeqNo, int iShift)
                throws PhoenixException
    {
        for (T bo : alBOs)
        {
            bo.setInt(iFieldId, iSeqNo);
            iSeqNo += iShift;
        }        
    }
    
    //Determine things like:
    //12, 13, 103
    //12, 13.....                DT state
    //                           |   ^ 
    //   the long range <--------+   |
    //                               |
    //        belong to conflict ----+
    //All the segments will be considered as a whole
    private void findConflict(SNGroup<T> snGroup, Integer[] seqNos, int[] boCounts, boolean[] bConflicts) 
                      throws PhoenixException
    {
        for (int i = 0; i < bConflicts.length; i++)
        {
            bConflicts[i] = false;
            
            // First pass: a segment whose run reaches the next requested number overlaps it, for
            // example 12 with 2 BOs against a next segment at 13.
            if ((i < bConflicts.length - 1) && 
                ((seqNos[i] + boCounts[i]) > seqNos[i + 1]))
            {
                bConflicts[i] = true;
            }
        }
        
        // Second pass: one query fetches, in ascending order, every stored row that falls inside
        // any segment's run.
        String sSql = getFindConflictSQL(snGroup, seqNos, boCounts);
        List<String> results = m_dataSource.executeNativeSQLList(sSql);
        
        if (results != null)
        {
            // results is sorted already.
            for (String result : results)
            {
                int iSeqNo = Integer.parseInt(result);
                
                for (int i = 0; i < bConflicts.length; i++)
                {
                    int iCurrSeqNo = seqNos[i];
                    
                    // Segments are ascending, so a row below this segment's start lies in no later
                    // segment either.
                    if (iSeqNo < iCurrSeqNo)
                        break;
                                        
                    // A row inside the half-open run from start to start + count collides with one
                    // of this segment's BOs; for example, row 13 marks segment 12 with 2 BOs.
                    if (iSeqNo < (iCurrSeqNo + boCounts[i]))
                    {
                        bConflicts[i] = true;
                        break;
                    }
                }
            }
        }        
    }
    
    /**
     * Each segment becomes its own condition: an equality for one BO, a half-open range otherwise.
     * These are joined with or inside one pair of parentheses and combined with the scope by and.
     * Example: segments 12 with 2 BOs and 103 with 1 BO give ((F >= 12 and F < 14) or (F = 103)).
     */
    private String getFindConflictSQL(SNGroup<T> snGroup, Integer[] seqNos, int[] boCounts)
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
        if (sWhere != null && sWhere.length() > 0)
        {
            sb.append(sWhere);
            sb.append(" and ");
        }

        sb.append('(');
        for (int i = 0; i < seqNos.length; i++)
        {
            if (i > 0)
            {
                sb.append(" or (");
            }
            else
            {
                sb.append('(');
            }
            
            if (boCounts[i] == 1)
            {
                sb.append(sFieldName).append(" = ").append(seqNos[i]);
            }
            else
            {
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
     * Unlike the per-BO version, this wraps the conditions in parentheses and reads the values
     * captured from the group's first BO.
     */
    private String getScopeWhereClause(SNGroup<T> snGroup)
    {
        int[] fieldIds = m_snDef.getFieldIds();
        
        if (fieldIds.length <= 1)
            return null;
       
        BusinessObjectDef boDef = m_snDef.getBODef();
        StringBuilder sb = new StringBuilder();
        Object[] scopeValues = snGroup.getScopeValues();
        
        sb.append('(');
        for (int i = 0; i < fieldIds.length - 1; i++)
        {
            if (i > 0)
                sb.append(" and ");
            
            sb.append(boDef.getPhysicalFieldName(fieldIds[i]));
            
            if (scopeValues[i] == null)
            {
                sb.append(" is null");
            }
            else
            {
                sb.append(" = ");
                appendScopeValue(sb, scopeValues[i]);
            }
        }
        
        sb.append(')');        
        
        return sb.toString();
    }    

    /**
     * Character values are single-quoted with embedded single quotes doubled, so a'b becomes
     * 'a''b'; other values are appended in their toString form.
     */
    private static void appendScopeValue(StringBuilder sb, Object value)
    {
        if (value instanceof CharSequence || value instanceof Character)
        {
            sb.append('\'').append(value.toString().replace("'", "''")).append('\'');
        }
        else
        {
            sb.append(value);
        }
    }
       
    /**
     * Fills seqNos with the requested numbers in ascending order and boCounts with how many BOs
     * asked for each; the caller sizes both arrays to the map's size.
     */
    private void expressSeqNoBOsMap(Map<Integer, List<T>> hmSeqNoBOs, 
               Integer[] seqNos, int[] boCounts)
    {
        SortedSet<Integer> ts = new TreeSet<Integer>(hmSeqNoBOs.keySet());
        int iIndex = 0;
        Integer obj;
        List<T> al;
        
        Iterator<Integer> iter = ts.iterator();
        
        while(iter.hasNext())
        {
            obj = iter.next();
            
            // Sequence number/start position for this segment
            seqNos[iIndex] = obj;
            al = hmSeqNoBOs.get(obj);
            boCounts[iIndex] = al.size();
            
            iIndex++;
        }
    }
    
    /**
     * Reads the stored maximum for all generate groups in one grouped query. The leading
     * getScopeFieldNumber() columns of each row are matched to a group, and the next column is
     * that group's maximum. Each group's maximum is then raised to that of an adjust group with
     * the same scope, and its BOs are numbered from there in steps of 10. A group matched by no
     * row and no adjust group keeps -10, so its first BO gets 0.
     */
    private void generateSequenceNumber(List<SNGroup<T>> alToGenSNGroups,
                                        List<SNGroup<T>> alToAdjSNGroups)
                 throws PhoenixException
    {
        String sSql = getFindMaxSQL(alToGenSNGroups);
        List<Object[]> results = m_dataSource.executeNativeSqlResultSet(sSql);
        
        if (results != null)
        {
            int iScopeFieldNum = m_snDef.getScopeFieldNumber();
            
            for (Object[] result : results)
            {
                // copyOfRange keeps only the scope columns, so they line up with the group's scope
                // values.
                Object[] tmpArray = Arrays.copyOfRange(result, 0, iScopeFieldNum);
                SNGroup<T> snGroup = findSNGroup(alToGenSNGroups, tmpArray);
                
                if (snGroup != null)
                {
                    // Cast to Number so that any numeric column type converts through intValue.
                    snGroup.setMaxSeqNo(((Number)result[iScopeFieldNum]).intValue());
                }               
            }
        }
        
        for (SNGroup<T> snGroup : alToGenSNGroups)
        {
            // Example: stored maximum 40, but an adjust group in the same scope claims up to 45,
            // so the generated BOs get 55, 65 and so on.
            SNGroup<T> toAdjGroup = findSNGroup(alToAdjSNGroups, snGroup.getScopeValues());
            
            if (toAdjGroup != null)
                snGroup.updateMaxSeqNo(toAdjGroup.getMaxSeqNo());
            
            snGroup.setGeneratedSequenceNumber();
        }
    }
    
    /**
     * Linear search by scope values compared through their string forms; returns the first match,
     * or null.
     */
    private SNGroup<T> findSNGroup(List<SNGroup<T>> alSNGroups, Object[] scopeValues)
    {
        for (SNGroup<T> snGroup : alSNGroups)
        {
            if (snGroup.scopeValuesMatch(scopeValues))
                return snGroup;
        }
        
        return null;
    }
    
    /**
     * Produces select with the scope fields and max(F) from the table, where (group 1) or (group
     * 2) and so on, grouped by the scope fields, so one row comes back per scope that has stored
     * rows. With at most one field id, no comma, where or group by is added.
     */
    private String getFindMaxSQL(List<SNGroup<T>> alToGenSNGroups)
    {
        BusinessObjectDef boDef = m_snDef.getBODef();
        int[] fieldIds = m_snDef.getFieldIds();
        String sFieldName = boDef.getPhysicalFieldName(m_snDef.getSequenceNumberFieldId());
        
        StringBuilder sb = new StringBuilder();
        
        sb.append("select ");
        sb.append(m_snDef.getScopeFields());
        
        if (fieldIds.length > 1)
            sb.append(',');
        
        sb.append("max(");
        sb.append(sFieldName);
        sb.append(") from ");
        sb.append(boDef.getTableName());
        
        String sWhere = getScopeWhereClause(alToGenSNGroups);
        if (sWhere != null && sWhere.length() > 0)
        {
            sb.append(" where ");
            sb.append(sWhere);
        }
        
        if (fieldIds.length > 1)
        {
            sb.append(" group by ");
            sb.append(m_snDef.getScopeFields());
        }
        
        return sb.toString();  
    }
    
    /**
     * Ors together one parenthesized conjunction per group, all inside an outer pair; for example
     * ((A = 1) or (A = 2)) for two groups with one scope field.
     */
    private String getScopeWhereClause(List<SNGroup<T>> alToGenSNGroups)
    {
        int[] fieldIds = m_snDef.getFieldIds();
        
        if (fieldIds.length <= 1)
            return null;
       
        BusinessObjectDef boDef = m_snDef.getBODef();
        StringBuilder sb = new StringBuilder();
        
        sb.append('(');
        for (int iIndex = 0; iIndex < alToGenSNGroups.size(); iIndex++)
        {
            SNGroup<T> snGroup = alToGenSNGroups.get(iIndex);
            Object[] scopeValues = snGroup.getScopeValues();
            
            if (iIndex > 0)
            {
                sb.append(" or (");
            }
            else
            {
                sb.append('(');
            }
            
            for (int i = 0; i < fieldIds.length - 1; i++)
            {
                if (i > 0)
                    sb.append(" and ");
                
                sb.append(boDef.getPhysicalFieldName(fieldIds[i]));
                
                if (scopeValues[i] == null)
                {
                    sb.append(" is null");
                }
                else
                {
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
     * A sequence field changed to zero or more puts the BO with the groups to adjust. A negative
     * one is cleared, and then, as for an unchanged field, a create or scope change puts the BO
     * with the groups to generate, and other BOs are left alone.
     */
    private void classifyBOs(Collection<T> bos, List<SNGroup<T>> alToAdjSNGroups, 
                             List<SNGroup<T>> alToGenSNGroups, boolean isCreate)
                 throws PhoenixException
    {
        for (T bo : bos)
        {
            if (bo.isFieldChanged(m_snDef.getSequenceNumberFieldId()))
            {
                if (bo.getInt(m_snDef.getSequenceNumberFieldId()) >= 0)
                {
                    addToSNGroups(bo, alToAdjSNGroups);
                    continue;
                }
                
                // Remove the negative value assigned as the sequence number
                bo.setValue(m_snDef.getSequenceNumberFieldId(), null);
                bo.clearModifiedField(m_snDef.getSequenceNumberFieldId());
            }
            
            if (isCreate || isScopeFieldChanged(bo)) 
            {
                // -1 makes addBO place the BO with those waiting for a generated number rather
                // than under a requested number.
                bo.setInt(m_snDef.getSequenceNumberFieldId(), -1);
                addToSNGroups(bo, alToGenSNGroups);
            }
        }
    }
       
    /**
     * Puts the BO in the first group, in list order, whose scope values equal the BO's, or starts
     * a new group from it.
     */
    private void addToSNGroups(T bo, List<SNGroup<T>> alSNGroups) throws PhoenixException
    {
        for (SNGroup<T> snGroup : alSNGroups)
        {
            if (snGroup.scopeValuesMatch(bo))
            {
                snGroup.addBO(bo);
                return;
            }
        }
        
        SNGroup<T> snGroup = new SNGroup<T>(m_snDef, bo);
        alSNGroups.add(snGroup);
    }

    /**
     * All BOs of one batch that share the same scope values. Those that requested a number are
     * keyed by it, the rest wait in a list for generated numbers, and m_iMaxSeqNo tracks the
     * highest number the group's BOs occupy, or the stored maximum set later.
     */
    private static class SNGroup<T extends BusinessObject> 
    {
        SequenceNumberDef m_snDef;
        /**
         * Values of every field id but the last, copied from the first BO, in field id order.
         */
        Object[] scopeValues;
        
        /**
         * Maps a requested number to the BOs that asked for it, in arrival order; the k-th BO in a
         * list, counting from 0, claims number + k.
         */
        Map<Integer, List<T>> hmSeqNoBOs;
        List<T> alNoSeqNoBOs; 
        /**
         * Starts at -10 so that a group with nothing higher numbers its first generated BO 0.
         */
        int m_iMaxSeqNo = -10;
        
        public SNGroup(SequenceNumberDef snDef, T bo) throws PhoenixException
        {
            m_snDef = snDef;      
            
            hmSeqNoBOs = new HashMap<Integer, List<T>>();
            int[] fieldIds = snDef.getFieldIds();
            scopeValues = new Object[fieldIds.length - 1];
            
            for (int i = 0; i < fieldIds.length - 1; i++)
            {
                scopeValues[i] = bo.getObject(fieldIds[i]);
            }
            
            addBO(bo);
        }        
        
        /**
         * Uses equals on the BO's current values: a null matches only a null, and a non-null value
         * fails against a stored null because equals(null) is false.
         */
        boolean scopeValuesMatch(T bo) throws PhoenixException
        {
            int[] fieldIds = m_snDef.getFieldIds();
            
            for (int i = 0; i < fieldIds.length - 1; i++)
            {
                Object obj = bo.getObject(fieldIds[i]);
                
                if (obj == null && scopeValues[i] != null)
                    return false;
                
                if (obj != null && !obj.equals(scopeValues[i]))
                    return false;
            }
            
            return true;
        }
        
        /**
         * Compares against values from a result row by string form, so 5 as a Long matches 5 as an
         * Integer.
         */
        boolean scopeValuesMatch(Object[] scpValues)
        {
            int[] fieldIds = m_snDef.getFieldIds();
            
            for (int i = 0; i < fieldIds.length - 1; i++)
            {
                Object obj = scpValues[i];
                
                if (obj == null && scopeValues[i] != null)
                    return false;
                
                // A value read back from the database may be a Long where the BO holds an Integer.
                if (obj != null && !obj.toString().equals(String.valueOf(scopeValues[i])))
                    return false;
            }
            
            return true;            
        }

        final void addBO(T bo) throws PhoenixException
        {
            // A negative number marks a BO that requested nothing.
            int iSeqNo = bo.getInt(m_snDef.getSequenceNumberFieldId());
            
            if (iSeqNo < 0)
            {
                if (alNoSeqNoBOs == null)
                    alNoSeqNoBOs = new ArrayList<T>();
                
                alNoSeqNoBOs.add(bo);
                return;
            }

            Integer seqNo = iSeqNo;
            
            List<T> alBOs = hmSeqNoBOs.get(seqNo);
            
            if (alBOs == null)
            {
                alBOs = new ArrayList<T>();
                hmSeqNoBOs.put(seqNo, alBOs);
            }
            
            // Example: three BOs asking for 5 arrive with list sizes 0, 1 and 2, so the maximum
            // rises to 7, the last slot they fill.
            iSeqNo += alBOs.size();

            alBOs.add(bo);
            
            if (iSeqNo > m_iMaxSeqNo)
            {
                m_iMaxSeqNo = iSeqNo;
            }
        }
        
        /**
         * Numbers the waiting BOs max + 10, max + 20, and so on; with a maximum of 40, three BOs
         * get 50, 60 and 70. Does nothing when every BO requested a number.
         */
        void setGeneratedSequenceNumber() throws PhoenixException
        {
            if (alNoSeqNoBOs == null)
                return;
            
            int iSeqNo = m_iMaxSeqNo + 10;
            int iFieldId = m_snDef.getSequenceNumberFieldId();
            
            for (T bo : alNoSeqNoBOs)
            {
                bo.setInt(iFieldId, iSeqNo);
                iSeqNo += 10;
            }
        }
        
        int getMaxSeqNo()
        {
            return m_iMaxSeqNo;
        }
        
        void setMaxSeqNo(int iMaxSeqNo)
        {
            m_iMaxSeqNo = iMaxSeqNo;
        }
        
        /**
         * Keeps the larger value, unlike setMaxSeqNo, which overwrites.
         */
        void updateMaxSeqNo(int iSeqNo)
        {
            if (iSeqNo > m_iMaxSeqNo)
                m_iMaxSeqNo = iSeqNo;
        }
        
        Object[] getScopeValues()
        {
            return scopeValues;
        }
        
        Map<Integer, List<T>> getSegNoBOsMap()
        {
            return hmSeqNoBOs;
        }
    }
}
