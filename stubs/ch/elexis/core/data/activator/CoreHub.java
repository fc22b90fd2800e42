// Stand-in for the host application's class of the same name: only the members this plug-in calls.
package ch.elexis.core.data.activator;

import java.io.File;

public class CoreHub {
	
	/**
	 * identifies the running installation by its system and Java
	 */
	public static String getId(){
		return System.getProperty("os.name") + " " + System.getProperty("os.version") + ", Java "
			+ System.getProperty("java.version");
	}
	
	/**
	 * the user's own writable directory, created if missing
	 */
	public static File getWritableUserDir(){
		File dir = new File(System.getProperty("user.home"), "elexis");
		dir.mkdirs();
		return dir;
	}
}
