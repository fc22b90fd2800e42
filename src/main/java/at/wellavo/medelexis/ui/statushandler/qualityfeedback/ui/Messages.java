/*
 * Localized UI strings for the feedback dialog and preference page. The static initializer fills
 * each public static String field from the resource bundle named by BUNDLE_NAME, matching field
 * names to property keys.
 */
package at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	/**
	 * The base name of the properties files in this package, with locale variants picked at run
	 * time.
	 */
	private static final String BUNDLE_NAME =
		"at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui.messages"; //$NON-NLS-1$
	public static String FeedbackDialog_DescriptionLabel;
	public static String FeedbackDialog_DialogMessage;
	public static String FeedbackDialog_DialogTitle;
	public static String FeedbackDialog_SubjectLabel;
	public static String FeedbackDialog_NoValidSubject;
	public static String FeedbackPreferencePage_Description;
	public static String FeedbackPreferencePage_EclipseLogLabel;
	public static String FeedbackPreferencePage_ElexisLogLabel;
	public static String FeedbackPreferencePage_EnableAutoLabel;
	public static String FeedbackPreferencePage_RedmineURLLabel;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	/**
	 * The private constructor blocks instances; only the static fields are used.
	 */
	private Messages(){}
}
