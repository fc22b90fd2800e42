package at.wellavo.medelexis.ui.statushandler;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The plug-in class. Its preference store holds the quality-feedback settings.
 */
public class Activator extends AbstractUIPlugin {
	
	private static Activator plugin;
	
	/**
	 * The host creates the plug-in, so the shared instance is known from here on.
	 */
	public Activator(){
		plugin = this;
	}
	
	/**
	 * returns the shared instance
	 */
	public static Activator getDefault(){
		return plugin;
	}
}
