// Stand-in for the host application's class of the same name: only the members this plug-in calls.
// The host's art is not here, so each image is a blank placeholder of the requested size.
package ch.elexis.core.ui.icons;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public enum Images {
	IMG_LOGO;
	
	public Image getImage(ImageSize size){
		return new Image(Display.getCurrent(), size.width, size.height);
	}
}
