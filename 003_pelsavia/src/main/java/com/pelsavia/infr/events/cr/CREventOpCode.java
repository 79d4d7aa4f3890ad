package com.pelsavia.infr.events.cr;

import com.pelsavia.infr.events.ProcessType;

/**
 * An enumeration representing the type of Content Repository event. 
 *
 */
public enum CREventOpCode
{
    /**
     * Event when a document is added.
     */
    ADDDOCUMENT {

        // Each constant overrides both methods. The description strings differ from the
        // ProcessType descriptions, for example "DocumentAdded" versus "Add Document".
        @Override
        public String getDescription()
        {
            return "DocumentAdded";
        }
        
        @Override
        public ProcessType toProcessType()
        {
            return ProcessType.CR_ADDDOCUMENT;
        }
        
    },
    /**
     * Event when a folder is added.
     */
    ADDFOLDER {
        @Override
        public String getDescription()
        {
            return "FolderAdded";
        }
        
        @Override
        public ProcessType toProcessType()
        {
            return ProcessType.CR_ADDFOLDER;
        }
    },
    /**
     * Event when a document is checked in.
     */
    CHECKIN {
        @Override
        public String getDescription()
        {
            return "DocumentCheckedIn";
        }
        
        @Override
        public ProcessType toProcessType()
        {
            return ProcessType.CR_CHECKIN;
        }
    },
    
    /**
     * No event; has no process type.
     */
    NULL {
        // NULL has an empty description and no process type, so callers of toProcessType must
        // handle null.
        @Override
        public String getDescription()
        {
            return "";
        }
        
        @Override
        public ProcessType toProcessType()
        {
            return null;
        }
    };
    
    
    public abstract String getDescription();

    public abstract ProcessType toProcessType();

}
