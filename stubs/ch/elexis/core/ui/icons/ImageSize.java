// Stand-in for the host application's class of the same name: only the members this plug-in calls.
package ch.elexis.core.ui.icons;

public enum ImageSize {
	_75x66_TitleDialogIconSize(75, 66);
	
	final int width;
	final int height;
	
	ImageSize(int width, int height){
		this.width = width;
		this.height = height;
	}
}
