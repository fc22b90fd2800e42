/*
 * A grid-style preference page bound to the activator's store, with editors for the address, the
 * log file and three flags, under the same keys the initializer gives defaults. Three of the
 * editors' controls are tagged with widget data under the key "ch.elexis.swtbottest.key", so UI
 * tests can find them by these ids.
 */
package at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui;

import at.wellavo.medelexis.ui.statushandler.Activator;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class FeedbackPreferencePage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {
	
	/**
	 * Each id is attached to a control as widget data so a test can look it up.
	 */
	protected static String SWTBOTTEST_ID_REDMINEADRESSTEXT =
		"at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui.redmineAddressText";
	protected static String SWTBOTTEST_ID_ELEXISLOGTEXT =
		"at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui.elexisLogText";
	protected static String SWTBOTTEST_ID_AUTOENABLEDCHECKBOX =
		"at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui.autoEnabledCheckbox";
	
	public FeedbackPreferencePage(){
		super(GRID);
	}
	
	@Override
	public void init(IWorkbench workbench){
		// init runs before createFieldEditors, so the editors load from and save to this store.
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
		setDescription(Messages.FeedbackPreferencePage_Description);
	}
	
	@Override
	protected void createFieldEditors(){
		FieldEditor fed = new StringFieldEditor("QF_REDMINE_ADDRESS",
			Messages.FeedbackPreferencePage_RedmineURLLabel, getFieldEditorParent());
		((StringFieldEditor) fed).getTextControl(getFieldEditorParent()).setData("ch.elexis.swtbottest.key",
			SWTBOTTEST_ID_REDMINEADRESSTEXT);
		addField(fed);
		
		fed = new FileFieldEditor("QF_ELEXIS_LOG",
			Messages.FeedbackPreferencePage_ElexisLogLabel, getFieldEditorParent());
		((FileFieldEditor) fed).getTextControl(getFieldEditorParent()).setData("ch.elexis.swtbottest.key",
			SWTBOTTEST_ID_ELEXISLOGTEXT);
		addField(fed);
		
		// This label is a fixed German string and does not come from Messages.
		fed = new BooleanFieldEditor("QF_IDENT_ENABLE",
			"Identifikations Text inkludieren", getFieldEditorParent());
		addField(fed);

		fed = new BooleanFieldEditor("QF_AUTO_ENABLE",
			Messages.FeedbackPreferencePage_EnableAutoLabel, getFieldEditorParent());
		((BooleanFieldEditor) fed).getDescriptionControl(getFieldEditorParent())
			.setData("ch.elexis.swtbottest.key", SWTBOTTEST_ID_AUTOENABLEDCHECKBOX);
		addField(fed);

		// The key spelling must match the initializer's default exactly.
		fed = new BooleanFieldEditor("QF_DBCKECK_ENABLE",
			"Datenbank check einschalten", getFieldEditorParent());
		addField(fed);
	}
}
