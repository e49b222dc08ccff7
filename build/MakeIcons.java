// Draws the placeholder button images that a module's icons.txt lists: one solid shape each (a
// rounded square, or a circle) with the button's word centred in the largest DejaVu Sans
// Condensed Bold (Debian's fonts-dejavu-extra) that fits. Run by build/aapt.sh:
//   java -Djava.awt.headless=true build/MakeIcons.java <icons.txt> <out dir>
import java.awt.*;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;

/**
 * Reads one spec per line from the file in args[0] (name, width, height, words, fill colour, text
 * colour, optional "circle") and writes name.png into the directory args[1]. For each spec it
 * fills the shape, lowers the font size from the image height until the stacked lines fit inside
 * the padding, then draws that block centred.
 */
public class MakeIcons {
  public static void main(String[] args) throws Exception {
    Font base = Font.createFont(Font.TRUETYPE_FONT,
        new File("/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf"));
    new File(args[1]).mkdirs();
    for (String line : Files.readAllLines(Path.of(args[0]))) {
      if (line.isBlank() || line.startsWith("#")) continue;
      String[] f = line.trim().split("\\s+");
      int w = Integer.parseInt(f[1]), h = Integer.parseInt(f[2]), min = Math.min(w, h);
      boolean circle = f.length > 6 && f[6].equals("circle");
      // The regex matches a backslash followed by n, so the two characters \n in the spec split
      // lines; it does not match a real newline.
      String[] words = f[3].split("\\\\n");
      BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = img.createGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
      g.setColor(Color.decode(f[4]));
      if (circle) g.fillOval(0, 0, w, h);
      else g.fillRoundRect(0, 0, w, h, 2 * min / 5, 2 * min / 5);
      // For a 48x48 circle, min is 48 and pad is 3 + 4 = 7, so the text must fit within 34x34.
      int pad = Math.max(1, min / 16) + (circle ? min / 10 : 0);
      GlyphVector[] lines = new GlyphVector[words.length];
      float[] xs = new float[words.length];
      float step = 0;
      Rectangle2D box = null;
      for (int size = h; size > 5; size--) { // the largest size whose lines fit inside the padding
        g.setFont(base.deriveFont((float) size));
        step = g.getFontMetrics().getAscent();
        box = null;
        for (int i = 0; i < words.length; i++) {
          lines[i] = g.getFont().createGlyphVector(g.getFontRenderContext(), words[i]);
          // Each line is centred on x = 0 by its logical width.
          xs[i] = (float) -lines[i].getLogicalBounds().getWidth() / 2;
          Rectangle2D b = lines[i].getVisualBounds();
          // Visual bounds are shifted by the line's x offset and by i ascents down, so box is the
          // union of all lines relative to the first baseline.
          b.setRect(b.getX() + xs[i], b.getY() + i * step, b.getWidth(), b.getHeight());
          if (box == null) box = b; else box.add(b);
        }
        // If no size down to 6 fits, the size-6 layout is kept and still drawn.
        if (box.getWidth() <= w - 2 * pad && box.getHeight() <= h - 2 * pad) break;
      }
      g.setColor(Color.decode(f[5]));
      // Subtracting box's origin puts the block's centre at the image centre.
      double x = (w - box.getWidth()) / 2 - box.getX(), y = (h - box.getHeight()) / 2 - box.getY();
      for (int i = 0; i < words.length; i++) {
        g.drawGlyphVector(lines[i], (float) (x + xs[i]), (float) (y + i * step));
      }
      g.dispose();
      ImageIO.write(img, "png", new File(args[1], f[0] + ".png"));
    }
  }
}
