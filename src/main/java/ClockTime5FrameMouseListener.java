/*
 * Turns mouse presses on fixed pixel regions into state changes on a shared frame, and swaps
 * button images so a pressed look shows until release. mousePressed tests the press point against
 * eight rectangles that do not overlap. It then walks an if/else-if chain keyed on IL and related
 * fields, so a press takes the first branch whose condition holds. All state lives on the frame
 * and is read and written directly; the listener keeps none of its own. Both handlers end in
 * repaint, so the frame redraws from the updated fields after every press and release.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;

class ClockTime5FrameMouseListener extends MouseAdapter
{
    /**
     * Set once in the constructor and never replaced; every handler reads and writes its fields
     * directly.
     */
    private final ClockTime5Frame frame;
    
    ClockTime5FrameMouseListener(ClockTime5Frame frame) {
        this.frame = frame;
    }
    
    /**
     * Each region test uses strict bounds, so a press exactly on an edge pixel such as x = 34 or x
     * = 64 misses the button.
     */
    public void mousePressed(final MouseEvent e) {
        // upper-left button
        if (34 < e.getX() && e.getX() < 64 && 34 < e.getY() && e.getY() < 64) {
            // In most states a press flips Ct between 1 and 2. When Z is 0, 1 or 4 it also sets Z
            // and the LED image, and with Ct 2 and Z 1 only the button image changes.
            if (this.frame.IL == 1) {
                this.frame.imB1 = this.frame.imb11;
                if (this.frame.Ct == 1 && this.frame.Z != 2 && this.frame.Z != 3 && this.frame.Z != 5) {
                    this.frame.imLED = this.frame.imL2;
                    this.frame.Ct = 2;
                    this.frame.Z = 4;
                }
                else if (this.frame.Ct == 2 && this.frame.Z != 1 && this.frame.Z != 2 && this.frame.Z != 3 && this.frame.Z != 5) {
                    this.frame.imLED = this.frame.imL1;
                    this.frame.Ct = 1;
                    this.frame.Z = 0;
                }
                else if ((this.frame.Ct == 1 && this.frame.Z == 2) || (this.frame.Ct == 1 && this.frame.Z == 5)) {
                    this.frame.Ct = 2;
                }
                else if ((this.frame.Ct == 2 && this.frame.Z == 2) || (this.frame.Ct == 2 && this.frame.Z == 5)) {
                    this.frame.Ct = 1;
                }
                else if (this.frame.Ct == 1 && this.frame.Z == 3) {
                    this.frame.Ct = 2;
                }
                else if (this.frame.Ct == 2 && this.frame.Z == 3) {
                    this.frame.Ct = 1;
                }
            }
            // The IL == 1 block above never changes IL, so this runs only for presses that began
            // with IL at 2. With CD at 0 it sets IL back to 1, the return path from the
            // lower-right button's switch to 2.
            if (this.frame.IL == 2) {
                this.frame.imB1 = this.frame.imb11;
                // CDCt toggles between 1 and 2 in the same way, with the LED image changed only
                // while CD is 1.
                if (this.frame.CDCt == 1 && this.frame.CD == 1) {
                    this.frame.imLED = this.frame.imL2;
                    this.frame.CDCt = 2;
                }
                else if (this.frame.CDCt == 2 && this.frame.CD == 1) {
                    this.frame.imLED = this.frame.imL12;
                    this.frame.CDCt = 1;
                }
                else if ((this.frame.CDCt == 1 && this.frame.CD == 2) || (this.frame.CDCt == 1 && this.frame.CD == 5)) {
                    this.frame.CDCt = 2;
                }
                else if ((this.frame.CDCt == 2 && this.frame.CD == 2) || (this.frame.CDCt == 2 && this.frame.CD == 5)) {
                    this.frame.CDCt = 1;
                }
                else if (this.frame.CDCt == 1 && this.frame.CD == 3) {
                    this.frame.CDCt = 2;
                }
                else if (this.frame.CDCt == 2 && this.frame.CD == 3) {
                    this.frame.CDCt = 1;
                }
                else if (this.frame.CD == 0) {
                    this.frame.imLED = this.frame.imL1;
                    this.frame.IL = 1;
                }
            }
        }
        // upper-right button
        if (158 < e.getX() && e.getX() < 188 && 34 < e.getY() && e.getY() < 64) {
            // Presses here do nothing while SP is 3 or 4.
            if (this.frame.IL == 1 && this.frame.SP != 3 && this.frame.SP != 4) {
                this.frame.imB2 = this.frame.imb22;
                if (this.frame.Z == 0) {
                    this.frame.Z = 1;
                }
                else if (this.frame.Z == 1) {
                    this.frame.imLED = this.frame.imL1;
                    this.frame.Z = 0;
                }
                else if ((this.frame.Z == 3 && this.frame.split == 0) || this.frame.Z == 4) {
                    // One Calendar instance supplies hour, minute, second and millisecond, so all
                    // four come from the same instant. Only the Z 4 case can have split at 1, and
                    // that case also sets SP to 1.
                    final Calendar DAT = Calendar.getInstance();
                    this.frame.h2 = DAT.get(Calendar.HOUR_OF_DAY);
                    this.frame.m2 = DAT.get(Calendar.MINUTE);
                    this.frame.s2 = DAT.get(Calendar.SECOND);
                    this.frame.ms2 = DAT.get(Calendar.MILLISECOND);
                    this.frame.Z = 2;
                    if (this.frame.split == 1) {
                        this.frame.SP = 1;
                    }
                }
                else if (this.frame.SP == 1) {
                    this.frame.SP = 2;
                }
                else if (this.frame.SP == 2) {
                    this.frame.SP = 1;
                }
                else if (this.frame.Z == 2 && this.frame.split == 0) {
                    this.frame.Z = 3;
                }
                else if (this.frame.Z == 5 && this.frame.split == 0) {
                    // Multiplying SL by five reverses the left upper key's division, and sl stays
                    // equal to SL. With SL at 100, that key leaves 20 and this press returns it to
                    // 100.
                    this.frame.Z = 3;
                    this.frame.SL *= 5;
                    this.frame.sl = this.frame.SL;
                }
            }
            // Skipped entirely while CD is 0.
            if (this.frame.IL == 2 && this.frame.CD != 0) {
                this.frame.imB2 = this.frame.imb22;
                if (this.frame.CD == 1 || this.frame.CD == 3) {
                    // Captures the current hour, minute, second and date into the CD fields from
                    // one reading, then moves CD to 2.
                    final Calendar DAT = Calendar.getInstance();
                    this.frame.CDm2 = DAT.get(Calendar.MINUTE);
                    this.frame.CDs2 = DAT.get(Calendar.SECOND);
                    this.frame.CDh2 = DAT.get(Calendar.HOUR_OF_DAY);
                    // Calendar.MONTH is zero-based, so one is added to get months 1 to 12.
                    this.frame.CDD = DAT.get(Calendar.DAY_OF_MONTH);
                    this.frame.CDM = DAT.get(Calendar.MONTH) + 1;
                    this.frame.CDY = DAT.get(Calendar.YEAR);
                    this.frame.CD = 2;
                }
                else if (this.frame.CD == 2) {
                    this.frame.CD = 3;
                }
                else if (this.frame.CD == 5) {
                    // Reverses the left lower key's divide-by-five when CD leaves 5 for 3.
                    this.frame.CD = 3;
                    this.frame.SL *= 5;
                    this.frame.sl = this.frame.SL;
                }
            }
        }
        // lower-right button
        if (158 < e.getX() && e.getX() < 188 && 202 < e.getY() && e.getY() < 232) {
            // Ct only picks the LED image here. The first two branches set Z to 4, and only with Z
            // at 0 (and SP not 4) does the press switch IL to 2 and clear the CD fields.
            if (this.frame.IL == 1) {
                if ((this.frame.Ct == 1 && this.frame.Z == 1) || (this.frame.Ct == 1 && this.frame.Z == 3 && this.frame.SP != 3) || (this.frame.Ct == 1 && this.frame.SP == 4)) {
                    this.frame.imB3 = this.frame.imb33;
                    this.frame.imLED = this.frame.imL12;
                    this.frame.Z = 4;
                }
                else if ((this.frame.Ct == 2 && this.frame.Z == 1) || (this.frame.Ct == 2 && this.frame.Z == 3 && this.frame.SP != 3) || (this.frame.Ct == 2 && this.frame.SP == 4)) {
                    this.frame.imB3 = this.frame.imb33;
                    this.frame.imLED = this.frame.imL2;
                    this.frame.Z = 4;
                }
                else if (this.frame.Z == 0) {
                    this.frame.imB3 = this.frame.imb33;
                    this.frame.imLED = this.frame.imL2;
                    this.frame.IL = 2;
                    this.frame.CD = 0;
                    this.frame.CDm = 0;
                    this.frame.CDCt = 2;
                    // SL takes its value back from sl.
                    this.frame.SL = this.frame.sl;
                }
            }
            else if (this.frame.IL == 2) {
                // CD 0 goes to 1 and restores CDm from CDmm, the last value set with the side
                // keys. CD 1 goes back to 0 and clears CDm and CDMM. CD 3 goes to 1 and keeps CDm.
                if (this.frame.CD == 0) {
                    this.frame.imB3 = this.frame.imb33;
                    if (this.frame.CDCt == 1) {
                        this.frame.imLED = this.frame.imL12;
                    }
                    if (this.frame.CDCt == 2) {
                        this.frame.imLED = this.frame.imL2;
                    }
                    this.frame.CD = 1;
                    this.frame.CDm = this.frame.CDmm;
                }
                else if (this.frame.CD == 1) {
                    this.frame.imB3 = this.frame.imb33;
                    if (this.frame.Ct == 1) {
                        this.frame.imLED = this.frame.imL12;
                    }
                    if (this.frame.Ct == 2) {
                        this.frame.imLED = this.frame.imL2;
                    }
                    this.frame.CDMM = 0;
                    this.frame.CDm = 0;
                    this.frame.CD = 0;
                }
                else if (this.frame.CDCt == 1 && this.frame.CD == 3) {
                    this.frame.imB3 = this.frame.imb33;
                    this.frame.imLED = this.frame.imL12;
                    this.frame.CD = 1;
                }
                else if (this.frame.CDCt == 2 && this.frame.CD == 3) {
                    this.frame.imB3 = this.frame.imb33;
                    this.frame.imLED = this.frame.imL2;
                    this.frame.CD = 1;
                }
            }
        }
        // lower-left button
        if (34 < e.getX() && e.getX() < 64 && 202 < e.getY() && e.getY() < 232 && this.frame.IL != 0) {
            this.frame.imB4 = this.frame.imb44;
            // Lt toggles on each press. Entering Lt 1 loads gmt from ST, so side-key changes start
            // from the stored value.
            if (this.frame.Lt == 0) {
                this.frame.gmt = this.frame.ST;
                this.frame.Lt = 1;
            }
            else if (this.frame.Lt == 1) {
                this.frame.Lt = 0;
            }
        }
        // left side, upper key
        if (2 < e.getX() && e.getX() < 18 && 82 < e.getY() && e.getY() < 118) {
            // The side keys change gmt only while Lt is 1, but gmt is always copied to ST at the
            // end of this branch. With Lt at 0, ST is rewritten with the unchanged gmt.
            if ((this.frame.IL == 1 && this.frame.Z == 0) || (this.frame.IL == 1 && this.frame.Z == 1) || (this.frame.IL == 1 && this.frame.Z == 2) || (this.frame.IL == 1 && this.frame.split == 1) || (this.frame.IL == 2 && this.frame.CD == 2)) {
                // Increments only from -38 through 60, so gmt stops at 61: 60 becomes 61, and a
                // further press leaves it at 61.
                if (this.frame.Lt == 1 && this.frame.gmt >= -38 && this.frame.gmt < 61) {
                    this.frame.imB6 = this.frame.imb66;
                    ++this.frame.gmt;
                    this.frame.Lt = 1;
                }
                else if (this.frame.Lt == 1 && this.frame.gmt == 61) {
                    this.frame.gmt = this.frame.gmt;
                    this.frame.Lt = 1;
                }
                this.frame.ST = this.frame.gmt;
            }
            else if ((this.frame.IL == 2 && this.frame.CD == 0) || (this.frame.IL == 2 && this.frame.CD == 1)) {
                this.frame.imB6 = this.frame.imb66;
                this.frame.CDMM = 1;
                // CDm cycles from 1 to 60: a press at 60 gives 60 - 59 = 1, and a press at 0 also
                // gives 1.
                if (this.frame.CDm >= 60) {
                    this.frame.CDm -= 59;
                }
                else {
                    ++this.frame.CDm;
                }
                this.frame.CDmm = this.frame.CDm;
                // A press while CD is 0 also moves CD to 1, so the lower-right button then takes
                // its CD 1 branch.
                if (this.frame.CD == 0) {
                    this.frame.CD = 1;
                }
            }
            else if ((this.frame.IL == 1 && this.frame.Z == 3 && this.frame.split == 0) || (this.frame.IL == 1 && this.frame.Z == 4 && this.frame.split == 0)) {
                this.frame.imB6 = this.frame.imb66;
                this.frame.Z = 5;
                this.frame.SL /= 5;
                this.frame.sl = this.frame.SL;
            }
        }
        // left side, lower key
        if (2 < e.getX() && e.getX() < 18 && 148 < e.getY() && e.getY() < 184) {
            if ((this.frame.IL == 1 && this.frame.Z == 0) || (this.frame.IL == 1 && this.frame.Z == 1) || (this.frame.IL == 1 && this.frame.Z == 2) || (this.frame.IL == 1 && this.frame.split == 1) || (this.frame.IL == 2 && this.frame.CD == 2)) {
                // Decrements only from -37 through 61, so gmt stops at -38.
                if (this.frame.Lt == 1 && this.frame.gmt <= 61 && this.frame.gmt > -38) {
                    this.frame.imB5 = this.frame.imb55;
                    --this.frame.gmt;
                    this.frame.Lt = 1;
                }
                else if (this.frame.Lt == 1 && this.frame.gmt == -38) {
                    this.frame.gmt = this.frame.gmt;
                    this.frame.Lt = 1;
                }
                this.frame.ST = this.frame.gmt;
            }
            else if ((this.frame.IL == 2 && this.frame.CD == 0) || (this.frame.IL == 2 && this.frame.CD == 1)) {
                this.frame.imB5 = this.frame.imb55;
                this.frame.CDMM = 1;
                // Wraps the other way: 1 or 0 gives 60, otherwise CDm drops by one, keeping the 1
                // to 60 cycle.
                if (this.frame.CDm != 0 && this.frame.CDm != 1) {
                    --this.frame.CDm;
                }
                else {
                    this.frame.CDm = 60;
                }
                this.frame.CDmm = this.frame.CDm;
                if (this.frame.CD == 0) {
                    this.frame.CD = 1;
                }
            }
            else if ((this.frame.IL == 2 && this.frame.CD == 3) || (this.frame.IL == 2 && this.frame.CD == 4)) {
                this.frame.imB5 = this.frame.imb55;
                this.frame.CD = 5;
                this.frame.SL /= 5;
                this.frame.sl = this.frame.SL;
            }
        }
        // right side, upper key
        if (204 < e.getX() && e.getX() < 220 && 82 < e.getY() && e.getY() < 118) {
            // split toggles only with Z at 4 and SP at 0, and since that needs SP 0, the SP checks
            // below cannot also fire on the same press.
            if (this.frame.Z == 4 && this.frame.SP == 0) {
                this.frame.imB7 = this.frame.imb77;
                if (this.frame.split == 0) {
                    this.frame.split = 1;
                }
                else {
                    this.frame.split = 0;
                }
            }
            // SP 1 moves to 3 and sets Z to 3, and a later press moves 3 to 4. This key has no
            // branch for SP 4.
            if (this.frame.SP == 1) {
                this.frame.imB7 = this.frame.imb77;
                this.frame.SP = 3;
                this.frame.Z = 3;
            }
            else if (this.frame.SP == 3) {
                this.frame.imB7 = this.frame.imb77;
                this.frame.SP = 4;
            }
        }
        // right side, lower key
        if (204 < e.getX() && e.getX() < 220 && 148 < e.getY() && e.getY() < 184 && this.frame.IL != 0) {
            // Cycles three states: bar 0 to 1, then UV 0 to 1, then both back to 0.
            this.frame.imB8 = this.frame.imb88;
            if (this.frame.bar == 0) {
                this.frame.bar = 1;
            }
            else if (this.frame.bar == 1 && this.frame.UV == 0) {
                this.frame.UV = 1;
            }
            else if (this.frame.UV == 1) {
                this.frame.bar = 0;
                this.frame.UV = 0;
            }
        }
        // Repaints after every press, even one outside all regions.
        this.frame.repaint();
    }
    
    public void mouseReleased(final MouseEvent e) {
        // A release restores all eight button images, not only the one pressed. With IL outside 1
        // and 2 the pressed images stay.
        if (this.frame.IL == 1 || this.frame.IL == 2) {
            this.frame.imB1 = this.frame.imb1;
            this.frame.imB2 = this.frame.imb2;
            this.frame.imB3 = this.frame.imb3;
            this.frame.imB4 = this.frame.imb4;
            this.frame.imB5 = this.frame.imb5;
            this.frame.imB6 = this.frame.imb6;
            this.frame.imB7 = this.frame.imb7;
            this.frame.imB8 = this.frame.imb8;
        }
        this.frame.repaint();
    }
}
