// Stand-in for the host application's class of the same name: only the members this plug-in calls.
package ch.elexis.core.ui.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;

public class SWTHelper {
	
	/**
	 * a GridData that fills and grabs the space on each axis whose flag is set
	 */
	public static GridData getFillGridData(int horizontalSpan, boolean fillHorizontal,
		int verticalSpan, boolean fillVertical){
		return new GridData(fillHorizontal ? SWT.FILL : SWT.BEGINNING,
			fillVertical ? SWT.FILL : SWT.CENTER, fillHorizontal, fillVertical, horizontalSpan,
			verticalSpan);
	}
}
