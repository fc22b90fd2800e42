package at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui;

import static at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui.FeedbackDialogTest.find;
import static at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui.FeedbackDialogTest.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.wellavo.medelexis.ui.statushandler.Activator;

import ch.elexis.core.data.activator.CoreHub;

import host.StandInHost;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FeedbackPreferencesTest {
	
	@TempDir
	static File dir;
	
	/**
	 * The framework stays up until the JVM ends: JFace keeps the bundle it found at first use.
	 */
	@BeforeAll
	static void start() throws Exception{
		StandInHost.start(dir);
	}
	
	static IPreferenceStore store(){
		return Activator.getDefault().getPreferenceStore();
	}
	
	static PreferenceDialog open(){
		PreferenceDialog dialog = StandInHost.preferenceDialog();
		dialog.setBlockOnOpen(false);
		dialog.open();
		return dialog;
	}
	
	static Control tagged(PreferenceDialog dialog, String id){
		// Finds a page control by the test key that the page sets in the control's data, so the
		// test does not depend on layout or labels.
		return find(dialog.getShell(), c -> id.equals(c.getData("ch.elexis.swtbottest.key")));
	}
	
	@Test
	void initializerSetsTheDefaults(){
		assertEquals("https://redmine.example", store().getDefaultString("QF_REDMINE_ADDRESS"));
		assertEquals(new File(CoreHub.getWritableUserDir(), "logs/elexis-3.log").getPath(),
			store().getDefaultString("QF_ELEXIS_LOG"));
		for (String key : new String[] {
			"QF_AUTO_ENABLE", "QF_IDENT_ENABLE", "QF_DBCKECK_ENABLE"
		}) {
			// getDefaultBoolean also returns false for a key that was never set, so contains is
			// what proves the initializer set each flag.
			assertTrue(store().contains(key));
			assertFalse(store().getDefaultBoolean(key));
		}
	}
	
	@Test
	void pageSavesItsFieldsAndRestoresDefaults() throws Exception{
		// Gives the log field the path of a file that really exists, created inside the temp dir.
		File log = File.createTempFile("feedback", ".log", dir);
		PreferenceDialog dialog = open();
		Text address = (Text) tagged(dialog, FeedbackPreferencePage.SWTBOTTEST_ID_REDMINEADRESSTEXT);
		address.setText("https://tracker.test");
		((Text) tagged(dialog, FeedbackPreferencePage.SWTBOTTEST_ID_ELEXISLOGTEXT))
			.setText(log.getPath());
		((Button) tagged(dialog, FeedbackPreferencePage.SWTBOTTEST_ID_AUTOENABLEDCHECKBOX))
			.setSelection(true);
		press(dialog.getShell().getDefaultButton());
		assertEquals("https://tracker.test", store().getString("QF_REDMINE_ADDRESS"));
		assertEquals(log.getPath(), store().getString("QF_ELEXIS_LOG"));
		assertTrue(store().getBoolean("QF_AUTO_ENABLE"));
		// The instance area from StandInHost.start, followed by the runtime's location for
		// instance-scope preferences of this bundle.
		String saved = Files.readString(dir.toPath().resolve("instance/.metadata/.plugins/"
			+ "org.eclipse.core.runtime/.settings/at.wellavo.medelexis.ui.statushandler.prefs"));
		assertTrue(saved.contains("QF_AUTO_ENABLE=true"));
		assertTrue(saved.contains("QF_REDMINE_ADDRESS=https\\://tracker.test"));
		
		dialog = open();
		// Finds the Restore Defaults button by JFace's localized "defaults" label.
		press(find(dialog.getShell(), c -> c instanceof Button
			&& JFaceResources.getString("defaults").equals(((Button) c).getText())));
		// Restore Defaults only resets the fields, and pressing OK writes them back to the store.
		press(dialog.getShell().getDefaultButton());
		assertEquals("https://redmine.example", store().getString("QF_REDMINE_ADDRESS"));
		// Compared with the stored default because that path depends on the user's home directory.
		assertEquals(store().getDefaultString("QF_ELEXIS_LOG"), store().getString("QF_ELEXIS_LOG"));
		assertFalse(store().getBoolean("QF_AUTO_ENABLE"));
	}
}
