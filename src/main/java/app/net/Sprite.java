/*
 * A clickable labelled control. draw paints either its own image or a background plus its name,
 * and advance tests the pointer against a padded hit rectangle; on a press and release inside it,
 * advance dispatches the action id in frameCount with frameData. The private flipped flag is the
 * hover state: canAdvance sets it and draw reads it to pick the focused background. All offsets
 * come from the static constants table, which must exist before draw or canAdvance runs.
 */
package app.net;

import javax.microedition.lcdui.Image;

public final class Sprite{
	public String name;
	public Image image;
	public int frameCount;
	public Object frameData;
	public String[] frameNames;
	public SpriteListener listener;
	public int originX;
	public int originY;
	public int width = Layout.defaultWidth;
	public int height;
	private boolean flipped;
	private Image frameImage;
	private Image cachedImage;
	private static int[] constants;
	/**
	 * Does nothing while either origin is zero or below, as with the constructors that take no
	 * position. After a dispatch it clears the hover state and the pointer's pending click.
	 */
	public final void advance(){
		if(originX > 0){if(originY > 0){if(canAdvance()){
		advanceFrame();
		Pointer.clickPending = false;
		flipped = false;}}}
	}
	
	public final void advanceFrame(){
		// frameCount serves as the action id, so a count of zero or below sends nothing. A
		// listener, when set, takes precedence over the game-wide handler.
		if(frameCount > 0){
			if(listener != null){
				listener.onAction(frameCount, frameData);
			}else{
				Game.getActionHandler().handleAction(frameCount, frameData);
			}
		}
	}
	public final boolean canAdvance(){
		// the hit area reaches 3 px beyond the bounds on every side
		if(Pointer.isInside(originX - constants[2], originY - constants[2], width + constants[4], height + constants[4])){
			flipped = true;
			if(Pointer.pressed && Pointer.released){
				return true;
			}
		}else{
			flipped = false;
		}
		return false;
	}
	public Sprite(){
		height = Layout.defaultHeight;
	}
	public Sprite(String name, int count, int x, int y){
		height = Layout.defaultHeight;
		width = Layout.defaultWidth;
		height = Layout.defaultHeight;
		flipped = false;
		this.name = name;
		frameCount = count;
		originX = x;
		originY = y;
	}
	public Sprite(String name, SpriteListener listener, int count, Object frames, int x, int y){
		height = Layout.defaultHeight;
		this.name = name;
		frameCount = count;
		this.listener = listener;
		frameData = frames;
		originX = x;
		originY = y;
		width = Layout.defaultWidth;
		height = Layout.defaultHeight;
		cachedImage = null;
		frameImage = null;
	}
	public Sprite(String name, int count){
		height = Layout.defaultHeight;
		width = Layout.defaultWidth;
		height = Layout.defaultHeight;
		flipped = false;
		this.name = name;
		frameCount = count;
	}
	public Sprite(String name, int count, Object frames){
		height = Layout.defaultHeight;
		width = Layout.defaultWidth;
		height = Layout.defaultHeight;
		flipped = false;
		this.name = name;
		frameCount = count;
		frameData = frames;
	}
	public Sprite(String name, SpriteListener listener, int count, Object frames){
		height = Layout.defaultHeight;
		width = Layout.defaultWidth;
		height = Layout.defaultHeight;
		flipped = false;
		this.name = name;
		frameCount = count;
		this.listener = listener;
		frameData = frames;
	}
	public final void draw(Painter g){
		if(image != null){
			// The position is shifted by half the image size: a 40x20 image at (10,10) is passed
			// as (30,20).
			g.drawImage(image, originX + Painter.imageWidth(image) / constants[1], originY + Painter.imageHeight(image) / constants[1], constants[2]);
		}else{
			// no background when the label hashes to 0, e.g. an empty label
			if(name.hashCode() != constants[0]){
				if(!flipped){
					g.drawImage(Game.buttonImage, originX, originY, constants[0]);
				}else{ 
					g.drawImage(Game.buttonFocusedImage, originX, originY, constants[0]);
				}
			}
			// Label text sits 36 px right of and 6 px below the origin.
			TextRenderer.instance.drawString(g, name, originX + constants[3], originY + constants[4], constants[1]);
		}
		
}
	static{
		Static.regClass(137);
		// cinitclone can be called again later to rebuild the table after clears.
		cinitclone();
	}
	public static void cinitclone(){initConstants();};
	private static void initConstants(){
		// clears() nulls this table, so canAdvance and draw
		// throw NullPointerException until cinitclone runs again.
		constants = new int[6];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 3;
		constants[3] = 36;
		constants[4] = 6;
		constants[5] = 1;
	}
	public static void clears(){
		constants = null;
	}
}
