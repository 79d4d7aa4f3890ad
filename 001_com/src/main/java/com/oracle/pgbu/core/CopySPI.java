/*
 * Adapter contract for a copy run: source and destination ids, the set of enabled copy options, a
 * copy-bits string and cross-reference and what-if flags, on top of CrudSPI.
 */
package com.oracle.pgbu.core;

import com.oracle.pgbu.copy.binding.CopyOptions;

import java.util.List;
import java.util.Set;

public interface CopySPI extends CrudSPI
{
    public void setCopyBits (String copyBits);
    
    /**
     * copyProject uses this id when non-null and falls back to getSourceIds otherwise.
     */
    public Integer getSourceId();
    
    public Set<Integer> getSourceIds();
    
    public Integer getDestinationId();
    
    public void addCopyOption (CopyOptions copyOption);
    
    public void addAll (List<CopyOptions> copyOptions);
    
    public boolean removeCopyOption (CopyOptions copyOption);
    
    public boolean isOptionEnabled(CopyOptions copyOption);
    
    public void setSourceId(Integer sourceId);
    
    public void setSourceId(Set<Integer> sourceIds);
    
    public void setDestinationId(Integer destinationId);
    
    public boolean isKeepXRefEntries();

    public void setKeepXRefEntries(boolean keepXRefEntries);
    
    public boolean isWhatIfProjectCopy();
    
    public void setWhatIfProjectCopy(boolean whatIfProjectCopy);
    
}
