/*
 * Checks Turtle by its reported state and by painting its slate into an image. JUnit makes a new
 * instance for each test, so every test gets a fresh turtle, and the turtle is disposed
 * afterwards. Turtle point (x,y) lands on pixel (200+x, 200-y). Heading 0 points up and right
 * turns clockwise, as the traced square shows.
 */
package unsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class TurtleTest
{
 @Rule public Timeout timeout = Timeout.seconds(30);

 /**
  * Tolerance for positions and headings computed with trigonometry.
  */
 private static final double E = 1e-9;
 private Turtle t = new Turtle();

 @After public void close()
 {t.dispose();
 }

 /** paints the turtle's slate into an image: turtle (0,0) is pixel (200,200), y grows upward */
 private static BufferedImage slate(Turtle t) throws Exception
 {StableCanvas slate = Person.all(t.getContentPane(), StableCanvas.class).get(0);
  BufferedImage img = new BufferedImage(slate.getWidth(), slate.getHeight(), BufferedImage.TYPE_INT_RGB);
  // Paints on the event thread and waits, so the image is complete before it is returned.
  SwingUtilities.invokeAndWait(() -> slate.paint(img.getGraphics()));
  return img;
 }

 private static void assertPixel(Color c, BufferedImage img, int x, int y)
 {assertEquals("pixel " + x + "," + y, c.getRGB() & 0xffffff, img.getRGB(x, y) & 0xffffff);
 }

 @Test public void aTurtleShowsItsNumberedWindowWithAWhiteSlateAndQuitter() throws Exception
 {Turtle next = new Turtle();
  try
  {int n = Integer.parseInt(t.getTitle().substring("Turtle".length()));
   assertEquals("Turtle" + (n + 1), next.getTitle());
   Point p = t.getLocation();
   assertEquals(new Point(p.x + 30, p.y + 30), next.getLocation());
   assertTrue(t.isShowing());
   BufferedImage img = slate(t);
   assertEquals(400, img.getWidth());
   assertEquals(400, img.getHeight());
   assertPixel(Color.white, img, 0, 0);
   assertPixel(Color.white, img, 200, 200);
   assertPixel(Color.white, img, 399, 399);
   assertEquals("Quitter", Person.all(t.getContentPane(), JButton.class).get(0).getText());
  }
  finally {next.dispose();}
 }

 @Test public void movingDrawsASquareAboveAndRightOfTheCentre() throws Exception
 {t.forward(50);
  t.right(90);
  t.forward(50);
  assertEquals(50, t.xcor(), E);
  assertEquals(50, t.ycor(), E);
  assertEquals(90, t.heading(), E);
  t.right(90);
  t.forward(50);
  t.right(90);
  t.forward(50);
  BufferedImage img = slate(t);
  // These are the midpoints of the four sides: (0,25), (25,50), (50,25) and (25,0). The centre
  // (25,25) must stay white.
  assertPixel(Color.black, img, 200, 175);
  assertPixel(Color.black, img, 225, 150);
  assertPixel(Color.black, img, 250, 175);
  assertPixel(Color.black, img, 225, 200);
  assertPixel(Color.white, img, 225, 175);
  // The turtle is back at (0,0) with heading 270, facing -x, so moving back goes to x=20.
  t.back(20);
  assertEquals(20, t.xcor(), E);
 }

 @Test public void setHeadingKeepsTheHeadingWithin360()
 {t.setHeading(450);
  assertEquals(90, t.heading(), E);
  t.left(500);
  assertEquals(-50, t.heading(), E);
 }

 @Test public void penUpDrawsNothingAndPenColorDrawsInColour() throws Exception
 {t.setPenUp();
  t.forward(50);
  // The pen was up, so the first side's midpoint stays white.
  assertPixel(Color.white, slate(t), 200, 175);
  t.setPenDown();
  t.setPenColor(Color.red);
  t.right(90);
  t.forward(50);
  // The second move runs from (0,50) to (50,50); its midpoint (25,50) is pixel (225,150).
  assertPixel(Color.red, slate(t), 225, 150);
 }

 @Test public void cleanWipesTheSlateAndResetsTheTurtleButNotItsColour() throws Exception
 {t.setPenColor(Color.red);
  t.forward(50);
  t.right(90);
  t.setPenUp();
  t.clean();
  assertPixel(Color.white, slate(t), 200, 175);
  // clean puts the pen back down, the turtle at the origin and the heading at 0, but it keeps red
  // as the pen colour.
  assertEquals(Arrays.asList(true, Color.red, 0.0, 0.0, 0.0), t.state());
  t.forward(50);
  assertPixel(Color.red, slate(t), 200, 175);
 }

 @Test public void stateGivesPenColourPositionAndHeadingInOrder()
 {t.setPenUp();
  t.setPenColor(Color.blue);
  t.setPosition(10, 20);
  t.setHeading(30);
  assertEquals(Arrays.asList(false, Color.blue, 10.0, 20.0, 30.0), t.state());
 }
}
