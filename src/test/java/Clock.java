import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Test helper: the program as ClockTime505.main starts it, driven by menus, buttons and keys. */
class Clock {
    /**
     * The same frame is shared by every test class, because the program is started once per JVM.
     */
    static ClockTime5Frame frame;
    /** What the program threw on the event thread, painting or handling an event. */
    static final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());

    static ClockTime5Frame start() throws Exception {
        if (frame == null) {
            // Records exceptions from any thread, the event thread included, so a test can fail on
            // them afterwards.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                e.printStackTrace();
                errors.add(e);
            });
            // main runs on the event thread, and the frame is read only after it has returned.
            EventQueue.invokeAndWait(() -> ClockTime505.main(new String[0]));
            frame = ClockTime505.clocktime;
        }
        return frame;
    }

    /** Waits out the unregistered copy's start-up (SU becomes 1 after 10 s), then File > Ready Go!. */
    static ClockTime5Frame readyGo() throws Exception {
        start();
        // Waits up to 20 s, twice the start-up, then chooses the menu even if SU is still 0.
        long end = System.currentTimeMillis() + 20000;
        while (frame.SU == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        menu("Ready Go!");
        return frame;
    }

    static MenuItem item(String label) {
        MenuBar bar = frame.getMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            Menu m = bar.getMenu(i);
            for (int j = 0; j < m.getItemCount(); j++) {
                if (m.getItem(j).getLabel().equals(label)) return m.getItem(j);
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /** Chooses a menu item; call it on the event thread. */
    static void choose(String label) {
        MenuItem item = item(label);
        // The action goes straight to the item with no native menu, so no user input is needed.
        item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, label));
    }

    static void menu(String label) throws Exception {
        EventQueue.invokeAndWait(() -> choose(label));
    }

    static void key(int code) throws Exception {
        EventQueue.invokeAndWait(() -> {
            long now = System.currentTimeMillis();
            // Press and release share one timestamp. No KEY_TYPED is sent.
            frame.dispatchEvent(new KeyEvent(frame, KeyEvent.KEY_PRESSED, now, 0, code, KeyEvent.CHAR_UNDEFINED));
            frame.dispatchEvent(new KeyEvent(frame, KeyEvent.KEY_RELEASED, now, 0, code, KeyEvent.CHAR_UNDEFINED));
        });
    }

    /** A mouse press and release at (x, y) in frame coordinates. */
    static void press(int x, int y) throws Exception {
        EventQueue.invokeAndWait(() -> {
            long now = System.currentTimeMillis();
            // Coordinates are relative to the frame's top-left corner, as the mouse listener reads
            // them.
            frame.dispatchEvent(new MouseEvent(frame, MouseEvent.MOUSE_PRESSED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
            frame.dispatchEvent(new MouseEvent(frame, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
        });
    }

    /** Runs the frame's paint once, as a repaint would, and returns what it drew. */
    static BufferedImage paint() throws Exception {
        // The image matches the 222 by 244 frame.
        BufferedImage image = new BufferedImage(222, 244, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> {
            Graphics g = image.getGraphics();
            frame.paint(g);
            g.dispose();
        });
        return image;
    }

    /** Whether a pixel of the given colour lies in the rectangle from (x0, y0) up to (x1, y1). */
    static boolean colourIn(BufferedImage image, int x0, int y0, int x1, int y1, Color colour) {
        // The upper bounds are exclusive.
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                // Only RGB is compared, because the alpha byte is masked off on both sides.
                if ((image.getRGB(x, y) & 0xffffff) == (colour.getRGB() & 0xffffff)) return true;
            }
        }
        return false;
    }

    /** Whether a pixel of the given colour lies within 3 pixels of the point at radius r and angle a from (cx, cy). */
    static boolean colourNear(BufferedImage image, int cx, int cy, double r, double a, Color colour) {
        // The angle is in radians. Because y grows downward, angles turn clockwise from the +x
        // axis.
        int x = (int) Math.round(cx + r * Math.cos(a)), y = (int) Math.round(cy + r * Math.sin(a));
        // With x + 4 and y + 4 exclusive, this is a 7 by 7 box centred on the point.
        return colourIn(image, x - 3, y - 3, x + 4, y + 4, colour);
    }
}
