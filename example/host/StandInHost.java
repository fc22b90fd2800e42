// Stand-in host: does the host application's part, and no more. It starts an OSGi framework with the
// class path's bundles, creates the plug-in, runs its preference initializer, then opens the
// preference page and the feedback dialog and prints what they leave.
package host;

import at.wellavo.medelexis.ui.statushandler.Activator;
import at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui.FeedbackDialog;
import at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui.FeedbackPreferenceInitializer;
import at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui.FeedbackPreferencePage;

import java.io.File;
import java.util.Map;

import org.apache.felix.atomos.Atomos;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.launch.Framework;

public class StandInHost {
	
	/**
	 * Starts the framework with its instance and configuration areas under dir, creates the
	 * plug-in and sets its defaults.
	 */
	public static Framework start(File dir) throws Exception{
		Framework framework = Atomos.newAtomos().newFramework(Map.of(
			"osgi.instance.area", new File(dir, "instance").toURI().toString(),
			"osgi.configuration.area", new File(dir, "configuration").toURI().toString()));
		framework.start();
		Display.getDefault();
		new Activator();
		new FeedbackPreferenceInitializer().initializeDefaultPreferences();
		return framework;
	}
	
	/**
	 * A preference dialog with the one node "Quality Feedback".
	 */
	public static PreferenceDialog preferenceDialog(){
		FeedbackPreferencePage page = new FeedbackPreferencePage();
		page.init(null);
		page.setTitle("Quality Feedback");
		PreferenceManager manager = new PreferenceManager();
		manager.addToRoot(new PreferenceNode("qualityfeedback", page));
		return new PreferenceDialog(null, manager);
	}
	
	public static void main(String[] args) throws Exception{
		Framework framework = start(new File("target"));
		preferenceDialog().open();
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		for (String key : new String[] {
			"QF_REDMINE_ADDRESS", "QF_ELEXIS_LOG", "QF_AUTO_ENABLE", "QF_IDENT_ENABLE",
			"QF_DBCKECK_ENABLE"
		}) {
			System.out.println(key + " = " + store.getString(key));
		}
		FeedbackDialog dialog = new FeedbackDialog(null);
		dialog.open();
		System.out.println("subject = " + dialog.getSubject());
		System.out.println("text = " + dialog.getText());
		framework.stop();
		framework.waitForStop(10000);
	}
}
