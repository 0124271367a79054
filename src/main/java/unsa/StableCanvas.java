package unsa;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

//Une ardoise graphique sur laquelle on peut tracer
/**
 * A StableCanvas is a Canvas image that preserve the image within
 * a graphic context. In order to draw on a graphic context
 * you need to redirect the method of the objet Graphic onto the Canvas.
 */
class StableCanvas extends JPanel {

private int width,height;

private Image actual;

private Graphics graphique;

private Color fgColor;
/**
 * build an empty canvas of size -width- and -height-.
 */
public StableCanvas(int width, int height){
		this.fgColor=Color.black;
		this.width=width;
		this.height=height;
		// Lines are drawn into this off-screen image, so they survive the repaints that would wipe
		// direct panel drawing.
		this.actual= new BufferedImage(width,height, BufferedImage.TYPE_INT_RGB);
		this.graphique=actual.getGraphics();
		clear();
}
/**
 * clear the screen
 */
public void clear(){
		// The background is painted with a white fill because setColor alone does not change it.
		graphique.setColor(Color.white); // car setColor dans java=2d ne modifie
																			// pas le fond
		graphique.fillRect(0,0,width,height);
		// Restores the pen colour so lines drawn after a clear keep the chosen colour.
		graphique.setColor(fgColor);
		repaint();
}
/**
 * draw a line will redirect the draw of the graphique object.

 */
public void drawLine(int x1,int y1,int x2,int y2){
		graphique.drawLine(x1,y1,x2,y2);
		repaint();
}

/**
 * return  the dimension (width and height);
 * used by the layout manager
 */
public Dimension getMinimumSize(){
		// The size is fixed at construction, matching the image, which is never resized.
		return new Dimension(width,height);
}

/**
 * return  the dimension (width and height);
 * used by the layout manager
 */
public Dimension getPreferredSize(){
		return new Dimension(width,height);
}

public void paintComponent(Graphics g){
		// The default background is painted first, then the stored image is copied over it.
		super.paintComponent(g);
		g.drawImage(actual,0,0,this);
}

/**
 * set the color of a line.
 */
public void setColor(Color c){
this.fgColor=c;
		graphique.setColor(fgColor);
}

}
