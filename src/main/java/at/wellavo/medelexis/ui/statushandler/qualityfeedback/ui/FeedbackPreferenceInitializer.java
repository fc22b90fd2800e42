/*
 * Registers default values in the activator's preference store for the keys that the feedback
 * preference page edits. These are an address, the absolute path of a log file under the writable
 * user directory, and three boolean flags that default to false. A default applies only while the
 * user has stored no value of their own.
 */
package at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui;

import at.wellavo.medelexis.ui.statushandler.Activator;

import ch.elexis.core.data.activator.CoreHub;

import java.io.File;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class FeedbackPreferenceInitializer extends AbstractPreferenceInitializer {
	
	public FeedbackPreferenceInitializer(){}
	
	public void initializeDefaultPreferences(){
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		
		String defaultRedmineAddress = "https://redmine.example";
		store.setDefault("QF_REDMINE_ADDRESS", defaultRedmineAddress);
		
		// Resolves to the writable user directory plus logs/elexis-3.log, made absolute.
		String defaultElexisLog =
			new File(CoreHub.getWritableUserDir(), "logs" + File.separator + "elexis-3.log").getAbsolutePath();
		store.setDefault("QF_ELEXIS_LOG", defaultElexisLog);

		// These key strings must match the preference page exactly, or the editors read a
		// different preference.
		store.setDefault("QF_AUTO_ENABLE", false);
		store.setDefault("QF_IDENT_ENABLE", false);
		store.setDefault("QF_DBCKECK_ENABLE", false);
	}
}
