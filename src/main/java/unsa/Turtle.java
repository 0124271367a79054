package unsa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *  It's to draw in a window, the same principle than used for Logo.
 *   The position of the Turtle is given with respect to a canvas of size 400x400. The initial position is the center of the
 * Canvas, ie <I>(0,0).</I><br>
 * Here are some of the objects and methods in class Turtle :
 * <ol>
 * <li> <code>state</code> Returns the state of drawing as a vector containing
 * <br><code>penDown | Color | X | Y | Direction in degrees</code>
 * <li> <code>back</code>, <code>forward</code>, <code>right</code>, <code>left</code>
 *  <br>The arguments have to be numeric, they could be integers but also decimal numbers
 * <li> <code>setPosition, setHeading</code>
 * <li> 	<code>deg2rad et rad2deg</code>: to transform degrees in radians and conversely
 * <li>	<code>xcor et ycor</code> : 	returns the respectively x and y locations.
 * </ol>
 * A heading of 0 points up, the angles are measured in degrees and grow clockwise.
 * <br>The title of this window contains the number of the turtle, and the bottom of the window
 * contains a button to quit.
 *
 */


public class Turtle extends JFrame {
private StableCanvas ardoise;
		private static final int WIDTH=400;
		private static final int HEIGHT=400;
		private boolean penDown;// état du crayon
		private Color penColor;
		private double xcor,ycor;
		private double heading;// angle de la direction de la tortue en degrés

		/**
		 * Shared by all turtles. The first turtle takes the title "Turtle1" while pos is 30, then
		 * moves to 60 and opens at (60,60); each later turtle is offset 30 more.
		 */
		private static int pos=30;// décalage de la fenêtre à l'écran
		private static final double T180SURPI=
								180.0/Math.PI;
		private static final double TPISUR180=
								Math.PI/180.0;

public Turtle(){
		super("Turtle"+(pos/30));
		pos+=30;
		this.setResizable(false);
		penColor=Color.black;
		this.setLocation(pos,pos);//place le coin supérieur
		//gauche de la fenêtre en pos,pos.

		this.addWindowListener(
				new WindowAdapter(){
						public void windowClosing(WindowEvent e){
								// Closing any turtle window ends the whole program, with every
								// other turtle.
								System.exit(0);
						}
				});

		Container c=getContentPane();
		c.setLayout(new BorderLayout());
		ardoise= new StableCanvas(WIDTH,HEIGHT);
		c.add(ardoise,BorderLayout.CENTER);
		JPanel p =new JPanel();
		JButton b= new JButton("Quitter");
		b.addActionListener(
				new ActionListener(){
						public void actionPerformed(ActionEvent e){
								System.exit(0);
						}
				}
		);
		p.add(b);
		c.add(p,BorderLayout.SOUTH);
		// Resets the position, heading and pen before the first display.
		clean();
		this.pack();
		this.show();
}
/**
 * Move the turtle backward.
 */
public void back(double h){

		forward(-h);
}
/**
 * efface l'ardoise et remet la tortue en (0,0), direction 0, crayon baissé
 */
public void clean(){
		ardoise.clear();
		heading=0;
		ycor=0;
		xcor=0;
		penDown=true;
}
/**
 * passage en radians
 */
static double deg2rad(double deg){
		return deg*TPISUR180;
}
/**
 * avance la tortue de h dans sa direction
 */
public void forward(double h){
		double hRad=deg2rad(heading);
		// on va vers la position donnée par la direction

		setPosition(xcor+h*Math.sin(hRad),ycor+h*Math.cos(hRad));
}
/**
 * direction en degrés
 */
public double heading(){
		return heading;
}
/**
 * Move the turtle to the left.
 */
public void left(double angle){
		setHeading(heading-angle);
}
/**
 * Return the Color of pen
 */
public Color penColor(){
		return penColor;
}
/**
 * si le crayon touche le papier
 */
public boolean penDown(){
		return penDown;
}
/**
 * passage en degrés
 */
static double rad2deg(double rad){
		return rad*T180SURPI;
}
/**
 * Move the turtle to the Right.
 */
public void right(double angle){
		setHeading(heading+angle);
}
/**
 * Changes the heading of the turtle according to angle expessed in degrees
 *
 */
public void setHeading(double h){
		// Java's % keeps the sign of the left operand: 450 becomes 90 and -90 stays -90, so the
		// heading lies in (-360, 360).
		heading=h%360;
}
/**
 *Changes the colour of the pencolour.
 *
 */
public void setPenColor(Color penColor) {
		this.penColor = penColor;
		ardoise.setColor(penColor);
}
/**
 * put the pen down. Begin the recording of the movements of the turtle
 * into a graphics context.
 */
public void setPenDown(){
		penDown=true;
}
/**
 * put the pen up. Ends the recording of the movements of the turtle into
 * a graphics context.
 */
public void setPenUp()
{penDown=false;
}
/**
 * move the turtle to the location xcor, ycor, if the pen is down then a line will be draw betwen the
 * previous location and the actual location.
 */
public void setPosition(double x,double y){
		if(penDown)// dessin éventuel
		{
				// (0,0) maps to the canvas centre (200,200), and y is negated because screen y
				// grows downward. Coordinates are truncated toward zero only for drawing; the
				// stored position keeps full precision.
				ardoise.drawLine(200+(int)xcor,200-(int)ycor,200+(int)x,200-(int)y);
		}
		// modification de la position
		this.xcor=x;
		this.ycor=y;
}

/**
 * Returns the state of drawing as a vector containing 
 * <br><code>penDown | Color | X | Y | Direction in degrees</code>
 */
public Vector state(){
		Vector state= new Vector();
		// The order penDown, colour, x, y, heading matches the class documentation.
		state.add(new Boolean(penDown));
		state.add(penColor);
		state.add(new Double(xcor));
		state.add(new Double(ycor));
		state.add(new Double(heading));
		return state;
}
/**
 * Return the location on X axis, with respect to the center of the ecran (moins de 400 ici)
 */
public double xcor(){
		return xcor;
}
/**
 * Returns the location on Y axis, with respect to the center of the ecran (moins de 400 ici)
 */
public double ycor(){
		return ycor;
}
}
/*  rappel
penDown
penColor
xcor
ycor
heading  (=angle)
*/
