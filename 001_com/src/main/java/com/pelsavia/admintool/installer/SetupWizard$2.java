package com.pelsavia.admintool.installer;

import java.util.TimerTask;

	/**
	 * Timer task that forwards each tick to the wizard's tickProgressMonitor.
	 */
	class SetupWizard$2 extends TimerTask {
		
		SetupWizard wizard;
		
		@Override
		public void run() {
			this.wizard.tickProgressMonitor();
		}
	 	
	}
